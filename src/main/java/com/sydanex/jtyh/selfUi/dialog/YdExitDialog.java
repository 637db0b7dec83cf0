/*
 * Shows a confirmation dialog whose message wraps the given title between two string resources; on
 * confirm it asks the host screen's presenter to run qxyd with that title. The host is reached by
 * casting the constructor's context, so it must be a WdydListActivity when the type is TYPE_DQYD
 * and a JsftActivity when it is TYPE_JSFT. Any other type value makes both buttons just close the
 * dialog.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.workbench.JsftActivity;
import com.sydanex.jtyh.ui.workbench.WdydListActivity;

public class YdExitDialog extends Dialog implements View.OnClickListener {
    Button qued, qux;
    public Context mcontext;
    TextView ftmc;
    /**
     * Selects which host activity the buttons act on; these are the only two values onClick
     * checks.
     */
    public static int TYPE_DQYD = 0, TYPE_JSFT = 1;
    String mTitle;
    int mType;

    public YdExitDialog(@NonNull Context context, String mTitle, int mType) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
        this.mTitle = mTitle;
        this.mType = mType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_yd_exit_layout);
        initView();
    }

    private void initView() {
        qued = findViewById(R.id.qued);
        qux = findViewById(R.id.qux);
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
        ftmc = findViewById(R.id.ftmc);
        ftmc.setText(getContext().getResources().getString(R.string.sftcdq) + mTitle + getContext().getResources().getString(R.string.fjdyd));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qued:
                if (mType == TYPE_DQYD) {
                    ((WdydListActivity) mcontext).presenter.qxyd(mTitle);
                } else if (mType == TYPE_JSFT) {
                    ((JsftActivity) mcontext).presenter.qxyd(mTitle);
                }
                dismiss();
                break;
            // Cancel never calls the presenter; only for TYPE_DQYD does it tell the host list's
            // adapter to rebind its rows before closing.
            case R.id.qux:
                if (mType == TYPE_DQYD) {
                    ((WdydListActivity) mcontext).adapter.notifyDataSetChanged();
                }
                dismiss();
                break;
        }
    }
}
