/*
 * Lists and cancels entries for WdydListActivity using one stored procedure, told apart by its
 * second argument. getWdyd sends gh with an empty second value and binds the returned rows. qxyd
 * sends gh with an order id; on success it toasts and then calls getWdyd through the activity's
 * presenter field, which reloads the list. Both commands end with a :returnmsg output parameter,
 * and every callback path clears the activity's refresh state.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.WdydResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.WdydListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class WdydPresenter extends BasePresenter {
    WdydListActivity wdydListActivity;
    BaseSecondPageModel baseSecondPageModel;

    public WdydPresenter(WdydListActivity wdydListActivity) {
        super(wdydListActivity);
        this.wdydListActivity = wdydListActivity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    /**
     * Rewritten by each call. A successful qxyd reply triggers getWdyd, which overwrites it again.
     */
    String comstr;

    // 转义单引号，避免拼接 SQL 时被注入
    private static String escapeSql(String value) {
        // Doubles single quotes so gh and orderId stay inside their quoted literals; null becomes
        // the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 查看我的预订
     */
    public void getWdyd() {
        // The second argument is empty here; qxyd calls the same procedure with an order id in
        // that position.
        comstr = "exec [ETF_我的预订] '" + escapeSql(gh) + "','',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(wdydListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                wdydListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                WdydResp resp = basegson.fromJson(s, WdydResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    // Refresh is cleared before this early return because the return skips the
                    // shared clear at the end.
                    if (resp.data == null) {
                        wdydListActivity.setRefresh(false);
                        return;
                    }
                    wdydListActivity.bindData(resp.data.getData());
                } else {
                    Toast.makeText(wdydListActivity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                wdydListActivity.setRefresh(false);
            }
        });
    }

    /**
     * 取消预订
     */
    public void qxyd(String orderId) {
        comstr = "exec [ETF_我的预订] '" + escapeSql(gh) + "','" + escapeSql(orderId) + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(wdydListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                wdydListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                // Parsed as BaseAnotherResp because only err_code, error_code and msg are read
                // from this reply.
                BaseAnotherResp resp = basegson.fromJson(s, BaseAnotherResp.class);
                if (resp.err_code == 0 && resp.error_code == 0) {
                    Toast.makeText(wdydListActivity,getString(R.string.tdcg), Toast.LENGTH_SHORT).show();
                   // Reloads the list through the activity's presenter field. That second request
                   // clears the refresh state again when its reply arrives.
                   wdydListActivity.presenter.getWdyd();
                } else {
                    Toast.makeText(wdydListActivity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                wdydListActivity.setRefresh(false);
            }
        });
    }
}
