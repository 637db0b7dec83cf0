/*
 * Connects each @BindView field of YdActivity to its view by id, and clears those fields again on
 * unbind. ButterKnife.bind(this) in YdActivity creates it with the window's decor view as the
 * search root. Each lookup must find a view of the stated class or the constructor throws, so a
 * layout missing any of these ids fails during onCreate rather than on first use. unbind may run
 * once; after that target is null and a second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class YdActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind checks for null to detect a repeated call.
   */
  private YdActivity target;

  @UiThread
  public YdActivity_ViewBinding(YdActivity target) {
    // Searches from the decor view, so this must run after setContentView, as YdActivity does;
    // otherwise the layout's views are not yet in the tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YdActivity_ViewBinding(YdActivity target, View source) {
    this.target = target;

    // Each call finds the view by id under source and casts it to the given class. The quoted
    // field name goes into the exception message when the id is missing or the view has another
    // type.
    target.ydTop = Utils.findRequiredViewAsType(source, R.id.yd_top, "field 'ydTop'", CustomTopView.class);
    target.ydRecycle = Utils.findRequiredViewAsType(source, R.id.yd_recycle, "field 'ydRecycle'", EmptyRecyclerView.class);
    target.ydSrl = Utils.findRequiredViewAsType(source, R.id.yd_srl, "field 'ydSrl'", SwipeRefreshLayout.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.dix = Utils.findRequiredViewAsType(source, R.id.dix, "field 'dix'", RadioButton.class);
    target.rnrs = Utils.findRequiredViewAsType(source, R.id.rnrs, "field 'rnrs'", RadioButton.class);
    target.qyRecycle = Utils.findRequiredViewAsType(source, R.id.qy_rc, "field 'qyRecycle'", RecyclerView.class);
    target.fxRecycle = Utils.findRequiredViewAsType(source, R.id.fx_rc, "field 'fxRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.llQy = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'llQy'", LinearLayout.class);
    target.llFx = Utils.findRequiredViewAsType(source, R.id.ll_fx, "field 'llFx'", LinearLayout.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.fangh = Utils.findRequiredViewAsType(source, R.id.fangh, "field 'fangh'", RadioButton.class);
    target.fx = Utils.findRequiredViewAsType(source, R.id.fx, "field 'fx'", RadioButton.class);
    target.quy = Utils.findRequiredViewAsType(source, R.id.quy, "field 'quy'", RadioButton.class);
    target.ydDra = Utils.findRequiredViewAsType(source, R.id.yd_dra, "field 'ydDra'", LinearLayout.class);
    target.pxTv = Utils.findRequiredViewAsType(source, R.id.px_tv, "field 'pxTv'", TextView.class);
    target.quyTv = Utils.findRequiredViewAsType(source, R.id.quy_tv, "field 'quyTv'", TextView.class);
    target.fxTv = Utils.findRequiredViewAsType(source, R.id.fx_tv, "field 'fxTv'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.morCheck = Utils.findRequiredViewAsType(source, R.id.mor_check, "field 'morCheck'", ImageView.class);
    target.dixCheck = Utils.findRequiredViewAsType(source, R.id.dix_check, "field 'dixCheck'", ImageView.class);
    target.fhCheck = Utils.findRequiredViewAsType(source, R.id.fh_check, "field 'fhCheck'", ImageView.class);
    target.rensCheck = Utils.findRequiredViewAsType(source, R.id.rens_check, "field 'rensCheck'", ImageView.class);
    target.fxCheck = Utils.findRequiredViewAsType(source, R.id.fx_check, "field 'fxCheck'", ImageView.class);
    target.quyCheck = Utils.findRequiredViewAsType(source, R.id.quy_check, "field 'quyCheck'", ImageView.class);
    target.llShaix = Utils.findRequiredViewAsType(source, R.id.ll_shaix, "field 'llShaix'", LinearLayout.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YdActivity target = this.target;
    // Guards against calling unbind twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views; any use of them after this
    // sees null.
    target.ydTop = null;
    target.ydRecycle = null;
    target.ydSrl = null;
    target.mor = null;
    target.dix = null;
    target.rnrs = null;
    target.qyRecycle = null;
    target.fxRecycle = null;
    target.emptyView = null;
    target.llPx = null;
    target.llQy = null;
    target.llFx = null;
    target.pxList = null;
    target.pxGroup = null;
    target.fangh = null;
    target.fx = null;
    target.quy = null;
    target.ydDra = null;
    target.pxTv = null;
    target.quyTv = null;
    target.fxTv = null;
    target.flWaterLayer = null;
    target.morCheck = null;
    target.dixCheck = null;
    target.fhCheck = null;
    target.rensCheck = null;
    target.fxCheck = null;
    target.quyCheck = null;
    target.llShaix = null;
    target.frameDark = null;
    target.darkButton = null;
  }
}
