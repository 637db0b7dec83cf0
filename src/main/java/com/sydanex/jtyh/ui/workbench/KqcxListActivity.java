/*
 * Shows attendance counts per department for one selected date and time window. On creation it
 * defaults to the date in VariableClass.yyrq and to the window from midnight to the current
 * minute. It then asks KqcxPresenter.qdjl to query with the date, start and end. The date picker,
 * both time pickers and pull-to-refresh each change sd, start or end, then re-run that same query.
 * bindData fills the list and the three totals, and setRefresh drives the swipe spinner. Taps on a
 * row open a detail screen that receives the current sd, plus start and end where needed.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.KqcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.KqcxItemBean;
import com.sydanex.jtyh.net.Entity.YgBmItemBean;
import com.sydanex.jtyh.presenter.workbench.KqcxPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class KqcxListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The selected date, written as year-month-day with zero-padded two-digit month and day.
     * showDatePicker reads it back by character position, and every detail screen receives it.
     */
    public String sd;
    @BindView(R.id.kqcx_top)
    CustomTopView kqcxTop;
    @BindView(R.id.data)
    TextView data;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.kqcx_recycle)
    EmptyRecyclerView kqcxRecycle;
    @BindView(R.id.kqcx_srl)
    SwipeRefreshLayout kqcxSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    /**
     * 10*365*24*60*60 is evaluated as int (315,360,000). Only the final multiplication by 1000L
     * widens it to long, so the result is 315,360,000,000 without int overflow.
     */
    long tenYears = 10 * 365 * 24 * 60 * 60 * 1000L;
    /**
     * start and end hold the time window as hour:minute:second text and are passed unchanged to
     * the presenter.
     */
    String start = "";
    String end = "";
    @BindView(R.id.zrs)
    TextView zrs;
    @BindView(R.id.cqs)
    TextView cqs;
    @BindView(R.id.wcq)
    TextView wcq;
    @BindView(R.id.ll_xf)
    LinearLayout llXf;
    @BindView(R.id.ll_cz)
    LinearLayout llCz;
    /**
     * Running totals used only inside bindData, which resets them to 0 after display.
     */
    private int wc;
    private int cq;
    private int zr;
    KqcxPresenter presenter;
    KqcxListAdapter adapter;
    private TimePickerDialog timepickerdialog;
    /**
     * Static, so the value is shared by all instances. initTopView uses whatever the most recent
     * jumpToCurrentPage call stored.
     */
    static String mTopName;

    /**
     * @param context    上下文
     * @param mopTopName 顶部栏  标题以及跳转携带信息
     */
    public static void jumpToCurrentPage(final Context context, String mopTopName) {
        Intent intent = new Intent(context, KqcxListActivity.class);
        context.startActivity(intent);
        // The title is stored after startActivity. This screen reads it later, in initTopView
        // during onCreate.
        mTopName = mopTopName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kqcx_layout);
        // Binding has to come first because initView, initdata and initTopView all use the bound
        // views.
        ButterKnife.bind(this);
        initView();
        initdata();
        initTopView();
        // 如果是开启水印
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    /**
     * 初始化控件的属性
     */
    private void initView() {
        kqcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        kqcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh repeats the query with the current date and window. presenter
                // is assigned in initdata, which onCreate runs right after initView.
                presenter.qdjl(sd, start, end);
            }
        });
        // Converts 24dp to pixels for the spinner's end position. For example, on a density-2
        // screen it sits 48px from the top.
        kqcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        kqcxRecycle.setEmptyView(emptyView);
    }

    /**
     * 初始化数据
     */
    public void initdata() {
        sd = VariableClass.yyrq;
        start = "00:00:00";
        // end is the current hour:minute from DateUtils with ":00" appended, so both bounds share
        // the hour:minute:second form.
        end = DateUtils.getHourAndMinute() + ":00";
        startTime.setText(start);
        endTime.setText(end);
        data.setText(sd);
        presenter = new KqcxPresenter(this);
        presenter.qdjl(sd, start, end);
        adapter = new KqcxListAdapter(null, this);
        // A tap on the department name opens the department detail list. A tap on the row opens
        // the second-level list when the bean has sub-department beans, and the department detail
        // otherwise. A tap on the absence count opens a list that also receives start and end.
        adapter.setOnViewClickListener(new KqcxListAdapter.onViewClickListener() {
            @Override
            public void onClick(int id, YgBmItemBean bean) {
                switch (id) {
                    case R.id.bm:
                        KqcxbmmxListActivity.jumpToCurrentPage(KqcxListActivity.this, sd, bean.get部门代码(), bean.get部门全称());
                        break;
                    case R.id.ll_item:

                        if (bean.getYgBmItemBeans() != null && bean.getYgBmItemBeans().size() > 0) {

                            KqcxSecondListActivity.jumpToCurrentPage(KqcxListActivity.this, bean.getYgBmItemBeans(), bean.get部门全称(), sd);
                        } else {
                            KqcxbmmxListActivity.jumpToCurrentPage(KqcxListActivity.this, sd, bean.get部门代码(), bean.get部门全称());
                        }
                        break;
                    case R.id.wcq:
                        KqcxWcqmxListActivity.jumpToCurrentPage(KqcxListActivity.this, sd, start, end, bean.get部门代码(), bean.get部门全称());
                        break;
                }
            }
        });
        kqcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        kqcxRecycle.setAdapter(adapter);
    }

    /**
     * 重置adapter的数据
     */
    public void bindData(List<YgBmItemBean> queryData) {
        // A null list makes the for-each throw NullPointerException, and so does an item without a
        // KqcxItemBean.
        adapter.setList(queryData);
        adapter.notifyDataSetChanged();
        for (YgBmItemBean ygListItem : queryData) {
            KqcxItemBean itemBean = ygListItem.getKqcxItemBean();
            zr = zr + itemBean.get人数();
            cq = cq + itemBean.get出勤人数();
            // Absence is computed as people minus present. For example, departments with 10/8 and
            // 5/5 give totals of 15, 13 and 2.
            wc = wc + (itemBean.get人数() - itemBean.get出勤人数());
        }
        zrs.setText(String.valueOf(zr));
        cqs.setText(String.valueOf(cq));
        wcq.setText(String.valueOf(wc));
        // Resetting the totals keeps the next bindData call from adding onto the previous result.
        zr = 0;
        cq = 0;
        wc = 0;
    }


    /**
     * 初始化标题栏
     */
    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        kqcxTop.initData(bean
        );
        kqcxTop.notifyDataSetChanged();
        kqcxTop.hideHomePic();
    }

    /**
     * 弹出日期选择框
     *
     * @param textView 控件
     */
    public void showDatePicker(TextView textView) {
        // A date shorter than 10 characters opens no dialog. Otherwise the year comes from the
        // first four characters, the month from the two characters five places from the end, and
        // the day from the last two.
        if (sd.length() < 10) {
            return;
        }
        int year = Integer.valueOf(sd.substring(0, 4));
        int month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
        int day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // DatePicker months are 0-based. One is added here, and one is subtracted when the
                // dialog is opened.
                monthOfYear += 1;
                // Zero-padding keeps the fixed positions that the parsing above relies on.
                String month = monthOfYear < 10 ? "0" + monthOfYear : String.valueOf(monthOfYear);
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : String.valueOf(dayOfMonth);
                textView.setText(year + "-" + month + "-" + day);
                sd = year + "-" + month + "-" + day;
                presenter.qdjl(sd, start, end);
            }
        }, year, month - 1, day);
        DateUtils.DatePickerSetKqqdMaxAndMin(datePickerDialog);
        datePickerDialog.show();
    }

    /**
     * 弹出时间选择器
     */
    public void showTimePickerDialog(Activity activity, TextView tv, int hour, int minute, boolean isStar) {
        TimePickerDialog dialog = new TimePickerDialog(
                activity,AlertDialog.THEME_HOLO_LIGHT,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int HourOfDay, int minute) {

                        String hour = HourOfDay < 10 ? "0" + HourOfDay : String.valueOf(HourOfDay);
                        String min = minute < 10 ? "0" + minute : String.valueOf(minute);

                        // Only the field being changed gets the new value. The other field keeps
                        // its displayed text, so both bounds are always checked together.
                        String s = isStar ? hour + ":" + min : startTime.getText().toString();
                        String s1 = isStar ? endTime.getText().toString() : hour + ":" + min;
                        // When start is not before end, a toast is shown and nothing is stored or
                        // queried. For example, choosing start 09:00 while end shows 08:30:00 is
                        // rejected.
                        if ((DateUtils.compareDateHengg(s, s1, DateUtils.SHIFEN)) >= 0) {
                            Toast.makeText(KqcxListActivity.this, getStrings(R.string.kssjbxxyjssj), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Seconds are always written as ":00". Both bounds are then re-read from
                        // their views, so start and end match the screen before the query.
                        tv.setText(hour + ":" + min + ":00");
                        start = startTime.getText().toString();
                        end = endTime.getText().toString();

                        presenter.qdjl(sd, start, end);
                    }
                },
                hour,
                minute,
                true);
        dialog.show();
    }

    @Override
    @OnClick({R.id.mLeftRl, R.id.data, R.id.start_time, R.id.end_time})
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.data:
                showDatePicker(data);
                break;
            case R.id.start_time:
                // The start picker opens at 00:00 and the end picker opens at the current time,
                // both in 24-hour mode.
                showTimePickerDialog(this, startTime, 0, 0, true);
                break;
            case R.id.end_time:
                showTimePickerDialog(this, endTime, DateUtils.getCurrentHour(), DateUtils.getCurrentMinute(), false);
                break;

        }
    }

    public void setRefresh(boolean refresh) {
        // Checks for null so the call does nothing if the layout has not been bound.
        if (kqcxSrl != null) {
            kqcxSrl.setRefreshing(refresh);
        }
    }
}
