/*
 * Connects BillNoActivity's top bar, list, count and price fields to the views in its layout, by
 * id and with a type check. A missing view throws an exception that names the field. unbind sets
 * all four fields back to null and fails if the bindings were already cleared.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class BillNoActivity_ViewBinding implements Unbinder {
    private BillNoActivity target;

    @UiThread
    public BillNoActivity_ViewBinding(BillNoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillNoActivity_ViewBinding(BillNoActivity target, View source) {
        this.target = target;

        target.billTop = Utils.findRequiredViewAsType(source, R.id.bill_top, "field 'billTop'", CustomTopView.class);
        target.billRecycler = Utils.findRequiredViewAsType(source, R.id.bill_recycler, "field 'billRecycler'", RecyclerView.class);
        target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillNoActivity target = this.target;
        // Clearing target first makes any second unbind call end here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.billTop = null;
        target.billRecycler = null;
        target.num = null;
        target.price = null;
    }
}
