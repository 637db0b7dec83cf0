/*
 * Binds the five views of ZsmxNewListActivity from a layout root onto its fields, and nulls them
 * again on unbind. The one-argument constructor uses the window's decor view as that root. Each
 * lookup fails, naming the field, if the id is missing or the view has another type.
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

public class ZsmxNewListActivity_ViewBinding implements Unbinder {
  private ZsmxNewListActivity target;

  public ZsmxNewListActivity_ViewBinding(ZsmxNewListActivity target) {
    // The decor view holds the whole content view, so every bound id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public ZsmxNewListActivity_ViewBinding(ZsmxNewListActivity target, View source) {
    this.target = target;

    target.zsmxTop = Utils.findRequiredViewAsType(source, R.id.zsmx_top, "field 'zsmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zsmxRecycle = Utils.findRequiredViewAsType(source, R.id.zsmx_recycle, "field 'zsmxRecycle'", EmptyRecyclerView.class);
    target.zsmxSrl = Utils.findRequiredViewAsType(source, R.id.zsmx_srl, "field 'zsmxSrl'", SwipeRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZsmxNewListActivity target = this.target;
    // unbind may run once, and a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zsmxTop = null;
    target.emptyView = null;
    target.zsmxRecycle = null;
    target.zsmxSrl = null;
    target.rootLayout = null;
  }
}
