/*
 * Fills and clears SmttDialog's rcKtft, qux and qued fields by looking up their ids in a view
 * tree. ButterKnife's findRequiredViewAsType fails when a view is missing or has the wrong type.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class SmttDialog_ViewBinding implements Unbinder {
  private SmttDialog target;

  @UiThread
  public SmttDialog_ViewBinding(SmttDialog target) {
    // Uses the dialog window's decor view as the search root, so the dialog's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmttDialog_ViewBinding(SmttDialog target, View source) {
    this.target = target;

    target.rcKtft = Utils.findRequiredViewAsType(source, R.id.rc_ktft, "field 'rcKtft'", RecyclerView.class);
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", Button.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmttDialog target = this.target;
    // A second unbind call throws instead of passing silently; clearing target on the next line is
    // what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcKtft = null;
    target.qux = null;
    target.qued = null;
  }
}
