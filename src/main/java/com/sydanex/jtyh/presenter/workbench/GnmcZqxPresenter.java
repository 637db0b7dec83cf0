/*
 * Reads and saves a work group's authorization settings for GnmcZqxListActivity through
 * GnmcZqxModel. getYjcx binds resp.data.getData(), and setYjcx sends a state value and closes the
 * activity on success. Both methods treat a zero error_code alone as success, without checking
 * err_code.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.GnmcZqxModel;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.GnmcZqxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.GnmcZqxListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GnmcZqxPresenter extends BasePresenter{
    GnmcZqxListActivity activity;
    GnmcZqxModel model;
    public GnmcZqxPresenter(GnmcZqxListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new GnmcZqxModel();
    }
    String comstr;
    public void getYjcx(String workgroupId,String orgId){
        activity.setRefresh(true);
        // Argument order differs between the two model calls: token comes before the ids here, but
        // after state in setWorkgroupAuthorized.
        model.getWorkgroupAuthorized(dlurl, token, workgroupId, orgId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                GnmcZqxResp resp = basegson.fromJson(response, GnmcZqxResp.class);
                if (resp.error_code==0){
                    activity.bindData(resp.data.getData());
                }else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Does not turn the refresh indicator on, though both callbacks clear it.
     */
    public void setYjcx(String workgroupId,String orgId,String state){
        model.setWorkgroupAuthorized(dlurl, workgroupId, orgId, state, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp resp = basegson.fromJson(response, BaseAnotherResp.class);
                if (resp.error_code==0){
                    Toast.makeText(activity, getString(R.string.bccg), Toast.LENGTH_SHORT).show();
                    // finish() closes the activity after the success toast. setRefresh(false)
                    // below still runs afterwards.
                    activity.finish();
                }else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }

        });
    }
}
