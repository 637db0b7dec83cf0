/*
 * Binds each of the check-in page's ten view fields to a view found by id under a root view, and
 * nulls them again on unbind. The one-argument constructor uses the activity's decor view as the
 * root. Each lookup is required, so a missing id or a view of the wrong type throws, naming the
 * field. unbind drops the target first, so any later call fails instead of clearing twice.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class DwkqActivity_ViewBinding implements Unbinder {
    private DwkqActivity target;

    public DwkqActivity_ViewBinding(DwkqActivity target) {
        // Searches the whole window, so the views must already be in place when binding happens.
        this(target, target.getWindow().getDecorView());
    }

    public DwkqActivity_ViewBinding(DwkqActivity target, View source) {
        this.target = target;

        target.ctDwkq = Utils.findRequiredViewAsType(source, R.id.ct_dwkq, "field 'ctDwkq'", CustomTopView.class);
        target.tvLat = Utils.findRequiredViewAsType(source, R.id.tv_lat, "field 'tvLat'", TextView.class);
        target.tvLon = Utils.findRequiredViewAsType(source, R.id.tv_lon, "field 'tvLon'", TextView.class);
        // ivKqdk is the check-in button the activity enables and disables on each location check.
        target.ivKqdk = Utils.findRequiredViewAsType(source, R.id.iv_kqdk, "field 'ivKqdk'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvToast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tvToast'", TextView.class);
        target.jlxxDra = Utils.findRequiredViewAsType(source, R.id.jlxx_dra, "field 'jlxxDra'", LinearLayout.class);
        target.tvDwjl = Utils.findRequiredViewAsType(source, R.id.tv_dwjl, "field 'tvDwjl'", TextView.class);
        target.tvKqfw = Utils.findRequiredViewAsType(source, R.id.tv_kqfw, "field 'tvKqfw'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    }

    @Override
    public void unbind() {
        DwkqActivity target = this.target;
        // A second unbind, or one after the bindings were cleared, lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctDwkq = null;
        target.tvLat = null;
        target.tvLon = null;
        target.ivKqdk = null;
        target.tvTime = null;
        target.tvToast = null;
        target.jlxxDra = null;
        target.tvDwjl = null;
        target.tvKqfw = null;
        target.tvDistance = null;
    }
}
