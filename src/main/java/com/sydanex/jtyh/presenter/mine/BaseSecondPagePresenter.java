/*
 * Turns date ranges, paging values and the inherited account and gh values into SQL Server "exec"
 * command strings for stored procedures. Each command is sent through BaseSecondPageModel with the
 * inherited dlurl and token, and the Gson-parsed reply goes to a matching bind method on
 * BaseSecondPageActivity. Every query method follows the same path: write the command into the
 * shared comstr field, send it asynchronously, then either bind the data when both err_code and
 * error_code are 0 or toast the server's msg. Request failures toast a fixed string. refreshStop
 * runs on the error path and after each parsed reply, which ends the activity's refresh state.
 */
package com.sydanex.jtyh.presenter.mine;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BycxResp;
import com.sydanex.jtyh.net.Resp.CosmetologyResp;
import com.sydanex.jtyh.net.Resp.CzjlResp;
import com.sydanex.jtyh.net.Resp.KqcxResp;
import com.sydanex.jtyh.net.Resp.PfmxResp;
import com.sydanex.jtyh.net.Resp.QjcxResp;
import com.sydanex.jtyh.net.Resp.RukucxResp;
import com.sydanex.jtyh.net.Resp.TdcxResp;
import com.sydanex.jtyh.net.Resp.WddfResp;
import com.sydanex.jtyh.net.Resp.WdqdResp;
import com.sydanex.jtyh.net.Resp.WdzsResp;
import com.sydanex.jtyh.net.Resp.XfjlResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Presenter for the activity's list queries; it owns its model and keeps a direct reference to the
 * activity that every callback updates.
 */
public class BaseSecondPagePresenter extends BasePresenter {
    BaseSecondPageModel baseSecondPageModel;
    BaseSecondPageActivity baseSecondPageActivity;
    /**
     * Holds the most recent command string; each query method overwrites it before sending, so it
     * reflects only the last call issued.
     */
    String comstr;
    public int yes = 1;
    public boolean isLoadMore;

