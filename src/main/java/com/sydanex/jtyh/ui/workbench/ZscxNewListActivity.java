/*
 * Activity that queries and lists records for a date range, filtered by department or by person.
 * Radio groups, arrow buttons, date labels, popups and EventBus events all funnel into the same
 * state: the per-mode ranges (zdy, rbb, zbb, ybb), the active range sd/ed, the week and month
 * cursor, and the static typeBmgr. Each change then ends in presenter.zscxList(bum, gh, typeBmgr,
 * sd, ed). The public bindData and setRefresh methods let results and the refresh indicator be
 * pushed back into the view. EventBus registration is tied to onCreate and onDestroy.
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
import com.sydanex.jtyh.adapter.ZscxNewListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.LevelSearchItemBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.presenter.workbench.ZscxListNewPresenter;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements View.OnClickListener so that one onClick can dispatch, by view id, every view
 * registered here with setOnClickListener(this).
 */
public class ZscxNewListActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.zscx_top)
    CustomTopView zscxTop;

    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zscx_srl)
    SwipeRefreshLayout zscxSrl;

    @BindView(R.id.jinr)
    RadioButton jinr;

    @BindView(R.id.lis)
    RadioButton lis;
    @BindView(R.id.jinr_check)
    ImageView jinrCheck;
    @BindView(R.id.lis_check)
    ImageView lisCheck;
    @BindView(R.id.jrls_group)
    CustomRadioGroup jrlsGroup;

    @BindView(R.id.bm)
    RadioButton bm;
    @BindView(R.id.ger)
    RadioButton ger;
    @BindView(R.id.bum_check)
    ImageView bumCheck;
    @BindView(R.id.ger_check)
    ImageView gerCheck;
    @BindView(R.id.bmgr_group)
    CustomRadioGroup bmgrGroup;
    @BindView(R.id.tv_bm_gr_choose)
    TextView tvBmGrChoose;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.rybm)
    TextView rybm;
    @BindView(R.id.tv_actual_bmgr)
    TextView tvActualBmgr;
    @BindView(R.id.zscx_recycle)
    EmptyRecyclerView zscxRecycle;
    @BindView(R.id.start_data)
    AutoScaleTextView startData;
    @BindView(R.id.end_data)
    AutoScaleTextView endData;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;

    /**
     * Created in initData, which runs after initView has installed listeners that dereference it,
     * so no listener may fire before onCreate finishes.
     */
    ZscxListNewPresenter presenter;

    /**
     * Chooses the source of the range: TYPE_JR takes the fixed VariableClass.sceneSd/sceneEd pair,
     * while TYPE_LS uses the picker-driven ranges set up by initDate.
     */
    private static final int TYPE_JR = 0;//即日
    private static final int TYPE_LS = 1;//历史
    private int typeIsHistory = TYPE_JR;
    /**
     * Public, static and not final, so other code can read these codes and even reassign them.
     */
    public static int TYPE_GR = 1;//个人
    public static int TYPE_BM = 0;//部门

    /**
     * Static, so the department/person choice outlives this activity and is not reset when the
     * page is reopened through jumpToCurrentPage.
     */
    public static int typeBmgr = TYPE_BM;
    /**
     * The range currently shown and sent with every query. showTimePicker reads the year from the
     * first four characters, the month from the fifth- and fourth-last, and the day from the last
     * two.
     */
    public String sd, ed;
    /**
     * Each report mode keeps its own remembered range. Picking that mode in bbRadioGroup copies
     * its pair into sd/ed.
     */
    String zdySd, zdyEd;
    String rbbSd, rbbEd;
    String ybbSd, ybbEd;
    String zbbSd, zbbEd;


    /**
     * Each flag mirrors whether its pop-down group is visible, and every toggle updates the flag
     * and the view together.
     */
    boolean isJrlsShow;
    boolean isbmgrShow;
    boolean isBbGroupShow;
    String currentDay;
    /**
     * Cursor for the week and month arrows, also moved by the TYPE_RQXZ_Y and TYPE_RQXZ_Z events.
     * Ranges are always computed from the cursor before the cursor itself is moved.
     */
    int currentWeek;
    int currentMonth;
    int currentYear;


    ZscxNewListAdapter zscxNewListAdapter;


    /**
     * Passed as the first two query arguments. This class never reassigns them, so they stay empty
     * here.
     */
    String bum = "";
    String gh = "";


    /**
     * Both popups dim the window to 0.5 when shown. Their dismiss listeners restore it to 1.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /**
     * 外部跳转
     */
    public static void jumpToCurrentPage(Context context) {
        // The intent carries no extras, so the page always starts in TYPE_JR with the present
        // static typeBmgr.
        Intent intent = new Intent(context, ZscxNewListActivity.class);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zscx_new_activity_layout);
        // Views must be bound before initView touches them.
        ButterKnife.bind(this);
        // Registered before any popup or chooser can post results. It is balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Listeners are installed first, then initData creates the presenter and runs the first
        // query.
        initView();
        initTopView(getStrings(R.string.jrhz));
        initData();
    }

    private void initView() {
        initDateView();
        tvBmGrChoose.setOnClickListener(this);
        tvActualBmgr.setOnClickListener(this);
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        zscxTop.setIvDsjVisible();
        //设置下拉动画元素颜色
        zscxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh repeats the query with unchanged state.
        zscxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.zscxList(bum, gh, typeBmgr, sd, ed);
            }
        });
        // Places the spinner 24dp below its start, converted to pixels for the current screen
        // density.
        zscxSrl.setProgressViewOffset(false, 0, (int)
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        jrlsGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Any pick closes the group and clears its flag, so the next title tap in onClick
                // opens it again.
                isJrlsShow = false;
                jrlsGroup.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.jinr:
                        typeIsHistory = TYPE_JR;
                        break;
                    case R.id.lis:
                        typeIsHistory = TYPE_LS;
                        break;
                }
                if (typeIsHistory == TYPE_JR) {
                    sd = VariableClass.sceneSd;
                    ed = VariableClass.sceneEd;
                    llDate.setVisibility(View.GONE);
                    jinrCheck.setVisibility(View.VISIBLE);
                    lisCheck.setVisibility(View.GONE);
                    initTopView(getStrings(R.string.jrhz));
                } else {
                    // Resets every per-mode range and cursor to defaults, so earlier history picks
                    // are lost each time history is chosen.
                    initDate();
                    llDate.setVisibility(View.VISIBLE);
                    jinrCheck.setVisibility(View.GONE);
                    lisCheck.setVisibility(View.VISIBLE);
                    initTopView(getStrings(R.string.lshz));
                }
                // Runs for both branches, keeping the two date labels equal to sd/ed.
                startData.setText(sd);
                endData.setText(ed);
                presenter.zscxList(bum, gh, typeBmgr, sd, ed);
            }
        });

        bmgrGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bm:
                        typeBmgr = TYPE_BM;
                        // Both cases share bmgerCheckde, which reads the typeBmgr just set.
                        bmgerCheckde();
                        break;
                    case R.id.ger:
                        typeBmgr = TYPE_GR;
                        bmgerCheckde();
                        break;
                }
            }
        });
    }

    /**
     * Closes the group and relabels the mode controls, then drops the old selection and queries
     * again under the new mode.
     */
    private void bmgerCheckde() {
        bmgrGroup.setVisibility(View.GONE);
        isbmgrShow = false;
        if (typeBmgr == TYPE_GR) {
            tvBmGrChoose.setText(getStrings(R.string.ger));
            tvActualBmgr.setHint(getStrings(R.string.mrxsqb));
            bumCheck.setVisibility(View.GONE);
            gerCheck.setVisibility(View.VISIBLE);
            rybm.setText(getStrings(R.string.reny));

        } else {
            tvActualBmgr.setHint(getStrings(R.string.mrxsqbbm));
            tvBmGrChoose.setText(getStrings(R.string.bm));
            bumCheck.setVisibility(View.VISIBLE);
            gerCheck.setVisibility(View.GONE);
            rybm.setText(getStrings(R.string.bm));
        }
        // Cleared because the person branch of onMessageEvent fills dmList with codes while the
        // department branch fills it with names, so one mode's list does not fit the other.
        presenter.dmList.clear();
        presenter.zscxList(bum, gh, typeBmgr, sd, ed);
        // Cleared after the query so the hint for the new mode shows instead of the old names.
        tvActualBmgr.setText("");
    }

    private void initData() {
        // typeIsHistory is still its TYPE_JR start value here, so the first query always uses the
        // scene range.
        if (typeIsHistory == TYPE_JR) {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        } else {
            initDate();

        }
        presenter = new ZscxListNewPresenter(this);
        presenter.zscxList(bum, gh, typeBmgr, sd, ed);

        // Loads the organization tree for the signed-in user's department code.
        presenter.getOrganizationTree(NimApplication.getUserInfo().getEmployeeInfo().get部门代码(), "0");

        // Starts with no list. Rows arrive through bindData.
        zscxNewListAdapter = new ZscxNewListAdapter(null, this);
        zscxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//LinearLayoutManager的默认方向为RecyclerView.VERTICAL

        zscxRecycle.setEmptyView(emptyView);

        zscxRecycle.setAdapter(zscxNewListAdapter);


        // Both popups are built once here and reused on every show.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);

        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(ZscxNewListActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(ZscxNewListActivity.this, 1f);
            }
        });

        // A touch outside closes the popup, which also fires the dismiss listener that restores
        // brightness.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);


    }

    /**
     * Wires the arrows, date labels, report menu and dimmer button to onClick. It also installs
     * the listener that switches report modes.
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
        if (frameDark.getForeground() != null) {
            // 127 of 255 gives roughly half opacity. It is skipped when the layout sets no
            // foreground.
            frameDark.getForeground().setAlpha(127);
        }
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Clears every mark and panel first so that only the chosen mode's mark and panel
                // stay visible.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.zdy_radio:
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        // sd/ed take the stored pair, so later refreshes and mode changes keep
                        // this range until something else changes it.
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.zscxList(bum, gh, typeBmgr, zdySd, zdyEd);
                        break;
                    case R.id.rbb_radio:
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.zscxList(bum, gh, typeBmgr, rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.zscxList(bum, gh, typeBmgr, zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.zscxList(bum, gh, typeBmgr, ybbSd, ybbEd);
                        break;
                }
                // Closing here matches the close done by dark_button and ll_bb_choose in onClick.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });


    }

    /**
     * 全部不选
     */
    public void allCheckCancle() {
        // Hides all four check marks and all four range panels. Callers then show exactly one.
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
     * Resets all ranges and cursors to defaults. The day, custom and active ranges each become the
     * single date VariableClass.newDatePickerDeafaultDate.
     */
    private void initDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;

        zdySd = VariableClass.newDatePickerDeafaultDate;
        zdyEd = VariableClass.newDatePickerDeafaultDate;

        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        tvDateStart.setText(rbbSd);
        // Both labels show the same single default date.
        tvDateEnd.setText(rbbSd);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString());
        currentMonth = DateUtils.getCurrentMonth();
        currentYear = DateUtils.getCurrentYear();
        // The week range spans the first to the last day of the current week of the current year.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getCurrentYear(), DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getCurrentYear(), DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));
        // The month range spans the first to the last day of the current month.
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getCurrentYear(), DateUtils.getCurrentMonth());
        rbbDate.setText(rbbSd);
        // The label is built as year, ".", the di string, the week number and the zhou string. Its
        // week number comes from DateUtils.getBeforeYyrq(0), not from the cursor computed above.
        zbbDate.setText(DateUtils.getCurrentYear() + "." + getStrings(R.string.di) + DatetimeHelper.getWeekOfYear(DateUtils.getBeforeYyrq(0)) + getStrings(R.string.zhou));
        // The month is not zero-padded, so month 3 shows as "3".
        ybbDate.setText(DateUtils.getCurrentYear() + "." + (DateUtils.getCurrentMonth()) + getStrings(R.string.yue));
    }


    /**
     * The same popup serves the day, week and month modes, chosen by bbTy. The window is dimmed
     * until the popup's dismiss listener restores it.
     */
    public void showRyzDatePop(int bbTy) {

        customDatePickerRyzPopWindow.setBbTy(bbTy, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM,
                0, 0);

        Utils.turnDark(ZscxNewListActivity.this, 0.5f);
    }

    public void setRefresh(boolean isRefreshing) {
        // Only sets the indicator. It neither starts nor stops a query.
        zscxSrl.setRefreshing(isRefreshing);
    }

    /**
     * Delivered on the main thread, so these handlers may touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {

            case EventBusValue.TYPE_GRXZ2:
                // The unchecked cast requires objValue to be a list of OrganzationTreeGrBean. An
                // element of another type fails at get(i).
                List<OrganzationTreeGrBean> organzationTreeGrBeanList = (List<OrganzationTreeGrBean>) value.objValue;
                StringBuffer sb2 = new StringBuffer();
                List<String> dmsGr = new ArrayList<>();
                for (int i = 0; i < organzationTreeGrBeanList.size(); i++) {
                    OrganzationTreeGrBean bean = organzationTreeGrBeanList.get(i);
                    // Names are joined with "、" while codes go into dmsGr. For beans A and B the
                    // text becomes "A、B、" before the trim below.
                    sb2.append(bean.get名称() + "、");
                    dmsGr.add(bean.get代码());

                }
                // Removes the trailing separator, giving "A、B". An empty list leaves the text
                // empty and skips the delete.
                if (sb2.length() > 0) {
                    sb2.deleteCharAt(sb2.length() - 1);
                }
                tvActualBmgr.setText(sb2.toString());
                // Filters through shaix with the new list instead of issuing a new zscxList query.
                presenter.dmList = dmsGr;
                presenter.shaix(dmsGr);
                break;
            case EventBusValue.TYPE_BMXZ2:
                List<OrganzationTreeBmBean> organzationTreeBmBeanList = (List<OrganzationTreeBmBean>) value.objValue;
                StringBuffer sb = new StringBuffer();
                List<String> dms = new ArrayList<>();
                for (int i = 0; i < organzationTreeBmBeanList.size(); i++) {
                    OrganzationTreeBmBean bean = organzationTreeBmBeanList.get(i);
                    sb.append(bean.get名称() + "、");
                    // In this department branch the filter list holds get名称 values, not codes.
                    dms.add(bean.get名称());

                }
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                tvActualBmgr.setText(sb.toString());
                presenter.dmList = dms;
                presenter.shaix(dms);
                break;
            case EventBusValue.TYPE_RQXZ_ZDY://自定义点击全部变化
                // String.valueOf turns a null payload into the text "null" rather than throwing.
                zdySd = String.valueOf(value.objValue);
                zdyEd = String.valueOf(value.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.zscxList(bum, gh, typeBmgr, zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R://日报全部变化
                rbbSd = String.valueOf(value.objValue);
                // A day report has one date, so the start and end are the same.
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                presenter.zscxList(bum, gh, typeBmgr, rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y://月报全部变化
                ybbSd = String.valueOf(value.objValue);
                ybbEd = String.valueOf(value.objValue2);
                // The label takes the year from the first four characters of the start and the
                // month from objValue4, unpadded.
                ybbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + value.objValue4 + getStrings(R.string.yue));
                // The int casts require Integer payloads. A null payload throws on unboxing.
                // Setting the cursor makes later arrow presses step from the picked month.
                currentWeek = (int) value.objValue3;
                currentMonth = (int) value.objValue4;
                currentYear = (int) value.objValue5;
                presenter.zscxList(bum, gh, typeBmgr, ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z://周报全部变化
                zbbSd = String.valueOf(value.objValue);
                zbbEd = String.valueOf(value.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                // Same label pattern as initDate: year, ".", di, the week number from objValue3,
                // then zhou.
                zbbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + getStrings(R.string.di) + value.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) value.objValue3;
                currentMonth = (int) value.objValue4;
                currentYear = (int) value.objValue5;
                // This branch sets sd/ed before querying, while the others set them after. Either
                // order gives the same query.
                presenter.zscxList(bum, gh, typeBmgr, zbbSd, zbbEd);
                break;
            default:

                break;
        }
    }

    private void initTopView(String title) {
        // The activity itself is passed along with the title.
        CustomTopBean customTopBean = new CustomTopBean(title, this);

        zscxTop.initData(customTopBean);
        zscxTop.notifyDataSetChanged();
        zscxTop.hideHomePic();
    }

    /**
     * 绑定数据
     */
    public void bindData(List<LevelSearchItemBean> list) {
        // Replaces the adapter's whole list and redraws every row.
        zscxNewListAdapter.setList(list);
        zscxNewListAdapter.notifyDataSetChanged();
    }

    /**
     * Opens a native date dialog seeded from sd (start) or ed (end). The result is written into
     * the tapped label, and both labels are then read back into sd/ed.
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        int year, sMonth, sDayOfMonth;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);

        if (isStart) {
            // Shorter strings end the method silently with no dialog. Non-digits in the sliced
            // positions make Integer.valueOf throw NumberFormatException.
            if (sd.length() >= 10) {
                year = Integer.valueOf(sd.substring(0, 4));
                // For a ten-character "yyyy.MM.dd", the slices take characters 5 to 6 as the month
                // and 8 to 9 as the day.
                sMonth = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
                sDayOfMonth = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
            } else {
                return;
            }
        } else {
            if (ed.length() >= 10) {
                year = Integer.valueOf(ed.substring(0, 4));
                sMonth = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
                sDayOfMonth = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
            } else {
                return;
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(ZscxNewListActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String dString;
                String daString;
                // DatePicker months are zero-based. Month 8 becomes 9 and is padded to "09".
                if (month + 1 < 10) {
                    dString = "0" + (month + 1);
                } else {
                    dString = String.valueOf(month + 1);
                }
                if (dayOfMonth < 10) {
                    daString = "0" + dayOfMonth;
                } else {
                    daString = String.valueOf(dayOfMonth);
                }
                // The result always uses the ten-character dotted form that the parser above
                // expects.
                String time = year + "." + dString + "." + daString;
                textView.setText(time);
                // Read from both labels so the untouched end keeps the value synced into it before
                // the dialog opened.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                // Also copied into the shared VariableClass history fields.
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.zscxList(bum, gh, typeBmgr, sd, ed);
            }
        }, year, sMonth - 1, sDayOfMonth);
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);
        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the bus would keep a reference to the destroyed activity and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read on every click. The backward arrows use it as their earliest allowed date.
        String maxQuyerDate=NimApplication.getMaxQueryDate();
        String beforeDay;
        switch (v.getId()) {
            case R.id.tv_bm_gr_choose: {
                if (isbmgrShow) {
                    isbmgrShow = false;
                    bmgrGroup.setVisibility(View.GONE);
                } else {
                    bmgrGroup.setVisibility(View.VISIBLE);
                    isbmgrShow = true;
                }
                break;
            }
            case R.id.mLeftRl: {
                finish();
                break;
            }
            case R.id.tv_actual_bmgr: {
                if (typeBmgr == TYPE_GR) {
                    // Person mode hands over both bean lists and clears both shared check lists.
                    // Department mode clears only the department list.
                    GrChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, presenter.grBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                    NimApplication.ysbbGrCheckeList.clear();
                } else {
                    BmChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                }
                break;
            }
            case R.id.ll_title: {
                if (isJrlsShow) {
                    isJrlsShow = false;
                    jrlsGroup.setVisibility(View.GONE);
                } else {
                    isJrlsShow = true;
                    jrlsGroup.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Tapping the dim overlay closes the report menu without changing the mode.
            case R.id.dark_button: {
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            }
            case R.id.ll_bb_choose: {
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

            case R.id.start_data: {
                showTimePicker(startData, true);
                break;
            }
            case R.id.end_data: {
                showTimePicker(endData, false);
                break;
            }
            case R.id.ll_zdy_date: {
                /**
                 * 日期选择器
                 * */
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM,
                        0, 0);
                Utils.turnDark(ZscxNewListActivity.this, 0.5f);
                break;
            }
            case R.id.ll_syt: {
                // Steps back one day from the label's text. If DateUtils.compareDate(limit,
                // candidate) is true, a toast is shown and all state is left unchanged.
                beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if(DateUtils.compareDate(DateUtils.convertToPoint(maxQuyerDate),beforeDay)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The label, the day pair and sd/ed are all set to the same new day before
                // querying.
                rbbDate.setText(StringUtils.getText(beforeDay));
                rbbSd = beforeDay;
                rbbEd = beforeDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.zscxList(bum, gh, typeBmgr, sd, ed);
                break;
            }
            case R.id.ll_xyt: {
                beforeDay = DateUtils.getNextDay(rbbDate.getText().toString());
                // Forward stepping is bounded by VariableClass.sceneEd, the same end used for the
                // TYPE_JR range.
                if (DateUtils.compareDate(beforeDay, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(beforeDay));
                rbbSd = beforeDay;
                rbbEd = beforeDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.zscxList(bum, gh, typeBmgr, sd, ed);
                break;
            }
            case R.id.ll_syz: {
                // First checks the current week start against the limit, then computes the
                // previous week from the cursor. A start that crosses the limit is clamped to the
                // limit, so the range is shortened rather than refused.
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQuyerDate),zbbSd)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQuyerDate),zbbSd)){
                    zbbSd=DateUtils.convertToPoint(maxQuyerDate);
                }

                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The cursor moves only after the range is computed from its old value. Week 1
                // wraps to the last week of the previous year, as given by getMaxWeeksOfYear.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }

                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

                presenter.zscxList(bum, gh, typeBmgr, zbbSd, zbbEd);

                break;
            }
            case R.id.ll_xyz: {
                // Refused once the cursor reaches or passes the current week, but only while the
                // cursor's year is the current year.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())
                        &&currentYear==DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // After the year's last week the cursor wraps to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.zscxList(bum, gh, typeBmgr, zbbSd, zbbEd);
                break;
            }
            case R.id.ll_syy: {
                // Same pattern as ll_syz: check the current month start, compute the previous
                // month, clamp its start to the limit, then move the cursor.
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQuyerDate),ybbSd)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQuyerDate),ybbSd)){
                    ybbSd=DateUtils.convertToPoint(maxQuyerDate);
                }

                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 1 wraps to month 12 of the previous year.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }

                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.zscxList(bum, gh, typeBmgr, ybbSd, ybbEd);
                break;
            }
            case R.id.ll_xyy: {
                // Refused when the cursor is at or past the current month of the current year.
                if (currentMonth >= DateUtils.getCurrentMonth()&&currentYear==DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 12 wraps to month 1 of the next year.
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.zscxList(bum, gh, typeBmgr, ybbSd, ybbEd);
                break;
            }
            case R.id.zbb_date: {
                // Tapping a week, month or day label opens the shared popup in the matching mode.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK);
                break;
            }
            case R.id.ybb_date: {
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH);
                break;
            }
            case R.id.rbb_date: {
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY);
                break;
            }
            default:
                break;
        }
    }
}
