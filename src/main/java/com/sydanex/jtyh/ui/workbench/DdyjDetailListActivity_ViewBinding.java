/*
 * Looks up five views by resource id under a root view and stores each in a field of
 * DdyjDetailListActivity, then clears those fields again on unbind. The constructor must run after
 * the activity's layout is inflated, and unbind may be called only once per binding.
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

public class DdyjDetailListActivity_ViewBinding implements Unbinder {
  private DdyjDetailListActivity target;

  public DdyjDetailListActivity_ViewBinding(DdyjDetailListActivity target) {
    // Searching from the window's decor view means the layout must already be set as the content
    // view; otherwise each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DdyjDetailListActivity_ViewBinding(DdyjDetailListActivity target, View source) {
    this.target = target;

    target.ctDdyjDetail = Utils.findRequiredViewAsType(source, R.id.ct_ddyj_detail, "field 'ctDdyjDetail'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.rcDdyjDetail = Utils.findRequiredViewAsType(source, R.id.rc_ddyj_detail, "field 'rcDdyjDetail'", EmptyRecyclerView.class);
    target.srlDdyjDetail = Utils.findRequiredViewAsType(source, R.id.srl_ddyj_detail, "field 'srlDdyjDetail'", SwipeRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DdyjDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the stored target first makes a second unbind call hit the exception above instead
    // of clearing the fields twice.
    this.target = null;

    target.ctDdyjDetail = null;
    target.emptyView = null;
    target.rcDdyjDetail = null;
    target.srlDdyjDetail = null;
    target.rootLayout = null;
  }
}
