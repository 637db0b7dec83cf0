/*
 * Backs the open-room dialog. `getkfms` loads the options to choose from into the dialog, and
 * `kaif` submits the opening. Both build a quoted `exec [...]` command and parse the JSON reply
 * with `basegson`. A successful opening posts a `TYPE_JSFT` refresh and dismisses the dialog.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.KaifResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.KaifDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class JsftKaifDialogPresenter extends BasePresenter {

    KaifDialog dialog ;
    BaseSecondPageModel baseSecondPageModel ;
    /**
     * Holds the most recent command string and is overwritten by each call.
     */
    String comstr ;
    int success ;
    public JsftKaifDialogPresenter(KaifDialog dialog) {
        super(dialog);
        this.dialog = dialog ;
        baseSecondPageModel = new BaseSecondPageModel() ;
    }

    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    public void getkfms(String mode){
        // Sends the mode, a fixed `'0'`, the account and an output message parameter.
        comstr = "exec ["+"ETF_开房模式"+"] '"+escapeLiteral(mode)+"','0','"+escapeLiteral(account)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(dialog.getContext(),getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }


            @Override
            public void onResponse(String response, int id) {

                KaifResp resp = basegson.fromJson(response,KaifResp.class) ;
                // Only a reply where both error codes are 0 is bound. An error reply is dropped
                // with no toast.
                if (resp.err_code==0&&resp.error_code==0){

                    dialog.bindDx(resp.data.getData());

                }
            }
        });

    }

    public void kaif(String roomId, String name, String remark){
        // The employee name is read from the application's user info. The command declares two
        // output parameters, `:zdh` and `:returnmsg`.
        comstr = "exec ["+"ETF_开房"+"] '"+escapeLiteral(roomId)+"','"+escapeLiteral(gh)+"','"+ escapeLiteral(NimApplication.getUserInfo().getEmployeeInfo().get姓名())+"','"+escapeLiteral(name)+"','1','"+escapeLiteral(remark)+"',:zdh output,:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(dialog.getContext(),getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp resp = basegson.fromJson(response,BaseAnotherResp.class) ;
                // An error reply shows nothing, and the dialog stays open so the user can retry.
                if (resp.err_code==0&&resp.error_code==0){
                    Toast.makeText(dialog.getContext(),getString(R.string.kfcg),Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_JSFT));
                    dialog.dismiss();
                }
            }
        });
    }
}
