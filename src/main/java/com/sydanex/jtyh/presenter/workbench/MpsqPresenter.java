/*
 * Drives the approval request screen MpsqActivity through three independent calls on MpsqModel,
 * each using the inherited dlurl and token. The calls load the approver list, load the business
 * types, or create the approval. Results are parsed with basegson and pushed back through bindSpr
 * or bindLx. Creating an approval opens ApprovalMpsqDetailActivity for the new event and then
 * closes this screen. The presenter keeps no state of its own beyond the activity and the model.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.MpsqModel;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.GetBusinessTypeResp;
import com.sydanex.jtyh.net.Resp.SprResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalMpsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.MpsqActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MpsqPresenter extends BasePresenter {
    /**
     * Target of every callback. It is also the Context for toasts and the activity that is
     * finished after a successful create.
     */
    MpsqActivity acticity;
    MpsqModel model=new MpsqModel();
    public MpsqPresenter(MpsqActivity mpsqActivity) {
        super(mpsqActivity);
        this.acticity=mpsqActivity;
    }

    //获取审批人
    public void getPushLeaders(){
        // A nonzero ErrCode is ignored silently, so only a transport error shows a toast.
        model.getPushLeaders(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sprhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SprResp resp = basegson.fromJson(response, SprResp.class);
                if(resp.ErrCode==0){
                        acticity.bindSpr(resp.Data);
                }
            }
        });
    }

    //创建审批
    public void createApprove(String bizNo,String bizName, String bizDesc,String bizDate){
        // The fixed "4" is passed to the model alongside the business fields; it is the same value
        // that getBusinessType sends.
        model.createApprove(dlurl, token, bizNo, bizName, bizDesc, bizDate, "4", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.cjspsb), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                ApprovalCreatResp resp = basegson.fromJson(response, ApprovalCreatResp.class);
                if(resp.ErrCode==0){
                    //跳转详情
                    ApprovalMpsqDetailActivity.jumptoCurrentPage(acticity,resp.Parameters.getEventNo(),ApprovalMpsqDetailActivity.TYPE_FQZ,false);
                    Toast.makeText(acticity, getString(R.string.sptjcg), Toast.LENGTH_SHORT).show();
                    acticity.finish();
                }else{
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    //获取业务类型
    public void getBusinessType(){
        // Asks for business types with the same "4" used by createApprove. On ErrCode 0 the list
        // goes to bindLx; otherwise the server's ErrMsg is shown.
        model.getBusinessType(dlurl, token, "4", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.hqbxlxsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                GetBusinessTypeResp resp = basegson.fromJson(response, GetBusinessTypeResp.class);
                if(resp.ErrCode==0){
                    acticity.bindLx(resp.Data);
                }else{
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
