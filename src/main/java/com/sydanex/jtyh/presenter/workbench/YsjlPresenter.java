/*
 * Loads the user's presale goods records for a date range and hands them to the list screen. The
 * reply is read twice: first as BaseResp to check ErrCode, then, on success, as YsjlResp to get
 * the records. Every path, including network errors, ends the screen's refresh state.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.YsjlModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.YsjlResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YsjlListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YsjlPresenter extends BasePresenter {

    YsjlModel ysjlModel;
    String comstr;
    YsjlListActivity activity;

    public YsjlPresenter(YsjlListActivity activity) {
        super(activity);
        this.activity = activity;
        ysjlModel = new YsjlModel();
    }


    public void getMyPresalesGoodsList(String begin, String end) {
        String starstr = DateUtils.toHengMode(begin);
        String endstr = DateUtils.toHengMode(end);
        ysjlModel.getMyPresalesGoodsList(dlurl, starstr, endstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // Parsing only the common fields first lets the server's ErrMsg be shown even when
                // the Data part would not fit YsjlResp.
                BaseResp resp = basegson.fromJson(response, BaseResp.class);
                if (resp.ErrCode == 0) {
                    // If Gson cannot map the Data shape, it raises JsonParseException, which is
                    // shown as a parse-failure toast instead of propagating.
                    try {
                        YsjlResp ysjlResp = basegson.fromJson(response, YsjlResp.class);
                        activity.bindData(ysjlResp.Data);
                    } catch (JsonParseException e) {
                        Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });


    }
}
