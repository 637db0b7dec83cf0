/*
 * Shows a pull-to-refresh list of DdyjItemBean rows for one date range, plus the running total of
 * their 提成 values. The range lives in the static queryStartDate/queryEndDate and is always passed
 * to DdyjPresenter.getYjcx. The user picks a day, week, month or custom report mode, steps it back
 * or forward with the arrows, or picks a date in a popup or another screen whose result arrives as
 * an EventBus event. A second selector switches between TYPE_BM and TYPE_GR filtering; the chosen
 * names are handed to presenter.shaix. bindData and setRefresh render results and are never called
 * from inside this class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DdyjListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DdyjItemBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.presenter.workbench.DdyjPresenter;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DdyjListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Pulling down re-runs getYjcx with whatever static range is current, so a refresh always
     * repeats the last query.
     */
    @BindView(R.id.yjcx_srl)
    SwipeRefreshLayout yjcxSrl;
    @BindView(R.id.yjcx_top)
    CustomTopView yjcxTop;
    /**
     * Not bound by ButterKnife; it stays null until initData builds it, so any listener that
     * reaches it must fire after onCreate finishes.
     */
    DdyjPresenter presenter;
    @BindView(R.id.yjcx_recycle)
    EmptyRecyclerView yjcxRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;

    @BindView(R.id.root_layout)
    LinearLayout rootLayout;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;

    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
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

    @BindView(R.id.tv_bmgr_choose)
    TextView tvBmgrChoose;
    @BindView(R.id.tv_actual_bmgr)
    TextView tvActualBmgr;
    @BindView(R.id.bm)
    RadioButton bm;
    @BindView(R.id.ger)
    RadioButton ger;
    @BindView(R.id.bum_check)
    ImageView bumCheck;
    @BindView(R.id.ger_check)
    ImageView gerCheck;
    @BindView(R.id.frame_dark_bmgr)
    FrameLayout frameDarkBmgr;
    @BindView(R.id.ll_bmgr_root)
    LinearLayout llBmgrRoot;
    @BindView(R.id.bmgr_group)
    CustomRadioGroup bmgrGroup;
    @BindView(R.id.dark_button_bmgr)
    Button darkButtonBmgr;
    @BindView(R.id.hj_shul)
    TextView hjShul;

    DdyjListAdapter adapter;

    /**
     * Static so that jumpToCurrentPage can set it before the new instance exists; initTopView
     * reads it as the title.
     */
    static String mTopName;
    /**
     * Static, so the last range outlives the activity and is shared by every instance;
     * initCurentDate resets both to the default date whenever it runs.
     */
    private static String queryStartDate = "", queryEndDate = "";
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * Tracks whether the report-mode radio group and its dark overlay are open, so the
     * ll_bb_choose toggle knows which way to switch.
     */
    boolean isBbGroupShow;

    /**
     * The period the arrow buttons step from. The arrows, the date pickers' events and
     * initCurentDate each rewrite it, and the labels are rebuilt from it.
     */
    int currentYear, currentMonth;
    int currentWeek;
    /**
     * Start and end per mode, judging by the radio ids and event comments: rbb is day, zbb is
     * week, ybb is month and zdy is custom. Each pair keeps its own range, so switching mode can
     * restore it.
     */
    String currentDay, rbbSd, rbbEd, zdySd, zdyEd, zbbSd, zbbEd, ybbSd, ybbEd;
    /**
     * Values taken by typeBmgr; bmgerCheckde shows the ger labels for TYPE_GR and the bm labels
     * for anything else.
     */
    public static int TYPE_BM = 2, TYPE_GR = 3;
    public int typeBmgr = TYPE_BM;

    /**
     * Open state of the bm/ger selector and its overlay, toggled by tv_bmgr_choose.
     */
    boolean isbmgrShow;

    /**
     * Setting mTopName after startActivity still works, because the launch is only queued and the
     * new activity's onCreate runs later on the main thread.
     */
    public static void jumpToCurrentPage(Context context, String tagName) {
        Intent intent = new Intent(context, DdyjListActivity.class);
        context.startActivity(intent);
        mTopName = tagName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddyj_layout);
        ButterKnife.bind(this);
        // The watermark is drawn only when the application-wide flag is exactly "1".
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
        // Registered before initData so that events from the picker popups and chooser screens are
        // delivered; onDestroy undoes this.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // Views and listeners are wired first, then the title, then initData, which creates the
        // presenter and starts the first queries.
        initView();
        initTopView();
        initData();
    }


    private void initView() {
        // Hooks up the period controls before the department/person controls below.
        initDateView();
        tvBmgrChoose.setOnClickListener(this);
        tvActualBmgr.setOnClickListener(this);
        frameDarkBmgr.setOnClickListener(this);
        darkButtonBmgr.setOnClickListener(this);

        yjcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        yjcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getYjcx(queryStartDate, queryEndDate);
            }
        });
        // Despite the names these are pixel offsets: the spinner starts at the top and comes to
        // rest 24dp lower, for example 48px on a screen of density 2.0.
        int startAngle = 0;
        int endAngle = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        yjcxSrl.setProgressViewOffset(false, startAngle, endAngle);

        // Only allow pull-to-refresh when the list is scrolled to the top
        yjcxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The top edge of the first visible child becomes negative once it scrolls partly
                // off screen, which disables the refresh gesture; an empty list counts as 0, so
                // refresh stays available.
                int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                yjcxSrl.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

        // Switching between department and person mode goes through bmgerCheckde, which drops the
        // previous selection and queries again.
        bmgrGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bm:
                        typeBmgr = TYPE_BM;
                        bmgerCheckde();
                        break;
                    case R.id.ger:
                        typeBmgr = TYPE_GR;
                        bmgerCheckde();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initData() {
        // Resets every mode's range to the default before the presenter issues its first query.
        initCurentDate();
        presenter = new DdyjPresenter(this);
        // Loads the organisation tree for the logged-in employee's 部门代码; the resulting
        // bmBeans/grBeans later feed the chooser screens.
        presenter.getOrganizationTree(NimApplication.getUserInfo().getEmployeeInfo().get部门代码(), "0");
        presenter.getYjcx(queryStartDate, queryEndDate);
        // Starts with a null list; rows arrive only through bindData.
        adapter = new DdyjListAdapter(null, this);
        adapter.setOnItemClickListener(new DdyjListAdapter.OnItemClickListener() {
            @Override
            public void onClick(DdyjItemBean itemBean) {
                // A null item is ignored instead of opening the detail screen.
                if (itemBean == null)
                    return;
                // The detail screen gets the current static range plus the row's 工号 and 姓名, both
                // passed through StringUtils.getText.
                DdyjDetailListActivity.jumpToCurrentPage(DdyjListActivity.this, queryStartDate, queryEndDate,
                        StringUtils.getText(itemBean.get工号()), StringUtils.getText(itemBean.get姓名()));
            }
        });
        yjcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        yjcxRecycle.setAdapter(adapter);
        // The empty view is meant to stand in for the list while it has no rows.
        yjcxRecycle.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both popups undo the 0.5 dimming applied when they open by setting the window back to 1.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DdyjListActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DdyjListActivity.this, 1f);
            }
        });

        // Touching outside either popup dismisses it, which also runs the undimming listener.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

        // Users who are not 主管 never see the bm/ger selector and are fixed to TYPE_GR;
        // bmgerCheckde then queries. Either branch issues one more getYjcx with the same range, on
        // top of the one above.
        if (!NimApplication.getUserInfo().getEmployeeInfo().is主管()) {
            llBmgrRoot.setVisibility(View.GONE);
            typeBmgr = TYPE_GR;
            bmgerCheckde();
        } else
            presenter.getYjcx(queryStartDate, queryEndDate);
    }

    private void initTopView() {
        // Passing this as listener lets the top bar's back view reach onClick as mLeftRl.
        CustomTopBean topBean = new CustomTopBean(mTopName, this);
        yjcxTop.initData(topBean);
        yjcxTop.notifyDataSetChanged();
        yjcxTop.hideHomePic();
    }

    /**
     * Applies typeBmgr: it closes the selector, swaps the label, hint and check mark, empties
     * presenter.dmList, re-queries the current range and clears the shown selection, so names
     * picked under the other mode do not carry over.
     */
    private void bmgerCheckde() {

        bmgrGroup.setVisibility(View.GONE);
        isbmgrShow = false;
        frameDarkBmgr.setVisibility(View.GONE);
        if (typeBmgr == TYPE_GR) {
            tvBmgrChoose.setText(getStrings(R.string.ger));
            tvActualBmgr.setHint(getStrings(R.string.mrxsqb));
            bumCheck.setVisibility(View.GONE);
            gerCheck.setVisibility(View.VISIBLE);
        } else {
            tvActualBmgr.setHint(getStrings(R.string.mrxsqbbm));
            tvBmgrChoose.setText(getStrings(R.string.bm));
            bumCheck.setVisibility(View.VISIBLE);
            gerCheck.setVisibility(View.GONE);
        }

        presenter.dmList.clear();
        presenter.getYjcx(queryStartDate, queryEndDate);
        tvActualBmgr.setText("");
    }

    /**
     * Replaces the adapter's list and sums each row's 提成 as a double; for example rows of 1.5 and
     * 2 show "3.5", and an empty list shows "0.0".
     */
    public void bindData(List<DdyjItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        double shul = 0;
        for (DdyjItemBean i : list) {
            // The value read here is discarded; only the next line uses it.
            i.get提成();
            shul = shul + i.get提成();
        }

        hjShul.setText(String.valueOf(shul));
    }

    /**
     * Wires the six arrow rows, the three period labels, the custom range row and the mode toggle,
     * all into onClick.
     */
    private void initDateView() {
        llDate.setVisibility(View.VISIBLE);
        darkButton.setOnClickListener(this);
        llSyt.setOnClickListener(this);//上一天
        llXyt.setOnClickListener(this);//下一天
        llSyz.setOnClickListener(this);//上一周
        llXyz.setOnClickListener(this);//下一周
        llSyy.setOnClickListener(this);//上一月
        llXyy.setOnClickListener(this);//下一月
        rbbDate.setOnClickListener(this);
        zbbDate.setOnClickListener(this);
        ybbDate.setOnClickListener(this);
        llZdyDate.setOnClickListener(this);
        llBbChoose.setOnClickListener(this);
        // 127 of 255 gives roughly half-transparent overlays; the check skips views that have no
        // foreground drawable.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(127);
        if (frameDarkBmgr.getForeground() != null)
            frameDarkBmgr.getForeground().setAlpha(127);

        // Picking a mode first hides every check mark and date row, then runs initCurentDate
        // again. Any period reached with the arrows is lost, and the mode restarts at the period
        // around VariableClass.yyrq before its range is queried.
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
                        queryStartDate = rbbSd;
                        queryEndDate = rbbEd;
                        presenter.getYjcx(rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        queryStartDate = ybbSd;
                        queryEndDate = ybbEd;
                        presenter.getYjcx(ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        queryStartDate = zbbSd;
                        queryEndDate = zbbEd;
                        presenter.getYjcx(zbbSd, zbbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        queryStartDate = zdySd;
                        queryEndDate = zdyEd;
                        presenter.getYjcx(zdySd, zdyEd);
                        break;
                    default:
                        break;
                }
                // The group and overlay close whichever id arrived, including unknown ones.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);


            }
        });
    }

    /**
     * Leaves no mode marked and no date row showing; the selection listener then turns on the one
     * that applies.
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
     * Builds every mode's default range from VariableClass.yyrq: day is newDatePickerDeafaultDate,
     * week is the week of yyrq, month is the month of yyrq. The year, month, week and day fields
     * that the arrows and pickers start from come from the same date.
     */
    private void initCurentDate() {
        queryStartDate = VariableClass.newDatePickerDeafaultDate;
        queryEndDate = VariableClass.newDatePickerDeafaultDate;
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

        // For both week and month, the start is replaced by the converted getMaxQueryDate when
        // compareDate(limit, start) holds, and the end by the converted yyrq when compareDate(end,
        // yyrq) holds. The defaults are thus kept between those two dates.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd))
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq)))
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);

        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd))
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq)))
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);

        rbbDate.setText(rbbSd);
        // The labels take their year from the first four characters of the possibly replaced start
        // date, and the month or week number from yyrq; for example a month start beginning with
        // "2024" and currentMonth 3 gives "2024.3" plus the month suffix.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // The custom range starts as the single default day; tvDateEnd shows rbbSd, which equals
        // zdyEd at this point.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }


    /**
     * Opens the shared day/week/month picker at the current period, with bbType choosing which of
     * the three it offers, and dims the window. The picked value comes back as a TYPE_RQXZ_*
     * event.
     */
    public void showRyzDatePop(int bbType, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(bbType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    @Override
    public void onClick(View view) {
        // Read once per click; the backward arrows use it as the earliest date allowed.
        String queryMaxDate = NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            // This id is not bound here; it arrives from the top bar, which was given this
            // listener in initTopView.
            case R.id.mLeftRl:
                this.finish();
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.frame_dark_bmgr:
            case R.id.dark_button_bmgr:
                isbmgrShow = false;
                bmgrGroup.setVisibility(View.GONE);
                frameDarkBmgr.setVisibility(View.GONE);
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
            case R.id.ll_syt:
                // The previous day is taken from the shown label instead of rbbSd; a toast
                // replaces the step when compareDate(limit, new day) holds. Otherwise the label,
                // the day range and the static range all move together.
                String sd = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(queryMaxDate), sd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    rbbDate.setText(StringUtils.getText(sd));
                    rbbSd = sd;
                    rbbEd = sd;
                    currentYear = DateUtils.getYear(sd);
                    currentMonth = DateUtils.getMonth(sd);
                    currentDay = sd;
                    queryStartDate = rbbSd;
                    queryEndDate = rbbEd;
                    presenter.getYjcx(queryStartDate, queryEndDate);
                }
                break;
            case R.id.ll_syy:
                // The check runs on the month's current start before stepping, so a month that
                // begins at the limit cannot step further. The new start is then replaced by the
                // limit when compareDate2 holds.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(queryMaxDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(queryMaxDate), ybbSd))
                        ybbSd = DateUtils.convertToPoint(queryMaxDate);
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                    queryStartDate = ybbSd;
                    queryEndDate = ybbEd;
                    // Month 1 of year Y wraps to month 12 of year Y−1; the label is rebuilt from
                    // these counters, not from ybbSd.
                    if (currentMonth == 1) {
                        currentYear = currentYear - 1;
                        currentMonth = 12;
                    } else
                        currentMonth = currentMonth - 1;
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.getYjcx(queryStartDate, queryEndDate);
                }
                break;
            case R.id.ll_syz:
                // Same pattern as the month arrow, one week back from currentYear/currentWeek.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(queryMaxDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                    if (DateUtils.compareDate2(DateUtils.convertToPoint(queryMaxDate), zbbSd))
                        zbbSd = DateUtils.convertToPoint(queryMaxDate);
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                    queryStartDate = zbbSd;
                    queryEndDate = zbbEd;
                    // Week 1 of year Y wraps to the last week of Y−1, as counted by
                    // DatetimeHelper.getMaxWeeksOfYear.
                    if (currentWeek == 1) {
                        currentYear = currentYear - 1;
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                    } else
                        currentWeek = currentWeek - 1;
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.getYjcx(queryStartDate, queryEndDate);
                }
                break;
            case R.id.ll_xyt:
                // The next day is refused with a toast when compareDate(next day,
                // VariableClass.sceneEd) holds.
                String xts = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(xts, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    rbbDate.setText(StringUtils.getText(xts));
                    rbbSd = xts;
                    rbbEd = xts;
                    currentYear = DateUtils.getYear(xts);
                    currentMonth = DateUtils.getMonth(xts);
                    currentDay = xts;
                    queryStartDate = rbbSd;
                    queryEndDate = rbbEd;
                    presenter.getYjcx(queryStartDate, queryEndDate);
                }
                break;
            case R.id.ll_xyy:
                // Forward stepping stops once currentMonth reaches DateUtils' current month within
                // its current year; a month in an earlier year can always step forward.
                if ((currentMonth >= DateUtils.getCurrentMonth()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                    ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                    queryStartDate = ybbSd;
                    queryEndDate = ybbEd;
                    // Month 12 of year Y wraps to month 1 of year Y+1.
                    if (currentMonth == 12) {
                        currentYear = currentYear + 1;
                        currentMonth = 1;
                    } else
                        currentMonth = currentMonth + 1;
                    ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                    presenter.getYjcx(queryStartDate, queryEndDate);
                }
                break;
            case R.id.ll_xyz:
                // Same rule for weeks: the week of DateUtils.getCurrentDateString in the current
                // year is the last one reachable.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                    queryStartDate = zbbSd;
                    queryEndDate = zbbEd;
                    // After the year's last week, as counted by getMaxWeeksOfYear, the counter
                    // wraps to week 1 of the next year.
                    if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                        currentYear = currentYear + 1;
                        currentWeek = 1;
                    } else
                        currentWeek = currentWeek + 1;
                    zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                    presenter.getYjcx(queryStartDate, queryEndDate);
                }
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
            case R.id.ll_zdy_date:
                // The custom picker opens on the current custom range; its result returns as
                // TYPE_RQXZ_ZDY.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(rootLayout, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.tv_bmgr_choose:
                if (isbmgrShow) {
                    isbmgrShow = false;
                    frameDarkBmgr.setVisibility(View.GONE);
                    bmgrGroup.setVisibility(View.GONE);
                } else {
                    bmgrGroup.setVisibility(View.VISIBLE);
                    frameDarkBmgr.setVisibility(View.VISIBLE);
                    isbmgrShow = true;
                }
                break;
            case R.id.tv_actual_bmgr:
                // Launching only queues the chooser, so the global checked lists are already empty
                // by the time it starts; its picks return as TYPE_GRXZ2 or TYPE_BMXZ2.
                if (typeBmgr == TYPE_GR) {
                    GrChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, presenter.grBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                    NimApplication.ysbbGrCheckeList.clear();
                } else {
                    BmChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread because every branch touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue busValue) {
        switch (busValue.type) {
            case EventBusValue.TYPE_RQXZ_R:
                // day report date chosen
                rbbSd = String.valueOf(busValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getYjcx(rbbSd, rbbEd);
                queryStartDate = rbbSd;
                queryEndDate = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                // week report range chosen
                zbbSd = String.valueOf(busValue.objValue);
                zbbEd = String.valueOf(busValue.objValue2);
                queryStartDate = zbbSd;
                queryEndDate = zbbEd;
                // The label's year comes from the first four characters of the start, matching
                // initCurentDate.
                zbbDate.setText(String.valueOf(busValue.objValue).substring(0, 4) + "."
                        + getStrings(R.string.di) + busValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) busValue.objValue3;
                currentMonth = (int) busValue.objValue4;
                currentYear = (int) busValue.objValue5;
                presenter.getYjcx(zbbSd, zbbEd);
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                // month report range chosen
                ybbSd = String.valueOf(busValue.objValue);
                ybbEd = String.valueOf(busValue.objValue2);
                // The month label uses objValue4, the same month that becomes currentMonth.
                ybbDate.setText(String.valueOf(busValue.objValue).substring(0, 4)
                        + "." + busValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) busValue.objValue3;
                currentMonth = (int) busValue.objValue4;
                currentYear = (int) busValue.objValue5;
                presenter.getYjcx(ybbSd, ybbEd);
                queryStartDate = ybbSd;
                queryEndDate = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_ZDY:
                // custom date range chosen
                zdySd = String.valueOf(busValue.objValue);
                zdyEd = String.valueOf(busValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getYjcx(zdySd, zdyEd);
                queryStartDate = zdySd;
                queryEndDate = zdyEd;
                break;
            case EventBusValue.TYPE_BMXZ2:
                // departments chosen
                List<String> dmList = new ArrayList<>();
                // Unchecked cast; the event must carry a List of OrganzationTreeBmBean.
                List<OrganzationTreeBmBean> tempList = (List<OrganzationTreeBmBean>) busValue.objValue;
                StringBuffer sb = new StringBuffer();
                for (OrganzationTreeBmBean i : tempList) {
                    sb.append(i.get名称() + "、");
                    dmList.add(i.get名称());
                }
                presenter.dmList = dmList;
                presenter.shaix(dmList);
                // Drops the trailing separator added by the last loop pass; skipped when nothing
                // was chosen.
                if (sb.length() > 0)
                    sb.deleteCharAt(sb.length() - 1);
                tvActualBmgr.setText(sb.toString());
                break;
            case EventBusValue.TYPE_GRXZ2:
                // employees chosen
                List<String> gdmList = new ArrayList<>();
                List<OrganzationTreeGrBean> geTempList = (List<OrganzationTreeGrBean>) busValue.objValue;
                StringBuffer gesb = new StringBuffer();
                for (OrganzationTreeGrBean i : geTempList) {
                    gesb.append(i.get名称() + "、");
                    gdmList.add(i.get代码());
                }
                // Here shaix runs before presenter.dmList is replaced, the opposite order from the
                // department branch.
                presenter.shaix(gdmList);
                presenter.dmList = gdmList;
                if (gesb.length() > 0)
                    gesb.deleteCharAt(gesb.length() - 1);
                tvActualBmgr.setText(gesb.toString());
                break;
            default:
                break;
        }

    }

    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    public void setRefresh(boolean b) {
        yjcxSrl.setRefreshing(b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a destroyed instance no longer receives
        // picker events.
        EventBus.getDefault().unregister(this);
    }
}
