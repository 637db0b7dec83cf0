/*
 * Binds the top bar, the bottom bar and the feedback text of the about screen into GywmActivity.
 * It searches the activity's decor view unless another root is given. Each lookup fails with the
 * field's name if the id is missing or the view class differs.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class GywmActivity_ViewBinding implements Unbinder {
  private GywmActivity target;

  @UiThread
  public GywmActivity_ViewBinding(GywmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GywmActivity_ViewBinding(GywmActivity target, View source) {
    this.target = target;

    target.gywmTop = Utils.findRequiredViewAsType(source, R.id.gywm_top, "field 'gywmTop'", CustomTopView.class);
    target.butomView = Utils.findRequiredViewAsType(source, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
    target.yjfk = Utils.findRequiredViewAsType(source, R.id.yjfk, "field 'yjfk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GywmActivity target = this.target;
    // A second unbind throws, because target is nulled before the three fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gywmTop = null;
    target.butomView = null;
    target.yjfk = null;
  }
}
