/*
 * Loads one detail list for DdyjDetailListActivity by running a single remote SQL command through
 * BaseSecondPageModel and binding the returned rows. The activity's refresh indicator is on for as
 * long as the request is open.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.DdyjDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DdyjDetailListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DdyjDetailPresenter extends BasePresenter {
    DdyjDetailListActivity activity;
    BaseSecondPageModel baseSecondPageModel;

    String comstr;
    public DdyjDetailPresenter(DdyjDetailListActivity activity){
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Escapes single quotes by doubling them, e.g. a'b becomes a''b; a null value becomes the text
     * null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public void getDdyj(String start, String end, String s) {
        activity.setRefresh(true);
        // Six arguments: the converted start and end dates, the inherited account, the caller's s,
        // an empty string and a fixed '1'.
        comstr = "exec ETF_点单提成 '"+ sqlText(DateUtils.toHengMode(start))+"','"+sqlText(DateUtils.toHengMode(end))+"','"+sqlText(account)+"','"+sqlText(s)+"','','1'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the sjhqsb string resource and clears the indicator.
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                DdyjDetailResp resp = basegson.fromJson(response, DdyjDetailResp.class);
                // Both codes must be zero; otherwise msg is toasted and bindData is not called.
                if(resp.err_code==0&&resp.error_code==0){
                    activity.bindData(resp.data.getData());
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                // Cleared on both branches so the indicator never stays on after a reply.
                activity.setRefresh(false);
            }
        });
    }
}
