/*
 * Shows a list of MrmfItemBean rows for a date range with the summed 消费金额 as a total, fetching
 * rows through MrmfPresenter.getMrmf(sd, ed) and receiving them back in bindData. The user picks
 * one of four range modes (rbb, zbb, ybb, zdy) from a radio group; each mode keeps its own
 * start/end pair, and whichever handler acted last copies its pair into the static sd and ed, so
 * pull-to-refresh repeats that query. Ranges change through previous/next buttons that step a day,
 * a week or a month, through plain date dialogs on the start and end fields, and through two popup
 * pickers, while EventBusValue events handled in onMessageEvent also set a mode's range.
 * initCurentDate rebuilds every mode's default range from VariableClass values and clamps week and
 * month ranges against NimApplication.getMaxQueryDate() and yyrq. The listeners registered in
 * initView use presenter, which is only assigned later in initData, so onCreate keeps that order.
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
import com.sydanex.jtyh.adapter.MrmfListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MrmfItemBean;
import com.sydanex.jtyh.presenter.workbench.MrmfPresenter;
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

/**
 * Activity that is also the single click listener for every clickable view it wires up; onClick
 * dispatches on the view id.
 */
public class MrmfListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.mrmf_top)
    CustomTopView mrmfTop;
    @BindView(R.id.mrmf_recycle)
    EmptyRecyclerView mrmfRecycle;
    /**
     * Passed to mrmfRecycle.setEmptyView in initData.
     */
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.mrmf_srl)
    SwipeRefreshLayout mrmfSrl;
    /**
     * Start and end fields of the plain range; showTimePicker writes the picked date into one of
     * them and then re-reads both into sd and ed.
     */
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    /**
     * Assigned in initData; the refresh, radio, click and event handlers all call getMrmf on it.
     */
    MrmfPresenter presenter;
    /**
     * Shows the total computed in bindData.
     */
    @BindView(R.id.hj_shul)
    TextView hjShul;
    /**
     * Range of the most recent query. Both are static, so they are shared by every instance of
     * this activity and keep their values after one is destroyed; initData resets them through
     * initCurentDate.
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
    @BindView(R.id.zbb_date)
    TextView zbbDate;

    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    /**
     * Tracks whether bbRadioGroup and the frameDark overlay are showing; ll_bb_choose toggles it,
     * while dark_button and a mode selection clear it.
     */
    boolean isBbGroupShow;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    /**
     * Range of the zdy mode; initCurentDate sets it to the rbb day and TYPE_RQXZ_ZDY events
     * replace it.
     */
    String zdySd;
    String zdyEd;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.rbb_date)
    TextView rbbDate;

    /**
     * The Ryz popup is reused for day, week and month picking, the Zdy popup for the zdy range;
     * both dim the window to 0.5 when shown and are restored to 1.0 by the dismiss listeners set
     * in initData.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Static title written by jumpToCurrentPage and read by initTopView when the activity builds
     * its top bar.
     */
    static String mTopName;
    /**
     * Passes the title through the static mTopName rather than an Intent extra; initTopView reads
     * it when the new instance builds its top bar.
     */
    public static void jumpToCurrentPage(Context context,String TopName){
        Intent intent = new Intent(context, MrmfListActivity.class);
        context.startActivity(intent);
        mTopName = TopName;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrmf_layout);
        ButterKnife.bind(this);
        // The watermark is drawn only when the application-wide flag equals "1"; equals is called
        // on the flag, so a null flag would throw here.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registration lets onMessageEvent receive EventBusValue posts on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // Order matters: initView wires listeners, initTopView reads mTopName, and initData
        // computes the default dates, sends the first query and attaches the adapter.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        mrmfSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        mrmfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh repeats the last query by reusing the static sd and ed, whichever
                // handler last set them.
                presenter.getMrmf(sd, ed);
            }
        });
        // Ends the spinner 24dp from the top, converted to pixels for the screen density, e.g.
        // 72px at density 3.
        mrmfSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        mrmfRecycle.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Top edge of the first attached child, or 0 when there are no children, so an
                // empty list still allows pulling. A negative value means that row is partly
                // scrolled off, which disables pull-to-refresh so the gesture scrolls the list
                // instead.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                //true: 开启swiperefreshlayout的下拉刷新功能
                mrmfSrl.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    private void initData() {
        // initCurentDate must run first: it fills sd and ed with the default date that the two
        // fields and the first query use.
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new MrmfPresenter(this);
        presenter.getMrmf(sd, ed);
        // The adapter starts with no list; bindData supplies the rows when the presenter returns
        // them.
        adapter = new MrmfListAdapter(null,this);
        mrmfRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mrmfRecycle.setAdapter(adapter);
        mrmfRecycle.setEmptyView(emptyView);

        // Each popup gets a dismiss listener that restores window brightness to 1.0 after
        // showRyzDatePop or the ll_zdy_date click dimmed it to 0.5.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                           @Override
                                                           public void onDismiss() {
                                                               Utils.turnDark(MrmfListActivity.this, 1.0f);
                                                           }
                                                       }
        );
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                              @Override
                                                              public void onDismiss() {
                                                                  Utils.turnDark(MrmfListActivity.this, 1.0f);
                                                              }
                                                          }
        );

        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    private void initTopView() {
        // The activity is handed to CustomTopBean along with the title; onClick's R.id.mLeftRl
        // case, which finishes the activity, is the only id it handles that this class does not
        // wire itself.
        CustomTopBean topBean = new CustomTopBean(mTopName, this);
        mrmfTop.initData(topBean);
        mrmfTop.notifyDataSetChanged();
        mrmfTop.hideHomePic();
    }

    MrmfListAdapter adapter;
    /**
     * Accumulator for bindData, zeroed at the end of each call so the next call starts from 0.
     */
    double jine = 0d;

    /**
     * Replaces the adapter list, then sums 消费金额 over all rows and shows the total through
     * Utils.getInteger; e.g. rows of 12.5 and 7.5 give 20.0, and an empty list gives 0. A null
     * list is handed to the adapter first and then throws in the loop.
     */
    public void bindData(List<MrmfItemBean> datas) {
        adapter.setList(datas);
        adapter.notifyDataSetChanged();
        for (MrmfItemBean bean : datas) {
            jine += bean.get消费金额();
        }
        hjShul.setText(Utils.getInteger(jine));
        jine = 0;
    }

    public void setRefresh(boolean refreshing) {
        mrmfSrl.setRefreshing(refreshing);
    }

    /**
     * Reads sd when isSd is true, otherwise ed, and returns without a dialog if the string is
     * shorter than 10 characters. For a "yyyy.MM.dd" value, the year is characters 0 to 4, the
     * month is length-5 to length-3 and the day is the last two.
     */
    public void showTimePicker(final TextView textView, boolean isSd) {
        int year;
        int month;
        int day;
        // Only sd or ed is parsed, not the text already in textView, so the dialog opens at the
        // last queried date. For a length-10 string, month comes from indices 5 to 6 and day from
        // 8 to 9.
        if (isSd) {
            if (sd.length() < 10) return;
            year = Integer.valueOf(sd.substring(0, 4));
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) return;
            year = Integer.valueOf(ed.substring(0, 4));
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        // DatePickerDialog months are zero-based, so month - 1 is passed in and onDateSet adds 1
        // back before formatting.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        monthOfYear += 1;
                        // Pads month and day to two digits so the text keeps the yyyy.MM.dd shape
                        // that showTimePicker parses next time; e.g. month index 2 becomes "03"
                        // and day 7 becomes "07".
                        String month = monthOfYear < 10 ? "0" + monthOfYear : String.valueOf(monthOfYear);
                        String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                        textView.setText(year + "." + month + "." + day);
                        // Both fields are re-read, not just the edited one, so sd and ed match the
                        // pair on screen; they are also copied to the VariableClass history fields
                        // before the query.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        presenter.getMrmf(sd, ed);
                    }
                }, year, month - 1, day);
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);
        datePickerDialog.show();
    }

    private void initDateView() {
        // All the range controls share onClick as their listener.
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
        // The foreground may be absent, hence the check; alpha 127 of 255 is about half opacity.
        if (frameDark.getForeground() != null){
            frameDark.getForeground().setAlpha(127); // dim by hand
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Clears every check mark and range row first, so afterwards only the chosen
                // mode's row and mark are visible, or none if the id matches no case.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        // Every case calls initCurentDate first, so switching modes discards any
                        // earlier stepping, resets all four ranges and the current year, month and
                        // week to their defaults, and then copies the chosen mode's default pair
                        // into sd and ed.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getMrmf(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getMrmf(zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getMrmf(ybbSd, ybbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        // For zdy this is the rbb default pair, since initCurentDate sets zdySd
                        // and zdyEd from rbbSd and rbbEd.
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getMrmf(zdySd, zdyEd);
                        break;
                }
                // Choosing a mode also closes the group and its dark overlay, the same as a
                // dark_button click.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Hides all four check marks and all four range rows; the radio listener then shows the ones
     * for a single mode.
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

    private void initCurentDate() {
        // sd, ed and the rbb pair start at VariableClass.newDatePickerDeafaultDate, while the week
        // and month values below come from VariableClass.yyrq.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        // zbb and ybb ranges are built from the year of yyrq plus its week number or month number,
        // then clamped below.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(
                DateUtils.getYearHengG(VariableClass.yyrq)
                , DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(
                DateUtils.getYearHengG(VariableClass.yyrq)
                , DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(
                DateUtils.getYearHengG(VariableClass.yyrq)
                , DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(
                DateUtils.getYearHengG(VariableClass.yyrq)
                , DateUtils.getMonthHengG(VariableClass.yyrq));
        // Each start is replaced by the dot-form getMaxQueryDate whenever compareDate(limit,
        // start) holds, and each end by the dot-form yyrq whenever compareDate(end, yyrq) holds.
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
        // The zbb and ybb labels take their year from the first four characters of zbbSd and
        // ybbSd, so each start needs at least four characters, paired with currentWeek or
        // currentMonth.
        rbbDate.setText(rbbSd);
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // zdy starts as the rbb single-day range; the end field shows rbbSd, which equals rbbEd
        // here because both were set from the same value.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    //一天时间的字符串
    String currentDay;
    //本周的年份
    int currentYear;
    //本周是第几周
    int currentWeek;
    //本月月份
    int currentMonth;

    /**
     * Opens the shared Ryz popup in day, week or month mode with the given year, month, week and
     * day, and dims the window to 0.5; the dismiss listener from initData restores it.
     */
    public void showRyzDatePop(int bbty, int currentYear,
                               int currentMonth, int currentWeek, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(bbty, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Per-mode ranges: in every assignment in this class rbb has equal start and end, while zbb
     * and ybb hold the clamped defaults from initCurentDate or the latest step or event.
     */
    String rbbSd;
    String rbbEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;

    /**
     * Runs on the main thread so views can be updated directly. Each case stores the new range in
     * its mode's fields, updates that mode's label, queries it and copies it into sd and ed for
     * later refreshes. objValue and objValue2 carry start and end; in the week and month cases the
     * (int) casts require objValue3 to objValue5 to be Integer values for week, month and year.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventValue) {
        switch (eventValue.type) {
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(eventValue.objValue);
                zbbEd = String.valueOf(eventValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                // The label year is the first four characters of the start string.
                zbbDate.setText((String.valueOf(eventValue.objValue)).substring(0, 4) + "." + getStrings(R.string.di) + eventValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) eventValue.objValue3;
                currentMonth = (int) eventValue.objValue4;
                currentYear = (int) eventValue.objValue5;
                presenter.getMrmf(zbbSd, zbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                //跨度为一个月的日历选择事件
                ybbSd = String.valueOf(eventValue.objValue);
                ybbEd = String.valueOf(eventValue.objValue2);
                ybbDate.setText((String.valueOf(eventValue.objValue)).substring(0, 4) + "." + eventValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) eventValue.objValue3;
                currentMonth = (int) eventValue.objValue4;
                currentYear = (int) eventValue.objValue5;
                presenter.getMrmf(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(eventValue.objValue);
                zdyEd = String.valueOf(eventValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getMrmf(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            // A day event sets start and end to the same day and re-derives currentYear and
            // currentMonth from it, so later month steps begin from that day; currentWeek keeps
            // its value.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(eventValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getMrmf(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        // Read once per click and used by the previous-day, previous-week and previous-month
        // checks.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        String timesTr;
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.ll_syt:
                // Previous day steps back from the day shown in rbbDate and refuses with a toast
                // when compareDate(limit, new day) holds, the same test initCurentDate uses to
                // clamp starts.
                timesTr = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), timesTr)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(timesTr));
                rbbSd = timesTr;
                rbbEd = timesTr;
                sd = rbbSd;
                ed = rbbEd;
                currentYear = DateUtils.getYear(timesTr);
                currentMonth = DateUtils.getMonth(timesTr);
                currentDay = timesTr;
                presenter.getMrmf(rbbSd, rbbEd);
                break;
            case R.id.ll_xyt:
                // Next day mirrors the previous case but tests the new day against
                // VariableClass.sceneEd.
                timesTr = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(timesTr, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(timesTr));
                rbbSd = timesTr;
                rbbEd = timesTr;
                currentYear = DateUtils.getYear(timesTr);
                currentMonth = DateUtils.getMonth(timesTr);
                currentDay = timesTr;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getMrmf(rbbSd, rbbEd);
                break;
            case R.id.ll_syz:
                // The test runs on the current start before stepping, so the button is refused
                // only once zbbSd itself fails compareDate2; a step that crosses the limit is
                // allowed and its new start is clamped to the limit.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The new range was computed from the year and week before this update. Week 1
                // wraps to the last week of the previous year, e.g. week 1 of Y becomes week
                // getMaxWeeksOfYear(Y - 1) of Y - 1.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek -= 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getMrmf(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // Refused once currentWeek reaches the week of DateUtils.getCurrentDateString() in
                // DateUtils.getCurrentYear(); a currentYear other than that year is never refused
                // by this test.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()).intValue()
                        && (currentYear == DateUtils.getCurrentYear().intValue())) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // As in the previous-week case, the range uses the values from before the
                    // wrap; after the year's last week the count restarts at week 1 of the next
                    // year.
                    if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                        currentYear += 1;
                        currentWeek = 1;
                    } else {
                        currentWeek += 1;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.getMrmf(zbbSd, zbbEd);
                    break;
                }
            case R.id.ll_syy:
                // Same pattern as the previous-week case: test the current start, step, then clamp
                // the new start to the limit.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 1 wraps to month 12 of the previous year, e.g. month 1 of Y becomes month
                // 12 of Y - 1; the range above used the values from before this update.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth -= 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getMrmf(ybbSd, ybbEd);
                break;
            case R.id.ll_xyy:
                // Refused once currentMonth reaches DateUtils.getCurrentMonth() in
                // DateUtils.getCurrentYear().
                if (currentMonth >= DateUtils.getCurrentMonth().intValue() &&
                        (currentYear == DateUtils.getCurrentYear().intValue())) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                    ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // Month 12 wraps to month 1 of the next year, after the range was computed
                    // from the old values.
                    if (currentMonth == 12) {
                        currentYear++;
                        currentMonth = 1;
                    } else {
                        currentMonth += 1;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.getMrmf(ybbSd, ybbEd);
                    break;
                }
            case R.id.rbb_date:
                // The three labels open the same popup in different modes, each passing the
                // current year, month, week and day.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_zdy_date:
                // The zdy popup is primed with the current zdy pair and dims the window in the
                // same way as showRyzDatePop.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_bb_choose:
                // Toggles the group and its overlay together so isBbGroupShow stays in step with
                // both.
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
                // Closes the group the same way as choosing a mode, but leaves every range and sd
                // and ed unchanged.
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
        }
    }
}
