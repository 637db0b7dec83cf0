/*
 * Shows a list from ZfcxPresenter for the date range held in sd and ed, with pull-to-refresh and a
 * total count under the list. A mode chooser (custom, day, week, month) decides which row of date
 * controls is visible. Each mode keeps its own start/end pair, and the chosen pair is copied into
 * sd/ed before a query. Ranges change through previous/next arrows, bottom pop-up pickers whose
 * results arrive as EventBus events on the main thread, and a DatePickerDialog on the start/end
 * labels. Every change ends in presenter.getZfcx, and results come back through the public
 * bindData and setRefresh.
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
import com.sydanex.jtyh.adapter.ZfcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.ZfcxItemBean;
import com.sydanex.jtyh.presenter.workbench.ZfcxPresenter;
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
 * Handles clicks for every date control itself, so all taps are sent to the single onClick switch
 * below.
 */
public class ZfcxListActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zfcx_recycle)
    EmptyRecyclerView zfcxRecycle;
    @BindView(R.id.zfcx_srl)
    SwipeRefreshLayout zfcxSrl;
    @BindView(R.id.zfcx_top)
    CustomTopView zfcxTop;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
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
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;

    /**
     * Created in initData after the listeners in initView are registered. The swipe and
     * mode-change callbacks only read it when they fire, so it is set by then.
     */
    ZfcxPresenter presenter;

    /**
     * Range of the latest query, reused by swipe-to-refresh. showTimePicker reads it as text of at
     * least 10 characters with the year first, as in the yyyy.MM.dd labels written in onDateSet.
     */
    private String sd = "";
    private String ed = "";
    ZfcxListAdapter adapter;
    //顶部标题
    static String mTopName;
    //Bb选择
    boolean isBbGroupShow;
    //日选择
    String rbbSd;
    String rbbEd;
    //周选择
    String zbbSd;
    String zbbEd;
    //月选择
    String ybbSd;
    String ybbEd;
    //自定义选择
    String zdySd;
    String zdyEd;

    /**
     * Cursor used by the week/month arrows and to seed the pop-up picker. Arrows and picker events
     * move it; initCurentDate resets it from VariableClass.yyrq.
     */
    String currentDay;
    int currentWeek;
    int currentMonth;
    int currentYear;

    /**
     * Day/week/month picker. Both pop-ups dim the screen to 0.5 when shown, and their dismiss
     * listeners restore it to 1.0.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;

    /**
     * mTopName is stored statically rather than put in the Intent.
     */
    public static void jumpToCurrentPage(Context context,String mTopName){
        Intent intent = new Intent(context,ZfcxListActivity.class);
        context.startActivity(intent);
        ZfcxListActivity.mTopName = mTopName;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfcx_layout);
        // Binding must happen before any @BindView field is touched by the init methods below.
        ButterKnife.bind(this);
        // The watermark is drawn only when the application flag equals "1".
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
        // Registration is paired with the unregister in onDestroy. It is required for
        // onMessageEvent to receive picker results.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // initView wires listeners, initTopView sets the title, and initData computes defaults and
        // sends the first query.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        llDate.setVisibility(View.VISIBLE);
        zfcxSrl.setColorSchemeColors(getResources().getColor((R.color.color_FF4B65)));
        zfcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the last query by reading sd/ed at refresh time, so it follows whatever
                // range was set most recently.
                presenter.getZfcx(sd,ed);
            }
        });
        // Moves the spinner's end position to 24dp, converted for the screen density (for example
        // 48px at density 2.0).
        zfcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        zfcxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Uses the top of the first visible child. A negative value means the list is
                // scrolled down, so refresh is disabled and the pull scrolls the list instead. An
                // empty list counts as 0 and keeps refresh enabled.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                zfcxSrl.setEnabled(topRowVerticalPosition >= 0);
            }
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * initCurentDate must run first so sd/ed and the labels hold the default range before it is
     * shown and queried.
     */
    private void initData() {
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new ZfcxPresenter(this);
        presenter.getZfcx(sd,ed);
        // The adapter starts with no list; bindData fills it with setList.
        adapter = new ZfcxListAdapter(null,this);
        zfcxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        zfcxRecycle.setAdapter(adapter);
        // EmptyRecyclerView shows emptyView in place of the rows while the adapter has nothing to
        // show.
        zfcxRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow  =  new CustomDatePickerZdyPopWindow(ZfcxListActivity.this);
        // Any dismissal, including a touch outside enabled below, runs this listener, so the 0.5
        // dim set when opening is undone.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(ZfcxListActivity.this,1.0f);
            }
        });
        customDatePickerRyzPopWindow  =  new CustomDatePickerRyzPopWindow(ZfcxListActivity.this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(ZfcxListActivity.this,1.0f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(mTopName,this);
        zfcxTop.initData(topBean);
        zfcxTop.notifyDataSetChanged();
        zfcxTop.hideHomePic();
    }

    //初始化时间组件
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
        // Alpha runs from 0 to 255, so 127 makes the overlay roughly half opaque.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);//0~255透明度值
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Hides every check mark and date row so that only the chosen mode's views are
                // shown again below.
                allCheckCancle();
                switch (checkedId){
                    case R.id.zdy_radio://自定义
                        // Each branch calls initCurentDate first, which resets every mode's range
                        // to the defaults derived from VariableClass.yyrq. Switching modes
                        // therefore drops any earlier arrow or picker moves. For week mode, sd/ed
                        // become the first and last day of the week containing yyrq.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getZfcx(zdySd,zdyEd);
                        break;
                    case R.id.rbb_radio://日报
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getZfcx(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio://周报
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getZfcx(zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio://月报
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getZfcx(ybbSd, ybbEd);
                        break;
                }
                // Any selection closes the mode list and its overlay, the same as tapping the dark
                // button.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }
    public void allCheckCancle(){
        zdyCheck.setVisibility(View.GONE);
        rbbCheck.setVisibility(View.GONE);
        zbbCheck.setVisibility(View.GONE);
        ybbCheck.setVisibility(View.GONE);
        llZdyDate.setVisibility(View.GONE);
        llRbb.setVisibility(View.GONE);
        llZbb.setVisibility(View.GONE);
        llYbb.setVisibility(View.GONE);
    }
    //初始化当前日期
    private void initCurentDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
       currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
       currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
       currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
       currentDay = DateUtils.getCurrentYearMonthDay(-1,VariableClass.yyrq);
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        rbbSd =VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));
        rbbDate.setText(rbbSd);
        // The year shown is the first four characters of ybbSd, so that string must start with a
        // four-digit year. For month 3 the label reads "<year>.3" followed by the R.string.yue
        // text.
        ybbDate.setText(String.valueOf(ybbSd).substring(0,4)+"."+currentMonth+getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0,4)+"."+getStrings(R.string.di)+currentWeek+getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0,4)+"."+currentMonth+getStrings(R.string.yue));
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * type selects the picker's granularity, and the cursor seeds its start position. The choice
     * comes back as a TYPE_RQXZ_R, _Z or _Y event handled in onMessageEvent.
     */
    public void showRyzDatePop(int type,int year,int month,int week,String day){
        customDatePickerRyzPopWindow.setCurrentTime(year, month,week,day);
        customDatePickerRyzPopWindow.setBbTy(type,0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(ZfcxListActivity.this,0.5f);
    }
    /**
     * Runs on the main thread, so views are updated directly. Each branch stores its mode's pair,
     * updates that mode's label and cursor, queries, and copies the pair into sd/ed so refresh
     * repeats it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(event.objValue) ;
                zdyEd = String.valueOf(event.objValue2) ;
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getZfcx(zdySd,zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // A day pick carries one date, so start and end are the same.
                rbbSd = String.valueOf(event.objValue) ;
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                // Year and month are re-derived from the picked day; currentWeek is left as it
                // was.
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getZfcx(rbbSd,rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(event.objValue) ;
                ybbEd = String.valueOf(event.objValue2) ;
                // objValue3, objValue4 and objValue5 are cast to Integer as week, month and year.
                // Payloads of any other type throw ClassCastException.
                ybbDate.setText(String.valueOf(event.objValue).substring(0,4) + "." + event.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) event.objValue3;
                currentMonth = (Integer) event.objValue4;
                currentYear  = (Integer) event.objValue5;
                presenter.getZfcx(ybbSd,ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(event.objValue) ;
                zbbEd = String.valueOf(event.objValue2) ;
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(event.objValue).substring(0,4) + "." + getStrings(R.string.di) + event.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) event.objValue3;
                currentMonth = (Integer) event.objValue4;
                currentYear  = (Integer) event.objValue5;
                presenter.getZfcx(zbbSd,zbbEd);
                break;
        }
    }

    /**
     * dataList must be non-null, since its size becomes the total shown as R.string.hj followed by
     * the count.
     */
    public void bindData(List<ZfcxItemBean> dataList){
        adapter.setList(dataList);
        adapter.notifyDataSetChanged();
        hjShul.setText(getStrings(R.string.hj)+String.valueOf(dataList.size()));
    }
    /**
     * Stops or starts the swipe spinner that the refresh gesture turned on.
     */
    public void setRefresh(boolean isRefresh){
        zfcxSrl.setRefreshing(isRefresh);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate so no further events reach this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Seeds the dialog from sd (begin) or ed (end) and returns silently when that string is
     * shorter than 10 characters, for example empty. Month and day are read from fixed positions
     * at the end. For a 10-character yyyy.MM.dd value, month is characters 5 to 6 and day is
     * characters 8 to 9.
     */
    public void showTimePicker(final TextView mDay,boolean beginOrEnd) {
        int year;
        int month;
        int day;
        if(beginOrEnd){
            if (sd.length() < 10) {
                return;
            } else {
                year = Integer.valueOf(sd.substring(0, 4));
                month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
                day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
            }
        }else {
            if (ed.length() < 10) {
                return;
            } else {
                year = Integer.valueOf(ed.substring(0, 4));
                month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
                day =  Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
            }
        }
        DatePickerDialog dateDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    String monthS = "";
                    String dayS = "";
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month - 1 when opening and + 1
                        // here. Both parts are zero-padded, so month index 2 and day 7 produce
                        // ".03.07".
                        if ((month + 1) < 10) {
                            monthS = "0" + (month + 1);
                        } else {
                            monthS = (month + 1) + "";
                        }
                        if (dayOfMonth < 10) {
                            dayS = "0" + dayOfMonth;
                        } else {
                            dayS = dayOfMonth + "";
                        }
                        mDay.setText(year + "." + monthS + "." + dayS);
                        // Re-reads both labels after writing the picked one, so the other end of
                        // the range is kept. The range is also stored globally in
                        // VariableClass.historySd and historyEd.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        presenter.getZfcx(sd, ed);
                    }
                }, year, month - 1, day);
        // Bounds for selectable dates are applied by DateUtils before the dialog is shown.
        DateUtils.DatePickerSetMaxAndMin(dateDialog);
        dateDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Read once per click; the previous-day, previous-week and previous-month limits below
        // compare against it after convertToPoint.
        String maxQueryDate = NimApplication.getMaxQueryDate();//最大可查询日期
        switch (v.getId()){
            case R.id.start_data://开始日期
                showTimePicker(startData,true);
                break;
            case R.id.end_data://结束日期
                showTimePicker(endData,false);
                break;
            case R.id.rbb_date://日报
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY,currentYear,currentMonth,currentWeek,currentDay);
                break;
            case R.id.ybb_date://月报
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH,currentYear,currentMonth,currentWeek,currentDay);
                break;
            case R.id.zbb_date://周报
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK,currentYear,currentMonth,currentWeek,currentDay);
                break;
            case R.id.ll_zdy_date://自定义
                // Seeds the custom picker with the current custom pair. Its result returns as a
                // TYPE_RQXZ_ZDY event.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(ZfcxListActivity.this,0.5f);
                break;
            case R.id.dark_button://黑幕
                isBbGroupShow =false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_bb_choose://报表选择
                // Toggles the mode list and overlay together, keeping isBbGroupShow in step with
                // their visibility.
                if(isBbGroupShow){
                    bbRadioGroup.setVisibility(View.GONE);
                    isBbGroupShow =false;
                    frameDark.setVisibility(View.GONE);
                }else {
                    bbRadioGroup.setVisibility(View.VISIBLE);
                    isBbGroupShow = true;
                    frameDark.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_syt://上一天
                // Steps back from the date shown in the label rather than from rbbSd.
                String beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                //判断是否有数据展示
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), beforeDay)){
                    Toast.makeText(ZfcxListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    rbbDate.setText(StringUtils.getText(beforeDay));
                    rbbSd = beforeDay;
                    rbbEd = beforeDay;
                    currentYear = DateUtils.getYear(rbbSd);
                    currentMonth = DateUtils.getMonth(rbbSd);
                    currentDay = beforeDay;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.getZfcx(sd,ed);
                }
                break;
            case R.id.ll_xyt://下一天
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                // The forward step is bounded by VariableClass.sceneEd rather than by
                // maxQueryDate.
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)){
                    Toast.makeText(ZfcxListActivity.this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                } else {
                    rbbDate.setText(StringUtils.getText(nextDay));
                    rbbSd = nextDay;
                    rbbEd = nextDay;
                    currentYear = DateUtils.getYear(rbbSd);
                    currentMonth = DateUtils.getMonth(rbbSd);
                    currentDay = nextDay;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.getZfcx(sd,ed);
                }
                break;
            case R.id.ll_syz://上一周
                // The check uses the current week's start. The new start is computed from the
                // cursor, and if it falls past the limit it is replaced by the limit date, so the
                // earliest reachable week can be a partial one.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),zbbSd)){
                    Toast.makeText(ZfcxListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear,currentWeek);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),zbbSd)){
                        zbbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear,currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // Sets the cursor back by one week after the range is computed. From week 1 it
                    // moves to the last week of the previous year, as given by getMaxWeeksOfYear.
                    if (currentWeek ==1){
                        currentYear--;
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                    } else {
                        currentWeek--;
                    }
                    // The label is built from the cursor, not from zbbSd, so it shows the week
                    // number even when the start was clamped.
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek +  getStrings(R.string.zhou));
                    presenter.getZfcx(zbbSd,zbbEd);
                }
                break;
            case R.id.ll_xyz://下一周
                // Forward is blocked only while the cursor is at or past today's week in the
                // current year. A cursor in an earlier year can always advance.
                if (currentWeek >=  DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())
                        && (currentYear == DateUtils.getCurrentYear())){
                    Toast.makeText(ZfcxListActivity.this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear,currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear,currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // The range is computed from the old cursor before it moves. The last week of
                    // a year rolls over to week 1 of the next year.
                    if (currentWeek ==  DatetimeHelper.getMaxWeeksOfYear(currentYear)){
                        currentYear++;
                        currentWeek = 1;
                    } else {
                        currentWeek++;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek +  getStrings(R.string.zhou));
                    presenter.getZfcx(zbbSd,zbbEd);
                }
                break;
            case R.id.ll_syy://上一月
                // Works like previous week: check the current start, clamp the new start to the
                // limit, then move the cursor back. Month 1 wraps to 12 of the previous year.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),ybbSd)){
                    Toast.makeText(ZfcxListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear,currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),ybbSd)){
                        ybbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    if (currentMonth == 1){
                        currentYear--;
                        currentMonth = 12;
                    } else {
                        currentMonth--;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.getZfcx(ybbSd, ybbEd);
                }
                break;
            case R.id.ll_xyy://下一月
                // Forward is blocked when the cursor is at or past the current month of the
                // current year. Month 12 rolls over to 1 of the next year after the range is
                // computed.
                if (currentMonth >=  DateUtils.getCurrentMonth() && (currentYear == DateUtils.getCurrentYear())){
                    Toast.makeText(ZfcxListActivity.this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear,currentMonth);
                    ybbEd = DateUtils.getNextMonthEd(currentYear,currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    if (currentMonth == 12){
                        currentYear++;
                        currentMonth = 1;
                    } else {
                        currentMonth++;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.getZfcx(ybbSd, ybbEd);
                }
                break;
            // mLeftRl is not among the views bound above, yet clicks on it land here and close the
            // activity.
            case R.id.mLeftRl://返回
                finish();
                break;
        }
    }
}
