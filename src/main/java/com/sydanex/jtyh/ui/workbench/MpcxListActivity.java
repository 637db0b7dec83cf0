/*
 * Lists per-group (type 1) or per-person (type 2) counts and fee totals for a date range, and
 * filters the loaded rows by the pinyin initials typed into the search box. The range can be set
 * in several ways: a single-day mode (rbb), a week mode (zbb), a month mode (ybb), a free
 * start/end popup (zdy), or the two DatePickerDialog fields. Each accepted change stores the range
 * in sd/ed and in that mode's own pair, then calls presenter.mpcxList(type, start, end). bindBm
 * and bindGr take the two response kinds, keep the full list, rebind the adapter, re-run the
 * search filter and write the totals. In onCreate, views must be bound before initView attaches
 * listeners, and the presenter is created in initData.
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.MpcxGerListAdapter;
import com.sydanex.jtyh.adapter.MpcxZubListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MpcxGerItemBean;
import com.sydanex.jtyh.net.Entity.MpcxZubItemBean;
import com.sydanex.jtyh.net.Resp.MpcxGrResp;
import com.sydanex.jtyh.net.Resp.MpcxZubResp;
import com.sydanex.jtyh.presenter.workbench.MpcxListPresenter;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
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

/**
 * One onClick switch serves the date fields, the step arrows, the report chooser and the dim
 * overlay, because initView and initDateView register this activity as their click listener.
 */
