/*
 * Invoice query screen: it lists records for a date range and shows a total, and lets the user
 * switch between day, week, month and custom ranges. Every range change ends in
 * presenter.getFpcx(sd, ed), while the public bindData and setRefresh let the presenter push rows
 * and the spinner state back. The static sd/ed pair holds the range last queried. The
 * rbb/zbb/ybb/zdy fields keep each mode's own start and end, and currentYear/Month/Week/Day track
 * the period shown. New ranges come from onClick stepping buttons, the system date dialog, or
 * EventBus events posted by the popup pickers.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FpcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FpcxItemBean;
import com.sydanex.jtyh.presenter.workbench.FpcxPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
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

//发票查询
public class FpcxListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.fpcx_recycle)
    EmptyRecyclerView fpcxRecycle;

    @BindView(R.id.fpcx_top)
    CustomTopView fpcxTop;

    @BindView(R.id.empty_view)
    TextView emptyView;

    @BindView(R.id.fpcx_srl)
    SwipeRefreshLayout fpcxSrl;

    @BindView(R.id.hj_shul)
    TextView hjShul;

    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;

    /**
     * Start of the range last sent to the presenter. It is static, so every instance of this
     * screen shares it and it outlives the activity; pull-to-refresh and showTimePicker read it
     * back.
     */
    private static String sd = "";
    private static String ed = "";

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
    /**
     * Day string handed to the day/week/month popup as its starting point; the day-stepping
     * buttons and the day-picker event move it.
     */
    String currentDay;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    /**
     * Each mode keeps its own start/end (rbb day, zbb week, ybb month), so switching modes can
     * copy a ready range into sd/ed.
     */
    String rbbSd;
    String rbbEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    /**
     * Static title for the top bar. jumpToCurrentPage assigns it right after startActivity; the
     * new activity's onCreate, where initTopView reads it, runs later on the main thread.
     */
    static String mTopName;
    /**
     * Period currently labelled in the week/month views; the previous/next buttons compute from
     * these values and then wrap them across year boundaries.
     */
    int currentWeek;
    int currentMonth;
    int currentYear;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    /**
     * Custom-range popup; its result arrives as a TYPE_RQXZ_ZDY event in onMessageEvent.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Shared day/week/month popup, told which kind to show through setBbTy in showRyzDatePop.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;

    /**
     * True while the mode radio group and the dim overlay are shown. ll_bb_choose toggles it;
     * dark_button and any radio choice clear it.
     */
    boolean isBbGroupShow;

    FpcxListAdapter adapter;
    FpcxPresenter presenter;

    /**
     * Custom range. initCurentDate resets it to the day range, so custom mode starts as that
     * single day.
     */
    String zdySd, zdyEd;

    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;


    /**
     * Starts the screen and stores the title in the static field for initTopView to pick up.
     */
    public static void jumpToCurrentPage(Context context, String mTopName1) {
        Intent intent = new Intent(context, FpcxListActivity.class);
        context.startActivity(intent);
        mTopName = mTopName1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fpcx_layout);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        // 显示水印
        if (NimApplication.isShowWatermark.equals("1")) {
            // Watermark is drawn only when the application flag equals "1".
            WaterMarkUtil.showWatermarkView(this);
        }

        // Registration is paired with unregister in onDestroy; between the two, picker results
        // reach onMessageEvent.
        EventBus.getDefault().register(this);
        // 添加到缓存
        NimApplication.getInstance().addActivity(this);

        // initView only installs listeners. The refresh listener uses presenter only when fired,
        // and presenter is created in initData.
        initView();
        initTopView();

        initData();


    }

    /**
     * Scratch accumulator used only by bindData, which sets it back to 0 after each total.
     */
    int fap;

    private void initView() {

        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);

        fpcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));

        fpcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-runs the query for whatever range sd/ed currently hold.
                presenter.getFpcx(sd, ed);
            }
        });

        // Moves the spinner's end position 24dp down, converted to pixels for the current screen
        // density.
        fpcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                                .getDisplayMetrics()));

        fpcxRecycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Swipe-to-refresh is enabled only when the first attached row's top is at or
                // below the list's top edge. A row top of -30 px disables it; an empty list counts
                // as 0 and keeps it enabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView
                        .getChildCount() == 0) ? 0 : recyclerView.getChildAt(0)
                        .getTop();
                fpcxSrl.setEnabled(topRowVerticalPosition >= 0);
            }
        });

    }

    /**
     * 初始化Data
     */
    private void initData() {
        // Must run first: it fills sd/ed and every mode's range, which the labels and the first
        // query below use.
        initCurentDate();

        startData.setText(sd);
        endData.setText(ed);

        presenter = new FpcxPresenter(this);
        presenter.getFpcx(sd, ed);

        // Adapter starts with no list; bindData supplies the rows.
        adapter = new FpcxListAdapter(null, this);
        fpcxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fpcxRecycle.setAdapter(adapter);
        // The empty view stands in whenever the adapter has no rows.
        fpcxRecycle.setEmptyView(emptyView);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);

        // Dismissing a popup restores full window brightness, undoing the 0.5 dim applied when it
        // was shown.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(FpcxListActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(FpcxListActivity.this, 1f);
            }
        });


        // Touching outside dismisses the popup, which also triggers the brightness restore above.
        customDatePickerPopWindow.setOutsideTouchable(true);


        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /*
     * 初始化自定义顶bar
     */
    private void initTopView() {
        // `this` is passed as the click listener, which is why onClick handles the top bar's
        // mLeftRl id.
        CustomTopBean topBean = new CustomTopBean(mTopName, this);

        fpcxTop.initData(topBean);
        fpcxTop.notifyDataSetChanged();
        fpcxTop.hideHomePic();
    }

    /**
     * Wires every date control to onClick and installs the mode-switch listener.
     */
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
        // Foreground alpha 127 of 255 gives roughly half-transparent dimming; the null check skips
        // layouts without a foreground.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(127);
        // On any mode choice, initCurentDate first resets all ranges and counters to the default,
        // so periods stepped to earlier are discarded. The chosen mode's range is then copied into
        // sd/ed and queried.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Hides every checkmark and range row so that only the chosen mode's pair is shown
                // below.
                allCheckCancle();

                switch (checkedId) {

                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getFpcx(rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);

                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getFpcx(ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getFpcx(zbbSd, zbbEd);
                        break;

                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        // zdySd/zdyEd were just reset by initCurentDate, so this queries the
                        // default day, not the last custom pick.
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getFpcx(zdySd, zdyEd);
                        break;

                }
                // Any choice closes the panel and the overlay, matching what dark_button does.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Hides all four checkmarks and all four range rows; callers then show the one they want.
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
     * Rebuilds every range from VariableClass: day and sd/ed from newDatePickerDeafaultDate, and
     * week and month from the business date yyrq. Week and month starts are pulled up to the
     * getMaxQueryDate limit and their ends pulled down to yyrq, so neither range leaves those
     * bounds.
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

        // When DateUtils.compareDate holds for the limit against the week start, the start is
        // replaced by the limit.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }

        // When compareDate holds for the week end against yyrq, the end is cut back to yyrq; the
        // month range below gets the same two checks.
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }

        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        // Labels show the range year as the first four characters of the start string, so these
        // starts need at least 4 characters.
        rbbDate.setText(rbbSd);

        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // Custom range restarts as the default day; the end label shows rbbSd, which here equals
        // rbbEd.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /*
     * 显示日/周/月报日期选择弹窗
     */
    public void showRyzDatePop(int bbType, int year, int month, int week, String currentDay) {
        // Seeds the popup with the current counters, picks the day, week or month type, shows it
        // at the bottom of rootLayout, and dims the window to half until the dismiss listener
        // restores it.
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, currentDay);
        customDatePickerRyzPopWindow.setBbTy(bbType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Receives popup results on the main thread, so it can update views directly. Each case stores
     * the new range in its mode fields and in sd/ed, relabels, and queries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:

                // String.valueOf turns a missing value into the text "null" instead of throwing.
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);

                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);

                presenter.getFpcx(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;

                break;
            case EventBusValue.TYPE_RQXZ_R:
                // A day pick is a one-day range, with end equal to start. The week counter is not
                // touched here.
                rbbSd = String.valueOf(eventBusValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);

                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);

                presenter.getFpcx(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;

                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(eventBusValue.objValue);
                zbbEd = String.valueOf(eventBusValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                // Label year is the first four characters of the start, followed by the week
                // number from objValue3.
                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) + eventBusValue.objValue3 + getStrings(R.string.zhou));
                // These casts need objValue3–5 to hold Integer values; any other type throws
                // ClassCastException.
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                presenter.getFpcx(zbbSd, zbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(eventBusValue.objValue);
                ybbEd = String.valueOf(eventBusValue.objValue2);
                ybbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + eventBusValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                presenter.getFpcx(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
        }
    }


    /**
     * Replaces the rows and shows the sum of get发票() over them; list must be non-null for the
     * loop. Values 2, 0 and 5 give the label "7".
     */
    public void bindData(List<FpcxItemBean> list) {

        adapter.setList(list);

        adapter.notifyDataSetChanged();
        for (FpcxItemBean bean : list) {
            fap += bean.get发票();
        }
        hjShul.setText(String.valueOf(fap));
        // Resetting keeps the next call from adding onto this total.
        fap = 0;
    }

    public void setRefresh(boolean b) {
        // Presenter-facing hook that shows or hides the spinner.
        fpcxSrl.setRefreshing(b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep the finished activity as a subscriber.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the system date dialog at the current start or end. The value is read as year from
     * chars 0–3, month from length-5 to length-3, and day from the last two chars; for a
     * 10-character value these are chars 0–3, 5–6 and 8–9.
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        int year, month, day;
        if (isStart) {
            // Shorter values, such as an empty string, cannot be parsed this way, so no dialog
            // opens.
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

        // The dialog takes a 0-based month, hence month - 1 in the constructor and monthOfYear + 1
        // in the callback.
        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Zero-pads month and day to two digits, so the text keeps the length that the
                // parsing above expects. Month index 2 and day 7 give year + ".03.07".
                if ((monthOfYear + 1) < 10) {
                    if (dayOfMonth < 10) {
                        textView.setText(year + ".0" + (monthOfYear + 1) + ".0" + dayOfMonth);
                    } else {
                        textView.setText(year + ".0" + (monthOfYear + 1) + "." + dayOfMonth);
                    }
                } else {
                    if (dayOfMonth < 10) {
                        textView.setText(year + "." + (monthOfYear + 1) + ".0" + dayOfMonth);
                    } else {
                        textView.setText(year + "." + (monthOfYear + 1) + "." + dayOfMonth);
                    }
                }
                // Both labels are re-read, so the side not edited also goes into the query; the
                // pair is kept in VariableClass history as well.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.getFpcx(sd, ed);

            }
        }, year, month - 1, day);

        // DateUtils limits which dates the dialog allows.
        DateUtils.DatePickerSetMaxAndMin(dialog);

        dialog.show();
    }


    @Override
    public void onClick(View v) {
        // Earliest allowed query date, read once per click and used by the previous-day/week/month
        // checks.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // Back button in the top bar, whose listener was set to this activity in initTopView.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;

            // Toggles the mode panel and the dim overlay together, keeping isBbGroupShow in step.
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

            case R.id.rbb_date:
                // The same popup serves day, week and month; only the type constant differs.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);

                break;
            case R.id.zbb_date:

                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:

                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);

                break;


            case R.id.start_data:

                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.ll_syt:

                // 查询前一天
                String syrqBefore = DateUtils.getBeforeDay(rbbDate.getText().toString());
                // The new day is one before the day label. It is refused with a toast when
                // compareDate holds for the limit against that day, leaving every field unchanged.
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), syrqBefore)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(syrqBefore));
                rbbSd = syrqBefore;
                rbbEd = syrqBefore;

                // Year and month follow the new day; currentWeek is left unchanged.
                currentYear = DateUtils.getYear(syrqBefore);
                currentMonth = DateUtils.getMonth(syrqBefore);
                currentDay = syrqBefore;

                sd = rbbSd;
                ed = rbbEd;
                presenter.getFpcx(sd, ed);

                break;

            case R.id.ll_xyt:
                // 查询后一天
                String xyrqText = DateUtils.getNextDay(rbbDate.getText().toString());
                // Next day is refused when compareDate holds for it against VariableClass.sceneEd.
                if (DateUtils.compareDate(xyrqText, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(xyrqText));
                rbbSd = xyrqText;
                rbbEd = xyrqText;


                currentYear = DateUtils.getYear(xyrqText);
                currentMonth = DateUtils.getMonth(xyrqText);
                currentDay = xyrqText;

                sd = rbbSd;
                ed = rbbEd;
                presenter.getFpcx(sd, ed);

                break;

            //查询前一周
            case R.id.ll_syz:
                // The check runs before computing the new week, so a week that already starts at
                // the limit cannot step back further.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Computed from the counters before they are decremented; the start is then
                // clamped to the limit, and a week crossing it becomes partial.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);

                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // Week 1 wraps to the last week of the previous year, whose count comes from
                // getMaxWeeksOfYear (52 or 53 for ISO-style weeks).
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getFpcx(zbbSd, zbbEd);

                break;


            case R.id.ll_xyz:



                // 比较周数
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && (currentYear == DateUtils.getCurrentYear())) {
                    // Refused once the shown week reaches the device's current week in the current
                    // year; a week in any earlier year passes.
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dates come from the counters before they advance.
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // 一年最大周数
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    // After the year's last week, stepping goes to week 1 of the next year.
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getFpcx(zbbSd, zbbEd);

                break;

            case R.id.ll_syy:
                // Same limit rule as the week case: refuse when the current month already starts
                // at the limit, otherwise clamp the new start.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // 查询前一个月
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }

                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);

                sd = ybbSd;
                ed = ybbEd;

                // January steps back to December of the previous year.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getFpcx(ybbSd, ybbEd);

                break;

            case R.id.ll_xyy:

                // 查询后一个月


                // 比较月数
                if (currentMonth >= DateUtils.getCurrentMonth() && (currentYear == DateUtils.getCurrentYear())) {
                    // Refused once the shown month reaches the device's current month in the
                    // current year.
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;

                //  一年最大月数
                if (currentMonth == 12) {
                    // December steps forward to January of the next year.
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));

                presenter.getFpcx(ybbSd, ybbEd);

                break;
            case R.id.ll_zdy_date:
                // The popup opens at the current custom range; its choice returns through
                // onMessageEvent, not here.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);

                break;
        }
    }
}
