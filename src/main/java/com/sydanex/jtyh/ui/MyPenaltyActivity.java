/*
 * Shows a list of penalty records for either the yjn or the wjn tab, filtered by a date range the
 * user picks as a day, week, month or zdy span, and lets the user pay an entry. The activity is
 * the view for MyPenaltyPresenter: changes of tab, range, swipe refresh and returns to the screen
 * call presenter.getyPenalty with the tab type, and the presenter answers through the public
 * getMyPenalty*, doFine*, createPayOrder* and queryOrder* callbacks. Range bounds live in per-mode
 * fields plus the active pair sd/ed. initCurentDate seeds them from VariableClass, and they are
 * changed by the step buttons here or by EventBus messages from the date picker pop-ups. Paying
 * goes through PendaltyDoDialog and then either pays the fine directly or creates an order, whose
 * result is polled by order number when the activity restarts or the close button is pressed.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.MyPenaltyAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GzcxNotRecycleItemBean;
import com.sydanex.jtyh.net.Entity.WdfkBean;
import com.sydanex.jtyh.net.Resp.OrderResp;
import com.sydanex.jtyh.presenter.workbench.MyPenaltyPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.dialog.PendaltyDoDialog;
import com.sydanex.jtyh.ui.workbench.PayResultActivity;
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
 * Implements OnClickListener itself, so every step arrow, period label and button wired in
 * initView and initDateView is handled by the single switch in onClick.
 */
