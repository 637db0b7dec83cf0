/*
 * Binds WaitOnStageActivity's six view fields to the views found by id under a source view and
 * nulls them on unbind. Each lookup throws if the id is missing or the view has another type.
 * unbind clears its stored target first, so a second call throws IllegalStateException.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class WaitOnStageActivity_ViewBinding implements Unbinder {
  private WaitOnStageActivity target;

  /**
   * Searches the window's decor view, so setContentView must have run before this is called.
   */
  public WaitOnStageActivity_ViewBinding(WaitOnStageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitOnStageActivity_ViewBinding(WaitOnStageActivity target, View source) {
    this.target = target;

    target.ctDtcx = Utils.findRequiredViewAsType(source, R.id.ct_dtcx, "field 'ctDtcx'", CustomTopView.class);
    target.rcDtcx = Utils.findRequiredViewAsType(source, R.id.rc_dtcx, "field 'rcDtcx'", RecyclerView.class);
    target.srlDtcx = Utils.findRequiredViewAsType(source, R.id.srl_dtcx, "field 'srlDtcx'", SwipeRefreshLayout.class);
    target.tvXfxz = Utils.findRequiredViewAsType(source, R.id.tv_xfxz, "field 'tvXfxz'", TextView.class);
    target.rcTip = Utils.findRequiredViewAsType(source, R.id.rc_tip, "field 'rcTip'", RecyclerView.class);
    // llTip must be a LinearLayout in the layout, or binding fails here after the other five
    // fields are already set.
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WaitOnStageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's fields read null, so code that uses them must not run after
    // unbind.
    target.ctDtcx = null;
    target.rcDtcx = null;
    target.srlDtcx = null;
    target.tvXfxz = null;
    target.rcTip = null;
    target.llTip = null;
  }
}
