/*
 * Connects 55 view fields of MpcxListActivity to its layout, and unbind resets the same 55 to null
 * in the same order. The lookups cover a top bar and date texts, two parallel list sets named with
 * zub and ger prefixes, a swipe-refresh layout, three date blocks, four radio and check-image
 * pairs inside a CustomRadioGroup, and an overlay frame with a button. Every lookup is required
 * and class-checked, so a layout change that drops or retypes an id fails at bind time instead of
 * later.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class MpcxListActivity_ViewBinding implements Unbinder {
  private MpcxListActivity target;

  /**
   * Uses the decor view as the search root, so the activity's content view must be set before this
   * runs.
   */
  public MpcxListActivity_ViewBinding(MpcxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is assigned first, so even if a lookup below throws, this binding keeps the activity
   * and the fields set before the failure.
   */
  public MpcxListActivity_ViewBinding(MpcxListActivity target, View source) {
    this.target = target;

    target.mpcxTop = Utils.findRequiredViewAsType(source, R.id.mpcx_top, "field 'mpcxTop'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    // zub and ger are RadioButtons; they are bound apart from typeGroup, the RadioGroup declared
    // after them.
    target.zub = Utils.findRequiredViewAsType(source, R.id.zub, "field 'zub'", RadioButton.class);
    target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.mpcxSearch = Utils.findRequiredViewAsType(source, R.id.mpcx_search, "field 'mpcxSearch'", EditText.class);
    // The zub set is an empty-state TextView, an EmptyRecyclerView, a NestedScrollView and the
    // LinearLayout llZub. The ger set, four lines below, mirrors it with its own container llGr.
    target.emptyViewZub = Utils.findRequiredViewAsType(source, R.id.empty_view_zub, "field 'emptyViewZub'", TextView.class);
    target.zubRecycle = Utils.findRequiredViewAsType(source, R.id.zub_recycle, "field 'zubRecycle'", EmptyRecyclerView.class);
    target.mpcxSroll = Utils.findRequiredViewAsType(source, R.id.mpcx_sroll, "field 'mpcxSroll'", NestedScrollView.class);
    target.llZub = Utils.findRequiredViewAsType(source, R.id.ll_zub, "field 'llZub'", LinearLayout.class);
    target.emptyViewGer = Utils.findRequiredViewAsType(source, R.id.empty_view_ger, "field 'emptyViewGer'", TextView.class);
    target.gerRecycle = Utils.findRequiredViewAsType(source, R.id.ger_recycle, "field 'gerRecycle'", EmptyRecyclerView.class);
    target.mpcxSrollGer = Utils.findRequiredViewAsType(source, R.id.mpcx_sroll_ger, "field 'mpcxSrollGer'", NestedScrollView.class);
    target.llGr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'llGr'", LinearLayout.class);
    // One VerticalSwipeRefreshLayout is bound, shared by both list sets.
    target.mpcxSrl = Utils.findRequiredViewAsType(source, R.id.mpcx_srl, "field 'mpcxSrl'", VerticalSwipeRefreshLayout.class);
    // Six AutoScaleTextViews, three per list set, with matching Hj, Renc and Taif suffixes for zub
    // and ger.
    target.zubHj = Utils.findRequiredViewAsType(source, R.id.zub_hj, "field 'zubHj'", AutoScaleTextView.class);
    target.zubRenc = Utils.findRequiredViewAsType(source, R.id.zub_renc, "field 'zubRenc'", AutoScaleTextView.class);
    target.zubTaif = Utils.findRequiredViewAsType(source, R.id.zub_taif, "field 'zubTaif'", AutoScaleTextView.class);
    target.gerHj = Utils.findRequiredViewAsType(source, R.id.ger_hj, "field 'gerHj'", AutoScaleTextView.class);
    target.gerRenc = Utils.findRequiredViewAsType(source, R.id.ger_renc, "field 'gerRenc'", AutoScaleTextView.class);
    target.gerTaif = Utils.findRequiredViewAsType(source, R.id.ger_taif, "field 'gerTaif'", AutoScaleTextView.class);
    // tvBbChoose sits inside llBbChoose, and the custom date pair tvDateStart and tvDateEnd sits
    // inside llZdyDate.
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    // Three date blocks follow the same shape. A sy-prefixed LinearLayout, a date TextView and an
    // xy-prefixed LinearLayout are bound, then their block container: llRbb for rbbDate, llZbb for
    // zbbDate and llYbb for ybbDate.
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
    // llDate, llZbHj and llGrHj are separate LinearLayout containers, bound after the three date
    // blocks.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.llZbHj = Utils.findRequiredViewAsType(source, R.id.ll_zb_hj, "field 'llZbHj'", LinearLayout.class);
    target.llGrHj = Utils.findRequiredViewAsType(source, R.id.ll_gr_hj, "field 'llGrHj'", LinearLayout.class);
    // Four option pairs, each a RadioButton plus an ImageView with the same prefix: rbb, zbb, ybb
    // and zdy. The CustomRadioGroup holding them is bound after the eighth field.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // The overlay is a Button inside a FrameLayout, and llRoot, the last field bound, is a
    // LinearLayout.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MpcxListActivity target = this.target;
    // A repeated unbind throws because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These lines mirror the constructor's lookups one to one. A field added to the activity must
    // be bound there and cleared here, or its view stays referenced after unbind.
    target.mpcxTop = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.zub = null;
    target.ger = null;
    target.typeGroup = null;
    target.mpcxSearch = null;
    target.emptyViewZub = null;
    target.zubRecycle = null;
    target.mpcxSroll = null;
    target.llZub = null;
    target.emptyViewGer = null;
    target.gerRecycle = null;
    target.mpcxSrollGer = null;
    target.llGr = null;
    target.mpcxSrl = null;
    target.zubHj = null;
    target.zubRenc = null;
    target.zubTaif = null;
    target.gerHj = null;
    target.gerRenc = null;
    target.gerTaif = null;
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
    target.llZbHj = null;
    target.llGrHj = null;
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
