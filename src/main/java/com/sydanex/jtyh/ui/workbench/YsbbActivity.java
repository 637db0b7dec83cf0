/*
 * Shows a list of report rows for departments or for single employees over a chosen date range,
 * and re-queries whenever the range or the scope changes. The range comes from several sources:
 * the today/history toggle, the day/week/month/custom mode picker, the previous/next arrows, a
 * system date dialog, and popup pickers whose choices arrive as EventBus events. Every source
 * writes the shared fields sd and ed and then calls presenter.getperformance with the range and
 * typeBmgr as a string, so swipe-to-refresh and scope changes can repeat the last query.
 * Department or employee selections come back as events and are passed to the presenter as a code
 * list. onCreate must bind views, register for events and build the presenter in initData before
 * any listener fires.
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
import com.sydanex.jtyh.adapter.BmysbbListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Entity.YsbbBean;
import com.sydanex.jtyh.presenter.workbench.YsbbPresenter;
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

public class YsbbActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ysbb_top)
    CustomTopView ysbbTop;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.dark_button_bmgr)
    Button darkButtonBmgr;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.radio_jrbb)
    RadioButton radioJrbb;
    @BindView(R.id.radio_lsbb)
    RadioButton radioLsbb;
    @BindView(R.id.ger_check)
    ImageView gerCheck;
    @BindView(R.id.bum_check)
    ImageView bumCheck;
    @BindView(R.id.daim)
    TextView daim;
    @BindView(R.id.mingc)
    TextView mingc;
    @BindView(R.id.ysbb_srl)
    SwipeRefreshLayout ysbbSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.ysbb_recycle)
    EmptyRecyclerView ysbbRecycle;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.start_data)
    AutoScaleTextView startData;
    @BindView(R.id.end_data)
    AutoScaleTextView endData;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_bmgr_root)
    LinearLayout llBmgrRoot;
    @BindView(R.id.tv_bmgr_choose)
    TextView tvBmgrChoose;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.bmgr_group)
    CustomRadioGroup bmgrGroup;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.bm)
    RadioButton bm;
    @BindView(R.id.ger)
    RadioButton ger;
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
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.tv_actual_bmgr)
    TextView tvActualBmgr;
    @BindView(R.id.frame_dark_bmgr)
    FrameLayout frameDarkBmgr;

    /**
     * Popup for the custom start/end range; it dims the window while shown and restores brightness
     * in its dismiss listener.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Shared popup for day, week and month picking; the mode is passed on each show through
     * setBbTy.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /**
     * Start and end of the range last sent to the presenter; swipe refresh, scope changes and the
     * history toggle reuse them instead of recomputing.
     */
    String sd;
    String ed;
    /**
     * Static so the title passed to jumpToCurrentPage is still there when initTopView reads it
     * during onCreate, which runs after startActivity returns.
     */
    static String mTopName;
    public SVProgressHUD progressHUD;
    /**
     * TYPE_JR (0) and TYPE_LS (1) are the two values of typeIsHistory; TYPE_BM (2) and TYPE_GR (3)
     * are the two values of typeBmgr and reach the presenter as the strings "2" and "3".
     */
    private static int TYPE_LS = 1;
    private static int TYPE_JR = 0;
    /**
     * Starts as TYPE_JR, so initData takes the scene-date branch on first load.
     */
    private int typeIsHistory = TYPE_JR;
    public static int TYPE_BM = 2;
    public static int TYPE_GR = 3;
    /**
     * Department scope by default; initData switches it to TYPE_GR for users who are not
     * supervisors.
     */
    public int typeBmgr = TYPE_BM;


    /**
     * Cursor of the visible period: the previous/next arrows step it, the popup pickers start from
     * it, and the week and month labels are built from it.
     */
    String currentDay;
    int currentYear;
    int currentMonth;
    int currentWeek;

    /**
     * Range remembered for each report mode, so each mode keeps its own last pick until
     * initCurentDate resets them all.
     */
    String rbbSd;
    String rbbEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    String zdySd;
    String zdyEd;

    YsbbPresenter presenter;

    BmysbbListAdapter bmysbbListAdapter;

    /**
     * Open flags for the two dropdowns; toggle clicks read them to decide between showing and
     * hiding, and each hide path resets them to false.
     */
    boolean isBbGroupShow;
    boolean isbmgrShow;

    /**
     * The title is stored after startActivity because the new activity is only created later, when
     * initTopView reads mTopName.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, YsbbActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: ButterKnife.bind fills the view fields that initView uses,
        // registration must come before events can be received, and initData creates the presenter
        // that the listeners call once they fire.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysbb_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
        initTopView();
        initData();
    }

    /**
     * Wires every clickable view to onClick and sets up the three selection groups and the refresh
     * control. The listeners only use presenter when they fire, which is after initData has
     * created it.
     */
    private void initView() {
        darkButtonBmgr.setOnClickListener(this);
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
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        tvBmgrChoose.setOnClickListener(this);
        tvActualBmgr.setOnClickListener(this);
        // 127 is about half of the 0–255 alpha range, so the overlay behind the mode dropdown is
        // half transparent; the null check covers a layout without a foreground drawable.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
        if (frameDarkBmgr.getForeground() != null) {
            frameDarkBmgr.getForeground().setAlpha(127);
        }
        // Picking a report mode first recomputes every range with initCurentDate, so an earlier
        // pick in that mode is discarded. It then shows only that mode's row and check mark,
        // copies the mode's range into sd/ed, and queries.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup radioGroup, int i) {
                // Hides all four check marks and rows, so exactly one mode row is visible after
                // the switch below.
                allCheckCancle();
                switch (i) {
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));
                        break;
                    case R.id.zbb_radio:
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
                // After any mode pick the dropdown and its dark overlay close and the open flag is
                // cleared, so the next toggle click opens it again.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });

        // The today/history toggle. Today restores the scene dates and hides the date row. History
        // shows the row and resets the ranges, which sets sd/ed to the default picker date. Both
        // paths close the scope dropdown and query with the resulting sd/ed.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_jrbb:
                        typeIsHistory = TYPE_JR;
                        llDate.setVisibility(View.GONE);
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


        // Scope switch between departments and employees; bmgerCheckde updates the labels and
        // issues the new query.
        bmgrGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup radioGroup, int i) {
                switch (i) {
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
        ysbbSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
            }
        });
        // The 24dp spinner offset is converted to pixels using the screen density before it is
        // passed to the layout.
        ysbbSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
    }

    /**
     * Creates the popups, sets the first range, builds the presenter, requests the organization
     * tree for the user's department code, and sets up the list. It issues exactly one initial
     * report query, on one of the two branches at the end.
     */
    private void initData() {
        progressHUD = new SVProgressHUD(this);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both popups dim the window to 0.5 when shown; these dismiss listeners set it back to 1.0
        // however the popup closes, including an outside touch.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YsbbActivity.this, 1.0f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YsbbActivity.this, 1.0f);
            }
        });

        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

        // typeIsHistory is still TYPE_JR here, so the first range is the scene start and end
        // dates.
        if (typeIsHistory == TYPE_JR) {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        } else {
            sd = VariableClass.newDatePickerDeafaultDate;
            ed = VariableClass.newDatePickerDeafaultDate;

        }
        startData.setText(sd);
        endData.setText(ed);
        presenter = new YsbbPresenter(this);
        presenter.getOrganizationTree(NimApplication.getUserInfo().getEmployeeInfo().get部门代码(), "0");
        // The adapter starts with a null list; bindData later supplies the rows.
        bmysbbListAdapter = new BmysbbListAdapter(null, this);
        ysbbRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ysbbRecycle.setEmptyView(emptyView);
        ysbbRecycle.setAdapter(bmysbbListAdapter);
        // Non-supervisors lose the scope selector and are fixed to employee scope, and
        // bmgerCheckde issues their first query. Supervisors query directly with department scope,
        // so exactly one query runs on each path.
        if (!NimApplication.getUserInfo().getEmployeeInfo().is主管()) {
            llBmgrRoot.setVisibility(View.GONE);
            typeBmgr = TYPE_GR;
            bmgerCheckde();
        } else {
            presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
        }

    }

    /**
     * Recomputes every mode's default range from the reference date VariableClass.yyrq. Day is the
     * default picker date. Week and month are the calendar week and month containing yyrq, with
     * the start replaced by the max-query date and the end replaced by yyrq whenever
     * DateUtils.compareDate reports them out of bounds. It also resets the cursor fields and the
     * labels, and sets sd/ed to the default date.
     */
    private void initCurentDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        // currentDay is the date-string form of yyrq that DateUtils.getCurrentYearMonthDay
        // produces with the offset argument -1.
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;

        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));

        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        // Both operands go through convertToPoint, so the comparison is done on the same date
        // format that zbbSd uses.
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
        // The label is the first four characters of the start, a dot, then currentMonth without
        // padding, for example a start beginning with year Y in month 3 gives "Y.3" plus the month
        // suffix string.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // Week label: the year taken from the start, a dot, the "di" prefix, the week number, then
        // the "zhou" suffix.
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // Custom mode defaults to the single day range, and both displayed fields show that start
        // date.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(zdySd);

    }


    /**
     * Clears every mode's check mark and row; callers then show the one that matches the
     * selection.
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
     * Starts or stops the swipe-refresh spinner; onRefresh does not stop it itself.
     */
    public void setRefresh(boolean flag) {
        ysbbSrl.setRefreshing(flag);
    }

    /**
     * Runs on the main thread, so the view updates inside are allowed. The event type selects
     * which of the chooser or picker results objValue through objValue5 carry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {

            // chosen employees
            case EventBusValue.TYPE_GRXZ2:
                // objValue is cast unchecked to a list of employee beans. Names are joined with
                // "、", and the codes go to the presenter both as a filter through shaix and as its
                // stored dmList.
                List<OrganzationTreeGrBean> grBeans = (List<OrganzationTreeGrBean>) eventBusValue.objValue;
                StringBuffer dmSb2 = new StringBuffer();
                List<String> dmList2 = new ArrayList<>();
                for (OrganzationTreeGrBean bean : grBeans) {
                    dmSb2.append(bean.get名称() + "、");
                    dmList2.add(bean.get代码());
                }
                presenter.shaix(dmList2);
                presenter.dmList = dmList2;
                // Removes the trailing separator, so names A and B display as "A、B". The length
                // check keeps an empty selection from calling deleteCharAt(-1), which would throw.
                if (dmSb2.length() > 0) {
                    dmSb2.deleteCharAt(dmSb2.length() - 1);
                }
                tvActualBmgr.setText(dmSb2.toString());
                break;
            // chosen departments
            case EventBusValue.TYPE_BMXZ2:
                // Same handling as the employee case, applied to department beans. An empty list
                // leaves the field empty, so its hint shows.
                List<OrganzationTreeBmBean> bmBeans = (List<OrganzationTreeBmBean>) eventBusValue.objValue;
                StringBuffer dmSb = new StringBuffer();

                List<String> dmList = new ArrayList<>();
                for (OrganzationTreeBmBean bean : bmBeans) {
                    dmSb.append(bean.get名称() + "、");
                    dmList.add(bean.get代码());
                }
                presenter.dmList = dmList;
                presenter.shaix(dmList);

                if (dmSb.length() > 0) {
                    dmSb.deleteCharAt(dmSb.length() - 1);
                }
                tvActualBmgr.setText(dmSb.toString());
                break;

            // day report date chosen
            case EventBusValue.TYPE_RQXZ_R:
                // A day pick is a single date, so the end equals the start. The cursor's year and
                // month are re-derived from it so that the arrows continue from this day.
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
            // week report range chosen
            case EventBusValue.TYPE_RQXZ_Z:
                // objValue and objValue2 are the week start and end. objValue3, objValue4 and
                // objValue5 are the week, month and year, and the int casts need them to be boxed
                // Integers or a ClassCastException is thrown.
                zbbSd = String.valueOf(eventBusValue.objValue);
                zbbEd = String.valueOf(eventBusValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) + eventBusValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;
                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                break;
            // month report range chosen
            case EventBusValue.TYPE_RQXZ_Y:
                // The month pick uses the same payload layout as the week pick; its label uses
                // objValue4 as the month number.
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
            // custom range chosen
            case EventBusValue.TYPE_RQXZ_ZDY:
                // The custom range replaces both displayed dates and sd/ed, so a refresh repeats
                // this exact range.
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getperformance(zdySd, zdyEd, String.valueOf(typeBmgr));
                sd = zdySd;
                ed = zdyEd;
                break;

            default:
                break;
        }
    }

    /**
     * Builds the top bar from the static title; passing this makes the activity handle its clicks,
     * which is how the mLeftRl case in onClick is reached.
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        ysbbTop.initData(customTopBean);
        ysbbTop.notifyDataSetChanged();
        ysbbTop.hideHomePic();
    }


    /**
     * Seeds a system date dialog from sd or ed. For a ten-character value shaped yyyy-MM-dd, year
     * is substring(0,4), month is substring(5,7) and day is substring(8,10). Shorter strings
     * return silently with no dialog.
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        final Integer year;
        final Integer month;
        final Integer day;
        if (isStart) {
            if (sd.length() < 10) {
                return;
            }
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

        // The seed month is decremented because the dialog counts months from zero; onDateSet adds
        // one back before formatting.
        DatePickerDialog dialog = new DatePickerDialog(this, 3,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int month, int day) {
                        month = month + 1;
                        String smonth = null;
                        String sday = null;
                        // Month and day are zero-padded to two digits, so the text keeps the
                        // yyyy-MM-dd shape that the parsing above expects next time.
                        if (month < 10) {
                            smonth = "0" + month;
                        } else {
                            smonth = String.valueOf(month);
                        }

                        if (day < 10) {
                            sday = "0" + day;
                        } else {
                            sday = String.valueOf(day);
                        }
                        textView.setText(year + "-" + smonth + "-" + sday);
                        // Both ends are re-read from the two text fields, so editing one end keeps
                        // the other. They are saved in VariableClass.historySd and historyEd
                        // before the query.
                        sd = startData.getText().toString();

                        ed = endData.getText().toString();
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;

                        presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
                    }

                }, year, month - 1, day);
        // DateUtils applies the allowed minimum and maximum dates to the dialog before it is
        // shown.
        DateUtils.DatePickerSetMaxAndMin(dialog);

        dialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the finished activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Opens the shared picker in the given mode at the current cursor, then dims the window to
     * 0.5; the dismiss listener set in initData undoes the dimming.
     */
    public void showRyzDatePop(int type, int year, int month, int week, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, currentDay);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }


    @Override
    public void onClick(View v) {
        // Read once per click and used by the previous-day, previous-week and previous-month
        // bounds.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.tv_actual_bmgr:
                // Employee scope opens the employee chooser with the presenter's department and
                // employee trees, and department scope opens the department chooser. The shared
                // checked lists are cleared after the launch call.
                if (typeBmgr == TYPE_GR) {
                    GrChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, presenter.grBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                    NimApplication.ysbbGrCheckeList.clear();
                } else {
                    BmChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                }


                break;

            // Toggles the scope dropdown and its overlay together, keeping isbmgrShow in step with
            // what is visible.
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
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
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
            // Touching the dark overlay closes the mode dropdown without changing the selection.
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.dark_button_bmgr:
                isbmgrShow = false;
                bmgrGroup.setVisibility(View.GONE);
                frameDarkBmgr.setVisibility(View.GONE);
                break;
            // Opens the custom range popup seeded with the current custom range and dims the
            // window.
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);

                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);

                break;
            // Previous day. It reads the date from the label and refuses with a toast when
            // compareDate puts the day before the max-query bound. Otherwise it moves the day
            // range and the cursor and queries.
            case R.id.ll_syt:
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
                presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));
                break;
            // Next day. It refuses with a toast once compareDate reports the next day beyond the
            // scene end date.
            case R.id.ll_xyt:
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
                presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));
                break;

            // Previous week. The current week start is checked first, so a week already clamped at
            // the bound cannot be left. The new range is computed from the cursor before it is
            // stepped, and its start is clamped to the max-query date.
            case R.id.ll_syz:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Stepping back from week 1 moves to the last week of the previous year, for
                // example week 1 of year Y becomes week getMaxWeeksOfYear(Y-1) of Y-1.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                break;

            case R.id.ll_xyz:
                // The next-week limit is the week of the device's current date, not yyrq. It only
                // applies when the cursor is in the current year.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Stepping past the year's last week wraps to week 1 of the next year; the range
                // was already computed from the cursor before the step.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                break;
            // Previous month, with the same bound check and start clamp as the previous-week case,
            // computed from the cursor before it is stepped.
            case R.id.ll_syy:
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
                // Month 1 wraps to month 12 of the previous year, so Y.1 becomes (Y-1).12.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));


                break;
            case R.id.ll_xyy:
                // Next month stops at the device's current month in the current year; month 12
                // wraps to month 1 of the next year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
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
                } else {
                    currentMonth++;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));

                break;
            // Click from the top bar's left area, delivered through the listener passed in
            // initTopView.
            case R.id.mLeftRl:
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Applies the current typeBmgr. It closes the scope dropdown and switches the hint, check
     * marks and column headers between employee and department wording. It then drops the previous
     * selection filter and re-queries with the current range, so a scope change always starts
     * unfiltered.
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

            // Only the department branch re-attaches the adapter; both branches use the same
            // adapter instance.
            ysbbRecycle.setAdapter(bmysbbListAdapter);
            bumCheck.setVisibility(View.VISIBLE);
            gerCheck.setVisibility(View.GONE);
            daim.setText(getStrings(R.string.bmdm));
            mingc.setText(getStrings(R.string.bmmc));

        }
        // Clearing dmList before the query keeps codes from the other scope out of the request.
        presenter.dmList.clear();
        presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
        // The selection field is emptied so its hint, set above for the new scope, shows again.
        tvActualBmgr.setText("");
    }


    /**
     * Replaces the adapter's rows and redraws the whole list; the empty view set in initData shows
     * when there are no rows.
     */
    public void bindData(List<YsbbBean> list) {
        bmysbbListAdapter.setList(list);
        bmysbbListAdapter.notifyDataSetChanged();
    }

}
