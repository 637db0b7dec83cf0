/*
 * Builds an exec call to the stored procedure [ETF_执行取酒] as one SQL string and sends it through
 * BaseSecondPageModel.doRemoteSqlCommand with dlurl and token inherited from BasePresenter. It
 * reports the result on the ZxqjDialog passed to the constructor. ptqj and hyjkqj differ only in
 * the trailing arguments and in what they pass to QujActivity's presenter.qjList for the refresh.
 * Each call shows the dialog's progressHUD first, and every callback branch dismisses it. Success
 * means err_code 0 with an empty returnmsg; a non-empty returnmsg is shown as the toast text.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BaseReturnMsgResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.ZxqjDialog;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ZxqjPresenter extends BasePresenter {

    BaseSecondPageModel baseSecondPageModel;
    ZxqjDialog dialog;
    /**
     * Holds the last command built; each call overwrites it.
     */
    String comstr;

    /**
     * The success path casts dialog.mcontext to QujActivity, so this dialog must be hosted by one.
     */
    public ZxqjPresenter(ZxqjDialog dialog){
        super(dialog);
        this.dialog=dialog;
        baseSecondPageModel=new BaseSecondPageModel();
    }

    // 单引号转义，避免拼接进SQL语句时被注入
    private static String escapeSql(String value) {
        // Doubles every single quote so the value stays inside its quoted argument: it's becomes
        // it''s. A null passes through, and the later concatenation then writes the text null
        // between the quotes.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 卡号取酒
     */
    public void ptqj(int lx,String sm,String hs,String phone){
        dialog.progressHUD.showWithStatus(getString(R.string.qjclz));
        // Argument order is lx, gh, sm, hs, the returnmsg output, two empty strings and '0'. With
        // lx=2, gh=A1, sm=x and hs=y this yields exec [ETF_执行取酒] '2','A1','x','y',:returnmsg
        // output,'','','0'.
        comstr = "exec [ETF_执行取酒] '" + lx + "','" + gh + "','"+escapeSql(sm)+"','"+escapeSql(hs)+"',:returnmsg output,'','','0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a transport failure this shows the generic failure string and hides the HUD,
                // leaving the dialog open.
                Toast.makeText(dialog.mcontext, getString(R.string.qjsb), Toast.LENGTH_SHORT).show();
                dialog.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseReturnMsgResp baseReturnMsgResp = basegson.fromJson(response, BaseReturnMsgResp.class);
                // Without data.param there is no returnmsg to read, so this case falls to the
                // generic failure toast in the outer else.
                if (baseReturnMsgResp.getData() != null && baseReturnMsgResp.getData().getParam() != null) {
                    // Both conditions must hold: err_code 0 with a non-empty returnmsg still
                    // counts as a refusal, and that message is shown.
                    if (baseReturnMsgResp.err_code == 0 && TextUtils.isEmpty(baseReturnMsgResp.getData().getParam().getReturnmsg())) {
                        //成功
                        Toast.makeText(dialog.mcontext, getString(R.string.qjcg), Toast.LENGTH_SHORT).show();
                        // Closes the dialog before the list reloads by phone with flag 0; hyjkqj
                        // reloads by hykh with flag 1.
                        dialog.dismiss();
                        //刷新当前界面
                        ((QujActivity) dialog.mcontext).presenter.qjList(phone,0);

                    } else {
                        Toast.makeText(dialog.mcontext, baseReturnMsgResp.getData().getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                    }
                    dialog.progressHUD.dismiss();
                } else {
                    Toast.makeText(dialog.mcontext, getString(R.string.qjsb), Toast.LENGTH_SHORT).show();
                    dialog.progressHUD.dismiss();
                }
            }
        });
    }


    /**
     * 输入会员卡取酒
     */
    public void hyjkqj(int lx,String sm,String hs,String hykh,String remark){
        dialog.progressHUD.showWithStatus(getString(R.string.qjclz));
        //还需要传入会员卡号和备注
        comstr = "exec [ETF_执行取酒] '" + lx + "','" + gh + "','"+escapeSql(sm)+"','"+escapeSql(hs)+"',:returnmsg output,'"+escapeSql(hykh)+"','"+escapeSql(remark)+"','1'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token,new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(dialog.mcontext, getString(R.string.qjsb), Toast.LENGTH_SHORT).show();
                dialog.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseReturnMsgResp baseReturnMsgResp = basegson.fromJson(response, BaseReturnMsgResp.class);
                // Folds both null checks into one flag, so a single else branch covers both a
                // server refusal and a response without param.
                boolean hasParam = baseReturnMsgResp.getData() != null && baseReturnMsgResp.getData().getParam() != null;
                if (hasParam && baseReturnMsgResp.err_code == 0 && TextUtils.isEmpty(baseReturnMsgResp.getData().getParam().getReturnmsg())) {
                    Toast.makeText(dialog.mcontext, getString(R.string.qjcg), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    ((QujActivity) dialog.mcontext).presenter.qjList(hykh,1);

                }else{
                    Toast.makeText(dialog.mcontext, hasParam ? baseReturnMsgResp.getData().getParam().getReturnmsg() : getString(R.string.qjsb), Toast.LENGTH_SHORT).show();

                }
                // One dismiss here covers every outcome of the response.
                dialog.progressHUD.dismiss();
            }
        });
    }
}
