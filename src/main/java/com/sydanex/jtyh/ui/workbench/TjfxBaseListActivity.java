/*
 * Shows one of several statistics pages for the screen type held in the static mType, rendering
 * each page as a bundled HTML asset in a WebView. initData picks the asset url, sets the starting
 * date range in the fields sd and ed, and asks the presenter for data. The presenter answers
 * through the public bind methods: some render at once, while others store part of the data in a
 * shared bean and request the next part, so a page may need two to six round trips before binWeb
 * serializes the bean to JSON and hands it to the page's setPageData function. Date steps,
 * report-kind choices, date pickers and EventBus picker results all change sd and ed and then
 * reload through doNetRequest.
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
import com.sydanex.jtyh.net.Entity.DffxBean;
import com.sydanex.jtyh.net.Entity.FhxfBean;
import com.sydanex.jtyh.net.Entity.FxfxBean;
import com.sydanex.jtyh.net.Entity.FxqyHtmlBean;
import com.sydanex.jtyh.net.Entity.FxzgCdywcdhzBean;
import com.sydanex.jtyh.net.Entity.FxzgCqywcqhzBean;
import com.sydanex.jtyh.net.Entity.FxzgGbmyjydfdbfxBean;
import com.sydanex.jtyh.net.Entity.FxzgZhHtmlBean;
import com.sydanex.jtyh.net.Entity.GffxBean;
import com.sydanex.jtyh.net.Entity.JsxlBean;
import com.sydanex.jtyh.net.Entity.MoreDataBean;
import com.sydanex.jtyh.net.Entity.MzdfBean;
import com.sydanex.jtyh.net.Entity.QyfxBean;
import com.sydanex.jtyh.net.Entity.StfxBean;
import com.sydanex.jtyh.net.Entity.XffxBean;
import com.sydanex.jtyh.net.Entity.XfphBean;
import com.sydanex.jtyh.net.Entity.YyekfsChartDataBean;
import com.sydanex.jtyh.net.Entity.YysjhzDataBean;
import com.sydanex.jtyh.net.Entity.YyzsBean;
import com.sydanex.jtyh.net.Entity.ZhfxBmdfItemBean;
import com.sydanex.jtyh.net.Entity.ZhfxDfHtmlBean;
import com.sydanex.jtyh.net.Entity.ZhfxDzHtmlBean;
import com.sydanex.jtyh.net.Entity.ZhfxDzItemBean;
import com.sydanex.jtyh.net.Entity.ZhfxFanghItemBean;
import com.sydanex.jtyh.net.Entity.ZhfxFhHtmlBean;
import com.sydanex.jtyh.net.Entity.ZhfxGrdfItemBean;
import com.sydanex.jtyh.net.Entity.ZhfxJiusHtmlBean;
import com.sydanex.jtyh.net.Entity.ZhfxJsCpItemBean;
import com.sydanex.jtyh.net.Entity.ZhfxJsItemBean;
import com.sydanex.jtyh.net.Entity.ZhfxStGrItemBean;
import com.sydanex.jtyh.net.Entity.ZhfxStHtmlBean;
import com.sydanex.jtyh.net.Entity.ZhfxStZbItemBean;
import com.sydanex.jtyh.net.Entity.ZhfxZsHtmlBean;
import com.sydanex.jtyh.net.Entity.ZhfxZsItemBean;
import com.sydanex.jtyh.presenter.workbench.TjfxBaseListActivityPresenter;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Handles every click registered in initView and initDateView through the single onClick method,
 * which dispatches on the view id.
 */
