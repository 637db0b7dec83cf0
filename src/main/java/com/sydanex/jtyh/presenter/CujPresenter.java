/*
 * Queries stored records for CjcxActivity through one stored-procedure command that carries a date
 * range, a mode flag, the session account and an operator value. The reply is parsed into one of
 * two response types depending on the mode flag and bound through either bindHz or bindMx. Both
 * the error callback and the response callback stop the activity's refresh indicator.
 */
package com.sydanex.jtyh.presenter;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.CunjHzResp;
import com.sydanex.jtyh.net.Resp.CunjResp;
import com.sydanex.jtyh.ui.workbench.CjcxActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class CujPresenter extends BasePresenter {
    CjcxActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public CujPresenter(CjcxActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void cjList(String zts1, String zts2, String tixs, String czy) {
        // The first argument is left empty. The rest are the two converted dates, tixs, the
        // session account and czy, each quoted, with the free-text values passed through sqlText.
        comstr = "exec [ETF_存酒查询] '','" + DateUtils.toHengMode(zts1) + "','" + DateUtils.toHengMode(zts2) + "','" + sqlText(tixs) + "','" + sqlText(account) + "','"
                + sqlText(czy) + "'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                // tixs picks the reply shape. "0" is parsed as a summary (CunjHzResp, bound with
                // bindHz) and any other value as detail rows (CunjResp, bound with bindMx). A null
                // tixs throws here, lands in the catch and shows the failure toast.
                if (tixs.equals("0")) {
                    CunjHzResp cunjHzResp = basegson.fromJson(response, CunjHzResp.class);
                    if (cunjHzResp.err_code == 0 && cunjHzResp.error_code == 0) {
                        activity.bindHz(cunjHzResp.data.getData());
                    } else {
                        Toast.makeText(activity, cunjHzResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    CunjResp cunjResp = basegson.fromJson(response, CunjResp.class);
                    if (cunjResp.err_code == 0 && cunjResp.error_code == 0&&cunjResp.error_code == 0) {
                        activity.bindMx(cunjResp.data.getData());
                    } else {
                        Toast.makeText(activity, cunjResp.msg, Toast.LENGTH_SHORT).show();
                    }
                }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
