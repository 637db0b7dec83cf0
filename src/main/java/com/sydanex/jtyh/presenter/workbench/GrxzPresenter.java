/*
 * Loads the organization tree for the person-picker screen and reshapes it into grouped lists for
 * the activity. getOrganizationTree first requests departments (type "0"), keeps every entry with
 * an empty 上级代码 as a root group holding its direct children, and on success chains a second
 * request (type "1") that stores the people of the user's own department in grBeans. getBmBeans
 * builds one department with its direct children. getGrFzBeans buckets a department's people by
 * the first character of 拼音. Both return a reused field list, so a later call changes what an
 * earlier caller holds.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydanex.jtyh.model.BmChooseModel;
import com.sydanex.jtyh.net.Entity.GrxzBmFzBean;
import com.sydanex.jtyh.net.Entity.GrxzGrFzBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Resp.OrganzationTreeBmResp;
import com.sydanex.jtyh.net.Resp.OrganzationTreeGrResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.GrChooseActivity;
import com.sydanex.jtyh.util.paixu.SortBySzmGrxz;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * 个人选择
 */
public class GrxzPresenter extends BasePresenter {

    /**
     * The screen whose toasts, recycler view and scroll view this presenter drives.
     */
    GrChooseActivity activity;
    List<OrganzationTreeBmBean> list;
    public List<OrganzationTreeGrBean> grBeans;
    BmChooseModel model;
    /**
     * Root department groups; getOrganizationTree appends to it and never clears it.
     */
    public List<GrxzBmFzBean> fzBeans = new ArrayList<>();
    List<OrganzationTreeBmBean> childList = new ArrayList<>();
    public List<GrxzBmFzBean> bmFzBeans = new ArrayList<>();
    public List<GrxzGrFzBean> grFzBeans = new ArrayList<>();
    List<OrganzationTreeBmBean> bmChildList;
    List<OrganzationTreeGrBean> grChildList;

    public GrxzPresenter(GrChooseActivity activity) {
        super(activity);
        this.activity = activity;
        model = new BmChooseModel();
    }

