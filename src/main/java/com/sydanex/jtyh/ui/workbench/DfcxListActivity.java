/*
 * Runs a booking query screen that loads a list for a date range and a mode held in mType, where 2
 * is the default and 1 selects the group view. It sorts the list on the device and shows it both
 * in a RecyclerView and in a local HTML chart page inside a WebView. Date ranges come from day,
 * week and month options, a custom range, start and end pickers, and previous/next buttons. Each
 * of these writes its range into a per-option field pair and into sd/ed, then calls
 * presenter.dfcxList(mType, start, end). bindDfcx takes a loaded list, re-sorts it with shaix and
 * fills the totals row. onCreate must create the presenter before anything can fire a query, and
 * the chart is reloaded after every sort.
 */
package com.sydanex.jtyh.ui.workbench;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DfcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DfcxHtmlBean;
import com.sydanex.jtyh.net.Entity.DfcxItemBean;
import com.sydanex.jtyh.presenter.workbench.DfcxListPresenter;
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
import com.sydanex.jtyh.util.paixu.SortBydflDf;
import com.sydanex.jtyh.util.paixu.SortByshisDf;
import com.sydanex.jtyh.util.paixu.SortByyjDf;
import com.sydanex.jtyh.util.paixu.SortByzsDf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订房查询界面
 */

