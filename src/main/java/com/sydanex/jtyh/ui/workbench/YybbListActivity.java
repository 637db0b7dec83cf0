/*
 * Shows a paged list of report rows for a chosen date range, with four range modes (a single day,
 * a week, a month and a custom span) and two filters held in quy and fangx. Every change of mode,
 * date or page writes the active range into sd and ed and resets or advances the presenter's
 * paging fields (isLoadMore, yes). It then asks YybbListPresenter for both the rows and the
 * totals. The presenter answers through bindData, bindHj, bindQy, bindFxData and setRefresh. Dates
 * chosen in the pop-up pickers arrive as EventBus events in onMessageEvent, while the arrow rows
 * in onClick step the day, week or month cursor directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FangxListAdapter;
import com.sydanex.jtyh.adapter.QyListAdapter;
import com.sydanex.jtyh.adapter.YybbListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.QyItemBean;
import com.sydanex.jtyh.net.Entity.YybbItemBean;
import com.sydanex.jtyh.net.Entity.YybjHjListBean;
import com.sydanex.jtyh.presenter.workbench.YybbListPresenter;
import com.sydanex.jtyh.refreshRecyclerView.EndlessRecyclerOnScrollListener;
import com.sydanex.jtyh.refreshRecyclerView.LoadMoreWrapper;
import com.sydanex.jtyh.selfUi.CustomDatePickerRyzPopWindow;
import com.sydanex.jtyh.selfUi.CustomDatePickerZdyPopWindow;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.dialog.YybbHjDialog;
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
 * Serves as the click listener for its own views; onClick routes each tap by view id, so a view
 * only reacts if initView registered this activity on it.
 */
