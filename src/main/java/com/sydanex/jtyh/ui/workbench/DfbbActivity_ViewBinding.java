/*
 * Binds fifty-two views of DfbbActivity's layout to fields of that activity and releases them
 * again. The constructor walks the ids under a root view, checks each view's class and assigns it,
 * and unbind nulls the same fields after clearing the stored target. The call order is construct
 * once, then unbind at most once; a second unbind throws. Any mismatch between a field's declared
 * class here and the view class in the layout stops construction with an exception at that field.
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

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class DfbbActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and that null check is the only guard against
   * unbinding twice.
   */
  private DfbbActivity target;

  public DfbbActivity_ViewBinding(DfbbActivity target) {
    // Searches the activity window's decor view, so the content view must be set before this
    // constructor runs or the first lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit source view; only views under source are found, and when an id
   * appears more than once there the first match returned by the view search is used.
   */
  public DfbbActivity_ViewBinding(DfbbActivity target, View source) {
    this.target = target;

    // A lookup that finds no view, or a view of another class, throws IllegalStateException naming
    // the quoted field, leaving fields from earlier lines already assigned on the activity.
    target.ysbbTop = Utils.findRequiredViewAsType(source, R.id.ysbb_top, "field 'ysbbTop'", CustomTopView.class);
    target.radioJrbb = Utils.findRequiredViewAsType(source, R.id.radio_jrbb, "field 'radioJrbb'", RadioButton.class);
    target.radioLsbb = Utils.findRequiredViewAsType(source, R.id.radio_lsbb, "field 'radioLsbb'", RadioButton.class);
    // This group is bound as the framework RadioGroup, unlike the CustomRadioGroup fields below,
    // so the layout element must be compatible with RadioGroup.
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    // Both date views must be AutoScaleTextView or a subclass for the type check to pass.
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", AutoScaleTextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", AutoScaleTextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.ysbbRecycle = Utils.findRequiredViewAsType(source, R.id.ysbb_recycle, "field 'ysbbRecycle'", EmptyRecyclerView.class);
    target.ysbbSrl = Utils.findRequiredViewAsType(source, R.id.ysbb_srl, "field 'ysbbSrl'", SwipeRefreshLayout.class);
    target.tvBmgrChoose = Utils.findRequiredViewAsType(source, R.id.tv_bmgr_choose, "field 'tvBmgrChoose'", TextView.class);
    target.tvActualBmgr = Utils.findRequiredViewAsType(source, R.id.tv_actual_bmgr, "field 'tvActualBmgr'", TextView.class);
    target.llBmgrRoot = Utils.findRequiredViewAsType(source, R.id.ll_bmgr_root, "field 'llBmgrRoot'", LinearLayout.class);
    target.bm = Utils.findRequiredViewAsType(source, R.id.bm, "field 'bm'", RadioButton.class);
    target.bumCheck = Utils.findRequiredViewAsType(source, R.id.bum_check, "field 'bumCheck'", ImageView.class);
    target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
    target.gerCheck = Utils.findRequiredViewAsType(source, R.id.ger_check, "field 'gerCheck'", ImageView.class);
    target.bmgrGroup = Utils.findRequiredViewAsType(source, R.id.bmgr_group, "field 'bmgrGroup'", CustomRadioGroup.class);
    target.daim = Utils.findRequiredViewAsType(source, R.id.daim, "field 'daim'", TextView.class);
    target.mingc = Utils.findRequiredViewAsType(source, R.id.mingc, "field 'mingc'", TextView.class);
    // From here the ids match those bound for DdyjListActivity, so each of the two layouts must
    // define them with the same view classes for both bindings to succeed.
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
    // Bound as RadioButton and ImageView pairs; the order of these lines has no effect because
    // each lookup stands alone.
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // The button and frame pairs are looked up exactly like the text views; only the declared
    // class differs, which the type check enforces.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.darkButtonBmgr = Utils.findRequiredViewAsType(source, R.id.dark_button_bmgr, "field 'darkButtonBmgr'", Button.class);
    target.frameDarkBmgr = Utils.findRequiredViewAsType(source, R.id.frame_dark_bmgr, "field 'frameDarkBmgr'", FrameLayout.class);
    // The last required view; construction completes only if every lookup above has succeeded.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local first so the fields can be cleared after the stored reference
    // is dropped.
    DfbbActivity target = this.target;
    // Reached on a second unbind, since the first one set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled in the same order, so the activity keeps no
    // references to views after unbinding; a new field needs a line in both places.
    target.ysbbTop = null;
    target.radioJrbb = null;
    target.radioLsbb = null;
    target.group = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.emptyView = null;
    target.ysbbRecycle = null;
    target.ysbbSrl = null;
    target.tvBmgrChoose = null;
    target.tvActualBmgr = null;
    target.llBmgrRoot = null;
    target.bm = null;
    target.bumCheck = null;
    target.ger = null;
    target.gerCheck = null;
    target.bmgrGroup = null;
    target.daim = null;
    target.mingc = null;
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
    target.zdyRadio = null;
    target.zdyCheck = null;
    target.rbbRadio = null;
    target.rbbCheck = null;
    target.zbbRadio = null;
    target.zbbCheck = null;
    target.ybbRadio = null;
    target.ybbCheck = null;
    target.bbRadioGroup = null;
    target.darkButton = null;
    target.frameDark = null;
    target.darkButtonBmgr = null;
    target.frameDarkBmgr = null;
    target.llRoot = null;
  }
}
