/*
 * Assigns SetNumDialog's qued and qux as RelativeLayouts and et_num as an EditText, and sets them
 * to null on unbind.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class SetNumDialog_ViewBinding implements Unbinder {
  private SetNumDialog target;

  public SetNumDialog_ViewBinding(SetNumDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetNumDialog_ViewBinding(SetNumDialog target, View source) {
    this.target = target;

    // The lookups throw if set_num_dialog_layout lacks one of these ids or uses another view type
    // for it, for example a Button for qued.
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", RelativeLayout.class);
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", RelativeLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
  }

  @Override
  public void unbind() {
    SetNumDialog target = this.target;
    // Clearing target first makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qued = null;
    target.qux = null;
    target.etNum = null;
  }
}
