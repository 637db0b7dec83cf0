/*
 * Binds the views of LfcxListActivity's layout to the activity's fields through ButterKnife, and
 * clears them again later. The constructor looks up each of the 42 fields by resource ID under a
 * root view and assigns it with the expected type. unbind sets the same 42 fields back to null.
 * The binding holds the activity in a single field, which unbind empties, so the calls run in a
 * fixed order: bind once at construction, then unbind at most once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

/**
 * Implements butterknife's Unbinder, so the caller keeps this object and calls unbind when the
 * activity's views go away.
 */
public class LfcxListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as already cleared.
   */
  private LfcxListActivity target;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found by ID; the content layout must already be set, or the lookups below fail.
   */
  public LfcxListActivity_ViewBinding(LfcxListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call finds the view by ID under source and casts it to the given
   * class. If the ID is absent or the view has another type, it throws IllegalStateException, and
   * the quoted field text names the field in that message. Fields assigned before a failing lookup
   * stay set.
   */
  public LfcxListActivity_ViewBinding(LfcxListActivity target, View source) {
    this.target = target;

    target.lfcxTop = Utils.findRequiredViewAsType(source, R.id.lfcx_top, "field 'lfcxTop'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // The list and the refresh container are bound as the app's own selfUi classes, so the layout
    // must declare these classes or subclasses of them; a plain RecyclerView or SwipeRefreshLayout
    // under these IDs fails the type check.
    target.lfcxRecycle = Utils.findRequiredViewAsType(source, R.id.lfcx_recycle, "field 'lfcxRecycle'", EmptyRecyclerView.class);
    target.lfcxSrl = Utils.findRequiredViewAsType(source, R.id.lfcx_srl, "field 'lfcxSrl'", VerticalSwipeRefreshLayout.class);
    target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
    target.hjZs = Utils.findRequiredViewAsType(source, R.id.hj_zs, "field 'hjZs'", TextView.class);
    target.hjZk = Utils.findRequiredViewAsType(source, R.id.hj_zk, "field 'hjZk'", TextView.class);
    target.hjTf = Utils.findRequiredViewAsType(source, R.id.hj_tf, "field 'hjTf'", TextView.class);
    target.hjXf = Utils.findRequiredViewAsType(source, R.id.hj_xf, "field 'hjXf'", TextView.class);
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
    // Four RadioButton and ImageView pairs that share a prefix (rbb, zbb, ybb, zdy) are bound
    // here; each ID must resolve to its declared class, or the cast check throws.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    // Bound as CustomRadioGroup rather than the platform RadioGroup, so this ID must resolve to
    // that class.
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    LfcxListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lfcxTop = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.emptyView = null;
    target.lfcxRecycle = null;
    target.lfcxSrl = null;
    target.hjShul = null;
    target.hjZs = null;
    target.hjZk = null;
    target.hjTf = null;
    target.hjXf = null;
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
  }
}
