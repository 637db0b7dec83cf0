/*
 * Shows item query results for a chosen store scope and date range as one of two lists, each with
 * a row of summed totals. The fields sd and ed hold the range that every query sends, clcpType
 * picks the list and cangku picks the scope. List switches, swipe refresh, store and date events
 * from EventBus, the step buttons, the report-type choice and the system date picker update these
 * fields and call presenter.cpcxList with them. The public bindCail and bindCaip take a result
 * list and fill the matching adapter and totals row. In one mode the range comes from
 * VariableClass.sceneSd and sceneEd; in the other, four report types are offered, and
 * initCurentDate resets their ranges from VariableClass.yyrq and NimApplication.getMaxQueryDate.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CpcxClListAdapter;
import com.sydanex.jtyh.adapter.CpcxCpListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.CpcxClItemBean;
import com.sydanex.jtyh.net.Entity.CpcxCpItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.CpcxListNewPresenter;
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

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//（新的商品查询页面）
public class CpcxNewListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * TYPE_CP and TYPE_CL are the values of clcpType and are passed straight to the presenter to
     * pick the list.
     */
    private static final int TYPE_CP = 0;
    private static final int TYPE_CL = 1;
    /**
     * TYPE_JR and TYPE_LS reuse 0 and 1 but only ever go into typeIsHistory, so they are never
     * compared with the list constants above.
     */
    private static final int TYPE_JR = 0;
    private static final int TYPE_LS = 1;
    @BindView(R.id.tv_actual_qbqy)
    TextView tvActualQbqy;
    @BindView(R.id.tv_quy_choose)
    TextView tvQuyChoose;
    @BindView(R.id.cpcx_top)
    CustomTopView cpcxTop;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.clcp)
    TextView clcp;
    @BindView(R.id.radio_cail)
    RadioButton radioCail;
    @BindView(R.id.radio_caip)
    RadioButton radioCaip;
    @BindView(R.id.group)
    RadioGroup group;
    /**
     * Starts on TYPE_CL, so the first query in initData asks for the list filled by bindCail; only
     * the group listener in initView changes it.
     */
    private int clcpType = TYPE_CL; //1-->菜类查询，0-->菜品查询
    @BindView(R.id.cail_recycle)
    EmptyRecyclerView cailRecycle;
    @BindView(R.id.caip_recycle)
    EmptyRecyclerView caipRecycle;
    @BindView(R.id.cpcx_srl)
    SwipeRefreshLayout cpcxSrl;
    /**
     * Created in initData; every listener set up in initView calls it, so those listeners depend
     * on initData having run before any user input arrives.
     */
    CpcxListNewPresenter presenter;
    /**
     * Store scope sent with each query; it stays empty until a TYPE_QYXZ event sets it from
     * objValue.
     */
    public String cangku = "";
    CpcxClListAdapter cpcxClListAdapter;
    CpcxCpListAdapter cpcxCpListAdapter;
    @BindView(R.id.cail_empty_view)
    TextView cailEmptyView;
    @BindView(R.id.caip_empty_view)
    TextView caipEmptyView;

    /**
     * Scratch accumulators shared by bindCail and bindCaip, which add every item into them and
     * reset them to 0 afterwards; they hold no value between calls.
     */
    int zshj = 0;
    int tdhj = 0;
    int ddhj = 0;
    int mdhj = 0;
    int hj = 0;


    /**
     * Starts the page with a bare Intent and no extras, so all of its starting state comes from
     * VariableClass and NimApplication.
     */
    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, CpcxNewListActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.ll_bmgr_root)
    LinearLayout llBmgrRoot;
    @BindView(R.id.jinr)
    RadioButton jinr;
    @BindView(R.id.lis)
    RadioButton lis;
    @BindView(R.id.jrls_group)
    CustomRadioGroup jrlsGroup;
    /**
     * Tracks whether jrlsGroup is open so the title click in onClick can toggle it; the group's
     * own listener clears it when an option is picked.
     */
    boolean isJrlsShow;

    @BindView(R.id.ll_zdy_date)
    LinearLayout llZdyDate;
    @BindView(R.id.frame_dark)
    FrameLayout frameDark;
    CustomDatePickerZdyPopWindow customDatePickerPopWindow;
    CustomDatePickerRyzPopWindow customDatePickerRyzPopWindow;
    @BindView(R.id.ll_sae)
    LinearLayout llSae;
    @BindView(R.id.ll_rbb)
    LinearLayout llRbb;
    @BindView(R.id.ll_ybb)
    LinearLayout llYbb;
    @BindView(R.id.ll_zbb)
    LinearLayout llZbb;
    @BindView(R.id.dark_button)
    Button darkButton;
    @BindView(R.id.ll_bb_choose)
    LinearLayout llBbChoose;
    @BindView(R.id.tv_bb_choose)
    TextView tvBbChoose;

    @BindView(R.id.start_data)
    AutoScaleTextView startData;
    @BindView(R.id.end_data)
    AutoScaleTextView endData;

    /**
     * One start and end pair per report type. Each pair is reset by initCurentDate and changed by
     * the EventBus date events or the step buttons, and the active pair is copied into sd and ed.
     */
    String rbbSd;
    String rbbEd;
    String zdySd;
    String zdyEd;
    String ybbSd;
    String ybbEd;
    String zbbSd;
    String zbbEd;
    /**
     * Range used by every query. Each path that picks or steps a range writes the pair here,
     * either before or right after calling the presenter.
     */
    public String sd;
    public String ed;
    /**
     * Position of the current day, week, month and year. The step buttons move from these values
     * and showRyzDatePop hands them to the picker popup, so they must stay in step with the pair
     * they describe.
     */
    String currentDay;
    int currentWeek;
    int currentMonth;
    int currentYear;
    /**
     * Tracks whether bbRadioGroup and the dim overlay frameDark are open; onClick sets it, and it
     * is cleared when a report type is picked or dark_button is pressed.
     */
    boolean isBbGroupShow;
    @BindView(R.id.bb_radio_group)
    CustomRadioGroup bbRadioGroup;
    @BindView(R.id.zdy_radio)
    RadioButton zdyRadio;
    @BindView(R.id.rbb_radio)
    RadioButton rbbRadio;
    @BindView(R.id.ybb_radio)
    RadioButton ybbRadio;
    @BindView(R.id.zbb_radio)
    RadioButton zbbRadio;
    @BindView(R.id.zdy_check)
    ImageView zdyCheck;
    @BindView(R.id.rbb_check)
    ImageView rbbCheck;
    @BindView(R.id.ybb_check)
    ImageView ybbCheck;
    @BindView(R.id.zbb_check)
    ImageView zbbCheck;
    @BindView(R.id.jinr_check)
    ImageView jinrCheck;
    @BindView(R.id.lis_check)
    ImageView lisCheck;

    @BindView(R.id.tv_date_start)
    TextView tvDateStart;
    @BindView(R.id.tv_date_end)
    TextView tvDateEnd;
    @BindView(R.id.rbb_date)
    TextView rbbDate;
    @BindView(R.id.zbb_date)
    TextView zbbDate;
    @BindView(R.id.ybb_date)
    TextView ybbDate;

    @BindView(R.id.cl_zs)
    AutoScaleTextView clZs;
    @BindView(R.id.cl_td)
    AutoScaleTextView clTd;
    @BindView(R.id.cl_dd)
    AutoScaleTextView clDd;
    @BindView(R.id.cl_md)
    AutoScaleTextView clMd;
    @BindView(R.id.cl_hj)
    AutoScaleTextView clHj;
    @BindView(R.id.cp_zs)
    AutoScaleTextView cpZs;
    @BindView(R.id.cp_td)
    AutoScaleTextView cpTd;
    @BindView(R.id.cp_dd)
    AutoScaleTextView cpDd;
    @BindView(R.id.cp_md)
    AutoScaleTextView cpMd;
    @BindView(R.id.cp_hj)
    AutoScaleTextView cpHj;
    @BindView(R.id.ll_cl_hj)
    LinearLayout llClHj;
    @BindView(R.id.ll_cp_hj)
    LinearLayout llCpHj;
    @BindView(R.id.ll_date)
    LinearLayout llDate;

    @BindView(R.id.ll_cail)
    LinearLayout llCail;
    @BindView(R.id.ll_caip)
    LinearLayout llCaip;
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

    /**
     * Starts at TYPE_JR, so initData takes its first range from VariableClass.sceneSd and sceneEd.
     */
    private int typeIsHistory = TYPE_JR;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpcx_new_activity_layout);
        // Binding has to come before initView and initData, because both touch the bound views
        // straight away.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; while registered, onMessageEvent receives
        // the store and date choices.
        EventBus.getDefault().register(this);
        // initView only attaches listeners, and the presenter they call is created in initData, so
        // initData must follow it.
        initView();
        initTopView(getStrings(R.string.jrhz));
        initData();
    }

    /**
     * initDateView runs first so the report-type panel listeners are attached along with the list
     * switch, refresh and mode listeners below.
     */
    private void initView() {
        initDateView();
        tvActualQbqy.setOnClickListener(this);

        startData.setOnClickListener(this);
        endData.setOnClickListener(this);

        cpcxTop.setIvDsjVisible();

        // Switching the list kind shows one list and its totals row, hides the other, relabels
        // clcp and then re-queries with the same store and range; the hidden list keeps its last
        // content in its adapter.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_cail:
                        clcpType = TYPE_CL;
                        llCail.setVisibility(View.VISIBLE);
                        llCaip.setVisibility(View.GONE);
                        clcp.setText(getStrings(R.string.cail));
                        llCpHj.setVisibility(View.GONE);
                        llClHj.setVisibility(View.VISIBLE);
                        break;
                    case R.id.radio_caip:
                        clcpType = TYPE_CP;
                        llCail.setVisibility(View.GONE);
                        llCaip.setVisibility(View.VISIBLE);
                        clcp.setText(getStrings(R.string.caip));
                        llCpHj.setVisibility(View.VISIBLE);
                        llClHj.setVisibility(View.GONE);
                        break;
                }
                // Runs after either case, so a checked id outside the two cases still triggers a
                // query with the unchanged clcpType.
                presenter.cpcxList(clcpType, cangku, sd, ed);
            }
        });
        cpcxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65)); // 设置进度条颜色
        // Pull-to-refresh repeats the last query unchanged; setRefresh lets the caller stop the
        // spinner.
        cpcxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.cpcxList(clcpType, cangku, sd, ed);
            }
        });
        // The spinner ends 24 dp from the top, converted to pixels for this screen's density.
        cpcxSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        // Picking either option closes the group first, then sets typeIsHistory and rebuilds the
        // range.
        jrlsGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {

                isJrlsShow = false;
                jrlsGroup.setVisibility(View.GONE);

                switch (checkedId) {
                    case R.id.jinr:
                        typeIsHistory = TYPE_JR;
                        break;
                    case R.id.lis:
                        typeIsHistory = TYPE_LS;
                        break;
                }

                // TYPE_LS discards any stepped or picked range, because initCurentDate resets sd,
                // ed and every report pair to their defaults.
                if (typeIsHistory == TYPE_JR) {
                    sd = VariableClass.sceneSd;
                    ed = VariableClass.sceneEd;

                    llDate.setVisibility(View.GONE);
                    jinrCheck.setVisibility(View.VISIBLE);
                    lisCheck.setVisibility(View.GONE);
                    initTopView(getStrings(R.string.jrhz));
                } else {
                    initCurentDate();

                    llDate.setVisibility(View.VISIBLE);
                    jinrCheck.setVisibility(View.GONE);
                    lisCheck.setVisibility(View.VISIBLE);
                    initTopView(getStrings(R.string.lshz));
                }

                // Both date views show the new range before the query, whichever mode was chosen.
                startData.setText(sd);
                endData.setText(ed);

                presenter.cpcxList(clcpType, cangku, sd, ed);
            }
        });


    }

    /**
     * Builds the first range the same way the mode listener does, sends the first query, then
     * creates the adapters and popups. Because bindCail and bindCaip use the adapters, results
     * must not reach them before the adapters below are set.
     */
    private void initData() {
        if (typeIsHistory == TYPE_JR) {
            sd = VariableClass.sceneSd;
            ed = VariableClass.sceneEd;
        } else {
            initCurentDate();
        }
        startData.setText(sd);
        endData.setText(ed);


        presenter = new CpcxListNewPresenter(this);
        presenter.cpcxList(clcpType, cangku, sd, ed);

        // Both adapters start with null lists; results replace them through setList in the bind
        // methods.
        cpcxClListAdapter = new CpcxClListAdapter(null, this, CpcxClListAdapter.TYPE_NEW);
        cailRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        cailRecycle.setEmptyView(cailEmptyView);
        cailRecycle.setAdapter(cpcxClListAdapter);

        cpcxCpListAdapter = new CpcxCpListAdapter(null, this);
        caipRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        caipRecycle.setEmptyView(caipEmptyView);
        caipRecycle.setAdapter(cpcxCpListAdapter);


        customDatePickerPopWindow = new CustomDatePickerZdyPopWindow(this);
        // Both popups dim the window to 0.5 when opened. These dismiss listeners restore full
        // brightness however the popup closes, including the outside touches enabled below.
        customDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CpcxNewListActivity.this, 1f);
            }
        });

        customDatePickerRyzPopWindow = new CustomDatePickerRyzPopWindow(this);
        customDatePickerRyzPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(CpcxNewListActivity.this, 1f);
            }
        });

        customDatePickerPopWindow.setOutsideTouchable(true);
        customDatePickerRyzPopWindow.setOutsideTouchable(true);
    }

    /**
     * Public so the side that runs the query can end the swipe spinner.
     */
    public void setRefresh(boolean isRefreshing) {
        cpcxSrl.setRefreshing(isRefreshing);
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so views are touched directly. Each date
     * case stores its own pair, updates its label and sd and ed, and queries; none of them changes
     * the report-type selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eBValue) {
        switch (eBValue.type) {
            case EventBusValue.TYPE_QYXZ://集团选择仓库
                // objValue becomes the store value for queries and objValue2 the shown label; both
                // pass through String.valueOf, so a null payload becomes the text null.
                cangku = String.valueOf(eBValue.objValue);
                tvActualQbqy.setText(StringUtils.getText(String.valueOf(eBValue.objValue2)));
                presenter.cpcxList(clcpType, StringUtils.getText(cangku), sd, ed);
                break;
            case EventBusValue.TYPE_RQXZ_ZDY:
                zdySd = String.valueOf(eBValue.objValue);
                zdyEd = String.valueOf(eBValue.objValue2);

                tvDateStart.setText(zdySd);
                tvDateEnd.setText(zdyEd);

                // The query uses zdySd and zdyEd directly, so assigning sd and ed afterwards does
                // not change what is sent.
                presenter.cpcxList(clcpType, cangku, zdySd, zdyEd);
                sd = zdySd;
                ed = zdyEd;
                break;
            case EventBusValue.TYPE_RQXZ_R:
                // A day choice carries one date, so the end equals the start. Year and month are
                // derived from it, but currentWeek is left as it was.
                rbbSd = String.valueOf(eBValue.objValue);
                rbbEd = rbbSd;
                rbbDate.setText(rbbSd);

                currentDay = rbbSd;
                currentYear = DateUtils.getYear(currentDay);
                currentMonth = DateUtils.getMonth(currentDay);

                presenter.cpcxList(clcpType, cangku, rbbSd, rbbEd);
                sd = rbbSd;
                ed = rbbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Y:
                ybbSd = String.valueOf(eBValue.objValue);
                ybbEd = String.valueOf(eBValue.objValue2);
                // The label is the first four characters of the start plus the month in objValue4,
                // so objValue must be at least four characters long. objValue3 to objValue5 must
                // be Integers, or the casts throw ClassCastException.
                ybbDate.setText(String.valueOf(eBValue.objValue).substring(0, 4) + "." + eBValue.objValue4 + getStrings(R.string.yue));
                currentWeek = (Integer) eBValue.objValue3;
                currentMonth = (Integer) eBValue.objValue4;
                currentYear = (Integer) eBValue.objValue5;
                presenter.cpcxList(clcpType, cangku, ybbSd, ybbEd);
                sd = ybbSd;
                ed = ybbEd;
                break;
            case EventBusValue.TYPE_RQXZ_Z:
                // Unlike the other cases, sd and ed are set before the query; either order sends
                // the same zbb pair.
                zbbSd = String.valueOf(eBValue.objValue);
                zbbEd = String.valueOf(eBValue.objValue2);
                sd = zbbSd;
                ed = zbbEd;
                zbbDate.setText(String.valueOf(eBValue.objValue).substring(0, 4) + "." + getStrings(R.string.di) + eBValue.objValue3 + getStrings(R.string.zhou));
                currentWeek = (Integer) eBValue.objValue3;
                currentMonth = (Integer) eBValue.objValue4;
                currentYear = (Integer) eBValue.objValue5;
                presenter.cpcxList(clcpType, cangku, zbbSd, zbbEd);
                break;
        }
    }


    /**
     * Called from onCreate and on each mode change to rebuild the top bar around the given title.
     */
    private void initTopView(String processName) {

        CustomTopBean customTopBean = new CustomTopBean(processName, this);
        cpcxTop.initData(customTopBean);
        cpcxTop.notifyDataSetChanged();
        cpcxTop.hideHomePic();
    }

    /**
     * Registers this activity as the click handler for the dim button, the six step buttons, the
     * three date labels and the two panel triggers; onClick tells them apart by id.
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


        // Foreground alpha runs from 0 to 255, so 127 dims to about half. The step is skipped when
        // the layout gives frameDark no foreground.
        if (frameDark.getForeground() != null) {
            frameDark.getForeground().setAlpha(127);  //透明度
        }

        bbRadioGroup.setOnCheckedChangeListener(new CustomRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CustomRadioGroup group, int checkedId) {

                // Clears every check mark and date panel so that only the chosen one is shown
                // below.
                allCheckCancle();

                switch (checkedId) {
                    case R.id.zdy_radio:
                        // Each case first resets all pairs through initCurentDate, so a report
                        // type always opens on its default range, not the one last stepped to.
                        initCurentDate();

                        tvBbChoose.setText(getStrings(R.string.zdy));
                        zdyCheck.setVisibility(View.VISIBLE);
                        llZdyDate.setVisibility(View.VISIBLE);

                        // initCurentDate has just copied the rbb default into zdySd and zdyEd, so
                        // this queries the default day.
                        sd = zdySd;
                        ed = zdyEd;
                        presenter.cpcxList(clcpType, cangku, zdySd, zdyEd);
                        break;
                    case R.id.rbb_radio:
                        initCurentDate();

                        tvBbChoose.setText(getStrings(R.string.rbb));
                        rbbCheck.setVisibility(View.VISIBLE);
                        llRbb.setVisibility(View.VISIBLE);

                        sd = rbbSd;
                        ed = rbbEd;
                        presenter.cpcxList(clcpType, cangku, rbbSd, rbbEd);
                        break;
                    case R.id.ybb_radio:
                        initCurentDate();

                        tvBbChoose.setText(getStrings(R.string.ybb));
                        ybbCheck.setVisibility(View.VISIBLE);
                        llYbb.setVisibility(View.VISIBLE);

                        sd = ybbSd;
                        ed = ybbEd;
                        presenter.cpcxList(clcpType, cangku, ybbSd, ybbEd);
                        break;
                    case R.id.zbb_radio:
                        initCurentDate();

                        tvBbChoose.setText(getStrings(R.string.zbb));
                        zbbCheck.setVisibility(View.VISIBLE);
                        llZbb.setVisibility(View.VISIBLE);

                        sd = zbbSd;
                        ed = zbbEd;
                        presenter.cpcxList(clcpType, cangku, zbbSd, zbbEd);
                        break;
                }

                // Closing the list and the overlay here keeps isBbGroupShow in step with what is
                // on screen.
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                bbRadioGroup.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Public helper that hides all four check marks and all four date panels; callers then show
     * the chosen ones.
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
     * Resets sd, ed and every report pair from VariableClass.newDatePickerDeafaultDate and
     * VariableClass.yyrq, then refreshes the date labels. The year, month and week counters are
     * taken from yyrq.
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

        // Week and month bounds are built from the year, week and month of yyrq and then clamped
        // below.
        zbbSd = DatetimeHelper.getFirstDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        zbbEd = DatetimeHelper.getLastDayOfWeek(DateUtils.getYearHengG(VariableClass.yyrq), DatetimeHelper.getWeekOfYear(VariableClass.yyrq));
        ybbSd = DatetimeHelper.getFirstDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));
        ybbEd = DatetimeHelper.getLastDayOfMonth(DateUtils.getYearHengG(VariableClass.yyrq), DateUtils.getMonthHengG(VariableClass.yyrq));


        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), zbbSd)) {//如果本周的开始时间小于最大日期，则将本周的开始日期改为最大可查询时间
            zbbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        // The week range is clamped on both sides: its start is pulled up to the earliest
        // queryable date and its end is pulled back to yyrq, so a week that straddles either limit
        // is queried only in part. The month range is clamped the same way below.
        if (DateUtils.compareDate(zbbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {//如果本周的结束时间大于系统日期，则将本周的结束日期改为系统日期
            zbbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }


        if (DateUtils.compareDate(DateUtils.convertToPoint(NimApplication.getMaxQueryDate()), ybbSd)) {//如果本月的开始时间小于最大日期，则将本月的开始日期改为最大可查询时间
            ybbSd = DateUtils.convertToPoint(NimApplication.getMaxQueryDate());
        }
        if (DateUtils.compareDate(ybbEd, DateUtils.convertToPoint(VariableClass.yyrq))) {//如果本月的结束时间大于系统日期，则将本月的结束日期改为系统日期
            ybbEd = DateUtils.convertToPoint(VariableClass.yyrq);
        }

        // Each label takes the first four characters of its start, after clamping, as the year;
        // currentMonth and currentWeek supply the rest.
        rbbDate.setText(rbbSd);
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));
        zbbDate.setText(String.valueOf(zbbSd).substring(0, 4) + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));
        ybbDate.setText(String.valueOf(ybbSd).substring(0, 4) + "." + currentMonth + getStrings(R.string.yue));

        // The zdy pair starts as the single default day taken from the rbb pair.
        zdySd = rbbSd;
        zdyEd = rbbEd;
        tvDateStart.setText(zdySd);
        tvDateEnd.setText(rbbSd);
    }

    /**
     * Opens the shared popup at the bottom of llRoot at the given position and dims the window to
     * 0.5; the dismiss listener set in initData restores it. The parameters shadow the fields with
     * the same names.
     */
    public void showRyzDatePop(int bbType, int currentYear, int currentMonth, int currentWeek, String currentDay) {// bbType: rbb(日) 0, zbb(周) 1, ybb(月) 2

        customDatePickerRyzPopWindow.setCurrentTime(currentYear, currentMonth, currentWeek, currentDay);
        customDatePickerRyzPopWindow.setBbTy(bbType, 0);

        customDatePickerRyzPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        customDatePickerRyzPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Opens the system date picker on the start or the end of the current range. textView receives
     * the picked date, and the listener then re-reads both ends and queries.
     */
    public void showTimePicker(final TextView textView, boolean isStartTime) {
        int year = 0;
        int month = 0;
        int day = 0;
        // Report type switches, steps and the other pickers change only sd and ed, so both date
        // views are first brought to the range now shown.
        startData.setText(sd);
        endData.setText(ed);
        if (isStartTime) {
            // A value shorter than ten characters cannot be parsed by position, so no dialog
            // opens.
            if (sd.length() < 10) {
                return;
            }

            year = Integer.valueOf(sd.substring(0, 4));
            // The year comes from the first four characters, and month and day from fixed offsets
            // at the end. For a ten-character value, the month is characters 5 to 6 and the day 8
            // to 9, counting from zero; non-digits there make Integer.valueOf throw
            // NumberFormatException.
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
        DatePickerDialog dialog = new DatePickerDialog(this,
                DatePickerDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        String mon;
                        String dat;
                        // The picker reports months from 0, so 1 is added. Month and day are
                        // zero-padded, so month index 2 becomes 03 and day 7 becomes 07, which
                        // keeps the ten-character form that the length check and offsets above
                        // rely on.
                        monthOfYear = monthOfYear + 1;
                        if (monthOfYear < 10) {
                            mon = "0" + monthOfYear;
                        } else {
                            mon = String.valueOf(monthOfYear);
                        }

                        if (dayOfMonth < 10) {
                            dat = "0" + dayOfMonth;
                        } else {
                            dat = String.valueOf(dayOfMonth);
                        }

                        textView.setText(year + "." + mon + "." + dat);

                        // Both ends are read back from the two text views, not just the one that
                        // changed, so the untouched end keeps the range shown when the picker
                        // opened. The pair is also stored in VariableClass.historySd/historyEd.
                        sd = startData.getText().toString();
                        ed = endData.getText().toString();

                        VariableClass.historySd = sd;
                        VariableClass.historyEd = ed;
                        presenter.cpcxList(clcpType, cangku, sd, ed);
                    }

                }, year, month - 1, day);

        // Applies the DateUtils limits to the picker before it is shown.
        DateUtils.DatePickerSetMaxAndMin(dialog);

        dialog.show();
    }

    /**
     * Replaces the list, sums the five counts of every item into the scratch fields and shows them
     * in the cl totals row; an empty list shows 0 in each.
     */
    public void bindCail(List<CpcxClItemBean> list) {
        cpcxClListAdapter.setList(list);
        cpcxClListAdapter.notifyDataSetChanged();

        for (CpcxClItemBean bean1 : list) {
            zshj += bean1.get赠送数();
            tdhj += bean1.get退单数();
            ddhj += bean1.get点单数();
            mdhj += bean1.get买单数();
            hj += bean1.get合计();
        }

        clZs.setText(String.valueOf(zshj));
        clDd.setText(String.valueOf(ddhj));
        clMd.setText(String.valueOf(mdhj));
        clTd.setText(String.valueOf(tdhj));
        clHj.setText(String.valueOf(hj));

        // Reset so that the next call, from either bind method, starts from zero.
        zshj = 0;
        tdhj = 0;
        ddhj = 0;
        mdhj = 0;
        hj = 0;
    }

    /**
     * Works like bindCail for the other list but writes to the cp totals row; the two share the
     * scratch fields, so each resets them at the end.
     */
    public void bindCaip(List<CpcxCpItemBean> list) {
        cpcxCpListAdapter.setList(list);
        cpcxCpListAdapter.notifyDataSetChanged();

        for (CpcxCpItemBean bean1 : list) {
            zshj += bean1.get赠送数();
            tdhj += bean1.get退单数();
            ddhj += bean1.get点单数();
            mdhj += bean1.get买单数();
            hj += bean1.get合计();
        }

        cpZs.setText(String.valueOf(zshj));
        cpDd.setText(String.valueOf(ddhj));
        cpMd.setText(String.valueOf(mdhj));
        cpTd.setText(String.valueOf(tdhj));
        cpHj.setText(String.valueOf(hj));

        zshj = 0;
        tdhj = 0;
        ddhj = 0;
        mdhj = 0;
        hj = 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity stops receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Single handler for every view registered in initView and initDateView. A step button moves
     * the day, week or month range and re-queries; when the limit is reached it shows a toast and
     * returns without querying.
     */
    @Override
    public void onClick(View v) {
        // Read once per click and used as the limit for the backward steps.
        String maxQueryDate = NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;


            case R.id.tv_actual_qbqy:
                QyChooseActivity.jumpToCurrentPage(CpcxNewListActivity.this);
                break;


            case R.id.ll_syt:
                // The previous day is taken from the label text, not from rbbSd, so the label must
                // hold a date that DateUtils can parse. When compareDate reports the limit past
                // that day, only the toast is shown.
                String lastDay = DateUtils.getBeforeDay(rbbDate.getText().toString());//若是小于最大的可查询时间也只能查到最大的可查询日期
                if (DateUtils.compareDate(DateUtils.convertToPoint(maxQueryDate), lastDay)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(lastDay));

                rbbSd = lastDay;
                rbbEd = lastDay;

                sd = rbbSd;
                ed = rbbEd;

                // Year and month follow the new day, so the week and month steps and the popup
                // start from it; currentWeek is not updated here.
                currentYear = DateUtils.getYear(lastDay);
                currentMonth = DateUtils.getMonth(lastDay);
                currentDay = lastDay;
                presenter.cpcxList(clcpType, cangku, rbbSd, rbbEd);
                break;
            case R.id.ll_syz:
                // First checks the shown week's start against the limit, then computes the earlier
                // week and raises its start to the limit, so the earliest week can be partial.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The earlier week is computed from currentYear and currentWeek before they are
                // stepped below, so these calls depend on that order.
                zbbSd = DateUtils.getBeforeWeekSd(currentYear, currentWeek);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), zbbSd)) {//如果本周的开始时间小于最大日期，则将本周的开始日期改为最大可查询时间
                    zbbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                zbbEd = DateUtils.getBeforeWeekEd(currentYear, currentWeek);

                sd = zbbSd;
                ed = zbbEd;
                // Week 1 steps back to the previous year's last week, as given by
                // DatetimeHelper.getMaxWeeksOfYear; any other week number drops by one.
                if (currentWeek == 1) {
                    currentYear -= 1;
                    currentWeek = DatetimeHelper.getMaxWeeksOfYear(currentYear);
                } else {
                    currentWeek -= 1;
                }
                // The label is rebuilt from the counters rather than from zbbSd, so it shows the
                // stepped week even when the start was clamped.
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

                presenter.cpcxList(clcpType, cangku, zbbSd, zbbEd);
                break;
            case R.id.ll_syy:
                // Follows the same pattern as the week step: check the limit, compute the earlier
                // month from the counters before stepping, clamp its start, then step.
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {
                    Toast.makeText(this, getStrings(R.string.yjszdkcts), Toast.LENGTH_SHORT).show();
                    return;
                }

                ybbSd = DateUtils.getBeforeMonthSd(currentYear, currentMonth);
                if (DateUtils.compareDate2(DateUtils.convertToPoint(maxQueryDate), ybbSd)) {//如果本月的开始时间小于最大日期，则将本月的开始日期改为最大可查询时间
                    ybbSd = DateUtils.convertToPoint(maxQueryDate);
                }
                ybbEd = DateUtils.getBeforeMonthEd(currentYear, currentMonth);

                sd = ybbSd;
                ed = ybbEd;

                // Month 1 wraps to month 12 of the previous year, so year Y month 1 becomes year
                // Y-1 month 12.
                if (currentMonth == 1) {
                    currentYear = currentYear - 1;
                    currentMonth = 12;
                } else {
                    currentMonth = currentMonth - 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));
                presenter.cpcxList(clcpType, cangku, ybbSd, ybbEd);
                break;

            case R.id.ll_xyt:
                String nextDay = DateUtils.getNextDay(rbbDate.getText().toString());
                // The forward day step stops at VariableClass.sceneEd, not at yyrq.
                if (DateUtils.compareDate(nextDay, VariableClass.sceneEd)) {
                    Toast.makeText(this, getStrings(R.string.yjszhyt), Toast.LENGTH_SHORT).show();
                    return;
                }
                rbbDate.setText(StringUtils.getText(nextDay));

                rbbSd = nextDay;
                rbbEd = nextDay;

                sd = rbbSd;
                ed = rbbEd;

                currentYear = DateUtils.getYear(nextDay);
                currentMonth = DateUtils.getMonth(nextDay);
                currentDay = nextDay;
                presenter.cpcxList(clcpType, cangku, rbbSd, rbbEd);
                break;
            case R.id.ll_xyz:


                // The forward week step is blocked once currentWeek reaches today's week in the
                // current year; in an earlier year the step goes ahead.
                if (currentWeek >= DatetimeHelper.getWeekOfYear(DateUtils.getCurrentDateString()) && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyz), Toast.LENGTH_SHORT).show();
                    return;
                }
                zbbSd = DateUtils.getNextWeekSd(currentYear, currentWeek);
                zbbEd = DateUtils.getNextWeekEd(currentYear, currentWeek);
                sd = zbbSd;
                ed = zbbEd;
                // The last week of currentYear wraps to week 1 of the next year.
                if (currentWeek == DatetimeHelper.getMaxWeeksOfYear(currentYear)) {
                    currentYear += 1;
                    currentWeek = 1;
                } else {
                    currentWeek += 1;
                }
                zbbDate.setText(currentYear + "." + getStrings(R.string.di) + currentWeek + getStrings(R.string.zhou));

                presenter.cpcxList(clcpType, cangku, zbbSd, zbbEd);
                break;
            case R.id.ll_xyy:

                // The forward month step is blocked at the current month of the current year;
                // further down, month 12 wraps to month 1 of the next year.
                if (currentMonth >= DateUtils.getCurrentMonth() && currentYear == DateUtils.getCurrentYear()) {
                    Toast.makeText(this, getStrings(R.string.yjszhyy), Toast.LENGTH_SHORT).show();
                    return;
                }
                ybbSd = DateUtils.getNextMonthSd(currentYear, currentMonth);
                ybbEd = DateUtils.getNextMonthEd(currentYear, currentMonth);
                sd = ybbSd;
                ed = ybbEd;
                if (currentMonth == 12) {
                    currentYear += 1;
                    currentMonth = 1;
                } else {
                    currentMonth += 1;
                }
                ybbDate.setText(currentYear + "." + currentMonth + getStrings(R.string.yue));

                presenter.cpcxList(clcpType, cangku, ybbSd, ybbEd);
                break;


            case R.id.ll_title:
                // Toggles the mode list; picking an option in it also closes it through its
                // listener.
                if (isJrlsShow) {//已经展开
                    isJrlsShow = false;
                    jrlsGroup.setVisibility(View.GONE);
                } else {
                    isJrlsShow = true;
                    jrlsGroup.setVisibility(View.VISIBLE);
                }
                break;


            // Toggles the report-type list together with the dim overlay, keeping isBbGroupShow in
            // step.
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
                // Opens on the current zdy pair and dims the window until the dismiss listener
                // restores it.
                customDatePickerPopWindow.setCurrentTime(zdySd, zdyEd);
                customDatePickerPopWindow.initPop(0);
                customDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
                customDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
                Utils.turnDark(this, 0.5f);
                break;
            case R.id.rbb_date:
                // All three labels open the same popup; only the type constant differs, and the
                // shared counters give its starting position.
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_DAY, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.zbb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_WEEK, currentYear, currentMonth, currentWeek, currentDay);
                break;
            case R.id.ybb_date:
                showRyzDatePop(CustomDatePickerRyzPopWindow.TYPE_MONTH, currentYear, currentMonth, currentWeek, currentDay);
                break;
            // Closes the list and the overlay without changing the report type.
            case R.id.dark_button:
                bbRadioGroup.setVisibility(View.GONE);
                isBbGroupShow = false;
                frameDark.setVisibility(View.GONE);
                break;
            // Both date views open the system picker on their own end of the current range.
            case R.id.start_data:
                showTimePicker(startData, true);
                break;
            case R.id.end_data:
                showTimePicker(endData, false);
                break;
        }
    }
}
