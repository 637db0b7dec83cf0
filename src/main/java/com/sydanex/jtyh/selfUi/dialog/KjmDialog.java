/*
 * Edits one line of a wine record (name, quantity, unit) in one dialog that serves five record
 * kinds. The constructor stores a kind code and a source bean. initView casts that bean to the
 * class matching the kind and copies its three fields into the inputs. On confirm, onClick checks
 * that no input is empty, builds a fresh bean of the same class from the inputs, posts it on the
 * default EventBus with the matching event type and the caller's row index, then closes. The
 * source bean is never written to; the result travels only through the posted event.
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
import android.widget.Toast;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.fqjl.GetWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.GiftArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.OpenWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SaleWineArrBean;
import com.sydanex.jtyh.net.Entity.fqjl.SaveWineArrBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import org.greenrobot.eventbus.EventBus;

public class KjmDialog extends Dialog implements View.OnClickListener {
    public Context mcontext;
    /**
     * Row position supplied by the caller and passed back unchanged in every posted event.
     */
    int mIndex;
    /**
     * Has no initializer, so it holds the int default 0; a type argument of 0 selects this kind.
     */
    public static int TYPE_KJM;//开酒
    public static int TYPE_TJM = 1;//提酒
    public static int TYPE_CJM = 2;//存酒
    public static int TYPE_ZPM = 3;//赠品
    public static int TYPE_XJM = 4;//售酒
    /**
     * Kind code that decides both the cast applied to mObject and the event type posted on
     * confirm. A value matching no constant leaves the inputs unfilled, and confirm then posts
     * nothing and only dismisses, once all three inputs are filled.
     */
    private int mType;
    TextView title;
    EditText kjm;
    EditText shul;
    EditText danw;
    Button qued;
    Button qux;
    /**
     * Its runtime class must match mType, for example an OpenWineArrBean when mType is TYPE_KJM,
     * or the cast in initView throws ClassCastException.
     */
    Object mObject;
    /**
     * Result beans built on confirm, one field per kind; only the one matching mType is assigned.
     */
    OpenWineArrBean openWineArrBean;
    GetWineArrBean getWineArrBean;
    SaveWineArrBean saveWineArrBean;
    GiftArrBean giftArrBean;
    SaleWineArrBean saleWineArrBean;

    public KjmDialog(Context context, int index, int type ,Object object) {
        super(context, R.style.TransparentDialogStyle);
        mcontext = context;
        mIndex = index;
        mType = type;
        mObject = object;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_kjm);
        initView();
    }

    private void initView() {
        title = findViewById(R.id.title);
        kjm = findViewById(R.id.kjm);
        shul = findViewById(R.id.shul);
        danw = findViewById(R.id.danw);
        qued = findViewById(R.id.qued);
        qux = findViewById(R.id.qux);
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
        // Every branch has the same shape: a title from a string resource, then name, quantity and
        // unit copied from the cast bean.
        if( mType == TYPE_KJM ) {
            title.setText(getContext().getResources().getString(R.string.kjml2));
            kjm.setText(StringUtils.getText(((OpenWineArrBean)mObject).get酒名()));
            shul.setText(StringUtils.getText(((OpenWineArrBean)mObject).get数量()));
            danw.setText(StringUtils.getText(((OpenWineArrBean)mObject).get单位()));
            // TextUtils.isEmpty is true for null or an empty string, so a missing quantity shows
            // as 0 in place of what the line above wrote; a quantity of "3" stays "3".
            if( TextUtils.isEmpty(((OpenWineArrBean)mObject).get数量())) {
                shul.setText("0");
            }
        }else if( mType == TYPE_TJM ) {
            title.setText(getContext().getResources().getString(R.string.tjml2));
            kjm.setText(StringUtils.getText(((GetWineArrBean)mObject).get酒名()));
            shul.setText(StringUtils.getText(((GetWineArrBean)mObject).get数量()));
            danw.setText(StringUtils.getText(((GetWineArrBean)mObject).get单位()));
            if( TextUtils.isEmpty(((GetWineArrBean)mObject).get数量())) {
                shul.setText("0");
            }
        }else if( mType == TYPE_CJM ) {
            title.setText(getContext().getResources().getString(R.string.cjml2));
            kjm.setText(StringUtils.getText(((SaveWineArrBean)mObject).get酒名()));
            shul.setText(StringUtils.getText(((SaveWineArrBean)mObject).get数量()));
            danw.setText(StringUtils.getText(((SaveWineArrBean)mObject).get单位()));
            if( TextUtils.isEmpty(((SaveWineArrBean)mObject).get数量())) {
                shul.setText("0");
            }
        }else if( mType == TYPE_ZPM ) {
            title.setText(getContext().getResources().getString(R.string.zpml));
            kjm.setText(StringUtils.getText(((GiftArrBean)mObject).get酒名()));
            shul.setText(StringUtils.getText(((GiftArrBean)mObject).get数量()));
            danw.setText(StringUtils.getText(((GiftArrBean)mObject).get单位()));
            if( TextUtils.isEmpty(((GiftArrBean)mObject).get数量())) {
                shul.setText("0");
            }
        }else if( mType == TYPE_XJM ) {
            title.setText(getContext().getResources().getString(R.string.xjtj));
            kjm.setText(StringUtils.getText(((SaleWineArrBean)mObject).get酒名()));
            shul.setText(StringUtils.getText(((SaleWineArrBean)mObject).get数量()));
            danw.setText(StringUtils.getText(((SaleWineArrBean)mObject).get单位()));
            if( TextUtils.isEmpty(((SaleWineArrBean)mObject).get数量())) {
                shul.setText("0");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qued:
                // The checks run in the order name, quantity, unit. The first empty one shows its
                // toast and returns, leaving the dialog open. Whitespace-only text counts as
                // filled.
                if (TextUtils.isEmpty(kjm.getText().toString())) {
                    Toast.makeText(getContext(), Utils.getResourceString(getContext(), R.string.jmbnwk), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(shul.getText().toString())) {
                    Toast.makeText(getContext(), Utils.getResourceString(getContext(), R.string.slbnwk), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(danw.getText().toString())) {
                    Toast.makeText(getContext(), Utils.getResourceString(getContext(), R.string.dwbnwk), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Text is posted exactly as entered; the quantity stays a string and is never
                // parsed, so any non-empty text passes.
                if( mType == TYPE_KJM ) {
                    openWineArrBean = new OpenWineArrBean();
                    openWineArrBean.set酒名(kjm.getText().toString());
                    openWineArrBean.set数量(shul.getText().toString());
                    openWineArrBean.set单位(danw.getText().toString());
                    // Event types pair with kinds: TYPE_KJM posts TYPE_KJML, TYPE_TJM posts
                    // TYPE_TJML, and so on through TYPE_XJM posting TYPE_XJML.
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_KJML, openWineArrBean, mIndex));
                }else if( mType == TYPE_TJM ) {
                    getWineArrBean = new GetWineArrBean();
                    getWineArrBean.set酒名(kjm.getText().toString());
                    getWineArrBean.set数量(shul.getText().toString());
                    getWineArrBean.set单位(danw.getText().toString());
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_TJML, getWineArrBean, mIndex));
                }else if( mType == TYPE_CJM ) {
                    saveWineArrBean = new SaveWineArrBean();
                    saveWineArrBean.set酒名(kjm.getText().toString());
                    saveWineArrBean.set数量(shul.getText().toString());
                    saveWineArrBean.set单位(danw.getText().toString());
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_CJML, saveWineArrBean, mIndex));
                }else if( mType == TYPE_ZPM ) {
                    giftArrBean = new GiftArrBean();
                    giftArrBean.set酒名(kjm.getText().toString());
                    giftArrBean.set数量(shul.getText().toString());
                    giftArrBean.set单位(danw.getText().toString());
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_ZPML, giftArrBean, mIndex));
                }else if( mType == TYPE_XJM ) {
                    saleWineArrBean = new SaleWineArrBean();
                    saleWineArrBean.set酒名(kjm.getText().toString());
                    saleWineArrBean.set数量(shul.getText().toString());
                    saleWineArrBean.set单位(danw.getText().toString());
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_XJML, saleWineArrBean, mIndex));
                }
                // Reached only after validation passes; the dialog closes whether or not a branch
                // matched.
                dismiss();
                break;
            case R.id.qux:
                // Cancel posts no event.
                dismiss();
                break;
        }
    }
}