public class YybbListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.yybb_rc)
    EmptyRecyclerView yybbRc;
    /**
     * Holds the paging state this screen reads and writes (isLoadMore, yes, pageSize); it is
     * created in initData and used by every listener below.
     */
    public YybbListPresenter presenter;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.hj_img)
    ImageView hjImg;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_fangx)
    LinearLayout llFangx;
    @BindView(R.id.fx_text)
    public TextView fxText;
    @BindView(R.id.quy_text)
    public TextView quyText;
    @BindView(R.id.quy_list)
    public LinearLayout quyList;
    @BindView(R.id.fx_list)
    public LinearLayout fxList;
    @BindView(R.id.lszd_srl)
    SwipeRefreshLayout lszdSrl;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.fangx_rc)
    RecyclerView fangxRc;
    @BindView(R.id.qy_rc)
    RecyclerView qyRc;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ll_quy)
    LinearLayout llQuy;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.lszd_top)
    CustomTopView topView;
    public SVProgressHUD progressHUD;
    /**
     * Static because jumpToCurrentPage passes nothing in the Intent; initTopView reads it when the
     * activity is created, so the last caller's value is the one shown.
     */
    static String mTopName;

    /**
     * sd and ed are the range sent with every list, totals and load-more request, so each handler
     * that changes a mode's range copies it here too.
     */
    public String sd = "";
    public String ed = "";
    /**
     * Filter values sent with every request; they start empty and are public, and this class only
     * reads them.
     */
    public String quy = "";
    public String fangx = "";

    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    QyListAdapter qyListAdapter;
    FangxListAdapter fangxListAdapter;
    YybbListAdapter yybbListAdapter;
    /**
     * Cursor for the arrow buttons and the day/week/month picker. Each step or picker result moves
     * year together with month or week so that wrap-around stays consistent.
     */
    int currentYear;
    int currentMonth;
    int currentWeek;
    String currentDay;
    /**
     * Per-mode ranges: each mode keeps its own start and end. initCurentDate resets all of them,
     * which happens on start-up and on every mode switch.
     */
    String rbbSd;
    String rbbEd;
    String zbbSd;
    String zbbEd;
    String ybbSd;
    String ybbEd;
    String zdySd;
    String zdyEd;
    /**
     * Tracks whether the mode radio group and its dim overlay are open, so the chooser row can
     * toggle them.
     */
    boolean isBbGroupShow;
    /**
     * Visibility flags for the two filter dropdowns; onClick keeps at most one of them open.
     */
    public boolean isFxShow;
    public boolean isQyShow;

    /**
     * Starts this screen and records the title; mTopName is read later by initTopView when the new
     * activity is created.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        context.startActivity(new Intent(context, YybbListActivity.class));
        mTopName = topName;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yybb_list_layput);
        // Views must be bound before initView, initData or initTopView touch any of the @BindView
        // fields.
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        // Registration is paired with the unregister in onDestroy; the picker results handled in
        // onMessageEvent only arrive while registered.
        EventBus.getDefault().register(this);
        // initView installs listeners that call the presenter, and initData creates the presenter
        // right after; both run inside onCreate, before any user input can fire a listener.
        initView();
        initData();
        initTopView();
    }

    private void initView() {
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
        llDate.setVisibility(View.VISIBLE);
        if (frameDark.getForeground() != null) {
            // 0x7F is 127 of 255, so the overlay's foreground draws at about half opacity. The
            // null check skips this when the layout gives the FrameLayout no foreground drawable.
            frameDark.getForeground().setAlpha(0x7F);
        }
        // A mode switch first hides every mode row and check mark, then resets paging and
        // recomputes every default range with initCurentDate. It shows only the chosen row, copies
        // that mode's range into sd/ed and requests rows and totals. A range picked earlier in any
        // mode is therefore dropped back to its default when the user switches.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                // With isLoadMore false, bindData replaces the list instead of appending, and yes
                // restarts at 1 so the request is for the first page.
                presenter.isLoadMore = false;
                presenter.yes = 1;
                switch (checkedId) {
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.yybbList(rbbSd, rbbEd, quy, fangx);
                        presenter.yybbHjData(rbbSd, rbbEd, quy, fangx);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.yybbList(zbbSd, zbbEd, quy, fangx);
                        presenter.yybbHjData(zbbSd, zbbEd, quy, fangx);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.yybbList(ybbSd, ybbEd, quy, fangx);
                        presenter.yybbHjData(ybbSd, ybbEd, quy, fangx);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.yybbList(zdySd, zdyEd, quy, fangx);
                        presenter.yybbHjData(zdySd, zdyEd, quy, fangx);
                        break;
                }
                // Closing the chooser after any choice keeps isBbGroupShow in step with the
                // group's visibility; the same three steps appear in the dark_button case.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both pop-ups dim the window to 0.5 when shown, in onClick and showRyzDatePop; these
        // dismiss listeners put it back to full brightness however the pop-up is closed.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YybbListActivity.this, 1f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YybbListActivity.this, 1f);
            }
        });

        // Lets a tap outside either pop-up dismiss it, which then runs the brightness-restoring
        // listener.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
        llZdyDate.setOnClickListener(this);
        llBbChoose.setOnClickListener(this);
        hjImg.setOnClickListener(this);
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        llFangx.setOnClickListener(this);
        lszdSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Pull-to-refresh re-requests page one of the current sd/ed range with the current
        // filters; the spinner is driven through setRefresh.
        lszdSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.yybbList(sd,ed,quy,fangx);
                presenter.yybbHjData(sd,ed,quy,fangx);
            }
        });
        // The spinner's end position is 24dp converted to pixels for this screen. For example, at
        // a display density of 3 it ends 72 pixels down.
        lszdSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
        llQuy.setOnClickListener(this);
    }

    /**
     * Builds every default range from VariableClass.yyrq. The single-day mode uses
     * newDatePickerDeafaultDate for both ends. The week range runs from the first to the last day
     * of yyrq's week, and the month range covers yyrq's month. sd and ed are also set to the
     * single-day default, and the custom range is reset to that same day.
     */
    private void initCurentDate() {
        sd = VariableClass.newDatePickerDeafaultDate;
        ed = VariableClass.newDatePickerDeafaultDate;
        currentYear = DateUtils.getYearHengG(VariableClass.yyrq);
        currentMonth = DateUtils.getMonthHengG(VariableClass.yyrq);
        currentWeek = DatetimeHelper.getWeekOfYear(VariableClass.yyrq);
        currentDay = DateUtils.getCurrentYearMonthDay(- 1,VariableClass.yyrq);
        rbbSd = VariableClass.newDatePickerDeafaultDate;
        rbbEd = VariableClass.newDatePickerDeafaultDate;
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq),DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq),DateUtils.getMonthHengG(VariableClass.yyrq));
        // Each week and month start is checked against the earliest query date from
        // NimApplication. Each end is checked against yyrq. A bound is replaced by that limit
        // whenever DateUtils.compareDate holds, so all later labels and requests use the adjusted
        // value.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(zbbEd,DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd,DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        rbbDate.setText(rbbSd);
        // Label is the first four characters of ybbSd, a dot, then the unpadded month number and
        // the month suffix; month 3 shows as 3, not 03. substring(0,4) needs ybbSd to have at
        // least four characters.
        ybbDate.setText(String.valueOf(ybbSd).substring(0,4) +  "." + currentMonth + getStrings(R.string.yue));
        // Week label uses the year part of zbbSd and the week number from
        // DatetimeHelper.getWeekOfYear. Near a year boundary these two can come from different
        // years.
        zbbDate.setText(String.valueOf(zbbSd).substring(0,4) +  "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0,4) +  "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts as the single-day default on both ends, and its two labels are
        // filled from it.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Hides all four check marks and all four mode rows, so the caller can then show exactly one
     * of each.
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

    private void initData() {
        // Default dates must exist before the first requests below, since they are sent as sd and
        // ed.
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new YybbListPresenter(this);
        // Four requests go out at start-up: the rows, the two filter option lists and the totals.
        // Their results come back through bindData, bindFxData, bindQy and bindHj.
        presenter.yybbList(sd,ed,quy,fangx);
        presenter.fangxList();
        presenter.qyList();
        presenter.yybbHjData(sd,ed,quy,fangx);
        // Adapters start with a null list and get their data from the bind methods.
        yybbListAdapter = new YybbListAdapter(null,this);
        yybbRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The RecyclerView is given the wrapper, not the list adapter, so bindData notifies the
        // wrapper and the wrapper's load state controls the footer.
        loadMoreWrapper = new LoadMoreWrapper(yybbListAdapter);
        yybbRc.setAdapter(loadMoreWrapper);
        // A new page is requested only when the last response was a full page. If pageSize were
        // 20, a last response of 20 rows bumps yes to 2 and refetches; one of 7 rows marks the
        // end. currentData holds only the last page, not the whole list, so this test looks at the
        // most recent response alone. Totals are re-requested with each page as well.
        yybbRc.addOnScrollListener(new EndlessRecyclerOnScrollListener(){
            @Override
            public void onLoadMore() {
                // 1: loading
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                presenter.isLoadMore = true;
                if (currentData.size() == presenter.pageSize){
                    presenter.yes += 1;
                    presenter.yybbList(sd,ed,quy,fangx);
                    presenter.yybbHjData(sd,ed,quy,fangx);
                }else{
                    // 3: no more data
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }

            }
        });
        yybbRc.setEmptyView(emptyView);

        qyListAdapter = new QyListAdapter(null,this, QyListAdapter.TYPE_YYBB);
        qyRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        qyRc.setAdapter(qyListAdapter);

        fangxListAdapter = new FangxListAdapter(null,this, FangxListAdapter.TYPE_YYBB);
        fangxRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fangxRc.setAdapter(fangxListAdapter);

    }

    @BindView(R.id.empty_view)
    TextView emptyView;
    /**
     * Inserts a leading entry named 默认 at index 0 of the very list passed in, so that list must be
     * non-null and allow add. The adapter then gets the list and redraws.
     */
    public void bindQy(List<QyItemBean> list){
        QyItemBean qyItemBean = new QyItemBean();
        qyItemBean.set名称("默认");
        list.add(0,qyItemBean);
        qyListAdapter.setList(list);
        qyListAdapter.notifyDataSetChanged();
    }

    /**
     * Same as bindQy, with a leading 默认 entry whose code is -1.
     */
    public void bindFxData(List<FangxItemBean> list){
        FangxItemBean fangxItemBean = new FangxItemBean();
        fangxItemBean.set类型代码(-1);
        fangxItemBean.set类型名称("默认");
        list.add(0, fangxItemBean);
        fangxListAdapter.setList(list);
        fangxListAdapter.notifyDataSetChanged();
    }

    /**
     * The footer wrapper that initData attaches to yybbRc; bindData and onLoadMore drive its load
     * state.
     */
    LoadMoreWrapper loadMoreWrapper;
    /**
     * Replaced on every response by bindData, so it always holds only the latest page; onLoadMore
     * compares its size with the page size.
     */
    List<YybbItemBean> currentData = new ArrayList<>();
    /**
     * Latest totals; the hj_img dialog reads this list at the moment of the tap.
     */
    private List<YybjHjListBean> hjBeans = new ArrayList<>();
    private int 会员卡;
    private int 低差;
    private int 低消;
    private int 低消外;
    private int 信用卡;
    private int 免单;
    private int 其他;
    private int 实收;
    private int 微信;
    private int 挂账;
    private int 支付宝;
    private int 消费;
    private int 现金;
    private int 赠送;



    /**
     * Keeps the presenter's list reference as given, so a later dialog shows whatever list was
     * bound last.
     */
    public void bindHj(List<YybjHjListBean> hjBeans){
        this.hjBeans = hjBeans;
    }

    /**
     * Replaces the rows for a fresh query, with isLoadMore false, or appends them for a load-more
     * page. It then redraws through the wrapper and marks loading complete so the footer stops
     * showing progress.
     */
    public void bindData(List<YybbItemBean> list) {
        currentData = list;
        if (!presenter.isLoadMore){
            yybbListAdapter.setList(list);
        }else {
            yybbListAdapter.addList(list);
        }
        loadMoreWrapper.notifyDataSetChanged();
        // 2: loading complete
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
    }

    /**
     * Builds the title bar from the static mTopName set by jumpToCurrentPage and hides its home
     * picture.
     */
    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        topView.initData(bean);
        topView.notifyDataSetChanged();
        topView.hideHomePic();
    }

    /**
     * Turns the pull-to-refresh spinner on or off.
     */
    public void setRefresh(boolean isRefresh) {
        lszdSrl.setRefreshing(isRefresh);
    }

    /**
     * Seeds a system date dialog from sd or ed. The year comes from the first four characters, the
     * month from the two characters ending three before the end, and the day from the last two.
     * For a ten-character value with dash separators, that means positions 0–3, 5–6 and 8–9. A
     * value shorter than ten characters returns without showing anything, and non-digit characters
     * at those positions make Integer.valueOf throw.
     */
    public void showTimePicker(TextView textView, boolean isSd) {
        int year = 0;
        int month = 0;
        int day = 0;
        if (isSd) {
            if (sd.length() >= 10) {
                year = Integer.valueOf(sd.substring(0, 4));
                month = Integer.valueOf(sd.substring(sd.length() - 5, sd.length() - 3));
                day = Integer.valueOf(sd.substring(sd.length() - 2, sd.length()));
            } else {
                return;
            }
        } else {
            if (ed.length() >= 10) {
                year = Integer.valueOf(ed.substring(0, 4));
                month = Integer.valueOf(ed.substring(ed.length() - 5, ed.length() - 3));
                day = Integer.valueOf(ed.substring(ed.length() - 2, ed.length()));
            } else {
                return;
            }
        }

        // The dialog works with zero-based months, so the stored month is passed as month-1 and
        // one is added back in onDateSet.
        DatePickerDialog dialog = new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                // Zero-pads month and day to two digits; for example, monthOfYear 2 and dayOfMonth
                // 5 give 03 and 05. The result is written into the tapped field in
                // year-dash-month-dash-day form, which is the layout the parse above expects.
                String month = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : monthOfYear + 1 + "";
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                textView.setText(year + "-" + month + "-" + day);
                // Both ends are read back from the two text fields, so the field the user did not
                // touch keeps its shown value. The pair is also stored in VariableClass.historySd
                // and historyEd before a first-page request.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.yybbList(sd,ed,quy,fangx);
                presenter.yybbHjData(sd,ed,quy,fangx);
            }
        }, year, month-1, day);
        // Applies DateUtils' allowed range to the dialog before it is shown.
        DateUtils.DatePickerSetMaxAndMin(dialog);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate, so events are no longer delivered to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives picker results on the main thread. objValue is the start and objValue2 the end. For
     * the month and week cases, objValue3, objValue4 and objValue5 are the week, month and year,
     * and they are cast to int, so they must be boxed Integers. Each case updates that mode's
     * range, label and cursor, copies the range into sd/ed, resets paging and requests rows and
     * totals. Other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(eventBusValue.objValue);
                zdyEd = String.valueOf(eventBusValue.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.yybbList(zdySd,zdyEd,quy,fangx);
                presenter.yybbHjData(zdySd,zdyEd,quy,fangx);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(eventBusValue.objValue);
                ybbEd = String.valueOf(eventBusValue.objValue2);
                // Month label comes straight from objValue4, the same value that becomes
                // currentMonth below.
                ybbDate.setText(String.valueOf(eventBusValue.objValue).substring(0,4) +  "." + eventBusValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (int)eventBusValue.objValue3;
                currentMonth = (int)eventBusValue.objValue4;
                currentYear = (int)eventBusValue.objValue5;
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.yybbList(ybbSd,ybbEd,quy,fangx);
                sd = ybbSd;
                presenter.yybbHjData(sd,ybbEd,quy,fangx);
                ed = ybbEd;
                break;
            // A single-day pick carries only objValue, so the end equals the start and year and
            // month are derived from that day.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(eventBusValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.yybbList(rbbSd,rbbEd,quy,fangx);
                presenter.yybbHjData(rbbSd, rbbEd,quy,fangx);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(eventBusValue.objValue);
                zbbEd = String.valueOf(eventBusValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(eventBusValue.objValue).substring(0,4) +  "." + getStrings(R.string.di) + eventBusValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int)eventBusValue.objValue3;
                currentMonth = (int)eventBusValue.objValue4;
                currentYear = (int)eventBusValue.objValue5;
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.yybbList(zbbSd,zbbEd,quy,fangx);
                presenter.yybbHjData(zbbSd,zbbEd,quy,fangx);
                break;
            default:
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Read once per tap; the backward-arrow cases use it as the earliest date they may reach.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.dark_button:
                isBbGroupShow = false;
                bbRadioGroup.setVisibility(View.GONE);
                frameDark.setVisibility(View.GONE);
                break;
            case R.id.mLeftRl:
                // Removes this activity from NimApplication's activity list.
                NimApplication.getInstance().removeActivity(this);
                break;
            // Opening either filter dropdown closes the other one. INVISIBLE rather than GONE
            // keeps the layout space of a closed list.
            case R.id.ll_fangx:
                if (isFxShow) {
                    isFxShow = false;
                    fxList.setVisibility(View.INVISIBLE);
                }else {
                    isFxShow = true;
                    fxList.setVisibility(View.VISIBLE);
                    isQyShow = false;
                    quyList.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.ll_quy:
                if (isQyShow) {
                    isQyShow = false;
                    quyList.setVisibility(View.INVISIBLE);
                }else {
                    isQyShow = true;
                    quyList.setVisibility(View.VISIBLE);
                    isFxShow = false;
                    fxList.setVisibility(View.INVISIBLE);
                }
                break;
            // Steps one day back from the shown date. When compareDate holds between the earliest
            // query date and that day, a toast is shown and nothing changes. Otherwise the label,
            // day range, sd/ed and cursor all move to the new day before page one is requested.
            case R.id.ll_syt:
                String date = rbbDate.getText().toString();
                String beforeDay = DateUtils.getBeforeDay(date);

                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate),beforeDay)){
                    Toast.makeText(this,getStrings(R.string.yjszdkcts),Toast.LENGTH_SHORT).show();
                    return;
                }

                rbbDate.setText(StringUtils.getText(beforeDay));

                rbbSd = beforeDay;
                rbbEd = beforeDay;
                sd = rbbSd;
                ed = rbbEd;
                currentYear = DateUtils.getYear(beforeDay);
                currentMonth = DateUtils.getMonth(beforeDay);
                currentDay = beforeDay;
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.yybbList(rbbSd,rbbEd,quy,fangx);
                presenter.yybbHjData(rbbSd,rbbEd,quy,fangx);
                break;
            case R.id.ll_xyt:

                date = rbbDate.getText().toString();
                String nextDay = DateUtils.getNextDay(date);

                // The forward step is refused when compareDate holds between the next day and
                // VariableClass.sceneEd; the state stays as it was.
                if (DateUtils.compareDate(nextDay,VariableClass.sceneEd)){
                    Toast.makeText(this,getStrings(R.string.yjszhyt),Toast.LENGTH_SHORT).show();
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
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.yybbList(sd,ed,quy,fangx);
                presenter.yybbHjData(rbbSd,rbbEd,quy,fangx);
                break;
            case R.id.ll_syy:

                // First refuses when the current month start already fails the earliest-date
                // check. Otherwise it computes the previous month's start from the cursor, raises
                // it to the earliest query date if it falls before, and takes that month's end as
                // the end.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),ybbSd)){
                    Toast.makeText(this,getStrings(R.string.yjszdkcts),Toast.LENGTH_SHORT).show();
                    return;
                }

                ybbSd = DateUtils.getBeforeMonthSd(currentYear,currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),ybbSd)){
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear,currentMonth);
                sd = ybbSd;
                ed = ybbEd;

                // Moves the cursor back one month with a year wrap: month 1 of a year becomes
                // month 12 of the year before.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }

                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.isLoadMore = false;
                presenter.yes = 1;
                this.presenter.yybbList(ybbSd,ybbEd,quy,fangx);
                presenter.yybbHjData(ybbSd,ybbEd,quy,fangx);
                break;
            case R.id.ll_xyy:
                // Refuses to go past the current month of the current year as DateUtils reports
                // them. Then it takes the next month's range from the cursor and advances the
                // cursor, wrapping month 12 to month 1 of the next year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this,getStrings(R.string.yjszhyy),Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear,currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear,currentMonth);
                sd = ybbSd;
                ed = ybbEd;

                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }

                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.isLoadMore = false;
                presenter.yes = 1;
                this.presenter.yybbList(ybbSd,ybbEd,quy,fangx);
                presenter.yybbHjData(ybbSd,ybbEd,quy,fangx);
                break;

            case R.id.ll_syz:
                // Same pattern as the month step. It refuses at the earliest date, computes the
                // previous week's range, and raises its start to the earliest date when needed.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),zbbSd)){
                    Toast.makeText(this,getStrings(R.string.yjszdkcts),Toast.LENGTH_SHORT).show();
                    return;
                }

                zbbSd = DateUtils.getBeforeWeekSd(currentYear,currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),zbbSd)){
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear,currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                // Stepping back from week 1 moves to the previous year's last week, whose number
                // comes from getMaxWeeksOfYear for that year, so it may be 52 or 53.
                if (currentWeek == 1) {
                    currentYear = currentYear - 1             ;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek -1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.isLoadMore = false;
                presenter.yes = 1;
                this.presenter.yybbList(zbbSd,zbbEd,quy,fangx);
                presenter.yybbHjData(zbbSd,zbbEd,quy,fangx);
                break;

            case R.id.ll_xyz:

                // Refuses beyond the current week of the current year. Otherwise it takes the next
                // week's range and advances the cursor, wrapping from the year's last week to week
                // 1 of the next year.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())&& currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this,getStrings(R.string.yjszhyz),Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear,currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear,currentWeek);
                sd = zbbSd;
                ed = zbbEd;

                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek++;
                }

                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.isLoadMore = false;
                presenter.yes = 1;
                this.presenter.yybbList(zbbSd,zbbEd,quy,fangx);
                presenter.yybbHjData(zbbSd,zbbEd,quy,fangx);

                break;

            // The day, week and month labels all open the same picker in a different type, seeded
            // with the shared cursor fields.
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;

            case R.id.ll_zdy_date:
                // Seeds the custom-range pop-up with the current custom bounds, shows it from the
                // bottom of the root and dims the window; its dismiss listener restores
                // brightness.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;

            case R.id.ll_bb_choose:
                // Toggles the mode radio group and the dim overlay together so that isBbGroupShow
                // matches both.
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
            case R.id.hj_img:
                // Builds the totals dialog from whatever hjBeans holds at the moment of the tap.
                new YybbHjDialog(YybbListActivity.this,hjBeans,YybbHjDialog.TYPE_YYBB).show();
                break;
            case R.id.start_data:
                // Start and end fields share showTimePicker; the flag decides whether sd or ed
                // seeds the dialog.
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
        }
    }

    /**
     * Seeds the shared picker with the cursor and picker type, shows it from the bottom of the
     * root view and dims the window to half brightness; the dismiss listener set in initView
     * restores it.
     */
    public void showRyzDatePop(int yearType, int year, int month, int week, String day) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, day);
        customDatePickerRyzPopWindow.setBbTy(yearType, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }
}
