/*
 * Shows a list of query results for a date range, with five column totals, and lets the user move
 * that range by day, week, month or a custom span; in history mode the user can also edit the two
 * end dates. The range being queried lives in sd and ed. Every control that changes it writes that
 * period's range fields, the year/month/week/day cursor and a label, then calls presenter.zscx(sd,
 * ed), and bindData shows the rows and sums. Pop-up pickers return their choice through EventBus
 * to onMessageEvent, so the activity stays registered between onCreate and onDestroy.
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
import com.sydanex.jtyh.adapter.ZscxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.ZscxItemBean;
import com.sydanex.jtyh.presenter.workbench.ZscxPresenter;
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
 * One click listener serves every tappable view here, and onClick dispatches on the view id. This
 * instance is also handed to the top bar bean in initTopView.
 */
public class ZscxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.zscx_top)
    CustomTopView zscxTop;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zscx_recycle)
    EmptyRecyclerView zscxRecycle;
    @BindView(R.id.zscx_srl)
    SwipeRefreshLayout zscxSrl;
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
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.yej)
    TextView yej;
    @BindView(R.id.kez)
    TextView kez;
    @BindView(R.id.yiz)
    TextView yiz;
    @BindView(R.id.chaoz)
    TextView chaoz;
    @BindView(R.id.kouk)
    TextView kouk;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    /**
     * Created in initData with no list; bindData fills it with the rows.
     */
    ZscxListAdapter zscxListAdapter;
    /**
     * Created in initData before the first query. Every range change, swipe refresh and picker
     * result goes through its zscx(sd, ed).
     */
    ZscxPresenter presenter;
    /**
     * Day, week and month picker opened by showRyzDatePop; its dismiss listener restores full
     * window brightness.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /* 判断是否切换了班别选择栏 */
    boolean isBbGroupShow;
    /*判断是否在历史场景页面*/
    static boolean mIsHistory;
    /**
     * Static, like mIsHistory, because jumpToCurrentPage writes both before the new instance
     * exists. It is read once in initTopView as the bar title, and a later launch overwrites both
     * for every instance.
     */
    static String mTopName;

    /**
     * Title data for the custom top bar, built from mTopName.
     */
    CustomTopBean topBean;
    //当前年月日
    String currentDay;
    //当前第几周
    int currentWeek;
    //当前月份
    int currentMonth;
    //当前年份
    int currentYear;
    //自定义日期
    String zdySd, zdyEd;
    //日班的日期
    String rbbSd, rbbEd;
    //周班的日期
    String zbbSd, zbbEd;
    //月班的日期
    String ybbSd, ybbEd;
    /**
     * The range sent with each query. showTimePicker reads these as year.month.day with two-digit
     * month and day, such as "2017.07.12", and opens no dialog when the value is shorter than ten
     * characters.
     */
    public String sd = "", ed = "";

    /**
     * Running sums of the five columns, used only inside bindData and reset to zero at its end, so
     * totals never carry over between results.
     */
    double yj, kz, yz, cz, kk;

    /**
     * Custom-range picker opened from ll_zdy_date; it also restores brightness when dismissed.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;

    /**
     * Starts the activity, then stores the mode and title in statics. startActivity only queues
     * the launch, so onCreate runs later and sees these values.
     */
    public static void jumpToCurrentPage(Context context, boolean isHistory, String topName) {
        context.startActivity(new Intent(context, ZscxListActivity.class));
        mIsHistory = isHistory;
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zscx_layout);
        // Binds all @BindView fields. Every later step reads them, so this must come before
        // initView, initTopView and initData.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // Paired with the unregister in onDestroy; picker results reach onMessageEvent only while
        // the activity is registered.
        EventBus.getDefault().register(this);
        initView();
        initTopView();
        initData();

    }

    /**
     * Wires the period controls, the two end-date views and pull-to-refresh. The end-date strip is
     * made visible only in history mode; otherwise it keeps its layout visibility.
     */
    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        if (mIsHistory) {
            llDate.setVisibility(View.VISIBLE);
        }
        zscxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zscxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-queries the current sd and ed. presenter is set in initData, which
                // runs before onCreate returns, so it exists before any swipe can happen.
                presenter.zscx(sd, ed);
            }
        });
        // Moves the spinner's end position to 24 dp, converted to pixels for this screen's
        // density.
        zscxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

    }

    private void initData() {
        // History mode starts from the default date through initCurentDate; otherwise the range is
        // the scene's start and end held in VariableClass.
        if (mIsHistory) {
            initCurentDate();
        } else {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        }
        // Both end-date views show the starting range even when their strip is hidden, because
        // showTimePicker later reads them back.
        startData.setText(sd);
        endData.setText(ed);
        presenter = new ZscxPresenter(this);
        presenter.zscx(sd, ed);
        zscxListAdapter = new ZscxListAdapter(null, this);
        zscxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        zscxRecycle.setAdapter(zscxListAdapter);
        zscxRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Each picker dims the window to half brightness when shown, so both dismiss listeners set
        // it back to full.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(ZscxListActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(ZscxListActivity.this, 1f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    public void setRefresg(boolean isShow) {
        zscxSrl.setRefreshing(isShow);
    }

    /**
     * Builds the top bar from the static title and hides its home icon.
     */
    private void initTopView() {
        topBean = new CustomTopBean(mTopName, this);
        zscxTop.initData(topBean);
        zscxTop.notifyDataSetChanged();
        zscxTop.hideHomePic();
    }

    /**
     * Replaces the list and computes the five totals again from scratch. For example, two items
     * with 业绩 100.5 and 200 give yj = 300.5, which Utils.getInteger turns into the shown text. The
     * other columns are summed the same way from 可赠, 赠送额, 超赠 and 扣款.
     */
    public void bindData(List<ZscxItemBean> list) {
        zscxListAdapter.setList(list);
        zscxListAdapter.notifyDataSetChanged();
        for (ZscxItemBean bean : list) {
            // The list must not be null because the loop walks it.
            yj += bean.get业绩();
            kz += bean.get可赠();
            yz += bean.get赠送额();
            cz += bean.get超赠();
            kk += bean.get扣款();
        }
        yej.setText(Utils.getInteger(yj));
        kez.setText(Utils.getInteger(kz));
        yiz.setText(Utils.getInteger(yz));
        chaoz.setText(Utils.getInteger(cz));
        kouk.setText(Utils.getInteger(kk));
        // Zeroing here stops the next call from adding onto these totals.
        yj = yz = kz = cz = kk = 0;
    }

    /**
     * 时间选择
     *
     * @param textView
     */
    public void showTimePicker(TextView textView, boolean isStart) {
        int year, month, day;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        // The dialog starts at the end being edited. For "2017.07.12", characters 0–4 give 2017,
        // the two characters ending three from the end give 07, and the last two give 12.
        if (isStart) {
            //例如：2017.07.12
            if (sd.length() < 10) return;
            year = Integer.valueOf(sd.substring(0, 4));  //例如 "2017"
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));  //例如 "07"
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));     //例如"12"
        } else {
            //例如：2017.07.12
            if (ed.length() < 10) return;
            year = Integer.valueOf(ed.substring(0, 4));  //例如 "2017"
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));  //例如 "07"
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));     //例如"12"
        }

        DatePickerDialog dialog = new DatePickerDialog(this
                , DatePickerDialog.THEME_HOLO_LIGHT
                , new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // DatePicker months are zero-based, so 1 is added, and month and day are padded to
                // two digits. Year 2017, month index 2 and day 5 become "2017.03.05", the layout
                // the parser above expects.
                int m = i1 + 1;
                String monthStr;
                String dayStr;
                if (m < 10) {
                    monthStr = "0" + m;
                } else {
                    monthStr = String.valueOf(m);
                }
                if (i2 < 10) {
                    dayStr = "0" + i2;
                } else {
                    dayStr = String.valueOf(i2);
                }
                textView.setText(i + "." + monthStr + "." + dayStr);
                // Both ends are read back from the two views, so changing one end keeps the other
                // end of the range shown when the picker opened.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                presenter.zscx(sd, ed);
            }
        }, year, month - 1, day)//月份从0开始，所以用picker.getMonth()+1
                ;
        // Limits the selectable dates through DateUtils before the dialog is shown.
        DateUtils.DatePickerSetMaxAndMin(dialog);
        dialog.show();
    }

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
        //初始化遮罩
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127); //0~255透明度
        }
        // Picking a period type rebuilds every range from defaults with initCurentDate, so steps
        // taken earlier in any type are dropped. Only the chosen type's check mark and date row
        // are shown. Its range becomes sd and ed and is queried, and then the chooser and mask
        // close.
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
                        presenter.zscx(sd, ed);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.zscx(sd, ed);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.zscx(sd, ed);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.zscx(sd, ed);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides all four check marks and all four date rows. The radio listener then shows the pair
     * for one type, so only one row stays visible.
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
     * Opens the day, week or month picker at the current cursor, passing 0 as the second setBbTy
     * argument. The window is dimmed to half brightness, which the dismiss listener set in
     * initData undoes.
     */
    public void showRyzDatePop(int type, int year, int month, int week, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, currentDay);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Resets sd, ed, the cursor and every period's range to defaults from VariableClass. The day
     * range is the single default date. The week and month ranges are the first and last days of
     * the week and month that contain VariableClass.yyrq. The custom range starts equal to the day
     * range.
     */
    private void initCurentDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        //初始化当前年份
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        //初始化当前月份
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        //初始化当前第几周
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        //初始化当前日期
        currentDay = DateUtils.getCurrentYearMonthDay(-1,VariableClass.yyrq);
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        //默认日期
        //日班
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        //周班
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        //月班
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        //显示
        rbbDate.setText(rbbSd);
        // Labels take the first four characters of the range start as the year. ybbSd "2017.07.01"
        // with currentMonth 7 gives "2017.7" followed by the month word, with no padding. The week
        // label is "2017." with currentWeek between the week words.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        //自定以
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Receives picker results on the main thread, so views can be updated directly. Each case
     * stores the new range in its period's fields, copies it into sd and ed, updates the label and
     * queries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:  //自定义日期回调
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.zscx(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // A day pick is a one-day range. The cursor's year and month follow it, so the
                // week and month pickers open near it, and currentWeek is left as it was.
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                sd = rbbSd;
                ed = rbbEd;
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                //发网络请求
                presenter.zscx(rbbSd, rbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                sd = ybbSd;
                ed = ybbEd;
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));
                //同步周班、月班、日班当前时间
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                //发网络请求
                presenter.zscx(ybbSd, ybbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                // The label is the start's year plus the week number from objValue3; week 28 of
                // 2017 shows "2017." with 28 between the week words.
                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + getStrings(R.string.di) + event.objValue3 + getStrings(R.string.zhou));
                //同步周班、月班、日班当前时间
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                //发网络请求
                presenter.zscx(zbbSd, zbbEd);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // EventBus holds on to subscribers until they are unregistered, so this call releases the
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        // Query-date limit read on each click and used by the three backward steps: previous day,
        // month and week.
        String maxQueryData = NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            // Tapping the mask closes the period chooser, the same as a second tap on
            // ll_bb_choose.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_zdy_date:  //显示自定义日期选择窗口
                // The custom picker opens at the current custom range and dims the window.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0); //日期选择
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_bb_choose: //班别选择框的显示与隐藏
                // isBbGroupShow tracks whether the chooser is open. The radio listener and the
                // mask tap also clear it, so the next tap here opens the chooser again.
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
                // All three pickers get the same cursor; only the type differs.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_syt:
                // The previous day comes from the label's text. The step is refused with a toast,
                // and nothing changes, when compareDate(limit, previous day) is true. Day steps
                // move the cursor's year, month and day but not currentWeek.
                String beforeDate = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryData), beforeDate)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    rbbDate.setText(StringUtils.getText(beforeDate));
                    rbbSd = beforeDate;
                    rbbEd = beforeDate;
                    //同步周班、月班时间
                    currentYear = DateUtils.getYear(beforeDate);
                    currentMonth = DateUtils.getMonth(beforeDate);
                    currentDay = beforeDate;
                    //切换数据
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.zscx(rbbSd, rbbEd);
                }
                break;
            case R.id.ll_xyt:
                String afterDate = DateUtils.getNextDay(rbbDate.getText().toString());
                String endDate = VariableClass.sceneEd;
                // The next day is refused when compareDate(next day, scene end) is true, so
                // stepping forward is bounded by VariableClass.sceneEd, not by the limit used for
                // backward steps.
                if (DateUtils.compareDate(afterDate, endDate)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    rbbDate.setText(StringUtils.getText(afterDate));
                    rbbSd = afterDate;
                    rbbEd = afterDate;
                    sd = rbbSd;
                    ed = rbbEd;
                    //同步周班、月班时间
                    currentYear = DateUtils.getYear(afterDate);
                    currentMonth = DateUtils.getMonth(afterDate);
                    currentDay = afterDate;
                    presenter.zscx(rbbSd, rbbEd);
                }
                break;
            case R.id.ll_syy:
                // First the current month's start is checked against the limit, and the step is
                // refused if compareDate2 reports it. Then the previous month's start is computed
                // from the cursor. If it also crosses the limit it is replaced by the limit, so
                // the range can cover only part of that month.
                boolean b = DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryData), ybbSd);
                if (b) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                b = DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryData), ybbSd);
                if (b)
                    ybbSd = DateUtils.convertToPoint(maxQueryData);
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                //改变日期
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.zscx(ybbSd, ybbEd);
                break;

            case R.id.ll_xyy:
                // Refused once the cursor month is at or past today's month in today's year; in
                // earlier years any month can advance.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                    ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // December wraps to January of the next year, so 2017.12 becomes 2018.1.
                    if (currentMonth == 12) {
                        currentYear++;
                        currentMonth = 1;
                    } else {
                        currentMonth++;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.zscx(ybbSd, ybbEd);
                }
                break;
            case R.id.ll_syz:
                //限制日期 最大查询日期
                b = DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryData), zbbSd);
                if (b) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                b = DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryData), zbbSd);
                if (b)
                    zbbSd = DateUtils.convertToPoint(maxQueryData);
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 wraps to the last week of the previous year, as given by
                // getMaxWeeksOfYear for that year.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.zscx(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                //限制日期
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // After the cursor year's last week, the cursor moves to week 1 of the next
                    // year.
                    if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                        currentYear++;
                        currentWeek = 1;
                    } else {
                        currentWeek++;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.zscx(zbbSd, zbbEd);
                }
                break;
            case R.id.start_data:
                // The end-date views in history mode open the native date dialog, for the start or
                // the end.
                showTimePicker(startData, true);

                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
        }
    }
}
