/*
 * Runs the [ETF_服务记录] procedure through BaseSecondPageModel to load a record. The call sends the
 * records value together with either the inherited gh value or the caller's type. The first
 * returned row's 内容 value then goes to FqjlEditModel.base64. That second response's Data text is
 * parsed as an FqjlEditBean and bound to FqjlShowActivity. Each failing step shows a toast, and an
 * empty result binds null. base64decode can also be called on its own.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.BaseSecondPageModel;
import com.sydanex.jtyh.model.FqjlEditModel;
import com.sydanex.jtyh.net.Entity.FqjlEditBean;
import com.sydanex.jtyh.net.Resp.FqjlBase64lResp;
import com.sydanex.jtyh.net.Resp.FqjlResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.FqjlShowActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class FqjlShowPresenter extends BasePresenter {

    FqjlShowActivity activity;
    BaseSecondPageModel baseSecondPageModel;
    FqjlEditModel editModel;
    public FqjlShowPresenter(FqjlShowActivity activity) {
        super(activity);
        this.activity = activity;
        baseSecondPageModel = new BaseSecondPageModel();
        editModel = new FqjlEditModel();
    }


    /**
     * Holds the statement built by the latest fwjl call; each call overwrites it before the
     * request is sent.
     */
    String comstr;

    /**
     * Doubles each single quote so the value stays inside its quoted SQL literal, e.g. O'Neil
     * becomes O''Neil. A null argument becomes the text "null" through String.valueOf(Object).
     */
    private static String sqlText(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    public void fwjl(String records,String type){
        // While the static FqjlShowActivity.mFqcxItemBean is null, type is ignored and gh is sent
        // with flag '0'. Otherwise an empty or null type stops with a toast and sends nothing.
        if (FqjlShowActivity.mFqcxItemBean == null){
            comstr = "exec [ETF_服务记录] " + "'"+sqlText(records) +"','"+sqlText(gh)+"','','0'"+",:returnmsg output";
        }else {
            if (TextUtils.isEmpty(type)){
                Toast.makeText(activity, getString(R.string.whqdygdm), Toast.LENGTH_SHORT).show();
                return;
            }else {
                // A type equal to gh builds the same statement as the null-bean case. Any other
                // type replaces gh and uses flag '2', e.g. type A1 gives
                // 'records','A1','','2',:returnmsg output.
                if (type.equals(gh)){
                    comstr = "exec [ETF_服务记录] " + "'"+sqlText(records) +"','"+sqlText(gh)+"','','0'"+",:returnmsg output";
                }else {
                    comstr = "exec [ETF_服务记录] " + "'"+sqlText(records) +"','"+sqlText(type)+"','','2'"+",:returnmsg output";
                }

            }

        }

        baseSecondPageModel.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                FqjlResp resp = basegson.fromJson(response,FqjlResp.class);
                // Both err_code and error_code must be zero; otherwise the server's msg is shown.
                if (resp.err_code==0&&resp.error_code==0){
                    try {
                        // Only the first row's 内容 is decoded, with type "2". A null data or an
                        // empty list binds null instead. Exceptions here are only printed, with no
                        // toast.
                        if (resp.data!=null&&resp.data.getData().size()>0){
                            base64decode(resp.data.getData().get(0).get内容(),"2");
                        }else {
                            activity.bindData(null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else {
                    Toast.makeText(activity, resp.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    public void base64decode(String code,String type){
        editModel.base64(dlurl, token, code, type, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.jmjmsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    FqjlBase64lResp resp = basegson.fromJson(response,FqjlBase64lResp.class);
                    // The decoded Data text is itself JSON for FqjlEditBean. A parse failure lands
                    // in the catch below and shows R.string.jmjmsb.
                    if (resp.ErrCode == 0){
                        activity.bindData(basegson.fromJson(resp.Data.getText(),FqjlEditBean.class));
                    }else {
                        Toast.makeText(activity, resp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jmjmsb), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
