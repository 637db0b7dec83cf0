/*
 * Shows a list fetched through QdcxPresenter for a date range held in sd and ed plus a type filter
 * jflx, and lets the user pick that range in four modes chosen from bbRadioGroup: a single day, a
 * week, a month, or a free start/end pair. Each mode keeps its own start/end pair and
 * year/month/week cursor; choosing a mode, stepping back or forward, picking in a pop window, or
 * receiving an EventBus date event updates that pair, copies it into sd/ed and calls
 * presenter.getQdcx(sd, ed, jflx). The public methods bindData, bindJflxData and setRefresh take
 * the fetched lists and the refresh state and write them into the views. onCreate must bind views
 * and register with EventBus before initView, initData and initTopView run, and the title comes
 * from the static mTopName that jumpToCurrentPage stores.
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
import com.sydanex.jtyh.adapter.QdcxListAdapter;
import com.sydanex.jtyh.adapter.QdcxLxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.JflxItemBean;
import com.sydanex.jtyh.net.Entity.LszdItemBean;
import com.sydanex.jtyh.net.Entity.QdcItemBean;
import com.sydanex.jtyh.presenter.workbench.QdcxPresenter;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QdcxListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.qdcx_top)
    CustomTopView qdcxTop;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.qdcx_recycle)
    EmptyRecyclerView qdcxRecycle;
    /**
     * Created in initData; the refresh listener and every click handler call getQdcx on it, so
     * they rely on initData having run in onCreate before any user input.
     */
    public QdcxPresenter presenter;
    QdcxListAdapter adapter;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * Range passed to every query. initCurentDate resets it to
     * VariableClass.newDatePickerDeafaultDate, and showTimePicker reads it as at least ten
     * characters, year first and day last.
     */
    public String sd = "";
    public String ed = "";
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.type_text)
    public TextView typeText;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.type_list)
    public LinearLayout typeList;
    @BindView(R.id.type_Recycle)
    public RecyclerView typeRecycle;
    QdcxLxListAdapter lxListAdapter;
    /**
     * Tracks whether typeList is shown; ll_type clicks flip it and switch typeList between VISIBLE
     * and INVISIBLE.
     */
    public boolean isTypeShow;

    /**
     * Static, so it is shared by every instance and keeps the last name passed to
     * jumpToCurrentPage until initTopView reads it.
     */
    static String mTopName;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.qdcx_srl)
    SwipeRefreshLayout qdcxSrl;

    List<LszdItemBean> sxlist = new ArrayList<>();
    List<LszdItemBean> pxlist = new ArrayList<>();
    /**
     * Type filter sent as the third argument of every getQdcx call; it starts empty and no handler
     * shown here changes it.
     */
    public String jflx = "";
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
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
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Mirrors whether bbRadioGroup and the frameDark overlay are visible; each path that hides the
     * group also sets it false, so ll_bb_choose toggles correctly.
     */
    boolean isBbGroupShow;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * One start/end pair per mode (rbb, zbb, ybb, zdy). initCurentDate seeds all four, and a mode
     * switch copies the chosen pair into sd/ed.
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
     * Cursor that the back/forward handlers step and that showRyzDatePop uses to seed its window;
     * currentDay is kept as a date string rather than a number.
     */
    int currentYear;
    int currentWeek;
    int currentMonth;
    String currentDay;

    /**
     * Starts this activity and stores the title for initTopView.
     */
    public static void jumpToCurrentPage(Context context, String top_name) {
        Intent intent = new Intent(context, QdcxListActivity.class);
        context.startActivity(intent);
        mTopName = top_name;
    }

    int shul;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qdcx_list_layout);
        // Must run before any @BindView field is touched, since the later init methods use them.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Needed for onMessageEvent to receive date events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initData();
        initTopView();
    }

    /**
     * Wires the date views, the two date labels, pull-to-refresh and the type toggle to their
     * listeners.
     */
    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        qdcxSrl.setColorSchemeColors(
                getResources().getColor(R.color.color_FF4B65));
        qdcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-runs the query with the current sd, ed and jflx unchanged.
                presenter.getQdcx(sd, ed, jflx);
            }
        });
        // Places the spinner 24dp down, converted to pixels for the device density.
        qdcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        llType.setOnClickListener(this);
    }

    /**
     * initCurentDate runs first so sd and ed hold the default date before they are shown and sent
     * in the first getQdcx call; the presenter is created before its two calls. Both adapters
     * start with a null list that the bind methods replace later.
     */
    private void initData() {
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new QdcxPresenter(this);
        presenter.getJflx();
        presenter.getQdcx(sd, ed, jflx);
        adapter = new QdcxListAdapter(null, this);
        qdcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        qdcxRecycle.setAdapter(adapter);
        // EmptyRecyclerView shows emptyView when the adapter holds no rows.
        qdcxRecycle.setEmptyView(emptyView);
        lxListAdapter = new QdcxLxListAdapter(null, this);
        typeRecycle.setAdapter(lxListAdapter);
        typeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Showing either pop window dims the window to 0.5, so each dismiss listener restores it
        // to 1.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(QdcxListActivity.this, 1);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(QdcxListActivity.this, 1);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Registers this activity as click listener for the step, label and picker views and sets the
     * mode radio group's handler.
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
        // 127 of 255 is about half opacity for the dark overlay.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
        // Every mode change first hides all checks and rows, then calls initCurentDate, which
        // resets all four pairs and the cursors to the defaults, so any earlier stepping or
        // picking is dropped. The chosen mode's check and row are shown, its pair becomes sd/ed
        // and is queried, and the group and overlay close. In the zdy case the pair equals the
        // default day, because initCurentDate copies the rbb pair into it.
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
                        presenter.getQdcx(rbbSd, rbbEd, jflx);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getQdcx(zbbSd, zbbEd, jflx);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getQdcx(ybbSd, ybbEd, jflx);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getQdcx(zdySd, zdyEd, jflx);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the check marks and the row of all four modes, so the caller can then show just the
     * selected one.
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
     * Seeds every mode from VariableClass.yyrq: the day pair is the default date, the week pair is
     * the first and last day of yyrq's week, and the month pair is the first and last day of its
     * month. The week and month starts are clamped to NimApplication.getMaxQueryDate and the ends
     * to yyrq, both converted with convertToPoint before comparing. The labels are then written
     * from these values.
     */
    private void initCurentDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        // 日报
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        // 周报
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        // 月报
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        // 周报特殊处理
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
        // Year is the first four characters of ybbSd, then "." and the unpadded month; with
        // currentMonth 3 the label starts with the year, then ".3", then the yue string. ybbSd
        // needs at least four characters or substring throws.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // Week label built from the year part of zbbSd, the di string, the week number and the
        // zhou string.
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The free range starts as the default single day.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Shared by the day, week and month labels: seeds the pop window with the cursor values, sets
     * its type, shows it at the bottom of llRoot and dims the window until its dismiss listener
     * restores it.
     */
    public void showRyzDatePop(int type, int y, int m, int w, String d) {
        customDatePickerRyzPopWindow.setCurrentTime(y, m, w, d);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so views can be updated directly. Each
     * event type updates that mode's pair, label and cursor, copies the pair into sd/ed and
     * queries. The week and month cases cast objValue3 to objValue5 to int, so those fields must
     * hold Integer values or the cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(value.objValue);
                zdyEd = String.valueOf(value.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getQdcx(zdySd, zdyEd, jflx);
                sd = zdySd;
                ed = zdyEd;
                break;
            // A single day: end is set equal to start, and year and month are re-read from the day
            // string; currentWeek is not changed here.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(value.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getQdcx(rbbSd, rbbEd, jflx);
                sd = rbbSd;
                ed = rbbEd;
                break;
            // objValue3 is the week number shown in the label; objValue4 and objValue5 become the
            // month and year cursors.
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(value.objValue);
                zbbEd = String.valueOf(value.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + getStrings(R.string.di) + value.objValue3 + getStrings(R.string.zhou));
                currentWeek = Integer.valueOf((int) value.objValue3);
                currentMonth = Integer.valueOf((int) value.objValue4);
                currentYear = Integer.valueOf((int) value.objValue5);
                presenter.getQdcx(zbbSd, zbbEd, jflx);
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(value.objValue);
                ybbEd = String.valueOf(value.objValue2);
                ybbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + value.objValue4 + getStrings(R.string.yue));
                currentWeek = Integer.valueOf((int) value.objValue3);
                currentMonth = Integer.valueOf((int) value.objValue4);
                currentYear = Integer.valueOf((int) value.objValue5);
                presenter.getQdcx(ybbSd, ybbEd, jflx);
                sd = ybbSd;
                ed = ybbEd;
                break;
        }
    }

    /**
     * Replaces the adapter's rows and redraws them, then writes the hj string followed by the row
     * count. list must not be null because size() is read.
     */
    public void bindData(List<QdcItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        hjShul.setText(getStrings(R.string.hj) + String.valueOf(list.size()));
    }

    /**
     * Changes the caller's list in place by inserting the default entry at index 0, so the list
     * must allow add; a fixed-size list throws UnsupportedOperationException.
     */
    public void bindJflxData(List<JflxItemBean> list) {
        // 在首位加一条默认类型
        JflxItemBean itemBean = new JflxItemBean();
        itemBean.set类型名称("默认");
        list.add(0, itemBean);
        lxListAdapter.setList(list);
        lxListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the title bar from mTopName, so that field must be set before onCreate reaches this
     * call.
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        qdcxTop.initData(customTopBean);
        qdcxTop.notifyDataSetChanged();
        qdcxTop.hideHomePic();
    }

    /**
     * Starts or stops the pull-to-refresh spinner.
     */
    public void setRefresh(boolean refresh) {
        qdcxSrl.setRefreshing(refresh);
    }

    /**
     * Parses the current start or end into year, month and day, opens a date dialog on them, and
     * after a pick writes the new text and queries again. For a ten-character value laid out as
     * yyyy.MM.dd, year is characters 0 to 3, month 5 and 6, and day 8 and 9. Shorter values return
     * without a dialog.
     */
    public void showTimePicker(TextView textView, boolean isStart) {
        int year = 0;
        int month = 0;
        int day = 0;
        if (isStart) {
            if (sd.length() < 10) {
                return;
            } else {
                year = Integer.valueOf(sd.substring(0, 4));
                month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
                day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
            }
        } else {
            if (ed.length() < 10) {
                return;
            } else {
                year = Integer.valueOf(ed.substring(0, 4));
                month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
                day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
            }
        }
        // DatePickerDialog months are zero-based, so the month is passed as month - 1 here and the
        // callback adds 1 back.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                this,
                DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        month = month + 1;
                        String dayString;
                        String monthString;
                        // Pads to two digits, so month 3 becomes "03" and the text keeps the
                        // ten-character layout that the parser above needs.
                        if (month < 10) {
                            monthString = "0" + month;
                        } else {
                            monthString = String.valueOf(month);
                        }
                        if (dayOfMonth < 10) {
                            dayString = "0" + dayOfMonth;
                        } else {
                            dayString = String.valueOf(dayOfMonth);
                        }
                        textView.setText(year + "." + monthString + "." + dayString);
                        // Both ends are read back from the labels, so picking one end keeps the
                        // other end's displayed value; both are also stored in
                        // VariableClass.historySd and historyEd.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        presenter.getQdcx(sd, ed, jflx);
                    }
                },
                year,
                month - 1,
                day
        );
        // Limits the dialog to the selectable range set in DateUtils before it is shown.
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);
        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so the finished activity no longer receives events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * maxQueryDate is read once per click and used as the lower bound by the back steps.
     */
    @Override
    public void onClick(View v) {
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // Hands this activity to NimApplication.removeActivity.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            // A tap on the overlay closes the mode group the same way the second ll_bb_choose tap
            // does.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_type:
                if (isTypeShow) {
                    isTypeShow = false;
                    typeList.setVisibility(View.INVISIBLE);
                } else {
                    isTypeShow = true;
                    typeList.setVisibility(View.VISIBLE);
                }
                break;
            // Back one day from the shown day label. If compareDate holds for the max query date
            // against that day, only a toast is shown and no state changes; otherwise the day
            // pair, cursor and sd/ed move to it and are queried.
            case R.id.ll_syt:
                String beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), beforeDay)) {
                    Toast.makeText(QdcxListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(beforeDay));
                rbbSd = beforeDay;
                rbbEd = beforeDay;
                currentYear = DateUtils.getYear(beforeDay);
                currentMonth = DateUtils.getMonth(beforeDay);
                currentDay = beforeDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getQdcx(sd, ed, jflx);
                break;
            // Forward one day, refused with a toast when compareDate holds for the next day
            // against VariableClass.sceneEd.
            case R.id.ll_xyt:
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)) {
                    Toast.makeText(QdcxListActivity.this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(nextDay));
                rbbSd = nextDay;
                rbbEd = nextDay;
                currentYear = DateUtils.getYear(nextDay);
                currentMonth = DateUtils.getMonth(nextDay);
                currentDay = nextDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getQdcx(sd, ed, jflx);
                break;
            // First refuses when the current week start already meets the max query date.
            // Otherwise the previous week's dates are computed from the cursor before it moves,
            // because getBeforeWeekSd and getBeforeWeekEd take the current year and week; the
            // start is clamped to the max query date.
            case R.id.ll_syz:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(QdcxListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 wraps to the last week of the previous year: with year Y and week 1 the
                // cursor becomes Y-1 and getMaxWeeksOfYear(Y-1); any other week just decreases by
                // one.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                // Here the label year comes from currentYear, not from the first four characters
                // of zbbSd as in initCurentDate.
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getQdcx(zbbSd, zbbEd, jflx);
                break;
            case R.id.ll_xyz:
                // Forward is refused once the cursor reaches the week of the device's current date
                // in the current year, which is checked against the real date and not yyrq.
                if (currentWeek >= Integer.valueOf(DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(QdcxListActivity.this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The last week of a year wraps to week 1 of the next year; otherwise the week
                // increases by one.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getQdcx(zbbSd, zbbEd, jflx);
                break;
            // Same pattern as the week step: refuse at the max query date, compute the previous
            // month from the cursor before moving it, and clamp the start.
            case R.id.ll_syy:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    Toast.makeText(QdcxListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // January wraps to month 12 of the previous year; the label shows the month
                // unpadded, so month 12 of year Y reads as Y.12 followed by the yue string.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getQdcx(ybbSd, ybbEd, jflx);
                break;
            case R.id.ll_xyy:
                // Forward stops at the current month of the current year, both taken from the
                // device's date.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(QdcxListActivity.this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // December wraps to month 1 of the next year.
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth++;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getQdcx(ybbSd, ybbEd, jflx);
                break;
            case R.id.ll_zdy_date:
                // Seeds the free-range window with the current zdy pair before showing it;
                // onMessageEvent handles the TYPE_RQXZ_ZDY event with a new pair.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            // The day, week and month labels all open the same window with the same cursor values;
            // only the type constant differs.
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // Shows or hides the mode group and the overlay together and keeps isBbGroupShow in
            // step with them.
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
            default:
                break;
        }
    }
}
