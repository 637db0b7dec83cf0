/*
 * Binds FwpfDialog's four view fields from a root view and clears them on unbind.
 * FwpfDialog.onCreate reaches it through ButterKnife.bind after setContentView.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class FwpfDialog_ViewBinding implements Unbinder {
  private FwpfDialog target;

  @UiThread
  public FwpfDialog_ViewBinding(FwpfDialog target) {
    // Searching from the window's decor view requires the dialog's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FwpfDialog_ViewBinding(FwpfDialog target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // Requested as EmptyRecyclerView, so the view with id fwpf_recycle must be that class, or the
    // lookup throws.
    target.fwpfRecycle = Utils.findRequiredViewAsType(source, R.id.fwpf_recycle, "field 'fwpfRecycle'", EmptyRecyclerView.class);
    target.qrtj = Utils.findRequiredViewAsType(source, R.id.qrtj, "field 'qrtj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwpfDialog target = this.target;
    // Checking for a null target makes a repeated unbind fail loudly instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.emptyView = null;
    target.fwpfRecycle = null;
    target.qrtj = null;
  }
}
