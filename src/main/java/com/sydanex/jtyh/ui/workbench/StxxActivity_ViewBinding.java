/*
 * Implements ButterKnife's Unbinder for StxxActivity. The constructor looks up 44 views by id
 * under a root view, by default the window's decor view, checks each against its declared class
 * and assigns it to the matching field. unbind clears the same 44 fields. No click handlers are
 * attached here, so the only state this class keeps is the target reference, which unbind uses to
 * refuse a second call.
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
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class StxxActivity_ViewBinding implements Unbinder {
  private StxxActivity target;

  public StxxActivity_ViewBinding(StxxActivity target) {
    // With no explicit root, lookups search the whole window, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StxxActivity_ViewBinding(StxxActivity target, View source) {
    this.target = target;

    // Lookups go by resource id, and a field's name need not match its id, as with renc bound to
    // R.id.ren_c. If any of these ids is missing from the layout, or belongs to a view of another
    // class, binding fails with the quoted field name in the message.
    target.stxxTop = Utils.findRequiredViewAsType(source, R.id.stxx_top, "field 'stxxTop'", CustomTopView.class);
    target.stxxRecycle = Utils.findRequiredViewAsType(source, R.id.stxx_recycle, "field 'stxxRecycle'", EmptyRecyclerView.class);
    target.stxxSrl = Utils.findRequiredViewAsType(source, R.id.stxx_srl, "field 'stxxSrl'", SwipeRefreshLayout.class);
    target.zuB = Utils.findRequiredViewAsType(source, R.id.zu_b, "field 'zuB'", TextView.class);
    target.renc = Utils.findRequiredViewAsType(source, R.id.ren_c, "field 'renc'", TextView.class);
    target.taif = Utils.findRequiredViewAsType(source, R.id.tai_f, "field 'taif'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // The two RadioButtons and their RadioGroup are bound as separate fields, so the activity can
    // read either button directly or ask the group for its checked id.
    target.zubRadio = Utils.findRequiredViewAsType(source, R.id.zub_radio, "field 'zubRadio'", RadioButton.class);
    target.gerRadio = Utils.findRequiredViewAsType(source, R.id.ger_radio, "field 'gerRadio'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.zbxm = Utils.findRequiredViewAsType(source, R.id.zbxm, "field 'zbxm'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    target.llSyt = Utils.findRequiredViewAsType(source, R.id.ll_syt, "field 'llSyt'", LinearLayout.class);
    // From ll_syt to ll_ybb one pattern is bound three times, for the rbb, zbb and ybb prefixes: a
    // LinearLayout, a date TextView, a second LinearLayout, then an outer ll_*bb LinearLayout.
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
    // Each of the rbb, zbb, ybb and zdy options binds a RadioButton and an ImageView. bbRadioGroup
    // is declared as the project's CustomRadioGroup rather than the platform RadioGroup used for
    // radio_group, so the view in the layout must be of that class.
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
    // llRoot is the last lookup; a failure on any earlier id throws before this line runs, and
    // this constructor leaves the fields it has already set.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StxxActivity target = this.target;
    // A second unbind call throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field that the constructor bound, in the same order; a view added to the
    // constructor needs a matching line here so the activity drops its reference to it on unbind.
    target.stxxTop = null;
    target.stxxRecycle = null;
    target.stxxSrl = null;
    target.zuB = null;
    target.renc = null;
    target.taif = null;
    target.emptyView = null;
    target.zubRadio = null;
    target.gerRadio = null;
    target.radioGroup = null;
    target.zbxm = null;
    target.flWaterLayer = null;
    target.startData = null;
    target.endData = null;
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
