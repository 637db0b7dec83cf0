/*
 * Loads one page of rows for HyxxListActivity by sending a stored-procedure call as text through
 * BaseSecondPageModel. The activity calls hyxxList with a page index and search text. The callback
 * either binds the parsed rows or shows the server message, and it stops the activity's refresh
 * indicator on every outcome.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.HyxxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.HyxxListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HyxxPresenter extends BasePresenter {
    BaseSecondPageModel baseSecondPageModel;
    HyxxListActivity hyxxListActivity;
    public int yes = 1;
    public boolean isLoadMore;
    String comstr;

    public HyxxPresenter(HyxxListActivity activity) {
        super(activity);
        this.hyxxListActivity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }


    public void hyxxList(int pindex, String searName) {
        // quote the search text for the SQL string literal
        String safeName = searName == null ? null : searName.replace("'", "''");
        // Arguments are positional: the quoted search text goes in the third slot, the page size
        // is fixed at 20, then the page index and the userInfo account. For example, page 2 with
        // search O'Neil sends 'O''Neil', '20', '2' and the account.
        comstr = "exec [ETF_会员信息] '','','" + safeName + "','','','','','','','20','" + pindex + "','" + userInfo.getAccount() + "'";
        baseSecondPageModel.doApiRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(hyxxListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                hyxxListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                HyxxResp hyxxResp = basegson.fromJson(response, HyxxResp.class);
                // Both err_code and error_code must be zero before rows are bound; if either is
                // nonzero, the server msg is toasted instead.
                if (hyxxResp.err_code == 0 && hyxxResp.error_code == 0) {
                    hyxxListActivity.bindData(hyxxResp.data.getData());
                } else {
                    Toast.makeText(hyxxListActivity, hyxxResp.msg, Toast.LENGTH_SHORT).show();
                }
                hyxxListActivity.setRefresh(false);
            }
        });


    }
}
