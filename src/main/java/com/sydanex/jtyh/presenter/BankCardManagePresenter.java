/*
 * Presenter for BankCardManageActivity that lists the user's bound cards and unbinds one through
 * BankCardManageModel, using dlurl and token from BasePresenter. A successful unbind shows the
 * jbcg toast and calls bankCardList again, so the activity rebinds the updated list.
 */
package com.sydanex.jtyh.presenter;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BankCardManageModel;
import com.sydanex.jtyh.net.Resp.BankCardListResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.ui.BankCardManageActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BankCardManagePresenter extends BasePresenter {
    BankCardManageModel model=new BankCardManageModel();
    BankCardManageActivity activity;
    public BankCardManagePresenter(BankCardManageActivity activity){
        super(activity);
        this.activity=activity;
    }

    /**
     * When ErrCode is 0 the Data list goes straight to bindData; other codes show no message, and
     * network errors show the yhkhqsb toast.
     */
    public void bankCardList() {
        model.bankCardList(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.yhkhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BankCardListResp bankCardListResp=basegson.fromJson(response,BankCardListResp.class);
                if(bankCardListResp.ErrCode==0){
                    activity.bindData(bankCardListResp.Data);
                }
            }
        });
    }

    /**
     * The card list reloads only after the server confirms the unbind with ErrCode 0; a nonzero
     * code leaves the list as it was and shows no toast.
     */
    public void deleteBankCard(String cardId) {
        model.deleteBankCard(dlurl, cardId, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.jbsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp=basegson.fromJson(response,BaseResp.class);
                if(baseResp.ErrCode==0){
                    Toast.makeText(activity, getString(R.string.jbcg),Toast.LENGTH_SHORT).show();
                    bankCardList();
                }
            }
        });
    }
}
