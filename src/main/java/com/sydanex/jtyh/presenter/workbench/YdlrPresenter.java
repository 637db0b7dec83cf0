/*
 * Builds stored-procedure command strings from the booking form, sends them through
 * BaseSecondPageModel.doRemoteSqlCommand with the inherited dlurl and token, and reports the
 * results to YdlrActivity. yudlr and xgyd show the activity's progress HUD before sending and
 * dismiss it in their callbacks. ydInfo runs without a HUD and passes the first returned record to
 * bindYdInfo. Each argument goes through sqlValue before it is wrapped in single quotes, and the
 * commands ending in ':returnmsg output' expect the server to fill that output parameter.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.YdInfoResp;
import com.sydanex.jtyh.net.Resp.YdlrResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YdlrActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class YdlrPresenter extends BasePresenter {

    /**
     * One model instance is reused for every request this presenter sends.
     */
    BaseSecondPageModel model = new BaseSecondPageModel();

    YdlrActivity ydlrActivity;
    /**
     * Each of the three methods overwrites this just before sending its request.
     */
    String comstr;

    public YdlrPresenter(YdlrActivity ydlrActivity) {
        super(ydlrActivity);
        this.ydlrActivity = ydlrActivity;
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String sqlValue(String value) {
        // Example: O'Brien becomes O''Brien. A null passes through, and string concatenation then
        // writes the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public void yudlr(String orderDate, String customName, String customPhone, String customSource, String area, String address, String number, String vested, String operator) {

        // An empty or null operator is replaced by the account field inherited from BasePresenter.
        if (TextUtils.isEmpty(operator))
            operator = account;

        ydlrActivity.progressHUD.showWithStatus(getString(R.string.ydclz));

        // The arguments are positional, so their order must match the procedure's parameter order;
        // the two empty literals fill the slots between customSource and area.
        comstr = "exec [ETF_预订] '" + sqlValue(orderDate) + "','" + sqlValue(operator) + "','" + sqlValue(customName) + "','" + sqlValue(customPhone) + "','" + sqlValue(customSource) + "','','','" + sqlValue(area) + "','" + sqlValue(address) + "','" + sqlValue(number) + "','" + sqlValue(vested) + "',:returnmsg output";

        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ydlrActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                ydlrActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                YdlrResp ydlrResp = basegson.fromJson(response, YdlrResp.class);
                // A missing level of the parsed reply (null body, data or param) is reported as a
                // failed fetch before getReturnmsg is reached.
                if (ydlrResp == null || ydlrResp.data == null || ydlrResp.data.getParam() == null) {
                    Toast.makeText(ydlrActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                    ydlrActivity.progressHUD.dismiss();
                    return;
                }
                // An empty returnmsg means success: the activity finishes and an EventBusRefresh
                // of TYPE_JSFT is posted. Otherwise returnmsg is shown as it stands and the screen
                // stays open.
                if (TextUtils.isEmpty(ydlrResp.data.getParam().getReturnmsg())) {
                    Toast.makeText(ydlrActivity, getString(R.string.ydtjcg), Toast.LENGTH_SHORT).show();
                    ydlrActivity.finish();
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_JSFT));
                } else {
                    Toast.makeText(ydlrActivity, ydlrResp.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                }
                // This covers both branches above; the early return dismisses the HUD on its own
                // path.
                ydlrActivity.progressHUD.dismiss();
            }
        });
    }

    public void xgyd(String orderId, String orderDate, String customName, String tuserTel, String tuserSoure, String area, String address, String number, String operator) {

        ydlrActivity.progressHUD.showWithStatus(getString(R.string.xgydclz));

        comstr = "exec [ETF_修改预订] '" + sqlValue(orderId) + "','" + sqlValue(operator) + "','" + sqlValue(orderDate) + "','" + sqlValue(customName) + "','" + sqlValue(tuserTel) + "','" + sqlValue(tuserSoure) + "','" + sqlValue(area) + "','" + sqlValue(address) + "','" + sqlValue(number) + "',:returnmsg output";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ydlrActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                ydlrActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp baseAnotherResp = basegson.fromJson(response, BaseAnotherResp.class);
                // Success needs both error_code and err_code to be zero. Unlike yudlr, this method
                // posts no EventBus refresh and does not read returnmsg.
                if (baseAnotherResp.error_code == 0 && baseAnotherResp.err_code == 0) {
                    Toast.makeText(ydlrActivity, getString(R.string.ydxgcg), Toast.LENGTH_SHORT).show();
                    ydlrActivity.finish();
                } else {
                    Toast.makeText(ydlrActivity, baseAnotherResp.msg, Toast.LENGTH_SHORT).show();
                }
                ydlrActivity.progressHUD.dismiss();
            }
        });
    }

    public void ydInfo(String id) {
        // This lookup shows no progress HUD, so neither callback dismisses one.
        comstr = "exec [ETF_预订信息] '" + sqlValue(id) + "',:returnmsg output";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ydlrActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                YdInfoResp ydInfoResp = basegson.fromJson(response, YdInfoResp.class);
                if (ydInfoResp.err_code == 0 && ydInfoResp.error_code == 0) {
                    if (ydInfoResp.data != null) {
                        // Only the first record is bound. An empty list leaves the form as it is
                        // and shows no message.
                        if (ydInfoResp.data.getData().size() > 0) {
                            ydlrActivity.bindYdInfo(ydInfoResp.data.getData().get(0));
                        }
                    }
                } else {
                    Toast.makeText(ydlrActivity, ydInfoResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
