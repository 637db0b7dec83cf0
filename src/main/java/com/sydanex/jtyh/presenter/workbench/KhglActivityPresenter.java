/*
 * Loads the customer list for KhGlListActivity by calling the [ETF_我的客户] procedure for a staff
 * number. It then binds the parsed rows or shows the server message, and clears the refresh state
 * after either outcome.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.KhglResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.KhGlListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class KhglActivityPresenter extends BasePresenter{
    KhGlListActivity khGlListActivity;
    BaseSecondPageModel baseSecondPageModel;
    public KhglActivityPresenter(KhGlListActivity activity) {
        super(activity);
        this.khGlListActivity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getKhList(String gh) {
        // The staff number is escaped and quoted, the next two arguments are empty strings, and
        // the fourth is '0'. The delete call in KhXqActiviryPresenter sends '1' to the same
        // procedure.
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_我的客户]" + " " + "'" + sqlText(gh) + "'" + "," + "''" + "," + "''" + "," + "'0'", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(khGlListActivity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                khGlListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                KhglResp khglResp = basegson.fromJson(response,KhglResp.class);
                if(khglResp.err_code==0 && khglResp.error_code==0){
                    khGlListActivity.bindkhListData(khglResp.data.getData());
                }else{
                    Toast.makeText(khGlListActivity,khglResp.msg,Toast.LENGTH_SHORT).show();
                }
                khGlListActivity.setRefresh(false);
            }
        });
    }

    /**
     * Doubles each single quote so the value stays inside its literal; null becomes the text null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

}
