/*
 * Loads the system message list for JtSystemMessageActivity and reports it back through
 * getJtSystemMessageSuccess. The presenter drives the activity's srlJtMessage refresh view
 * directly, turning it on before the request and off after every reply or failure.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.JtSystemMessageModel;
import com.sydanex.jtyh.net.Resp.JtSystemMessageResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.JtSystemMessageActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ChatJtSystemMessagePresenter extends BasePresenter {

    JtSystemMessageModel model=new JtSystemMessageModel();
    JtSystemMessageActivity activity;

    public ChatJtSystemMessagePresenter(JtSystemMessageActivity activity) {
        super(activity);
        this.activity=activity;
    }

    public void getJtSystemMessage() {
        // Refreshing is turned on here rather than by the caller, so each call shows the spinner.
        activity.srlJtMessage.setRefreshing(true);
        model.getJtSystemMessage(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                activity.srlJtMessage.setRefreshing(false);
                Toast.makeText(activity,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String s, int i) {
                JtSystemMessageResp resp=basegson.fromJson(s, JtSystemMessageResp.class);
                if (resp.ErrCode==0){
                    activity.getJtSystemMessageSuccess(resp.getData());
                }else {
                    // Failures show only the numeric ErrCode as text, for example "3", not a
                    // server message.
                    Toast.makeText(activity,String.valueOf(resp.ErrCode),Toast.LENGTH_SHORT).show();
                }
                // Placed after both branches so the spinner stops whatever the ErrCode was.
                activity.srlJtMessage.setRefreshing(false);
            }
        });
    }
}
