/*
 * Queries a list through GzcxListPresenter and shows it with an item count and a summed 挂账额. Every
 * query uses the same three fields: sd and ed for the date range, and type for the recycle status
 * chosen in typeGroup. Four date modes (daily, weekly, monthly, custom) each keep their own
 * start/end pair. Picking a mode, stepping a period or receiving a picker event copies that pair
 * into sd/ed before getGzcx is called. onCreate binds views and registers with EventBus, then runs
 * initTopView, initView and initData; initView installs listeners that call presenter, which
 * initData assigns afterward.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GzcxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GzcxNotRecycleItemBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.presenter.workbench.GzcxListPresenter;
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

public class GzcxListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These are the two values typeBmgr holds. bmgerCheckde and the tv_actual_bmgr click branch on
     * whether typeBmgr equals TYPE_GR.
     */
    public static int TYPE_BM = 2;
    public static int TYPE_GR = 3;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.bum_check)
    ImageView bumCheck;
    @BindView(R.id.ger_check)
    ImageView gerCheck;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.frame_dark_bmgr)
    FrameLayout frameDarkBmgr;
    @BindView(R.id.notRecycle)
    RadioButton notRecycle;
    @BindView(R.id.isRecycle)
    RadioButton isRecycle;
    @BindView(R.id.bm)
    RadioButton bm;
    @BindView(R.id.ger)
    RadioButton ger;
    @BindView(R.id.bmgr_group)
    CustomRadioGroup bmgrGroup;
    @BindView(R.id.gz_recycle)
    EmptyRecyclerView gzRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    /**
     * Title for the top bar. It is static, so initTopView reads whatever the most recent
     * jumpToCurrentPage call stored.
     */
    static String mTopName;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.dark_button_bmgr)
    Button darkButtonBmgr;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.hj_shul)
    TextView hjShul;
    @BindView(R.id.hj_gze)
    TextView hjGze;
    @BindView(R.id.gzcx_srl)
    SwipeRefreshLayout gzcxSrl;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.gzcx_top)
    CustomTopView gzcxTop;






    private String type = "0";// 0未回收1已回收
    private String sd = "";// 起始时间
    private String ed = "";// 结束时间
    CustomTopBean topBean;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * True while bbRadioGroup and its dim frame are visible. ll_bb_choose toggles it, and each
     * path that hides the group resets it.
     */
    boolean isBbGroupShow;
    /**
     * Running total used only inside bindData. It is set back to 0 at the end of each call, so
     * between calls it holds zero.
     */
    double gze;
    // 日报
    String rbbSd;
    String rbbEd;
    // 月报
    String ybbSd;
    String ybbEd;
    // 周报
    String zbbSd;
    String zbbEd;
    // 自定义
    String zdySd;
    String zdyEd;

    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.tv_actual_bmgr)
    TextView tvActualBmgr;
    @BindView(R.id.ll_bmgr_root)
    LinearLayout llBmgrRoot;



    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;


    GzcxListAdapter adapter;
    GzcxListPresenter presenter;
    @BindView(R.id.tv_bmgr_choose)
    TextView tvBmgrChoose;

    /**
     * Starts as TYPE_BM. initData forces TYPE_GR for users who are not 主管, and bmgrGroup changes
     * it afterward.
     */
    public int typeBmgr = TYPE_BM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SOFT_INPUT_ADJUST_PAN pans the window instead of resizing the layout when the keyboard
        // opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_gzcx_list_layout);
        ButterKnife.bind(this);
        // The watermark view is added only when isShowWatermark is exactly the string "1".
        if (NimApplication.isShowWatermark.equals("1")) {


            WaterMarkUtil.showWatermarkView(this);
        }
        //注册事件监听
        EventBus.getDefault().register(this);
        // Registers with the application's activity list; the mLeftRl click calls removeActivity
        // to undo this.
        NimApplication.getInstance().addActivity(this);
        // initView's listeners call presenter, which is only assigned later in initData, so these
        // listeners rely on user input arriving after onCreate finishes.
        initTopView();
        initView();
        initData();
    }


    private void initView() {
        initDateView();

        // A foreground alpha of 127 out of 255 makes the overlay about half opaque. The null check
        // skips layouts that have no foreground drawable.
        if (frameDarkBmgr.getForeground() != null) {
            frameDarkBmgr.getForeground().setAlpha(127);
        }
        tvBmgrChoose.setOnClickListener(this);
        tvActualBmgr.setOnClickListener(this);
        frameDarkBmgr.setOnClickListener(this);
        darkButtonBmgr.setOnClickListener(this);
        gzcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh repeats the current query with sd, ed and type unchanged.
        gzcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getGzcx(sd, ed, type);

            }
        });
        // Sets the spinner's end position to 24dp, converted to pixels for the screen density; at
        // density 2.0 that is 48px.
        gzcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the two recycle-status ids change type: "0" for notRecycle and "1" for
                // isRecycle. Any other id keeps the old value, and the reload always reuses the
                // current sd/ed.
                switch (checkedId) {
                    case R.id.notRecycle:
                        type = "0";
                        break;
                    case R.id.isRecycle:
                        type = "1";
                        break;
                }
                presenter.getGzcx(sd, ed, type);
            }
        });
    }


    private void initData() {
        // Runs before the first getGzcx so that sd and ed hold the default date, not the empty
        // strings they start with.
        initCurentDate();

        presenter = new GzcxListPresenter(this);
        // Requests the organization tree for the logged-in user's 部门代码, with the flag "0".
        presenter.getOrganizationTree(NimApplication.getUserInfo().getEmployeeInfo().get部门代码(), "0");
        presenter.getGzcx(sd, ed, type);


        // The adapter starts with no data; bindData supplies the list later through setList.
        adapter = new GzcxListAdapter(null, this);
        gzRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        gzRecycle.setAdapter(adapter);
        gzRecycle.setEmptyView(emptyView);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(GzcxListActivity.this);
        // Each picker dims the window to 0.5 when it opens. These dismiss listeners restore full
        // brightness, so the dimming ends with the pop-up.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(GzcxListActivity.this, 1f);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(GzcxListActivity.this, 1f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

        // Switching between bm and ger sets typeBmgr, then bmgerCheckde relabels the controls and
        // reloads.
        bmgrGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup customRadioGroup, int i) {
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
        // Users who are not 主管 cannot choose bm. The whole selector row is hidden and the mode is
        // forced to TYPE_GR; bmgerCheckde also runs a reload.
        if (!NimApplication.getUserInfo().getEmployeeInfo().is主管()) {
            llBmgrRoot.setVisibility(View.GONE);
            typeBmgr = TYPE_GR;
            bmgerCheckde();
        } else {
            presenter.getGzcx(sd, ed, type);

        }

    }

    /**
     * Closes the bm/gr pop-up and sets the label, hint and check icon for the current typeBmgr. It
     * then clears presenter.dmList and reloads, so a selection made under the other mode stops
     * filtering results; the shown selection text is emptied to match.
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
        presenter.getGzcx(sd, ed, type);
        tvActualBmgr.setText("");
    }


    /**
     * Builds the top bar from the static mTopName and hides its home picture.
     */
    private void initTopView() {
        topBean = new CustomTopBean(mTopName, this);
        gzcxTop.initData(topBean);
        gzcxTop.notifyDataSetChanged();
        gzcxTop.hideHomePic();
    }


    /**
     * Starts this activity and stores the title in the static mTopName, which the new screen reads
     * in initTopView during its onCreate.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, GzcxListActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    /**
     * Routes every date control to onClick and sets up the report-mode pop-up.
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

        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }
        // Choosing a mode first calls initCurentDate, which resets every mode, so any day, week or
        // month the user stepped to earlier is replaced by the default period. The chosen mode's
        // pair then becomes sd/ed and is queried.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup customRadioGroups, int i) {
                // Hides all check icons and date rows; the case below re-shows only the chosen
                // mode's pair.
                allCheckCancle();
                switch (i) {
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getGzcx(rbbSd, rbbEd, type);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getGzcx(ybbSd, ybbEd, type);

                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getGzcx(zbbSd, zbbEd, type);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getGzcx(zdySd, zdyEd, type);
                        break;


                }
                // Every choice closes the pop-up and its dim frame, including an id that matches
                // no case.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the four check icons and the four date rows, leaving the caller to re-show the active
     * mode.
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
     * The period currently shown. The step buttons compute their new range from these values
     * before moving them, and showRyzDatePop passes them to the picker.
     */
    String currentDay;
    int currentYear;
    int currentMonth;
    int currentWeek;

    /**
     * Recomputes default ranges for every mode from VariableClass.yyrq and resets sd/ed to
     * newDatePickerDeafaultDate. The week and month ranges are the bounds of the week and month
     * containing yyrq, and the day and custom ranges are the default date.
     */
    private void initCurentDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        // 日报
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;

        // 周报
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));

        // 月报
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        // Clamps the week and month ranges. A start becomes the max query date when
        // compareDate(max query date, start) is true, and an end becomes yyrq when
        // compareDate(end, yyrq) is true.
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
        // The labels take the year from the first four characters of the start string, so a start
        // shorter than four characters throws StringIndexOutOfBoundsException. The month and week
        // numbers come from currentMonth and currentWeek, not from the clamped start.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // The custom range starts out equal to the day range.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);

    }

    /**
     * The type parameter shadows the recycle-status field. Here it is the picker mode (TYPE_DAY,
     * TYPE_WEEK or TYPE_MONTH), passed with 0 to setBbTy. The window opens at the bottom of llRoot
     * and dims the screen until its dismiss listener restores brightness.
     */
    public void showRyzDatePop(int type, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * True while bmgrGroup and its dim frame are visible. tv_bmgr_choose toggles it; bmgerCheckde
     * and the dim-frame clicks reset it.
     */
    boolean isbmgrShow;

    /**
     * MAIN thread mode delivers events on the UI thread, so the view updates below run directly.
     * Each date case stores the new pair in its mode's fields, copies it to sd/ed and reloads. The
     * week and month cases also take week, month and year from objValue3 to objValue5, so later
     * steps continue from the picked period.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        List<String> dmList;
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                // 自定义
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getGzcx(zdySd, zdyEd, type);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // 日
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getGzcx(rbbSd, rbbEd, type);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                // 月
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                // The label's year comes from the first four characters of objValue and the month
                // from objValue4.
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.getGzcx(ybbSd, ybbEd, type);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                // 周
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + getStrings(R.string.di) + event.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) event.objValue3;
                currentMonth = (int) event.objValue4;
                currentYear = (int) event.objValue5;
                presenter.getGzcx(zbbSd, zbbEd, type);
                break;
            case EventBusValue.TYPE_GRXZ2://个人

                // This is an unchecked cast, so objValue must hold OrganzationTreeGrBean elements;
                // any other element type throws ClassCastException in the loop.
                List<OrganzationTreeGrBean> beans = (List<OrganzationTreeGrBean>) event.objValue;
                // Names are joined with 、 and the trailing separator is dropped, so A and B become
                // "A、B". An empty selection sets the text to "".
                StringBuffer sb = new StringBuffer();
                dmList = new ArrayList<>();
                for (OrganzationTreeGrBean bean : beans) {
                    sb.append(bean.get名称() + "、");
                    dmList.add(bean.get名称());
                }
                // For people, the filter list holds 名称 values; the department case below collects
                // 代码 values instead.
                presenter.shaix(dmList);
                presenter.dmList = dmList;
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                tvActualBmgr.setText(sb.toString());

                break;
            case EventBusValue.TYPE_BMXZ2://部门

                List<OrganzationTreeBmBean> bmBeans = (List<OrganzationTreeBmBean>) event.objValue;
                StringBuffer sb1 = new StringBuffer();
                dmList = new ArrayList<>();
                for (OrganzationTreeBmBean bean : bmBeans) {
                    sb1.append(bean.get名称() + "、");
                    dmList.add(bean.get代码());

                }
                presenter.dmList = dmList;
                presenter.shaix(dmList);
                if (sb1.length() > 0) {
                    sb1.deleteCharAt(sb1.length() - 1);
                }
                tvActualBmgr.setText(sb1.toString());

                break;
        }
    }

    /**
     * Replaces the adapter's list and shows the count after the hj label plus the summed 挂账额; for
     * items of 10.5 and 4.5, hjGze shows "15.0". An empty list shows 0 and "0.0". list.size() is
     * read directly, so the list must not be null.
     */
    public void bindData(List<GzcxNotRecycleItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        hjShul.setText(getStrings(R.string.hj) + String.valueOf(list.size()));
        for (GzcxNotRecycleItemBean bean : list) {
            gze = gze + bean.get挂账额();

        }
        hjGze.setText(String.valueOf(gze));
        // Reset so the next bindData does not add onto this total.
        gze = 0;
    }

    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    public void setRefresh(boolean isOpen) {
        gzcxSrl.setRefreshing(isOpen);
    }

    @Override
    protected void onDestroy() {
        // Pairs with register in onCreate; without it, EventBus keeps a reference to this
        // destroyed activity and keeps delivering events to it.
        super.onDestroy();
        //注销事件监听
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles every control wired in initView and initDateView. Step buttons move the shown period
     * by one day, week or month. When the limit check fails they show a toast and return with
     * nothing changed; otherwise they update the mode's pair, sd/ed and the counters, then reload.
     */
    @Override
    public void onClick(View view) {
        String tempDate;
        // Read once per click; the backward steps convert it with convertToPoint before comparing.
        String maxQueryDate = NimApplication.getMaxQueryDate();// 最大累计查询日期
        switch (view.getId()) {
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
            case R.id.tv_actual_bmgr://选择部门人员

                // Opens the chooser for the current mode with the presenter's bm and gr beans,
                // then clears the shared NimApplication check lists. The ger branch clears both
                // lists; the bm branch clears only the bm list.
                if (typeBmgr == TYPE_GR) {
                    GrChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, presenter.grBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                    NimApplication.ysbbGrCheckeList.clear();
                } else {
                    BmChooseActivity.jumpToCurrentPage(this, presenter.bmBeans, null);
                    NimApplication.ysbbBmCheckeList.clear();
                }


                break;
            case R.id.frame_dark_bmgr:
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
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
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
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.mLeftRl:

                // Undoes the addActivity call made in onCreate.
                NimApplication.getInstance().removeActivity(this);
                break;
            case R.id.ll_syt:
                // 上一天
                tempDate = rbbDate.getText().toString();
                tempDate = DateUtils.getBeforeDay(tempDate);
                // 判断接受的日期是否小于离线的最大查询日期
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), tempDate)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(tempDate));
                rbbSd = tempDate;
                rbbEd = tempDate;
                // Year and month follow the new day, so a later month step starts from it.
                currentYear = DateUtils.getYear(tempDate);
                currentMonth = DateUtils.getMonth(tempDate);
                currentDay = tempDate;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getGzcx(sd, ed, type);
                break;
            case R.id.ll_syy:
                // 上一月
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        ybbSd)) {
                    // Refused before anything changes when compareDate2 returns true for the max
                    // query date and the current month start.
                    Toast.makeText(this, getStrings(R.string.yjszdkcts),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both bounds are computed from the unchanged currentYear and currentMonth, and
                // the counters are decremented only afterward. The start is raised to the max
                // query date when compareDate2 returns true for it.
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 1 wraps to month 12 of the previous year: year Y, month 1 becomes year
                // Y-1, month 12.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;

                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getGzcx(ybbSd, ybbEd, type);
                break;
            case R.id.ll_syz:
                // 上一周
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        zbbSd)) {
                    // Refused with nothing changed when compareDate2 returns true for the max
                    // query date and the current week start.
                    Toast.makeText(this, getStrings(R.string.yjszdkcts),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same order as the month step: both bounds come from the old counters, and the
                // start is raised to the max query date when compareDate2 returns true.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 wraps to the last week of the previous year, taken from getMaxWeeksOfYear
                // for the already decremented year.
                if (currentWeek == 1) {
                    currentYear--;
                    // 12月31日所处的周
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getGzcx(zbbSd, zbbEd, type);
                break;
            case R.id.ll_xyt:
                // 下一天
                tempDate = rbbDate.getText().toString();
                // The forward day step is refused when compareDate returns true for the new day
                // and VariableClass.sceneEd.
                tempDate = DateUtils.getNextDay(tempDate);
                // 判断日期是否超过结束日期
                if (DateUtils.compareDate(tempDate, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(tempDate));
                rbbSd = tempDate;
                rbbEd = tempDate;
                currentYear = DateUtils.getYear(tempDate);
                currentMonth = DateUtils.getMonth(tempDate);
                currentDay = tempDate;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getGzcx(sd, ed, type);
                break;
            case R.id.ll_xyy:
                // 下一月
                // 当前日期所在年月
                if (currentMonth >= DateUtils.getCurrentMonth().intValue()
                        && currentYear == DateUtils.getCurrentYear().intValue()) {
                    // Blocked only while currentYear equals today's year and currentMonth is at or
                    // past today's month, both taken from DateUtils.
                    Toast.makeText(this, getStrings(R.string.yjszhyy),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // The next month's bounds come from the counters before they advance. Month 12
                // then wraps to month 1 of the next year.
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
                presenter.getGzcx(ybbSd, ybbEd, type);
                break;
            case R.id.ll_xyz:
                // 下一周
                // 当前日期所在的周
                if (currentWeek >= DatetimeHelper
                        .getWeekOfYear(DateUtils.getCurrentDateString()).intValue()
                        && currentYear == DateUtils.getCurrentYear().intValue()) {
                    // Blocked while currentYear is today's year and currentWeek is at or past the
                    // week that contains today's date.
                    Toast.makeText(this, getStrings(R.string.yjszhyz),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // After the next week's bounds are computed, the week wraps to 1 of the next year
                // once it reaches getMaxWeeksOfYear for currentYear; otherwise it increments.
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // 12月31日所处的周
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getGzcx(zbbSd, zbbEd, type);
                break;
        }
    }

}
