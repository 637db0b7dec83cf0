/*
 * Backs BxbyActivity: loads two lists for its pickers and sends a report made of several rows.
 * fanghList and jiusList each run one stored procedure and hand the rows to bindFangh or bindJsmc
 * when both err_code and error_code are 0. baoy sends one request per row, counts clean answers in
 * the shared success field, and resets the form once every row has come back with an empty
 * returnmsg.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.BxbyBean;
import com.sydanex.jtyh.net.Resp.BxbyResp;
import com.sydanex.jtyh.net.Resp.FanghResp;
import com.sydanex.jtyh.net.Resp.JsmcResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.BxbyActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class BxbyPresenter extends BasePresenter{

BxbyActivity activity;
BaseSecondPageModel  baseSecondPageModel;

public BxbyPresenter(BxbyActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        }

    String comstr;
/**
 * 房号
 */
    public void fanghList(){
        comstr= "exec [ETF_房号列表]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                FanghResp fangtResp = basegson.fromJson(response, FanghResp.class);
                if(fangtResp.err_code==0&&fangtResp.error_code==0){
                    // The rows are passed on from data.getData(), with no null check on data as
                    // the other presenter has.
                    activity.bindFangh(fangtResp.data.getData());
                }else{
                    Toast.makeText(activity,fangtResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 酒品名称
     */
    public void jiusList(){
        // The procedure gets the fixed argument '0', written straight after the bracketed name.
        comstr= "exec [ETF_酒水名称]'0'";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                JsmcResp jsmcResp= basegson.fromJson(response,JsmcResp.class);
                if(jsmcResp.err_code==0&&jsmcResp.error_code==0){
                    activity.bindJsmc(jsmcResp.data.getData());
                }else{
                    Toast.makeText(activity,jsmcResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    int  success ;
    public void baoy(final List<BxbyBean> bxbyBeans, String room) {
        // The progress HUD opens once for the whole batch, not once per row.
        activity.progressHUD.showWithStatus(getString(R.string.bxbyclz));
        // counts this report's answers only
        success = 0;
        // count fixes how many clean answers are needed; with three rows the form resets only on
        // the third answer whose returnmsg is empty.
        final int count = bxbyBeans.size();
        for(BxbyBean bean:bxbyBeans){
            final String pinm = bean.getPinm();
            String shul = bean.getShul();
            String beiz = bean.getBeiz();
            // Each row builds its own command: room, gh, then the row's name, quantity and note,
            // each quoted through sqlText except gh, plus the :returnmsg output placeholder; all
            // rows are sent without waiting for earlier answers.
            comstr= "exec [ETF_报盈] '"+sqlText(room)+"','"+gh+"','"+sqlText(pinm)+"','"+sqlText(shul)+"','"+sqlText(beiz)+"',:returnmsg output";
            baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A network failure toasts and dismisses the HUD without raising success, so
                    // that batch cannot reach count.
                    Toast.makeText(activity,getString(R.string.bysb)+"",Toast.LENGTH_SHORT).show();
                    activity.progressHUD.dismiss();
                }
                @Override
                public void onResponse(String response, int id) {
                    BxbyResp bxbyResp= basegson.fromJson(response,BxbyResp.class);
                    // An empty returnmsg marks the row as accepted; any text is shown instead and
                    // that row is not counted, so the form reset below does not run.
                    if(TextUtils.isEmpty(bxbyResp.data.getParam().getReturnmsg())){
                        success++;
                        if(success==count){
                            Toast.makeText(activity,getString(R.string.bycg),Toast.LENGTH_SHORT).show();
                            activity.bxbyItem.removeAllViews();
                            // the rows sent are gone from the form, so they are not sent again
                            activity.views.clear();
                            activity.editSpiner.setText("");
                            activity.shul.setText("0");
                            activity.itemAdd.setVisibility(View.VISIBLE);
                            // itemIndex is set back to 1 before addItem, which runs only after the
                            // old row views were removed.
                            activity.itemIndex=1;
                            activity.addItem();
                        }
                    }else{
                        Toast.makeText(activity,bxbyResp.data.getParam().getReturnmsg(),Toast.LENGTH_SHORT).show();
                    }
                    // Every answer, accepted or not, clears activity.bxbyBeans and dismisses the
                    // HUD.
                    activity.bxbyBeans.clear();
                    activity.progressHUD.dismiss();
                }
            });
        }
    }

    // Doubles single quotes so a value stays inside its SQL string literal
    private static String sqlText(String value) {
        // A null value stays null; a'b becomes a''b.
        return value == null ? null : value.replace("'", "''");
    }
}
