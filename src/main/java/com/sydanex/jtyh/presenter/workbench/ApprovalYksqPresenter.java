/*
 * Controls the detail screen for a single approval event of this screen's kind. It fetches the
 * event, submits an approve or reject decision, withdraws the event, and can draft a replacement
 * approval from the withdrawn data. Every request goes through ApprovalModel with dlurl and token,
 * and its StringCallback decodes the JSON via basegson. ErrCode 0 counts as success; any other
 * code shows the server's ErrMsg. Successful changes call getApproveDetail again to refresh the
 * bound data, and createApprove moves the user to the newly created event.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ApprovalModel;
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.ApprovePersonsSplcBean;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.ApproveYksqDetailResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalYksqDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ApprovalYksqPresenter extends BasePresenter {

    /**
     * Target of all callbacks. Besides giving the context for Toasts, it holds mEventNo and the
     * detailBean that withdrawal reads from.
     */
    ApprovalYksqDetailActivity acticity;
    /**
     * The HTTP layer. dlurl and token are passed into each of its calls.
     */
    ApprovalModel model = new ApprovalModel();

    public ApprovalYksqPresenter(ApprovalYksqDetailActivity acticity) {
        super(acticity);
        this.acticity = acticity;
    }

    public void getApproveDetail(String mEventNo) {
        // Turns the loading indicator on. Both callbacks turn it off again, whatever the result.
        acticity.setRefresh(true);
        model.getApproveDetail(dlurl, token, mEventNo, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                acticity.setRefresh(false);

            }

            @Override
            public void onResponse(String response, int id) {
                ApproveYksqDetailResp yksqDateilResp = basegson.fromJson(response, ApproveYksqDetailResp.class);
                // Data reaches bindData only when ErrCode is 0; other codes fail silently.
                if (yksqDateilResp.ErrCode == 0) {
                    acticity.bindData(yksqDateilResp.Data);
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
        // On success the details are reloaded. If isCt is true, the withdrawn event's data is then
        // resubmitted as a new approval; otherwise only a success Toast follows.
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
                        // Content, remark and apply type come straight from detailBean's approve
                        // info.
                        String mEventContent = acticity.detailBean.getApproveInfo().getEventContent();
                        String mReason = acticity.detailBean.getApproveInfo().getRemark();
                        String mType = acticity.detailBean.getApproveInfo().getApplyType();
                        List<ApprovePersonsBean> pesonsList = new ArrayList<ApprovePersonsBean>();
                        // Converts each ApprovePersonsSplcBean into an ApprovePersonsBean in the
                        // same order, mapping approve person to name and approve phone to phone.
                        for (ApprovePersonsSplcBean splcBean : acticity.detailBean.getApprovePersons()) {
                            ApprovePersonsBean bean1 = new ApprovePersonsBean();
                            bean1.setName(splcBean.getApprovePerson());
                            bean1.setPhone(splcBean.getApprovePhone());
                            bean1.setAuthority(splcBean.getAuthority());
                            bean1.setDepartment(splcBean.getDepartment());
                            pesonsList.add(bean1);
                        }
                        // Serialized as a JSON array, for example "[]" when no approvers exist.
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
        // Submits the decision in mApproveResult with the comment mContent. Success shows a Toast
        // and reloads the activity's current event.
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

        // Differs from the other approval presenter only in passing the literal "3" here.
        model.createApprove(dlurl, token, mEventContent, persons, mReason, mType, "3", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.cjspsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ApprovalCreatResp creatResp = basegson.fromJson(response, ApprovalCreatResp.class);
                if (creatResp.ErrCode == 0) {
                    Toast.makeText(acticity, getString(R.string.ctcg), Toast.LENGTH_SHORT).show();
                    // The new event number comes from creatResp.Parameters. The page is reopened
                    // with the class's static mType and false, and then this activity is finished.
                    ApprovalYksqDetailActivity.jumptoCurrentPage(acticity, creatResp.Parameters.getEventNo(), ApprovalYksqDetailActivity.mType, false);
                    acticity.finish();
                } else {
                    Toast.makeText(acticity, creatResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
