/*
 * Looks up each view that CpcxListActivity uses by its resource id under one root view and stores
 * it in the matching activity field, then sets all those fields back to null on unbind. The
 * constructor does every lookup in one pass, and unbind reverses it field by field in the same
 * order. The only state kept here is the reference to the activity, which also records whether the
 * bindings are still live. Call the constructor once and unbind once; a second unbind throws. A
 * new binding has to be added in both the constructor and unbind so that each assigned field is
 * also cleared.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class CpcxListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CpcxListActivity target;

  /**
   * Searches the activity's whole window, so the activity's content view must already be set when
   * this runs or the required lookups below will fail.
   */
  public CpcxListActivity_ViewBinding(CpcxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search explicitly, so any view tree that holds all the ids below can be
   * used, not only the decor view.
   */
  public CpcxListActivity_ViewBinding(CpcxListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class, and the quoted field name goes into that message.
    // Lookups run top to bottom, so a failure partway leaves earlier fields set and later ones
    // unassigned.
    target.cpcxTop = Utils.findRequiredViewAsType(source, R.id.cpcx_top, "field 'cpcxTop'", CustomTopView.class);
    target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    // Each RadioButton is fetched directly by id rather than through its group, so if an id occurs
    // more than once under source, the first match found is the one bound.
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.hej = Utils.findRequiredViewAsType(source, R.id.hej, "field 'hej'", RadioButton.class);
    target.diand = Utils.findRequiredViewAsType(source, R.id.diand, "field 'diand'", RadioButton.class);
    target.maid = Utils.findRequiredViewAsType(source, R.id.maid, "field 'maid'", RadioButton.class);
    target.zengs = Utils.findRequiredViewAsType(source, R.id.zengs, "field 'zengs'", RadioButton.class);
    target.tuid = Utils.findRequiredViewAsType(source, R.id.tuid, "field 'tuid'", RadioButton.class);
    // pxGroup and bbRadioGroup must be CustomRadioGroup or a subclass of it, while typeGroup below
    // only needs to be a RadioGroup; a layout that declares another class under these ids fails
    // here.
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.cangkText = Utils.findRequiredViewAsType(source, R.id.cangk_text, "field 'cangkText'", TextView.class);
    target.llCangk = Utils.findRequiredViewAsType(source, R.id.ll_cangk, "field 'llCangk'", LinearLayout.class);
    target.cangkRc = Utils.findRequiredViewAsType(source, R.id.cangk_rc, "field 'cangkRc'", RecyclerView.class);
    target.cail = Utils.findRequiredViewAsType(source, R.id.cail, "field 'cail'", RadioButton.class);
    target.caip = Utils.findRequiredViewAsType(source, R.id.caip, "field 'caip'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.emptyViewCail = Utils.findRequiredViewAsType(source, R.id.empty_view_cail, "field 'emptyViewCail'", TextView.class);
    // cailRecycle and caipRecycle must be EmptyRecyclerView, whereas cangkRc above is accepted as
    // any RecyclerView.
    target.cailRecycle = Utils.findRequiredViewAsType(source, R.id.cail_recycle, "field 'cailRecycle'", EmptyRecyclerView.class);
    target.llCail = Utils.findRequiredViewAsType(source, R.id.ll_cail, "field 'llCail'", LinearLayout.class);
    target.emptyViewCaip = Utils.findRequiredViewAsType(source, R.id.empty_view_caip, "field 'emptyViewCaip'", TextView.class);
    target.caipRecycle = Utils.findRequiredViewAsType(source, R.id.caip_recycle, "field 'caipRecycle'", EmptyRecyclerView.class);
    target.llCaip = Utils.findRequiredViewAsType(source, R.id.ll_caip, "field 'llCaip'", LinearLayout.class);
    target.cpcxSrl = Utils.findRequiredViewAsType(source, R.id.cpcx_srl, "field 'cpcxSrl'", VerticalSwipeRefreshLayout.class);
    target.cpZs = Utils.findRequiredViewAsType(source, R.id.cp_zs, "field 'cpZs'", TextView.class);
    target.cpTd = Utils.findRequiredViewAsType(source, R.id.cp_td, "field 'cpTd'", TextView.class);
    target.cpDd = Utils.findRequiredViewAsType(source, R.id.cp_dd, "field 'cpDd'", TextView.class);
    target.cpMd = Utils.findRequiredViewAsType(source, R.id.cp_md, "field 'cpMd'", TextView.class);
    target.cpHj = Utils.findRequiredViewAsType(source, R.id.cp_hj, "field 'cpHj'", TextView.class);
    target.clZs = Utils.findRequiredViewAsType(source, R.id.cl_zs, "field 'clZs'", TextView.class);
    target.clTd = Utils.findRequiredViewAsType(source, R.id.cl_td, "field 'clTd'", TextView.class);
    target.clDd = Utils.findRequiredViewAsType(source, R.id.cl_dd, "field 'clDd'", TextView.class);
    target.clMd = Utils.findRequiredViewAsType(source, R.id.cl_md, "field 'clMd'", TextView.class);
    target.clHj = Utils.findRequiredViewAsType(source, R.id.cl_hj, "field 'clHj'", TextView.class);
    target.cpcxScroll = Utils.findRequiredViewAsType(source, R.id.cpcx_scroll, "field 'cpcxScroll'", NestedScrollView.class);
    // startData and endData have their own ids, separate from tvDateStart and tvDateEnd further
    // down, so each pair of fields points at different views.
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    target.clCp = Utils.findRequiredViewAsType(source, R.id.cl_cp, "field 'clCp'", TextView.class);
    // The chart view is checked against the WebView imported from com.tencent.smtt.sdk, not
    // android.webkit.WebView, so the layout must declare that type or a subclass under this id.
    target.cpcxChartWeb = Utils.findRequiredViewAsType(source, R.id.cpcx_chart_web, "field 'cpcxChartWeb'", WebView.class);
    target.llClHj = Utils.findRequiredViewAsType(source, R.id.ll_cl_hj, "field 'llClHj'", LinearLayout.class);
    target.llCpHj = Utils.findRequiredViewAsType(source, R.id.ll_cp_hj, "field 'llCpHj'", LinearLayout.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    target.llSyt = Utils.findRequiredViewAsType(source, R.id.ll_syt, "field 'llSyt'", LinearLayout.class);
    target.rbbDate = Utils.findRequiredViewAsType(source, R.id.rbb_date, "field 'rbbDate'", TextView.class);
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
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    // This is the final lookup; once it returns, every field this constructor assigns holds a
    // view.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  /**
   * Calling this a second time throws, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target has been set to null.
    CpcxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as released even though the field resets
    // below have not yet run.
    this.target = null;

    // Dropping each reference means the activity no longer holds its views through these fields;
    // activity code that reads any of them after unbind gets null and must allow for it.
    target.cpcxTop = null;
    target.pxText = null;
    target.llPx = null;
    target.mor = null;
    target.hej = null;
    target.diand = null;
    target.maid = null;
    target.zengs = null;
    target.tuid = null;
    target.pxGroup = null;
    target.pxList = null;
    target.cangkText = null;
    target.llCangk = null;
    target.cangkRc = null;
    target.cail = null;
    target.caip = null;
    target.typeGroup = null;
    target.emptyViewCail = null;
    target.cailRecycle = null;
    target.llCail = null;
    target.emptyViewCaip = null;
    target.caipRecycle = null;
    target.llCaip = null;
    target.cpcxSrl = null;
    target.cpZs = null;
    target.cpTd = null;
    target.cpDd = null;
    target.cpMd = null;
    target.cpHj = null;
    target.clZs = null;
    target.clTd = null;
    target.clDd = null;
    target.clMd = null;
    target.clHj = null;
    target.cpcxScroll = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.clCp = null;
    // Only the field is nulled; nothing in unbind stops, clears or destroys the WebView itself.
    target.cpcxChartWeb = null;
    target.llClHj = null;
    target.llCpHj = null;
    target.tvBbChoose = null;
    target.llBbChoose = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.llZdyDate = null;
    target.llSyt = null;
    target.rbbDate = null;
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
    target.llDate = null;
    target.rbbRadio = null;
    target.rbbCheck = null;
    target.zbbRadio = null;
    target.zbbCheck = null;
    target.ybbRadio = null;
    target.ybbCheck = null;
    target.zdyRadio = null;
    target.zdyCheck = null;
    target.bbRadioGroup = null;
    target.darkButton = null;
    target.frameDark = null;
    // Last reset; the list follows the constructor's order, which makes it easy to confirm that
    // each binding has a matching reset.
    target.llRoot = null;
  }
}
