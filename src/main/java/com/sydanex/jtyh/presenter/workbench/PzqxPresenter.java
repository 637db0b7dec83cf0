/*
 * Presenter for a work group's workbench menu screen; it passes server data to PzqxActivity
 * without reshaping it. It can bind a user to a group, load the group's menus into bindData, load
 * the whole system catalogue into bindWflData, open a menu-picking dialog from that catalogue, and
 * upload a new menu selection. Each request goes through one PzqxModel with the inherited server
 * address and token, and each response is parsed with the inherited Gson. A result counts as
 * success only when err_code and error_code are both zero; otherwise the server's msg is shown.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.model.PzqxModel;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.MenuListBean;
import com.sydanex.jtyh.net.Resp.BaseAnotherResp;
import com.sydanex.jtyh.net.Resp.SystemWorkbenchMenuResp;
import com.sydanex.jtyh.net.Resp.WorkGroupMenuResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.dialog.YtjgnDialog;
import com.sydanex.jtyh.ui.workbench.PzqxActivity;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class PzqxPresenter extends BasePresenter {

    /**
     * Concrete activity type so callbacks can call bindData, bindWflData and setRefresh.
     */
    PzqxActivity activity;
    String comstr;
    PzqxModel model;

    public PzqxPresenter(PzqxActivity baseActivity) {
        super(baseActivity);
        this.activity = baseActivity;
        model = new PzqxModel();
    }

    /**
     * Binds the user to the named group. On failure the server's own msg is shown instead of a
     * fixed text.
     */
    public void bindGroup(final String groupName,String userId) {
        model.bindGroup(dlurl,groupName,userId,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.bdsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp baseAnotherResp=basegson.fromJson(response, BaseAnotherResp.class);
                if(baseAnotherResp.err_code==0&&baseAnotherResp.error_code==0){
                    Toast.makeText(activity, getString(R.string.bdcg), Toast.LENGTH_SHORT).show();
                }else Toast.makeText(activity,baseAnotherResp.msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the menus already given to the group with this id. The callbacks' int parameter id
     * shadows this argument, which is needed only for the request itself.
     */
    public void getWorkgroupMenus(String id) {
        model.getWorkgroupMenus(dlurl,id,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                // The try block also catches a malformed response or missing data, so the refresh
                // indicator is cleared whether parsing succeeds or throws.
                try {
                    WorkGroupMenuResp workGroupMenuResp=basegson.fromJson(response, WorkGroupMenuResp.class);
                    if(workGroupMenuResp.err_code==0&&workGroupMenuResp.error_code==0){
                        //bind data  callback to activity
                        activity.bindData(workGroupMenuResp.data.getData());
                    }else Toast.makeText(activity,workGroupMenuResp.msg,Toast.LENGTH_SHORT).show();
                    activity.setRefresh(false);
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.qqsb), Toast.LENGTH_SHORT).show();
                    activity.setRefresh(false);
                }
            }
        });
    }

    /**
     * Loads the full system catalogue and hands its data object to bindWflData. This call never
     * touches the refresh indicator.
     */
    public void getSystemWorkbenchMenu() {
        model.getSystemWorkbenchMenu(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SystemWorkbenchMenuResp systemWorkbenchMenuResp=basegson.fromJson(response, SystemWorkbenchMenuResp.class);
                if(systemWorkbenchMenuResp.err_code==0&&systemWorkbenchMenuResp.error_code==0){
                    //bind data  callback to activity
                    activity.bindWflData(systemWorkbenchMenuResp.data.getData());
                }else {
                    Toast.makeText(activity,systemWorkbenchMenuResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Each call fetches the catalogue again and opens YtjgnDialog with its menu list, the caller's
     * selected ids and pos.
     */
    public void getwtjGn(final List<MenuIdsBean> menuIdsBeen,final int pos) {
        model.getSystemWorkbenchMenu(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                SystemWorkbenchMenuResp systemWorkbenchMenuResp=basegson.fromJson(response, SystemWorkbenchMenuResp.class);
                if(systemWorkbenchMenuResp.err_code==0&&systemWorkbenchMenuResp.error_code==0){
                    List<MenuListBean> list=systemWorkbenchMenuResp.data.getData().getMenuList();

                    new YtjgnDialog(activity,list,menuIdsBeen,pos).show();
                }else {
                    Toast.makeText(activity,systemWorkbenchMenuResp.msg,Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Uploads menuIdsString as the caller built it; the outcome is reported only by Toast.
     */
    public void setWorkgroupMenus(String groupId,String menuIdsString) {
        model.setWorkgroupMenus(dlurl,groupId,menuIdsString,token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, getString(R.string.shangcsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseAnotherResp baseAnotherResp=basegson.fromJson(response, BaseAnotherResp.class);
                if(baseAnotherResp.err_code==0&& baseAnotherResp.error_code==0){
                    Toast.makeText(activity, getString(R.string.shangccg), Toast.LENGTH_SHORT).show();
                }
                else Toast.makeText(activity,baseAnotherResp.msg,Toast.LENGTH_SHORT).show();
            }
        });
    }

}
