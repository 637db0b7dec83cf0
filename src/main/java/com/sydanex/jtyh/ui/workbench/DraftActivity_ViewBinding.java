/*
 * Looks up each view of DraftActivity by id and assigns it to the matching field, then clears
 * those fields in unbind. The one-argument constructor searches the window's decor view.
 * findRequiredView and findRequiredViewAsType throw when an id is missing or of the wrong type,
 * naming the quoted field.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.VerticalViewPager;

public class DraftActivity_ViewBinding implements Unbinder {
  private DraftActivity target;

  public DraftActivity_ViewBinding(DraftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DraftActivity_ViewBinding(DraftActivity target, View source) {
    this.target = target;

    target.ctJscx = Utils.findRequiredViewAsType(source, R.id.ct_jscx, "field 'ctJscx'", CustomTopView.class);
    target.rcPic = Utils.findRequiredViewAsType(source, R.id.rc_pic, "field 'rcPic'", RecyclerView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    target.vpVideo = Utils.findRequiredViewAsType(source, R.id.vp_video, "field 'vpVideo'", VerticalViewPager.class);
    target.ivBook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivBook'", ImageView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // viewForground is bound as a plain View, so no type check is made for it.
    target.viewForground = Utils.findRequiredView(source, R.id.view_forground, "field 'viewForground'");
  }

  @Override
  public void unbind() {
    DraftActivity target = this.target;
    // unbind works once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctJscx = null;
    target.rcPic = null;
    target.llPic = null;
    target.vpVideo = null;
    target.ivBook = null;
    target.ivPic = null;
    target.ivVideo = null;
    target.viewForground = null;
  }
}
