/*
 * Assigns QujDialog's three annotated view fields by id and sets them back to null on unbind. The
 * one-argument constructor searches the dialog window's decor view.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class QujDialog_ViewBinding implements Unbinder {
  private QujDialog target;

  public QujDialog_ViewBinding(QujDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public QujDialog_ViewBinding(QujDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", Button.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", Button.class);
  }

  @Override
  public void unbind() {
    QujDialog target = this.target;
    // The target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.qux = null;
    target.qued = null;
  }
}
