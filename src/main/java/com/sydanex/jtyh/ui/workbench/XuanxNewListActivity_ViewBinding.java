/*
 * Links each view field of XuanxNewListActivity to its view in the layout, and later clears those
 * links. The one-argument constructor searches the window's decor view; the two-argument one
 * searches the given root. Every lookup is required, so a missing id or a view of the wrong type
 * raises an error during construction. unbind sets the same fourteen fields to null and may run
 * only once per binding.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class XuanxNewListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private XuanxNewListActivity target;

  public XuanxNewListActivity_ViewBinding(XuanxNewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XuanxNewListActivity_ViewBinding(XuanxNewListActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is not found or the view has
    // a different type.
    target.xuanxTop = Utils.findRequiredViewAsType(source, R.id.xuanx_top, "field 'xuanxTop'", CustomTopView.class);
    target.bmxzText = Utils.findRequiredViewAsType(source, R.id.bmxz_text, "field 'bmxzText'", TextView.class);
    target.llBmxz = Utils.findRequiredViewAsType(source, R.id.ll_bmxz, "field 'llBmxz'", LinearLayout.class);
    target.xfxzText = Utils.findRequiredViewAsType(source, R.id.xfxz_text, "field 'xfxzText'", TextView.class);
    target.llXfxz = Utils.findRequiredViewAsType(source, R.id.ll_xfxz, "field 'llXfxz'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.xuanxRecycle = Utils.findRequiredViewAsType(source, R.id.xuanx_recycle, "field 'xuanxRecycle'", EmptyRecyclerView.class);
    target.xuanxSrl = Utils.findRequiredViewAsType(source, R.id.xuanx_srl, "field 'xuanxSrl'", SwipeRefreshLayout.class);
    target.allRadio = Utils.findRequiredViewAsType(source, R.id.all_radio, "field 'allRadio'", RadioButton.class);
    target.shangbRadio = Utils.findRequiredViewAsType(source, R.id.shangb_radio, "field 'shangbRadio'", RadioButton.class);
    target.kongxRadio = Utils.findRequiredViewAsType(source, R.id.kongx_radio, "field 'kongxRadio'", RadioButton.class);
    target.zhuatGroup = Utils.findRequiredViewAsType(source, R.id.zhuat_group, "field 'zhuatGroup'", RadioGroup.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    XuanxNewListActivity target = this.target;
    // A repeated unbind call fails with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the views found in the constructor, in the same order.
    target.xuanxTop = null;
    target.bmxzText = null;
    target.llBmxz = null;
    target.xfxzText = null;
    target.llXfxz = null;
    target.emptyView = null;
    target.xuanxRecycle = null;
    target.xuanxSrl = null;
    target.allRadio = null;
    target.shangbRadio = null;
    target.kongxRadio = null;
    target.zhuatGroup = null;
    target.darkButton = null;
    target.frameDark = null;
  }
}
