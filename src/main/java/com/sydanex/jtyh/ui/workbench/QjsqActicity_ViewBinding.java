/*
 * Binds QjsqActicity's top bar and its two GridLayouts from the window, and unbind nulls them
 * again. The grids must be real GridLayout views in the layout, because the activity inflates
 * slots into them right after binding.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.GridLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class QjsqActicity_ViewBinding implements Unbinder {
  private QjsqActicity target;

  public QjsqActicity_ViewBinding(QjsqActicity acticity) {
    // Uses the decor view as the root, so the activity has to call setContentView before
    // ButterKnife.bind.
    this(acticity, acticity.getWindow().getDecorView());
  }

  public QjsqActicity_ViewBinding(QjsqActicity target, View source) {
    this.target = target;

    target.qjsqTop = Utils.findRequiredViewAsType(source, R.id.qjsq_top, "field 'qjsqTop'", CustomTopView.class);
    target.glSpr = Utils.findRequiredViewAsType(source, R.id.gl_spr, "field 'glSpr'", GridLayout.class);
    target.glCsr = Utils.findRequiredViewAsType(source, R.id.gl_csr, "field 'glCsr'", GridLayout.class);
  }

  @Override
  public void unbind() {
    QjsqActicity target = this.target;
    // Throws if unbind runs twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qjsqTop = null;
    target.glSpr = null;
    target.glCsr = null;
  }
}
