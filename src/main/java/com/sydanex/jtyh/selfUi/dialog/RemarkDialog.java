/*
 * Edits a remark and saves it in the stored app configuration. On first show, initView loads that
 * configuration, fills the field with the saved remark and builds the title from roomName.
 * Pressing qued passes non-empty text to the listener and then saves it, and qux dismisses the
 * dialog. Because roomName is read only in initView, setTitle must be called before the dialog is
 * first shown.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ConfigBean;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class RemarkDialog extends Dialog implements View.OnClickListener {


    public Context mcontext;
    @BindView(R.id.qux)
    Button qux;
    @BindView(R.id.qued)
    Button qued;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * The context must be an AppMainActivity, because initView casts it to that class for the
     * width calculation.
     */
    public RemarkDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remark_dialog_layout);
        ButterKnife.bind(this);
        initView();

    }
    ConfigBean configBean;
    private void initView() {
        qux.setOnClickListener(this);
        configBean = PreferenceUtil.getAppConfig(mcontext);
        // A missing stored configuration is replaced by an empty ConfigBean, so the remark field
        // and the later save both have an object to work with.
        if(null == configBean) {
            configBean = new ConfigBean();
        }
        etRemark.setText(StringUtils.getText(configBean.getSmjfRemark()));
        tvTitle.setText(roomName+ Utils.getResourceString(mcontext, R.string.jfbz));
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing, not even a save, and empty text
                // also returns without notifying or saving. The listener runs before the remark is
                // written back, and this handler does not dismiss the dialog.
                if (onConfirmClickListenr != null) {
                    if(TextUtils.isEmpty(etRemark.getText().toString())) {
                       return;
                    }
                    onConfirmClickListenr.onClick(etRemark.getText().toString());
                    configBean.setSmjfRemark(etRemark.getText().toString());

                    PreferenceUtil.saveAppConfig(mcontext, configBean, NimApplication.gson);

                }

            }
        });
        Utils.setDialogWidthAndHeight(this, Utils.getScreenWidth((AppMainActivity) mcontext) / 4 * 3, -2);
    }

    /**
     * Defaults to empty, so without a call to setTitle the title shows only the resource string.
     */
    String roomName = "";
    public void setTitle(String title) {
        roomName = title;
    }


    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.qux:
                dismiss();
                break;

        }
    }


    public interface OnConfirmClickListenr {
        void onClick(String remark);
    }

    OnConfirmClickListenr onConfirmClickListenr;

    public void setOnConfirmClickListenr(OnConfirmClickListenr onConfirmClickListenr) {
        this.onConfirmClickListenr = onConfirmClickListenr;
    }


}
