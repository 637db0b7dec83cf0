/*
 * Shows a dish ordering screen: dishes grouped under categories, a category drawer, a text filter
 * over dish names, and popups that add plain dishes or set-meal choices to a cart held in the
 * static gwcList. Callers start it through jumpToCurrentPage, which stores the order context in
 * static fields before launching. onCreate then binds views, builds the adapters and calls
 * presenter.clList(). bindCaiLeiData, bindJslb, setRefresh and jsChecked are public entry points
 * that update the screen, and bindJslb needs caiLeiItemBeans already set because it groups dishes
 * by them. Every cart change ends in sxCart, which recomputes the total and count shown at the
 * bottom.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CaiLeiLinearAdapter;
import com.sydanex.jtyh.adapter.DiandListAdapter;
import com.sydanex.jtyh.adapter.JsSearchListAdapter;
import com.sydanex.jtyh.adapter.XuanPListAdapter;
import com.sydanex.jtyh.net.Entity.CaiLeiItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.JslbItemBean2;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.presenter.workbench.DingdPresenter;
import com.sydanex.jtyh.selfUi.AdderView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;
import com.sydanex.jtyh.util.Pinyin;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener so a single onClick handles taps by view id: list toggle, cart,
 * drawer button, back and the right header area.
 */
public class DiandListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.dd_top)
    CustomTopView ddTop;
    @BindView(R.id.dd_search)
    public EditText ddSearch;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.dd_recycle)
    EmptyRecyclerView ddRecycle;
    @BindView(R.id.dd_srl)
    SwipeRefreshLayout ddSrl;
    @BindView(R.id.cl_recycle)
    RecyclerView clRecycle;
    @BindView(R.id.right_layout)
    LinearLayout rightLayout;
    @BindView(R.id.dd_dra)
    DrawerLayout ddDra;
    @BindView(R.id.hej)
    TextView hej;
    @BindView(R.id.gwcsl)
    TextView gwcsl;
    @BindView(R.id.gwc)
    FrameLayout gwc;
    @BindView(R.id.ftmc)
    TextView ftmc;
    @BindView(R.id.search_recycle)
    EmptyRecyclerView searchRecycle;
    @BindView(R.id.ll_left)
    FrameLayout llLeft;
    @BindView(R.id.caid)
    ImageView caid;
    @BindView(R.id.kzse)
    TextView kzse;
    @BindView(R.id.list_change)
    ImageView listChange;
    DiandListAdapter diandListAdapter;
    CaiLeiLinearAdapter caiLeiListAdapter;
    public JsSearchListAdapter jsSearchListAdapter;
    @BindView(R.id.empty_view2)
    TextView emptyView2;
    @BindView(R.id.search_ll)
    LinearLayout searchLl;
    public PopupWindow gwcpop;
    public View contentView;
    /**
     * Static, so the cart outlives this activity instance and any code can read it as
     * DiandListActivity.gwcList. Entries with the same dish name, or the same set choices, are
     * merged instead of duplicated.
     */
    public static List<QrddBean> gwcList = new ArrayList<>();//存放购物车列表

    /**
     * Order context written by jumpToCurrentPage before the activity starts and read in initView
     * and initData. Being static, a value stays until the next jump overwrites it.
     */
    static String mFtmc;
    static String mFtdm;
    public static String mZdh;
    /**
     * Only the five-argument jumpToCurrentPage sets this, so the four-argument form leaves
     * whatever value was stored before.
     */
    static String zse;
    /**
     * Holds one JslbItemBean2 per category and is rebuilt by bindJslb. jsList keeps the flat dish
     * list that the search filter scans.
     */
    List<JslbItemBean2> ddList = new ArrayList<>();
    List<CaiLeiItemBean> caiLeiItemBeans;
    public DingdPresenter presenter;
    List<JslbItemBean> jsList;
    List<JslbItemBean> searchList = new ArrayList<>();
    public PopupWindow tcpPop;
    public View tcView;
    public XuanPListAdapter xuanxListAdapter;
    /**
     * Scratch sum of the chosen set-meal quantities. It is reset to 0 on both paths of the save
     * click so that the next click starts from zero.
     */
    public int actualValue;
    /**
     * Scratch flag for the duplicate check in the two add-to-cart handlers. Each handler sets it
     * back to false after use.
     */
    public static boolean isHas;//是否购物车已存在

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        tm();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diand_list);
        // Views must be bound after setContentView and before initView, which dereferences them at
        // once. initView's listeners touch presenter only when they fire, so creating it later in
        // initData still works.
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        WaterMarkUtil.showWatermarkView(this);
    }

    public void initView() {
        listChange.setOnClickListener(this);
        gwc.setOnClickListener(this);
        // Locked closed so a swipe cannot open the drawer, while the openDrawer calls in onClick
        // still open it.
        ddDra.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        ddSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        //刷新数据
        ddSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads the dishes for the current mZdh. setRefresh(false) is
                // the way to stop the spinner.
                presenter.getJsList(mZdh);//刷新菜品列表
            }
        });
        ddSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the result panel. Otherwise every dish whose
                // Pinyin.getPinYinHeadChar result contains the typed text, compared
                // case-sensitively, is collected. For example, if that result is "hgr", typing
                // "gr" matches and "GR" does not.
                if (!TextUtils.isEmpty(ddSearch.getText().toString())) {
                    searchList.clear();
                    // jsList is null until bindJslb has run, so typing before the dishes load
                    // yields an empty result list.
                    for (int i = 0; jsList != null && i < jsList.size(); i++) {
                        if (Pinyin.getPinYinHeadChar(jsList.get(i).get菜品名称()).indexOf(ddSearch.getText().toString()) != -1) {
                            searchList.add(jsList.get(i));
                        }
                    }
                    jsSearchListAdapter.setList(searchList);
                    jsSearchListAdapter.notifyDataSetChanged();
                    searchLl.setVisibility(View.VISIBLE);
                } else {
                    searchLl.setVisibility(View.GONE);
                }
            }
        });
        ddRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second half of a two-step scroll whose state lives in the presenter. When
                // scrolling stops while mShouldScroll is set, the flag is cleared first so the
                // follow-up move runs only once.
                if (presenter.mShouldScroll && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    presenter.mShouldScroll = false;

                    presenter.smoothMoveToPosition(ddRecycle, presenter.mToPosition);
                }
            }
        });
        ddDra.setScrimColor(Color.TRANSPARENT);
        ddDra.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                //获取抽屉的实际宽度
                float width = drawerView.getMeasuredWidth();
                // Moves caid left by the drawer's visible width: translation = -width ×
                // slideOffset. A 300 px drawer half open (0.5) gives -150 px, and fully open gives
                // -300 px.
                float scale = 1 - slideOffset;
                caid.setTranslationX(width * (scale - 1));
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
        caid.setOnClickListener(this);
        //隐藏控制总额
        if (TextUtils.isEmpty(zse)) {
            kzse.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the order number and the two ft values in static fields, then starts the page. The
     * fields must be set before startActivity because onCreate reads them rather than intent
     * extras.
     */
    public static void jumpToCurrentPage(Context mContext, String zdh, String ftmc, String ftdm) {
        mZdh = zdh;
        mFtmc = ftmc;
        mFtdm = ftdm;
        Intent intent = new Intent(mContext, DiandListActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Same as the four-argument form, but also sets zse, which keeps the kzse line visible.
     */
    public static void jumpToCurrentPage(Context mContext, String zdh, String ftmc, String ftdm, String kzse) {
        mZdh = zdh;
        mFtmc = ftmc;
        mFtdm = ftdm;
        zse = kzse;
        Intent intent = new Intent(mContext, DiandListActivity.class);
        mContext.startActivity(intent);
    }


    /**
     * 初始化数据
     */
    public void initData() {
        // When zse is null this text ends in "null", but initView has already hidden the label in
        // that case.
        kzse.setText(getStrings(R.string.kze) + zse);
        ftmc.setText(StringUtils.getText(mFtmc));
        presenter = new DingdPresenter(this);
        presenter.clList();
        diandListAdapter = new DiandListAdapter(null, this);
        caiLeiListAdapter = new CaiLeiLinearAdapter(null, this);
        jsSearchListAdapter = new JsSearchListAdapter(null, this);
        ddRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ddRecycle.setAdapter(diandListAdapter);
        ddRecycle.setEmptyView(emptyView);
        // Replaces the instance created a few lines above, so clRecycle uses this second adapter.
        caiLeiListAdapter = new CaiLeiLinearAdapter(null, this);
        clRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        clRecycle.addItemDecoration(new PandingItemDecoration(10));
        clRecycle.setAdapter(caiLeiListAdapter);
        searchRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        searchRecycle.setAdapter(jsSearchListAdapter);
        searchRecycle.setEmptyView(emptyView2);
    }

    /**
     * 初始化标题
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.diand), this);
        ddTop.initData(customTopBean);
        ddTop.notifyDataSetChanged();
    }

    /**
     * Groups allList under caiLeiItemBeans in category order: for each category it gathers the
     * dishes whose 菜类名称 equals the category's and adds one JslbItemBean2 for it. A category with
     * no dishes still gets an entry with its name and no data set. Dishes whose category is not
     * listed stay out of ddList but remain searchable through jsList. Requires bindCaiLeiData to
     * have set caiLeiItemBeans.
     */
    public void bindJslb(List<JslbItemBean> allList) {
        JslbItemBean2 jslbItemBean2;
        List<JslbItemBean> lisj;
        ddList.clear();
        for (CaiLeiItemBean caiLeiItemBean : caiLeiItemBeans) {
            jslbItemBean2 = new JslbItemBean2();
            jslbItemBean2.setClmc(caiLeiItemBean.get菜类名称());
            lisj = new ArrayList<>();
            for (JslbItemBean jslbItemBean : allList) {
                if (jslbItemBean.get菜类名称().equals(caiLeiItemBean.get菜类名称())) {
                    // Creates a fresh bean on each match, but all of them share lisj, so the one
                    // kept after the loop holds every matched dish.
                    jslbItemBean2 = new JslbItemBean2();
                    jslbItemBean2.setClmc(jslbItemBean.get菜类名称());
                    lisj.add(jslbItemBean);
                    jslbItemBean2.setData(lisj);
                }
            }
            ddList.add(jslbItemBean2);
        }
        jsList = allList;
        diandListAdapter.setList(ddList);
        diandListAdapter.notifyDataSetChanged();

    }

    /**
     * Closes the drawer if it is open, then places ddList position num at the top of the list with
     * zero offset. A num of -1 means no scroll.
     */
    public void jsChecked(int num) {
        if (ddDra.isDrawerOpen(rightLayout)) {
            ddDra.closeDrawer(rightLayout);
        }
        if (num != -1) {
            ddRecycle.scrollToPosition(num);
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) ddRecycle.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(num, 0);
        }

    }

    /**
     * Keeps the categories for bindJslb's grouping and shows them in the drawer list.
     */
    public void bindCaiLeiData(List<CaiLeiItemBean> caiLeiItemBeans) {
        this.caiLeiItemBeans = caiLeiItemBeans;
        caiLeiListAdapter.setList(caiLeiItemBeans);
        caiLeiListAdapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean position) {
        ddSrl.setRefreshing(position);
    }

    /**
     * Quantity taken from the AdderView. It starts at 1 and is not reset between popups, so it
     * carries the last value chosen.
     */
    int addNum = 1;

    //菜品加入购物车弹窗
    public void showGwcPop(JslbItemBean jslbItemBean) {
        String name = jslbItemBean.get菜品名称();
        String price = String.valueOf(jslbItemBean.get单价());
        contentView = LayoutInflater.from(this).inflate(R.layout.gwc_pop, null);
        ImageView jspic = contentView.findViewById(R.id.js_pic);
        TextView jsmc = contentView.findViewById(R.id.jsmc);
        TextView jsjg = contentView.findViewById(R.id.jsjg);
        TextView addcart = contentView.findViewById(R.id.addcart);
        AdderView jssl = contentView.findViewById(R.id.jssl);
        jsmc.setText(StringUtils.getText(name));
        jsjg.setText(StringUtils.getText(price) + getStrings(R.string.fen3));
        // Any count from 0 up is allowed, so adding with 0 still creates or updates a cart entry
        // with quantity 0.
        jssl.setMaxValue(Integer.MAX_VALUE);
        jssl.setMinValue(0);
        jssl.setOnValueChangeListene(new AdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                addNum = value;
            }
        });
        addcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QrddBean qrddBean = new QrddBean();
                qrddBean.setShul(addNum);
                qrddBean.setData(jslbItemBean);
                // Merges by dish name: an existing entry's quantity grows by addNum, so 2 already
                // in the cart plus 3 gives 5. Otherwise qrddBean is appended.
                for (QrddBean bean : gwcList) {//循环所有已加入购物车的菜品
                    if (bean.getData().get菜品名称().equals(jslbItemBean.get菜品名称())) {
                        int num = bean.getShul();
                        bean.setShul(num + addNum);
                        isHas = true;
                        break;
                    }
                }
                if (!isHas) gwcList.add(qrddBean);
                isHas = false;
                sxCart();
                gwcpop.dismiss();
                jsSearchListAdapter.notifyDataSetChanged();
            }
        });
        gwcpop = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        gwcpop.setFocusable(true);
        // A background drawable is set so that outside touches can dismiss the popup.
        gwcpop.setBackgroundDrawable(new BitmapDrawable());
        gwcpop.setOutsideTouchable(true);
        gwcpop.setTouchable(true);
        gwcpop.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置弹出窗动画
        gwcpop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity when the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * Builds the set-meal popup listing taocItemBeanList through XuanPListAdapter. The save button
     * checks the summed choices against the adapter's maxValue and adds one set to the cart. Like
     * showGwcPop, it only prepares tcpPop.
     */
    public void showTcPop(final List<TaocItemBean> taocItemBeanList, String xpl, final JslbItemBean jslbItemBean) {
        tcView = LayoutInflater.from(this).inflate(R.layout.gwc_tcxp_pop, null);
        TextView xp = tcView.findViewById(R.id.xuanp);
        TextView bctc = tcView.findViewById(R.id.bctc);
        RecyclerView tcRecycle = tcView.findViewById(R.id.tcxp_recycle);
        tcRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //套餐选配列表
        xuanxListAdapter = new XuanPListAdapter(taocItemBeanList, this);
        tcRecycle.setAdapter(xuanxListAdapter);
        tcpPop = new PopupWindow(tcView,
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        tcpPop.setFocusable(true);
        tcpPop.setBackgroundDrawable(new BitmapDrawable());
        tcpPop.setOutsideTouchable(true);
        tcpPop.setTouchable(true);
        tcpPop.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置弹出窗动画
        tcpPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        bctc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choices of 1, 2 and 0 with a maxValue of 2 sum to 3, so a toast shows and
                // nothing is added.
                for (TaocItemBean bean : xuanxListAdapter.getList()) {
                    actualValue += bean.get数量();
                }
                if (actualValue > xuanxListAdapter.maxValue) {
                    Toast.makeText(DiandListActivity.this, "总数量不可大于" + xuanxListAdapter.maxValue, Toast.LENGTH_SHORT).show();
                    actualValue = 0;
                    return;
                } else {
                    actualValue = 0;
                    QrddBean qrddBean = new QrddBean();
                    qrddBean.setShul(1);
                    qrddBean.setData(jslbItemBean);
                    qrddBean.setTc("配送");
                    qrddBean.setTaocItemBeans(xuanxListAdapter.getList());
                    // An entry counts as the same set when its dish name matches and every choice
                    // quantity matches position by position. The first such entry gets +1 instead
                    // of a new entry being added. The new list is indexed using each entry's size,
                    // so the comparison relies on both lists having the same order and length.
                    for (QrddBean bean : gwcList) {
                        for (int i = 0; i < bean.getTaocItemBeans().size(); i++) {
                            if (!bean.getData().get菜品名称().equals(jslbItemBean.get菜品名称()) || bean.getTaocItemBeans().get(i).get数量() != xuanxListAdapter.getList().get(i).get数量()) {
                                isHas = false;
                                break;
                            }
                            isHas = true;
                        }
                        if (isHas) {
                            bean.setShul(bean.getShul() + 1);
                            break;
                        }
                    }
                    if (!isHas) gwcList.add(qrddBean);
                    isHas = false;
                    sxCart();
                    tcpPop.dismiss();
                }
            }
        });
        xp.setText(getStrings(R.string.xuanp) + "：" + xpl);
    }

    /**
     * Accumulators for sxCart, zeroed after each use.
     */
    double hj;
    int shul;

    //刷新购物车总额和购物车数量
    public void sxCart() {
        for (QrddBean bean : gwcList) {
            hj += bean.getShul() * bean.getData().get单价();
            shul += bean.getShul();
        }
        hej.setText(getStrings(R.string.hj) + hj + getStrings(R.string.yuan));
        hj = 0;
        gwcsl.setText(String.valueOf(shul));
        shul = 0;
        if (gwcList.size() > 0) {
            gwcsl.setVisibility(View.VISIBLE);
        } else {
            gwcsl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // gwcList is static and may have changed while this page was stopped, so the totals are
        // recomputed on return.
        sxCart();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.list_change: {
                // Toggles the adapter's ispic flag and the matching icon, then redraws the list.
                if (diandListAdapter.ispic) {
                    diandListAdapter.ispic = false;
                    listChange.setImageDrawable(getResources().getDrawable(R.drawable.caid_zs));
                    diandListAdapter.notifyDataSetChanged();
                } else {
                    diandListAdapter.ispic = true;
                    listChange.setImageDrawable(getResources().getDrawable(R.drawable.caid2_zs));
                    diandListAdapter.notifyDataSetChanged();
                }
            }
            break;
            case R.id.gwc://点击购物车
                // Opens the cart page with the same mZdh and mFtmc.
                QrddActivity.jumpToCurrentPage(this, mZdh, mFtmc);
                break;
            case R.id.caid:
                if (!ddDra.isDrawerOpen(rightLayout)) {
                    ddDra.openDrawer(rightLayout);
                } else {
                    ddDra.closeDrawer(rightLayout);
                }
                break;
            case R.id.mLeftRl://返回键
                finish();
                break;
            // Unlike caid, this only opens the drawer and never closes it.
            case R.id.ll_right:
                if (!ddDra.isDrawerOpen(rightLayout)) {
                    ddDra.openDrawer(rightLayout);
                }
                break;
            default:
                break;
        }
    }

}
