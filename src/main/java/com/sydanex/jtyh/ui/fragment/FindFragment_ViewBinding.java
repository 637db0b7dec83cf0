/*
 * Connects FindFragment's empty view, list and refresh layout to the views found by id in its
 * layout, and sets them to null on unbind; each lookup is required, so a missing id or a view of
 * another type throws.
 */
package com.sydanex.jtyh.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.findRc = Utils.findRequiredViewAsType(source, R.id.find_rc, "field 'findRc'", EmptyRecyclerView.class);
    target.findSrl = Utils.findRequiredViewAsType(source, R.id.find_srl, "field 'findSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindFragment target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.findRc = null;
    target.findSrl = null;
  }
}
