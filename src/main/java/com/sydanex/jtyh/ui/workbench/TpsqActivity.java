/*
 * Runs a request form: the user picks one record from a list the presenter supplies, enters a
 * reason and an amount, picks a date, and submits these together with the approvers and copy
 * recipients the presenter also supplies. onCreate binds the views, registers with EventBus, then
 * builds listeners, adapters and the presenter; bindTpfj and bindSpr fill tuiPKttfjlbBeans,
 * sprList and csrList. Picks made in the popups come back as EventBus events in onMessageEvent,
 * which sets billNo and tickedId from the chosen index. On submit, onClick checks the fields,
 * turns the entry and the person lists into JSON with the presenter's Gson, and passes them to
 * createApprove.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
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
import com.sydanex.jtyh.app.VariableClass;
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.SprBean;
import com.sydanex.jtyh.net.Entity.TpspEventContentBean;
import com.sydanex.jtyh.net.Entity.TuiPKttfjlbBean;
import com.sydanex.jtyh.presenter.workbench.TpsqPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerNyrFuturePopWindow;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.SingleChoiceWheelPopWindow;
import com.sydanex.jtyh.selfUi.dialog.IKnowDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens to clicks on the record field, the date field and submit; onClick also handles the
 * mLeftRl id by finishing.
 */
