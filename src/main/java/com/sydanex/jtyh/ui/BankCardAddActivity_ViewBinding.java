/*
 * Butter Knife view binding for BankCardAddActivity, covering twelve views: the top bar, five text
 * inputs, a region label, a checkbox, a next label, the bottom bar, an agreement label and the
 * watermark layer. Each view is looked up by id under the source root and cast to its field type.
 * findRequiredViewAsType throws if an id is missing or the view has another class. unbind nulls
 * all twelve fields and the target, so it can run only once.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class BankCardAddActivity_ViewBinding implements Unbinder {
  private BankCardAddActivity target;

  public BankCardAddActivity_ViewBinding(BankCardAddActivity target) {
    // The single-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardAddActivity_ViewBinding(BankCardAddActivity target, View source) {
    this.target = target;

    // Each lookup checks the view's class against the field type, so a layout change that swaps a
    // view's class fails here at bind time and not later.
    target.addcardTop = Utils.findRequiredViewAsType(source, R.id.addcard_top, "field 'addcardTop'", CustomTopView.class);
    target.khrxm = Utils.findRequiredViewAsType(source, R.id.khrxm, "field 'khrxm'", EditText.class);
    target.yhkh = Utils.findRequiredViewAsType(source, R.id.yhkh, "field 'yhkh'", EditText.class);
    target.tymc = Utils.findRequiredViewAsType(source, R.id.tymc, "field 'tymc'", EditText.class);
    target.khhh = Utils.findRequiredViewAsType(source, R.id.khhh, "field 'khhh'", EditText.class);
    target.khhmc = Utils.findRequiredViewAsType(source, R.id.khhmc, "field 'khhmc'", EditText.class);
    target.szdq = Utils.findRequiredViewAsType(source, R.id.szdq, "field 'szdq'", TextView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    target.butomView = Utils.findRequiredViewAsType(source, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
    target.bkxy = Utils.findRequiredViewAsType(source, R.id.bkxy, "field 'bkxy'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BankCardAddActivity target = this.target;
    // Calling unbind a second time throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the view references held by the activity.
    target.addcardTop = null;
    target.khrxm = null;
    target.yhkh = null;
    target.tymc = null;
    target.khhh = null;
    target.khhmc = null;
    target.szdq = null;
    target.checkbox = null;
    target.next = null;
    target.butomView = null;
    target.bkxy = null;
    target.flWaterLayer = null;
  }
}
