/*
 * Displays records fetched by GgcxListPresenter for a date range, either per department (type 0,
 * the zub views) or per person (type 1, the ger views). Each type has a list, a totals row and a
 * chart page rendered in a WebView. The shared fields sd and ed hold the range last requested, so
 * pull-to-refresh and a type switch re-query with it. Each date mode keeps its own start/end pair,
 * and the current* fields act as a cursor for stepping. Ranges change through the mode chooser,
 * the previous/next controls in onClick, the pop-up pickers, onMessageEvent and the native date
 * dialog; results arrive in bindBm and bindGr, which also reapply the search text.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GgcxGerListAdapter;
import com.sydanex.jtyh.adapter.GgcxZubListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GgcxBmhzBean;
import com.sydanex.jtyh.net.Entity.GgcxBmhzItemBean;
import com.sydanex.jtyh.net.Entity.GgcxGrhzBean;
import com.sydanex.jtyh.net.Entity.GgcxGrhzItemBean;
import com.sydanex.jtyh.net.Resp.GgcxBmhzResp;
import com.sydanex.jtyh.net.Resp.GgcxGrhzResp;
import com.sydanex.jtyh.presenter.workbench.GgcxListPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.Pinyin;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnClickListener so one onClick handles every date control registered in initDateView;
 * the view fields are filled by ButterKnife.bind in onCreate and are null before it.
 */
