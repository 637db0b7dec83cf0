/*
 * Binds the five annotated views of RoomChooseActivity. The constructor looks up each id under the
 * source view, checks its class and assigns the field, and unbind clears the fields again.
 * ButterKnife.bind(this) in the activity creates this binding with the window's decor view as the
 * source.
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

public class RoomChooseActivity_ViewBinding implements Unbinder {
  private RoomChooseActivity target;

  public RoomChooseActivity_ViewBinding(RoomChooseActivity target) {
    // Uses the whole window content as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public RoomChooseActivity_ViewBinding(RoomChooseActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of another class throws, and the quoted field
    // name shows which binding failed.
    target.zhuanfTop = Utils.findRequiredViewAsType(source, R.id.zhuanf_top, "field 'zhuanfTop'", CustomTopView.class);
    target.fxRecycle = Utils.findRequiredViewAsType(source, R.id.fx_recycle, "field 'fxRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zhuanfRecycle = Utils.findRequiredViewAsType(source, R.id.zhuanf_recycle, "field 'zhuanfRecycle'", EmptyRecyclerView.class);
    target.zfSrl = Utils.findRequiredViewAsType(source, R.id.zf_srl, "field 'zfSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RoomChooseActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zhuanfTop = null;
    target.fxRecycle = null;
    target.emptyView = null;
    target.zhuanfRecycle = null;
    target.zfSrl = null;
  }
}
