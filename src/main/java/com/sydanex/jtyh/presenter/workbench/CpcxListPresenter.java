/*
 * Supports a screen that first loads a warehouse list and then loads a summary for a chosen
 * warehouse and date range, binding either the Cl or CP row kind to CpcxListActivity. Both
 * requests are remote SQL commands sent through BaseSecondPageModel with the inherited dlurl and
 * token. Both share the comstr field, which is rebuilt right before each send. Only cpcxList
 * drives the refresh indicator; the warehouse load does not touch it.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.CangkuResp;
import com.sydanex.jtyh.net.Resp.CpcxClResp;
import com.sydanex.jtyh.net.Resp.CpcxCpResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.CpcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;

public class CpcxListPresenter extends BasePresenter {


    CpcxListActivity activity;
    BaseSecondPageModel model;

    public CpcxListPresenter(CpcxListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new BaseSecondPageModel();
    }

    /**
     * Shared by both methods; each call replaces it before sending, so it holds only the latest
     * command text.
     */
    String comstr;

    public void cangkList() {
        // A fixed command with no user input, so no escaping is needed here.
        comstr = "exec [ETF_仓库] '0'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                CangkuResp resp = basegson.fromJson(s, CangkuResp.class);
                // As in cpcxList, both error fields must be 0 before the warehouse rows are bound.
                if (resp.err_code == 0 && resp.error_code == 0) {
                    activity.bindCangk(resp.data.getData());
                } else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void cpcxList(int type, String warehouse, String strStartTime, String strEndTime) {
        // The warehouse value is escaped and goes in the fifth slot. The trailing type is the raw
        // int, so type 2 ends the command with ...,'0','2'.
        comstr = "exec [ETF_出品汇总]'" + escapeSql(DateUtils.toHengMode(strStartTime)) + "','" + escapeSql(DateUtils.toHengMode(strEndTime)) + "','','','" + escapeSql(warehouse) + "','','0','" + type + "'";
        // Set before the request; both callback paths below clear it again.
        activity.setRefresh(true);
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String s, int i) {
                // The captured type decides the reply shape. 1 is parsed as CpcxClResp and goes to
                // bindCl; every other value is parsed as CpcxCpResp and goes to bindCP.
                if (type == 1) {
                    CpcxClResp resp = basegson.fromJson(s, CpcxClResp.class);
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        // A null data object binds an empty list, which clears old rows instead of
                        // leaving them on screen.
                        activity.bindCl(resp.data==null ? new ArrayList<>() : resp.data.getData());
                    } else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CpcxCpResp resp = basegson.fromJson(s, CpcxCpResp.class);
                    if (resp.err_code == 0 && resp.error_code == 0) {
                        activity.bindCP(resp.data==null ? new ArrayList<>() : resp.data.getData());
                    } else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
                // Runs after either type branch, so the indicator stops even when msg is shown.
                activity.setRefresh(false);
            }
        });
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String escapeSql(String value) {
        // null passes through unchanged; concatenation then embeds the literal text null in the
        // command.
        return value == null ? null : value.replace("'", "''");
    }
}
