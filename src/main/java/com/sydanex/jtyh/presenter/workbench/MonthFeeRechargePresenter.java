/*
 * Handles the monthly-fee recharge flow for MonthFeeRechargeActivity. getMyMonthFeeConfiguration
 * loads the month options and fee, and createPlatformPaymentOrder creates a payment order and
 * passes its data to the activity. queryPlatformOrderResult then polls the order status until it
 * succeeds, fails or runs out of attempts. Polling state lives in queryNum and in lxTimer, which
 * starts the next query after a 2-second wait; the activity's isClose flag stops the chain once
 * the screen is closed.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.MonthFeeRechargeModel;
import com.sydanex.jtyh.net.Entity.QueryPrepareBean;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.CreatPrepareResp;
import com.sydanex.jtyh.net.Resp.MonthFeeResp;
import com.sydanex.jtyh.net.Resp.QueryPrepareResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.MonthFeeRechargeActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MonthFeeRechargePresenter extends BasePresenter {
    MonthFeeRechargeActivity acticity;
    MonthFeeRechargeModel model = new MonthFeeRechargeModel();
    /**
     * Holds the most recent 2-second retry timer; each "03" result replaces it with a new one.
     */
    CountDownTimer lxTimer;
    /**
     * Counts the attempts made in the current polling run; it is reset here only when the limit is
     * passed.
     */
    public int queryNum = 0;

    public MonthFeeRechargePresenter(MonthFeeRechargeActivity acticity) {
        super(acticity);
        this.acticity = acticity;
    }

    public void getMyMonthFeeConfiguration() {
        model.getMyMonthFeeConfiguration(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("response",response);
                // The body is parsed twice: first as BaseResp to check ErrCode, then as
                // MonthFeeResp to read the month list and fee.
                BaseResp resp = basegson.fromJson(response, BaseResp.class);
                if (resp.ErrCode == 0) {
                    MonthFeeResp resp1 = basegson.fromJson(response, MonthFeeResp.class);
                    acticity.bindData(resp1.Data.getMonthList(),resp1.Data.getMonthFee());

                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void createPlatformPaymentOrder(String amount,String payType){
        // Signals the activity that order creation has started before the request goes out.
        acticity.createPreparePaymentQrcodeStar();
        // The order description is the employee's 姓名 followed by a fixed suffix, and
        // "MONTHFEE_RECHARGE" is sent as a fixed type string.
        model.createPlatformPaymentOrder(dlurl, token, amount, payType,userInfo.getEmployeeInfo().get姓名()+"的续费充值订单","MONTHFEE_RECHARGE", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                acticity.createPreparePaymentQrcodeFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                CreatPrepareResp resp = basegson.fromJson(response, CreatPrepareResp.class);
                if(resp.ErrCode == 0){
                    acticity.createPreparePaymentQrcodeSuccess(resp.Data,resp.parameter);
                }else{
                    acticity.createPreparePaymentQrcodeFailed(resp.ErrMsg);
                }
            }
        });
    }

    public void queryPlatformOrderResult(String payTerminalTrace,String payTerminalTime,String payMerchantNo){
        // The count goes up before the request is sent. Calls 1 to 5 query the server; the sixth
        // raises queryNum to 6, resets it to 0 and reports failure, so one run makes at most five
        // queries.
        queryNum++;
        if(queryNum>5){
            queryNum = 0;
            acticity.queryPreparePaymentResultFailed(Utils.getResourceString(acticity, R.string.zfsb));
            return;
        }
        model.queryPlatformOrderResult(dlurl, token, payTerminalTrace, payTerminalTime, payMerchantNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                acticity.queryPreparePaymentResultFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {
                QueryPrepareResp resp = basegson.fromJson(response, QueryPrepareResp.class);
                if(resp.ErrCode == 0){
                    QueryPrepareBean bean = resp.Data;
                    // Success needs both codes at "01". A result of "03" schedules another query,
                    // and any other result ends polling with the generic failure text.
                    if(bean.getResult_code().equals("01") && bean.getReturn_code().equals("01")){
                        acticity.queryPreparePaymentResultSuccess();
                    }else if(bean.getResult_code().equals("03")){
                        lxTimer = new CountDownTimer( 2000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) { }

                            @Override
                            public void onFinish() {
                                // Skips the retry if the activity reports itself closed, which
                                // ends the chain.
                                if(!acticity.isClose){
                                    queryPlatformOrderResult(payTerminalTrace,payTerminalTime,payMerchantNo);
                                }
                            }
                        };
                        lxTimer.start();
                    }else{
                        acticity.queryPreparePaymentResultFailed(Utils.getResourceString(acticity,R.string.zfsb));
                    }
                }else{
                    acticity.queryPreparePaymentResultFailed(resp.ErrMsg);
                }
            }
        });
    }

    /**
     * Sends the same status query once, without counting toward queryNum or scheduling retries;
     * only a transport error is reported to the activity.
     */
    public void queryPlatformOrderResult2(String payTerminalTrace,String payTerminalTime,String payMerchantNo){
        model.queryPlatformOrderResult(dlurl, token, payTerminalTrace, payTerminalTime, payMerchantNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                acticity.queryPreparePaymentResultFailed(getString(R.string.wlyc));
            }

            @Override
            public void onResponse(String response, int id) {

            }
        });
    }
}
