/*
 * ButterKnife binding for the dish popup, used by ButterKnife.bind in its constructor. It looks up
 * each annotated view by id in the inflated layout and stores it in the matching field.
 * findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
 * must contain all eight. unbind clears the fields and the stored target, and calling it twice
 * throws.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class DiandFTaocPopWindow_ViewBinding implements Unbinder {
  private DiandFTaocPopWindow target;

  public DiandFTaocPopWindow_ViewBinding(DiandFTaocPopWindow target, View source) {
    this.target = target;

    target.cptp = Utils.findRequiredViewAsType(source, R.id.cptp, "field 'cptp'", ImageView.class);
    target.cpmc = Utils.findRequiredViewAsType(source, R.id.cpmc, "field 'cpmc'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    target.kouwRecycle = Utils.findRequiredViewAsType(source, R.id.kouw_recycle, "field 'kouwRecycle'", RecyclerView.class);
    // Found as DiancPopWindowAdderView, so the layout must declare that class at this id.
    target.popAddview = Utils.findRequiredViewAsType(source, R.id.pop_addview, "field 'popAddview'", DiancPopWindowAdderView.class);
    target.ljxd = Utils.findRequiredViewAsType(source, R.id.ljxd, "field 'ljxd'", TextView.class);
    target.cbShib = Utils.findRequiredViewAsType(source, R.id.cb_shib, "field 'cbShib'", CheckBox.class);
  }

  @Override
  public void unbind() {
    DiandFTaocPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects any later call.
    this.target = null;

    target.cptp = null;
    target.cpmc = null;
    target.price = null;
    target.ivDismiss = null;
    target.kouwRecycle = null;
    target.popAddview = null;
    target.ljxd = null;
    target.cbShib = null;
  }
}