public class TjfxBaseListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Page selectors compared against mType; jumpToCurrentPage receives one of these and each
     * branch in initData, doNetRequest and the refresh handler matches one of them.
     */
    public static int TYPE_ZHFX = 0;
    public static int TYPE_DFFX = 1;
    public static int TYPE_XFFX = 2;
    public static int TYPE_GFFX = 3;
    public static int TYPE_XFPH = 4;
    public static int TYPE_MZDF = 5;
    public static int TYPE_YYZS = 6;
    public static int TYPE_JSXL = 7;
    public static int TYPE_STFX = 8;
    public static int TYPE_FXQY = 9;
    public static int TYPE_FXZG = 10;
    /**
     * Request type codes passed to presenter.zhfxList or presenter.getAnalyzeData; the chained
     * bind callbacks request the next code in a sequence, so these values must stay in step with
     * what the presenter expects.
     */
    public static String TYPE_BMDF = "20";
    public static String TYPE_GRDF = "21";
    public static String TYPE_ST_ZB = "40";
    public static String TYPE_ST_GR = "41";
    public static String TYPE_ZS = "33";
    public static String TYPE_DZ = "34";
    public static String TYPE_FH = "30";
    public static String TYPE_JS_CL = "31";
    public static String TYPE_JS_CP = "32";
    public static String TYPE_YYSJHZ = "50";
    public static String TYPE_YYEYKFSFX = "51";
    public static String TYPE_YYEJKFSDB_JR = "52";
    public static String TYPE_YYEJKFSDB_BZ = "53";
    public static String TYPE_YYEJKFSDB_BY = "54";
    public static String TYPE_GBMYJYDFDBFX = "56";
    public static String TYPE_CQYWCQRSHZ = "57";
    public static String TYPE_CDYWCDHZ = "58";

    /**
     * Static so that jumpToCurrentPage can set them before the activity exists; because they are
     * shared, opening the screen again overwrites them for any instance still alive.
     */
    static int mType;
    static String mTopName;
    /**
     * Static, but reset to TYPE_BMDF ("20") each time the combined analysis opens, so it matches
     * the default tab.
     */
    static String zhfxType = "20";
    /**
     * Holds the period code for the fxzg page (TYPE_YYEJKFSDB_JR, _BZ or _BY); initData sets it to
     * JR, the fxzgGroup listener changes it, and bindYyekfs and bindYyejkfsdb read it mid-chain.
     */
    public static String fxzgType;
    /**
     * Start and end of each report kind: rbb is the day report (shown with TYPE_DAY), zbb the week
     * report, ybb the month report and zdy the custom range; the one in use is copied into sd and
     * ed.
     */
    String rbbSd, rbbEd;
    String ybbSd, ybbEd;
    String zbbSd, zbbEd;
    String zdySd, zdyEd;

    /**
     * Cursor for stepping and for presetting the day/week/month pop-up; initCurentDate fills it
     * from VariableClass.yyrq, and the step buttons and picker events move it.
     */
    String currentDay;
    int currentMonth;
    int currentWeek;
    int currentYear;
    /**
     * True while the report-kind radio group and its dark overlay are shown; ll_bb_choose toggles
     * it, and dark_button or any selection clears it.
     */
    boolean isBbGroupShow;
    /**
     * Both pop-ups are built in initData and each restores full screen brightness when dismissed.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.tjfx_top)
    CustomTopView tjfxTop;
    @BindView(R.id.zhfx_group)
    RadioGroup zhfxGroup;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.zengs_radio)
    RadioButton zengsRadio;
    @BindView(R.id.daz_radio)
    RadioButton dazRadio;
    @BindView(R.id.dingf_radio)
    RadioButton dingfRadio;
    @BindView(R.id.fangh_radio)
    RadioButton fanghRadio;
    @BindView(R.id.shangt_radio)
    RadioButton shangtRadio;
    @BindView(R.id.jius_radio)
    RadioButton jiusRadio;
    @BindView(R.id.fxqy_group)
    RadioGroup fxqyGroup;
    @BindView(R.id.kaif_radio)
    RadioButton kaifRadio;
    @BindView(R.id.xiaof_radio)
    RadioButton xiaofRadio;
    @BindView(R.id.fangf_radio)
    RadioButton fangfRadio;
    @BindView(R.id.shis_radio)
    RadioButton shisRadio;
    @BindView(R.id.danj_radio)
    RadioButton danjRadio;
    @BindView(R.id.fxzg_group)
    RadioGroup fxzgGroup;
    @BindView(R.id.jinr_radio)
    RadioButton jinrRadio;
    @BindView(R.id.benz_radio)
    RadioButton benzRadio;
    @BindView(R.id.beny_radio)
    RadioButton benyRadio;

    /**
     * Shows the asset page named by url; binWeb loads it and injects the data once the page
     * finishes.
     */
    @BindView(R.id.tjfx_web)
    WebView tjfxWeb;
    /**
     * The spinner is turned on by binWeb and turned off in onPageFinished or through setRefresh.
     */
    @BindView(R.id.tjfx_srl)
    SwipeRefreshLayout tjfxSrl;

    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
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
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;

    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.fxzg_yings)
    TextView fxzgYings;
    @BindView(R.id.fxzg_dingf)
    TextView fxzgDingf;
    @BindView(R.id.line_jinr)
    View lineJinr;
    @BindView(R.id.line_benz)
    View lineBenz;
    @BindView(R.id.line_beny)
    View lineBeny;
    @BindView(R.id.ll_fxzg)
    LinearLayout llFxzg;
    @BindView(R.id.fxzg_zongh)
    TextView fxzgZongh;
    @BindView(R.id.fxzg_yej)
    TextView fxzgYej;
    @BindView(R.id.fxzg_chup)
    TextView fxzgChup;
    /**
     * Created in initData, which runs after initView has attached the listeners that call it.
     */
    TjfxBaseListActivityPresenter presenter;


    /**
     * startActivity only schedules the launch, so the statics assigned right after it are in place
     * by the time onCreate reads them on the main thread.
     */
    public static void jumpToCurrentPage(Context mContext, int type, String name) {
        mContext.startActivity(new Intent(mContext, TjfxBaseListActivity.class));
        mType = type;
        mTopName = name;
    }

    /**
     * Views are bound before anything touches them; initView attaches listeners and configures the
     * WebView before initData sends the first request, and the title bar is filled last from
     * mTopName.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tjfx_base_list_layout);
        ButterKnife.bind(this);
        // The watermark is drawn only when the application flag equals "1".
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
        // Registered here and unregistered in onDestroy; onMessageEvent receives the results of
        // the date pop-ups.
        EventBus.getDefault().register(this);
        // The application keeps a list of open activities; the mLeftRl case in onClick removes
        // this one again.
        NimApplication.getInstance().addActivity(this);
        initView();
        initData();
        initTopView();
    }

    private void initView() {
        // Runs first, so the date bar is made visible before the fxzg branch below hides it;
        // swapping the order would leave the bar shown on that page.
        initDateView();
        fxzgDingf.setOnClickListener(this);
        fxzgYings.setOnClickListener(this);
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        tjfxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Re-runs the current page's first request with the current sd and ed and leaves url
        // unchanged; on the combined page zhfxType keeps the selected tab, and the fxzg page
        // restarts its chain at TYPE_YYSJHZ.
        tjfxSrl.setOnRefreshListener(() -> {
            if (mType == TYPE_ZHFX) {
                presenter.zhfxList(zhfxType, sd, ed);
            } else if (mType == TYPE_DFFX) {
                presenter.dffxList(sd, ed);
            } else if (mType == TYPE_XFFX) {
                presenter.xffxList(sd, ed);
            } else if (mType == TYPE_GFFX) {
                presenter.gffxList(sd, ed);
            } else if (mType == TYPE_XFPH) {
                presenter.xfphList(sd, ed);
            } else if (mType == TYPE_MZDF) {
                presenter.mzdfList(sd, ed);
            } else if (mType == TYPE_YYZS) {
                presenter.yyzsList(sd, ed);
            } else if (mType == TYPE_JSXL) {
                presenter.jsxlList(sd, ed);
            } else if (mType == TYPE_STFX) {
                presenter.stfxList(sd, ed);
            } else if (mType == TYPE_FXQY) {
                presenter.fxfxList(sd, ed);
            } else if (mType == TYPE_FXZG) {
                presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
            }
        });
        // Places the spinner 24 dp from the top, converted to pixels for the screen, e.g. 72 px at
        // a density of 3.
        tjfxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        initWeb();
        if (mType == TYPE_ZHFX) {//综合分析
            zhfxGroup.setVisibility(View.VISIBLE);
            // Each tab stores its request code in zhfxType and sets idx on the bean that tab
            // renders; idx travels to the page inside the JSON payload.
            zhfxGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                switch (checkedId) {
                    case R.id.zengs_radio:
                        zhfxType = TYPE_ZS;
                        zhfxZsHtmlBean.setIdx("4");
                        break;
                    case R.id.daz_radio:
                        zhfxType = TYPE_DZ;
                        zhfxDzHtmlBean.setIdx("5");
                        break;
                    // The department tab takes two requests: binZhfxBm stores the first list and
                    // asks for "21", and binZhfxGr renders both.
                    case R.id.dingf_radio:
                        zhfxType = TYPE_BMDF;
                        zhfxDfHtmlBean.setIdx("0");
                        break;
                    case R.id.fangh_radio:
                        zhfxType = TYPE_FH;
                        zhfxFhHtmlBean.setIdx("1");
                        break;
                    case R.id.shangt_radio:
                        zhfxType = TYPE_ST_ZB;
                        zhfxStHtmlBean.setIdx("3");
                        break;
                    case R.id.jius_radio:
                        zhfxType = TYPE_JS_CL;
                        zhfxJiusHtmlBean.setIdx("2");
                        break;
                }
                // Every tab reuses the current sd and ed, so switching tabs keeps the chosen date
                // range.
                presenter.zhfxList(zhfxType, sd, ed);
            });
        } else if (mType == TYPE_FXQY) {
            fxqyGroup.setVisibility(View.VISIBLE);
            // Switching tabs here sends no request; only idx changes and the page reloads with the
            // data already held in fxqyHtmlBean from bindFxfx and bindQyfx.
            fxqyGroup.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                switch (checkedId) {
                    case R.id.kaif_radio:
                        fxqyHtmlBean.setIdx("0");
                        break;
                    case R.id.xiaof_radio:
                        fxqyHtmlBean.setIdx("1");
                        break;
                    case R.id.fangf_radio:
                        fxqyHtmlBean.setIdx("2");
                        break;
                    case R.id.shis_radio:
                        fxqyHtmlBean.setIdx("3");
                        break;
                    case R.id.danj_radio:
                        fxqyHtmlBean.setIdx("4");
                        break;
                }
                binWeb(url, fxqyHtmlBean);
            });
        } else if (mType == TYPE_FXZG) {
            // The fxzg page replaces the date bar with its own panel of period tabs and links.
            llFxzg.setVisibility(View.VISIBLE);
            llDate.setVisibility(View.GONE);
        }
        // Attached for every page type; each period tab sets sd, ed and fxzgType and restarts the
        // fxzg chain at TYPE_YYSJHZ. For the today tab sd and ed both become VariableClass.yyrq.
        fxzgGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.beny_radio:
                    lineJinr.setVisibility(View.INVISIBLE);
                    lineBenz.setVisibility(View.INVISIBLE);
                    lineBeny.setVisibility(View.VISIBLE);
                    // This month's first and last day come from DateUtils.getCurrentYear and
                    // getCurrentMonth rather than from yyrq.
                    sd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
                    ed = DatetimeHelper.getLastDayOfMonth(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
                    fxzgType = TYPE_YYEJKFSDB_BY;
                    presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
                    break;
                case R.id.benz_radio:
                    lineJinr.setVisibility(View.INVISIBLE);
                    lineBenz.setVisibility(View.VISIBLE);
                    lineBeny.setVisibility(View.INVISIBLE);
                    // The week number comes from yyrq while the year comes from
                    // DateUtils.getCurrentYear.
                    sd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getCurrentYear(), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
                    ed = DatetimeHelper.getLastDayOfWeek(DateUtils.getCurrentYear(), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
                    fxzgType = TYPE_YYEJKFSDB_BZ;
                    presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
                    break;
                case R.id.jinr_radio:
                    lineJinr.setVisibility(View.VISIBLE);
                    lineBenz.setVisibility(View.INVISIBLE);
                    lineBeny.setVisibility(View.INVISIBLE);
                    sd = VariableClass.yyrq;
                    ed = VariableClass.yyrq;
                    fxzgType = TYPE_YYEJKFSDB_JR;
                    presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
                    break;

            }
        });

    }


    /**
     * Active range used by every request and by the refresh handler; showTimePicker expects the
     * "yyyy.MM.dd" form it writes itself, at least 10 characters long.
     */
    public String sd = "";
    public String ed = "";
    /**
     * Asset page for the current type, set in initData and doNetRequest; binWeb loads it each time
     * it renders.
     */
    String url = "";
    /**
     * Each bean collects the data of one page across chained callbacks; they are reused between
     * loads, so a field keeps its old list until a later callback overwrites it.
     */
    ZhfxDfHtmlBean zhfxDfHtmlBean = new ZhfxDfHtmlBean();
    ZhfxFhHtmlBean zhfxFhHtmlBean = new ZhfxFhHtmlBean();
    ZhfxJiusHtmlBean zhfxJiusHtmlBean = new ZhfxJiusHtmlBean();
    ZhfxStHtmlBean zhfxStHtmlBean = new ZhfxStHtmlBean();
    ZhfxZsHtmlBean zhfxZsHtmlBean = new ZhfxZsHtmlBean();
    ZhfxDzHtmlBean zhfxDzHtmlBean = new ZhfxDzHtmlBean();
    FxqyHtmlBean fxqyHtmlBean = new FxqyHtmlBean();
    /**
     * Filled step by step by the six fxzg callbacks; only bindCdywcdhz renders it.
     */
    FxzgZhHtmlBean fxzgZhHtmlBean = new FxzgZhHtmlBean();

    /**
     * The parameters shadow the fields: the first request uses the arguments, while the follow-up
     * requests made in the bind callbacks read the fields sd and ed, so callers also assign those
     * fields.
     */
    private void doNetRequest(String sd, String ed) {
        if (mType == TYPE_ZHFX) {//综合分析
            url = "file:///android_asset/www/zhAnalysis/zhAnalysis.html";
            // A fresh bean with idx "0" drops the previous department data, while the request
            // itself uses whatever code zhfxType holds.
            zhfxDfHtmlBean = new ZhfxDfHtmlBean();
            zhfxDfHtmlBean.setIdx("0");
            presenter.zhfxList(zhfxType, sd, ed);
        } else if (mType == TYPE_DFFX) {
            url = "file:///android_asset/www/dfAnalysis/dfAnalysis.html";
            presenter.dffxList(sd, ed);
        } else if (mType == TYPE_XFFX) {
            url = "file:///android_asset/www/xfAnalysis/xfAnalysis.html";
            presenter.xffxList(sd, ed);
        } else if (mType == TYPE_GFFX) {
            url = "file:///android_asset/www/gfAnalysis/gfAnalysis.html";
            presenter.gffxList(sd, ed);
        } else if (mType == TYPE_XFPH) {//消费排行
            url = "file:///android_asset/www/Rankings/Rankings.html";
            presenter.xfphList(sd, ed);
        } else if (mType == TYPE_MZDF) {
            url = "file:///android_asset/www/WeeklyRoom/WeeklyRoom.html";
            presenter.mzdfList(sd, ed);
        } else if (mType == TYPE_YYZS) {//营业走势
            url = "file:///android_asset/www/Trend/Trend.html";
            presenter.yyzsList(sd, ed);
        } else if (mType == TYPE_JSXL) {//酒水销量
            url = "file:///android_asset/www/Wine/Wine.html";
            presenter.jsxlList(sd, ed);
        } else if (mType == TYPE_STFX) {
            url = "file:///android_asset/www/stAnalysis/stAnalysis.html";
            presenter.stfxList(sd, ed);
        } else if (mType == TYPE_FXQY) {
            // Resets the region page to its first tab before its two-step load.
            fxqyHtmlBean.setIdx("0");
            url = "file:///android_asset/www/Rgion/Rgion.html";
            presenter.fxfxList(sd, ed);
        } else if (mType == TYPE_FXZG) {
            // Starts the chain as initData and the refresh handler do.
            url = "file:///android_asset/www/zonghe/zonghe.html";
            presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
        }

    }


    private void initWeb() {
        //支持javascript
        WebSettings webSettings = tjfxWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 启动数据库存储
        webSettings.setDatabaseEnabled(true);
        // 设置启动缓存
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置允许访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkLoads(false);
        webSettings.setBlockNetworkImage(false);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

    }

    /**
     * Last step of the fxzg chain: bindYysjhz asks for TYPE_YYEYKFSFX, bindYyekfs for fxzgType,
     * bindYyejkfsdb for TYPE_GBMYJYDFDBFX, bindGbmYjydfdbfx for TYPE_CQYWCQRSHZ, bindCqywcqrshz
     * for TYPE_CDYWCDHZ, and this method finally renders the bean.
     */
    public void bindCdywcdhz(List<FxzgCdywcdhzBean> data) {
        fxzgZhHtmlBean.setChidaoData(data);
        binWeb(url, fxzgZhHtmlBean);
    }

    public void bindCqywcqrshz(List<FxzgCqywcqhzBean> data) {
        fxzgZhHtmlBean.setChuqinData(data);
        // Every step uses the fields sd and ed, so the whole chain shares one range unless they
        // change mid-chain.
        presenter.getAnalyzeData(sd, ed, TYPE_CDYWCDHZ);
    }

    public void bindGbmYjydfdbfx(List<FxzgGbmyjydfdbfxBean> data) {
        fxzgZhHtmlBean.setYejiData(data);
        presenter.getAnalyzeData(sd, ed, TYPE_CQYWCQRSHZ);
    }


    //营业数据汇总
    public void bindYysjhz(List<YysjhzDataBean> data) {
        fxzgZhHtmlBean.setYingyeshujuhuizong(data);
        presenter.getAnalyzeData(sd, ed, TYPE_YYEYKFSFX);
    }

    public void bindYyekfs(List<YyekfsChartDataBean> data) {
        fxzgZhHtmlBean.setYyekfsChartData(data);
        // The request code here is the period tab's fxzgType, so the comparison data matches the
        // tab that started the chain.
        presenter.getAnalyzeData(sd, ed, fxzgType);
    }

    public void bindYyejkfsdb(List<MoreDataBean> resultValue) {
        fxzgZhHtmlBean.setMoreData(resultValue);
        // Records the period code in the payload so the page can tell which comparison it
        // received.
        fxzgZhHtmlBean.setTypeStr(fxzgType);
        presenter.getAnalyzeData(sd, ed, TYPE_GBMYJYDFDBFX);
    }

    public void binZhfxBm(List<ZhfxBmdfItemBean> data) {
        zhfxDfHtmlBean.setData(data);
        // Requests "21", the same code as TYPE_GRDF; binZhfxGr then renders both lists.
        presenter.zhfxList("21", this.sd, this.ed);
    }

    public void binZhfxGr(List<ZhfxGrdfItemBean> data) {
        zhfxDfHtmlBean.setData2(data);
        binWeb(url, zhfxDfHtmlBean);
    }

    public void binZhfxFangh(List<ZhfxFanghItemBean> data) {
        zhfxFhHtmlBean.setData(data);
        // bindFhxf completes this tab by storing the second request's data and rendering.
        presenter.fhxfList(sd, ed);
    }

    //酒水销量
    public void bindZhfxJs(List<ZhfxJsItemBean> data) {
        zhfxJiusHtmlBean.setData(data);
        // Second request of the drinks tab; bindZhfxJsCp adds that list and renders.
        presenter.zhfxList(TYPE_JS_CP, sd, ed);
    }

    public void bindZhfxJsCp(List<ZhfxJsCpItemBean> data) {
        zhfxJiusHtmlBean.setData2(data);
        binWeb(url, zhfxJiusHtmlBean);
    }

    public void bindZhfxSt(List<ZhfxStZbItemBean> data) {
        zhfxStHtmlBean.setData(data);
        // Second request of the tab for TYPE_ST_ZB; bindZhfxStGr adds that list and renders.
        presenter.zhfxList(TYPE_ST_GR, sd, ed);
    }

    public void bindZhfxStGr(List<ZhfxStGrItemBean> data) {
        zhfxStHtmlBean.setData2(data);
        binWeb(url, zhfxStHtmlBean);
    }

    /**
     * The tabs for TYPE_ZS and TYPE_DZ need one request each and render straight away.
     */
    public void bindZhfxZs(List<ZhfxZsItemBean> data) {
        zhfxZsHtmlBean.setData(data);
        binWeb(url, zhfxZsHtmlBean);
    }

    public void bindZhfxDz(List<ZhfxDzItemBean> data) {
        zhfxDzHtmlBean.setData(data);
        binWeb(url, zhfxDzHtmlBean);
    }

    /**
     * The single-request pages pass the presenter's bean to binWeb as it is.
     */
    public void bindDffx(DffxBean bean) {
        binWeb(url, bean);

    }

    public void bindXffx(XffxBean bean) {
        binWeb(url, bean);
    }

    public void bindGffx(GffxBean bean) {
        binWeb(url, bean);
    }

    public void bindXfph(XfphBean bean) {
        binWeb(url, bean);
    }

    public void bindMzdf(MzdfBean bean) {
        binWeb(url, bean);
    }

    public void bindYyzs(YyzsBean bean) {
        binWeb(url, bean);
    }

    public void bindJsxl(JsxlBean bean) {
        binWeb(url, bean);
    }

    public void bindStfx(StfxBean bean) {
        binWeb(url, bean);
    }

    public void bindFxfx(FxfxBean bean) {
        // First step of the region page; bindQyfx stores the second list and renders.
        fxqyHtmlBean.setData(bean.getData());
        presenter.qyfxList(sd, ed);
    }

    public void bindQyfx(QyfxBean bean) {
        fxqyHtmlBean.setData2(bean.getData());
        binWeb(url, fxqyHtmlBean);
    }

    public void bindFhxf(FhxfBean bean) {
        // The same list goes into both data2 and data3 of the payload.
        zhfxFhHtmlBean.setData2(bean.getData());
        zhfxFhHtmlBean.setData3(bean.getData());
        binWeb(url, zhfxFhHtmlBean);
    }

    /**
     * Shows the spinner, starts loading url, and serializes object right away, so changes made to
     * the bean after this call do not reach this payload. The WebView client is replaced on every
     * call and the load finishes later, so only the most recent call's JSON is injected, through
     * setPageData, once the page reports that it has finished.
     */
    public void binWeb(String url, Object object) {
        tjfxSrl.setRefreshing(true);
        //加载url
        tjfxWeb.loadUrl(url);
        String html = NimApplication.gson.toJson(object);
        //重写client
        tjfxWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The JSON sits inside a single-quoted JavaScript string in a javascript: URL, so
                // it is escaped first; a quote in the data would otherwise end the literal.
                tjfxWeb.loadUrl("javascript:setPageData('" + escapeJsString(html) + "')");
                tjfxSrl.setRefreshing(false);
            }
        });
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return "";
        }
        // Sixteen spare characters cover a few escapes; the builder grows if more are needed.
        StringBuilder sb = new StringBuilder(value.length() + 16);
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == '%' || c == '<' || c == '>' || c == '\u2028' || c == '\u2029') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private void initTopView() {
        // The title comes from the static mTopName, and the activity is handed to the bean; the
        // back case in onClick is R.id.mLeftRl.
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        tjfxTop.initData(customTopBean);
        tjfxTop.notifyDataSetChanged();
        tjfxTop.hideHomePic();

    }

    private void initData() {
        // The fxzg page starts on today, with yyrq at both ends, and skips the default report
        // ranges and the start/end labels.
        if (mType == TYPE_FXZG) {
            sd = VariableClass.yyrq;
            ed = VariableClass.yyrq;
        } else {
            // Fills every report range and the cursor, then shows the default range in the two
            // date labels.
            initCurentDate();
            startData.setText(sd);
            endData.setText(ed);
        }
        presenter = new TjfxBaseListActivityPresenter(this);
        if (mType == TYPE_ZHFX) {//综合分析
            url = "file:///android_asset/www/zhAnalysis/zhAnalysis.html";
            zhfxDfHtmlBean = new ZhfxDfHtmlBean();
            zhfxDfHtmlBean.setIdx("0");
            zhfxType = TYPE_BMDF;
            presenter.zhfxList(zhfxType, sd, ed);
        } else if (mType == TYPE_DFFX) {
            url = "file:///android_asset/www/dfAnalysis/dfAnalysis.html";
            presenter.dffxList(sd, ed);
        } else if (mType == TYPE_XFFX) {
            url = "file:///android_asset/www/xfAnalysis/xfAnalysis.html";
            presenter.xffxList(sd, ed);
        } else if (mType == TYPE_GFFX) {
            url = "file:///android_asset/www/gfAnalysis/gfAnalysis.html";
            presenter.gffxList(sd, ed);
        } else if (mType == TYPE_XFPH) {//消费排行
            url = "file:///android_asset/www/Rankings/Rankings.html";
            presenter.xfphList(sd, ed);
        } else if (mType == TYPE_MZDF) {
            url = "file:///android_asset/www/WeeklyRoom/WeeklyRoom.html";
            presenter.mzdfList(sd, ed);
        } else if (mType == TYPE_YYZS) {//营业走势
            url = "file:///android_asset/www/Trend/Trend.html";
            presenter.yyzsList(sd, ed);
        } else if (mType == TYPE_JSXL) {//酒水销量
            url = "file:///android_asset/www/Wine/Wine.html";
            presenter.jsxlList(sd, ed);
        } else if (mType == TYPE_STFX) {
            url = "file:///android_asset/www/stAnalysis/stAnalysis.html";
            presenter.stfxList(sd, ed);
        } else if (mType == TYPE_FXQY) {
            fxqyHtmlBean.setIdx("0");
            url = "file:///android_asset/www/Rgion/Rgion.html";
            presenter.fxfxList(sd, ed);
        } else if (mType == TYPE_FXZG) {
            url = "file:///android_asset/www/zonghe/zonghe.html";
            // Matches the default period tab before the chain starts, because bindYyekfs and
            // bindYyejkfsdb read fxzgType.
            fxzgType = TYPE_YYEJKFSDB_JR;
            presenter.getAnalyzeData(sd, ed, TYPE_YYSJHZ);
        }
        // The pop-ups dim the screen to 0.5 when shown, and these dismiss listeners restore 1.0
        // however they close.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(TjfxBaseListActivity.this, 1.0f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(TjfxBaseListActivity.this, 1.0f);
            }
        });
        // A touch outside closes either pop-up, which also runs its dismiss listener.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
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
        // 127 of 255 gives the overlay's foreground about half opacity, used when the report
        // chooser is open.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(127);

        // Hides every mark and row, then shows the chosen kind's. Each case calls initCurentDate
        // first, so choosing a kind resets all four ranges and the cursor to their defaults and
        // drops any earlier stepping, then copies that kind's range into sd and ed and reloads.
        // The chooser and overlay close afterwards.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup customRadioGroup, int i) {
                allCheckCancle();
                switch (i) {
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        doNetRequest(rbbSd, rbbEd);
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
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        doNetRequest(zbbSd, zbbEd);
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
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Clears the check marks and date rows of all four report kinds so that only the one shown
     * afterwards stays visible.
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
     * Day, custom and the active range all start at VariableClass.newDatePickerDeafaultDate; the
     * week and month ranges come from yyrq. Depending on DateUtils.compareDate, the week and month
     * starts may be replaced by the converted max query date and their ends by the converted yyrq,
     * and the cursor is taken from yyrq too.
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
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd))
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq)))
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd))
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq)))
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        rbbDate.setText(rbbSd);
        // Month label: the first four characters of ybbSd, a dot, the month number and the month
        // word, so month 3 shows as the year, ".3" and that word.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts as the day range; the end label shows rbbSd, which equals rbbEd
        // here.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * One pop-up serves the day, week and month reports, selected by bbType and preset with the
     * cursor values; the screen dims to 0.5 until its dismiss listener restores it.
     */
    public void showRyzDatePop(int bbType, int year, int month, int weekOfYear, String rbb) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, weekOfYear, rbb);
        customDatePickerRyzPopWindow.setBbTy(bbType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread because it updates views. objValue is the start, objValue2 the end,
     * objValue3 the week, objValue4 the month and objValue5 the year; the int casts need those
     * last three to be Integer values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_RQXZ_ZDY://选择自定义完成
                // The request uses the arguments, and sd and ed are assigned only afterwards, for
                // the chained callbacks and the refresh handler.
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                doNetRequest(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R://日报表选择完成
                // A day report has the same start and end, and the picked day also moves the
                // cursor's year and month.
                rbbSd = String.valueOf(eventBusValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                doNetRequest(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y://月报表选择完成
                ybbSd = String.valueOf(eventBusValue.objValue);
                ybbEd = String.valueOf(eventBusValue.objValue2);
                // The label takes the year from the first four characters of the start and the
                // month number from objValue4.
                ybbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + eventBusValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                doNetRequest(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z://周报表选择完成
                zbbSd = String.valueOf(eventBusValue.objValue);
                zbbEd = String.valueOf(eventBusValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) + eventBusValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                doNetRequest(zbbSd, zbbEd);
                break;
        }
    }


    /**
     * Lets code outside this class start or stop the refresh spinner.
     */
    public void setRefresh(boolean refresh) {
        tjfxSrl.setRefreshing(refresh);
    }

    /**
     * Seeds the dialog from sd or ed and returns without showing anything if that string is under
     * 10 characters, e.g. empty. For "yyyy.MM.dd" the year is characters 0-3, the month length-5
     * to length-3 and the day the last two; Integer.valueOf throws if those characters are not
     * digits.
     */
    public void showTimePicker(final TextView textView, boolean isSd) {
        int year;
        int month;
        int day;
        if (isSd) {
            if (sd.length() < 10) {
                return;
            }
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
        DatePickerDialog builder = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // DatePicker months count from 0, so one is added back, matching the month
                        // - 1 passed in; the month and day are then padded to two digits.
                        monthOfYear = monthOfYear + 1;
                        String mm = "";
                        String dd = "";
                        if (monthOfYear < 10) {
                            mm = "0" + monthOfYear;
                        } else {
                            mm = String.valueOf(monthOfYear);
                        }
                        if (dayOfMonth < 10) {
                            dd = "0" + dayOfMonth;
                        } else {
                            dd = String.valueOf(dayOfMonth);
                        }
                        textView.setText(year + "." + mm + "." + dd);
                        // Both ends are read back from the start and end labels, so the end that
                        // was not edited keeps its shown value; TYPE_FXZG has no branch below, so
                        // on that page no request is sent.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        if (mType == TYPE_ZHFX) {//综合分析
                            presenter.zhfxList(zhfxType, sd, ed);
                        } else if (mType == TYPE_DFFX) {
                            presenter.dffxList(sd, ed);
                        } else if (mType == TYPE_XFFX) {
                            presenter.xffxList(sd, ed);
                        } else if (mType == TYPE_GFFX) {
                            presenter.gffxList(sd, ed);
                        } else if (mType == TYPE_XFPH) {//消费排行
                            presenter.xfphList(sd, ed);
                        } else if (mType == TYPE_MZDF) {
                            presenter.mzdfList(sd, ed);
                        } else if (mType == TYPE_YYZS) {//营业走势
                            presenter.yyzsList(sd, ed);
                        } else if (mType == TYPE_JSXL) {//酒水销量
                            presenter.jsxlList(sd, ed);
                        } else if (mType == TYPE_STFX) {
                            presenter.stfxList(sd, ed);
                        } else if (mType == TYPE_FXQY) {
                            presenter.fxfxList(sd, ed);
                        }
                    }
                }, year, month - 1, day);
        // DateUtils limits the dates the dialog will accept before it is shown.
        DateUtils.DatePickerSetMaxAndMin(builder);
        builder.show();
    }


    @Override
    public void onClick(View v) {
        // Oldest date that may be queried, read once per click and used as the lower bound by the
        // backward steps.
        String maxDay = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
                break;
            case R.id.fxzg_yings:
                TjfxSecondLevelActivity.jumpToCurrentPage(this, TjfxSecondLevelActivity.TYPE_YINGSHOU, getStrings(R.string.ysfx));
                break;
            case R.id.fxzg_dingf:
                TjfxSecondLevelActivity.jumpToCurrentPage(this, TjfxSecondLevelActivity.TYPE_DINGFANG, getStrings(R.string.dffx));
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.ll_bb_choose://报表选择
                // Opens or closes the report chooser together with the dark overlay.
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
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            //用户点击"上一天"按钮
            case R.id.ll_syt:
                // The previous day comes from the label text; when DateUtils.compareDate places it
                // past the max query date a toast is shown and nothing changes.
                String s = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxDay), s)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(s));
                rbbSd = s;
                rbbEd = s;
                currentYear = DateUtils.getYear(s);
                currentMonth = DateUtils.getMonth(s);
                currentDay = s;
                sd = rbbSd;
                ed = rbbEd;
                doNetRequest(sd, ed);
                break;
            case R.id.ll_syy:
                // The current start is checked before stepping; after stepping, the new start may
                // be replaced by maxDay, so the oldest month can be partial.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDay), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDay), ybbSd))
                    ybbSd = DateUtils.convertToPoint(maxDay);
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // The cursor wraps at January: month 1 of year Y becomes month 12 of year Y-1.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                doNetRequest(ybbSd, ybbEd);
                break;
            case R.id.ll_syz:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDay), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Computed from the cursor, not from zbbSd, so the cursor must stay in step with
                // the shown week.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDay), zbbSd))
                    zbbSd = DateUtils.convertToPoint(maxDay);
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 wraps to the last week of the previous year, as counted by
                // DatetimeHelper.getMaxWeeksOfYear, e.g. 52 or 53.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                doNetRequest(zbbSd, zbbEd);
                break;
            //用户点击"后一天"按钮
            case R.id.ll_xyt:
                // Forward day steps are bounded by VariableClass.sceneSd rather than by yyrq.
                String s2 = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(s2, VariableClass.sceneSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(s2));
                rbbSd = s2;
                rbbEd = s2;
                currentYear = DateUtils.getYear(s2);
                currentMonth = DateUtils.getMonth(s2);
                currentDay = s2;
                sd = rbbSd;
                ed = rbbEd;
                doNetRequest(sd, ed);
                break;
            case R.id.ll_xyy:
                // sd, ed, ybbSd and ybbEd move to the next month only once the check below passes.
                // The upper bound is the device's current month and year, not yyrq.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 12 of year Y wraps to month 1 of year Y+1.
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth++;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                doNetRequest(ybbSd, ybbEd);
                break;
            case R.id.ll_xyz:
                // As with the month step, the ranges change only once the bound check passes.
                // Forward stepping stops at the week containing the device's current date.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The last week of the year, by getMaxWeeksOfYear, wraps to week 1 of the next
                // year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                doNetRequest(zbbSd, zbbEd);
                break;
            case R.id.rbb_date:
                // All three labels open the same pop-up preset with the cursor, differing only in
                // the report type passed.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_zdy_date:
                // The custom pop-up starts from the current custom range and dims the screen until
                // it is dismissed; its result arrives as TYPE_RQXZ_ZDY in onMessageEvent.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
        }
    }
}
