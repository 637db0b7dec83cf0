/*
 * Shows a list of WdzjItemBean rows for a date range, which WdzjPresenter.getWdzj(sd, ed) loads
 * and hands back through bindData. Four range modes in bbRadioGroup (zdy, rbb, zbb, ybb) each keep
 * their own start/end pair, and the active pair is copied into sd and ed before every load, so
 * pull-to-refresh repeats the last query. Ranges change from the radio group, the previous/next
 * step rows, pop-up pickers whose results arrive as EventBusValue events on the main thread, and
 * two DatePickerDialogs. The currentWeek, currentMonth and currentYear counters hold the period
 * shown on the zbb and ybb labels, and the step rows derive new ranges from them before moving
 * them.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.WdzjListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WdzjItemBean;
import com.sydanex.jtyh.presenter.workbench.WdzjPresenter;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for clicks on the step rows, date labels, overlay button and mode chooser, and receives
 * picker results on the EventBus bus between onCreate and onDestroy.
 */
public class WdzjListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.wdzj_srl)
    VerticalSwipeRefreshLayout wdzjSrl;
    @BindView(R.id.wdzj_recycle)
    EmptyRecyclerView wdzjRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.wdzj_top)
    CustomTopView wdzjTop;

    /**
     * Dimmed overlay shown together with bbRadioGroup; dark_button sits on it, so tapping it
     * closes the chooser.
     */
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    /**
     * Holds the four mode radios; its listener in initDateView switches the visible panel and
     * reloads for the chosen mode.
     */
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;

    /**
     * Created in initData with a null list; bindData later replaces its contents.
     */
    WdzjListAdapter adapter;
    /**
     * Range picker for the zdy mode, opened from ll_zdy_date; its result comes back as a
     * TYPE_RQXZ_ZDY event.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Single picker shared by the rbb, zbb and ybb modes; showRyzDatePop sets which one it serves,
     * and results come back as TYPE_RQXZ_R, TYPE_RQXZ_Z or TYPE_RQXZ_Y events.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    WdzjPresenter presenter;
    /**
     * Static, so one value is shared by every instance; a later jumpToCurrentPage call overwrites
     * it for screens opened afterward.
     */
    static String mTopName;


    /**
     * The title is stored after startActivity returns, and initTopView reads it in onCreate when
     * the new activity is created.
     */
    public static void jumpToCurrentPage(Context context,String topName){
        Intent intent = new Intent(context ,WdzjListActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdzj_layout);
        // Must run before any init method, since they all use the bound views.
        ButterKnife.bind(this);
        // The string is compared as the receiver of equals, so a null isShowWatermark would throw
        // here.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registered before the pickers can be opened; onDestroy unregisters, so events stop
        // reaching a closed screen.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // initView runs first so click and refresh listeners exist; initData then fills sd and ed
        // and creates the presenter that those listeners call.
        initView();
        initTopView();
        initData();
    }

    /**
     * The refresh listener refers to presenter, which initData assigns later in onCreate; it only
     * runs on a user swipe, by which time the presenter exists.
     */
    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        llDate.setVisibility(View.VISIBLE);
        wdzjSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        wdzjSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reuses whatever range the last query used, since every path that loads also
                // updates sd and ed.
                presenter.getWdzj(sd, ed);
            }
        });
        // The spinner's end offset is 24 dp turned into pixels for the screen density; at a
        // density of 2.0 that is 48 px.
        wdzjSrl.setProgressViewOffset(false, 0,
                (int) TypedValue
                        .applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                24, getResources()
                                        .getDisplayMetrics()));
    }

    /**
     * initDate has to come first: the two date labels and the first presenter.getWdzj call read
     * the sd and ed it sets.
     */
    private void initData() {
        initDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new WdzjPresenter(this);
        presenter.getWdzj(sd, ed);
        adapter = new WdzjListAdapter(null,this);
        wdzjRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        wdzjRecycle.setAdapter(adapter);
        // With an empty list the EmptyRecyclerView shows emptyView in place of rows.
        wdzjRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Each picker dims the window to 0.5 when shown; both dismiss listeners set it back to 1,
        // however the window closes.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(WdzjListActivity.this, 1);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(WdzjListActivity.this, 1);
            }
        });
        // Lets a touch outside the window close it, which also triggers the dismiss listener
        // above.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    private void initTopView() {
        // Passing this activity as well as the title into the bean ties the top bar to this
        // screen; onClick finishes the screen on mLeftRl.
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        wdzjTop.initData(bean);
        wdzjTop.notifyDataSetChanged();
        wdzjTop.hideHomePic();
    }


    /**
     * Wires every step row, period label and chooser to onClick, and sets how the mode chooser
     * behaves.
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
        // 0x7F is 127 of 255, so the overlay's foreground is drawn at about half opacity; the
        // check skips layouts whose overlay has no foreground.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(0x7F);
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Clears every check mark and period panel first, so only the selected mode's
                // panel and mark remain visible.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.zdy_radio:
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        // Each mode restores the pair it last held, so switching back to a mode
                        // reloads the range it showed before.
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getWdzj(zdySd, zdyEd);
                        break;
                    case R.id.rbb_radio:
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getWdzj(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getWdzj(zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getWdzj(ybbSd, ybbEd);
                        break;
                    default:
                        break;
                }
                // Closing the chooser here keeps isBbGroupShow in step with what is on screen, so
                // the next tap on ll_bb_choose opens it again.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides all four check marks and all four period panels; callers then show the one that
     * applies.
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
     * Separate start/end pairs for each mode; rbb always has equal start and end, since its paths
     * set the end to the start.
     */
    String zdySd;
    String zdyEd;
    String rbbSd;
    String rbbEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    /**
     * Updated when a single day is picked; it holds the day that was picked, not today.
     */
    String currentDay;
    /**
     * These three counters name the week and month on the zbb and ybb labels. The step rows build
     * ranges from them and then move them, and picker events overwrite them.
     */
    int currentWeek;
    int currentMonth;
    int currentYear;


    /**
     * Sets the first range for each mode. sd, ed, zdy and rbb all start at
     * VariableClass.newDatePickerDeafaultDate, so the first load is that single date.
     */
    private void initDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        zdySd = VariableClass.newDatePickerDeafaultDate;
        zdyEd = VariableClass.newDatePickerDeafaultDate;
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        // Both zdy text views show the default start date, since zdySd and zdyEd start equal.
        tvDateStart.setText(rbbSd);
        tvDateEnd.setText(rbbSd);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        currentWeek = DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString());
        currentMonth = DateUtils.getCurrentMonth();
        currentYear = DateUtils.getCurrentYear();
        // The zbb range runs from getFirstDayOfWeek to getLastDayOfWeek for today's week of the
        // year, and ybb uses the first and last day for the current month.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(
                DateUtils.getCurrentYear()
                , DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));
        zbbEd = DatetimeHelper.getLastDayOfWeek(
                DateUtils.getCurrentYear()
                , DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getCurrentYear()
                , DateUtils.getCurrentMonth());
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        rbbDate.setText(rbbSd);
        // The label is the year, then the di string, then the week number, then the zhou string;
        // ybbDate below is the year, a dot, the month and the yue string.
        zbbDate.setText(DateUtils.getCurrentYear() + "." + getStrings(R.string.di) +
                DatetimeHelper.getWeekOfYear(DateUtils.getBeforeYyrq(0)) + getStrings(R.string.zhou));
        ybbDate.setText(DateUtils.getCurrentYear() + "." + DateUtils.getCurrentMonth() + getStrings(R.string.yue));
    }


    /**
     * bbType picks the period the shared picker offers; the dim it applies is undone by the
     * dismiss listener from initData.
     */
    public void showRyzDatePop(int bbType) {
        customDatePickerRyzPopWindow.setBbTy(bbType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }


    /**
     * The range of the most recent query, which the pull-to-refresh and the DatePickerDialog use;
     * empty only until initDate runs.
     */
    public String sd = "";
    public String ed = "";

    /**
     * Runs on the main thread because every branch updates views; a type that matches no case is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                // String.valueOf turns a null objValue into the text "null", not an exception.
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getWdzj(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(eventBusValue.objValue);
                // A rbb pick carries one date, so the range starts and ends on it.
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                presenter.getWdzj(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(eventBusValue.objValue);
                ybbEd = String.valueOf(eventBusValue.objValue2);
                // The label takes the first four characters of objValue as the year, so objValue
                // must be at least four characters long. objValue4 supplies the month.
                ybbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + eventBusValue.objValue4 + getStrings(R.string.yue));
                // objValue3 to objValue5 are cast to int and must hold boxed integers. Copying
                // them means the step rows carry on from the picked period and not from the one
                // shown before.
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                presenter.getWdzj(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(eventBusValue.objValue);
                zbbEd = String.valueOf(eventBusValue.objValue2);
                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) +
                        eventBusValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                presenter.getWdzj(zbbSd, zbbEd);
                sd = zbbSd;
                ed = zbbEd;
                break;
        }
    }


    /**
     * Replaces the adapter's list and redraws it; an empty list brings up emptyView.
     */
    public void bindData(List<WdzjItemBean> data) {
        adapter.setList(data);
        adapter.notifyDataSetChanged();
        // These four counters are set back to zero each time a list is bound.
        zs = 0;
        tf = 0;
        xf = 0;
        zk = 0;
    }

    int zs;
    int tf;
    int xf;
    int zk;


    /**
     * Shows or hides the swipe spinner; the swipe itself starts a reload with the current sd and
     * ed.
     */
    public void setRefresh(boolean isRefresh) {
        wdzjSrl.setRefreshing(isRefresh);
    }


    /**
     * Opens a DatePickerDialog seeded from sd or ed and writes the chosen date into textView.
     * isStart picks which bound seeds the dialog; the caller passes the matching label.
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        int year;
        int month;
        int day;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        if (isStart) {
            //开始时间
            if (sd.length() < 10) {
                // A range shorter than ten characters, such as the empty value before initDate,
                // cannot be split into year, month and day, so no dialog opens.
                return;
            }
            // The year comes from the first four characters, and month and day from the
            // two-character fields ending three before the end and at the end. This assumes a text
            // shaped like YYYY.MM.DD.
            year = Integer.valueOf(sd.substring(0, 4));
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            //结束时间
            if (ed.length() < 10) {
                return;
            }
            year = Integer.valueOf(ed.substring(0, 4));
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        // The dialog takes a zero-based month, which is why month - 1 is passed as the initial
        // value.
        DatePickerDialog datePickerDialog = new DatePickerDialog(WdzjListActivity.this,
                DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker views, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // monthOfYear is zero-based, so 2 becomes "3" and is then padded to "03";
                        // a dayOfMonth of 7 likewise becomes "07", which keeps the text parseable
                        // by the slicing above.
                        String monthString = String.valueOf(monthOfYear + 1);
                        String dateString = String.valueOf(dayOfMonth);
                        if (monthOfYear + 1 < 10) {
                            monthString = "0" + String.valueOf(monthOfYear + 1);
                        }
                        if (dayOfMonth < 10) {
                            dateString = "0" + String.valueOf(dayOfMonth);
                        }
                        textView.setText(year + "." + monthString + "." + dateString);
                        // Both bounds are read back from the two text views, so the bound that was
                        // not edited keeps the range shown when the picker opened.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        // The chosen range is also copied into VariableClass.historySd and
                        // historyEd, which other code can read.
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        presenter.getWdzj(sd, ed);
                    }
                },
                // 设置初始日期
                year,
                month - 1,
                day);
        // DateUtils.DatePickerSetMaxAndMin runs before show so that the dialog opens with its
        // limits already set.
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);
        datePickerDialog.show();
    }


    /**
     * Unregisters from EventBus after the base teardown, so no picker event reaches views that are
     * gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Tracks whether the chooser and overlay are shown; onClick toggles it and the radio listener
     * and dark_button reset it.
     */
    boolean isBbGroupShow = false;

    @Override
    public void onClick(View v) {
        // The lower bound for the previous-day, previous-week and previous-month rows, turned by
        // convertToPoint into the same dotted form as the range strings.
        String maxRq = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_bb_choose:
                // Toggles the chooser and the overlay together, so one is never shown without the
                // other.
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
            case R.id.ll_zdy_date:
                // The picker is seeded with the zdy pair each time, so it opens on the last custom
                // range, not on sd and ed.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH);
                break;
            case R.id.ll_xyt:
                // Steps from the date shown on the label. When compareDate(nextDay,
                // VariableClass.sceneEd) is true, only a toast appears and the range stays.
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    break;
                }
                rbbDate.setText(StringUtils.getText(nextDay));
                rbbSd = nextDay;
                rbbEd = nextDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getWdzj(sd, ed);
                break;
            case R.id.ll_syt:
                // Same as the next-day case in reverse. The step is refused when
                // compareDate(limit, beforeDay) is true, with the limit taken from maxRq.
                String beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxRq), beforeDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    break;
                }
                rbbDate.setText(StringUtils.getText(beforeDay));
                rbbSd = beforeDay;
                rbbEd = beforeDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getWdzj(sd, ed);
                break;
            case R.id.ll_syz:
                // Checked twice: first the shown week's start against the limit, then the newly
                // computed start, which is clamped to the limit when compareDate2 is true. The
                // range can therefore start mid-week.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxRq), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    break;
                }
                // The new range comes from the counters before they move, so getBeforeWeekSd gets
                // the week being left.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxRq), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxRq);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 rolls back to the last week of the previous year, as given by
                // getMaxWeeksOfYear. Any other week simply goes down by one, for example 10 to 9.
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) +
                        currentWeek + getStrings(R.string.zhou));
                presenter.getWdzj(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // Stepping forward is refused once the counters reach today's week within the
                // current year. A week from an earlier year can always step forward.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())
                        && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    break;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // When the week equals getMaxWeeksOfYear for its year, the counter moves to week 1
                // of the next year; otherwise it goes up by one.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) +
                        currentWeek + getStrings(R.string.zhou));
                presenter.getWdzj(zbbSd, zbbEd);
                break;
            case R.id.ll_syy:
                // Uses the same two-step limit check as the previous-week row: the shown month's
                // start is refused at the limit, and a computed start past it is clamped to it.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxRq), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    break;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxRq), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxRq);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 1 moves to month 12 of the previous year; month 5 simply becomes 4. The
                // label is then rebuilt from the moved counters.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getWdzj(ybbSd, ybbEd);
                break;
            case R.id.ll_xyy:
                // Refused once the shown month is the current month of the current year; months of
                // earlier years can always move forward.
                if (currentMonth >= DateUtils.getCurrentMonth() &&
                        currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    break;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 12 wraps to month 1 of the next year, for example 12 becomes 1 with the
                // year raised by one.
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getWdzj(ybbSd, ybbEd);
                break;
        }
    }
}
