/*
 * Shows a summary report for a chosen date range in an embedded WebView page, and lets the user
 * pick day, week, month or custom ranges plus a type of 0, 1 or 2 from the day, month and year
 * buttons. Each user action (radio groups, previous/next arrows, date pickers, pop-ups and
 * event-bus date selections) ends by storing a range and calling YyhzListPresenter.yyhzList with
 * the current type. bindData takes a YyhzDayResp, loads the local Summary.html, injects the data
 * as escaped JSON once the page finishes loading, and sums the items into hjBean for the totals
 * dialog. State shared across these paths is the active range sd/ed, one stored range per report
 * mode, and a year/month/week/day cursor used when stepping.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.YybbHjBean;
import com.sydanex.jtyh.net.Entity.YyhzDayItemBean;
import com.sydanex.jtyh.net.Entity.YyhzHtmlBen;
import com.sydanex.jtyh.net.Resp.YyhzDayResp;
import com.sydanex.jtyh.presenter.workbench.YyhzListPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.dialog.YybbHjDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YyhzListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.yyhz_top)
    CustomTopView yyhzTop;
    @BindView(R.id.yyhz_web)
    WebView yyhzWeb;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.hj_img)
    ImageView hjImg;
    @BindView(R.id.day)
    RadioButton day;
    @BindView(R.id.month)
    RadioButton month;
    @BindView(R.id.year)
    RadioButton year;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.yyhz_srl)
    SwipeRefreshLayout yyhzSrl;
    /**
     * Type passed to every yyhzList call and written into the page bean by bindData; typeGroup
     * sets it to 0 for day, 1 for month and 2 for year.
     */
    int type = 0;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    /**
     * Active query range, reused by pull-to-refresh and by type changes; every mode switch, arrow
     * step and picker result overwrites both values.
     */
    private String sd = "";
    private String ed = "";
    /**
     * Mirrors whether the report-mode dropdown (bbRadioGroup with the dark overlay) is open, so
     * ll_bb_choose can toggle it.
     */
    boolean isBbGroupShow;
    CustomTopBean topBean;
    YybbHjBean hjBean;
    YyhzListPresenter presenter;

    private String zdh;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    public SVProgressHUD progressHUD;


    /**
     * Running totals that only bindData uses: it adds every item into them, copies them into
     * hjBean and then sets them back to zero, so they hold zero between calls.
     */
    private int 实收;
    private int 现金;
    private int 信用卡;
    private int 支付宝;
    private int 低消外;
    private int 微信;
    private int 会员卡;
    private int 挂账;
    private int 其他;

    /**
     * Second group of bindData running totals, reset to zero by the same step at the end of
     * bindData.
     */
    private int 免单;
    private int 低差;
    private int 消费;
    private int 赠送;

    /**
     * Stored start and end for the day (rbb), month (ybb) and week (zbb) modes; initCurentDate
     * resets them and the arrows and pickers move them.
     */
    String rbbSd;
    String rbbEd;
    String ybbSd;
    String ybbEd;
    String zbbSd;
    String zbbEd;

    /**
     * Custom-range bounds; only initCurentDate and the TYPE_RQXZ_ZDY event change them, and they
     * seed the custom pop-up.
     */
    String zdySd;
    String zdyEd;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Cursor for the week and month arrows and for the day/week/month pop-up; the arrows move it
     * by one step and wrap at year boundaries.
     */
    String currentDay;
    int currentWeek;
    int currentMonth;
    int currentYear;

    /**
     * Static, so the title given to jumpToCurrentPage is shared by every instance of this activity
     * rather than passed through the Intent.
     */
    static String mTopName;

    /**
     * Starts the activity first and stores the title afterwards; the assignment runs before the
     * new activity is created, because startActivity only queues the launch.
     */
    public static void jumpToCurrentPage(Context mContext, String title) {
        mContext.startActivity(new Intent(mContext, YyhzListActivity.class));
        mTopName = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before the init methods, since they
        // all use the bound views.
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_yyhz_list_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(YyhzListActivity.this);
        }
        // Registers for the date-selection events handled in onMessageEvent; onDestroy removes
        // this registration.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // initView installs listeners that call presenter, which initData creates next; this works
        // because those listeners only run on later user input.
        initTopView();
        initView();
        initData();
    }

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
        // Draws the dim overlay's foreground at alpha 127, about half of 255, when the layout
        // gives it one.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Hides every mode's check mark and panel first, so each branch only has to show
                // its own.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        // Each branch first calls initCurentDate, which puts every mode back to
                        // the default dates, so switching modes drops any earlier stepping.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.yyhzList(type, rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.yyhzList(type, zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.yyhzList(type, ybbSd, ybbEd);
                        break;
                    // No explicit sd/ed assignment is needed here: after initCurentDate, sd, ed,
                    // zdySd and zdyEd all hold the same default date.
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        presenter.yyhzList(type, zdySd, zdyEd);
                        break;
                }
                // Whichever mode is chosen, the dropdown and its dark overlay close.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
        hjImg.setOnClickListener(this);
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        llDate.setVisibility(View.VISIBLE);
        yyhzSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        yyhzSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the active range with the current type; setRefresh is the shown way to
                // stop the spinner.
                presenter.yyhzList(type, sd, ed);
            }
        });
        // Pushes the refresh spinner's end position 24dp down, converted to pixels for the screen
        // density.
        yyhzSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.day:
                        type = 0;
                        break;
                    case R.id.month:
                        type = 1;
                        break;
                    case R.id.year:
                        type = 2;
                        break;
                }
                // A type change keeps the current range and only re-queries with the new type.
                presenter.yyhzList(type, sd, ed);
            }
        });
        initChartWeb();
    }

    private void initData() {
        // Has to run before the next two lines so the start and end text shows the default dates.
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new YyhzListPresenter(YyhzListActivity.this);
        // The first load always uses type 0, which matches the initial value of type.
        presenter.yyhzList(0, sd, ed);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(YyhzListActivity.this);
        // The pop-ups dim the window to 0.5 when opened, and these dismiss listeners put it back
        // to full brightness (1f) however the pop-up closes.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YyhzListActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(YyhzListActivity.this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YyhzListActivity.this, 1f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

    }

    /**
     * Resets every mode's range and the cursor from VariableClass.yyrq: day is the default picker
     * date, week is the first and last day of yyrq's week, and month is the first and last day of
     * its month.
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
        // These four checks limit the week and month bounds by NimApplication.getMaxQueryDate on
        // the start side and by yyrq on the end side, each converted with convertToPoint before
        // DateUtils.compareDate.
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
        // substring(0, 4) takes the year from the start date and requires it to have at least four
        // characters; the month and week numbers come from the cursor, not from the strings.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // Custom mode starts as the single default day, so both of its labels show that date.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }


    private void initTopView() {
        topBean = new CustomTopBean(getStrings(R.string.yyhz), YyhzListActivity.this);
        yyhzTop.initData(topBean);
        yyhzTop.notifyDataSetChanged();
        yyhzTop.hideHomePic();
    }

    /**
     * Hides all four mode check marks and range panels; callers show one again afterward.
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


    private void initChartWeb() {
        WebSettings yyhzWebSettings = yyhzWeb.getSettings();
        yyhzWebSettings.setJavaScriptEnabled(true);
        yyhzWebSettings.setDomStorageEnabled(true);
        yyhzWebSettings.setDatabaseEnabled(true);
        yyhzWebSettings.setAppCacheEnabled(false);
        yyhzWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        yyhzWebSettings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());

        yyhzWebSettings.setAllowFileAccess(true);

        yyhzWebSettings.setAllowFileAccessFromFileURLs(true);

        yyhzWebSettings.setAllowUniversalAccessFromFileURLs(true);
        yyhzWebSettings.setBlockNetworkImage(false);
        yyhzWebSettings.setBlockNetworkLoads(false);
        yyhzWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

    }

    /**
     * Expects resp.data to be non-null; idx tells the page which type the rows were grouped by.
     */
    public void bindData(YyhzDayResp resp) {
        YyhzHtmlBen yyhzHtmlBen = new YyhzHtmlBen();
        yyhzHtmlBen.setIdx(type);
        yyhzHtmlBen.setData(resp.data.getData());
        yyhzWeb.loadUrl("file:///android_asset/www/summary/Summary.html");
        // The client is replaced on each bind, and its onPageFinished injects the JSON for that
        // bind's bean. It must wait for the page to finish loading, or setPageData would not exist
        // yet.
        yyhzWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The JSON is placed inside a single-quoted JS string in a javascript: URL, so
                // escapeJsString must run on it first.
                yyhzWeb.loadUrl("javascript:setPageData('" + escapeJsString(NimApplication.gson.toJson(yyhzHtmlBen)) + "')");
            }
        });
        // Sums each amount over all rows into the fields; note that 微信 is fed from get微支付 and 挂账
        // from get挂帐.
        for (YyhzDayItemBean item : resp.data.getData()) {
            实收 += item.get实收额();
            现金 += item.get现金();
            信用卡 += item.get信用卡();
            支付宝 += item.get支付宝();
            微信 += item.get微支付();
            会员卡 += item.get会员卡();
            其他 += item.get其他();
            免单 += item.get免单();
            挂账 += item.get挂帐();
            赠送 += item.get赠送();
            低差 += item.get低差();
            消费 += item.get消费额();
            低消外 += item.get不入低消();
        }
        hjBean = new YybbHjBean();
        hjBean.set单数(resp.data.getData().size());
        hjBean.set实收(实收);
        // The averages use integer division and are set only when there are rows, so an empty
        // response never divides by zero. Example: 实收 totals 100, 50 and 20 over 3 rows give 170 /
        // 3 = 56.
        if (resp.data.getData().size() > 0) {
            hjBean.set均收(实收 / resp.data.getData().size());
            hjBean.set均消(消费 / resp.data.getData().size());
        }
        hjBean.set现金(现金);
        hjBean.set信用卡(信用卡);
        hjBean.set支付宝(支付宝);
        hjBean.set微信(微信);
        hjBean.set会员卡(会员卡);
        hjBean.set其他(其他);
        hjBean.set免单(免单);
        hjBean.set挂账(挂账);
        hjBean.set赠送(赠送);
        hjBean.set低差(低差);
        hjBean.setDXW(低消外);
        hjBean.set消费(消费);
        // Zeroing here is what keeps the next bindData from adding onto this call's totals.
        实收 = 0;
        现金 = 0;
        信用卡 = 0;
        支付宝 = 0;
        微信 = 0;
        会员卡 = 0;
        其他 = 0;
        免单 = 0;
        挂账 = 0;
        赠送 = 0;
        低差 = 0;
        消费 = 0;
        低消外 = 0;
    }

    private static String escapeJsString(String s) {
        // The extra 16 characters leave room for a few escapes before the builder has to grow.
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'') {
                sb.append("\\'");
            } else if (c < 0x20 || c == '<' || c == '>' || c == '%' || c == '"' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void setRefresh(boolean refresh) {
        yyhzSrl.setRefreshing(refresh);
    }

    /**
     * Seeds the dialog from sd or ed and returns silently if the value is shorter than 10
     * characters. For a yyyy.MM.dd value, the month is read 5 to 3 characters from the end and the
     * day from the last 2.
     */
    public void showTimePicker(final TextView v, final boolean isStart) {
        //设置默认选中的日(注意:月为实际月份-1)
        int year;
        int month;
        int day;
        if (isStart) {
            if(sd.length()<10)
                return;
            year = Integer.valueOf(sd.substring(0, 4));
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if(ed.length()<10)
                return;
            year = Integer.valueOf(ed.substring(0, 4));
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(YyhzListActivity.this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    //此处的i,i1,i2是选中的年月日(i1为实际月份-1)
                    @Override
                    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                        String monthStr;
                        String dayStr;
                        // The picker's month is zero-based, so it is incremented and then
                        // zero-padded like the day; for day 5, 0 + "5" is string concatenation and
                        // gives "05".
                        i1++;
                        if (i1 < 10) {
                            monthStr = "0" + i1;
                        } else {
                            monthStr = String.valueOf(i1);
                        }
                        if (i2 < 10) {
                            dayStr = 0 + String.valueOf(i2);
                        } else {
                            dayStr = String.valueOf(i2);
                        }
                        v.setText(i + "." + monthStr + "." + dayStr);
                        // Both TextViews are read back so the bound that was not edited keeps its
                        // shown value; the pair is also saved in
                        // VariableClass.historySd/historyEd.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        presenter.yyhzList(type, sd, ed);
                    }
                }, year, month - 1, day);
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);
        datePickerDialog.show();
    }

    /**
     * Runs on the main thread because every case updates views. Each case stores the chosen range
     * for its mode, moves the cursor, queries, and makes that range the active sd/ed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBus) {
        switch (eventBus.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(eventBus.objValue);
                zdyEd = String.valueOf(eventBus.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.yyhzList(type, zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            // A day choice uses one date for start and end and updates the cursor's year and month
            // from it; the week stays as it was.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(eventBus.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.yyhzList(type, rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            // objValue3, objValue4 and objValue5 are cast to int as week, month and year, so the
            // sender must put Integer values there.
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(eventBus.objValue);
                ybbEd = String.valueOf(eventBus.objValue2);
                ybbDate.setText(String.valueOf(eventBus.objValue).substring(0, 4) + "." + eventBus.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) eventBus.objValue3;
                currentMonth = (int) eventBus.objValue4;
                currentYear = (int) eventBus.objValue5;
                presenter.yyhzList(type, ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(eventBus.objValue);
                zbbEd = String.valueOf(eventBus.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(eventBus.objValue).substring(0, 4) + "." + getStrings(R.string.di) + eventBus.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) eventBus.objValue3;
                currentMonth = (int) eventBus.objValue4;
                currentYear = (int) eventBus.objValue5;
                presenter.yyhzList(type, zbbSd, zbbEd);
                break;
        }
    }

    /**
     * 报表日期选择PopWindow
     *
     * @param type：0日报表，1周报表，2月报表
     * @param year
     * @param month
     * @param week
     * @param date
     */
    public void showRyzDatePop(int type, int year, int month, int week, String date) {
        // The pop-up opens on the given cursor values; the dark overlay set here is cleared by the
        // dismiss listener from initData.
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, date);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(YyhzListActivity.this, 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        String maxQueryDate = NimApplication.getMaxQueryDate();
        String newDate;
        switch (v.getId()) {
            // Back button: the activity is removed through NimApplication's activity list.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(YyhzListActivity.this);
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_bb_choose:
                // Toggles the mode dropdown and its overlay together, keeping isBbGroupShow in
                // step with what is visible.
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
            case R.id.hj_img:
                // hjBean holds the totals from the latest bindData, and stays null until the first
                // response has been bound.
                YybbHjDialog dialog = new YybbHjDialog(YyhzListActivity.this, hjBean, YybbHjDialog.TYPE_YYHZ);
                dialog.show();
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_syt:
                // Previous day, counted from the shown day label. It is refused with a toast when
                // compareDate rejects the new day against the max query date, and otherwise
                // becomes the day range and the cursor.
                newDate = DateUtils.getBeforeDay(rbbDate.getText().toString());
                // return and break act the same here, since nothing runs after the switch.
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), newDate)) {
                    Toast.makeText(YyhzListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    rbbDate.setText(StringUtils.getText(newDate));
                    rbbSd = newDate;
                    rbbEd = newDate;
                    sd = rbbSd;
                    ed = rbbEd;
                    currentYear = DateUtils.getYear(newDate);
                    currentMonth = DateUtils.getMonth(newDate);
                    currentDay = newDate;
                    presenter.yyhzList(type, rbbSd, rbbEd);
                }
                break;
            case R.id.ll_xyt:
                newDate = DateUtils.getNextDay(rbbDate.getText().toString());
                // Next day, refused with a toast when compareDate rejects it against
                // VariableClass.sceneEd.
                if (DateUtils.compareDate(newDate, VariableClass.sceneEd)) {
                    Toast.makeText(YyhzListActivity.this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    rbbDate.setText(StringUtils.getText(newDate));
                    rbbSd = newDate;
                    rbbEd = newDate;
                    sd = rbbSd;
                    ed = rbbEd;
                    currentYear = DateUtils.getYear(newDate);
                    currentMonth = DateUtils.getMonth(newDate);
                    currentDay = newDate;
                    presenter.yyhzList(type, rbbSd, rbbEd);
                }
                break;
            case R.id.ll_syz:
                // Previous week. It is refused when the current week start already fails the
                // compareDate2 check against the max query date; otherwise the new start is
                // computed from the cursor and pulled in to that limit if needed.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(YyhzListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                        zbbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // The cursor wraps at week 1 to the last week of the year before, for example
                    // to 52 or 53 from DatetimeHelper.getMaxWeeksOfYear.
                    if (currentWeek == 1) {
                        currentYear--;
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                    } else {
                        currentWeek--;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.yyhzList(type, zbbSd, zbbEd);
                }
                break;
            case R.id.ll_xyz:
                // Forward stepping stops when the cursor is in the current calendar year and at or
                // past the week of today's date.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && (currentYear == DateUtils.getCurrentYear())) {
                    Toast.makeText(YyhzListActivity.this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // After the last week of the year, the cursor moves to week 1 of the next
                    // year.
                    if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                        currentYear++;
                        currentWeek = 1;
                    } else {
                        currentWeek++;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.yyhzList(type, zbbSd, zbbEd);
                }
                break;
            case R.id.ll_syy:
                // Previous month, with the same limit check and pull-in on the new start as the
                // previous-week case; month 1 wraps to month 12 of the year before.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    Toast.makeText(YyhzListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                        ybbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    if (currentMonth == 1) {
                        currentYear--;
                        currentMonth = 12;
                    } else {
                        currentMonth--;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.yyhzList(type, ybbSd, ybbEd);
                }
                break;
            case R.id.ll_xyy:

                // Forward stepping stops when the cursor month is at or past the current month of
                // the current year; month 12 wraps to month 1 of the next year.
                if (currentMonth >= DateUtils.getCurrentMonth() && (currentYear == DateUtils.getCurrentYear())) {
                    Toast.makeText(YyhzListActivity.this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                    ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    if (currentMonth == 12) {
                        currentYear++;
                        currentMonth = 1;
                    } else {
                        currentMonth++;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.yyhzList(type, ybbSd, ybbEd);
                }
                break;
            case R.id.ll_zdy_date:
                // Opens the custom-range pop-up seeded with the current custom bounds; the
                // TYPE_RQXZ_ZDY case in onMessageEvent is the shown path that updates zdySd and
                // zdyEd.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(YyhzListActivity.this, 0.5f);
                break;
        }
    }
}
