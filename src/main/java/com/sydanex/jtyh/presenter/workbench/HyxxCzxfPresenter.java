/*
 * Loads paged member records of one of two kinds through a remote SQL command. The integer type
 * picks both the value passed to the command and, when the response arrives, which response class
 * parses it and whether bindCz or bindXf receives the rows.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.HyxxCzResp;
import com.sydanex.jtyh.net.Resp.HyxxXfResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.HyxxCzxfActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class HyxxCzxfPresenter extends BasePresenter {

    HyxxCzxfActivity hyxxCzxfActivity;
    String comstr;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Public state kept on the presenter for the screen; the shown methods do not read or change
     * these values.
     */
    public int czyes = 1,xfyes =1;
    public boolean isLoadMore;

    public HyxxCzxfPresenter(HyxxCzxfActivity activity) {
        super(activity);
        this.hyxxCzxfActivity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void czxfList(String startDate, String endDate, String Search,int type,int pageCount) {
        // quotes in the search text are doubled so it stays inside its SQL literal
        String safeSearch = Search == null ? null : Search.replace("'", "''");
        // The page size is fixed at 20 and pageCount selects the page, so page 3 sends
        // ...,'20','3'.
        comstr = "exec [ETF_会员记录] '" + DateUtils.toHengMode(startDate) + "','" + DateUtils.toHengMode(endDate) + "','','" + safeSearch + "','','','','" + type + "','20','" + pageCount + "'";
        hyxxCzxfActivity.setRefresh(true);
        baseSecondPageModel.doApiRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(hyxxCzxfActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                hyxxCzxfActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // A type equal to neither TYPE_CZ nor TYPE_XF parses and binds nothing, and only
                // the refresh indicator is cleared.
                if (type == hyxxCzxfActivity.TYPE_CZ) {
                    HyxxCzResp resp = basegson.fromJson(response, HyxxCzResp.class);
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        hyxxCzxfActivity.bindCz(resp.data.getData());
                    } else {
                        Toast.makeText(hyxxCzxfActivity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type == hyxxCzxfActivity.TYPE_XF) {
                    HyxxXfResp resp = basegson.fromJson(response, HyxxXfResp.class);
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        hyxxCzxfActivity.bindXf(resp.data.getData());
                    } else {
                        Toast.makeText(hyxxCzxfActivity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after either kind of response and after an unmatched type.
                hyxxCzxfActivity.setRefresh(false);
            }
        });
    }
}
