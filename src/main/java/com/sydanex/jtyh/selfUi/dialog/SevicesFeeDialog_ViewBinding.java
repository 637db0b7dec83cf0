/*
 * Assigns SevicesFeeDialog's two buttons, its title and its amount field by id, and sets them to
 * null on unbind. Because the dialog sets its content view in its own constructor, the decor view
 * searched here already holds sevices_fee_dialog_layout.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class SevicesFeeDialog_ViewBinding implements Unbinder {
  private SevicesFeeDialog target;

  public SevicesFeeDialog_ViewBinding(SevicesFeeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SevicesFeeDialog_ViewBinding(SevicesFeeDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another type, so the dialog's constructor
    // fails when the layout lacks one of these views.
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", Button.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    SevicesFeeDialog target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qux = null;
    target.qued = null;
    target.tvTitle = null;
    target.etAmount = null;
  }
}
