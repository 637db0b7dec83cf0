/*
 * Fetches rows for a start and an end date through a remote stored-procedure call and binds them
 * into MrmfListActivity. getMrmf switches the refresh indicator on and sends the exec text, with
 * the inherited dlurl and token, through BaseSecondPageModel. Every callback path switches the
 * indicator off again. Data is bound only when both err_code and error_code are zero; otherwise
 * the server's msg is shown as a toast.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.MrmfResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.MrmfListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MrmfPresenter extends BasePresenter {
    MrmfListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;
    public MrmfPresenter(MrmfListActivity activity) {
        super(activity);
        this.activity=activity;
        baseSecondPageModel=new BaseSecondPageModel();
    }
    public void getMrmf(String ks,String js){
       activity.setRefresh(true);
       // Only the two dates vary, and both are converted by DateUtils.toHengMode. The remaining
       // arguments are fixed literals.
       comstr = "exec [ETF_员工账目] '"+DateUtils.toHengMode(ks)+"','"+DateUtils.toHengMode(js)+"','','2'";
       baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
           @Override
           public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
           }

           @Override
           public void onResponse(String response, int id) {
               MrmfResp resp = basegson.fromJson(response,MrmfResp.class);
               if(resp.err_code==0&&resp.error_code==0){
                   activity.bindData(resp.data.getData());
               }else{
                   Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
               }
               // Runs after either branch, so a rejected reply also stops the refresh.
               activity.setRefresh(false);
           }
       });
    }
}
