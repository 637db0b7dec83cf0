/*
 * Shows per-item order statistics (gift, return, ordered, paid and total counts) for a date range
 * and warehouse code, either by category or by dish, as a list, a totals row and a chart in a
 * local HTML page. Every range, type or warehouse change funnels into presenter.cpcxList(mType,
 * cangku, start, end), and the results come back through bindCl or bindCP. Those methods copy the
 * rows into a sortable list and sum the totals, and shaix orders that copy by px and pushes
 * name/total pairs into the WebView. sd and ed always hold the range of the latest query, so swipe
 * refresh and type switches can repeat it. The static mIsHistory and mTopName must be set through
 * jumpToCurrentPage before onCreate reads them.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CangkuListAdapter;
import com.sydanex.jtyh.adapter.CpcxClListAdapter;
import com.sydanex.jtyh.adapter.CpcxCpListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CangkuItemBean;
import com.sydanex.jtyh.net.Entity.CpcxClItemBean;
import com.sydanex.jtyh.net.Entity.CpcxCpItemBean;
import com.sydanex.jtyh.net.Entity.CpcxHtmlBean;
import com.sydanex.jtyh.net.Entity.CpcxHtmlItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.CpcxListPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortByDiandCl;
import com.sydanex.jtyh.util.paixu.SortByDiandCp;
import com.sydanex.jtyh.util.paixu.SortByMaidCl;
import com.sydanex.jtyh.util.paixu.SortByMaidCp;
import com.sydanex.jtyh.util.paixu.SortByTuidCl;
import com.sydanex.jtyh.util.paixu.SortByTuidCp;
import com.sydanex.jtyh.util.paixu.SortByZengsCl;
import com.sydanex.jtyh.util.paixu.SortByZengsCp;
import com.sydanex.jtyh.util.paixu.SortByhjCl;
import com.sydanex.jtyh.util.paixu.SortByhjCp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so that one onClick switch serves the step arrows, period
 * labels, dropdown toggles and overlay button registered in initView.
 */
