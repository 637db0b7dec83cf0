/*
 * Drives the application form screen: it loads approver candidates and a list of association
 * objects for DzsqActivity, and submits the form as a new approval. Each method sends one request
 * through DzsqModel and either binds the parsed result or toasts. Apart from the activity
 * reference, the methods share no state. A successful submission opens the detail page for the new
 * event number and closes the form.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.DzsqModel;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.DazKdzzdlbResp;
import com.sydanex.jtyh.net.Resp.SprResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.DzsqActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalDzsqDetailActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DzsqPresenter extends BasePresenter {

    DzsqModel model;
    DzsqActivity acticity;

    public DzsqPresenter(DzsqActivity activity) {
        super(activity);
        model = new DzsqModel();
        this.acticity = activity;
    }

    /**
     * Only a zero ErrCode binds the approvers; a non-zero ErrCode shows no message, unlike the
     * other two methods.
     */
    public void getPushLeaders() {
        model.getPushLeaders(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sprhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SprResp userResp = basegson.fromJson(response, SprResp.class);
                if (userResp.ErrCode == 0) {
                    acticity.bindSpr(userResp.Data);

                }
            }
        });
    }

    public void createApprove(String title, String content, String lxdh, String jzsj) {
        // Sends the form fields with the fixed type "6"; on success the response's Parameters
        // carry the event number of the created approval.
        model.createApprove(dlurl, token, title, content, lxdh, jzsj, "6", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.cjspsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ApprovalCreatResp resp = basegson.fromJson(response, ApprovalCreatResp.class);
                if (resp.ErrCode == 0) {
                    // The detail page is launched from this activity before finish() closes it, so
                    // the user lands on the new approval in the TYPE_FQZ view.
                    ApprovalDzsqDetailActivity.jumptoCurrentPage(acticity, resp.Parameters.getEventNo(), ApprovalDzsqDetailActivity.TYPE_FQZ, false);
                    Toast.makeText(acticity, getString(R.string.sptjcg), Toast.LENGTH_SHORT).show();
                    acticity.finish();
                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getAssociationObjects() {
        // Requests association objects with the fixed argument "4"; on success they are bound as
        // the selectable list, otherwise ErrMsg is toasted.
        model.getAssociationObjects(dlurl, token, "4", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sprhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                DazKdzzdlbResp resp = basegson.fromJson(response, DazKdzzdlbResp.class);
                if (resp.ErrCode == 0) {
                    acticity.bindDzzd(resp.Data);

                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
