/*
 * Shows a paged, pull-to-refresh list of bill rows for a chosen date range, with totals, a
 * payment-method filter and a local sort. The user picks the range in one of four modes: a single
 * day, a week, a month or a custom span. Each mode has its own start/end pair and a
 * year/month/week cursor that previous/next buttons and picker popups move. Picker results arrive
 * as EventBus events. Each range change resets `presenter.yes` to 1 and `presenter.isLoadMore` to
 * false, then requests both the list and the totals for that range. Received rows flow through
 * `bindData`, then `shaix` (filter and sort), then `binWeb`, which converts the rows and either
 * replaces or appends to the adapter.
 */
package com.sydanex.jtyh.ui.workbench;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.LszListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.LszdHjItemBean;
import com.sydanex.jtyh.net.Entity.LszdHtmlBean;
import com.sydanex.jtyh.net.Entity.LszdHtmlItemBean;
import com.sydanex.jtyh.net.Entity.LszdItemBean;
import com.sydanex.jtyh.presenter.workbench.LszdListPresenter;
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
import com.sydanex.jtyh.util.paixu.SortByDfrLszd;
import com.sydanex.jtyh.util.paixu.SortByFanghLszd;
import com.sydanex.jtyh.util.paixu.SortByRiqLszd;
import com.sydanex.jtyh.util.paixu.SortBySdrLszd;
import com.sydanex.jtyh.util.paixu.SortByShisfLszd;
import com.sydanex.jtyh.util.paixu.SortByXiaofLszd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity that owns all range, filter and sort state for the list and talks to
 * `LszdListPresenter` through its public fields `yes`, `isLoadMore` and `pageSize`. Every range
 * change has to set those fields before calling `lszdList`, because `binWeb` reads `isLoadMore` to
 * decide between replace and append.
 */
