/*
 * Binds LfrmxListActivity's five view fields from its layout with ButterKnife and clears them
 * again in unbind. Each field is found by ID and type-checked, and the refresh container is bound
 * as the plain SwipeRefreshLayout.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class LfrmxListActivity_ViewBinding implements Unbinder {
  private LfrmxListActivity target;

  /**
   * Searches from the window's decor view, so setContentView must already have run.
   */
  public LfrmxListActivity_ViewBinding(LfrmxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LfrmxListActivity_ViewBinding(LfrmxListActivity target, View source) {
    this.target = target;

    target.lfrmxTop = Utils.findRequiredViewAsType(source, R.id.lfrmx_top, "field 'lfrmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.lfrmxRecycle = Utils.findRequiredViewAsType(source, R.id.lfrmx_recycle, "field 'lfrmxRecycle'", EmptyRecyclerView.class);
    target.lfrmxSrl = Utils.findRequiredViewAsType(source, R.id.lfrmx_srl, "field 'lfrmxSrl'", SwipeRefreshLayout.class);
    target.hjXiaof = Utils.findRequiredViewAsType(source, R.id.hj_xiaof, "field 'hjXiaof'", TextView.class);
  }

  @Override
  public void unbind() {
    LfrmxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lfrmxTop = null;
    target.emptyView = null;
    target.lfrmxRecycle = null;
    target.lfrmxSrl = null;
    target.hjXiaof = null;
  }
}
