/*
 * Asks whether to restore an FqjlEditBean saved under a preference key and sends the answer over
 * EventBus. Pressing qux posts TYPE_FQJL_HC_CLEAR with no payload. Pressing qued reads the
 * preference, Base64-decodes it, parses the JSON with the application's Gson and posts
 * TYPE_FQJL_HC with the bean. Both buttons dismiss the dialog.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.FqjlEditBean;
import com.sydanex.jtyh.util.BASE64Utils;
import com.sydanex.jtyh.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class TipDialog extends Dialog implements View.OnClickListener {
    public Context mcontext;
    Button qux, qued;
    /**
     * The preference key that the qued branch reads; it is fixed at construction.
     */
    String mKey;

    public TipDialog(Context context,String key) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
        mKey = key;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tip_layout);
        initView();
    }

    private void initView() {
        qued = findViewById(R.id.qued);
        qux = findViewById(R.id.qux);
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qux:
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJL_HC_CLEAR,null));
                dismiss();
                break;
            case R.id.qued:
                try {
                    // Any failure in reading, decoding or parsing lands in the catch below, so no
                    // TYPE_FQJL_HC event is posted, but the dialog is still dismissed.
                    String str = PreferenceUtil.getPreference(getContext(), mKey);
                    String actJson = new String(BASE64Utils.decode(str));
                    FqjlEditBean bean = NimApplication.gson.fromJson(actJson, FqjlEditBean.class);
                    // Parsing can yield null, for example when the stored JSON is the literal
                    // null; an empty bean is posted instead, so subscribers get a non-null
                    // payload.
                    if (bean == null) {
                        bean = new FqjlEditBean();
                    }
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJL_HC, bean));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }

}