public class LszdListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.lszd_top)
    CustomTopView lszdTop;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.lszd_rc)
    EmptyRecyclerView lszdRc;
    @BindView(R.id.ll_px)
    LinearLayout llPx;
    @BindView(R.id.px_text)
    TextView pxText;
    @BindView(R.id.px_list)
    LinearLayout pxList;
    @BindView(R.id.px_group)
    CustomRadioGroup pxGroup;
    @BindView(R.id.dfr)
    RadioButton dfr;
    @BindView(R.id.fangh)
    RadioButton fangh;
    @BindView(R.id.mor)
    RadioButton mor;
    @BindView(R.id.riq)
    RadioButton riq;
    @BindView(R.id.sdr)
    RadioButton sdr;
    @BindView(R.id.shis)
    RadioButton shis;
    @BindView(R.id.xiaof)
    RadioButton xiaof;
    @BindView(R.id.fkfs_text)
    TextView fsfsText;
    @BindView(R.id.fkfs_list)
    LinearLayout fkfsList;
    @BindView(R.id.fkfs_group)
    CustomRadioGroup fkfsGroup;
    @BindView(R.id.guaz)
    RadioButton guaz;
    @BindView(R.id.hyk)
    RadioButton hyk;
    @BindView(R.id.miand)
    RadioButton miand;
    @BindView(R.id.mor_fk)
    RadioButton morFk;
    @BindView(R.id.qit)
    RadioButton qita;
    @BindView(R.id.xianj)
    RadioButton xianj;
    @BindView(R.id.xyk)
    RadioButton xyk;
    @BindView(R.id.ll_fkfs)
    LinearLayout llFkfs;
    @BindView(R.id.hj_dans)
    TextView hjDans;
    @BindView(R.id.hj_shis)
    TextView hjShis;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.lszd_srl)
    SwipeRefreshLayout lszdSrl;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    @BindView(R.id.ll_syt)
    LinearLayout llSyt;
    @BindView(R.id.ll_xyt)
    LinearLayout llXyt;
    @BindView(R.id.ll_syy)
    LinearLayout llSyy;
    @BindView(R.id.ll_xyy)
    LinearLayout llXyy;
    @BindView(R.id.ll_syz)
    LinearLayout llSyz;
    @BindView(R.id.ll_xyz)
    LinearLayout llXyz;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    /**
     * These three flags mirror whether the period-mode panel, the payment-method list and the sort
     * list are open, so that a second tap on the same header closes it.
     */
    boolean isBbGroupShow;
    boolean isfkShow;
    boolean isPxShow;
    LszListAdapter adapter;
    /**
     * Current query range as dot-separated text. Refresh, load-more and the filter/sort listeners
     * all re-query with these, so each mode switch and each picker result must update them.
     */
    public String sd = "", ed = "";
    /**
     * Payment-method filter value. Empty means no filter; otherwise it holds the string resource
     * chosen in `fkfsGroup`, and `shaix` compares row payment methods against it.
     */
    String fkfs = "";
    /**
     * Static so that `jumpToCurrentPage` can set the title before an instance exists.
     * `initTopView` reads it during `onCreate`, and it is shared by every instance.
     */
    static String mTopName;
    /**
     * `currentData` is the most recent page exactly as received, `sxlist` is that page after the
     * payment filter, and `pxlist` is a sorted copy of `sxlist`. Each is rebuilt from the one
     * before it on every `shaix` call.
     */
    List<LszdItemBean> currentData = new ArrayList<>();
    LszdHtmlBean htmlBean = new LszdHtmlBean();
    List<LszdHtmlItemBean> htmlItemBeans;
    List<LszdItemBean> sxlist = new ArrayList<>();
    List<LszdItemBean> pxlist = new ArrayList<>();
    /**
     * Sort code set by `pxGroup`: 0 keeps the received order, and 1 to 6 each select one
     * comparator in `shaix`. Its default of 0 means the list starts unsorted.
     */
    int px;
    /**
     * Start/end pairs kept separately for the day, week, month and custom modes, so that each mode
     * remembers its own range while another is active.
     */
    String rbbSd, rbbEd, zbbSd, zbbEd, ybbSd, ybbEd, zdySd, zdyEd;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * Cursor for the period shown in the week/month labels. Previous/next buttons move it and it
     * is handed to the day/week/month picker. For a week, the year and week number move together
     * across year boundaries.
     */
    int currentYear, currentMonth, currentWeek;
    String currentDay;
    LszdListPresenter presenter;
    LoadMoreWrapper loadMoreWrapper;


    /**
     * Starts this screen and records the title in the static `mTopName`, which the new instance's
     * `initTopView` later shows.
     */
    public static void jumpToCurrentPage(Context mContext, String mTopName) {
        Intent intent = new Intent(mContext, LszdListActivity.class);
        mContext.startActivity(intent);
        LszdListActivity.mTopName = mTopName;
    }


    /**
     * The order is required: views are bound before `initView` touches them, and `initData`
     * creates the presenter and issues the first requests. `initTopView` runs last and uses
     * `mTopName`. The EventBus registration here pairs with the unregister in `onDestroy`.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lszd_list_layput);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        EventBus.getDefault().register(this);//订阅
        NimApplication.getInstance().addActivity(this);
        initView();
        initData();
        initTopView();
    }


    /**
     * Wires the date fields, the filter and sort lists, pull-to-refresh and endless scrolling.
     * These listeners use `presenter`, which `initData` creates right after this method returns
     * and before any of them can fire.
     */
    private void initView() {
        initDateView();
        startData.setOnClickListener(this);
        endData.setOnClickListener(this);
        llFkfs.setOnClickListener(this);


        lszdSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // A pull always reloads from page 1 and clears `isLoadMore`, so `binWeb` replaces the
        // adapter list instead of appending to it.
        lszdSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.lszdList(sd, ed);
                presenter.getLszdHj(sd, ed);

            }
        });
        // Offsets the refresh spinner 24dp down; `applyDimension` turns the dp value into pixels
        // for the current screen density.
        lszdSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        llPx.setOnClickListener(this);
        // Maps the selected sort button to a `px` code and shows its label. For example, choosing
        // `riq` sets `px` to 2, which `shaix` turns into a `SortByRiqLszd` sort. An unknown id
        // leaves `px` as it was.
        pxGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.fangh:
                        pxText.setText(getStrings(R.string.fangh));
                        px = 1;
                        break;
                    case R.id.mor:
                        pxText.setText(getStrings(R.string.mor));
                        px = 0;
                        break;
                    case R.id.riq:
                        pxText.setText(getStrings(R.string.riq));
                        px = 2;
                        break;
                    case R.id.xiaof:
                        pxText.setText(getStrings(R.string.xiaof));
                        px = 3;
                        break;
                    case R.id.shis:
                        pxText.setText(getStrings(R.string.shis));
                        px = 4;
                        break;
                    case R.id.dfr:
                        pxText.setText(getStrings(R.string.dfr));
                        px = 5;
                        break;
                    case R.id.sdr:
                        pxText.setText(getStrings(R.string.sdr));
                        px = 6;
                        break;
                    default:
                        break;

                }
                // Changing the sort re-sorts the rows already in currentData via shaix at once,
                // and the list is re-requested from page 1 along with the totals.
                pxList.setVisibility(View.INVISIBLE);
                isPxShow = false;
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(sd, ed);
                presenter.lszdList(sd, ed);
                shaix();
            }
        });
        // Maps the selected payment button to the label shown and the `fkfs` filter value.
        // `mor_fk` clears the filter. For `guaz` the filter value comes from `R.string.guaz4`,
        // while the label shows `R.string.guaz`, so the two strings can differ.
        fkfsGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.mor_fk:
                        fsfsText.setText(getStrings(R.string.mor));
                        fkfs = "";
                        break;
                    case R.id.xianj:
                        fsfsText.setText(getStrings(R.string.xianj));
                        fkfs = getStrings(R.string.xianj);
                        break;
                    case R.id.xyk:
                        fkfs = getStrings(R.string.xyk);
                        fsfsText.setText(getStrings(R.string.xyk));
                        fkfs = getStrings(R.string.xyk);
                        break;
                    case R.id.miand:
                        fkfs = getStrings(R.string.miand);
                        fsfsText.setText(getStrings(R.string.miand));
                        fkfs = getStrings(R.string.miand);
                        break;
                    case R.id.hyk:
                        fkfs = getStrings(R.string.hyk);
                        fsfsText.setText(getStrings(R.string.hyk));
                        fkfs = getStrings(R.string.hyk);

                        break;
                    case R.id.guaz:
                        fkfs = getStrings(R.string.guaz4);
                        fsfsText.setText(getStrings(R.string.guaz));
                        break;
                    case R.id.qit:
                        fkfs = getStrings(R.string.qit);
                        fsfsText.setText(getStrings(R.string.qit));
                        fkfs = getStrings(R.string.qit);
                        break;
                    default:
                        break;

                }
                // As with sorting, the list is re-filtered locally from currentData at once and
                // re-requested from page 1 along with the totals.
                isfkShow = false;
                fkfsList.setVisibility(View.GONE);

                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(sd, ed);
                presenter.lszdList(sd, ed);
                shaix();
            }
        });

        // Requests the next page only when the last page was full, that is when `currentData`
        // holds exactly `pageSize` rows. A shorter page is taken to be the end and shows
        // `LOADING_END` without a request. `currentData` holds only the latest page, not
        // everything loaded so far.
        lszdRc.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                presenter.isLoadMore = true;
                if (currentData.size() == presenter.pageSize) {
                    presenter.yes++;
                    presenter.lszdList(sd, ed);
                    presenter.getLszdHj(sd, ed);
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }
            }
        });
    }


    /**
     * `initCurentDate` must run first so that `sd`/`ed` hold the default day before the first list
     * and totals requests. The RecyclerView is given the `LoadMoreWrapper` rather than the bare
     * adapter, which is why `binWeb` notifies the wrapper.
     */
    private void initData() {
        initCurentDate();
        startData.setText(sd);
        endData.setText(ed);
        presenter = new LszdListPresenter(this);
        presenter.lszdList(sd, ed);
        presenter.getLszdHj(sd, ed);

        adapter = new LszListAdapter(this);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        lszdRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        lszdRc.setAdapter(loadMoreWrapper);
        lszdRc.setEmptyView(emptyView);
        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both picker popups dim the window to 0.5 when shown. These dismiss listeners restore
        // full brightness however the popup is closed, including an outside touch, which
        // `setOutsideTouchable` enables below.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(LszdListActivity.this, 1f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(LszdListActivity.this, 1f);
            }
        });
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Wires the period-mode panel: the header toggle, the dim overlay button, the previous/next
     * buttons for day, week and month, and the label taps that open pickers.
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
        // Sets the overlay foreground to alpha 0x7F (127 of 255), roughly half opacity. The null
        // check skips this when the layout sets no foreground.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(0x7F);
        // Switching mode first hides every mode row, then re-derives all ranges from the defaults
        // via `initCurentDate`. Any earlier previous/next steps or picker choices are therefore
        // discarded. The chosen mode's row is then shown, `sd`/`ed` are set to its range and page
        // 1 is requested. The panel and overlay close afterwards.
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                presenter.yes = 1;
                presenter.isLoadMore = false;
                switch (checkedId) {
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);
                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.lszdList(rbbSd, rbbEd);
                        presenter.getLszdHj(rbbSd, rbbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);
                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.lszdList(zbbSd, zbbEd);
                        presenter.getLszdHj(zbbSd, zbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);
                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.lszdList(ybbSd, ybbEd);
                        presenter.getLszdHj(ybbSd, ybbEd);
                        break;
                    case R.id.zdy_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.lszdList(zdySd, zdyEd);
                        presenter.getLszdHj(zdySd, zdyEd);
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
     * Derives every mode's default range from `VariableClass.yyrq`. Day and custom both start on
     * `newDatePickerDeafaultDate`, the week range spans the week of `yyrq`, and the month range
     * spans its month. `sd`/`ed` are also reset here, which is why mode switches call this before
     * assigning their own range.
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
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));


        // When `compareDate` holds between the max query date and a week or month start, that
        // start is replaced by the max query date. Likewise an end is replaced by `yyrq` when
        // `compareDate` holds between that end and `yyrq`. Both dates are converted to dot form
        // first so they compare like the ranges.
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd))
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq)))
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd))
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq)))
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);


        rbbDate.setText(rbbSd);
        // The labels take the year from the first four characters of the range start, so they need
        // a start string of at least four characters. A month label reads as year, dot, month
        // number, then the month suffix string. A week label adds the `di` and `zhou` strings
        // around the week number.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        // The custom range starts as the single default day; `tvDateEnd` shows `rbbSd`, which
        // equals `rbbEd` at this point.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }


    /**
     * Hides the checkmark and the control row of all four modes. The mode-group listener then
     * shows only the one just selected.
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
     * The same popup serves day, week and month picking, chosen by `type`. It is seeded with the
     * current cursor and dims the window until its dismiss listener restores it.
     */
    public void showRyzDatePop(int type, int currentYear, int currentMonth, int currentWeek, String currentTiem) {

        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentTiem);
        customDatePickerRyzPopWindow.setBbTy(type, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);

    }


    /**
     * Receives picker results on the main thread. Each event type updates only its own mode's
     * range, label and cursor, resets paging and requests that range explicitly. `sd`/`ed` are
     * then set too, so that later refresh, load-more and filter changes query the same range.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue data) {
        switch (data.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(data.objValue);
                zdyEd = String.valueOf(data.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(zdySd, zdyEd);
                presenter.lszdList(zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            // A day pick is a one-day range, so start and end are both `objValue`. The year and
            // month cursor are re-derived from it so that month stepping starts from the picked
            // day.
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(data.objValue);
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                rbbEd = rbbSd;
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(rbbSd, rbbEd);
                presenter.lszdList(rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            // Month and week events carry week, month and year as `objValue3`, `objValue4` and
            // `objValue5`. These must be `Integer`, or the casts throw `ClassCastException`.
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(data.objValue);
                ybbEd = String.valueOf(data.objValue2);
                ybbDate.setText(String.valueOf(data.objValue).substring(0, 4) + "." + data.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) data.objValue3;
                currentMonth = (Integer) data.objValue4;
                currentYear = (Integer) data.objValue5;
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(ybbSd, ybbEd);
                presenter.lszdList(ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(data.objValue);
                zbbEd = String.valueOf(data.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(data.objValue).substring(0, 4) + "." + getStrings(R.string.di) + String.valueOf(data.objValue3) + getStrings(R.string.zhou));
                currentWeek = (Integer) data.objValue3;
                currentMonth = (Integer) data.objValue4;
                currentYear = (Integer) data.objValue5;
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(zbbSd, zbbEd);
                presenter.lszdList(zbbSd, zbbEd);
                break;
        }
    }


    /**
     * Replaces `currentData` with this page rather than appending to it. The rows added to
     * `sxlist` here are cleared at once by `shaix`, which rebuilds the filtered and sorted list
     * and passes it to `binWeb`.
     */
    public void bindData(List<LszdItemBean> itemlist) {
        currentData = itemlist;
        for (LszdItemBean item : itemlist) {
            sxlist.add(item);
        }
        shaix();
    }

    /**
     * A null totals result is ignored, so the previous count and amount stay on screen. The count
     * gets the `dan` suffix, and the total amount goes through `Utils.getInteger` before display.
     */
    public void bindHj(LszdHjItemBean hjItemBean) {
        if (hjItemBean == null) {
            return;
        }
        hjDans.setText(hjItemBean.get单数() + getStrings(R.string.dan));
        hjShis.setText(Utils.getInteger(hjItemBean.get总金额()));

    }


    /**
     * Copies each row into an `LszdHtmlItemBean` for the adapter. Amount fields are parsed with
     * `Integer.valueOf` from `Utils.getInteger` text, which throws `NumberFormatException` if that
     * text is not a plain integer. The consumption field is taken from `get菜类总计`.
     */
    public void binWeb(List<LszdItemBean> itemlist) {
        htmlItemBeans = new ArrayList<>();

        for (LszdItemBean item : itemlist) {
            LszdHtmlItemBean htmlItemBean = new LszdHtmlItemBean();
            htmlItemBean.set房台名称(item.get房台名称());
            htmlItemBean.set实订人(item.get实订人());
            htmlItemBean.set客源(item.get客源());
            htmlItemBean.set帐单号(item.get帐单号());
            htmlItemBean.set总金额(Integer.valueOf(Utils.getInteger(item.get总金额())));
            htmlItemBean.set日期(item.get日期());
            htmlItemBean.set最低消费(Integer.valueOf(Utils.getInteger(item.get最低消费())));
            htmlItemBean.set消费(Integer.valueOf(Utils.getInteger(item.get菜类总计())));
            htmlItemBean.set房台号(item.get房台号());
            htmlItemBeans.add(htmlItemBean);
        }


        // A first page or a refresh replaces the list; a load-more call appends only this page's
        // filtered rows. Either way the wrapper is notified and leaves its loading state.
        if (!presenter.isLoadMore) {
            adapter.setList(htmlItemBeans);
        } else {
            adapter.addList(htmlItemBeans);
        }
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
    }

    /**
     * Builds the title bar from the static `mTopName` with this activity as the second constructor
     * argument, and hides the home icon.
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        lszdTop.initData(customTopBean);
        lszdTop.notifyDataSetChanged();
        lszdTop.hideHomePic();
    }


    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    public void setRefresh(boolean isRefresh) {
        lszdSrl.setRefreshing(isRefresh);
    }

    /**
     * Seeds a date dialog from `sd` or `ed`, and returns without showing it when that string is
     * shorter than 10 characters. For a `YYYY.MM.DD` value of length 10, the year is characters
     * 0–3, the month `substring(5, 7)` and the day `substring(8, 10)`. The month is passed as
     * `month - 1` because `DatePickerDialog` counts months from 0.
     */
    public void showTimePicker(final TextView textView, boolean isSd) {
        int year, month, day;
        if (isSd) {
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
        DatePickerDialog dialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            /**
             * params：view：该事件关联的View（这里是DatePicker） year：选择的年份 month：选择的月份
             * dayOfMonth：选择的日
             */
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String mMonth, mDay;
                // Month 0 means January here, so it is incremented first. Single-digit months and
                // days are zero-padded, so month 3 becomes "03" and the text keeps the fixed
                // 10-character form that this method parses next time.
                monthOfYear++;
                if (monthOfYear < 10) {
                    mMonth = "0" + monthOfYear;
                } else {
                    mMonth = String.valueOf(monthOfYear);
                }
                if (dayOfMonth < 10) {
                    mDay = "0" + dayOfMonth;
                } else {
                    mDay = String.valueOf(dayOfMonth);
                }
                textView.setText(year + "." + mMonth + "." + mDay);
                // Both bounds are re-read from the two text views, so picking one end keeps the
                // other unchanged. The pair is stored in `VariableClass.historySd`/`historyEd`
                // before page 1 is requested.
                sd = startData.getText().toString();
                ed = endData.getText().toString();
                VariableClass.historySd = sd;
                VariableClass.historyEd = ed;
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.lszdList(sd, ed);
                presenter.getLszdHj(sd, ed);
                //将选择的日期显示到TextView中,因为之前获取month直接使用，所以不需要+1，这个地方需要显示，所以+1
            }
        }, year, month - 1, day);
        // Applies the selectable date limits from `DateUtils` to the dialog before showing it.
        DateUtils.DatePickerSetMaxAndMin(dialog);
        dialog.show();
    }


    /**
     * Filters `currentData` into `sxlist` by `fkfs`. An empty filter keeps every row. Rows whose
     * payment method equals either of the two literals tested first are kept only when `fkfs`
     * equals the third literal. Every other row is kept only on an exact match with `fkfs`. A row
     * with a null payment method would throw once a filter is set.
     */
    public void shaix() {
        sxlist.clear();
        for (LszdItemBean item : currentData) {
            if (TextUtils.isEmpty(fkfs)) {
                sxlist.add(item);
            } else if (item.get付款方式().equals("扫呗支付") || item.get付款方式().equals("微支付")) {
                if (fkfs.equals("其他")) {
                    sxlist.add(item);
                }
            } else if (item.get付款方式().equals(fkfs)) {
                sxlist.add(item);

            }

        }
        // The sort works on a copy, so `sxlist` keeps the filtered order. `Collections.sort` is
        // stable, so rows with equal keys keep their received order.
        pxlist.clear();
        for (LszdItemBean item : sxlist) {
            pxlist.add(item);
        }
        switch (px) {
            case 1:
                Collections.sort(pxlist, new SortByFanghLszd());
                break;
            case 2:
                Collections.sort(pxlist, new SortByRiqLszd());
                break;
            case 3:
                Collections.sort(pxlist, new SortByXiaofLszd());
                break;
            case 4:
                Collections.sort(pxlist, new SortByShisfLszd());
                break;
            case 5:
                Collections.sort(pxlist, new SortByDfrLszd());
                break;
            case 6:
                Collections.sort(pxlist, new SortBySdrLszd());
                break;
            // Code 0 rebuilds the copy unsorted, giving the server order; an unknown code also
            // leaves it unsorted.
            case 0:
                pxlist.clear();
                for (LszdItemBean item : sxlist) {
                    pxlist.add(item);
                }
                break;
            default:
                break;
        }
        binWeb(pxlist);
    }


    /**
     * Unregisters from EventBus to match the registration in `onCreate`, so that events stop
     * reaching a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);//解订
    }

    /**
     * `maxQueryDate` is read once per click and shared by the previous-day, previous-week and
     * previous-month bounds checks.
     */
    @Override
    public void onClick(View v) {
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
            case R.id.ll_fkfs:
                if (isfkShow) {
                    isfkShow = false;
                    fkfsList.setVisibility(View.INVISIBLE);
                } else {
                    isfkShow = true;
                    fkfsList.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_px:
                if (isPxShow) {
                    isPxShow = false;
                    pxList.setVisibility(View.INVISIBLE);
                } else {
                    isPxShow = true;
                    pxList.setVisibility(View.VISIBLE);
                }
                break;
            // Removes this activity from the list kept by `NimApplication` through
            // `removeActivity`.
            case R.id.mLeftRl:
                NimApplication.getInstance().removeActivity(this);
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
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // Steps the day range back one day from the label text. If `compareDate` holds between
            // the max query date and the new day, a toast is shown and nothing changes. Otherwise
            // the label, cursor and day range move to that day and page 1 is requested.
            case R.id.ll_syt:
                String newdatetimeB = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), newdatetimeB)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), newdatetimeB)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(newdatetimeB));
                currentYear = DateUtils.getYear(newdatetimeB);
                currentMonth = DateUtils.getMonth(newdatetimeB);
                currentDay = newdatetimeB;
                presenter.yes = 1;
                presenter.isLoadMore = false;
                rbbSd = newdatetimeB;
                rbbEd = newdatetimeB;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getLszdHj(sd, ed);
                presenter.lszdList(rbbSd, rbbEd);
                break;
            // Steps the day range forward one day, refusing with a toast when `compareDate` holds
            // between the new day and `VariableClass.sceneEd`.
            case R.id.ll_xyt:
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                currentYear = DateUtils.getYear(nextDay);
                currentMonth = DateUtils.getMonth(nextDay);
                currentDay = nextDay;
                rbbDate.setText(StringUtils.getText(nextDay));
                presenter.yes = 1;
                presenter.isLoadMore = false;
                rbbSd = nextDay;
                rbbEd = nextDay;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getLszdHj(sd, ed);
                presenter.lszdList(rbbSd, rbbEd);
                break;
            // First refuses when the current month start already meets the bound. The previous
            // month's range is computed from the cursor before the cursor moves, and its start is
            // replaced by the max query date when `compareDate2` holds. The cursor then steps
            // back, wrapping month 1 of year Y to month 12 of Y-1. The label is built from the
            // cursor, not from `ybbSd`.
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
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(ybbSd, ybbEd);
                presenter.lszdList(ybbSd, ybbEd);
                break;
            // Refuses when the cursor is at or past the device's current month in the current
            // year. Otherwise it computes the next month's range from the unmoved cursor, then
            // advances the cursor, wrapping month 12 of year Y to month 1 of Y+1.
            case R.id.ll_xyy:

                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (currentMonth == 12) {
                    currentYear = currentYear + 1;
                    currentMonth = 1;
                } else {
                    currentMonth = currentMonth + 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(ybbSd, ybbEd);
                presenter.lszdList(ybbSd, ybbEd);
                break;
            // Works like previous month, but for weeks: the range comes from the unmoved cursor
            // and its start may be replaced by the max query date. Week 1 wraps to the last week
            // of the previous year as given by `getMaxWeeksOfYear`, so year and week stay a valid
            // pair.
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
                if (currentWeek == 1) {
                    currentYear = currentYear - 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek = currentWeek - 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.getLszdHj(zbbSd, zbbEd);
                presenter.lszdList(zbbSd, zbbEd);
                break;
            // Refuses when the cursor week is at or past the week of today's date in the current
            // year. Otherwise it computes the next week from the unmoved cursor, then advances the
            // cursor, wrapping from the year's last week to week 1 of the next year.
            case R.id.ll_xyz:
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear = currentYear + 1;
                    currentWeek = 1;
                } else {
                    currentWeek = currentWeek + 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
                presenter.yes = 1;
                presenter.isLoadMore = false;
                presenter.lszdList(zbbSd, zbbEd);
                presenter.getLszdHj(zbbSd, zbbEd);
                break;
        }
    }
}
