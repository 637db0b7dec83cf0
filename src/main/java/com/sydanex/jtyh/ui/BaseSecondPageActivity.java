/*
 * Hosts one scrollable report screen that serves eighteen query types, picked by the TYPE_* code
 * held in the static mtype. The caller sets the type, title and flags through jumpToCurrentPage,
 * or through intent extras for point queries. onCreate then runs getIntentData, initView, initdata
 * and initTopView in that order. Each request goes to BaseSecondPagePresenter. The presenter calls
 * back into the matching bind* method, which fills the type's adapter and its totals row. A day,
 * week, month or custom date filter keeps the range in sd/ed and the per-mode range fields, and
 * requests again through doNetRequest whenever the range changes.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.BycxListAdapter;
import com.sydanex.jtyh.adapter.CzjlListAdapter;
import com.sydanex.jtyh.adapter.KqcxList2Adapter;
import com.sydanex.jtyh.adapter.MrListAdapter;
import com.sydanex.jtyh.adapter.PfmxListAdapter;
import com.sydanex.jtyh.adapter.QjcxListAdapter;
import com.sydanex.jtyh.adapter.RkcxListAdapter;
import com.sydanex.jtyh.adapter.TdcxListAdapter;
import com.sydanex.jtyh.adapter.WddfListAdapter;
import com.sydanex.jtyh.adapter.WdqdListAdapter;
import com.sydanex.jtyh.adapter.WdzsListAdapter;
import com.sydanex.jtyh.adapter.XfjlListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.BycxItemBean;
import com.sydanex.jtyh.net.Entity.CosmetologyBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.CzjlBean;
import com.sydanex.jtyh.net.Entity.CzjlItemBean;
import com.sydanex.jtyh.net.Entity.KqcxBean;
import com.sydanex.jtyh.net.Entity.MrItemBean;
import com.sydanex.jtyh.net.Entity.PfmxItemBean;
import com.sydanex.jtyh.net.Entity.QjcxItemBean;
import com.sydanex.jtyh.net.Entity.RkcxItemBean;
import com.sydanex.jtyh.net.Entity.TdcxItemBean;
import com.sydanex.jtyh.net.Entity.WddfBean2;
import com.sydanex.jtyh.net.Entity.WddfItemBean;
import com.sydanex.jtyh.net.Entity.WdqdBean;
import com.sydanex.jtyh.net.Entity.WdqdItemBean;
import com.sydanex.jtyh.net.Entity.WdzsBean;
import com.sydanex.jtyh.net.Entity.WdzsItemBean;
import com.sydanex.jtyh.net.Entity.XfjlBean;
import com.sydanex.jtyh.net.Entity.XfjlItemBean;
import com.sydanex.jtyh.presenter.mine.BaseSecondPagePresenter;
import com.sydanex.jtyh.refreshRecyclerView.EndlessRecyclerOnScrollListener;
import com.sydanex.jtyh.refreshRecyclerView.LoadMoreWrapper;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;
import com.sydanex.jtyh.util.paixu.SortByDateWddf;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The Activity registers itself as the click listener for the date-filter rows, so every filter
 * click and the back button go through the one onClick switch at the end.
 */
