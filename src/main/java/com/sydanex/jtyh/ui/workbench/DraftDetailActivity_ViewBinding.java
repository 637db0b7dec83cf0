/*
 * Connects the view fields of DraftDetailActivity to the views in its layout, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one fills
 * each field with Utils.findRequiredViewAsType, which fails at once if an id is missing or the
 * view has another type. unbind nulls the fields and the stored target, so a second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class DraftDetailActivity_ViewBinding implements Unbinder {
  private DraftDetailActivity target;

  public DraftDetailActivity_ViewBinding(DraftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Only these eleven view fields are filled here; the presenter, adapters and lists are set by
   * the activity itself.
   */
  public DraftDetailActivity_ViewBinding(DraftDetailActivity target, View source) {
    this.target = target;

    target.ctJscxDetail = Utils.findRequiredViewAsType(source, R.id.ct_jscx_detail, "field 'ctJscxDetail'", CustomTopView.class);
    target.vpJscxDetail = Utils.findRequiredViewAsType(source, R.id.vp_jscx_detail, "field 'vpJscxDetail'", ViewPager.class);
    target.rcPic = Utils.findRequiredViewAsType(source, R.id.rc_pic, "field 'rcPic'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llHuj = Utils.findRequiredViewAsType(source, R.id.ll_huj, "field 'llHuj'", LinearLayout.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvSanw = Utils.findRequiredViewAsType(source, R.id.tv_sanw, "field 'tvSanw'", TextView.class);
    target.tvFwf = Utils.findRequiredViewAsType(source, R.id.tv_fwf, "field 'tvFwf'", TextView.class);
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", LinearLayout.class);
    target.cbView = Utils.findRequiredViewAsType(source, R.id.cb_view, "field 'cbView'", CustomButtomView.class);
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so its fields can still be
    // nulled; a null target means unbind already ran.
    DraftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctJscxDetail = null;
    target.vpJscxDetail = null;
    target.rcPic = null;
    target.tvName = null;
    target.llHuj = null;
    target.tvHeight = null;
    target.tvSanw = null;
    target.tvFwf = null;
    target.llPopup = null;
    target.cbView = null;
    target.flRoot = null;
  }
}
