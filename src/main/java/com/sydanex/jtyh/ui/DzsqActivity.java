/*
 * Screen for filling in and submitting a discount request on a bill. onCreate binds the views and
 * registers on the EventBus, then sets up the top bar, listeners and popups before asking the
 * presenter for approvers and bills; the results come back through bindSpr and bindDzzd. Picks
 * made in the three popups return as EventBus messages, which onMessageEvent uses to fill the
 * fields and the billNo, roomName and discount state. The submit click checks five fields, turns
 * the request and the people lists into JSON with the presenter's Gson and passes them to
 * presenter.createApprove.
 */
package com.sydanex.jtyh.ui;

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
import com.sydanex.jtyh.net.Entity.DzkdzzdlbBean;
import com.sydanex.jtyh.net.Entity.DzspEventContentBean;
import com.sydanex.jtyh.net.Entity.SprBean;
import com.sydanex.jtyh.presenter.workbench.DzsqPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerNyrFuturePopWindow;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.SingleChoiceWheelPopWindow;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DzsqActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.dzsq_top)
    CustomTopView dzsqTop;
    @BindView(R.id.tv_dzzd)
    TextView tvDzzd;
    @BindView(R.id.tv_dzfj)
    EditText tvDzfj;
    @BindView(R.id.tv_sqsy)
    EditText tvSqsy;
    @BindView(R.id.tv_zked)
    TextView tvZked;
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
    /**
     * Discount picked from the wheel, kept in tenths: the entry "8.5" is stored as 85. It stays
     * zero until a discount event arrives.
     */
    int discount;
    CgsqSprAdapter sprAdapter;
    CgsqSprAdapter csrAdapter;
    DzsqPresenter presenter;
    /**
     * sprList holds the people of type 0 and csrList those of type 1; bindSpr refills both and the
     * submit click reads both.
     */
    List<SprBean> sprList = new ArrayList<>();
    List<SprBean> csrList = new ArrayList<>();
    SingleChoiceWheelPopWindow dzzdPopWindow;
    SingleChoiceWheelPopWindow zkedPopWindow;
    CustomDatePickerNyrFuturePopWindow nyrFuturePopWindow;
    /**
     * Source of both the bill wheel labels and the position lookup in onMessageEvent, so a picked
     * position matches a bill only while this list is not replaced between building the wheel and
     * the pick.
     */
    List<DzkdzzdlbBean> dzkdzzdlbBeans = new ArrayList<>();
    /**
     * billNo and roomName keep the last bill picked. The submit click sends billNo, not the text
     * shown in tvDzzd.
     */
    String billNo = "";
    String roomName = "";
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Starts this screen with a plain intent that carries no extras.
     */
    public static void  jumptoCurrentPage(Context context){
        Intent intent = new Intent(context,DzsqActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzsq_layout);
        ButterKnife.bind(this);
        // This registration is paired with unregister in onDestroy; without it, popup picks and
        // dates never reach onMessageEvent.
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();
    }

    /**
     * Wires the click handling and builds the date popup; the discount and bill popups are built
     * elsewhere.
     */
    private void initView() {
        submit.setOnClickListener(this);
        tvFsrq.setOnClickListener(this);
        tvDzzd.setOnClickListener(this);
        tvZked.setOnClickListener(this);
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Stops the parent container from taking over the gesture so the remark field can
                // scroll its own text; returning false leaves normal editing in place.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Approvers and copy recipients each show four per row.
        sprRecycle.setLayoutManager(new GridLayoutManager(this,4));
        csrRecycle.setLayoutManager(new GridLayoutManager(this,4));
        nyrFuturePopWindow = new CustomDatePickerNyrFuturePopWindow(this);
        nyrFuturePopWindow.setFocusable(true);
        nyrFuturePopWindow.setOutsideTouchable(true);
        // Each popup passes 1.0f on dismiss, undoing the 0.5f passed when it is shown.
        nyrFuturePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DzsqActivity.this,1.0f);
            }
        });
        nyrFuturePopWindow.setOutsideTouchable(true);
    }


    /**
     * The adapters are set only after the presenter requests start. bindSpr calls these adapters,
     * so it must not run before this method has finished.
     */
    private void initData() {
        presenter = new DzsqPresenter(this);
        presenter.getPushLeaders();
        presenter.getAssociationObjects();
        csrAdapter = new CgsqSprAdapter(this,true);
        sprAdapter = new CgsqSprAdapter(this,false);
        csrRecycle.setAdapter(csrAdapter);
        sprRecycle.setAdapter(sprAdapter);
        tvFsrq.setText(VariableClass.sceneEd);
        // Wheel of discount labels; position 0 is "0.1" followed by the zhe string.
        zkedPopWindow = new SingleChoiceWheelPopWindow(this,creatZkedData(),7);
        zkedPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DzsqActivity.this,1.0f);
            }
        });
        zkedPopWindow.setOutsideTouchable(false);
        tvFsrq.setText(VariableClass.yyrq);
    }

    /**
     * Builds 99 labels in tenths. i runs from 1 to 99 and is divided as a double, so i = 1 gives
     * "0.1", i = 85 gives "8.5" and i = 99 gives "9.9", each followed by the zhe string. A label
     * sits at index i - 1, which onMessageEvent turns back into i.
     */
    private List<String> creatZkedData(){
        List<String> strings = new ArrayList<>();
        for (int i = 1; i <= 99; i++) {
            double zked = i;
            strings.add((zked / 10)+getStrings(R.string.zhe));
        }
        return strings;
    }
    /*
    * 折扣额度
    * */
    private void showZkedTypeChoice() {
        hideInput();
        zkedPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        zkedPopWindow.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
        Utils.turnDark(this,0.5f);
    }

    /*
    * @desc 账单选择
    * */
    private void  showDzzdTypeChoice(){
        // The bill wheel exists only after bindDzzd has run, so taps before the bill list arrives
        // do nothing.
        if (dzzdPopWindow == null) {
            return;
        }
        // Closing the keyboard first keeps it from covering the popup anchored at the bottom of
        // llRoot.
        hideInput();
        dzzdPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        dzzdPopWindow.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
        Utils.turnDark(this,0.5f);
    }
    public void showNyrDatePop(){
        hideInput();
        nyrFuturePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        nyrFuturePopWindow.showAtLocation(llRoot, Gravity.BOTTOM,0,0);
        Utils.turnDark(this,0.5f);
    }

    /**
     * A null list keeps the previous bills instead of clearing them, and each call replaces the
     * popup. Labels join the room name and the bill number with two spaces.
     */
    public void bindDzzd(List<DzkdzzdlbBean> lbBeans){
        if(lbBeans != null){
            dzkdzzdlbBeans = lbBeans;
        }
        List<String> strings = new ArrayList<>();
        for (DzkdzzdlbBean dzkdzzdlbBean : dzkdzzdlbBeans) {
            strings.add(dzkdzzdlbBean.get房台名称()+"  "+dzkdzzdlbBean.get帐单号());
        }
        dzzdPopWindow = new SingleChoiceWheelPopWindow(this,strings,6);
        dzzdPopWindow.setFocusable(true);
        dzzdPopWindow.setOutsideTouchable(true);
        dzzdPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DzsqActivity.this,1.0f);
            }
        });
        dzzdPopWindow.setOutsideTouchable(false);
    }
    /**
     * Splits the people by type: 0 goes to the approver grid, 1 goes to the copy grid, and any
     * other value is dropped. Both lists are cleared first, so repeated calls do not pile up
     * entries.
     */
    public void bindSpr(List<SprBean> sprBeans){
        sprList.clear();
        csrList.clear();
        for (SprBean sprBean : sprBeans) {
            if(sprBean.get类型() == 0){
                sprList.add(sprBean);
            }else if (sprBean.get类型() == 1){
                csrList.add(sprBean);
            }
        }
        sprAdapter.setList(sprList);
        sprAdapter.notifyDataSetChanged();
        csrAdapter.setList(csrList);
        csrAdapter.notifyDataSetChanged();
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.daz),
                this);
        dzsqTop.initData(topBean);
        dzsqTop.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * peekDecorView does not create the decor, so the null check covers a window that has none
     * yet.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    /**
     * Runs on the main thread because every branch writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventValue) {
        switch (eventValue.type) {
            case EventBusValue.TYPE_RQXZ_R://日期
                String date = String.valueOf(eventValue.objValue);
                tvFsrq.setText(StringUtils.getText(date));
                break;
            case EventBusValue.TYPE_DZSQ_DZZD:
                //账单
                billNo = dzkdzzdlbBeans.get(eventValue.posission).get帐单号();
                roomName = dzkdzzdlbBeans.get(eventValue.posission).get房台名称();
                tvDzfj.setText(StringUtils.getText(roomName));
                tvDzzd.setText(StringUtils.getText(billNo));
                break;
            case EventBusValue.TYPE_DZSQ_ZKED://折扣
                tvZked.setText(String.valueOf(eventValue.objValue));
                // Positions start at 0 while labels start at 0.1, so adding 1 gives tenths:
                // position 84, label "8.5", stores 85.
                discount = eventValue.posission+1;
                break;
            default:
                break;
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.tv_dzzd:
                showDzzdTypeChoice();
                break;
            case R.id.tv_zked:
                showZkedTypeChoice();
                break;
            case R.id.tv_fsrq:
                showNyrDatePop();
                break;
            case R.id.submit:
                // Reason, bill, room, discount and date must all be non-empty; the remark is
                // optional.
                if(!TextUtils.isEmpty(tvSqsy.getText().toString())&&
                !TextUtils.isEmpty(tvDzzd.getText().toString()) &&
                !TextUtils.isEmpty(tvDzfj.getText().toString()) &&
                !TextUtils.isEmpty(tvZked.getText().toString())&&
                !TextUtils.isEmpty(tvFsrq.getText().toString())){
                    //账单
                    List<DzspEventContentBean> dzspEventContentBeans = new ArrayList<>();
                    // The event content is a one-element JSON array describing the bill. The room
                    // comes from the editable tvDzfj text, so an edit there replaces the picked
                    // room name.
                    DzspEventContentBean dzspEventContentBean = new DzspEventContentBean();
                    dzspEventContentBean.setEmployeeNo(presenter.gh);//员工号
                    dzspEventContentBean.setRemark(etRemark.getText().toString());//备注
                    dzspEventContentBean.setBillNo(billNo);//账单号
                    dzspEventContentBean.setDiscount(discount);//折扣
                    dzspEventContentBean.setRoomName(tvDzfj.getText().toString());//房台名称
                    dzspEventContentBeans.add(dzspEventContentBean);
                    String eventContent = presenter.basegson.toJson(dzspEventContentBeans);
                    //审核人与抄送人
                    List<ApprovePersonsBean> allApprovePersons = new ArrayList<>();
                    for (SprBean sprBean : sprList) {
                        ApprovePersonsBean approvePersonsBean = new ApprovePersonsBean();
                        approvePersonsBean.setName(sprBean.get姓名());
                        approvePersonsBean.setPhone(sprBean.get手机());
                        approvePersonsBean.setAuthority(sprBean.get类型());
                        approvePersonsBean.setDepartment(sprBean.get部门());
                        allApprovePersons.add(approvePersonsBean);
                    }
                    for (SprBean sprBean : csrList) {
                        ApprovePersonsBean approvePersonsBean = new ApprovePersonsBean();
                        approvePersonsBean.setName(sprBean.get姓名());
                        approvePersonsBean.setPhone(sprBean.get手机());
                        approvePersonsBean.setAuthority(sprBean.get类型());
                        approvePersonsBean.setDepartment(sprBean.get部门());
                        allApprovePersons.add(approvePersonsBean);
                    }
                    String approvePersons = presenter.basegson.toJson(allApprovePersons);
                    // The reason text goes as its own argument, and the remark is sent both here
                    // and inside eventContent.
                    presenter.createApprove(eventContent,approvePersons,tvSqsy.getText().toString(),etRemark.getText().toString());
                }else {
                    Toast.makeText(this,getStrings(R.string.qjcbtx),Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
