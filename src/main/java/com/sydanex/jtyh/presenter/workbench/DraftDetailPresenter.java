/*
 * Fetches one record's detail by code through DraftModel and passes it to DraftDetailActivity,
 * reporting a network error with the wlyc string, a parse error with the jxsb string and a nonzero
 * ErrCode with an empty message.
 */
package com.sydanex.jtyh.presenter.workbench;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.DraftModel;
import com.sydanex.jtyh.net.Entity.JscxDetailResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DraftDetailActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class DraftDetailPresenter extends BasePresenter{
    DraftDetailActivity activity;
    DraftModel model;
    public DraftDetailPresenter(DraftDetailActivity activity) {
        super(activity);
        this.activity = activity;
        model=new DraftModel();
    }

    public void getGirlDetail(String code){
        model.getGirlDetail(dlurl, code, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                activity.getWaiterDetailFailed(Utils.getResourceString(activity, R.string.wlyc));
            }
            @Override
            public void onResponse(String response, int id) {
                // Gson's JsonSyntaxException extends JsonParseException, so malformed response
                // text is caught here and reported with the jxsb string.
                try {
                    JscxDetailResp jscxDetailResp = basegson.fromJson(response, JscxDetailResp.class);
                    if (jscxDetailResp.ErrCode==0){
                        activity.getWaiterDetailSuccess(jscxDetailResp.getData());
                    }else{
                        // An empty string is passed instead of the server's ErrMsg, so the
                        // activity gets no text from the server in this case.
                        activity.getWaiterDetailFailed("");
                    }
                }catch (JsonParseException e){
                    activity.getWaiterDetailFailed(Utils.getResourceString(activity, R.string.jxsb));
                }
            }
        });
    }
}
