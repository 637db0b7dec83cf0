/*
 * Drives paying a bill by scanning a code. getBillDetail loads the bill. createPayOrder creates an
 * order, stores its number on the activity and opens CaptureActivity. offPayGateBySaoBei submits a
 * payment with an auth code. If the result is unknown ("03"), a five-second lxTimer starts
 * queryOrderResult polling, and each retry restarts that same timer. The fields num, lxTimer,
 * waitTimer and loadingDialog are shared across these calls, so queryOrderResult depends on
 * offPayGateBySaoBei having created the dialog and lxTimer first.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.content.Intent;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.XfsyModel;
import com.sydanex.jtyh.model.ZdsyDetailModel;
import com.sydanex.jtyh.net.Resp.BillDetailResp;
import com.sydanex.jtyh.net.Resp.OrderResp;
import com.sydanex.jtyh.net.Resp.PayResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
import com.sydanex.jtyh.ui.workbench.ZdsyActivity;
import com.sydanex.jtyh.util.Utils;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class ZdsyDetailPresenter extends BasePresenter {

    /**
     * Counts result queries for the current payment. It is reset in offPayGateBySaoBei and
     * increased on each queryOrderResult call.
     */
    int  num;
    ZdsyActivity activity;
    ZdsyDetailModel model;
    XfsyModel xfsyModel;
    /**
     * lxTimer spaces out result queries. waitTimer adds a one-second pause before leaving after a
     * success.
     */
    CountDownTimer lxTimer, waitTimer;
    LoadingDialog loadingDialog;

    public ZdsyDetailPresenter(ZdsyActivity activity) {
        super(activity);
        this.activity=activity;
        model = new ZdsyDetailModel();
        xfsyModel = new XfsyModel();
    }

    //获取账单明细
    public void getBillDetail(String billNo,String PMSID){
        model.getBillDetail(dlurl, billNo,PMSID,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.qqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BillDetailResp resp = basegson.fromJson(response, BillDetailResp.class);
                if (resp.ErrCode==0){
                    activity.bindData(resp.Data);
                }else {
                    Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //发起支付订单，成功后打开扫码页
    public void createPayOrder(String Amount,String PMSID,String BillNo,String RoomNo,int type ){

        // RoomName takes PMSID and RoomID takes RoomNo. If Amount is not numeric, the exception is
        // caught and printed, and the body is sent without Amount, Phone and RoomID.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("RoomName",PMSID);
            jsonObject.put("Desc","在线买单");
            jsonObject.put("Amount", Utils.getInteger(Double.valueOf(Amount).doubleValue()));
            jsonObject.put("Phone",account);
            jsonObject.put("RoomID",RoomNo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String data = jsonObject.toString();
        // The raw Amount string is passed separately, alongside the JSON body that holds the value
        // converted by Utils.getInteger.
        xfsyModel.createPayOrder(dlurl, placeId, Amount, BillNo, RoomNo, data, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.zfsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                OrderResp resp = basegson.fromJson(response, OrderResp.class);
                if (resp.ErrCode == 0) {
                    activity.orderNo = resp.Data.getOrderNo();
                    // Type 0 opens the scanner with REQUEST_ZFB. Any other value uses
                    // REQUEST_WEIX.
                    if (type==0){
                        activity.startActivityForResult(new Intent(activity, CaptureActivity.class),ZdsyActivity.REQUEST_ZFB);
                    }else {
                        activity.startActivityForResult(new Intent(activity, CaptureActivity.class),ZdsyActivity.REQUEST_WEIX);
                    }
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void offPayGateBySaoBei(final String orderNo, String AuthCode, String payType) {
        num = 0; // each payment polls its own order up to five times
        // A new dialog is created for each payment. Every outcome that ends the flow closes it,
        // including after polling.
        loadingDialog = new LoadingDialog(activity);
        loadingDialog.setLoadingText("支付中...");
        loadingDialog.show();
        xfsyModel.offPayGateBySaoBei(dlurl, orderNo, AuthCode, payType, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.zfsb), Toast.LENGTH_SHORT).show();
                loadingDialog.close();
            }

            @Override
            public void onResponse(String response, int id) {
                PayResp resp = basegson.fromJson(response, PayResp.class);
                if (resp.ErrCode == 0) {
                    if (resp.Data.getResult_code().equals("01")){
                        //交易成功，稍后关闭页面
                        waitTimer = new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                Toast.makeText(activity,getString(R.string.zfcg),Toast.LENGTH_SHORT).show();
                                loadingDialog.close();
                                activity.finish();
                            }
                        };
                        waitTimer.start();
                    }else if (resp.Data.getResult_code().equals("03")){
                        //交易结果未知，稍后继续查询
                        lxTimer = new CountDownTimer(5000, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                queryOrderResult(orderNo);
                            }
                        };
                        lxTimer.start();
                    }else {
                        loadingDialog.close();
                        Toast.makeText(activity, getString(R.string.zfsb), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    loadingDialog.close();
                }
            }
        });
    }

    //查询反扫支付结果
    public void queryOrderResult(final String orderNo) {
        // With num reset to 0, queries run on counts 1 to 5. The sixth call shows the timeout
        // toast and closes the dialog. That gives at most five queries, five seconds apart.
        num++;
        if (num > 5) {
            Toast.makeText(activity, getString(R.string.zfyc), Toast.LENGTH_SHORT).show();
            loadingDialog.close();
            return;
        }
        model.queryOrderResult(dlurl, orderNo, token, new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                //查询失败，稍后继续查询
                lxTimer.start();
            }

            @Override
            public void onResponse(String response, int id) {
                PayResp resp = basegson.fromJson(response, PayResp.class);
                // A nonzero ErrCode is treated the same as a failed result code: close the dialog
                // and show the failure page.
                if (resp.ErrCode == 0) {
                    if (resp.Data.getResult_code().equals("01")){
                        //交易成功，稍后显示结果页
                        waitTimer = new CountDownTimer(1000, 1000) {
                            @Override
                            public void onTick(long l) {

                            }

                            @Override
                            public void onFinish() {
                                // Success finishes the activity after opening the result page with
                                // 0. A failure opens it with 1 and leaves the activity open.
                                PayResultActivity.jumpToCurrentPage(activity,0);
                                loadingDialog.close();
                                activity.finish();
                            }
                        };
                        waitTimer.start();
                    }else if (resp.Data.getResult_code().equals("03")){
                        //交易结果未知，稍后继续查询
                        lxTimer.start();
                    }else {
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
