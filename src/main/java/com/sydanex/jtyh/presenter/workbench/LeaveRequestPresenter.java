/*
 * Drives the leave request screen through LeaveRequestModel, using the inherited dlurl, token and
 * basegson. getBusinessType and getPushLeaders fill the form by handing parsed Data lists to
 * bindQjlx and bindSpr. createApprove submits the form and, on success, moves the user to the
 * detail page of the new approval event and closes the form. Each call is asynchronous and reports
 * failures as short toasts.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.LeaveRequestModel;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.GetBusinessTypeResp;
import com.sydanex.jtyh.net.Resp.SprResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalQjsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.LeaveRequestActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LeaveRequestPresenter extends BasePresenter {
    LeaveRequestActivity acticity;
    LeaveRequestModel model = new LeaveRequestModel();

    public LeaveRequestPresenter(LeaveRequestActivity acticity) {
        super(acticity);
        this.acticity = acticity;
    }

    public void getPushLeaders(String deptId, String employeeId){
        model.getPushLeaders(dlurl, token, deptId, employeeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity,getString(R.string.sprhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SprResp resp = basegson.fromJson(response,SprResp.class);
                // A nonzero ErrCode is ignored here: there is no toast and no bind, so the
                // activity keeps whatever approver data it already had.
                if(resp.ErrCode == 0){
                    acticity.bindSpr(resp.Data);
                }
            }
        });
    }

    public void createApprove(String 请假类型,String 开始时间,String 结束时间,String 事由){
        // Sends the same literal "7" that getBusinessType sends, so the created approval and the
        // listed leave types use one shared value.
        model.createApprove(dlurl, token, 请假类型, 开始时间, 结束时间, 事由,"7", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity,getString(R.string.cjspsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ApprovalCreatResp resp = basegson.fromJson(response,ApprovalCreatResp.class);
                if(resp.ErrCode == 0){
                    // Opens the detail page for the returned event number with TYPE_FQZ and false,
                    // then finishes this activity, so back navigation does not return to the
                    // submitted form.
                    ApprovalQjsqDetailActivity.jumptoCurrentPage(acticity,resp.Parameters.getEventNo(),ApprovalQjsqDetailActivity.TYPE_FQZ,false);
                    Toast.makeText(acticity,getString(R.string.sptjcg),Toast.LENGTH_SHORT).show();
                    acticity.finish();
                }else{
                    Toast.makeText(acticity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getBusinessType(){
        model.getBusinessType(dlurl, token, "7", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity,getString(R.string.hqqjlxsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                GetBusinessTypeResp resp = basegson.fromJson(response,GetBusinessTypeResp.class);
                if(resp.ErrCode == 0){
                    acticity.bindQjlx(resp.Data);
                }else{
                    // Server rejections show ErrMsg directly; only transport errors use the fixed
                    // resource string.
                    Toast.makeText(acticity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
