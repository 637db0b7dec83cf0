/*
 * Attaches the seven views of the cart popup layout to the fields of DiandYsjsGwcPopWindow by
 * resource id, and nulls them on unbind. A second unbind throws, because the target is already
 * cleared.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class DiandYsjsGwcPopWindow_ViewBinding implements Unbinder {
    private DiandYsjsGwcPopWindow target;

    /**
     * Any id missing from source, or bound to a view of another class, makes construction fail,
     * and the quoted field name appears in the error.
     */
    public DiandYsjsGwcPopWindow_ViewBinding(DiandYsjsGwcPopWindow target, View source) {
        this.target = target;

        target.gwcRecycle = Utils.findRequiredViewAsType(source, R.id.gwc_recycle, "field 'gwcRecycle'", RecyclerView.class);
        target.cartAmount = Utils.findRequiredViewAsType(source, R.id.cart_amount, "field 'cartAmount'", TextView.class);
        // pic_clear must be an AutoScaleTextView from this package, not a plain TextView.
        target.picClear = Utils.findRequiredViewAsType(source, R.id.pic_clear, "field 'picClear'", AutoScaleTextView.class);
        target.ljxd = Utils.findRequiredViewAsType(source, R.id.ljxd, "field 'ljxd'", TextView.class);
        target.ivGwc = Utils.findRequiredViewAsType(source, R.id.iv_gwc, "field 'ivGwc'", ImageView.class);
        target.cartNum = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cartNum'", TextView.class);
        target.clearGwc = Utils.findRequiredViewAsType(source, R.id.clear_gwc, "field 'clearGwc'", TextView.class);
    }

    @Override
    public void unbind() {
        DiandYsjsGwcPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are nulled.
        this.target = null;

        target.gwcRecycle = null;
        target.cartAmount = null;
        target.picClear = null;
        target.ljxd = null;
        target.ivGwc = null;
        target.cartNum = null;
        target.clearGwc = null;
    }
}
