/*
 * Builds a form screen that collects four required text fields and an optional remark, then
 * submits them as JSON together with two lists of people through YksqPresenter. onCreate binds the
 * views and registers with EventBus. It then sets up the top bar, the listeners and the date
 * popup, and last creates the presenter and asks it for people and types. The public methods
 * bindSpr and bindLx fill the two people lists and build the type wheel popup. The picked date and
 * type text arrive as EventBus events handled in onMessageEvent, and onClick routes taps to the
 * popups, to finish, or to the submit checks.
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
import com.sydanex.jtyh.net.Entity.ApprovePersonsBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.SprBean;
import com.sydanex.jtyh.net.Entity.YkspEventContentBean;
import com.sydanex.jtyh.presenter.workbench.YksqPresenter;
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

public class YksqActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.yksq_top)
    CustomTopView yksqTop;
    @BindView(R.id.tv_fylx)
    TextView tvFylx;
    @BindView(R.id.tv_sqsy)
    EditText tvSqsy;
    @BindView(R.id.tv_fyje)
    TextView tvFyje;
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
    /**
     * Created in initData; submit reads its gh and basegson fields, so onClick assumes initData
     * has already run.
     */
    YksqPresenter presenter;
    /**
     * Holds whatever list creatData built last.
     */
    List<String> listData;
    /**
     * Stays null until bindLx runs; showTypeChoice checks for this and shows a toast instead of
     * the picker.
     */
    SingleChoiceWheelPopWindow popWindow;
    /**
     * Created once in initView; showNyrDatePop uses it without a null check, so it relies on
     * initView having run.
     */
    CustomDatePickerNyrFuturePopWindow nyrFuturePopWindow;
    /**
     * Entries whose 类型 is 0, refilled by bindSpr; submit sends these first.
     */
    List<SprBean> sprList = new ArrayList<>();
    /**
     * Entries whose 类型 is 1, sent after sprList on submit.
     */
    List<SprBean> csrList = new ArrayList<>();
    /**
     * The two adapters are created in initData and receive their lists only in bindSpr.
     */
    CgsqSprAdapter sprAdapter;
    CgsqSprAdapter csrAdapter;

    /**
     * Starts this screen with a bare intent; this activity reads no extras from it.
     */
    public static void jumptoCurrentPage(Context context) {
        context.startActivity(new Intent(context, YksqActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yksq_layout);
        // Binding must come before the init calls, since every one of them touches the annotated
        // view fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        // Runs last: it creates the presenter and the adapters that bindSpr later fills.
        initData();
    }


    private void initView() {
        tvFylx.setOnClickListener(this);
        submit.setOnClickListener(this);
        tvFsrq.setOnClickListener(this);
        // The listener stops the parent from intercepting the gesture, so the remark box can
        // scroll its own text inside a scrolling layout; returning false still lets the EditText
        // handle the touch.
        etRemark.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // Both people lists lay out in four columns; for example, six entries take two rows (4 +
        // 2).
        sprRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        csrRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        nyrFuturePopWindow = new CustomDatePickerNyrFuturePopWindow(this);
        nyrFuturePopWindow.setFocusable(true);
        nyrFuturePopWindow.setOutsideTouchable(true);
        // Dismissing passes 1.0f to Utils.turnDark, which reverses the 0.5f passed when the picker
        // is shown.
        nyrFuturePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YksqActivity.this, 1.0f);
            }
        });

        nyrFuturePopWindow.setOutsideTouchable(true);
    }

    private void initData() {
        presenter = new YksqPresenter(this);
        presenter.getPushLeaders();
        presenter.getBusinessType();
        // The boolean tells the two adapters apart: true for the list of 类型 1 entries and false
        // for 类型 0, matching how bindSpr splits them.
        csrAdapter = new CgsqSprAdapter(this, true);
        sprAdapter = new CgsqSprAdapter(this, false);
        csrRecycle.setAdapter(csrAdapter);
        sprRecycle.setAdapter(sprAdapter);
    }


    private void showTypeChoice() {
        // A null popWindow means bindLx has not run yet, so a toast replaces the picker.
        if (popWindow == null) {
            Toast.makeText(this, getStrings(R.string.hqfylxsb), Toast.LENGTH_SHORT).show();
            return;
        }
        // Hides the keyboard first so that it does not cover the popup at the bottom.
        hideInput();
        popWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        // Passes 0.5f while the wheel is open; the dismiss listener set in bindLx passes 1.0f
        // again.
        Utils.turnDark(this, 0.5f);
    }

    public void showNyrDatePop() {
        hideInput();
        nyrFuturePopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        nyrFuturePopWindow.showAtLocation(llRoot, Gravity.BOTTOM, 0, 0);
        Utils.turnDark(this, 0.5f);
    }

    /**
     * Replaces popWindow with a new wheel over lxList that starts at index 0, so calling this
     * again discards the old popup.
     */
    public void bindLx(List<String> lxList) {
        popWindow = new SingleChoiceWheelPopWindow(this, lxList, 0);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(true);
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(YksqActivity.this, 1.0f);
            }
        });
        // This final call overrides the true set above, so touches outside the wheel do not
        // dismiss it.
        popWindow.setOutsideTouchable(false);
    }

    /**
     * Builds a fixed list of six type labels from string resources and replaces listData on each
     * call.
     */
    private List<String> creatData() {
        listData = new ArrayList<>();
        listData.add(getStrings(R.string.clf));
        listData.add(getStrings(R.string.bgf));
        listData.add(getStrings(R.string.zdf));
        listData.add(getStrings(R.string.snjtf));
        listData.add(getStrings(R.string.txf));
        listData.add(getStrings(R.string.qit));
        return listData;
    }


    /**
     * Splits sprs by 类型: 0 goes to sprList, 1 goes to csrList, and any other value is dropped. For
     * example, types [0, 1, 2, 0] give two entries and one entry.
     */
    public void bindSpr(List<SprBean> sprs) {
        // Clearing first makes each call replace the lists rather than append to them, so a
        // repeated reply does not duplicate entries.
        sprList.clear();
        csrList.clear();
        for (SprBean zb : sprs
        ) {
            if (zb.get类型() == 0) {
                sprList.add(zb);
            } else if (zb.get类型() == 1) {
                csrList.add(zb);
            }
        }
        // Each adapter gets the same list object this activity keeps, followed by a full refresh.
        sprAdapter.setList(sprList);
        sprAdapter.notifyDataSetChanged();
        csrAdapter.setList(csrList);
        csrAdapter.notifyDataSetChanged();
    }


    private void initTopView() {
        // The title comes from a string resource; notifyDataSetChanged makes the top view render
        // the new bean.
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.yongk), this);
        yksqTop.initData(bean);
        yksqTop.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode lets the handler set TextView text directly, whichever thread posted the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        switch (value.type) {
            case EventBusValue.TYPE_RQXZ_R:
                // String.valueOf turns a null objValue into the text null before
                // StringUtils.getText sees it.
                String date = String.valueOf(value.objValue);
                tvFsrq.setText(StringUtils.getText(date));
                break;
            case EventBusValue.TYPE_YKSQ_YKLX:
                // The type text replaces whatever an earlier event set.
                tvFylx.setText(StringUtils.getText(String.valueOf(value.objValue)));
                break;

        }
    }

    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor yet; in that case there is no
        // token and nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // mLeftRl is not a bound field here; it is matched only by id, and its clicks close
            // the screen.
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.tv_fylx:
                showTypeChoice();
                break;
            case R.id.submit:
                // tvFylx, tvSqsy, tvFyje and tvFsrq must all be non-empty; etRemark may be left
                // empty.
                if (TextUtils.isEmpty(tvFylx.getText().toString()) ||
                        TextUtils.isEmpty(tvSqsy.getText().toString()) ||
                        TextUtils.isEmpty(tvFyje.getText().toString()) ||
                        TextUtils.isEmpty(tvFsrq.getText().toString())
                ) {
                    Toast.makeText(this, getStrings(R.string.qjcbtx), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The content is a one-element list, so the JSON is an array even for a single
                // entry, like [{...}].
                List<YkspEventContentBean> eventContent = new ArrayList<>();
                YkspEventContentBean ykspEventContentBean = new YkspEventContentBean();
                ykspEventContentBean.setEmployeeNo(presenter.gh);
                // The date text is converted by DateUtils.toHengMode before it is stored.
                ykspEventContentBean.setRequiredDate(DateUtils.toHengMode(tvFsrq.getText().toString()));
                // A non-numeric amount reuses the required-field toast and aborts; for example,
                // 12.5 parses, while 12,5 or abc throw NumberFormatException.
                try {
                    ykspEventContentBean.setTotalFees(Double.valueOf(tvFyje.getText().toString()));
                } catch (NumberFormatException e) {
                    Toast.makeText(this, getStrings(R.string.qjcbtx), Toast.LENGTH_SHORT).show();
                    return;
                }
                ykspEventContentBean.setRemark(etRemark.getText().toString());
                eventContent.add(ykspEventContentBean);
                String eventContentJson = presenter.basegson.toJson(eventContent);
                // Builds one ApprovePersonsBean per entry, sprList first and then csrList,
                // carrying 类型 as the authority so the values 0 and 1 stay distinguishable.
                List<ApprovePersonsBean> persons = new ArrayList<>();
                for (SprBean s : sprList
                ) {
                    ApprovePersonsBean b = new ApprovePersonsBean();
                    b.setName(s.get姓名());
                    b.setPhone(s.get手机());
                    b.setAuthority(s.get类型());
                    b.setDepartment(s.get部门());
                    persons.add(b);
                }
                for (SprBean s : csrList
                ) {
                    ApprovePersonsBean b = new ApprovePersonsBean();
                    b.setName(s.get姓名());
                    b.setPhone(s.get手机());
                    b.setAuthority(s.get类型());
                    b.setDepartment(s.get部门());
                    persons.add(b);
                }
                String personsJson = presenter.basegson.toJson(persons);

                // The tvSqsy and tvFylx text goes as plain strings alongside the two JSON
                // payloads.
                presenter.createApprove(eventContentJson, personsJson, tvSqsy.getText().toString(), tvFylx.getText().toString());

                break;
            case R.id.tv_fsrq:
                showNyrDatePop();
                break;

        }
    }


}
