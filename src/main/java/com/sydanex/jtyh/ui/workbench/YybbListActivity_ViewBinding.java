/*
 * Attaches the view fields of YybbListActivity to views in its inflated layout and later detaches
 * them. The one-argument constructor searches the window's decor view and the two-argument one
 * searches any given root. Each does one required, type-checked lookup per field by resource ID.
 * unbind() nulls those same fields and drops the held activity, so it must follow construction and
 * may succeed only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

/**
 * Implements ButterKnife's Unbinder, so the activity can keep this object and call unbind() once
 * its views should no longer be referenced.
 */
public class YybbListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays set until unbind(), and its null value
   * afterwards marks the binding as already cleared.
   */
  private YybbListActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the lookups below find nothing and throw.
   */
  public YybbListActivity_ViewBinding(YybbListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns target before any lookup, so unbind() later clears this same instance.
   */
  public YybbListActivity_ViewBinding(YybbListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the ID is absent under source or the view is
    // not of the given class, and the quoted text names the field in that message. One failing
    // view aborts the constructor, and the fields assigned before it keep their values.
    target.topView = Utils.findRequiredViewAsType(source, R.id.lszd_top, "field 'topView'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    target.llFangx = Utils.findRequiredViewAsType(source, R.id.ll_fangx, "field 'llFangx'", LinearLayout.class);
    target.llQuy = Utils.findRequiredViewAsType(source, R.id.ll_quy, "field 'llQuy'", LinearLayout.class);
    // Only the widgets are stored here. Adapters, layout managers and refresh listeners for these
    // lists are not touched by the binding.
    target.lszdSrl = Utils.findRequiredViewAsType(source, R.id.lszd_srl, "field 'lszdSrl'", SwipeRefreshLayout.class);
    target.qyRc = Utils.findRequiredViewAsType(source, R.id.qy_rc, "field 'qyRc'", RecyclerView.class);
    target.quyList = Utils.findRequiredViewAsType(source, R.id.quy_list, "field 'quyList'", LinearLayout.class);
    target.fangxRc = Utils.findRequiredViewAsType(source, R.id.fangx_rc, "field 'fangxRc'", RecyclerView.class);
    target.fxList = Utils.findRequiredViewAsType(source, R.id.fx_list, "field 'fxList'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // Typed as the project's EmptyRecyclerView rather than a plain RecyclerView, so a layout that
    // declares another class at yybb_rc fails the type check.
    target.yybbRc = Utils.findRequiredViewAsType(source, R.id.yybb_rc, "field 'yybbRc'", EmptyRecyclerView.class);
    target.hjImg = Utils.findRequiredViewAsType(source, R.id.hj_img, "field 'hjImg'", ImageView.class);
    target.quyText = Utils.findRequiredViewAsType(source, R.id.quy_text, "field 'quyText'", TextView.class);
    target.fxText = Utils.findRequiredViewAsType(source, R.id.fx_text, "field 'fxText'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    target.llSyt = Utils.findRequiredViewAsType(source, R.id.ll_syt, "field 'llSyt'", LinearLayout.class);
    target.llXyt = Utils.findRequiredViewAsType(source, R.id.ll_xyt, "field 'llXyt'", LinearLayout.class);
    target.llRbb = Utils.findRequiredViewAsType(source, R.id.ll_rbb, "field 'llRbb'", LinearLayout.class);
    target.llSyz = Utils.findRequiredViewAsType(source, R.id.ll_syz, "field 'llSyz'", LinearLayout.class);
    target.zbbDate = Utils.findRequiredViewAsType(source, R.id.zbb_date, "field 'zbbDate'", TextView.class);
    target.llXyz = Utils.findRequiredViewAsType(source, R.id.ll_xyz, "field 'llXyz'", LinearLayout.class);
    target.llZbb = Utils.findRequiredViewAsType(source, R.id.ll_zbb, "field 'llZbb'", LinearLayout.class);
    target.llSyy = Utils.findRequiredViewAsType(source, R.id.ll_syy, "field 'llSyy'", LinearLayout.class);
    target.ybbDate = Utils.findRequiredViewAsType(source, R.id.ybb_date, "field 'ybbDate'", TextView.class);
    target.llXyy = Utils.findRequiredViewAsType(source, R.id.ll_xyy, "field 'llXyy'", LinearLayout.class);
    target.llYbb = Utils.findRequiredViewAsType(source, R.id.ll_ybb, "field 'llYbb'", LinearLayout.class);
    // The radio buttons, their ImageView marks and the radio group are looked up independently.
    // Their order here carries no dependency, because no lookup reads a field set earlier.
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.rbbDate = Utils.findRequiredViewAsType(source, R.id.rbb_date, "field 'rbbDate'", TextView.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still has an
    // instance to work on.
    YybbListActivity target = this.target;
    // A second unbind() finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference here means this binding no longer reaches the activity, and it sets
    // up the check above for any repeat call.
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer keeps these views alive.
    // Code that touches them after unbind() sees null.
    target.topView = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.llFangx = null;
    target.llQuy = null;
    target.lszdSrl = null;
    target.qyRc = null;
    target.quyList = null;
    target.fangxRc = null;
    target.fxList = null;
    target.emptyView = null;
    target.yybbRc = null;
    target.hjImg = null;
    target.quyText = null;
    target.fxText = null;
    target.llBbChoose = null;
    target.llZdyDate = null;
    target.llSyt = null;
    target.llXyt = null;
    target.llRbb = null;
    target.llSyz = null;
    target.zbbDate = null;
    target.llXyz = null;
    target.llZbb = null;
    target.llSyy = null;
    target.ybbDate = null;
    target.llXyy = null;
    target.llYbb = null;
    target.rbbCheck = null;
    target.zbbRadio = null;
    target.zbbCheck = null;
    target.ybbRadio = null;
    target.ybbCheck = null;
    target.bbRadioGroup = null;
    target.zdyRadio = null;
    target.zdyCheck = null;
    target.tvBbChoose = null;
    target.rbbRadio = null;
    target.llRoot = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.rbbDate = null;
    target.llDate = null;
    target.darkButton = null;
    target.frameDark = null;
  }
}
