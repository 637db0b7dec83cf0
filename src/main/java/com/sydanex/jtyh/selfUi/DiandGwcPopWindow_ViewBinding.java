/*
 * ButterKnife binding for DiandGwcPopWindow: the constructor finds each annotated view in the
 * inflated layout by id and assigns it to the window's field, and unbind sets them all back to
 * null.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class DiandGwcPopWindow_ViewBinding implements Unbinder {
  private DiandGwcPopWindow target;

  public DiandGwcPopWindow_ViewBinding(DiandGwcPopWindow target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type. The quoted field
    // name appears in that error message.
    target.gwcRecycle = Utils.findRequiredViewAsType(source, R.id.gwc_recycle, "field 'gwcRecycle'", RecyclerView.class);
    target.cartAmount = Utils.findRequiredViewAsType(source, R.id.cart_amount, "field 'cartAmount'", TextView.class);
    target.picClear = Utils.findRequiredViewAsType(source, R.id.pic_clear, "field 'picClear'", AutoScaleTextView.class);
    target.ljxd = Utils.findRequiredViewAsType(source, R.id.ljxd, "field 'ljxd'", TextView.class);
    target.ivGwc = Utils.findRequiredViewAsType(source, R.id.iv_gwc, "field 'ivGwc'", ImageView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cartNum'", TextView.class);
    target.clearGwc = Utils.findRequiredViewAsType(source, R.id.clear_gwc, "field 'clearGwc'", TextView.class);
    target.kze = Utils.findRequiredViewAsType(source, R.id.kze, "field 'kze'", TextView.class);
  }

  @Override
  public void unbind() {
    DiandGwcPopWindow target = this.target;
    // A second unbind call fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gwcRecycle = null;
    target.cartAmount = null;
    target.picClear = null;
    target.ljxd = null;
    target.ivGwc = null;
    target.cartNum = null;
    target.clearGwc = null;
    target.kze = null;
  }
}
