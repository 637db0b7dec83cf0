/*
 * Sends one doCallGirl request through DraftCallModel and reports to DraftCallActivity with
 * doCallGirlStar before the request, then doCallGirlSuccess or doCallGirlFailed.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.DraftCallModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DraftCallActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DraftCallPresenter extends BasePresenter{
    DraftCallActivity activity;
    DraftCallModel model;
    public DraftCallPresenter(DraftCallActivity activity) {
        super(activity);
        this.activity = activity;
        model=new DraftCallModel();
    }

    public void doCallGirl(String gcode,String phone,String datetime){
        // The start callback runs before the request is queued, so the activity enters its waiting
        // state even when the request fails at once.
        activity.doCallGirlStar();
        model.doCallGirl(dlurl,gcode, phone, datetime, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.doCallGirlFailed(Utils.getResourceString(activity, R.string.wlyc));
            }
            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp;
                // Any RuntimeException from Gson, malformed JSON included, is reported with the
                // same wlyc string as a network error; the return is required because baseResp
                // stays unassigned.
                try {
                    baseResp = basegson.fromJson(response, BaseResp.class);
                } catch (RuntimeException e) {
                    activity.doCallGirlFailed(Utils.getResourceString(activity, R.string.wlyc));
                    return;
                }
                if (baseResp.ErrCode==0){
                    activity.doCallGirlSuccess();
                }else{
                    // The server's ErrMsg is passed through unchanged.
                    activity.doCallGirlFailed(baseResp.ErrMsg);
                }
            }
        });
    }
}
