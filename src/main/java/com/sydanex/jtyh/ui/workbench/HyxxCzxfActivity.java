/*
 * Shows one member's details and two paged lists, recharges and consumptions, for that member's
 * card number, filtered by a date range. The caller stores a bean through one of the static
 * jumpToCurrentPage methods before the activity starts, and onCreate fills the header from it.
 * Every list request goes through presenter.czxfList with sd, ed, kahao, a list type and a page
 * number; bindCz and bindXf then replace or append rows depending on presenter.isLoadMore. The
 * day, week, month and custom modes each keep their own range fields, and the active one is copied
 * into sd/ed. Picks from date pop windows arrive through onMessageEvent and reload from page 1.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.jzxiang.pickerview.TimePickerDialog;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.HyxxCzListAdapter;
import com.sydanex.jtyh.adapter.HyxxXfListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.HyphItemBean;
import com.sydanex.jtyh.net.Entity.HyxxCzItemBean;
import com.sydanex.jtyh.net.Entity.HyxxItemBean;
import com.sydanex.jtyh.net.Entity.HyxxXfItemBean;
import com.sydanex.jtyh.presenter.workbench.HyxxCzxfPresenter;
import com.sydanex.jtyh.refreshRecyclerView.EndlessRecyclerOnScrollListener;
import com.sydanex.jtyh.refreshRecyclerView.LoadMoreWrapper;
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

public class HyxxCzxfActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static holders for the bean handed to jumpToCurrentPage, since the Intent carries no extras;
     * initView reads mbean first and falls back to hyphItemBean, and onDestroy clears both.
     */
    static HyxxItemBean mbean;
    static HyphItemBean hyphItemBean;
    @BindView(R.id.czxf_top)
    CustomTopView czxfTop;
    @BindView(R.id.chongz)
    RadioButton chongz;
    @BindView(R.id.xiaof)
    RadioButton xiaof;
    @BindView(R.id.xiangq)
    RadioButton xiangq;
    @BindView(R.id.type_group)
    RadioGroup typeGroup;
    @BindView(R.id.daoq)
    TextView daoq;
    @BindView(R.id.ye)
    TextView ye;
    @BindView(R.id.jif)
    TextView jif;
    @BindView(R.id.shouj)
    TextView shouj;
    @BindView(R.id.zhel)
    TextView zhel;
    @BindView(R.id.kah)
    TextView kah;
    @BindView(R.id.leix)
    TextView leix;
    @BindView(R.id.dianm)
    TextView dianm;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.ll_cz)
    LinearLayout llCz;
    /**
     * TYPE_CZ and TYPE_XF double as the list type argument of czxfList (0 recharge, 1
     * consumption); TYPE_XQ only switches the layout to the details panel and never starts a
     * request of its own.
     */
    public static int TYPE_CZ = 0;
    public static int TYPE_XF = 1;
    public static int TYPE_XQ = 2;
    @BindView(R.id.ll_xf)
    LinearLayout llXf;
    @BindView(R.id.ll_xq)
    LinearLayout llXq;
    @BindView(R.id.cz_hj)
    TextView czHj;
    @BindView(R.id.ll_cz_hj)
    LinearLayout llCzHj;
    @BindView(R.id.ll_xf_hj)
    LinearLayout llXfHj;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.czxf_amount)
    TextView czxfAmount;
    @BindView(R.id.zs_hj)
    TextView zsHj;
    @BindView(R.id.xf_hj)
    TextView xfHj;
    /**
     * Card number sent with every list request, taken from whichever bean was set; it stays null
     * when neither bean is present.
     */
    String kahao;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.cz_recycle)
    EmptyRecyclerView czRecycle;
    @BindView(R.id.xf_recycle)
    EmptyRecyclerView xfRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.czxf_srl)
    SwipeRefreshLayout czxfSrl;
    /**
     * Created in initdata, so every listener below that touches it may only fire after onCreate
     * has run initdata.
     */
    HyxxCzxfPresenter presenter;
    /**
     * Wrappers around the two list adapters that add a footer whose state (LOADING,
     * LOADING_COMPLETE, LOADING_END) the scroll listeners and bind methods set.
     */
    LoadMoreWrapper loadMoreWrapper;
    LoadMoreWrapper xfLoadMoreWrapper;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;

    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * Currently shown tab; an int field starts at 0, so it equals TYPE_CZ until a tab is checked.
     */
    int mtype;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    private TimePickerDialog timepickerdialog;
    /**
     * Day-mode range; both ends always hold the same single date.
     */
    String rbbSd;
    String rbbEd;
    private double amount;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    /**
     * Tracks whether the report-mode radio group and its dimming layer are open; ll_bb_choose
     * toggles it, while dark_button and any mode choice reset it to false.
     */
    boolean isBbGroupShow;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;


    /**
     * Stores the bean in the static field, then starts the activity, which reads it in initView
     * and initdata.
     */
    public static void jumpToCurrentPage(Context context, HyxxItemBean bean) {
        mbean = bean;
        context.startActivity(new Intent(context, HyxxCzxfActivity.class));
    }

    /**
     * Same as the other overload but for a HyphItemBean; it leaves mbean untouched, and mbean
     * takes priority for the header.
     */
    public static void jumpToCurrentPage(Context context, HyphItemBean bean) {
        hyphItemBean = bean;
        context.startActivity(new Intent(context, HyxxCzxfActivity.class));
    }


    /**
     * Holds only the most recent page delivered to bindCz or bindXf, not the accumulated list, so
     * the scroll listeners can tell whether the last page was full.
     */
    List<HyxxCzItemBean> czDatas = new ArrayList<>();
    List<HyxxXfItemBean> xfDatas = new ArrayList<>();
    HyxxCzListAdapter czListAdapter;
    HyxxXfListAdapter hyxxXfListAdapter;
    /**
     * The 10L literal makes the whole product long, giving 315,360,000,000 ms for 3650 days
     * without int overflow.
     */
    long tenYears = 10L * 365 * 1000 * 60 * 60 * 24L;
    //页面选择的时间
    public String sd = "";
    public String ed = "";
    /**
     * Scratch accumulators for the list totals; bindCz and bindXf sum into them and reset them to
     * 0 after display, so each bind starts from zero.
     */
    int cz;
    int zs;
    int xf;

    /**
     * Cursor for week and month modes; the previous/next buttons step it and picker events
     * overwrite it, and it drives both the labels and the range calculations in onClick.
     */
    String currentDay;
    int currentWeek;
    int currentMonth;
    int currentYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyxx_czxf);
        // Views must be bound before initView and initdata touch them.
        ButterKnife.bind(this);

        // initdata runs after initView, but initView only registers listeners that read presenter
        // when they fire, so presenter is in place before any of them is used.
        initView();
        initdata();
        initTopView();

        // Registered after initdata, so onMessageEvent always finds presenter and the range fields
        // initialised.
        EventBus.getDefault().register(this);

        if (NimApplication.isShowWatermark.equals("1")) {
            //初始化水印
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    /**
     * Sets up the date controls, pull-to-refresh and tab switching, then fills the header from the
     * bean; with no bean it returns before attaching the phone-number click handler.
     */
    private void initView() {
        initDateView();

        czxfSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        czxfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads page 1 of the visible list with the current sd/ed; on the
                // details tab nothing is requested, though the refresh layout is hidden there
                // anyway.
                presenter.isLoadMore = false;
                if (mtype == TYPE_CZ) {
                    //充值
                    presenter.czyes = 1;
                    presenter.czxfList(sd,
                            ed,
                            kahao,
                            0,
                            presenter.czyes);
                } else if (mtype == TYPE_XF) {
                    //消费
                    presenter.xfyes = 1;
                    presenter.czxfList(sd,
                            ed,
                            kahao,
                            1,
                            presenter.xfyes);
                }
            }
        });
        // Moves the refresh spinner's end position to 24dp, converted to pixels for the current
        // screen density.
        czxfSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics()));

        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Reads the checked id from the group rather than the checkedId argument; both
                // give the same button here.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.chongz:
                        czChecked();
                        break;
                    case R.id.xiangq:
                        xqChecked();
                        break;
                    case R.id.xiaof:
                        xfChecked();
                        break;
                }
            }
        });

        // Text fields go through StringUtils.getText, and the numeric ones (available amount,
        // points, discount rate) go through String.valueOf.
        if (mbean != null) {
            dianm.setText(StringUtils.getText(mbean.get店名()));
            leix.setText(StringUtils.getText(mbean.get类型名称()));//类型
            kah.setText(StringUtils.getText(mbean.get卡号()));
            name.setText(StringUtils.getText(mbean.get姓名()));//姓名
            ye.setText(String.valueOf(mbean.get可用金额()));
            jif.setText(String.valueOf(mbean.get积分()));//积分
            zhel.setText(String.valueOf(mbean.get折扣率()));//折扣率
            daoq.setText(StringUtils.getText(mbean.get限制日期()));//限制日期
            shouj.setText(StringUtils.getText(mbean.get手机()));//手机
        } else if (hyphItemBean != null) {
            dianm.setText(StringUtils.getText(hyphItemBean.get店名()));
            leix.setText(StringUtils.getText(hyphItemBean.get类型名称()));//类型
            kah.setText(StringUtils.getText(hyphItemBean.get卡号()));
            name.setText(StringUtils.getText(hyphItemBean.get姓名()));//姓名
            ye.setText(String.valueOf(hyphItemBean.get可用金额()));
            jif.setText(String.valueOf(hyphItemBean.get积分()));//积分
            zhel.setText(String.valueOf(hyphItemBean.get折扣率()));//折扣率
            daoq.setText(StringUtils.getText(hyphItemBean.get限制日期()));//限制日期
            shouj.setText(StringUtils.getText(hyphItemBean.get手机()));//手机
        } else {
            return;
        }

        shouj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number starts no intent; otherwise ACTION_DIAL opens the dialer with
                // the number filled in, without placing the call.
                if (TextUtils.isEmpty(shouj.getText().toString())) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + shouj.getText().toString());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    /**
     * Shows the recharge list with its totals row and hides the other panels, then reloads from
     * page 1 by clearing isLoadMore and resetting czyes, so bindCz replaces rather than appends.
     */
    public void czChecked() {
        czxfSrl.setVisibility(View.VISIBLE);
        llXf.setVisibility(View.GONE);
        llCz.setVisibility(View.VISIBLE);
        llXq.setVisibility(View.GONE);

        czRecycle.setVisibility(View.VISIBLE);
        xfRecycle.setVisibility(View.GONE);
        llCzHj.setVisibility(View.VISIBLE);
        llXfHj.setVisibility(View.GONE);
        mtype = TYPE_CZ;

        presenter.isLoadMore = false;
        presenter.czyes = 1;
        presenter.czxfList(
                sd,
                ed,
                kahao,
                0,
                presenter.czyes);


    }

    /**
     * Mirror of czChecked for the consumption list, resetting xfyes to 1 before requesting type 1.
     */
    public void xfChecked() {
        czxfSrl.setVisibility(View.VISIBLE);
        llXf.setVisibility(View.VISIBLE);
        llCz.setVisibility(View.GONE);
        llXq.setVisibility(View.GONE);

        czRecycle.setVisibility(View.GONE);
        xfRecycle.setVisibility(View.VISIBLE);
        llCzHj.setVisibility(View.GONE);
        llXfHj.setVisibility(View.VISIBLE);
        mtype = TYPE_XF;

        presenter.xfyes = 1;
        presenter.isLoadMore = false;
        presenter.czxfList(
                sd,
                ed,
                kahao,
                1,
                presenter.xfyes);
    }

    /**
     * Shows only the details panel and hides the refresh layout and both totals rows; no request
     * is made, and mtype becomes TYPE_XQ.
     */
    public void xqChecked() {
        llXq.setVisibility(View.VISIBLE);
        llCz.setVisibility(View.GONE);
        llXf.setVisibility(View.GONE);
        czxfSrl.setVisibility(View.GONE);

        llCzHj.setVisibility(View.GONE);
        llXfHj.setVisibility(View.GONE);
        mtype = TYPE_XQ;
    }

    /**
     * initDate runs first so sd/ed already hold the start date when the two labels are filled.
     */
    public void initdata() {
        initDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new HyxxCzxfPresenter(this);
        czRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        xfRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Both lists share one empty view, which each list toggles according to its own contents.
        xfRecycle.setEmptyView(emptyView);
        czRecycle.setEmptyView(emptyView);

        // If both beans happen to be set, the second check wins, so kahao comes from hyphItemBean.
        if (mbean != null) {
            kahao = mbean.get卡号();
        }
        if (hyphItemBean != null) {
            kahao = hyphItemBean.get卡号();
        }
        czRecycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                // Asks for page czyes + 1 without incrementing yet; bindCz increments czyes only
                // when that page arrives. For example, after a full first page of 20 rows a scroll
                // requests page 2, and bindCz appends it and sets czyes to 2. A last page shorter
                // than 20 rows shows the end footer instead.
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                presenter.isLoadMore = true;

                if (czDatas.size() == 20) {
                    presenter.czxfList(
                            sd,
                            ed,
                            kahao,
                            TYPE_CZ,
                            presenter.czyes + 1);
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
        xfRecycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                xfLoadMoreWrapper.setLoadState(xfLoadMoreWrapper.LOADING);
                presenter.isLoadMore = true;

                // Same 20-row rule as the recharge list, over the same sd and ed range.
                if (xfDatas.size() == 20) {
                    presenter.czxfList(
                            sd,
                            ed,
                            kahao,
                            TYPE_XF,
                            presenter.xfyes + 1);
                } else {
                    xfLoadMoreWrapper.setLoadState(xfLoadMoreWrapper.LOADING_END);
                }
            }
        });
        // Adapters start with a null list and get rows later through setList or addList; the
        // RecyclerViews hold the wrappers, not the adapters.
        czListAdapter = new HyxxCzListAdapter(null, this);
        loadMoreWrapper = new LoadMoreWrapper(czListAdapter);
        czRecycle.setAdapter(loadMoreWrapper);

        hyxxXfListAdapter = new HyxxXfListAdapter(null, this);
        xfLoadMoreWrapper = new LoadMoreWrapper(hyxxXfListAdapter);
        xfRecycle.setAdapter(xfLoadMoreWrapper);

    }

    /**
     * Passes the title string, together with this activity, into the custom top bar and refreshes
     * it.
     */
    private void initTopView() {
        String title = getStrings(R.string.hyxx);
        CustomTopBean topBean = new CustomTopBean(title, this);
        czxfTop.initData(topBean);
        czxfTop.notifyDataSetChanged();
    }

    /**
     * Every date-navigation view, plus the mode chooser and the dimming button, routes its clicks
     * to this activity's onClick.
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
        // Alpha 0x7f is 127 of 255, which makes the dimming layer's foreground roughly half
        // opaque.
        if (frameDark.getForeground() != null) frameDark.getForeground().setAlpha(0x7f);
        // Choosing a report mode hides every mode's tick and row, resets both page counters and
        // isLoadMore, shows the chosen row, copies that mode's stored range into sd/ed and reloads
        // page 1 for the current tab. It then closes the chooser and the dimming layer.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                switch (checkedId) {
                    case R.id.zdy_radio:
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.czxfList(
                                zdySd,
                                zdyEd,
                                kahao,
                                mtype,
                                1);
                        break;
                    case R.id.rbb_radio:
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.czxfList(
                                rbbSd,
                                rbbEd,
                                kahao,
                                mtype,
                                1);
                        break;
                    case R.id.zbb_radio:
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.czxfList(
                                zbbSd,
                                zbbEd,
                                kahao,
                                mtype,
                                1);
                        break;
                    case R.id.ybb_radio:
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.czxfList(
                                ybbSd,
                                ybbEd,
                                kahao,
                                mtype,
                                1);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
        // Both pop windows restore full window brightness on dismiss, undoing the 0.5 dimming
        // applied when they are shown.
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(HyxxCzxfActivity.this, 1f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(HyxxCzxfActivity.this, 1f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Clears every mode's tick and date row so the mode listener can then show exactly one.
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
     * Separate ranges per mode let a mode show its last range again when the user switches back to
     * it.
     */
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    String zdySd;
    String zdyEd;

    /**
     * Custom and day modes both start at VariableClass.sceneSd, with start equal to end, and sd/ed
     * begin as that same single day. The week range spans the first and last day of the current
     * week of the year, and the month range spans the current month.
     */
    private void initDate() {
        zdySd = sd = ed = VariableClass.sceneSd;
        zdyEd = rbbSd = rbbEd = VariableClass.sceneSd;
        tvDateStart.setText(rbbSd);
        tvDateEnd.setText(rbbSd);

        currentDay = DateUtils.getCurrentYearMonthDay(-1, VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString());
        currentMonth = DateUtils.getCurrentMonth();
        currentYear = DateUtils.getCurrentYear();//当前年份

        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getCurrentYear(),
                DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));//日期所在周第一天
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getCurrentYear(),
                DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()));//最后一天
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getCurrentYear(),
                DateUtils.getCurrentMonth());
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getCurrentYear(),
                DateUtils.getCurrentMonth());


        // Week and month labels read as year, week number and year, month number, built from the
        // localized di/zhou and yue strings.
        rbbDate.setText(rbbSd);
        zbbDate.setText(DateUtils.getCurrentYear() + "." + getStrings(R.string.di)
                + DatetimeHelper.getWeekOfYear(DateUtils.getBeforeYyrq(0))
                + getStrings(R.string.zhou));
        ybbDate.setText(DateUtils.getCurrentYear() + "." +
                DateUtils.getCurrentMonth() + getStrings(R.string.yue));//初始化日期

    }

    /**
     * Sets the picker's mode (day, week or month) before showing it at the bottom of the root
     * layout, then dims the window to half brightness until dismiss.
     */
    public void showRyzDatePop(int type) {
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Delivered on the main thread, so it can update labels directly. Each date-pick event stores
     * the new range in its mode's fields, updates the label, resets paging to page 1, reloads the
     * current tab and copies the range into sd/ed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                // The custom picker sends its start in objValue and its end in objValue2.
                zdySd = String.valueOf(value.objValue);
                zdyEd = String.valueOf(value.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(zdySd,
                        zdyEd,
                        kahao,
                        mtype,
                        1);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // A day pick is a single date, so the end equals the start.
                rbbSd = String.valueOf(value.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(rbbSd,
                        rbbEd,
                        kahao,
                        mtype,
                        1);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(value.objValue);
                zbbEd = String.valueOf(value.objValue2);
                // The week label takes its year from the first four characters of the start date
                // and its week number from objValue3.
                zbbDate.setText(String.valueOf(value.objValue).substring(0, 4) +
                        "." + getStrings(R.string.di)
                        + value.objValue3 + getStrings(R.string.zhou));
                // objValue3, objValue4 and objValue5 are cast to Integer, so week and month events
                // must carry Integer values there or the cast throws.
                currentWeek = (Integer) value.objValue3;
                currentMonth = (Integer) value.objValue4;
                currentYear = (Integer) value.objValue5;
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(zbbSd,
                        zbbEd,
                        kahao,
                        mtype,
                        1);
                sd = zbbSd;
                ed = zbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(value.objValue);
                ybbEd = String.valueOf(value.objValue2);
                // The month label uses objValue4 as the month number instead of parsing it from
                // the start date.
                ybbDate.setText(String.valueOf(value.objValue).substring(0, 4) +
                        "." + value.objValue4 + getStrings(R.string.yue));

                currentWeek = (Integer) value.objValue3;
                currentMonth = (Integer) value.objValue4;
                currentYear = (Integer) value.objValue5;
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(ybbSd,
                        ybbEd,
                        kahao,
                        mtype,
                        1);
                sd = ybbSd;
                ed = ybbEd;
                break;
        }
    }

    /**
     * For a fresh load, the adapter's list is replaced. For a load-more, czyes is incremented to
     * the page just received and the rows are appended. The totals are then recomputed over the
     * adapter's full list. For example, two rows with get余额 100 and 50 and get赠送金额 10 and 0 show
     * 150 and 10. cz and zs are reset afterwards so the next bind starts from zero.
     */
    public void bindCz(List<HyxxCzItemBean> datas) {
        czDatas = datas;
        llCz.setVisibility(View.VISIBLE);
        llXf.setVisibility(View.GONE);
        if (!presenter.isLoadMore) {
            czListAdapter.setList(datas);
        } else {
            presenter.czyes++;
            czListAdapter.addList(datas);
        }
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);

        for (HyxxCzItemBean czItemBean : czListAdapter.getList()) {
            cz += czItemBean.get余额();
            zs += czItemBean.get赠送金额();
        }
        czHj.setText(String.valueOf(cz));
        zsHj.setText(String.valueOf(zs));
        cz = 0;
        zs = 0;
    }

    /**
     * Same replace-or-append rule as bindCz, advancing xfyes on load-more, with one total summed
     * from get消费金额 over every row the adapter holds.
     */
    public void bindXf(List<HyxxXfItemBean> datas) {
        xfDatas = datas;
        if (!presenter.isLoadMore) {
            hyxxXfListAdapter.setList(datas);
        } else {
            presenter.xfyes++;
            hyxxXfListAdapter.addList(datas);
        }
        xfLoadMoreWrapper.notifyDataSetChanged();
        xfLoadMoreWrapper.setLoadState(xfLoadMoreWrapper.LOADING_COMPLETE);
        llCz.setVisibility(View.GONE);
        llXf.setVisibility(View.VISIBLE);

        for (HyxxXfItemBean bean : hyxxXfListAdapter.getList()) {
            xf += bean.get消费金额();
        }
        xfHj.setText(String.valueOf(xf));
        xf = 0;
    }


    /**
     * Opens a date dialog set to the current start or end date. It returns without a dialog when
     * that string is shorter than 10 characters.
     */
    public void showTimePicker(final TextView textView, boolean isStart) {
        int year;
        int month;
        int day;
        if (isStart) {
            if (sd.length() < 10) {
                return;
            }
            // The year comes from the first four characters, and the month and day from fixed
            // offsets counted back from the end. So a 10-character string yields characters 5–6 as
            // the month and 8–9 as the day, whatever single-character separators it uses.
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


        DatePickerDialog datepickerdialog = new DatePickerDialog(this,
                AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int y, int m, int d) {

                String month = "";
                String day = "";

                // DatePicker months are zero-based, so m + 1 is the calendar month; values below
                // 10 get a leading zero, so m = 2 becomes "03".
                if ((m + 1) < 10) {
                    month = "0" + (m + 1);
                } else {
                    month = String.valueOf(m + 1);
                }
                if (d < 10) {
                    day = "0" + d;
                } else {
                    day = String.valueOf(d);
                }
                textView.setText("" + y + "." + month + "." + day);
                // Both labels are read back so the untouched end keeps its value, and the new
                // range is also stored in VariableClass.historySd/historyEd. Only the recharge and
                // consumption tabs reload.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.isLoadMore = false;
                if (mtype == TYPE_CZ) {
                    //充值
                    presenter.czxfList(
                            sd,
                            ed,
                            kahao,
                            TYPE_CZ,
                            1);
                } else if (mtype == TYPE_XF) {
                    presenter.czxfList(
                            sd,
                            ed,
                            kahao,
                            TYPE_XF,
                            1);
                }
            }
        }, year, month - 1, day);
        DateUtils.DatePickerSetMaxAndMin(datepickerdialog);
        datepickerdialog.show();
    }

    /**
     * Skips the call when the refresh layout reference is null.
     */
    public void setRefresh(boolean type) {
        if (czxfSrl != null)
            czxfSrl.setRefreshing(type);
    }

    /**
     * Clearing the static beans means a later start without jumpToCurrentPage shows no stale
     * member, and unregistering balances the EventBus registration made in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mbean = null;
        hyphItemBean = null;
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles the clicks wired in initDateView as well as the views bound by this annotation.
     */
    @OnClick({2131232230, 2131232804, 2131231314})
    @Override
    public void onClick(View v) {
        // Earliest queryable date, converted with convertToPoint and compared against the
        // previous-day, previous-week and previous-month targets.
        String historyDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK);
                break;
            case R.id.ybb_date:

                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH);
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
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
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            // If the current week's start already passes the limit check, a toast is shown and
            // nothing changes. Otherwise the previous week's range is computed from the cursor,
            // and its start is clamped to the limit when the same check holds.
            case R.id.ll_syz:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(historyDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(historyDate), zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(historyDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The cursor steps back one week, wrapping from week 1 to the last week of the
                // previous year as given by getMaxWeeksOfYear.
                if (currentWeek == 1) {
                    currentYear--;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek--;
                }
                zbbDate.setText(currentYear + "."
                        + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(zbbSd,
                        zbbEd,
                        kahao,
                        mtype,
                        1);
                break;
            // Same pattern as the previous-week case, computed from the month cursor and clamped
            // to the limit date in the same way.
            case R.id.ll_syy:
                if (DateUtils.compareDate2(DateUtils.convertToPoint(historyDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(historyDate), ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(historyDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month wrap: with currentMonth 1, the cursor becomes month 12 of the previous
                // year.
                if (currentMonth == 1) {
                    currentYear--;
                    currentMonth = 12;
                } else {
                    currentMonth--;
                }
                ybbDate.setText(currentYear + "."
                        + currentMonth + getStrings(R.string.yue));
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(ybbSd,
                        ybbEd,
                        kahao,
                        mtype,
                        1);
                break;
            // Day stepping works from the day label's text, so the label, not rbbSd, is the
            // starting point. The previous day is refused with a toast when compareDate against
            // the limit returns true.
            case R.id.ll_syt:
                String sytRbb = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(historyDate), sytRbb)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(sytRbb));
                rbbSd = sytRbb;
                rbbEd = sytRbb;
                sd = rbbSd;
                ed = rbbEd;
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(rbbSd,
                        rbbEd,
                        kahao,
                        mtype,
                        1);
                break;
            case R.id.ll_xyt:
                // The next day is refused when compareDate reports it against
                // VariableClass.sceneSd, which keeps day mode from moving past that date.
                String xytRbb = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(xytRbb, VariableClass.sceneSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(xytRbb));
                rbbSd = xytRbb;
                rbbEd = xytRbb;
                sd = rbbSd;
                ed = rbbEd;
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(rbbSd,
                        rbbEd,
                        kahao,
                        mtype,
                        1);
                break;
            // Forward stepping is blocked once the cursor has reached the current week of the
            // current year, so the week range cannot move past the present week.
            case R.id.ll_xyz:
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())
                        && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // At the year's last week, the cursor wraps to week 1 of the next year; for
                // example, week 52 of a 52-week year becomes week 1 of the following year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }


                zbbDate.setText(currentYear + "."
                        + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(zbbSd,
                        zbbEd,
                        kahao,
                        mtype,
                        1);
                break;
            case R.id.ll_xyy:
                // Forward month stepping is blocked once the cursor reaches the current month of
                // the current year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // Month wrap forward: with currentMonth 12, the cursor becomes month 1 of the next
                // year.
                if (currentMonth == 12) {
                    currentYear++;
                    currentMonth = 1;
                } else {
                    currentMonth++;
                }


                ybbDate.setText(currentYear + "."
                        + currentMonth + getStrings(R.string.yue));
                presenter.isLoadMore = false;
                presenter.czyes = presenter.xfyes = 1;
                presenter.czxfList(ybbSd,
                        ybbEd,
                        kahao,
                        mtype,
                        1);
                break;
            default:
                break;
        }
    }
}
