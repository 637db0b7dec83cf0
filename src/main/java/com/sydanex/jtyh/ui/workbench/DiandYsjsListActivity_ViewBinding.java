/*
 * Connects twelve views of DiandYsjsListActivity to its @BindView fields by resource id and clears
 * them again. The constructor searches the given source view, and the one-argument form searches
 * the activity's decor view, so the content must already be set. Each lookup throws if the id is
 * missing or the view has another class. unbind nulls the same twelve fields and may be called
 * only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.selfUi.pinnedheader.PinnedHeaderRecyclerView;

public class DiandYsjsListActivity_ViewBinding implements Unbinder {
  private DiandYsjsListActivity target;

  @UiThread
  public DiandYsjsListActivity_ViewBinding(DiandYsjsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiandYsjsListActivity_ViewBinding(DiandYsjsListActivity target, View source) {
    this.target = target;

    // The ids and classes here must match the activity's @BindView annotations and field types.
    // For example, cailRecycle is typed as a plain RecyclerView, while caipRecycle must be a
    // PinnedHeaderRecyclerView.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.diancTop = Utils.findRequiredViewAsType(source, R.id.dianc_top, "field 'diancTop'", CustomTopView.class);
    target.cailRecycle = Utils.findRequiredViewAsType(source, R.id.cail_recycle, "field 'cailRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.caipRecycle = Utils.findRequiredViewAsType(source, R.id.caip_recycle, "field 'caipRecycle'", PinnedHeaderRecyclerView.class);
    target.diancSrl = Utils.findRequiredViewAsType(source, R.id.dianc_srl, "field 'diancSrl'", VerticalSwipeRefreshLayout.class);
    target.cartAmount = Utils.findRequiredViewAsType(source, R.id.cart_amount, "field 'cartAmount'", TextView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cartNum'", TextView.class);
    target.ljxd = Utils.findRequiredViewAsType(source, R.id.ljxd, "field 'ljxd'", TextView.class);
    target.ivGwc = Utils.findRequiredViewAsType(source, R.id.iv_gwc, "field 'ivGwc'", ImageView.class);
    target.picClear = Utils.findRequiredViewAsType(source, R.id.pic_clear, "field 'picClear'", AutoScaleTextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiandYsjsListActivity target = this.target;
    // A second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so methods such as refreshYsjsCart that read
    // them must not run after unbind.
    target.llRoot = null;
    target.diancTop = null;
    target.cailRecycle = null;
    target.emptyView = null;
    target.caipRecycle = null;
    target.diancSrl = null;
    target.cartAmount = null;
    target.cartNum = null;
    target.ljxd = null;
    target.ivGwc = null;
    target.picClear = null;
    target.rlRoot = null;
  }
}
