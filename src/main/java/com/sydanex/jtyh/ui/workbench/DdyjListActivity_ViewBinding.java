/*
 * Connects DdyjListActivity to forty-five views of its layout. The constructor resolves each id
 * under a root view, checks the view's class and writes the view into the matching activity field,
 * and unbind sets the same fields back to null. Binding and unbinding form a one-way pair, since
 * unbind clears the stored target and refuses a repeat call. The fields are plain assignments on
 * the activity, so the activity's field types and the layout's view classes have to agree for
 * construction to succeed.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class DdyjListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind and is null afterwards, which is how a
   * repeated unbind is detected.
   */
  private DdyjListActivity target;

  public DdyjListActivity_ViewBinding(DdyjListActivity target) {
    // Uses the window's decor view as the search root, so this form only works once the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the lookups can be confined to any view subtree; each id is searched
   * only beneath source.
   */
  public DdyjListActivity_ViewBinding(DdyjListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent under source or the found view
    // is not of the given class, and the quoted field text is what that message names. Fields
    // assigned on earlier lines stay set when a later lookup throws.
    target.yjcxTop = Utils.findRequiredViewAsType(source, R.id.yjcx_top, "field 'yjcxTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.yjcxRecycle = Utils.findRequiredViewAsType(source, R.id.yjcx_recycle, "field 'yjcxRecycle'", EmptyRecyclerView.class);
    target.yjcxSrl = Utils.findRequiredViewAsType(source, R.id.yjcx_srl, "field 'yjcxSrl'", SwipeRefreshLayout.class);
    target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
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
    // The selection views are bound as RadioButton and ImageView pairs sharing a prefix;
    // reordering these lines changes nothing as long as every id resolves, since each line is
    // independent.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    // Declared as CustomRadioGroup, so the layout element with this id must be that class or a
    // subclass, or the type check fails.
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    // The remaining lines repeat the same pattern for another set of views; adding a field means
    // adding a line here and a matching null assignment in unbind.
    target.tvBmgrChoose = Utils.findRequiredViewAsType(source, R.id.tv_bmgr_choose, "field 'tvBmgrChoose'", TextView.class);
    target.tvActualBmgr = Utils.findRequiredViewAsType(source, R.id.tv_actual_bmgr, "field 'tvActualBmgr'", TextView.class);
    target.llBmgrRoot = Utils.findRequiredViewAsType(source, R.id.ll_bmgr_root, "field 'llBmgrRoot'", LinearLayout.class);
    target.darkButtonBmgr = Utils.findRequiredViewAsType(source, R.id.dark_button_bmgr, "field 'darkButtonBmgr'", Button.class);
    target.frameDarkBmgr = Utils.findRequiredViewAsType(source, R.id.frame_dark_bmgr, "field 'frameDarkBmgr'", FrameLayout.class);
    target.bm = Utils.findRequiredViewAsType(source, R.id.bm, "field 'bm'", RadioButton.class);
    target.bumCheck = Utils.findRequiredViewAsType(source, R.id.bum_check, "field 'bumCheck'", ImageView.class);
    target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
    target.gerCheck = Utils.findRequiredViewAsType(source, R.id.ger_check, "field 'gerCheck'", ImageView.class);
    target.bmgrGroup = Utils.findRequiredViewAsType(source, R.id.bmgr_group, "field 'bmgrGroup'", CustomRadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the fields can still be cleared after the stored reference
    // is nulled.
    DdyjListActivity target = this.target;
    // Unbind is valid only once per binding; a second call throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the activity holds
    // no references to the view hierarchy after unbinding.
    target.yjcxTop = null;
    target.emptyView = null;
    target.yjcxRecycle = null;
    target.yjcxSrl = null;
    target.hjShul = null;
    target.rootLayout = null;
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
    target.darkButtonBmgr = null;
    target.frameDarkBmgr = null;
    target.bm = null;
    target.bumCheck = null;
    target.ger = null;
    target.gerCheck = null;
    target.bmgrGroup = null;
  }
}
