/*
 * Shows a performance list whose date range and grouping the user picks on this screen, and
 * reloads it through DfbbPresenter.getperformance whenever either choice changes. A "today" tab
 * uses the VariableClass scene range, while a history tab offers day, week, month and custom
 * modes, each with its own start/end pair and with the history start/end pickers. The range sent
 * on the most recent request is kept in sd and ed, so swipe refresh and department/person switches
 * can re-send it. Picker popups and chooser screens return their results as EventBus events
 * handled in onMessageEvent, so the registration in onCreate and the unregistration in onDestroy
 * must stay paired. bindData replaces the adapter's rows.
 */
package com.sydanex.jtyh.ui.workbench;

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
import com.sydanex.jtyh.adapter.BmDfbbListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.net.Entity.YsbbBean;
import com.sydanex.jtyh.presenter.workbench.DfbbPresenter;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.workbench.BmChooseActivity;
import com.sydanex.jtyh.ui.workbench.GrChooseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.DatetimeHelper;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DfbbActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ysbb_top)
    CustomTopView ysbbTop;


    @BindView(R.id.group)
    RadioGroup group;

    @BindView(R.id.radio_jrbb)
    RadioButton radioJrbb;

    @BindView(R.id.radio_lsbb)
    RadioButton radioLsbb;

    @BindView(R.id.ysbb_srl)
    SwipeRefreshLayout ysbbSrl;

    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;

    @BindView(R.id.start_data)
    AutoScaleTextView startData;

    @BindView(R.id.end_data)
    AutoScaleTextView endData;

    @BindView(R.id.ll_date)
    LinearLayout llDate;

    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ysbb_recycle)
    EmptyRecyclerView ysbbRecycle;

    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;

    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;

    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;

    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;

    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_date)
    TextView rbbDate;

    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;

    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;

    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;

    @BindView(R.id.ybb_date)
    TextView ybbDate;

    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;

    @BindView(R.id.rbb_check)
    ImageView rbbCheck;


    @BindView(R.id.ybb_check)
    ImageView ybbCheck;


    @BindView(R.id.zbb_check)
    ImageView zbbCheck;


    @BindView(R.id.zdy_check)
    ImageView zdyCheck;


    @BindView(R.id.tv_actual_bmgr)
    TextView tvActualBmgr;
    @BindView(R.id.bum_check)
    ImageView bumCheck;
    @BindView(R.id.ger_check)
    ImageView gerCheck;
    @BindView(R.id.tv_bmgr_choose)
    TextView tvBmgrChoose;

    @BindView(R.id.ger)
    RadioButton ger;

    @BindView(R.id.frame_dark_bmgr)
    FrameLayout frameDarkBmgr;

    @BindView(R.id.ll_bmgr_root)
    LinearLayout llBmgrRoot;
    @BindView(R.id.dark_button_bmgr)
    Button darkButtonBmgr;
    @BindView(R.id.bm)
    RadioButton bm;

    @BindView(R.id.bmgr_group)
    CustomRadioGroup bmgrGroup;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.daim)
    TextView daim;
    @BindView(R.id.mingc)
    TextView mingc;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    /**
     * Created in initData with a null list and filled only through bindData; bmgerCheckde
     * re-attaches this same instance when switching back to departments.
     */
    BmDfbbListAdapter adapter;

    /**
     * Range of the most recent request. Swipe refresh, tab switches and department/person switches
     * re-send it unchanged. showTimePicker expects a 10-character "yyyy.MM.dd"-style value here.
     */
    String sd, ed;

    /**
     * Mirrors whether bbRadioGroup and its frameDark overlay are showing; every path that hides or
     * shows them updates this flag too, so the ll_bb_choose toggle stays in step.
     */
    boolean isBbGroupShow;
    /**
     * Same role as isBbGroupShow, for bmgrGroup and the frameDarkBmgr overlay.
     */
    boolean isbmgrShow;


    /**
     * Custom-range popup, opened from ll_zdy_date and seeded with zdySd/zdyEd; TYPE_RQXZ_ZDY
     * events are handled as its start/end result.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;

    DfbbPresenter presenter;


    public SVProgressHUD progressHUD;

    /**
     * Shared day/week/month popup; showRyzDatePop selects the mode before each show.
     */
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * 当前选中的年、月、周、日
     */
    int currentYear;
    /**
     * Month number from 1 to 12: ll_syy wraps 1 to 12 and decrements currentYear, and ll_xyy wraps
     * 12 to 1 and increments it.
     */
    int currentMonth;
    /**
     * Week of year; stepping wraps at DatetimeHelper.getMaxWeeksOfYear of the year concerned.
     */
    int currentWeek;
    /**
     * Day string passed to the popup so it opens on the day last shown.
     */
    String currentDay;

    /**
     * Day-mode range; every assignment in this class gives both fields the same value, so a day
     * query always spans a single day.
     */
    String rbbSd;
    String rbbEd;

    /**
     * Week-mode range; initCurentDate clamps it to the earliest queryable date and to
     * VariableClass.yyrq.
     */
    String zbbSd;
    String zbbEd;

    /**
     * Month-mode range, clamped the same way as the week range.
     */
    String ybbSd;
    String ybbEd;

    /**
     * Custom-mode range; initCurentDate resets it to the day default, and TYPE_RQXZ_ZDY events
     * overwrite it.
     */
    String zdySd;
    String zdyEd;

    /**
     * Grouping sent with every request as String.valueOf, so the presenter receives "4" for
     * departments or "5" for persons.
     */
    public int typeBmgr =TYPE_BM;
    /**
     * Public and non-final, so other code can read or change these values; typeBmgr compares
     * against them by value.
     */
    public static int TYPE_BM = 4;
    public static int TYPE_GR =5;

    /**
     * Values for typeIsHistory: 0 for the today tab, 1 for the history tab.
     */
    private static int TYPE_JR =0;
    private static int TYPE_LS =1;

    /**
     * A new instance starts on TYPE_JR. The group listener only changes it when the user taps a
     * tab, so initData always starts from VariableClass.sceneSd/sceneEd.
     */
    private int typeIsHistory = TYPE_JR;


    /**
     * 上个页面标题
     */
    static String mTopName;


    /**
     * mTopName is static, so the title comes from the most recent call of this method; initTopView
     * reads it when the new screen is created.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, DfbbActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dfbb_layout);
        // Binding must come before initView, because every @BindView field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);

        // Registration lets the popups and chooser screens deliver picks to onMessageEvent;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);

        // initView only attaches listeners. Their bodies use presenter, which initData creates
        // later, so they work once this method finishes and before any user tap.
        initView();
        initTopView();
        initData();

    }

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

        // Dims the overlay foreground to half opacity: 255 * 0.5 = 127.5, which the int cast
        // truncates to 127. The null check covers a layout that sets no foreground.
        if (frameDark.getForeground()!=null)
        frameDark.getForeground().setAlpha((int) (255 * 0.5));

        if (frameDarkBmgr.getForeground()!=null)
        frameDarkBmgr.getForeground().setAlpha((int) (255 * 0.5));

        startData.setOnClickListener(this);

        endData.setOnClickListener(this);

        tvBmgrChoose.setOnClickListener(this);

        tvActualBmgr.setOnClickListener(this);


        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                // Hides every mode's check mark and input row first, so only the branch below
                // shows its own.
                allCheckCancle();
                switch (checkedId) {
                    case R.id.rbb_radio://日报表

                        // Each branch first resets all mode ranges to the defaults, so switching
                        // modes discards any stepping done earlier in another mode.
                        initCurentDate();


                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);

                        // sd/ed follow the chosen mode, so refresh and grouping switches re-send
                        // this range.
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));


                        break;

                    case R.id.zbb_radio://周报表


                        initCurentDate();


                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);

                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                        break;


                    case R.id.ybb_radio://月报表


                        initCurentDate();


                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);

                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));
                        break;


                    // After initCurentDate, zdySd and zdyEd both equal the day default, so custom
                    // mode starts as a one-day range.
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
                // Any selection also closes the mode popup and its overlay.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);


            }
        });
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    // The today tab hides the history date row and restores the scene range.
                    case R.id.radio_jrbb:

                        typeIsHistory = TYPE_JR;
                        llDate.setVisibility(View.GONE);


                        sd = VariableClass.sceneSd;
                        ed = VariableClass.sceneEd;


                        break;
                    case R.id.radio_lsbb:

                        // The history tab shows the date row; initCurentDate sets sd/ed to
                        // VariableClass.newDatePickerDeafaultDate before the request below.
                        typeIsHistory = TYPE_LS;
                        llDate.setVisibility(View.VISIBLE);
                        initCurentDate();

                        break;
                }
                // Both tabs close the grouping popup, then reload with the new sd/ed.
                frameDarkBmgr.setVisibility(View.GONE);

                isbmgrShow = false;
                bmgrGroup.setVisibility(View.GONE);

                presenter.getperformance(sd, ed, String.valueOf(typeBmgr));
            }
        });

        bmgrGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {

                // Only the grouping type is set here; bmgerCheckde updates the labels and issues
                // the reload.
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
        ysbbSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Refresh re-sends the last range and grouping unchanged; the spinner is only
                // stopped through setRefresh.
                presenter.getperformance(sd, ed, String.valueOf(typeBmgr));


            }


        });

        // Moves the refresh spinner's end position 24dp down, converted to pixels with the display
        // metrics.
        ysbbSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));


    }
    /**
     * Hides all four check marks and all four input rows; callers then show the selected mode's
     * pair.
     */
    public void allCheckCancle(){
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
     * Recomputes every mode's default range from VariableClass.yyrq and resets sd/ed to the day
     * default, so callers must set sd/ed after calling this.
     */
    private void initCurentDate() {

        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;

        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);

        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);

        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);

        // currentDay comes from DateUtils.getCurrentYearMonthDay with offset -1 applied to yyrq.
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


        // Following the step checks in onClick, compareDate(a, b) is read as "a is later than b".
        // When the earliest queryable date falls after the week start, the week start is raised to
        // it.
        if (DateUtils.compareDate(
                DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        // A week end after yyrq is lowered to yyrq, so the range never passes that day.
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }


        // The month range gets the same clamping as the week range.
        if (DateUtils.compareDate(
                DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        rbbDate.setText(rbbSd);
        // Labels take the year from the first four characters of the start strings, so the clamped
        // start must keep the "yyyy..." form.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." +
                currentMonth + getStrings(R.string.yue));

        // The week label joins the start's year, the di string, currentWeek and the zhou string.
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // The custom range defaults to the single day-mode day.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);


    }




    private void initData() {

        // Progress overlay is created here and is public, so other code can show and hide it.
        progressHUD = new SVProgressHUD(this);


        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // showRyzDatePop and ll_zdy_date dim the window to 0.5; each dismiss listener restores it
        // to 1.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DfbbActivity.this, 1f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DfbbActivity.this, 1f);
            }
        });

        // Lets a tap outside either popup dismiss it, which also triggers the brightness reset
        // above.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

        if (typeIsHistory == TYPE_JR){
            sd =VariableClass.sceneSd;
            ed=VariableClass.sceneEd;
        }else {
            sd =VariableClass.newDatePickerDeafaultDate;
            ed=VariableClass.newDatePickerDeafaultDate;
        }


        startData.setText(sd);
        endData.setText(ed);

        // Must be created before any getperformance call; every listener attached in initView
        // depends on it.
        presenter =new DfbbPresenter(this);

        // Loads the organization tree for the user's own department code; presenter.bmBeans and
        // grBeans, later passed to the chooser screens, are read from the presenter.
        presenter.getOrganizationTree(NimApplication.getUserInfo().getEmployeeInfo().get部门代码(),"0");

        adapter = new BmDfbbListAdapter(null, this);

        ysbbRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ysbbRecycle.setEmptyView(emptyView);
        ysbbRecycle.setAdapter(adapter);

        // Users whose employee info is not flagged 主管 lose the grouping selector and are forced to
        // person grouping. bmgerCheckde makes the first request in that case, and the else branch
        // makes it otherwise, so exactly one initial load happens.
        if (!NimApplication.getUserInfo().getEmployeeInfo().is主管()){
            llBmgrRoot.setVisibility(View.GONE);
            typeBmgr = TYPE_GR;
            bmgerCheckde();

        }else {
            presenter.getperformance(sd,ed,String.valueOf(typeBmgr));
        }

    }

    /**
     * Public so the swipe spinner can be started or stopped from outside this class.
     */
    public void setRefresh(boolean b){
        ysbbSrl.setRefreshing(b);
    }



    /**
     * Runs on the main thread because every case touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {

            case EventBusValue.TYPE_BMXZ2:

                // The payload is cast unchecked; the loop below is where a wrong element type
                // would surface.
                List<OrganzationTreeBmBean> beans = (List<OrganzationTreeBmBean>) eventBusValue.objValue;

                StringBuffer s = new StringBuffer();
                List<String> dm = new ArrayList<>();
                for (OrganzationTreeBmBean bean :beans ){
                    // Names are joined with no separator for display, and the codes become the
                    // presenter's filter through both dmList and shaix.
                    s.append(""+bean.get名称());
                    dm.add(bean.get代码());
                }
                presenter.dmList = dm;
                presenter.shaix(dm);
                tvActualBmgr.setText(s.toString());

                break;


            case EventBusValue.TYPE_GRXZ2:

                // Person picks use the same flow as department picks, with the person bean type.
                List<OrganzationTreeGrBean> grbeans = (List<OrganzationTreeGrBean>) eventBusValue.objValue;

                StringBuffer g = new StringBuffer();
                List<String> gdm = new ArrayList<>();
                for (OrganzationTreeGrBean bean :grbeans ){
                    g.append( ""+bean.get名称());
                    gdm.add(bean.get代码());
                }
                presenter.dmList = gdm;
                presenter.shaix(gdm);
                tvActualBmgr.setText(g.toString());


                break;


            case EventBusValue.TYPE_RQXZ_ZDY:

                //自定义时间
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getperformance(zdySd, zdyEd, String.valueOf(typeBmgr));
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                //人员注的日

                rbbSd = String.valueOf(eventBusValue.objValue);

                rbbEd = rbbSd;

                rbbDate.setText(rbbSd);

                currentDay = rbbSd;

                // Year and month are reparsed from the picked day, keeping the month/week steppers
                // in line with the day shown.
                currentYear = DateUtils.getYear(currentDay);

                currentMonth = DateUtils.getMonth(currentDay);

                presenter.getperformance(rbbSd, rbbEd, String.valueOf(typeBmgr));
                sd = rbbSd;
                ed = rbbEd;


                break;


            case EventBusValue.TYPE_RQXZ_Y:
                //人员注的月

                ybbSd = String.valueOf(eventBusValue.objValue);

                ybbEd = String.valueOf(eventBusValue.objValue2);

                ybbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." +
                        eventBusValue.objValue4 + getStrings(R.string.yue));

                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;


                presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));
                sd = ybbSd;
                ed = ybbEd;


                break;


            case EventBusValue.TYPE_RQXZ_Z:


                //人员注的周

                zbbSd = String.valueOf(eventBusValue.objValue);

                zbbEd = String.valueOf(eventBusValue.objValue2);

                sd = zbbSd;
                ed = zbbEd;

                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0, 4) + "." +
                        getStrings(R.string.di)+eventBusValue.objValue3+getStrings(R.string.zhou));

                currentWeek = (int) eventBusValue.objValue3;
                currentMonth = (int) eventBusValue.objValue4;
                currentYear = (int) eventBusValue.objValue5;


                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                break;


        }
    }


    private void initTopView() {

        // Uses the static title stored by jumpToCurrentPage and hides the top bar's home picture.
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        ysbbTop.initData(customTopBean);
        ysbbTop.notifyDataSetChanged();
        ysbbTop.hideHomePic();


    }


    /**
     * 弹出日、周、月的日期选择框
     *
     * @param dateType     0日 1周 2月
     * @param currentYear  当前选中年
     * @param currentMonth 当前选中月
     * @param currentWeek  当前选中周
     * @param currentDay   当前选中日
     */
    public void showRyzDatePop(int dateType, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        // The popup opens on the last shown year, month, week and day; dateType selects the day,
        // week or month mode.
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(dateType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        // Dims the window behind the popup; the dismiss listener set in initData restores it.
        Utils.turnDark(this, 0.5f);
    }


    /**
     * 标记输入开始结束时间的时候调用
     *
     * @param view
     * @param isStart
     */
    public void showTimePicker(final TextView view, final boolean isStart) {
        int startYear;
        int startMonth;
        int startDay;
        //获取当前年份
        if (isStart) {
            // Returns without showing anything when sd is shorter than 10 characters, so an empty
            // range never reaches the parsing below.
            if (sd.length() < 10) {
                return;
            }
            startYear = Integer.valueOf(sd.substring(0, 4));
            // For a 10-character "yyyy.MM.dd" value, substring(length-5, length-3) takes
            // characters 5 to 6 (the month) and the last two take the day, so a month of "07"
            // parses to 7.
            startMonth = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
            startDay = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));;
        } else {

            if (ed.length() < 10) {
                return;
            }
            startYear = Integer.valueOf(ed.substring(0, 4));
            startMonth = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
            startDay = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
        }
        android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(this,
                android.app.DatePickerDialog.THEME_HOLO_LIGHT, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {


                String monthInput = "";
                String dayInput = "";
                // DatePickerDialog months are 0-based, so month 0 becomes "01"; days below 10 get
                // a leading zero, so day 7 becomes "07".
                if ((month + 1) < 10) {
                    monthInput = "0" + (month + 1);
                } else {
                    monthInput = String.valueOf((month + 1));
                }


                if (dayOfMonth < 10) {
                    dayInput = "0" + dayOfMonth;
                } else {
                    dayInput = String.valueOf(dayOfMonth);
                }


                view.setText(year + "." + monthInput + "." + dayInput);

                // Both labels are re-read, not only the edited one, so the untouched end keeps its
                // value in the new range.
                sd = startData.getText().toString();
                ed= endData.getText().toString();

                // The history range is also stored in VariableClass for code outside this screen.
                VariableClass.historySd =sd;
                VariableClass.historyEd =ed;


                presenter.getperformance(sd,ed,String.valueOf(typeBmgr));




            }
        }, startYear, startMonth - 1, startDay);
        // Applies the project's minimum and maximum dates from DateUtils before showing.
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);

        datePickerDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Matches the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View view) {
        // Read once per click; the step-back branches compare against it as the earliest queryable
        // date.
        String jzlsrq = NimApplication.getMaxQueryDate();

        switch (view.getId()) {
            case R.id.dark_button_bmgr:

                isbmgrShow = false;
                bmgrGroup.setVisibility(View.GONE);
                frameDarkBmgr.setVisibility(View.GONE);


                break;

            // Steps the day back from the date currently shown, refusing with a toast when the
            // result falls before the earliest queryable date.
            case R.id.ll_syt:

                String syt = DateUtils.getBeforeDay(rbbDate.getText().toString());

                //早于最早可查询日期 不允许跳

                if (DateUtils.compareDate(DateUtils.convertToPoint(jzlsrq), syt)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(syt));
                rbbSd = syt;
                rbbEd = syt;
                // Year and month are kept in step with the new day, so a later switch to the week
                // or month stepper starts from that day.
                currentYear = DateUtils.getYear(syt);
                currentMonth = DateUtils.getMonth(syt);
                currentDay = syt;
                sd = rbbSd;
                ed = rbbEd;

                presenter.getperformance(sd,ed,String.valueOf(typeBmgr));

                break;
            // Steps the day forward, refusing when the result falls after VariableClass.sceneEd.
            case R.id.ll_xyt:

                String xyt = DateUtils.getNextDay(rbbDate.getText().toString());
                //晚于当前营业结束日期 不允许跳

                if (DateUtils.compareDate(xyt, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(xyt));
                rbbSd = xyt;
                rbbEd = xyt;
                currentYear = DateUtils.getYear(xyt);
                currentMonth = DateUtils.getMonth(xyt);
                currentDay = xyt;
                sd = rbbSd;
                ed = rbbEd;

                presenter.getperformance(sd,ed,String.valueOf(typeBmgr));

                break;


            // Checks against the earliest queryable date before moving, then clamps the new start
            // to it. The range is computed from currentYear/currentMonth before they are
            // decremented, so that order must stay.
            case R.id.ll_syy:

                if (DateUtils.compareDate2(DateUtils.convertToPoint(jzlsrq), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(jzlsrq), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(jzlsrq);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);

                sd = ybbSd;
                ed = ybbEd;
                // Month 1 wraps to month 12 of the previous year; for any other month only the
                // month goes down by one.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));
                break;
            case R.id.ll_xyy:


                // Refuses to move past the current month of the current year as reported by
                // DateUtils. The next month's range is computed before the counters advance.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 12 wraps to month 1 of the next year.
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getperformance(ybbSd, ybbEd, String.valueOf(typeBmgr));


                break;
            // Same pattern as the month step-back: guard, compute from the old week, clamp the
            // start, then move the counters.
            case R.id.ll_syz:


                if (DateUtils.compareDate2(DateUtils.convertToPoint(jzlsrq), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(jzlsrq), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(jzlsrq);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // Week 1 wraps to the last week of the previous year from getMaxWeeksOfYear, so a
                // 53-week year lands on week 53.
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }


                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));


                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));


                break;
            case R.id.ll_xyz:

                //如果当前周大于等于今天周
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // After the year's last week the counter wraps to week 1 of the next year; the
                // range was computed before this change.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }

                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

                presenter.getperformance(zbbSd, zbbEd, String.valueOf(typeBmgr));
                break;




            case R.id.zbb_date:
                //本周注
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);


                break;


            case R.id.ybb_date:

                //本月月注

                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);

                break;


            case R.id.rbb_date:
                //本日日注

                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;

            case R.id.end_data:

                // The history start/end labels open the system date dialog; isStart chooses which
                // of sd or ed seeds it.
                showTimePicker(endData, false);


                break;

            case R.id.start_data:
                showTimePicker(startData, true);


                break;


            case R.id.tv_actual_bmgr:

                // Opens the chooser matching the current grouping with the presenter's tree data.
                // startActivity does not create the chooser synchronously, so the static check
                // lists are cleared before that screen starts.
                if (typeBmgr ==TYPE_GR){

                    GrChooseActivity.jumpToCurrentPage(this, presenter.bmBeans,presenter.grBeans,null);
                    NimApplication.ysbbBmCheckeList.clear();
                    NimApplication.ysbbGrCheckeList.clear();

                }else {
                    BmChooseActivity.jumpToCurrentPage(this, presenter.bmBeans,null);
                    NimApplication.ysbbBmCheckeList.clear();
                }





                break;

            case R.id.tv_bmgr_choose:
                // Toggles the grouping popup and its overlay together with isbmgrShow.
                if (isbmgrShow) {
                    isbmgrShow = false;
                    bmgrGroup.setVisibility(View.GONE);
                    frameDarkBmgr.setVisibility(View.GONE);
                } else {
                    bmgrGroup.setVisibility(View.VISIBLE);
                    isbmgrShow = true;
                    frameDarkBmgr.setVisibility(View.VISIBLE);
                }


                break;


            // Toggles the mode popup and its overlay together with isBbGroupShow.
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


                // The custom popup opens on the stored custom range and dims the window like the
                // day/week/month popup.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);


                break;

            case R.id.mLeftRl:
                finish();

                break;

            // A tap on the overlay button closes the mode popup.
            case R.id.dark_button:

                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;

        }

    }

    /**
     * Closes the grouping popup, then switches the hint, check marks and column headers to the
     * chosen grouping.
     */
    private void bmgerCheckde(){

        bmgrGroup.setVisibility(View.GONE);
        isbmgrShow = false;

        frameDarkBmgr.setVisibility(View.GONE);

        if (typeBmgr == TYPE_GR){

            tvBmgrChoose.setText(getStrings(R.string.ger));
            tvActualBmgr.setHint(getStrings(R.string.mrxsqb));
            bumCheck.setVisibility(View.GONE);
            gerCheck.setVisibility(View.VISIBLE);
            daim.setText(getStrings(R.string.ygdm));
            mingc.setText(getStrings(R.string.ygmc));


        }else {
            tvActualBmgr.setHint(getStrings(R.string.mrxsqbbm));
            tvBmgrChoose.setText(getStrings(R.string.bm));
            ysbbRecycle.setAdapter(adapter);
            bumCheck.setVisibility(View.VISIBLE);
            gerCheck.setVisibility(View.GONE);
            daim.setText(getStrings(R.string.bmdm));
            mingc.setText(getStrings(R.string.bmmc));

        }

        // Clears the previous department or person filter codes before reloading, so a switch
        // never keeps codes from the other grouping.
        presenter.dmList.clear();
        presenter.getperformance(sd,ed,String.valueOf(typeBmgr));


        //清除搜索结果
        tvActualBmgr.setText("");


    }

    public void bindData(List<YsbbBean> beans) {
        // Replaces all rows and redraws the whole list; the empty view set in initData shows when
        // the list is empty.
        adapter.setList(beans);
        adapter.notifyDataSetChanged();
    }
}
