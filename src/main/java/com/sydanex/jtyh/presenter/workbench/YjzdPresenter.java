/*
 * Loads one page of statement data by running a server-side procedure through the model, then
 * handles the JSON reply according to the requested type: type 0 binds a list of rows, and type 1
 * binds a single summary record. The screen's refresh indicator is turned on before the request
 * and turned off after the reply or an error. Each text value placed in the command string passes
 * through sqlText first.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.YjzdResp;
import com.sydanex.jtyh.net.Resp.YjzdTjResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YjzdActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YjzdPresenter extends BasePresenter {

    YjzdActivity yjzdActivity;

    BaseSecondPageModel baseSecondPageModel;

    public boolean isLoadMore;

    String comstr;

    public int yes = 1;

    public YjzdPresenter(YjzdActivity activity) {
        super(activity);

        yjzdActivity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void yjzdList(int pageIndex, int type) {

        yjzdActivity.setRefresh(true);


        // The application's business date fills both the first and the second argument, and each
        // quoted text value goes through sqlText. pageIndex and type are ints, so they are
        // inserted directly.
        comstr = "exec [ETF_帐单查询] '" + sqlText(NimApplication.getInstance().getYyrq()) + "','" + sqlText(NimApplication.getInstance().getYyrq()) + "','" + sqlText(account) + "','20','" + pageIndex + "','" + type + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(yjzdActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                yjzdActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Any type other than 0 or 1 parses nothing, and only the refresh stop below runs.
                if (type == 0) {
                    YjzdResp yjzdResp = basegson.fromJson(response, YjzdResp.class);

                    if (yjzdResp.data != null && yjzdResp.err_code == 0 && yjzdResp.error_code == 0) {
                        yjzdActivity.bindData(yjzdResp.data.getData());
                    } else {
                        Toast.makeText(yjzdActivity, yjzdResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else if (type == 1) {
                    YjzdTjResp resp = basegson.fromJson(response, YjzdTjResp.class);
                    if (resp.err_code == 0 && resp.error_code == 0 && resp.data != null) {
                            // Only the first record is bound. An error code or an empty list
                            // leaves the summary unchanged and shows no message.
                            if (resp.data.getData() != null && resp.data.getData().size() > 0) {
                                yjzdActivity.bindTj(resp.data.getData().get(0));
                            }
                    }
                }
                yjzdActivity.setRefresh(false);
            }
        });

    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal, e.g. ab'c becomes
     * ab''c. String.valueOf turns null into the text null.
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
