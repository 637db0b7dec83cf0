/*
 * Drives the second web page screen by sending server requests and feeding the answers back into
 * BaseSecondWebActivity. Most methods build an exec string for a named stored procedure and send
 * it, with the inherited dlurl and token, through BaseSecondPageModel.doRemoteSqlCommand. The JSON
 * reply is parsed with basegson and either handed to an activity bind method or used to change the
 * activity's views; getPersonInfo and login go through WorkBenchModel instead. SQL command replies
 * count as good only when both err_code and error_code are 0, while WorkBenchModel replies use
 * ErrCode. The comstr field is shared and rewritten by each command method, and every failure
 * branch ends in a short toast.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.WorkBenchModel;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.BaseParamMsgResp;
import com.sydanex.jtyh.net.Resp.FangtResp;
import com.sydanex.jtyh.net.Resp.FangxResp;
import com.sydanex.jtyh.net.Resp.HujTypeResp;
import com.sydanex.jtyh.net.Resp.LoginResp;
import com.sydanex.jtyh.net.Resp.PlaceListResp;
import com.sydanex.jtyh.net.Resp.QyResp;
import com.sydanex.jtyh.net.Resp.ZsqqResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.BaseSecondWebActivity;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.util.PasswordHelp;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BaseSecondWebActivityPresenter extends BasePresenter{

    /**
     * Screen this presenter reports to; the callbacks read and write its public fields directly
     * (placeName, secnodWeb, flQp, isQipShow and others), so renaming any of them on the activity
     * breaks this class.
     */
    BaseSecondWebActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Holds only the most recent command text, since each stored-procedure method overwrites it
     * just before sending.
     */
    String comstr;
    WorkBenchModel model;
    public BaseSecondWebActivityPresenter(BaseSecondWebActivity activity) {
        super(activity);
        this.activity = activity;
        // Two models are used side by side: BaseSecondPageModel for stored-procedure commands,
        // WorkBenchModel for the place list and the login request.
        baseSecondPageModel = new BaseSecondPageModel();
        model = new WorkBenchModel();
    }

    /**
     * 房态
     */
    public void fangtList(){
        comstr= "exec [ETF_房态颜色]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                FangtResp fangtResp = basegson.fromJson(response, FangtResp.class);
                // Both error fields must be 0 to count as success; a good reply whose data is null
                // is dropped without any toast.
                if(fangtResp.err_code==0&&fangtResp.error_code==0){
                    if(fangtResp.data==null) return;
                    // Only the inner row list from data.getData() reaches the activity, not the
                    // wrapper.
                    activity.bindFangt(fangtResp.data.getData());
                }else{
                    Toast.makeText(activity,fangtResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 区域
     */
    public void qyList(){
        comstr="exec [ETF_区域]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                QyResp qyResp = basegson.fromJson(response, QyResp.class);
                if(qyResp.err_code==0&&qyResp.error_code==0){
                    if(qyResp.data==null) return;
                    activity.bindQy(qyResp.data.getData());
                }else{
                    Toast.makeText(activity,qyResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 房型
     */
    public void fangxList(){
        comstr= "exec [ETF_房型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                // Same check and null handling as fangtList, with the rows going to bindFxData.
                FangxResp fangxResp = basegson.fromJson(response, FangxResp.class);
                if(fangxResp.err_code==0&&fangxResp.error_code==0){
                    if(fangxResp.data==null) return;
                    activity.bindFxData(fangxResp.data.getData());
                }else{
                    Toast.makeText(activity,fangxResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getPersonInfo(){
        model.getPersonInfo(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.hqcslbsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                PlaceListResp personInfoResp=basegson.fromJson(response,PlaceListResp.class);
                // This reply shape reports errors through ErrCode and ErrMsg rather than the two
                // lowercase error fields, and Data is passed to bindPlace as a whole.
                if(personInfoResp.ErrCode==0){
                    activity.bindPlace(personInfoResp.Data);
                }else{
                    Toast.makeText(activity,personInfoResp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 登录
     * @param account
     * @param password
     * @param placeId
     * @param aeguurl
     */
    public void login(final String account, final String password, final String placeId, final String aeguurl){
        // Sends the login to the aeguurl passed in rather than the inherited dlurl, together with
        // Utils.getDevicesId(); the final parameters are captured so the success branch can build
        // the stored user.
        model.login(aeguurl, account, password, Utils.getDevicesId(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.csqhsb),Toast.LENGTH_SHORT).show();
                // A network failure does not keep the previous session: it calls
                // NimApplication.loginOut() and closes this screen.
                NimApplication.loginOut();
                activity.finish();
            }
            @Override
            public void onResponse(String response, int id) {
                LoginResp loginResp=basegson.fromJson(response,LoginResp.class);
                if(loginResp.ErrCode==0){
                    // The new session is assembled from the inputs and the reply: token, head
                    // image and employee info come from loginResp.Data, the role id is the 角色
                    // value turned into a string, and gh is 员工代码.
                    UserInfo userInfo=new UserInfo();
                    userInfo.setAccount(account);
                    // The password is stored as returned by PasswordHelp.jmPassword(password).
                    userInfo.setPassword(PasswordHelp.jmPassword(password));
                    userInfo.setToken(loginResp.Data.getAccessToken());
                    userInfo.setPlaceID(placeId);
                    userInfo.setEmployeeHeadImage(loginResp.Data.getEmployeeHeadImage());
                    userInfo.setAeguurl(aeguurl);
                    userInfo.setEmployeeInfo(loginResp.Data.getEmployeeInfo());
                    userInfo.setRoleId(String.valueOf(loginResp.Data.getEmployeeInfo().get角色()));
                    userInfo.setGh(loginResp.Data.getEmployeeInfo().get员工代码());
                    // The place name is read from the activity's placeName field, so the activity
                    // must set it before calling login.
                    userInfo.setPlaceName(activity.placeName);
                    // The user info is stored before the label and list are updated, so the redraw
                    // happens after the new user is set.
                    NimApplication.setUserInfo(userInfo);
                    activity.placceName.setText(activity.placeName);
                    activity.placeListAdapter.notifyDataSetChanged();
                    //切换成功
                    Toast.makeText(activity,getString(R.string.csyqh),Toast.LENGTH_SHORT).show();
                }else{
                    // A refusal from the server ends the same way as a network failure: logout,
                    // the server's ErrMsg as a toast, and the screen closes.
                    NimApplication.loginOut();
                    Toast.makeText(activity,loginResp.ErrMsg,Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }
        });
    }


    public void huj(String timeLeft,String spae){
        // Both arguments are quoted through sqlText; for timeLeft 5 and spae A'1 the command
        // becomes exec [ETF_呼叫] '5','A''1'.
        comstr="exec [ETF_呼叫] '" +sqlText(timeLeft)+ "','"+sqlText(spae)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.hjsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp baseAnotherResp=basegson.fromJson(response,BaseAnotherResp.class);
                if(baseAnotherResp.err_code==0&&baseAnotherResp.error_code==0){
                    Toast.makeText(activity,getString(R.string.hjcg),Toast.LENGTH_SHORT).show();
                    // On success flQp is hidden and isQipShow cleared together, so the flag stays
                    // in step with the view.
                    activity.flQp.setVisibility(View.GONE);
                    activity.isQipShow=false;
                }else{
                    Toast.makeText(activity,baseAnotherResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void hujType(){
        comstr= "exec [ETF_呼叫类型]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.hjsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                HujTypeResp hujTypeResp = basegson.fromJson(response, HujTypeResp.class);
                if(hujTypeResp.err_code==0&&hujTypeResp.error_code==0){
                    if(hujTypeResp.data==null) return;
                    activity.bindHjType(hujTypeResp.data.getData());
                }else{
                    Toast.makeText(activity,hujTypeResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void daz(String prsonName,String spaeName) {
        // The procedure takes gh first, then the two quoted names, and ends with the :returnmsg
        // output placeholder.
        comstr= "exec [ETF_打折] '"+gh+"','"+sqlText(prsonName)+"','"+sqlText(spaeName)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.tjsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                BaseParamMsgResp baseParamMsgResp=basegson.fromJson(response,BaseParamMsgResp.class);
                if(baseParamMsgResp.err_code==0&&baseParamMsgResp.error_code==0){
                    Toast.makeText(activity,getString(R.string.tjcg),Toast.LENGTH_SHORT).show();
                    // A good reply only reloads secnodWeb; the returned message is not read here.
                    activity.secnodWeb.reload();
                }else{
                    Toast.makeText(activity,baseParamMsgResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void shenq(String spaeName,String judge) {
        comstr= "exec [ETF_申请] '"+sqlText(spaeName)+"','"+sqlText(judge)+"'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sqsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                BaseParamMsgResp baseParamMsgResp=basegson.fromJson(response,BaseParamMsgResp.class);
                // Unlike the other handlers this one returns early on error, then decides the
                // outcome by how many rows came back.
                if(baseParamMsgResp.err_code!=0||baseParamMsgResp.error_code!=0){
                    Toast.makeText(activity,baseParamMsgResp.msg,Toast.LENGTH_SHORT).show();
                    return;
                }
                if(baseParamMsgResp.data==null) return;
                // An empty row list counts as success: the web view steps back one page, the top
                // bars, floats and flQp return to their list-page visibility, isQipShow is cleared
                // and the page reloads; with no history left, the activity is removed through
                // NimApplication instead.
                if(baseParamMsgResp.data.getData().size() <1){
                    Toast.makeText(activity,getString(R.string.sqcg),Toast.LENGTH_SHORT).show();
                    if(activity.secnodWeb.canGoBack()){
                        activity.secnodWeb.goBack();
                        activity.wbTop.setVisibility(View.VISIBLE);
                        activity.webTop.setVisibility(View.GONE);
                        activity.backFloat.setVisibility(View.VISIBLE);
                        activity.flQp.setVisibility(View.GONE);
                        activity.isQipShow=false;
                        activity.caidFloat.setVisibility(View.GONE);
                        activity.secnodWeb.reload();
                    }else {
                        NimApplication.getInstance().removeActivity(activity);
                    }
                }else{
                    // With rows present the output returnmsg picks the toast: empty shows the
                    // generic success text, anything else is shown as the server wrote it.
                    if(TextUtils.isEmpty(baseParamMsgResp.data.getParam().getReturnmsg())){
                        Toast.makeText(activity,getString(R.string.sqcg),Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(activity,baseParamMsgResp.data.getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void zsqq() {
        // Only gh and the output placeholder are sent; the handler below checks neither err_code
        // nor error_code, and a null reply or null data ends it with no toast.
        comstr= "exec [ETF_赠送请求] '"+gh+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.hqzsesb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                ZsqqResp zsqqResp = basegson.fromJson(response, ZsqqResp.class);
                if(zsqqResp!=null){
                    if(zsqqResp.data!=null) {
                        // An empty returnmsg lets the flow continue; any text is shown as a toast
                        // and nothing opens.
                        if (TextUtils.isEmpty(zsqqResp.data.getParam().getReturnmsg())) {
                            if (zsqqResp.data != null) {
                                // With no rows nothing opens; otherwise only the first row's 可赠额
                                // is passed on, as a string, together with the activity's zdh,
                                // roomName and roomId.
                                if (zsqqResp.data.getData().size() == 0)
                                    return;
                                DiandNewListActivity.jumpToCurrentPage(activity,
                                        activity.zdh,
                                        activity.roomName,
                                        activity.roomId,
                                        String.valueOf(zsqqResp.data.getData().get(0).get可赠额()));

                            }
                        } else {
                            Toast.makeText(activity, zsqqResp.data.getParam().getReturnmsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String sqlText(String value) {
        // A null value stays null, which string concatenation then writes as null between the
        // quotes; a'b becomes a''b.
        return value == null ? null : value.replace("'", "''");
    }
}
