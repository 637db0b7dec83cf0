/*
 * Loads and deletes notices for NoticeListActivity. getNotice and getNoticeList both fetch notices
 * for a start and an end date through NoticeListModel and pass the result to bindData. ggsc
 * deletes one notice through a stored-procedure call on BaseSecondPageModel. On success it reloads
 * with getNotice, using the activity's sd and ed. Every callback turns the activity's refresh
 * indicator off, but only ggsc turns it on.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.NoticeListModel;
import com.sydanex.jtyh.net.Resp.GetNoticeResp;
import com.sydanex.jtyh.net.Resp.GgscResp;
import com.sydanex.jtyh.net.Resp.NoticeListResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.NoticeListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class NoticeListActivityPresenter extends BasePresenter {
    NoticeListActivity noticeListActivity;
    NoticeListModel noticeListModel;
    BaseSecondPageModel baseSecondPageModel;
    /**
     * Holds the last exec text built by ggsc; the other calls do not use it.
     */
    String comstr = "";
    public NoticeListActivityPresenter(NoticeListActivity noticeListActivity) {
        super(noticeListActivity);
        this.noticeListActivity=noticeListActivity;
        noticeListModel=new NoticeListModel();
        baseSecondPageModel=new BaseSecondPageModel();
    }

     public void getNotice(String ks,String js){
        // Dates are sent as given, with the fixed "2". Unlike in getNoticeList, they are not
        // passed through DateUtils.toHengMode. A nonzero ErrCode leaves the list unchanged and
        // shows no message.
        noticeListModel.getNotice(dlurl, ks, js, "2", token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(noticeListActivity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                noticeListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                GetNoticeResp resp = basegson.fromJson(response,GetNoticeResp.class);
                if(resp.ErrCode==0){
                   noticeListActivity.bindData(resp.Data);
                }
                noticeListActivity.setRefresh(false);
            }
        });
    }

    public void ggsc(String wyh){
        noticeListActivity.setRefresh(true);
        // gh comes from BasePresenter unchanged, and wyh is quoted. :returnmsg receives the
        // server's message.
        comstr = "exec [ETF_公告删除] '"+gh+"','"+quoteLiteral(wyh)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(noticeListActivity,getString(R.string.ggscsb),Toast.LENGTH_SHORT).show();
                noticeListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                GgscResp resp = basegson.fromJson(response,GgscResp.class);
                // Success is judged by an empty returnmsg alone. On success the list is reloaded
                // for the activity's current sd and ed range before the toast.
                if(TextUtils.isEmpty(resp.data.getParam().getReturnmsg())){
                    getNotice(noticeListActivity.sd,noticeListActivity.ed);
                    Toast.makeText(noticeListActivity,getString(R.string.ggsccg),Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(noticeListActivity,resp.data.getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                }
                // Runs right after the reload is sent, not after it returns. getNotice switches
                // the indicator off again when its own reply arrives.
                noticeListActivity.setRefresh(false);
            }
        });
    }


    public void getNoticeList(String ks,String js){
        // Both dates are converted by DateUtils.toHengMode before the request, as in the
        // stored-procedure presenters.
        ks = DateUtils.toHengMode(ks);
        js = DateUtils.toHengMode(js);
        noticeListModel.getNoticeList(dlurl, ks, js, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(noticeListActivity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                noticeListActivity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                NoticeListResp resp = basegson.fromJson(response, NoticeListResp.class);
                // ErrCode 0 binds Data; any other code shows ErrMsg. The refresh stops in both
                // cases.
                if(resp.ErrCode==0){
                    noticeListActivity.bindData(resp.Data);
                }else{
                    Toast.makeText(noticeListActivity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                noticeListActivity.setRefresh(false);

            }
        });
    }

    /**
     * Doubles each single quote so wyh stays inside its quoted SQL literal. A null value is
     * returned unchanged.
     */
    private static String quoteLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }
}