    /**
     * dlurl, token, account, gh and basegson are not declared here, so they come from
     * BasePresenter, which receives the activity; each presenter creates its own model.
     */
    public BaseSecondPagePresenter(BaseSecondPageActivity baseSecondPageActivity) {
        super(baseSecondPageActivity);
        this.baseSecondPageActivity = baseSecondPageActivity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Doubles each single quote so the value stays one T-SQL string literal inside the surrounding
     * quotes, for example it's becomes it''s. Null is returned as null, and Java string
     * concatenation then writes the text null between the quotes.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Queries account entries for a date range and one page; both dates pass through
     * DateUtils.toHengMode before quoting, and pagenum is written as a quoted number, so page 2
     * makes the command end with ,'2'.
     */
    public void getMr(String sd, String ed, int pagenum) {
        comstr = "exec [ETF_员工账目] '" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "','" + sqlText(account) + "','" + pagenum + "'";
        // The callback runs later: onError handles request failures, while onResponse receives any
        // reply body, including one that carries server-side error codes.
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Request failures show the fixed sjhqsb string rather than the exception text,
                // and the refresh is still stopped.
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                CosmetologyResp fromJson = basegson.fromJson(response, CosmetologyResp.class);
                // A reply counts as success only when both err_code and error_code are 0; any
                // other value shows the server's msg text instead of binding.
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindMrData(fromJson.data);
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                // Placed after both branches so the refresh state ends even when nothing was
                // bound.
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    public void getWdzs(String sd, String ed) {
        // Sends five arguments: the two converted dates, the account, gh, and a fixed '0' last
        // argument.
        comstr =  "exec [ETF_赠送查询] '" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "','" + sqlText(account) + "','" + sqlText(gh) + "','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                WdzsResp fromJson = basegson.fromJson(response, WdzsResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindWdzsData(fromJson.data);
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }
    public void getWdqd(String sd, String ed) {
        // Takes gh first and the converted dates after, unlike the date-first order of most other
        // queries; the reply binds through bindWdqdData.
        comstr =  "exec [ETF_考勤查询] '" + sqlText(gh) + "','" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                WdqdResp fromJson = basegson.fromJson(response, WdqdResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindWdqdData(fromJson.data);
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    public void getQdcx(String sd, String ed) {
        // Builds exactly the same command as getWdqd and binds through the same bindWdqdData, so
        // for the same range both methods give the activity the same result.
        comstr =  "exec [ETF_考勤查询] '" + sqlText(gh) + "','" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                WdqdResp fromJson = basegson.fromJson(response, WdqdResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindWdqdData(fromJson.data);
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }
    public void getXfjl(String sd, String ed,int pageNum) {
        // Sends ten arguments: the converted dates, five empty strings, '1', '20' and the page
        // number; it goes through doApiRemoteSqlCommand rather than doRemoteSqlCommand.
        comstr =  "exec [ETF_会员记录] '" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "','','','','','','1','20','"+pageNum+"'";
        baseSecondPageModel.doApiRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }
            @Override
            public void onResponse(String response, int id) {
                XfjlResp fromJson = basegson.fromJson(response, XfjlResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindXfjlData(fromJson.data);
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }
    public void getCzjl(String sd, String ed,int pageNum) {
        // Differs from getXfjl only in the eighth argument, '0' instead of '1', and in parsing the
        // reply as CzjlResp for bindCzjlData.
        comstr =  "exec [ETF_会员记录] '" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "','','','','','','0','20','"+pageNum+"'";
        baseSecondPageModel.doApiRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }
            @Override
            public void onResponse(String response, int id) {
                CzjlResp fromJson = basegson.fromJson(response, CzjlResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindCzjlData(fromJson.data);
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }
    public void getKq(String sd) {
        // The single date is quoted as given, without the toHengMode conversion the other queries
        // apply, so the caller must pass it already in the form the procedure takes.
        comstr =  "exec [ETF_出勤情况] '" + sqlText(sd) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }
            @Override
            public void onResponse(String response, int id) {
                KqcxResp fromJson = basegson.fromJson(response, KqcxResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindKqcxData(fromJson.data);
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    public void getBycx(String sd, String ed) {
        // The trailing :returnmsg output is an output-parameter placeholder, not a quoted value;
        // the rows sit one level deeper in this reply, so data.getData() is what reaches bindBycx.
        comstr =  "exec [ETF_报盈查询] '" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "','',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                BycxResp fromJson = basegson.fromJson(response, BycxResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindBycx(fromJson.data.getData());
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    public void getRkcx(String sd, String ed) {
        // Same shape as getBycx but with two empty strings before the output placeholder; the
        // nested rows go to bindRkcx.
        comstr = "exec [ETF_入库查询] '" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "','','',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                RukucxResp fromJson = basegson.fromJson(response, RukucxResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindRkcx(fromJson.data.getData());
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    public void getPfmx() {
        // Takes no parameters: the date range comes from the static VariableClass.sceneSd and
        // sceneEd fields, quoted as stored and without toHengMode, so those fields must be set
        // before this is called.
        comstr = "exec [ETF_佳丽评分] '" + sqlText(VariableClass.sceneSd) + "','" + sqlText(VariableClass.sceneEd) + "','" + sqlText(gh) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                PfmxResp fromJson = basegson.fromJson(response, PfmxResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindPfmx(fromJson.data.getData());
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    public void getTdcx(String sd, String ed,String serviceType,String serviceName) {
        // serviceType and serviceName are quoted after the converted dates; an empty string sends
        // an empty literal rather than leaving the argument out.
        comstr = "exec [ETF_退单明细] '" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "','" + sqlText(serviceType) + "','" + sqlText(serviceName) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                TdcxResp fromJson = basegson.fromJson(response, TdcxResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindTdcx(fromJson.data.getData());
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    public void getQJcx(String sd, String ed) {
        // Filters by the account rather than gh.
        comstr = "exec [ETF_取酒查询] '" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "','" + sqlText(account) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                // Writes the raw reply to the error log before parsing.
                Log.e("AAAAAAA",response);
                // Only this query catches a JsonParseException from Gson; a malformed body then
                // shows the jxsb parse-failure string and still stops the refresh.
                try {
                    QjcxResp fromJson = basegson.fromJson(response, QjcxResp.class);
                    if (fromJson.err_code == 0 && fromJson.error_code == 0) {
                        baseSecondPageActivity.bindQjcx(fromJson.data.getData());
                    } else {
                        Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                    }
                    baseSecondPageActivity.refreshStop();
                } catch (JsonParseException e) {
                    Toast.makeText(baseSecondPageActivity, Utils.getResourceString(baseSecondPageActivity, R.string.jxsb), Toast.LENGTH_SHORT).show();
                    baseSecondPageActivity.refreshStop();
                }
            }
        });
    }

    public void getGrdf(String sd, String ed,String userId) {
        // The user id comes from the caller and is placed before the dates.
        comstr = "exec [ETF_个人订房] '" + sqlText(userId) + "','" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl,comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                WddfResp fromJson = basegson.fromJson(response, WddfResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindWddf(fromJson.data.getData());
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    public void getBzdf(String sd, String ed) {
        // Uses the inherited gh as the first argument and shares WddfResp and bindWddf with
        // getGrdf, so both results go to the same bind method.
        comstr = "exec [ETF_本组订房] '" + sqlText(gh) + "','" + sqlText(DateUtils.toHengMode(sd)) + "','" + sqlText(DateUtils.toHengMode(ed)) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl,comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String response, int id) {
                WddfResp fromJson = basegson.fromJson(response, WddfResp.class);
                if (fromJson.err_code == 0 && fromJson.error_code == 0){
                    baseSecondPageActivity.bindWddf(fromJson.data.getData());
                }else {
                    Toast.makeText(baseSecondPageActivity, fromJson.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }
}
