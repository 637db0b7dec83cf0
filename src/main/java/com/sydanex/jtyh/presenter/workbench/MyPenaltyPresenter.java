/*
 * Backs the fine screen MyPenaltyActivity. It loads fines and settles a fine through
 * stored-procedure calls, and it pays a fine through an order, a scanned auth code and polling for
 * the result. createPayOrder returns the order to the activity, and scanqrcodepaybysaobei submits
 * the code for an order number. queryOrderResult then polls up to ten times, and timer re-fires it
 * while result_code is 03. The poll shares queryNum, timer and the activity's orderNo, isPayClick
 * and isClose fields. Because timer re-polls with activity.orderNo, that field must hold the order
 * being polled.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.MyPenaltyModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.DofineResp;
import com.sydanex.jtyh.net.Resp.GoupPayResp;
import com.sydanex.jtyh.net.Resp.OrderResp;
import com.sydanex.jtyh.net.Resp.PayResp;
import com.sydanex.jtyh.net.Resp.WdfkResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.MyPenaltyActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class MyPenaltyPresenter extends BasePresenter{
    MyPenaltyActivity activity;
    MyPenaltyModel model;
    String comstr;
    /**
     * Counts queryOrderResult calls in the current polling run. The call that raises it past 10
     * reports failure and resets it to 0.
     */
    public int queryNum=0;
    public MyPenaltyPresenter(MyPenaltyActivity activity) {
        super(activity);
        this.activity=activity;
        model=new MyPenaltyModel();
    }

    /**
     * Sends findId, quoted, together with the inherited gh. err_code 0 passes the data to
     * getMyPenaltySuccess; any other code passes msg to getMyPenaltyFailed.
     */
    public void getyPenalty(String findId){
        comstr = "exec [ETF_罚款]'"+quoteLiteral(findId)+"',:returnmsg output,'"+gh+"'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.getMyPenaltyFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                WdfkResp resp = basegson.fromJson(response, WdfkResp.class);
                if(resp.err_code==0){
                    activity.getMyPenaltySuccess(resp.data.getData());
                }else{
                    activity.getMyPenaltyFailed(resp.msg);
                }
            }
        });
    }

    public void doFinePay(String fineId){
        activity.doFineStar();
        // The leading '3' and the quoted fineId are the only differences from the lookup call in
        // getyPenalty.
        comstr = "exec [ETF_罚款]'3',:returnmsg output,'"+gh+"','"+quoteLiteral(fineId)+"'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.doFinePayFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                DofineResp resp = basegson.fromJson(response,DofineResp.class);
                // Success needs err_code 0 and an empty returnmsg output. A non-empty returnmsg is
                // the message shown on failure.
                if(resp.err_code==0&& TextUtils.isEmpty(resp.getData().getParam().getReturnmsg())){
                    activity.doFinePaySuccess();
                }else{
                    activity.doFinePayFailed(resp.getData().getParam().getReturnmsg());
                }
            }
        });
    }

    //创建罚款支付订单
    public void createPayOrder(String fieldId,String price){
        activity.createPayOrderStar();
        JSONObject obj = new JSONObject();
        // If price is not a number, Double.valueOf throws inside the try. attach then holds only
        // findId and empNo, and the request is still sent with the raw price.
        try {
            obj.put("findId", fieldId);
            obj.put("empNo", gh);
            // fineAmount is Utils.getInteger applied to the parsed price. price itself goes to the
            // model below unconverted.
            obj.put("fineAmount", Utils.getInteger(Double.valueOf(price).doubleValue()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String orderInfo = userInfo.getEmployeeInfo().get姓名()+"的罚款缴纳";
        String attach = obj.toString();
        // "12" is a fixed argument to the model. orderInfo joins the employee's name with a fixed
        // suffix, and attach carries the JSON built above.
        model.createPayOrder(dlurl, placeId, userInfo.getPlaceInfoBean().getPlaceName(), "12", orderInfo, price, attach, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.createPayOrderFailed(Utils.getResourceString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                OrderResp resp = basegson.fromJson(response, OrderResp.class);
                if(resp.ErrCode==0){
                    activity.createPayOrderSuccess(resp);
                }else{
                    activity.createPayOrderFailed(resp.ErrMsg);
                }
            }
        });
    }

    //付款
    public void scanqrcodepaybysaobei(String authcode,String orderNo){
        model.scanqrcodepaybysaobei(dlurl, authcode, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
               Toast.makeText(activity,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                GoupPayResp resp = basegson.fromJson(response,GoupPayResp.class);
                if(resp.ErrCode==0){
                    // An exact match on this ErrMsg text shows a success dialog instead of opening
                    // a link. The dialog cannot be dismissed by touching outside it.
                    if(resp.ErrMsg.equals("零金额支付处理成功！")){
                        final UsualTipDialog dialog=new UsualTipDialog(activity,getString(R.string.zfcg));
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }else{
                        // Otherwise the returned qr_code is opened with ACTION_VIEW, which lets
                        // the system pick an app. An empty value shows a toast instead.
                        if(!TextUtils.isEmpty(resp.Data.getQr_code())){
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(resp.Data.getQr_code());
                            intent.setData(content_url);
                            activity.startActivity(intent);
                        }else{
                            Toast.makeText(activity, getString(R.string.zfljwk), Toast.LENGTH_SHORT).show();
                        }
                    }
                }else{
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    //查询支付结果
    public void queryOrderResult(String orderNo){
        // Worked example: with queryNum at 0, calls one to ten each send a query. The eleventh
        // call finds 11 > 10, reports failure without sending a request, and resets the count.
        queryNum++;
        if(queryNum>10){
           activity.queryOrderFailed(Utils.getResourceString(R.string.wcxdzfjg));
            queryNum=0;
        }else {
            model.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A transport error clears orderNo and isPayClick on the activity before
                    // reporting failure.
                    activity.orderNo="";
                    activity.isPayClick=false;
                    activity.queryOrderFailed(Utils.getResourceString(R.string.wlyc));
                }

                @Override
                public void onResponse(String response, int id) {
                    // The reply is parsed as BaseResp first to read ErrCode. It is parsed again as
                    // PayResp only when ErrCode is 0, so Data is read only from a successful
                    // reply.
                    BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                    if(baseResp.ErrCode==0){
                        PayResp resp = basegson.fromJson(response, PayResp.class);
                        // result_code and return_code both 01 means success. result_code 03 with
                        // return_code 01 schedules another poll via timer. Any other pair fails.
                        if(resp.Data.getResult_code().equals("01")&&
                                resp.Data.getReturn_code().equals("01")){
                            activity.queryOrderSuccess();
                        }else if(resp.Data.getResult_code().equals("03")&&
                                resp.Data.getReturn_code().equals("01")){
                            timer.start();
                        }else{
                            activity.queryOrderFailed(getString(R.string.zfsb));
                        }
                    }else{
                        activity.queryOrderFailed(baseResp.ErrMsg);
                    }
                    // Cleared for every parsed reply, including the one that restarts the timer.
                    activity.isPayClick=false;
                }
            });
        }
    }

    //查询结果
    public CountDownTimer timer=new CountDownTimer(1000,3000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // isClose is checked so that a closed screen ends the polling chain.
            if(!activity.isClose){
                queryOrderResult(activity.orderNo);
            }
        }
    };

    /**
     * Sends one status query without touching queryNum, timer or the activity's flags. Only a
     * transport error is shown to the user.
     */
    public void queryOrderResult2(String orderNo){
        model.queryOrderResult(dlurl, orderNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
            }
        });
    }

    /**
     * Doubles each single quote so findId or fineId stays inside its quoted SQL literal. A null
     * value is returned unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
