/*
 * Edits one cashier entry (code, name, phone) in a dialog that also lets the user pick a staff
 * member from another screen. The constructor takes the row index and the current entry, whose
 * values prefill the inputs. Tapping any of the three choose rows opens YgInfoListActivity. A
 * TYPE_FQJLMDY event that arrives on the EventBus while the dialog is registered overwrites all
 * three inputs. Confirm posts a new CashierArrBean built from the inputs as TYPE_FQJLMDY2 with the
 * index, then closes.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.net.Entity.fqjl.CashierArrBean;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.sydanex.jtyh.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MdyxzDialog extends Dialog implements View.OnClickListener{
    public Context mcontext;
    int mindex;
    /**
     * Entry shown at open. initView reads it once and never modifies it; it must not be null,
     * since initView dereferences it.
     */
    CashierArrBean mdyBean;
    TextView title;
    EditText bianh;
    EditText mingz;
    EditText dianh;
    Button qued;
    Button qux;
    LinearLayout bianhChoose;
    LinearLayout mingzChoose;
    LinearLayout dianhChoose;
    /**
     * Last staff item received by event; the inputs, not this field, feed the posted result.
     */
    YgInfoItemBean bean;
    CashierArrBean fwyxzBean;

    public MdyxzDialog(Context context,int index,CashierArrBean tmpBean) {
        super(context,  R.style.TransparentDialogStyle);
        mcontext = context;
        mindex = index;
        mdyBean = tmpBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDetachedFromWindow, so events reach the dialog
        // only between creation and detachment from the window.
        EventBus.getDefault().register(this);
        setContentView(R.layout.dialog_mdy_xz);
        initView();
    }

    private void initView() {
        title= findViewById(R.id.title);
        bianh= findViewById(R.id.bianh);
        mingz= findViewById(R.id.mingz);
        dianh= findViewById(R.id.dianh);
        bianhChoose= findViewById(R.id.bianh_choose);
        mingzChoose = findViewById(R.id.mingz_choose);
        dianhChoose= findViewById(R.id.dianh_choose);
        qued = findViewById(R.id.qued);
        qux = findViewById(R.id.qux);
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
        bianhChoose.setOnClickListener(this);
        mingzChoose.setOnClickListener(this);
        dianhChoose.setOnClickListener(this);
        bianh.setText(StringUtils.getText(mdyBean.get员工代码()));
        mingz.setText(StringUtils.getText(mdyBean.get姓名()));
        dianh.setText(StringUtils.getText(mdyBean.get手机()));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue msg) {
        // Other event types are ignored. A matching event replaces all three inputs, discarding
        // any manual edits.
        if (msg.type == EventBusValue.TYPE_FQJLMDY) {
            bean = (YgInfoItemBean) msg.objValue;
            bianh.setText(StringUtils.getText(bean.get员工代码()));
            mingz.setText(StringUtils.getText(bean.get姓名()));
            dianh.setText(StringUtils.getText(bean.get手机()));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bianh_choose:
                // All three choose rows open the same picker with the same type, so which row was
                // tapped makes no difference.
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_FQJLMDYCHOOSE);
                break;
            case R.id.mingz_choose:
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_FQJLMDYCHOOSE);
                break;
            case R.id.dianh_choose:
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_FQJLMDYCHOOSE);
                break;
            case R.id.qued:
                // No validation happens here; empty inputs are posted as empty strings.
                fwyxzBean = new CashierArrBean();
                fwyxzBean.set姓名(mingz.getText().toString());
                fwyxzBean.set手机(dianh.getText().toString());
                fwyxzBean.set员工代码(bianh.getText().toString());
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLMDY2, fwyxzBean, mindex));
                dismiss();
                break;
            case R.id.qux:
                dismiss();
                break;
        }
    }
}
