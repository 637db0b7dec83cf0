/*
 * Builds stored-procedure call text for a set of report queries shown by one activity, sends it
 * through BaseSecondPageModel, and hands the parsed result back to that activity. Each public
 * getter writes an exec statement into the shared comstr field, runs caller and session strings
 * through sqlText, and passes the text with the inherited dlurl and token to the model. Each
 * callback follows one pattern. On a transport error it shows the sjhqsb string. On a reply it
 * parses JSON with basegson into a per-query response type, binds the data when the code is 0 or
 * shows the server's msg otherwise, and then calls refreshStop.
 */
package com.sydanex.jtyh.presenter.minePresenter;

import android.widget.Toast;

import com.sydanex.jtyh.R;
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
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Holds the view and model for its whole lifetime. A caller starts a getter and then waits for the
 * activity's bind method or refreshStop; this class keeps no record of pending requests.
 */
public class BaseSecondPagePresenter extends BasePresenter {
    /**
     * Target of every bind, toast and refreshStop call in this class; it is the same activity
     * passed to the super constructor.
     */
    BaseSecondPageActivity baseSecondPageActivity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Last command text built. Each getter overwrites it before sending and no callback reads it
     * back, so a later call does not alter text already handed to the model.
     */
    String comstr;

    public BaseSecondPagePresenter(BaseSecondPageActivity mView) {
        super(mView);
        this.baseSecondPageActivity = mView;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Doubles each single quote, the SQL way of writing a quote inside a quoted literal, so O'Neil
     * becomes O''Neil. A null is returned as null, and string concatenation then writes it as the
     * four letters null between the quotes.
     */
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * type is an int, so it skips sqlText but is still written quoted: type 2 with account ab'c
     * ends the command with ,'ab''c','2'.
     */
    public void getMr(String starData, String endData, int type) {
        comstr = "exec [ETF_员工账目] " +
                "'" + sqlText(starData) + "','" + sqlText(endData) + "'," +
                "'" + sqlText(account) + "'," +
                "'" + type + "'";
        // The model receives the finished text plus dlurl and token; the result comes back only
        // through the callback below.
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a transport failure a fixed resource message is shown, not the exception
                // text, and refreshStop still runs so the loading state ends without data.
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                // error_code 0 means success; any other value shows the server's msg and binds
                // nothing.
                CosmetologyResp cosmetologyResp = basegson.fromJson(s, CosmetologyResp.class);
                if (cosmetologyResp.error_code == 0) {
                    baseSecondPageActivity.bindMrData(cosmetologyResp.data);
                } else {
                    Toast.makeText(baseSecondPageActivity, cosmetologyResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Runs after either branch, so the refresh indicator stops whether or not data was
                // bound.
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * Argument order is start, end, account, gh, then a constant '0' as the fifth parameter.
     */
    public void getWdzs(String starData, String endData) {
        comstr = "exec [ETF_赠送查询] " +
                "'" + sqlText(starData) + "','" + sqlText(endData) + "'," +
                "'" + sqlText(account) + "'," +
                "'" + sqlText(gh) + "'," +
                "'0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                WdzsResp wdzsResp = basegson.fromJson(s, WdzsResp.class);
                if (wdzsResp.error_code == 0) {
                    baseSecondPageActivity.bindWdzsData(wdzsResp.data);
                } else {
                    Toast.makeText(baseSecondPageActivity, wdzsResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * Unlike getWdzs, gh comes first and the dates follow. Arguments are positional, so this order
     * has to match the procedure's parameter order.
     */
    public void getWdqd(String starData, String endData) {
        comstr = "exec [ETF_考勤查询] " +
                "'" + sqlText(gh) + "'," +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                WdqdResp wdqdResp = basegson.fromJson(s, WdqdResp.class);
                if (wdqdResp.error_code == 0) {
                    baseSecondPageActivity.bindWdqdData(wdqdResp.data);
                } else {
                    Toast.makeText(baseSecondPageActivity, wdqdResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * Adds three trailing empty strings after gh. The reply goes through the same WdqdResp type
     * and bindWdqdData as getWdqd, so both queries fill the same view.
     */
    public void getQdcx(String starData, String endData) {
        comstr = "exec [ETF_签到记录] " +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "'," +
                "'" + sqlText(gh) + "'," +
                "'','',''";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                WdqdResp wdqdResp = basegson.fromJson(s, WdqdResp.class);
                if (wdqdResp.error_code == 0) {
                    baseSecondPageActivity.bindWdqdData(wdqdResp.data);
                } else {
                    Toast.makeText(baseSecondPageActivity, wdqdResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * getXfjl and getCzjl call the same procedure. They differ only in the last argument ('1'
     * here, '0' in getCzjl) and in the response type and bind method. Both use
     * doApiRemoteSqlCommand instead of doRemoteSqlCommand.
     */
    public void getXfjl(String starData, String endData) {
        comstr = "exec [ETF_会员记录] " +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "'," +
                "'','','','','','1'";
        baseSecondPageModel.doApiRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                XfjlResp xfjlResp = basegson.fromJson(s, XfjlResp.class);
                if (xfjlResp.error_code == 0) {
                    baseSecondPageActivity.bindXfjlData(xfjlResp.data);
                } else {
                    Toast.makeText(baseSecondPageActivity, xfjlResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * The final flag '0' selects this variant; the reply is parsed as CzjlResp and bound with
     * bindCzjlData.
     */
    public void getCzjl(String starData, String endData) {
        comstr = "exec [ETF_会员记录] " +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "'," +
                "'','','','','','0'";
        baseSecondPageModel.doApiRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                CzjlResp czjlResp = basegson.fromJson(s, CzjlResp.class);
                if (czjlResp.error_code == 0) {
                    baseSecondPageActivity.bindCzjlData(czjlResp.data);
                } else {
                    Toast.makeText(baseSecondPageActivity, czjlResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * Takes a single value rather than a range, and that value is the procedure's only argument.
     */
    public void getKq(String data) {
        comstr = "exec [ETF_出勤情况] " + "'" + sqlText(data) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                KqcxResp kqcxResp = basegson.fromJson(s, KqcxResp.class);
                if (kqcxResp.error_code == 0) {
                    baseSecondPageActivity.bindKqcxData(kqcxResp.data);
                } else {
                    Toast.makeText(baseSecondPageActivity, kqcxResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * The last argument, :returnmsg output, is not quoted. It is an output-parameter marker
     * carried as-is in the command text.
     */
    public void getBycx(String starData, String endData) {
        comstr = "exec [ETF_报盈查询] " +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "','',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                BycxResp bycxResp = basegson.fromJson(s, BycxResp.class);
                if (bycxResp.error_code == 0) {
                    // Here data wraps a nested list reached with getData(), unlike the earlier
                    // queries that bind data directly.
                    baseSecondPageActivity.bindBycx(bycxResp.data.getData());
                } else {
                    Toast.makeText(baseSecondPageActivity, bycxResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * Same shape as getBycx, but with two empty strings before :returnmsg output.
     */
    public void getRkcx(String starData, String endData) {
        comstr = "exec [ETF_入库查询] " +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "','','',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                RukucxResp rukucxResp = basegson.fromJson(s, RukucxResp.class);
                if (rukucxResp.error_code == 0) {
                    baseSecondPageActivity.bindRkcx(rukucxResp.data.getData());
                } else {
                    Toast.makeText(baseSecondPageActivity, rukucxResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * Takes no input. The range comes from the DateUtils string for offset -31 and the one for the
     * current date, and both go in without sqlText; gh is the only escaped value.
     */
    public void getPfmx() {
        comstr = "exec [ETF_佳丽评分] " +
                "'" + DateUtils.getCurrentDateString(-31) + "'," +
                "'" + DateUtils.getCurrentDateString() + "'," +
                "'" + sqlText(gh) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                PfmxResp pfmxResp = basegson.fromJson(s, PfmxResp.class);
                if (pfmxResp.error_code == 0) {
                    baseSecondPageActivity.bindPfmx(pfmxResp.data.getData());
                } else {
                    Toast.makeText(baseSecondPageActivity, pfmxResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * All four caller values pass through sqlText, including type, which is a String here and not
     * an int as in getMr.
     */
    public void getTdcx(String starData, String endData, String cpmc, String type) {
        comstr = "exec [ETF_退单明细] " +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "'," +
                "'" + sqlText(cpmc) + "'," +
                "'" + sqlText(type) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                TdcxResp tdcxResp = basegson.fromJson(s, TdcxResp.class);
                if (tdcxResp.error_code == 0) {
                    baseSecondPageActivity.bindTdcx(tdcxResp.data.getData());
                } else {
                    Toast.makeText(baseSecondPageActivity, tdcxResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * Sends only the date range; no account or gh goes into this command.
     */
    public void getQJcx(String starData, String endData) {
        comstr = "exec [ETF_取酒查询] " +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                QjcxResp qjcxResp = basegson.fromJson(s, QjcxResp.class);
                if (qjcxResp.error_code == 0) {
                    baseSecondPageActivity.bindQjcx(qjcxResp.data.getData());
                } else {
                    Toast.makeText(baseSecondPageActivity, qjcxResp.msg, Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }

    /**
     * gh comes first, then the range, the same order as getWdqd.
     */
    public void getGrdf(String starData, String endData) {
        comstr = "exec [ETF_个人订房] " +
                "'" + sqlText(gh) + "'," +
                "'" + sqlText(starData) + "'," +
                "'" + sqlText(endData) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(baseSecondPageActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                baseSecondPageActivity.refreshStop();
            }

            @Override
            public void onResponse(String s, int i) {
                WddfResp wddfResp = basegson.fromJson(s, WddfResp.class);
                // This response type is checked on err_code rather than on error_code as in the
                // other callbacks.
                if (wddfResp.err_code == 0) {
                    baseSecondPageActivity.bindWddf(wddfResp.data.getData());
                } else{
                    Toast.makeText(baseSecondPageActivity,wddfResp.msg,Toast.LENGTH_SHORT).show();
                }
                baseSecondPageActivity.refreshStop();
            }
        });
    }
}
