/*
 * Connects the four view fields of MpcxGrMpjlListActivity to their layout views and clears them
 * again. Each lookup is required: it throws IllegalStateException when the id is missing or the
 * view has another class. unbind nulls the same four fields and throws if it is called a second
 * time.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class MpcxGrMpjlListActivity_ViewBinding implements Unbinder {
  private MpcxGrMpjlListActivity target;

  /**
   * Searches the whole window, which works because the activity calls ButterKnife.bind only after
   * setContentView.
   */
  public MpcxGrMpjlListActivity_ViewBinding(MpcxGrMpjlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MpcxGrMpjlListActivity_ViewBinding(MpcxGrMpjlListActivity target, View source) {
    this.target = target;

    target.mpcxGrmxTop = Utils.findRequiredViewAsType(source, R.id.mpcx_grmx_top, "field 'mpcxGrmxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zbgrmxRecycle = Utils.findRequiredViewAsType(source, R.id.zbgrmx_recycle, "field 'zbgrmxRecycle'", EmptyRecyclerView.class);
    target.zbgrmxSrl = Utils.findRequiredViewAsType(source, R.id.zbgrmx_srl, "field 'zbgrmxSrl'", VerticalSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Taken into a local first because the field is cleared before the activity's views are reset.
    MpcxGrMpjlListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mpcxGrmxTop = null;
    target.emptyView = null;
    target.zbgrmxRecycle = null;
    target.zbgrmxSrl = null;
  }
}
