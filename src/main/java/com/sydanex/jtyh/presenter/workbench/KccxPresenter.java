/*
 * Queries stock, dish categories and warehouses for KccxActivity by building stored-procedure
 * command strings and sending them through BaseSecondPageModel with the inherited dlurl and token.
 * Each request follows the same path. The callback parses the JSON with basegson and hands the
 * list to one bind method on the activity when both err_code and error_code are 0; otherwise it
 * shows the returned msg. It then stops the activity's refresh indicator. The three requests are
 * independent and can be called in any order.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.CaiLeiResp;
import com.sydanex.jtyh.net.Resp.CangkuResp;
import com.sydanex.jtyh.net.Resp.KccxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.KccxActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class KccxPresenter extends BasePresenter{
    /**
     * Holds the most recently built command, and each method reassigns it before sending. The
     * value handed to the model is fixed at call time, so a later call does not change a request
     * already sent.
     */
    String comstr;
    KccxActivity kcCxActivity;
    BaseSecondPageModel baseSecondPageModel;
    public KccxPresenter(KccxActivity kcCxActivity) {
        super(kcCxActivity);
        this.kcCxActivity = kcCxActivity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void kccxList(String startTime,String endTime){
        // Both dates go through DateUtils.toHengMode and then sqlText before being wrapped in
        // single quotes, giving a command of the form exec [ETF_库存查询] 'start','end'.
        comstr ="exec [ETF_库存查询] "+"'"+sqlText(DateUtils.toHengMode(startTime))+"'"+","+"'"+sqlText(DateUtils.toHengMode(endTime))+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl,comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(kcCxActivity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                // The refresh indicator is cleared on a network error too, so the list does not
                // stay in its loading state.
                kcCxActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                KccxResp kccxResp = basegson.fromJson(response,KccxResp.class);
                // Success needs both error fields at zero; either one being nonzero falls through
                // to the message toast.
                if(kccxResp.err_code==0 && kccxResp.error_code==0){
                    kcCxActivity.bindData(kccxResp.data.getData());
                }else{
                    Toast.makeText(kcCxActivity,kccxResp.msg,Toast.LENGTH_SHORT).show();
                }
                kcCxActivity.setRefresh(false);
            }
        });
    }

    /**
     * 获取菜类
     */
    public void clList(){
        comstr = "exec [ETF_菜类]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(kcCxActivity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                kcCxActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                CaiLeiResp caiLeiResp = basegson.fromJson(response,CaiLeiResp.class);
                if(caiLeiResp.err_code==0 && caiLeiResp.error_code==0){
                    // A success response without data is reported with the qqsb message and
                    // returns early after clearing refresh, instead of reaching bindCaiLeiData.
                    if(caiLeiResp.data==null){
                        Toast.makeText(kcCxActivity,getString(R.string.qqsb),Toast.LENGTH_SHORT).show();
                        kcCxActivity.setRefresh(false);
                        return;
                    }
                    kcCxActivity.bindCaiLeiData(caiLeiResp.data.getData());
                }else{
                    Toast.makeText(kcCxActivity,caiLeiResp.msg,Toast.LENGTH_SHORT).show();
                }
                kcCxActivity.setRefresh(false);
            }
        });
    }

    /**
     * 获取仓库
     */
    public void cangkList(){
        // The warehouse procedure is called with the fixed argument '0'.
        comstr = "exec [ETF_仓库] "+"'0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(kcCxActivity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                kcCxActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                CangkuResp cangkuResp = basegson.fromJson(response,CangkuResp.class);
                if(cangkuResp.err_code==0 && cangkuResp.error_code==0){
                    kcCxActivity.bindCangKuData(cangkuResp.data.getData());
                }else{
                    Toast.makeText(kcCxActivity,cangkuResp.msg,Toast.LENGTH_SHORT).show();
                }
                kcCxActivity.setRefresh(false);
            }
        });
    }

    /**
     * Doubles every single quote so the value stays inside its quoted literal, e.g. O'Neil becomes
     * O''Neil. A null value becomes the text null through String.valueOf.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }
}
