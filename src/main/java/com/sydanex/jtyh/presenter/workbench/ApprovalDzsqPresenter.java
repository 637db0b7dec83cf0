/*
 * Drives the detail screen of one approval item through ApprovalModel: loading its detail,
 * withdrawing it, changing its state with a remark, and creating a new approval from withdrawn
 * data. Replies are parsed with basegson and reported by toast. A withdrawal or state change
 * reloads the detail using the activity's static mEventNo. A withdrawal with isCt set chains into
 * createApprove, which opens a detail page for the new event number and closes this one. The flow
 * matches the presenter for the other detail screen, but uses ApprovalModel, ApproveDzsqDetailResp
 * and the creation code "6".
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ApprovalModel;
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.ApproveDzsqDetailResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalDzsqDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApprovalDzsqPresenter extends BasePresenter {
    ApprovalModel model =new ApprovalModel();
    /**
     * The detail activity: detailBean holds the loaded item used for resubmission, while the
     * static mEventNo and mType identify the page.
     */
    ApprovalDzsqDetailActivity acticity;

    public ApprovalDzsqPresenter(ApprovalDzsqDetailActivity acticity) {
        super(acticity);
        this.acticity=acticity;
    }

    /**
     * Shows the refresh indicator and hides it in both callbacks. Data is bound only on ErrCode 0;
     * a non-zero ErrCode ends silently.
     */
    public void getApproveDetail(String eventNo){
        acticity.setRefresh(true);
        model.getApproveDetail(dlurl,token, eventNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                acticity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                ApproveDzsqDetailResp resp= basegson.fromJson(response,ApproveDzsqDetailResp.class);
                if(resp.ErrCode==0){
                    acticity.bindData(resp.Data);
                }
                acticity.setRefresh(false);
            }
        });
    }

    /**
     * Withdraws eventNo. With isCt false, a withdrawal toast is shown; with isCt true, the
     * withdrawn content is resubmitted straight away instead.
     */
    public void repealApprove(String eventNo,boolean isCt){
        model.repealApprove(dlurl,token, eventNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity,getString(R.string.spcxsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp resp= basegson.fromJson(response,BaseResp.class);
                if(resp.ErrCode==0){
                    //重新获取详情页数据
                    getApproveDetail(ApprovalDzsqDetailActivity.mEventNo);

                    // Because the reload above is asynchronous, detailBean here is still the copy
                    // loaded before the withdrawal, so the resubmission uses the withdrawn values.
                    if(isCt){
                        //1、如果是撤回后立马进行重提操作
                        String eventContent =acticity.detailBean.getApproveInfo().getEventContent();
                        String remark=acticity.detailBean.getApproveInfo().getRemark();
                        String applyType =acticity. detailBean.getApproveInfo().getApplyType();
                        // Each approval-flow entry becomes an ApprovePersonsBean carrying name,
                        // phone, authority and department in list order, so the approver sequence
                        // is kept.
                        List<ApprovePersonsBean> persons =new ArrayList();
                        for (ApprovePersonsSplcBean approvePersonsSplcBean:acticity. detailBean.getApprovePersons()) {
                            ApprovePersonsBean bean=new ApprovePersonsBean();
                            bean.setName(approvePersonsSplcBean.getApprovePerson());
                            bean.setPhone(approvePersonsSplcBean.getApprovePhone());
                            bean.setAuthority(approvePersonsSplcBean.getAuthority());
                            bean.setDepartment(approvePersonsSplcBean.getDepartment());
                            persons.add(bean);
                        }
                        // The approvers travel to the model as a single JSON array string.
                        String approvePersons =basegson.toJson(persons);
                        createApprove(eventContent, approvePersons, remark, applyType);
                    }else{
                        Toast.makeText(acticity,getString(R.string.spcxcg),Toast.LENGTH_SHORT).show();

                    }

                }else{
                    Toast.makeText(acticity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Sends state and remark for eventNo. On ErrCode 0 it toasts and reloads the detail through
     * mEventNo; otherwise it shows the server's ErrMsg.
     */
    public void updateState(String eventNo,String state,String remark){
        model.updateState(dlurl,token, eventNo,state, remark,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity,getString(R.string.spclsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp resp= basegson.fromJson(response,BaseResp.class);
                if(resp.ErrCode==0){
                    Toast.makeText(acticity,getString(R.string.spclcg),Toast.LENGTH_SHORT).show();
                    //重新获取详情页数据
                    getApproveDetail(ApprovalDzsqDetailActivity.mEventNo);
                }else{
                    Toast.makeText(acticity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Creates an approval with the fixed code "6" passed to the model. On ErrCode 0 it jumps to
     * the page for the returned event number with the same mType, then closes this activity.
     */
    public void createApprove(String eventContent,
                              String approvePersons,
                              String category,
                              String remark){
        model.createApprove( dlurl,token, eventContent,
                approvePersons, category, remark,"6", new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(acticity,getString(R.string.cjspsb),Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Parameters in the creation reply carries the new event number used for
                        // the jump. A non-zero ErrCode leaves this page open and shows ErrMsg.
                        ApprovalCreatResp resp=basegson.fromJson(response,ApprovalCreatResp.class);
                        if(resp.ErrCode==0){
                            Toast.makeText(acticity,getString(R.string.ctcg),Toast.LENGTH_SHORT).show();
                            //跳去新的审批详情
                            ApprovalDzsqDetailActivity.jumptoCurrentPage(acticity,resp.Parameters.getEventNo(), ApprovalDzsqDetailActivity.mType,false);
                            acticity.finish();
                        }else{
                            Toast.makeText(acticity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
