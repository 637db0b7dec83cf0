/*
 * Presents the instant room-status screen. It fetches room status, income, booking summaries,
 * area, room-type, person and permission data and hands each parsed result to a bind method on the
 * activity. Most calls build an `exec [...]` command string with quoted arguments. Each one is
 * sent through `BaseSecondPageModel.doRemoteSqlCommand` and its JSON reply is parsed with
 * `basegson`. The room actions (cancel a booking, `daiw`, set an empty room, set a repair room)
 * reload room status through `getinstantroomstatus` after they succeed. A room move instead posts
 * an EventBus refresh and closes the activity.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WorkBenchModel;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.BaseParamMsgResp;
import com.sydanex.jtyh.net.Resp.BaseReturnMsgResp;
import com.sydanex.jtyh.net.Resp.DfrzsdzHzResp;
import com.sydanex.jtyh.net.Resp.DqyyhzResp;
import com.sydanex.jtyh.net.Resp.FxhzResp;
import com.sydanex.jtyh.net.Resp.JsftQxResp;
import com.sydanex.jtyh.net.Resp.JsftResp;
import com.sydanex.jtyh.net.Resp.JsftbmhzResp;
import com.sydanex.jtyh.net.Resp.JssrResp;
import com.sydanex.jtyh.net.Resp.PlaceListResp;
import com.sydanex.jtyh.net.Resp.QyhzResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class JsftActivityPresenter extends BasePresenter {

    /**
     * The activity receives every bind call, toast and progress HUD update. The two models issue
     * the requests; `model` serves the fixed endpoints and `baseSecondPageModel` the command
     * strings.
     */
    JsftActivity activity ;
    BaseSecondPageModel baseSecondPageModel ;
    WorkBenchModel model ;
    /**
     * Each presenter makes its own model instances, so no request state is shared between screens.
     */
    public JsftActivityPresenter(JsftActivity activity) {
        super(activity);
        this.activity = activity ;
        baseSecondPageModel = new BaseSecondPageModel() ;
        model = new WorkBenchModel() ;
    }

    /**
     * Doubles each single quote, so a value is kept as one quoted literal when it is placed
     * between quotes in a command string. For example, `O'Neil` becomes `O''Neil`. Null passes
     * through as null.
     */
    private static String escapeLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }



    /**
     * Loads the place list and passes its `Data` to `bindPlace`. A nonzero `ErrCode` shows the
     * server's `ErrMsg` instead.
     */
    public void getPersonInfo(){
        model.getPersonInfo(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.hqcslbsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                PlaceListResp resp = basegson.fromJson(response,PlaceListResp.class) ;
                if (resp.ErrCode==0){
                    activity.bindPlace(resp.Data);
                }else{
                    Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show() ;
                }
            }
        });


    }

    /**
     * 获取及时订房房态
     */
    public void getinstantroomstatus() {
        // Turns the refresh indicator on before the request. Both callbacks turn it off again, so
        // it does not stay spinning after an error.
        activity.setRefresh(true);
        model.getinstantroomstatus(dlurl, token, account, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // A reply that fails to parse is caught here and reported with the parse-failure
                // toast. The code then falls through, so the indicator is still cleared below.
                try {
                    JsftResp resp = basegson.fromJson(response, JsftResp.class);
                    if (resp.ErrCode==0){
                        activity.bindJsft(resp.Data);
                    }else{
                        Toast.makeText(activity,resp.ErrMsg,Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }

                // Runs after both the success path and the parse-failure path.
                activity.setRefresh(false);
            }
        });
    }


    /**
     * 获取即时收入
     */
    public void getShuj(){
        Log.e("method","ETF_即时收入");
        // The account is the single argument. The command takes the form `exec [ETF_即时收入]
        // '<account>'`.
        String comstr = "exec ["+"ETF_即时收入"+"] '"+escapeLiteral(account)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jsft",response+comstr);
                JssrResp resp = basegson.fromJson(response,JssrResp.class) ;
                // This reply type counts as a success only when both `err_code` and `error_code`
                // are 0.
                if (resp.err_code==0&&resp.error_code==0){
                    // With null data, or an empty row list, the method returns with no toast.
                    // Otherwise only the first row is bound.
                    if (resp.data==null) return;
                    if (resp.data.getData().size()>0){
                        activity.bindJssr(resp.data.getData().get(0));
                    }
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }



    /**
     * 获取订房汇总
     */
    public void getDfhz(String code, String type){
        // An empty or null code returns before any request, so the view keeps what it already
        // shows.
        if (TextUtils.isEmpty(code)){
            return;
        }
        Log.e("method","ETF_订房汇总");
        // The code fills both of the first two arguments, the fourth and fifth are empty literals,
        // and `type` is last. For example, code `A1`, account `u` and type `1` give `exec
        // [ETF_订房汇总] 'A1','A1','u','','','1'`.
        String comstr = "exec ["+"ETF_订房汇总"+"] '"+escapeLiteral(code)+"','"+escapeLiteral(code)+"','"+escapeLiteral(account)+"','','','"+escapeLiteral(type)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jsft",response+comstr);
                // `type` chooses the reply shape. `"4"` is parsed as a person summary list for
                // `bindGrhz`, and `"1"` as a department summary list for `bindBmhz`. Any other
                // value is parsed as a list whose first row goes to `bindhz`.
                if (type.equals("4")){
                    DfrzsdzHzResp resp = basegson.fromJson(response, DfrzsdzHzResp.class) ;
                    if (resp.err_code==0&&resp.error_code==0){
                        if (resp.data==null) return;
                        if (resp.data.getData()==null)return;
                        activity.bindGrhz(resp.data.getData()) ;
                    }else{
                        Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                    }
                }else if (type.equals("1")){
                    JsftbmhzResp resp = basegson.fromJson(response, JsftbmhzResp.class) ;
                    if (resp.err_code==0&&resp.error_code==0){
                        if (resp.data==null) return;
                        if (resp.data.getData()==null)return;
                        activity.bindBmhz(resp.data.getData()) ;
                    }else{
                        Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    DqyyhzResp resp = basegson.fromJson(response, DqyyhzResp.class) ;
                    if (resp.err_code==0&&resp.error_code==0){
                        if (resp.data==null) return;
                        // The fallback branch also returns on an empty list, because it reads row
                        // 0.
                        if (resp.data.getData()==null||resp.data.getData().size()==0)return;
                        activity.bindhz(resp.data.getData().get(0));
                    }else{
                        Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    /**
     * 获取区域汇总
     */
    public void getQyhz(){
        Log.e("method","ETF_区域汇总");
        String comstr = "exec ["+"ETF_区域汇总"+"] '"+escapeLiteral(account)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jsft",response+comstr);
                QyhzResp resp = basegson.fromJson(response, QyhzResp.class) ;
                if (resp.err_code==0&&resp.error_code==0){
                    // The whole row list is handed over, not just one row.
                    activity.bindQuhz(resp.data.getData()) ;
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    /**
     * 获取房型汇总
     */
    public void getFxhz(){

        String comstr = "exec ["+"ETF_房型汇总"+"] '"+escapeLiteral(account)+"'";
        Log.e("method","ETF_房型汇总");
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jsft",response+comstr);
                FxhzResp resp = basegson.fromJson(response, FxhzResp.class) ;
                if (resp.err_code==0&&resp.error_code==0){
                    // The whole row list goes to `bindfXhz`.
                    activity.bindfXhz(resp.data.getData()) ;
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    /**
     * 个人订房
     */
    public void getGrdf(String code){

        // Passes `gh` rather than `account`, then the same code twice. The reply uses the same
        // person summary type and `bindGrhz` target as `getDfhz` with type `"4"`.
        String sql ="exec [ETF_个人订房] '"+escapeLiteral(gh)+"','"+escapeLiteral(code)+"','"+escapeLiteral(code)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, sql,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {

                DfrzsdzHzResp resp = basegson.fromJson(response,DfrzsdzHzResp.class) ;
                if (resp.err_code==0&&resp.error_code==0){

                    activity.bindGrhz(resp.data.getData()) ;
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * 获取当前权限访问状态
     */
    public void getCurrentPageAuthorized(String pageId) {

        // Asks whether the current page is permitted for the user and passes the permission rows
        // to `bindQxView`.
        model.getCurrentPageAuthorized(dlurl, pageId, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                JsftQxResp resp = basegson.fromJson(response,JsftQxResp.class) ;
                // An error code in the reply is ignored with no toast. Only a network failure is
                // reported.
                if (resp.err_code==0&&resp.error_code==0){
                    activity.bindQxView(resp.data.getData());
                }
            }
        });

    }

    public void qxyd(String reserveId){
        // `:returnmsg output` names an output parameter in the command. Success is still judged
        // only by the two error codes.
        String comstr = "exec ["+"ETF_我的预订"+"] '"+escapeLiteral(gh)+"','"+escapeLiteral(reserveId)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("jsft",response+comstr);
                BaseAnotherResp resp = basegson.fromJson(response,BaseAnotherResp.class) ;
                if (resp.err_code==0&&resp.error_code==0){
                    Toast.makeText(activity,getString(R.string.tdcg),Toast.LENGTH_SHORT).show();
                    // Reloads room status so the cancelled booking drops off the screen.
                    getinstantroomstatus();
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * 带位 / 取消带位
     */
    public void daiw(String roomId, boolean isdw){
        // The progress HUD is shown before sending, and both callbacks dismiss it.
        activity.progressHUD.showWithStatus(getString(R.string.dwclz));
        // Marking and unmarking send the same command with only the room id. `isdw` only chooses
        // which success toast is shown.
        String sql ="exec [ETF_带位] '"+escapeLiteral(roomId)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, sql,token , new StringCallback() {

            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp resp = basegson.fromJson(response,BaseAnotherResp.class) ;
                if (resp.err_code==0&&resp.error_code==0){
                    if (isdw){
                        Toast.makeText(activity,getString(R.string.dwcg),Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(activity,getString(R.string.qxdwcg),Toast.LENGTH_SHORT).show();
                    }

                    // A successful change reloads room status. A failed one leaves the screen as
                    // it is.
                    getinstantroomstatus();
                }else{
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 设空房
     */
    public void skf(String roomId){
        activity.progressHUD.showWithStatus(getString(R.string.skfclz));
        // The room id and account are the arguments, followed by the output message parameter.
        String sql = "exec ["+"ETF_设空房"+"] '"+escapeLiteral(roomId)+"','"+escapeLiteral(account)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, sql,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.skfsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {

                BaseParamMsgResp resp= basegson.fromJson(response,BaseParamMsgResp.class);

                // Success here is an empty or null return message, not the error codes. Any text
                // in that message is shown as the failure reason and stops the reload.
                if (TextUtils.isEmpty(resp.data.getParam().getReturnmsg())){
                    Toast.makeText(activity,getString(R.string.skfcg),Toast.LENGTH_SHORT).show();
                    getinstantroomstatus();
                }else{
                    Toast.makeText(activity,resp.data.getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();

            }
        });
    }

    /**
     * 设为维修房
     */
    public void szwxf(String roomId){
        activity.progressHUD.showWithStatus(getString(R.string.swxfclz));
        // The fixed `'2'` argument is passed along with the room id and account.
        String sql = "exec ["+"ETF_申请"+"] '"+escapeLiteral(roomId)+"','2','"+escapeLiteral(account)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, sql,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.swxfsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseParamMsgResp resp= basegson.fromJson(response,BaseParamMsgResp.class);
                // As in `skf`, an empty return message means success and triggers a room-status
                // reload. Otherwise that message is shown.
                if (TextUtils.isEmpty(resp.data.getParam().getReturnmsg())){
                    Toast.makeText(activity,getString(R.string.swxfcg),Toast.LENGTH_SHORT).show();
                    getinstantroomstatus();
                }else{
                    Toast.makeText(activity,resp.data.getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                }
                activity.progressHUD.dismiss();
            }
        });
    }

    /**
     * 转房
     */

    public void zhuanf(String fromId, String toId){
        activity.progressHUD.showWithStatus(getString(R.string.skfclz));
        // Moves a booking from `fromId` to `toId` under `gh`, with a fixed `'0'` fourth argument
        // and an output message parameter.
        String sql1 = "exec [ETF_MoveReserve]"+"'"+escapeLiteral(fromId)+"','"+escapeLiteral(toId)+"','"+escapeLiteral(gh)+"','0',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, sql1,token , new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.zfangsb),Toast.LENGTH_SHORT).show();
                activity.progressHUD.dismiss();
            }

            @Override
            public void onResponse(String response, int id) {

                BaseReturnMsgResp resp = basegson.fromJson(response,BaseReturnMsgResp.class) ;
                // Success is judged by an empty return message, read through the getters of
                // `BaseReturnMsgResp`.
                if (TextUtils.isEmpty(resp.getData().getParam().getReturnmsg())){
                    Toast.makeText(activity,getString(R.string.zfangcg),Toast.LENGTH_SHORT).show();
                    // Rather than reloading here, the code posts a `TYPE_DQYD` refresh so that
                    // subscribers reload, and then closes the activity.
                    EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_DQYD));
                    activity.finish();
                }else{
                    Toast.makeText(activity,resp.getData().getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                }
                // Dismissed on both outcomes, including after `finish` has been called.
                activity.progressHUD.dismiss();
            }
        });
    }
}
