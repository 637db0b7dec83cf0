/*
 * Connects each @BindView field of JrzfActivity to its view in the layout and releases the fields
 * again when unbind is called. The constructor assigns 41 views, and unbind nulls the same 41
 * fields. A view that is missing or has another type makes the constructor throw, so the layout
 * and the activity's field types have to stay in step.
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

public class JrzfActivity_ViewBinding implements Unbinder {
  /**
   * Refers to the activity only between construction and unbind; null here means the bindings are
   * already cleared.
   */
  private JrzfActivity target;

  /**
   * Searches from the window's decor view, so the activity must have set its content view before
   * this constructor runs, or the first lookup throws.
   */
  public JrzfActivity_ViewBinding(JrzfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assignments run in order, so when a layout lacks an id the exception names the first missing
   * field and no later field gets set.
   */
  public JrzfActivity_ViewBinding(JrzfActivity target, View source) {
    this.target = target;

    // The top bar, the empty-state text, the list, its swipe-refresh container and the water layer
    // are bound first; jrzfRecycle must be an EmptyRecyclerView rather than a plain RecyclerView.
    target.jrzfTop = Utils.findRequiredViewAsType(source, R.id.jrzf_top, "field 'jrzfTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.jrzfRecycle = Utils.findRequiredViewAsType(source, R.id.jrzf_recycle, "field 'jrzfRecycle'", EmptyRecyclerView.class);
    target.jrzfSrl = Utils.findRequiredViewAsType(source, R.id.jrzf_srl, "field 'jrzfSrl'", SwipeRefreshLayout.class);
    // Bound here as a FrameLayout, while the field of the same name in JlxxActivity is a
    // LinearLayout; each binding casts to its own activity's declared type.
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    // Two RadioButtons and their RadioGroup are bound as separate fields, so the activity can
    // reach either button directly as well as through the group.
    target.radioJrzf = Utils.findRequiredViewAsType(source, R.id.radio_jrzf, "field 'radioJrzf'", RadioButton.class);
    target.radioLszf = Utils.findRequiredViewAsType(source, R.id.radio_lszf, "field 'radioLszf'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    // These plain TextViews give the activity direct handles on their text; the binding itself
    // sets no text and attaches no listeners.
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    // The LinearLayout and TextView fields from here down to llDate are bound by id alone; the
    // binding sets up no parent and child link between them.
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    // Each of the three groups that follows binds a TextView between LinearLayouts; the type each
    // lookup expects must match the view in the layout.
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
    // Four RadioButton and ImageView pairs are bound one field at a time before the
    // CustomRadioGroup; the buttons must be RadioButtons and the marks ImageViews, or the cast
    // fails.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // The Button, the FrameLayout and the root LinearLayout are bound last, so a failure in any
    // earlier lookup leaves them unset.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JrzfActivity target = this.target;
    // Calling unbind twice fails here, so whatever owns this binding must call it only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is cleared before the fields, so the binding no longer keeps the
    // activity alive even if a later step fails.
    this.target = null;

    // All 41 fields are reset in the order they were bound; activity code that touches any of them
    // after unbind finds null.
    target.jrzfTop = null;
    target.emptyView = null;
    target.jrzfRecycle = null;
    target.jrzfSrl = null;
    target.flWaterLayer = null;
    target.radioJrzf = null;
    target.radioLszf = null;
    target.typeGroup = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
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
