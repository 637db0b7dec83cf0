/*
 * Looks up room-transfer records between two room numbers. It builds one "exec" command with both
 * numbers as quoted literals, sends it through BaseSecondPageModel, and passes the rows to the
 * list activity's bindData when both error codes are 0; otherwise it shows the server's msg. The
 * refresh indicator is turned on before sending and turned off in both callbacks.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.ZfcxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ZfcxListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 转房查询Presenter
 */

public class ZfcxPresenter extends BasePresenter {

    ZfcxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;

    public ZfcxPresenter(ZfcxListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    String comstr;

    public void getZfcx(String oldRoomNo, String newRoomNo){
        activity.setRefresh(true);
        // The first quote follows the procedure name directly; for example, 101 and 202 give exec
        // [ETF_转房信息]'101','202'.
        comstr = "exec [ETF_转房信息]"+"'"+sqlText(oldRoomNo)+"','"+sqlText(newRoomNo)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                ZfcxResp resp = basegson.fromJson(response, ZfcxResp.class);
                if (resp.err_code==0&&resp.error_code==0){
                  activity.bindData(resp.data.getData());
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    /**
     * Doubles each single quote so a room number cannot end its quoted literal early; a null value
     * becomes "null".
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
