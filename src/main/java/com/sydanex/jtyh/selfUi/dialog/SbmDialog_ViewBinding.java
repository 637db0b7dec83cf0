/*
 * Assigns SbmDialog's four annotated views by id, including the ll_ygjb LinearLayout and the phone
 * TextView, and sets them to null again on unbind.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class SbmDialog_ViewBinding implements Unbinder {
  private SbmDialog target;

  public SbmDialog_ViewBinding(SbmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SbmDialog_ViewBinding(SbmDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // dialog_sbm_layout must contain all four views.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.llYgjb = Utils.findRequiredViewAsType(source, R.id.ll_ygjb, "field 'llYgjb'", LinearLayout.class);
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", Button.class);
    target.jieb = Utils.findRequiredViewAsType(source, R.id.jieb, "field 'jieb'", Button.class);
  }

  @Override
  public void unbind() {
    SbmDialog target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind reaches this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phone = null;
    target.llYgjb = null;
    target.qux = null;
    target.jieb = null;
  }
}