public class MyPenaltyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The tab type is sent to the presenter as the string form of these values, so "1" or "2"; the
     * rb_yjn and rb_wjn radio buttons choose between them.
     */
    public static int TYPE_YJN = 1;
    public static int TYPE_WJN = 2;
    @BindView(R.id.rg_my_penalty)
    RadioGroup rgMyPenalty;
    @BindView(R.id.rb_yjn)
    RadioButton rbYjn;
    @BindView(R.id.ll_yjn)
    LinearLayout llYjn;
    @BindView(R.id.rb_wjn)
    RadioButton rbWjn;
    @BindView(R.id.ll_wjn)
    LinearLayout llWjn;
    @BindView(R.id.rc_my_penalty)
    RecyclerView rcMyPenalty;
    @BindView(R.id.srl_my_penalty)
    SwipeRefreshLayout srlMyPenalty;
    @BindView(R.id.tv_cis)
    TextView tvCis;
    @BindView(R.id.tv_kke)
    TextView tvKke;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.view_dark)
    View viewDark;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    /**
     * These four fields track the period shown by the day, week and month labels. The step buttons
     * move them, and showRyzDatePop uses them to seed the picker.
     */
    int currentWeek;
    int currentYear;
    int currentMonth;
    String currentDay;

    /**
     * Start and end for each range mode are kept separately, so a selection in bbRadioGroup can
     * copy that mode's pair into sd/ed; initCurentDate refills all of them.
     */
    String zdySd;
    String zdyEd;
    String ybbSd;
    String ybbEd;
    String zbbSd;
    String zbbEd;
    String rbbSd;
    String rbbEd;


    /**
     * The active range, copied from whichever mode was last chosen, stepped or picked.
     */
    private String sd = "";
    private String ed = "";

    /**
     * Tracks whether bbRadioGroup and the frameDark overlay are open, so ll_bb_choose can toggle
     * them; dark_button and a selection close them.
     */
    boolean isBbGroupShow;

    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    SVProgressHUD progressHUD;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Starts on the yjn tab, matching isPaid = "true" set in onCreate.
     */
    private int type = TYPE_YJN;
    MyPenaltyPresenter presenter;
    MyPenaltyAdapter myPenaltyAdapter;
    /**
     * Static so that jumpToCurrentPage can hand the title to the new instance, which reads it in
     * initTopView.
     */
    static String mTopName;

    /**
     * The title is stored after startActivity. This still reaches the new activity because its
     * onCreate runs only after this call has returned, since startActivity does not create the
     * activity synchronously.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, MyPenaltyActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_penalty);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        // Resets the shared static paid flag to match the default yjn tab, because an earlier
        // instance may have left it as "false".
        isPaid = "true";
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Paired with unregister in onDestroy; onMessageEvent receives picker results only while
        // the activity is registered.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // Order matters. initView attaches listeners that call presenter, and presenter is
        // assigned only in initData. initDateView also relies on the views bound by ButterKnife
        // above.
        initTopView();
        initView();
        initData();
    }

    private void initView() {
        initDateView();
        btnClose.setOnClickListener(this);
        llClose.setOnClickListener(this);

        srlMyPenalty.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh reloads the current tab; getMyPenaltySuccess or getMyPenaltyFailed stops
        // the spinner.
        srlMyPenalty.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getyPenalty(String.valueOf(type));
            }
        });

        // Moves the refresh spinner's resting position 24dp down, converting dp to pixels with the
        // display density.
        srlMyPenalty.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        progressHUD = new SVProgressHUD(this);

        // Switching tabs updates type, the static isPaid flag and which of llYjn and llWjn is
        // visible, then reloads. An unknown id keeps the previous type but still reloads.
        rgMyPenalty.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_yjn:
                        type = TYPE_YJN;
                        isPaid = "true";
                        llYjn.setVisibility(View.VISIBLE);
                        llWjn.setVisibility(View.GONE);
                        break;
                    case R.id.rb_wjn:
                        type = TYPE_WJN;
                        isPaid = "false";
                        llYjn.setVisibility(View.GONE);
                        llWjn.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }

                presenter.getyPenalty(String.valueOf(type));
            }
        });
    }

    /**
     * initCurentDate runs first so the range fields and date labels are filled before the first
     * load.
     */
    private void initData() {
        initCurentDate();
        presenter = new MyPenaltyPresenter(this);
        presenter.getyPenalty(String.valueOf(type));
        rcMyPenalty.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        myPenaltyAdapter = new MyPenaltyAdapter();
        // Tapping a child view of a row stores that row's id and amount in penaltyID and
        // penaltyAmount, which the dialog's confirm handler reads. The dialog is created later in
        // this method, before any tap can occur.
        myPenaltyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WdfkBean wdfkBean = (WdfkBean) adapter.getData().get(position);
                penaltyID = wdfkBean.get罚款id();
                penaltyAmount = wdfkBean.get罚款金额();
                pendaltyDoDialog.show();
            }
        });
        rcMyPenalty.setAdapter(myPenaltyAdapter);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both pickers restore full window brightness on dismiss, undoing the 0.5 dimming applied
        // when they are shown.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(MyPenaltyActivity.this, 1);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(MyPenaltyActivity.this, 1);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

        pendaltyDoDialog = new PendaltyDoDialog(this);
        // Sets isPayClick so that onRestart knows to poll the order. The payType string picks the
        // route: the literal compared here pays the fine directly by id, and any other type
        // creates a pay order with the id and amount as strings.
        pendaltyDoDialog.setOnConfirmClickListenner(new PendaltyDoDialog.OnConfirmClickListenner() {
            @Override
            public void onClick(String payType) {
                isPayClick = true;
                if (payType.equals("一卡通支付")) {
                    presenter.doFinePay(String.valueOf(penaltyID));
                } else {
                    presenter.createPayOrder(String.valueOf(penaltyID), String.valueOf(penaltyAmount));
                }
            }
        });
    }

    /**
     * 顶部视图控件
     */
    @BindView(R.id.gzcx_top)
    CustomTopView gzcxTop;

    CustomTopBean topBean;

    /**
     * 初始化顶部
     */
    private void initTopView() {
        // Uses the static mTopName set by jumpToCurrentPage. If the activity is started some other
        // way, it holds whatever the last call stored, or null.
        topBean = new CustomTopBean(mTopName, this);
        gzcxTop.initData(topBean);
        gzcxTop.notifyDataSetChanged();
        gzcxTop.hideHomePic();
    }

    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;

    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;

    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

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

    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.empty_view)
    TextView emptyView;


    /**
     * Wires the step arrows, the period labels and the zdy row to onClick, and the range chooser
     * to bbRadioGroup.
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
        // Sets frameDark's foreground to alpha 127 out of 255, roughly half opacity.
        if (frameDark.getForeground() != null) frameDark.getForeground().setAlpha(127);
        // Each selection first hides all check marks and range rows, then recomputes the default
        // ranges with initCurentDate. So a mode chosen again starts from its default, not from
        // where the user last stepped. It then copies that mode's pair into sd/ed, reloads and
        // closes the chooser.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                switch (checkedId) {
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getyPenalty(String.valueOf(type));
                        break;
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getyPenalty(String.valueOf(type));
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getyPenalty(String.valueOf(type));
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getyPenalty(String.valueOf(type));
                        break;
                    default:
                        break;

                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Called before the selected mode's mark and row are shown, so exactly one of each stays
     * visible.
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
     * 初始化当前日期
     */
    private void initCurentDate() {
        // The day and zdy ranges both start as VariableClass.newDatePickerDeafaultDate; the week
        // and month ranges are derived from VariableClass.yyrq.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        // currentDay is DateUtils.getCurrentYearMonthDay with an offset of -1 from yyrq.
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;

        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));

        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG (VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        // These four checks clamp the week and month ranges. A start may be replaced by the
        // point-formatted max-query date and an end by the point-formatted yyrq, each only when
        // DateUtils.compareDate returns true for that pair.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),zbbSd )) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }

        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))){
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),ybbSd )) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if ( DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))){
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        rbbDate.setText(rbbSd);
        // The labels take the first four characters of the range start as the year, so these
        // strings must be at least four characters long. The week label then appends the di
        // string, currentWeek and the zhou string, so week 7 shows the year, a dot, di, 7 and
        // zhou.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The zdy range starts as the single default day; tvDateEnd shows rbbSd, which equals
        // rbbEd at this point.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * mode selects the day, week or month picker. The window is anchored to the bottom of llRoot
     * and the screen is dimmed to 0.5 until its dismiss listener restores it.
     */
    public void showRyzDatePop(int mode, int year, int month, int week, String day) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, day);
        customDatePickerRyzPopWindow.setBbTy(mode, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Runs on the main thread because it updates views. Each picker posts its result with type
     * naming the mode: objValue is the start and objValue2 the end, and for week and month,
     * objValue3 to objValue5 carry the week, month and year as Integers, which the int casts
     * unbox.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(value.objValue);
                zdyEd = String.valueOf(value.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getyPenalty(String.valueOf(type));
                sd = zdySd;
                ed = zdyEd;
                break;
            // A day choice sets both bounds to the same date and re-derives currentYear and
            // currentMonth from it; currentWeek is left unchanged.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(value.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getyPenalty(String.valueOf(type));
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(value.objValue);
                ybbEd = String.valueOf(value.objValue2);
                ybbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + value.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) value.objValue3;
                currentMonth = (int) value.objValue4;
                currentYear = (int) value.objValue5;
                presenter.getyPenalty(String.valueOf(type));
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(value.objValue);
                zbbEd = String.valueOf(value.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(value.objValue).substring(0, 4) + "." + getStrings(R.string.di) + value.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) value.objValue3;
                currentMonth = (int) value.objValue4;
                currentYear = (int) value.objValue5;
                presenter.getyPenalty(String.valueOf(type));
                break;
            default:
                break;
        }
    }

    /**
     * Shows or hides viewDark and llClose together; llClose holds btn_close, which ends the wait
     * for a payment.
     */
    public void setViewDark(boolean dark) {
        if (dark) {
            viewDark.setVisibility(View.VISIBLE);
            llClose.setVisibility(View.VISIBLE);
        } else {
            viewDark.setVisibility(View.GONE);
            llClose.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the spinner, swaps in the new list and shows its count and the sum of its amounts. For
     * example, amounts of 50 and 200 give a count of 2 and a sum shown as 250.0, because a double
     * is concatenated. An empty list shows 0 and 0.0.
     */
    public void getMyPenaltySuccess(List<WdfkBean> wdfkBeans) {
        srlMyPenalty.setRefreshing(false);
        myPenaltyAdapter.setNewData(wdfkBeans);
        tvCis.setText(Utils.getResourceString(R.string.cis2) + wdfkBeans.size());
        double totalMoney = 0;
        for (WdfkBean wdfkBean : wdfkBeans) {
            totalMoney += wdfkBean.get罚款金额();
        }
        tvKke.setText(getStrings(R.string.kke) + totalMoney);
    }

    /**
     * On failure the old list stays in place; only the spinner is stopped.
     */
    public void getMyPenaltyFailed(String errMessage) {
        Toast.makeText(this, errMessage, Toast.LENGTH_SHORT).show();
        srlMyPenalty.setRefreshing(false);
    }

    public void doFineStar() {
        progressHUD.showWithStatus(Utils.getResourceString(R.string.zzcl));
    }

    /**
     * After a direct payment succeeds, this opens the result page with 0 and reloads the list so
     * the paid entry is refreshed. It also closes the progress HUD and the dialog.
     */
    public void doFinePaySuccess() {
        PayResultActivity.jumpToCurrentPage(this, 0);
        presenter.getyPenalty(String.valueOf(type));
        progressHUD.dismiss();
        if (pendaltyDoDialog != null) pendaltyDoDialog.dismiss();
    }

    public void doFinePayFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        progressHUD.dismiss();
    }

    public void setRefresh(boolean refresh) {
        srlMyPenalty.setRefreshing(refresh);
    }

    public void bindData(List<GzcxNotRecycleItemBean> curBeans) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        type = TYPE_YJN;
        EventBus.getDefault().unregister(this);
    }

    public boolean isPayClick;

    /**
     * Shows the HUD without a mask, plus the dark overlay with its close button. These stay up
     * until an order query callback or btn_close clears them.
     */
    public void createPayOrderStar() {
        progressHUD.showWithStatus(getString(R.string.zzzf), SVProgressHUD.SVProgressHUDMaskType.None);
        setViewDark(true);
    }

    public void createPayOrderFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        progressHUD.dismiss();
        setViewDark(false);
        if (pendaltyDoDialog != null)
            pendaltyDoDialog.dismiss();
    }

    /**
     * Keeps the order number for later polling in onRestart and btn_close, then passes it with
     * "020" to scanqrcodepaybysaobei.
     */
    public void createPayOrderSuccess(OrderResp result) {
        orderNo = result.Data.getOrderNo();
        if (pendaltyDoDialog != null) pendaltyDoDialog.dismiss();
        presenter.scanqrcodepaybysaobei(result.Data.getOrderNo(), "020");

    }

    /**
     * A failed order query opens the result page with 1, while the success paths pass 0.
     */
    public void queryOrderFailed(String msg) {
        PayResultActivity.jumpToCurrentPage(this, 1);
        progressHUD.dismiss();
        setViewDark(false);
    }

    public void queryOrderSuccess() {
        PayResultActivity.jumpToCurrentPage(this, 0);
        progressHUD.dismiss();
        setViewDark(false);
    }

    PendaltyDoDialog pendaltyDoDialog;
    /**
     * Set from the tapped row. penaltyID goes as a string to both pay routes; penaltyAmount goes
     * only to createPayOrder.
     */
    int penaltyID;
    double penaltyAmount;
    double gze;
    WdfkBean wdfkBean;

    /**
     * Empty until an order is created; both polling paths skip the query while it is empty.
     */
    public String orderNo = "";

    /**
     * Static, so it is shared by all instances and readable from outside the class. It is "true"
     * on the yjn tab and "false" on the wjn tab.
     */
    public static String isPaid = "true";
    /**
     * Every return to the screen reloads the list. After a pay confirmation it first resets the
     * presenter's queryNum to 0, clears isClose and queries the stored order, if there is one.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isPayClick) {
            presenter.queryNum = 0;
            isClose = false;
            if (!TextUtils.isEmpty(orderNo)) presenter.queryOrderResult(orderNo);
        }
        presenter.getyPenalty(String.valueOf(type));
    }

    /**
     * Set to true by btn_close and to false by onRestart; it is public, and within this class it
     * is only ever written.
     */
    public boolean isClose;
    @Override
    public void onClick(View v) {
        // maxDate is read once per click; only the backward steps use it, as their lower bound.
        String maxDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.dark_button:
                // dark_button closes the chooser without changing the range.
                isBbGroupShow = false;

                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.btn_close:
                // btn_close ends the wait: it resets queryNum, hides the HUD and overlay, sets
                // isClose and queries the order once more through queryOrderResult2.
                presenter.queryNum = 0;
                progressHUD.dismiss();
                setViewDark(false);
                isClose = true;
                if (!TextUtils.isEmpty(orderNo)) presenter.queryOrderResult2(orderNo);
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
                // Steps back one day from the label's text. If compareDate(max-query date, new
                // day) holds, a toast is shown and all state is left unchanged.
                String nextLastday = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxDate), nextLastday)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(nextLastday));
                rbbSd = nextLastday;
                rbbEd = nextLastday;

                currentYear = DateUtils.getYear(nextLastday);
                currentMonth = DateUtils.getMonth(nextLastday);
                currentDay = nextLastday;
                sd = rbbSd;
                ed = rbbEd;

                presenter.getyPenalty(String.valueOf(type));
                break;
            case R.id.ll_xyt:
                // Steps forward one day, bounded by VariableClass.sceneEd in the same way.
                nextLastday = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(nextLastday, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }

                rbbDate.setText(StringUtils.getText(nextLastday));
                rbbSd = nextLastday;
                rbbEd = nextLastday;

                currentYear = DateUtils.getYear(nextLastday);
                currentMonth = DateUtils.getMonth(nextLastday);
                currentDay = nextLastday;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getyPenalty(String.valueOf(type));
                break;
            case R.id.ll_syz:
                // The guard checks the current week start before stepping. After the step, the new
                // start is clamped to the max-query date with compareDate2, while the end is not
                // clamped.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);

                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);


                sd = zbbSd;
                ed = zbbEd;

                // The week counter wraps: from week 1 it moves to the last week of the previous
                // year, as given by DatetimeHelper.getMaxWeeksOfYear; otherwise it decrements. The
                // label is rebuilt from currentYear, not from the range string.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getyPenalty(String.valueOf(type));
                break;
            case R.id.ll_xyz:



                // Forward stepping stops once the week reaches the device's current week in the
                // current year; the comparison uses the device date from DateUtils, not yyrq.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();

                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // At the year's last week, the counter wraps to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.getyPenalty(String.valueOf(type));
                break;
            case R.id.ll_syy:
                // Follows the same pattern as the week step: guard on the current start, step,
                // clamp the new start, and take the month end unclamped.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);

                sd = ybbSd;
                ed = ybbEd;

                // Month 1 wraps to month 12 of the previous year; otherwise the month decrements,
                // so month 3 becomes 2.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getyPenalty(String.valueOf(type));
                break;
            case R.id.ll_xyy:
                // Stops at the device's current month in the current year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;


                // Month 12 wraps to 1 and increments the year.
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));

                presenter.getyPenalty(String.valueOf(type));
                break;
            case R.id.ll_zdy_date:
                // Opens the zdy picker preset to the current zdy bounds; its choice comes back
                // through onMessageEvent as TYPE_RQXZ_ZDY.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.rbb_date:
                // The three period labels open the same picker in day, week or month mode, seeded
                // with the current counters.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // A click on the view with id mLeftRl removes this activity from NimApplication's
            // activity list.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
                break;
        }
    }
}
