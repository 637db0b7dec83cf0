/*
 * Gets the approval-leader list and the type list for this form, and submits the filled form as a
 * new approval, feeding each result back into the owning BxsqActicity. Each public method builds
 * its request through BxsqModel, using the inherited dlurl and token. The method then parses the
 * JSON reply with basegson and branches on ErrCode, where 0 means success. The leader list and the
 * type list load independently. createApprove is the step that leaves the screen: on success it
 * opens the detail page and finishes the activity.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BxsqModel;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.GetBusinessTypeResp;
import com.sydanex.jtyh.net.Resp.SprResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalBxsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.BxsqActicity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BxsqPresenter extends BasePresenter {

    /**
     * One model instance is kept per presenter and reused for all three requests.
     */
    BxsqModel model=new BxsqModel();

    BxsqActicity acticity;

    public BxsqPresenter(BxsqActicity acticity) {
        super(acticity);
        this.acticity=acticity;
    }

    public void getPushLeaders() {

        model.getPushLeaders(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(acticity,getString(R.string.sprhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                SprResp resp=basegson.fromJson(s, SprResp.class);
                // A non-zero ErrCode is dropped without any message; only a network failure
                // reaches the toast above.
                if (resp.ErrCode==0){
                    acticity.bindSpr(resp.Data);
                }
            }
        });
    }


    public void createApprove(String strReporterName, String strContent, String strRemark,String strLeadName) {

        // The fixed "2" is the same value passed to getBusinessType below, so the created approval
        // and the loaded type list use one matching category.
        model.createApprove(dlurl, token, strReporterName, strContent, strRemark,strLeadName, "2", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(acticity,getString(R.string.cjspsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                ApprovalCreatResp resp=basegson.fromJson(s, ApprovalCreatResp.class);
                if (resp.ErrCode==0){
                    // The server's event number from Parameters opens the detail page in TYPE_FQZ
                    // mode. The form activity is then finished, so Back does not return to the
                    // submitted form.
                    ApprovalBxsqDetailActivity.jumptoCurrentPage(acticity,resp.Parameters.getEventNo(),ApprovalBxsqDetailActivity.TYPE_FQZ,false);
                    Toast.makeText(acticity,getString(R.string.sptjcg),Toast.LENGTH_SHORT).show();
                    acticity.finish();
                }else {
                    Toast.makeText(acticity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getBusinessType() {

        // Unlike getPushLeaders, a server-side error here is shown to the user through ErrMsg.
        model.getBusinessType(dlurl, token, "2", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(acticity,getString(R.string.hqbxlxsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                GetBusinessTypeResp resp=basegson.fromJson(s, GetBusinessTypeResp.class);
                if (resp.ErrCode==0){
                    acticity.bindLx(resp.Data);
                }else {
                    Toast.makeText(acticity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
