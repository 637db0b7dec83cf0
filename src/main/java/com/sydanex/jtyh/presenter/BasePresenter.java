/*
 * Holds the signed-in user's session values (token, account, gh, dlurl, placeId) and one host view
 * for presenters that send remote commands. Each constructor stores one host and then calls
 * initLoginInfo, so subclasses can read the session fields as soon as super(...) returns.
 * getString and showDialog get resources or a Context from whichever host was set, checking hosts
 * in a fixed order. showDialog and closeDialog keep at most one loading dialog in the dialog
 * field. sqlText doubles single quotes for values that subclasses place between quotes in command
 * strings.
 */
package com.sydanex.jtyh.presenter;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.selfUi.dialog.LoadingDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.BaseYxActivity;
import com.sydanex.jtyh.ui.fragment.BaseFragment;

public class BasePresenter {
    public Gson basegson;
    /**
     * Starts empty and changes only through setAugeurl, so an empty value means no address has
     * been stored yet.
     */
    private String augeurl = "";
    public String token = "";//token
    public String account = ""; //账号
    public String gh = "";//工号
    public String dlurl = "";//代理地址
    public String placeId="";
    /**
     * Each constructor sets exactly one of baseAdapter, mView, yxActivity, baseFragment and
     * mdialog; the other four stay null.
     */
    private RecyclerView.Adapter baseAdapter;//RecyclerView 的adapter
    private BaseActivity mView;//BaseActivity
    private BaseYxActivity yxActivity;//yxactivity
    private BaseFragment baseFragment;//fragment
    public UserInfo userInfo;//用户信息
    private Dialog mdialog;
    Context context;
    /**
     * Loading dialog created by showDialog; it is non-null from showDialog until closeDialog
     * clears it.
     */
    Dialog dialog;
    /**
     * SMS template ids sent along with code requests; ForgetPwPresenter passes TEMPLATEIDFINDPSW
     * when asking for a reset code.
     */
    public final static String TEMPLATEIDREGISTER= "154076";//模板id
    public final static String TEMPLATEIDLOGIN= "154077";//模板id
    public final static String TEMPLATEIDFINDPSW= "154078";//模板id
    public BasePresenter(RecyclerView.Adapter baseAdapter, Context context) {
        this.baseAdapter = baseAdapter;
        initLoginInfo();
    }

    public BasePresenter(BaseActivity mView) {
        this.mView = mView;
        initLoginInfo();
    }
    public BasePresenter(BaseYxActivity yxActivity) {
        this.yxActivity = yxActivity;
        initLoginInfo();
    }
    public BasePresenter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        initLoginInfo();
    }
    public BasePresenter(Dialog dialog) {
        this.mdialog = dialog;
        initLoginInfo();
    }

    /**
     * Reloads the session fields from the stored preference entry for NimApplication.lastAccount
     * rather than from NimApplication.getUserInfo(). When that lookup returns null, every field
     * keeps its previous value.
     */
    public void updataLoginInfo(){
        basegson = NimApplication.gson;
        if (NimApplication.getUserInfoFromPreference(NimApplication.lastAccount) != null) {
            userInfo = NimApplication.getUserInfoFromPreference(NimApplication.lastAccount);
            token = userInfo.getToken();
            account = userInfo.getAccount();
            gh = userInfo.getGh();
            dlurl = userInfo.getAeguurl();
            placeId=userInfo.getPlaceID();
        }
    }
    /**
     * 获取本地用户数据
     */
    public void initLoginInfo() {
        basegson = NimApplication.gson;
        // With no user available, the fields keep their empty-string defaults and userInfo stays
        // null, so any code that dereferences userInfo needs a signed-in user.
        if (NimApplication.getUserInfo() != null) {
            userInfo = NimApplication.getUserInfo();
            token = userInfo.getToken();
            account = userInfo.getAccount();
            gh = userInfo.getGh();
            dlurl = userInfo.getAeguurl();
            placeId=userInfo.getPlaceID();
        }
    }

    public String getAugeurl() {
        return augeurl;
    }

    public void setAugeurl(String augeurl) {
        this.augeurl = augeurl;
    }

    /**
     * 转义SQL字符串中的单引号
     */
    static String sqlText(String value) {
        // Each quote becomes two, so O'Brien becomes O''Brien and stays a single quoted literal
        // once placed inside '...'; null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * 获取字符串资源
     */
    public String getString(int id) {
        // Hosts are checked in the order mView, baseFragment, yxActivity, mdialog. The adapter
        // constructor sets none of them, so in that case the result is the empty string.
        String string = "";
        if (mView != null) {
            string = mView.getResources().getString(id);
        } else if (baseFragment != null) {
            string = baseFragment.getResources().getString(id);
        } else if (yxActivity != null) {
            string = yxActivity.getResources().getString(id);
        } else if (mdialog != null) {
            string = mdialog.getContext().getResources().getString(id);
        }
        return string;
    }

    /**
     * 显示Dialog
     */
    public void showDialog() {
        // A second call while a dialog is showing does nothing, so one closeDialog balances any
        // number of showDialog calls.
        if (dialog == null) {
            if (mView != null) {
                context = mView;
            } else if (baseFragment != null) {
                context = baseFragment.getActivity();
            } else if (yxActivity != null) {
                context = yxActivity;
            }
            dialog = LoadingDialog.createLoadingDialog(context, "处理中...");
            dialog.show();
        }
    }

    public void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Clearing the field lets the next showDialog build a fresh dialog.
            dialog = null;
        }
    }
}
