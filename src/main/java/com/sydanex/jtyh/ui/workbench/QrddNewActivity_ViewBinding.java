/*
 * Binds and releases the four view fields of QrddNewActivity by id. Each lookup through
 * Utils.findRequiredViewAsType throws, naming the field, if the view is missing or has another
 * type, and unbind nulls the same four fields.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class QrddNewActivity_ViewBinding implements Unbinder {
  private QrddNewActivity target;

  public QrddNewActivity_ViewBinding(QrddNewActivity target) {
    // The one-argument form searches the window's decor view, so the layout must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public QrddNewActivity_ViewBinding(QrddNewActivity target, View source) {
    this.target = target;

    target.qrddTop = Utils.findRequiredViewAsType(source, R.id.qrdd_top, "field 'qrddTop'", CustomTopView.class);
    target.qrddRecycler = Utils.findRequiredViewAsType(source, R.id.qrdd_recycler, "field 'qrddRecycler'", RecyclerView.class);
    target.cartAmount = Utils.findRequiredViewAsType(source, R.id.cart_amount, "field 'cartAmount'", TextView.class);
    target.ljxd = Utils.findRequiredViewAsType(source, R.id.ljxd, "field 'ljxd'", TextView.class);
  }

  @Override
  public void unbind() {
    QrddNewActivity target = this.target;
    // unbind may run once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrddTop = null;
    target.qrddRecycler = null;
    target.cartAmount = null;
    target.ljxd = null;
  }
}
