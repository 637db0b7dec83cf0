/*
 * Fills GgcxListActivity by running [ETF_台票业务] over a date range with an int type flag. The
 * response is parsed as GgcxBmhzResp for type 0 or GgcxGrhzResp otherwise, and bound through the
 * matching activity method. A separate lookup through GgcxZbmxModel opens an EmployeeInfoDialog
 * for one employee. Only ggcxList drives the refresh indicator.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GgcxZbmxModel;
import com.sydanex.jtyh.net.Resp.GgcxBmhzResp;
import com.sydanex.jtyh.net.Resp.GgcxGrhzResp;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.ui.workbench.GgcxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class GgcxListPresenter extends BasePresenter {

    GgcxListActivity activity;
    BaseSecondPageModel model;
    GgcxZbmxModel zbmxModel;
    public GgcxListPresenter(GgcxListActivity activity) {
        super(activity);
        this.activity = activity;
        model = new BaseSecondPageModel();
        zbmxModel = new GgcxZbmxModel();
    }
    /**
     * Holds the statement built by the latest ggcxList call.
     */
    String comstr;

    /**
     * Doubles single quotes so a value stays inside its SQL literal, e.g. a'b becomes a''b. A null
     * argument becomes the text "null".
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * ErrCode 0 opens the dialog with Data, otherwise ErrMsg is shown. Only JsonParseException is
     * caught, and the refresh indicator is not touched.
     */
    public void getPlaceEmployeeDetail(String employeeId){
        zbmxModel.getPlaceEmployeeDetail(dlurl, token, employeeId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PlaceEmloyeeDetailResp resp = basegson.fromJson(response, PlaceEmloyeeDetailResp.class);
                    if (resp.ErrCode ==0){
                        new EmployeeInfoDialog(activity,resp.Data).show();
                    }else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    public void ggcxList(int type,String starttime,String endtime){
        activity.setRefresh(true);
        // Both dates pass through DateUtils.toHengMode before quoting. The arguments are start,
        // end, three empty strings, then the type. For example, type 1 ends the statement with
        // ,'','','','1'.
        comstr ="exec [ETF_台票业务]"+"'"+sqlText(DateUtils.toHengMode(starttime))+"','"+sqlText(DateUtils.toHengMode(endtime))+"','','','','"+type+"'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                // The callback captures the same type that went into the statement. 0 selects
                // GgcxBmhzResp and bindBm, and any other value selects GgcxGrhzResp and bindGr.
                if (type == 0){
                    GgcxBmhzResp resp = basegson.fromJson(response,GgcxBmhzResp.class);
                    if (resp.err_code==0&&resp.error_code==0){
                       activity.bindBm(resp);
                    }else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }else {
                    GgcxGrhzResp resp = basegson.fromJson(response,GgcxGrhzResp.class);
                    if (resp.err_code==0&&resp.error_code==0){
                       activity.bindGr(resp);
                    }else {
                        Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
                }catch (JsonParseException e){
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
                // Reached after either branch, and also after a parse failure caught above.
                activity.setRefresh(false);

            }
        });
    }



}
