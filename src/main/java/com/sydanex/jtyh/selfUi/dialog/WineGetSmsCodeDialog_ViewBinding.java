/*
 * Binds WineGetSmsCodeDialog's tvDescribe, etYzm, tvHqyzm, qux and qued fields from a view tree
 * and nulls them again on unbind. ButterKnife's findRequiredViewAsType fails when an id is missing
 * or its view has another class, so the dialog layout must contain all five.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class WineGetSmsCodeDialog_ViewBinding implements Unbinder {
  private WineGetSmsCodeDialog target;

  @UiThread
  public WineGetSmsCodeDialog_ViewBinding(WineGetSmsCodeDialog target) {
    // Searches the window's decor view, which holds the inflated layout only after setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WineGetSmsCodeDialog_ViewBinding(WineGetSmsCodeDialog target, View source) {
    this.target = target;

    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    target.tvHqyzm = Utils.findRequiredViewAsType(source, R.id.tv_hqyzm, "field 'tvHqyzm'", TextView.class);
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", Button.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WineGetSmsCodeDialog target = this.target;
    // A second unbind throws; clearing target first is what makes a repeat call detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines, getTvHqyzm returns null, and clearYzm would fail on the null etYzm.
    target.tvDescribe = null;
    target.etYzm = null;
    target.tvHqyzm = null;
    target.qux = null;
    target.qued = null;
  }
}
