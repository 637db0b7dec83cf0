/*
 * Shows a searchable list of FqcxItemBean rows for a date range: FqcxPresenter.getFqcx(sd, ed)
 * fetches them, and bindData hands them to a FqcxListAdapter. Outside history mode the range is
 * the scene range in VariableClass. In history mode it comes from a day, week, month or custom
 * report range, set through a radio group, stepping arrows, popups answered through EventBus, or
 * two DatePickerDialogs. Each path that picks a range writes it into sd and ed, so pull-to-refresh
 * and the date pickers reuse the last range. jumpToCurrentPage stores the mode and title in static
 * fields that onCreate reads, and initData creates the presenter and adapter that the listeners
 * wired in initView call.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.sydanex.jtyh.adapter.FqcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FqcxItemBean;
import com.sydanex.jtyh.presenter.workbench.FqcxPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.Pinyin;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FqcxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fqcx_recycle)
    EmptyRecyclerView fqcxRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fqcx_search)
    EditText fqcxSearch;
    @BindView(R.id.fqcx_top)
    CustomTopView fqcxTop;
    @BindView(R.id.fqcx_srl)
    SwipeRefreshLayout fqcxSrl;

    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;


    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;

    //日报布局
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    //月报布局
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    //周报布局
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    //自定义布局
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    /**
     * Custom-range popup; its dismiss listener, set in initData, restores the window brightness
     * that opening it dims to 0.5.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Day, week and month popup, seeded by showRyzDatePop with the shared cursors.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    /**
     * True while the report-type radio group and its dark overlay are shown; ll_bb_choose toggles
     * it, and choosing a type or tapping the overlay button clears it.
     */
    boolean isBbGroupShow;

    /**
     * Range of the most recent query and the one pull-to-refresh repeats; showTimePicker returns
     * without a dialog when the matching value is shorter than ten characters.
     */
    String sd = "";
    String ed = "";
    // 年份
    int currentYear;
    // 月份
    int currentMonth;
    // 星期
    int currentWeek;
    // 日期
    String currentDay;

    //自定义日期
    String zdySd;
    /**
     * Each report type keeps its own range, but initCurentDate resets all four pairs whenever a
     * type is chosen, so a choice always starts from the defaults rather than the last stepped
     * range.
     */
    String zdyEd;
    //日报
    String rbbSd;
    String rbbEd;
    //周报
    String zbbSd;
    String zbbEd;
    //月报
    String ybbSd;
    String ybbEd;


    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;

    //是否历史查询，否则日期从场景中获取
    static boolean mIsHistory;
    /**
     * Title handed to CustomTopBean in initTopView; static like mIsHistory, so the latest
     * jumpToCurrentPage call decides it for the next instance created.
     */
    static String mTopName;

    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;

    CustomTopBean topBean;

    /**
     * Full list from the last bindData; the search filter reads it and does nothing while it is
     * null or empty.
     */
    List<FqcxItemBean> fqcxItemBeans;
    /**
     * Reused for every non-empty query: cleared, refilled and handed to the adapter, so the
     * adapter holds this same list object.
     */
    List<FqcxItemBean> searchList = new ArrayList<>();
    /**
     * Kept so bindData can rerun the filter directly after new data arrives.
     */
    TextWatcher searchWatcher;
    FqcxListAdapter adapter;

    FqcxPresenter presenter;

    //从前一个页面传递参数
    public static void jumpToCurrentPage(Context mContext, boolean isHistory, String name) {
        // startActivity only queues the launch, so the statics written after it are in place when
        // the new instance's onCreate reads them; no Intent extras carry them.
        mContext.startActivity(new Intent(mContext, FqcxListActivity.class));
        mIsHistory = isHistory;
        mTopName = name;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pan mode moves the window instead of resizing it when the keyboard opens for the search
        // box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_fqcx_layout);
        ButterKnife.bind(this);
        // The flag is compared as a string; any value other than "1" skips the watermark.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Pairs with the unregister in onDestroy; without it onMessageEvent receives no events.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // initView wires the listeners, initTopView builds the header, and initData then sets sd
        // and ed, creates the presenter and adapter the listeners use, and issues the first fetch.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        // initDateView makes the date row visible; the branch after it overrides that by mode, so
        // only history mode shows the two date fields.
        initDateView();
        if (mIsHistory) {
            llDate.setVisibility(View.VISIBLE);
        } else {
            llDate.setVisibility(View.GONE);
        }
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);

        fqcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        fqcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Repeats the current range; sd and ed hold whatever the last type choice, step,
                // popup or date picker stored.
                presenter.getFqcx(sd, ed);
            }
        });
        // The refresh spinner ends 24dp below the top; applyDimension converts that to pixels for
        // this screen's density.
        fqcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        fqcxSearch.addTextChangedListener(searchWatcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //将fqcxItemBeans中房态名称匹配成功的赛选出来放到searchList中
                if (fqcxItemBeans != null && fqcxItemBeans.size() != 0) {
                    // An empty query restores the full list; a non-empty one rebuilds searchList
                    // from scratch on every keystroke.
                    if (!TextUtils.isEmpty(s.toString())) {
                        searchList.clear();
                        for (int i = 0; i < fqcxItemBeans.size(); i++) {
                            // A row matches when its name's pinyin initials, uppercased, contain
                            // the uppercased query, or when the raw name contains the query as
                            // typed. For example, "ab" matches initials containing "AB", so case
                            // is ignored only on the initials.
                            if (Pinyin.getPinYinHeadChar(fqcxItemBeans.get(i).get房台名称()).toUpperCase().indexOf(s.toString().toUpperCase()) != -1
                                    || fqcxItemBeans.get(i).get房台名称().indexOf(s.toString()) != -1
                            ) {
                                searchList.add(fqcxItemBeans.get(i));
                            }
                        }
                        // notifyDataSetChanged is needed because the adapter may receive the same
                        // list object it already holds, now changed in place.
                        adapter.setList(searchList);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.setList(fqcxItemBeans);
                        adapter.notifyDataSetChanged();
                    }

                }


            }
        });
    }

    private void initData() {
        // History mode starts from the default day set by initCurentDate; otherwise the scene
        // range in VariableClass is used as is.
        if (mIsHistory) {
            initCurentDate();
        } else {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        }
        // Both date fields start at the initial range, so showTimePicker and the visible text
        // agree.
        startData.setText(sd);
        endData.setText(ed);
        presenter = new FqcxPresenter(this);
        presenter.getFqcx(sd, ed);
        // The adapter starts with no list; bindData supplies one.
        adapter = new FqcxListAdapter(null, this);
        fqcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fqcxRecycle.setAdapter(adapter);
        fqcxRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window brightness after the 0.5 dim applied when the popup was
                // shown.
                Utils.turnDark(FqcxListActivity.this, 1);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(FqcxListActivity.this, 1);
            }
        });
        // Lets a touch outside either popup dismiss it, which also runs the brightness restore
        // above.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }


    private void initTopView() {
        // The title comes from the static mTopName set by jumpToCurrentPage.
        topBean = new CustomTopBean(mTopName, this);
        fqcxTop.initData(topBean);
        fqcxTop.notifyDataSetChanged();
        fqcxTop.hideHomePic();
    }


    /**
     * 选择查询日期
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        String sText = "";
        String eText;
        int year = 0;
        int month = 0;
        int day = 0;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        // The value must be at least ten characters, as in yyyy.MM.dd; shorter values return
        // silently with no dialog.
        if (isStart) {
            if (sd.length() < 10) {
                return;
            }
            sText = sd;
            // Year is the first four characters, while month and day are counted from the end. For
            // a ten-character value, month is characters 5-6 and day characters 8-9, zero-based.
            year = Integer.valueOf(sText.substring(0, 4));
            month = Integer.valueOf(sText.substring(sText.length() - 5, sText.length() - 3));
            day = Integer.valueOf(sText.substring(sText.length() - 2, sText.length()));
        } else {
            if (ed.length() < 10) {
                return;
            }
            eText = ed;
            year = Integer.valueOf(eText.substring(0, 4));
            month = Integer.valueOf(eText.substring(eText.length() - 5, eText.length() - 3));
            day = Integer.valueOf(eText.substring(eText.length() - 2, eText.length()));
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog months are zero-based, so one is added back and both parts are
                // zero-padded: month index 4 with day 7 becomes "05" and "07".
                String mo = "" + (month + 1);
                String da = "" + dayOfMonth;
                if (month + 1 < 10) {
                    mo = "0" + mo;
                }
                if (dayOfMonth < 10) {
                    da = "0" + da;
                }
                // Only the tapped field changes; sd and ed are then read back from both fields,
                // which showTimePicker synced first, so the other end keeps its value. Start is
                // not checked against end, and the result is also stored in
                // VariableClass.historySd and historyEd.
                textView.setText(year + "." + mo + "." + da);
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.getFqcx(sd, ed);
            }
        }, year, month - 1, day);
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);

        datePickerDialog.show();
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
        // Half-transparent dim: alpha 0x7F is 127 of 255.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(0x7F);
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Every panel and check mark is hidden first, so at most the chosen type's panel
                // shows afterwards.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        // Each branch resets all ranges and cursors to defaults from
                        // VariableClass.yyrq, then copies the chosen type's range into sd and ed
                        // and fetches it.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getFqcx(rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getFqcx(ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getFqcx(zbbSd, zbbEd);

                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        // Custom starts as the single default day, since initCurentDate copies the
                        // daily range into zdySd and zdyEd.
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getFqcx(zdySd, zdyEd);
                        break;
                    default:
                        break;
                }
                // Choosing any type closes the chooser and its overlay.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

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
        // sd and ed become the default day; the type handler overwrites them right after when a
        // type is chosen.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        // Year, month, week and day cursors come from VariableClass.yyrq and seed both the
        // stepping arrows and the popup.
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        // 月份
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        // 星期
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        // 日期
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        // The week range runs from the first to the last day of the cursor's week, and the month
        // range from the first to the last day of its month. Both are then checked against the max
        // query date and yyrq.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        //周报日期限制在最大查询日期与营业日期之间
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        // The month range gets the same two limits as the week range.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        rbbDate.setText(rbbSd);
        // Labels take the year from the range start and add the unpadded cursor; month cursor 3,
        // for example, gives the year, ".3" and the month suffix.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts as the daily default; the end field shows rbbSd, which equals
        // rbbEd here.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }


    /**
     * BBTY picks day, week or month mode; the window stays dimmed to 0.5 until the dismiss
     * listener from initData restores it.
     */
    public void showRyzDatePop(int BBTY, int year, int month, int week, String date) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, date);
        customDatePickerRyzPopWindow.setBbTy(BBTY, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * 事件响应方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        // Each case stores the result as that type's range, mirrors it into sd and ed so refresh
        // repeats it, and fetches; unlisted types change nothing.
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_R:
                // A day pick is a one-day range; the year and month cursors follow the day, while
                // the week cursor keeps its value.
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                //月份
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getFqcx(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                // objValue is the start, objValue2 the end, objValue3 the week, objValue4 the
                // month and objValue5 the year. The int casts need Integer values, or they throw.
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.getFqcx(ybbSd, ybbEd);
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
                presenter.getFqcx(zbbSd, zbbEd);
                break;
            //自定义时间区间开始时间和结束时间
            case EventBusValue.TYPE_RQXZ_ZDY:
                // Custom picks leave the year, month, week and day cursors untouched.
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getFqcx(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;

        }
    }


    /**
     * Keeps the full list as the search source and applies the search text present to it.
     */
    public void bindData(List<FqcxItemBean> mLists) {
        // If mLists is null or empty, the filter rerun below returns at once, so the adapter keeps
        // showing mLists as given.
        fqcxItemBeans = mLists;
        adapter.setList(mLists);
        adapter.notifyDataSetChanged();
        searchWatcher.afterTextChanged(fqcxSearch.getText());

    }

    public void setRefresh(boolean isRefresh) {
        // Drives the pull-to-refresh spinner; false stops the animation a swipe started.
        fqcxSrl.setRefreshing(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read once per click and used by the backward-step limits.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_bb_choose:
                // Toggles the chooser and overlay together, keeping isBbGroupShow in step with
                // their visibility.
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
                // The three labels open the same popup in day, month or week mode, seeded with the
                // shared cursors.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.ll_syt:
                //上一天
                String sytDate = DateUtils.getBeforeDay(rbbDate.getText().toString());
                //超出最大查询日期范围则提示并返回
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate),sytDate)){
                    // A rejected step returns before any field changes, so the shown day and range
                    // stay put.
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The new day comes from the label text, not rbbSd. On success the label, daily
                // range, year, month and day cursors, and sd and ed all move to it before the
                // fetch.
                rbbDate.setText(StringUtils.getText(sytDate));
                rbbSd = sytDate;
                rbbEd = sytDate;
                currentYear = DateUtils.getYear(sytDate);
                //月份
                currentMonth = DateUtils.getMonth(sytDate);
                currentDay = sytDate;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getFqcx(sd, ed);
                break;
            case R.id.ll_xyt:
                // Same as the previous-day step, except that the limit is the scene end date
                // VariableClass.sceneEd instead of the max query date.
                String xytDate = DateUtils.getNextDay(rbbDate.getText().toString());
                //再往后一天，如果超过场景结束日期，就提示不能查询
                if (DateUtils.compareDate(xytDate, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(xytDate));
                rbbSd = xytDate;
                rbbEd = xytDate;
                currentYear = DateUtils.getYear(xytDate);
                //月份
                currentMonth = DateUtils.getMonth(xytDate);
                currentDay = xytDate;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getFqcx(sd, ed);
                break;
            case R.id.ll_syy:
                // Two checks: this one refuses to step when the current start already fails the
                // compareDate2 test. The one after computing the new start replaces a start that
                // fails the same test with the max query date itself.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The previous month's bounds come from the cursors before they move.
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                //跟最大查询日期比较，如果上个月查不了，这里修正为最大查询日期
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // The month cursor wraps: from 1 it goes to 12 of the year before, otherwise it
                // drops by one.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                // The label is rebuilt from the cursors, so it names the month even when ybbSd was
                // moved to the max query date.
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getFqcx(ybbSd, ybbEd);

                break;
            //下月
            case R.id.ll_xyy:

                // Forward steps stop at DateUtils.getCurrentMonth and getCurrentYear, not at yyrq
                // or sceneEd; a cursor in any other year passes.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The next month's bounds use the cursors before the increment, and the end is
                // taken as returned.
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Wraps 12 to 1 and increments the year.
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth++;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getFqcx(ybbSd, ybbEd);
                break;
            case R.id.ll_syz:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same two-step limit as the previous-month step, applied to the week start.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                //如果上一周超出最大查询日期，这里修正为最大查询日期
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 wraps to the last week of the year before; getMaxWeeksOfYear runs after
                // the year decrement, so it counts that year's weeks.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getFqcx(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // Blocked once the week cursor reaches the week number of
                // DateUtils.getCurrentDateString in the current year; other years pass.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Wraps to week 1 of the next year when the cursor equals its own year's week
                // count, checked before the year changes.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getFqcx(zbbSd, zbbEd);
                break;
            case R.id.ll_zdy_date:
                // The popup opens on the last custom range; onMessageEvent's TYPE_RQXZ_ZDY case
                // stores a new one.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.start_data:
                // Each field opens a DatePickerDialog on the matching end of sd and ed.
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            default:
                break;
        }
    }


}
