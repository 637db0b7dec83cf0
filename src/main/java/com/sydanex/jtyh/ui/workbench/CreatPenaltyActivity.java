/*
 * Lets the user create one penalty record by picking the people fined, picking a penalty type from
 * a popup, and entering an amount and a remark, then sends it through CreatPenaltyPresenter. The
 * people fined come back from YgInfoListActivity as an EventBus event of type TYPE_PENALTY_BFKR,
 * which fills tvBfkr and employeeBeans. The type list arrives through getPenaltyTypeSuccess and is
 * shown in PenaltyTypePopupWindow, whose click sets typeID and tvFklx. On confirm, the three
 * displayed fields are checked for emptiness, the employee codes are joined with commas and handed
 * to the presenter, and the progress, success and failure callbacks drive the HUD and close the
 * screen.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.PenaltyTypeBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.presenter.workbench.CreatPenaltyPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.PenaltyTypePopupWindow;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreatPenaltyActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ct_cjfk)
    CustomTopView ctCjfk;
    @BindView(R.id.tv_bfkr)
    TextView tvBfkr;
    @BindView(R.id.ll_bfkr)
    LinearLayout llBfkr;
    @BindView(R.id.tv_fklx)
    TextView tvFklx;
    @BindView(R.id.fl_fklx)
    FrameLayout flFklx;
    @BindView(R.id.et_fkje)
    EditText etFkje;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.btn_qued)
    Button btnQued;
    /**
     * Type ID sent on submit. It stays "" until a type is chosen, and is set back to "" when the
     * chosen entry has ID -1.
     */
    String typeID = "";
    /**
     * Null until getPenaltyTypeSuccess runs, so the type click checks for null or empty before
     * opening the popup.
     */
    List<PenaltyTypeBean> penaltyTypeBeans;
    /**
     * Employees from the last selection event. Their codes, not the displayed names, are what gets
     * submitted.
     */
    List<YgInfoItemBean> employeeBeans;
    /**
     * Tracks whether the popup is open so a second tap on the type field closes it. The dismiss
     * listener also clears it, which covers dismissal by an outside touch.
     */
    boolean isPenaltyTypeShow;
    CreatPenaltyPresenter presenter;
    SVProgressHUD progressHUD;
    /**
     * Static, so it is shared across instances and keeps the last title passed to
     * jumpToCurrentPage.
     */
    static String mTopName = "";

    /**
     * The title is assigned after startActivity. When this is called on the main thread, the new
     * activity's onCreate runs later, so initTopView still reads this value.
     */
    public static void jumpToCurrentPage(Context context, String topName) {
        context.startActivity(new Intent(context, CreatPenaltyActivity.class));
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_penalty);
        // Views must be bound before initTopView and initUi, because both use bound fields.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so the selection from the employee list
        // is received only while this activity exists.
        EventBus.getDefault().register(this);
        initTopView();
        initUi();
    }

    private void initUi() {
        llBfkr.setOnClickListener(this);
        flFklx.setOnClickListener(this);
        btnQued.setOnClickListener(this);
        employeeBeans = new ArrayList<>();
        progressHUD = new SVProgressHUD(this);
        presenter = new CreatPenaltyPresenter(this);
        initPopup();
        // The types are requested once at startup. The presenter must exist first, which is why it
        // is created a few lines above.
        presenter.getPenaltyType();
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        ctCjfk.initData(customTopBean);
        ctCjfk.notifyDataSetChanged();
    }

    /**
     * MAIN thread mode lets the handler write to tvBfkr directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue aValue) {
        switch (aValue.type) {
            case EventBusValue.TYPE_PENALTY_BFKR:
                if (aValue.objValue != null) {
                    String names = "";
                    // Unchecked cast: for this event type, objValue is taken to hold
                    // YgInfoItemBean items.
                    List<YgInfoItemBean> list = (List<YgInfoItemBean>) aValue.objValue;
                    for (YgInfoItemBean yg : list){
                        names += yg.get姓名()+",";
                    }
                    // Drops the trailing comma, e.g. names A and B give "A,B," and then "A,B". An
                    // empty list leaves names empty, so tvBfkr is cleared and confirm is blocked.
                    if (names.length() > 1) {
                        names = names.substring(0, names.length() - 1);
                    }
                    tvBfkr.setText(names);
                    // Replaces the previous selection instead of adding to it, so the displayed
                    // names and the submitted codes match.
                    employeeBeans.clear();
                    employeeBeans.addAll(list);
                }
                break;
        }
    }

    public void getPenaltyTypeFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void getPenaltyTypeSuccess(List<PenaltyTypeBean> penaltyTypeBeans) {
        this.penaltyTypeBeans = penaltyTypeBeans;
    }

    /**
     * Shows the blocking HUD; creatPenaltySuccess and creatPenaltyFailed both dismiss it.
     */
    public void creatPenaltyStar() {
        progressHUD.showWithStatus(Utils.getResourceString(CreatPenaltyActivity.this, R.string.zzcl));
    }

    public void creatPenaltySuccess() {
        progressHUD.dismiss();
        // Closes the form only on success. The failure path keeps it open so the input can be
        // resubmitted.
        this.finish();
        Toast.makeText(this, R.string.fkcjcg, Toast.LENGTH_SHORT).show();
    }

    public void creatPenaltyFailed(String msg) {
        progressHUD.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    PenaltyTypePopupWindow penaltyTypePopupWindow;

    private void initPopup() {
        penaltyTypePopupWindow = new PenaltyTypePopupWindow(this, true);
        penaltyTypePopupWindow.setOutsideTouchable(true);
        // A background drawable is set together with setOutsideTouchable so that taps outside the
        // popup dismiss it.
        penaltyTypePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        penaltyTypePopupWindow.setOnTypeClickListener(new PenaltyTypePopupWindow.OnTypeClickListener() {
            @Override
            public void onClick(PenaltyTypeBean aPenaltyTypeBean) {
                // An ID of -1 marks an entry whose name is still shown but whose type ID is sent
                // as empty.
                if (aPenaltyTypeBean.get类型ID() == -1) {
                    typeID = "";
                } else {
                    typeID = String.valueOf(aPenaltyTypeBean.get类型ID());
                }
                tvFklx.setText(aPenaltyTypeBean.get类型名称());
                penaltyTypePopupWindow.dismiss();
            }
        });
        penaltyTypePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5f dimming applied when the popup opens, however the popup was
                // dismissed.
                Utils.turnDark(CreatPenaltyActivity.this, 1.0f);
                isPenaltyTypeShow = false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bfkr:
                //选择被罚款人
                YgInfoListActivity.jumpToCurrentPage(this, YgInfoListActivity.TYPE_PENALTY_BFKR);
                break;
            case R.id.fl_fklx:
                //选择罚款类型
                if (isPenaltyTypeShow) {
                    isPenaltyTypeShow = false;
                    penaltyTypePopupWindow.dismiss();
                } else {
                    // Types load asynchronously. Tapping before they arrive, or when the list is
                    // empty, shows a toast instead of an empty popup.
                    if (penaltyTypeBeans == null || penaltyTypeBeans.size() == 0) {
                        Toast.makeText(this, Utils.getResourceString(R.string.zwfklx), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    penaltyTypePopupWindow.setData(penaltyTypeBeans);
                    penaltyTypePopupWindow.showAsDropDown(tvFklx);
                    Utils.turnDark(this, 0.5f);
                    isPenaltyTypeShow = true;
                }
                break;
            case R.id.btn_qued:
                // Validation reads the displayed text, not typeID or employeeBeans. A chosen -1
                // type therefore passes, with its name shown and an empty typeID.
                if (TextUtils.isEmpty(tvBfkr.getText())) {
                    Toast.makeText(this, Utils.getResourceString(R.string.qxzbfkr), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvFklx.getText())) {
                    Toast.makeText(this, Utils.getResourceString(R.string.qxzfklx), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etFkje.getText())) {
                    Toast.makeText(this, Utils.getResourceString(R.string.qsrfkje), Toast.LENGTH_SHORT).show();
                    return;
                }
                String codes = "";
                for (YgInfoItemBean yg : employeeBeans){
                    codes += yg.get员工代码()+",";
                }
                // Same trailing-comma trim as for the names, e.g. codes 01 and 02 become "01,02,",
                // then "01,02".
                if (codes.length() > 1) {
                    codes = codes.substring(0, codes.length() - 1);
                }
                // The amount is passed as raw text; no numeric parsing happens here.
                presenter.creatPenalty(codes, typeID, etFkje.getText().toString(), etRemark.getText().toString());
                break;
        }
    }
}
