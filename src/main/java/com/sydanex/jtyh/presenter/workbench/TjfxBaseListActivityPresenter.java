/*
 * Fetches statistical-analysis lists for TjfxBaseListActivity and hands each decoded result back
 * to it through one of its bind methods. Every list method builds a stored-procedure command
 * string from two dates run through DateUtils.toHengMode and sqlText, sometimes adding the
 * inherited account and a type code. It sends that string with TjfxModel.doRemoteSqlCommand using
 * the inherited dlurl and token, then decodes the reply into a matching Resp class. getAnalyzeData
 * instead passes its raw values to TjfxModel.getAnalyzeData and reads replies shaped with ErrCode
 * and Data. The list methods switch the activity's refresh indicator on before sending and off
 * when the reply or error arrives, and problems are shown as short toasts.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.TjfxModel;
import com.sydanex.jtyh.net.Resp.DffxResp;
import com.sydanex.jtyh.net.Resp.FhxfResp;
import com.sydanex.jtyh.net.Resp.FxfxResp;
import com.sydanex.jtyh.net.Resp.FxzgCdywcdhzResp;
import com.sydanex.jtyh.net.Resp.FxzgCqywcqhzResp;
import com.sydanex.jtyh.net.Resp.FxzgGbmyjydfdbfxResp;
import com.sydanex.jtyh.net.Resp.GffxResp;
import com.sydanex.jtyh.net.Resp.JsxlResp;
import com.sydanex.jtyh.net.Resp.MoreDataResp;
import com.sydanex.jtyh.net.Resp.MzdfResp;
import com.sydanex.jtyh.net.Resp.QyfxResp;
import com.sydanex.jtyh.net.Resp.StfxResp;
import com.sydanex.jtyh.net.Resp.XffxResp;
import com.sydanex.jtyh.net.Resp.XfphResp;
import com.sydanex.jtyh.net.Resp.YyekfsChartDataResp;
import com.sydanex.jtyh.net.Resp.YysjhzResp;
import com.sydanex.jtyh.net.Resp.YyzsResp;
import com.sydanex.jtyh.net.Resp.ZhfxBmdfResp;
import com.sydanex.jtyh.net.Resp.ZhfxDzResp;
import com.sydanex.jtyh.net.Resp.ZhfxFhResp;
import com.sydanex.jtyh.net.Resp.ZhfxGrdfResp;
import com.sydanex.jtyh.net.Resp.ZhfxJsCpResp;
import com.sydanex.jtyh.net.Resp.ZhfxJsResp;
import com.sydanex.jtyh.net.Resp.ZhfxStGrResp;
import com.sydanex.jtyh.net.Resp.ZhfxStZbResp;
import com.sydanex.jtyh.net.Resp.ZhfxZsResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.TjfxBaseListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Presenter bound to a single activity, with one model instance serving every request made through
 * it.
 */
public class TjfxBaseListActivityPresenter extends BasePresenter {

    /**
     * Target of every bind call, toast and refresh toggle, and the source of the TYPE_ constants
     * that zhfxList and getAnalyzeData compare against.
     */
    TjfxBaseListActivity activity;
    /**
     * Created once in the constructor and reused for every request this presenter sends.
     */
    TjfxModel model;
    /**
     * Holds the last command text built. Each list method overwrites it just before sending, and
     * no callback reads it afterwards, so overlapping requests do not depend on its value.
     */
    String comstr;

    /**
     * The activity goes to BasePresenter and is also kept here with its concrete type, so bind
     * methods specific to TjfxBaseListActivity can be called without casts.
     */
    public TjfxBaseListActivityPresenter(TjfxBaseListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new TjfxModel();
    }

