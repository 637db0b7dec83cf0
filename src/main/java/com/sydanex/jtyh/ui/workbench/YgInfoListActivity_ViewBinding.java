/*
 * Binds the views of YgInfoListActivity's layout into that activity's fields, then clears them
 * again. The constructor looks up each view by resource id under a root view, checks its class and
 * writes it straight into the activity's field. unbind() later sets those same fields back to
 * null, and only one unbind() is allowed per binding. The binding has to be built after the
 * activity's layout is in place.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class YgInfoListActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind() sets it to null, which is how a second unbind()
     * is detected.
     */
    private YgInfoListActivity target;

    public YgInfoListActivity_ViewBinding(YgInfoListActivity target) {
        // Searches from the window's decor view, so the content view must already be set;
        // otherwise the first lookup finds nothing and throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    public YgInfoListActivity_ViewBinding(YgInfoListActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing under source or the view
        // is not of the given class, and the quoted field name is put in the message. On a
        // failure, fields assigned earlier stay set and later ones are left untouched.
        target.ygTop = Utils.findRequiredViewAsType(source, R.id.yg_top, "field 'ygTop'", CustomTopView.class);
        target.ygSearch = Utils.findRequiredViewAsType(source, R.id.yg_search, "field 'ygSearch'", EditText.class);
        target.ygRecycle = Utils.findRequiredViewAsType(source, R.id.yg_recycle, "field 'ygRecycle'", EmptyRecyclerView.class);
        target.ygSrl = Utils.findRequiredViewAsType(source, R.id.yg_srl, "field 'ygSrl'", SwipeRefreshLayout.class);
        target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
        target.ygDra = Utils.findRequiredViewAsType(source, R.id.yg_dra, "field 'ygDra'", DrawerLayout.class);
        target.bmRecycle = Utils.findRequiredViewAsType(source, R.id.bm_recycle, "field 'bmRecycle'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.bum = Utils.findRequiredViewAsType(source, R.id.bum, "field 'bum'", ImageView.class);
        target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
        target.tvChecked = Utils.findRequiredViewAsType(source, R.id.tv_checked, "field 'tvChecked'", TextView.class);
    }

    @Override
    public void unbind() {
        YgInfoListActivity target = this.target;
        // A second call finds target null and fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the activity no longer holds references into its view hierarchy
        // through these fields.
        target.ygTop = null;
        target.ygSearch = null;
        target.ygRecycle = null;
        target.ygSrl = null;
        target.rightLayout = null;
        target.ygDra = null;
        target.bmRecycle = null;
        target.emptyView = null;
        target.bum = null;
        target.flWaterLayer = null;
        target.tvChecked = null;
    }
}
