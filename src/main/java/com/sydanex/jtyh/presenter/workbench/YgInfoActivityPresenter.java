/*
 * Loads staff and department lists for YgInfoListActivity through the same stored procedure. The
 * two methods differ only in the first argument and the trailing flag. getYgList sends bumd with
 * flag '1' and binds YgInfoResp rows; getBmList sends bmName with flag '0' and binds YgBmResp
 * rows. Every outcome (network error, non-zero err_code or success) ends with setRefresh(false),
 * so the activity is always told the load is over.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.YgBmResp;
import com.sydanex.jtyh.net.Resp.YgInfoResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YgInfoActivityPresenter extends BasePresenter {
    YgInfoListActivity ygInfoListActivity;
    BaseSecondPageModel baseSecondPageModel;

    public YgInfoActivityPresenter(YgInfoListActivity mView) {
        super(mView);
        ygInfoListActivity = mView;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    // Doubles single quotes so a value cannot break out of its SQL string literal
    private static String escapeSql(String value) {
        // A null value stays null, and string concatenation then writes the text null between the
        // quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public void getYgList(String bumd) {
        // For example, a bumd of O'Neil is sent as 'O''Neil','','1'; the middle argument is always
        // empty.
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_员工资料] '" + escapeSql(bumd) + "','','1'", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ygInfoListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                // A network error also ends the refresh, or the activity would never be told the
                // load finished.
                ygInfoListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                YgInfoResp ygInfoResp = basegson.fromJson(response, YgInfoResp.class);
                if (ygInfoResp.err_code == 0) {
                    ygInfoListActivity.bindYgListData(ygInfoResp.data.getData());
                } else {
                    Toast.makeText(ygInfoListActivity, ygInfoResp.msg, Toast.LENGTH_SHORT).show();
                }
                // Runs after either the bind or the toast, so both reply branches end the refresh.
                ygInfoListActivity.setRefresh(false);
            }
        });
    }

    public void getBmList(String bmName) {
        // Same procedure and empty middle argument as getYgList, but flag '0'.
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_员工资料] '" + escapeSql(bmName) + "','','0'", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ygInfoListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                ygInfoListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                YgBmResp ygBmResp = basegson.fromJson(response, YgBmResp.class);
                // err_code 0 binds the department rows; otherwise the server's msg is shown and
                // the current list is left as it is.
                if (ygBmResp.err_code == 0) {
                    ygInfoListActivity.bindBmListData(ygBmResp.data.getData());
                } else {
                    Toast.makeText(ygInfoListActivity, ygBmResp.msg, Toast.LENGTH_SHORT).show();
                }
                ygInfoListActivity.setRefresh(false);
            }
        });
    }
}
