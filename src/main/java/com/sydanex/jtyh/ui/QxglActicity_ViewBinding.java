/*
 * Looks up four views by id under a source view, stores them in QxglActicity's fields, and unbind
 * sets those fields back to null. The one-argument constructor uses the activity window's decor
 * view as the source, so it needs the content view to be set first.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class QxglActicity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private QxglActicity target;

  public QxglActicity_ViewBinding(QxglActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QxglActicity_ViewBinding(QxglActicity target, View source) {
    this.target = target;

    target.qxglTop = Utils.findRequiredViewAsType(source, R.id.qxgl_top, "field 'qxglTop'", CustomTopView.class);
    target.llSbmgl = Utils.findRequiredViewAsType(source, R.id.ll_sbmgl, "field 'llSbmgl'", LinearLayout.class);
    target.llGztgl = Utils.findRequiredViewAsType(source, R.id.ll_gztgl, "field 'llGztgl'", LinearLayout.class);
    target.cbQxgl = Utils.findRequiredViewAsType(source, R.id.cb_qxgl, "field 'cbQxgl'", CustomButtomView.class);
  }

  @Override
  public void unbind() {
    QxglActicity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qxglTop = null;
    target.llSbmgl = null;
    target.llGztgl = null;
    target.cbQxgl = null;
  }
}
