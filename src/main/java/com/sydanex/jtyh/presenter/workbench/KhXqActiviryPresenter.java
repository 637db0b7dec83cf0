/*
 * Edits and deletes a customer from KhXqActivity by sending stored-procedure commands through
 * BaseSecondPageModel. Each value placed in a command is escaped with sqlText and quoted before
 * being joined in. When the server answers with success, the presenter shows a toast and finishes
 * the activity. It then posts an EventBusRefresh of type TYPE_KHLB on the default EventBus so that
 * subscribers to that type can reload.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Resp.KhXqResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.KhXqActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class KhXqActiviryPresenter extends BasePresenter{
    String comstr;
    BaseSecondPageModel model;
    KhXqActivity addActivity;
    public KhXqActiviryPresenter(KhXqActivity addActivity) {
        super(addActivity);
        this.addActivity = addActivity;
        model = new BaseSecondPageModel();
    }

    public void editKh(String kehuname,String maidan,String linxiren,String shoujihm,String dianhuahm,String xiangmu,String diqu
            ,String shifouzhanghu,String bianma,String status,String fengweihh,String fengweirq,String fengweiks,String miaosu,
                       String genjinrq,String xiachengqkzd,String xiachengqkq,String caigoujla,String caigoulb,String dqcgljl,String dqddlxr,String dqddlxrdh,
                       String beizhu){
        // Arguments are positional, so the order here is what the procedure receives: account, the
        // customer fields up to caigoujla, then dqddlxrdh, caigoulb, dqcgljl, dqddlxr, the
        // :returnmsg output placeholder and finally beizhu. Reordering the method's parameters
        // changes nothing, but reordering this string does.
        comstr = "exec [ETF_编辑客户] "+"'"+sqlText(account)+"'"+","
                +"'"+sqlText(kehuname)+"'"+","+"'"+sqlText(maidan)+"'"+","+"'"+sqlText(linxiren)+"'"+","+"'"+sqlText(shoujihm)+"'"+","+"'"+sqlText(dianhuahm)+"'"+","+
                "'"+sqlText(xiangmu)+"'"+","+"'"+sqlText(diqu)+"'"+","+"'"+sqlText(shifouzhanghu)+"'"+","+"'"+sqlText(bianma)+"'"+","+"'"+sqlText(status)+"'"+","+"'"+
                sqlText(fengweihh)+"'"+","+"'"+sqlText(fengweirq)+"'"+","+"'"+sqlText(fengweiks)+"'"+","+
                "'"+sqlText(miaosu)+"'"+","+"'"+sqlText(genjinrq)+"'"+","+"'"+sqlText(xiachengqkzd)+"'"+","+"'"+sqlText(xiachengqkq)+"'"+","+"'"+sqlText(caigoujla)+"'"+","+"'"+sqlText(dqddlxrdh)+"'"+","+
                "'"+sqlText(caigoulb)+"'"+","+"'"+sqlText(dqcgljl)+"'"+","+"'"+sqlText(dqddlxr)+"'"+",:returnmsg output,"+"'"+sqlText(beizhu)+"'";
        model.doRemoteSqlCommand(dlurl,comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(addActivity,getString(R.string.sjtjsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                KhXqResp clResp = basegson.fromJson(response,KhXqResp.class);
                // The success toast, finish and refresh event happen only when both codes are 0;
                // any nonzero code leaves the screen open with no message.
                if(clResp.err_code==0){
                    if(clResp.error_code==0){
                        Toast.makeText(addActivity,getString(R.string.tjcg),Toast.LENGTH_SHORT).show();
                        addActivity.finish();
                        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_KHLB));
                    }
                }

            }

        });
    }

    /**
     * 删除客户
     * @param userGh
     * @param custCode
     * @param status
     */
    public void deleteKh(String userGh,String custCode,String status){
            // Calls the same procedure as the customer list query, with the staff number, the
            // customer code, an empty third argument and a fixed '1' as the fourth, where
            // KhglActivityPresenter sends '0'.
            model.doRemoteSqlCommand(dlurl,"exec [ETF_我的客户]"+" "+"'"+sqlText(userGh)+"'"+","+"'"+sqlText(custCode)+"'"+","+"'"+""+"'"+","+"'"+"1"+"'" , token, new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Toast.makeText(addActivity,getString(R.string.sjtjsb),Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response, int id) {
                    KhXqResp khXqResp = basegson.fromJson(response,KhXqResp.class);
                    // On success this mirrors editKh by finishing and posting the list refresh
                    // event; otherwise the server's msg is shown and the screen stays open.
                    if(khXqResp.err_code==0 && khXqResp.error_code==0){
                        Toast.makeText(addActivity,getString(R.string.sccg),Toast.LENGTH_SHORT).show();
                        addActivity.finish();
                        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_KHLB));
                    }else{
                        Toast.makeText(addActivity, khXqResp.msg,Toast.LENGTH_SHORT).show();
                    }
                }
            });
    }

    /**
     * Doubles single quotes, e.g. it's becomes it''s, and turns null into the text null.
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

}
