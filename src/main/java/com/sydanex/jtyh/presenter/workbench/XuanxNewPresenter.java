/*
 * Loads two lists for a selection screen. xuanxList sends the inherited gh through XuanxModel and
 * hands Data to bindData. xfList runs a fixed stored procedure and hands the tip rows to bindxf.
 * Only xuanxList drives the screen's refresh indicator.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.google.gson.JsonParseException;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.XuanxModel;
import com.sydanex.jtyh.net.Resp.XfResp;
import com.sydanex.jtyh.net.Resp.XuanxResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.XuanxNewListActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class XuanxNewPresenter extends BasePresenter {
    XuanxNewListActivity activity;
    XuanxModel     xuanxModel;
    BaseSecondPageModel baseSecondPageModel;
    String comstr;

    public XuanxNewPresenter(XuanxNewListActivity xuanxNewListActivity) {
        super(xuanxNewListActivity);
        activity = xuanxNewListActivity;
        baseSecondPageModel = new BaseSecondPageModel();
        xuanxModel = new XuanxModel();
    }

    public void xuanxList(){
        // Refresh turns on here. It turns off in onError, and in onResponse after both the parse
        // and the catch.
        activity.setRefresh(true);
        xuanxModel.selectBeautifulGirls(dlurl, gh, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    XuanxResp xuanxResp = basegson.fromJson(response, XuanxResp.class);
                    // A null result or a non-zero ErrCode binds nothing and shows no message;
                    // refresh still ends below.
                    if(xuanxResp != null && xuanxResp.ErrCode == 0){
                        activity.bindData(xuanxResp.Data);
                    }
                }catch (JsonParseException e){
                    Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);
            }
        });
    }

    public void xfList(){
        comstr = "exec [ETF_小费列表]";
        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    XfResp xfResp = basegson.fromJson(response, XfResp.class);
                    // The parse-failure text covers three outcomes: a null result, a null data
                    // block, or a parse exception. A server-side error shows the server's own msg.
                    if (xfResp == null) {
                        Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    } else if (xfResp.err_code == 0 && xfResp.error_code == 0) {
                        if (xfResp.data != null) {
                            activity.bindxf(xfResp.data.getData());
                        } else {
                            Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, xfResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (JsonParseException e) {
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