public class DfcxListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static, so the chosen mode outlives this activity instance; initData reads it to decide
     * whether to check the group radio or query directly.
     */
    public static int mType = 2;//默认 = 2 个人  = 1 组别
    @BindView(R.id.dfcx_top)
    CustomTopView dfcxTop;
    @BindView(R.id.dfcx_scroll)
    NestedScrollView dfcxScroll;
    @BindView(R.id.dfcx_srl)
    VerticalSwipeRefreshLayout dfcxSrl;
    @BindView(R.id.start_data)
    TextView startData;
    /**
     * Range of the most recent query. showTimePicker parses these by position: four-digit year
     * first, then a two-digit month and day at the end, as in "yyyy.MM.dd", and it needs at least
     * 10 characters.
     */
    public String sd = "", ed = "";
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    public DfcxListPresenter presenter;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zub_dfr)
    TextView zubDfr;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Start/end pairs for the custom, day, week and month options; selecting an option copies its
     * pair into sd/ed. The day pair always has start equal to end.
     */
    String zdySd, zdyEd, rbbSd, rbbEd, zbbSd, zbbEd, ybbSd, ybbEd;
    @BindView(R.id.dfl_radio)
    RadioButton dflRadio;
    @BindView(R.id.shis_radio)
    RadioButton shisRadio;
    @BindView(R.id.zengs_radio)
    RadioButton zengsRadio;
    @BindView(R.id.yej_radio)
    RadioButton yejRadio;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    /**
     * Tracks whether the range-option radio group and its dark overlay are open, so ll_bb_choose
     * can toggle both together.
     */
    boolean isBbGroupShow = false;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ger_radio)
    RadioButton gerRadio;
    @BindView(R.id.zub_radio)
    RadioButton zubRadio;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    /**
     * Sort key read by shaix: 0 keeps the loaded order, 1 to 4 pick the comparators set up in the
     * sort radio listener.
     */
    public int px;
    public boolean isPxShow = false;
    CustomTopBean topBean;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    /**
     * Last list passed to bindDfcx, kept in its loaded order so that sort key 0 can restore that
     * order into dfpxlist.
     */
    List<DfcxItemBean> dflist = new ArrayList<>();
    @BindView(R.id.dfcx_chart_web)
    WebView dfcxChartWeb;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.ll_zub)
    LinearLayout llZub;
    @BindView(R.id.ll_zub_hj)
    LinearLayout llZubHj;
    @BindView(R.id.zub_hj_dfs)
    TextView zubHjDfs;
    @BindView(R.id.zub_hj_yej)
    TextView zubHjYej;
    @BindView(R.id.zub_hj_num)
    TextView zubHjNum;
    /**
     * Running totals for the totals row; bindDfcx resets them to 0 after display so the next load
     * starts from zero.
     */
    int dfs;
    double yej;
    String currentDay;
    /**
     * Cursor for the previous/next buttons and the initial position of the day/week/month popup;
     * currentWeek counts weeks of currentYear.
     */
    int currentYear, currentMonth, currentWeek;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    @BindView(R.id.zub_recycle)
    EmptyRecyclerView zubRecycle;

    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;

    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;

    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;

    //上一天下一天 上一周下一周 上一月下一月
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;

    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;

    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;

    @BindView(R.id.ll_sae)
    LinearLayout llSae;

    DfcxListAdapter dfcxListAdapter;

    /**
     * Working copy that gets sorted and is shown both in the list and in the chart, so sorting
     * never reorders dflist.
     */
    List<DfcxItemBean> dfpxlist = new ArrayList<>();

    /**
     * Payload serialized to JSON for the chart page; xuhao is "0" for the individual mode and "1"
     * for the group mode.
     */
    DfcxHtmlBean dfcxHtmlBean = new DfcxHtmlBean();

    /**
     * Static so jumpToCurrentPage can pass the title to the instance it starts; initTopView reads
     * it.
     */
    static String mTopName;//模块名称


    /**
     * 跳转至当前界面
     *
     * @param context 上下文环境
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        // Starts the activity and keeps topName in the static field that initTopView later uses as
        // the header text.
        Intent intent = new Intent(context, DfcxListActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfcx_list_layout);
        ButterKnife.bind(this);
        // Calls equals on isShowWatermark, so that value must not be null when the screen opens.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);

        }
        // Registered before the views are set up so date events from the popups reach
        // onMessageEvent; onDestroy unregisters.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // Order matters: initView only attaches listeners, initData creates the presenter and
        // starts the first query, and initTopView needs mTopName.
        initView();
        initData();
        initTopView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);

        llDate.setVisibility(View.VISIBLE);

        //srl初始化
        dfcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh repeats the query with the current mode and the sd/ed range.
        dfcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.dfcxList(mType, sd, ed);

            }
        });
        // Converts 24 dp to pixels for the spinner's end offset; for example, on a display with
        // density 2.0 it becomes 48 px.
        dfcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        dfcxSrl.setScrollUpChild(dfcxScroll);
        llPx.setOnClickListener(this);
        // Maps the checked sort radio to px and its label, closes the sort menu, then re-sorts the
        // list that is already loaded without a new query.
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dfl_radio:
                        pxText.setText(getStrings(R.string.dfl));
                        px = 4;
                        break;
                    case R.id.mor:
                        pxText.setText(getStrings(R.string.mor));
                        px = 0;
                        break;
                    case R.id.shis_radio:
                        pxText.setText(getStrings(R.string.shis));
                        px = 3;
                        break;
                    case R.id.yej_radio:
                        pxText.setText(getStrings(R.string.yej));
                        px = 1;
                        break;
                    case R.id.zengs_radio:
                        pxText.setText(getStrings(R.string.zengs));
                        px = 2;
                        break;
                    default:
                        break;
                }
                // Uses INVISIBLE and clears isPxShow so that the ll_px toggle in onClick stays in
                // step with the menu.
                pxList.setVisibility(View.INVISIBLE);
                isPxShow = false;
                //所有数据已加载 排序
                shaix(mType);
            }
        });

        // Switching mode updates mType, the column label and the chart's xuhao, then queries again
        // with the unchanged sd/ed range.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ger_radio:
                        mType = 2;
                        zubDfr.setText(getStrings(R.string.dfr));
                        dfcxHtmlBean.setXuhao("0");
                        break;
                    case R.id.zub_radio:
                        mType = 1;
                        zubDfr.setText(getStrings(R.string.zub));
                        dfcxHtmlBean.setXuhao("1");
                        break;
                }
                presenter.dfcxList(mType, sd, ed);
            }
        });
    }

    private void initDateView() {
        llDate.setVisibility(View.VISIBLE);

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
        // getForeground may return null when no foreground is set. 0x7F is 127 of 255, so the
        // overlay is drawn at about half opacity.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(0x7F);
        }

        // Hides every option's check mark and row, then resets all range fields and the cursor to
        // defaults through initCurentDate. After that it shows only the chosen option, sets sd/ed
        // from that option's pair and queries. Any earlier stepping is therefore discarded.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);

                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.dfcxList(mType, rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);

                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.dfcxList(mType, zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);

                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.dfcxList(mType, ybbSd, ybbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);

                        sd = zdySd;
                        ed = zdyEd;
                        presenter.dfcxList(mType, zdySd, zdyEd);
                        break;
                    default:
                        break;
                }
                // Closes the option menu and overlay whatever was chosen, including unknown ids.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Fills sd/ed and every option range with defaults before the labels are set and before
        // the first query.
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        // The presenter must exist before typeGroup.check, because checking fires the mode
        // listener, and that listener calls the presenter.
        presenter = new DfcxListPresenter(this);
        // In group mode the check call triggers the query through the mode listener; otherwise the
        // query is issued directly, so exactly one of the two paths runs.
        if (mType == 1) {
            typeGroup.check(R.id.zub_radio);
        } else {
            presenter.dfcxList(mType, sd, ed);
        }

        dfcxHtmlBean.setXuhao(mType == 1 ? "1" : "0");


        // Created empty; shaix supplies the list with setList. The adapter must exist before shaix
        // runs.
        dfcxListAdapter = new DfcxListAdapter(null, this);
        zubRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        zubRecycle.setAdapter(dfcxListAdapter);
        zubRecycle.setEmptyView(emptyView);

        //初始化datePicker
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Each popup dims the window to 0.5 when shown (see showRyzDatePop and ll_zdy_date), and
        // dismissal restores full brightness with 1.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DfcxListActivity.this, 1);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(DfcxListActivity.this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DfcxListActivity.this, 1);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

        //初始化图标webView
        initChartWeb();
    }

    /**
     * 初始化top
     */
    private void initTopView() {
        topBean = new CustomTopBean(mTopName, this);
        dfcxTop.initData(topBean);
        dfcxTop.notifyDataSetChanged();
        dfcxTop.hideHomePic();
    }

    /**
     * 初始化webView
     */
    private void initChartWeb() {
        // JavaScript must stay enabled, because setWebData pushes the data into the page through a
        // javascript: URL that calls setPageData.
        WebSettings webSettings = dfcxChartWeb.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);

        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);

        // Web设置
        webSettings.setBlockNetworkImage(false);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    /**
     * Reloads the bundled chart page on every call and replaces the WebViewClient. That client's
     * onPageFinished injects the current bean, so each load shows the latest sort and mode.
     */
    private void setWebData() {
        dfcxChartWeb.loadUrl("file:///android_asset/www/dfQuery/dfQuery.html");
        try {
            Thread.sleep(500);//不要删除
        } catch (Exception ex) {
        }

        dfcxChartWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The bean is serialized when the page finishes loading, not when setWebData is
                // called, so it carries whatever shaix set most recently.
                dfcxChartWeb.loadUrl("javascript:setPageData('" + NimApplication.gson.toJson(dfcxHtmlBean) + "')");
            }
        });
    }

    /**
     * 加载订房查询列表
     *
     * @param dflist 订房查询列表
     */
    public void bindDfcx(List<DfcxItemBean> dflist) {
        // Keeps the list reference, copies it into dfpxlist, and sorts and shows it with the
        // current px and mode. It then sums the totals. For example, items with 3 and 5 bookings
        // and amounts of 100.5 and 200 give dfs 8 and yej 300.5, and the count label shows the
        // item count. A null list would throw in the copy loop.
        this.dflist = dflist;
        dfpxlist.clear();
        for (DfcxItemBean bean : dflist
                ) {
            dfpxlist.add(bean);
        }
        shaix(mType);

        for (DfcxItemBean bean : dflist
                ) {
            dfs += bean.get订房();
            yej += bean.get业绩();
        }

        // The count label is the hj prefix string followed by the number of items, for example
        // prefix plus "2".
        zubHjNum.setText(getStrings(R.string.hj) + String.valueOf(dflist.size()));
        zubHjDfs.setText(String.valueOf(dfs));
        zubHjYej.setText(Utils.getInteger(yej));

        // Reset after display, because the fields are accumulators shared across calls.
        yej = 0;
        dfs = 0;
    }


    /**
     * 设置订房查询刷新状态
     */
    public void setRefresh(boolean isRefresh) {
        dfcxSrl.setRefreshing(isRefresh);
    }

    /**
     * 选择入住时间
     *
     * @param tv    你要改变的view
     * @param start 开始选择的时间 or 结束时间
     */
    public void showTimePicker(final TextView tv, boolean start) {
        // Opens the dialog on the date held in sd (start) or ed (end); it silently does nothing if
        // that string is shorter than 10 characters. For a "yyyy.MM.dd" value the year is
        // characters 0-3, the month characters 5-6 and the day characters 8-9.
        int mRiqi, mYuef, mNianf;
        if (start) {
            if (sd.length() < 10) {
                return;
            }
            mNianf = Integer.valueOf(sd.substring(0, 4));
            mYuef = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            mRiqi = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) {
                return;
            }
            mNianf = Integer.valueOf(ed.substring(0, 4));
            mYuef = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            mRiqi = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        DatePickerDialog pickerDialog = new DatePickerDialog(DfcxListActivity.this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int day) {
                        String months;
                        String days;
                        // DatePicker months run from 0 to 11, so 1 is added back; for example,
                        // index 4 and day 7 become "05" and "07".
                        month = month + 1;
                        if (month < 10) {
                            months = "0" + month;
                        } else {
                            months = String.valueOf(month);
                        }
                        if (day < 10) {
                            days = "0" + day;
                        } else {
                            days = String.valueOf(day);
                        }
                        tv.setText(year + "." + months
                                + "." + days);
                        // Both bounds are re-read from the two labels, so picking one end keeps
                        // the other end as displayed. The pair is also stored in VariableClass
                        // before the query runs.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        presenter.dfcxList(mType, sd, ed);
                    }
                }
                // 设置初始日期
                , mNianf, mYuef - 1, mRiqi);
        DateUtils.DatePickerSetMaxAndMin(pickerDialog);
        pickerDialog.show();
    }

    /**
     * The mType parameter shadows the static field, and callers pass the current mode. Key 0
     * rebuilds dfpxlist from dflist in its loaded order. Keys 1 to 4 sort dfpxlist in place with
     * Collections.sort, which is stable, so equal items keep their present order. Any other key
     * leaves the order unchanged.
     */
    public void shaix(int mType) {
        switch (px) {
            case 0:
                dfpxlist.clear();
                for (DfcxItemBean bean : dflist
                        ) {
                    dfpxlist.add(bean);
                }
                break;
            case 1:
                Collections.sort(dfpxlist, new SortByyjDf());
                break;
            case 2:
                Collections.sort(dfpxlist, new SortByzsDf());
                break;
            case 3:
                Collections.sort(dfpxlist, new SortByshisDf());
                break;
            case 4:
                Collections.sort(dfpxlist, new SortBydflDf());
                break;
            default:
                break;
        }

        dfcxListAdapter.setList(dfpxlist);
        dfcxListAdapter.notifyDataSetChanged();

        // A fresh empty list is set for the inactive mode, so the chart shows data for only one
        // mode at a time.
        List<DfcxItemBean> list2 = new ArrayList<>();

        if (mType == 1) {
            dfcxHtmlBean.setZubie(dfpxlist);
            dfcxHtmlBean.setGeren(list2);
        } else {
            dfcxHtmlBean.setGeren(dfpxlist);
            dfcxHtmlBean.setZubie(list2);
        }
        // Every re-sort or load reloads the chart page so that it picks up the updated bean.
        setWebData();
    }


    /**
     * Runs on the main thread. Each event type stores the picked range in its option fields,
     * updates that option's label and the cursor, and queries; the query uses explicit arguments,
     * so setting sd/ed after the call does not change what is queried.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_ZDY://自定义日期
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);

                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);

                presenter.dfcxList(mType, zdySd, zdyEd);

                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(event.objValue);
                // A day event carries a single date, so the range starts and ends on it; the
                // cursor year and month are derived from that date.
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);

                currentDay = rbbSd;

                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);

                presenter.dfcxList(mType, rbbSd, rbbEd);


                sd = rbbSd;
                ed = rbbEd;
                break;


            case EventBusValue.TYPE_RQXZ_Y:

                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                // The label is the first four characters of the start date followed by the month
                // number; objValue3 to objValue5 carry week, month and year and must be Integer
                // objects for these casts.
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));

                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;

                presenter.dfcxList(mType, ybbSd, ybbEd);

                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);

                sd = zbbSd;
                ed = zbbEd;

                // The label is the start's four-character year followed by the week number from
                // objValue3.
                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + getStrings(R.string.di) + String.valueOf(event.objValue3) + getStrings(R.string.zhou));


                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;


                presenter.dfcxList(mType, zbbSd, zbbEd);
                break;
        }
    }

    /**
     * Hides the check marks and rows of all four range options; the option listener then shows
     * only the selected one.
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
     * Resets sd/ed, the cursor and all four option ranges to defaults built from
     * VariableClass.yyrq and newDatePickerDeafaultDate, then refreshes the labels. Because the
     * option listener calls this on every choice, all stepping state is lost there.
     */
    private void initCurentDate() {


        //全局变量日期设置
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;

        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);

        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

