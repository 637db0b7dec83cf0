/*
 * Fetches one employee's details for YgInfoActivity by two routes. getYgInfo sends a
 * stored-procedure command through BaseSecondPageModel. getPlaceEmployeeDetail calls YginfoModel
 * and passes the Data of a successful reply to activity.bindData. Both show network failures and
 * server messages as toasts, but getYgInfo catches any exception while handling the reply, while
 * getPlaceEmployeeDetail catches only JsonParseException.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.YginfoModel;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.net.Resp.YgInfoDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YgInfoActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YgInfoPresenter extends BasePresenter {
    YgInfoActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    YginfoModel yginfoModel;

    public YgInfoPresenter(YgInfoActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        yginfoModel = new YginfoModel();
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String sqlValue(String value) {
        // Example: an id of 12'3 is sent as 12''3 inside its quotes.
        return value == null ? null : value.replace("'", "''");
    }

    public void getYgInfo(String value) {
        // The command is built as a local on each call instead of being kept in a field.
        String cpmstr = "exec [ETF_员工信息] '" + sqlValue(value) + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, cpmstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // The broad catch also covers a null parse result or a null list, since either
                // throws at the next dereference; both end in the generic failure toast.
                try {
                    YgInfoDetailResp ygInfoDetailResp = basegson.fromJson(response, YgInfoDetailResp.class);

                    if (ygInfoDetailResp.err_code == 0 && ygInfoDetailResp.error_code == 0) {
                        // A successful reply with null data or an empty list returns quietly, with
                        // no message.
                        if (ygInfoDetailResp.data == null || ygInfoDetailResp.data.getData().size() == 0) {
                            return;
                        }
                    } else {
                        Toast.makeText(activity, ygInfoDetailResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getPlaceEmployeeDetail(String employeeId) {

        yginfoModel.getPlaceEmployeeDetail(dlurl, token, employeeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PlaceEmloyeeDetailResp placeEmloyeeDetailResp = basegson.fromJson(response, PlaceEmloyeeDetailResp.class);
                    // A zero ErrCode passes Data to bindData directly, with no null check here.
                    if (placeEmloyeeDetailResp.ErrCode == 0) {
                        activity.bindData(placeEmloyeeDetailResp.Data);
                    } else {
                        Toast.makeText(activity, placeEmloyeeDetailResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
