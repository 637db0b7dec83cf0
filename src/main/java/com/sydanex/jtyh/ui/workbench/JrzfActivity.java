/*
 * Shows a list of items loaded by JrzfPresenter for a date range and lets the user move that range
 * in two ways. One way is a mode toggle: TypeJrzf always asks for the application's getYyrq() date
 * as both ends, and TypeLszf asks for sd..ed. The other is a day, week, month or custom report
 * chooser with step buttons and popups. Every input path first writes its own report fields, then
 * copies them into sd/ed, then calls getDutyRoomInfo; bindData and setRefresh are the public entry
 * points for the results. Popup results arrive as EventBus events, so registration in onCreate
 * must be paired with the unregister in onDestroy.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.sydanex.jtyh.adapter.JrzfListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DutyRoomFunctionBean;
import com.sydanex.jtyh.net.Entity.JrzfItemBean;
import com.sydanex.jtyh.net.Entity.YgInfoDetailItemBean;
import com.sydanex.jtyh.presenter.workbench.JrzfPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.dialog.UsualTipNewDialog;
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

/**
 * One onClick handles every click registered with `this`: the two range date views, the report
 * chooser and its mask, the picker triggers and the six step buttons.
 */
public class JrzfActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    //今日支付
    @BindView(R.id.jrzf_top)
    CustomTopView jrzfTop;
    @BindView(R.id.radio_jrzf)
    RadioButton radioJrzf;
    @BindView(R.id.radio_lszf)
    RadioButton radioLszf;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.jrzf_srl)
    SwipeRefreshLayout jrzfSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.jrzf_recycle)
    EmptyRecyclerView jrzfRecycle;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;

    /**
     * Created in initData; every reload in this activity goes through getDutyRoomInfo(start, end)
     * or, for row actions, skf and shangt.
     */
    public JrzfPresenter presenter;
    /**
     * Shared current range. Every date path writes sd and ed, so the swipe refresh, the TypeLszf
     * toggle and showTimePicker all reuse the latest range. showTimePicker reads them as
     * 10-character yyyy.MM.dd text.
     */
    public String sd = "";
    public String ed = "";
    public SVProgressHUD progressHUD;
    public UsualTipNewDialog tipDialog;

    /**
     * The two values mType can take; typeGroup switches between them.
     */
    public static final int TypeJrzf = 1;
    public static final int TypeLszf = 2;
    /**
     * Read when actions are built in bindData and when an action is dispatched, so the same row
     * can offer and do different things in each mode.
     */
    public int mType = TypeJrzf;
    /**
     * 房台号 of the row whose "服务上台" action was tapped, stored before the scanner opens so
     * onActivityResult can pair it with the scanned code.
     */
    String clickFtdm = "";
    JrzfListAdapter adapter;
    /**
     * Static, so initTopView reads whatever title the latest jumptoCurrentPage call stored rather
     * than a value carried in the Intent.
     */
    static String mTopName;

    /**
     * startActivity only queues the launch, so the assignment after it still lands before onCreate
     * of the new instance runs initTopView.
     */
    public static void jumptoCurrentPage(Context context, String topName){
        Intent intent = new Intent(context, JrzfActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    //报表组件
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;//日报表
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;//周报表
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;//月报表
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;//自定义

    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;

    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;

    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.dark_button)
    Button darkButton;

    @BindView(R.id.rbb_date)
    TextView rbbDate;

    @BindView(R.id.ybb_date)
    TextView ybbDate;

    @BindView(R.id.zbb_date)
    TextView zbbDate;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    //日选择
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;

    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;

    //周选择
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;

    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;

    //月选择
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;

    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;

    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;

    @BindView(R.id.tv_date_start)
    TextView tvDateStart;

    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;


    /**
     * True while the report radio group and the dark mask are shown; set by ll_bb_choose and
     * cleared by dark_button and by any report selection.
     */
    boolean isBbGroupShow;//记录组件显示状态

    /**
     * Cursor that the step buttons move from and that the day/week/month popup opens at; the week
     * is a week-of-year number from DatetimeHelper.
     */
    int currentYear;
    int currentMonth;
    int currentWeek;
    String currentDay;
    /**
     * One start/end pair per report type, filled by initCurentDate, the step buttons and popup
     * events; selecting a report copies its pair into sd and ed.
     */
    String rbbSd;//日报表时间
    String rbbEd;
    String zbbSd;//周报表时间
    String zbbEd;
    String ybbSd;//月报表时间
    String ybbEd;
    String zdySd;//自定义时间
    String zdyEd;


    /**
     * Both popups dim the window to 0.5 when shown, and their dismiss listeners set it back to
     * 1.0.
     */
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jrzf);
        // Views must be bound before initView and initData touch any of them.
        ButterKnife.bind(this);
        // Registered before any popup can be opened, so popup results reach onMessageEvent.
        EventBus.getDefault().register(this);
        // initView installs listeners that call presenter, which is assigned only in initData;
        // both run in this same onCreate, before any user input can fire a listener.
        initView();
        initTopView();
        initData();
        // Watermark only when the application flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initData(){
        progressHUD = new SVProgressHUD(this);

        // Fills sd, ed and every report field before the two date views below read sd and ed.
        initCurentDate();

        startData.setText(sd);
        endData.setText(ed);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(JrzfActivity.this, 1.0f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(JrzfActivity.this, 1.0f);
            }
        });

        // Touching outside dismisses a popup, which also runs its listener above and restores full
        // brightness.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);

        presenter = new JrzfPresenter(this);
        // First load matches the initial mType of TypeJrzf; the spinner was already switched on in
        // initView.
        presenter.getDutyRoomInfo(NimApplication.getInstance().getYyrq(), NimApplication.getInstance().getYyrq());
    }

    /**
     * A null list returns at once and leaves the old rows on screen. Otherwise the whole adapter
     * list is replaced by fresh copies. Each copy gets an action list built from 房台状态 and the
     * current mode.
     */
    public void bindData(List<JrzfItemBean> beans){
        if(beans == null){
            return ;
        }

        // Fields are copied one by one into new beans, so a field added to JrzfItemBean is dropped
        // here unless a setter line is added too.
        List<JrzfItemBean> beans1 = new ArrayList<>();
        for (JrzfItemBean bean : beans){
            JrzfItemBean jrzfItemBean = new JrzfItemBean();
            jrzfItemBean.setCust_name(bean.getCust_name());
            jrzfItemBean.setRoomQrcodeUrl(bean.getRoomQrcodeUrl());
            jrzfItemBean.set低差(bean.get低差());
            jrzfItemBean.set低注(bean.get低注());
            jrzfItemBean.set佳丽人数(bean.get佳丽人数());
            jrzfItemBean.set实订人(bean.get实订人());
            jrzfItemBean.set客源(bean.get客源());
            jrzfItemBean.set小费(bean.get小费());
            jrzfItemBean.set帐单号(bean.get帐单号());
            jrzfItemBean.set开始时间(bean.get开始时间());
            jrzfItemBean.set总金额(bean.get总金额());
            jrzfItemBean.set房台号(bean.get房台号());
            jrzfItemBean.set房台名称(bean.get房台名称());
            jrzfItemBean.set日期(bean.get日期());
            jrzfItemBean.set最低消费(bean.get最低消费());
            jrzfItemBean.set菜类总计(bean.get菜类总计());
            jrzfItemBean.set订位人代码(bean.get订位人代码());
            jrzfItemBean.set房台状态(bean.get房台状态());
            List<DutyRoomFunctionBean> functionBeans = new ArrayList<>();
            // Action order matters for display. For example, in TypeJrzf state 3 yields 点单, 服务上台,
            // 报盈, 房情记录, 消费明细, and state 10 yields 报盈, 房情记录, 消费明细, 设空房. Any state of 0 or below
            // yields only 房情记录 and 消费明细.
            if(bean.get房台状态() == 3){
                DutyRoomFunctionBean bean1 = new DutyRoomFunctionBean();
                bean1.setFunName("点单");
                functionBeans.add(bean1);
                DutyRoomFunctionBean bean2 = new DutyRoomFunctionBean();
                bean2.setFunName("服务上台");
                functionBeans.add(bean2);
            }

            if(bean.get房台状态() > 0){
                DutyRoomFunctionBean bean1 = new DutyRoomFunctionBean();
                bean1.setFunName("报盈");
                functionBeans.add(bean1);
            }

            DutyRoomFunctionBean bean1 = new DutyRoomFunctionBean();
            bean1.setFunName("房情记录");
            functionBeans.add(bean1);
            DutyRoomFunctionBean bean2 = new DutyRoomFunctionBean();
            bean2.setFunName("消费明细");
            functionBeans.add(bean2);


            // Depends on mType at bind time, so rows bound before a mode switch keep their old
            // actions until the next bindData.
            if(mType == TypeJrzf && bean.get房台状态() == 10){
                DutyRoomFunctionBean bean3 = new DutyRoomFunctionBean();
                bean3.setFunName("设空房");
                functionBeans.add(bean3);
            }

            jrzfItemBean.setDutyRoomFunctionBeans(functionBeans);

            beans1.add(jrzfItemBean);
        }
        // The adapter gets the copied list, not the caller's list.
        adapter.setList(beans1);
        adapter.notifyDataSetChanged();
    }

    public void bindYgData(YgInfoDetailItemBean item){

    }

    public void initView(){
        // Registers the report chooser, step-button and picker click listeners before the list and
        // mode toggle are set up.
        initDateView();

        jrzfSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        jrzfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh() {
                // A pull reloads the range that belongs to the current mode, the same choice
                // typeGroup makes.
                if(mType == TypeJrzf){
                    presenter.getDutyRoomInfo(NimApplication.getInstance().getYyrq(), NimApplication.getInstance().getYyrq());
                }else{
                    presenter.getDutyRoomInfo(sd, ed);
                }            }
        });
        // The spinner is on before the first request; only setRefresh(false) turns it off.
        jrzfSrl.setRefreshing(true);

        // Starts with no list; bindData supplies it.
        adapter = new JrzfListAdapter(null, this);
        adapter.setOnAdapterItemChildClickListener(new JrzfListAdapter.OnAdapterItemChildClickListener() {
            @Override
            public void onClick(String funcName, JrzfItemBean bean) {
                // Dispatch is by exact string match, so these literals must stay identical to the
                // names given in bindData.
                if(funcName.equals("服务上台")){
                    // Stored first, because onActivityResult only receives the scanned text;
                    // request code 1 is the one checked there.
                    setClickFtdm(bean.get房台号());
                    Intent intent = new Intent(JrzfActivity.this, CaptureActivity.class); startActivityForResult(intent, 1);
                }else if(funcName.equals("消费明细")){
                    // The mode picks between two fixed argument sets for ZdxqActivity.
                    if(mType == TypeJrzf){
                        ZdxqActivity.jumpToCurrentPage(JrzfActivity.this, bean.get房台号(), bean.get帐单号(), bean.get房台名称(), 3, true);
                    }else{
                        ZdxqActivity.jumpToCurrentPage(JrzfActivity.this, bean.get房台号(), bean.get帐单号(), bean.get房台名称(), 8, false);
                    }
                }else if(funcName.equals("报盈")){
                    BxbyActivity.jumpToCurrentPage(JrzfActivity.this, "包厢报盈", bean.get房台名称());
                }else if(funcName.equals("房情记录")){
                    // The last flag for FqjlShowActivity is true only in TypeJrzf.
                    if(mType == TypeLszf){
                        FqjlShowActivity.jumptoCurrentPage(JrzfActivity.this, bean, false);
                    }else{
                        FqjlShowActivity.jumptoCurrentPage(JrzfActivity.this, bean, true);
                    }
                }else if(funcName.equals("点单")){
                    DiandNewListActivity.jumpToCurrentPage(JrzfActivity.this, bean.get帐单号(), bean.get房台名称(), bean.get房台号());
                }else if(funcName.equals("设空房")){
                    // 设空房 is sent to presenter.skf only after the dialog's confirm callback, never
                    // directly from the tap.
                    tipDialog = new UsualTipNewDialog(JrzfActivity.this, getStrings(R.string.sfswkf));
                    tipDialog.setOnTipClickLitener(new UsualTipNewDialog.OnTipClickLitener() {
                        @Override
                        public void OnClick() {
                            presenter.skf(bean.get房台号());
                        }
                    });
                    tipDialog.show();
                }

            }
        });
        jrzfRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        jrzfRecycle.setAdapter(adapter);
        jrzfRecycle.setEmptyView(emptyView);

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radio_jrzf:
                        // The date bar with start_data/end_data is visible only in TypeLszf, the
                        // only mode whose loads use sd and ed.
                        llDate.setVisibility(View.GONE);
                        presenter.getDutyRoomInfo(NimApplication.getInstance().getYyrq(), NimApplication.getInstance().getYyrq());
                        mType = TypeJrzf;
                        break;
                    case R.id.radio_lszf:
                        llDate.setVisibility(View.VISIBLE);
                        presenter.getDutyRoomInfo(sd, ed);
                        mType = TypeLszf;
                        break;
                }
            }
        });

        // Both date views open showTimePicker through onClick, with the start or end flag.
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
    }

    public void initTopView(){
        // Title comes from the static mTopName written by jumptoCurrentPage.
        CustomTopBean bean = new CustomTopBean(mTopName, JrzfActivity.this);
        jrzfTop.initData(bean);
        jrzfTop.notifyDataSetChanged();
        jrzfTop.hideHomePic();
    }

    /**
     * Opens a date dialog for one end of the sd..ed range. It returns without a dialog when that
     * end is shorter than 10 characters, as with the initial empty string. It reads the year from
     * the first four characters, the month from the two ending three characters before the end,
     * and the day from the last two. For yyyy.MM.dd that is indices 0-3, 5-6 and 8-9. Non-digits
     * there throw NumberFormatException.
     */
    public void showTimePicker(TextView view, boolean isStart){
        String sdText = "";
        String edText = "";
        int mYear;
        int mMonth;
        int mDay;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        sdText = sd;
        edText = ed;
        if(isStart){
            if(sdText.length() < 10){
                return;
            }
            mYear = Integer.valueOf(sdText.substring(0, 4));
            mMonth = Integer.valueOf(sdText.substring(sdText.length() - 5, sdText.length() - 3));
            mDay = Integer.valueOf(sdText.substring(sdText.length() - 2, sdText.length()));
        }else{
            if(edText.length() < 10){
                return;
            }
            mYear = Integer.valueOf(edText.substring(0, 4));
            mMonth = Integer.valueOf(edText.substring(edText.length() - 5, edText.length() - 3));

            mDay = Integer.valueOf(edText.substring(edText.length() - 2, edText.length()));
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(JrzfActivity.this,
                DatePickerDialog.THEME_HOLO_LIGHT,

                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence this +1 and the -1 where the
                        // dialog is built. For example, index 2 becomes month 3, padded to "03",
                        // and day 7 becomes "07".
                        month = month + 1;
                        String monthStr = String.valueOf(month);
                        if(month < 10)
                            monthStr = "0" + monthStr;

                        String dayStr = String.valueOf(dayOfMonth);
                        if(dayOfMonth < 10)
                            dayStr = "0" + dayStr;
                        // Only the tapped view changes; sd and ed are then re-read from both
                        // views, so the other end keeps its value.
                        view.setText(year + "." + monthStr + "." + dayStr);

                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        //时间范围
                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;

                        presenter.getDutyRoomInfo(sd, ed);
                    }
                }, mYear, mMonth - 1, mDay);
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);

        datePickerDialog.show();
    }

    public void setRefresh(boolean isRefresh){
        // Public entry for ending or showing the swipe spinner once a request finishes.
        jrzfSrl.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View v) {
        // Read once per click; only the backward day, week and month steps use it.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.start_data:
                showTimePicker(startData,  true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;

            //报表控件
            case R.id.ll_bb_choose:
                // Toggles the report group and mask together so they stay in step with
                // isBbGroupShow.
                if(isBbGroupShow){
                    bbRadioGroup.setVisibility(View.GONE);
                    isBbGroupShow = false;
                    frameDark.setVisibility(View.GONE);
                }else{
                    bbRadioGroup.setVisibility(View.VISIBLE);
                    isBbGroupShow = true;
                    frameDark.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.dark_button://遮罩

                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;

            // The three triggers share one popup and differ only in its type constant; the choice
            // comes back through onMessageEvent.
            case R.id.rbb_date://日报表选择时间
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date://周报表
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date://月报表
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ll_zdy_date://自定义报表
                // Opens at the current custom range; the result comes back as TYPE_RQXZ_ZDY.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                //设置从底部弹出动画
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRbb, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(JrzfActivity.this, 0.5f);
                break;
            //日
            case R.id.ll_syt:
                // The earlier day is compared with the maximum query date in dotted form. When
                // compareDate returns true the step is refused with a toast and no field changes.
                // Otherwise the day becomes both ends, the cursor, sd and ed.
                String befDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), befDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(befDay));
                rbbSd = befDay;
                rbbEd = befDay;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = befDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getDutyRoomInfo(sd, ed);
                break;
            case R.id.ll_xyt:
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                // Forward stepping is limited by VariableClass.sceneEd instead of the maximum
                // query date.
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(nextDay));
                rbbSd = nextDay;
                rbbEd = nextDay;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = nextDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getDutyRoomInfo(sd, ed);
                break;
            //周
            case R.id.ll_syz:
                // The current week start is checked first, so a range already at the limit cannot
                // step further back.
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return ;
                }
                // The new range is computed from the cursor before the cursor moves. A start that
                // compareDate2 places beyond the limit is clamped to the maximum query date, so
                // the oldest week can be partial.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)){
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Cursor wraps across years, e.g. week 1 becomes the last week of the previous
                // year per getMaxWeeksOfYear; week 5 becomes 4.
                if(currentWeek == 1){
                    currentYear = currentYear -1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                }else{
                    currentWeek = currentWeek -1;
                }

                zbbDate.setText(currentYear + "." + getStrings(R.string.di)  + currentWeek  + getStrings(R.string.zhou));
                presenter.getDutyRoomInfo(zbbSd, zbbEd);
                break;
            case R.id.ll_xyz:
                // Refused once the cursor is in DateUtils' current year at or past its current
                // week-of-year.
                if((currentWeek >= (DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())) && currentYear == DateUtils.getCurrentYear())){
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return ;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // Stepping past the last week of the year moves to week 1 of the next year.
                if(currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)){
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                }else{
                    currentWeek = currentWeek + 1;
                }

                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek  + getStrings(R.string.zhou));
                presenter.getDutyRoomInfo(zbbSd, zbbEd);
                break;
            //月
            case R.id.ll_syy:
                // Same pattern as the week step: refuse at the limit, compute from the cursor,
                // clamp the start, then move the cursor.
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)){
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return ;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)){
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;

                // Month 1 wraps to 12 of the previous year. The label is not zero-padded, so month
                // 3 shows as year, ".3" and the yue string.
                if(currentMonth == 1){
                    currentYear = currentYear -1;
                    currentMonth = 12;
                }else{
                    currentMonth = currentMonth -1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getDutyRoomInfo(ybbSd, ybbEd);
                break;
            case R.id.ll_xyy:
                // Refused once the cursor is in DateUtils' current year at or past its current
                // month.
                if((currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear())){
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return ;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month 12 wraps to 1 of the next year.
                if(currentMonth == 12){
                    currentYear = currentYear +1;
                    currentMonth = 1;
                }else{
                    currentMonth = currentMonth + 1;
                }

                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.getDutyRoomInfo(ybbSd, ybbEd);
                break;

        }
    }

    /**
     * Hides all four check marks and all four date bars, so the radio listener can then show
     * exactly one of each.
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
     * 初始化时间
     */
    private void initCurentDate() {
        // Resets every report to defaults from VariableClass: the day and custom reports to
        // newDatePickerDeafaultDate, and the cursor, week and month ranges to the week and month
        // containing yyrq. Any earlier stepping is discarded.
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;

        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);

        //日报表
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;

        //周报表
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));

        //月报表
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));

        //当前时间
        rbbDate.setText(rbbSd);
        // Labels take the year from the first four characters of each range start, so a week's
        // label shows the year of its first day.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // The custom range starts as the single default day.
        zdySd = rbbSd;
        zdyEd = rbbEd;

        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }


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

        // Foreground alpha runs 0-255, so 127 is roughly half opacity; the null check skips views
        // without a foreground drawable.
        if(frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);
        }

        // Order matters: clear all markers, reset every report with initCurentDate, show the
        // chosen one, copy its pair into sd and ed, load, then close the chooser.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                switch (checkedId){
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getDutyRoomInfo(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio://周
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getDutyRoomInfo(zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio://月
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getDutyRoomInfo(ybbSd, ybbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getDutyRoomInfo(zdySd, zdyEd);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Runs on the main thread, so it updates views directly. Each case rewrites only its own
     * report's fields plus sd and ed, whichever report is on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {
            // objValue is the start and objValue2 the end of the custom range.
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getDutyRoomInfo(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // A day event carries one date, used as both ends and as the new cursor.
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getDutyRoomInfo(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;

            // Month and week events carry start, end, then week, month and year in objValue3-5. A
            // missing or non-Integer value throws on the cast or on unboxing.
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + event.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) event.objValue3;
                currentMonth = (Integer) event.objValue4;
                currentYear = (Integer) event.objValue5;
                presenter.getDutyRoomInfo(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;

            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                // The label year is cut from the first four characters of the start; the week
                // number comes straight from objValue3.
                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) + "." + getStrings(R.string.di) + event.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) event.objValue3;
                currentMonth = (Integer) event.objValue4;
                currentYear = (Integer) event.objValue5;
                presenter.getDutyRoomInfo(zbbSd, zbbEd);
                break;
        }
    }

    /**
     * The parameters shadow the cursor fields with the same names; cahnge selects the day, week or
     * month layout through setBbTy.
     */
    public void showRyzDatePop(int cahnge, int currentYear, int currentMonth, int currentWeek, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(cahnge, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        // Dimmed until the dismiss listener from initData restores 1.0.
        Utils.turnDark(this, 0.5f);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it EventBus keeps a reference to the
        // destroyed activity and keeps delivering events to it.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results for request code 1, the scanner started by the "服务上台" action,
        // are handled.
        if (resultCode == Activity.RESULT_OK){
            if(requestCode == 1){
                try{
                    String result = data.getStringExtra("barCode");
                    // The code must split on "_" into exactly two parts; "A_B" gives ygdm "A",
                    // while three or more parts are ignored with no message. Null data or a
                    // missing extra throws inside the try and shows the toast.
                    String[] str = result.split("_");
                    if(str.length == 2 ){
                        String ygdm = str[0];
                        //扫码服务上台
                        presenter.shangt(clickFtdm, ygdm);
                    }
                }catch (Exception e){
                    Toast.makeText(this, getStrings(R.string.qsmzqerm), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    public String getClickFtdm() {
        return clickFtdm;
    }

    /**
     * Written only by the "服务上台" action before the scanner starts.
     */
    public void setClickFtdm(String clickFtdm) {
        this.clickFtdm = clickFtdm;
    }
}
