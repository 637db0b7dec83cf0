/*
 * Fetches one page of summary rows for the logged-in account over a date range and hands it to
 * DfcxListActivity.bindDfcx. The activity's refresh indicator is on while the request runs, and it
 * is turned off on every reply path.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.DfcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DfcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DfcxListPresenter extends BasePresenter {

    DfcxListActivity activity;
    BaseSecondPageModel model;

    String comstr;
    public DfcxListPresenter(DfcxListActivity activity){
        super(activity);
        this.activity = activity;
        model = new BaseSecondPageModel();
    }

    /**
     * Doubles single quotes, e.g. a'b becomes a''b; null becomes the text null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public void dfcxList(int page,String startDate,String endDate){
        // Arguments: the converted dates, the inherited account, two empty strings, then page as
        // the last quoted argument; page is an int, so it needs no sqlText.
        comstr = "exec [ETF_订房汇总]'"+sqlText(DateUtils.toHengMode(startDate))+"','"+sqlText(DateUtils.toHengMode(endDate))+"','"+sqlText(account)+"','','','"+page+"'";
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the sjhqsb string resource.
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                DfcxResp resp = basegson.fromJson(response, DfcxResp.class);
                // Both codes must be zero for the rows to be used.
                if (resp.err_code == 0&&resp.error_code==0) {
                    // A successful reply with no data ends here: the indicator is cleared and
                    // bindDfcx is not called.
                    if(resp.data==null){
                        activity.setRefresh(false);
                        return;
                    }
                    activity.bindDfcx(resp.data.getData());
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
