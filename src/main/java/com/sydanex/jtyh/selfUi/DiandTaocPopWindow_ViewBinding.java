/*
 * Attaches the views of an inflated popup layout to the fields of DiandTaocPopWindow and detaches
 * them again. The constructor looks up each view by its resource id inside the given source view
 * and stores it, cast to the declared type, in the matching field of the target. unbind nulls
 * those same fields and drops the target. It may run only once per binding, because a second call
 * finds no target and throws.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class DiandTaocPopWindow_ViewBinding implements Unbinder {
    private DiandTaocPopWindow target;

    /**
     * Each lookup fails with an exception if source has no view with that id or the view is not of
     * the requested class. The quoted text names the field in that error, so a layout that lacks
     * any of these thirteen ids cannot be bound.
     */
    public DiandTaocPopWindow_ViewBinding(DiandTaocPopWindow target, View source) {
        this.target = target;

        target.cptp = Utils.findRequiredViewAsType(source, R.id.cptp, "field 'cptp'", ImageView.class);
        target.cpmc = Utils.findRequiredViewAsType(source, R.id.cpmc, "field 'cpmc'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
        target.fkxpRecycle = Utils.findRequiredViewAsType(source, R.id.fkxp_recycle, "field 'fkxpRecycle'", RecyclerView.class);
        target.llFkxp = Utils.findRequiredViewAsType(source, R.id.ll_fkxp, "field 'llFkxp'", LinearLayout.class);
        target.kpsl = Utils.findRequiredViewAsType(source, R.id.kpsl, "field 'kpsl'", TextView.class);
        target.kxpRecycle = Utils.findRequiredViewAsType(source, R.id.kxp_recycle, "field 'kxpRecycle'", RecyclerView.class);
        target.llKxp = Utils.findRequiredViewAsType(source, R.id.ll_kxp, "field 'llKxp'", LinearLayout.class);
        target.kouwRecycle = Utils.findRequiredViewAsType(source, R.id.kouw_recycle, "field 'kouwRecycle'", RecyclerView.class);
        // This field has a custom view type from this package rather than a framework widget, so
        // the layout must declare that class for this id.
        target.popAddview = Utils.findRequiredViewAsType(source, R.id.pop_addview, "field 'popAddview'", DiancPopWindowAdderView.class);
        target.ljxd = Utils.findRequiredViewAsType(source, R.id.ljxd, "field 'ljxd'", TextView.class);
        target.cbShib = Utils.findRequiredViewAsType(source, R.id.cb_shib, "field 'cbShib'", CheckBox.class);
    }

    @Override
    public void unbind() {
        DiandTaocPopWindow target = this.target;
        // The target is read into a local before the check, so a second unbind throws here instead
        // of nulling fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields are, so this binding no longer holds
        // the popup even though the popup keeps its own state.
        this.target = null;

        target.cptp = null;
        target.cpmc = null;
        target.price = null;
        target.ivDismiss = null;
        target.fkxpRecycle = null;
        target.llFkxp = null;
        target.kpsl = null;
        target.kxpRecycle = null;
        target.llKxp = null;
        target.kouwRecycle = null;
        target.popAddview = null;
        target.ljxd = null;
        target.cbShib = null;
    }
}