public class BaseSecondPageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 3650 days of 86,400,000 ms each.
     */
    long tenYears = 315360000000L;// 10年时间

    /**
     * The report type is static, so it is shared by every instance and holds the value from the
     * most recent jumpToCurrentPage call or from getIntentData; every branch in this class
     * dispatches on it.
     */
    private static int mtype;
    public static int TYPE_MR = 0;//明日预约
    public static int TYPE_ZS = 1;//我的赠送
    public static int TYPE_QD = 2;//我的顾客
    public static int TYPE_TF =3;//退单查询
    public static int TYPE_JC = 4;//今日出勤
    public static int TYPE_XFJL = 5;//消费记录
    public static int TYPE_CZJL = 6;//充值记录
    public static int TYPE_KQCX = 7;//考勤查询
    public static int TYPE_QDCX = 8;//签到查询
    public static int TYPE_BYCX = 9;//报由查询
    public static int TYPE_RUCX = 10;//入库查询
    public static int TYPE_PFMX = 11;//评分明细
    public static int TYPE_TDCX = 12;//摊点查询
    public static int TYPE_QJCX = 13;//请假查询
    public static int TYPE_WDDF = 14;//我的点菜
    public static int TYPE_BZDF = 15;//点菜排行
    public static int TYPE_TDCXLS = 16;
    /**
     * Unlike the other types, this type ignores sd/ed: it always queries with the dfcx* values
     * from the intent.
     */
    public static int TYPE_DFCX = 17;//点菜查询
    private static String mgh = "";

    /**
     * Static, like mtype, so the value from the most recent jump is what initTopView reads.
     */
    static String mTopName;//标题

    /**
     * Only the third jumpToCurrentPage overload assigns this flag; the other two leave its earlier
     * value in place. When true, initView calls butomView.mineInit.
     */
    private static boolean ismine = false;//mine frag

    /**
     * Navigation cursors for the week and month steppers; the previous and next handlers compute
     * new ranges from these and then step them, wrapping across year ends.
     */
    int currentYear;
    int currentMonth;
    int currentWeek;

    /**
     * Scratch accumulators for the totals rows; each bind method adds into them and resets them to
     * 0 once the total is shown, so the next response starts from zero.
     */
    int jine;
    int jinj;
    int zs;
    private int tianshu;//净天数

    /**
     * The double fields build totals that may be fractional; String.valueOf shows a whole sum as,
     * for example, "12.0".
     */
    private double shul;//净数量
    private double shis;//净满意
    private double yej;//净业绩
    private int xf;//净消费

    /**
     * The date dialogs used in this class are the two custom popups, not this picker.
     */
    private TimePickerDialog timepickerdialog;

    /**
     * Day passed to the day/week/month popup as its starting selection; day navigation and day
     * picks from the popup update it.
     */
    String currentDay;

    /**
     * Pull-to-refresh container; the scroll listener set up in initdata enables it only while the
     * list is scrolled to its top.
     */
    @BindView(R.id.mrsrl)
    SwipeRefreshLayout mrsrl;
    @BindView(R.id.mr_top)
    CustomTopView mrTop;
    @BindView(R.id.mr_recycle)
    EmptyRecyclerView mrRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.tab_rc)
    RecyclerView tabRc;

    @BindView(R.id.ll_mr)//明日预约
            LinearLayout llMr;

    @BindView(R.id.ll_wdzs)//我的赠送
            LinearLayout llWdzs;
    @BindView(R.id.ll_wdqd)//我的顾客
            LinearLayout llWdqd;
    @BindView(R.id.ll_stjl)//上台记录
            LinearLayout llStjl;
    @BindView(R.id.ll_czjl)//储值记录
            LinearLayout llCzjl;
    @BindView(R.id.ll_kq)//考勤查询
            LinearLayout llKq;
    @BindView(R.id.ll_qdcx)//签到查询
            LinearLayout llQdcx;
    @BindView(R.id.ll_bycx)//报由查询
            LinearLayout llBycx;
    @BindView(R.id.ll_rkcx)//入库查询
            LinearLayout llRkcx;
    @BindView(R.id.ll_tdcx)//摊点查询
            LinearLayout llTdcx;
    @BindView(R.id.ll_tdcx_hj)//摊点查询合计
            LinearLayout llTdcxHj;
    @BindView(R.id.ll_qjcx)//请假查询
            LinearLayout llQjcx;
    @BindView(R.id.ll_qjcx_hj)//请假查询合计
            LinearLayout llQjcxHj;
    @BindView(R.id.ll_wddf)//我的点菜
            LinearLayout llWddf;
    @BindView(R.id.ll_wddf_hj)//我的点菜合计
            LinearLayout llWddfHj;
    @BindView(R.id.ll_xfjl)//消费记录
            LinearLayout llXfjl;
    @BindView(R.id.ll_cdfk)
    LinearLayout llCdfk;
    @BindView(R.id.ll_tj)//筛选时间日期
            LinearLayout llTj;
    @BindView(R.id.ll_current)//当前日期
            LinearLayout llCurrent;
    @BindView(R.id.ll_date)//日期筛选
            LinearLayout llDate;
    @BindView(R.id.ll_syt)//上一天
            LinearLayout llSyt;
    @BindView(R.id.ll_xyt)//下一天
            LinearLayout llXyt;
    @BindView(R.id.ll_syz)//上一周
            LinearLayout llSyz;
    @BindView(R.id.ll_xyz)//下一周
            LinearLayout llXyz;
    @BindView(R.id.ll_syy)//上一月
            LinearLayout llSyy;
    @BindView(R.id.ll_xyy)//下一月
            LinearLayout llXyy;
    @BindView(R.id.ll_pfmx)//评分明细
            LinearLayout llPfmx;
    @BindView(R.id.ll_root)//PopupWindow显示位置的父布局
            LinearLayout llRoot;
    @BindView(R.id.ll_mr_hj)//明日预约合计
            LinearLayout llMrHj;
    @BindView(R.id.tv_date_start)//开始时间
            TextView tvDateStart;
    @BindView(R.id.tv_date_end)//结束时间
            TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)//自定义布局
            LinearLayout llZdyDate;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.zdy_radio)//自定义radio
            RadioButton zdyRadio;
    @BindView(R.id.zdy_check)//自定义check
            ImageView zdyCheck;

    /**
     * Public so code outside this class can reach it; initView calls mineInit on it when ismine is
     * set.
     */
    @BindView(R.id.butom_view)
    public CustomButtomView butomView;

    CustomDatePickerZdyPopWindow customDatePickerPopWindow;

    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    @BindView(R.id.current_data)//当前txt日期
            TextView currentData;

    @BindView(R.id.bb_radio_group)//RadioGroup
            CustomRadioGroup bbRadioGroup;

    @BindView(R.id.ll_ybb)//月报表
            LinearLayout llYbb;
    @BindView(R.id.ybb_date)//月报表日期
            TextView ybbDate;
    @BindView(R.id.ybb_check)//月报表check
            ImageView ybbCheck;
    @BindView(R.id.ybb_radio)//月radio
            RadioButton ybbRadio;

    @BindView(R.id.ll_zbb)//周报表
            LinearLayout llZbb;
    @BindView(R.id.zbb_date)//周报表日期
            TextView zbbDate;
    @BindView(R.id.zbb_check)//周报表check
            ImageView zbbCheck;
    @BindView(R.id.zbb_radio)//周radio
            RadioButton zbbRadio;

    @BindView(R.id.ll_rbb)//日报表
            LinearLayout llRbb;
    @BindView(R.id.rbb_date)//日报表日期
            TextView rbbDate;
    @BindView(R.id.rbb_check)//日报表check
            ImageView rbbCheck;
    @BindView(R.id.rbb_radio)//日radio
            RadioButton rbbRadio;

    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)//报表选择
            TextView tvBbChoose;

    //明日预约
    @BindView(R.id.mr_shul_hj)
    TextView mrShulHj;
    @BindView(R.id.mr_xf_hj)
    TextView mrXfHj;

    //我的赠送
    @BindView(R.id.zs_shul_hj)
    TextView zsShulHj;
    @BindView(R.id.zs_je_hj)
    TextView zsJeHj;
    @BindView(R.id.ll_zs_hj)
    LinearLayout llZsHj;

    //消费、充值记录
    @BindView(R.id.jl_hj1)
    TextView jlHj1;
    @BindView(R.id.jl_hj2)
    TextView jlHj2;
    @BindView(R.id.jl_hj3)
    TextView jlHj3;
    @BindView(R.id.jl_hj4)
    TextView jlHj4;
    @BindView(R.id.ll_xfjl_hj)
    LinearLayout llXfjlHj;

    //入库查询
    @BindView(R.id.hj1)
    TextView hj1;
    @BindView(R.id.hj2)
    TextView hj2;
    @BindView(R.id.hj3)
    TextView hj3;
    @BindView(R.id.ll_rk_hj)
    LinearLayout llRkHj;

    //报由查询
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.bycx_hj)
    TextView bycxHj;
    @BindView(R.id.ll_bycx_hj)
    LinearLayout llBycxHj;

    //摊点查询
    @BindView(R.id.td_hj1)
    TextView tdHj1;
    @BindView(R.id.td_hj2)
    TextView tdHj2;

    //请假查询
    @BindView(R.id.qj_hj4)
    TextView qjHj4;

    //我的点菜
    @BindView(R.id.wddf_sl_hj)
    AutoScaleTextView wddfSlHj;
    @BindView(R.id.wddf_yj_hj)
    AutoScaleTextView wddfYjHj;

    @BindView(R.id.order_count)
    TextView orderCount;



    /**
     * Created in initdata, after the first dates are set, and used by every request path below;
     * the bind* methods read and write its yes page counter and isLoadMore flag.
     */
    BaseSecondPagePresenter presenter;//BaseSecondPageActivity所用presenter

    WdzsListAdapter wdzsistAdapter;//我的赠送Adapter

    WdqdListAdapter wdqdListAdapter;//我的顾客Adapter

    MrListAdapter mrListAdapter;//明日预约Adapter

    CzjlListAdapter czjlListAdapter;//储值记录Adapter

    KqcxList2Adapter kqcxListAdapter;//考勤查询Adapter

    XfjlListAdapter xfjlListAdapter;//消费记录Adapter

    BycxListAdapter bycxListAdapter;//报由查询Adapter

    RkcxListAdapter rkcxListAdapter;//入库查询Adapter

    TdcxListAdapter tdcxListAdapter;//摊点查询Adapter

    QjcxListAdapter qjcxListAdapter;//请假查询Adapter

    PfmxListAdapter pfmxListAdapter;

    WddfListAdapter wddfListAdapter;

    /**
     * The active query range. Refresh reuses it, and each filter change overwrites it with that
     * mode's range.
     */
    public String sd = "";//开始时间
    public String ed = "";//结束时间
    private int dan;

    /**消费记录**/
    LoadMoreWrapper loadMoreWrapper;
    /**
     * Holds only the latest page returned for the paged types, not everything loaded; the
     * load-more listener reads its size to decide whether another page may exist.
     */
    List<XfjlItemBean> xfjlData = new ArrayList<>();

    /**充值记录**/
    List<CzjlItemBean> czjlData = new ArrayList<>();

    /**
     * Only TYPE_QJCX reads this flag. When it is false, that type hides the date filter and
     * queries the scene range as is.
     */
    static boolean mIsHistory = true; // 是否为历史记录

    /**
     * Tracks whether the report-mode radio group and its dark overlay are showing; the toggle in
     * onClick and the radio listener keep it in step with their visibility.
     */
    boolean isBbGroupShow;

    /**
     * Each filter mode keeps its own range so that switching modes can restore it. The radio
     * listener reinitialises the ranges with initCurentDate(false) before copying one into sd/ed.
     */
    String rbbSd;//日报表开始时间
    String rbbEd;//日报表结束时间

    String zbbSd;//周报表开始时间
    String zbbEd;//周报表结束时间

    String ybbSd;//月报表开始时间
    String ybbEd;//月报表结束时间

    String zdySd;//自定义开始时间
    String zdyEd;//自定义结束时间

    /**点菜查询**/
    String dfcxStarTime = "";
    /**
     * Filled from intent extras by getIntentData; a non-empty dfcxYgdm switches the screen to the
     * point-query mode.
     */
    String dfcxEndTime = "";
    String dfcxYgdm = "";

    /**我的点菜 按日期分组后的数据**/
    Map<String, List<WddfItemBean>> resultMap;

    /**
     * Writes the static type and title and resets the history flag. All three are statics that the
     * new Activity reads in onCreate, so they must be set before that runs. startActivity only
     * queues the launch, so writing mTopName after the call still lands in time.
     */
    public static void jumpToCurrentPage(Context context, int type, String topName) {
        mtype = type;
        context.startActivity(new Intent(context, BaseSecondPageActivity.class));
        mTopName = topName;
        mIsHistory = true;
    }

    /**
     * Same as the first overload, except the caller chooses the history flag; passing isNotToday
     * false changes TYPE_QJCX only.
     */
    public static void jumpToCurrentPage(Context context, boolean isNotToday, int type2, String topName) {
        mtype = type2;
        context.startActivity(new Intent(context, BaseSecondPageActivity.class));
        mTopName = topName;
        mIsHistory = isNotToday;
    }

    /**
     * Variant that also sets ismine, and it sets every static before startActivity.
     */
    public static void jumpToCurrentPage(Context context, int type3, boolean ismineFrag, String topName) {
        ismine = ismineFrag;
        mtype = type3;
        mTopName = topName;
        mIsHistory = true;
        context.startActivity(new Intent(context, BaseSecondPageActivity.class));
    }

    /**
     * Order matters here. Binding must come first because every later step touches views.
     * getIntentData may replace mtype, which initView and initdata branch on. initdata creates the
     * presenter and sends the first request, and the EventBus subscription is added after that.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_second_page);
        ButterKnife.bind(this);
        getIntentData();
        initView();
        initdata();
        initTopView();
        EventBus.getDefault().register(this);//EventBus注册
        // The watermark is drawn only when the application-wide flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);//水印
        }
        // The Activity is added to the application's activity list.
        NimApplication.getInstance().addActivity(this);//添加到Application
    }

    /**
     * Extras take priority over the statics only when dfcxYgdm is non-empty. In that case the type
     * defaults to TYPE_DFCX if the "type" extra is absent, and the title comes from "topName".
     * When dfcxYgdm is empty or absent, the values from jumpToCurrentPage stay as they are.
     */
    private void getIntentData(){
        Intent intent = getIntent();
        dfcxStarTime = intent.getStringExtra("dfcxStarTime");
        dfcxEndTime = intent.getStringExtra("dfcxEndTime");
        dfcxYgdm = intent.getStringExtra("dfcxYgdm");
        if (!TextUtils.isEmpty(dfcxYgdm)){
            mtype = intent.getIntExtra("type",TYPE_DFCX);
            mTopName = intent.getStringExtra("topName");
        }

    }

    private void initView() {
        // Registers the filter listeners and makes the filter row visible; the type checks below
        // and in initdata may hide it again.
        initDateView();//初始化日期filter

        mrsrl.setColorSchemeColors(this.getResources().getColor(R.color.color_FF4B65));// 设置进度动画的颜色
        // Pull-to-refresh sends the request again for the current type with the stored sd/ed,
        // mirroring doNetRequest. This lets a refresh repeat exactly the range the filter last
        // set.
        mrsrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // getMr serves three report types, told apart only by its third argument: 2 here,
                // 0 for TYPE_TF and 1 for TYPE_JC.
                if (mtype == TYPE_MR) {
                    presenter.getMr(sd, ed, 2);
                } else if (mtype == TYPE_ZS) {
                    presenter.getWdzs(sd, ed);
                } else if (mtype == TYPE_QD) {
                    presenter.getWdqd(sd, ed);
                } else if (mtype == TYPE_TF) {
                    presenter.getMr(sd, ed, 0);
                } else if (mtype == TYPE_JC) {
                    presenter.getMr(sd, ed, 1);
                } else if (mtype == TYPE_XFJL) {
                    // Paged types restart at page 1 and clear isLoadMore, so the bind method
                    // replaces the list instead of appending to it.
                    presenter.yes = 1;
                    presenter.isLoadMore = false;
                    presenter.getXfjl(sd, ed, presenter.yes);
                } else if (mtype == TYPE_CZJL) {
                    presenter.yes = 1;
                    presenter.isLoadMore = false;
                    presenter.getCzjl(sd, ed, presenter.yes);
                } else if (mtype == TYPE_KQCX) {
                    // Attendance queries by the date shown in the current-date label, not by
                    // sd/ed.
                    presenter.getKq(currentData.getText().toString());
                } else if (mtype == TYPE_QDCX) {
                    presenter.getQdcx(sd, ed);
                } else if (mtype == TYPE_BYCX) {
                    presenter.getBycx(sd, ed);
                } else if (mtype == TYPE_RUCX) {
                    presenter.getRkcx(sd, ed);
                } else if (mtype == TYPE_PFMX) {
                    presenter.getPfmx();
                } else if (mtype == TYPE_TDCX) {
                    presenter.getTdcx(sd, ed, "", "0");
                } else if (mtype == TYPE_QJCX){
                    presenter.getQJcx(sd, ed);
                } else if (mtype == TYPE_WDDF) {
                    // gh is read from the presenter rather than passed in by the caller.
                    presenter.getGrdf(sd, ed, presenter.gh);
                } else if (mtype == TYPE_BZDF) {
                    presenter.getBzdf(sd, ed);
                } else if (mtype == TYPE_TDCXLS){
                    presenter.getTdcx(sd, ed, "", "0");
                } else if (mtype == TYPE_DFCX){
                    // The point query always uses the range and code from the intent.
                    presenter.getGrdf(dfcxStarTime, dfcxEndTime, dfcxYgdm);
                }
            }
        });

        // Spinner offset of 24 dp, converted to pixels for the current screen density.
        mrsrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        if (ismine){
            butomView.mineInit();
        }
        // Both the point query and TYPE_QJCX outside history have a fixed range, so the filter row
        // is hidden for them.
        if (mtype == TYPE_DFCX){
            llDate.setVisibility(View.GONE);
        } else if (mtype == TYPE_QJCX && !mIsHistory){
            llDate.setVisibility(View.GONE);
        }
    }

    /**
     * For TYPE_QJCX outside history, the range is the scene range exactly. For every other case,
     * initCurentDate(true) fills the default ranges. The presenter must exist before any branch
     * below sends its first request.
     */
    public void initdata() {
        if (mtype == TYPE_QJCX && !mIsHistory){
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        } else {
            initCurentDate(true);//只有一开始用的是场景日期，滑动用当前日期
        }
        presenter = new BaseSecondPagePresenter(this);
        // Each branch follows the same pattern: send the first request, create the type's adapter
        // with a null list, show its header and totals layouts, and attach the adapter to the
        // shared RecyclerView. The bind* methods return early while their adapter field is still
        // null, so the adapter field must be assigned before a response is bound.
        if (mtype == TYPE_MR) {//明日预约
            presenter.getMr(sd, ed, 2);
            mrListAdapter = new MrListAdapter(null, this, MrListAdapter.TYPE_MR);
            llMr.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(mrListAdapter);
            llMrHj.setVisibility(View.VISIBLE);
        } else if (mtype == TYPE_ZS) {//我的赠送
            presenter.getWdzs(sd, ed);
            wdzsistAdapter = new WdzsListAdapter(null, this);
            llWdzs.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(wdzsistAdapter);
            llZsHj.setVisibility(View.VISIBLE);
        } else if (mtype == TYPE_QD) {//我的顾客
            presenter.getWdqd(sd, ed);
            wdqdListAdapter = new WdqdListAdapter(null, this);
            llWdqd.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(wdqdListAdapter);
        } else if (mtype == TYPE_TF) {//退单查询
            presenter.getMr(sd, ed, 0);
            mrListAdapter = new MrListAdapter(null, this, MrListAdapter.TYPE_TF);
            llStjl.setVisibility(View.VISIBLE);
            llMrHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(mrListAdapter);
        } else if (mtype == TYPE_JC) {//今日出勤
            presenter.getMr(sd, ed, 1);
            mrListAdapter = new MrListAdapter(null, this, MrListAdapter.TYPE_JC);
            llMr.setVisibility(View.VISIBLE);
            llMrHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(mrListAdapter);
        } else if (mtype == TYPE_XFJL) {//消费记录
            llXfjlHj.setVisibility(View.VISIBLE);
            // The first page uses the presenter's current yes counter; refresh and doNetRequest
            // reset it to 1 later.
            presenter.getXfjl(sd, ed, presenter.yes);
            xfjlListAdapter = new XfjlListAdapter(null, this);
            llXfjl.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // The adapter is wrapped so that a loading or end footer can be shown; notifications
            // therefore go to loadMoreWrapper, not to the inner adapter.
            loadMoreWrapper = new LoadMoreWrapper(xfjlListAdapter);
            mrRecycle.setAdapter(loadMoreWrapper);
            // Runs when the list is scrolled to its end. A last page of exactly 20 rows is taken
            // to mean more may follow, so page yes + 1 is requested. For example, if the last
            // response held 13 rows, the footer switches to LOADING_END and no request is sent.
            // isLoadMore is set first so that bindXfjlData appends.
            mrRecycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                    presenter.isLoadMore = true;//加载更多
                    if (xfjlData.size() == 20){
                        presenter.getXfjl(sd, ed, presenter.yes + 1);
                    } else {
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                    }
                }
            });
        } else if (mtype == TYPE_CZJL) {//充值记录ll_czjl
            llXfjlHj.setVisibility(View.VISIBLE);
            presenter.getCzjl(sd, ed, presenter.yes);
            czjlListAdapter = new CzjlListAdapter(null, this);
            llCzjl.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            loadMoreWrapper = new LoadMoreWrapper(czjlListAdapter);
            mrRecycle.setAdapter(loadMoreWrapper);
            mrRecycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
                @Override
                public void onLoadMore() {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                    presenter.isLoadMore = true;//加载更多
                    // Same 20-row rule as the consumption list, checked against the latest
                    // czjlData page.
                    if (czjlData.size() == 20){
                        presenter.getCzjl(sd, ed, presenter.yes + 1);
                    } else {
                        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                    }
                }
            });
        } else if (mtype == TYPE_KQCX) {//考勤查询
            // Attendance starts from DateUtils.getCurrentDateString(-1), and the same string goes
            // into the current-date label that refresh and doNetRequest read back.
            presenter.getKq(DateUtils.getCurrentDateString(-1));
            kqcxListAdapter = new KqcxList2Adapter(null, this);
            llKq.setVisibility(View.VISIBLE);
            currentData.setText(DateUtils.getCurrentDateString(-1));
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(kqcxListAdapter);
        } else if (mtype == TYPE_QDCX) {//签到查询
            presenter.getQdcx(sd, ed);
            wdqdListAdapter = new WdqdListAdapter(null, this);
            llWdqd.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(wdqdListAdapter);
        } else if (mtype == TYPE_BYCX) {//报由查询
            presenter.getBycx(sd, ed);
            bycxListAdapter = new BycxListAdapter(null, this);
            llBycx.setVisibility(View.VISIBLE);
            llBycxHj.setVisibility(View.VISIBLE);
            // This type shares the totals row with the stock query, so the third total cell is
            // hidden.
            hj3.setVisibility(View.GONE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(bycxListAdapter);
        } else if (mtype == TYPE_RUCX) {//入库查询
            presenter.getRkcx(sd, ed);
            rkcxListAdapter = new RkcxListAdapter(null, this);
            llRkcx.setVisibility(View.VISIBLE);
            llRkHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(rkcxListAdapter);
        } else if (mtype == TYPE_PFMX) {//评分明细
            presenter.getPfmx();
            pfmxListAdapter = new PfmxListAdapter(null, this);
            // Score details take no date range, so the filter row is hidden.
            llDate.setVisibility(View.GONE);//隐藏日期筛选
            llPfmx.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(pfmxListAdapter);
        } else if (mtype == TYPE_TDCX) {//摊点查询
            presenter.getTdcx(sd, ed, "", "0");
            tdcxListAdapter = new TdcxListAdapter(null, this);
            // The plain stall query hides the filter, while TYPE_TDCXLS below keeps it and uses
            // the same request.
            llDate.setVisibility(View.GONE);
            llTdcx.setVisibility(View.VISIBLE);
            llTdcxHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(tdcxListAdapter);
        } else if (mtype == TYPE_TDCXLS){
            presenter.getTdcx(sd, ed, "", "0");
            tdcxListAdapter = new TdcxListAdapter(null, this);
            llTdcx.setVisibility(View.VISIBLE);
            llTdcxHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(tdcxListAdapter);
        } else if (mtype == TYPE_QJCX){//请假查询
            presenter.getQJcx(sd, ed);
            qjcxListAdapter = new QjcxListAdapter(null, this);
            llQjcx.setVisibility(View.VISIBLE);
            llQjcxHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(qjcxListAdapter);
        } else if (mtype == TYPE_WDDF){//我的点菜
            presenter.getGrdf(sd, ed, presenter.gh);
            wddfListAdapter = new WddfListAdapter(null, this);
            llWddf.setVisibility(View.VISIBLE);
            llWddfHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(wddfListAdapter);
        } else if (mtype == TYPE_DFCX){
            // Unlike the other branches, the adapter is attached before the request is sent, and
            // the request uses the intent range instead of sd/ed.
            wddfListAdapter = new WddfListAdapter(null, this);
            llWddf.setVisibility(View.VISIBLE);
            llWddfHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(wddfListAdapter);
            presenter.getGrdf(dfcxStarTime, dfcxEndTime, dfcxYgdm);
        } else if (mtype == TYPE_BZDF){
            presenter.getBzdf(sd, ed);
            wddfListAdapter = new WddfListAdapter(null, this);
            llWddf.setVisibility(View.VISIBLE);
            llWddfHj.setVisibility(View.VISIBLE);
            mrRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            mrRecycle.setAdapter(wddfListAdapter);
        }
        // The empty view is attached after the type's adapter, whatever the type.
        mrRecycle.setEmptyView(emptyView);
        // Swipe refresh is enabled only while the first attached row's top is at or below the
        // list's top edge. An empty list counts as top 0, so refresh stays available. Once the
        // first row scrolls up, its top goes negative and refresh is disabled, so scrolling up the
        // list does not start a refresh.
        mrRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                mrsrl.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Both popups dim the window with Utils.turnDark(…, 0.5f) when shown. On dismiss they
        // restore full brightness with 1f, whether they were closed by a pick or by a tap outside.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popup消失屏幕变为不透明
                Utils.turnDark(BaseSecondPageActivity.this, 1f);
            }
        });//PopWindow
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popup消失屏幕变为不透明
                Utils.turnDark(BaseSecondPageActivity.this, 1f);
            }
        });//PopWindow
        // Taps outside either popup dismiss it, which triggers the brightness restore above.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

    }


    /**
     * 初始化top view
     */
    private void initTopView() {
        // The title bar is built from the static mTopName, so getIntentData must run first for
        // intent-driven titles to show; the home icon is hidden.
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        mrTop.initData(customTopBean);
        mrTop.notifyDataSetChanged();
        mrTop.hideHomePic();
    }


    /**
     * 重新进行网络请求
     * @param sdTime 开始时间
     * @param edTime 结束时间
     */
    private void doNetRequest(String sdTime, String edTime){
        // Shared re-request path for the filter controls and popup results. It matches the refresh
        // dispatch, but the range comes from the arguments. Three types ignore the range:
        // attendance reads the label, score details take no dates, and the point query uses the
        // intent range. Callers still store the range in sd/ed themselves, so that a later refresh
        // repeats it.
        if (mtype == TYPE_MR) {
            presenter.getMr(sdTime, edTime, 2);
        } else if (mtype == TYPE_ZS) {
            presenter.getWdzs(sdTime, edTime);
        } else if (mtype == TYPE_QD) {
            presenter.getWdqd(sdTime, edTime);
        } else if (mtype == TYPE_TF) {
            presenter.getMr(sdTime, edTime, 0);
        } else if (mtype == TYPE_JC) {
            presenter.getMr(sdTime, edTime, 1);
        } else if (mtype == TYPE_XFJL) {
            // Any range change restarts paging at page 1 and replaces the list rather than
            // appending.
            presenter.yes = 1;
            presenter.isLoadMore = false;
            presenter.getXfjl(sdTime, edTime, presenter.yes);
        } else if (mtype == TYPE_CZJL) {
            presenter.yes = 1;
            presenter.isLoadMore = false;
            presenter.getCzjl(sdTime, edTime, presenter.yes);
        } else if (mtype == TYPE_KQCX) {
            presenter.getKq(currentData.getText().toString());
        } else if (mtype == TYPE_QDCX) {
            presenter.getQdcx(sdTime, edTime);
        } else if (mtype == TYPE_BYCX) {
            presenter.getBycx(sdTime, edTime);
        } else if (mtype == TYPE_RUCX) {
            presenter.getRkcx(sdTime, edTime);
        } else if (mtype == TYPE_PFMX) {
            presenter.getPfmx();
        } else if (mtype == TYPE_TDCX || mtype == TYPE_TDCXLS) {
            presenter.getTdcx(sdTime, edTime, "", "0");
        } else if (mtype == TYPE_QJCX){
            presenter.getQJcx(sdTime, edTime);
        } else if (mtype == TYPE_WDDF) {
            presenter.getGrdf(sdTime, edTime, presenter.gh);
        } else if (mtype == TYPE_BZDF) {
            presenter.getBzdf(sdTime, edTime);
        } else if (mtype == TYPE_DFCX) {
            presenter.getGrdf(dfcxStarTime, dfcxEndTime, dfcxYgdm);
        }
    }

    private void initDateView() {
        // Makes the filter row visible, then wires every filter control to the shared onClick.
        llDate.setVisibility(View.VISIBLE);
        darkButton.setOnClickListener(this);
        llSyt.setOnClickListener(this);
        llXyt.setOnClickListener(this);
        llSyz.setOnClickListener(this);
        llXyz.setOnClickListener(this);
        llSyy.setOnClickListener(this);
        llXyy.setOnClickListener(this);
        rbbDate.setOnClickListener(this);//日报表
        zbbDate.setOnClickListener(this);//周报表
        ybbDate.setOnClickListener(this);//月报表
        llZdyDate.setOnClickListener(this);//自定义日期
        llBbChoose.setOnClickListener(this);//报表选择
        // Foreground alpha 127 out of 255 dims the content behind the report-mode chooser to about
        // half.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);//不透明度
        }
        // Choosing a report mode clears every check mark and sub-row and resets all ranges to the
        // defaults with initCurentDate(false). It then shows the chosen mode's row and check,
        // copies that mode's range into sd/ed and sends the request. Because initCurentDate also
        // copies the day range into zdySd/zdyEd, picking the custom mode queries the default day
        // until the custom popup returns a new range.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        initCurentDate(false);
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        doNetRequest(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate(false);
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        doNetRequest(zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate(false);
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        doNetRequest(ybbSd, ybbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate(false);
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
                // Whatever was picked, the chooser and its overlay close and the flag is cleared,
                // so the next toggle opens it again.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }


    /**
     * 取消所有日期选择
     */
    public void allCheckCancle() {
        // Hides all four check marks and all four mode sub-rows, so that the caller can then show
        // exactly one.
        zdyCheck.setVisibility(View.GONE);
        rbbCheck.setVisibility(View.GONE);
        zbbCheck.setVisibility(View.GONE);
        ybbCheck.setVisibility(View.GONE);
        llZdyDate.setVisibility(View.GONE);
        llRbb.setVisibility(View.GONE);
        llZbb.setVisibility(View.GONE);
        llYbb.setVisibility(View.GONE);
    }


    private void initCurentDate(boolean isFirst){
        // The cursors and the popup's starting day come from VariableClass.yyrq, not from the
        // device clock.
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);//年
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);//月
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);//周
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        // On first entry, the six listed types take the day and custom ranges from the scene
        // dates. Every other type, and every later reset, uses newDatePickerDeafaultDate for the
        // day. The week and month ranges are computed only in the second branch, as the bounds of
        // yyrq's week of the year and of its month.
        if ((mtype == TYPE_QDCX || mtype == TYPE_RUCX || mtype == TYPE_BYCX || mtype == TYPE_CZJL || mtype == TYPE_XFJL || mtype == TYPE_TDCX) && isFirst){//首次进入用场景日期
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneSd;
            zdySd = VariableClass.sceneSd;
            zdyEd = VariableClass.sceneEd;
            rbbSd = VariableClass.sceneSd;
            rbbEd = VariableClass.sceneSd;
        } else {
            sd = VariableClass.newDatePickerDeafaultDate;
            ed = VariableClass.newDatePickerDeafaultDate;
            rbbSd = VariableClass.newDatePickerDeafaultDate;
            rbbEd = VariableClass.newDatePickerDeafaultDate;
            zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));//筛选时间----当前周的第一天
            zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));//筛选时间----当前周的最后一天
            ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));//筛选时间----当前月第一天
            ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));//筛选时间----当前月最后一天
        }
        // The week label reads year, prefix string, week number and suffix string; the month label
        // reads year, a dot, the month number and a suffix, for example 3 becomes "Y.3" plus the
        // suffix.
        rbbDate.setText(rbbSd);//日报表
        // The year shown in the week and month labels comes from currentYear.
        ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));//当前月
        zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));//当前周
        ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));//当前月
        // The custom range always mirrors the day range after a reset, and the custom-range text
        // fields are refreshed to match.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }


    /**
     * 初始化日、周、月报表PopupWindow
     */
    public void showRyzDatePop(int type,int year,int month,int week,String day){
        // Seeds the day/week/month popup with the cursors and opens it in the requested mode,
        // anchored to the bottom of llRoot. The window is dimmed to half brightness, and the
        // popup's dismiss listener restores it. The pick comes back as an EventBusValue to
        // onMessageEvent.
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, day);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);//设置layout在PopupWindow中显示的位置
        Utils.turnDark(this, 0.5f);
    }


    /**
     * EventBus监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        // Receives popup picks on the main thread, so views can be updated directly. Each case
        // stores the mode's range, updates its label and cursors, sends the request and copies the
        // range into sd/ed. The later copy is harmless because doNetRequest receives the range as
        // arguments.
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_ZDY://自定义
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                doNetRequest(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R://日报表
                // A day pick is a one-day range. Year and month cursors follow the day, while the
                // week cursor keeps its earlier value.
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                doNetRequest(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z://周报表
                // objValue and objValue2 are the week's first and last days. The label's year is
                // the first four characters of the start string, and objValue3 is the week number.
                // objValue3 through objValue5 are cast straight to int, so the popup must post
                // them as Integer values.
                zbbSd = String.valueOf(event.objValue);//周第一天
                zbbEd = String.valueOf(event.objValue2);//周最后一天
                //周第几周
                zbbDate.setText(String.valueOf(event.objValue).substring(0,4) + "." + getStrings(R.string.di) + event.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                sd = zbbSd;
                ed = zbbEd;
                doNetRequest(sd, ed);
                break;
            case EventBusValue.TYPE_RQXZ_Y://月报表
                // Same layout as the week event: the label shows the start string's first four
                // characters, then objValue4 as the month number.
                ybbSd = String.valueOf(event.objValue);//月第一天
                ybbEd = String.valueOf(event.objValue2);//月最后一天
                //月第几个月
                ybbDate.setText(String.valueOf(event.objValue).substring(0,4) + "." + event.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                doNetRequest(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            default:
                break;
        }
    }


    /**
     * 明日预约
     * @param info
     */
    public void bindMrData(CosmetologyBean info) {
        // Replaces the list with the response and shows two totals: the sum of get消费金额 over all
        // rows, and the row count. For example, rows of 100, 50 and 30 show 180 and 3. xf is reset
        // afterwards so the next response starts from zero.
        if (this.mrListAdapter == null) return;
        mrListAdapter.setList(info.getData());
        mrListAdapter.notifyDataSetChanged();
        for (MrItemBean bean : info.getData()){
            xf += bean.get消费金额();
        }
        mrXfHj.setText(String.valueOf(xf));
        mrShulHj.setText(String.valueOf(info.getData().size()));
        xf = 0;
    }


    /**
     * 我的赠送
     * @param info
     */
    public void bindWdzsData(WdzsBean info) {
        if (this.wdzsistAdapter == null) return;
        wdzsistAdapter.setList(info.getData());
        wdzsistAdapter.notifyDataSetChanged();
        //数量合计
        String hj = getStrings(R.string.hj);
        // The count is the row count, prefixed with the total label string.
        zsShulHj.setText(hj + String.valueOf(info.getData().size()));
        //金额合计
        double zsJe = 0;
        // Each get金额 value goes through Double.valueOf before being added, and the sum is
        // formatted by Utils.getInteger before display.
        for (WdzsItemBean bean : info.getData()){
            // The sum is kept as a double so fractional amounts are preserved.
            zsJe += Double.valueOf(bean.get金额());
        }
        String je = getStrings(R.string.je2);
        zsJeHj.setText(je + Utils.getInteger(zsJe));
    }


    /**
     * 我的顾客
     * @param info
     */
    public void bindWdqdData(WdqdBean info) {
        if (this.wdqdListAdapter == null) return;
        wdqdListAdapter.setList(info.getData());
        wdqdListAdapter.notifyDataSetChanged();
        orderCount.setText(getStrings(R.string.hj));
        // Adds 1 per row, so the number shown equals the list size with the day suffix appended;
        // tianshu is then reset.
        for (WdqdItemBean bean : info.getData()){
            tianshu += 1;
        }
        amount.setText(String.valueOf(tianshu) + getStrings(R.string.tian));//天数
        tianshu = 0;
    }


    /**
     * 消费记录
     */
    public void bindXfjlData(XfjlBean data) {
        if (xfjlListAdapter == null) return;
        // Only the latest page is kept here, for the 20-row check in the load-more listener.
        xfjlData = data.getData();
        // A fresh load replaces the list. A load-more response appends and advances the page
        // counter, so the counter moves only once a page has arrived.
        if (!presenter.isLoadMore){
            xfjlListAdapter.setList(data.getData());
        } else {
            presenter.yes = presenter.yes + 1;
            xfjlListAdapter.addList(data.getData());
        }
        // The footer goes back to LOADING_COMPLETE so the next scroll to the end can trigger
        // another load.
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
        orderCount.setText(getStrings(R.string.hj));
        // The total covers every row in the adapter, including all pages loaded so far. For
        // example, pages of 20 and 5 rows give one sum over 25 rows.
        for (XfjlItemBean bean : xfjlListAdapter.getList()){
            xf += bean.get消费金额();
        }
        jlHj4.setText(String.valueOf(xf));
        xf = 0;
    }


    /**
     * 充值记录
     */
    public void bindCzjlData(CzjlBean data) {
        if (czjlListAdapter == null) return;
        // Paging follows the same pattern as bindXfjlData: keep the latest page, replace or
        // append, and advance yes on appends only.
        czjlData = data.getData();
        if (!presenter.isLoadMore){
            czjlListAdapter.setList(data.getData());
        } else {
            presenter.yes = presenter.yes + 1;
            czjlListAdapter.addList(data.getData());
        }
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
        orderCount.setText(getStrings(R.string.hj));
        // Two running totals over all loaded rows, get金额 into jine and get赠送金额 into zs, shown in
        // the third and fourth total cells and then reset.
        for (CzjlItemBean bean : czjlListAdapter.getList()){
            jine += bean.get金额();
            zs += bean.get赠送金额();
        }
        jlHj3.setText(String.valueOf(jine));
        jlHj4.setText(String.valueOf(zs));
        jine = 0;
        zs = 0;
    }


    /**
     * 考勤查询
     * @param data
     */
    public void bindKqcxData(KqcxBean data) {
        if (kqcxListAdapter == null) return;
        kqcxListAdapter.setList(data.getData());
        kqcxListAdapter.notifyDataSetChanged();
        // Attendance shows the current-date row in place of both the range filter and llTj.
        llCurrent.setVisibility(View.VISIBLE);
        llDate.setVisibility(View.GONE);
        llTj.setVisibility(View.GONE);
    }


    /**
     * 报由查询
     * @param data
     */
    public void bindBycx(ArrayList<BycxItemBean> data) {
        if (bycxListAdapter == null) return;
        bycxListAdapter.setList(data);
        bycxListAdapter.notifyDataSetChanged();
        llCurrent.setVisibility(View.GONE);
        llDate.setVisibility(View.VISIBLE);
        orderCount.setText(getStrings(R.string.hj));
        // Quantities are summed into the double shul, so the total displays with a decimal part,
        // for example "7.0".
        for (BycxItemBean bean : data){
            shul += bean.get数量();
        }
        bycxHj.setText(String.valueOf(shul));
        shul = 0;
    }


    /**
     * 入库查询
     * @param data
     */
    public void bindRkcx(ArrayList<RkcxItemBean> data) {
        if (rkcxListAdapter == null) return;
        rkcxListAdapter.setList(data);
        rkcxListAdapter.notifyDataSetChanged();
        llCurrent.setVisibility(View.GONE);
        llDate.setVisibility(View.VISIBLE);
        // hj2 shows the sum of get进价. hj3 shows the sum of get进价 × get数量 for each row. For
        // example, rows (5, 2) and (3, 4) show 8 and 10 + 12 = 22.
        for (RkcxItemBean bean : data){
            jinj += bean.get进价();
        }
        hj2.setText(String.valueOf(jinj));
        jinj = 0;
        for (RkcxItemBean bean : data){
            jine += bean.get进价() * bean.get数量();
        }
        hj3.setText(String.valueOf(jine));
        jine = 0;
    }


    /**
     * 评分明细
     * @param data
     */
    public void bindPfmx(ArrayList<PfmxItemBean> data) {
        if (pfmxListAdapter == null) return;
        pfmxListAdapter.setList(data);
        pfmxListAdapter.notifyDataSetChanged();
        llCurrent.setVisibility(View.GONE);
        orderCount.setText(data.size() + getStrings(R.string.ci));//次数
        // The scores are summed into shul and shown with the suffix string; shul is reset
        // afterwards.
        for (PfmxItemBean bean : data){
            shul += bean.get评分();//评分
        }
        orderCount.setText(String.valueOf(shul) + getStrings(R.string.dan));//评分
        shul = 0;
    }


    /**
     * 摊点查询
     * @param data
     */
    public void bindTdcx(List<TdcxItemBean> data) {
        // There is no null check, so this relies on tdcxListAdapter existing; initdata creates it
        // only for TYPE_TDCX and TYPE_TDCXLS.
        tdcxListAdapter.setList(data);
        tdcxListAdapter.notifyDataSetChanged();
        llCurrent.setVisibility(View.GONE);
        // tdHj1 shows the row count and tdHj2 shows the summed get数量.
        tdHj1.setText(getStrings(R.string.hj) + String.valueOf(data.size()));
        for (TdcxItemBean bean : data){
            shul += bean.get数量();//数量
        }
        tdHj2.setText(String.valueOf(shul));//数量合计
        shul = 0;
    }


    /**
     * 请假查询
     * @param data
     */
    public void bindQjcx(List<QjcxItemBean> data) {
        // Like bindTdcx, this relies on initdata having created qjcxListAdapter, which happens for
        // TYPE_QJCX only.
        qjcxListAdapter.setList(data);
        qjcxListAdapter.notifyDataSetChanged();
        llCurrent.setVisibility(View.GONE);
        orderCount.setText(getStrings(R.string.hj));
        for (QjcxItemBean bean : data){
            // Each get数量 goes through Double.valueOf, and the sum is formatted by
            // Utils.getInteger.
            shul += Double.valueOf(bean.get数量());
        }
        qjHj4.setText(Utils.getInteger(shul));
        shul = 0;
    }


    /**
     * 我的点菜，按日期分组显示
     * @param data
     */
    public void bindWddf(List<WddfItemBean> data) {
        // Rows are grouped by their 日期 value into one WddfBean2 per date. Both totals cover all
        // rows: get菜类总计 and get业绩. The groups are sorted with SortByDateWddf, because HashMap
        // iteration order is not defined. Any exception is printed and the adapter is left
        // unchanged.
        List<WddfBean2> wddfBeans = new ArrayList<>();
        try {
            resultMap = groupBillingDataByExcpBatchCode(data);
            for (Map.Entry<String, List<WddfItemBean>> entry : resultMap.entrySet()) {
                WddfBean2 wddfBean2 = new WddfBean2();
                wddfBean2.setData(entry.getValue());
                wddfBean2.setRiq(entry.getKey());
                wddfBeans.add(wddfBean2);
            }
            for (WddfItemBean bean : data){
                yej += bean.get业绩();
                shis += bean.get菜类总计();
            }
            // One decimal place, for example 12.34 shows as "12.3".
            DecimalFormat df = new DecimalFormat("0.0");//菜类、业绩
            wddfSlHj.setText(getStrings(R.string.zss) + df.format(shis));
            wddfYjHj.setText(getStrings(R.string.zyj) + df.format(yej));
            // The totals are reset before the list update, so the next response starts from zero.
            yej = 0;
            shis = 0;
            Collections.sort(wddfBeans, new SortByDateWddf());//按日期排序
            wddfListAdapter.setList(wddfBeans);
            wddfListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 按日期对数据进行分组
     *
     * @param billingData 待分组的数据
     * @return 分好组的数据
     */
    private Map<String, List<WddfItemBean>> groupBillingDataByExcpBatchCode(List<WddfItemBean> billingData) throws Exception {
        // The result is written to the resultMap field as well as returned. Rows keep their input
        // order within each date. For example, rows dated A, B, A give A → [first, third] and B →
        // [second]. Any exception is wrapped in a new Exception carrying the fixed message, with
        // the original as its cause.
        resultMap = new HashMap<String, List<WddfItemBean>>();

        try {
            for (WddfItemBean data : billingData) {
                if (resultMap.containsKey(data.get日期())) {
                    resultMap.get(data.get日期()).add(data);
                } else {
                    List<WddfItemBean> groupData = new ArrayList<WddfItemBean>();
                    groupData.add(data);
                    resultMap.put(data.get日期(), groupData);
                }
            }

        } catch (Exception e) {
            throw new Exception("按照异常批次号对已开单数据进行分组时出现异常", e);
        }

        return resultMap;
    }

    public void refreshStop() {
        // Stops the pull-to-refresh spinner; the null check lets this be called before the views
        // are bound.
        if (mrsrl != null) {
            mrsrl.setRefreshing(false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so events are not delivered to a destroyed
        // Activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    @OnClick(R.id.mLeftRl)
    public void onClick(View v) {
        // The earliest allowed query date is read once per click and used by the three backward
        // steppers.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_bb_choose://显示/隐藏 全部分类RadioGroup
                // Toggles the report-mode chooser and its dark overlay together, keeping
                // isBbGroupShow in step with them.
                if (isBbGroupShow){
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
                // The three popups all start from the same cursors; only the mode differs.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY,currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH,currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK,currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_zdy_date://自定义日期部分
                // The custom popup opens on the stored custom range; its result comes back as a
                // TYPE_RQXZ_ZDY event.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);//设置layout在PopupWindow中显示的位置
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_syt://上一天
                // The previous day is derived from the label text. The step is refused with a
                // toast when compareDate reports it against the max-query limit from
                // getMaxQueryDate, converted with convertToPoint. Otherwise the day range and
                // year/month cursors move to that day; the week cursor is not touched.
                String syt = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), syt)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    rbbDate.setText(StringUtils.getText(syt));
                    rbbSd = syt;
                    rbbEd = syt;
                    currentYear = DateUtils.getYear(syt);
                    currentMonth = DateUtils.getMonth(syt);
                    currentDay = syt;
                    sd = rbbSd;
                    ed = rbbEd;
                    doNetRequest(sd, ed);
                }
                break;
            case R.id.ll_xyt://下一天
                String xyt = DateUtils.getNextDay(rbbDate.getText().toString());
                String maxDate;
                // The forward limit depends on the type: these listed types stop at the scene end
                // date, and every other type stops at newDatePickerDeafaultDate.
                if (mtype == TYPE_QDCX || mtype == TYPE_RUCX || mtype == TYPE_BYCX || mtype == TYPE_CZJL || mtype == TYPE_XFJL || mtype == TYPE_TDCXLS|| mtype == TYPE_WDDF || mtype == TYPE_BZDF){
                    maxDate = VariableClass.sceneEd;
                } else {
                    maxDate = VariableClass.newDatePickerDeafaultDate;
                }
                if (DateUtils.compareDate(xyt, maxDate)){
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                } else {
                    rbbDate.setText(StringUtils.getText(xyt));
                    rbbSd = xyt;
                    rbbEd = xyt;
                    currentYear = DateUtils.getYear(xyt);
                    currentMonth = DateUtils.getMonth(xyt);
                    currentDay = xyt;
                    sd = rbbSd;
                    ed = rbbEd;
                    doNetRequest(sd, ed);
                }
                break;
            case R.id.ll_syz://上一周
                // The step is refused when the current week start already reaches the max-query
                // limit. Otherwise the new start is clamped to that limit, so a partial first week
                // is queried from the limit onward.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    // The new range is computed from the cursors before they move, because
                    // getBeforeWeekSd and getBeforeWeekEd expect the week being left.
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);//获取当前开始时间上一周时间
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)){
                        zbbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);//获取当前结束时间上一周时间
                    sd = zbbSd;
                    ed = zbbEd;
                    // The cursor wraps across a year end. Week 1 of year Y becomes the last week
                    // of Y − 1, with the count taken from getMaxWeeksOfYear, so years with 52 and
                    // 53 weeks both step correctly.
                    if (currentWeek == 1){
                        currentYear -= 1;
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                    } else {
                        currentWeek -= 1;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    doNetRequest(zbbSd,zbbEd);
                }
                break;
            case R.id.ll_xyz://下一周
                // The next-week range is computed from the cursors once the limit check passes.
                // The forward limit is the real current week and year, not the yyrq date.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()){
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);//获取当前开始时间下一周时间
                    zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);//获取当前结束时间下一周时间
                    sd = zbbSd;
                    ed = zbbEd;
                    // The cursor wraps the other way: the last week of year Y becomes week 1 of Y
                    // + 1.
                    if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)){
                        currentYear += 1;
                        currentWeek = 1;
                    } else {
                        currentWeek += 1;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    doNetRequest(zbbSd, zbbEd);
                }
                break;
            case R.id.ll_syy://上一月
                // The month stepper follows the week pattern: refuse at the limit, clamp the new
                // start to the limit, then compute the range from the old cursors.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)){
                        ybbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // January steps back to December of the previous year.
                    if (currentMonth == 1){
                        currentYear -= 1;
                        currentMonth = 12;
                    } else {
                        currentMonth -= 1;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));//获取当前月上一月
                    doNetRequest(ybbSd, ybbEd);
                }
                break;
            case R.id.ll_xyy://下一月
                // The forward limit is the device's current month and year, not yyrq, and the
                // toast is shown once the cursor reaches it.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()){
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);//获取当前月下一月
                    ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // December steps forward to January of the next year; the range was computed
                    // from the old cursors above.
                    if (currentMonth == 12){
                        currentYear += 1;
                        currentMonth = 1;
                    } else {
                        currentMonth += 1;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));//获取当前月下一月
                    doNetRequest(ybbSd, ybbEd);
                }
                break;
            default:
                break;
        }
    }
}
