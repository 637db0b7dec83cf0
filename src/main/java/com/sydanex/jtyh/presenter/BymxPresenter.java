/*
 * Loads a date-ranged list for BymxListActivity by building an exec command for a stored procedure
 * and sending it through BaseSecondPageModel with the session's dlurl and token. The callback
 * parses the JSON reply into BymxResp and then either binds the rows or shows a toast. Both
 * callbacks end with setRefresh(false), so the activity's refresh indicator stops after either
 * outcome.
 */
package com.sydanex.jtyh.presenter;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.BymxResp;
import com.sydanex.jtyh.ui.workbench.BymxListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class BymxPresenter extends BasePresenter {
    BymxListActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;
    public BymxPresenter(BymxListActivity activity) {
        super(activity);
        this.activity=activity;
        baseSecondPageModel=new BaseSecondPageModel();
    }

    public void getBymx(String zts1, String zts2, String czy) {
        // Both dates go through DateUtils.toHengMode before they are quoted, and czy goes through
        // sqlText. The command ends with a :returnmsg output clause.
        comstr="exec [ETF_报盈查询] '"+ DateUtils.toHengMode(zts1)+"','"+DateUtils.toHengMode(zts2)+"','"+sqlText(czy)+"',:returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                BymxResp bymxResp=basegson.fromJson(response,BymxResp.class);
                // Success needs err_code and error_code both 0 and a non-null data wrapper.
                // Otherwise the server's msg is shown, or the sjhqsb string when parsing returned
                // null.
                if (bymxResp!=null&&bymxResp.err_code==0&&bymxResp.error_code==0&&bymxResp.data!=null){
                    activity.bindData(bymxResp.data.getData());
                }else{
                    Toast.makeText(activity,bymxResp!=null?bymxResp.msg:getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                }
                } catch (RuntimeException e) {
                    Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }
}
