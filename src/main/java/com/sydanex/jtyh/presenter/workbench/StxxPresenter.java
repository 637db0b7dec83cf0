/*
 * Loads the detail list behind the ETF_上台明细 procedure for one of two screens, and fetches one
 * employee's details for a dialog. Each constructor fills exactly one activity field, and getStxx
 * checks which one is non-null to choose the context, the refresh switch, the response class and
 * the bind method. The context field is assigned only inside getStxx, and getPlaceEmployeeDetail
 * reuses whatever context that call last set. dlurl, token, account and basegson come from
 * BasePresenter.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GgcxZbmxModel;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.net.Resp.StxxGeRResp;
import com.sydanex.jtyh.net.Resp.StxxGrResp;
import com.sydanex.jtyh.net.Resp.StxxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.ui.workbench.StxxActivity;
import com.sydanex.jtyh.ui.workbench.StxxGerListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class StxxPresenter extends BasePresenter {
    /**
     * Set only by the StxxActivity constructor; its null check routes every later branch.
     */
    StxxActivity stxxActivity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;
    Context context;
    StxxGerListActivity gerListActivity;
    GgcxZbmxModel zbmxModel;
    public StxxPresenter(StxxActivity view) {
        super(view);
        stxxActivity=view;
        baseSecondPageModel=new BaseSecondPageModel();
        zbmxModel=new GgcxZbmxModel();
    }

    public StxxPresenter(StxxGerListActivity view) {
        super(view);

        gerListActivity=view;
        baseSecondPageModel=new BaseSecondPageModel();

        zbmxModel=new GgcxZbmxModel();
    }

    //查询员工信息
    public void getPlaceEmployeeDetail(String backEndEmployeeCode){
        // On success the dialog opens only when ErrCode is 0, and a body Gson cannot parse is
        // caught and shown as the R.string.jxsb toast.
        zbmxModel.getPlaceEmployeeDetail(dlurl, token, backEndEmployeeCode, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(context,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PlaceEmloyeeDetailResp resp=basegson.fromJson(response,PlaceEmloyeeDetailResp.class);
                    if(resp.ErrCode==0){
                        new EmployeeInfoDialog(context,resp.Data).show();
                    }else {
                        Toast.makeText(context,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    Toast.makeText(context,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 获取数据
     * @param type
     * @param startDate
     * @param endDate
     */
    public void getStxx(String type , String startDate, String endDate) {
        // Refresh is switched on here; the callback branches below switch it off again.
        if(stxxActivity!=null){
            context=stxxActivity;
            stxxActivity.setrefresh(true);
        }else {
            context=gerListActivity;
            gerListActivity.setRefresh(true);
        }
        // Stays empty unless type is "2", where the employee number is read from gerListActivity,
        // so type "2" belongs to the presenter built for that screen.
        String ghno="";
        if (type.equals("2")){

            ghno= gerListActivity.gh;

        }

        // The six positional arguments are start date, end date, account, an always-empty fourth,
        // the employee number and type, each passed through escapeSql so an account such as ab'c
        // is sent as 'ab''c'.
        comstr="exec [ETF_上台明细] '"+ escapeSql(DateUtils.toHengMode(startDate)) +"','"+escapeSql(DateUtils.toHengMode(endDate))+"','"+escapeSql(account)+"','','"+ escapeSql(ghno) +"','"+escapeSql(type)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl,comstr,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(context,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                if(stxxActivity!=null){


                    stxxActivity.setrefresh(false);

                }else {
                    gerListActivity.setRefresh(false);

                }

            }

            @Override
            public void onResponse(String response, int id) {
                if(stxxActivity!=null) {

                    // mtype "0" expects the StxxResp shape and bindData; any other value expects
                    // StxxGrResp and bindGrData.
                    if (stxxActivity.mtype.equals("0")) {
                        StxxResp resp = basegson.fromJson(response, StxxResp.class);
                        // Both err_code and error_code must be 0; otherwise the server msg is
                        // shown and the current list stays.
                        if (resp.err_code == 0 && resp.error_code == 0) {

                            stxxActivity.bindData(resp.data.getData());


                        } else {
                            Toast.makeText(context, resp.msg, Toast.LENGTH_SHORT).show();


                        }
                    } else {

                        StxxGrResp resp = basegson.fromJson(response, StxxGrResp.class);
                        if (resp.err_code == 0 && resp.error_code == 0) {
                            // A success status with no data shows the same message as onError, and
                            // refresh is cleared before the return because the shared
                            // setrefresh(false) below is skipped.
                            if (resp.data==null){
                                Toast.makeText(context, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                                stxxActivity.setrefresh(false);
                                return;
                            }
                            stxxActivity.bindGrData(resp.data.getData());


                        } else {
                            Toast.makeText(context, resp.msg, Toast.LENGTH_SHORT).show();


                        }
                    }

                    stxxActivity.setrefresh(false);

                }else {

                    StxxGeRResp resp = basegson.fromJson(response, StxxGeRResp.class);
                    if (resp.err_code == 0&&resp.error_code==0) {

                        gerListActivity.bindData(resp.data.getData());


                    } else {
                        Toast.makeText(context, resp.msg, Toast.LENGTH_SHORT).show();


                    }
                    gerListActivity.setRefresh(false);

                }

            }
        });
    }

    //转义单引号，防止拼接的SQL被注入
    private static String escapeSql(String value) {
        // Doubles each single quote, so a'b becomes a''b inside the SQL literal; null is returned
        // as is.
        return value == null ? null : value.replace("'", "''");
    }
}
