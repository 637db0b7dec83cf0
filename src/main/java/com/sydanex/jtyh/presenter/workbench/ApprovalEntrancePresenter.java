/*
 * Fetches the number of approvals awaiting action and hands it to the entrance activity's bindDsp.
 * The request goes through ApprovalEntranceModel with dlurl and token from BasePresenter, and the
 * reply is parsed with basegson. A transport error shows the generic fetch-failure string, while a
 * non-zero ErrCode shows the server's ErrMsg.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ApprovalEntranceModel;
import com.sydanex.jtyh.net.Resp.ApprovalEntranceResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalEntranceActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ApprovalEntrancePresenter extends BasePresenter {
    ApprovalEntranceModel model =new ApprovalEntranceModel();
    ApprovalEntranceActivity acticity;

    public ApprovalEntrancePresenter(ApprovalEntranceActivity activity) {
        super(activity);
        this.acticity=activity;
    }

    /**
     * No refresh indicator is involved here. bindDsp is called only when ErrCode is 0, with the
     * pending quantity from Parameters.
     */
    public void getSummaryForPending(){
        model.getSummaryForPending(dlurl,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ApprovalEntranceResp resp= basegson.fromJson(response,ApprovalEntranceResp.class);
                if(resp.ErrCode==0){
                    acticity.bindDsp(resp.Parameters.getPendingQuantity());
                }else{
                    Toast.makeText(acticity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
