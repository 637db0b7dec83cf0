/*
 * Publishes an announcement from the announcement screen. Each method shows a progress HUD, sends
 * the request through AnnouncementsActivityModel with dlurl and token from BasePresenter, parses
 * the JSON reply with basegson and reports the result in a toast. In both methods the screen
 * closes only when ErrCode is 0 and the reply's return message is empty. A non-empty message is
 * shown as it stands and the form stays open. The HUD shown before each request is dismissed in
 * the callbacks.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.AnnouncementsActivityModel;
import com.sydanex.jtyh.net.Resp.AnnouncementsResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.AnnouncementsActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Keeps the activity as its concrete type so the callbacks can use its progressHUD field and call
 * finish() on it.
 */
public class AnnouncementsActivityPresenter extends BasePresenter {
    AnnouncementsActivityModel announcementsActivityModel = new AnnouncementsActivityModel();
    AnnouncementsActivity announcementsActivity;

    public AnnouncementsActivityPresenter(AnnouncementsActivity announcementsActivity) {
        super(announcementsActivity);
        this.announcementsActivity = announcementsActivity;
    }
    /**
     * Sends orgName and phone together with gh from the base presenter; addNotice does not send gh
     * but adds three other fields.
     */
    public void  doNotice(String orgName,String phone){
        announcementsActivity.progressHUD.showWithStatus(getString(R.string.fbggclz));
        announcementsActivityModel.doNotice(dlurl,gh,orgName, phone, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(announcementsActivity,getString(R.string.fbsb),Toast.LENGTH_SHORT).show();
                announcementsActivity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {

               // Only ErrCode 0 leads to the return-message check. Any other code is reported as a
               // plain failure further down.
               AnnouncementsResp resp= basegson.fromJson(response,AnnouncementsResp.class);
                   if (resp.ErrCode == 0) {
                       // A null or empty return message counts as success: with Returnmsg "" the
                       // success string is shown and the activity finishes. With any text, that
                       // text is shown and the user can edit and retry.
                       if (TextUtils.isEmpty(resp.Parameters.getReturnmsg())) {
                           Toast.makeText(announcementsActivity, getString(R.string.fbcg), Toast.LENGTH_SHORT).show();
                           announcementsActivity.finish();
                       }else {
                           Toast.makeText(announcementsActivity,resp.Parameters.getReturnmsg(),Toast.LENGTH_SHORT).show();
                       }
                   }else {
                       // A non-zero ErrCode shows the generic failure string, not the server's
                       // ErrMsg. addNotice shows ErrMsg in this case.
                       Toast.makeText(announcementsActivity,getString(R.string.fbsb),Toast.LENGTH_SHORT).show();
                   }
                   // The HUD is dismissed only after the toast, on every branch that gets past the
                   // parse.
                   announcementsActivity.progressHUD.dismiss();
            }
        });
    }


    /**
     * Fuller announcement form: adds gwId, zcId and a validity end time built from yxjsj.
     */
    public void  addNotice(String orgName,String phone,String gwId,String zcId,String yxjsj){
        announcementsActivity.progressHUD.showWithStatus(getString(R.string.fbggclz));
        // DateUtils normalises the picked value and ":00" adds a seconds field, so a result ending
        // in HH:mm is sent as HH:mm:00.
        String endtime= DateUtils.getDateStandardStr(yxjsj)+":00";
        announcementsActivityModel.addNotice(dlurl,orgName, phone,gwId,zcId,endtime, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(announcementsActivity,getString(R.string.fbsb),Toast.LENGTH_SHORT).show();
                announcementsActivity.progressHUD.dismiss();
            }
            @Override
            public void onResponse(String response, int id) {
                // The HUD is dismissed before parsing, so it also closes when the body cannot be
                // parsed and the catch below runs.
                announcementsActivity.progressHUD.dismiss();
                BaseResp resp=null;
                // The try covers both parsing and reading Parameters. Malformed JSON, or a reply
                // without Parameters, falls to the generic failure toast instead of propagating.
                try{
                    resp= basegson.fromJson(response,BaseResp.class);
                    if (resp.ErrCode == 0) {
                        if (TextUtils.isEmpty(resp.Parameters.getReturnmsg())) {
                            Toast.makeText(announcementsActivity, getString(R.string.fbcg), Toast.LENGTH_SHORT).show();
                            announcementsActivity.finish();
                        }else {
                            Toast.makeText(announcementsActivity,resp. Parameters.getReturnmsg(),Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        // Here the server's own ErrMsg is shown, so the user sees why the request
                        // was refused.
                        Toast.makeText(announcementsActivity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Toast.makeText(announcementsActivity,getString(R.string.fbsb),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
