/*
 * Assigns XuanxActivity's view fields by id and later clears them. The constructor looks up each
 * field's view under a root view and fails at once if one is absent or has the wrong type. unbind
 * nulls the same fields and detaches the target, so a binding can be cleared only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class XuanxActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards, which marks the bindings as
     * cleared.
     */
    private XuanxActivity target;

    public XuanxActivity_ViewBinding(XuanxActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole activity layout,
        // including the drawer contents.
        this(target, target.getWindow().getDecorView());
    }

    public XuanxActivity_ViewBinding(XuanxActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException if the id is missing or the view is not of the given class;
        // the quoted field name is used only in that message.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.xxTop = Utils.findRequiredViewAsType(source, R.id.xx_top, "field 'xxTop'", CustomTopView.class);
        target.xxRecycle = Utils.findRequiredViewAsType(source, R.id.xx_recycle, "field 'xxRecycle'", EmptyRecyclerView.class);
        target.xxSrl = Utils.findRequiredViewAsType(source, R.id.xx_srl, "field 'xxSrl'", SwipeRefreshLayout.class);
        target.all = Utils.findRequiredViewAsType(source, R.id.all, "field 'all'", RadioButton.class);
        target.shangb = Utils.findRequiredViewAsType(source, R.id.shangb, "field 'shangb'", RadioButton.class);
        target.kongx = Utils.findRequiredViewAsType(source, R.id.kongx, "field 'kongx'", RadioButton.class);
        target.jsAll = Utils.findRequiredViewAsType(source, R.id.js_all, "field 'jsAll'", RadioButton.class);
        target.jial = Utils.findRequiredViewAsType(source, R.id.jial, "field 'jial'", RadioButton.class);
        target.mot = Utils.findRequiredViewAsType(source, R.id.mot, "field 'mot'", RadioButton.class);
        target.xfRecycle = Utils.findRequiredViewAsType(source, R.id.xf_recycle, "field 'xfRecycle'", RecyclerView.class);
        target.xxConfirm = Utils.findRequiredViewAsType(source, R.id.xx_confirm, "field 'xxConfirm'", TextView.class);
        target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
        target.xxDra = Utils.findRequiredViewAsType(source, R.id.xx_dra, "field 'xxDra'", DrawerLayout.class);
        target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        XuanxActivity target = this.target;
        // A second unbind on the same binding throws instead of clearing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields assigned in the constructor; xf, headView and the adapters are
        // never set here and are left as they are.
        target.emptyView = null;
        target.xxTop = null;
        target.xxRecycle = null;
        target.xxSrl = null;
        target.all = null;
        target.shangb = null;
        target.kongx = null;
        target.jsAll = null;
        target.jial = null;
        target.mot = null;
        target.xfRecycle = null;
        target.xxConfirm = null;
        target.rightLayout = null;
        target.xxDra = null;
        target.flWaterLayer = null;
    }
}
