/*
 * Binds the views of CpcxNewListActivity's layout to the activity's fields through ButterKnife's
 * Unbinder contract, and clears them again. The one-argument constructor searches the window's
 * decor view and hands off to the two-argument constructor. That constructor looks up each id
 * under the given root and stores the cast view in the matching field, one after another. unbind
 * is the closing step and may run only once per binding: it drops the held target before nulling
 * every field it set, so a second call finds nothing and throws.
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

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class CpcxNewListActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind, and null afterwards; unbind relies on this to detect a
   * repeated call.
   */
  private CpcxNewListActivity target;

  /**
   * Uses the whole window's decor view as the search root, so the activity's content view must
   * already be set, or the first required lookup below fails.
   */
  @UiThread
  public CpcxNewListActivity_ViewBinding(CpcxNewListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller pick any root view to search. Each lookup throws IllegalStateException, naming
   * the field from its description string, when the id is absent under source or the view is not
   * of the requested class. One missing view therefore stops the binding partway, with the fields
   * before it already set and the ones after it left untouched.
   */
  @UiThread
  public CpcxNewListActivity_ViewBinding(CpcxNewListActivity target, View source) {
    this.target = target;

    target.cpcxTop = Utils.findRequiredViewAsType(source, R.id.cpcx_top, "field 'cpcxTop'", CustomTopView.class);
    target.radioCail = Utils.findRequiredViewAsType(source, R.id.radio_cail, "field 'radioCail'", RadioButton.class);
    target.radioCaip = Utils.findRequiredViewAsType(source, R.id.radio_caip, "field 'radioCaip'", RadioButton.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
    target.tvQuyChoose = Utils.findRequiredViewAsType(source, R.id.tv_quy_choose, "field 'tvQuyChoose'", TextView.class);
    target.tvActualQbqy = Utils.findRequiredViewAsType(source, R.id.tv_actual_qbqy, "field 'tvActualQbqy'", TextView.class);
    target.llBmgrRoot = Utils.findRequiredViewAsType(source, R.id.ll_bmgr_root, "field 'llBmgrRoot'", LinearLayout.class);
    // startData and endData are checked as the project's AutoScaleTextView rather than a plain
    // TextView, so a plain TextView under these ids would fail the type check.
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", AutoScaleTextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", AutoScaleTextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    target.clcp = Utils.findRequiredViewAsType(source, R.id.clcp, "field 'clcp'", TextView.class);
    target.cailEmptyView = Utils.findRequiredViewAsType(source, R.id.cail_empty_view, "field 'cailEmptyView'", TextView.class);
    // Each EmptyRecyclerView is bound right after a TextView with a matching prefix: cailEmptyView
    // goes with cailRecycle and caipEmptyView with caipRecycle.
    target.cailRecycle = Utils.findRequiredViewAsType(source, R.id.cail_recycle, "field 'cailRecycle'", EmptyRecyclerView.class);
    target.caipEmptyView = Utils.findRequiredViewAsType(source, R.id.caip_empty_view, "field 'caipEmptyView'", TextView.class);
    target.caipRecycle = Utils.findRequiredViewAsType(source, R.id.caip_recycle, "field 'caipRecycle'", EmptyRecyclerView.class);
    // Checked against the androidx SwipeRefreshLayout class, so a subclass of it placed under this
    // id in the layout also passes.
    target.cpcxSrl = Utils.findRequiredViewAsType(source, R.id.cpcx_srl, "field 'cpcxSrl'", SwipeRefreshLayout.class);
    target.jinr = Utils.findRequiredViewAsType(source, R.id.jinr, "field 'jinr'", RadioButton.class);
    target.jinrCheck = Utils.findRequiredViewAsType(source, R.id.jinr_check, "field 'jinrCheck'", ImageView.class);
    target.lis = Utils.findRequiredViewAsType(source, R.id.lis, "field 'lis'", RadioButton.class);
    target.lisCheck = Utils.findRequiredViewAsType(source, R.id.lis_check, "field 'lisCheck'", ImageView.class);
    // jrlsGroup, and bbRadioGroup further down, use the project's CustomRadioGroup instead of the
    // android RadioGroup used for group, so these ids must hold that custom type or a subclass of
    // it.
    target.jrlsGroup = Utils.findRequiredViewAsType(source, R.id.jrls_group, "field 'jrlsGroup'", CustomRadioGroup.class);
    target.llCail = Utils.findRequiredViewAsType(source, R.id.ll_cail, "field 'llCail'", LinearLayout.class);
    target.llCaip = Utils.findRequiredViewAsType(source, R.id.ll_caip, "field 'llCaip'", LinearLayout.class);
    // The cl block starting here and the cp block after it mirror each other field for field: five
    // AutoScaleTextView fields, then a LinearLayout.
    target.clZs = Utils.findRequiredViewAsType(source, R.id.cl_zs, "field 'clZs'", AutoScaleTextView.class);
    target.clTd = Utils.findRequiredViewAsType(source, R.id.cl_td, "field 'clTd'", AutoScaleTextView.class);
    target.clDd = Utils.findRequiredViewAsType(source, R.id.cl_dd, "field 'clDd'", AutoScaleTextView.class);
    target.clMd = Utils.findRequiredViewAsType(source, R.id.cl_md, "field 'clMd'", AutoScaleTextView.class);
    target.clHj = Utils.findRequiredViewAsType(source, R.id.cl_hj, "field 'clHj'", AutoScaleTextView.class);
    target.llClHj = Utils.findRequiredViewAsType(source, R.id.ll_cl_hj, "field 'llClHj'", LinearLayout.class);
    target.cpZs = Utils.findRequiredViewAsType(source, R.id.cp_zs, "field 'cpZs'", AutoScaleTextView.class);
    target.cpTd = Utils.findRequiredViewAsType(source, R.id.cp_td, "field 'cpTd'", AutoScaleTextView.class);
    target.cpDd = Utils.findRequiredViewAsType(source, R.id.cp_dd, "field 'cpDd'", AutoScaleTextView.class);
    target.cpMd = Utils.findRequiredViewAsType(source, R.id.cp_md, "field 'cpMd'", AutoScaleTextView.class);
    target.cpHj = Utils.findRequiredViewAsType(source, R.id.cp_hj, "field 'cpHj'", AutoScaleTextView.class);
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
    // The rbb, zbb, ybb and zdy entries each bind a RadioButton followed by an ImageView, four
    // pairs in all, before the CustomRadioGroup that follows them.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // Like every lookup here, frameDark and llRoot are resolved once, at bind time, so the fields
    // keep pointing at these exact view objects until unbind.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  /**
   * Must run on the main thread after a successful binding, and an override must call super, as
   * the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local first lets the rest of the method keep working on the activity after
    // the binding itself already reads as cleared.
    CpcxNewListActivity target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is nulled in the same order the constructor set it. This drops the activity's
    // references to its views so the view tree is not kept alive through these fields. Any code in
    // the activity that reads one of these fields after this point gets null.
    target.cpcxTop = null;
    target.radioCail = null;
    target.radioCaip = null;
    target.group = null;
    target.tvQuyChoose = null;
    target.tvActualQbqy = null;
    target.llBmgrRoot = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.clcp = null;
    target.cailEmptyView = null;
    target.cailRecycle = null;
    target.caipEmptyView = null;
    target.caipRecycle = null;
    target.cpcxSrl = null;
    target.jinr = null;
    target.jinrCheck = null;
    target.lis = null;
    target.lisCheck = null;
    target.jrlsGroup = null;
    target.llCail = null;
    target.llCaip = null;
    target.clZs = null;
    target.clTd = null;
    target.clDd = null;
    target.clMd = null;
    target.clHj = null;
    target.llClHj = null;
    target.cpZs = null;
    target.cpTd = null;
    target.cpDd = null;
    target.cpMd = null;
    target.cpHj = null;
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
    // Last field cleared. Any field added to the constructor needs a matching null here, or its
    // view stays referenced after unbind.
    target.llRoot = null;
  }
}
