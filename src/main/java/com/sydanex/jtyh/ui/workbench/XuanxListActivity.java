/*
 * Shows a two-column grid of GirlsBean records and narrows it with several filters at once.
 * XuanxPresenter loads the data and delivers it through bindData and bindxf. bindData keeps a full
 * copy in girlsBeans, rebuilds the role chips, then calls shaix. shaix rebuilds the visible list
 * by passing girlsBeans through four filters in a fixed order: zhuangt, xiaof, zhiw, then the
 * search text. Each radio group, role chip and debounced search edit updates one filter field and
 * calls shaix again. The status and type radios are made unclickable while a list load is pending
 * and made clickable again in bindData.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.XiaofListAdapter;
import com.sydanex.jtyh.adapter.XuanxListAdapter;
import com.sydanex.jtyh.adapter.XuanxZhiwListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GirlsBean;
import com.sydanex.jtyh.net.Entity.XfItemBean;
import com.sydanex.jtyh.net.Entity.XuanxRoleBean;
import com.sydanex.jtyh.presenter.workbench.XuanxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.ToggleRadioButton;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.SpaceItemDecoration;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the ll_xfxz panel toggle and for the mLeftRl id
 * handled in onClick.
 */
public class XuanxListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rc_role)
    RecyclerView rcRole;
    @BindView(R.id.xuanx_top)
    CustomTopView xuanxTop;
    @BindView(R.id.all_radio)
    RadioButton allRadio;
    @BindView(R.id.shangb_radio)
    RadioButton shangbRadio;

    XuanxPresenter presenter;

    @BindView(R.id.kongx_radio)
    RadioButton kongxRadio;
    @BindView(R.id.zhuat_group)
    RadioGroup zhuatGroup;
    @BindView(R.id.xfxz_text)
    public TextView xfxzText;
    @BindView(R.id.ll_xfxz)
    LinearLayout llXfxz;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.xuanx_recycle)
    EmptyRecyclerView xuanxRecycle;
    @BindView(R.id.xuanx_srl)
    SwipeRefreshLayout xuanxSrl;

    /**
     * Tracks whether xfList is currently shown; only onClick flips it.
     */
    public boolean isxfxzShow;
    @BindView(R.id.xf_rc)
    RecyclerView xfRc;
    @BindView(R.id.xf_list)
    public LinearLayout xfList;

    /**
     * jues takes TYPE_WXZ, TYPE_MOT or TYPE_JIAL (TYPE_JIAL has no initializer, so it is 0), while
     * zhuangt takes TYPE_ALL, TYPE_SHANGB or TYPE_KONGXIAN and is compared with get当前状态 in shaix.
     */
    public static int TYPE_WXZ = 3;
    public static int TYPE_JIAL;
    public static int TYPE_MOT = 1;
    public static int TYPE_ALL = 0;
    public static int TYPE_SHANGB = 1;
    public static int TYPE_KONGXIAN = 2;
    @BindView(R.id.mot_radio)
    ToggleRadioButton motRadio;
    @BindView(R.id.jial_radio)
    ToggleRadioButton jialRadio;
    XuanxZhiwListAdapter zhiwListAdapter;

    XiaofListAdapter xfAdapter;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    XuanxListAdapter xuanxListAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Message code that the search handler checks before it refilters.
     */
    int EDIT_OK = 1;
    String searchStr;
    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity, the main
     * thread, where reading etSearch and updating the adapter is allowed.
     */
    private Handler mSearchHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK == msg.what) {
                // The text is read when the delayed message arrives, so only the final text after
                // a typing pause is used.
                searchStr = etSearch.getText().toString();
                shaix();
            }
        }
    };

    /**
     * Kept in a field so the same instance can be passed to removeCallbacks, which cancels a
     * pending search.
     */
    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            mSearchHandler.sendEmptyMessage(EDIT_OK);
        }
    };

    /**
     * Neutral values mean a filter is skipped: an empty zhiw, xiaof -1, and zhuangt 0 (TYPE_ALL)
     * let every record through.
     */
    String zhiw = "";
    public int jues = TYPE_WXZ;
    public int xiaof = -1;
   public int  zhuangt;


    /**
     * girlsBeans holds the full loaded list, and the sxbeans lists are reused stage buffers
     * cleared on each shaix. draftSearchBeans is replaced with a new list every time.
     */
    List<GirlsBean> girlsBeans = new ArrayList<>();
    List<GirlsBean> sxbeans = new ArrayList<>();
    List<GirlsBean> sxbeans2 = new ArrayList<>();
    List<GirlsBean> sxbeans3 = new ArrayList<>();
    List<GirlsBean> draftSearchBeans;

    /**
     * Static so the title set before launch can be read by the new instance in initTopView.
     */
    static String mTopName;

    /**
     * startActivity returns before the new activity's onCreate runs on the main thread, so
     * mTopName is already set when initTopView reads it.
     */
    public static void jumpToCurrentPage(Context context, String pageTitle) {
        Intent intent = new Intent(context, XuanxListActivity.class);
        context.startActivity(intent);
        mTopName = pageTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xx_list_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registers with the application's activity list; onClick removes it again for the mLeftRl
        // id.
        NimApplication.getInstance().addActivity(this);
        initView();
        initData();
        initTopView();

    }

    private void initView() {
        xuanxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        xuanxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The status and type radios stay unclickable until bindData re-enables them.
                setClickAble(false);
                presenter.xuanxList();
            }
        });
        xuanxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f,
                getResources().getDisplayMetrics()));


        llXfxz.setOnClickListener(this);

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Debounce: each edit cancels the pending search and schedules a new one. With
                // three characters typed 300 ms apart, shaix runs once, 1000 ms after the last
                // one.
                mSearchHandler.removeCallbacks(mSearchRunnable);
                mSearchHandler.postDelayed(mSearchRunnable, 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        zhuatGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Uses the group's current checked id. An id not in the switch leaves zhuangt
                // unchanged but still refilters.
                int radioButtonId = group.getCheckedRadioButtonId();
                switch (radioButtonId) {
                    case R.id.all_radio:
                        zhuangt = TYPE_ALL;

                        break;
                    case R.id.shangb_radio:
                        zhuangt = TYPE_SHANGB;

                        break; case R.id.kongx_radio:
                        zhuangt = TYPE_KONGXIAN;

                        break;
                }
                shaix();
            }
        });
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                switch (checkedId) {
                    // RadioGroup reports -1 when no button is checked, which resets jues to
                    // TYPE_WXZ.
                    case -1:
                        jues = TYPE_WXZ;
                        break;
                    case R.id.mot_radio:
                        jues = TYPE_MOT;

                        break;
                    case R.id.jial_radio:
                        jues = TYPE_JIAL;
                        break;
                }
                shaix();
            }
        });

        // Pull-to-refresh is allowed only while the first attached child's top is not above the
        // grid's edge, so dragging down in a scrolled grid scrolls it instead of reloading.
        xuanxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
