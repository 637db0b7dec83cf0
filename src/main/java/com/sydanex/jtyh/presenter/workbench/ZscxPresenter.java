/*
 * Runs a single query: zscx builds an exec command for a date range and the logged-in account,
 * sends it through BaseSecondPageModel and binds the parsed ZscxResp rows to ZscxListActivity. The
 * activity's setRefresg indicator is turned on before the request and turned off in both
 * callbacks, and failures show toasts.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GoupModel;
import com.sydanex.jtyh.net.Resp.ZscxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ZscxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZscxPresenter extends BasePresenter {

    ZscxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    GoupModel goupModel;
    String comstr;

    public ZscxPresenter(ZscxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        goupModel = new GoupModel();
    }

    //赠送查询
    public void zscx(String dateStart, String dateEnd) {
        activity.setRefresg(true);
        // The argument order is start and end dates converted by toHengMode, account, an empty
        // string, then '0'. No output parameter is requested here.
        comstr = "exec [ETF_赠送查询] '" + DateUtils.toHengMode(dateStart) + "','" + DateUtils.toHengMode(dateEnd) + "','" + account + "','','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.hjsb), Toast.LENGTH_SHORT).show();
                activity.setRefresg(false);
            }

            @Override
            public void onResponse(String response, int id) {
                ZscxResp zscxResp = basegson.fromJson(response, ZscxResp.class);
                // Both err_code and error_code must be 0; otherwise the server's msg is shown.
                if (zscxResp.err_code == 0 && zscxResp.error_code == 0) {
                    activity.bindData(zscxResp.data.getData());
                } else {
                    Toast.makeText(activity, zscxResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Refresh is cleared after either the bind or the toast, so the indicator stops in
                // both outcomes.
                activity.setRefresg(false);
            }
        });
    }

}
