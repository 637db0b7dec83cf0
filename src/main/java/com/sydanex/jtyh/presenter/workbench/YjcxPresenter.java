/*
 * Runs a performance query for the logged-in account over a date range and shows the rows in
 * YjcxListActivity. The dates are converted with DateUtils.toHengMode, escaped with sqlValue and
 * sent as a stored-procedure command through BaseSecondPageModel. The refresh indicator is
 * switched on before the request and switched off at the end of both callbacks.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.YjcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YjcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YjcxPresenter extends BasePresenter {
    YjcxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public YjcxPresenter(YjcxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String sqlValue(String value) {
        // Example: 2'1 becomes 2''1 before it is wrapped in quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public void getYjcx(String startTime, String enedTime) {
        activity.setRefresh(true);
        startTime = DateUtils.toHengMode(startTime);
        enedTime = DateUtils.toHengMode(enedTime);

        // The account comes from BasePresenter and is escaped like the dates. This command has no
        // ':returnmsg output' parameter.
        comstr = "exec [ETF_业绩查询]'" + sqlValue(startTime) + "','" + sqlValue(enedTime) + "','" + sqlValue(account) + "'";

        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                YjcxResp yjcxResp = null;
                try {
                    yjcxResp = basegson.fromJson(response, YjcxResp.class);
                } catch (JsonParseException e) {
                    yjcxResp = null;
                }
                // An empty body makes fromJson return null, so it takes this branch along with
                // malformed JSON. Missing data also shows the generic failure text, while a
                // nonzero err_code or error_code shows the server's msg.
                if (yjcxResp == null) {
                    Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                } else if (yjcxResp.err_code == 0 && yjcxResp.error_code == 0) {
                    if (yjcxResp.data != null) {
                        activity.bindData(yjcxResp.data.getData());
                    } else {
                        Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, yjcxResp.msg, Toast.LENGTH_SHORT).show();
                }

                activity.setRefresh(false);
            }
        });
    }
}
