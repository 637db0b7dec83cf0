/*
 * Assigns UsualTipNewDialog's content2, content, qux and qued fields by finding their ids in a
 * view tree, and clears them again on unbind. ButterKnife's findRequiredViewAsType fails when a
 * view is missing or not of the expected class.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class UsualTipNewDialog_ViewBinding implements Unbinder {
  private UsualTipNewDialog target;

  @UiThread
  public UsualTipNewDialog_ViewBinding(UsualTipNewDialog target) {
    // Searches the window's decor view, which holds the layout only after setContentView, so the
    // content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsualTipNewDialog_ViewBinding(UsualTipNewDialog target, View source) {
    this.target = target;

    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", Button.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualTipNewDialog target = this.target;
    // Unbinding twice throws; target is cleared first so that this check catches the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content2 = null;
    target.content = null;
    target.qux = null;
    target.qued = null;
  }
}
