/*
 * Binds the four @BindView fields of KqcxbmmxListActivity by finding each id under a root view and
 * casting it to the declared type, then clears them on unbind. A missing id or a wrong view type
 * makes findRequiredViewAsType throw while binding.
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

public class KqcxbmmxListActivity_ViewBinding implements Unbinder {
  private KqcxbmmxListActivity target;

  public KqcxbmmxListActivity_ViewBinding(KqcxbmmxListActivity target) {
    // With no root given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public KqcxbmmxListActivity_ViewBinding(KqcxbmmxListActivity target, View source) {
    this.target = target;

    target.bmmxTop = Utils.findRequiredViewAsType(source, R.id.bmmx_top, "field 'bmmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.bmmxRecycle = Utils.findRequiredViewAsType(source, R.id.bmmx_recycle, "field 'bmmxRecycle'", EmptyRecyclerView.class);
    target.dfmxSrl = Utils.findRequiredViewAsType(source, R.id.dfmx_srl, "field 'dfmxSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KqcxbmmxListActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmmxTop = null;
    target.emptyView = null;
    target.bmmxRecycle = null;
    target.dfmxSrl = null;
  }
}
