/*
 * Binds the views of DfcxListActivity's layout into that activity's package-visible fields, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as the
 * search root and delegates to the two-argument one. That constructor looks up each id under
 * source with ButterKnife's findRequiredViewAsType, which throws IllegalStateException when an id
 * is absent or its view has a different class. unbind drops the stored target and then nulls every
 * field it set, so the pair must be used once: construct, then unbind a single time.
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

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

/**
 * Implements Unbinder so that a single unbind call can release every field this constructor
 * assigned on the activity.
 */
public class DfcxListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set by the constructor and cleared by unbind,
   * which uses the null to detect a repeated call.
   */
  private DfcxListActivity target;

  /**
   * Searches the whole window from its decor view, so the ids are found only once the activity's
   * content layout has been set; called earlier, the first lookup throws.
   */
  public DfcxListActivity_ViewBinding(DfcxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree holds every id below. Lookups run in the order written,
   * and the first failure stops the rest, leaving the earlier fields already assigned on the
   * activity.
   */
  public DfcxListActivity_ViewBinding(DfcxListActivity target, View source) {
    this.target = target;

    // Each line finds the id under source and casts it to the field's declared type. The quoted
    // field name is used only in the exception message when the view is missing or of another
    // class.
    target.dfcxTop = Utils.findRequiredViewAsType(source, R.id.dfcx_top, "field 'dfcxTop'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    target.zubRadio = Utils.findRequiredViewAsType(source, R.id.zub_radio, "field 'zubRadio'", RadioButton.class);
    target.gerRadio = Utils.findRequiredViewAsType(source, R.id.ger_radio, "field 'gerRadio'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.zubDfr = Utils.findRequiredViewAsType(source, R.id.zub_dfr, "field 'zubDfr'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.zubRecycle = Utils.findRequiredViewAsType(source, R.id.zub_recycle, "field 'zubRecycle'", EmptyRecyclerView.class);
    target.llZub = Utils.findRequiredViewAsType(source, R.id.ll_zub, "field 'llZub'", LinearLayout.class);
    // The layout must declare this id as com.tencent.smtt.sdk.WebView or a subclass, not the
    // platform android.webkit.WebView, or the type check throws.
    target.dfcxChartWeb = Utils.findRequiredViewAsType(source, R.id.dfcx_chart_web, "field 'dfcxChartWeb'", WebView.class);
    target.dfcxScroll = Utils.findRequiredViewAsType(source, R.id.dfcx_scroll, "field 'dfcxScroll'", NestedScrollView.class);
    // The view declared for each custom-typed id, such as this VerticalSwipeRefreshLayout or the
    // CustomRadioGroup and EmptyRecyclerView fields, must be that class or a subclass.
    target.dfcxSrl = Utils.findRequiredViewAsType(source, R.id.dfcx_srl, "field 'dfcxSrl'", VerticalSwipeRefreshLayout.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.yejRadio = Utils.findRequiredViewAsType(source, R.id.yej_radio, "field 'yejRadio'", RadioButton.class);
    target.zengsRadio = Utils.findRequiredViewAsType(source, R.id.zengs_radio, "field 'zengsRadio'", RadioButton.class);
    target.shisRadio = Utils.findRequiredViewAsType(source, R.id.shis_radio, "field 'shisRadio'", RadioButton.class);
    target.dflRadio = Utils.findRequiredViewAsType(source, R.id.dfl_radio, "field 'dflRadio'", RadioButton.class);
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.zubHjNum = Utils.findRequiredViewAsType(source, R.id.zub_hj_num, "field 'zubHjNum'", TextView.class);
    target.zubHjDfs = Utils.findRequiredViewAsType(source, R.id.zub_hj_dfs, "field 'zubHjDfs'", TextView.class);
    target.zubHjYej = Utils.findRequiredViewAsType(source, R.id.zub_hj_yej, "field 'zubHjYej'", TextView.class);
    target.llZubHj = Utils.findRequiredViewAsType(source, R.id.ll_zub_hj, "field 'llZubHj'", LinearLayout.class);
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
    // bb_radio_group and px_group are cast to CustomRadioGroup while type_group uses the platform
    // RadioGroup, so each id in the layout must match its own field's type.
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    // This is the last lookup. Adding a bound field means adding a line here and a matching null
    // assignment in unbind.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  /**
   * Can run only once per instance. After the first call target is null, and a second call reaches
   * the throw below instead of touching the activity.
   */
  @Override
  public void unbind() {
    DfcxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if the activity is reused, a repeat unbind on this
    // instance fails fast.
    this.target = null;

    // Nulling each field drops the activity's references to views from this layout. After this
    // none of these fields may be used until a new binding assigns them.
    target.dfcxTop = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.zubRadio = null;
    target.gerRadio = null;
    target.typeGroup = null;
    target.pxText = null;
    target.llPx = null;
    target.zubDfr = null;
    target.emptyView = null;
    target.zubRecycle = null;
    target.llZub = null;
    target.dfcxChartWeb = null;
    target.dfcxScroll = null;
    target.dfcxSrl = null;
    target.mor = null;
    target.yejRadio = null;
    target.zengsRadio = null;
    target.shisRadio = null;
    target.dflRadio = null;
    target.pxGroup = null;
    target.pxList = null;
    target.zubHjNum = null;
    target.zubHjDfs = null;
    target.zubHjYej = null;
    target.llZubHj = null;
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
    target.llRoot = null;
  }
}
