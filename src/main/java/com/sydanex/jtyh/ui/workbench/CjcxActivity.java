/*
 * Shows stored-item records for a chosen date range as either a summary list or a detail list, and
 * re-queries whenever the range, the mode or the search text changes. Every query goes through
 * presenter.cjList with the shared fields sd, ed, mtype and searchText, so each path that changes
 * a range writes sd and ed as well as its own range fields. Day, week, month and custom ranges
 * come from step buttons, from a dimmed popup chooser, or from EventBus events posted by the date
 * popups. bindHz and bindMx take a list, put it into the one shared recycler and fill the total
 * row. The static entry fields must be set by jumpToCurrentPage before onCreate reads them.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CunjHzListAdapter;
import com.sydanex.jtyh.adapter.CunjMxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CunjHzItemBean;
import com.sydanex.jtyh.net.Entity.CunjItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.CujPresenter;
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
 * A ButterKnife-bound screen that also handles most of its own clicks, because initDateView
 * registers this activity as the click listener for many views.
 */
public class CjcxActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.cjcx_top)
    CustomTopView cjcxTop;
    @BindView(R.id.huiz)
    RadioButton huiz;
    @BindView(R.id.mingx)
    RadioButton mingx;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.cjcx_srl)
    SwipeRefreshLayout cjcxSrl;
    @BindView(R.id.cjcx_recycle)
    EmptyRecyclerView cjcxRecycle;
    @BindView(R.id.ll_hz)
    LinearLayout llHz;
    @BindView(R.id.ll_mx)
    LinearLayout llMx;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.hj1)
    TextView hj1;
    @BindView(R.id.hj2)
    TextView hj2;
    @BindView(R.id.hj3)
    TextView hj3;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ll_cj_hj)
    LinearLayout llCjHj;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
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

    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;

    /**
     * Popup for a custom start/end range. Its dismiss listener restores full window brightness
     * after showRyzDatePop or the custom-range click dims it to half.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Popup for picking a single day, a week or a month. showRyzDatePop passes it the type and the
     * current year, month, week and day cursors.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    private TimePickerDialog timepickerdialog;
    /**
     * Ten years in milliseconds: 10 × 365 × 86,400,000 = 315,360,000,000. The leading 10L keeps
     * the multiplication in long, because an int product would overflow past about 2.1 billion.
     */
    long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
    /**
     * Start of the range most recently sent to the presenter. Pull-to-refresh, mode switches and
     * the search handler reuse it, so every range change must update it.
     */
    public String sd = "";
    public String ed = "";
    /**
     * Current list mode, passed to the presenter as the type argument. It starts as the summary
     * value, so the first query asks for the summary list.
     */
    String mtype = TYPE_HZ ;

    public static String TYPE_HZ = "0" ; // 汇总
    public static String TYPE_MX = "1" ; // 明细
    /**
     * Starts the screen and stores the title and history flag in static fields. The assignments
     * come after startActivity but still reach onCreate, because the activity is created later on
     * the main thread. The values stay set for any later instance that does not go through this
     * method.
     */
    public static void jumpToCurrentPage(Context mContext ,boolean isHistory,String topName){
        Intent intent = new Intent(mContext ,CjcxActivity.class);
        mContext.startActivity(intent);
        mTopName = topName;
        mIsHistory = isHistory;
    }

    CujPresenter presenter;
    CunjHzListAdapter hzListAdapter;
    CunjMxListAdapter mxListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cjcx_layout);
        ButterKnife.bind(this);
        // Registers for date-popup events handled in onMessageEvent. onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        initdata();
        initTopView();
        // The watermark overlay is added only when the application flag is exactly the string "1".
        if (  NimApplication.isShowWatermark.equals("1")  ){
            WaterMarkUtil.showWatermarkView(this);
        }

        NimApplication.getInstance().addActivity( this);
    }

    static String mTopName;
    static boolean mIsHistory;

    /**
     * Sets up pull-to-refresh, the summary/detail toggle, the empty-list view and the debounced
     * search box. The range controls are wired first through initDateView.
     */
    private void initView() {
        initDateView();
        cjcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        cjcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh re-runs the current query unchanged. setRefresh is the method that turns
                // the spinner on or off.
                presenter.cjList(sd ,ed , mtype ,searchText);
            }
        });
        // Pushes the refresh spinner 24dp down from the top, converted to pixels for the current
        // screen density.
        cjcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
         24, getResources().getDisplayMetrics()));


        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group instead of the callback argument. Any id
                // other than the two mode buttons is ignored.
                int id = group.getCheckedRadioButtonId();
                switch (id){
                    case R.id.huiz:
                        hzChecked();
                        break;
                    case R.id.mingx:
                        mxChecked();
                        break;
                }
            }
        });
        cjcxRecycle.setEmptyView(emptyView);


        // 输入停止一秒后再按关键字查询
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search and starts a new one-second wait, so
                // typing "abc" quickly leads to one query for "abc" instead of three.
                editHandler.removeCallbacks(mRunnable);
                editHandler.postDelayed(mRunnable, 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Switches to summary mode. The search text is cleared and the box hidden, so summary queries
     * never carry a keyword. The text still in the box is not erased.
     */
    public void hzChecked() {
        searchText = "";
        llMx.setVisibility(View.GONE);
        llHz.setVisibility(View.VISIBLE);
        etSearch.setVisibility(View.GONE);
        mtype = TYPE_HZ;
        presenter.cjList(sd, ed,  mtype , searchText);
    }

    public void mxChecked() {
        // Detail mode picks up whatever is already typed in the box, so returning to detail
        // restores the earlier filter in the new query.
        searchText = etSearch.getText().toString();
        llMx.setVisibility(View.VISIBLE);
        llHz.setVisibility(View.GONE);
        etSearch.setVisibility(View.VISIBLE);
        mtype = TYPE_MX;
        presenter.cjList(sd, ed,  mtype , searchText);
    }

    /**
     * Picks the first range, creates the presenter and both adapters with empty lists, sends the
     * first query and builds the two date popups. In history mode the range starts at the default
     * business date. Otherwise it is copied from the scene range in VariableClass.
     */
    public void initdata() {
        if (mIsHistory){//从历史统计进入时按营业日期初始化
           initCurentDate();
        }else {//否则从场次里面取
            sd = VariableClass.sceneSd ;
            ed = VariableClass.sceneEd ;
        }
        startData.setText(sd);
        endData.setText(ed);
        presenter = new CujPresenter(this);
        hzListAdapter = new CunjHzListAdapter(null, this);
        mxListAdapter = new CunjMxListAdapter(null, this);
        cjcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        presenter.cjList(sd, ed ,  mtype , searchText);
        // mtype was just initialised from TYPE_HZ, so on first load this shows the summary header.
        if (mtype == TYPE_HZ) {
            llHz.setVisibility(View.VISIBLE);
        } else if (mtype == TYPE_MX) {
            llMx.setVisibility(View.VISIBLE);
        }

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(CjcxActivity.this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Turns the window back to full brightness (1), undoing the 0.5 dimming applied
                // when the popup was shown.
                Utils.turnDark(CjcxActivity.this, 1);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CjcxActivity.this, 1);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Builds the top bar from the title passed to jumpToCurrentPage and hides its home icon.
     */
    private void initTopView() {
        CustomTopBean top = new CustomTopBean( mTopName, this);
        cjcxTop.initData(top);
        cjcxTop.notifyDataSetChanged();
        cjcxTop.hideHomePic();
    }

    /**
     * The range row is shown only in history mode, so the step buttons and chooser are reachable
     * only there.
     */
    private void initDateView() {
        if( mIsHistory ){
            llDate.setVisibility(View.VISIBLE);
        }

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
            // 0x7F is 127 of 255, so the dark overlay's foreground is drawn at about half opacity.
            frameDark.getForeground().setAlpha(0x7F);
        }
        // Choosing a range type first clears every marker and range row, then resets all ranges to
        // the business date with initCurentDate, so a choice always starts from the default
        // period. After that it shows the matching row, copies that type's range into sd and ed,
        // and queries. Every branch then closes the chooser and its overlay.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup customRadioGroup, int mcheckedId) {
                allCheckCancle();
                switch (mcheckedId) {
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.cjList(rbbSd, rbbEd, mtype, searchText);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.cjList(ybbSd, ybbEd, mtype, searchText);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.cjList(zbbSd, zbbEd, mtype, searchText);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        // After initCurentDate the custom range equals the day range, so a fresh
                        // custom choice queries a single day until the custom popup reports new
                        // dates.
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.cjList(zdySd, zdyEd, mtype, searchText);
                        break;
                    default:
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;

    /**
     * Hides all four check marks and all four range rows. Callers then show exactly one of each.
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
     * Year, month and week cursors for the stepping buttons and the day/week/month popup. Week and
     * month stepping move these cursors, and the popup events overwrite them.
     */
    int currentMonth;
    int currentWeek;
    int currentYear;
    String currentDay;
    /**
     * Per-type range bounds. Each range type keeps its own start and end, so switching types
     * restores the last range of that type until initCurentDate resets them.
     */
    String rbbSd;
    String zbbSd;
    String ybbSd;
    String rbbEd;
    String zbbEd;
    String ybbEd;
    String zdySd;
    String zdyEd;

    /**
     * Derives every range from the business date in VariableClass.yyrq. The day range and the
     * custom range take the default picker date, the week range takes the first and last day of
     * yyrq's week, and the month range takes the first and last day of its month. The labels are
     * built from the first four characters of the week or month start, which must therefore be the
     * year.
     */
    private void initCurentDate() {

        // sd and ed are overwritten here as well, so the chooser listener and initdata both rely
        // on this call to reset the active query range.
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

        rbbDate.setText(rbbSd);
        ybbDate.setText(String.valueOf(ybbSd).substring(0,4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0,4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0,4) + "." + currentMonth + getStrings(R.string.yue));

        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        // Same value as zdyEd, because both were just set from the day range.
        tvDateEnd.setText(rbbSd);
    }


    /**
     * Sets the popup cursor and type (day, week or month), slides it in from the bottom of the
     * root layout and dims the window to half. The dismiss listener set in initdata restores
     * brightness.
     */
    public void showRyzDatePop(int type, int year, int month, int week, String daY) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, daY);
        customDatePickerRyzPopWindow.setBbTy(type, 0);

        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Applies a date chosen in a popup. It runs on the main thread because it updates views. Each
     * case stores the new bounds for its range type, refreshes that type's label and cursors,
     * queries with the new bounds, and mirrors them into sd and ed. The week and month cases cast
     * objValue3 to objValue5 to Integer, so those events must carry boxed integers there or a
     * ClassCastException follows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(value.objValue);
                zdyEd = String.valueOf(value.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.cjList(zdySd, zdyEd, mtype, searchText);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(value.objValue);
                // A day choice is a one-day range: start and end are the same date.
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.cjList(rbbSd, rbbEd, mtype, searchText);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(value.objValue);
                ybbEd = String.valueOf(value.objValue2);
                // The label joins the year (the first four characters of the start) with the month
                // number from objValue4 and the month suffix.
                ybbDate.setText(String.valueOf(value.objValue).substring(0,4) + "." + value.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) value.objValue3;
                currentMonth = (Integer) value.objValue4;
                currentYear = (Integer) value.objValue5;
                presenter.cjList(ybbSd, ybbEd, mtype, searchText);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(value.objValue);
                zbbEd = String.valueOf(value.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                // The week label uses the week number from objValue3. sd and ed are written before
                // the query here, but the query uses zbbSd and zbbEd directly, so the order has no
                // effect.
                zbbDate.setText(String.valueOf(value.objValue).substring(0,4) + "." + getStrings(R.string.di) + value.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) value.objValue3;
                currentMonth = (Integer) value.objValue4;
                currentYear = (Integer) value.objValue5;
                presenter.cjList(zbbSd, zbbEd, mtype, searchText);
                break;
        }
    }


    /**
     * Running totals filled by bindHz and bindMx. Each bind resets them to zero after showing the
     * sums, so results do not add up across queries.
     */
    private int guoq = 0;  //过期
    private int chongg = 0; //充公
    private int cunj = 0;   //存酒
    private int shul = 0;   //数量
    int hz = 0;
    int mx = 0;

    /**
     * Puts a summary list in the shared recycler and shows the summary header. The three total
     * cells get the sums of the three counts across all rows. The list must not be null, because
     * the loop walks it directly. An empty list gives totals of 0.
     */
    public void bindHz(List<CunjHzItemBean> list) {
        if (hzListAdapter == null) return;
        hzListAdapter.setList(list);
        llHz.setVisibility(View.VISIBLE);
        llMx.setVisibility(View.GONE);
        cjcxRecycle.setAdapter(hzListAdapter);
        for (CunjHzItemBean itemBean : list) {
            guoq += itemBean.get过期();
            chongg += itemBean.get充公();
            cunj += itemBean.get存酒();
        }
        hj1.setText(String.valueOf(guoq));
        hj2.setText(String.valueOf(chongg));
        hj3.setText(String.valueOf(cunj));
        cunj = 0;
        chongg = 0;
        guoq = 0;
    }

    /**
     * Puts a detail list in the shared recycler. Only the third total cell is used, for the summed
     * quantity, so the first two are cleared to avoid leaving summary totals on screen.
     */
    public void bindMx(List<CunjItemBean> list) {
        if (mxListAdapter == null) return;
        mxListAdapter.setList(list);
        cjcxRecycle.setAdapter(mxListAdapter);
        llHz.setVisibility(View.GONE);
        llMx.setVisibility(View.VISIBLE);
        for (CunjItemBean itemBean : list) {
            shul += itemBean.get数量();
        }
        hj1.setText("");
        hj2.setText("");
        hj3.setText(String.valueOf(shul));
        shul = 0;
    }

    /**
     * Opens a system date dialog seeded from sd or ed. The string is taken to be at least 10
     * characters with the year first and a two-digit month and day last. For a 10-character value,
     * the month comes from substring(5,7) and the day from substring(8,10). A shorter value makes
     * the method return without showing anything.
     */
    public void showTimePicker(TextView textView, boolean isBegin) {
        int yearV = 0;
        int monthV = 0;
        int dayV = 0;

        if (isBegin) {
            if (sd.length() < 10) return;
            yearV = Integer.valueOf(sd.substring(0, 4));
            monthV = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            dayV = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) return;
            yearV = Integer.valueOf(ed.substring(0, 4));
            monthV = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            dayV = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are 0-based, which is why the dialog was seeded with monthV -
                // 1. Adding one restores the calendar month, and the month and day are
                // zero-padded, so month 3 day 7 becomes ".03.07".
                ++month;
                String monthE = (month < 10) ? ("0" + month) : String.valueOf(month);
                String dayE = (day < 10) ? ("0" + day) : String.valueOf(day);
                textView.setText(year + "." + monthE + "." + dayE);
                // Both bounds are re-read from the labels, not just the one edited, so sd and ed
                // match what is shown. They are also saved to VariableClass.historySd and
                // historyEd before the query.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd =sd;
                VariableClass.historyEd =ed;
                presenter.cjList(sd, ed, mtype, searchText);
            }
        }, yearV, monthV - 1, dayV);
        // Applies the date limits set by DateUtils before the dialog is shown.
        DateUtils.DatePickerSetMaxAndMin(dialog);
        dialog.show();
    }


    /**
     * Null-checked so a call after the views are gone has no effect.
     */
    public void setRefresh(boolean refresh) {
        if (cjcxSrl != null) {
            cjcxSrl.setRefreshing(refresh);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending search runnable and queued EDIT_OK message, so no query starts after
        // the screen is destroyed.
        editHandler.removeCallbacks(mRunnable);
        editHandler.removeMessages(EDIT_OK);
        EventBus.getDefault().unregister(this);
    }

    /**
     * ButterKnife wires the date labels and the back button. The remaining ids reach this method
     * through the setOnClickListener(this) calls in initDateView.
     */
    @OnClick({R.id.start_data, R.id.end_data, R.id.mLeftRl})
    @Override
    public void onClick(View view) {
        // Lower bound for backward steps, fetched on every click and converted to dotted form with
        // convertToPoint before comparing.
        String maxDate = NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.rbb_date:
                // The three labels open the same popup in day, week or month mode, each seeded
                // with the shared cursors.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // Toggles the range chooser together with its dark overlay. isBbGroupShow records
            // which state is showing.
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
            case R.id.ll_zdy_date:
                // The custom popup is seeded with the current custom bounds and shown with the
                // same slide animation and half dimming as the day/week/month popup.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_syt:
                // Moves the day range back by one day from the label text. The move is refused
                // with a toast when compareDate(maxDate, newDay) returns true. Otherwise the
                // label, the day bounds, the cursors, sd and ed are all updated before the query.
                String newDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxDate), newDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    rbbDate.setText(StringUtils.getText(newDay));
                    rbbSd = newDay;
                    rbbEd = newDay;
                    currentYear = DateUtils.getYear(newDay);
                    currentMonth = DateUtils.getMonth(newDay);
                    currentDay = newDay;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.cjList(sd, ed, mtype, searchText);
                }
                break;
            case R.id.ll_xyt:
                // Forward day step. The limit here is the scene end date from VariableClass, not
                // maxDate.
                newDay = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(newDay, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    rbbDate.setText(StringUtils.getText(newDay));
                    rbbSd = newDay;
                    rbbEd = newDay;
                    currentYear = DateUtils.getYear(newDay);
                    currentMonth = DateUtils.getMonth(newDay);
                    currentDay = newDay;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.cjList(sd, ed, mtype, searchText);
                }
                break;
            case R.id.ll_syz:
                // Backward week step, guarded twice. It is refused if the current week start
                // already passes the maxDate check. Otherwise the new start is clamped to maxDate
                // when it crosses it, so the earliest week can be partial.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    // The previous week's bounds are computed from the cursor before it moves.
                    // Moving the cursor first would skip a week.
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), zbbSd)) {
                        zbbSd = DateUtils.convertToPoint(maxDate);
                    }
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // Week 1 rolls back to the last week of the previous year. From week 1 of year
                    // Y the cursor becomes year Y-1, week getMaxWeeksOfYear(Y-1).
                    if (currentWeek == 1) {
                        currentYear--;
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                    } else {
                        currentWeek--;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.cjList(zbbSd, zbbEd, mtype, searchText);
                }
                break;
            case R.id.ll_xyz:
                // The forward limit is the week of the device's current date in the current year,
                // not the business date. In an earlier year the step is always allowed.
                if ((currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())) && (currentYear == DateUtils.getCurrentYear())) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // After the last week of the year the cursor wraps to week 1 of the next year.
                    // The new bounds were already computed from the old cursor.
                    if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                        currentYear++;
                        currentWeek = 1;
                    } else {
                        currentWeek++;
                    }
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.cjList(zbbSd, zbbEd, mtype, searchText);
                }
                break;
            case R.id.ll_syy:
                // Backward month step, with the same refuse-then-clamp checks against maxDate as
                // the week step.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), ybbSd)) {
                        ybbSd = DateUtils.convertToPoint(maxDate);
                    }
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // January wraps to December of the previous year. For example, year Y month 1
                    // becomes year Y-1 month 12.
                    if (currentMonth == 1) {
                        currentYear--;
                        currentMonth = 12;
                    } else {
                        currentMonth--;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.cjList(ybbSd, ybbEd, mtype, searchText);
                }
                break;
            case R.id.ll_xyy:
                // Forward month steps stop at the device's current month in the current year.
                if ((currentMonth >= DateUtils.getCurrentMonth()) && (currentYear == DateUtils.getCurrentYear())) {

                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT)
                            .show();
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                    ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // December wraps to January of the next year.
                    if (currentMonth == 12) {
                        currentYear++;
                        currentMonth = 1;
                    } else {
                        currentMonth++;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.cjList(ybbSd, ybbEd, mtype, searchText);
                }
                break;
        }
    }

    /**
     * Message code the search runnable sends and the handler waits for.
     */
    int EDIT_OK = 1;
    /**
     * Created during field initialisation on the main thread, so the no-argument Handler posts to
     * the main looper and may touch views. It reads the search box when the message arrives, so
     * the query uses the final text after typing stops.
     */
    private Handler editHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK == msg.what) {
                searchText = etSearch.getText().toString();
                presenter.cjList(sd, ed, mtype, searchText);
            }
        }
    };

    /**
     * Posted with a delay by the text watcher. It only sends the message, so the real work happens
     * in handleMessage.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            editHandler.sendEmptyMessage(EDIT_OK);
        }
    };
    /**
     * Keyword sent with every query. Summary mode keeps it empty, and detail mode fills it from
     * the search box.
     */
    String searchText = "";


    /**
     * Whether the range chooser is open. It starts false and is reset by the dark button and after
     * every range choice.
     */
    boolean isBbGroupShow;

}
