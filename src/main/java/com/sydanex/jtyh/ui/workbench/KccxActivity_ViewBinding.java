/*
 * Connects KccxActivity to its layout. The constructor looks up each view the activity uses by
 * resource id, casts it to the field's declared type and stores it straight into the activity's
 * package-visible fields. unbind later sets those same fields back to null. The activity reference
 * is the only state held here. The activity must already have its content view set, since the
 * lookups start from the window's decor view, and unbind is meant to run once per binding because
 * a second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

/**
 * Implements ButterKnife's Unbinder, so the owner can release every view reference listed here
 * through one unbind call.
 */
public class KccxActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value marks a binding that has
   * already been cleared.
   */
  private KccxActivity target;

  /**
   * Convenience form that searches the whole window: getDecorView is the root of the activity's
   * view tree, so every id inflated by setContentView is reachable from it. Called before
   * setContentView, the lookups below would fail.
   */
  public KccxActivity_ViewBinding(KccxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding fails fast: each findRequiredViewAsType call throws IllegalStateException when the id
   * is absent under source or the view is not of the given class, and the quoted field name goes
   * into that message. Assignments run top to bottom, so a failure partway leaves the earlier
   * fields set and the later ones untouched.
   */
  public KccxActivity_ViewBinding(KccxActivity target, View source) {
    this.target = target;

    // Any layout used with this activity must contain every id below with a compatible view type.
    // Renaming or retyping one in the XML breaks binding at runtime, not at compile time.
    target.kccxTop = Utils.findRequiredViewAsType(source, R.id.kccx_top, "field 'kccxTop'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.pmJ = Utils.findRequiredViewAsType(source, R.id.pm_j, "field 'pmJ'", TextView.class);
    target.jhD = Utils.findRequiredViewAsType(source, R.id.jh_d, "field 'jhD'", TextView.class);
    target.xsD = Utils.findRequiredViewAsType(source, R.id.xs_d, "field 'xsD'", TextView.class);
    target.kcJ = Utils.findRequiredViewAsType(source, R.id.kc_j, "field 'kcJ'", TextView.class);
    target.llTj = Utils.findRequiredViewAsType(source, R.id.ll_tj, "field 'llTj'", LinearLayout.class);
    // kccxRecycle is bound as the custom EmptyRecyclerView type, so the layout must declare that
    // class rather than a plain RecyclerView.
    target.kccxRecycle = Utils.findRequiredViewAsType(source, R.id.kccx_recycle, "field 'kccxRecycle'", EmptyRecyclerView.class);
    target.kccxSrl = Utils.findRequiredViewAsType(source, R.id.kccx_srl, "field 'kccxSrl'", SwipeRefreshLayout.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.kuc = Utils.findRequiredViewAsType(source, R.id.kuc, "field 'kuc'", RadioButton.class);
    target.jinh = Utils.findRequiredViewAsType(source, R.id.jinh, "field 'jinh'", RadioButton.class);
    target.xiaos = Utils.findRequiredViewAsType(source, R.id.xiaos, "field 'xiaos'", RadioButton.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.cbhj = Utils.findRequiredViewAsType(source, R.id.cbhj, "field 'cbhj'", TextView.class);
    target.jinhuo = Utils.findRequiredViewAsType(source, R.id.jinhuo, "field 'jinhuo'", TextView.class);
    target.xiaoshou = Utils.findRequiredViewAsType(source, R.id.xiaoshou, "field 'xiaoshou'", TextView.class);
    target.kucun = Utils.findRequiredViewAsType(source, R.id.kucun, "field 'kucun'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.llPl = Utils.findRequiredViewAsType(source, R.id.ll_pl, "field 'llPl'", LinearLayout.class);
    target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
    // pxGroup, and bbRadioGroup further down, are bound as the custom CustomRadioGroup, while plRc
    // and ckRc just after are plain RecyclerView instances.
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.plRc = Utils.findRequiredViewAsType(source, R.id.pl_rc, "field 'plRc'", RecyclerView.class);
    target.ckRc = Utils.findRequiredViewAsType(source, R.id.ck_rc, "field 'ckRc'", RecyclerView.class);
    target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
    target.plText = Utils.findRequiredViewAsType(source, R.id.pl_text, "field 'plText'", TextView.class);
    target.ckText = Utils.findRequiredViewAsType(source, R.id.ck_text, "field 'ckText'", TextView.class);
    target.kccxDra = Utils.findRequiredViewAsType(source, R.id.kccx_dra, "field 'kccxDra'", LinearLayout.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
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
    // The next eight lookups come in pairs that share a prefix: a RadioButton followed by an
    // ImageView, for rbb, zbb, ybb and zdy.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // darkButton is the only view here bound as a Button; frameDark follows as a FrameLayout.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the binding's own field be cleared before the activity's
    // fields are, so the guard below catches any repeat call.
    KccxActivity target = this.target;
    // A second or later unbind call ends here with an exception rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's hold on its views. Any activity code that runs
    // after unbind and reads one of these fields will see null.
    target.kccxTop = null;
    target.startData = null;
    target.endData = null;
    target.pmJ = null;
    target.jhD = null;
    target.xsD = null;
    target.kcJ = null;
    target.llTj = null;
    target.kccxRecycle = null;
    target.kccxSrl = null;
    target.mor = null;
    target.kuc = null;
    target.jinh = null;
    target.xiaos = null;
    target.emptyView = null;
    target.cbhj = null;
    target.jinhuo = null;
    target.xiaoshou = null;
    target.kucun = null;
    target.llPx = null;
    target.llPl = null;
    target.llCk = null;
    target.pxGroup = null;
    target.pxList = null;
    target.plRc = null;
    target.ckRc = null;
    target.pxText = null;
    target.plText = null;
    target.ckText = null;
    target.kccxDra = null;
    target.flWaterLayer = null;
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
