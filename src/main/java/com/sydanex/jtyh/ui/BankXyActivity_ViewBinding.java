/*
 * Connects BankXyActivity's xieyiTop field to its layout view and clears it again in unbind. The
 * lookup throws if the layout lacks xieyi_top or the view there is not a CustomTopView.
 */
package com.sydanex.jtyh.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class BankXyActivity_ViewBinding implements Unbinder {
  private BankXyActivity target;

  @UiThread
  public BankXyActivity_ViewBinding(BankXyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankXyActivity_ViewBinding(BankXyActivity target, View source) {
    this.target = target;

    target.xieyiTop = Utils.findRequiredViewAsType(source, R.id.xieyi_top, "field 'xieyiTop'", CustomTopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankXyActivity target = this.target;
    // A second unbind call fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieyiTop = null;
  }
}