public class MpcxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.mpcx_top)
    CustomTopView mpcxTop;
    @BindView(R.id.mpcx_search)
    EditText mpcxSearch;
    @BindView(R.id.empty_view_zub)
    TextView emptyViewZub;
    @BindView(R.id.zub_recycle)
    EmptyRecyclerView zubRecycle;
    @BindView(R.id.empty_view_ger)
    TextView emptyViewGer;
    @BindView(R.id.ger_recycle)
    EmptyRecyclerView gerRecycle;
    @BindView(R.id.mpcx_sroll)
    NestedScrollView mpcxSroll;
    @BindView(R.id.ger)
    RadioButton ger;
    @BindView(R.id.zub)
    RadioButton zub;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.mpcx_sroll_ger)
    NestedScrollView mpcxSrollGer;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    /**
     * Static, so jumpToCurrentPage can set it before any instance exists. initTopView reads it and
     * onDestroy clears it back to an empty string.
     */
    static String mTopName = "";
    CustomTopBean topBean;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.mpcx_srl)
    VerticalSwipeRefreshLayout mpcxSrl;
    @BindView(R.id.ll_gr)
    LinearLayout llGr;
    @BindView(R.id.ll_zub)
    LinearLayout llZub;
    @BindView(R.id.ll_gr_hj)
    LinearLayout llGrHj;
    @BindView(R.id.ll_zb_hj)
    LinearLayout llZbHj;
    MpcxListPresenter presenter;
    MpcxZubListAdapter mpcxZubListAdapter;
    MpcxGerListAdapter mpcxGerListAdapter;
    @BindView(R.id.zub_taif)
    AutoScaleTextView zubTaif;
    @BindView(R.id.zub_renc)
    AutoScaleTextView zubRenc;
    @BindView(R.id.zub_hj)
    AutoScaleTextView zubHj;
    @BindView(R.id.ger_taif)
    AutoScaleTextView gerTaif;
    @BindView(R.id.ger_renc)
    AutoScaleTextView gerRenc;
    @BindView(R.id.ger_hj)
    AutoScaleTextView gerHj;
    /**
     * Reusable holder for the filtered group rows. It is cleared on each filtering keystroke
     * rather than replaced.
     */
    List<MpcxZubItemBean> bmsxlist = new ArrayList<>();
    /**
     * Full group list from the last bindBm call. It is null until the first response, and the
     * search watcher does nothing while it is null or empty.
     */
    List<MpcxZubItemBean> bmlist;
    List<MpcxGerItemBean> grlist;
    /**
     * Kept as a field so bindBm and bindGr can call afterTextChanged directly and reapply the
     * current search text to freshly loaded data.
     */
    TextWatcher searchWatcher;
    List<MpcxGerItemBean> grsxlist = new ArrayList<>();
    /**
     * Running sums used only inside the bindBm and bindGr loops. Both methods share them, so each
     * resets them to 0 after writing the totals.
     */
    int cis, taif;
    /**
     * True while the report chooser and its dark overlay are visible. It is toggled by
     * ll_bb_choose and cleared by the dark button or by picking an option.
     */
    boolean isBbGroupShow;
    /**
     * Range of the current query, in the dotted form that showTimePicker parses: four-digit year
     * first, two-digit month and day last. Pull-to-refresh and the type switch reuse this pair
     * unchanged.
     */
    public String sd = "", ed = "";
    /**
     * The first query in initData is sent with type 1. The typeGroup listener changes the value
     * afterwards.
     */
    int type = 1;
    /**
     * One start/end pair per range mode, so stepping or picking in one mode does not disturb the
     * others. initCurentDate resets all of them to their defaults.
     */
    String rbbSd, rbbEd, zbbSd, zbbEd, ybbSd, ybbEd, zdySd, zdyEd;
    /**
     * Cursor for week and month stepping, also passed to the day/week/month popup. The step
     * handlers wrap it across year boundaries.
     */
    int currentWeek, currentMonth, currentYear;
    String currentDay;
    /**
     * Both popups are created in initData. Their dismiss listeners undo the dimming applied when
     * they are shown.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /**
     * The topName argument is assigned after startActivity. It still reaches initTopView because
     * the new activity's onCreate runs later on the main thread.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, MpcxListActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window when the keyboard opens for the search box, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_mpcx_list_layout);
        // Every @BindView field is null until this call, so it must come before the watermark,
        // initTopView, initView and initData.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registration lets onMessageEvent receive the date events. onDestroy removes it.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initView();
        // initView only attaches listeners, and the presenter they call is created here. So
        // nothing in initView may call the presenter synchronously.
        initData();
    }

    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        mpcxSrl.setScrollUpChild(mpcxSroll);
        mpcxSrl.setScrollUpChild(mpcxSrollGer);
        mpcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        mpcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the current query with the same type, sd and ed. setRefresh is
                // the public way to stop the spinner.
                presenter.mpcxList(type, sd, ed);
            }
        });
        // The spinner's end offset is 24dp converted to pixels for the current screen density.
        mpcxSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup arg0, int codeId) {
                // 1：组别次数 2：人名次数
                switch (codeId) {
                    case R.id.ger:
                        type = 2;
                        // Only one of the two list containers is visible at a time. The search
                        // watcher also uses type to decide which list it filters.
                        llZub.setVisibility(View.GONE);
                        llGr.setVisibility(View.VISIBLE);
                        break;
                    case R.id.zub:
                        type = 1;
                        llZub.setVisibility(View.VISIBLE);
                        llGr.setVisibility(View.GONE);
                        break;
                }
                // Re-query with the new type and the current range, so the newly visible list gets
                // data of its own kind.
                presenter.mpcxList(type, sd, ed);
            }
        });
        mpcxSearch.addTextChangedListener(searchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A row matches when the typed text appears anywhere in the uppercased initials
                // from Pinyin.getPinYinHeadChar, ignoring case. For example, initials "ABC" with
                // input "bc" give indexOf("BC") = 1, so the row is kept.
                if (type == 1) {
                    // Before any data has arrived there is nothing to filter, and the adapter is
                    // left untouched.
                    if (bmlist == null || bmlist.size() == 0) {
                        return;
                    }
                    if (!TextUtils.isEmpty(s.toString())) {
                        bmsxlist.clear();
                        for (MpcxZubItemBean bean : bmlist) {
                            if (Pinyin.getPinYinHeadChar(bean.get组别()).toUpperCase().indexOf(s.toString().toUpperCase()) != -1) {
                                bmsxlist.add(bean);
                            }
                        }
                        mpcxZubListAdapter.setList(bmsxlist);
                        mpcxZubListAdapter.notifyDataSetChanged();
                    } else {
                        // Empty search text shows the full list again.
                        mpcxZubListAdapter.setList(bmlist);
                        mpcxZubListAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The person list follows the same rules, matching on the initials of get姓名.
                    if (grlist == null || grlist.size() == 0) {
                        return;
                    }
                    if (!TextUtils.isEmpty(s.toString())) {
                        grsxlist.clear();
                        for (MpcxGerItemBean bean : grlist) {
                            if (Pinyin.getPinYinHeadChar(bean.get姓名()).toUpperCase().indexOf(s.toString().toUpperCase()) != -1
                                    || Pinyin.getPinYinHeadChar(bean.get姓名()).toUpperCase().indexOf(s.toString().toUpperCase()) != -1
                            ) {
                                grsxlist.add(bean);
                            }
                        }
                        mpcxGerListAdapter.setList(grsxlist);
                        mpcxGerListAdapter.notifyDataSetChanged();
                    } else {
                        mpcxGerListAdapter.setList(grlist);
                        mpcxGerListAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initData() {
        // initCurentDate puts the default date into sd and ed before the first query and the text
        // views use them.
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new MpcxListPresenter(this);
        presenter.mpcxList(type, sd, ed);
        // The adapters start with a null list. bindBm and bindGr fill them later.
        mpcxZubListAdapter = new MpcxZubListAdapter(null, this);
        zubRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        zubRecycle.setAdapter(mpcxZubListAdapter);
        zubRecycle.setEmptyView(emptyViewZub);

        mpcxGerListAdapter = new MpcxGerListAdapter(null, this);
        gerRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        gerRecycle.setAdapter(mpcxGerListAdapter);
        gerRecycle.setEmptyView(emptyViewGer);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // turnDark with 1f restores the full brightness that showRyzDatePop and the
                // ll_zdy_date click lowered to 0.5f.
                Utils.turnDark(MpcxListActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(MpcxListActivity.this, 1f);
            }
        });
        // With outside touches allowed, tapping outside can close the popups, and that also runs
        // the dismiss listeners above.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    private void initTopView() {
        // Reads the static mTopName set by jumpToCurrentPage, so the title is whatever was last
        // passed in.
        topBean = new CustomTopBean(mTopName, this);
        mpcxTop.initData(topBean);
        mpcxTop.notifyDataSetChanged();
        mpcxTop.hideHomePic();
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
        // 127 of 255 makes the overlay foreground about half opaque. The null check covers a frame
        // with no foreground drawable.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Every check mark and mode row is hidden first, so only the chosen mode's row and
                // mark are shown afterwards.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio:
                        // Each option first calls initCurentDate, which resets every mode's pair
                        // and the week/month cursor to the defaults. A previously stepped week or
                        // month is therefore not kept. Then the chosen pair is copied into sd/ed
                        // and queried.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.mpcxList(type, rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.mpcxList(type, zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.mpcxList(type, ybbSd, ybbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        // For the zdy option, initCurentDate has just set zdySd and zdyEd equal to
                        // the default single-day pair.
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.mpcxList(type, zdySd, zdyEd);
                        break;
                }
                // The chooser and overlay close after any choice, the same way the dark button
                // closes them.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 所有选框置为不选中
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

    private void initCurentDate() {
        // All defaults come from VariableClass: newDatePickerDeafaultDate for single days, and
        // yyrq as the reference date for the week and month ranges and the cursor.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        // currentDay is DateUtils.getCurrentYearMonthDay with an offset of -1 from yyrq. rbb_date
        // passes it to the day popup.
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        // The week pair covers the week of yyrq, and the month pair below covers its month, both
        // built from yyrq's year plus week or month number.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        // When compareDate(max query date, start) holds, the start becomes the max query date.
        // When compareDate(end, yyrq) holds, the end becomes yyrq. Both are in point form, so each
        // range is trimmed between those two dates.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        rbbDate.setText(rbbSd);
        // The month label is the first four characters of ybbSd (the year), a dot, the month
        // number without padding, and the month suffix string.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The week label uses the year from zbbSd and currentWeek, which is the week of yyrq.
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The zdy pair starts equal to the rbb default pair, so tvDateEnd showing rbbSd matches
        // zdyEd here.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * bbType selects the popup's day, month or week mode. The cursor values are passed so the
     * popup opens on the current selection.
     */
    public void showRyzDatePop(int bbType, int currentY, int currentM, int currentW, String currentD) {
        customDatePickerRyzPopWindow.setCurrentTime(currentY, currentM, currentW, currentD);
        customDatePickerRyzPopWindow.setBbTy(bbType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        // Dim the window to half brightness while the popup is open. The dismiss listener set in
        // initData restores it.
        Utils.turnDark(MpcxListActivity.this, 0.5f);
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the views can be updated here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        // objValue is the start and objValue2 the end. For month and week events, objValue3 to
        // objValue5 carry week, month and year, and must be Integer for the casts to succeed.
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_R:
                // A day event sets start and end to the same date. Year and month are parsed from
                // it, and currentWeek keeps its old value.
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.mpcxList(type, rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                // The label takes the year from the first four characters of the start, plus the
                // month number carried by the event.
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.mpcxList(type, ybbSd, ybbEd);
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
                presenter.mpcxList(type, zbbSd, zbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_ZDY:
                // Custom ranges do not move the week/month cursor.
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.mpcxList(type, zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
        }
    }

    public void bindBm(MpcxZubResp data) {
        // The full list is kept for filtering. afterTextChanged then reapplies any text already in
        // the search box to the new rows.
        bmlist = data.data.getData();
        mpcxZubListAdapter.setList(data.data.getData());
        mpcxZubListAdapter.notifyDataSetChanged();
        searchWatcher.afterTextChanged(mpcxSearch.getText());
        // Sums get次数 and get台费 over every returned row, not just the filtered ones. For example,
        // rows with counts 3 and 5 show 8 in zubRenc.
        for (MpcxZubItemBean mpcxZubItemBean : data.data.getData()) {
            cis += mpcxZubItemBean.get次数();
            taif += mpcxZubItemBean.get台费();
        }
        // The total label is a fixed prefix followed by the number of returned rows.
        zubHj.setText("合计：" + data.data.getData().size());
        zubRenc.setText(String.valueOf(cis));
        zubTaif.setText(String.valueOf(taif));
        // The sums live in fields shared with bindGr, so they are zeroed for the next response.
        cis = 0;
        taif = 0;
    }

    public void bindGr(MpcxGrResp data) {
        // Mirrors bindBm for the person list and its three total views.
        grlist = data.data.getData();
        mpcxGerListAdapter.setList(data.data.getData());
        mpcxGerListAdapter.notifyDataSetChanged();
        searchWatcher.afterTextChanged(mpcxSearch.getText());
        for (MpcxGerItemBean mpcxZubItemBean : data.data.getData()) {
            cis += mpcxZubItemBean.get次数();
            taif += mpcxZubItemBean.get台费();
        }
        gerHj.setText("合计：" + data.data.getData().size());
        gerRenc.setText(String.valueOf(cis));
        gerTaif.setText(String.valueOf(taif));
        // Zeroed for the same reason as in bindBm.
        cis = 0;
        taif = 0;
    }

    public void setRefresh(boolean isRf) {
        mpcxSrl.setRefreshing(isRf);
    }

    /**
     * Returns without opening the dialog when the relevant bound is shorter than 10 characters,
     * such as the initial empty string.
     */
    public void showTimePicker(final TextView textView, boolean isSd) {
        int year = 0, month = 0, day = 0;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        if (isSd) {
            //起始时间
            if (sd.length() < 10) {
                return;
            }
            // Year comes from the first four characters, and month and day from fixed offsets at
            // the end of the string. So any one-character separator works as long as month and day
            // are two digits.
            year = Integer.valueOf(sd.substring(0, 4));
            month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            //终止时间
            if (ed.length() < 10) {
                return;
            }
            year = Integer.valueOf(ed.substring(0, 4));
            month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        DatePickerDialog dialog = new DatePickerDialog(this,
                DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month,
                                  int dayOfMonth) {
                // DatePickerDialog months are zero-based, hence the month - 1 below and the + 1
                // here. For example, month 05 opens the dialog at 4, and picking returns 4, which
                // is written back as "05".
                String month_str = (month + 1) < 10 ? ("0" + (month + 1)) : String.valueOf(month + 1);
                String day_str = dayOfMonth < 10 ? ("0" + dayOfMonth) : String.valueOf(dayOfMonth);
                textView.setText(year + "." + month_str + "." + day_str);
                // Both bounds are re-read from the two text views, so picking one end keeps the
                // other end of the range shown when the picker opened. The pair is also stored in
                // VariableClass.historySd/historyEd.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.mpcxList(type, sd, ed);
            }
        }, year, month - 1, day);
        // DateUtils.DatePickerSetMaxAndMin is applied to the dialog before it is shown.
        DateUtils.DatePickerSetMaxAndMin(dialog);
        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static title is cleared so a later launch without jumpToCurrentPage starts with an
        // empty name.
        mTopName = "";
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The earliest allowed query date is read once per click and used by the backward-step
        // checks.
        String delayQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
                break;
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
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_syt:
                // The previous day is computed from the label text. If compareDate(max query date,
                // that day) holds, a toast is shown and nothing changes. Otherwise the rbb pair,
                // cursor and sd/ed move together and a query is sent.
                String bbSd = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(delayQueryDate), bbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                } else {
                    rbbDate.setText(StringUtils.getText(bbSd));
                    rbbSd = bbSd;
                    rbbEd = bbSd;
                    currentYear = DateUtils.getYear(bbSd);
                    currentMonth = DateUtils.getMonth(bbSd);
                    currentDay = bbSd;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.mpcxList(type, rbbSd, rbbEd);
                }
                break;
            case R.id.ll_xyt:
                // The next day is checked against VariableClass.sceneEd in the same way before it
                // is accepted.
                String aSd = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(aSd, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                } else {
                    rbbDate.setText(StringUtils.getText(aSd));
                    rbbSd = aSd;
                    rbbEd = aSd;
                    currentYear = DateUtils.getYear(aSd);
                    currentMonth = DateUtils.getMonth(aSd);
                    currentDay = aSd;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.mpcxList(type, rbbSd, rbbEd);
                }
                break;
            case R.id.ll_syz:
                // First refuses if the current week start already compares past the limit.
                // Otherwise it builds the previous week from the cursor, with its start clamped to
                // the limit.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(delayQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    break;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(delayQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(delayQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // At week 1 the cursor wraps to the last week of the previous year from
                // getMaxWeeksOfYear. For example, year Y week 1 becomes year Y-1 at its final week
                // number.
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                // The label is built from the cursor, not from zbbSd, so it names the week number
                // even when its start was clamped.
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.mpcxList(type, zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // The stop point is this week of the device's current date, not yyrq. A cursor in
                // an earlier year passes the check whatever its week number.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    break;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Stepping past the year's last week wraps to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.mpcxList(type, zbbSd, zbbEd);
                break;
            case R.id.ll_zdy_date:
                //弹出选择日期
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(MpcxListActivity.this, 0.5f);
                break;
            case R.id.ll_syy:
                // Month stepping follows the week logic: refuse at the limit, then clamp the new
                // start to the max query date.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(delayQueryDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    break;
                }
                {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(delayQueryDate), ybbSd)) {
                        ybbSd = DateUtils.convertToPoint(delayQueryDate);
                    }
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // January wraps to December of the previous year.
                    if (currentMonth == 1) {
                        currentYear = currentYear - 1;
                        currentMonth = 12;
                    } else {
                        currentMonth = currentMonth - 1;
                    }
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.mpcxList(type, ybbSd, ybbEd);
                }
                break;
            case R.id.ll_xyy:
                // Forward stepping stops at the current month of the current year, using
                // DateUtils.getCurrentMonth and getCurrentYear.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    break;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // December wraps to January of the next year.
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.mpcxList(type, ybbSd, ybbEd);
                break;
        }
    }
}
