/*
 * Feeds a booking screen's three lists from remote stored procedures. ydList fetches bookable
 * rooms for the inherited gh, qyList fetches areas and fangxList fetches room types, each bound
 * through its own activity method. Every callback turns the screen's refresh indicator off. Only
 * fangxList turns it on, so the other two leave that to their caller.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.FangxResp;
import com.sydanex.jtyh.net.Resp.QyResp;
import com.sydanex.jtyh.net.Resp.YdResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YdActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YdPresenter extends BasePresenter {
    YdActivity ydActivity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Rebuilt by each call and passed at once, so a later call does not alter a request already
     * sent.
     */
    String comstr;

    public YdPresenter(YdActivity ydActivity) {
        super(ydActivity);
        this.ydActivity = ydActivity;

        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void ydList() {
        // gh is quoted with single quotes doubled, so A'B is sent as 'A''B'.
        comstr = "exec [ETF_可订房号] '" + escapeSql(gh) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ydActivity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                ydActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                YdResp ydResp = basegson.fromJson(response, YdResp.class);
                // Both err_code and error_code must be 0. Otherwise the server's msg is shown,
                // nothing is bound, and refresh ends below.
                if (ydResp.err_code == 0 && ydResp.error_code == 0) {
                    // Null data with both codes 0 is treated as a failed request. The early return
                    // turns refresh off itself, since it skips the setRefresh(false) below.
                    if (ydResp.data == null) {
                        Toast.makeText(ydActivity, getString(R.string.qqyc), Toast.LENGTH_SHORT).show();
                        ydActivity.setRefresh(false);
                        return;
                    }
                    ydActivity.bindData(ydResp.data.getData());
                } else {
                    Toast.makeText(ydActivity, ydResp.msg, Toast.LENGTH_SHORT).show();
                }
                ydActivity.setRefresh(false);
            }
        });
    }

    public void qyList() {
        comstr = "exec [ETF_区域]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ydActivity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                ydActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                QyResp qyResp = basegson.fromJson(response, QyResp.class);
                // Same two-code test as ydList. On failure msg is shown and the area list is left
                // as it was.
                if (qyResp.err_code == 0 && qyResp.error_code == 0) {
                    ydActivity.bindQy(qyResp.data.getData());
                } else {
                    Toast.makeText(ydActivity, qyResp.msg, Toast.LENGTH_SHORT).show();
                }
                ydActivity.setRefresh(false);
            }
        });
    }

    public void fangxList(){
        // The only method here that turns refresh on itself; both callbacks below turn it off.
        ydActivity.setRefresh(true);
        comstr = "exec [ETF_房型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(ydActivity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                ydActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                FangxResp fangxResp = basegson.fromJson(response, FangxResp.class);
                // Room types bind only when both codes are 0; refresh ends after either branch.
                if (fangxResp.err_code == 0 && fangxResp.error_code == 0) {
                    ydActivity.bindFxData(fangxResp.data.getData());
                } else {
                    Toast.makeText(ydActivity, fangxResp.msg, Toast.LENGTH_SHORT).show();
                }
                ydActivity.setRefresh(false);
            }
        });
    }

    // doubles single quotes so the value stays inside one SQL string literal
    private static String escapeSql(String value) {
        // Null stays null; other text has each ' doubled.
        return value == null ? null : value.replace("'", "''");
    }
}
