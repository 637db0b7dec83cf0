/*
 * Collects a leave request: type, reason, start and end times with the hours between them, plus
 * the approvers and copied people for that range. Picker results arrive as EventBus events, so the
 * activity registers in onCreate and unregisters in onDestroy. onMessageEvent keeps the start
 * strictly before the end, recomputes the hours and asks LeaveRequestPresenter for the people
 * again whenever a time changes. bindSpr fills the two people grids and bindQjlx builds the type
 * picker. On submit the form becomes a one-element JSON array and the people a JSON list, and both
 * are sent with createApprove.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.CgsqSprAdapter;
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.QjspEventContentBean;
import com.sydanex.jtyh.net.Entity.SprBean;
import com.sydanex.jtyh.presenter.workbench.LeaveRequestPresenter;
import com.sydanex.jtyh.selfUi.CustomLeaveApplyDatePickerPopWindow;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.SingleChoiceWheelPopWindow;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeaveRequestActivity extends BaseActivity
        implements View.OnClickListener {


    @BindView(R.id.qjsq_top)
    CustomTopView qjsqTop;
    @BindView(R.id.tv_qjlx)
    TextView tvQjlx;
    @BindView(R.id.tv_sqsy)
    EditText tvSqsy;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
    @BindView(R.id.tv_jssj)
    TextView tvJssj;
    @BindView(R.id.tv_shic)
    TextView tvShic;
    @BindView(R.id.ll_cgmx_parent)
    LinearLayout llCgmxParent;
    @BindView(R.id.fuj_recycle)
    RecyclerView fujRecycle;
    @BindView(R.id.gl_spr)
    GridLayout glSpr;
    @BindView(R.id.spr_recycle)
    RecyclerView sprRecycle;
    @BindView(R.id.gl_csr)
    GridLayout glCsr;
    @BindView(R.id.csr_recycle)
    RecyclerView csrRecycle;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.submit)
    Button submit;

    SingleChoiceWheelPopWindow popWindow;
    LeaveRequestPresenter presenter;
    CustomLeaveApplyDatePickerPopWindow leaveApplyDatePickerPopWindow;

    CgsqSprAdapter sprAdapter;
    CgsqSprAdapter csrAdapter;
    /**
     * Approvers (类型 0) and copied people (类型 1). bindSpr refills them and submit reads them,
     * sending the approvers first.
     */
    List<SprBean> sprList = new ArrayList<>();
    List<SprBean> csrList = new ArrayList<>();

    /**
     * Raw time values, which are compared, used to count hours and sent on submit; tvKssj and
     * tvJssj only show formatted text. initData gives both times non-empty defaults.
     */
    String startTime = "";
    String endTime = "";
    String shic = "";

    /**
     * Opens the form with no extras; everything it shows comes from the current time and from what
     * the presenter returns.
     */
    public static void jumptoCurrentPage(Context context) {
        Intent intent = new Intent(context, LeaveRequestActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_request_layout);
        ButterKnife.bind(this);
        // Registration has to happen before any picker can post, and it is paired with the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();
    }

    private void initView() {
        submit.setOnClickListener(this);
        tvQjlx.setOnClickListener(this);
        tvKssj.setOnClickListener(this);
        tvJssj.setOnClickListener(this);

        // Both people grids show four entries per row.
        sprRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        csrRecycle.setLayoutManager(new GridLayoutManager(this, 4));

        leaveApplyDatePickerPopWindow = new CustomLeaveApplyDatePickerPopWindow(this);
        // Each popup dims the window to 0.5 when shown, and dismissing it restores full brightness
        // of 1.0.
        leaveApplyDatePickerPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(LeaveRequestActivity.this, 1.0f);
            }
        });
        leaveApplyDatePickerPopWindow.setOutsideTouchable(true);
    }

    private void initData() {
        // The default range runs from now to the same hour the next day, which matches the hours
        // field starting at 24. The people for that range are requested at once.
        startTime = DateUtils.getCurrentTimeHour();
        endTime = DateUtils.getNextDayTime(DateUtils.getCurrentTimeHour());
        presenter = new LeaveRequestPresenter(this);
        presenter.getPushLeaders(startTime, endTime);
        presenter.getBusinessType();
        csrAdapter = new CgsqSprAdapter(this, true);
        sprAdapter = new CgsqSprAdapter(this, false);
        csrRecycle.setAdapter(csrAdapter);
        sprRecycle.setAdapter(sprAdapter);

        // The start text joins the date, weekday and current hour. The end text keeps the same
        // hour, and its weekday comes from a time 86,400,000 ms (24 × 60 × 60 × 1000) later.
        String dateString = DateUtils.getChineseDateString(DateUtils.getCurrentDateString()
        ) + " " + DateUtils.getWeekOfDate2(new Date()) + " " + DateUtils.getCurrentHourString();
        // the end date is the next day, so its weekday is taken from the next day as well
        String dateString2 = DateUtils.getChineseDateString(DateUtils.getNextDayTime(
                DateUtils.getCurrentDateString(), DateUtils.DATE_TO_STRING_NYR_PATTERN)) + " " + DateUtils.getWeekOfDate2(new Date(System.currentTimeMillis() + 24L * 60 * 60 * 1000)) + " " + DateUtils.getCurrentHourString();
        tvKssj.setText(dateString);
        tvJssj.setText(dateString2);
        tvShic.setText(String.valueOf(24));
    }

    private List<String> creatQjlxData() {
        List<String> stringList = new ArrayList<>();
        stringList.add(getStrings(R.string.shij));
        stringList.add(getStrings(R.string.bingj));
        stringList.add(getStrings(R.string.nianj));
        stringList.add(getStrings(R.string.tiaox));
        stringList.add(getStrings(R.string.hunj));
        stringList.add(getStrings(R.string.jiap));
        stringList.add(getStrings(R.string.sangj));
        stringList.add(getStrings(R.string.qit));
        return stringList;
    }

    public void bindQjlx(List<String> typeList) {
        // A null list leaves popWindow as it was, so if no list has arrived yet, showTypeChoice
        // shows the failure toast instead of a picker.
        if (typeList == null) {
            return;
        }

        popWindow = new SingleChoiceWheelPopWindow(this, typeList, 8);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(LeaveRequestActivity.this, 1.0f);
            }
        });
        // The later call takes effect, so outside touches end up switched off for this popup.
        popWindow.setOutsideTouchable(false);
    }

    private void showTypeChoice() {
        if (popWindow == null) {
            Toast.makeText(this, getStrings(R.string.hqqjlxsb), Toast.LENGTH_SHORT).show();
            return;
        }
        // Closes the keyboard, then shows the picker at the bottom of llRoot and dims the window
        // until dismiss restores it.
        hideInput();
        //设置layout在PopupWindow中显示的位置
        popWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    public void showNyrDatePop(boolean b) {
        hideInput();
        // One popup serves both fields: true opens it for the start time, false for the end, and
        // resetPosition runs before each showing.
        leaveApplyDatePickerPopWindow.setStart(b);
        leaveApplyDatePickerPopWindow.resetPosition();
        leaveApplyDatePickerPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        leaveApplyDatePickerPopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    public void bindSpr(List<SprBean> dataList) {
        // Both lists are cleared first, so each refetch after a time change replaces the entries
        // instead of adding to them. Entries whose 类型 is neither 0 nor 1 are left out. dataList
        // must not be null.
        sprList.clear();
        csrList.clear();
        for (SprBean sprBean : dataList) {
            if (sprBean.get类型() == 0) {
                sprList.add(sprBean);
            } else if (sprBean.get类型() == 1) {
                csrList.add(sprBean);
            }
        }
        sprAdapter.setList(sprList);
        sprAdapter.notifyDataSetChanged();
        csrAdapter.setList(csrList);
        csrAdapter.notifyDataSetChanged();
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.qingjia), this);
        qjsqTop.initData(customTopBean);
        qjsqTop.notifyDataSetChanged();
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor yet; in that case there is no
        // token and the keyboard is left alone.
        View v = this.getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so it may update views directly. objValue is the display text, and
     * objValue2 is the raw time that is compared and stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue valueBean) {
        switch (valueBean.type) {
            case EventBusValue.TYPE_QJSQ_QJLX://请假类型
                tvQjlx.setText(StringUtils.getText(String.valueOf(valueBean.objValue)));
                break;
            case EventBusValue.TYPE_QJSQ_KSSJ://开始时间
                String st = String.valueOf(valueBean.objValue);
                String startTime2 = String.valueOf(valueBean.objValue2);
                // Any result of 0 or more rejects the pick with a toast and returns, leaving
                // startTime, the hours and the shown text unchanged. The start must therefore
                // compare strictly below the current end.
                if (DateUtils.compareDateHengg(
                        startTime2, endTime, DateUtils.CURRENTTIME) >= 0) {
                    Toast.makeText(this, getStrings(R.string.kssjbxxyjssj), Toast.LENGTH_SHORT).show();
                    return;
                }
                startTime = startTime2;
                // The hours are recomputed from the accepted pair, and the people are requested
                // again for the new range.
                tvShic.setText(String.valueOf(DateUtils.betweenHours(startTime, endTime)));
                tvKssj.setText(st);
                presenter.getPushLeaders(startTime, endTime);
                break;
            case EventBusValue.TYPE_QJSQ_JSSJ://结束时间
                String et = String.valueOf(valueBean.objValue);
                String endTime2 = String.valueOf(valueBean.objValue2);
                // The same rule from the other side: the new end must compare strictly after the
                // current start, or nothing changes.
                if (DateUtils.compareDateHengg(
                        startTime, endTime2, DateUtils.CURRENTTIME) >= 0) {
                    Toast.makeText(this, getStrings(R.string.kssjbxxyjssj), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    endTime = endTime2;
                    String shic = String.valueOf(DateUtils.betweenHours(startTime, endTime));
                    tvShic.setText(shic);
                }
                tvJssj.setText(et);
                presenter.getPushLeaders(startTime, endTime);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.submit:
                // The single | evaluates every check. Any empty reason, type, time or hours value
                // blocks submission with one toast.
                if (TextUtils.isEmpty(tvSqsy.getText().toString())
                        | TextUtils.isEmpty(tvQjlx.getText().toString())
                        | TextUtils.isEmpty(startTime)
                        | TextUtils.isEmpty(endTime)
                        | TextUtils.isEmpty(tvShic.getText().toString())) {
                    Toast.makeText(this, getStrings(R.string.qjcbtx), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The event content is a JSON array holding one object: the presenter's employee
                // number, the type, the raw start and end, the hours and the reason.
                List<QjspEventContentBean> jsonBeans = new ArrayList<>();
                QjspEventContentBean eventContentBean = new QjspEventContentBean();
                eventContentBean.setEmployeeNo(presenter.gh);
                eventContentBean.setType(StringUtils.getText(tvQjlx.getText().toString()));
                eventContentBean.setStartTime(startTime);
                eventContentBean.setEndTime(endTime);
                // Hours are taken from the displayed text. That is 24 from initData, or the value
                // onMessageEvent set for the last accepted times.
                eventContentBean.setHours(StringUtils.getText(tvShic.getText().toString()));
                eventContentBean.setRemark(StringUtils.getText(tvSqsy.getText().toString()));
                jsonBeans.add(eventContentBean);
                String eventContent = presenter.basegson.toJson(jsonBeans);
                // Approvers are added before copied people, and each keeps its 类型 as authority: 0
                // for sprList entries and 1 for csrList entries.
                List<ApprovePersonsBean> approvePersons = new ArrayList<>();
                for (SprBean sprBean : sprList) {
                    ApprovePersonsBean personsBean = new ApprovePersonsBean();
                    personsBean.setName(sprBean.get姓名());
                    personsBean.setPhone(sprBean.get手机());
                    personsBean.setAuthority(sprBean.get类型());
                    personsBean.setDepartment(sprBean.get部门());
                    approvePersons.add(personsBean);
                }
                for (SprBean sprBean : csrList) {
                    ApprovePersonsBean personsBean = new ApprovePersonsBean();
                    personsBean.setName(sprBean.get姓名());
                    personsBean.setPhone(sprBean.get手机());
                    personsBean.setAuthority(sprBean.get类型());
                    personsBean.setDepartment(sprBean.get部门());
                    approvePersons.add(personsBean);
                }
                String persons = presenter.basegson.toJson(approvePersons);
                //创建审批
                presenter.createApprove(eventContent, persons, tvSqsy.getText().toString(), tvQjlx.getText().toString());
                break;
            case R.id.tv_qjlx://请假类型
                showTypeChoice();
                break;
            case R.id.tv_kssj://开始时间
                showNyrDatePop(true);
                break;
            case R.id.tv_jssj://结束时间
                // The end picker is only opened once a start time exists, because an end is
                // accepted only in relation to the start.
                if (TextUtils.isEmpty(startTime)) {
                    Toast.makeText(this, getStrings(R.string.qxxzkssj), Toast.LENGTH_SHORT).show();
                    return;
                }
                showNyrDatePop(false);
                break;
        }
    }
}
