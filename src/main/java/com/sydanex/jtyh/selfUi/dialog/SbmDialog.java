/*
 * Shows a phone value and submits it through the QxglPresenter passed in. The value arrives
 * through EventBus: the dialog subscribes in onCreate and unsubscribes in dismiss, and each
 * EventBusValue of type TYPE_SBM replaces the displayed text. Tapping ll_ygjb opens
 * YgInfoListActivity with that same TYPE_SBM constant. Pressing jieb checks the value and submits
 * it, and qux dismisses the dialog.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.presenter.QxglPresenter;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SbmDialog extends Dialog implements View.OnClickListener {


    public Context mcontext;
    QxglPresenter presenter;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.ll_ygjb)
    LinearLayout llYgjb;
    @BindView(R.id.qux)
    Button qux;
    @BindView(R.id.jieb)
    Button jieb;

    public SbmDialog(Context context, QxglPresenter presenter) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
        this.presenter = presenter;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sbm_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        jieb.setOnClickListener(this);
        llYgjb.setOnClickListener(this);
        qux.setOnClickListener(this);
    }

    /**
     * MAIN delivery runs this handler on the main thread, so the TextView is updated on the UI
     * thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        switch (event.type) {

            // selected employee number
            case EventBusValue.TYPE_SBM:
                // Null payloads and other event types are ignored. Any other object is shown in
                // its String.valueOf form, so an Integer 42 becomes "42".
                if (event.objValue != null) {

                    String yg = String.valueOf(event.objValue);
                    phone.setText(StringUtils.getText(yg));

                }
                break;

        }


    }

    /**
     * Unregistering here matches the registration in onCreate, so the dialog stops receiving
     * events once it is closed, whether by qux or by any other dismiss call.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jieb:
                if (TextUtils.isEmpty(phone.getText().toString())) {
                    Toast.makeText(mcontext, Utils.getResourceString(mcontext,R.string.sjhmbnwk), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The presenter receives the dialog itself, and this branch leaves the dialog
                // open.
                presenter.sbmjb(phone.getText().toString(), this);
                break;
            case R.id.ll_ygjb:
                YgInfoListActivity.jumpToCurrentPage(getContext(), YgInfoListActivity.TYPE_SBM);
                break;
            case R.id.qux:
                dismiss();
                break;

        }
    }


}