public class CpcxListActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.cpcx_top)
    CustomTopView cpcxTop;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.diand)
    RadioButton diand;
    @BindView(R.id.hej)
    RadioButton hej;
    @BindView(R.id.maid)
    RadioButton maid;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.tuid)
    RadioButton tuid;
    @BindView(R.id.zengs)
    RadioButton zengs;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.cangk_text)
    public
    TextView cangkText;
    @BindView(R.id.ll_cangk)
    LinearLayout llCangk;
    @BindView(R.id.cangk_rc)
    public
    RecyclerView cangkRc;
    /**
     * Pull-to-refresh container; its listener repeats the last query with the current sd and ed.
     */
    @BindView(R.id.cpcx_srl)
    VerticalSwipeRefreshLayout cpcxSrl;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.cpcx_scroll)
    NestedScrollView cpcxScroll;
    @BindView(R.id.ll_cail)
    LinearLayout llCail;
    @BindView(R.id.ll_caip)
    LinearLayout llCaip;
    @BindView(R.id.caip_recycle)
    EmptyRecyclerView caipRecycle;
    @BindView(R.id.empty_view_cail)
    TextView emptyViewCail;
    @BindView(R.id.empty_view_caip)
    TextView emptyViewCaip;
    /**
     * Hosts the local HTML chart page, which setWebData reloads after every sort.
     */
    @BindView(R.id.cpcx_chart_web)
    WebView cpcxChartWeb;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    /**
     * Dimmed overlay shown together with bbRadioGroup; tapping darkButton inside it closes both.
     */
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.cail_recycle)
    EmptyRecyclerView cailRecycle;
    @BindView(R.id.cail)
    RadioButton cail;
    @BindView(R.id.caip)
    RadioButton caip;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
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
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.cl_zs)
    TextView clZs;
    @BindView(R.id.cl_dd)
    TextView clDd;
    @BindView(R.id.cl_md)
    TextView clMd;
    @BindView(R.id.cl_td)
    TextView clTd;
    @BindView(R.id.cl_hj)
    TextView clHj;
    @BindView(R.id.cp_zs)
    TextView cpZs;
    @BindView(R.id.cp_dd)
    TextView cpDd;
    @BindView(R.id.cp_md)
    TextView cpMd;
    @BindView(R.id.cp_td)
    TextView cpTd;
    @BindView(R.id.cp_hj)
    TextView cpHj;
    @BindView(R.id.ll_cp_hj)
    LinearLayout llCpHj;
    @BindView(R.id.ll_cl_hj)
    LinearLayout llClHj;
    /**
     * Static, so the value from the most recent jumpToCurrentPage call applies to whichever
     * instance is created next. onCreate reads it through initView, initData and initTopView.
     */
    static boolean mIsHistory;
    static String mTopName;

    /**
     * startActivity only queues the launch, so setting the statics right after it still happens
     * before the new activity's onCreate reads them. true enables the free start/end date pickers;
     * false takes the range from VariableClass.sceneSd and sceneEd.
     */
    public static void jumpToCurrentPage(Context context,boolean isHistory, String topName) {
        Intent intent = new Intent(context, CpcxListActivity.class);
        context.startActivity(intent);
        mIsHistory = isHistory;
        mTopName = topName;
    }

    /**
     * Public so the presenter side can show and dismiss the progress HUD; it is not assigned
     * anywhere in this class.
     */
    public SVProgressHUD progressHUD;
    CangkuListAdapter cangkuListAdapter;
    /**
     * Created in initData; every listener calls it, so no query can run before initData has
     * finished.
     */
    public CpcxListPresenter presenter;
    CpcxClListAdapter cpcxClListAdapter;
    CpcxCpListAdapter cpcxCpListAdapter;
    /**
     * isCkShow, isPxShow and isBbGroupShow mirror whether the warehouse list, sort list and period
     * group are visible, and each toggle in onClick flips one of them.
     */
    public boolean isCkShow;
    public boolean isPxShow;
    boolean isBbGroupShow;
    /**
     * Warehouse code passed to every query; it starts empty, the same code bindCangk gives its
     * inserted first entry.
     */
    public String cangku = "";
    /**
     * cllist and cplist keep the rows in the order they were received, while clpxlist and cppxlist
     * are the copies that shaix sorts in place and hands to the adapters.
     */
    List<CpcxClItemBean> cllist;
    List<CpcxClItemBean> clpxlist = new ArrayList<>();
    List<CpcxCpItemBean> cplist;
    List<CpcxCpItemBean> cppxlist = new ArrayList<>();
    /**
     * Sort code read by shaix: 0 restores the received order, 1 to 5 pick the hj, Diand, Maid,
     * Zengs and Tuid comparators in that order.
     */
    public int px;
    CustomTopBean topBean;
    public int mType = 1;//0菜品1菜类
    /**
     * Range of the most recent query, kept so that refresh, type switches and the history pickers
     * can reuse or seed from it.
     */
    public String sd = "";
    public String ed = "";
    /**
     * Each period mode (day, week, month, custom) keeps its own start and end. initCurentDate
     * resets all of them together.
     */
    String rbbSd;
    String rbbEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    String zdySd;
    String zdyEd;
    /**
     * Counters for the week and month step buttons; the arrows in onClick move them and wrap the
     * year at the boundaries.
     */
    int currentYear, currentMonth, currentWeek;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * One bean reused for every chart update; shaix overwrites its idx and list before each page
     * load.
     */
    CpcxHtmlBean cpcxHtmlBean = new CpcxHtmlBean();
    String currentDay;
    /**
     * Scratch accumulators shared by bindCl and bindCP; both reset them to zero after display, so
     * each call starts from zero.
     */
    int zshj, tdhj, ddhj, hj, mdhj;

    /**
     * 页面创建
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView attaches listeners to them. initData then builds the
        // presenter and adapters, and initTopView reads mTopName.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_produce_quer_list_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registration lets onMessageEvent receive the picker popups' date results; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initData();
        initTopView();
    }

    /**
     * 点击事件监听
     */
    private void initView() {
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
        // Sets the overlay's foreground to about half opacity (127 of 255) when a foreground
        // drawable is present.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
        // Choosing a period hides every marker and sub-row first, so only the chosen mode's row is
        // left visible.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        // Each branch first calls initCurentDate, which rebuilds all four modes'
                        // ranges from the business date, so earlier stepping in any mode is
                        // dropped when a mode is chosen again.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        // Copying the mode's range into sd and ed keeps refresh and type switches
                        // on the chosen period.
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.cpcxList(mType, cangku, rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.cpcxList(mType, cangku, ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.cpcxList(mType, cangku, zbbSd, zbbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.cpcxList(mType, cangku, zdySd, zdyEd);
                        break;
                }
                // After any choice the group and overlay close, and the flag is cleared so the
                // next tap on llBbChoose opens them again.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
        // Only in history mode do the start and end labels open the free date picker, and the row
        // holding them is shown.
        if (mIsHistory){
            startData.setOnClickListener(this);
            endData.setOnClickListener(this);
            llDate.setVisibility(View.VISIBLE);
        }

        cpcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        cpcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.cpcxList(mType, cangku, sd, ed);
            }
        });
        // Converts 24 dp into pixels for the current screen density and uses it as the spinner's
        // end offset.
        cpcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        cpcxSrl.setScrollUpChild(cpcxScroll);
        llPx.setOnClickListener(this);
        llCangk.setOnClickListener(this);
        //排序点击事件
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Maps the chosen sort button to its px code and label, then closes the list and
                // re-sorts the rows of the visible type without a new query.
                switch (checkedId) {
                    case R.id.diand:
                        pxText.setText(getStrings(R.string.diand));
                        px = 2;
                        break;
                    case R.id.hej:
                        pxText.setText(getStrings(R.string.hj3));
                        px = 1;
                        break;
                    case R.id.maid:
                        pxText.setText(getStrings(R.string.maid));
                        px = 3;
                        break;
                    case R.id.mor:
                        pxText.setText(getStrings(R.string.mor));
                        px = 0;
                        break;
                    case R.id.tuid:
                        pxText.setText(getStrings(R.string.tuidan));
                        px = 5;
                        break;
                    case R.id.zengs:
                        pxText.setText(getStrings(R.string.zengs2));
                        px = 4;
                        break;
                }
                pxList.setVisibility(View.INVISIBLE);
                isPxShow = false;
                shaix(mType);
            }
        });
        //菜类点击切换
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // mType 1 shows the category list and totals, mType 0 the dish ones, and the
                // header label changes to match.
                switch (checkedId) {
                    case R.id.cail:
                        mType = 1;
                        llCaip.setVisibility(View.GONE);
                        llCail.setVisibility(View.VISIBLE);
                        llClHj.setVisibility(View.VISIBLE);
                        llCpHj.setVisibility(View.GONE);
                        clCp.setText(getStrings(R.string.cail));
                        break;
                    case R.id.caip:
                        mType = 0;
                        llCaip.setVisibility(View.VISIBLE);
                        llCail.setVisibility(View.GONE);
                        llClHj.setVisibility(View.GONE);
                        llCpHj.setVisibility(View.VISIBLE);
                        clCp.setText(getStrings(R.string.caip));
                        break;
                }
                // A type switch always queries again with the current range, because the two types
                // are fetched separately.
                presenter.cpcxList(mType, cangku, sd, ed);

            }
        });
    }

    /**
     * The period-mode group; its listener in initView assigns the range and queries for each
     * choice.
     */
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;

    @BindView(R.id.cl_cp)
    TextView clCp;

    /**
     * 获取数据
     */
    private void initData() {
        // History mode starts from the business-date defaults; otherwise the range comes from
        // values stored in VariableClass.
        if (mIsHistory){
            initCurentDate();
        }else {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        }
        // These labels show the initial range, and showTimePicker reads them back after each pick.
        startData.setText(sd);
        endData.setText(ed);
        presenter = new CpcxListPresenter(this);
        presenter.cangkList();
        // The first query asks for categories (1), matching mType's initial value.
        presenter.cpcxList(1, cangku, sd, ed);
        // All adapters start with a null list, which bindCangk, bindCl and bindCP later fill.
        cangkuListAdapter = new CangkuListAdapter(null, this, CangkuListAdapter.TYPE_CPCX);
        cangkRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cangkRc.setAdapter(cangkuListAdapter);
        cpcxClListAdapter = new CpcxClListAdapter(null, this, CpcxClListAdapter.TYPE_OLD);
        cailRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cailRecycle.setAdapter(cpcxClListAdapter);
        cailRecycle.setEmptyView(emptyViewCail);
        cpcxCpListAdapter = new CpcxCpListAdapter(null, this);
        caipRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        caipRecycle.setAdapter(cpcxCpListAdapter);
        caipRecycle.setEmptyView(emptyViewCaip);
        // Both popups dim the window when shown and restore full brightness (1.0) when dismissed.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CpcxListActivity.this, 1.0f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CpcxListActivity.this, 1.0f);
            }
        });
        // Outside touches close the popups, which also fires the brightness restore.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
        initChartWeb();
    }

    /**
     * 顶部导航栏视图初始化
     */
    private void initTopView() {
        topBean = new CustomTopBean(mTopName, this);
        cpcxTop.initData(topBean);
        cpcxTop.notifyDataSetChanged();
        cpcxTop.hideHomePic();
    }

    /**
     * Hides all four check marks and all four period rows, so callers show only the one they need.
     */
    public void allCheckCancle() {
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
     * Rebuilds every mode's default range from VariableClass.yyrq: the day mode covers one day,
     * the week and month modes cover the period containing yyrq, and custom starts as that single
     * day.
     */
    private void initCurentDate() {
        // sd and ed get the default day here; callers that pick a mode overwrite them right after.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);//获取年份;
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);//获取月份;
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1,VariableClass.yyrq);
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        // Both week bounds come from the year and week number of yyrq, and both month bounds from
        // its year and month.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        // The week range is clamped: its start is moved no earlier than the max query date and its
        // end no later than the business date. The month range is clamped the same way below.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),zbbSd)){
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(zbbEd,DateUtils.convertToPoint(VariableClass.yyrq))){
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),ybbSd)){
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd,DateUtils.convertToPoint(VariableClass.yyrq))){
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        rbbDate.setText(rbbSd);
        // The month and week labels take the year from the first four characters of the range
        // start, then add the counter without zero padding.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts as the default day for both bounds, and its labels show that
        // day.
        zdySd=zdyEd = rbbSd;
        tvDateStart.setText(rbbSd);
        tvDateEnd.setText(rbbSd);
    }


    /**
     * Opens the shared day/week/month popup at the current counters. type chooses the mode, and
     * the popup's result comes back as an EventBus message to onMessageEvent.
     */
    public void showRyzDatePop(int type, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * 图表相关设置
     */
    private void initChartWeb() {
        // JavaScript must be on because setWebData passes the data by calling the page's
        // setPageData function.
        WebSettings webSettings = cpcxChartWeb.getSettings();//获取web的设置
        webSettings.setJavaScriptEnabled(true);//设置js可用
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    /**
     * 向html传数据
     */
    private void setWebData() {
        // Every call reloads the chart page from the app's assets, then pauses the calling thread
        // for 500 ms before attaching the client.
        cpcxChartWeb.loadUrl("file:///android_asset/www/produceQuery/ProduceQuery.html");
        try {
            Thread.sleep(500);
        } catch (Exception e) {
        }
        // Once the page finishes loading, the client serializes cpcxHtmlBean with Gson and passes
        // the JSON string to setPageData inside single quotes.
        cpcxChartWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                cpcxChartWeb.loadUrl("javascript:setPageData('" + NimApplication.gson.toJson(cpcxHtmlBean) + "')");
            }
        });
    }

    /**
     * 绑定仓库数据
     *
     * @param list
     */
    public void bindCangk(List<CangkuItemBean> list) {
        // Inserts an entry labelled 默认 with an empty code at position 0 of the caller's list,
        // which is changed in place, so it shows first.
        CangkuItemBean cangkuItemBean = new CangkuItemBean();
        cangkuItemBean.set名称("默认");
        cangkuItemBean.set代码("");
        list.add(0, cangkuItemBean);
        cangkuListAdapter.setList(list);
        cangkuListAdapter.notifyDataSetChanged();
    }

    /**
     * 绑定菜类数据
     *
     * @param list
     */
    public void bindCl(List<CpcxClItemBean> list) {
        // Keeps the received list as the unsorted source, then refills the sortable copy from it
        // before sorting.
        cllist = list;
        clpxlist.clear();
        for (CpcxClItemBean bean : list) {
            clpxlist.add(bean);
        }
        // Category results always sort through branch 1 of shaix, whatever the current mType.
        shaix(1);
        // Sums each counter over all rows; for example, rows with totals 3 and 5 show 8 in clHj.
        for (CpcxClItemBean bean : list) {
            zshj = zshj + bean.get赠送数();
            tdhj = tdhj + bean.get退单数();
            ddhj = ddhj + bean.get点单数();
            mdhj = mdhj + bean.get买单数();
            hj = hj + bean.get合计();
        }
        clZs.setText(String.valueOf(zshj));
        clDd.setText(String.valueOf(ddhj));
        clMd.setText(String.valueOf(mdhj));
        clTd.setText(String.valueOf(tdhj));
        clHj.setText(String.valueOf(hj));
        // Zeroing after display keeps the next call from adding to this call's sums.
        zshj = 0;
        tdhj = 0;
        ddhj = 0;
        mdhj = 0;
        hj = 0;
    }

    /**
     * 刷新排序状态
     */
    public void ckMrChecked() {
        // Re-sorts, then gives the adapter the unsorted received list of the current type instead
        // of the sorted copy.
        shaix(mType);
        if (mType == 0) {
            cpcxCpListAdapter.setList(cplist);
            cpcxCpListAdapter.notifyDataSetChanged();
        } else {
            cpcxClListAdapter.setList(cllist);
            cpcxClListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 绑定菜品数据
     *
     * @param list
     */
    public void bindCP(List<CpcxCpItemBean> list) {
        // Same flow as bindCl for dish rows, except that the sort branch follows the current
        // mType.
        cplist = list;
        cppxlist.clear();
        for (CpcxCpItemBean bean : list) {
            cppxlist.add(bean);
        }
        // shaix(mType) lists and charts whichever type is current; the sums below always fill the
        // dish totals row.
        shaix(mType);
        for (CpcxCpItemBean bean : list) {
            zshj = zshj + bean.get赠送数();
            tdhj = tdhj + bean.get退单数();
            ddhj = ddhj + bean.get点单数();
            mdhj = mdhj + bean.get买单数();
            hj = hj + bean.get合计();
        }
        cpZs.setText(String.valueOf(zshj));
        cpDd.setText(String.valueOf(ddhj));
        cpMd.setText(String.valueOf(mdhj));
        cpTd.setText(String.valueOf(tdhj));
        cpHj.setText(String.valueOf(hj));
        zshj = 0;
        tdhj = 0;
        ddhj = 0;
        mdhj = 0;
        hj = 0;
    }

    /**
     * 设置swip状态
     *
     * @param isRefresh
     */
    public void setRefresh(boolean isRefresh) {
        // Shows or stops the pull-to-refresh spinner.
        cpcxSrl.setRefreshing(isRefresh);
    }

    /**
     * 日期选择
     *
     * @param tv
     * @param isStart
     */
    public void showTimePicker(final TextView tv, boolean isStart) {
        // Seeds the picker from sd or ed, which must have at least 10 characters, otherwise
        // nothing happens. The year is read from the first four characters, the month from the two
        // before the last separator, and the day from the last two.
        int year;
        int month;
        int day;
        if (isStart) {
            if (sd.length() < 10) {
                return;
            }
            // For a 10-character value, characters 0–3 give the year, 5–6 the month and 8–9 the
            // day.
            year = Integer.valueOf(sd.substring(0, 4));
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) {
                return;
            }
            year = Integer.valueOf(ed.substring(0, 4));
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        // DatePickerDialog months are zero-based, so month - 1 is passed in and monthOfYear + 1 is
        // used when formatting.
        DatePickerDialog dialog = new DatePickerDialog(this,AlertDialog.THEME_HOLO_LIGHT ,new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String monthOfYearstr;
                // Zero-pads month and day: monthOfYear 2 becomes "03" and day 7 becomes "07",
                // keeping the result the same width that the parsing above expects.
                if ((monthOfYear + 1) < 10) {
                    monthOfYearstr = "0" + (monthOfYear + 1);
                } else {
                    monthOfYearstr = String.valueOf(monthOfYear + 1);
                }
                String dayOfMonthStr;
                if (dayOfMonth < 10) {
                    dayOfMonthStr = "0" + dayOfMonth;
                } else {
                    dayOfMonthStr = String.valueOf(dayOfMonth);
                }
                tv.setText(year + "." + monthOfYearstr + "." + dayOfMonthStr);
                // Both bounds are read back from the two labels, so changing one keeps the other
                // as it was.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                // Stores the chosen range in VariableClass before querying.
                VariableClass.historySd = sd;
                VariableClass.historyEd=ed;
                presenter.cpcxList(mType, cangku, sd, ed);
            }
        }, year, month - 1, day);
        // Limits the dialog's selectable dates through DateUtils before showing it.
        DateUtils.DatePickerSetMaxAndMin(dialog);
        dialog.show();
    }

    /**
     * 菜类菜品分类排序
     *
     * @param mType
     */
    public void shaix(int mType) {
        // Orders the sortable copy of the current type by px, rebuilds the chart bean from it,
        // refreshes the adapter and reloads the chart. Case 0 copies the received list back; the
        // other cases sort the existing copy in place.
        if (mType == 0) {
            switch (px) {
                // Restores the received order by refilling the copy from cplist. This needs cplist
                // to be non-null, so it depends on bindCP having run.
                case 0:
                    cppxlist.clear();
                    for (CpcxCpItemBean bean : cplist) {
                        cppxlist.add(bean);
                    }
                    break;
                case 1:
                    Collections.sort(cppxlist, new SortByhjCp());
                    break;
                case 2:
                    Collections.sort(cppxlist, new SortByDiandCp());
                    break;
                case 3:
                    Collections.sort(cppxlist, new SortByMaidCp());
                    break;
                case 4:
                    Collections.sort(cppxlist, new SortByZengsCp());
                    break;
                case 5:
                    Collections.sort(cppxlist, new SortByTuidCp());
                    break;
            }
            // For dishes the chart bean gets idx "1" and name/total pairs using the dish name.
            cpcxHtmlBean.setIdx("1");
            List<CpcxHtmlItemBean> cpcxHtmlItemBeanList = new ArrayList<CpcxHtmlItemBean>();
            for (CpcxCpItemBean bean : cppxlist) {
                CpcxHtmlItemBean cpcxHtmlItemBean = new CpcxHtmlItemBean();
                cpcxHtmlItemBean.set菜品名称(bean.get菜品名称());
                cpcxHtmlItemBean.set合计(bean.get合计());
                cpcxHtmlItemBeanList.add(cpcxHtmlItemBean);
            }
            cpcxHtmlBean.setLists(cpcxHtmlItemBeanList);
            // The adapter gets the sorted copy; later sorts reorder the same list object it holds.
            cpcxCpListAdapter.setList(cppxlist);
            cpcxCpListAdapter.notifyDataSetChanged();
        } else {
            switch (px) {
                case 0:
                    clpxlist.clear();
                    for (CpcxClItemBean bean : cllist) {
                        clpxlist.add(bean);
                    }
                    break;
                case 1:
                    Collections.sort(clpxlist, new SortByhjCl());
                    break;
                case 2:
                    Collections.sort(clpxlist, new SortByDiandCl());
                    break;
                case 3:
                    Collections.sort(clpxlist, new SortByMaidCl());
                    break;
                case 4:
                    Collections.sort(clpxlist, new SortByZengsCl());
                    break;
                case 5:
                    Collections.sort(clpxlist, new SortByTuidCl());
                    break;
            }
            // For categories the chart bean gets idx "0" and pairs using the category name.
            cpcxHtmlBean.setIdx("0");
            List<CpcxHtmlItemBean> cpcxHtmlItemBeanList = new ArrayList<CpcxHtmlItemBean>();
            for (CpcxClItemBean bean : clpxlist) {
                CpcxHtmlItemBean cpcxHtmlItemBean = new CpcxHtmlItemBean();
                cpcxHtmlItemBean.set菜类名称(bean.get菜类名称());
                cpcxHtmlItemBean.set合计(bean.get合计());
                cpcxHtmlItemBeanList.add(cpcxHtmlItemBean);
            }
            cpcxHtmlBean.setLists(cpcxHtmlItemBeanList);
            cpcxClListAdapter.setList(clpxlist);
            cpcxClListAdapter.notifyDataSetChanged();
        }
        // Every sort, including one triggered by new data, reloads the chart page.
        setWebData();
    }

    /**
     * Runs on the main thread, so the view updates below are allowed. objValue and objValue2 carry
     * start and end, and for week and month results objValue3, objValue4 and objValue5 carry the
     * week, month and year as ints.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {
            // Custom range: both bounds come from the popup, the labels update, and the query runs
            // with them.
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(value.objValue);
                zdyEd = String.valueOf(value.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.cpcxList(mType, cangku, zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            // Day result: start and end are the same day, and year and month are taken from that
            // day; the week counter is left as it was.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(value.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                // Keeps the counters in step with the chosen day so the step arrows and the next
                // popup start from it.
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.cpcxList(mType, cangku, rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            // Month result: the label uses the year from the start string plus the month from
            // objValue4, and all three counters are replaced.
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(value.objValue);
                ybbEd = String.valueOf(value.objValue2);
                ybbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + value.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) value.objValue3;
                currentMonth = (int) value.objValue4;
                currentYear = (int) value.objValue5;
                presenter.cpcxList(mType, cangku, ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            // Week result: same handling as the month case, with the week number shown in the
            // label.
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(value.objValue);
                zbbEd = String.valueOf(value.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + getStrings(R.string.di) + value.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) value.objValue3;
                currentMonth = (int) value.objValue4;
                currentYear = (int) value.objValue5;
                presenter.cpcxList(mType, cangku, zbbSd, zbbEd);
                break;
        }
    }

    /**
     * 页面销毁回调
     */
    @Override
    protected void onDestroy() {
        // Matches the register call in onCreate, so the destroyed activity no longer receives
        // events.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 点击事件处理
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The earliest allowed query date, read once and used by the backward step checks below.
        String maxDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            // Toggles the period group together with the dim overlay.
            case R.id.ll_bb_choose:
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
            // Takes the activity out of the application's activity registry.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
                break;
            // The three period labels open the same popup in week, day or month mode, starting
            // from the current counters.
            case R.id.zbb_date:
                showRyzDatePop( CustomDatePickerRyzPopWindow.TYPE_WEEK,currentYear, currentMonth, currentWeek,currentDay);
                break;
            case R.id.rbb_date:
                showRyzDatePop( CustomDatePickerRyzPopWindow.TYPE_DAY,currentYear, currentMonth, currentWeek,currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop( CustomDatePickerRyzPopWindow.TYPE_MONTH,currentYear, currentMonth, currentWeek,currentDay);
                break;
            // The custom popup opens at the current custom range; initPop(0) comes before it is
            // shown.
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            // Previous day: stops with a toast when compareDate(maxDate, new day) is true,
            // otherwise moves the day range and the counters back and queries again.
            case R.id.ll_syt:
                String xysrq = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxDate), xysrq)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(xysrq));
                rbbSd = xysrq;
                rbbEd = xysrq;
                currentYear = DateUtils.getYear(xysrq);
                currentMonth = DateUtils.getMonth(xysrq);
                currentDay = xysrq;
                sd = rbbSd;
                ed = rbbEd;
                presenter.cpcxList(mType, cangku, sd, ed);
                break;
            // Next day: stops with a toast when compareDate(new day, VariableClass.sceneEd) is
            // true.
            case R.id.ll_xyt:
                String xyxrq = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(xyxrq,VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(xyxrq));
                rbbSd = xyxrq;
                rbbEd = xyxrq;
                currentYear = DateUtils.getYear(xyxrq);
                currentMonth = DateUtils.getMonth(xyxrq);
                currentDay = xyxrq;
                sd = rbbSd;
                ed = rbbEd;
                presenter.cpcxList(mType, cangku, sd, ed);
                break;
            // Previous week: stops when the current week start already meets the limit. A step
            // that passes it clamps the new start to maxDate, while the end still comes from
            // getBeforeWeekEd.
            case R.id.ll_syz:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate),zbbSd)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate),zbbSd)){
                    zbbSd =DateUtils.convertToPoint(maxDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 wraps to the last week of the previous year, as given by
                // getMaxWeeksOfYear; any other week goes down by one.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                // The label is rebuilt from the counters, not from zbbSd, so it shows the week
                // stepped to.
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.cpcxList(mType, cangku, zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // Next week stops once the counter reaches this week of the current year, measured
                // from the device's current date rather than from yyrq.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // At the year's last week the counters wrap to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.cpcxList(mType, cangku, zbbSd, zbbEd);
                break;
            // Previous month uses the same limit check and start clamp as the previous week.
            case R.id.ll_syy:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate),ybbSd)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate),ybbSd)){
                    ybbSd =DateUtils.convertToPoint(maxDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 1 wraps to month 12 of the previous year.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.cpcxList(mType, cangku, ybbSd, ybbEd);
                break;
            case R.id.ll_xyy:
                // Next month stops at the current month of the current year, taken from the device
                // date.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 12 wraps to month 1 of the next year.
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth++;
                }

                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.cpcxList(mType, cangku, ybbSd, ybbEd);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            // Shows or hides the warehouse list; INVISIBLE keeps its space in the layout.
            case R.id.ll_cangk:
                if (isCkShow) {
                    isCkShow = false;
                    cangkRc.setVisibility(View.INVISIBLE);
                } else {
                    isCkShow = true;
                    cangkRc.setVisibility(View.VISIBLE);
                }
                break;
            // Shows or hides the sort options; the sort listener also hides them after a choice.
            case R.id.ll_px:
                if (isPxShow) {
                    isPxShow = false;
                    pxList.setVisibility(View.INVISIBLE);
                } else {
                    isPxShow = true;
                    pxList.setVisibility(View.VISIBLE);
                }
                break;
            // Tapping the overlay closes the period group the same way the toggle does.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
        }
    }
}
