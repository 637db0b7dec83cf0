/*
 * Runs one remote SQL command for DfcxZbmxListActivity over a date range and a caller-supplied
 * value, then binds the returned rows. The activity's refresh indicator stays on while the request
 * is open.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.DfcxZbmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DfcxZbmxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DfZbmxPresenter extends BasePresenter {

    DfcxZbmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;

    String comstr;

    public DfZbmxPresenter(DfcxZbmxListActivity activity){
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Doubles single quotes, e.g. x'y becomes x''y; a null value becomes the text null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public void getZbmx(String start, String end, String s) {
        activity.setRefresh(true);
        // Arguments: the converted start and end dates, two empty strings, s in fifth position,
        // and a fixed '2'.
        comstr = "exec ETF_订房汇总 '"+sqlText(DateUtils.toHengMode(start))+"','"+sqlText(DateUtils.toHengMode(end))+"','','','"+sqlText(s)+"','2'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A network failure shows the sjhqsb string resource and stops the indicator.
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                DfcxZbmxResp resp = basegson.fromJson(response, DfcxZbmxResp.class);
                // Both err_code and error_code must be zero; otherwise the server's msg is
                // toasted.
                if(resp.err_code==0&&resp.error_code==0){
                    activity.bindData(resp.data.getData());
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                // Cleared after both the bind and the error-message paths.
                activity.setRefresh(false);
            }
        });
    }


}
