/*
 * Presenter for BankCardAddActivity that binds a new bank card and looks up card details from a
 * card number, both through BankCardAddModel. add sends the card, holder, ID and payment fields
 * together with dlurl and token, and closes the activity when ErrCode is 0. getCardInfo sends no
 * token and passes the bank name and bank from the lookup reply back to the activity.
 */
package com.sydanex.jtyh.presenter;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BankCardAddModel;
import com.sydanex.jtyh.net.Resp.BankCardInfoResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.ui.BankCardAddActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BankCardAddPresenter extends BasePresenter {
    BankCardAddModel model=new BankCardAddModel();
    BankCardAddActivity activity;
    public BankCardAddPresenter(BankCardAddActivity activity){
        super(activity);
        this.activity=activity;
    }

    /**
     * A nonzero ErrCode gives no feedback and leaves the activity open; only network errors show
     * the yhktjsb toast. Parsing here sits outside any try block.
     */
    public void add(String bankName, String bankUser, String bankNumber, String payPassword, String idType, String idNumber, String remember) {
        model.bindBankCard(dlurl, bankName, bankUser, bankNumber, payPassword, idType, idNumber, remember, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.yhktjsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp=basegson.fromJson(response,BaseResp.class);
                if(baseResp.ErrCode==0){
                    Toast.makeText(activity, getString(R.string.yhktjcg),Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }
        });
    }

    /**
     * A network error leaves the form unchanged and shows no message.
     */
    public void getCardInfo(String bankNumber){
        model.getBankCardInfo(dlurl, bankNumber, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    BankCardInfoResp bankCardInfoResp= basegson.fromJson(response,BankCardInfoResp.class);
                    // Both err_code and error_code must be 0; otherwise the reply's msg is shown.
                    // Any exception in this block, including a null anywhere in the data.getData()
                    // chain, is caught and only logged.
                    if(bankCardInfoResp.err_code==0&&bankCardInfoResp.error_code==0){
                        activity.bindCardInfo(bankCardInfoResp.data.getData().getBankName(),bankCardInfoResp.data.getData().getBank());
                    }else {
                        Toast.makeText(activity, bankCardInfoResp.msg, Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }
}
