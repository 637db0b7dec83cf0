/*
 * Finds the five views ZhuanfActivity declares with @BindView, assigns them to its fields, and
 * clears them on unbind. Every lookup is required and type-checked. unbind throws if run twice,
 * since it drops its activity reference before nulling the fields.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class ZhuanfActivity_ViewBinding implements Unbinder {
  private ZhuanfActivity target;

  public ZhuanfActivity_ViewBinding(ZhuanfActivity target) {
    // Searches the whole window, so setContentView must already have run, as it does in
    // ZhuanfActivity.onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ZhuanfActivity_ViewBinding(ZhuanfActivity target, View source) {
    this.target = target;

    target.zhuanfTop = Utils.findRequiredViewAsType(source, R.id.zhuanf_top, "field 'zhuanfTop'", CustomTopView.class);
    target.fxRecycle = Utils.findRequiredViewAsType(source, R.id.fx_recycle, "field 'fxRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // zhuanf_recycle must be an EmptyRecyclerView in the layout, because the activity calls its
    // setEmptyView.
    target.zhuanfRecycle = Utils.findRequiredViewAsType(source, R.id.zhuanf_recycle, "field 'zhuanfRecycle'", EmptyRecyclerView.class);
    target.zfSrl = Utils.findRequiredViewAsType(source, R.id.zf_srl, "field 'zfSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ZhuanfActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.zhuanfTop = null;
    target.fxRecycle = null;
    target.emptyView = null;
    target.zhuanfRecycle = null;
    target.zfSrl = null;
  }
}