    /**
     * The dlurl, token, basegson and userInfo used here and below come from BasePresenter.
     */
    public void getOrganizationTree(String dm, final String type) {
        model.getOrganizationTree(dlurl, dm, type, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                // Only "0" is parsed as a department list; any other type is parsed as a people
                // list.
                if (type.equals("0")) {
                    OrganzationTreeBmResp org = basegson.fromJson(response, OrganzationTreeBmResp.class);
                    if (org.ErrCode == 0) {
                        list = org.Data;
                        for (OrganzationTreeBmBean l1 : org.Data) {
                            // A department with an empty 上级代码 is treated as a top-level root.
                            if (TextUtils.isEmpty(l1.get上级代码())) {
                                GrxzBmFzBean bmFzBean = new GrxzBmFzBean();
                                bmFzBean.setParent(l1);
                                fzBeans.add(bmFzBean);
                            }
                        }

                        // Each root gets a fresh list, and only entries whose 上级代码 equals the
                        // root's 代码 are attached, so only direct children are collected: with root
                        // 代码 "01", an entry with 上级代码 "01" joins it, but one with "0101" does not.
                        // setChild runs only after a match, so a root with no children never has
                        // setChild called.
                        for (GrxzBmFzBean b1 : fzBeans) {
                            childList = new ArrayList<>();
                            for (OrganzationTreeBmBean b2 : org.Data) {
                                if (!TextUtils.isEmpty(b1.getParent().get代码()) && !TextUtils.isEmpty(b2.get上级代码())) {
                                    if (b1.getParent().get代码().equals(b2.get上级代码())) {
                                        childList.add(b2);
                                        b1.setChild(childList);
                                    }
                                }
                            }
                        }

                        // The people request starts only after departments load successfully, so
                        // grBeans stays unset if the department call fails.
                        getOrganizationTree(userInfo.getEmployeeInfo().get部门代码(), "1");
                    } else {
                        Toast.makeText(activity, org.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    OrganzationTreeGrResp org = basegson.fromJson(response, OrganzationTreeGrResp.class);
                    if (org.ErrCode == 0) {
                        grBeans = org.Data;
                    } else {
                        Toast.makeText(activity, org.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Returns a single group whose children are the entries in list whose 上级代码 equals bmBean's 代码;
     * an empty 代码 yields an empty child list.
     */
    public List<GrxzBmFzBean> getBmBeans(List<OrganzationTreeBmBean> list, OrganzationTreeBmBean bmBean) {
        bmFzBeans.clear();

        GrxzBmFzBean bmFzBean = new GrxzBmFzBean();
        bmFzBean.setParent(bmBean);
        bmFzBeans.add(bmFzBean);

        for (GrxzBmFzBean b1 : bmFzBeans) {
            bmChildList = new ArrayList<>();
            for (OrganzationTreeBmBean b2 : list) {
                if (!TextUtils.isEmpty(b1.getParent().get代码()) && !TextUtils.isEmpty(b2.get上级代码())) {
                    if (b1.getParent().get代码().equals(b2.get上级代码())) {
                        bmChildList.add(b2);
                    }
                }
            }
            b1.setChild(bmChildList);
        }
        return bmFzBeans;
    }

    public List<GrxzGrFzBean> getGrFzBeans(List<OrganzationTreeGrBean> list, OrganzationTreeBmBean bmBean) {
        grFzBeans.clear();

        // Keeps only the people whose 部门代码 equals the department's 代码.
        List<OrganzationTreeGrBean> tempList = new ArrayList<>();
        for (OrganzationTreeGrBean g1 : list) {
            if (!TextUtils.isEmpty(g1.get部门代码())) {
                if (g1.get部门代码().equals(bmBean.get代码())) {
                    tempList.add(g1);
                }
            }
        }

        // Creates one group per distinct first character of 拼音, compared case-sensitively. Each
        // person with an empty 拼音 adds its own "" group, which receives no children below and is
        // then removed, so such people never appear.
        for (OrganzationTreeGrBean b1 : tempList) {
            boolean isExist = false;
            for (GrxzGrFzBean ph : grFzBeans) {
                if (!TextUtils.isEmpty(b1.get拼音())) {
                    if (String.valueOf(b1.get拼音().charAt(0)).equals(ph.getParent())) {
                        isExist = true;
                    }
                }
            }
            if (!isExist) {
                if (!TextUtils.isEmpty(b1.get部门代码())) {
                    if (b1.get部门代码().equals(bmBean.get代码())) {
                        GrxzGrFzBean grFzBean = new GrxzGrFzBean();
                        if (!TextUtils.isEmpty(b1.get拼音())) {
                            grFzBean.setParent(String.valueOf(b1.get拼音().charAt(0)));
                        } else {
                            grFzBean.setParent("");
                        }
                        grFzBeans.add(grFzBean);
                    }
                }
            }
        }
        // The order comes from SortBySzmGrxz; children are attached only after sorting.
        Collections.sort(grFzBeans, new SortBySzmGrxz());
        // Walks backwards so that remove(i) does not shift indexes not yet visited. For example,
        // "zhang", "zhao" and "li" give group "z" with two people and group "l" with one.
        for (int i = grFzBeans.size() - 1; i >= 0; i--) {
            grChildList = new ArrayList<>();
            for (OrganzationTreeGrBean b2 : tempList) {
                if (!TextUtils.isEmpty(b2.get拼音())) {
                    if (grFzBeans.get(i).getParent().equals(String.valueOf(b2.get拼音().charAt(0)))) {
                        grChildList.add(b2);
                    }
                }
            }
            grFzBeans.get(i).setChild(grChildList);
            if (grChildList.size() == 0) {
                grFzBeans.remove(i);
            }
        }
        return grFzBeans;
    }

    public void scrollTo(int position) {
        // -1 means no target position, and nothing scrolls.
        if (position != -1) {
            activity.grxzRecycleYg.scrollToPosition(position);
            // The layout manager is cast to LinearLayoutManager, and the offset of 0 pins the item
            // to the top of the list rather than merely bringing it into view.
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) activity.grxzRecycleYg.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * getTop is measured from the view's own parent, so the scroll lands on the view only when
     * that parent starts at the top of the scroll content.
     */
    public void scrollTo2(View view) {
        int vieTop = view.getTop();
        activity.scrollView.scrollTo(0, vieTop);
    }
}
