/*
 * Drives a payment flow for WyxfAcrtiviry: getJlxx loads one record via ETF_佳丽, and createPayOrder
 * creates an order through GoupModel and stores its number on the activity. With payWay 1,
 * createPayOrder goes on to scanqrcodepaybysaobei, which either shows a success dialog for a zero
 * amount or opens the returned qr_code link. offPayGateBySaoBei sends a scanned code and then
 * starts queryOrderResult, which reruns itself on a timer up to five times, using the shared num
 * and loadingDialog. queryOrderResult2 makes a single check with no retries.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GoupModel;
import com.sydanex.jtyh.net.Resp.GoupPayResp;
import com.sydanex.jtyh.net.Resp.JialResp;
import com.sydanex.jtyh.net.Resp.OrderResp;
import com.sydanex.jtyh.net.Resp.PayResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
import com.sydanex.jtyh.ui.workbench.WyxfAcrtiviry;
import com.sydanex.jtyh.util.Utils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class WyxfPresenter extends BasePresenter {
    WyxfAcrtiviry activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;
    /**
     * waitTimer delays the success page by two seconds; lxTimer waits five seconds before the next
     * poll.
     */
    CountDownTimer waitTimer,lxTimer;
    /**
     * Created by offPayGateBySaoBei and closed on every ending of that flow and its polling;
     * scanqrcodepaybysaobei checks it for null because that flow can run without it.
     */
    LoadingDialog loadingDialog;
    GoupModel goupModel;

    /**
     * Poll counter: createPayOrder and offPayGateBySaoBei reset it to 0, and each queryOrderResult
     * call increments it first.
     */
    int num;
    public WyxfPresenter(WyxfAcrtiviry activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        goupModel = new GoupModel();
    }

    //单引号转义，避免拼接的SQL字符串被截断
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    //获取佳丽信息
    public void getJlxx(String stime) {
        // The same escaped date fills both the start and end arguments, with mode '0', so start
        // and end are equal.
        comstr = "exec [ETF_佳丽] " + "'" + gh + "','" + escapeSql(stime) + "','" + escapeSql(stime) + "','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                JialResp resp = basegson.fromJson(response, JialResp.class);
                if ((resp.err_code == 0) && (resp.error_code == 0)) {
                    // A null data block or an empty list leaves the activity untouched; only the
                    // first row is bound.
                    if (resp.data != null) {
                        if (resp.data.getData().size() == 0)
                            return;
                        activity.bindData(resp.data.getData().get(0));
                    }
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    //创建支付订单
    public void createPayOrder(final String je, String payChannel, final int payWay) {//payWay 1扫呗
        num = 0;
        JSONObject finalJson = new JSONObject();
        try {
            finalJson.put("JobNumber", gh);
            // Any exception while filling the JSON is only printed, and the request still goes out
            // with the fields set before it.
            finalJson.put("Desc", NimApplication.getUserInfo().getEmployeeInfo().get姓名() + "购买台票");
            // je is parsed as a double before Utils.getInteger; a non-numeric je throws
            // NumberFormatException, the catch absorbs it, and Amount is then absent.
            finalJson.put("Amount", Utils.getInteger(Double.valueOf(je)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = finalJson.toString();
        // je is also passed on its own, next to the JSON body, together with placeId and
        // payChannel.
        goupModel.createPayOrder(dlurl, placeId, je, payChannel, data, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                OrderResp resp = basegson.fromJson(response, OrderResp.class);
                if (resp.ErrCode == 0) {
                    // The order number is kept on the activity; the zero-amount path and
                    // queryOrderResult2 later set it to an empty string.
                    activity.orderNo = resp.Data.getOrderNo();
                    //扫呗支付
                    if (payWay == 1) {
                        scanqrcodepaybysaobei(resp.Data.getOrderNo(), "020");
                    }
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //支付接口
    public void scanqrcodepaybysaobei(String orderNo, String payCode) {
        goupModel.scanqrcodepaybysaobei(dlurl, orderNo, payCode, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                if (loadingDialog != null) {
                    loadingDialog.close();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                GoupPayResp resp = basegson.fromJson(response, GoupPayResp.class);
                // A non-zero ErrCode produces no message on this path.
                if (resp.ErrCode == 0) {
                    //零金额的时候不调起支付控件，直接提示成功
                    if (resp.ErrMsg.equals("零金额支付处理成功！")) {
                        UsualTipDialog dialog = new UsualTipDialog(activity, getString(R.string.zfcg));
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        activity.orderNo ="";
                    } else {//有效支付
                        // An empty qr_code opens nothing and shows no message; otherwise the link
                        // is handed to whichever app handles ACTION_VIEW for it.
                        if (!TextUtils.isEmpty(resp.Data.getQr_code())) {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(resp.Data.getQr_code());
                            intent.setData(content_url);
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        });
    }

    //反扫支付：带上扫到的顾客付款码，再查询订单结果
    public void offPayGateBySaoBei(final String orderNo, String payCode, String authCode) {
        num = 0;
        // A new dialog is made on each call and kept in the field so that the later polling
        // callbacks can close it.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingText("支付中...");
        loadingDialog.show();
        goupModel.offPayGateBySaoBei(dlurl, orderNo, payCode, authCode, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                loadingDialog.close();
            }

            @Override
            public void onResponse(String response, int id) {
                PayResp resp = basegson.fromJson(response, PayResp.class);
                if (resp.ErrCode == 0) {
                    // On ErrCode 0 no result is shown yet; queryOrderResult reports it and keeps
                    // the dialog open while it polls.
                    queryOrderResult(orderNo);
                } else {
                    loadingDialog.close();
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //查询订单结果
    public void queryOrderResult2(String orderNo) {
        goupModel.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // jumpToCurrentPage gets 0 only when result_code is 01, and 1 on every other path,
                // including network errors.
                PayResultActivity.jumpToCurrentPage(activity, 1);
            }

            @Override
            public void onResponse(String response, int id) {
                PayResp resp = basegson.fromJson(response, PayResp.class);
                if (resp.ErrCode == 0) {
                    if (resp.Data.getResult_code().equals("01")) {
                        PayResultActivity.jumpToCurrentPage(activity, 0);
                    } else {
                        PayResultActivity.jumpToCurrentPage(activity, 1);
                    }
                } else {
                    PayResultActivity.jumpToCurrentPage(activity, 1);
                }
                // orderNo is cleared after any parsed response, whether the payment succeeded or
                // not, but not after a network error.
                activity.orderNo = "";
            }
        });
    }

    //查询订单结果，最多查询5次
    public void queryOrderResult(String orderNo) {
        // Example: with result 03 every time, calls one to five each query the server, and the
        // sixth call, after five 5-second waits, shows zfyc and stops.
        num++;
        if (num > 5) {
            Toast.makeText(activity, getString(R.string.zfyc), Toast.LENGTH_SHORT).show();
            loadingDialog.close();
            return;
        }
        goupModel.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                PayResultActivity.jumpToCurrentPage(activity, 1);
                loadingDialog.close();
            }

            @Override
            public void onResponse(String response, int id) {
                PayResp resp = basegson.fromJson(response, PayResp.class);
                if (resp.ErrCode == 0) {
                    if (resp.Data.getResult_code().equals("01")) {//支付成功
                        // Two seconds with empty ticks; then the success page opens, the dialog
                        // closes and the activity finishes.
                        waitTimer = new CountDownTimer(1000*2, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                PayResultActivity.jumpToCurrentPage(activity, 0);
                                loadingDialog.close();
                                activity.finish();
                            }
                        };
                        waitTimer.start();

                    } else if (resp.Data.getResult_code().equals("03")) {//待支付，稍后再查询
                        // Queries the same orderNo again after five seconds; num is not reset, so
                        // each retry counts toward the limit of five.
                        lxTimer = new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                queryOrderResult(orderNo);
                            }
                        };
                        lxTimer.start();
                    } else {//支付失败
                        // Any other result_code ends polling as a failure.
                        PayResultActivity.jumpToCurrentPage(activity, 1);
                        loadingDialog.close();
                    }
                } else {
                    // A non-zero ErrCode also ends polling at once, with no retry.
                    loadingDialog.close();
                    PayResultActivity.jumpToCurrentPage(activity, 1);
                }
            }
        });
    }

}
