/*
 * Drives ApprovalQjsqDetailActivity by loading one approval event, revoking it, changing its state
 * and creating a new approval. Calls go through ApprovalModel with the inherited dlurl and token,
 * replies are parsed with basegson, and outcomes are reported with toasts. Successful revokes and
 * state changes reload from the activity's static mEventNo. A revoke with isCt set copies the
 * current content and approvers from detailBean into createApprove. A successful create finishes
 * this screen and opens one for the returned event number.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ApprovalModel;
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.ApproveQjsqDetailResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalQjsqDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApprovalQjsqPresenter extends BasePresenter {

    /**
     * The detail screen; toasts use it as Context, and its detailBean and static fields feed
     * resubmission and reloads.
     */
    ApprovalQjsqDetailActivity acticity;

    ApprovalModel model = new ApprovalModel();
    public ApprovalQjsqPresenter(ApprovalQjsqDetailActivity context) {
        super(context);
        this.acticity = context;
    }

    /**
     * Loads the event as an ApproveQjsqDetailResp. A non-zero ErrCode binds nothing and shows no
     * message; only the refresh indicator is cleared.
     */
    public void getApproveDetail(String eventNo){
        acticity.setRefresh(true);
        model.getApproveDetail(dlurl, token, eventNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                acticity.setRefresh(false);
            }

            @Override
            public void onResponse(String respstr, int id) {
                ApproveQjsqDetailResp resp = basegson.fromJson(respstr, ApproveQjsqDetailResp.class);
                if (resp.ErrCode == 0){
                    acticity.bindData(resp.Data);
                }
                acticity.setRefresh(false);
            }
        });
    }


    /**
     * Revokes the event without a refresh indicator. With isCt true it resubmits the same content,
     * remark, type and approvers as a new approval; otherwise it only reports success.
     */
    public void repealApprove(String eventNo, final boolean isCt){
        model.repealApprove(dlurl, token, eventNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.spcxsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String respstr, int id) {
                BaseResp resp = basegson.fromJson(respstr, BaseResp.class);
                if (resp.ErrCode == 0){
                    // Only sends the reload; its response arrives in a later callback, so
                    // detailBean below is read before that reload can rebind anything.
                    getApproveDetail(ApprovalQjsqDetailActivity.mEventNo);
                    if (isCt){//撤销成功。判断是否需要重新发起审批
                        String eventDescription = acticity.detailBean.getApproveInfo().getEventContent();
                        String remark = acticity.detailBean.getApproveInfo().getRemark();
                        String applyType = acticity.detailBean.getApproveInfo().getApplyType();

                        // createApprove wants the approvers as JSON of ApprovePersonsBean, so each
                        // ApprovePersonsSplcBean is copied field by field, with approvePerson
                        // going to name and approvePhone to phone. An empty approver list gives
                        // the JSON text [].
                        List<ApprovePersonsBean> persons  = new ArrayList<>();
                        for(ApprovePersonsSplcBean i : acticity.detailBean.getApprovePersons()){
                            ApprovePersonsBean n = new ApprovePersonsBean();
                            n.setName(i.getApprovePerson());
                            n.setPhone(i.getApprovePhone());
                            n.setAuthority(i.getAuthority());
                            n.setDepartment(i.getDepartment());
                            persons.add(n);
                        }

                        String personStr = basegson.toJson(persons);

                        createApprove(eventDescription, personStr, remark, applyType);
                    } else {
                        Toast.makeText(acticity, getString(R.string.spcxcg), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A refused revoke shows the server's ErrMsg and triggers no reload.
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Sends the new state with notes; on success it toasts and reloads from mEventNo so the screen
     * shows the result.
     */
    public void updateState(String eventNo, String state, String notes){
        model.updateState(dlurl, token, eventNo, state, notes,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.spclsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String respstr, int id) {
                BaseResp resp = basegson.fromJson(respstr, BaseResp.class);
                if (resp.ErrCode == 0){
                    Toast.makeText(acticity, getString(R.string.spclcg), Toast.LENGTH_SHORT).show();

                    getApproveDetail(ApprovalQjsqDetailActivity.mEventNo);
                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates an approval with the fixed value "7" as the model's extra argument. The reply is
     * parsed as ApprovalCreatResp so the new event number can be read from Parameters.
     */
    public void createApprove(String eventDescription, String persons, String mark, String type){
        model.createApprove(dlurl, token, eventDescription, persons, mark, type, "7", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.cjspsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String respstr, int id) {
                ApprovalCreatResp resp = basegson.fromJson(respstr, ApprovalCreatResp.class);
                if (resp.ErrCode == 0){
                    Toast.makeText(acticity, getString(R.string.ctcg), Toast.LENGTH_SHORT).show();
                    // finish only asks the system to close this screen, so acticity still works as
                    // the Context for the jump on the next line.
                    acticity.finish();
                    // Opens a detail screen for the new event, keeping the static mType and
                    // passing false.
                    ApprovalQjsqDetailActivity.jumptoCurrentPage(acticity, resp.Parameters.getEventNo(), ApprovalQjsqDetailActivity.mType,false);
                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
