/*
 * Drives the request screen. It fetches a people list (getPushLeaders) and a business-type list
 * and passes them to the screen through bindSpr and bindLx. It also submits a new approval through
 * the model, using the shared server address and token. Each reply is parsed with the shared Gson
 * instance and checked on ErrCode, where 0 is treated as success. A successful submission opens
 * the detail screen for the new event and then closes this screen.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.YksqModel;
import com.sydanex.jtyh.net.Resp.ApprovalCreatResp;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.GetBusinessTypeResp;
import com.sydanex.jtyh.net.Resp.SprResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalYksqDetailActivity;
import com.sydanex.jtyh.ui.workbench.YksqActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class YksqPresenter extends BasePresenter {

    YksqActivity acticity;
    YksqModel model = new YksqModel();

    public YksqPresenter(YksqActivity activity) {
        super(activity);
        this.acticity = activity;
    }


    /**
     * A non-zero ErrCode is ignored silently here, whereas createApprove and getBusinessType show
     * the server's ErrMsg.
     */
    public void getPushLeaders() {
        model.getPushLeaders(dlurl,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sprhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SprResp sprResp=basegson.fromJson(response,SprResp.class);
                if(sprResp.ErrCode==0){
                    acticity.bindSpr(sprResp.Data);
                }

            }
        });
    }

    /**
     * The same literal "3" is passed here and in getBusinessType.
     */
    public void createApprove(String approverNo, String creater,String time,String remark){
        model.createApprove(dlurl,token, approverNo, creater,time,remark, "3", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity,getString(R.string.cjspsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                ApprovalCreatResp baseResp=basegson.fromJson(response, ApprovalCreatResp.class);
                BaseResp sprResp= basegson.fromJson(response, BaseResp.class);
                // On success, the reply's Parameters supply the event number used to open the
                // detail screen in TYPE_FQZ mode. finish() then removes this screen, so going back
                // skips past it.
                if (baseResp.ErrCode==0){
                    ApprovalYksqDetailActivity.jumptoCurrentPage(acticity,baseResp.Parameters.getEventNo(),ApprovalYksqDetailActivity.TYPE_FQZ,false);
                    Toast.makeText(acticity,getString(R.string.sptjcg), Toast.LENGTH_SHORT).show();
                    acticity.finish();
                }else {
                    Toast.makeText(acticity,baseResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    public void getBusinessType(){
        model.getBusinessType(dlurl,token,"3", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.hqfylxsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                GetBusinessTypeResp getBusinessTypeResp=basegson.fromJson(response, GetBusinessTypeResp.class);
                // Types are bound only when ErrCode is 0. Otherwise the server's ErrMsg is shown
                // as a toast.
                if (getBusinessTypeResp.ErrCode==0){
                    acticity.bindLx(getBusinessTypeResp.Data);
                }else {
                    Toast.makeText(acticity,getBusinessTypeResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
