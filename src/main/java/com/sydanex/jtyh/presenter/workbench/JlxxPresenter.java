/*
 * Sends three kinds of request from JlxxActivity: hjjl runs a stored procedure with a
 * return-message output, doCallGirl goes through a separate JlxxModel call that carries composed
 * text, and fanghList loads room numbers for bindFangh. Each request is asynchronous and reports
 * back through toasts. After a parsed response, hjjl and doCallGirl close the activity's right
 * drawer; a network error leaves it open.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.JlxxModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.FanghResp;
import com.sydanex.jtyh.net.Resp.ReturnmsgResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.JlxxActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class JlxxPresenter extends BasePresenter {
    JlxxModel model;
    JlxxActivity activity;
    String comstr;

    public JlxxPresenter(JlxxActivity activity) {
        super(activity);
        this.activity = activity;
        model = new JlxxModel();
    }

    //呼叫佳丽
    public void hjjl(String fjh, String price) {
        // The response's data.param.returnmsg is read as the value of the returnmsg output named
        // here. Both inputs pass through sqlText first.
        comstr = "exec [ETF_呼叫佳丽] '" + sqlText(fjh) + "','" + sqlText(price) + "',:returnmsg output";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ReturnmsgResp returnmsgResp = basegson.fromJson(response, ReturnmsgResp.class);
                // An empty return message means success and shows the hjcg string. Any other text
                // is the server's reason and is shown as is.
                if (TextUtils.isEmpty(returnmsgResp.data.getParam().getReturnmsg())) {
                    Toast.makeText(activity, getString(R.string.hjcg), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, returnmsgResp.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }
                activity.jlxxDra.closeDrawer(activity.rightLayout);
            }
        });
    }

    public void doCallGirl(String fjh, String jlnumber, String price) {
        // The HUD opens before the request, and each callback dismisses it. Any new exit path must
        // also dismiss it, or the HUD stays on screen.
        activity.progressHUD.showWithStatus(Utils.getResourceString(activity, R.string.zzhj));
        // The room number is prefixed to fixed text. For example, fjh 808 gives "808房间呼叫您前往选秀".
        final String textDetail = fjh + "房间呼叫您前往选秀";
        model.doCallGirl(dlurl, textDetail, jlnumber, price, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                Log.e("response", response);
                // This endpoint reports its status in ErrCode and ErrMsg, not in the err_code and
                // error_code pair used by the SQL-command responses.
                if (baseResp.ErrCode == 0) {
                    Toast.makeText(activity, getString(R.string.hjcg), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
                activity.jlxxDra.closeDrawer(activity.rightLayout);
            }
        });

    }

    // quote a value for an SQL string literal
    private static String sqlText(String value) {
        // Doubling each single quote keeps the value inside its quoted literal, so a'b becomes
        // a''b. A null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    public void fanghList() {
        comstr = "exec [ETF_房号列表]";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                FanghResp fanghResp = basegson.fromJson(response, FanghResp.class);
                // The room list is bound only when both error codes are zero.
                if (fanghResp.err_code == 0 && fanghResp.error_code == 0) {
                    activity.bindFangh(fanghResp.data.getData());
                } else {
                    Toast.makeText(activity, fanghResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
