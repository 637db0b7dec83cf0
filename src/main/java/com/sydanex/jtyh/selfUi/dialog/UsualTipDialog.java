/*
 * Shows a two-line confirmation dialog. When qued is pressed, it dismisses itself and posts one
 * EventBus event chosen by the type code given at construction. Types 1 to 14 post EventBusSubmit
 * events, and types 15 to 19 post EventBusValue events with an empty string payload. qux only
 * dismisses, and the posted event is the dialog's only output.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;

import org.greenrobot.eventbus.EventBus;

public class UsualTipDialog extends Dialog implements View.OnClickListener {
    public Context mcontext;

    /**
     * Type codes for the constructors' type argument, each compared with mType in onClick. They
     * are not final, so onClick compares against their values at click time.
     */
    public static int TYPE_ZYYD = 1;
    public static int TYPE_PZQX_YGGL = 2;
    public static int TYPE_JSFT_DW = 3;
    public static int TYPE_JSFT_QXDW = 4;
    public static int TYPE_JSFT_SKF = 5;
    public static int TYPE_GZTGL_DELETE = 6;
    public static int TYPE_RKZF = 7;
    public static int TYPE_RKBF = 8;
    public static int TYPE_APPROVAL_CHX = 9;
    public static int TYPE_APPROVAL_TONGY = 10;
    public static int TYPE_APPROVAL_JUJ = 11;
    public static int TYPE_APPROVAL_CHONGT = 12;
    public static int TYPE_JSFT_SZWXF = 13;
    public static int TYPE_DIANC_CLEARGWC = 14;
    public static int TYPE_GPCZ = 15;
    public static int TYPE_CHAT_GROUP_REMOVE = 16;
    public static int TYPE_SQMD = 17;
    public static int TYPE_SCHY = 18;
    public static int TYPE_ZYQZ = 19;

    Button qux, qued;
    TextView content;
    TextView content2;
    /**
     * Text for the first line; like mContent2, it is applied only once, in initView.
     */
    String mContent;
    /**
     * Set only by the four-argument constructor; otherwise it is null when handed to content2.
     */
    String mContent2;
    int mType;

    public UsualTipDialog(Context context, String content,int type) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
        mContent = content;
        mType = type;
    }

    public UsualTipDialog(Context context, String content,String content2,int type) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
        mContent = content;
        mContent2 = content2;
        mType = type;
    }

    /**
     * This constructor leaves mType at 0, which matches no type constant, so pressing qued only
     * dismisses.
     */
    public UsualTipDialog(Context context, String content) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
        mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usual_tip_dialog_layout);
        initView();
    }

    private void initView() {
        qued = findViewById(R.id.qued);
        qux = findViewById(R.id.qux);
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
        content = findViewById(R.id.content);
        content2 = findViewById(R.id.content2);
        content.setText(mContent);
        content2 = findViewById(R.id.content2);
        content2.setText(mContent2);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qux:
                dismiss();
                break;
            case R.id.qued:
                // dismiss is called before the post, so the dialog is already closing when the
                // event goes out.
                dismiss();
                // Each matched type posts exactly one event; for example, TYPE_RKZF (7) posts an
                // EventBusSubmit with EventBusSubmit.TYPE_RKZF. TYPE_PZQX_YGGL maps to the
                // differently named TYPE_PZQX_YGSC.
                if (mType == TYPE_ZYYD) {
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_ZYYD));
                }else if(mType == TYPE_PZQX_YGGL){
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_PZQX_YGSC));
                }else if(mType == TYPE_JSFT_DW){
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_JSFT_DW));
                }else if(mType == TYPE_JSFT_QXDW){
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_JSFT_QXDW));
                }else if(mType == TYPE_JSFT_SKF){
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_JSFT_SKF));
                }else if(mType == TYPE_GZTGL_DELETE){
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_GZTGL_DELETE));
                }else if(mType == TYPE_RKZF){
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_RKZF));
                }else if(mType == TYPE_RKBF) {
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_RKBF));
                }else if(mType == TYPE_APPROVAL_CHX) {
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_APPROVAL_CHX));
                }else if(mType == TYPE_APPROVAL_TONGY) {
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_APPROVAL_TONGY));
                }else if(mType == TYPE_APPROVAL_JUJ) {
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_APPROVAL_JUJ));
                }else if(mType == TYPE_APPROVAL_CHONGT) {
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_APPROVAL_CHONGT));
                }else if(mType == TYPE_JSFT_SZWXF) {
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_JSFT_SZWXF));
                }else if(mType == TYPE_DIANC_CLEARGWC) {
                    EventBus.getDefault().post(new EventBusSubmit(EventBusSubmit.TYPE_DIANC_CLEARGWC));
                }else if(mType == TYPE_GPCZ) {
                    // From TYPE_GPCZ on, EventBusValue is posted with an empty string rather than
                    // null. TYPE_CHAT_GROUP_REMOVE maps to TYPE_CHAT_REMOVEMEMBER, TYPE_SQMD to
                    // TYPE_ZDXQ_SQMD, TYPE_SCHY to TYPE_CHAT_SCHY and TYPE_ZYQZ to TYPE_CHAT_ZYQZ.
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_GPCZ,""));
                }else if(mType == TYPE_CHAT_GROUP_REMOVE) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_CHAT_REMOVEMEMBER,""));
                }else if(mType == TYPE_SQMD) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_ZDXQ_SQMD,""));
                }else if(mType == TYPE_SCHY) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_CHAT_SCHY,""));
                }else if(mType == TYPE_ZYQZ) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_CHAT_ZYQZ,""));
                }
                // An mType that matches none of the nineteen constants reaches here having posted
                // nothing.
                break;
        }
    }
}
