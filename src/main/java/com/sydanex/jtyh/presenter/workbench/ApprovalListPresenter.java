/*
 * Loads one of three approval lists for ApprovalListActivity and hands the parsed entries to it.
 * Each public method asks ApprovalListModel for a different list using the dlurl and token
 * inherited from BasePresenter. Each one turns on the activity's refresh indicator before sending,
 * and parses the reply as a CgsqListResp. Both callbacks end by turning the indicator off, so the
 * methods can be called in any order and share only the activity and model fields.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.ApprovalListModel;
import com.sydanex.jtyh.net.Resp.CgsqListResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.ApprovalListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class ApprovalListPresenter extends BasePresenter {


    /**
     * The screen this presenter drives; toasts use it as their Context and results are pushed into
     * it.
     */
    ApprovalListActivity acticity;
    /**
     * Builds and sends the list requests; one instance per presenter.
     */
    ApprovalListModel model = new ApprovalListModel();
    public ApprovalListPresenter(ApprovalListActivity context) {
        super(context);
        this.acticity = context;
    }


    /**
     * Asks for the list from ApprovalModel's getCreatedList. The three getters differ only in this
     * model call, and each delivers its result through bindCgsqLis.
     */
    public void getCreatedList(){
        acticity.setRefresh(true);
        model.getCreatedList(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A transport failure shows the generic sjhqsb string, since there is no server
                // message to show.
                Toast.makeText(acticity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                acticity.setRefresh(false);
            }

            @Override
            public void onResponse(String respstr, int id) {
                CgsqListResp resp = basegson.fromJson(respstr, CgsqListResp.class);
                // ErrCode 0 marks success; any other code binds nothing and shows the server's
                // ErrMsg instead.
                if (resp.ErrCode == 0){
                    acticity.bindCgsqLis(resp.Data);
                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                // Cleared outside the branch so the indicator stops whatever ErrCode came back.
                acticity.setRefresh(false);
            }
        });

    }

    /**
     * Same flow as getCreatedList, using the model's getHandlerList request.
     */
    public void getHandlerList(){
        acticity.setRefresh(true);
        model.getHandlerList(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                acticity.setRefresh(false);
            }

            @Override
            public void onResponse(String respstr, int id) {
                CgsqListResp resp = basegson.fromJson(respstr, CgsqListResp.class);
                if (resp.ErrCode == 0){
                    acticity.bindCgsqLis(resp.Data);
                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                acticity.setRefresh(false);
            }
        });

    }

    /**
     * Same flow as getCreatedList, using the model's getPreviewList request.
     */
    public void getPreviewList(){
        acticity.setRefresh(true);
        model.getPreviewList(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(acticity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                acticity.setRefresh(false);
            }

            @Override
            public void onResponse(String respstr, int id) {
                CgsqListResp resp = basegson.fromJson(respstr, CgsqListResp.class);
                if (resp.ErrCode == 0){
                    acticity.bindCgsqLis(resp.Data);
                } else {
                    Toast.makeText(acticity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
                acticity.setRefresh(false);
            }
        });

    }

}
