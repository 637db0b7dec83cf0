/*
 * Saves a record edited in FqjlEditActivity in three chained steps. base64 sends the account and
 * an input to FqjlEditModel and receives text back. fwjl runs a remote stored procedure with that
 * text. On success, updatecostperson runs a second procedure. number and number1 pass through all
 * three calls only to reach updatecostperson, and fwjl depends on FqjlEditActivity's static mZdh
 * and mJobNum being set before base64 is called.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.FqjlEditModel;
import com.sydanex.jtyh.net.Resp.FqjlBase64lResp;
import com.sydanex.jtyh.net.Resp.ReturnmsgResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.FqjlEditActivity;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class FqjlPresenter extends BasePresenter {
    FqjlEditActivity activity;
    String comstr;
    BaseSecondPageModel baseSecondPageModel;
    FqjlEditModel model;

    public FqjlPresenter(FqjlEditActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        model = new FqjlEditModel();
    }

    /**
     * Doubles single quotes so each value stays inside its quoted literal; null is returned
     * unchanged.
     */
    private static String escapeSqlString(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Runs after a successful save; its response is not inspected, and only a network error
     * produces a message.
     */
    public void updatecostperson(String zh, String number, String number1) {
        comstr = "exec [ETF_updatecostperson] '" + escapeSqlString(zh) + "','" + escapeSqlString(number) + "','" + escapeSqlString(number1) + "','0',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
            }
        });
    }

    /**
     * jmzh is the text returned by base64, and gh selects the job number written into the command.
     */
    public void fwjl(String zh, String jmzh, String gh, String number, String number1) {
        // Falls back to the logged-in user's job number when none is given
        if (TextUtils.isEmpty(gh)) {
            // this.gh is needed because the parameter of the same name shadows the inherited
            // field.
            comstr = "exec [ETF_服务记录] '" + escapeSqlString(zh) + "','" + escapeSqlString(this.gh) + "','" + escapeSqlString(jmzh) + "','1',:returnmsg output";
        } else {
            comstr = "exec [ETF_服务记录] '" + escapeSqlString(zh) + "','" + escapeSqlString(gh) + "','" + escapeSqlString(jmzh) + "','1',:returnmsg output";
        }
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                ReturnmsgResp resp = basegson.fromJson(response, ReturnmsgResp.class);
                // An empty returnmsg output parameter means success; any text in it is the
                // server's message and is toasted instead.
                if (TextUtils.isEmpty(resp.data.getParam().getReturnmsg())) {
                    Toast.makeText(activity, getString(R.string.bccg), Toast.LENGTH_SHORT).show();
                    activity.finish();
                    // Removes the preference stored under SAVEFQJL plus the current mZdh, then
                    // posts a TYPE_FQJL refresh event for subscribed screens.
                    PreferenceUtil.clearPreference(activity, FqjlEditActivity.SAVEFQJL + FqjlEditActivity.mZdh);
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_FQJL));
                    // Runs after finish(), using the zh and numbers captured from this call.
                    updatecostperson(zh, number, number1);
                } else {
                    Toast.makeText(activity, resp.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * Entry point of the save chain; the account later passed to fwjl is read from
     * FqjlEditActivity.mZdh, not from zh.
     */
    public void base64(String zh, String jmzh, String number, String number1) {
        model.base64(dlurl, token, zh, jmzh, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.jmjmsb), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onResponse(String response, int id) {
                FqjlBase64lResp resp = basegson.fromJson(response, FqjlBase64lResp.class);
                if (resp.ErrCode == 0) {
                    // Continues the chain with the returned text as jmzh and the activity's
                    // mJobNum as gh; an empty mJobNum makes fwjl use the user's own gh.
                    fwjl(FqjlEditActivity.mZdh, resp.Data.getText(), FqjlEditActivity.mJobNum, number, number1);

                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
