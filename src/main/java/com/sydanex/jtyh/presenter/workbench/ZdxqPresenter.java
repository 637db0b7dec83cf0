/*
 * Drives the bill-detail screen: each public method sends one request and handles the reply in an
 * OkHttp StringCallback that parses the JSON with the inherited basegson. A few methods use the
 * typed endpoints of ZdxqlModel, and the rest build an "exec [ETF_…]" command string for
 * BaseSecondPageModel.doRemoteSqlCommand, passing each argument through sqlText. Replies either go
 * to the activity (bindData, bindHjType, xgxfSuccess), open a dialog, or become a toast. Every
 * method overwrites the shared comstr field except getYgInfo. After a successful discount or
 * sign-off, getBillDetail runs again to reload the bill, and getStms opens a dialog whose confirm
 * button calls xgxf.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.ZdxqlModel;
import com.sydanex.jtyh.net.Entity.FwpfItemBean;
import com.sydanex.jtyh.net.Entity.ShangTaiBean;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.BaseParamMsgResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.BaseReturnMsgResp;
import com.sydanex.jtyh.net.Resp.BillDetailResp;
import com.sydanex.jtyh.net.Resp.FwpfResp;
import com.sydanex.jtyh.net.Resp.HujTypeResp;
import com.sydanex.jtyh.net.Resp.PlaceEmloyeeDetailResp;
import com.sydanex.jtyh.net.Resp.StmsResp;
import com.sydanex.jtyh.net.Resp.YgInfoDetailResp;
import com.sydanex.jtyh.net.Resp.ZsqqResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.EmployeeInfoDialog;
import com.sydanex.jtyh.selfUi.dialog.FwpfDialog;
import com.sydanex.jtyh.selfUi.dialog.FwstDialog;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**
 * 账单详情Preseneter
 */

public class ZdxqPresenter extends BasePresenter {

    /**
     * Screen this presenter drives; callbacks call its bind methods and write its typeRecycle and
     * isQipShow fields directly.
     */
    ZdxqActivity      activity;
    /**
     * Typed endpoints for the bill detail, the standard call and the employee detail.
     */
    ZdxqlModel        model;
    /**
     * Sends the "exec" command strings built by most methods here.
     */
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Command text most recently built; each sending method overwrites it just before the request.
     */
    String comstr;

    /**
     * Both models are created here, so the presenter is ready for requests as soon as it is
     * constructed.
     */
    public ZdxqPresenter(ZdxqActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        model = new ZdxqlModel();
    }

