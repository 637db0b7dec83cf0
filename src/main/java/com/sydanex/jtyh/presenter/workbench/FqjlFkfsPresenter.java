/*
 * Loads payment types for FqjlFkfsListActivity through FqjlfkfsModel and binds them on success.
 * The refresh indicator shows for the duration of the request. This presenter calls a model method
 * directly rather than building an exec string.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.FqjlfkfsModel;
import com.sydanex.jtyh.net.Resp.FqjlFkfsResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.FqjlFkfsListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FqjlFkfsPresenter extends BasePresenter {
    FqjlfkfsModel model;
    FqjlFkfsListActivity activity;
    String comstr;

    public FqjlFkfsPresenter(FqjlFkfsListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new FqjlfkfsModel();
    }

    public void getzffs() {
        // Turned on here and cleared by both callbacks, whatever the outcome.
        activity.setRefresh(true);
        model.getplacepaymenttypes(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                FqjlFkfsResp resp = basegson.fromJson(response, FqjlFkfsResp.class);
                // A zero ErrCode binds Data; any other value toasts ErrMsg instead.
                if (resp.ErrCode == 0) {
                    activity.bindData(resp.Data);
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });

    }
}