public class GgcxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.zub_taif)
    TextView zubTaif;
    @BindView(R.id.zub_renc)
    TextView zubRenc;
    @BindView(R.id.zub_hj)
    TextView zubHj;
    @BindView(R.id.ger_taif)
    TextView gerTaif;
    @BindView(R.id.ger_renc)
    TextView gerRenc;
    @BindView(R.id.ger_hj)
    TextView gerHj;
    @BindView(R.id.ggcx_top)
    CustomTopView ggcxTop;
    @BindView(R.id.ggcx_search)
    EditText ggcxSearch;
    /**
     * Title for the top bar, read in initTopView; static so jumpToCurrentPage can set it for the
     * instance being launched, and cleared again in onDestroy.
     */
    static String mTopName = "";
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ggcx_web)
    WebView ggcxWeb;
    @BindView(R.id.ggcx_srl)
    VerticalSwipeRefreshLayout ggcxSrl;
    @BindView(R.id.ggcx_sroll)
    NestedScrollView ggcxSroll;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ggcx_gr_web)
    WebView ggcxGrWeb;
    @BindView(R.id.zub)
    RadioButton zub;
    @BindView(R.id.ger)
    RadioButton ger;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.ll_gr)
    LinearLayout llGr;
    @BindView(R.id.ll_zub)
    LinearLayout llZub;
    @BindView(R.id.ll_zb_hj)
    LinearLayout llZbHj;
    @BindView(R.id.ll_gr_hj)
    LinearLayout llGrHj;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    /**
     * Created in initData; every data request goes through ggcxList(type, start, end), and callers
     * keep the same range in sd/ed so later refreshes repeat it.
     */
    public GgcxListPresenter presenter;
    /*
        * true : 历史需要初始化日期
        *false ：只需要赋值sd ,ed
        * */
    static boolean mIsHistory;
    //主要查询类型，按照部门查询
    int type = 0;
    GgcxZubListAdapter ggcxZubListAdapter;
    CustomTopBean topBean;
    /**
     * Running sums of get次数 and get台费 shared by bindBm and loadChart; a summing pass starts from
     * zero only because the pass before reset them, so each pass must end by setting both back to
     * 0.
     */
    int cis;
    int taif;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;//日月周选择界面
    @BindView(R.id.zub_recycle)
    EmptyRecyclerView zubRecycle;
    //员工数据
    GgcxGerListAdapter ggcxGerListAdapter;
    @BindView(R.id.ger_recycle)
    EmptyRecyclerView gerRecycle;
    //按单选显示时间
    String currentDay;
    /**
     * currentYear, currentMonth and currentWeek, with currentDay above, form the cursor that the
     * previous/next buttons step from and the pop-up picker opens at; initCurentDate resets them
     * from VariableClass.yyrq and each step or pick updates them.
     */
    int currentYear;
    int currentMonth;
    int currentWeek;
    @BindView(R.id.ggcx_sroll_ger)
    NestedScrollView ggcxSrollGer;


    /* 日月周及自定义的起止日期 */
    String rbbSd;
    /**
     * Per-mode start/end pairs for day, week, month and custom; the active pair is copied into
     * sd/ed whenever it changes, and the day pair holds the same date at both ends in every place
     * it is set.
     */
    String rbbEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    String zdySd;
    String zdyEd;
    boolean isBbGroupShow;//是否显示日月周选择
    /**
     * Range last requested; read by pull-to-refresh, the type switch and showTimePicker, which
     * needs at least ten characters here before it opens its dialog.
     */
    public String sd = "", ed = "";
    //部门数据
    List<GgcxBmhzItemBean> bmlist;
    //个人数据
    List<GgcxGrhzItemBean> grlist;
    //暂无数据
    @BindView(R.id.empty_view_zub)
    TextView emptyViewZub;
    @BindView(R.id.empty_view_ger)
    TextView emptyViewGer;


    //个人搜索筛选
    List<GgcxGrhzItemBean> grsxlist = new ArrayList<>();

    //部门搜索筛选
    List<GgcxBmhzItemBean> bmsxlist = new ArrayList<>();
    /**
     * Kept in a field so bindBm and bindGr can call afterTextChanged directly and reapply the
     * current search text to freshly loaded data.
     */
    TextWatcher searchWatcher;


    /**
     * 创建界面入口
     *
     * @param activity
     */
    public static void jumpToCurrentPage(Context activity, boolean isHistory) {
        Intent intent = new Intent(activity, GgcxListActivity.class);
        activity.startActivity(intent);
        mIsHistory = isHistory;
    }

    /**
     * Same as the overload above, but also sets the title that initTopView shows.
     */
    public static void jumpToCurrentPage(Context activity, boolean isHistory, String name) {
        Intent intent = new Intent(activity, GgcxListActivity.class);
        activity.startActivity(intent);
        mIsHistory = isHistory;
        mTopName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it when the keyboard opens for the search
        // box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_ggcx_list_layout);
        // Must come before every call below, since they all use the bound views.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registered here and unregistered in onDestroy; onMessageEvent receives picker events
        // only in between.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // initView runs before initData because it creates searchWatcher, which bindBm and bindGr
        // call when results come back.
        initTopView();
        initView();
        //初始化数据
        initData();
    }


    /**
     * 初始化View
     */
    private void initView() {
        initDateView();
        //历史界面显示日月周
        if (mIsHistory) {
            // The llDate row is made visible only for the history entry; otherwise it keeps the
            // visibility set in the layout.
            llDate.setVisibility(View.VISIBLE);
        }
        ggcxSrl.setScrollUpChild(ggcxSroll);
        ggcxSrl.setScrollUpChild(ggcxSrollGer);
        ggcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        ggcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the current type and range; the spinner stays until
                // setRefresh(false) is called.
                presenter.ggcxList(type, sd, ed);
            }
        });
        // Spinner end offset is 24dp converted to pixels for this display, e.g. 72px at density 3.
        ggcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switches type and which list and totals row are visible, then re-queries the
                // same range for the new type; the search text is kept, so bindBm or bindGr
                // reapplies it to the new data.
                switch (checkedId) {
                    case R.id.zub:
                        type = 0;
                        llZub.setVisibility(View.VISIBLE);
                        llGr.setVisibility(View.GONE);

                        llZbHj.setVisibility(View.VISIBLE);
                        llGrHj.setVisibility(View.GONE);
                        break;
                    case R.id.ger:
                        type = 1;
                        llZub.setVisibility(View.GONE);
                        llGr.setVisibility(View.VISIBLE);

                        llGrHj.setVisibility(View.VISIBLE);
                        llZbHj.setVisibility(View.GONE);
                        break;
                }
                presenter.ggcxList(type, sd, ed);
            }
        });
        ggcxSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (type == 0) {//搜索部门
                    // Typing before any department data has loaded is ignored; bindBm calls this
                    // method again once data arrives.
                    if (bmlist == null || bmlist.size() == 0)
                        return;
                    // A department matches when its get部门名称 pinyin initials, upper-cased, contain
                    // the upper-cased query, or when get部门代码 or get部门名称 contain the query as
                    // typed; e.g. "zh" is matched as "ZH" against the initials but
                    // case-sensitively against code and name.
                    if (!TextUtils.isEmpty(s.toString())) {
                        // bmsxlist is reused: cleared and refilled on each change, and the adapter
                        // is given that same list object.
                        bmsxlist.clear();
                        for (GgcxBmhzItemBean bean : bmlist) {
                            if (Pinyin.getPinYinHeadChar(bean.get部门名称()).toUpperCase().indexOf(s.toString().toUpperCase()) != -1
                                    || bean.get部门代码().indexOf(s.toString()) != -1
                                    || bean.get部门名称().indexOf(s.toString()) != -1) {
                                bmsxlist.add(bean);
                            }
                        }
                        // Chart and totals are rebuilt from a wrapper bean holding only the
                        // matches, so they reflect the filtered list.
                        GgcxBmhzBean b = new GgcxBmhzBean();
                        b.setData(bmsxlist);
                        loadChart(b, null, true);
                        ggcxZubListAdapter.setList(bmsxlist);
                        ggcxZubListAdapter.notifyDataSetChanged();
                    } else {
                        GgcxBmhzBean b = new GgcxBmhzBean();
                        b.setData(bmlist);
                        loadChart(b, null, true);
                        ggcxZubListAdapter.setList(bmlist);
                        ggcxZubListAdapter.notifyDataSetChanged();
                    }
                } else {//搜索 个人
                    // Same early return for personal data, which bindGr reapplies once loaded.
                    if (grlist == null || grlist.size() == 0)
                        return;
                    if (!TextUtils.isEmpty(s.toString())) {
                        grsxlist.clear();
                        for (GgcxGrhzItemBean bean : grlist) {
                            // A person matches on the pinyin initials of get姓名 or get艺名
                            // (case-insensitive), or on get艺名, get姓名, get员工代码 or get腰牌号 containing
                            // the query as typed.
                            if (Pinyin.getPinYinHeadChar(bean.get姓名()).toUpperCase().indexOf(s.toString().toUpperCase()) != -1
                                    || Pinyin.getPinYinHeadChar(bean.get艺名()).toUpperCase().indexOf(s.toString().toUpperCase()) != -1
                                    || bean.get艺名().indexOf(s.toString()) != -1
                                    || bean.get姓名().indexOf(s.toString()) != -1
                                    || bean.get员工代码().indexOf(s.toString()) != -1
                                    || bean.get腰牌号().indexOf(s.toString()) != -1) {
                                grsxlist.add(bean);
                            }
                        }
                        GgcxGrhzBean b = new GgcxGrhzBean();
                        b.setData(grsxlist);
                        loadChart(null, b, false);
                        ggcxGerListAdapter.setList(grsxlist);
                        ggcxGerListAdapter.notifyDataSetChanged();
                    } else {
                        GgcxGrhzBean b = new GgcxGrhzBean();
                        b.setData(grlist);
                        loadChart(null, b, false);
                        ggcxGerListAdapter.setList(grlist);
                        ggcxGerListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Both chart views get the same settings before loadChart first loads a page into them.
        initChartWeb(ggcxWeb);
        initChartWeb(ggcxGrWeb);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // History mode derives all default ranges from VariableClass.yyrq; otherwise the range is
        // taken as given in VariableClass.sceneSd/sceneEd.
        if (mIsHistory) {
            initCurentDate();
        } else {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        }
        startData.setText(sd);
        endData.setText(ed);
        // The first request uses type 0, matching the initial value of type and the department
        // views.
        presenter = new GgcxListPresenter(this);
        presenter.ggcxList(0, sd, ed);
        // Adapters start without a list; bindBm and bindGr supply it.
        ggcxZubListAdapter = new GgcxZubListAdapter(null, this);
        zubRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        zubRecycle.setAdapter(ggcxZubListAdapter);
        zubRecycle.setEmptyView(emptyViewZub);
        ggcxGerListAdapter = new GgcxGerListAdapter(null, this);
        gerRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        gerRecycle.setAdapter(ggcxGerListAdapter);
        gerRecycle.setEmptyView(emptyViewGer);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both pop-ups are shown with the window dimmed to 0.5; dismissing either one restores
        // full brightness.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(GgcxListActivity.this, 1f);
            }
        });

        //日月周选择界面
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(GgcxListActivity.this, 1f);
            }
        });

        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

    }

    /**
     * 初始化头布局
     */
    private void initTopView() {
        // Title comes from the static mTopName, which is empty unless the three-argument
        // jumpToCurrentPage set it.
        topBean = new CustomTopBean(mTopName, this);
        ggcxTop.initData(topBean);
        ggcxTop.notifyDataSetChanged();
        ggcxTop.hideHomePic();
    }

    //日月周切换
    private void initDateView() {
        // Every control registered here routes to onClick, which switches on the view id.
        darkButton.setOnClickListener(this);
        llSyt.setOnClickListener(this);
        llXyt.setOnClickListener(this);
        llSyz.setOnClickListener(this);
        llXyz.setOnClickListener(this);
        llSyy.setOnClickListener(this);
        llXyy.setOnClickListener(this);
        rbbDate.setOnClickListener(this);
        zbbDate.setOnClickListener(this);
        ybbDate.setOnClickListener(this);
        llZdyDate.setOnClickListener(this);
        llBbChoose.setOnClickListener(this);
        if (frameDark.getForeground() != null) {
            // 127 out of 255 leaves the overlay foreground at about half opacity.
            frameDark.getForeground().setAlpha(127); // dim by default
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Clears every check mark and range row first, so only the chosen mode's ones are
                // visible after the switch.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio://日报
                        // Each choice resets all modes to their defaults through initCurentDate,
                        // discarding any earlier stepping or picking; the chosen mode's pair then
                        // replaces the values initCurentDate put into sd/ed.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.ggcxList(type, rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio://周报
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.ggcxList(type, zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio://月报
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.ggcxList(type, ybbSd, ybbEd);
                        break;
                    case R.id.zdy_radio://自定义
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.ggcxList(type, zdySd, zdyEd);
                        break;
                }
                // Any selection closes the chooser and the overlay, the same as the dark_button
                // branch in onClick.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 所有CHECK取消
     */
    public void allCheckCancle() {
        // Leaves no mode marked; the caller must show the chosen one afterwards.
        zdyCheck.setVisibility(View.GONE);
        rbbCheck.setVisibility(View.GONE);
        zbbCheck.setVisibility(View.GONE);
        ybbCheck.setVisibility(View.GONE);
        llZdyDate.setVisibility(View.GONE);
        llRbb.setVisibility(View.GONE);
        llZbb.setVisibility(View.GONE);
        llYbb.setVisibility(View.GONE);
    }

    /**
     * Derives each mode's default range from VariableClass.yyrq: the day pair is
     * newDatePickerDeafaultDate at both ends, the week pair spans the first to last day of yyrq's
     * week, and the month pair its month; the cursor fields come from the same date.
     */
    private void initCurentDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        // Clips week and month ranges: when DateUtils.compareDate holds for the getMaxQueryDate
        // bound against a start, that start becomes the bound, and when it holds for an end
        // against yyrq, the end becomes yyrq; both bounds go through convertToPoint first.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        // Labels take the first four characters of the start as the year, then append the month or
        // week number with resource strings; e.g. currentMonth 3 gives the year, ".3" and the yue
        // string.
        rbbDate.setText(rbbSd);
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts as the single default day.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(rbbSd);
        tvDateEnd.setText(rbbEd);
    }

    /**
     * Opens the day/week/month picker at the given cursor, with bbTy selecting its mode, and dims
     * the window to 0.5 until the dismiss listener set in initData restores it.
     */
    public void showRyzDatePop(int bbTy, int year, int month, int week, String day) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, day);
        customDatePickerRyzPopWindow.setBbTy(bbTy, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread because every case updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        // Each case stores the picked range in its mode's pair and in sd/ed, updates the label and
        // cursor, and queries with the current type; ggcxList gets the range as arguments, so
        // setting sd/ed after the call in some cases does not change the request.
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_R://日
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                // Year and month are re-derived from the picked day; currentWeek keeps its
                // previous value.
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.ggcxList(type, rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z://周
                // Week payload: objValue is the start, objValue2 the end, objValue3 the week
                // number, objValue4 the month and objValue5 the year; the int casts throw
                // ClassCastException unless these are Integer, and NullPointerException if null.
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + getStrings(R.string.di) + (Integer) event.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.ggcxList(type, zbbSd, zbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Y://月
                // Same payload layout as the week case; the label shows objValue4 as the month
                // number.
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + (Integer) event.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.ggcxList(type, ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_ZDY://自定义
                // Only the custom pair, its two labels and sd/ed change; the cursor fields stay as
                // they were.
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.ggcxList(type, zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;

        }
    }

    private void initChartWeb(WebView web) {

        WebSettings ws = web.getSettings();

        // JavaScript must be on because loadChart delivers data with evaluateJavascript calling
        // setPageData.
        ws.setJavaScriptEnabled(true); // 允许JS

        //支持使用localStorage和sessionStorage本地存储方法
        ws.setDomStorageEnabled(true); // 启用存储
        //启用数据库存储
        ws.setDatabaseEnabled(true);
        //启用应用缓存。
        ws.setAppCacheEnabled(true);
        //设置缓存模式 LOAD_DEFAULT  优先从缓存中加载数据，缓存失效从网络加载
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        //允许文件访问
        ws.setAllowFileAccess(true);
        //允许加载网络图片
        ws.setBlockNetworkImage(false);
        //允许从网络加载
        ws.setBlockNetworkLoads(false);
        //设置加载优先级
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    /**
     * Stores the full department list for search, shows it, writes totals, draws the chart and
     * then reapplies the search text, which narrows all three again when the box is not empty.
     * Example: two items with get次数 3 and 5 and get台费 10 and 20 show 合计：2, 8 and 30; an empty list
     * shows 合计：0 and zeros.
     */
    public void bindBm(GgcxBmhzResp data) {
        bmlist = data.data.getData();
        ggcxZubListAdapter.setList(data.data.getData());
        ggcxZubListAdapter.notifyDataSetChanged();
        //合计
        for (GgcxBmhzItemBean b : data.data.getData()) {
            cis += b.get次数();
            taif += b.get台费();
        }
        zubHj.setText("合计：" + data.data.getData().size());
        zubRenc.setText(String.valueOf(cis));
        zubTaif.setText(String.valueOf(taif));
        // Reset so the summing pass in loadChart starts from zero.
        cis = 0;
        taif = 0;
        loadChart(data.data, null, true);
        searchWatcher.afterTextChanged(ggcxSearch.getText());
    }

    /**
     * isBm selects which bean is used; the other may be null. Each call reloads the asset page and
     * installs a fresh WebViewClient whose onPageFinished hands the bean to the page's
     * setPageData, so each search change rebuilds the chart.
     */
    public void loadChart(final GgcxBmhzBean ggcxZbmxBean, final GgcxGrhzBean ggcxGrhzBean, final boolean isBm) {
        if (isBm) {
            ggcxWeb.loadUrl("file:///android_asset/www/prQuery/PrQuery.html");
            ggcxWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // The null callback means any result of setPageData is ignored.
                    ggcxWeb.evaluateJavascript("setPageData(" + toJsStringLiteral(ggcxZbmxBean) + ")", null);
                }
            });
            // Department totals are recomputed here as well, so a filtered bean from the search
            // watcher updates them along with the chart.
            for (GgcxBmhzItemBean b : ggcxZbmxBean.getData()) {
                cis += b.get次数();
                taif += b.get台费();
            }
            zubHj.setText("合计：" + ggcxZbmxBean.getData().size());
            zubRenc.setText(String.valueOf(cis));
            zubTaif.setText(String.valueOf(taif));
            cis = 0;
            taif = 0;
        } else {
            // Personal totals are computed only here, both for bindGr and for the search watcher.
            for (GgcxGrhzItemBean b : ggcxGrhzBean.getData()) {
                cis += b.get次数();
                taif += b.get台费();
            }
            gerHj.setText("合计：" + ggcxGrhzBean.getData().size());
            gerRenc.setText(String.valueOf(cis));
            gerTaif.setText(String.valueOf(taif));
            cis = 0;
            taif = 0;
            ggcxGrWeb.loadUrl("file:///android_asset/www/prQuery/PrQuery.html");
            ggcxGrWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    ggcxGrWeb.evaluateJavascript("setPageData(" + toJsStringLiteral(ggcxGrhzBean) + ")", null);
                }
            });
        }
    }

    private static String toJsStringLiteral(Object bean) {
        // Encodes twice: the inner toJson gives the bean's JSON text, and the outer toJson turns
        // that text into a quoted, escaped JSON string, so the page receives one string argument;
        // e.g. {"a":1} becomes "{\"a\":1}".
        return NimApplication.gson.toJson(NimApplication.gson.toJson(bean));
    }

    /**
     * Stores the full personal list for search, shows it, lets loadChart draw the chart and
     * totals, then reapplies the current search text.
     */
    public void bindGr(GgcxGrhzResp data) {
        grlist = data.data.getData();
        ggcxGerListAdapter.setList(data.data.getData());
        ggcxGerListAdapter.notifyDataSetChanged();
        loadChart(null, data.data, false);
        searchWatcher.afterTextChanged(ggcxSearch.getText());
    }

    public void setRefresh(boolean fresh) {
        // Shows or hides the refresh spinner.
        ggcxSrl.setRefreshing(fresh);
    }

    //选择开始或结束时间
    public void showTimePicker(final TextView textView, boolean isStart) {
        int year;
        int month;
        int day;
        if (isStart) {
            // Returns without a dialog when the value is shorter than ten characters, e.g. while
            // empty. Fields come from fixed positions for a yyyy.MM.dd layout: year from the first
            // four characters, month from the two before the last separator, day from the last
            // two; non-digits there make Integer.valueOf throw NumberFormatException.
            if (sd.length() < 10)
                return;
            year = Integer.valueOf(sd.substring(0, 4));
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10)
                return;
            year = Integer.valueOf(ed.substring(0, 4));
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        // DatePickerDialog months are zero-based, hence month - 1 here and monthOfYear + 1 in the
        // callback.
        DatePickerDialog mDialog = new DatePickerDialog(GgcxListActivity.this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        String monthStr;
                        String day;
                        // Pads to two digits: monthOfYear 2 becomes "03" and dayOfMonth 5 becomes
                        // "05".
                        if (monthOfYear + 1 < 10) {
                            monthStr = "0" + (monthOfYear + 1);
                        } else {
                            monthStr = String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            day = "0" + dayOfMonth;
                        } else {
                            day = String.valueOf(dayOfMonth);
                        }
                        textView.setText(year + "." + monthStr + "." + day);
                        // Re-reads both views, so the other end keeps its shown value; the range
                        // is also saved to VariableClass.historySd/historyEd before querying.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        presenter.ggcxList(type, sd, ed);
                    }
                }, year,
                month - 1, day);
        // DateUtils applies its limits to the dialog before it is shown.
        DateUtils.DatePickerSetMaxAndMin(mDialog);
        mDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so a later one-argument launch shows no stale title; mIsHistory is not reset
        // here.
        mTopName = "";
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // sy is the bound that the previous-day, previous-week and previous-month steps may not
        // pass.
        String sy = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // mLeftRl is not among the views registered in initDateView; this branch removes the
            // activity from the application's list.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(GgcxListActivity.this);
                break;
            case R.id.ll_bb_choose://日月周年选择
                // isBbGroupShow tracks the chooser so the same button opens and closes it together
                // with the overlay.
                if (isBbGroupShow) {
                    bbRadioGroup.setVisibility(View.GONE);
                    isBbGroupShow = false;
                    frameDark.setVisibility(View.GONE);
                } else {
                    bbRadioGroup.setVisibility(View.VISIBLE);
                    isBbGroupShow = true;
                    frameDark.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dark_button://日月周年灰色
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_syz://上一周
                // Refuses to step when compareDate2 reports the week start already at the sy
                // bound, showing a toast instead.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(sy), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The range is computed from the cursor before the cursor moves, since
                // getBeforeWeekSd/Ed take the current week; the new start is clipped to sy.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(sy), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(sy);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 wraps to the last week of the previous year: with currentWeek 1 and
                // currentYear Y, the week becomes getMaxWeeksOfYear(Y - 1), e.g. 52, and the year
                // Y - 1.
                if (currentWeek == 1) {
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear - 1);
                    currentYear = currentYear - 1;
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.ggcxList(type, zbbSd, zbbEd);
                break;
            case R.id.ll_xyz://下一周
                // Blocks stepping past the week of today's date in the current year.
                if ((currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) &&
                        (currentYear == Integer.valueOf(DateUtils.getCurrentYear())))) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The last week of the year wraps to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentWeek = 1;
                    currentYear = currentYear + 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.ggcxList(type, zbbSd, zbbEd);
                break;
            case R.id.ll_syt://上一天
                // The previous day is computed from the displayed label, not from rbbSd, and
                // checked against sy with compareDate.
                String bf = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(sy), bf)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(bf));
                rbbSd = bf;
                rbbEd = bf;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = rbbSd;
                sd = rbbSd;
                ed = rbbEd;
                presenter.ggcxList(type, rbbSd, rbbEd);
                break;
            case R.id.ll_xyt://下一天
                String nt = DateUtils.getNextDay(rbbDate.getText().toString());
                // The next day is checked against VariableClass.sceneEd instead of today's date.
                if (DateUtils.compareDate(nt, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(nt));
                rbbSd = nt;
                rbbEd = nt;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = rbbSd;
                sd = rbbSd;
                ed = rbbEd;
                presenter.ggcxList(type, rbbSd, rbbEd);
                break;
            case R.id.ll_syy://上一月
                // Refuses to step when compareDate2 reports the month start already at the sy
                // bound; the new start below is clipped to sy the same way.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(sy), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(sy), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(sy);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // January wraps to December of the previous year.
                if (currentMonth == 1) {
                    currentMonth = 12;
                    currentYear = currentYear - 1;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.ggcxList(type, ybbSd, ybbEd);
                break;
            case R.id.ll_xyy://下一月
                // Blocks stepping past the current month of the current year.
                if (currentMonth >= DateUtils.getCurrentMonth() && (currentYear == Integer.valueOf(DateUtils.getCurrentYear()))) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // December wraps to January of the next year.
                if (currentMonth == 12) {
                    currentMonth = 1;
                    currentYear = currentYear + 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.ggcxList(type, ybbSd, ybbEd);
                break;
            case R.id.ll_zdy_date://自定义日期选择
                // Opens the custom range pop-up seeded with the current custom pair and dims the
                // window until it is dismissed.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.rbb_date:
                // All three labels open the same pop-up at the current cursor; only the mode
                // constant differs.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.start_data:
                // Opens the native dialog for the start or end value; the chosen date replaces
                // that view's text and the range is queried again.
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            default:
                break;
        }
    }
}
