/*
 * Loads a department tree for BmChooseActivity, filters it by search text and groups one
 * department with its direct children. getOrganizationTree stores the reply in list and at once
 * runs shaix with the activity's searchText, rebuilding sxlist. shaix needs list loaded first;
 * sxlist and bmFzBeans are reused and cleared on each call.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.widget.Toast;

import com.sydanex.jtyh.model.BmChooseModel;
import com.sydanex.jtyh.net.Entity.GrxzBmFzBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Resp.OrganzationTreeBmResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.BmChooseActivity;
import com.sydanex.jtyh.util.Pinyin;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class BmxzPresenter extends BasePresenter{

    BmChooseActivity activity;

    public BmxzPresenter(BmChooseActivity context) {
        super(context);
        activity = context;
        model = new BmChooseModel();
    }
BmChooseModel model;

    public void getOrganizationTree(String spaceId,String type){
        model.getOrganizationTree(dlurl, spaceId, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,e.getMessage(),Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onResponse(String response, int id) {
                OrganzationTreeBmResp organzationTreeBmResp= basegson.fromJson(response, OrganzationTreeBmResp.class);
                // On ErrCode 0 the stored list is replaced and the filter rerun, so sxlist follows
                // the newly loaded tree.
                if(organzationTreeBmResp.ErrCode==0){
                    list   = organzationTreeBmResp.Data;
                    shaix(activity.searchText);
                }else {
                    Toast.makeText(activity, organzationTreeBmResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

     List<OrganzationTreeBmBean>  list ;
     List<OrganzationTreeBmBean>  sxlist =  new ArrayList<>();
     public void shaix(String search){
         sxlist.clear();
         for(OrganzationTreeBmBean bean : list){
             // A bean is kept when search appears in its 名称 or in Pinyin.getPinYinHeadChar of that
             // name; an empty search matches every bean.
             if(bean.get名称().indexOf(search)!=-1||Pinyin.getPinYinHeadChar(bean.get名称()).indexOf(search)!=-1){
                 sxlist.add(bean);
             }
         }
     }
     List<OrganzationTreeBmBean> bmChildList ;
     public List<GrxzBmFzBean> bmFzBeans = new ArrayList<>();
    /**
     * Returns a one-element list holding the given parent and, as its child, each bean whose 上级代码
     * equals the parent's 代码; for parent 代码 01, beans with 上级代码 01 are kept, grandchildren under
     * 0101 are not.
     */
    public List<GrxzBmFzBean> getBmBeans(List<OrganzationTreeBmBean> list, OrganzationTreeBmBean organzationTreeBmBean) {
        bmFzBeans.clear();
         GrxzBmFzBean grxzBmFzBean = new GrxzBmFzBean();
        grxzBmFzBean.setParent(organzationTreeBmBean);
        bmFzBeans.add(grxzBmFzBean);
        for(GrxzBmFzBean bmbean:bmFzBeans){
            bmChildList = new ArrayList<>();
            for(OrganzationTreeBmBean bmbeansub:list){
                if(bmbean.getParent().get代码().equals(bmbeansub.get上级代码())){
                    bmChildList.add(bmbeansub);
                }
            }
            bmbean.setChild(bmChildList);
        }
        return bmFzBeans;
    }


}
