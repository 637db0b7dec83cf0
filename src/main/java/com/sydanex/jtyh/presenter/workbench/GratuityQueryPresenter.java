/*
 * Backs XfcxListActivity with two requests. getXfcx runs exec [ETF_小费查询] for a date range, gh and
 * account, and binds the rows. getPlaceEmployeeDetail fetches one employee's details through
 * GgcxZbmxModel and shows them in an EmployeeInfoDialog. Only getXfcx raises and lowers
 * setRefresh.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GgcxZbmxModel;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.net.Resp.XfcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.ui.workbench.XfcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GratuityQueryPresenter extends BasePresenter {
    XfcxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    GgcxZbmxModel zbmxModel;
    String comstr;
    public GratuityQueryPresenter(XfcxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel=new BaseSecondPageModel();
        zbmxModel = new GgcxZbmxModel();
    }

    /**
     * The gh parameter shadows the inherited gh field, so the lookup uses the caller's value
     * rather than the field.
     */
    public void getPlaceEmployeeDetail(String gh) {
        zbmxModel.getPlaceEmployeeDetail(dlurl, token, gh, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // A malformed reply becomes the R.string.jxsb toast instead of propagating; on
                // ErrCode 0 the dialog is built straight from resp.Data.
                try {
                    PlaceEmloyeeDetailResp resp = basegson.fromJson(response, PlaceEmloyeeDetailResp.class);
                    if (resp.ErrCode == 0) {
                        EmployeeInfoDialog dialog = new EmployeeInfoDialog(activity, resp.Data);
                        dialog.show();
                    } else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException ex){
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getXfcx(String start,String end) {
        activity.setRefresh(true);
        // Both dates go through DateUtils.toHengMode; gh fills the third argument, three empty
        // slots follow, and account is the last.
        comstr="exec [ETF_小费查询]'"+ DateUtils.toHengMode(start)+"','"+DateUtils.toHengMode(end)+"','"+gh+"','','','',"+"'"+account+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                XfcxResp resp=basegson.fromJson(response,XfcxResp.class);
                // err_code and error_code are checked one at a time, but either failing shows
                // resp.msg the same way; rows are bound only when both are 0.
                if (resp.err_code==0){
                    if (resp.error_code==0){
                        activity.bindData(resp.data.getData());
                    }else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
