/*
 * Displays data for a chosen date range in a WebView that renders one of two bundled HTML pages,
 * using the presenter to fetch the data and injecting it into the page as JSON. jumpToCurrentPage
 * sets the static mType and mTopName, which onCreate reads: mType picks both the page and the
 * request code sent with every fetch. The user picks a day, week, month or custom range through a
 * radio group, previous/next arrows, or picker popups that report back through EventBus events.
 * Each path writes its own start/end pair plus the shared sd/ed and the currentYear/Month/Week
 * counters, then calls doNetRequest. initCurentDate resets all of that state from
 * VariableClass.yyrq.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FxzgDfHtmlBean;
import com.sydanex.jtyh.net.Entity.FxzgYingsHtmlBean;
import com.sydanex.jtyh.presenter.workbench.TjfxSecondActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

public class TjfxSecondLevelActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Screen mode read in onCreate, in refresh and in doNetRequest: 0 loads the yingshou page and
     * requests with TYPE_GFXFFX, 1 loads the dingfang page and requests with TYPE_YYSJHZ. Any
     * other value loads no page and sends no request.
     */
    public static int mType;
    public static int TYPE_YINGSHOU = 0;
    public static int TYPE_DINGFANG = 1;

    /**
     * Request codes passed as the third argument of presenter.getAnalyzeData; only TYPE_GFXFFX and
     * TYPE_YYSJHZ are sent by this class.
     */
    public static String TYPE_GFXFFX = "2";

    public static String TYPE_BDFPH = "21";
    public static String TYPE_FHXFPH = "30";
    public static String TYPE_CLDDCSPH = "31";
    public static String TYPE_YYSJHZ = "50";
    public static String TYPE_YYEYKFSFX = "51";
    public static String TYPE_GBMYJYDFDBFX = "56";
    public static String TYPE_TDRYPHB = "59";

    /**
     * Title for the top view, set by jumpToCurrentPage and read once in initTopView.
     */
    static String mTopName;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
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
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tjfx_top)
    CustomTopView tjfxTop;
    @BindView(R.id.tjfx_web)
    WebView tjfxWeb;
    @BindView(R.id.tjfx_srl)
    SwipeRefreshLayout tjfxSrl;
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
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    TjfxSecondActivityPresenter presenter;
    /**
     * Range most recently requested; swipe-to-refresh re-sends exactly this pair, so every range
     * change also updates it.
     */
    public String sd = "", ed = "";
    /**
     * Per-mode range pairs (rbb = day, zbb = week, ybb = month) plus the day shown in the picker;
     * each is rebuilt by initCurentDate.
     */
    String currentDay, rbbEd, rbbSd, zbbSd, zbbEd, ybbSd, ybbEd;
    /**
     * Counters that the week and month arrows step and the pickers overwrite; the arrow handlers
     * compute the next range from these, not from the displayed text.
     */
    int currentYear, currentMonth, currentWeek;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * Tracks whether the radio group overlay is open, so the ll_bb_choose click can toggle it.
     */
    boolean isBbGroupShow;
    /**
     * Custom range, seeded from the day range in initCurentDate and replaced by TYPE_RQXZ_ZDY
     * events.
     */
    String zdySd, zdyEd;
    /**
     * Asset page chosen in initData; binWeb reloads it on every data arrival.
     */
    String url = "";

    /**
     * The statics are assigned after startActivity returns; this works because the new activity's
     * onCreate runs later on the main thread and only then reads them.
     */
    public static void jumpToCurrentPage(Context context, int type, String topName) {
        context.startActivity(new Intent(context, TjfxSecondLevelActivity.class));
        TjfxSecondLevelActivity.mType = type;
        TjfxSecondLevelActivity.mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tjfx_second_level_layout);
        // Binding must follow setContentView, because the @BindView fields are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registration lets onMessageEvent receive picker results; onDestroy removes it.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // initView must run before initData: initData triggers the first request, and its result
        // uses the WebView settings and refresh layout that initView prepares.
        initView();
        initData();
        initTopView();
    }

    private void initView() {
        initDateView();
        tjfxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        tjfxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-fetches the current sd/ed range with the mode's request code.
                if (mType == TYPE_YINGSHOU) {
                    presenter.getAnalyzeData(sd, ed, TYPE_GFXFFX);
                } else if (mType == TYPE_DINGFANG) {
                    presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
                }
            }
        });
        // Refresh indicator offset of 24dp converted to pixels
        int start = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics());
        // Not scaled, the spinner travels from offset 0 to 24dp; on a screen with density 3.0 that
        // is 72 px.
        tjfxSrl.setProgressViewOffset(false, 0, start);
        initWeb();
    }

    private void initData() {
        initCurentDate();
        presenter = new TjfxSecondActivityPresenter(this);
        // initCurentDate runs first so that sd and ed hold the default date before the first
        // request uses them.
        if (mType == TYPE_YINGSHOU) {
            url = "file:///android_asset/www/yingshou/yingshou.html";
            presenter.getAnalyzeData(sd, ed, TYPE_GFXFFX);
        } else if (mType == TYPE_DINGFANG) {
            url = "file:///android_asset/www/dingfang/dingfang.html";
            presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
        }
        // Both pickers dim the window when shown (turnDark 0.5); their dismiss listeners restore
        // 1.0, so the dim clears however a popup closes.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(TjfxSecondLevelActivity.this, 1.0f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(TjfxSecondLevelActivity.this, 1.0f);
            }
        });
        // Touches outside a picker dismiss it, which also fires the dim-restoring listener.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Unlike the refresh listener, this takes the range as arguments; callers set sd/ed
     * themselves, some before and some after the call.
     */
    private void doNetRequest(String sd, String ed) {
        if (mType == TYPE_YINGSHOU) {
            presenter.getAnalyzeData(sd, ed, TYPE_GFXFFX);
        } else if (mType == TYPE_DINGFANG) {
            presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
        }
    }

    private void initWeb() {
        WebSettings settings = tjfxWeb.getSettings();
        // JavaScript must be on for the setPageData call injected in binWeb; file access is on,
        // and network loads and images are not blocked, for the local asset page.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setBlockNetworkLoads(false);
        settings.setBlockNetworkImage(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
    }

    /**
     * bindYings and bindDingf both hand their bean to binWeb with the url chosen in initData; the
     * bean type only changes the JSON shape.
     */
    public void bindYings(FxzgYingsHtmlBean fxzgYingsHtmlBean) {
        binWeb(url, fxzgYingsHtmlBean);
    }

    public void bindDingf(FxzgDfHtmlBean fxzgDfHtmlBean) {
        binWeb(url, fxzgDfHtmlBean);
    }

    /**
     * Reloads the page on each call and pushes the data only once loading finishes, because
     * setPageData exists only after the page has loaded. The spinner is turned on here and off in
     * onPageFinished.
     */
    public void binWeb(String url, Object objectBean) {
        tjfxSrl.setRefreshing(true);
        tjfxWeb.loadUrl(url);
        // Serialized with the shared Gson instance, then escaped for use inside a single-quoted
        // JavaScript string.
        String jsonData = NimApplication.gson.toJson(objectBean);
        final String jsonLiteral = toJsStringContent(jsonData);
        // Each call installs a new client, so the latest data is injected whenever the page
        // finishes loading.
        tjfxWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView view, String url) {
                super.onPageFinished(view, url);
                tjfxWeb.loadUrl("javascript:setPageData('" + jsonLiteral + "')");
                tjfxSrl.setRefreshing(false);
            }
        });

    }

    /**
     * Escapes a string so that it can sit inside a quoted JavaScript literal within a javascript:
     * URL. Null gives an empty string, and the output is never shorter than the input.
     */
    private static String toJsStringContent(String value) {
        if (value == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Control characters, both quote kinds and the backslash would end or corrupt the
            // literal; % is escaped so URL percent-decoding cannot alter the data; < > & and the
            // two line separators U+2028/U+2029 are escaped as well.
            if (c < 0x20 || c == '\'' || c == '"' || c == '\\' || c == '%' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format(Locale.US, "\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void initTopView() {
        // The activity itself goes into the CustomTopBean along with the title.
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        tjfxTop.initData(customTopBean);
        tjfxTop.notifyDataSetChanged();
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
        // getForeground may be null when the layout sets none; 127 of 255 is roughly half opacity
        // for the dim layer.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Hides every mode's check mark and row first, so exactly the chosen mode is
                // visible afterwards.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        // Every mode switch calls initCurentDate, so any arrow or picker changes
                        // made earlier in any mode are discarded and the defaults return.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        doNetRequest(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        doNetRequest(zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        doNetRequest(ybbSd, ybbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        doNetRequest(zdySd, zdyEd);
                        break;
                    default:
                        break;
                }
                // The overlay closes after any checked change, including the default branch that
                // sends no request.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Hides check marks and date rows for all four modes; callers then reveal one.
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
     * Rebuilds every range from VariableClass.yyrq. The day range is the single default date, the
     * week range covers the week of yyrq, and the month range covers the month of yyrq, before
     * clamping.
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
        // Week bounds come from the year and week-of-year of yyrq, recomputed inline rather than
        // taken from currentYear and currentWeek.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        // When compareDate(maxQueryDate, weekStart) holds, the week start becomes the max query
        // date; the month start is treated the same way below.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }

        // When compareDate(weekEnd, yyrq) holds, the week end becomes yyrq; the month end is
        // treated the same way below.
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
        // Only the first four characters of the start date are used as the year; with currentMonth
        // 3 the label is that year, then ".3", then the month suffix.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts as the single default day, so choosing the custom mode requests
        // the same range as the day mode until a picker event replaces it.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * rbbTy selects the day, week or month picker; the counters and currentDay set where the
     * picker opens.
     */
    public void showRyzDatePop(int rbbTy, int year, int month, int week, String date) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, date);
        customDatePickerRyzPopWindow.setBbTy(rbbTy, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread, so views can be updated directly; any posted EventBusValue with one
     * of these types changes this screen's range while it is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        // objValue and objValue2 carry the start and end. For month and week, objValue3 to
        // objValue5 carry week, month and year; the Integer casts throw if those fields hold
        // another type or null.
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                doNetRequest(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(eventBusValue.objValue);
                // A day pick is a one-day range, so both ends are the same date.
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                doNetRequest(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(eventBusValue.objValue);
                ybbEd = String.valueOf(eventBusValue.objValue2);
                ybbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + eventBusValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) eventBusValue.objValue3;
                currentMonth = (Integer) eventBusValue.objValue4;
                currentYear = (Integer) eventBusValue.objValue5;
                doNetRequest(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(eventBusValue.objValue);
                zbbEd = String.valueOf(eventBusValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) + eventBusValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) eventBusValue.objValue3;
                currentMonth = (Integer) eventBusValue.objValue4;
                currentYear = (Integer) eventBusValue.objValue5;
                doNetRequest(zbbSd, zbbEd);
                break;
            default:
                break;
        }
    }

    /**
     * Allows the spinner to be set from outside this class.
     */
    public void setRefresh(boolean isRefreshing) {
        tjfxSrl.setRefreshing(isRefreshing);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate, so no events arrive after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read once per click and used by all the backward-limit checks below.
        String maxDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // mLeftRl is the top view's left control; this activity handed itself to the top view
            // in initTopView.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_bb_choose:
                // Toggles the overlay; the dim layer and the radio group always change together.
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
            case R.id.rbb_date:
                // The three label clicks open the same popup and differ only in the picker type.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_zdy_date:
                // Seeds the custom picker with the current custom range before showing it.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_syt:
                // Steps back from the displayed day text rather than rbbSd; the two match after
                // every update in this class.
                String tempSydsy = DateUtils.getBeforeDay(rbbDate.getText().toString());
                // If compareDate(maxDate, previousDay) holds, a toast is shown and the range stays
                // as it is.
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxDate), tempSydsy)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    rbbDate.setText(StringUtils.getText(tempSydsy));
                    rbbSd = tempSydsy;
                    rbbEd = rbbSd;
                    currentYear = DateUtils.getYear(rbbSd);
                    currentMonth = DateUtils.getMonth(rbbSd);
                    currentDay = rbbSd;
                    sd = rbbSd;
                    ed = rbbEd;
                    doNetRequest(sd, ed);
                }
                break;
            case R.id.ll_xyt:
                // The forward limit is VariableClass.sceneSd instead of the max query date.
                String tempXydsy = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(tempXydsy, VariableClass.sceneSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                } else {
                    rbbDate.setText(StringUtils.getText(tempXydsy));
                    rbbSd = tempXydsy;
                    rbbEd = rbbSd;
                    currentYear = DateUtils.getYear(rbbSd);
                    currentMonth = DateUtils.getMonth(rbbSd);
                    currentDay = rbbSd;
                    sd = rbbSd;
                    ed = rbbEd;
                    doNetRequest(sd, ed);
                }
                break;
            case R.id.ll_syz:
                // The check uses the current week start, before stepping, with compareDate2 rather
                // than compareDate.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    // The previous week comes from the counters; its start is clamped to maxDate
                    // again, so a partial first week can be requested.
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), zbbSd)) {
                        zbbSd = DateUtils.convertToPoint(maxDate);
                    }
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // The counters roll over years: from week 1 the counter becomes
                    // getMaxWeeksOfYear(previous year) and the year drops by 1.
                    if (currentWeek == 1) {
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear - 1);
                        currentYear--;
                    } else {
                        currentWeek--;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    doNetRequest(zbbSd, zbbEd);
                }
                break;
            case R.id.ll_xyz:
                // Forward is blocked only while the counters are in the current calendar year at
                // or after today's week; a counter in an earlier year can always step forward.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // After the last week of the counter year, week 1 of the next year follows;
                    // for a 52-week year, week 52 becomes week 1 and the year increases by 1.
                    if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                        currentWeek = 1;
                        currentYear++;
                    } else {
                        currentWeek++;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    doNetRequest(zbbSd, zbbEd);
                }
                break;
            case R.id.ll_syy:
                // Same pattern as the previous week: check the current month start, then clamp the
                // new start to maxDate.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), ybbSd)) {
                        ybbSd = DateUtils.convertToPoint(maxDate);
                    }
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // Rolls month 1 back to month 12 of the previous year.
                    if (currentMonth == 1) {
                        currentMonth = 12;
                        currentYear--;
                    } else {
                        currentMonth--;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    doNetRequest(ybbSd, ybbEd);
                }
                break;
            case R.id.ll_xyy:
                // Forward is blocked only from the current calendar month or later in the current
                // year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                    ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // Rolls month 12 forward to month 1 of the next year.
                    if (currentMonth == 12) {
                        currentMonth = 1;
                        currentYear++;
                    } else {
                        currentMonth++;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    doNetRequest(ybbSd, ybbEd);
                }
                break;
            default:
                break;
        }
    }

}
