/*
 * Shows a list of penalty records filtered by payment state, penalty type and a date range, with
 * totals for the current result. Every filter control writes to the shared fields penaltyType, sd,
 * ed and isPay and then calls presenter.getPenalty with all four. The presenter reports back
 * through the public callbacks such as getMyPenaltySuccess and getMyPenaltyFailed. Ranges come
 * from four period modes (day, week, month, custom), each keeping its own start/end pair. The
 * arrow rows step those pairs, and picker popups return their choice as EventBus events handled in
 * onMessageEvent. onCreate must bind views and register with EventBus before the init methods run,
 * and initData creates the presenter that every listener later uses.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.PenaltyAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FkcxBean;
import com.sydanex.jtyh.net.Entity.GzcxNotRecycleItemBean;
import com.sydanex.jtyh.net.Entity.PenaltyTypeBean;
import com.sydanex.jtyh.presenter.workbench.FkcxPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.PenaltyTypePopupWindow;
import com.sydanex.jtyh.selfUi.dialog.PendaltyDoDialog;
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

public class FkcxActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fkcx_top)
    CustomTopView fkcxTop;
    @BindView(R.id.rg_fkcx)
    RadioGroup rgFkcx;
    @BindView(R.id.tv_shaix)
    TextView tvShaix;
    @BindView(R.id.ll_shaix)
    LinearLayout llShaix;
    @BindView(R.id.tv_cis)
    TextView tvCis;
    @BindView(R.id.tv_kke)
    TextView tvKke;
    @BindView(R.id.srl_fkcx)
    SwipeRefreshLayout srlFkcx;
    @BindView(R.id.rc_fkcx)
    EmptyRecyclerView rcFkcx;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.rb_wjn)
    RadioButton rbWjn;
    @BindView(R.id.rb_yjn)
    RadioButton rbYjn;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_yjn)
    LinearLayout llYjn;

    /**
     * Period that the arrow rows and the shared picker start from; the arrows, the picker events
     * and initCurentDate move these together.
     */
    int currentYear;
    int currentMonth;
    int currentWeek;
    String currentDay;
    /**
     * Start/end pairs for each period mode; choosing a mode copies its pair into sd/ed, so each
     * mode remembers its own range.
     */
    String rbbSd, rbbEd;
    String zbbSd, zbbEd;
    String ybbSd, ybbEd;
    String zdySd, zdyEd;
    List<PenaltyTypeBean> penaltyTypeBeans;
    PenaltyTypePopupWindow penaltyTypePopupWindow;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * Date range sent with every query; it always mirrors the pair of whichever mode last changed
     * it.
     */
    private String sd = "";
    private String ed = "";
    /**
     * Values sent as the isPay query argument, chosen by the rb_wjn / rb_yjn radio buttons.
     */
    public static final String TYPE_WJN = "0";
    public static final String TYPE_YJN = "1";
    /**
     * An empty string queries every penalty type; the popup sets it back to empty when the entry
     * with id -1 is picked.
     */
    String penaltyType = "";
    public String isPay = TYPE_YJN;
    FkcxPresenter presenter;
    PenaltyAdapter myPenaltyAdapter;
    SVProgressHUD progressHUD;
    PendaltyDoDialog pendaltyDoDialog;
    int penaltyID;

    CustomTopBean topBean;
    /**
     * Toggle flags for the period chooser and the type popup, so a second tap on the same control
     * closes it.
     */
    boolean isBbGroupShow;
    boolean isPenaltyTypeShow;
    /**
     * Static so the new instance can read it in initTopView; it is shared by all instances, so the
     * latest call wins.
     */
    static String mTopName;

    /**
     * Entry point for other screens: starts this activity and stores the title that initTopView
     * will show.
     */
    public static void jumpToCurrentPage(Context mContext, String topName) {
        Intent intent = new Intent(mContext, FkcxActivity.class);
        mContext.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fkcx_layout);
        ButterKnife.bind(this);
        // The watermark is added only when the application-wide flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registration is needed to receive the picker results in onMessageEvent; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        // Pairs with the mLeftRl click in onClick, which calls removeActivity for this screen.
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initView();
        initData();
    }

    private void initView() {
        initDateView();
        llShaix.setOnClickListener(this);
        srlFkcx.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh repeats the current query unchanged. The spinner is stopped again by the
        // success and failure callbacks or by setRefresh.
        srlFkcx.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getPenalty(penaltyType, "", sd, ed, isPay);
            }
        });
        // Moves the refresh indicator's end position to 24dp, converted to pixels for the device
        // density.
        srlFkcx.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        progressHUD = new SVProgressHUD(this);

        rcFkcx.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Takes the top of the first attached row; a negative value means the list is
                // partly scrolled. For example, a top of -30 disables swipe-to-refresh so a
                // downward drag scrolls the list, while 0 enables it again. An empty list counts
                // as 0.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                srlFkcx.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Switching between unpaid and paid updates isPay and refetches. An unknown id leaves
        // isPay unchanged but still requeries.
        rgFkcx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_wjn:
                        isPay = TYPE_WJN;
                        break;
                    case R.id.rb_yjn:
                        isPay = TYPE_YJN;
                        break;
                }
                presenter.getPenalty(penaltyType, "", sd, ed, isPay);
            }
        });
    }

    private void initData() {

        // Runs before the presenter exists because it only fills date fields. It sets sd/ed to the
        // default date, so the first query below uses that range.
        initCurentDate();
        initPopup();
        // The presenter is created here, after initView has set listeners that call it; those
        // listeners only fire on user input, later than this.
        presenter = new FkcxPresenter(this);
        presenter.getPenalty(penaltyType, "", sd, ed, isPay);
        // Loads the type list that the ll_shaix popup needs; getPenaltyTypeSuccess stores it.
        presenter.getPenaltyType();
        rcFkcx.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myPenaltyAdapter = new PenaltyAdapter();
        rcFkcx.setAdapter(myPenaltyAdapter);

        // Both picker popups restore the window with turnDark(1f) on dismiss, undoing the 0.5f
        // applied when they are shown.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(FkcxActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(FkcxActivity.this, 1f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Builds the penalty type popup. Picking an entry updates the filter, the label and the list,
     * then closes the popup.
     */
    private void initPopup() {
        penaltyTypePopupWindow = new PenaltyTypePopupWindow(this, false);
        penaltyTypePopupWindow.setOutsideTouchable(true);
        // Gives the popup a background drawable so touches outside it can dismiss it.
        penaltyTypePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        penaltyTypePopupWindow.setOnTypeClickListener(new PenaltyTypePopupWindow.OnTypeClickListener() {
            @Override
            public void onClick(PenaltyTypeBean bean) {
                // Id -1 marks the entry for all types, which maps to the empty filter; any other
                // id is sent as its decimal string.
                if (bean.get类型ID() == -1) {
                    penaltyType = "";
                } else {
                    penaltyType = String.valueOf(bean.get类型ID());
                }
                tvShaix.setText(bean.get类型名称());
                presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                penaltyTypePopupWindow.dismiss();
            }
        });
        penaltyTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The flag is reset here as well, so a dismissal by an outside touch still lets
                // the next ll_shaix tap open the popup.
                isPenaltyTypeShow = false;
                Utils.turnDark(FkcxActivity.this, 1f);
            }
        });

    }

    private void initTopView() {
        // Builds the title bar from the static title set by jumpToCurrentPage.
        topBean = new CustomTopBean(mTopName, this);
        fkcxTop.initData(topBean);
        fkcxTop.notifyDataSetChanged();
        fkcxTop.hideHomePic();
    }

    /**
     * Wires every date control to onClick and sets up the period-mode chooser.
     */
    private void initDateView() {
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
            // 127 of 255 makes the overlay's foreground about half opaque.
            frameDark.getForeground().setAlpha(127);
        }
        // Switching mode first hides every check icon and date row, then calls initCurentDate. Any
        // steps taken earlier in any mode are discarded and all pairs restart from
        // VariableClass.yyrq. The chosen mode's pair then becomes sd/ed, the list is requeried and
        // the chooser with its overlay is closed.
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
                        presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides all four check icons and all four per-mode date rows, so the chooser can show exactly
     * one afterwards.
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
     * Resets every period to the one derived from VariableClass.yyrq. The day pair and the custom
     * pair use the default picker date, the week pair spans the week holding yyrq and the month
     * pair spans its month. The labels rely on each start string having its four-digit year first,
     * because substring(0, 4) reads it.
     */
    private void initCurentDate() {
        llDate.setVisibility(View.VISIBLE);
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

        // Week and month ranges are bounded in two places: when compareDate(maxQueryDate, start)
        // holds, the start becomes the max query date, and when compareDate(end, yyrq) holds, the
        // end becomes yyrq. Both dates are converted with convertToPoint first, so they match the
        // format of the computed range strings.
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
        // The custom range starts as the same single default day as the day mode.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(zdySd);
    }

    /**
     * One picker popup serves the day, week and month modes; bbChoose selects the mode and the
     * current period seeds its initial position. The result comes back through onMessageEvent
     * rather than as a return value.
     */
    public void showRyzDatePop(int bbChoose, int year, int month, int week, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, currentDay);
        customDatePickerRyzPopWindow.setBbTy(bbChoose, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread because it touches views. Each known event type stores the picked
     * range in its mode's pair, updates that mode's label and the current period fields, copies
     * the pair into sd/ed and requeries. Events of other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {
            // custom date range picked
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                sd = zdySd;
                ed = zdyEd;
                presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                break;
            // single day picked
            case EventBusValue.TYPE_RQXZ_R:
                // A single-day pick yields a one-day range: start and end are the same string.
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                sd = rbbSd;
                ed = rbbEd;
                presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                break;
            // month picked
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                // Month and week events carry the week, month and year numbers in objValue3,
                // objValue4 and objValue5, and the casts expect those numbers to be present.
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                sd = ybbSd;
                ed = ybbEd;
                presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                break;
            // week picked
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + getStrings(R.string.di) + event.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                break;
        }
    }

    /**
     * Replaces the list, then shows the row count and the sum of all penalty amounts. For example,
     * amounts 50 and 200 give a count of 2 and a total of 250.0; the total is a double, so it
     * prints with a decimal part. An empty list shows 0 and 0.0.
     */
    public void getMyPenaltySuccess(List<FkcxBean> list) {
        srlFkcx.setRefreshing(false);
        myPenaltyAdapter.setNewData(list);
        tvCis.setText(Utils.getResourceString(R.string.cis2) + list.size());
        double money = 0;
        for (FkcxBean itemBean : list) {
            money = money + itemBean.get罚款金额();
        }
        tvKke.setText(getStrings(R.string.kke) + money);
    }

    /**
     * Only stops the spinner and shows the message; the previously shown rows stay in place.
     */
    public void getMyPenaltyFailed(String strRtn) {
        Toast.makeText(FkcxActivity.this, strRtn, Toast.LENGTH_SHORT).show();
        srlFkcx.setRefreshing(false);
    }

    /**
     * Shows the progress HUD while a payment is processed; the success and failure callbacks below
     * dismiss it.
     */
    public void doFineStar() {
        progressHUD.showWithStatus(Utils.getResourceString(R.string.zzcl));
    }

    /**
     * On success the HUD is dismissed and, when a payment dialog is set, that dialog as well.
     */
    public void doFinePaySuccess() {
        Toast.makeText(FkcxActivity.this, R.string.paysuccess, Toast.LENGTH_SHORT).show();
        progressHUD.dismiss();
        if (pendaltyDoDialog != null)
            pendaltyDoDialog.dismiss();
    }

    public void doFinePayFailed(String strRtn) {
        Toast.makeText(FkcxActivity.this, strRtn, Toast.LENGTH_SHORT).show();
        progressHUD.dismiss();
    }

    /**
     * Lets the presenter start or stop the refresh spinner directly.
     */
    public void setRefresh(boolean isRefresh) {
        srlFkcx.setRefreshing(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so a destroyed screen no longer receives picker
        // events.
        EventBus.getDefault().unregister(this);
    }

    public void getPenaltyTypeFailed(String strRtn) {
        Toast.makeText(FkcxActivity.this, strRtn, Toast.LENGTH_LONG).show();
    }

    /**
     * Stores the types for the filter popup; until a non-empty list arrives, tapping ll_shaix does
     * nothing.
     */
    public void getPenaltyTypeSuccess(List<PenaltyTypeBean> list) {
        penaltyTypeBeans = list;
    }

    public void bindData(List<GzcxNotRecycleItemBean> list) {

    }

    @Override
    public void onClick(View v) {
        // Read once per click; it is the earliest bound for the previous-day, previous-week and
        // previous-month steps.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // Tapping the dark overlay closes the period chooser the same way the chooser toggle
            // does.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
                break;
            case R.id.ll_shaix:
                // Closes the popup when it is open. Otherwise it fills the popup with the loaded
                // types and opens it below the label, but only when at least one type has loaded.
                if (isPenaltyTypeShow) {
                    isPenaltyTypeShow = false;
                    penaltyTypePopupWindow.dismiss();
                } else {
                    if (penaltyTypeBeans != null && penaltyTypeBeans.size() > 0) {
                        penaltyTypePopupWindow.setData(penaltyTypeBeans);
                        penaltyTypePopupWindow.showAsDropDown(tvShaix);
                        Utils.turnDark(this, 0.5f);
                        isPenaltyTypeShow = true;
                    }
                }
                break;
            // Each period label opens the shared picker in its own mode, seeded with the current
            // year, month, week and day.
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_syt:
                // Steps back one day from the shown label. When compareDate(maxQueryDate, thisDay)
                // holds, the step is refused with a message and returns before anything changes.
                // Otherwise the day pair, the current year, month and day, and sd/ed all move to
                // the new day, and the list is requeried.
                String thisDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), thisDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    rbbDate.setText(StringUtils.getText(thisDay));
                    rbbSd = thisDay;
                    rbbEd = thisDay;
                    currentYear = DateUtils.getYear(thisDay);
                    currentMonth = DateUtils.getMonth(thisDay);
                    currentDay = thisDay;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                }
                break;
            case R.id.ll_xyt:
                // Steps forward one day; the bound here is VariableClass.sceneEd rather than the
                // max query date.
                thisDay = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(thisDay, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    rbbDate.setText(StringUtils.getText(thisDay));
                    rbbSd = thisDay;
                    rbbEd = thisDay;
                    currentYear = DateUtils.getYear(thisDay);
                    currentMonth = DateUtils.getMonth(thisDay);
                    currentDay = thisDay;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                }
                break;
            case R.id.ll_syz:
                // The check uses the start of the week currently shown, so once that start equals
                // the clamped max date, further steps back are refused.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The range is computed from currentYear/currentWeek before they are
                    // decremented, since the helpers take the week being left. Moving that
                    // decrement above these calls would skip a week.
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                        zbbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // Wraps across years: from week 1 the year drops by one and the week becomes
                    // the last week of that year, for example 52 for a year with 52 weeks;
                    // otherwise week 7 simply becomes 6.
                    if (currentWeek == 1) {
                        currentYear--;
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                    } else {
                        currentWeek = currentWeek - 1;
                    }
                    // The label is built from currentYear here rather than from the start string,
                    // so it shows the week's own year.
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                }
                break;
            case R.id.ll_xyz:
                // Stepping forward is refused once the shown week reaches the week holding the
                // device's current date in the device's current year. Earlier years are never
                // blocked, so weeks can be stepped up to the present.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // Wraps forward: the last week of a year, for example 52 of 52, goes to week 1
                    // of the next year.
                    if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                        currentYear++;
                        currentWeek = 1;
                    } else {
                        currentWeek++;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                }
                break;
            case R.id.ll_syy:
                // Same pattern as the week step: refuse when the shown month start already reached
                // the max query date, otherwise compute the previous month from the old values,
                // clamp its start and then decrement.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                        ybbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // Month 1 goes to month 12 of the previous year; any other month just drops by
                    // one, for example 5 to 4.
                    if (currentMonth == 1) {
                        currentYear--;
                        currentMonth = 12;
                    } else {
                        currentMonth = currentMonth - 1;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                }
                break;
            case R.id.ll_xyy:
                // Forward steps stop at the device's current month of the current year; month 12
                // rolls over to month 1 of the next year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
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
                        currentMonth = currentMonth + 1;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.getPenalty(penaltyType, "", sd, ed, isPay);
                }
                break;
            case R.id.ll_zdy_date:
                // The custom picker opens on the stored custom range; its choice returns as a
                // TYPE_RQXZ_ZDY event.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_bb_choose:
                // Toggles the period chooser together with the overlay behind it, keeping
                // isBbGroupShow in step with what is visible.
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
        }
    }
}
