/*
 * Runs the fixed command exec [ETF_仓库] '0' for QyChooseActivity and binds the returned rows. If
 * the server reports an error, its msg appears as a toast; a network error shows sjhqsb instead.
 * Both callbacks clear the refresh indicator once handled.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.CangkuResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.QyChooseActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QuyChoosePresenter extends BasePresenter {

    BaseSecondPageModel model;

    QyChooseActivity activity;

    String comstr;

    public QuyChoosePresenter(QyChooseActivity partyMemberActivity) {
        super(partyMemberActivity);
        activity = partyMemberActivity;
        model = new BaseSecondPageModel();
    }

    public void cangkList() {
        // The single argument '0' is a literal, so no escaping is applied. comstr is only read
        // within this call.
        comstr = "exec [ETF_仓库] '0'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setrefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                CangkuResp cangkuResp = basegson.fromJson(s, CangkuResp.class);
                // Both err_code and error_code must be 0 before data.getData() is bound.
                if (cangkuResp.err_code == 0 && cangkuResp.error_code == 0) {
                    activity.bindData(cangkuResp.data.getData());

                } else {
                    Toast.makeText(activity, cangkuResp.msg, Toast.LENGTH_SHORT).show();

                }
                activity.setrefresh(false);
            }
        });
    }

}
