/*
 * Shows a three-column grid of GirlsBean items that the user narrows with a status radio group, a
 * department popup and a service-fee popup. initData creates the presenter and asks it for the fee
 * options and the full list. bindxf takes fee options and builds the fee popup. bindData takes a
 * list, builds the department choices from it and keeps an unfiltered copy in girlsBeans. Every
 * filter change and every new list reruns shaix, which chains three passes through shared lists
 * before updating the adapter. Two flags keep the popups from being open together.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.XuanxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GirlsBean;
import com.sydanex.jtyh.net.Entity.XfItemBean;
import com.sydanex.jtyh.net.Entity.XuanxRoleBean;
import com.sydanex.jtyh.presenter.workbench.XuanxNewPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.DepartmentPopupWindow;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.JscxTipPopupWindow;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.GridSpacingItemDecoration;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class XuanxNewListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.xuanx_top)
    CustomTopView xuanxTop;
    @BindView(R.id.bmxz_text)
    TextView bmxzText;
    @BindView(R.id.ll_bmxz)
    LinearLayout llBmxz;
    @BindView(R.id.xfxz_text)
    TextView xfxzText;
    @BindView(R.id.ll_xfxz)
    LinearLayout llXfxz;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.xuanx_recycle)
    EmptyRecyclerView xuanxRecycle;
    @BindView(R.id.xuanx_srl)
    SwipeRefreshLayout xuanxSrl;
    @BindView(R.id.all_radio)
    RadioButton allRadio;
    @BindView(R.id.shangb_radio)
    RadioButton shangbRadio;
    @BindView(R.id.kongx_radio)
    RadioButton kongxRadio;
    @BindView(R.id.zhuat_group)
    RadioGroup zhuatGroup;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    /**
     * Selected department. The value "默认" turns the department pass in shaix off, and bindData
     * restores it each time it gets a list.
     */
    String zhiw = "默认";
    /**
     * Status codes compared with get当前状态() in shaix. With TYPE_ALL the status test is skipped
     * entirely.
     */
    public static int TYPE_ALL = 0;
    public static int TYPE_SHANGB = 1;
    public static int TYPE_KONGXIAN = 2;
    public static int TYPE_WXZ = 3;
    public int jues = TYPE_WXZ;
    XuanxListAdapter xuanxListAdapter;
    DepartmentPopupWindow departmentPopupWindow;
    /**
     * Status filter set by the radio group. It starts at 0, which equals TYPE_ALL, so nothing is
     * filtered by status until another button is checked.
     */
    public int zhuangt;
    XuanxNewPresenter presenter;
    /**
     * True while the department popup is open. onClick checks it together with isxfxzShow so that
     * only one popup shows at a time.
     */
    public boolean isRoleShow;
    public boolean isxfxzShow;
    /**
     * Selected fee. The value -1 matches the placeholder entry that bindxf adds and turns the fee
     * pass off.
     */
    public int xiaof = -1;
    JscxTipPopupWindow jscxTipPopupWindow;
    /**
     * Unfiltered list as last given to bindData. Each sxbeans list holds one pass of shaix and is
     * cleared and reused rather than reallocated.
     */
    List<GirlsBean> girlsBeans = new ArrayList<>();
    List<GirlsBean> sxbeans = new ArrayList<>();
    List<GirlsBean> sxbeans2 = new ArrayList<>();
    List<GirlsBean> sxbeans3 = new ArrayList<>();
    /**
     * Static so that jumpToCurrentPage can set the title without an instance. initTopView reads it
     * while the screen is being created.
     */
    static String mTopName;

    public static void jumpToCurrentPage(Context mContext, String topNmae) {
        Intent intent = new Intent(mContext, XuanxNewListActivity.class);
        mContext.startActivity(intent);
        mTopName = topNmae;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xx_list_new_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) WaterMarkUtil.showWatermarkView(this);
        // Registers the screen with the application's activity list. The mLeftRl case in onClick
        // removes it again.
        NimApplication.getInstance().addActivity(this);
        // initView attaches listeners that use presenter and xuanxListAdapter. initData creates
        // both right after it, within the same onCreate call.
        initView();
        initData();
        initTopView();

    }

    private void initView() {
        initFrameDark();
        darkButton.setOnClickListener(this);
        llBmxz.setOnClickListener(this);
        llXfxz.setOnClickListener(this);
        xuanxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // A pull makes the status buttons unclickable until bindData re-enables them. It then
        // reloads only the list, not the fee options.
        xuanxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setClickAble(false);
                presenter.xuanxList();
            }
        });
        // Moves the spinner's end position to 24dp, converted to pixels for the display density.
        xuanxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        llXfxz.setOnClickListener(this);
        // Maps the checked button to a status code, then refilters the list already held in memory
        // without a new request.
        zhuatGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.all_radio:
                        zhuangt = TYPE_ALL;
                        break;
                    case R.id.shangb_radio:
                        zhuangt = TYPE_SHANGB;

                        break;
                    case R.id.kongx_radio:
                        zhuangt = TYPE_KONGXIAN;
                        break;
                }
                shaix();
            }
        });
        // Pull-to-refresh is enabled only while the first laid-out child's top is at or below the
        // list's top. Once the list is scrolled, that top goes negative and the pull gesture is
        // disabled, so it does not compete with scrolling back up.
        xuanxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0)
                                ? 0 : recyclerView.getChildAt(0).getTop();
                xuanxSrl.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    private void initData() {
        // The adapter starts with no data; shaix supplies every list it shows.
        xuanxListAdapter = new XuanxListAdapter(null, this);
        xuanxRecycle.setLayoutManager(new GridLayoutManager(this, 3));
        // The span count given to the decoration must match the layout manager's 3 columns, with
        // gaps of 5dp converted to pixels.
        xuanxRecycle.addItemDecoration(new GridSpacingItemDecoration(3, Utils.dip2px(this, 5), true));
        xuanxRecycle.setAdapter(xuanxListAdapter);
        xuanxRecycle.setEmptyView(emptyView);
        presenter = new XuanxNewPresenter(this);
        // The status buttons stay unclickable until bindData handles the first list.
        setClickAble(false);
        presenter.xfList();
        presenter.xuanxList();
    }

    /**
     * Rebuilds the department popup for each new list. Picking an entry stores its role in zhiw.
     * The label shows the placeholder for "默认" and the role name otherwise. The dim frame is then
     * hidden and the list refiltered.
     */
    private void initRolePopup(List<XuanxRoleBean> roleBeanList) {
        departmentPopupWindow = new DepartmentPopupWindow(this, roleBeanList);
        departmentPopupWindow.setOnCheckListenner(new DepartmentPopupWindow.OnCheckListenner() {
            @Override
            public void onCheck(XuanxRoleBean bean) {
                isRoleShow = false;
                zhiw = bean.getRole();
                if (zhiw.equals("默认")) {
                    bmxzText.setText("部门");
                } else {
                    bmxzText.setText(zhiw);
                }
                frameDark.setVisibility(View.GONE);
                shaix();
            }
        });
    }

    private void initTipPopup(List<XfItemBean> tipList) {
        jscxTipPopupWindow = new JscxTipPopupWindow(this, tipList);
        jscxTipPopupWindow.setOnCheckListenner(new JscxTipPopupWindow.OnCheckListenner() {
            @Override
            public void onCheck(XfItemBean bean) {
                isxfxzShow = false;
                frameDark.setVisibility(View.GONE);
                // A value of -1 comes only from the placeholder entry added in bindxf, so choosing
                // it resets the label and turns the fee pass off.
                xiaof = bean.get小费();
                if (xiaof == -1) {
                    xfxzText.setText("服务费");
                } else {
                    xfxzText.setText(String.valueOf(xiaof));
                }
                shaix();
            }
        });
    }

    /**
     * Sets the frame's foreground to about half opacity (127 of 255) so the popups appear over a
     * dimmed list. Without a foreground nothing changes.
     */
    private void initFrameDark() {
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
    }

    /**
     * Passes mTopName and this activity to the top bar, then hides its home icon.
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        xuanxTop.initData(customTopBean);
        xuanxTop.notifyDataSetChanged();
        xuanxTop.hideHomePic();
    }

    /**
     * Collects distinct, non-empty department names in the order first seen, using a linear search
     * per item. For example, departments A, B, A and an empty one give [默认, A, B] once the checked
     * default is put first. The department filter resets to "默认", while the status and fee choices
     * carry over into shaix. A null list leaves the old data and popup in place. In both cases the
     * status buttons become clickable again.
     */
    public void bindData(List<GirlsBean> beans) {
        if (beans != null) {
            List<XuanxRoleBean> roleBeanList = new ArrayList<>();
            for (GirlsBean gb : beans) {
                boolean isBrole = false;
                for (XuanxRoleBean xr : roleBeanList) {
                    // The stored role is the receiver of equals, so a null department on gb does
                    // not throw here. Null or empty names are excluded just below.
                    if (xr.getRole().equals(gb.get部门名称())) {
                        isBrole = true;
                        break;
                    }
                }
                if (!isBrole && !TextUtils.isEmpty(gb.get部门名称())) {
                    XuanxRoleBean xuanxRoleBean = new XuanxRoleBean();
                    xuanxRoleBean.setRole(gb.get部门名称());
                    roleBeanList.add(xuanxRoleBean);
                }
            }
            XuanxRoleBean xuanxDefaut = new XuanxRoleBean();
            xuanxDefaut.setRole("默认");
            xuanxDefaut.setCheck(true);
            roleBeanList.add(0, xuanxDefaut);
            initRolePopup(roleBeanList);
            zhiw = "默认";
            bmxzText.setText("部门");
            girlsBeans.clear();
            girlsBeans.addAll(beans);
            shaix();
        }
        setClickAble(true);
    }

    // Filters the list by status, then service fee, then department.
    public void shaix() {
        // Each pass refills its own list from the previous one, so repeated calls are harmless.
        // For example, with status 1, fee 20 and department A, only items matching all three reach
        // sxbeans3.
        sxbeans.clear();
        if (zhuangt == TYPE_ALL) {
            sxbeans.addAll(girlsBeans);
        } else {
            for (GirlsBean gb : girlsBeans) {
                if (gb.get当前状态() == zhuangt) {
                    sxbeans.add(gb);
                }
            }
        }
        sxbeans2.clear();
        if (xiaof == -1) {
            sxbeans2.addAll(sxbeans);
        } else {
            for (GirlsBean gb : sxbeans) {
                if (gb.get小费() == xiaof) {
                    sxbeans2.add(gb);
                }
            }
        }
        sxbeans3.clear();
        // Items whose department is null never match a chosen department, because zhiw is the
        // receiver of equals below.
        if ("默认".equals(zhiw)) {
            sxbeans3.addAll(sxbeans2);
        } else {
            for (GirlsBean gb : sxbeans2) {
                if (zhiw.equals(gb.get部门名称())) {
                    sxbeans3.add(gb);
                }
            }
        }
        // The adapter receives the shared sxbeans3 instance and is told the whole data set
        // changed.
        xuanxListAdapter.setList(sxbeans3);
        xuanxListAdapter.notifyDataSetChanged();
    }

    /**
     * Inserts a placeholder with fee -1 at index 0 of the given list itself. The caller's list
     * must therefore be mutable, and it is changed. The fee popup is then rebuilt from that list.
     */
    public void bindxf(List<XfItemBean> beans) {
        XfItemBean xfItemBean = new XfItemBean();
        xfItemBean.set小费(-1);
        xfItemBean.setDefaut("默认");
        beans.add(0, xfItemBean);
        initTipPopup(beans);
    }

    /**
     * Toggles only the two specific status buttons; allRadio is left untouched.
     */
    public void setClickAble(boolean clickAble) {
        shangbRadio.setClickable(clickAble);
        kongxRadio.setClickable(clickAble);
    }

    public void setRefresh(boolean isRefresh) {
        xuanxSrl.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // Ignored while the fee popup is open; otherwise toggles the department popup. On
            // opening, the dim frame appears 100 ms after the popup is shown. On closing, it is
            // hidden at once. Before bindData has built the popup, a click does nothing.
            case R.id.ll_bmxz:
                if (isxfxzShow) {
                    return;
                }
                if (isRoleShow) {
                    isRoleShow = false;
                    departmentPopupWindow.dismiss();
                    frameDark.setVisibility(View.GONE);
                } else if (departmentPopupWindow != null) {
                    isRoleShow = true;
                    departmentPopupWindow.showAsDropDown(llBmxz);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            frameDark.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
                break;
            // Mirrors the department case for the fee popup, which exists only after bindxf has
            // run.
            case R.id.ll_xfxz:
                if (isRoleShow) {
                    return;
                }
                if (isxfxzShow) {
                    isxfxzShow = false;
                    jscxTipPopupWindow.dismiss();
                    frameDark.setVisibility(View.GONE);
                } else if (jscxTipPopupWindow != null) {
                    isxfxzShow = true;
                    jscxTipPopupWindow.showAsDropDown(llXfxz);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            frameDark.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }
                break;
            // Removes this activity from the application's activity list.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
                break;
        }
    }
}
