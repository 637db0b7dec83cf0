/*
 * Attaches KqcxSecondListActivity's layout views to its fields and forwards clicks on mLeftRl to
 * its onClick, implementing Butter Knife's Unbinder. Each lookup is done under the given root view
 * and throws if the id is missing or the view is not of the field's type. unbind clears those
 * fields and the listener, and may be called only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class KqcxSecondListActivity_ViewBinding implements Unbinder {
  private KqcxSecondListActivity target;

  /**
   * Kept so unbind can remove the click listener; mLeftRl has no field on the target.
   */
  private View mLeftRlClickView;

  public KqcxSecondListActivity_ViewBinding(KqcxSecondListActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public KqcxSecondListActivity_ViewBinding(final KqcxSecondListActivity target, View source) {
    this.target = target;

    View view;
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.kqcxTop = Utils.findRequiredViewAsType(source, R.id.kqcx_top, "field 'kqcxTop'", CustomTopView.class);
    target.llCz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'llCz'", LinearLayout.class);
    target.llXf = Utils.findRequiredViewAsType(source, R.id.ll_xf, "field 'llXf'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.kqcxRecycle = Utils.findRequiredViewAsType(source, R.id.kqcx_recycle, "field 'kqcxRecycle'", EmptyRecyclerView.class);
    target.kqcxSrl = Utils.findRequiredViewAsType(source, R.id.kqcx_srl, "field 'kqcxSrl'", SwipeRefreshLayout.class);
    // These three are cast to AutoScaleTextView to match the activity's field types; a plain
    // TextView in the layout would fail the cast.
    target.zrs = Utils.findRequiredViewAsType(source, R.id.zrs, "field 'zrs'", AutoScaleTextView.class);
    target.cqs = Utils.findRequiredViewAsType(source, R.id.cqs, "field 'cqs'", AutoScaleTextView.class);
    target.wcq = Utils.findRequiredViewAsType(source, R.id.wcq, "field 'wcq'", AutoScaleTextView.class);
    view = Utils.findRequiredView(source, R.id.mLeftRl, "method 'onClick'");
    mLeftRlClickView = view;
    // The debouncing listener lets one click through until it has been handled, so a double tap
    // finishes the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    KqcxSecondListActivity target = this.target;
    // Throws on a second call because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWaterLayer = null;
    target.kqcxTop = null;
    target.llCz = null;
    target.llXf = null;
    target.emptyView = null;
    target.kqcxRecycle = null;
    target.kqcxSrl = null;
    target.zrs = null;
    target.cqs = null;
    target.wcq = null;

    mLeftRlClickView.setOnClickListener(null);
    mLeftRlClickView = null;
  }
}
