/*
 * Presenter for TpsqActivity that makes three requests through TpsqModel and routes each JSON
 * reply back to the activity. Each call passes the inherited dlurl and token to the model along
 * with a StringCallback. On a transport failure the callback shows a string-resource toast. On a
 * reply it parses the body with basegson and checks ErrCode. A zero ErrCode either hands Data to a
 * bind method on the activity or, for createApprove, opens the detail page and closes this screen.
 * The presenter keeps no request state between calls, so the three methods can be called in any
 * order.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.TpsqModel;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.SprResp;
import com.sydanex.jtyh.net.Resp.TuipKttFjlbResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalTpsqDetailActivity;
import com.sydanex.jtyh.ui.workbench.TpsqActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TpsqPresenter extends BasePresenter {

    /**
     * One model instance is created with the presenter and reused for every request it makes.
     */
    TpsqModel model = new TpsqModel();

    /**
     * Same object that is passed to the superclass; the callbacks use it to toast, bind results
     * and finish.
     */
    TpsqActivity acticity;

    public TpsqPresenter(TpsqActivity acticity) {
        super(acticity);
        this.acticity = acticity;
    }


    /**
     * Loads data that is bound through bindSpr. When ErrCode is non-zero the callback neither
     * binds nor toasts, unlike the other two methods, which show ErrMsg.
     */
    public void getPushLeaders() {
        model.getPushLeaders(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(acticity, getString(R.string.sprhqsb), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String s, int i) {
                SprResp resp = basegson.fromJson(s, SprResp.class);
                // Only ErrCode is read; Data is handed to the activity as parsed, with no extra
                // checks.
                if (resp.ErrCode == 0) {
                    acticity.bindSpr(resp.Data);
                }
            }
        });
    }


    /**
     * Sends the four user values plus the fixed code "5" to the model.
     */
    public void createApprove(final String approveTitle, final String approveContent,
                              final String approveStart, final String approveEnd) {
        model.createApprove(dlurl, token, approveTitle, approveContent, approveStart, approveEnd,
                "5", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(acticity, getString(R.string.cjspsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                // Reads ErrCode, ErrMsg and Parameters from the reply; Parameters supplies the
                // event number used for navigation.
                ApprovalCreatResp resp = basegson.fromJson(s, ApprovalCreatResp.class);
                if (resp.ErrCode == 0) {
                    // On success, opens the detail page for the returned event number with
                    // TYPE_FQZ and false, then shows the toast and finishes. Finishing after the
                    // jump removes this form from the back stack, so Back from the detail page
                    // does not return to it.
                    ApprovalTpsqDetailActivity.jumptoCurrentPage(acticity, resp.Parameters.getEventNo(),
                            ApprovalTpsqDetailActivity.TYPE_FQZ, false);
                    Toast.makeText(acticity, getString(R.string.sptjcg), Toast.LENGTH_SHORT).show();
                    acticity.finish();
                } else {
                    // A server rejection shows the server's own ErrMsg, and this screen stays
                    // open.
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Requests association objects with the fixed code "3" and binds them through bindTpfj. Its
     * error toast uses the same string resource as getPushLeaders.
     */
    public void getAssociationObjects() {
        model.getAssociationObjects(dlurl, token, "3", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(acticity, getString(R.string.sprhqsb), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String s, int i) {
                TuipKttFjlbResp resp = basegson.fromJson(s, TuipKttFjlbResp.class);
                if (resp.ErrCode == 0) {
                    acticity.bindTpfj(resp.Data);
                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
