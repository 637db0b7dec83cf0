/*
 * Sends a reason through QxglModel.jbsbm together with dlurl and token from BasePresenter, and
 * reports the outcome to a QxglActicity with toasts.
 */
package com.sydanex.jtyh.presenter;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.QxglModel;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.selfUi.dialog.SbmDialog;
import com.sydanex.jtyh.ui.QxglActicity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class QxglPresenter extends  BasePresenter{
    QxglActicity activity;
    QxglModel model;
    String comstr;
    public QxglPresenter(QxglActicity activity) {
        super(activity);
        this.activity=activity;
        model=new QxglModel();
    }

    /**
     * On ErrCode 0 the jbcg toast shows and jbDialog is dismissed. A server error shows ErrMsg and
     * a network error shows the jbsb toast, and in both cases the dialog stays open.
     */
    public void sbmjb(String reason, final SbmDialog jbDialog){
        model.jbsbm(dlurl, reason, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,activity.getResources().getString(R.string.jbsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp baseResp=basegson.fromJson(response,BaseResp.class);
                if(baseResp.ErrCode==0){
                    Toast.makeText(activity,activity.getResources().getString(R.string.jbcg),Toast.LENGTH_SHORT).show();
                    jbDialog.dismiss();
                }else{
                    Toast.makeText(activity,baseResp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