public class TpsqActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tpsq_top)
    CustomTopView tpsqTop;
    @BindView(R.id.tv_sqsy)
    EditText tvSqsy;
    @BindView(R.id.tv_tpfj)
    TextView tvTpfj;
    @BindView(R.id.tv_tpje)
    EditText tvTpje;
    @BindView(R.id.tv_fsrq)
    TextView tvFsrq;
    @BindView(R.id.ll_cgmx_parent)
    LinearLayout llCgmxParent;
    @BindView(R.id.et_remark)
    EditText etRemark;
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
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    CustomDatePickerNyrFuturePopWindow nyrFuturePopWindow;
    List<String> listData;
    TpsqPresenter presenter;
    CgsqSprAdapter csrAdapter;
    CgsqSprAdapter sprAdapter;
    List<SprBean> sprList = new ArrayList<>();
    List<SprBean> csrList = new ArrayList<>();
    /**
     * Created only in bindTpfj, so it stays null until a record list has been delivered.
     */
    SingleChoiceWheelPopWindow popWindow;
    /**
     * Empty until a record is picked; submit refuses to continue while it is empty.
     */
    String billNo = "";
    /**
     * Stays at the int default 0 until a record is picked; submit treats 0 as no selection.
     */
    int tickedId;
    /**
     * Starts as an empty list, so a click on the record field shows the dialog until bindTpfj
     * stores a list; its order matches the names shown in popWindow.
     */
    List<TuiPKttfjlbBean> tuiPKttfjlbBeans = new ArrayList<>();
    /**
     * Shown whenever the record list is empty, both when the list arrives and on a click; a touch
     * outside does not close it.
     */
    IKnowDialog dialog;

    /**
     * Starts the screen with no extras; everything it shows is loaded in onCreate.
     */
    public static void jumptoCurrentPage(Context context) {
        Intent i = new Intent(context, TpsqActivity.class);
        context.startActivity(i);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tpsq_layout);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy; popup results only reach onMessageEvent
        // while registered.
        EventBus.getDefault().register(this);
        initTopView();
        // initView must run before initData, since bindTpfj configures nyrFuturePopWindow, which
        // is created in initView.
        initView();
        initData();
    }

    private void initView() {
        tvTpfj.setOnClickListener(this);
        submit.setOnClickListener(this);
        tvFsrq.setOnClickListener(this);
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                // Stops the parent from intercepting this touch so the remark box can scroll its
                // own text; returning false lets the EditText still handle the event normally.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Both person grids lay out four entries per row.
        sprRecycle.setLayoutManager(new GridLayoutManager(TpsqActivity.this, 4));
        csrRecycle.setLayoutManager(new GridLayoutManager(TpsqActivity.this, 4));
        nyrFuturePopWindow = new CustomDatePickerNyrFuturePopWindow(TpsqActivity.this);
        nyrFuturePopWindow.setFocusable(true);
        nyrFuturePopWindow.setOutsideTouchable(true);
        // Restores full window brightness when the date popup closes, undoing the 0.5 dimming
        // applied when it opens.
        nyrFuturePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                Utils.turnDark(TpsqActivity.this, 1.0f);
            }
        });
        nyrFuturePopWindow.setOutsideTouchable(true);
    }

    private void initData() {
        presenter = new TpsqPresenter(TpsqActivity.this);
        presenter.getPushLeaders();
        presenter.getAssociationObjects();
        // The two adapters differ only in the boolean flag; both start empty and are filled by
        // bindSpr.
        csrAdapter = new CgsqSprAdapter(TpsqActivity.this, true);
        sprAdapter = new CgsqSprAdapter(TpsqActivity.this, false);
        csrRecycle.setAdapter(csrAdapter);
        sprRecycle.setAdapter(sprAdapter);
        // Prefills the date from VariableClass.yyrq; a TYPE_RQXZ_R event from the date popup
        // replaces it.
        tvFsrq.setText(VariableClass.yyrq);
        dialog = new IKnowDialog(TpsqActivity.this, getStrings(R.string.dqwkttfj));
        dialog.setCanceledOnTouchOutside(false);
    }

    private void showTypeChoice() {
        // popWindow exists here because this is reached only when tuiPKttfjlbBeans is non-empty,
        // which happens only after bindTpfj. The keyboard is hidden first so it does not cover the
        // popup.
        hideInput();
        popWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Anchored to the bottom of the root layout, with the window dimmed to half until the
        // dismiss listener restores it.
        popWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(TpsqActivity.this, 0.5f);
    }

    // 显示日期弹窗
    public void showNyrDatePop() {
        // Closes the keyboard before the date popup opens at the bottom of llRoot.
        hideInput();
        nyrFuturePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        nyrFuturePopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(TpsqActivity.this, 0.5f);
    }

    public void bindTpfj(List<TuiPKttfjlbBean> tuiPKttfjlbBeans) {
        this.tuiPKttfjlbBeans = tuiPKttfjlbBeans;
        List<String> datas = new ArrayList<>();
        // Names are added in list order, so the wheel position later received in onMessageEvent
        // indexes the same bean in tuiPKttfjlbBeans.
        for (TuiPKttfjlbBean bean : tuiPKttfjlbBeans) {
            datas.add(bean.get房台名称());
        }
        // Each call builds a new popup, replacing any earlier one together with its dismiss
        // listener.
        popWindow = new SingleChoiceWheelPopWindow(TpsqActivity.this, datas, 4);
        nyrFuturePopWindow.setFocusable(true);
        nyrFuturePopWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override public void onDismiss() {
                Utils.turnDark(TpsqActivity.this, 1.0f);
            }
        });
        popWindow.setOutsideTouchable(false);
        // With an empty list nothing can be picked, so the dialog is shown at once.
        if (tuiPKttfjlbBeans == null || tuiPKttfjlbBeans.size() == 0) {
            dialog.show();
        }
    }

    public void bindSpr(List<SprBean> list) {
        sprList.clear();
        csrList.clear();
        for (SprBean bean : list) {
            // Type 0 goes to the approvers, type 1 to the copy recipients, and any other type is
            // dropped; for example, types 0, 1, 0, 2 give two approvers and one copy recipient.
            if (bean.get类型() == 0) {
                sprList.add(bean);
            } else if (bean.get类型() == 1) {
                csrList.add(bean);
            }
        }
        // The adapters get the same list objects each time; the lists are cleared and refilled
        // above, then both grids are redrawn.
        sprAdapter.setList(sprList);
        sprAdapter.notifyDataSetChanged();
        csrAdapter.setList(csrList);
        csrAdapter.notifyDataSetChanged();
    }

    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.tuip), TpsqActivity.this);
        tpsqTop.initData(bean);
        tpsqTop.notifyDataSetChanged();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread, so the text views can be updated directly from the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {
            case EventBusValue.TYPE_RQXZ_R:
                String date = String.valueOf(value.objValue);
                tvFsrq.setText(StringUtils.getText(date));
                break;
            case EventBusValue.TYPE_TPSQ:
                tvTpfj.setText(StringUtils.getText(String.valueOf(value.objValue)));
                // The event's position indexes tuiPKttfjlbBeans in the order the popup names were
                // built; billNo and tickedId come from that same bean.
                billNo = tuiPKttfjlbBeans.get(value.posission).get帐单号();
                tickedId = tuiPKttfjlbBeans.get(value.posission).getRecID();
                break;
        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window has no decor view yet, and in that case there
        // is no keyboard to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.tv_tpfj:
                // Opens the picker only when there are records to choose from; otherwise the
                // dialog is shown.
                if (tuiPKttfjlbBeans == null || tuiPKttfjlbBeans.size() == 0) {
                    dialog.show();
                } else {
                    showTypeChoice();
                }
                break;
            case R.id.submit:
                // Checks run in this order: the three required fields, then billNo, then tickedId,
                // and only then is the amount parsed, so only the first failing check shows its
                // message.
                if (TextUtils.isEmpty(tvTpfj.getText().toString()) ||
                        TextUtils.isEmpty(tvSqsy.getText().toString()) ||
                        TextUtils.isEmpty(tvTpje.getText().toString())) {
                    Toast.makeText(TpsqActivity.this, getStrings(R.string.qjcbtx),
                            Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(billNo)) {
                    Toast.makeText(TpsqActivity.this, getStrings(R.string.zdhwk),
                            Toast.LENGTH_SHORT).show();
                } else if (tickedId == 0) {
                    Toast.makeText(TpsqActivity.this, getStrings(R.string.zdhwk),
                            Toast.LENGTH_SHORT).show();
                } else {
                    // A single entry is wrapped in a list, so it is serialised as a JSON array
                    // with one element.
                    List<TpspEventContentBean> objectList = new ArrayList<>();
                    TpspEventContentBean tpspEventContentBean = new TpspEventContentBean();
                    tpspEventContentBean.setEmployeeNo(presenter.gh);
                    tpspEventContentBean.setRefundDate(DateUtils.toHengMode(tvFsrq.getText().toString()));
                    Double amount;
                    try {
                        // For example, "12.5" gives 12.5, while "abc" throws; the catch shows the
                        // required-fields message, and the break leaves the switch without
                        // submitting.
                        amount = Double.valueOf(tvTpje.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(TpsqActivity.this, getStrings(R.string.qjcbtx),
                                Toast.LENGTH_SHORT).show();
                        break;
                    }
                    tpspEventContentBean.setAmount(amount);
                    tpspEventContentBean.setBillNo(billNo);
                    tpspEventContentBean.setTicketID(tickedId);
                    tpspEventContentBean.setRoomName(tvTpfj.getText().toString());
                    tpspEventContentBean.setRemark(etRemark.getText().toString());
                    objectList.add(tpspEventContentBean);
                    String objectJsonContentStr = presenter.basegson.toJson(objectList);

                    List<ApprovePersonsBean> personsBeans = new ArrayList<>();
                    // Approvers are added before copy recipients, and authority carries each
                    // person's type, 0 or 1, so the receiver can tell the two groups apart.
                    for (SprBean sprBean : sprList) {
                        ApprovePersonsBean approvePersonsBean = new ApprovePersonsBean();
                        approvePersonsBean.setName(sprBean.get姓名());
                        approvePersonsBean.setPhone(sprBean.get手机());
                        approvePersonsBean.setAuthority(sprBean.get类型());
                        approvePersonsBean.setDepartment(sprBean.get部门());
                        personsBeans.add(approvePersonsBean);
                    }

                    for (SprBean sprBean : csrList) {
                        ApprovePersonsBean approvePersonsBean = new ApprovePersonsBean();
                        approvePersonsBean.setName(sprBean.get姓名());
                        approvePersonsBean.setPhone(sprBean.get手机());
                        approvePersonsBean.setAuthority(sprBean.get类型());
                        approvePersonsBean.setDepartment(sprBean.get部门());
                        personsBeans.add(approvePersonsBean);
                    }

                    String approvePersonGson = presenter.basegson.toJson(personsBeans);
                    // The reason and the remark are passed as plain text next to the two JSON
                    // strings; the remark also appears inside the entry JSON.
                    presenter.createApprove(objectJsonContentStr, approvePersonGson, tvSqsy
                            .getText().toString(), etRemark.getText().toString());
                }
                break;
            case R.id.tv_fsrq:
                showNyrDatePop();
                break;
        }
    }
}
