/*
 * Binds the nine BindView fields of CpcxZbmxListActivity and releases them again. The one-argument
 * constructor searches the window's decor view. The two-argument one looks up each id under source
 * and throws if any view is missing or of the wrong class. unbind works once: it clears the stored
 * target first, so a repeated call throws, then nulls each field.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class CpcxZbmxListActivity_ViewBinding implements Unbinder {
  private CpcxZbmxListActivity target;

  @UiThread
  public CpcxZbmxListActivity_ViewBinding(CpcxZbmxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CpcxZbmxListActivity_ViewBinding(CpcxZbmxListActivity target, View source) {
    this.target = target;

    target.cpcxZbmxTop = Utils.findRequiredViewAsType(source, R.id.cpcx_zbmx_top, "field 'cpcxZbmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.cpcxRecycle = Utils.findRequiredViewAsType(source, R.id.cpcx_recycle, "field 'cpcxRecycle'", EmptyRecyclerView.class);
    // The refresh layout is checked as the project's VerticalSwipeRefreshLayout, matching the
    // activity's field type, so a plain SwipeRefreshLayout under this id would fail the check.
    target.cpcxSrl = Utils.findRequiredViewAsType(source, R.id.cpcx_srl, "field 'cpcxSrl'", VerticalSwipeRefreshLayout.class);
    target.hjZs = Utils.findRequiredViewAsType(source, R.id.hj_zs, "field 'hjZs'", TextView.class);
    target.hjTuid = Utils.findRequiredViewAsType(source, R.id.hj_tuid, "field 'hjTuid'", TextView.class);
    target.hjDd = Utils.findRequiredViewAsType(source, R.id.hj_dd, "field 'hjDd'", TextView.class);
    target.hjMd = Utils.findRequiredViewAsType(source, R.id.hj_md, "field 'hjMd'", TextView.class);
    target.hjHj = Utils.findRequiredViewAsType(source, R.id.hj_hj, "field 'hjHj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CpcxZbmxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, any later use of the fields in the activity gets null.
    target.cpcxZbmxTop = null;
    target.emptyView = null;
    target.cpcxRecycle = null;
    target.cpcxSrl = null;
    target.hjZs = null;
    target.hjTuid = null;
    target.hjDd = null;
    target.hjMd = null;
    target.hjHj = null;
  }
}
