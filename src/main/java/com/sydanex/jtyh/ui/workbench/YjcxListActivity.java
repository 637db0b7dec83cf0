/*
 * A screen that lists per-person records for a chosen date range and shows column totals. The
 * range comes from one of four modes (day, week, month, custom) picked in a radio group, and each
 * mode keeps its own start and end strings. A change to a range from a step button, a popup
 * window's EventBus event, a DatePickerDialog, a mode switch or a pull-to-refresh calls
 * YjcxPresenter.getYjcx; bindData and setRefresh are public so that results and spinner state can
 * be pushed back in. sd and ed always hold the range last sent, and the detail page reuses it when
 * a row is tapped.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YjcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.YjcxItemBean;
import com.sydanex.jtyh.presenter.workbench.YjcxPresenter;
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

public class YjcxListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.yjcx_top)
    CustomTopView yjcxTop;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.yjcx_recycle)
    EmptyRecyclerView yjcxRecycle;
    @BindView(R.id.hj_yj)
    TextView hjYj;
    @BindView(R.id.hj_hj)
    TextView hjHj;
    @BindView(R.id.hj_hycz)
    TextView hjHycz;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.yjcx_srl)
    SwipeRefreshLayout yjcxSrl;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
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
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;


    /**
     * The active query range, as dot-separated date strings; every query path writes these so that
     * refresh, the row click and showTimePicker reuse the last range sent.
     */
    private String sd = "";
    private String ed = "";
    /**
     * Popup for the custom range; its dismiss listener set in initData restores the window
     * brightness after the 0.5 dimming applied when it opens.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /**
     * Tracks whether the mode radio group and its dark overlay are showing, so the ll_bb_choose
     * click can toggle them and every close path can reset it.
     */
    boolean isBbGroupShow;

    /**
     * Per-mode ranges: rbb is day, zbb is week, ybb is month and zdy is custom; switching modes
     * copies the chosen pair into sd and ed.
     */
    String rbbSd, rbbEd, zbbSd, zbbEd, ybbSd, ybbEd, zdySd, zdyEd, currentDay;
    /**
     * Navigation cursor for the step buttons and the day/week/month popup; the week and month
     * steps compute the new range from these values before moving them.
     */
    int currentYear, currentMonth, currentWeek;
    YjcxListAdapter adapter;

    YjcxPresenter presenter;

    /**
     * Static so that jumpToCurrentPage can hand the title to the next instance without using the
     * Intent; initTopView reads it during onCreate.
     */
    static String mTopName;

    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, YjcxListActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }


    /**
     * Setup order matters: initView must bind the date views before initData, because
     * initCurentDate writes into them and the first query uses the sd and ed it produces.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yjcx_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(YjcxListActivity.this);
        }
        // Paired with the unregister call in onDestroy; onMessageEvent receives date choices only
        // while the instance is registered.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    /**
     * The refresh listener calls presenter, which initData assigns later in the same onCreate, so
     * it is set before any swipe can reach the listener.
     */
    private void initView() {
        initDateView();
        llDate.setVisibility(View.VISIBLE);
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        yjcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        yjcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the query for the current sd and ed, not for any mode's
                // default range.
                presenter.getYjcx(sd, ed);
            }
        });
        // Converts 24 dp to pixels for the spinner's end offset, so the spinner position is the
        // same at every screen density.
        yjcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        yjcxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is allowed only when the first visible child's top is at or
                // below the list top, meaning the list is scrolled to the start; an empty list
                // counts as 0 and so keeps refresh on.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                yjcxSrl.setEnabled(topRowVerticalPosition >= 0);

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    /**
     * initCurentDate must run first, because it fills sd and ed, which the two text views and the
     * first getYjcx call then use.
     */
    private void initData() {
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new YjcxPresenter(this);
        presenter.getYjcx(sd, ed);
        // The adapter begins with a null list; bindData supplies the rows later.
        adapter = new YjcxListAdapter(null, YjcxListActivity.this);
        adapter.setOnItemClickListener(new YjcxListAdapter.OnItemClickListener() {
            @Override
            public void onClick(YjcxItemBean t) {
                // A null item is ignored; otherwise the detail page opens with the current sd and
                // ed plus the item's 工号 and 姓名 values run through StringUtils.getText.
                if (t == null)
                    return;
                DfyjDetailListActivity.jumpToCurrentPage(YjcxListActivity.this, sd, ed, StringUtils.getText(t.get工号()), StringUtils.getText(t.get姓名()));
            }
        });
        yjcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        yjcxRecycle.setAdapter(adapter);
        yjcxRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YjcxListActivity.this, 1.0f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YjcxListActivity.this, 1.0f);
            }
        });
        // Outside-touch dismissal fires the same dismiss listeners, so the window brightness is
        // restored whichever way a popup closes.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        yjcxTop.initData(customTopBean);
        yjcxTop.notifyDataSetChanged();
        yjcxTop.hideHomePic();
    }

    /**
     * Every click here is routed to onClick, which dispatches on the view id.
     */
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
        // An alpha of 0x7F (127 of 255) makes the overlay's foreground about half transparent; the
        // null check skips layouts that have no foreground drawable.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(0x7F);
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Hides every mode's check mark and date row first, so that only the chosen mode's
                // pair is shown afterwards.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        // Each branch calls initCurentDate, which resets every mode to its default
                        // range, so re-selecting a mode drops any earlier stepping in it before
                        // sd, ed and the query take that mode's default pair.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getYjcx(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getYjcx(zbbSd, zbbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getYjcx(zdySd, zdyEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getYjcx(ybbSd, ybbEd);
                        break;
                }
                // Selecting a mode also closes the chooser and the overlay, keeping isBbGroupShow
                // in line with what is visible.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the check marks and date rows of all four modes; the caller then shows the row for the
     * chosen mode.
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
     * Rebuilds every mode's default range from VariableClass.yyrq: day and custom use
     * newDatePickerDeafaultDate, week and month use the week or month that contains yyrq.
     */
    private void initCurentDate() {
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
        // The week and month starts are replaced by the limit from NimApplication.getMaxQueryDate
        // whenever compareDate holds for the pair (limit, start), and the ends are replaced by
        // yyrq whenever it holds for (end, yyrq).
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),
                zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),
                ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        rbbDate.setText(rbbSd);
        // The week and month labels take the year from the first four characters of the start
        // string, so a start string must begin with a four-digit year.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts as the single default day, so tvDateEnd showing rbbSd matches
        // zdyEd.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * One popup serves day, week and month picking; bbTy selects the mode and the cursor values
     * set what it shows first. The window is dimmed to 0.5 while the popup is open.
     */
    public void showRyzDatePop(int bbTy, int currentYear, int currentMonth, int currentWeek, String day) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, day);
        customDatePickerRyzPopWindow.setBbTy(bbTy, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread, so each branch may update views directly; every branch saves that
     * mode's new range, updates its label and cursor, queries, and copies the range into sd and
     * ed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getYjcx(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            // A day choice sends only objValue, so the start and end are the same day; year and
            // month are parsed from that string, and currentWeek is left as it was.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getYjcx(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));
                // objValue3 to objValue5 are unboxed by cast, so the sender must supply week,
                // month and year as Integer values.
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.getYjcx(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + getStrings(R.string.di) + event.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.getYjcx(zbbSd, zbbEd);
                break;
        }
    }

    /**
     * Running sums used only inside bindData; they are reset to zero after being shown, so each
     * new list is totalled from zero.
     */
    double hej, hycz, yej;

    /**
     * The list must be non-null, since the for-each loop iterates it. For rows with 业绩 values of
     * 10.5 and 4.5, yej becomes 15.0 before Utils.getInteger formats it.
     */
    public void bindData(List<YjcxItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        for (YjcxItemBean itemBean : list) {
            yej += itemBean.get业绩();
            hycz += itemBean.get会员充值();
            hej += itemBean.get合计();
        }
        hjHj.setText(Utils.getInteger(hej));
        hjHycz.setText(Utils.getInteger(hycz));
        hjYj.setText(Utils.getInteger(yej));
        hej = 0.00;
        hycz = 0.00;
        yej = 0.00;
    }

    public void setRefresh(boolean b) {
        yjcxSrl.setRefreshing(b);
    }

    /**
     * Opens a date dialog preset from sd (start) or ed (end); a string shorter than 10 characters
     * skips the dialog.
     */
    public void showTimePicker(final TextView textView, boolean isSd) {
        int selectYear = 0, selectMonth = 0, selectDay = 0;
        //获取年月日
        if (isSd) {
            if (sd.length() < 10) {
                return;
            }
            // The fields are read by position: for a date string of 10 characters the year is
            // characters 0-3, the month is characters 5-6 and the day is characters 8-9.
            selectYear = Integer.valueOf(sd.substring(0, 4));
            selectMonth = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            selectDay = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) {
                return;
            }
            selectYear = Integer.valueOf(ed.substring(0, 4));
            selectMonth = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            selectDay = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        //新建一个时间选择器
        DatePickerDialog picker = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so one is added; values below 10 are
                        // zero-padded, so year 2024, month index 2, day 5 becomes the text
                        // 2024.03.05.
                        month = month + 1;
                        String mon = String.valueOf(month);
                        String day2 = String.valueOf(day);
                        if (month < 10) {
                            mon = "0" + month;
                        }
                        if (day < 10) {
                            day2 = "0" + day;
                        }

                        textView.setText(year + "." + mon + "." + day2);

                        //获取之前选择的时间
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;

                        presenter.getYjcx(sd, ed);
                    }
                },
                selectYear, selectMonth - 1, selectDay);
        // DateUtils.DatePickerSetMaxAndMin applies its bounds to the dialog before it is shown.
        DateUtils.DatePickerSetMaxAndMin(picker);
        picker.show();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read once per click and used as the lower limit by the back-step cases for day, week and
        // month.
        String maxQueryDate = NimApplication.getMaxQueryDate();

        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_xyt:
                // Stepping to the next day is refused with a toast when compareDate holds for the
                // pair (nextDay, VariableClass.sceneEd); otherwise the day range, cursor, sd and
                // ed all move to nextDay.
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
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
                presenter.getYjcx(rbbSd, rbbEd);
                break;
            case R.id.ll_syt:
                // Stepping back is refused when compareDate holds for the pair (limit, beforeDay),
                // where the limit is the max query date converted to dot form.
                String beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), beforeDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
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
                presenter.getYjcx(rbbSd, rbbEd);
                break;
            // The move is refused when currentWeek has reached this week of the current year;
            // otherwise the next-week range is computed. After the last week of the year, counting
            // wraps to week 1 of the next year.
            case R.id.ll_xyz:
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())&&currentYear==DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new range is computed from the cursor before it advances, so the cursor
                // update must come after these two calls.
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getYjcx(zbbSd, zbbEd);
                break;
            case R.id.ll_syz:
                // The step back is refused outright when the current week start already meets the
                // limit under compareDate2. Otherwise the previous week's start is computed and,
                // if it passes the limit, replaced by it, so a partial first week is still
                // queried.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Moving back from week 1 of year Y gives year Y-1, and the year is decremented
                // before getMaxWeeksOfYear so that the week count is taken from Y-1.
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getYjcx(zbbSd, zbbEd);
                break;
            case R.id.ll_xyy:
                // Forward stepping stops once the cursor reaches DateUtils's current month in its
                // current year; an earlier year is never blocked.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                // As with weeks, the next month's range comes from the cursor before the cursor
                // moves; month 12 of year Y rolls to month 1 of Y+1.
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getYjcx(ybbSd, ybbEd);
                break;
            case R.id.ll_syy:
                // Uses the same pattern as the week back-step: refuse if the current month start
                // already meets the limit, otherwise compute the previous month and replace its
                // start with the limit when it passes it.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 1 of year Y rolls back to month 12 of year Y-1, and the label is then
                // rebuilt from the updated cursor.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getYjcx(ybbSd, ybbEd);
                break;
            // Toggles the mode chooser together with its dark overlay, and keeps isBbGroupShow in
            // step with both.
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
                // The custom popup opens on the current custom range and dims the window; the
                // dismiss listener set in initData restores it.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
        }

    }

}
