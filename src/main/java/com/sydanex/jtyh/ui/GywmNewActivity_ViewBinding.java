/*
 * Binds the top bar and the feedback row of GywmNewActivity and nulls both on unbind. It searches
 * the decor view unless another root is passed. A missing id or a wrong view class stops binding
 * with an error naming the field.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class GywmNewActivity_ViewBinding implements Unbinder {
  private GywmNewActivity target;

  @UiThread
  public GywmNewActivity_ViewBinding(GywmNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GywmNewActivity_ViewBinding(GywmNewActivity target, View source) {
    this.target = target;

    target.gywmTop = Utils.findRequiredViewAsType(source, R.id.gywm_top, "field 'gywmTop'", CustomTopView.class);
    target.llYjfk = Utils.findRequiredViewAsType(source, R.id.ll_yjfk, "field 'llYjfk'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GywmNewActivity target = this.target;
    // Since target is cleared first, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gywmTop = null;
    target.llYjfk = null;
  }
}
