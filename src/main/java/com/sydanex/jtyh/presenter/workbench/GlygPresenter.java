/*
 * Binds a list of employees to a group through GlyglModel, sending one request per item keyed by
 * its 手机 value. When every request in the batch succeeds, the list reloads using the static
 * GlygActivity.mGroupID. getYgList fetches and binds that list. deleteYg removes one member and
 * then reloads the same way. All callbacks of a batch share the count and errcount fields, which
 * bindGroup resets at its start.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.GlyglModel;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.GlygResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.GlygActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class GlygPresenter extends BasePresenter {
    String comstr;
    GlygActivity activity;
    GlyglModel model;

    public GlygPresenter(GlygActivity activity) {
        super(activity);
        this.activity = activity;
        model = new GlyglModel();

    }
    /**
     * count tallies successful responses in the current batch and errcount tallies failures. Both
     * are reset only when bindGroup starts.
     */
    int count;
    int errcount;
    /**
     * An empty list sends no request and shows no toast.
     */
    public void bindGroup(List<YgInfoItemBean> list,String groupId){
        count = 0;
        errcount = 0;
        for (YgInfoItemBean itemBean : list) {
            model.bindGroup(dlurl, itemBean.get手机(), groupId, token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    errcount++;
                    // Only the first failure counted in this batch shows a toast, so a batch
                    // of failures gives one message.
                    if (errcount==1){
                        Toast.makeText(activity, getString(R.string.bdsb), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onResponse(String response, int id) {
                    BaseAnotherResp resp = basegson.fromJson(response,BaseAnotherResp.class);
                    if (resp.err_code==0&&resp.error_code==0){
                        // Success and reload need every item to succeed. With three items, the
                        // third success makes count 3, shows bdcg and reloads. If one fails, count
                        // stops at 2, so neither the success toast nor the reload happens.
                        count++;
                        if (count == list.size()){
                            Toast.makeText(activity, getString(R.string.bdcg), Toast.LENGTH_SHORT).show();
                            getYgList(GlygActivity.mGroupID);
                        }
                    }else {
                        errcount++;
                        if (errcount==1){
                            Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                    // Once the whole batch has succeeded, count goes back to 0; errcount is left
                    // as is.
                    if (count == list.size()){
                        count = 0;
                    }

                }
            });
        }
    }


    /**
     * Clears the refresh indicator on both outcomes but never sets it. Only both codes being zero
     * binds resp.data.getData().
     */
    public void getYgList(String groupId){
        model.getYgList(dlurl, groupId, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                GlygResp resp = basegson.fromJson(response, GlygResp.class);
                if (resp.err_code ==0 && resp.error_code == 0){
                    activity.bindData(resp.data.getData());
                }else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * On success it shows sccg and reloads from GlygActivity.mGroupID, not from the groupId
     * argument.
     */
    public void deleteYg(String groupId,String mobile){
        model.deleteYg(dlurl, groupId, mobile, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.scsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp resp = basegson.fromJson(response,BaseAnotherResp.class);
                if (resp.err_code==0&&resp.error_code==0){
                    Toast.makeText(activity, getString(R.string.sccg), Toast.LENGTH_SHORT).show();
                    getYgList(GlygActivity.mGroupID);
                }else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

}
