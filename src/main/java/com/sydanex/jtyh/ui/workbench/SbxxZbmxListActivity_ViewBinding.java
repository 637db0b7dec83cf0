/*
 * Implements ButterKnife's Unbinder for SbxxZbmxListActivity. The constructor finds each of the
 * seven annotated views by id under a root view, checks it against its declared class and stores
 * it in the matching field. unbind sets those fields back to null. ButterKnife.bind(this) in
 * onCreate creates this binding with the window's decor view as the root.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class SbxxZbmxListActivity_ViewBinding implements Unbinder {
  private SbxxZbmxListActivity target;

  public SbxxZbmxListActivity_ViewBinding(SbxxZbmxListActivity target) {
    // The decor view is the root of the whole window, so every id added by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public SbxxZbmxListActivity_ViewBinding(SbxxZbmxListActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, fails here; the quoted string names the field in
    // that error.
    target.sbxxZbmxTop = Utils.findRequiredViewAsType(source, R.id.sbxx_zbmx_top, "field 'sbxxZbmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zbmxRecycle = Utils.findRequiredViewAsType(source, R.id.zbmx_recycle, "field 'zbmxRecycle'", EmptyRecyclerView.class);
    target.zbmxSrl = Utils.findRequiredViewAsType(source, R.id.zbmx_srl, "field 'zbmxSrl'", SwipeRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
    target.hjBf = Utils.findRequiredViewAsType(source, R.id.hj_bf, "field 'hjBf'", TextView.class);
  }

  @Override
  public void unbind() {
    SbxxZbmxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.sbxxZbmxTop = null;
    target.emptyView = null;
    target.zbmxRecycle = null;
    target.zbmxSrl = null;
    target.rootLayout = null;
    target.hjShul = null;
    target.hjBf = null;
  }
}
