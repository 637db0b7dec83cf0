/*
 * Shows a list of YsjlBean records for a date range and lets the user pick that range in four
 * modes: a single day, a week, a month, or a custom start and end. YsjlPresenter, built with this
 * activity, is asked for data through getMyPresalesGoodsList; the sd and ed fields always hold the
 * range of the last request so a swipe refresh can repeat it. Each mode keeps its own start and
 * end pair, so switching modes restores that mode's last range. Ranges change through the mode
 * radio group, through previous and next step buttons, and through date picker popups whose
 * choices come back as EventBus events. onCreate must bind views and register with EventBus before
 * building the views, and initDate must run before the first request so that sd and ed are filled.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YsjlListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.YsjlBean;
import com.sydanex.jtyh.presenter.workbench.YsjlPresenter;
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

public class YsjlListActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.ysjl_recycle)
    EmptyRecyclerView ysjlRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.ysjl_srl)
    VerticalSwipeRefreshLayout ysjlSrl;
    @BindView(R.id.ysjl_top)
    CustomTopView ysjlTop;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Created in initData. The refresh listener set up earlier in initView only reads it when the
     * user swipes, which is after onCreate has finished.
     */
    YsjlPresenter presenter;

    /**
     * Set in initDate and replaced by each single-day pick from the popup.
     */
    String currentDay;
    /**
     * Start and end pairs, one for each mode. rbb goes with rbb_radio and day stepping, zbb with
     * zbb_radio and week stepping, ybb with ybb_radio and month stepping, and zdy with zdy_radio
     * and the custom picker. The radio group listener copies the chosen pair into sd and ed.
     */
    String rbbSd,rbbEd,ybbSd,ybbEd,zbbSd,zbbEd,zdySd,zdyEd;
    int zk,zs,tf,xf;
    /**
     * Counters for the week or month on screen, used to work out the previous or next range.
     * currentWeekYear is kept apart from currentYear because week stepping can cross a year
     * boundary on its own, without changing the month counters.
     */
    int currentWeek,currentMonth,currentYear,currentWeekYear;

    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /**
     * Mirrors whether bbRadioGroup and the frameDark overlay are visible. Every place that shows
     * or hides them updates this flag in the same step, so the ll_bb_choose toggle keeps working.
     */
    boolean isBbGroupShow;
    /**
     * Static because jumpToCurrentPage has no instance to write to. If it is called again, the
     * latest name replaces the earlier one for every later onCreate.
     */
    static String mTopName;

    //开始日期
    public String sd = "";
    //结束日期
    public String ed = "";

    YsjlListAdapter adapter;

    /**
     * startActivity only queues the launch, and the new activity's onCreate runs after this method
     * returns. mTopName is therefore already set when initTopView reads it.
     */
    public static void jumpToCurrentPage(Context context,String name){
        context.startActivity(new Intent(context,YsjlListActivity.class));
        mTopName = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysjl_layout);
        ButterKnife.bind(this);
        // The watermark is drawn only when the application flag is exactly the string "1".
        if(NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registering here makes onMessageEvent receive picker results. onDestroy undoes it.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView(){
        initDateView();
        llDate.setVisibility(View.VISIBLE);
        // The single colour in the scheme is used for the spinner arc.
        ysjlSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // A swipe repeats the last request using the shared sd and ed, whichever mode set them.
        ysjlSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getMyPresalesGoodsList(sd,ed);
            }
        });
        // The spinner's end position is 24 dp converted to pixels. For example, at a display
        // density of 2.0 it is 48 px below the top.
        ysjlSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    private void initData(){
        // Must come before the first request, which reads sd and ed.
        initDate();
        presenter = new YsjlPresenter(this);
        presenter.getMyPresalesGoodsList(sd,ed);
        // The adapter starts with a null list, and bindData later supplies the real rows.
        adapter = new YsjlListAdapter(null,this);
        ysjlRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ysjlRecycle.setAdapter(adapter);
        ysjlRecycle.setEmptyView(emptyView);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Each popup dims the window to 0.5 when shown. These dismiss listeners restore it to 1.0,
        // whether the popup closes by a choice or, with outside-touch enabled below, by a tap
        // outside it.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YsjlListActivity.this, 1.0f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YsjlListActivity.this, 1.0f);
            }
        });

        //设置外部点击
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    private void initTopView(){
        // The title comes from the static mTopName. The activity is also passed into the bean.
        CustomTopBean customTopBean = new CustomTopBean(mTopName,this);
        ysjlTop.initData(customTopBean);
        ysjlTop.notifyDataSetChanged();
        ysjlTop.hideHomePic();
    }

    private void initDateView(){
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

        // Drawable alpha runs from 0 to 255, so 127 makes the overlay's foreground about half
        // opaque.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
        // Picking a mode clears every check mark and date row, then shows only the chosen mode's
        // mark and row. It then copies that mode's stored range into sd and ed, requests data, and
        // closes the mode list and overlay.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Must come first so that only the newly chosen mode's check mark and row stay
                // visible.
                allCheckCancle();
                switch (checkedId){
                    case R.id.rbb_radio:
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getMyPresalesGoodsList(rbbSd,rbbEd);
                        break;
                    case R.id.zbb_radio:
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getMyPresalesGoodsList(zbbSd,zbbEd);
                        break;
                    case R.id.ybb_radio:
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getMyPresalesGoodsList(ybbSd,ybbEd);
                        break;
                    case R.id.zdy_radio:
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getMyPresalesGoodsList(zdySd,zdyEd);
                        break;
                }
                // Closing here matches the dark_button and ll_bb_choose handling, so the flag and
                // the visibility stay in step.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    //所有选中的全部取消
    public void allCheckCancle(){
        // Hides all four check marks and all four date rows. Callers then show the one they want.
        zdyCheck.setVisibility(View.GONE);
        rbbCheck.setVisibility(View.GONE);
        zbbCheck.setVisibility(View.GONE);
        ybbCheck.setVisibility(View.GONE);
        llZdyDate.setVisibility(View.GONE);
        llRbb.setVisibility(View.GONE);
        llZbb.setVisibility(View.GONE);
        llYbb.setVisibility(View.GONE);
    }

    private void initDate(){
        // The day and custom modes and the shared range all start on the same default date from
        // VariableClass. The custom start and end labels both show it.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        zdySd = VariableClass.newDatePickerDeafaultDate;
        zdyEd = VariableClass.newDatePickerDeafaultDate;
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        tvDateStart.setText(rbbSd);
        tvDateEnd.setText(rbbSd);

        // The DateUtils helpers called here and below work from the current system date.
        currentDay = DateUtils.getCurrentYearMonthDay(-1,VariableClass.yyrq);
        // Week stepping starts from the current week number. currentWeekYear starts at the current
        // year.
        currentWeek = DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString());
        currentMonth = DateUtils.getCurrentMonth();
        currentYear = DateUtils.getCurrentYear();
        currentWeekYear = currentYear;

        // The week mode's first range runs from the first to the last day of the current week, and
        // the month mode's, on the next line pair, covers the current month.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getCurrentYear(),DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getCurrentYear(),DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth());
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getCurrentYear(),DateUtils.getCurrentMonth());

        rbbDate.setText(rbbSd);
        // The week label is the year, a dot and the week number between the di and zhou strings.
        // The week number comes from DateUtils.getBeforeYyrq(0), not from currentWeek.
        zbbDate.setText(DateUtils.getCurrentYear()+"."+getStrings(R.string.di) + DatetimeHelper.getWeekOfYear(DateUtils.getBeforeYyrq(0)) + getStrings(R.string.zhou));
        ybbDate.setText(DateUtils.getCurrentYear()+"."+ DateUtils.getCurrentMonth()+ getStrings(R.string.yue));
    }

    /**
     * 显示日报/周报/月报日期选择弹窗
     */
    public void showRyzDatePop(int bbTy) {
        // Passes the mode constant (day, week or month) on to the popup before showing it at the
        // bottom of rootLayout.
        customDatePickerRyzPopWindow.setBbTy(bbTy,0);
        //动画效果
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        //弹出
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        // 设置背景颜色变暗
        Utils.turnDark(this,0.5f);
    }

    /**
     * 接收事件
     * @param eventBusValue
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        // Runs on the main thread, so it can update views. Each case stores the picked range in
        // its own mode pair, updates that mode's label, requests data and then copies the range
        // into sd and ed.
        switch (eventBusValue.type){
            case EventBusValue.TYPE_RQXZ_ZDY:
                // For the custom picker, objValue is the start and objValue2 is the end. Both are
                // turned into text with String.valueOf.
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getMyPresalesGoodsList(zdySd,zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            // A day pick carries a single date, so the start and end are the same day.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(eventBusValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                presenter.getMyPresalesGoodsList(rbbSd,rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            // Month and week picks send objValue and objValue2 as the range, and objValue3,
            // objValue4 and objValue5 as the week, month and year. The casts fail if these are not
            // Integer values, and unboxing fails if any of them is null.
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(eventBusValue.objValue);
                ybbEd = String.valueOf(eventBusValue.objValue2);
                // The label takes the first four characters of the start string. That needs a
                // string of at least four characters, or substring throws.
                ybbDate.setText(String.valueOf(eventBusValue.objValue).substring(0,4) + "." + eventBusValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) eventBusValue.objValue3;
                currentMonth = (Integer) eventBusValue.objValue4;
                currentYear = (Integer) eventBusValue.objValue5;
                // After a month or week pick, both the month counters and the week counters are
                // reset to the picked period. Later steps in either mode start from there.
                currentWeekYear = currentYear;
                presenter.getMyPresalesGoodsList(ybbSd,ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(eventBusValue.objValue);
                zbbEd = String.valueOf(eventBusValue.objValue2);
                // Same label layout as in initDate, but with the week number sent by the picker.
                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0,4) + "." + getStrings(R.string.di) + eventBusValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) eventBusValue.objValue3;
                currentMonth = (Integer) eventBusValue.objValue4;
                currentYear = (Integer) eventBusValue.objValue5;
                currentWeekYear = currentYear;
                presenter.getMyPresalesGoodsList(zbbSd,zbbEd);
                sd = zbbSd;
                ed = zbbEd;
                break;
            default:
                break;
        }
    }

    public void bindData(List<YsjlBean> list){
        // Replaces the rows and redraws the whole list.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        // The four counters are set back to zero each time new rows arrive.
        zs=0;
        tf=0;
        xf=0;
        zk=0;
    }

    public void setRefresh(boolean isR){
        ysjlSrl.setRefreshing(isR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so EventBus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read on every click. Only the previous-day, previous-week and previous-month branches
        // use it, each passing it through DateUtils.convertToPoint before comparing.
        String max_query_date = (NimApplication.getMaxQueryDate());//最大查询日期
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
            // Both ids open the custom picker, preloaded with the current custom range.
            case R.id.ll_zdy_date:
            case R.id.start_data:
                customDatePickerPopWindow.setCurrentTime(zdySd,zdyEd);
                customDatePickerPopWindow.initPop(0);
                //动画效果
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                //弹出
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                // 设置背景颜色变暗
                Utils.turnDark(this,0.5f);
                break;
            // Tapping the dark overlay closes the mode list in the same way choosing a mode does.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_bb_choose:
                // Toggles the mode list and overlay together, using the flag rather than the
                // view's visibility.
                if (isBbGroupShow){
                    bbRadioGroup.setVisibility(View.GONE);
                    isBbGroupShow = false;
                    frameDark.setVisibility(View.GONE);
                }else{
                    bbRadioGroup.setVisibility(View.VISIBLE);
                    isBbGroupShow = true;
                    frameDark.setVisibility(View.VISIBLE);
                }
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
            case R.id.ll_syt:
                // The previous day is worked out from the label text, not from rbbSd, so the label
                // must always hold the current day in a form DateUtils can parse.
                String beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                //判断日期最大查询范围
                if(DateUtils.compareDate(DateUtils.convertToPoint(max_query_date),beforeDay)) {
                    Toast.makeText(this,getStrings(R.string.yjszdkcts),Toast.LENGTH_SHORT).show();
                    break;
                }
                // The label, the day pair and the shared range all move together, and only then is
                // the request sent.
                rbbDate.setText(StringUtils.getText(beforeDay));
                rbbSd = beforeDay;
                rbbEd = beforeDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getMyPresalesGoodsList(sd,ed);
                break;
            case R.id.ll_xyt:
                // The forward limit is VariableClass.sceneEd, not the maximum query date. A
                // refused step leaves everything unchanged.
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd
                )){
                    Toast.makeText(this,getStrings(R.string.yjszhyt),Toast.LENGTH_SHORT).show();
                    break;
                }
                rbbDate.setText(StringUtils.getText(nextDay));
                rbbSd = nextDay;
                rbbEd = nextDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getMyPresalesGoodsList(sd,ed);
                break;
            case R.id.ll_syy:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(max_query_date),ybbSd)){
                    Toast.makeText(this,getStrings(R.string.yjszdkcts),Toast.LENGTH_SHORT).show();
                    break;
                }
                // The check above tests the start of the month on screen. After that, the new
                // start is worked out from the counters that have not yet changed. If that start
                // passes the limit, it is clamped to the maximum query date, so the range can
                // cover only part of a month.
                ybbSd = DateUtils.getBeforeMonthSd(currentYear,currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(max_query_date),ybbSd)){
                    ybbSd = DateUtils.convertToPoint(max_query_date);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear,currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // The counters move only after the range is computed, because getBeforeMonthSd and
                // getBeforeMonthEd expect the month on screen. For example, month 1 becomes month
                // 12 of the year before.
                if (currentMonth == 1){
                    currentYear--;
                    currentMonth = 12;
                }else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear+ "." + currentMonth + getStrings(R.string.yue));
                presenter.getMyPresalesGoodsList(sd,ed);
                break;
            case R.id.ll_xyy:
                // Forward steps stop at the current month of the current year. Only same-year
                // counters are compared with today.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()){
                    Toast.makeText(this,getStrings(R.string.yjszhyy),Toast.LENGTH_SHORT).show();
                    break;
                }
                // As with the backward step, the range comes from the old counters before they
                // advance. For example, month 12 becomes month 1 of the next year.
                ybbSd = DateUtils.getNextMonthSd(currentYear,currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear,currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (currentMonth == 12){
                    currentYear++;
                    currentMonth = 1;
                }else {
                    currentMonth++;
                }
                ybbDate.setText(currentYear+ "." + currentMonth + getStrings(R.string.yue));
                presenter.getMyPresalesGoodsList(sd,ed);
                break;
            case R.id.ll_syz:
                // Works like the previous-month branch, but uses currentWeekYear and currentWeek.
                // The new start is clamped to the maximum query date in the same way.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(max_query_date),zbbSd)){
                    Toast.makeText(this,getStrings(R.string.yjszdkcts),Toast.LENGTH_SHORT).show();
                    break;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentWeekYear,currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(max_query_date),zbbSd)){
                    zbbSd = DateUtils.convertToPoint(max_query_date);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentWeekYear,currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The year is decremented before getMaxWeeksOfYear is called, so week 1 rolls back
                // to the last week of the previous year, whatever that year's week count is.
                if (currentWeek == 1){
                    currentWeekYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentWeekYear);
                }else {
                    currentWeek--;
                }
                zbbDate.setText(currentWeekYear+ "." +getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getMyPresalesGoodsList(zbbSd,zbbEd);
                break;
            case R.id.ll_xyz:
                // Forward steps stop at today's week number in the current year. The comparison
                // uses currentWeekYear, not currentYear.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentWeekYear == DateUtils.getCurrentYear()){
                    Toast.makeText(this,getStrings(R.string.yjszhyz),Toast.LENGTH_SHORT).show();
                    break;
                }
                // The next week's range comes from the counters before they advance. The request
                // below passes zbbSd and zbbEd, which at this point equal sd and ed.
                zbbSd = DateUtils.getNextWeekSd(currentWeekYear,currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentWeekYear,currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The last-week test uses currentWeekYear before it is incremented, so the rollover
                // to week 1 of the next year follows the week count of the year being left.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentWeekYear)){
                    currentWeekYear++;
                    currentWeek = 1;
                }else {
                    currentWeek++;
                }
                zbbDate.setText(currentWeekYear+"."+ getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getMyPresalesGoodsList(zbbSd,zbbEd);
                break;
        }
    }
}
