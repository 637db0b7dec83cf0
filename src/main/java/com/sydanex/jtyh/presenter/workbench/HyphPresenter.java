package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.HyphResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.HyphActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Builds a remote SQL command for a member ranking, filtered by data type, sends it through
 * BaseSecondPageModel, and binds the returned rows to the activity. Errors show a toast, and the
 * refresh indicator is cleared after every outcome.
 */
public class HyphPresenter extends BasePresenter {

    HyphActivity hyphActivity;
    String comstr;
    BaseSecondPageModel baseSecondPageModel;

    public HyphPresenter(HyphActivity activity) {
        super(activity);
        this.hyphActivity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void hyphList(int dataTypes) {
        // The value 6 sends an empty quoted last argument; any other value is sent quoted, so 2
        // gives ,:count output,'2'.
        if(dataTypes == 6){
            comstr = "exec [ETF_会员排行] ,,,:count output,''";
        }else{
            comstr = "exec [ETF_会员排行] ,,,:count output,'" + dataTypes + "'";
        }
        baseSecondPageModel.doApiRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(hyphActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                hyphActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                HyphResp resp = basegson.fromJson(response, HyphResp.class);
                // Both error codes must be 0 before the data block is read.
                if (resp.err_code == 0 && resp.error_code == 0) {
                    hyphActivity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(hyphActivity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                hyphActivity.setRefresh(false);
            }
        });
    }
}
