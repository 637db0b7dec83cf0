/*
 * Fetches detail rows for one employee over a date range. zsmx sends the same ETF_赠送查询 procedure
 * that ZscxPresenter uses, but leaves the account slot empty and puts the supplied gh fourth. It
 * binds the parsed ZsmxResp rows to ZsmxListActivity and clears the refresh indicator in both
 * callbacks.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GoupModel;
import com.sydanex.jtyh.net.Resp.ZsmxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ZsmxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZsmxPresenter extends BasePresenter {

    ZsmxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    GoupModel goupModel;
    String comstr;

    public ZsmxPresenter(ZsmxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        goupModel = new GoupModel();
    }

    //赠送里明细
    public void zsmx(String gh, String dateStart, String dateEnd) {
        // The argument order is start and end dates via toHengMode, an empty account, gh, then
        // '0'; gh is inserted as given, without quote doubling.
        comstr = "exec [ETF_赠送查询] '" + DateUtils.toHengMode(dateStart) + "','" + DateUtils.toHengMode(dateEnd) + "','','" + gh + "','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                ZsmxResp zsmxResp = basegson.fromJson(response, ZsmxResp.class);
                // Both err_code and error_code must be 0 before the rows are bound; otherwise the
                // server's msg is shown.
                if (zsmxResp.err_code == 0 && zsmxResp.error_code == 0) {
                    activity.bindData(zsmxResp.data.getData());
                } else {
                    Toast.makeText(activity, zsmxResp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
