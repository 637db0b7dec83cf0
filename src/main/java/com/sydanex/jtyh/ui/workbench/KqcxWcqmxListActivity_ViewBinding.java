/*
 * Attaches the four views of KqcxWcqmxListActivity's layout to its fields, implementing Butter
 * Knife's Unbinder; no click listeners are set here. Each lookup under the root view throws if the
 * id is missing or the view's type differs.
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

public class KqcxWcqmxListActivity_ViewBinding implements Unbinder {
  private KqcxWcqmxListActivity target;

  public KqcxWcqmxListActivity_ViewBinding(KqcxWcqmxListActivity target) {
    // Looks views up across the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KqcxWcqmxListActivity_ViewBinding(KqcxWcqmxListActivity target, View source) {
    this.target = target;

    target.bmmxTop = Utils.findRequiredViewAsType(source, R.id.bmmx_top, "field 'bmmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.bmmxRecycle = Utils.findRequiredViewAsType(source, R.id.bmmx_recycle, "field 'bmmxRecycle'", EmptyRecyclerView.class);
    target.dfmxSrl = Utils.findRequiredViewAsType(source, R.id.dfmx_srl, "field 'dfmxSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    KqcxWcqmxListActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmmxTop = null;
    target.emptyView = null;
    target.bmmxRecycle = null;
    target.dfmxSrl = null;
  }
}
