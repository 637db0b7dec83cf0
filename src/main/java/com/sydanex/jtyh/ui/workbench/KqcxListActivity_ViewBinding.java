/*
 * Binds the views of KqcxListActivity's layout to its fields and routes clicks to its onClick,
 * implementing Butter Knife's Unbinder. The constructor looks up each view by id under a root
 * view, casts it to the field's type and stores it on the target. Four views (data, start_time,
 * end_time and mLeftRl) also get a click listener that forwards to target.onClick, which tells
 * them apart by view id. unbind may run only once after binding; it clears the target's fields and
 * detaches the listeners.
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
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class KqcxListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings were already
   * cleared.
   */
  private KqcxListActivity target;

  /**
   * Views that got click listeners are kept here so unbind can detach them after the target's own
   * fields are nulled.
   */
  private View dataClickView;

  private View startTimeClickView;

  private View endTimeClickView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * activity window.
   */
  public KqcxListActivity_ViewBinding(KqcxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KqcxListActivity_ViewBinding(final KqcxListActivity target, View source) {
    this.target = target;

    View view;
    target.kqcxTop = Utils.findRequiredViewAsType(source, R.id.kqcx_top, "field 'kqcxTop'", CustomTopView.class);
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.data, "field 'data' and method 'onClick'");
    target.data = Utils.castView(view, R.id.data, "field 'data'", TextView.class);
    dataClickView = view;
    // DebouncingOnClickListener ignores further clicks until the current one is handled, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llCz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'llCz'", LinearLayout.class);
    target.llXf = Utils.findRequiredViewAsType(source, R.id.ll_xf, "field 'llXf'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.kqcxRecycle = Utils.findRequiredViewAsType(source, R.id.kqcx_recycle, "field 'kqcxRecycle'", EmptyRecyclerView.class);
    target.kqcxSrl = Utils.findRequiredViewAsType(source, R.id.kqcx_srl, "field 'kqcxSrl'", SwipeRefreshLayout.class);
    target.zrs = Utils.findRequiredViewAsType(source, R.id.zrs, "field 'zrs'", TextView.class);
    target.cqs = Utils.findRequiredViewAsType(source, R.id.cqs, "field 'cqs'", TextView.class);
    target.wcq = Utils.findRequiredViewAsType(source, R.id.wcq, "field 'wcq'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.start_time, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.start_time, "field 'startTime'", TextView.class);
    startTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.end_time, "field 'endTime'", TextView.class);
    endTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLeftRl has a click listener but no target field, so only this local reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.mLeftRl, "method 'onClick'");
    mLeftRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }
  private View mLeftRlClickView;


  @Override
  public void unbind() {
    KqcxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kqcxTop = null;
    target.data = null;
    target.llCz = null;
    target.llXf = null;
    target.emptyView = null;
    target.kqcxRecycle = null;
    target.kqcxSrl = null;
    target.zrs = null;
    target.cqs = null;
    target.wcq = null;
    target.flWaterLayer = null;
    target.startTime = null;
    target.endTime = null;

    // Removing the listeners drops their references to target, so these views no longer hold the
    // activity after unbinding.
    dataClickView.setOnClickListener(null);
    dataClickView = null;
    startTimeClickView.setOnClickListener(null);
    startTimeClickView = null;
    endTimeClickView.setOnClickListener(null);
    endTimeClickView = null;
    mLeftRlClickView.setOnClickListener(null);
    mLeftRlClickView = null;
  }
}
