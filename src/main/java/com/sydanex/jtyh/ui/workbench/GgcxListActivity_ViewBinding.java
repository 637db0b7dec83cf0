/*
 * Connects the 57 view fields of GgcxListActivity to a view tree and later releases them. The
 * constructor resolves each field by resource id with a type check and writes the view straight
 * into the activity's field. unbind nulls every one of those fields in the same order and drops
 * its own reference to the activity. The single-argument constructor starts from the window's
 * decor view, so it must run after the content view is set. Several fields require library or
 * project view classes, so the layout has to declare matching classes for binding to succeed.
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

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class GgcxListActivity_ViewBinding implements Unbinder {
  /**
   * The activity this binding writes into; non-null from construction until the first unbind.
   */
  private GgcxListActivity target;

  public GgcxListActivity_ViewBinding(GgcxListActivity target) {
    // The decor view is the window's root, so every view in the window's hierarchy is within reach
    // of the lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root can be passed as source, but every id below must be found under it. Otherwise
   * findRequiredViewAsType throws IllegalStateException naming the field from its quoted text, and
   * all later fields stay unset.
   */
  public GgcxListActivity_ViewBinding(GgcxListActivity target, View source) {
    this.target = target;

    target.ggcxTop = Utils.findRequiredViewAsType(source, R.id.ggcx_top, "field 'ggcxTop'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    // Each list has its own empty-state TextView bound just before it: empty_view_zub goes with
    // zub_recycle, and empty_view_ger goes with ger_recycle. Both recyclers must be
    // EmptyRecyclerView or a subclass; a plain RecyclerView fails the check.
    target.emptyViewZub = Utils.findRequiredViewAsType(source, R.id.empty_view_zub, "field 'emptyViewZub'", TextView.class);
    target.zubRecycle = Utils.findRequiredViewAsType(source, R.id.zub_recycle, "field 'zubRecycle'", EmptyRecyclerView.class);
    target.emptyViewGer = Utils.findRequiredViewAsType(source, R.id.empty_view_ger, "field 'emptyViewGer'", TextView.class);
    target.gerRecycle = Utils.findRequiredViewAsType(source, R.id.ger_recycle, "field 'gerRecycle'", EmptyRecyclerView.class);
    // zub_hj, zub_renc and zub_taif, and the ger_ trio below them, are requested only as TextView.
    // ll_zub and ll_gr are bound as separate LinearLayout fields.
    target.zubHj = Utils.findRequiredViewAsType(source, R.id.zub_hj, "field 'zubHj'", TextView.class);
    target.zubRenc = Utils.findRequiredViewAsType(source, R.id.zub_renc, "field 'zubRenc'", TextView.class);
    target.zubTaif = Utils.findRequiredViewAsType(source, R.id.zub_taif, "field 'zubTaif'", TextView.class);
    target.llZub = Utils.findRequiredViewAsType(source, R.id.ll_zub, "field 'llZub'", LinearLayout.class);
    target.gerHj = Utils.findRequiredViewAsType(source, R.id.ger_hj, "field 'gerHj'", TextView.class);
    target.gerRenc = Utils.findRequiredViewAsType(source, R.id.ger_renc, "field 'gerRenc'", TextView.class);
    target.gerTaif = Utils.findRequiredViewAsType(source, R.id.ger_taif, "field 'gerTaif'", TextView.class);
    target.llGr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'llGr'", LinearLayout.class);
    // ggcx_srl must be the project's VerticalSwipeRefreshLayout or a subclass of it; a stock
    // SwipeRefreshLayout declared at that id fails the type check.
    target.ggcxSrl = Utils.findRequiredViewAsType(source, R.id.ggcx_srl, "field 'ggcxSrl'", VerticalSwipeRefreshLayout.class);
    target.ggcxSearch = Utils.findRequiredViewAsType(source, R.id.ggcx_search, "field 'ggcxSearch'", EditText.class);
    target.zub = Utils.findRequiredViewAsType(source, R.id.zub, "field 'zub'", RadioButton.class);
    // Both scroll containers, ggcx_sroll here and ggcx_sroll_ger below, are requested as the
    // androidx NestedScrollView, not android.widget.ScrollView.
    target.ggcxSroll = Utils.findRequiredViewAsType(source, R.id.ggcx_sroll, "field 'ggcxSroll'", NestedScrollView.class);
    target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
    // Both web views are the com.tencent.smtt.sdk WebView type, so the layout must declare that
    // class at ggcx_web and ggcx_gr_web. An android.webkit.WebView declared there fails the type
    // check.
    target.ggcxWeb = Utils.findRequiredViewAsType(source, R.id.ggcx_web, "field 'ggcxWeb'", WebView.class);
    target.llZbHj = Utils.findRequiredViewAsType(source, R.id.ll_zb_hj, "field 'llZbHj'", LinearLayout.class);
    target.llGrHj = Utils.findRequiredViewAsType(source, R.id.ll_gr_hj, "field 'llGrHj'", LinearLayout.class);
    target.ggcxGrWeb = Utils.findRequiredViewAsType(source, R.id.ggcx_gr_web, "field 'ggcxGrWeb'", WebView.class);
    target.ggcxSrollGer = Utils.findRequiredViewAsType(source, R.id.ggcx_sroll_ger, "field 'ggcxSrollGer'", NestedScrollView.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    // tv_date_start and tv_date_end are separate fields from start_data and end_data above; all
    // four are TextViews with their own ids.
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    // The next rows repeat one pattern three times: ll_syt, rbb_date and ll_xyt, followed by
    // ll_rbb. The same follows for syz, zbb, xyz with ll_zbb, and for syy, ybb, xyy with ll_ybb.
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
    // type_group is requested as a stock RadioGroup, while bb_radio_group further down is
    // requested as a CustomRadioGroup. Each lookup accepts only its named class or a subclass of
    // it.
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    // Each of the four choices, rbb, zbb, ybb and zdy, pairs a _radio RadioButton with a _check
    // ImageView.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // dark_button, frame_dark and ll_root are resolved last, so a layout without them fails only
    // after every earlier field has already been set.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GgcxListActivity target = this.target;
    // A null target here means unbind already ran, so every second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 57 fields is set to null so the activity no longer holds its views. Activity
    // code that reads any of them after unbind gets null.
    target.ggcxTop = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.emptyViewZub = null;
    target.zubRecycle = null;
    target.emptyViewGer = null;
    target.gerRecycle = null;
    target.zubHj = null;
    target.zubRenc = null;
    target.zubTaif = null;
    target.llZub = null;
    target.gerHj = null;
    target.gerRenc = null;
    target.gerTaif = null;
    target.llGr = null;
    target.ggcxSrl = null;
    target.ggcxSearch = null;
    target.zub = null;
    target.ggcxSroll = null;
    target.ger = null;
    target.ggcxWeb = null;
    target.llZbHj = null;
    target.llGrHj = null;
    target.ggcxGrWeb = null;
    target.ggcxSrollGer = null;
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
    target.typeGroup = null;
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