//第一个可见子view的顶部位置
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
//设置swipeRefreshLayout是否可刷新
                xuanxSrl.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    private void initData() {
        presenter = new XuanxPresenter(this);
        setClickAble(false);

        // Both loads are requested up front, and radio clicks stay disabled until the girls list
        // arrives in bindData.
        presenter.xfList();
        presenter.xuanxList();
        rcRole.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        zhiwListAdapter = new XuanxZhiwListAdapter(this);
        // Role chips act as single-select with toggle-off. Tapping the checked chip clears it and
        // zhiw. Tapping another chip unchecks all chips first, so at most one is checked.
        zhiwListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                XuanxRoleBean xuanxRoleBean = (XuanxRoleBean) adapter.getData().get(position);
                if (xuanxRoleBean.isCheck()) {
                    xuanxRoleBean.setCheck(false);
                    zhiw = "";
                } else {

                    for (XuanxRoleBean xuanxRoleBean1 : (List<XuanxRoleBean>) adapter.getData()) {
                        xuanxRoleBean1.setCheck(false);
                    }
                    xuanxRoleBean.setCheck(true);
                    zhiw = xuanxRoleBean.getRole();
                }


                // A full refresh is needed because a tap can change the check state of several
                // chips.
                zhiwListAdapter.notifyDataSetChanged();
                shaix();
            }
        });
        rcRole.addItemDecoration(new SpaceItemDecoration(10));
        rcRole.setAdapter(zhiwListAdapter);


        // Both adapters start with no data; bindData and bindxf fill them later.
        xuanxListAdapter = new XuanxListAdapter(null, this);
        xuanxRecycle.setLayoutManager(new GridLayoutManager(this, 2));
        xuanxRecycle.addItemDecoration(new PandingItemDecoration(10));
        xuanxRecycle.setAdapter(xuanxListAdapter);
        xuanxRecycle.setEmptyView(emptyView);

        xfAdapter = new XiaofListAdapter(this, null);
        xfRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        xfRc.setAdapter(xfAdapter);
    }

    private void initTopView() {
        CustomTopBean data = new CustomTopBean(mTopName, this);
        xuanxTop.initData(data);
        xuanxTop.notifyDataSetChanged();
        xuanxTop.hideHomePic();

    }

    /**
     * A null list skips the rebuild but still re-enables the radios. Chips are the distinct
     * non-empty 职务 values in first-seen order. For example, 职务 values A, B, A, and empty give the
     * chips A and B.
     */
    public void bindData(List<GirlsBean> girlsBeans1) {
        if (girlsBeans1 != null) {
            List<XuanxRoleBean> temp = new ArrayList<>();
            for (GirlsBean girlsBean : girlsBeans1) {
                boolean no = false;
                for (XuanxRoleBean xuanxRoleBean : temp) {
                    if (xuanxRoleBean.getRole().equals(girlsBean.get职务())) {
                        no = true;
                        break;
                    }
                }
                if (!no && !TextUtils.isEmpty(girlsBean.get职务())) {
                    XuanxRoleBean xuanxRoleBean = new XuanxRoleBean();
                    xuanxRoleBean.setRole(girlsBean.get职务());
                    temp.add(xuanxRoleBean);
                }
            }
            zhiwListAdapter.setNewData(temp);

            girlsBeans.clear();
            // The records are copied into girlsBeans, so later changes to the caller's list do not
            // affect filtering.
            girlsBeans.addAll(girlsBeans1);

            shaix();
        }
        setClickAble(true);
    }

    /**
     * Each stage either copies the previous list when its field is neutral or keeps only the
     * matches. For example, with zhuangt 2, xiaof -1, zhiw "A" and no search text, the result is
     * the records whose state is 2 and whose 职务 equals "A".
     */
    public void shaix() {
        sxbeans.clear();

        if (zhuangt == 0) {
            sxbeans.addAll(girlsBeans);
        } else
            for (GirlsBean girlsBean : girlsBeans) {
                // Exact int comparison, so only records whose state equals zhuangt pass.
                if (girlsBean.get当前状态() == zhuangt) {
                    sxbeans.add(girlsBean);
                }
            }

        sxbeans2.clear();
        if (xiaof == -1) {
            sxbeans2.addAll(sxbeans);
        } else
            for (GirlsBean girlsBean : sxbeans) {
                if (girlsBean.get小费() == xiaof) {
                    sxbeans2.add(girlsBean);
                }
            }


        sxbeans3.clear();
        if (TextUtils.isEmpty(zhiw)) {
            sxbeans3.addAll(sxbeans2);
        } else
            for (GirlsBean girlsBean : sxbeans2) {
                // Calling equals on zhiw means a record with a null 职务 simply fails to match.
                if (zhiw.equals(girlsBean.get职务())) {
                    sxbeans3.add(girlsBean);
                }
            }


        // 搜索框
        draftSearchBeans = new ArrayList<>();
        if (TextUtils.isEmpty(searchStr)) {
            // 搜索框为空，用原始列表
            draftSearchBeans.addAll(sxbeans3);
        } else {
            // 根据搜索条件过滤列表
            for (GirlsBean data : sxbeans3) {
                // A case-sensitive substring match on any one of three fields is enough. Null or
                // empty fields never match. For example, searchStr "13" keeps a record whose 手机
                // contains "13".
                boolean bName = !TextUtils.isEmpty(data.get姓名()) && data.get姓名().contains(searchStr);
                boolean bPhone = !TextUtils.isEmpty(data.get手机()) && data.get手机().contains(searchStr);
                boolean bnickName = !TextUtils.isEmpty(data.get艺名()) && data.get艺名().contains(searchStr);
                if (bName || bPhone || bnickName) {
                    draftSearchBeans.add(data);
                }
            }
        }


        // The adapter gets a newly built list, so the stage buffers can be cleared on the next
        // pass without affecting what is displayed.
        xuanxListAdapter.setList(draftSearchBeans);
        xuanxListAdapter.notifyDataSetChanged();
    }

    /**
     * Adds an entry at index 0 with 小费 -1, the value shaix treats as no xiaof filter. The caller's
     * list is changed in place, so it must support add.
     */
    public void bindxf(List<XfItemBean> xfItemBeans) {
        XfItemBean x = new XfItemBean();
        x.set小费(-1);
        x.setDefaut("默认");
        xfItemBeans.add(0, x);
        xfAdapter.setList(xfItemBeans);
        xfAdapter.notifyDataSetChanged();
    }

    /**
     * Only these four buttons are toggled; allRadio, the role chips and the search box stay
     * usable.
     */
    public void setClickAble(boolean a) {
        shangbRadio.setClickable(a);
        kongxRadio.setClickable(a);
        motRadio.setClickable(a);
        jialRadio.setClickable(a);

    }

    public void setRefresh(boolean a) {
        xuanxSrl.setRefreshing(a);

    }


    @Override
    public void onClick(View nid) {
        NimApplication.getMaxQueryDate();
        int id = nid.getId();
        // ll_xfxz toggles the xiaof panel, mLeftRl deregisters the activity, and any other id does
        // nothing further.
        if (id != R.id.ll_xfxz) {
            if (id != R.id.mLeftRl) {
                return;
            }
            NimApplication.getInstance().removeActivity(this);
            return;
        }
        if (this.isxfxzShow) {
            this.isxfxzShow = false;
            // INVISIBLE hides the panel but keeps its layout space.
            this.xfList.setVisibility(View.INVISIBLE);
            return;
        }
        this.isxfxzShow = true;
        this.xfList.setVisibility(View.VISIBLE);
    }

}
