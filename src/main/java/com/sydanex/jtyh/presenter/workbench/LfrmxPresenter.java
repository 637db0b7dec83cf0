/*
 * Follows the same request pattern as the other list presenters. getLfrmx builds an exec of
 * ETF_轮房查询 from two dates and one free-text key and runs it through BaseSecondPageModel. It binds
 * the returned rows into LfrmxListActivity while toggling its refresh indicator.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.LfrmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.LfrmxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class LfrmxPresenter extends BasePresenter {
    LfrmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public LfrmxPresenter(LfrmxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getLfrmx(String startDate,String endDate,String queryStr){
        activity.setRefresh(true);
        // single quotes are doubled so free text stays inside the SQL literal
        comstr = "exec ETF_轮房查询 '"+DateUtils.toHengMode(startDate)+"','"+DateUtils.toHengMode(endDate)+"','"+String.valueOf(queryStr).replace("'", "''")+"','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                LfrmxResp resp = basegson.fromJson(response, LfrmxResp.class);
                if(resp.err_code == 0 && resp.error_code == 0){
                    activity.bindData(resp.data.getData());
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                // Runs after both branches, so the indicator clears whether rows were bound or an
                // error toast was shown.
                activity.setRefresh(false);
            }
        });
    }
}
