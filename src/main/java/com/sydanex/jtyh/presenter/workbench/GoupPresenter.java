/*
 * Drives a buy-and-pay flow for GouPActivity. getJlxx loads one row through a remote exec [ETF_佳丽]
 * command and binds it. createPayOrder builds a JSON body, creates an order, stores its number and
 * opens CaptureActivity for a result under the caller's request code. offPayGateBySaoBei submits
 * the payment under a LoadingDialog and branches on Data result_code: "01" ends after a two-second
 * wait, and "03" starts a five-second lxTimer that calls queryOrderResult. That poll loop shares
 * num, loadingDialog and lxTimer, so offPayGateBySaoBei must run first to reset num and to create
 * the dialog and the timer.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GoupModel;
import com.sydanex.jtyh.net.Resp.JialResp;
import com.sydanex.jtyh.net.Resp.OrderResp;
import com.sydanex.jtyh.net.Resp.PayResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.GouPActivity;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
import com.sydanex.jtyh.util.Utils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class GoupPresenter extends BasePresenter {

    /**
     * Target of every bind, toast, orderNo write and finish in the callbacks below.
     */
    GouPActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;
    GoupModel goupModel;
    LoadingDialog loadingDialog;
    /**
     * lxTimer is created in offPayGateBySaoBei and restarted by queryOrderResult, so a new payment
     * replaces the timer the poll loop uses.
     */
    CountDownTimer lxTimer;
    CountDownTimer waitTimer;
    /**
     * Counts queries of the current order; queryOrderResult stops once it passes 5.
     */
    int num;

    public GoupPresenter(GouPActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        goupModel = new GoupModel();
    }

    public void getJlxx(String time) {
        // Both date arguments get the same time value; gh and time are quoted directly into the
        // command text.
        comstr = "exec [ETF_佳丽] '" + gh + "','" + time + "','" + time + "','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                JialResp resp = basegson.fromJson(response, JialResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    // err_code and error_code must both be 0; a null or empty data set returns
                    // silently with no toast, and only the first row is bound.
                    if (resp.data == null || resp.data.getData().size() == 0)
                        return;
                    activity.bindData(resp.data.getData().get(0));
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void createPayOrder(String info, String code, int RequestCode) {//创建支付订单服务
        String body = "";
        JSONObject data = new JSONObject();
        // Amount is info parsed as a double and passed through Utils.getInteger; if info is not
        // numeric the exception is only printed and the body is still sent without Amount.
        try {
            data.put("JobNumber", gh);
            data.put("Desc", NimApplication.getUserInfo().getEmployeeInfo().get姓名() + "购买台票");
            data.put("Amount", Utils.getInteger(Double.valueOf(info)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        body = data.toString();
        goupModel.createPayOrder(dlurl, placeId, info, code, body, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.cjddsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                OrderResp resp = basegson.fromJson(response, OrderResp.class);
                if (resp.ErrCode == 0) {
                    // The order number is stored on the activity before the capture screen opens;
                    // the scan result returns to the activity's onActivityResult under
                    // RequestCode.
                    activity.orderNo = resp.Data.getOrderNo();
                    Intent intent = new Intent(activity, CaptureActivity.class);
                    activity.startActivityForResult(intent, RequestCode);
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void offPayGateBySaoBei(String orderNo, String authCode, String remark) {
        num = 0; // each payment polls its own order up to five times
        // A new dialog is made for each payment, and every path that ends the flow closes it
        // through the loadingDialog field.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingText("支付中...");
        loadingDialog.show();
        goupModel.offPayGateBySaoBei(dlurl, orderNo, authCode, remark, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.qjsb), Toast.LENGTH_SHORT).show();
                loadingDialog.close();
            }

            @Override
            public void onResponse(String response, int id) {
                PayResp resp = basegson.fromJson(response, PayResp.class);
                if (resp.ErrCode == 0) {
                    // For result code "01", onTick is empty and only onFinish matters: after two
                    // seconds it toasts, closes the dialog and finishes, unless isFinishing shows
                    // the activity is already closing.
                    if (resp.Data.getResult_code().equals("01")) {
                        waitTimer = new CountDownTimer(2000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                if (activity.isFinishing()) return;
                                Toast.makeText(activity, getString(R.string.zfcg), Toast.LENGTH_SHORT).show();
                                loadingDialog.close();
                                activity.finish();
                            }
                        };
                        waitTimer.start();

                    } else if (resp.Data.getResult_code().equals("03")) {
                        // For result code "03", queryOrderResult runs after five seconds; the
                        // timer is kept in lxTimer so queryOrderResult can restart it for later
                        // rounds.
                        lxTimer = new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                            }

                            @Override
                            public void onFinish() {
                                if (activity.isFinishing()) return;
                                queryOrderResult(orderNo);
                            }
                        };
                        lxTimer.start();
                    } else {
                        // Any other result code ends the flow here with the dialog closed.
                        loadingDialog.close();
                        Toast.makeText(activity, getString(R.string.zfsb), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    loadingDialog.close();
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void queryOrderResult(String orderNo) {
        // Trace: offPayGateBySaoBei set num to 0, so the first call makes it 1 and the fifth makes
        // it 5; the sixth sees 6 > 5, toasts, closes the dialog and returns, giving at most five
        // queries.
        num++;
        if (num > 5) {
            Toast.makeText(activity, getString(R.string.zfyc), Toast.LENGTH_SHORT).show();
            loadingDialog.close();
            return;
        }
        goupModel.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure opens PayResultActivity with flag 1, as do a result other than
                // "01" or "03" and a nonzero ErrCode.
                PayResultActivity.jumpToCurrentPage(activity,1);
                loadingDialog.close();
            }
            @Override
            public void onResponse(String response, int id) {
                PayResp resp = basegson.fromJson(response, PayResp.class);
                if (resp.ErrCode == 0) {
                    if (resp.Data.getResult_code().equals("01")) {
                        waitTimer = new CountDownTimer(2000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                if (activity.isFinishing()) return;
                                // Unlike the "01" branch in offPayGateBySaoBei, this one opens
                                // PayResultActivity with flag 0 before finishing.
                                PayResultActivity.jumpToCurrentPage(activity,0);
                                loadingDialog.close();
                                activity.finish();
                            }
                        };
                        waitTimer.start();
                    } else if (resp.Data.getResult_code().equals("03")) {
                        // Restarting the same lxTimer calls queryOrderResult again after five
                        // seconds, which advances the loop until num passes 5.
                        lxTimer.start();
                    } else {
                        PayResultActivity.jumpToCurrentPage(activity,1);
                        loadingDialog.close();
                    }
                } else {
                    loadingDialog.close();
                    PayResultActivity.jumpToCurrentPage(activity,1);
                }
            }
        });
    }


}
