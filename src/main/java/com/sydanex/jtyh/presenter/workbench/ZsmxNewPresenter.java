/*
 * Loads detail rows for one key and value pair from the ETF_LevelSearch procedure, which is also
 * used by ZscxListNewPresenter. zsmx builds the command, sends it through BaseSecondPageModel and
 * binds the parsed LevelSearchDetailResp rows to ZsmxNewListActivity. Failures show toasts, and
 * this presenter sets no refresh indicator.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.GoupModel;
import com.sydanex.jtyh.net.Resp.LevelSearchDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ZsmxNewListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZsmxNewPresenter extends BasePresenter {

    ZsmxNewListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    GoupModel goupModel;
    String comstr;

    public ZsmxNewPresenter(ZsmxNewListActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        goupModel = new GoupModel();
    }

    //赠送里明细
    public void zsmx(String skey, String skeyvalue, int type, String dateStart, String dateEnd) {
        // String.valueOf turns null into the text "null" before quote doubling, so skey and
        // skeyvalue always produce a string. Each quote is then doubled, so O'Brien becomes
        // O''Brien. The argument order matches zscxList: dates, account, key, value, type, then
        // the output parameter.
        comstr = "exec [ETF_LevelSearch]'" + DateUtils.toHengMode(dateStart) + "','" + DateUtils.toHengMode(dateEnd) + "','" + account + "','" + String.valueOf(skey).replace("'", "''") + "','" + String.valueOf(skeyvalue).replace("'", "''") + "','" + type + "',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                LevelSearchDetailResp zsmxResp = basegson.fromJson(response, LevelSearchDetailResp.class);
                // Success needs both error codes to be 0; otherwise the server's msg is shown and
                // nothing is bound.
                if (zsmxResp.err_code == 0 && zsmxResp.error_code == 0) {
                    activity.bindData(zsmxResp.data.getData());
                } else {
                    Toast.makeText(activity, zsmxResp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