    // Escapes single quotes so a value stays inside its SQL string literal
    private static String sqlText(String value) {
        // Each quote is doubled, so it's becomes it''s and the literal does not end early. A null
        // input returns null, which the callers' string concatenation then writes as the text null
        // between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Sends one command whose fourth argument is the caller's type. When the reply arrives, it
     * picks the response class and bind method by comparing that same type with the activity's
     * TYPE_ constants; for example, TYPE_DZ decodes ZhfxDzResp and calls bindZhfxDz. type must be
     * non-null, because equals is called on it in the callback. A type that matches no constant
     * still sends the command, binds nothing and only clears the refresh indicator.
     */
    public void zhfxList(String type, String date1, String date2) {
        // The procedure name is followed directly by four quoted, comma-separated arguments: start
        // date, end date, account and type, each escaped by sqlText. The dates pass through
        // toHengMode first.
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','" + sqlText(type) + "'";
        // Turned on before the request. Every path through both callbacks below turns it off
        // again.
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures show the generic sjhqsb string, because no reply body exists
                // to supply a server message.
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Constants are tested in this fixed order and only the first match is decoded, so
                // two constants with equal values would leave the later branch unreachable.
                if (type.equals(activity.TYPE_BMDF)) {
                    ZhfxBmdfResp zhfxBmdfResp = basegson.fromJson(response, ZhfxBmdfResp.class);
                    // A reply counts as successful only when err_code and error_code are both 0.
                    // If either is non-zero, the server's msg is toasted instead. Every branch
                    // below repeats this two-field check.
                    if (zhfxBmdfResp.err_code == 0 && zhfxBmdfResp.error_code == 0) {
                        // In the zhfx replies the payload sits one level down, under
                        // data.getData(). The single-type list methods further down bind data
                        // directly.
                        activity.binZhfxBm(zhfxBmdfResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxBmdfResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals(activity.TYPE_GRDF)) {
                    ZhfxGrdfResp zhfxGrdfResp = basegson.fromJson(response, ZhfxGrdfResp.class);
                    if (zhfxGrdfResp.err_code == 0 && zhfxGrdfResp.error_code == 0) {
                        activity.binZhfxGr(zhfxGrdfResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxGrdfResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals(activity.TYPE_FH)) {
                    ZhfxFhResp zhfxFhResp = basegson.fromJson(response, ZhfxFhResp.class);
                    if (zhfxFhResp.err_code == 0 && zhfxFhResp.error_code == 0) {
                        activity.binZhfxFangh(zhfxFhResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxFhResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals(activity.TYPE_JS_CL)) {
                    ZhfxJsResp zhfxJsResp = basegson.fromJson(response, ZhfxJsResp.class);
                    if (zhfxJsResp.err_code == 0 && zhfxJsResp.error_code == 0) {
                        activity.bindZhfxJs(zhfxJsResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxJsResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals(activity.TYPE_ST_ZB)) {
                    ZhfxStZbResp zhfxStZbResp = basegson.fromJson(response, ZhfxStZbResp.class);
                    if (zhfxStZbResp.err_code == 0 && zhfxStZbResp.error_code == 0) {
                        activity.bindZhfxSt(zhfxStZbResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxStZbResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals(activity.TYPE_ST_GR)) {
                    ZhfxStGrResp zhfxStGrResp = basegson.fromJson(response, ZhfxStGrResp.class);
                    if (zhfxStGrResp.err_code == 0 && zhfxStGrResp.error_code == 0) {
                        activity.bindZhfxStGr(zhfxStGrResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxStGrResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals(activity.TYPE_ZS)) {
                    ZhfxZsResp zhfxZsResp = basegson.fromJson(response, ZhfxZsResp.class);
                    if (zhfxZsResp.err_code == 0 && zhfxZsResp.error_code == 0) {
                        activity.bindZhfxZs(zhfxZsResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxZsResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals(activity.TYPE_DZ)) {
                    ZhfxDzResp zhfxDzResp = basegson.fromJson(response, ZhfxDzResp.class);
                    if (zhfxDzResp.err_code == 0 && zhfxDzResp.error_code == 0) {
                        activity.bindZhfxDz(zhfxDzResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxDzResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type.equals(activity.TYPE_JS_CP)) {
                    ZhfxJsCpResp zhfxJsCpResp = basegson.fromJson(response, ZhfxJsCpResp.class);
                    if (zhfxJsCpResp.err_code == 0 && zhfxJsCpResp.error_code == 0) {
                        activity.bindZhfxJsCp(zhfxJsCpResp.data.getData());
                    } else {
                        Toast.makeText(activity, zhfxJsCpResp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
                // Placed after the whole chain, so the indicator clears on success, on a
                // server-reported error and on an unmatched type alike.
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Same request and reply handling as zhfxList, but the type code is fixed to '0' and a single
     * response class, DffxResp, is used. Its data field is bound as it is.
     */
    public void dffxList(String date1, String date2) {
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','0'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Decoding happens before the status check, so the error branch can read msg from
                // the same object.
                DffxResp dffxResp = basegson.fromJson(response, DffxResp.class);
                if (dffxResp.err_code == 0 && dffxResp.error_code == 0) {
                    activity.bindDffx(dffxResp.data);
                } else {
                    Toast.makeText(activity, dffxResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Runs after either branch, so a server-reported failure still stops the refresh
                // indicator.
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Same as dffxList except the fixed code is '1', the reply is decoded as XffxResp and the data
     * goes to bindXffx.
     */
    public void xffxList(String date1, String date2) {
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','1'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                XffxResp xffxResp = basegson.fromJson(response, XffxResp.class);
                if (xffxResp.err_code == 0 && xffxResp.error_code == 0) {
                    // data is passed straight to the activity, with no getData() unwrapping.
                    activity.bindXffx(xffxResp.data);
                } else {
                    Toast.makeText(activity, xffxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Same as dffxList except the fixed code is '2', the reply is decoded as GffxResp and the data
     * goes to bindGffx.
     */
    public void gffxList(String date1, String date2) {
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','2'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                GffxResp gffxResp = basegson.fromJson(response, GffxResp.class);
                if (gffxResp.err_code == 0 && gffxResp.error_code == 0) {
                    // Only reached when both status fields are 0; otherwise the toast below shows
                    // the server's msg.
                    activity.bindGffx(gffxResp.data);
                } else {
                    Toast.makeText(activity, gffxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Same as dffxList except the fixed code is '3', the reply is decoded as XfphResp and the data
     * goes to bindXfph.
     */
    public void xfphList(String date1, String date2) {
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','3'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                XfphResp xfphResp = basegson.fromJson(response, XfphResp.class);
                if (xfphResp.err_code == 0 && xfphResp.error_code == 0) {
                    activity.bindXfph(xfphResp.data);
                } else {
                    Toast.makeText(activity, xfphResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Cleared after either branch, so a failed reply does not leave the indicator
                // spinning.
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Same as dffxList except the fixed code is '4', the reply is decoded as MzdfResp and the data
     * goes to bindMzdf.
     */
    public void mzdfList(String date1, String date2) {
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','4'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                MzdfResp mzdfResp = basegson.fromJson(response, MzdfResp.class);
                if (mzdfResp.err_code == 0 && mzdfResp.error_code == 0) {
                    activity.bindMzdf(mzdfResp.data);
                } else {
                    Toast.makeText(activity, mzdfResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }


    /**
     * Same as dffxList except the fixed code is '7', the reply is decoded as YyzsResp and the data
     * goes to bindYyzs.
     */
    public void yyzsList(String date1, String date2) {
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','7'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                YyzsResp yyzsResp = basegson.fromJson(response, YyzsResp.class);
                if (yyzsResp.err_code == 0 && yyzsResp.error_code == 0) {
                    activity.bindYyzs(yyzsResp.data);
                } else {
                    Toast.makeText(activity, yyzsResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }


    /**
     * Same as dffxList except the fixed code is '6', the reply is decoded as JsxlResp and the data
     * goes to bindJsxl.
     */
    public void jsxlList(String date1, String date2) {
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','6'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Despite its name, this local holds a JsxlResp. Renaming it affects only this
                // callback.
                JsxlResp yyzsResp = basegson.fromJson(response, JsxlResp.class);
                if (yyzsResp.err_code == 0 && yyzsResp.error_code == 0) {
                    activity.bindJsxl(yyzsResp.data);
                } else {
                    Toast.makeText(activity, yyzsResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Same as dffxList except the fixed code is '8', the reply is decoded as StfxResp and the data
     * goes to bindStfx.
     */
    public void stfxList(String date1, String date2) {
        comstr = "exec [ETF_分析]'" + sqlText(DateUtils.toHengMode(date1)) + "','" + sqlText(DateUtils.toHengMode(date2)) + "','" + sqlText(account) + "','8'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                StfxResp stfxResp = basegson.fromJson(response, StfxResp.class);
                if (stfxResp.err_code == 0 && stfxResp.error_code == 0) {
                    activity.bindStfx(stfxResp.data);
                } else {
                    Toast.makeText(activity, stfxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    //房型分析
    public void fxfxList(String startDate, String endDate) {
        // This procedure takes only the two dates; neither the account nor a type code is sent.
        comstr = "exec [ETF_房型分析]'" + sqlText(DateUtils.toHengMode(startDate)) + "','" + sqlText(DateUtils.toHengMode(endDate)) + "'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Uses the same success rule as the other list methods: both err_code and
                // error_code must be 0.
                FxfxResp fxfxResp = basegson.fromJson(response, FxfxResp.class);
                if (fxfxResp.err_code == 0 && fxfxResp.error_code == 0) {
                    activity.bindFxfx(fxfxResp.data);
                } else {
                    Toast.makeText(activity, fxfxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    //区域分析
    public void qyfxList(String startDate, String endDate) {
        // Like fxfxList, this sends only the two escaped dates to a different procedure and binds
        // QyfxResp data through bindQyfx.
        comstr = "exec [ETF_区域分析]'" + sqlText(DateUtils.toHengMode(startDate)) + "','" + sqlText(DateUtils.toHengMode(endDate)) + "'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                QyfxResp qyfxResp = basegson.fromJson(response, QyfxResp.class);
                if (qyfxResp.err_code == 0 && qyfxResp.error_code == 0) {
                    activity.bindQyfx(qyfxResp.data);
                } else {
                    Toast.makeText(activity, qyfxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    //房号消费
    public void fhxfList(String startDate, String endDate) {
        // Also date-only: the reply is decoded as FhxfResp and its data is handed to bindFhxf.
        comstr = "exec [ETF_房号消费]'" + sqlText(DateUtils.toHengMode(startDate)) + "','" + sqlText(DateUtils.toHengMode(endDate)) + "'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                FhxfResp fhxfResp = basegson.fromJson(response, FhxfResp.class);
                if (fhxfResp.err_code == 0 && fhxfResp.error_code == 0) {
                    activity.bindFhxf(fhxfResp.data);
                } else {
                    Toast.makeText(activity, fhxfResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Runs for success and server error alike, matching the pattern used by every list
                // method above.
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Fetches one analysis by type through TjfxModel.getAnalyzeData, passing the converted dates,
     * the inherited account and the raw type rather than a command string. Replies use ErrCode and
     * Data fields instead of err_code, error_code and data. Five named TYPE_ constants each have
     * their own response class and bind method, and any other type is read as MoreDataResp. This
     * method does not turn the refresh indicator on itself.
     */
    public void getAnalyzeData(String date1, String date2, String type) {
        // Only the dates are converted here. The account and type go to the model unchanged, with
        // no sqlText escaping, because no command text is built in this method.
        String date1heng = DateUtils.toHengMode(date1);
        String date2heng = DateUtils.toHengMode(date2);
        model.getAnalyzeData(dlurl, date1heng, date2heng, account, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // type is compared in order against five constants, so it must be non-null when
                // the reply arrives.
                if (type.equals(activity.TYPE_YYSJHZ)) {
                    YysjhzResp yysjhzResp = basegson.fromJson(response, YysjhzResp.class);
                    // Only ErrCode is checked. On success Data is bound and the refresh indicator
                    // is left as it is; on failure a generic toast is shown instead of a server
                    // message, and refresh is cleared.
                    if (yysjhzResp.ErrCode == 0) {
                        activity.bindYysjhz(yysjhzResp.Data);
                    } else {
                        Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                        activity.setRefresh(false);
                    }
                } else if (type.equals(activity.TYPE_YYEYKFSFX)) {
                    // This local reuses the name yysjhzResp but holds a YyekfsChartDataResp. It is
                    // scoped to this branch, so it does not clash with the one above.
                    YyekfsChartDataResp yysjhzResp = basegson.fromJson(response, YyekfsChartDataResp.class);
                    if (yysjhzResp.ErrCode == 0) {
                        activity.bindYyekfs(yysjhzResp.Data);
                    } else {
                        Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                        activity.setRefresh(false);
                    }
                } else if (type.equals(activity.TYPE_GBMYJYDFDBFX)) {
                    FxzgGbmyjydfdbfxResp fxzgGbmyjydfdbfxResp = basegson.fromJson(response, FxzgGbmyjydfdbfxResp.class);
                    // Same rule as the other named branches: success binds the data without
                    // touching refresh, and failure toasts and clears it.
                    if (fxzgGbmyjydfdbfxResp.ErrCode == 0) {
                        activity.bindGbmYjydfdbfx(fxzgGbmyjydfdbfxResp.Data);
                    } else {
                        Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                        activity.setRefresh(false);
                    }
                } else if (type.equals(activity.TYPE_CQYWCQRSHZ)) {
                    FxzgCqywcqhzResp fxzgCqywcqhzResp = basegson.fromJson(response, FxzgCqywcqhzResp.class);
                    if (fxzgCqywcqhzResp.ErrCode == 0) {
                        activity.bindCqywcqrshz(fxzgCqywcqhzResp.Data);
                    } else {
                        Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                        activity.setRefresh(false);
                    }
                } else if (type.equals(activity.TYPE_CDYWCDHZ)) {
                    FxzgCdywcdhzResp fxzgCdywcdhzResp = basegson.fromJson(response, FxzgCdywcdhzResp.class);
                    if (fxzgCdywcdhzResp.ErrCode == 0) {
                        activity.bindCdywcdhz(fxzgCdywcdhzResp.Data);
                    } else {
                        Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                        activity.setRefresh(false);
                    }
                } else {
                    // Fallback for every type not matched above, so an unexpected or misspelled
                    // type lands here and is decoded as MoreDataResp.
                    MoreDataResp moreDataResp = basegson.fromJson(response, MoreDataResp.class);
                    // A non-zero ErrCode here shows no toast. Nothing is bound and the indicator
                    // is simply cleared below.
                    if (moreDataResp.ErrCode == 0) {
                        activity.bindYyejkfsdb(moreDataResp.Data);
                    }
                    // Unlike the named branches, this one clears refresh whether or not ErrCode is
                    // 0.
                    activity.setRefresh(false);
                }

            }
        });
    }

}
