/*
 * Binds FqjlFkfsListActivity's header, empty-state text, list and refresh layout by resource id,
 * and nulls them again on unbind. ButterKnife.bind(this) in the activity resolves to this class by
 * its name.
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

public class FqjlFkfsListActivity_ViewBinding implements Unbinder {
  private FqjlFkfsListActivity target;

  public FqjlFkfsListActivity_ViewBinding(FqjlFkfsListActivity target) {
    // Searches the whole window, so setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FqjlFkfsListActivity_ViewBinding(FqjlFkfsListActivity target, View source) {
    this.target = target;

    target.fkfsTop = Utils.findRequiredViewAsType(source, R.id.fkfs_top, "field 'fkfsTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.fkfsRecycle = Utils.findRequiredViewAsType(source, R.id.fkfs_recycle, "field 'fkfsRecycle'", EmptyRecyclerView.class);
    // The classes passed must match the fields' declared types.
    target.fkfsSrl = Utils.findRequiredViewAsType(source, R.id.fkfs_srl, "field 'fkfsSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FqjlFkfsListActivity target = this.target;
    // Clearing the target makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fkfsTop = null;
    target.emptyView = null;
    target.fkfsRecycle = null;
    target.fkfsSrl = null;
  }
}
