/*
 * Fetches rows from the [ETF_客户生日] procedure for KhSrDialog, binds them into the dialog and clears
 * its refresh state. Toasts take the dialog's context because the presenter holds a dialog rather
 * than an activity.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.KhsrResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.KhSrDialog;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class KhsrActivityPresenter extends BasePresenter{

    String comstr;
    KhSrDialog dialog;
    BaseSecondPageModel baseSecondPageModel;
    public KhsrActivityPresenter(KhSrDialog khSrActivity) {
        super(khSrActivity);
        this.dialog = khSrActivity;
        baseSecondPageModel = new BaseSecondPageModel();
    }

    public void getKhsrList(){
        // Sends the inherited account, a fixed '0' and the :returnmsg output placeholder as the
        // three arguments.
        comstr = "exec [ETF_客户生日] "+"'"+account+"','0'"+","+":returnmsg output";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(dialog.getContext(),getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                dialog.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                KhsrResp khsrResp = basegson.fromJson(response,KhsrResp.class);
                if(khsrResp.err_code==0 && khsrResp.error_code==0){
                    // A success with no data is treated as an empty result: refresh stops, and
                    // nothing is bound or toasted.
                    if(null==khsrResp.data){
                        dialog.setRefresh(false);
                        return;
                    }
                    dialog.bindData(khsrResp.data.getData());
                }else{
                    Toast.makeText(dialog.getContext(),khsrResp.msg,Toast.LENGTH_SHORT).show();
                }
                dialog.setRefresh(false);
            }
        });
    }

}
