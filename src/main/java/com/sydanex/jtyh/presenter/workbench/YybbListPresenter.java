/*
 * Runs business-statistics stored procedures for a list screen and hands the parsed results to
 * YybbListActivity. Each method builds an exec command in the shared comstr field and sends it
 * through BaseSecondPageModel.doRemoteSqlCommand with the inherited dlurl and token. qyList and
 * fangxList fill the area and room-type filters. yybbList fetches result rows with a final flag of
 * '0', and yybbHjData fetches one totals row with a final flag of '1'. Both pass pageSize and yes
 * as paging arguments. Callbacks never read comstr, so a later call overwriting it does not affect
 * a request already sent.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.net.Entity.YybjHjListBean;
import com.sydanex.jtyh.net.Resp.FangxResp;
import com.sydanex.jtyh.net.Resp.QyResp;
import com.sydanex.jtyh.net.Resp.YybbResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.YybbListActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class YybbListPresenter extends BasePresenter{

    YybbListActivity activity;
    BaseSecondPageModel model;
    String comstr;
    public boolean isLoadMore;
    /**
     * Sent as the argument after pageSize in both statistics commands; it starts at 1 and is not
     * changed in this class.
     */
    public int yes=1;
    public int pageSize=20;

    public YybbListPresenter(YybbListActivity activity) {
        super(activity);
        this.activity=activity;
        model = new BaseSecondPageModel();
    }

    //获取区域
    public void qyList(){
        comstr = "exec [ETF_区域]";
        model.doRemoteSqlCommand(dlurl,comstr,token, new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                QyResp resp = basegson.fromJson(response, QyResp.class);
                // Success needs both err_code and error_code to be 0. A success with null data
                // returns without binding and without a toast.
                if (resp.err_code ==0 && resp.error_code==0){
                    if (resp.data==null){
                        return;
                    }
                    activity.bindQy(resp.data.getData());
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //获取房型
    public void fangxList(){
        comstr = "exec [ETF_房型]";
        model.doRemoteSqlCommand(dlurl,comstr,token, new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                FangxResp resp = basegson.fromJson(response, FangxResp.class);
                if (resp.err_code ==0 && resp.error_code==0){
                    if (resp.data==null){
                        return;
                    }
                    activity.bindFxData(resp.data.getData());
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void yybbList(String start,String end,String Areaid,String TypeID){
        activity.setRefresh(true);
        // The label "默认" is sent as an empty argument rather than as text, so choosing it applies
        // no area value.
        if (Areaid.equals("默认")){
            Areaid="";
        }
        if (TypeID.equals("默认")){
            TypeID="";
        }
        // Argument order is start date, end date (both converted by DateUtils.toHengMode),
        // account, empty, area, room type, empty, pageSize, yes, and flag '0'. Single quotes in
        // area and type are doubled so they stay inside their quoted literal, e.g. A'B becomes
        // 'A''B'.
        comstr = "exec [ETF_BusinessStatistics]"+
                "'"+ DateUtils.toHengMode(start)+"'," +
                "'"+DateUtils.toHengMode(end)+"'," +
                "'"+account+"'," +
                "''," +
                "'"+Areaid.replace("'","''")+"'," +
                "'"+TypeID.replace("'","''")+"'," +
                "''," +
                "'"+pageSize+"'," +
                "'"+yes+"'," +
                "'0'";
        model.doRemoteSqlCommand(dlurl,comstr,token, new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }
            @Override
            public void onResponse(String response, int id) {
                YybbResp resp = basegson.fromJson(response, YybbResp.class);
                if (resp.err_code ==0 && resp.error_code==0){
                    if (resp.data!=null){
                        activity.bindData(resp.data.getData());
                    }
                }else {
                    Toast.makeText(activity,resp.msg,Toast.LENGTH_SHORT).show();
                }
                // Runs after both the bind and the error toast, so the refresh indicator set at
                // the start of yybbList always stops once a response arrives.
                activity.setRefresh(false);
            }
        });
    }



    //获取统计行
    public void yybbHjData(String start,String end,String Areaid,String TypeID){
        if (Areaid.equals("默认")){
            Areaid="";
        }
        if (TypeID.equals("默认")){
            TypeID="";
        }
        // Same arguments as yybbList except the final flag '1'. This method does not turn the
        // refresh indicator on, but its callbacks turn it off.
        comstr = "exec [ETF_BusinessStatistics]"+
                "'"+ DateUtils.toHengMode(start)+"'," +
                "'"+DateUtils.toHengMode(end)+"'," +
                "'"+account+"'," +
                "''," +
                "'"+Areaid.replace("'","''")+"'," +
                "'"+TypeID.replace("'","''")+"'," +
                "''," +
                "'"+pageSize+"'," +
                "'"+yes+"'," +
                "'1'";
        model.doRemoteSqlCommand(dlurl,comstr,token, new StringCallback(){
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }
            @Override
            public void onResponse(String response, int id) {
                // Parsed as a generic JsonObject because the totals row's column names are read at
                // run time instead of being mapped to a class.
                JsonObject jsonObject = basegson.fromJson(response,JsonObject.class);
                // Compares the JSON text of err_code, so a numeric 0 matches "0". Unlike the other
                // calls, error_code is not checked.
                if (jsonObject.get("err_code").toString().equals("0")){
                    JsonObject data = jsonObject.getAsJsonObject("data");
                    JsonArray array = data.getAsJsonArray("data");
                    // A missing or empty array returns here, before the refresh reset at the end
                    // of the callback.
                    if (array==null||array.size()==0) {
                        return;
                    }
                    // Only the first row is used. Each of its columns becomes one key/value bean,
                    // in the object's entry order.
                    JsonObject res = array.get(0).getAsJsonObject();
                    List<YybjHjListBean> lst = new ArrayList<>();
                    for (Map.Entry<String, JsonElement> entry : res.entrySet()) {
                        YybjHjListBean bean = new YybjHjListBean();
                        bean.setKey(String.valueOf(entry.getKey()));
                        // JSON null becomes 0.0. Other values are parsed from their JSON text,
                        // e.g. 12.5 gives 12.5.
                        if (entry.getValue() == null || String.valueOf(entry.getValue()).equals("null")) {
                            bean.setValue(Double.valueOf(0));
                        } else {
                            bean.setValue(Double.valueOf(String.valueOf(entry.getValue())));
                        }
                        lst.add(bean);
                    }
                    activity.bindHj(lst);
                }else {
                    Toast.makeText(activity,String.valueOf(jsonObject.get("msg")),Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

}