    /**
     * 获取账单详情
     *
     * @param billNo
     * @param codeId
     */
    public void getBillDetail(String billNo,String codeId){
        // Turned on before the request and turned off in both callbacks, so the refresh indicator
        // stops whether the call succeeds, fails or cannot be parsed.
        activity.setRefresh(true);
        // The model takes codeId before billNo, the reverse of this method's parameter order.
        model.getBillDetail(dlurl, codeId, billNo, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("response",response);
                try {
                   // Only JsonSyntaxException is caught; a parsed reply with a non-zero ErrCode
                   // shows the server's ErrMsg instead.
                   BillDetailResp resp = basegson.fromJson(response, BillDetailResp.class);
                   if (resp.ErrCode==0){
                       activity.bindData(resp.Data);
                   }else {
                       Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                   }
                }catch (JsonSyntaxException e){
                    Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // Placed after the try/catch so that a parse failure also clears the refresh
                // state.
                activity.setRefresh(false);
            }
        });

    }

    /**
     * 标准呼叫
     *
     * @param roomNo
     * @param staffNo
     * @param amount
     * @param type
     */
    public void doStandardCall(String roomNo, String staffNo, String amount, String type) {
        // The HUD is dismissed in both callbacks.
        activity.progressHUD.showWithStatus(Utils.getResourceString(activity,R.string.zzhj));
        // Remark sent with the call; for example, roomNo "A12" and type "T" give "A12房间呼叫T服务".
        String bz = roomNo + "房间呼叫" + type + "服务";
        model.doStandardCall(dlurl, bz, staffNo, amount, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.wlyc), Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp resp = basegson.fromJson(response, BaseResp.class);
                if (resp.ErrCode == 0) {
                    // On success the call-type list is hidden and isQipShow is cleared, so the
                    // activity treats that list as closed.
                    activity.typeRecycle.setVisibility(View.GONE);
                    activity.isQipShow = false;
                    Toast.makeText(activity, getString(R.string.hjcg), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }

    public void huj(String roomNo,String hjcode){
        activity.progressHUD.showWithStatus(getString(R.string.hjclz));
        // Each value is wrapped in single quotes; for example, roomNo 8'1 becomes '8''1' after
        // sqlText.
        comstr="exec [ETF_呼叫] '"+sqlText(roomNo)+"','"+sqlText(hjcode)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.hjsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp resp = basegson.fromJson(response, BaseAnotherResp.class);
                // Success needs both err_code and error_code to be 0; otherwise the server's msg
                // is shown.
                if (resp.err_code==0&&resp.error_code==0){
                    Toast.makeText(activity,getString(R.string.hjcg),Toast.LENGTH_SHORT).show();
                    activity.typeRecycle.setVisibility(View.GONE);
                    activity.isQipShow=false;
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();

            }
        });
    }

    public void hujType(){
        // Takes no arguments and shows no HUD, so the error path only shows a toast; on success
        // the rows go to bindHjType.
        comstr="exec [ETF_呼叫类型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.hjsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                HujTypeResp resp = basegson.fromJson(response, HujTypeResp.class);
                if (resp.err_code==0&&resp.error_code==0){
                    activity.bindHjType(resp.data.getData());
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void daz(String recid,String discount){
        activity.progressHUD.showWithStatus(getString(R.string.dzclz));
        Log.e("daz",""+discount);
        // gh is the inherited value, followed by the record id and the discount. ":returnmsg
        // output" asks for an output parameter that comes back in data.param.returnmsg, and an
        // empty value there means success.
        comstr="exec [ETF_打折] '"+sqlText(gh)+"','"+sqlText(recid)+"','"+sqlText(discount)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.dzsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("daz",response);
                BaseParamMsgResp resp = basegson.fromJson(response, BaseParamMsgResp.class);
                // With no data block the HUD is closed and the method returns without a toast.
                if(resp.data == null){
                    activity.progressHUD.dismiss();
                    return;
                }
                if(TextUtils.isEmpty(resp.data.getParam().getReturnmsg())){
                    Toast.makeText(activity,getString(R.string.tjcg),Toast.LENGTH_SHORT).show();
                    // Reloads the bill using the static billNo and roomNo of ZdxqActivity; roomNo
                    // is passed in the codeId position.
                    getBillDetail(ZdxqActivity.billNo,ZdxqActivity.roomNo);
                }else {
                    Toast.makeText(activity,resp.data.getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();

            }
        });
    }

    /**
     * 申请
     * @param gh
     */
    public void shenq(String gh,String type){
        // Type "0" picks one progress text and any other value picks the other; the type itself is
        // passed to the command unchanged.
        if("0".equals(type)){
            activity.progressHUD.showWithStatus(getString(R.string.sqmdclz));
        }else {
            activity.progressHUD.showWithStatus(getString(R.string.sqzfclz));
        }
        comstr="exec [ETF_申请] '"+sqlText(gh)+"','"+sqlText(type)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sqsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseParamMsgResp resp = basegson.fromJson(response, BaseParamMsgResp.class);
                // An empty returnmsg is read as success; any text in it is shown as the failure
                // reason.
                if(TextUtils.isEmpty(resp.data.getParam().getReturnmsg())){
                    Toast.makeText(activity,getString(R.string.sqcg),Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(activity,resp.data.getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();

            }
        });
    }

    /**
     * 赠送申请
     */
    public void zsqq(){
        // No HUD is shown, so neither callback has one to close.
        comstr="exec [ETF_赠送请求] '"+sqlText(gh)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.hqzsesb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ZsqqResp resp = basegson.fromJson(response, ZsqqResp.class);
                // Enters when there is no data or the returnmsg is empty; only a non-empty
                // returnmsg goes to the else branch as an error message.
                if(resp.data==null||TextUtils.isEmpty(resp.data.getParam().getReturnmsg())){
                    // A missing or empty row list counts as failure.
                    if (resp.data==null||resp.data.getData()==null||resp.data.getData().size()==0){
                        Toast.makeText(activity,getString(R.string.hqzsesb),Toast.LENGTH_SHORT).show();

                    }else {
                        // Only the first row's 可赠额 value is used; it is turned into a string and
                        // passed with the bill and room from ZdxqActivity's static fields.
                        DiandNewListActivity.jumpToCurrentPage(activity, ZdxqActivity.billNo, ZdxqActivity.roomName, ZdxqActivity.roomNo, String.valueOf(resp.data.getData().get(0).get可赠额()));
                    }
                }else {
                    Toast.makeText(activity,resp.data.getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();

                }
            }
        });
    }

    /**
     * 服务评分
     * @param roomNo
     */
    public void fwpf(String roomNo){
        activity.progressHUD.showWithStatus(getString(R.string.pfclz));
        comstr="exec [ETF_服务评分] '"+sqlText(roomNo)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.pfsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                FwpfResp resp = basegson.fromJson(response, FwpfResp.class);
                if (resp.err_code==0&&resp.error_code==0){
                    // The dialog gets the score rows together with the room number it was opened
                    // for.
                    new FwpfDialog(activity, resp.data.getData(),roomNo).show();
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }
    /**
     * Number of successful score updates in the current gxpf batch; gxpf resets it to 0.
     */
    int count=0;


    /**
     * Sends one update command for each item at once, without waiting between them, and shows the
     * success toast only when count reaches data.size(). For example, with 3 items that all
     * succeed the toast appears after the third reply. If any reply fails, count stays below the
     * size, so its msg is shown and no success toast appears. An empty list sends nothing and
     * shows nothing.
     */
    public void gxpf(String account, List<FwpfItemBean> data) {
        count=0;
        for (FwpfItemBean item : data) {
            // Arguments are the account, the item's 代码 and its 分值, in that order.
            comstr="exec [ETF_更新评分]'"+sqlText(account)+"','"+sqlText(item.get代码()) +"','"+sqlText(item.get分值())+"'";
            baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                    activity.progressHUD.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    BaseAnotherResp resp = basegson.fromJson(response, BaseAnotherResp.class);
                    if (resp.err_code==0&&resp.error_code==0){
                        count++;
                        // data is the list captured from the method parameter, so the target is
                        // the size of the batch sent.
                        if (count==data.size()){
                            Toast.makeText(activity,getString(R.string.pfcg),Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    public void qians(String  signName){
        activity.progressHUD.showWithStatus(getString(R.string.qsclz));
        // Arguments are the activity's bill number, the inherited account, the signer's name, a
        // fixed '0' and the returnmsg output slot.
        comstr="exec [ETF_签收] '"+sqlText(activity.billNo)+"','"+sqlText(account)+"','"+sqlText(signName)+"','0',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.qssb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseReturnMsgResp resp = basegson.fromJson(response, BaseReturnMsgResp.class);
                // An empty returnmsg means the sign-off succeeded, and the bill is reloaded to
                // show it.
                if (TextUtils.isEmpty(resp.getData().getParam().getReturnmsg())){
                    Toast.makeText(activity,getString(R.string.qscg),Toast.LENGTH_SHORT).show();
                    getBillDetail(ZdxqActivity.billNo,ZdxqActivity.roomNo);
                }else {
                    Toast.makeText(activity,resp.getData().getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }

    public void getPlaceEmployeeDetail(String staffCode){
        // No HUD is shown; the employee details open in an EmployeeInfoDialog.
        model.getPlaceEmployeeDetail(dlurl, token, staffCode, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    PlaceEmloyeeDetailResp resp = basegson.fromJson(response, PlaceEmloyeeDetailResp.class);
                    if (resp.ErrCode==0){
                        new EmployeeInfoDialog(activity,resp.Data).show();
                    }else {
                        Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getStms(ShangTaiBean bean){
        // The command always sends the fixed argument '1'.
        comstr="exec [ETF_小费列表] '1'" ;
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    StmsResp resp = basegson.fromJson(response, StmsResp.class);
                    // Only err_code is checked in this reply.
                    if (resp.err_code==0){
                        // When there are no rows the method returns without any message.
                        if (resp.data==null||resp.data.getData()==null){
                            return;
                        }
                        FwstDialog dialog = new FwstDialog(activity);
                        dialog.setData(bean,resp.data.getData());
                        // Confirming sends the chosen code and memo, with the bean's recid, to
                        // xgxf, which chains this list lookup to the update.
                        dialog.setOnConfirmClickListenr(new FwstDialog.OnConfirmClickListenr() {
                            @Override
                            public void onClick(String code, String memo) {
                                xgxf(code,bean.getRecid(),memo);
                            }
                        });
                        dialog.show();
                    }else {
                        Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                    }
                }catch (JsonParseException e){
                    Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void xgxf(String stms,String recid,String memo){
        activity.progressHUD.showWithStatus(getString(R.string.zzcl));
        // Argument order is bill number, gh, chosen code, recid, account, the returnmsg output
        // slot and then memo, so memo comes after the output parameter.
        comstr="exec [ETF_小费修改] '"+sqlText(activity.billNo)+"','"+sqlText(gh)
                +"','"+sqlText(stms)+"','"+sqlText(recid)+"','"+sqlText(account)+"',:returnmsg output,'"+sqlText(memo)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseResp resp = basegson.fromJson(response, BaseResp.class);
                // This branch reads err_code and msg from BaseResp, not the ErrCode and ErrMsg
                // used in doStandardCall; on success the activity's xgxfSuccess runs.
                if (resp.err_code==0){
                    Toast.makeText(activity,getString(R.string.xgcg),Toast.LENGTH_SHORT).show();
                    activity.xgxfSuccess();
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }

    public void getYgInfo(String gh,String flag){
        // The command is built inline instead of in comstr, so this call leaves the shared field
        // unchanged.
        baseSecondPageModel.doRemoteSqlCommand(dlurl, "exec [ETF_员工信息] '"+sqlText(gh)+"',:returnmsg output", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.wlyc),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    YgInfoDetailResp resp = basegson.fromJson(response, YgInfoDetailResp.class);
                    if (resp.err_code==0&&resp.error_code==0){
                        if (resp.data==null||resp.data.getData().size()==0){
                           return;
                        }
                    }else {
                        Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Doubles each single quote so the value stays inside its quoted literal; for example, O'Neil
     * becomes O''Neil, and a null value becomes the text "null".
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
