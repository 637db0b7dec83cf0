/*
 * Shows a swipe-to-refresh list of ZfjlItemBean rows that ZfjlListPresenter loads for a date
 * range. typeGroup picks one of two modes: TYPE_JINR always queries sdJinr..edJinr, and TYPE_LIS
 * queries sd..ed, which is chosen through a day, week, month or custom range panel. Each panel
 * keeps its own start and end strings, and currentYear, currentMonth, currentWeek and currentDay
 * hold the position. initCurentDate resets all of them from VariableClass.yyrq. A range changes
 * through the step arrows in onClick, the bb radio group, or EventBus messages from the picker
 * pop-ups. Each change copies the pair into sd/ed and calls presenter.getZfjl. bindZfjl and
 * setRefresh are the public entry points that fill the list and drive the spinner.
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
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ZfjlListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.ZfjlItemBean;
import com.sydanex.jtyh.presenter.workbench.ZfjlListPresenter;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for every arrow, date label and overlay view registered in
 * initDateView, and dispatches on view id in onClick.
 */
public class ZfjlListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ct_zfjl)
    CustomTopView ctZfjl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.rc_zfjl)
    EmptyRecyclerView rcZfjl;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    /**
     * True while bbRadioGroup and the dim frameDark overlay are open. ll_bb_choose toggles it, and
     * dark_button or picking a radio closes it.
     */
    boolean isBbGroupShow;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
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
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.radio_jrzf)
    RadioButton radioJrzf;
    @BindView(R.id.radio_lszf)
    RadioButton radioLszf;
    @BindView(R.id.srl_zfjl)
    SwipeRefreshLayout srlZfjl;

    /**
     * Static, so jumpToCurrentPage can pass the title without an Intent extra. initTopView reads
     * it, so it holds whatever the last call stored.
     */
    static String mTopName;
    public ZfjlListPresenter presenter;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    ZfjlListAdapter zfjlListAdapter;

    /**
     * Position of the day, week and month panels. The step arrows move these values and pass them
     * to showRyzDatePop as the picker's starting point.
     */
    String currentDay;
    int currentWeek;
    int currentMonth;
    int currentYear;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    String zdySd;
    String zdyEd;
    String rbbSd;
    String rbbEd;
    /**
     * Range for TYPE_LIS mode, also used by pull-to-refresh in that mode. Every panel change
     * copies its own pair here.
     */
    public String sd = "";
    public String ed = "";
    /**
     * Range for TYPE_JINR mode. Only initCurentDate assigns it, and it sets both ends to
     * VariableClass.yyrq.
     */
    public String sdJinr = "";
    public String edJinr = "";
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;

    /**
     * Values for type. The refresh listener sends the TYPE_JINR pair when type equals TYPE_JINR
     * and otherwise sends sd/ed.
     */
    public static final int TYPE_JINR = 0;
    public static final int TYPE_LIS = 1;
    private int type = TYPE_JINR;

    /**
     * The title is not put in the Intent. It is kept in the static mTopName, which initTopView
     * reads when onCreate runs.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, ZfjlListActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zfjl_list_layput);
        ButterKnife.bind(this);

        // The watermark is added only when the application flag is exactly the string "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }

        // Pairs with unregister in onDestroy, and onMessageEvent is the subscribing method.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        // initView installs listeners that call presenter, which initData creates. Those listeners
        // fire only on user action after onCreate returns. initDateView makes llDate visible, and
        // initData hides it again.
        initView();
        initData();
        initTopView();
    }

    private void initView() {
        initDateView();
        //为下拉刷新指定颜色
        srlZfjl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        //下拉刷新监听事件
        srlZfjl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //网络请求
                if (type == TYPE_JINR) {
                    presenter.getZfjl(sdJinr, edJinr);
                } else {
                    presenter.getZfjl(sd, ed);
                }

            }
        });
        // The spinner ends 24dp below the top, converted to pixels for the screen density, e.g.
        // 48px at density 2.0.
        srlZfjl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode shows the range panel only for TYPE_LIS and reloads with that
                // mode's pair at once. The history pair keeps whatever was last picked.
                switch (checkedId) {
                    case R.id.radio_jrzf:
                        type = TYPE_JINR;
                        llDate.setVisibility(View.GONE);
                        presenter.getZfjl(sdJinr, edJinr);
                        break;
                    case R.id.radio_lszf:
                        type = TYPE_LIS;
                        llDate.setVisibility(View.VISIBLE);
                        presenter.getZfjl(sd, ed);
                        break;
                }
            }
        });
    }

    private void initData() {
        // Hidden because type starts as TYPE_JINR, which overrides the VISIBLE set by
        // initDateView.
        llDate.setVisibility(View.GONE);
        // Runs before the first request so that sd and ed both hold VariableClass.yyrq. That first
        // query is sent before the adapter is attached.
        initCurentDate();
        presenter = new ZfjlListPresenter(this);
        presenter.getZfjl(sd,ed);
        zfjlListAdapter = new ZfjlListAdapter();
        // A tap on one of the three code fields of a row asks the presenter for detail using the
        // getter that matches the tapped view id. Other child ids do nothing.
        zfjlListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ZfjlItemBean zfjlItemBean = (ZfjlItemBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_dwr:
                        presenter.getPlaceEmployeeDetail(zfjlItemBean.get订位人代码());
                        break;
                    case R.id.tv_sdr:
                        presenter.getPlaceEmployeeDetail(zfjlItemBean.get实订人代码());
                        break;
                    case R.id.tv_zfr:
                        presenter.getPlaceEmployeeDetail(zfjlItemBean.get值房人代码());
                }
            }
        });
        rcZfjl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcZfjl.setAdapter(zfjlListAdapter);
        rcZfjl.setEmptyView(emptyView);
        // Both pickers pass 1.0F to Utils.turnDark when dismissed, matching the 0.5F passed when
        // they are shown.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(ZfjlListActivity.this, 1.0F);
            }
        });
        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(ZfjlListActivity.this, 1.0F);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Replaces the whole list with the given rows and appends nothing, so each query result stands
     * alone.
     */
    public void bindZfjl(List<ZfjlItemBean> zfjlItemBeans) {
        zfjlListAdapter.setNewData(zfjlItemBeans);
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
        // Alpha 127 out of 255 gives the overlay about half opacity. This is skipped when the
        // layout sets no foreground.
        if (frameDark.getForeground() != null) frameDark.getForeground().setAlpha(127); //0-255

        // Choosing a panel first resets every range from yyrq, so any earlier stepping is
        // discarded. It then shows only that panel's check mark and row, loads its pair into sd/ed
        // and queries. Last, it closes the group and overlay.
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
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getZfjl(sd, ed);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getZfjl(sd, ed);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getZfjl(sd, ed);
                        break;
                    // After the reset the custom pair equals
                    // VariableClass.newDatePickerDeafaultDate at both ends.
                    case R.id.zdy_radio:
                        //自定义
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getZfjl(sd,ed);//根据开始结束日期请求数据
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Derives each pair from VariableClass.yyrq. sd/ed and the TYPE_JINR pair become that day. The
     * week pair becomes the first and last day of its week, and the month pair the first and last
     * day of its month. The day pair and custom pair become
     * VariableClass.newDatePickerDeafaultDate. currentDay comes from getCurrentYearMonthDay with
     * -1.
     */
    private void initCurentDate(){
        sd = VariableClass.yyrq;
        ed =VariableClass.yyrq;
        sdJinr = VariableClass.yyrq;
        edJinr =VariableClass.yyrq;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(-1,VariableClass.yyrq);
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));
        rbbDate.setText(rbbSd);
        // The label takes the first four characters of the start date as the year, so start
        // strings must begin with a four-digit year. A start beginning with year Y and
        // currentMonth 3 gives "Y.3" followed by the month string.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "."+currentMonth+getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) +"."+ getStrings(R.string.di)+currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) +"."+ currentMonth + getStrings(R.string.yue));
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Hides every check mark and panel row so the radio listener can then show exactly one.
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
     * One pop-up serves the day, week and month panels. The type parameter shadows the mode field
     * and carries a picker type, not TYPE_JINR or TYPE_LIS. The window shows at the bottom of
     * llRoot and dims the screen to 0.5 until dismiss restores 1.0.
     */
    public void showRyzDatePop(int type,int currentYear, int currentMonth, int currentWeek, String date) {
        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, date);
        customDatePickerRyzPopWindow.setBbTy(type,0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(ZfjlListActivity.this, 0.5F);
    }
    /**
     * ThreadMode.MAIN delivers on the main thread, so views can be changed directly. Each case
     * stores the picked range in its panel pair, updates the label, copies it into sd/ed and
     * queries that range whatever mode type is in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        //分Tag处理事件
        switch (event.type) {
            case EventBusValue.TYPE_RQXZ_ZDY://自定义日期改变
                // String.valueOf turns a null value into the text "null".
                zdySd = String.valueOf(event.objValue);
                zdyEd = String.valueOf(event.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.getZfjl(zdySd,zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R://日报表日期改变
                // A day pick carries a single date. Year and month are parsed from it, and
                // currentWeek is left unchanged.
                rbbSd = String.valueOf(event.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.getZfjl(rbbSd,rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y://月报表日期改变
                ybbSd = String.valueOf(event.objValue);
                ybbEd = String.valueOf(event.objValue2);
                // objValue3, objValue4 and objValue5 must be Integer week, month and year. The
                // casts throw on any other type, and unboxing a null throws.
                ybbDate.setText(String.valueOf(event.objValue).substring(0, 4)+"."+event.objValue4+getStrings(R.string.yue));
                currentWeek = (Integer) event.objValue3;
                currentMonth = (Integer) event.objValue4;
                currentYear = (Integer) event.objValue5;
                presenter.getZfjl(ybbSd,ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z://周报表日期改变
                zbbSd = String.valueOf(event.objValue);
                zbbEd = String.valueOf(event.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(event.objValue).substring(0, 4) +"."+ getStrings(R.string.di)+event.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) event.objValue3;
                currentMonth = (Integer) event.objValue4;
                currentYear = (Integer) event.objValue5;
                presenter.getZfjl(zbbSd,zbbEd);
                break;
        }
    }

    /**
     * Builds the title bar from mTopName with this activity handed to CustomTopBean, then hides
     * the home picture.
     */
    private void initTopView() {
        CustomTopBean customTopBean;
        customTopBean = new CustomTopBean(mTopName, ZfjlListActivity.this);
        ctZfjl.initData(customTopBean);
        ctZfjl.notifyDataSetChanged();
        ctZfjl.hideHomePic();
    }

    /**
     * The refresh listener never stops the spinner itself, so it stays on until this is called
     * with false.
     */
    public void setRefresh(boolean isRefresh) {
        srlZfjl.setRefreshing(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in onCreate so no further events reach this
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read on every click. Only the backward arrows use it, after convertToPoint, as the limit
        // a step may not pass.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // Removes this activity through the application's activity list, the counterpart of
            // addActivity in onCreate.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(ZfjlListActivity.this);
                break;
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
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
            case R.id.ll_syt://日减一天
                // Steps from the label text rather than rbbSd, so the label must hold a date
                // getBeforeDay can parse. When compareDate against the limit returns true, a toast
                // shows and nothing changes. Otherwise the label, day position, rbb pair and sd/ed
                // all move together before the query.
                String beforeDay = DateUtils.getBeforeDay(rbbDate.getText().toString());
                boolean beyondyyrq;

                if(DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate),beforeDay)){
                    beyondyyrq = true;
                }else {
                    beyondyyrq = false;
                }
                if(beyondyyrq){
                    Toast.makeText(ZfjlListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                }else {
                    rbbDate.setText(StringUtils.getText(beforeDay));
                    currentYear = DateUtils.getYear(beforeDay);
                    currentMonth = DateUtils.getMonth(beforeDay);
                    currentDay = beforeDay;
                    rbbSd = beforeDay;
                    rbbEd = beforeDay;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.getZfjl(rbbSd,rbbEd);
                }

                break;
            case R.id.ll_xyt://日加一天
                // The forward bound is VariableClass.sceneEd, not the query limit used when
                // stepping back.
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                if(DateUtils.compareDate(nextDay,VariableClass.sceneEd)){
                    Toast.makeText(ZfjlListActivity.this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                }else {
                    currentYear = DateUtils.getYear(nextDay);
                    currentMonth = DateUtils.getMonth(nextDay);
                    currentDay = nextDay;
                    rbbDate.setText(StringUtils.getText(nextDay));
                    rbbSd = nextDay;
                    rbbEd = nextDay;
                    sd = rbbSd;
                    ed = rbbEd;
                    presenter.getZfjl(rbbSd,rbbEd);
                }
                break;
            case R.id.ll_syz://周减一周
                // The limit check uses the start of the week currently shown, before any step is
                // taken.
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),zbbSd)){
                    beyondyyrq = true;
                }else {
                    beyondyyrq = false;
                }
                if(beyondyyrq){
                    Toast.makeText(ZfjlListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                }else {
                    // Start and end are computed from currentYear and currentWeek before these are
                    // decremented, because the helpers take the week being left. If the new start
                    // also trips the limit check, it is replaced by the limit date, while the end
                    // stays at the week's last day.
                    zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                    if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),zbbSd)){
                        zbbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // Wraps across years. Week 1 of year Y becomes the last week of Y-1 as given
                    // by getMaxWeeksOfYear, while week 10 simply becomes week 9.
                    if (currentWeek == 1) {
                        currentYear = currentYear - 1;
                        currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                    } else {
                        currentWeek = currentWeek - 1;
                    }
                    // The label is built from currentYear, not from the first four characters of
                    // zbbSd.
                    zbbDate.setText(currentYear + "."+getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

                    presenter.getZfjl(zbbSd,zbbEd);

                }

                break;
            case R.id.ll_xyz://周加一周
                // The forward stop uses the real current date from DateUtils, not yyrq. In week 20
                // of the current year, currentWeek 20 shows the toast and currentWeek 19 steps to
                // 20.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(ZfjlListActivity.this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                } else {
                    zbbSd = DateUtils.getNextWeekSd(currentYear,currentWeek);
                    zbbEd = DateUtils.getNextWeekEd(currentYear,currentWeek);
                    sd = zbbSd;
                    ed = zbbEd;
                    // From the week number returned by getMaxWeeksOfYear for currentYear, the next
                    // step is week 1 of the following year.
                    if(currentWeek ==DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                        currentYear = currentYear + 1;
                        currentWeek = 1;
                    }else {
                        currentWeek = currentWeek + 1;
                    }
                    zbbDate.setText(currentYear + "."+ getStrings(R.string.di)+ currentWeek + getStrings(R.string.zhou));
                    presenter.getZfjl(zbbSd,zbbEd);
                }
                break;
            case R.id.ll_syy://月减一月
                // Same rule as the week arrow: the check is made on the shown month's start, and
                // after the step the new start is cut at the limit.
                if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),ybbSd)){
                    beyondyyrq = true;
                }else {
                    beyondyyrq = false;
                }
                if(beyondyyrq){
                    Toast.makeText(ZfjlListActivity.this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                }else {
                    ybbSd = DateUtils.getBeforeMonthSd(currentYear,currentMonth);
                    if(DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),ybbSd)){
                        ybbSd = DateUtils.convertToPoint(maxQueryDate);
                    }
                    ybbEd = DateUtils.getBeforeMonthEd(currentYear,currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // Month 1 of year Y goes to month 12 of Y-1. Any other month drops by one,
                    // e.g. 5 becomes 4.
                    if (currentMonth == 1) {
                        currentYear = currentYear - 1;
                        currentMonth = 12;
                    } else {
                        currentMonth = currentMonth - 1;
                    }
                    ybbDate.setText(currentYear + "."+currentMonth + getStrings(R.string.yue));
                    presenter.getZfjl(ybbSd,ybbEd);
                }
                break;
            case R.id.ll_xyy://月加一月

                // Blocked when currentYear is the current calendar year and currentMonth has
                // reached the current month. In month 6, currentMonth 6 shows the toast and
                // currentMonth 5 steps to 6.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(ZfjlListActivity.this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                } else {
                    ybbSd = DateUtils.getNextMonthSd(currentYear,currentMonth);
                    ybbEd = DateUtils.getNextMonthEd(currentYear,currentMonth);
                    sd = ybbSd;
                    ed = ybbEd;
                    // Month 12 wraps to month 1 of the next year, and the label is rebuilt from
                    // the updated fields.
                    if (currentMonth == 12) {
                        currentYear = currentYear + 1;
                        currentMonth = 1;
                    } else {
                        currentMonth = currentMonth + 1;
                    }
                    ybbDate.setText(currentYear + "."+currentMonth + getStrings(R.string.yue));
                    presenter.getZfjl(ybbSd,ybbEd);
                }
                break;
            case R.id.ll_zdy_date:
                // The custom picker opens on the current custom pair and dims the window until its
                // dismiss listener restores it. A pick comes back as TYPE_RQXZ_ZDY in
                // onMessageEvent.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(ZfjlListActivity.this, 0.5F);
                break;
            // The three labels open the same picker with a different picker type, all seeded from
            // the shared current position.
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY,currentYear,currentMonth,currentWeek,currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK,currentYear,currentMonth,currentWeek,currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH,currentYear,currentMonth,currentWeek,currentDay);
                break;
                default:
                    break;
        }
    }
}
