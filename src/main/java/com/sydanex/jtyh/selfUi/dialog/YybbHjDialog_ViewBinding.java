/*
 * Binds and releases the dialog's hjRecycle field. Construction looks up the required RecyclerView
 * by id, using the window's decor view when no source view is given, and unbind clears the field.
 * A second unbind throws IllegalStateException, because the first one nulls the target reference.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class YybbHjDialog_ViewBinding implements Unbinder {
  private YybbHjDialog target;

  @UiThread
  public YybbHjDialog_ViewBinding(YybbHjDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YybbHjDialog_ViewBinding(YybbHjDialog target, View source) {
    this.target = target;

    target.hjRecycle = Utils.findRequiredViewAsType(source, R.id.hj_recycle, "field 'hjRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YybbHjDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hjRecycle = null;
  }
}
