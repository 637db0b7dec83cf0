/*
 * Shows a list of records for a date range with footer totals, and lets the user pick that range
 * as a day, a week, a month or a custom span. jumpToCurrentPage stores a title and an entry type
 * in static fields; onCreate then binds views, registers for EventBus, and runs initView,
 * initTopView and initData in that order. The query range lives in sd and ed. Each mode keeps its
 * own start and end strings, and currentYear, currentMonth, currentWeek and currentDay act as a
 * shared cursor for the arrow buttons and pop-ups. Every mode switch, arrow click, picker result,
 * pull-to-refresh or date event updates sd and ed and calls presenter.getLfcx(sd, ed, lfr, mType),
 * while bindData and setRefresh are the public methods that fill the list, the totals and the
 * spinner.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.LfcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.LfcxItemBean;
import com.sydanex.jtyh.presenter.workbench.LfcxPresenter;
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

public class LfcxListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Entry types accepted by jumpToCurrentPage; initData maps each one to the mType and lfr
     * values that are sent with every query.
     */
    public static final int TYPE_LFCX = 1;
    public static final int TYPE_WDLF = 2;
    public static final int TYPE_BZLF = 3;
    /**
     * Static so that jumpToCurrentPage can set it before an instance exists; it starts as
     * TYPE_LFCX and keeps the last value set across launches.
     */
    private static int mEntryType = TYPE_LFCX;
    @BindView(R.id.lfcx_top)
    CustomTopView lfcxTop;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.hj_xf)
    TextView hjXf;
    @BindView(R.id.hj_zs)
    TextView hjZs;
    @BindView(R.id.hj_zk)
    TextView hjZk;
    @BindView(R.id.hj_tf)
    TextView hjTf;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.lfcx_recycle)
    EmptyRecyclerView lfcxRecycle;
    @BindView(R.id.lfcx_srl)
    VerticalSwipeRefreshLayout lfcxSrl;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    /**
     * Current query range passed to every getLfcx call; the date picker writes it as a
     * ten-character year.month.day string with dots, and showTimePicker refuses to open for a
     * shorter string.
     */
    public String sd = "";
    public String ed = "";
    LfcxListAdapter adapter;
    LfcxPresenter presenter;
    /**
     * Query parameters chosen once in initData from mEntryType; because they are static they
     * outlive the instance and keep their previous values if mEntryType matches no case.
     */
    private static String mType;
    public static String lfr;
    /**
     * Title for the top bar, set by jumpToCurrentPage and read in initTopView.
     */
    static String mTopName;
    /**
     * Two bottom pop-ups: the first edits the custom start and end, the second picks a single day,
     * week or month; both are created in initData and undim the window when dismissed.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * Per-mode ranges: arrows, pop-ups and events update only the active mode's pair and then copy
     * it into sd and ed; in the day mode start always equals end.
     */
    String zdySd, zdyEd, rbbSd, rbbEd, zbbSd, zbbEd, ybbSd, ybbEd, currentDay;
    /**
     * Cursor used by the arrow buttons and passed to the day/week/month pop-up; the arrows move it
     * one step at a time with year wrap-around.
     */
    int currentYear, currentMonth, currentWeek;

    /**
     * Starts the activity and then sets the statics; onCreate runs only after this call has
     * returned on the main thread, so it still sees the new title and type.
     */
    public static void jumpToCurrentPage(Context mContext, String topName, int type) {
        mContext.startActivity(new Intent(mContext, LfcxListActivity.class));
        mTopName = topName;
        mEntryType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lfcx_layout);
        ButterKnife.bind(this);
        // The watermark is drawn only when the application-wide flag equals "1"; equals is called
        // on the flag itself, so it must be non-null here.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives date events
        // only while the activity is alive.
        EventBus.getDefault().register(this);
        // Order matters: initData relies on views bound above, and it creates the presenter that
        // the refresh and radio listeners call later.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        //设置动画的颜色
        lfcxSrl.setColorSchemeColors(
                getResources().getColor(R.color.color_FF4B65));
        //设置刷新监听
        lfcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the query with whatever sd, ed, lfr and mType hold at
                // that moment.
                presenter.getLfcx(sd, ed, lfr, mType);
            }
        });
        //设置下拉的高度
        lfcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

    }

    private void initDateView() {
        // All arrow rows, date labels, the chooser row and the overlay button share this
        // activity's onClick, which dispatches on the view id.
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

        // Gives the dim overlay a half-transparent foreground (0x7f is 127 of 255); the null check
        // skips this when the layout supplies no foreground.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(0x7f);

        // Each selection hides every check mark and row, resets all mode ranges and the cursor
        // through initCurentDate, shows the chosen mode's row, copies its pair into sd and ed and
        // queries. Because of that reset, a mode picked again starts from the default dates, not
        // from where its arrows last left it.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int id) {
                allCheckCancle();
                switch (id) {
                    case R.id.rbb_radio:   //日报表
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getLfcx(sd, ed, lfr, mType);
                        break;
                    case R.id.zbb_radio: //周报表
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getLfcx(sd, ed, lfr, mType);
                        break;
                    case R.id.ybb_radio: //月报表
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getLfcx(sd, ed, lfr, mType);
                        break;
                    case R.id.zdy_radio: //自定义
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getLfcx(sd, ed, lfr, mType);
                        break;
                }
                // Any selection also closes the chooser and its overlay and keeps isBbGroupShow in
                // step with their visibility, including for ids not handled by the switch.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    //报表选中全部不选中
    public void allCheckCancle() {
        // Hides all four check marks and all four mode rows so that the radio listener can then
        // show just the selected one.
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
        // Resets the query range and every mode: the day and custom ranges become
        // newDatePickerDeafaultDate, while the cursor and the week and month ranges are derived
        // from VariableClass.yyrq.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);   //当前年
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq); //当前月
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq); //当前周
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        // The week range is the first and last day for the year and week number taken from yyrq;
        // the month range below is built the same way from its year and month.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        rbbDate.setText(rbbSd);
        // Labels take the first four characters of the range start as the year, then the cursor
        // month or week with a localized suffix, so each start string must have at least four
        // characters.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // The custom range starts as the single default day, and both custom labels show that day.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    private void initData() {
        // initCurentDate must run first because it sets the sd and ed used by the two date fields
        // and the first query.
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        // The presenter is created before the switch because two entry types read the user info
        // held by it.
        presenter = new LfcxPresenter(this);
        // TYPE_LFCX queries with mType "1" and an empty lfr, TYPE_WDLF keeps "1" but passes getGh
        // of the user, and TYPE_BZLF uses "2" with get部门代码 from the employee info.
        switch (mEntryType) {
            case TYPE_LFCX:
                mType = "1";
                lfr = "";
                break;
            case TYPE_WDLF:
                mType = "1";
                lfr = presenter.userInfo.getGh();
                break;
            case TYPE_BZLF:
                mType = "2";
                lfr = presenter.userInfo.getEmployeeInfo().get部门代码();
                break;
        }
        presenter.getLfcx(sd, ed, lfr, mType);
        // The adapter starts with a null list; bindData supplies the rows later, and setEmptyView
        // hands the empty text view to the list.
        adapter = new LfcxListAdapter(null, this);
        lfcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lfcxRecycle.setAdapter(adapter);
        lfcxRecycle.setEmptyView(emptyView);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both dismiss listeners restore full brightness, reversing the turnDark(0.5f) applied
        // when each pop-up is opened.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(LfcxListActivity.this, 1.0f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(LfcxListActivity.this, 1.0f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    private void initTopView() {
        // The top bar is built from mTopName with this activity as the second argument, and its
        // home icon is hidden.
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        lfcxTop.initData(bean);
        lfcxTop.notifyDataSetChanged();
        lfcxTop.hideHomePic();
    }

    /**
     * Running totals used only inside bindData and zeroed at its end, so each call sums only its
     * own list.
     */
    int zs, zk, tf, xf;

    /**
     * Replaces the list rows and recomputes the footer totals; data must be non-null because it is
     * iterated. For two rows with get赠送 values 3 and 5, zs becomes 8, is shown, and is then reset.
     */
    public void bindData(List<LfcxItemBean> data) {
        adapter.setList(data);
        adapter.notifyDataSetChanged();
        for (LfcxItemBean bean : data) {
            zs += bean.get赠送();
            zk += bean.get折扣();
            tf += bean.get台费();
            xf += bean.get消费();
        }
        hjZs.setText(String.valueOf(zs));
        // The count label is a localized prefix followed by the number of rows, for example the
        // prefix plus "2" for two rows.
        hjShul.setText(getStrings(R.string.hj) + String.valueOf(data.size()));
        hjTf.setText(String.valueOf(tf));
        hjXf.setText(String.valueOf(xf));
        hjZk.setText(String.valueOf(zk));
        zs = 0;
        tf = 0;
        xf = 0;
        zk = 0;
    }

    /**
     * Public so the pull-to-refresh spinner can be started or stopped from outside this class.
     */
    public void setRefresh(boolean isRefresh) {
        lfcxSrl.setRefreshing(isRefresh);
    }

    /**
     * Opens the system date picker seeded from sd or ed and writes the chosen day into textV; a
     * string shorter than ten characters makes it return without showing anything.
     */
    public void showTimePicker(final TextView textV, boolean isSd) {
        Integer year;
        Integer month;
        Integer day;
        if (isSd) {
            if (sd.length() < 10) {
                return;
            }
            // The year is the first four characters, the month is the two characters ending three
            // before the end, and the day is the last two; for a ten-character string these are
            // indexes 0-3, 5-6 and 8-9.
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
        // DatePickerDialog counts months from 0, so the parsed month is passed in as month - 1.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                String mo, da;
                // The returned month is zero-based, so 1 is added and single digits get a leading
                // zero: month index 4 becomes "05", and day 7 becomes "07".
                if (month + 1 < 10) {
                    mo = "0" + String.valueOf(month + 1);
                } else {
                    mo = String.valueOf(month + 1);
                }
                if (day < 10) {
                    da = "0" + String.valueOf(day);
                } else {
                    da = String.valueOf(day);
                }
                textV.setText(year + "." + mo + "." + da);
                // Both fields are re-read so that sd and ed match the two visible dates whichever
                // one was edited; they are also copied to VariableClass.historySd and historyEd
                // before the query.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.getLfcx(sd, ed, lfr, mType);
            }

        }, year, month - 1, day);
        // DateUtils limits the selectable range of the dialog before it is shown.
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);
        datePickerDialog.show();
    }


    /**
     * 接收传递过来的消息。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventValue) {
        // Runs on the main thread, so views can be updated directly. Each event type stores its
        // range in that mode's pair, refreshes the label and cursor, copies the pair into sd and
        // ed and queries; any other type is ignored.
        switch (eventValue.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:  //自定义的后返回调用当前设置时间--刷新当前网络请求。
                // objValue is the start and objValue2 the end; String.valueOf turns a null value
                // into the text "null" instead of failing.
                zdySd = String.valueOf(eventValue.objValue);
                zdyEd = String.valueOf(eventValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                sd = zdySd;
                ed = zdyEd;
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            case EventBusValue.TYPE_RQXZ_R:    //选中日报表
                // A day event carries one date that is used as both start and end; the cursor year
                // and month are parsed from it, and currentWeek is left unchanged.
                rbbSd = String.valueOf(eventValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                sd = rbbSd;
                ed = rbbEd;
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            case EventBusValue.TYPE_RQXZ_Y:   //选中月报表
                ybbSd = String.valueOf(eventValue.objValue);
                ybbEd = String.valueOf(eventValue.objValue2);
                // The month label uses the first four characters of objValue as the year and
                // objValue4 as the month number.
                ybbDate.setText(String.valueOf(eventValue.objValue).substring(0, 4) + "." + eventValue.objValue4 + getStrings(R.string.yue));
                // objValue3, objValue4 and objValue5 are unboxed as week, month and year, so the
                // event must carry Integer values there or the cast throws.
                currentWeek = (int) eventValue.objValue3;
                currentMonth = (int) eventValue.objValue4;
                currentYear = (int) eventValue.objValue5;
                sd = ybbSd;
                ed = ybbEd;
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            case EventBusValue.TYPE_RQXZ_Z:   //选中周报表
                zbbSd = String.valueOf(eventValue.objValue);
                zbbEd = String.valueOf(eventValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                // The week label takes the year from objValue and the week number from objValue3.
                zbbDate.setText(String.valueOf(eventValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) + eventValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) eventValue.objValue3;
                currentMonth = (int) eventValue.objValue4;
                currentYear = (int) eventValue.objValue5;
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
        }
    }

    /* 仅日月周报表样式*/
    public void showRyzDatePop(int type, int cyear, int cmonth, int cweek, String cday) {
        // Passes the cursor to the pop-up, selects the day, week or month mode through type, shows
        // it at the bottom of the root layout and dims the window to half brightness until its
        // dismiss listener restores it.
        customDatePickerRyzPopWindow.setCurrentTime(cyear, cmonth, cweek, cday);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so that the bus stops delivering events to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * True while the mode chooser and its dim overlay are visible; every path that shows or hides
     * them also updates this flag.
     */
    boolean isBbGroupShow;

    @Override
    public void onClick(View v) {
        // Read on every click, but only the previous-day, previous-week and previous-month
        // branches use it as a limit.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_bb_choose:
                // Toggles the chooser and overlay together, using the flag instead of querying
                // view visibility.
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
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            // Tapping the overlay button closes the chooser in the same way as a mode selection,
            // but leaves the range unchanged.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // Seeds the custom pop-up with the current custom pair; the custom range itself
            // changes only when a TYPE_RQXZ_ZDY event reaches onMessageEvent.
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.ll_syt:   //上一天
                // Steps back one day from the shown day label. If compareDate returns true for
                // maxQueryDate (in dot form) against the new day, a toast is shown and nothing
                // changes; otherwise the day pair, the cursor year, month and day, sd and ed all
                // move to the new day before the query.
                String rstr = rbbDate.getText().toString();  //当日
                String beforePickerDate = DateUtils.getBeforeDay(rstr);
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), beforePickerDate)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(beforePickerDate));
                rbbSd = beforePickerDate;
                rbbEd = beforePickerDate;
                currentYear = DateUtils.getYear(beforePickerDate);
                currentMonth = DateUtils.getMonth(beforePickerDate);
                currentDay = beforePickerDate;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            case R.id.ll_xyt:  //下一天
                // Mirrors the backward step, but checks the new day against VariableClass.sceneEd
                // instead.
                String nextPickerDate = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(nextPickerDate, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(nextPickerDate));
                rbbSd = nextPickerDate;
                rbbEd = nextPickerDate;
                currentYear = DateUtils.getYear(nextPickerDate);
                currentMonth = DateUtils.getMonth(nextPickerDate);
                currentDay = nextPickerDate;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            case R.id.ll_syz: //上一周
                // Checks the limit twice: first the current week start, which blocks the step
                // entirely, then the newly computed start, which is replaced by the limit when
                // compareDate2 flags it.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The range is computed from the cursor before it moves, and only then does the
                // cursor step back; week 1 of year Y becomes week getMaxWeeksOfYear(Y-1) of year
                // Y-1.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                if (currentWeek == 1) {
                    currentYear -= 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                // The label is built from the cursor, not from zbbSd, so a clamped start does not
                // change it.
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            case R.id.ll_xyz:  //下一周
                // Forward stepping stops once the cursor week reaches the week of today in the
                // current year; a cursor in an earlier year can always move forward.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                // As in the backward step, the range uses the old cursor, and the last week of a
                // year wraps to week 1 of the next year.
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear += 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            case R.id.ll_syy: //上一月
                // Applies the same two-stage limit check as the week branch, this time to the
                // month start.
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
                // Month 1 wraps to month 12 of the previous year; for example year Y month 1
                // becomes year Y-1 month 12.
                if (currentMonth == 1) {
                    currentYear -= 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            case R.id.ll_xyy: //下一月
                // Blocked once the cursor is at or past the current month in the current year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 12 wraps to month 1 of the next year; any other month simply increases by
                // one.
                if (currentMonth == 12) {
                    currentYear += 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getLfcx(sd, ed, lfr, mType);
                break;
            default:
                break;
        }
    }
}
