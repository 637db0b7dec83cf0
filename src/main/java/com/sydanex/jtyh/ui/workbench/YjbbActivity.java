/*
 * Shows a performance report list that can be queried for today or for history, by department or
 * by person, and over a day, week, month or custom range. Every control ends by writing the shared
 * range strings sd and ed, reading the mode typeBmgr and calling presenter.getperformance, while
 * bindData replaces the rows in the list adapter. Picks from the date pop-ups and chooser screens
 * are handled as EventBus events in onMessageEvent, which updates the matching period fields and
 * refetches. onCreate must bind views, register with EventBus and wire listeners, and only then
 * does initData build the presenter and issue the first query.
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.BmYjbbListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Entity.YsbbBean;
import com.sydanex.jtyh.presenter.workbench.YjbbPresenter;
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
 * Serves as the click listener for the arrows, date labels, toggle buttons and dark backdrops
 * registered in initView, and dispatches on view id in onClick.
 */
public class YjbbActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Department and person options inside bmgrGroup; its listener reacts to their ids.
     */
    @BindView(R.id.bm)
    RadioButton bm;
    @BindView(R.id.ger)
    RadioButton ger;
    //根布局
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ysbb_recycle)
    EmptyRecyclerView ysbbRecycle;
    @BindView(R.id.ysbb_srl)
    SwipeRefreshLayout ysbbSrl;//刷新
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;  //自定义时间选择栏
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;  //自定义时间选择栏

    @BindView(R.id.ysbb_top)
    CustomTopView ysbbTop;//标题
    @BindView(R.id.group)
    RadioGroup group;//今日/历史绩效报表切换
    @BindView(R.id.radio_jrbb)
    RadioButton radioJrbb;//今日绩效报表
    @BindView(R.id.radio_lsbb)
    RadioButton radioLsbb;//历史绩效报表
    @BindView(R.id.empty_view)
    TextView emptyView;//空视图
    @BindView(R.id.tv_bmgr_choose)
    TextView tvBmgrChoose;//选择部门或个人的按钮

    @BindView(R.id.bmgr_group)
    CustomRadioGroup bmgrGroup;//选择部门或个人布局
    @BindView(R.id.frame_dark_bmgr)
    FrameLayout frameDarkBmgr;//选择部门或个人布局背景
    @BindView(R.id.dark_button_bmgr)
    Button darkButtonBmgr;//选择部门或个人布局背景按钮

    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;//选择报表按钮
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;//选择报表按钮背景
    @BindView(R.id.dark_button)
    Button darkButton;//选择报表按钮背景按钮

    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;//日报表
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;//月报表
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;//周报表
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;//自定义报表

    @BindView(R.id.rbb_check)
    ImageView rbbCheck;//日报表选中
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;//月报表选中
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;//周报表选中
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;//自定义选中

    @BindView(R.id.bum_check)
    ImageView bumCheck;//部门选中
    @BindView(R.id.ger_check)
    ImageView gerCheck;//个人选中

    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;//日周月自定义按钮

    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;//当日报表
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;//当周
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;//当月
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;//自定义

    @BindView(R.id.rbb_date)
    TextView rbbDate;//日
    @BindView(R.id.zbb_date)
    TextView zbbDate;//周
    @BindView(R.id.ybb_date)
    TextView ybbDate;//月

    @BindView(R.id.start_data)
    AutoScaleTextView startData;//历史报表开始时间
    @BindView(R.id.end_data)
    AutoScaleTextView endData;//历史报表结束时间

    @BindView(R.id.daim)
    TextView daim;//代码名称
    @BindView(R.id.mingc)
    TextView mingc;//名称名称

    @BindView(R.id.ll_sae)
    LinearLayout llSae;//日周月同一布局

    @BindView(R.id.ll_syt)
    LinearLayout llSyt;//上一天事件
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;//下一天事件

    @BindView(R.id.ll_syy)
    LinearLayout llSyy;//上一月事件
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;//下一月事件

    @BindView(R.id.ll_syz)
    LinearLayout llSyz;//上一周事件
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;//下一周事件

    @BindView(R.id.ll_date)
    LinearLayout llDate;//历史日期布局

    @BindView(R.id.ll_bmgr_root)
    LinearLayout llBmgrRoot;//部门个人选择布局

    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;//日周月点击布局
    @BindView(R.id.tv_actual_bmgr)
    TextView tvActualBmgr;//点击动态显示的布局

    BmYjbbListAdapter adapter;//绩效报表adapter
    /**
     * Static, so the title passed to jumpToCurrentPage reaches the new instance; it is shared by
     * every instance and holds whichever title was passed last.
     */
    static String mTopName;//标题

    /**
     * Stores the title after startActivity, which still works because starting an activity does
     * not run onCreate synchronously, so initTopView reads the value set here.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, YjbbActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    /**
     * Created in initData; nothing in this class shows or hides it.
     */
    public SVProgressHUD progressHUD;

    /**
     * Starts as today's report and is changed only by the today/history group listener. TYPE_JR is
     * static, so it already holds 0 when this instance field is initialised, even though it is
     * declared below.
     */
    private int typeIsHistory = TYPE_JR;
    private static int TYPE_JR = 0;//绩效报表类型-今日绩效
    private static int TYPE_LS = 1;//绩效报表类型-历史绩效
    /**
     * The mode numbers are sent to the presenter as text, so department mode queries with "6" and
     * person mode with "7".
     */
    public static int TYPE_BM = 6;//部门绩效
    public static int TYPE_GR = 7;//个人绩效
    /**
     * Department by default; initData switches non-managers to person mode.
     */
    public int typeBmgr = TYPE_BM;//默认部门

    //日 周 月 自定义  当前相隔 的日期
    String currentDay;
    /**
     * Counters for the period that the day, week and month labels currently show. The step arrows
     * pass them to DateUtils to compute the neighbouring range, then move them, and the pop-ups
     * are opened on them.
     */
    int currentWeek, currentYear, currentMonth;

    /**
     * The range used by swipe refresh, mode switches and the history date dialogs. Every path that
     * changes the shown period also writes these two, otherwise a refresh would fetch a stale
     * range.
     */
    String sd, ed;//当前查询的开始时间  结束时间
    /**
     * Kept per period so the arrows and pickers of one period update only their own pair;
     * initCurentDate resets all four pairs at once.
     */
    String rbbSd, rbbEd;//个人日报表的开始时间  结束时间
    String zbbSd, zbbEd;//个人周报表的开始时间  结束时间
    String ybbSd, ybbEd;//个人月 报表的开始时间  结束时间
    String zdySd, zdyEd;//个人自定义 报表的开始时间  结束时间

    /**
     * Tracks whether the department/person menu is open, so its button can toggle it.
     */
    boolean isbmgrShow;//部门个人选项是否显示
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;//自定义区间选择
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;//日月周选择

    /**
     * Order matters: ButterKnife must bind before initView touches any view, and initData creates
     * the presenter that the listeners registered in initView call later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yjbb_layout);
        ButterKnife.bind(this);
        // Registered before the first query so events posted while this screen lives reach
        // onMessageEvent; onDestroy removes it.
        EventBus.getDefault().register(this);
        initView();
        initTopView();
        initData();
    }

    /**
     * Wires listeners only; no query runs here because the presenter does not exist until
     * initData.
     */
    private void initView() {
        darkButtonBmgr.setOnClickListener(this);//部门个人规则设置按钮
        darkButton.setOnClickListener(this);//日 周 月 自定义 规则设置按钮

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

        // A foreground drawable may be absent, so a missing one is skipped; alpha 127 out of 255
        // makes the backdrop about half transparent.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(127); //背景设置半透明
        if (frameDarkBmgr.getForeground() != null)
            frameDarkBmgr.getForeground().setAlpha(127); //背景设置半透明

        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        tvBmgrChoose.setOnClickListener(this);
        tvActualBmgr.setOnClickListener(this);

        //报表 时间选择 周期监听
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Clears every check mark and period row first, so only the chosen one is visible
                // afterwards.
                allCheckCancle();//全部取除choose 选中
                switch (checkedId) {
                    case R.id.rbb_radio://日
                        // Each branch first resets all period ranges and counters to their
                        // defaults, so a period stepped earlier starts again from the default. It
                        // then copies the chosen period's pair into sd and ed, overwriting the
                        // defaults initCurentDate wrote, and fetches that pair in the current
                        // mode.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));
                        break;
                    case R.id.ybb_radio://月
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));
                        break;
                    case R.id.zbb_radio://周
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getperformance(zdySd, zdyEd, String.valueOf(typeBmgr));
                        break;
                }
                // Closing the menu and its backdrop after any choice keeps isBbGroupShow in step
                // with the screen.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });


        // Today uses the scene range from VariableClass; history resets every period through
        // initCurentDate, which also sets sd and ed to the default date. Either way the
        // department/person menu is closed and one fetch runs with the new range.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_jrbb:
                        typeIsHistory = TYPE_JR;
                        llDate.setVisibility(View.GONE);
                        // The scene range replaces sd and ed only; the per-period fields keep
                        // their values.
                        sd = VariableClass.sceneSd;
                        ed = VariableClass.sceneEd;
                        break;
                    case R.id.radio_lsbb:
                        typeIsHistory = TYPE_LS;
                        llDate.setVisibility(View.VISIBLE);
                        initCurentDate();
                        break;
                }
                frameDarkBmgr.setVisibility(View.GONE);
                isbmgrShow = false;
                bmgrGroup.setVisibility(View.GONE);
                presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
            }
        });

        // Records the mode before bmgerCheckde, which reads typeBmgr to choose labels and sends it
        // with the refetch.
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
                }
            }

        });

        ysbbSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pulling down reissues the current query unchanged, with sd, ed and the mode.
        ysbbSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
            }
        });
        // Places the spinner's resting position 24 dp below the top, converted to pixels for this
        // screen's density; false turns off scaling the spinner as it appears.
        ysbbSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

    }

    /**
     * Hides all four check marks and all four period rows; callers then show the one that applies.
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
     * Resets every period to defaults taken from VariableClass.yyrq: the day range is the default
     * picker date, the week and month ranges span the week and month holding yyrq, and the custom
     * range copies the day range. sd and ed are also set to the default date, so callers that want
     * another range must overwrite them afterwards.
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

        // Week bounds come from the year and week-of-year of yyrq; month bounds below come from
        // its year and month.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));

        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        // When DateUtils.compareDate holds for the max query date against a start, that start is
        // replaced by the max query date; when it holds for an end against yyrq, the end is
        // replaced by yyrq. A week or month crossing either bound is thereby cut at it.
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
        // Labels take the first four characters of the range start as the year; with currentMonth
        // 5 the month label is that year, a dot, 5 and the month suffix string, and the week label
        // puts the di string and the week number between the dot and the week suffix.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts out equal to the day range, and both custom labels show it.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Builds the pop-ups, presenter and list, then issues exactly one performance query: directly
     * for managers, or through bmgerCheckde for everyone else.
     */
    private void initData() {
        progressHUD = new SVProgressHUD(this);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(YjbbActivity.this);
        // Each pop-up restores full window brightness on dismiss, undoing the 0.5 dimming applied
        // when it is shown.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YjbbActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(YjbbActivity.this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YjbbActivity.this, 1f);
            }
        });

        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

        // On a fresh instance typeIsHistory is still TYPE_JR, so the first query uses the scene
        // range.
        if (typeIsHistory == TYPE_JR) {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        } else {
            sd = VariableClass.newDatePickerDeafaultDate;
            ed = VariableClass.newDatePickerDeafaultDate;
        }
        startData.setText(sd);
        endData.setText(ed);
        // Must exist before anything below that calls presenter, including bmgerCheckde.
        presenter = new YjbbPresenter(this);
        // Requests the organisation tree starting at the signed-in user's department code, with
        // "0" as the second argument.
        presenter.getOrganizationTree(NimApplication.getUserInfo().getEmployeeInfo().get部门代码(), "0");
        // The adapter starts with a null list; bindData supplies the rows.
        adapter = new BmYjbbListAdapter(null, this);
        ysbbRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ysbbRecycle.setEmptyView(emptyView);
        ysbbRecycle.setAdapter(adapter);
        // Only managers keep the department/person selector; others are pinned to person mode, and
        // bmgerCheckde both updates the labels and runs the query.
        if (NimApplication.getUserInfo().getEmployeeInfo().is主管()) {
            presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
        } else {
            llBmgrRoot.setVisibility(View.GONE);
            typeBmgr = TYPE_GR;
            bmgerCheckde();
        }
    }

    /**
     * Shows or hides the pull-to-refresh spinner; this class itself never calls it.
     */
    public void setRefresh(boolean ishow) {
        ysbbSrl.setRefreshing(ishow);
    }

    /**
     * Assigned in initData; the listeners and onMessageEvent use it without a null check.
     */
    YjbbPresenter presenter;

    /**
     * Runs on the main thread, so the view updates here are allowed. The date cases store the
     * picked range in the matching period fields, update the label and refetch; the chooser cases
     * hand the picked codes to the presenter instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_BMXZ2:
                //绩效报表部门结果返回
                List<OrganzationTreeBmBean> list = (List<OrganzationTreeBmBean>) eventBusValue.objValue;
                // objValue is cast without a check, so the sender must post a list of this bean
                // type. Names are joined with no separator for the display text, while codes are
                // collected, stored in presenter.dmList and passed to presenter.shaix.
                StringBuffer stringBuffer = new StringBuffer();
                List<String> bmName = new ArrayList<>();
                for (OrganzationTreeBmBean organzationTreeBmBean : list) {
                    stringBuffer.append(organzationTreeBmBean.get名称() + "");
                    bmName.add(organzationTreeBmBean.get代码());
                }
                presenter.dmList = bmName;
                presenter.shaix(bmName);
                tvActualBmgr.setText(stringBuffer.toString());
                break;
            case EventBusValue.TYPE_GRXZ2:
                //绩效报表个人结果返回。
                List<OrganzationTreeGrBean> list1 = (List<OrganzationTreeGrBean>) eventBusValue.objValue;
                // Same steps as the department case, using person beans.
                StringBuffer stringBuffer1 = new StringBuffer();
                List<String> grName = new ArrayList<>();
                for (OrganzationTreeGrBean organzationTreeGrBean : list1) {
                    stringBuffer1.append(organzationTreeGrBean.get名称() + "");
                    grName.add(organzationTreeGrBean.get代码());
                }
                presenter.dmList = grName;
                presenter.shaix(grName);
                tvActualBmgr.setText(stringBuffer1.toString());
                break;
            // objValue and objValue2 are turned into text as the custom start and end; the labels,
            // the fetch and sd/ed all take that pair.
            case EventBusValue.TYPE_RQXZ_ZDY:
                //自定义日期选择界面的确定按钮
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getperformance(zdySd, zdyEd, String.valueOf(typeBmgr));
                sd = zdySd;
                ed = zdyEd;
                break;
            // A day pick is a one-day range, so end equals start; year and month are re-read from
            // the picked day so the month arrows continue from it.
            case EventBusValue.TYPE_RQXZ_R:
                //日报表选择界面的确定按钮
                rbbSd = String.valueOf(eventBusValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));
                sd = rbbSd;
                ed = rbbEd;
                break;
            // objValue3, objValue4 and objValue5 are unboxed as the week, month and year ints, so
            // a null or non-Integer value there throws; the label uses the first four characters
            // of the start plus the month number.
            case EventBusValue.TYPE_RQXZ_Y:
                //月报表选择界面的确定按钮
                ybbSd = String.valueOf(eventBusValue.objValue);
                ybbEd = String.valueOf(eventBusValue.objValue2);
                ybbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + eventBusValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                //周报表选择界面的确定按钮
                zbbSd = String.valueOf(eventBusValue.objValue);
                zbbEd = String.valueOf(eventBusValue.objValue2);
                // sd and ed are set before the fetch here and after it in the other cases; the
                // order has no effect since the fetch is given the week pair directly.
                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) + eventBusValue.objValue3 + getStrings(R.string.zhou));
                sd = zbbSd;
                ed = zbbEd;
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                break;
        }

    }

    /**
     * Builds the title bar from the static title and this activity; onClick closes the screen for
     * the mLeftRl id.
     */
    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(mTopName, this);
        ysbbTop.initData(topBean);
        ysbbTop.notifyDataSetChanged();
        ysbbTop.hideHomePic();
    }

    //显示日月周弹框
    public void showRyzDatePop(int i, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        // Seeds the day/week/month pop-up with the shown period so it opens on it; i selects which
        // of the pop-up's TYPE_DAY, TYPE_WEEK or TYPE_MONTH modes is used.
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(i, 0);
        // 设置layout在PopupWindow中显示的位置
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Shown at the bottom of the root layout, with the window dimmed to half brightness until
        // the dismiss listener from initData resets it.
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(YjbbActivity.this, 0.5f);
    }

    /**
     * 时间选择器
     *
     * @param textView
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        // Year, month and day for the dialog's first selection, parsed from sd or ed.
        int mYear = 0;
        int mMonth = 0;
        int day = 0;
        // The today/history and report type switches, steps and the other pickers change only sd
        // and ed, so both date views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);

        if (isStart) {
            // A value shorter than ten characters cannot hold a yyyy.MM.dd date, so no dialog
            // opens. The year is the first four characters, the month the two ending three before
            // the end, the day the last two; for a ten-character value that is indexes 5 to 6 and
            // 8 to 9.
            if (sd.length() < 10) {
                return;
            }
            mYear = Integer.valueOf(sd.substring(0, 4));
            mMonth = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
        } else {
            if (ed.length() < 10) {
                return;
            }
            mYear = Integer.valueOf(ed.substring(0, 4));
            mMonth = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        // The parsed month is passed as mMonth - 1 because the dialog counts months from zero.
        DatePickerDialog dpd = new DatePickerDialog(YjbbActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                // Converts back from the zero-based month and pads both parts, so month index 2
                // becomes "03" and day 7 becomes "07", giving a yyyy.MM.dd string like the labels
                // use.
                String m = (monthOfYear + 1) < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                String d = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";

                textView.setText(year + "." + m + "." + d);
                // Both bounds are re-read from the two text views, so picking one end keeps the
                // other end of the range shown when the picker opened.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
            }
        }, mYear, mMonth - 1, day);
        // DateUtils applies its allowed range to the dialog before it is shown.
        DateUtils.DatePickerSetMaxAndMin(dpd);
        dpd.show();
    }


    /**
     * Applies typeBmgr to the screen: closes the department/person menu, switches the check marks
     * and column headings, drops the earlier code selection and refetches the shown range in the
     * new mode.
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
            daim.setText(getStrings(R.string.ygdm));
            mingc.setText(getStrings(R.string.ygmc));
        } else {
            tvActualBmgr.setHint(getStrings(R.string.mrxsqbbm));
            tvBmgrChoose.setText(getStrings(R.string.bm));
            ysbbRecycle.setAdapter(adapter);
            bumCheck.setVisibility(View.VISIBLE);
            gerCheck.setVisibility(View.GONE);
            daim.setText(getStrings(R.string.bmdm));
            mingc.setText(getStrings(R.string.bmmc));
        }
        // Codes picked earlier came from the other mode's chooser, so the list and the chooser
        // text are cleared together.
        presenter.dmList.clear();
        presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
        tvActualBmgr.setText("");
    }

    /**
     * Replaces all rows at once; notifyDataSetChanged redraws the whole list.
     */
    public void bindData(List<YsbbBean> ysbbBeans) {
        adapter.setList(ysbbBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unregistering pairs with the registration in onCreate, so the bus stops holding and calling
     * this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * maxQueryDate is read once per click and serves as the bound for the backward steps.
     */
    @Override
    public void onClick(View v) {
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // Tapping a dark backdrop closes its menu and resets the matching flag.
            case R.id.dark_button_bmgr:
                isbmgrShow = false;
                bmgrGroup.setVisibility(View.GONE);
                frameDarkBmgr.setVisibility(View.GONE);
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.mLeftRl:
                finish();
                break;
            // Toggles the department/person menu and its backdrop, tracked by isbmgrShow.
            case R.id.tv_bmgr_choose:
                if (isbmgrShow) {
                    isbmgrShow = false;
                    frameDarkBmgr.setVisibility(View.GONE);
                    bmgrGroup.setVisibility(View.GONE);
                } else {
                    bmgrGroup.setVisibility(View.VISIBLE);
                    isbmgrShow = true;
                    frameDarkBmgr.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tv_actual_bmgr://点击事件
                // Person mode opens the person chooser with the presenter's department and person
                // lists; department mode opens the department chooser. The static checked lists in
                // NimApplication are cleared right after the start call: person mode clears both,
                // department mode only the department list.
                if (typeBmgr == TYPE_GR) {
                    GrChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, presenter.grBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                    NimApplication.ysbbGrCheckeList.clear();
                } else {
                    BmChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                }
                break;
            // Both history date views open the same dialog; the flag chooses whether sd or ed
            // seeds it.
            case R.id.start_data://历史日期选择
                //日
                showTimePicker(startData, true);
                break;
            case R.id.end_data://历史日期选择
                //日
                showTimePicker(endData, false);
                break;
            // Week and month pop-ups open on the current counters.
            case R.id.ybb_date://月 --弹框
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date://周 --弹框
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // Steps forward from the day label's text. If DateUtils.compareDate holds for the next
            // day against the scene end, a toast is shown and nothing changes; otherwise the
            // label, day range, counters and sd/ed all move before the fetch.
            case R.id.ll_xyt://下一天
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)) {
                    Toast.makeText(YjbbActivity.this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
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
                presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));
                break;
            // Mirrors the forward step, checking the max query date against the previous day.
            case R.id.ll_syt://上一天
                String beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), beforeDay)) {
                    Toast.makeText(YjbbActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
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
                presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));
                break;
            // The bound is checked on the current month start before stepping, and the new start
            // is clamped again afterwards, so a month partly past the bound is cut at it. The
            // range helpers get the counters before they move; from month 1 the counters become
            // month 12 of the previous year.
            case R.id.ll_syy://上一月
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    Toast.makeText(YjbbActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (currentMonth == 1) {
                    currentMonth = 12;
                    currentYear--;
                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));

                presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));
                break;
            // Blocked when the shown month is at or after the device's current month in the
            // device's current year; a shown month in another year is never blocked here. From
            // month 12 the counters wrap to month 1 of the next year.
            case R.id.ll_xyy://下一月
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(YjbbActivity.this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (currentMonth == 12) {
                    currentMonth = 1;
                    currentYear++;
                } else {
                    currentMonth++;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));
                break;
            // Same pattern as the previous-month arrow: check the current week start, compute the
            // previous week from the old counters, clamp its start. From week 1 the counter jumps
            // to the week count getMaxWeeksOfYear returns for the previous year.
            case R.id.ll_syz://上一周
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(YjbbActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                if (currentWeek == 1) {
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear - 1);
                    currentYear--;
                } else {
                    currentWeek--;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                break;
            // Blocked when the shown week is at or past the device's current week of the year in
            // the current year. After the last week getMaxWeeksOfYear reports for the shown year,
            // the counter wraps to week 1 of the next year.
            case R.id.ll_xyz://下一周
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(YjbbActivity.this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentWeek = 1;
                    currentYear++;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                break;
            // Toggles the report type menu and its backdrop, tracked by isBbGroupShow.
            case R.id.ll_bb_choose://日周月点击事件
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
            // Opens the custom range pop-up on the current custom pair, shown at the bottom and
            // dimming the window like the day/week/month pop-up.
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                // 设置layout在PopupWindow中显示的位置
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(YjbbActivity.this, 0.5f);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
        }
    }

    /**
     * Declared last but read by the report type listener in initView and by onClick; starts false.
     */
    boolean isBbGroupShow;
}
