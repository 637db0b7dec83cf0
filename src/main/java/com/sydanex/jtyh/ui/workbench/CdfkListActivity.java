/*
 * Shows a list of CdfkItemBean records for a chosen date range, with a record count and a summed
 * 罚款 total, and lets the user pick the range as a day, week, month or custom span. Every path that
 * changes the range writes the shared fields sd and ed and calls presenter.getCdfk with the new
 * bounds: the report-type radio group, the previous/next arrows, the bottom pop-up pickers (whose
 * choices arrive as EventBus events in onMessageEvent) and the start/end date dialogs.
 * Swipe-to-refresh reuses sd and ed. The bounds for each kind and the counters currentYear,
 * currentMonth, currentWeek and currentDay persist between clicks, so the arrows step from the
 * period shown. initCurentDate resets all of them to the defaults derived from VariableClass.yyrq.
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

import com.jzxiang.pickerview.TimePickerDialog;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CdfkListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CdfkItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.CdfkPresenter;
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
 * One onClick switch serves every view registered with this listener in initView and initDateView.
 */
public class CdfkListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cdfk_top)
    CustomTopView cdfkTop;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.cdfk_srl)
    SwipeRefreshLayout cdfkSrl;
    @BindView(R.id.cdfk_recycle)
    EmptyRecyclerView cdfkRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.hj1)
    TextView hj1;
    @BindView(R.id.hj2)
    TextView hj2;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    /**
     * Created in initData; the refresh listener and onMessageEvent call it, so they depend on
     * initData having run first.
     */
    CdfkPresenter presenter;
    /**
     * Scratch accumulator used only inside bindData, which zeroes it again after use.
     */
    double fak;
    CdfkListAdapter adapter;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_date)
    TextView zbbDate;

    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    /**
     * Start and end strings of the day (rbb), month (ybb) and week (zbb) ranges; arrows and the
     * pop-up picker update them, and initCurentDate resets them.
     */
    String rbbSd;
    String rbbEd;
    String ybbSd;
    String ybbEd;
    String zbbSd;
    String zbbEd;
    /**
     * Mirrors whether the report-type radio group and its dark overlay are visible; ll_bb_choose
     * toggles on this flag.
     */
    boolean isBbGroupShow;
    /**
     * Custom range; also handed to the custom pop-up as its starting values.
     */
    String zdySd;
    String zdyEd;
    /**
     * Period the arrows step from; the week and month arrows compute from these counters rather
     * than reparsing zbbSd or ybbSd, so they must change together with those bounds.
     */
    int currentYear;
    int currentMonth;
    int currentWeek;
    String currentDay;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;

    /**
     * Both pop-ups dim the window to 0.5 when shown, and their dismiss listeners set it back to 1.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /**
     * Active range; reloads, refresh and the date dialogs read it; empty until initCurentDate
     * runs.
     */
    public String sd = "";
    public String ed = "";

    private TimePickerDialog timepickerdialog;
    long tenYears = 315360000000l;
    /**
     * Static so the value set by jumpToCurrentPage is still there when the new instance runs
     * initTopView.
     */
    static String mTopName;

    /**
     * The activity is created later on the main thread, so assigning mTopName after startActivity
     * still happens before onCreate reads it.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        context.startActivity(new Intent(context, CdfkListActivity.class));
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife must bind before the init calls, which all touch bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cdfk_list);
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();
        // Registered after initData, so events handled by onMessageEvent always find a presenter.
        EventBus.getDefault().register(this);
        // The watermark overlay is added only when the flag string equals "1".
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
        // Registers this activity with the application instance.
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        initDateView();
        cdfkSrl.setColorSchemeColors(getResources().getColor((R.color.color_FF4B65)));
        cdfkSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the range currently in sd and ed without changing it.
                presenter.getCdfk(sd,ed);
            }
        });
        //SwipeRefreshLayout 滚动距离
        cdfkSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        //设置点击监听
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
    }

    public void initData() {
        // Sets sd and ed to the default date before they are shown and used for the first load.
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new CdfkPresenter(this);
        // First load is requested here, before the adapter below exists.
        presenter.getCdfk(sd, ed);

        // The adapter starts with a null list; bindData later supplies the rows.
        adapter = new CdfkListAdapter(null, this);
        cdfkRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        cdfkRecycle.setAdapter(adapter);
        // EmptyRecyclerView switches to emptyView when the list has no rows.
        cdfkRecycle.setEmptyView(emptyView);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window brightness after showRyzDatePop or the custom picker dimmed
                // it to 0.5.
                Utils.turnDark(CdfkListActivity.this, 1);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CdfkListActivity.this, 1);
            }
        });
        // Both pop-ups react to touches outside their area.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

    }

    public void bindData(List<CdfkItemBean> cdfkDto) {
        // A null list leaves the previous rows and totals on screen.
        if (cdfkDto == null) return;
        adapter.setList(cdfkDto);
        adapter.notifyDataSetChanged();
        // Count label is the hj string followed by the number of rows, e.g. two rows give that
        // label plus "2".
        hj1.setText(getStrings(R.string.hj) + cdfkDto.size());
        // Sums 罚款 over all rows, e.g. 50 and 200 give 250 passed to Utils.getInteger.
        for (CdfkItemBean bean : cdfkDto) {
            fak += bean.get罚款();
        }
        hj2.setText(Utils.getInteger(fak));
        // Without this reset the field would carry the sum into the next bindData call and totals
        // would grow with every reload.
        fak = 0;
    }

    private void initTopView() {
        // Title comes from the static mTopName set by jumpToCurrentPage.
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        cdfkTop.initData(customTopBean);
        cdfkTop.notifyDataSetChanged();
        cdfkTop.hideHomePic();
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

        // Sets the overlay foreground to alpha 0x7F of 255, about half opacity, when a foreground
        // drawable exists.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(0x7F);
        //单选按钮切换
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup mradioGroup, int mcheckId) {
                //首先全部关闭选中状态
                allCheckCancle();
                // Each case first calls initCurentDate, which resets every kind's bounds to the
                // default period, so switching kind drops earlier arrow or picker choices and
                // loads the default range of that kind.
                switch (mcheckId) {
                    case R.id.rbb_radio:
                        //日报
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);

                        // sd and ed must follow the chosen kind so refresh and the date dialogs
                        // use the same range as the load below.
                        sd = rbbSd;
                        ed = rbbEd;

                        presenter.getCdfk(rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        //月报
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);

                        sd = ybbSd;
                        ed = ybbEd;

                        presenter.getCdfk(ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        //周报
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);

                        sd = zbbSd;
                        ed = zbbEd;

                        presenter.getCdfk(zbbSd, zbbEd);
                        break;
                    case R.id.zdy_radio:
                        //自定义
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);

                        sd = zdySd;
                        ed = zdyEd;

                        presenter.getCdfk(zdySd, zdyEd);
                        break;
                }
                // Any selection also closes the chooser and its overlay, keeping isBbGroupShow in
                // step with visibility.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides all four check marks and all four range rows so the caller can show only the chosen
     * kind.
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
        // Active range and day range both start as the single default date.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        // Counters come from VariableClass.yyrq, not from the device clock.
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);//获取年
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);//获取月
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);//获取周
        // currentDay is derived from yyrq with an offset argument of -1 and is later handed to the
        // day picker.
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;

        // Week and month bounds are computed for the week and month containing yyrq, then clamped
        // below.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        // When compareDate holds for the converted NimApplication.getMaxQueryDate() against the
        // start, the start is replaced by that date; the month start is treated the same way.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        // When compareDate holds for the end against the converted yyrq, the end becomes yyrq; the
        // month end is treated the same way.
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
        // Month and week labels take the year from the first four characters of the clamped start
        // and the month or week from the counters.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // Custom range defaults to the day range; rbbSd and rbbEd are equal here, so showing rbbSd
        // as the end label matches zdyEd.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    //显示日、周、月Picker
    public void showRyzDatePop(int BbType, int mCurrentYear, int mCurrentMonth, int mCurrentWeek, String mCurrentDay) {
        // Passes the current counters so the picker opens on the period shown; the chosen value
        // comes back as an EventBus event.
        customDatePickerRyzPopWindow.setCurrentTime(mCurrentYear, mCurrentMonth, mCurrentWeek, mCurrentDay);
        customDatePickerRyzPopWindow.setBbTy(BbType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Shown at the bottom of the root layout; its dismiss listener undoes the dimming below.
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        //背景变暗
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        // For every kind, objValue is the start; objValue2 is the end except in the day case,
        // where the start is reused as the end.
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                //自定义
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getCdfk(zdySd, zdyEd);

                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // The day case recomputes year and month from the chosen day so the day arrows and
                // picker continue from it.
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);

                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);

                presenter.getCdfk(rbbSd, rbbEd);

                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                // objValue3, objValue4 and objValue5 are cast to int, so they must be boxed
                // Integers; null would throw on unboxing.
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));

                // Week, month and year counters are taken from the event so later arrow steps
                // start from the picked month.
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;

                presenter.getCdfk(ybbSd, ybbEd);

                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                // Same event layout as the month case, with objValue3 used as the week number in
                // the label.
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);

                sd = zbbSd;
                ed = zbbEd;

                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + getStrings(R.string.di) + event.objValue3 + getStrings(R.string.zhou));

                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;

                presenter.getCdfk(zbbSd, zbbEd);
                break;
        }
    }

    /**
     * 显示时间选择器
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        // Month and day read the last five characters, so for a 10-character value laid out as
        // yyyy.MM.dd they take indices 5–6 and 8–9, and the year takes indices 0–3.
        int mCurrentYear = 0;
        int mCurrentMonth = 0;
        int mCurrentDay = 0;
        DatePickerDialog dialog = null;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);

        if (isStart) {
            // A bound shorter than 10 characters, such as the initial empty string, opens no
            // dialog.
            if (sd.length() < 10)
                return;
            mCurrentYear = Integer.valueOf(sd.substring(0, 4));
            mCurrentMonth = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            mCurrentDay = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10)
                return;
            mCurrentYear = Integer.valueOf(ed.substring(0, 4));
            mCurrentMonth = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            mCurrentDay = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }

        // DatePickerDialog counts months from 0, hence the - 1 when opening and the + 1 when a
        // date is set.
        dialog = new DatePickerDialog(CdfkListActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String month;
                String day;

                // Month and day are zero-padded to two digits so the text keeps the yyyy.MM.dd
                // layout parsed above, e.g. month index 2 gives "03" and day 7 gives "07".
                if ((monthOfYear + 1) < 10) month = "0" + (monthOfYear + 1);
                else month = String.valueOf(monthOfYear + 1);
                if (dayOfMonth < 10) day = "0" + dayOfMonth;
                else day = String.valueOf(dayOfMonth);

                textView.setText(year + "." + month + "." + day);
                // Both bounds are reread from the two text views, so picking one end keeps
                // the other end of the range shown when the picker opened.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                presenter.getCdfk(sd, ed);
            }
        }, mCurrentYear, mCurrentMonth - 1, mCurrentDay);

        //设置日期选择器的最大最小值
        DateUtils.DatePickerSetKqqdMaxAndMin(dialog);
        // The minimum and maximum dates are applied before the dialog is shown.
        dialog.show();
    }

    /**
     * Public so the refresh spinner can be switched from outside this class.
     */
    public void setRefresh(boolean isRefresh) {
        this.cdfkSrl.setRefreshing(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; EventBus would otherwise keep a reference to
        // and deliver events to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Read once per click and used as the earliest-date bound by the backward arrows.
        String sceneSdText = NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            // mLeftRl is not bound here; clicks on it reach this listener from outside the shown
            // views and close the screen.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.start_data:
                //开始时间
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                //结束时间
                showTimePicker(endData, false);
                break;
            case R.id.ll_syt:
                //日报：上一天
                String lastDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                // If the previous day fails the bound check, a toast is shown and no state or data
                // changes.
                if (DateUtils.compareDate(DateUtils.convertToPoint(sceneSdText), lastDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Day bounds, counters, currentDay and the active range all move to the new day
                // before reloading.
                rbbDate.setText(StringUtils.getText(lastDay));
                rbbSd = lastDay;
                rbbEd = lastDay;

                currentYear = DateUtils.getYear(lastDay);
                currentMonth = DateUtils.getMonth(lastDay);
                currentDay = lastDay;

                sd = rbbSd;
                ed = rbbEd;

                presenter.getCdfk(rbbSd, rbbEd);
                break;
            case R.id.ll_xyt:
                //日报：下一天
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                // Forward day steps are bounded by VariableClass.sceneEd instead.
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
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

                presenter.getCdfk(rbbSd, rbbEd);
                break;
            case R.id.ll_syz:
                // Checks the range shown before stepping; a start already at the bound blocks any
                // further step back.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(sceneSdText), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                //周：上一周 计算开始时间
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                // The computed week start is clamped to the bound, while the week end is not
                // clamped.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(sceneSdText), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(sceneSdText);
                }
                //周：上一周 计算的结束是时间
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // Bounds above were computed from the pre-step counters; the counters now move
                // back, e.g. week 1 wraps to the last week of the previous year, looked up after
                // currentYear is decremented.
                if (currentWeek == 1) {
                    currentYear -= 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getCdfk(zbbSd, zbbEd);
                break;
            // Stepping forward is blocked once currentWeek reaches the week of the device's
            // current date in the device's current year; earlier years are never blocked.
            case R.id.ll_xyz:
                //周：下一周 计算开始时间
                //周：下一周 计算的结束是时间

                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // At the year's last week the counters wrap to week 1 of the next year; otherwise
                // the week increments.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear += 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getCdfk(zbbSd, zbbEd);
                break;
            case R.id.ll_syy:
                // Same guard, stepping and clamping as the previous-week case, applied to months.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(sceneSdText), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                //月：上一月 计算开始时间
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(sceneSdText), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(sceneSdText);
                }
                //月：上一月 计算的结束是时间
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;

                // January wraps to December of the previous year.
                if (currentMonth == 1) {
                    currentYear -= 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getCdfk(ybbSd, ybbEd);
                break;
            // Stepping forward is blocked at or past the device's current month in the device's
            // current year.
            case R.id.ll_xyy:
                //月：下一月 计算开始时间
                //月：下一月 计算的结束是时间

                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // December wraps to January of the next year.
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getCdfk(ybbSd, ybbEd);
                break;
            case R.id.ll_bb_choose:
                // Toggles the radio group and dark overlay together and keeps isBbGroupShow in
                // step.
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
                // Tapping the dark overlay closes the chooser without changing the range.
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            // The day, month and week labels open the same pop-up with a different type and the
            // current counters.
            case R.id.rbb_date:
                //日报日期切换
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                //月报日期切换
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                //周报日期切换
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // The custom pop-up opens on the stored custom range; its result arrives as a
            // TYPE_RQXZ_ZDY event.
            case R.id.ll_zdy_date:
                //自定义日期切换
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
        }
    }
}
