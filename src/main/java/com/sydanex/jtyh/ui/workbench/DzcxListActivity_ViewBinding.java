/*
 * Binds the list screen's layout views to fields of DzcxListActivity and releases them again. The
 * constructor looks up each view by its id under a source view, checks its type and stores it in
 * the matching activity field. The views include a swipe-refresh list with an empty view, a chart
 * WebView, date and period rows, and two custom radio groups, each with its own button and frame.
 * `unbind()` sets every field back to null and then marks the binding as cleared, so it can run
 * only once per instance.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class DzcxListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until `unbind()`, where it becomes null; a null value is what marks
   * the binding as already cleared.
   */
  private DzcxListActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must be set
   * before this runs, or the lookups find nothing and throw.
   */
  public DzcxListActivity_ViewBinding(DzcxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree contains every id below; the target's fields are
   * written directly, so they must not be private.
   */
  public DzcxListActivity_ViewBinding(DzcxListActivity target, View source) {
    this.target = target;

    // Each lookup is required: if the id is missing under source or the view has another type,
    // ButterKnife throws IllegalStateException, and its message includes the quoted field
    // description. Fields after the failing one stay unassigned.
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.fqcxTop = Utils.findRequiredViewAsType(source, R.id.fqcx_top, "field 'fqcxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // EmptyRecyclerView and VerticalSwipeRefreshLayout are the app's own classes, so the layout
    // must declare exactly these classes for the type check to pass.
    target.dzcxRecycle = Utils.findRequiredViewAsType(source, R.id.dzcx_recycle, "field 'dzcxRecycle'", EmptyRecyclerView.class);
    target.dzcxSrl = Utils.findRequiredViewAsType(source, R.id.dzcx_srl, "field 'dzcxSrl'", VerticalSwipeRefreshLayout.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    target.shulHj = Utils.findRequiredViewAsType(source, R.id.shul_hj, "field 'shulHj'", TextView.class);
    target.zkeHj = Utils.findRequiredViewAsType(source, R.id.zke_hj, "field 'zkeHj'", TextView.class);
    target.dzcxScroll = Utils.findRequiredViewAsType(source, R.id.dzcx_scroll, "field 'dzcxScroll'", NestedScrollView.class);
    // The type is the Tencent X5 `com.tencent.smtt.sdk.WebView`, not `android.webkit.WebView`, so
    // the layout element must use that class.
    target.dzcxChartWeb = Utils.findRequiredViewAsType(source, R.id.dzcx_chart_web, "field 'dzcxChartWeb'", WebView.class);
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
    // The radio buttons are bound one by one, each followed by its ImageView, and the containing
    // CustomRadioGroup is bound separately, so the activity can reach either a single button or
    // the whole group.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // This Button and FrameLayout belong to the first radio group; a second, separate pair for the
    // other group is bound below with the `Bmgr` suffix.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.tvBmgrChoose = Utils.findRequiredViewAsType(source, R.id.tv_bmgr_choose, "field 'tvBmgrChoose'", TextView.class);
    target.tvActualBmgr = Utils.findRequiredViewAsType(source, R.id.tv_actual_bmgr, "field 'tvActualBmgr'", TextView.class);
    target.llBmgrRoot = Utils.findRequiredViewAsType(source, R.id.ll_bmgr_root, "field 'llBmgrRoot'", LinearLayout.class);
    // A second selection block: two radio buttons, each with an ImageView, inside `bmgrGroup`,
    // plus the labels `tvBmgrChoose` and `tvActualBmgr` above it.
    target.bm = Utils.findRequiredViewAsType(source, R.id.bm, "field 'bm'", RadioButton.class);
    target.bumCheck = Utils.findRequiredViewAsType(source, R.id.bum_check, "field 'bumCheck'", ImageView.class);
    target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
    target.gerCheck = Utils.findRequiredViewAsType(source, R.id.ger_check, "field 'gerCheck'", ImageView.class);
    target.bmgrGroup = Utils.findRequiredViewAsType(source, R.id.bmgr_group, "field 'bmgrGroup'", CustomRadioGroup.class);
    target.darkButtonBmgr = Utils.findRequiredViewAsType(source, R.id.dark_button_bmgr, "field 'darkButtonBmgr'", Button.class);
    target.frameDarkBmgr = Utils.findRequiredViewAsType(source, R.id.frame_dark_bmgr, "field 'frameDarkBmgr'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the nulling below still
    // reaches the activity while a second call fails at the null check.
    DzcxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to views of the old layout; the list
    // here must match the one in the constructor, or the skipped fields keep their views after
    // unbind.
    target.flWaterLayer = null;
    target.fqcxTop = null;
    target.emptyView = null;
    target.dzcxRecycle = null;
    target.dzcxSrl = null;
    target.rootLayout = null;
    target.shulHj = null;
    target.zkeHj = null;
    target.dzcxScroll = null;
    target.dzcxChartWeb = null;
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
    target.tvBmgrChoose = null;
    target.tvActualBmgr = null;
    target.llBmgrRoot = null;
    target.bm = null;
    target.bumCheck = null;
    target.ger = null;
    target.gerCheck = null;
    target.bmgrGroup = null;
    target.darkButtonBmgr = null;
    target.frameDarkBmgr = null;
  }
}
