/*
 * Form page for submitting an approval request. onCreate registers the page on the default
 * EventBus, builds the title bar and pickers, and asks MpsqPresenter for the people and type
 * lists. bindSpr sorts the returned people into approvers and copied recipients, and bindLx builds
 * the type picker. onMessageEvent writes chosen dates and types into the text views. Submit checks
 * the required fields, serialises a one-element content list and a list of all people to JSON, and
 * hands both to presenter.createApprove. The bus registration is undone in onDestroy.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MpspEventContentBean;
import com.sydanex.jtyh.net.Entity.SprBean;
import com.sydanex.jtyh.presenter.workbench.MpsqPresenter;
import com.sydanex.jtyh.selfUi.CustomDatePickerNyrFuturePopWindow;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.SingleChoiceWheelPopWindow;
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
 * 免费申请界面
 * */
public class MpsqActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.mpsq_top)
    CustomTopView mpsqTop;
    @BindView(R.id.tv_mplx)
    TextView tvMplx;
    @BindView(R.id.ll_cgmx_parent)
    LinearLayout llCgmxParent;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.fuj_recycle)
    RecyclerView fujRecycle;
    @BindView(R.id.spr_recycle)
    RecyclerView sprRecycle;
    @BindView(R.id.csr_recycle)
    RecyclerView csrRecycle;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_xmcs)
    EditText tvXmcs;
    @BindView(R.id.tv_fsrq)
    TextView tvFsrq;
    @BindView(R.id.gl_spr)
    GridLayout glSpr;
    @BindView(R.id.gl_csr)
    GridLayout glCsr;
    @BindView(R.id.tv_sqsy)
    EditText tvSqsy;
    @BindView(R.id.ll_xmcs)
    LinearLayout llXmcs;

    MpsqPresenter presenter;
    /**
     * Stays null until bindLx runs; while it is null, tapping the type field only shows a failure
     * toast.
     */
    SingleChoiceWheelPopWindow popWindow;
    CustomDatePickerNyrFuturePopWindow nyrFuturePopWindow;
    List<String> listData;
    CgsqSprAdapter sprAdapter;
    CgsqSprAdapter csrAdapter;

    /**
     * Refilled by bindSpr and read at submit time to build the people list, approvers first.
     */
    List<SprBean> sprList = new ArrayList<>();
    List<SprBean> csrList = new ArrayList<>();

    public static void jumptoCurrentPage(Context context) {
        Intent intent = new Intent(context, MpsqActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpsq_layout);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; onMessageEvent receives the events on the main
        // thread.
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();

    }

    private void initView() {
        tvMplx.setOnClickListener(this);
        submit.setOnClickListener(this);
        tvFsrq.setOnClickListener(this);
        // Tells the parent not to intercept touches, so the remark box keeps its own gestures such
        // as scrolling its text. Returning false leaves normal touch handling in place.
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        tvMplx.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the type text equals the dtqm string, the count field is disabled and
                // hidden; any other text, including empty, shows it. This also runs when
                // onMessageEvent sets the type.
                if(s.toString().equals(getStrings(R.string.dtqm))){
                    tvXmcs.setEnabled(false);
                    llXmcs.setVisibility(View.GONE);
                }else {
                    tvXmcs.setEnabled(true);
                    llXmcs.setVisibility(View.VISIBLE);
                }
            }
        });

        // Both people lists show four entries per row.
        sprRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        csrRecycle.setLayoutManager(new GridLayoutManager(this, 4));


        nyrFuturePopWindow = new CustomDatePickerNyrFuturePopWindow(this);
        nyrFuturePopWindow.setFocusable(true);
        nyrFuturePopWindow.setOutsideTouchable(true);
        nyrFuturePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full brightness when the date picker closes, undoing the 0.5f dimming
                // applied in showNyrDatePop.
                Utils.turnDark(MpsqActivity.this, 1.0f);
            }
        });
        nyrFuturePopWindow.setOutsideTouchable(true);
    }

    private void initData() {
        presenter = new MpsqPresenter(this);
        presenter.getPushLeaders();
        presenter.getBusinessType();
        // The two adapters differ only in the boolean: true for the copied-recipient list, false
        // for approvers.
        csrAdapter = new CgsqSprAdapter(this, true);
        sprAdapter = new CgsqSprAdapter(this, false);
        csrRecycle.setAdapter(csrAdapter);
        sprRecycle.setAdapter(sprAdapter);
    }

    private void showTypeChoice() {
        // The picker exists only after bindLx has run; until then a tap shows the hqmplxsb toast
        // and opens nothing.
        if (popWindow == null) {
            Toast.makeText(this, getStrings(R.string.hqmplxsb), Toast.LENGTH_SHORT).show();
            return;
        }
        // Hides the keyboard, shows the picker at the bottom of the root layout, then dims the
        // window to half brightness.
        hideInput();
        popWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(MpsqActivity.this, 0.5f);
    }

    public void showNyrDatePop() {
        hideInput();
        nyrFuturePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        nyrFuturePopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(MpsqActivity.this, 0.5f);
    }

    /**
     * Returns a new two-entry list, dtqm then dqxm, and stores it in listData, replacing any
     * earlier list.
     */
    private List<String> creatData() {
        listData = new ArrayList<>();
        listData.add(getStrings(R.string.dtqm));
        listData.add(getStrings(R.string.dqxm));
        return listData;
    }

    public void bindLx(List<String> lxList) {
        // A new picker is built on each call, so a later type list replaces the earlier one.
        popWindow = new SingleChoiceWheelPopWindow(this, lxList, 5);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(MpsqActivity.this, 1.0f);
            }
        });
        // This later false overrides the true set above, so the final outside-touch setting is
        // false.
        popWindow.setOutsideTouchable(false);
    }

    public void bindSpr(List<SprBean> sprBeans) {
        // Both lists are cleared first, so each call replaces them rather than appending. A person
        // goes to approvers when its type is 0 and to copied recipients when it is 1; any other
        // value is dropped. For example, types 0, 1, 0, 2 give two approvers, one copied recipient
        // and one skipped entry.
        sprList.clear();
        csrList.clear();
        for(SprBean bean : sprBeans){
            if(bean.get类型() == 0){  //审批人
                sprList.add(bean);
            }else if(bean.get类型() == 1){  //抄送人
                csrList.add(bean);
            }
        }
        sprAdapter.setList(sprList);
        sprAdapter.notifyDataSetChanged();

        csrAdapter.setList(csrList);
        csrAdapter.notifyDataSetChanged();
    }

    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.mianp), this);
        mpsqTop.initData(bean);
        mpsqTop.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    protected void hideInput() {
        InputMethodManager inputManger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor view yet, and then there is no
        // keyboard to hide.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManger.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        // Two event types are handled. The date choice fills the date field, and the type choice
        // fills the type field, which also triggers the TextWatcher from initView. Other types are
        // ignored.
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_RQXZ_R:
                // String.valueOf turns a null payload into the text "null".
                String chooseTime = String.valueOf(eventBusValue.objValue);
                tvFsrq.setText(StringUtils.getText(chooseTime));
                break;
            case EventBusValue.TYPE_MPSQ:
                tvMplx.setText(StringUtils.getText(String.valueOf(eventBusValue.objValue)));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.tv_mplx:
                showTypeChoice();
                break;
            case R.id.tv_fsrq:
                showNyrDatePop();
                break;
            case  R.id.submit:
                // Type, reason and date must all be non-empty. The count is checked separately,
                // because it is required only for the dqxm type.
                if(TextUtils.isEmpty(tvMplx.getText().toString()) || TextUtils.isEmpty(tvSqsy.getText().toString())
                || TextUtils.isEmpty(tvFsrq.getText().toString())){
                    Toast.makeText(this, getStrings(R.string.qjcbtx), Toast.LENGTH_SHORT).show();
                    return;
                }

                if(tvMplx.getText().toString().equals(getStrings(R.string.dqxm)) && TextUtils.isEmpty(tvXmcs.getText().toString())){
                    Toast.makeText(this, getStrings(R.string.qjcbtx), Toast.LENGTH_SHORT).show();
                    return;
                }

                List<MpspEventContentBean> contentEventList = new ArrayList<>();
                MpspEventContentBean bean = new MpspEventContentBean();
                bean.setEmployeeNo(presenter.gh);
                bean.setRequiredDate(DateUtils.toHengMode(tvFsrq.getText().toString()));
                bean.setRemark(etRemark.getText().toString());
                // For the dqxm type the count must parse as an int. For example, "3" gives 3,
                // while "3.5" or a value above Integer.MAX_VALUE throws NumberFormatException and
                // shows the required-fields toast. Every other type sends 0.
                if(tvMplx.getText().toString().equals(getStrings(R.string.dqxm))){
                    try {
                        bean.setQuantity(Integer.valueOf(tvXmcs.getText().toString()));
                    } catch (NumberFormatException e) {
                        Toast.makeText(this, getStrings(R.string.qjcbtx), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else {
                    bean.setQuantity(0);
                }
                bean.setFreeType(tvMplx.getText().toString());
                contentEventList.add(bean);
                // Serialised with the presenter's Gson instance as a JSON array holding exactly
                // one request object.
                String contentEvents = presenter.basegson.toJson(contentEventList);


                List<ApprovePersonsBean> approvePersons = new ArrayList<>();
                // Approvers are added before copied recipients. Each entry's authority is the
                // person's type, so the 0 or 1 from bindSpr carries over.
                for(SprBean bean1 : sprList){
                    ApprovePersonsBean bean2 = new ApprovePersonsBean();
                    bean2.setName(bean1.get姓名());
                    bean2.setPhone(bean1.get手机());
                    bean2.setAuthority(bean1.get类型());
                    bean2.setDepartment(bean1.get部门());
                    approvePersons.add(bean2);
                }
                for(SprBean bean1 : csrList){
                    ApprovePersonsBean bean2 = new ApprovePersonsBean();
                    bean2.setName(bean1.get姓名());
                    bean2.setPhone(bean1.get手机());
                    bean2.setAuthority(bean1.get类型());
                    bean2.setDepartment(bean1.get部门());
                    approvePersons.add(bean2);
                }
                String approvePersonString = presenter.basegson.toJson(approvePersons);

                // The remark text is sent twice: inside the content JSON and again as a separate
                // argument.
                presenter.createApprove(contentEvents,approvePersonString,tvSqsy.getText().toString(),
                        etRemark.getText().toString());
                break;
        }
    }
}
