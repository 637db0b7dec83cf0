/*
 * Shows a list of TtcxItemBean records for one date range and lets the user move or replace that
 * range. onCreate binds views, builds the header and date controls, sets sd and ed either from the
 * VariableClass scene range or, in history mode, from defaults derived from VariableClass.yyrq,
 * then asks TtcxPresenter for data, which comes back through bindData and setRefresh. New ranges
 * come from the report-type radio group, the step buttons in onClick, the EventBus events handled
 * by onMessageEvent, and the DatePickerDialog in showTimePicker. Each path updates its own pair of
 * bounds, copies that pair into sd and ed, and requests again, so a swipe refresh repeats the last
 * requested range.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.TtcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.TtcxItemBean;
import com.sydanex.jtyh.presenter.workbench.TtcxPresenter;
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
 * The activity serves as the click listener for every date control it binds, dispatching all of
 * them in onClick.
 */
public class TtcxListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read by initView and initData: when true, llDate is shown and the bounds start from
     * initCurentDate instead of the scene range.
     */
    static boolean mIsHistory;
    /**
     * Title text handed to CustomTopBean in initTopView.
     */
    static String mTopName;
    /**
     * Passes the mode and the title through the static fields above rather than through Intent
     * extras. They are assigned after startActivity returns, which still comes before the new
     * activity's onCreate because the start is delivered later on the main thread.
     */
    public static void jumpToCurrentPage(Context context, boolean isHistory, String topName) {
        context.startActivity(new Intent(context,TtcxListActivity.class));
        mIsHistory = isHistory;
        mTopName = topName;
    }
    /**
     * sd and ed are the bounds of the range last sent to presenter.getTdcx, and the refresh
     * listener and showTimePicker reuse them. showTimePicker expects at least ten characters, with
     * the year first and the month and day at the end.
     */
    String sd = "";
    String ed = "";

    @BindView(R.id.ttcx_top)
    CustomTopView ttcxTop;
    @BindView(R.id.ttcx_recycle)
    EmptyRecyclerView ttcxRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.ttcx_srl)
    SwipeRefreshLayout ttcxSrl;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.shul)
    TextView shul;
    /**
     * Starts with a null list and is filled by bindData.
     */
    TtcxListAdapter adapter;
    /**
     * Created in initData, after the refresh and radio listeners are registered; those listeners
     * only fire once onCreate has returned, when the presenter exists.
     */
    TtcxPresenter presenter;
    CustomTopBean topBean;
    int sl;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    //  历史查询
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    /**
     * True while bbRadioGroup and the dark overlay are visible. ll_bb_choose toggles it, and
     * dark_button and any radio choice clear it.
     */
    boolean isBbGroupShow;
    //日报日期
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    //  周报日期
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    //  月报日期
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    //  自定义
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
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

    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;


    /**
     * Cursor that the step buttons move and the day, week and month popup is seeded with.
     * initCurentDate resets it from VariableClass.yyrq, and the step buttons wrap it across years.
     */
    int currentYear;
    int currentMonth;
    int currentWeek;
    String currentDay;

    /**
     * Each report type keeps its own bounds: rbb uses a single day for both, zbb a week, ybb a
     * month, and zdy a free start and end. Choosing a type copies its pair into sd and ed.
     */
    String rbbSd;
    String rbbEd;
    String zdySd;
    String zdyEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    /**
     * Both popups are built once in initData and reused. Opening one calls Utils.turnDark with
     * 0.5f, and its dismiss listener calls it with 1f.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /**
     * The order matters: ButterKnife.bind must run before anything touches the bound views.
     * initView shows or hides llDate from mIsHistory, initTopView sets the title, and initData
     * sets the range and sends the first request. The EventBus registration here is undone in
     * onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ttcx_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        if(mIsHistory){
            llDate.setVisibility(View.VISIBLE);
        }else{
            llDate.setVisibility(View.GONE);
        }
        //初始化时间view
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        ttcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // A swipe repeats the request for the current sd and ed; setRefresh is the method that
        // sets the spinner state.
        ttcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getTdcx(sd,ed);
            }
        });
      // The spinner's end offset is 24 dp converted to pixels, for example 48 px at density 2.0;
      // false keeps the spinner unscaled.
      ttcxSrl.setProgressViewOffset(false, 0,
              (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
    }

    /**
     * In history mode initCurentDate supplies sd and ed; otherwise they copy VariableClass.sceneSd
     * and sceneEd. Either way both date labels show the range before the first request.
     */
    private void initData() {
            if(mIsHistory){
                initCurentDate();
            }else{
                sd = VariableClass.sceneSd;
                ed = VariableClass.sceneEd;
            }
        startData.setText(sd);
        endData.setText(ed);
        presenter = new TtcxPresenter(this);
        presenter.getTdcx(sd,ed);
        // The adapter is created with a null list and is filled later by bindData.
        adapter = new TtcxListAdapter(null, this);
        ttcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ttcxRecycle.setAdapter(adapter);
        ttcxRecycle.setEmptyView(emptyView);

        // Both dismiss listeners restore full brightness with 1f, pairing with the 0.5f applied
        // when a popup is shown.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                Utils.turnDark(TtcxListActivity.this,1f);
            }
        });

        customDatePickerRyzPopWindow=new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(TtcxListActivity.this,1f);
            }
        });

        // Makes both popups outside-touchable.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Builds the header from mTopName and passes this activity to CustomTopBean, then hides the
     * header's home picture.
     */
    private void initTopView() {
        topBean = new CustomTopBean(mTopName, this);
        ttcxTop.initData(topBean);
        ttcxTop.notifyDataSetChanged();
        ttcxTop.hideHomePic();
    }
    /**
     * Wires every step button, date label, the chooser row and the dark button to onClick; the
     * radio group gets its own listener below.
     */
    private void initDateView(){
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
        // 0x7F is 127 of 255, so the overlay's foreground is drawn at about half opacity. The null
        // check skips layouts without a foreground.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(0x7F);
        }
        // Every case first calls initCurentDate, so steps taken under another type are dropped and
        // the chosen type starts from the defaults derived from yyrq. allCheckCancle clears all
        // marks and rows, and then only the chosen type's mark and row are shown. For example,
        // choosing zbb_radio requests zbbSd to zbbEd, the week that holds yyrq.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                switch (checkedId){
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getTdcx(rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getTdcx(ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getTdcx(zbbSd, zbbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getTdcx(zdySd, zdyEd);
                        break;
                }
                // Runs after every choice, including an id that matches no case, so the group and
                // overlay always close.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });

    }
    /**
     * Hides all four check marks and all four date rows, so the radio listener can show exactly
     * one of each.
     */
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
    /**
     * Recomputes every default from VariableClass.yyrq. sd, ed and the rbb pair all take
     * newDatePickerDeafaultDate, zbb spans the week that holds yyrq, and ybb spans its month. The
     * zdy pair copies the rbb pair, and the labels and the cursor are refreshed.
     */
    private void initCurentDate(){
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1,VariableClass.yyrq);
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));
        rbbDate.setText(rbbSd);
        // The year comes from the first four characters of ybbSd, and the month is currentMonth
        // without zero padding. For example, month 7 gives the year, ".7" and the yue string.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * One popup serves day, week and month: bbTy comes from onClick as TYPE_DAY, TYPE_WEEK or
     * TYPE_MONTH, and the cursor values set its starting position. It is anchored to the bottom of
     * rootLayout.
     */
    public void showRyzDatePop(int bbTy,int year,int month,int week,String day){

        customDatePickerRyzPopWindow.setCurrentTime(year,month,week,day);
        customDatePickerRyzPopWindow.setBbTy(bbTy,0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(TtcxListActivity.this,0.5f);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so views can be updated directly. Each
     * case stores new bounds for one type, updates that type's label and cursor, copies the bounds
     * into sd and ed, and requests data; any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue busValue) {
        switch (busValue.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:  //自定义日期选择
                // String.valueOf turns a null objValue into the text "null", and that text is then
                // sent as a bound.
                zdySd = String.valueOf(busValue.objValue);
                zdyEd = String.valueOf(busValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getTdcx(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            // A single day: rbbEd equals rbbSd, and the cursor year and month are read from that
            // day while currentWeek is left as it was.
            case EventBusValue.TYPE_RQXZ_R: //日报
                rbbSd = String.valueOf(busValue.objValue);
                rbbEd=rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getTdcx(rbbSd, rbbEd);
                sd=rbbSd;
                ed=rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                // objValue3, objValue4 and objValue5 must be Integer values for week, month and
                // year, or the casts throw ClassCastException. The label takes the first four
                // characters of objValue, so objValue needs at least four characters.
                ybbSd = String.valueOf(busValue.objValue);
                ybbEd = String.valueOf(busValue.objValue2);
                ybbDate.setText(String.valueOf(busValue.objValue).substring(0, 4) + "." + busValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) busValue.objValue3;
                currentMonth = (Integer) busValue.objValue4;
                currentYear = (Integer) busValue.objValue5;
                presenter.getTdcx(ybbSd, ybbEd);
                sd = ybbSd;
                 ed = ybbEd;
                break;
            // Same contract as the month case, but the label shows objValue3 as the week number.
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(busValue.objValue);
                zbbEd = String.valueOf(busValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(busValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) + busValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) busValue.objValue3;
                currentMonth = (Integer) busValue.objValue4;
                currentYear = (Integer) busValue.objValue5;
                presenter.getTdcx(zbbSd, zbbEd);

                break;

        }
    }
    /**
     * Replaces the adapter's list, redraws it and writes the hj string followed by the count; for
     * example, 12 items give hj followed by "12". The list must not be null, because its size is
     * read.
     */
    public void bindData(List<TtcxItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        shul.setText(getStrings(R.string.hj) + String.valueOf(list.size()));
        sl = 0;
    }

    /**
     * Opens a DatePickerDialog on the bound chosen by isSd. The year is the first four characters,
     * the month is the two characters that end three before the end, and the day is the last two.
     * A bound ending in "07.05" gives month 7 and day 5, and the dialog receives month 6 because
     * its months count from 0. A bound shorter than ten characters returns without opening the
     * dialog.
     */
    public void showTimePicker(TextView textView, boolean isSd) {
        int year = 0;
        int month = 0;
        int day = 0;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        if (isSd) {
            if(sd.length() < 10){
                return;
            }
            year = Integer.valueOf(sd.substring(0, 4));;
            month =  Integer.valueOf(sd.substring(sd.length() - 5,sd.length()-3));
            day =  Integer.valueOf(sd.substring(sd.length() - 2,sd.length()));
        } else {
            if(ed.length() < 10){
                return;
            }
            year = Integer.valueOf(ed.substring(0, 4));;
            month =  Integer.valueOf(ed.substring(ed.length() - 5,ed.length()-3));
            day =  Integer.valueOf(ed.substring(ed.length() - 2,ed.length()));
        }
        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The listener's month counts from 0: month 0 becomes "01", month 11 becomes "12",
                // and day 5 becomes "05".
                String monthText = "";
                if ((month+1) < 10) {
                    monthText = "0" + (month+1);
                } else {
                    monthText = String.valueOf((month+1));
                }
                String dayText = "";
                if (dayOfMonth < 10) {
                    dayText = "0" + dayOfMonth;
                } else {
                    dayText = String.valueOf(dayOfMonth);
                }
                // textView is startData or endData, as passed by onClick, so only the edited bound
                // changes before both are read back below.
                textView.setText(year + "." + monthText + "." + dayText);

                // Both bounds are read back from their views, so the bound not edited keeps the
                // range shown when the picker opened. The history values are also stored in
                // VariableClass.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.getTdcx(sd, ed);
            }
        }, year, (month - 1), day);

        DateUtils.DatePickerSetMaxAndMin(dialog);
        dialog.show();
    }



    /**
     * Starts or stops the swipe spinner.
     */
    public void setRefresh(boolean isRefresh) {
        ttcxSrl.setRefreshing(isRefresh);
    }

    /**
     * Pairs with the register call in onCreate, so no events are delivered to a destroyed page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read once per click and used only by the backward steps ll_syt, ll_syy and ll_syz.
        String maxDate=NimApplication.getMaxQueryDate();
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
            // The chooser row toggles the radio group and the dim overlay together, keeping
            // isBbGroupShow in step with them.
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
            // Tapping the overlay closes the group without changing the range.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            // The three labels open the shared popup in day, month or week mode, seeded with the
            // current cursor.
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY,currentYear,currentMonth,currentWeek,currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH,currentYear,currentMonth,currentWeek,currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK,currentYear,currentMonth,currentWeek,currentDay);
                break;
            // Seeds the custom popup with zdySd and zdyEd. This case sends no request; the
            // TYPE_RQXZ_ZDY handler does.
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(TtcxListActivity.this,0.5f);
                break;
            // 上一跳 下一跳
            case R.id.ll_syt:
                // The previous day is computed from the label text, not from rbbSd. When
                // compareDate returns true for the converted maxDate and rsd1, a toast is shown
                // and no state changes.
                String rsd1 = DateUtils.getBeforeDay(rbbDate.getText().toString());
                //大于最大查询日期
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxDate), rsd1)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(rsd1));
                rbbSd = rsd1;
                rbbEd = rsd1;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = rsd1;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getTdcx(sd,ed);
                break;
            case R.id.ll_xyt:
                // Refused with a toast when compareDate returns true for rsd2 and
                // VariableClass.sceneEd, leaving the day and the cursor unchanged.
                String rsd2 = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(rsd2, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(rsd2));
                rbbSd = rsd2;
                rbbEd = rsd2;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = rsd2;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getTdcx(sd,ed);
                break;
            case R.id.ll_syy:
                // The first check tests the existing ybbSd and refuses before anything changes.
                // The second check tests the new start and, instead of refusing, replaces ybbSd
                // with the converted maxDate while ybbEd still comes from getBeforeMonthEd.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                //大于最大查询日期
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);

                sd = ybbSd;
                ed = ybbEd;
                // The cursor moves after the range is computed from its old value. Month 1 of a
                // year becomes month 12 of the previous year; otherwise the month drops by one,
                // for example 7 to 6.
                if (currentMonth == 1) {
                    currentYear -= 1;
                    currentMonth = 12;
                } else {
                    currentMonth -= 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getTdcx(ybbSd, ybbEd);
                break;
            case R.id.ll_xyy:
                // The next-month range and sd/ed are assigned once the limit check passes. The
                // check stops at the current month and year reported by DateUtils.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 12 becomes month 1 of the next year; otherwise the month rises by one. The
                // label is rebuilt from the cursor without zero padding.
                if (currentMonth == 12) {
                    currentYear += 1;
                    currentMonth = 1;
                } else {
                    currentMonth += 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getTdcx(ybbSd, ybbEd);
                break;
            case R.id.ll_syz:
                // Same two-stage check as the month step. The current zbbSd is tested first, then
                // the new start is replaced by the converted maxDate rather than refused.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                //大于最大查询日期
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The year is decremented first, so getMaxWeeksOfYear receives the previous year
                // and week 1 wraps to that year's last week.
                if (currentWeek == 1) {
                    currentYear -= 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek -= 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getTdcx(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // The range and sd/ed are assigned once the check passes. The check stops at the
                // week of today's date within the current year.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Compares against the maximum week of the year before it changes: the last week
                // rolls to week 1 of the next year, and any other week just rises by one.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear += 1;
                    currentWeek = 1;
                } else {
                    currentWeek += 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getTdcx(zbbSd, zbbEd);
                break;
        }
    }

}
