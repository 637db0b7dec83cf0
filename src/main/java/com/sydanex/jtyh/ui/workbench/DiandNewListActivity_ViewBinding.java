/*
 * Connects the views of a DiandNewListActivity screen to its fields and later releases them. The
 * constructor looks up eighteen views by resource id in a source view, checks each against the
 * expected class and stores it in the matching field of the activity. unbind sets the same
 * eighteen fields back to null. An instance holds the activity only from construction until its
 * single call to unbind, so unbind must come after construction and never twice.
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

public class DiandNewListActivity_ViewBinding implements Unbinder {
  private DiandNewListActivity target;

  @UiThread
  public DiandNewListActivity_ViewBinding(DiandNewListActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content, and the content view must already be set when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiandNewListActivity_ViewBinding(DiandNewListActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception whose message carries the quoted field description when the
    // id is missing or the view is not of the given class. A layout change that drops or retypes
    // one of these views therefore breaks construction instead of leaving a null field.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.diancTop = Utils.findRequiredViewAsType(source, R.id.dianc_top, "field 'diancTop'", CustomTopView.class);
    target.cailRecycle = Utils.findRequiredViewAsType(source, R.id.cail_recycle, "field 'cailRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.caipRecycle = Utils.findRequiredViewAsType(source, R.id.caip_recycle, "field 'caipRecycle'", PinnedHeaderRecyclerView.class);
    target.diancSrl = Utils.findRequiredViewAsType(source, R.id.dianc_srl, "field 'diancSrl'", VerticalSwipeRefreshLayout.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.ivShouq = Utils.findRequiredViewAsType(source, R.id.iv_shouq, "field 'ivShouq'", ImageView.class);
    target.llQhxs = Utils.findRequiredViewAsType(source, R.id.ll_qhxs, "field 'llQhxs'", LinearLayout.class);
    target.llTpxz = Utils.findRequiredViewAsType(source, R.id.ll_tpxz, "field 'llTpxz'", LinearLayout.class);
    target.cartAmount = Utils.findRequiredViewAsType(source, R.id.cart_amount, "field 'cartAmount'", TextView.class);
    target.cartNum = Utils.findRequiredViewAsType(source, R.id.cart_num, "field 'cartNum'", TextView.class);
    target.ljxd = Utils.findRequiredViewAsType(source, R.id.ljxd, "field 'ljxd'", TextView.class);
    target.ivGwc = Utils.findRequiredViewAsType(source, R.id.iv_gwc, "field 'ivGwc'", ImageView.class);
    target.picClear = Utils.findRequiredViewAsType(source, R.id.pic_clear, "field 'picClear'", AutoScaleTextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiandNewListActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops holding the
    // activity whatever happens below.
    this.target = null;

    // Clearing the fields lets the views go with the activity's window. The activity must not use
    // these fields after unbind.
    target.llRoot = null;
    target.diancTop = null;
    target.cailRecycle = null;
    target.emptyView = null;
    target.caipRecycle = null;
    target.diancSrl = null;
    target.llMore = null;
    target.ivMore = null;
    target.ivShouq = null;
    target.llQhxs = null;
    target.llTpxz = null;
    target.cartAmount = null;
    target.cartNum = null;
    target.ljxd = null;
    target.ivGwc = null;
    target.picClear = null;
    target.rlRoot = null;
    target.llSearch = null;
  }
}
