/*
 * Runs the detail screen for one approval event: it loads the event from the server, lets the user
 * approve, reject or withdraw it, and can create a new approval from a withdrawn one. Each method
 * passes dlurl, token and its arguments to ApprovalModel along with a StringCallback. The callback
 * parses the JSON with basegson, treats ErrCode 0 as success and otherwise shows ErrMsg in a
 * Toast. After a state change succeeds, getApproveDetail is called again with the activity's
 * mEventNo to refresh the screen. A withdrawal with isCt true builds a new approval from the
 * activity's detailBean through createApprove, which then opens the new event and finishes this
 * activity.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ApprovalModel;
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.ApproveTpsqDetailResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalTpsqDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApprovalTpsqPresenter extends BasePresenter {

    /**
     * The activity that every callback shares: it gives the Toast context, mEventNo and
     * detailBean, and receives the bound data.
     */
    ApprovalTpsqDetailActivity acticity;
    /**
     * Sends the HTTP requests. Every call receives dlurl and token, which are used here but not
     * declared in this class.
     */
    ApprovalModel model = new ApprovalModel();

    public ApprovalTpsqPresenter(ApprovalTpsqDetailActivity acticity) {
        super(acticity);
        this.acticity = acticity;
    }

    /**
     * The refresh indicator is turned on before the request and turned off in both the error and
     * the response callback, so a failed load does not leave it showing.
     */
    public void getApproveDetail(String mEventNo) {
        acticity.setRefresh(true);
        model.getApproveDetail(dlurl, token, mEventNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                acticity.setRefresh(false);

            }

            @Override
            public void onResponse(String response, int id) {
                ApproveTpsqDetailResp tpsqDateilResp = basegson.fromJson(response, ApproveTpsqDetailResp.class);
                // A non-zero ErrCode shows no message and leaves the current data bound.
                if (tpsqDateilResp.ErrCode == 0) {
                    acticity.bindData(tpsqDateilResp.Data);
                }
                acticity.setRefresh(false);
            }
        });

    }


    /**
     * 撤销审批，是否重新拟定审批
     *
     * @param isCt     true 则撤销审批后撤销成功 重新拟定审批
     */
    public void repealApprove(String mEventNo, final boolean isCt) {
        // Withdraws the event. On success the details are reloaded first, and then either a
        // success Toast is shown or, when isCt is true, a new approval is created.
        model.repealApprove(dlurl, token, mEventNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Toast.makeText(acticity, getString(R.string.spcxsb), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                if (baseResp.ErrCode == 0) {
                    //撤销成功,重新拟定审批
                    getApproveDetail(acticity.mEventNo);
                    if (isCt) {
                        // The new approval reuses the content, remark and apply type of the
                        // withdrawn event.
                        String mEventContent = acticity.detailBean.getApproveInfo().getEventContent();
                        String mReason = acticity.detailBean.getApproveInfo().getRemark();
                        String mType = acticity.detailBean.getApproveInfo().getApplyType();
                        List<ApprovePersonsBean> pesonsList = new ArrayList<ApprovePersonsBean>();
                        // Each approver is copied field by field into an ApprovePersonsBean.
                        // getApprovePerson becomes the name, getApprovePhone the phone, and
                        // authority and department carry over. The list keeps the same order, and
                        // an empty approver list serializes to "[]".
                        for (ApprovePersonsSplcBean splcBean : acticity.detailBean.getApprovePersons()) {
                            ApprovePersonsBean bean1 = new ApprovePersonsBean();
                            bean1.setName(splcBean.getApprovePerson());
                            bean1.setPhone(splcBean.getApprovePhone());
                            bean1.setAuthority(splcBean.getAuthority());
                            bean1.setDepartment(splcBean.getDepartment());
                            pesonsList.add(bean1);
                        }
                        // The approvers travel to createApprove as a single JSON array string.
                        String persons = basegson.toJson(pesonsList);
                        createApprove(mEventContent, persons, mReason, mType);
                    } else {
                        Toast.makeText(acticity, getString(R.string.spcxcg), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(acticity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 审批通过/审批不通过
     */
    public void updateState(String mEventNo, String mApproveResult, String mContent) {
        // mApproveResult and mContent go through unchanged. On success the reload uses the
        // activity's mEventNo, not the parameter.
        model.updateState(dlurl, token, mEventNo, mApproveResult, mContent, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.spclsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp = basegson.fromJson(response, BaseResp.class);
                if (baseResp.ErrCode == 0) {
                    Toast.makeText(acticity, getString(R.string.spclcg), Toast.LENGTH_SHORT).show();
                    getApproveDetail(acticity.mEventNo);

                } else {
                    Toast.makeText(acticity, baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void createApprove(String mEventContent, String persons, String mReason, String mType) {

        // Every approval created by this presenter passes the literal "5" as the model's extra
        // argument.
        model.createApprove(dlurl, token, mEventContent, persons, mReason, mType, "5", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.cjspsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ApprovalCreatResp creatResp = basegson.fromJson(response, ApprovalCreatResp.class);
                if (creatResp.ErrCode == 0) {
                    Toast.makeText(acticity, getString(R.string.ctcg), Toast.LENGTH_SHORT).show();
                    // Opens the page again for the new event number taken from
                    // creatResp.Parameters, using the class's static mType and false. Finishing
                    // this activity then removes the withdrawn event's screen from the back stack.
                    ApprovalTpsqDetailActivity.jumptoCurrentPage(acticity, creatResp.Parameters.getEventNo(), ApprovalTpsqDetailActivity.mType, false);
                    acticity.finish();
                } else {
                    Toast.makeText(acticity, creatResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
