/*
 * Shows a list fetched by presenter.getXfcx for a start/end date range and sums each item's get服务费
 * value into a total. The fields sd and ed hold the range currently on screen. There are four
 * range modes: rbb (one day), zbb (one week), ybb (one month) and zdy (custom). Each mode keeps
 * its own start and end, and the cursor currentYear/currentMonth/currentWeek/currentDay drives the
 * step buttons and the picker popups. Radio selection, step clicks, picker popups (whose replies
 * arrive through EventBus) and the two DatePickerDialog views each update the mode state, copy it
 * into sd and ed, and query again. The results come back through bindData.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.XfcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.XfcxItemBean;
import com.sydanex.jtyh.presenter.workbench.GratuityQueryPresenter;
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
 * All registered views share one onClick handler, which dispatches on the view id.
 */
public class XfcxListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.xfcx_top)
    CustomTopView xfcxTop;
    @BindView(R.id.xfcx_recycle)
    EmptyRecyclerView xfcxRecycle;
    @BindView(R.id.xfcx_srl)
    SwipeRefreshLayout xfcxSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    /**
     * Range used by swipe-to-refresh and shown by the date views. Every mode switch, step and
     * picker reply overwrites it. It stays empty until initCurentDate runs in initData.
     */
    private String sd = "";
    private String ed = "";
    /**
     * Null until initData creates it. Every handler that queries depends on initData having run
     * during onCreate.
     */
    public GratuityQueryPresenter presenter;
    XfcxListAdapter adapter;
    /**
     * Running total used only inside bindData. It is reset to 0 after each display, so each result
     * list is summed from zero.
     */
    int xiaof;

    /**
     * Static, so the name given to jumpToCurrentPage reaches the new instance without going
     * through the Intent. initTopView reads it for the title bar.
     */
    static String mTopName;

    public static void jumpToCurrentPage(Context context, String name) {
        Intent intent = new Intent(context, XfcxListActivity.class);
        context.startActivity(intent);
        mTopName = name;
    }

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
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
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    /**
     * Popup for the zdy range. The other popup serves the day, week and month modes, and the type
     * passed to it selects which.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * Separate start/end per mode, so switching modes or stepping one mode leaves the other ranges
     * as they were.
     */
    String rbbSd;
    String rbbEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    /**
     * Cursor for the week and month step buttons and for seeding the popup. Each step moves it by
     * one unit, with wrap-around at year boundaries.
     */
    int currentWeek;
    int currentMonth;
    String currentDay;
    int currentYear;
    String zdySd;
    String zdyEd;
    /**
     * True while the mode radio group and the dark overlay are shown. ll_bb_choose toggles it, and
     * dark_button and any mode selection clear it.
     */
    boolean isBbGroupShow;

    /**
     * Binding must come first because every later step touches bound views. Registering with
     * EventBus before initData means popup replies have a receiver once the popups exist. initView
     * only wires listeners; the first query happens in initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xfcx_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        initDateView();

        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        llDate.setVisibility(View.VISIBLE);


        // Spinner color and a pull distance are set here. Refresh re-queries the current sd and
        // ed, so it repeats whatever range is on screen.
        xfcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        xfcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getXfcx(sd, ed);
            }
        });
        // The spinner's end offset is 24dp converted to pixels through display density. At density
        // 3.0 that is 72 px.
        xfcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));

        xfcxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // An empty or missing list counts as top 0, so refresh stays enabled when nothing
                // is shown. A first child with a negative top is partly scrolled off.
                View firstChild = recyclerView == null || recyclerView.getChildCount() == 0 ? null : recyclerView.getChildAt(0);
                int headerViewTop = firstChild == null ? 0 : recyclerView.getChildAt(0).getTop();
                // Pull-to-refresh only while the list is scrolled to the top
                xfcxSrl.setEnabled(headerViewTop < 0 ? false : true);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

        });

    }

    /**
     * initCurentDate fills sd and ed before they are shown and before the first query. The adapter
     * starts with a null list, and bindData later supplies the data. setEmptyView lets the list
     * show emptyView when it has nothing to show.
     */
    private void initData() {
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new GratuityQueryPresenter(this);
        presenter.getXfcx(sd, ed);
        adapter = new XfcxListAdapter(null, this);
        xfcxRecycle.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        xfcxRecycle.setAdapter(adapter);
        xfcxRecycle.setEmptyView(emptyView);
        // Opening either popup dims the window to 0.5. Each dismiss listener restores 1.0, so the
        // dim is undone however the popup closes.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(XfcxListActivity.this, 1.0f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(XfcxListActivity.this, 1.0f);
            }
        });

        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

    }

    /**
     * Title comes from the static mTopName, and the home icon is hidden.
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        xfcxTop.initData(customTopBean);
        xfcxTop.notifyDataSetChanged();
        xfcxTop.hideHomePic();
    }

    /**
     * Every view here reports to onClick. The overlay's foreground alpha is set to 127 of 255,
     * about half opacity, but only when a foreground drawable exists.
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
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(127);
        // Clears every mark and panel, then calls initCurentDate. That resets all mode ranges and
        // the cursor to their defaults, dropping any earlier stepping. Only the chosen mode's mark
        // and panel are then shown, its range is copied into sd and ed, and a query is sent. The
        // group and overlay close in every case.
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
                        presenter.getXfcx(rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getXfcx(ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getXfcx(zbbSd, zbbEd);
                        break;
                    case R.id.zdy_radio:
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        initCurentDate();
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getXfcx(zdySd, zdyEd);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides all four check marks and all four range panels, so the caller can show exactly one.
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
     * Rebuilds every mode's default range from VariableClass.yyrq and newDatePickerDeafaultDate,
     * and points the cursor at that date. This overwrites sd and ed, the cursor, and all four
     * per-mode ranges.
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
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),
                DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),
                DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),
                DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),
                DateUtils.getMonthHengG(VariableClass.yyrq));

        // If compareDate(limit, start) is true, the week or month start is replaced with the
        // converted getMaxQueryDate() value. This is the same kind of test the back-step buttons
        // use to refuse moving further.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd))
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        // Week and month ends are likewise cut back to the converted yyrq when compareDate(end,
        // yyrq) holds.
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq)))
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd))
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq)))
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);

        rbbDate.setText(rbbSd);
        // Label is the first four characters of zbbSd, then ".", the di string, the week number
        // and the zhou string. With week 5 it reads year.di5zhou, so zbbSd must be at least four
        // characters long or substring throws.
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range is reset to the single default day, with both ends set to rbbSd.
        tvDateStart.setText(zdySd = rbbSd);
        tvDateEnd.setText(zdyEd = rbbSd);

    }

    /**
     * Seeds the popup with the cursor and the mode type, shows it at the bottom of rootLayout, and
     * dims the window. The chosen range returns later through onMessageEvent.
     */
    public void showRyzDatePop(int type, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread because it updates views. For week and month, objValue3 to objValue5
     * are cast to Integer, so the poster must send boxed ints there or the cast throws. Each case
     * stores the mode's range, relabels it, moves the cursor, queries and updates sd and ed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue valueEvent) {
        switch (valueEvent.type) {
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(valueEvent.objValue);
                zbbEd = String.valueOf(valueEvent.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(valueEvent.objValue).substring(0, 4) + "." + getStrings(R.string.di) + valueEvent.objValue3
                        + getStrings(R.string.zhou));
                currentWeek = (Integer) valueEvent.objValue3;
                currentMonth = (Integer) valueEvent.objValue4;
                currentYear = (Integer) valueEvent.objValue5;
                presenter.getXfcx(zbbSd, zbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(valueEvent.objValue);
                ybbEd = String.valueOf(valueEvent.objValue2);
                ybbDate.setText(String.valueOf(valueEvent.objValue).substring(0, 4) + "." + valueEvent.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) valueEvent.objValue3;
                currentMonth = (Integer) valueEvent.objValue4;
                currentYear = (Integer) valueEvent.objValue5;
                presenter.getXfcx(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // One string serves as day cursor, start and end, so a day query always has equal
                // ends. The week cursor is left unchanged here.
                currentDay = rbbSd = rbbEd = String.valueOf(valueEvent.objValue);
                rbbDate.setText(rbbSd);
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getXfcx(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            // Only the custom range and its two labels change. The day, week and month cursor is
            // untouched.
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(valueEvent.objValue);
                zdyEd = String.valueOf(valueEvent.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getXfcx(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
        }
    }

    /**
     * Replaces the adapter's content and redraws, then adds get服务费 across every item. Items worth
     * 3, 0 and 7 show 10, and an empty list shows 0.
     */
    public void bindData(List<XfcxItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        for (int k = 0; k < list.size(); k++) {
            xiaof = xiaof + list.get(k).get服务费();
        }
        hjShul.setText(String.valueOf(xiaof));
        xiaof=0;
    }

    /**
     * Starts or stops the swipe spinner. Refresh queries do not stop it by themselves.
     */
    public void setRefresh(boolean bool) {
        xfcxSrl.setRefreshing(bool);
    }


    /**
     * bool selects which end is edited: true for start, false for end. The value is parsed as
     * yyyy.MM.dd from its ends. A 10-character string gives year from chars 0–4, month from chars
     * 5–7 and day from chars 8–10. Strings shorter than 10 characters return without opening a
     * dialog.
     */
    public void showTimePicker(final TextView textView, boolean bool) {
        int mYear = 0;
        int mMonth = 0;
        int mDay = 0;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        if (bool) {
            if (sd.length() < 10) {
                return;
            } else {
                mYear = Integer.valueOf(sd.substring(0, 4));
                mMonth = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
                mDay = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
            }
        } else {
            if (ed.length() < 10) {
                return;
            } else {
                mYear = Integer.valueOf(ed.substring(0, 4));
                mMonth = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
                mDay = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
            }
        }

        // The month is passed minus one because DatePickerDialog counts months from 0. A stored
        // month 07 opens on index 6.
        DatePickerDialog dialog = new DatePickerDialog(this, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String mounthstr;
                String daystr;
                // Converts back to one-based and pads to two digits. Month index 2 and day 5
                // become "03" and "05", giving year.03.05.
                mounthstr = month + 1 < 10 ? "0" + (month + 1) : "" + (month + 1);
                daystr = dayOfMonth < 10 ? "0" + dayOfMonth : "" + dayOfMonth;
                textView.setText(year + "." + mounthstr + "." + daystr);
                // Both ends are re-read from the views, so the edited end combines with the other
                // end as shown. The pair is copied to VariableClass history fields and then
                // queried.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                (VariableClass.historySd) = sd;
                (VariableClass.historyEd) = ed;
                presenter.getXfcx(sd, ed);
            }
        }, mYear, mMonth - 1, mDay);
        // DateUtils applies its bounds to the dialog before it is shown.
        DateUtils.DatePickerSetMaxAndMin(dialog);
        dialog.show();
    }

    /**
     * Matches the register call in onCreate. Without it, EventBus would keep a reference to the
     * destroyed activity and keep delivering events to it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        // Read once per click. The back-step cases use it as the limit below which stepping is
        // refused.
        String queryEdDate = NimApplication.getMaxQueryDate();

        switch (view.getId()) {
            // Closes the radio group and overlay, the same way the close branch of ll_bb_choose
            // does.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            // The previous day is computed from the label text rather than from rbbSd. A toast
            // refuses the step when compareDate(limit, previous day) holds. Otherwise the label,
            // cursor, day range, sd and ed all move together and a query follows. The week cursor
            // is not changed.
            case R.id.ll_syt:
                String rbbSyt = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(queryEdDate), rbbSyt)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(rbbSyt));
                currentDay = rbbEd = rbbSd = rbbSyt;
                currentYear = DateUtils.getYear(rbbSyt);
                currentMonth = DateUtils.getMonth(rbbSyt);
                sd = rbbSd;
                ed = rbbEd;
                presenter.getXfcx(sd, ed);
                break;
            case R.id.ll_xyt:
                // Forward day step. The upper bound is VariableClass.sceneEd rather than the query
                // limit.
                String rbbXyt = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(rbbXyt, VariableClass.sceneEd)) {
                    //下一天现大于场景ed
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(rbbXyt));
                currentDay = rbbEd = rbbSd = rbbXyt;
                currentYear = DateUtils.getYear(rbbXyt);
                currentMonth = DateUtils.getMonth(rbbXyt);
                sd = rbbSd;
                ed = rbbEd;
                presenter.getXfcx(sd, ed);
                break;
            // Refused when compareDate2 shows the current month start already at the limit. The
            // new range is computed from the cursor before the cursor moves, and its start is
            // clamped to the limit. From month 1 the cursor wraps to month 12 of the previous
            // year.
            case R.id.ll_syy:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(queryEdDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(queryEdDate), ybbSd))
                        ybbSd = DateUtils.convertToPoint(queryEdDate);
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    if (currentMonth == 1) {
                        currentYear--;
                        currentMonth = 12;
                    } else
                        currentMonth = currentMonth - 1;
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.getXfcx(ybbSd, ybbEd);
                }
                break;
            case R.id.ll_xyy:
                // Refused once the cursor reaches DateUtils' current month in its current year. As
                // with the back step, the next range comes from the old cursor. From month 12 the
                // cursor wraps to month 1 of the next year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == (DateUtils.getCurrentYear())) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else
                    currentMonth = currentMonth + 1;
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getXfcx(ybbSd, ybbEd);
                break;
            // Same pattern with weeks. On week 1 the year is decremented first, so
            // getMaxWeeksOfYear returns the last week of the new, earlier year.
            case R.id.ll_syz:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(queryEdDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(queryEdDate), zbbSd))
                        zbbSd = DateUtils.convertToPoint(queryEdDate);
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    if (currentWeek == 1) {
                        currentYear--;
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                    } else
                        currentWeek = currentWeek - 1;
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.getXfcx(zbbSd, zbbEd);
                }
                break;
            case R.id.ll_xyz:
                // Refused once the cursor week reaches the week of the current date in the current
                // year. The wrap test uses the maximum week of the cursor's year before
                // currentYear is incremented, so the last week moves to week 1 of the next year.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == (DateUtils.getCurrentYear())) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else
                    currentWeek++;
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

                presenter.getXfcx(zbbSd, zbbEd);
                break;
            // The boolean tells showTimePicker to seed from and edit the start.
            case R.id.start_data:
                showTimePicker(startData, true);

                break;

            case R.id.end_data:
                showTimePicker(endData, false);
                break;


            // Closes the page when a click on the top bar's mLeftRl view reaches this handler.
            case R.id.mLeftRl:
                finish();

                break;
            // Day, week and month popups share one window, and only the type argument differs. The
            // chosen range returns through onMessageEvent.
            case R.id.rbb_date:

                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;

            case R.id.zbb_date:

                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;

            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // The custom popup is seeded with the current zdy range, so it opens on the values
            // last chosen.
            case R.id.ll_zdy_date:

                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            // Toggles the mode radio group and overlay together, keeping isBbGroupShow in step
            // with what is visible.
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

        }
    }
}
