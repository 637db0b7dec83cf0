/*
 * Runs a cart payment flow. createPayOrder asks the server for an order, scanqrcodepaybysaobei
 * requests a QR code for it, and queryOrderResult then polls the order status. Polling repeats
 * through queryHander every 3 seconds while the status reports waiting, up to a limit counted in
 * queryNum, and stops when isFinish is true. The screen learns each outcome through
 * scanqrcodepaybysaobeiSuccess, querySuccess or queryFailed.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.YsjsCartModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.PayResp;
import com.sydanex.jtyh.net.Resp.YsjsCreatOrderResp;
import com.sydanex.jtyh.net.Resp.YsjsSaoBeiResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
import com.sydanex.jtyh.ui.workbench.YsjsCartActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YsjsCartPresenter extends BasePresenter {

    YsjsCartActivity activity;
    YsjsCartModel model;
    /**
     * Checked when each scheduled status query arrives. While true, those queued polls are
     * dropped.
     */
    public boolean isFinish;
    /**
     * Counts the status queries sent by this presenter. This class only increments it and never
     * resets it.
     */
    public int queryNum;

    public YsjsCartPresenter(YsjsCartActivity activity) {
        super(activity);
        this.activity = activity;
        model = new YsjsCartModel();
    }

    public void createPayOrder(String amount, String plaqueNo, String customName, String payType) {
        // The order name is customName followed by a fixed suffix. The place id and name come from
        // userInfo, and the literal "11" and the two empty strings are passed through unchanged.
        model.createPayOrder(dlurl, userInfo.getPlaceID(), userInfo.getPlaceName(), "11", customName + "的预售酒水", amount, payType, plaqueNo, "", "", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp resp = basegson.fromJson(response, BaseResp.class);
                if (resp.ErrCode == 0) {
                    YsjsCreatOrderResp orderResp = basegson.fromJson(response, YsjsCreatOrderResp.class);
                    // Without Data there is no order number, so the flow stops here with no
                    // message.
                    if (orderResp.Data == null) return;
                    // The new order number is passed straight on with the fixed pay code "020".
                    scanqrcodepaybysaobei(orderResp.Data.getOrderNo(), "020");
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void scanqrcodepaybysaobei(String orderNo, String payCode) {
        model.scanqrcodepaybysaobei(dlurl, orderNo, payCode, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    YsjsSaoBeiResp resp = basegson.fromJson(response, YsjsSaoBeiResp.class);
                    if (resp.ErrCode == 0) {
                        // A reply whose ErrMsg matches this exact text gets a success dialog
                        // instead of a QR code, and dismissing the dialog closes the screen. Any
                        // other success passes the order number and QR code to the screen.
                        if (resp.ErrMsg.equals("零金额支付处理成功！")) {
                            UsualTipDialog dialog = new UsualTipDialog(activity, getString(R.string.zfcg));
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    activity.finish();
                                }
                            });
                            dialog.show();
                            isFinish = false;
                        } else {
                            activity.scanqrcodepaybysaobeiSuccess(orderNo, resp.Data.getQr_code());
                        }
                    } else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    public void queryOrderResult(String sno) {
        // Incremented before the request is sent, so the first query sets queryNum to 1.
        queryNum++;
        String orderNo = sno;
        model.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                PayResultActivity.jumpToCurrentPage(activity,1);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp resp = basegson.fromJson(response, BaseResp.class);
                if (resp.ErrCode == 0) {
                    PayResp resp1 = basegson.fromJson(response, PayResp.class);
                    // Result "01" with return "01" calls querySuccess. Result "03" with return
                    // "01" schedules a retry. Any other pair reports a failure.
                    if (resp1.Data.getResult_code().equals("01") && resp1.Data.getReturn_code().equals("01")) {

                        activity.querySuccess();
                    } else if (resp1.Data.getResult_code().equals("03") && resp1.Data.getReturn_code().equals("01")) {

                        // Starting from 0, calls 1 to 10 that see the waiting status each schedule
                        // another try, and the 11th such call reports the timeout. That allows at
                        // most 11 queries, about 3 seconds apart.
                        if (queryNum > 10) {
                            activity.queryFailed(getString(R.string.zfycs));
                            return;
                        }

                        // The delayed runnable does not query directly. Instead it sends a message
                        // carrying orderNo, so handleMessage checks isFinish at that later moment.
                        queryHander.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Message message = new Message();
                                message.obj = orderNo;
                                queryHander.sendMessage(message);
                            }
                        }, 3000);
                    } else {
                        activity.queryFailed(getString(R.string.zfsb));
                    }


                } else {
                    activity.queryFailed(resp.ErrMsg);
                }


            }
        });
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the Looper of the thread that
     * creates the presenter. Each message re-queries the order in msg.obj unless isFinish is set.
     */
    public Handler queryHander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinish) return;
            String orderNo = String.valueOf(msg.obj);
            queryOrderResult(orderNo);
        }
    };
}