//入住view默认显示
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
//周报view默认显示
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
//月报view默认显示
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        // The week and month starts may be replaced by the converted getMaxQueryDate value, and
        // their ends by the converted yyrq, depending on what DateUtils.compareDate returns for
        // each pair.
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


        rbbDate.setText(rbbSd);

        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));


        // The custom range defaults to the single default day, and both custom labels show it.
        zdySd = rbbSd;
        zdyEd = rbbEd;

        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Opens the shared day/week/month popup at the given cursor in the requested mode and dims the
     * window; its dismiss listener restores brightness.
     */
    public void showRyzDatePop(int TYPE, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(TYPE, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
        Utils.turnDark(DfcxListActivity.this, (float) 0.5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so that events stop reaching this instance once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read on every click; the previous-day, previous-week and previous-month buttons use it
        // as the limit they check before stepping back.
        String currentDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.start_data://设置入住开始时间
                showTimePicker(startData, true);
                break;
            case R.id.end_data://设置入住结束时间
                showTimePicker(endData, false);
                break;
            case R.id.ll_px:
                if (isPxShow) {
                    isPxShow = false;
                    pxList.setVisibility(View.INVISIBLE);
                } else {
                    isPxShow = true;
                    pxList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.mLeftRl:
                // Removes this activity from the application's activity list when the header's
                // left area is clicked.
                NimApplication.getInstance().removeActivity(this);
                break;

            case R.id.rbb_date:// 日报
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;

            case R.id.zbb_date://周报
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date://月报
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;

            case R.id.ll_zdy_date://自定义时间
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0); //设置layout在PopupWindow中显示的位置
                Utils.turnDark(DfcxListActivity.this, (float) 0.5);
                break;

            case R.id.ll_bb_choose:
                // Opens or closes the option group and the overlay together, keeping isBbGroupShow
                // in step with them.
                if (isBbGroupShow) {
                    isBbGroupShow = false;
                    bbRadioGroup.setVisibility(View.GONE);
                    frameDark.setVisibility(View.GONE);

                } else {
                    isBbGroupShow = true;
                    bbRadioGroup.setVisibility(View.VISIBLE);
                    frameDark.setVisibility(View.VISIBLE);
                }

                break;
            // Tapping the dark area closes the option menu in the same way as choosing an option,
            // but does not run a query.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;


            case R.id.ll_syz://上一周
                // Refuses to step back, with a toast, when DateUtils.compareDate2 reports the
                // current week start against the limit; otherwise the new start may also be
                // clamped to that limit.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(currentDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new range is computed from the old cursor, and the cursor moves only
                // afterwards.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);

                if (DateUtils.compareDate2(DateUtils.convertToPoint(currentDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(currentDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 wraps to the last week of the previous year; for example, week 1 of year
                // N becomes year N-1 with week getMaxWeeksOfYear(N-1), such as 52 or 53.
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.dfcxList(mType, zbbSd, zbbEd);
                break;
            case R.id.ll_syy://上一月
                //判断传递过去最大日期
                if (DateUtils.compareDate2(DateUtils.convertToPoint(currentDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(currentDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(currentDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);

                sd = ybbSd;
                ed = ybbEd;
                // January wraps to December of the previous year; for example, month 1 of year N
                // becomes month 12 of year N-1.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.dfcxList(mType, ybbSd, ybbEd);
                break;

            case R.id.ll_syt://上一天
                //判断传递过去最大日期
                String beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(currentDate), beforeDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(beforeDay));

                rbbSd = beforeDay;
                rbbEd = beforeDay;

                // The cursor year, month and day follow the new date; currentWeek is left
                // unchanged by day steps.
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = rbbSd;

                sd = rbbSd;
                ed = rbbEd;
                presenter.dfcxList(mType, sd, ed);

                break;


            case R.id.ll_xyz://下一周



                //判断日期最大到当前周
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())
                        && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // The last week of a year wraps to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.dfcxList(mType, zbbSd, zbbEd);
                break;


            case R.id.ll_xyy://下一月
                //判断日期最大到当前月份
                // Forward stepping stops at the current calendar month of the current year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;

                // December wraps to January of the next year; for example, month 12 of year N
                // becomes month 1 of year N+1.
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }


                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.dfcxList(mType, ybbSd, ybbEd);
                break;

            case R.id.ll_xyt://下一天

                // Forward day stepping is limited by VariableClass.sceneEd through
                // DateUtils.compareDate, not by the limit used for backward steps.
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());

                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)) {
                    //判断日期是否是当前日

                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(nextDay));

                rbbSd = nextDay;
                rbbEd = nextDay;

                // As with the previous-day step, the cursor's year, month and day are updated but
                // not its week.
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = rbbSd;

                sd = rbbSd;
                ed = rbbEd;
                presenter.dfcxList(mType, sd, ed);

                break;


        }
    }
}
