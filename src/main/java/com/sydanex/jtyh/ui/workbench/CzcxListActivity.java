/*
 * Shows a refreshable, paged list of records for a date range and a record type, where the range
 * is picked as one day, a week, a month or a custom span. The range last queried sits in sd and
 * ed. Each mode also keeps its own start and end pair, and currentYear, currentMonth, currentWeek
 * and currentDay hold the position for day, week and month stepping. Clicks, the mode radio group
 * and EventBus events from the two date pop-up windows update these fields and then call
 * presenter.getCzcx. The presenter's replies come back through bindData, with presenter.isLoadMore
 * choosing between replacing and appending and presenter.yes holding the page number.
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

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CzcxListAdapter;
import com.sydanex.jtyh.adapter.CzcxLxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.CzjlTypeItemBean;
import com.sydanex.jtyh.net.Entity.CzrzItemBean;
import com.sydanex.jtyh.net.Entity.LszdItemBean;
import com.sydanex.jtyh.presenter.workbench.CzcxPresenter;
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

public class CzcxListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.start_data)
    TextView startData;
    @BindView(R.id.end_data)
    TextView endData;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.czcx_recycle)
    EmptyRecyclerView czcxRecycle;
    @BindView(R.id.czcx_srl)
    SwipeRefreshLayout czcxSrl;
    @BindView(R.id.czcx_top)
    CustomTopView czcxTop;
    @BindView(R.id.type_text)
    public TextView typeText;
    @BindView(R.id.type_Recycle)
    RecyclerView typeRecycle;
    @BindView(R.id.type_list)
    public LinearLayout typeList;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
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

    CzcxListAdapter adapter;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;
    public CzcxPresenter presenter;
    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    /**
     * Start and end of the range used by the last query, in dotted year.month.day form;
     * pull-to-refresh and load-more reuse them, so every range change must write them too.
     */
    public String sd = "";
    public String ed = "";
    /**
     * Custom-mode range; initCurentDate resets it to the single default day, and TYPE_RQXZ_ZDY
     * events overwrite it.
     */
    String zdySd;
    String zdyEd;
    List<LszdItemBean> lszdlist;
    List<LszdItemBean> sxlist = new ArrayList<>();
    List<LszdItemBean> pxlist = new ArrayList<>();
    CzcxLxListAdapter lxListAdapter;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    /**
     * Start and end dates per mode: rbb for a single day, zbb for a week, ybb for a month.
     */
    String rbbSd, rbbEd, zbbSd, zbbEd, ybbSd, ybbEd;
    /**
     * Cursor for the day, week and month stepping buttons; week and month roll over into the
     * adjacent year when stepped past an edge.
     */
    int currentYear, currentMonth, currentWeek, shul;
    String currentDay;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    /**
     * Type filter passed with every query; it starts empty and is public, so it can be changed
     * from outside this class.
     */
    public String czlx = "";
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.dark_button)
    Button darkButton;
    /**
     * Mirrors whether typeList is visible, so the ll_type click can toggle it.
     */
    public boolean isTypeShow;
    /**
     * Mirrors whether the mode radio group and its dimming frame are visible.
     */
    boolean isBbGroupShow;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;
    LoadMoreWrapper loadMoreWrapper;
    @BindView(R.id.hj_shul)
    TextView hjShul;

    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;

    /**
     * Holds only the most recent batch passed to bindData, not the accumulated list; onLoadMore
     * checks its size.
     */
    List<CzrzItemBean> czrzDatas = new ArrayList<>();
    /**
     * Static so initTopView can read the title passed to jumpToCurrentPage without an Intent
     * extra.
     */
    static String mTopName;

    //跳转至当前页面
    public static void jumpToCurrentPage(Context mContext, String topName) {
        // startActivity only queues the launch, so the assignment below has happened before
        // onCreate and initTopView read mTopName, as long as this is called on the main thread.
        Intent intent = new Intent(mContext, CzcxListActivity.class);
        mContext.startActivity(intent);
        mTopName = topName;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_czcx_list_layout);
        ButterKnife.bind(this);

        // 显示水印
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }

        NimApplication.getInstance().addActivity(this);

        // Registered before any date pop-up can post, because onMessageEvent is how their choices
        // arrive; onDestroy undoes this.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // initView wires listeners that use presenter, which only exists after initData; this
        // order works because those listeners run only on later user actions.
        initView();
        initData();
        initTopView();
    }

    private void initView() {
        initDateView();

        startData.setOnClickListener(this);
        endData.setOnClickListener(this);

        czcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // A pull always reloads from page 1 and replaces the list, since isLoadMore is cleared
        // before the request.
        czcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.isLoadMore = false;
                presenter.getCzcx(sd, ed, czlx, 1);
                presenter.yes = 1;
            }
        });
        // Moves the refresh spinner's resting position to 24dp, converted to pixels for the
        // current screen density.
        czcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        llType.setOnClickListener(this);

    }

    private void initData() {
        // Must run before the texts are set and the first query is made, because it fills sd and
        // ed with the default day.
        initCurentDate();

        startData.setText(sd);
        endData.setText(ed);

        presenter = new CzcxPresenter(this);
        presenter.getJllx();
        // The first query uses whatever page presenter.yes starts at.
        presenter.getCzcx(sd, ed, czlx, presenter.yes);

        adapter = new CzcxListAdapter(null, this);

        //设置列表适配器
        czcxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The wrapper adds the load-more footer row around the list adapter, so change
        // notifications go to the wrapper, not to adapter.
        loadMoreWrapper = new LoadMoreWrapper(adapter);//设置加载更多的适配器
        czcxRecycle.setAdapter(loadMoreWrapper);

        //设置滑到底部自动加载更多
        czcxRecycle.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                //设置加载状态
                loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING);
                presenter.isLoadMore = true;
                // Only a batch of exactly 20 rows leads to a request for page yes + 1; any other
                // size means the last page has been reached and the footer switches to
                // LOADING_END.
                if (czrzDatas.size() == 20) {
                    presenter.getCzcx(sd, ed, czlx, presenter.yes + 1);
                } else {
                    loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_END);
                }

            }

        });
        // When the list is empty, the RecyclerView shows emptyView instead.
        czcxRecycle.setEmptyView(emptyView);

        lxListAdapter = new CzcxLxListAdapter(null, this);
        typeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        typeRecycle.setAdapter(lxListAdapter);

        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Showing either pop-up dims the window to 0.5, so both dismiss listeners restore full
        // brightness.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CzcxListActivity.this, 1f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CzcxListActivity.this, 1f);
            }
        });
        // Lets a touch outside the pop-up dismiss it, which in turn fires the listener that
        // restores brightness.
        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);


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

        // Sets the dimming overlay's foreground to alpha 127 of 255, roughly half opacity, when
        // the layout gives it one.
        if (frameDark.getForeground() != null)
            frameDark.getForeground().setAlpha(0x7f);
        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {
                allCheckCancle();
                presenter.isLoadMore = false;
                presenter.yes = 1;
                switch (checkedId) {
                    case R.id.zdy_radio:
                        // initCurentDate also resets zdySd and zdyEd to the default day, so
                        // selecting custom mode always starts from that single day rather than an
                        // earlier custom span.
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);

                        sd = zdySd;
                        ed = zdyEd;
                        presenter.getCzcx(zdySd, zdyEd, czlx, presenter.yes);
                        break;
                    case R.id.rbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);

                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.getCzcx(rbbSd, rbbEd, czlx, presenter.yes);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);

                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.getCzcx(zbbSd, zbbEd, czlx, presenter.yes);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();
                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);

                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.getCzcx(ybbSd, ybbEd, czlx, presenter.yes);
                        break;
                }
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides every mode's checkmark and stepper row so the radio listener can show just the
     * selected one.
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
     * Rebuilds all date state from VariableClass.yyrq: sd, ed and the day range become the default
     * picker date, and the week and month ranges span the week and month containing yyrq. The
     * cursor fields follow yyrq, with currentDay coming from DateUtils.getCurrentYearMonthDay(-1,
     * yyrq).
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
        zbbSd = DatetimeHelper.getFirstDayOfWeek(
                DateUtils.getYearHengG(VariableClass.yyrq),
                DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(
                DateUtils.getYearHengG(VariableClass.yyrq),
                DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(
                DateUtils.getYearHengG(VariableClass.yyrq),
                DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(
                DateUtils.getYearHengG(VariableClass.yyrq),
                DateUtils.getMonthHengG(VariableClass.yyrq));

        //处理最大查询日期
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),
                zbbSd)) {
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }
        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()),
                ybbSd)) {
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        rbbDate.setText(rbbSd);
        // Labels take the year from the first four characters of the range start, so those starts
        // must begin with a four-digit year.
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "."
                + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "."
                + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "."
                + currentMonth + getStrings(R.string.yue));

        // Custom mode defaults to the same single day as day mode.
        zdySd = rbbSd;
        zdyEd = rbbEd;

        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Opens the day/week/month picker pop-up at the bottom of the root layout, in the mode given
     * by isRbb and positioned at the given cursor, and dims the window until its dismiss listener
     * restores it.
     */
    public void showRyzDatePop(int isRbb, int year, int month, int week, String currentDay) {
        customDatePickerRyzPopWindow.setCurrentTime(year, month, week, currentDay);
        customDatePickerRyzPopWindow.setBbTy(isRbb, 0);
        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot,
                Gravity.BOTTOM, 0, 0);
        Utils.turnDark(CzcxListActivity.this, 0.5f);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue objbean) {
        switch (objbean.type) {
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(objbean.objValue);
                zdyEd = String.valueOf(objbean.objValue2);
                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.getCzcx(zdySd, zdyEd, czlx, presenter.yes);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                rbbSd = String.valueOf(objbean.objValue);
                // A day choice carries one date, which becomes both ends of the range; currentWeek
                // is left unchanged here.
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);
                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.getCzcx(rbbSd, rbbEd, czlx, presenter.yes);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(objbean.objValue);
                ybbEd = String.valueOf(objbean.objValue2);
                ybbDate.setText(String.valueOf(objbean.objValue).substring(0, 4) + "." +
                        objbean.objValue4 + getStrings(R.string.yue));
                currentWeek = (int) objbean.objValue3;
                currentMonth = (int) objbean.objValue4;
                currentYear = (int) objbean.objValue5;
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.getCzcx(ybbSd, ybbEd, czlx, presenter.yes);
                sd = ybbSd;
                ed = ybbEd;

                break;
            case EventBusValue.TYPE_RQXZ_Z:
                zbbSd = String.valueOf(objbean.objValue);
                zbbEd = String.valueOf(objbean.objValue2);

                sd = zbbSd;
                ed = zbbEd;

                // The week label combines the first four characters of the start with the week
                // number sent in the event.
                zbbDate.setText(String.valueOf(objbean.objValue).substring(0, 4) + "." +
                        getStrings(R.string.di) + objbean.objValue3 + getStrings(R.string.zhou));
                currentWeek = (int) objbean.objValue3;
                currentMonth = (int) objbean.objValue4;
                currentYear = (int) objbean.objValue5;
                presenter.isLoadMore = false;
                presenter.yes = 1;
                presenter.getCzcx(sd, ed, czlx, presenter.yes);

                break;

        }
    }

    /**
     * Presenter callback with one page of rows. In replace mode the rows become the whole list; in
     * load-more mode presenter.yes is incremented only here, after data arrives, so it always
     * names the last page shown and onLoadMore asks for yes + 1. The total label counts the rows
     * loaded so far, not a server-side total.
     */
    public void bindData(List<CzrzItemBean> list) {
        czrzDatas = list;
        if (!presenter.isLoadMore) {
            adapter.setList(list);
        } else {
            presenter.yes++;
            adapter.addList(list);
        }
        loadMoreWrapper.notifyDataSetChanged();
        loadMoreWrapper.setLoadState(loadMoreWrapper.LOADING_COMPLETE);
        //设置合计数(根据当前adapter数据计算)
        hjShul.setText(getStrings(R.string.hj) + String.valueOf(adapter.getList().size()));
    }

    /**
     * Puts a placeholder entry at the head of the type list, labelled with R.string.mor, before
     * handing it to the adapter; the caller's list is changed in place and must be modifiable.
     */
    public void bindCzjlData(List<CzjlTypeItemBean> list) {
        CzjlTypeItemBean itemBean = new CzjlTypeItemBean();
        itemBean.set修改项目(getStrings(R.string.mor));

        list.add(0,itemBean);

        lxListAdapter.setList(list);
        lxListAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新顶部
     */
    private void initTopView() {
        // Builds the title bar from the static mTopName, so it shows whatever title the last
        // jumpToCurrentPage call set.
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        czcxTop.initData(customTopBean);
        czcxTop.notifyDataSetChanged();

        czcxTop.hideHomePic();
    }

    public void setRefresh(boolean refresh) {
        czcxSrl.setRefreshing(refresh);
    }

    /**
     * Opens the system date picker at the current sd (for the start field) or ed (for the end
     * field). A value shorter than 10 characters opens nothing. In yyyy.MM.dd form the year is
     * characters 0-3, the month the two characters before the last dot and the day the last two
     * characters.
     */
    public void showTimePicker(TextView textView, boolean isStart) {
        int year;
        int month;
        int day;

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


        DatePickerDialog datePickerDialog = new DatePickerDialog(this, DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added before zero-padding:
                        // month 3 becomes "03", while 12 stays "12".
                        month = month + 1;
                        String monthString;
                        if (month < 10)
                            monthString = "0" + month;
                        else
                            monthString = String.valueOf(month);
                        String dayOfMonthString;
                        if (dayOfMonth < 10)
                            dayOfMonthString = "0" + dayOfMonth;
                        else
                            dayOfMonthString = String.valueOf(dayOfMonth);

                        textView.setText(year + "." + monthString + "." + dayOfMonthString);
                        // Both ends are read back from the two text fields, so the side that was
                        // not edited keeps its shown value.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();
                        // Also written to the global history range, which other screens can read.
                        VariableClass.historySd = sd;//设置全局历史查询日期变量
                        VariableClass.historyEd = ed;

                        presenter.isLoadMore = false;
                        presenter.yes = 1;
                        presenter.getCzcx(sd, ed,
                                czlx, presenter.yes);
                    }
                }, year, month - 1, day);
        //处理日期控件的最大最小值
        DateUtils.DatePickerSetMaxAndMin(datePickerDialog);
        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Read on each click because the day, week and month back-steps check against it.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                // Back button in the title bar; this activity is passed to
                // NimApplication.removeActivity.
                NimApplication.getInstance().removeActivity(CzcxListActivity.this);
                break;
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:

                showTimePicker(endData, false);

                break;

            case R.id.ll_type:
                if (isTypeShow) {
                    isTypeShow = false;
                    // INVISIBLE rather than GONE, so the type list keeps its space in the layout
                    // while hidden.
                    typeList.setVisibility(View.INVISIBLE);
                } else {
                    isTypeShow = true;
                    typeList.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.rbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear,
                        currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear,
                        currentMonth, currentWeek, currentDay);

                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear,
                        currentMonth, currentWeek, currentDay);
                break;
            // Opens the custom range pop-up with the current custom start and end; its choice
            // comes back as a TYPE_RQXZ_ZDY event.
            case R.id.ll_zdy_date:
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot,
                        Gravity.BOTTOM, 0, 0);
                Utils.turnDark(CzcxListActivity.this, 0.5f);
                break;

            // Tapping the dim overlay closes the mode panel without changing the mode.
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
            case R.id.ll_syt:
                // Steps one day back from the date shown in the label. When DateUtils.compareDate
                // matches the new day against the max query date, a toast is shown and nothing
                // changes; otherwise the day fields, cursor and query range all move to that day.
                String rbbLTime = DateUtils.getBeforeDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), rbbLTime)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }

                rbbDate.setText(StringUtils.getText(rbbLTime));
                rbbSd = rbbLTime;
                rbbEd = rbbSd;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = rbbLTime;
                sd = rbbSd;
                ed = rbbEd;
                // Unlike the other reloads, this one keeps the current presenter.isLoadMore and
                // presenter.yes.
                presenter.getCzcx(sd, ed, czlx, presenter.yes);
                break;
            case R.id.ll_xyt:
                // Steps one day forward, refusing with a toast when compareDate matches the new
                // day against VariableClass.sceneEd.
                String rbbTime = DateUtils.getNextDay(rbbDate.getText().toString());
                if (DateUtils.compareDate(rbbTime, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }

                rbbDate.setText(StringUtils.getText(rbbTime));
                rbbSd = rbbTime;
                rbbEd = rbbSd;
                currentYear = DateUtils.getYear(rbbSd);
                currentMonth = DateUtils.getMonth(rbbSd);
                currentDay = rbbTime;
                sd = rbbSd;
                ed = rbbEd;
                presenter.getCzcx(sd, ed, czlx, presenter.yes);
                break;

            case R.id.ll_xyz:

                // Refuses to go beyond the current week of the current year. sd/ed take the next
                // week's range only once the step is allowed.
                if (this.currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString())
                        && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The next week's range comes from the cursor before it is advanced; the cursor
                // then moves on, rolling from the last week of the year (per getMaxWeeksOfYear) to
                // week 1 of the next year.
                zbbSd = DateUtils.getNextWeekSd(currentYear, this.currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, this.currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                if (this.currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear++;
                    this.currentWeek = 1;
                } else {
                    this.currentWeek++;
                }
                // Unlike initCurentDate, the label year comes from the cursor, not from the range
                // start.
                this.zbbDate.setText(currentYear + "." + getStrings(R.string.di) + this.currentWeek + getStrings(R.string.zhou));

                presenter.getCzcx(sd, ed, czlx, presenter.yes);
                break;
            case R.id.ll_syz:
                //已到最大查询日期时提示
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The previous week's start is clamped to the max query date so the range never
                // opens before it, while its end is left as computed.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, this.currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        zbbSd)) {
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }

                zbbEd = DateUtils.getBeforeWeekEd(currentYear, this.currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // Week 1 rolls back to the last week of the previous year, taken from
                // getMaxWeeksOfYear for that year after the decrement.
                if (this.currentWeek == 1) {
                    currentYear--;
                    this.currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    this.currentWeek--;
                }
                this.zbbDate.setText(currentYear + "." + getStrings(R.string.di) + this.currentWeek + getStrings(R.string.zhou));
                presenter.getCzcx(sd, ed, czlx, presenter.yes);
                break;
            case R.id.ll_syy:
                //已到最大查询日期时提示
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The previous month's start is clamped to the max query date, like the week case.
                ybbSd = DateUtils.getBeforeMonthSd(currentYear, this.currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate),
                        ybbSd)) {
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }

                ybbEd = DateUtils.getBeforeMonthEd(currentYear, this.currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                // January rolls back to December of the previous year; for example year Y month 1
                // becomes year Y-1 month 12, after the range was computed from year Y month 1.
                if (this.currentMonth == 1) {
                    currentYear--;
                    this.currentMonth = 12;
                } else {
                    this.currentMonth--;
                }
                this.ybbDate.setText(currentYear + "." + this.currentMonth + getStrings(R.string.yue));
                presenter.getCzcx(sd, ed, czlx, presenter.yes);


                break;
            case R.id.ll_xyy:
                // Refuses to go beyond the current month of the current year. sd/ed take the next
                // month's range only once the step is allowed.
                if (this.currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The next month's range comes from the cursor before it is advanced; December
                // then rolls to January of the next year.
                ybbSd = DateUtils.getNextMonthSd(currentYear, this.currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, this.currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (this.currentMonth == 12) {
                    currentYear++;
                    this.currentMonth = 1;
                } else {
                    this.currentMonth++;
                }
                this.ybbDate.setText(currentYear + "." + this.currentMonth + getStrings(R.string.yue));

                presenter.getCzcx(sd, ed, czlx, presenter.yes);

                break;
        }
    }
}
