/*
 * Implements ButterKnife's Unbinder for EmployeeInfoDialog. The constructor fills the dialog's six
 * view fields from a root view, and unbind sets them back to null, which can be done only once.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class EmployeeInfoDialog_ViewBinding implements Unbinder {
  private EmployeeInfoDialog target;

  @UiThread
  public EmployeeInfoDialog_ViewBinding(EmployeeInfoDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeInfoDialog_ViewBinding(EmployeeInfoDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // quoted text names the field in that error.
    target.tvGongh = Utils.findRequiredViewAsType(source, R.id.tv_gongh, "field 'tvGongh'", TextView.class);
    target.tvXingm = Utils.findRequiredViewAsType(source, R.id.tv_xingm, "field 'tvXingm'", TextView.class);
    target.tvYim = Utils.findRequiredViewAsType(source, R.id.tv_yim, "field 'tvYim'", TextView.class);
    target.tvYaop = Utils.findRequiredViewAsType(source, R.id.tv_yaop, "field 'tvYaop'", TextView.class);
    target.tvZub = Utils.findRequiredViewAsType(source, R.id.tv_zub, "field 'tvZub'", TextView.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeInfoDialog target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGongh = null;
    target.tvXingm = null;
    target.tvYim = null;
    target.tvYaop = null;
    target.tvZub = null;
    target.ivAvator = null;
  }
}
