/*
 * Runs the pay flow for GpczActivity while progressHUD2 is shown and the view is darkened.
 * createPayOrder creates an order, stores its number with setOrderNo and passes it to
 * scanqrcodepaybysaobei with type "020", which shows a tip dialog, opens the returned qr_code
 * link, or fails. queryOrderResult then polls the order, restarting the shared timer while the
 * result code stays "03", and queryNum caps the rounds at ten. Failure paths dismiss progressHUD2
 * and call setViewDark(false) together, a pairing that changes must keep. getJial loads one row
 * through a remote exec [ETF_佳丽] command and reports the outcome through setTaifFailed.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GpczModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.GoupPayResp;
import com.sydanex.jtyh.net.Resp.JialResp;
import com.sydanex.jtyh.net.Resp.OrderResp;
import com.sydanex.jtyh.net.Resp.PayResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.workbench.GpczActivity;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class GpczPresenter extends BasePresenter {
    GpczActivity activity;
    GpczModel model;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;
    /**
     * onFinish fires about one second after each start(), and onTick is empty. onFinish re-queries
     * activity.orderNo unless activity.isClose() reports the screen closed, and queryOrderResult
     * restarts this timer on each "03" result.
     */
    public CountDownTimer timer = new CountDownTimer(1000, 3000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (!activity.isClose())
            queryOrderResult(activity.orderNo);
        }
    };
    /**
     * Counts polling rounds; it is public, and this class resets it to 0 only when
     * queryOrderResult passes the cap.
     */
    public int queryNum = 0;

    public GpczPresenter(GpczActivity activity) {
        super(activity);
        this.activity = activity;
        model = new GpczModel();
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void createPayOrder(String info) {//创建支付订单服务
        // The HUD and the darkened view stay up across order creation, the payment request and
        // polling; each failure branch below undoes both.
        activity.progressHUD2.showWithStatus(getString(R.string.zzzf), SVProgressHUD.SVProgressHUDMaskType.None);
        activity.setViewDark(true);
        String body = "";
        JSONObject data = new JSONObject();
        // Amount is info parsed as a double through Utils.getInteger; a non-numeric info is only
        // printed, and the body is sent without Amount.
        try {
            data.put("JobNumber", gh);
            data.put("Desc", NimApplication.getUserInfo().getEmployeeInfo().get姓名() + "购买台票");
            data.put("Amount", Utils.getInteger(Double.valueOf(info)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // desc is passed as its own argument, while the JSON body carries a separate Desc; both
        // are built from the employee name.
        String desc = userInfo.getEmployeeInfo().get姓名() + "的购买台票";
        body = data.toString();
        model.createPayOrder(dlurl, placeId, userInfo.getPlaceInfoBean().getPlaceName(), "3", desc, info, body, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.progressHUD2.dismiss();
                activity.setViewDark(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // The reply is read as BaseResp to check ErrCode, then as OrderResp to reach Data;
                // a malformed Data raises a JsonParseException subclass, which the catch below
                // handles.
                BaseResp resp = basegson.fromJson(response, BaseResp.class);
                if (resp.ErrCode == 0) {
                    try {
                        OrderResp resp2 = basegson.fromJson(response, OrderResp.class);
                        if (resp2.ErrCode == 0) {
                            activity.setOrderNo(resp2.Data.getOrderNo());
                            // On success the HUD stays up; the order number goes both to the
                            // activity and into the payment request with type "020".
                            scanqrcodepaybysaobei(resp2.Data.getOrderNo(), "020");
                        } else {
                            Toast.makeText(activity, resp2.ErrMsg, Toast.LENGTH_SHORT).show();
                            activity.progressHUD2.dismiss();
                            activity.setViewDark(false);
                        }
                    } catch (JsonParseException ex) {
                        Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                        activity.progressHUD2.dismiss();
                        activity.setViewDark(false);
                    }
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    activity.progressHUD2.dismiss();
                    activity.setViewDark(false);
                }
            }
        });
    }

    public void scanqrcodepaybysaobei(String s, String type) {
        model.scanqrcodepaybysaobei(dlurl, s, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.progressHUD2.dismiss();
                activity.setViewDark(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    GoupPayResp resp = basegson.fromJson(response, GoupPayResp.class);
                    if (resp.ErrCode == 0) {
                        // A fixed ErrMsg text selects the tip-dialog branch; the HUD is cleared
                        // only when that dialog is dismissed, and touching outside does not
                        // dismiss it.
                        if (resp.ErrMsg.equals("零金额支付处理成功！")) {
                            UsualTipDialog usualTipDialog = new UsualTipDialog(activity, getString(R.string.zfcg));
                            usualTipDialog.setCanceledOnTouchOutside(false);
                            usualTipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    activity.progressHUD2.dismiss();
                                    activity.setViewDark(false);
                                }
                            });
                            usualTipDialog.show();
                        } else if (!TextUtils.isEmpty(resp.Data.getQr_code())) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(resp.Data.getQr_code()));
                            activity.startActivity(intent);
                        } else {
                            Toast.makeText(activity, getString(R.string.zfljwk), Toast.LENGTH_SHORT).show();
                            activity.progressHUD2.dismiss();
                            activity.setViewDark(false);
                        }
                    } else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                        activity.progressHUD2.dismiss();
                        activity.setViewDark(false);
                    }
                } catch (JsonParseException ex) {
                    Toast.makeText(activity, getString(R.string.zfljwk), Toast.LENGTH_SHORT).show();
                    activity.progressHUD2.dismiss();
                    activity.setViewDark(false);
                }
            }
        });
    }

    public void queryOrderResult(String orderNo) {//查询订单结果
        // Trace: starting from 0, calls 1 through 10 query the server; the eleventh makes queryNum
        // 11, resets it to 0, clears the HUD and opens PayResultActivity with flag 1 instead of
        // querying.
        queryNum++;
        if (queryNum>10){
            Toast.makeText(activity, getString(R.string.wcxdzfjg), Toast.LENGTH_SHORT).show();
            activity.progressHUD2.dismiss();
            activity.setViewDark(false);
            queryNum=0;
            PayResultActivity.jumpToCurrentPage(activity,1);
            return;
        }

        model.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network error clears the stored order number and sets setGmClick(false) along
                // with clearing the HUD.
                activity.setOrderNo("");
                activity.progressHUD2.dismiss();
                activity.setViewDark(false);
                activity.setGmClick(false);
                PayResultActivity.jumpToCurrentPage(activity,1);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                if (baseResp.ErrCode == 0) {
                    PayResp resp = basegson.fromJson(response, PayResp.class);
                    // Both Result_code and Return_code must be "01" for flag 0; Result_code "03"
                    // with Return_code "01" restarts the timer, so the next round runs about a
                    // second later; anything else gives flag 1.
                    if (resp.Data.getResult_code().equals("01") && resp.Data.getReturn_code().equals("01")) {
                        PayResultActivity.jumpToCurrentPage(activity,0);
                        activity.progressHUD2.dismiss();
                        activity.setViewDark(false);
                    } else if (resp.Data.getResult_code().equals("03") && resp.Data.getReturn_code().equals("01")) {
                        timer.start();
                    } else{
                        PayResultActivity.jumpToCurrentPage(activity,1);
                            activity.progressHUD2.dismiss();
                            activity.setViewDark(false);
                    }
                } else {
                    PayResultActivity.jumpToCurrentPage(activity,1);
                    activity.progressHUD2.dismiss();
                    activity.setViewDark(false);
                }
            // Runs after every parsed response, whatever the branch, including the one that
            // restarts the timer.
            activity.setGmClick(false);
            }
        });
    }



    public void queryOrderResult2(String orderNo) {//第二种查询订单结果的方式
        model.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
            }
        });
    }


    public void getJial() {//获取甲乙丙丁信息
        String comstr = "";
        // Both date arguments come from NimApplication's getYyrq, with gh as the first argument.
        comstr = "exec [ETF_佳丽] '" + gh + "','" + NimApplication.getInstance().getYyrq() + "','" + NimApplication.getInstance().getYyrq() + "','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setTaifFailed(true);
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    JialResp resp = basegson.fromJson(response, JialResp.class);
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        // Each failure path calls setTaifFailed(true); it becomes false only after
                        // the first row is bound.
                        if (resp.data == null || resp.data.getData().size() <= 0) {
                            activity.setTaifFailed(true);
                        } else {
                            activity.bindJia(resp.data.getData().get(0));
                            activity.setTaifFailed(false);
                        }
                    } else {
                        activity.setTaifFailed(true);
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonSyntaxException e){
                    activity.setTaifFailed(true);
                    Toast.makeText(activity, activity.getResources().getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
