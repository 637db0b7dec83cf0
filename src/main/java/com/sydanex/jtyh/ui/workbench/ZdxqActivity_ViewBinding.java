/*
 * Looks up every view that ZdxqActivity needs by its resource id and stores each one in a field of
 * the activity, then clears those fields again when asked. A constructor resolves 50 views from a
 * source view and assigns them in order. unbind() reverses this by setting the same 50 fields to
 * null, so the activity stops holding references to its layout. The two must be paired: a single
 * instance binds once and can be unbound only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps the returned object and calls unbind() on
 * it when the views should be released. Each field assigned here must be reachable from this
 * class, so none of the activity's bound fields can be private.
 */
public class ZdxqActivity_ViewBinding implements Unbinder {
  /**
   * The only state this class holds. It is set by the constructor and cleared by unbind(); null
   * here means the bindings are already gone.
   */
  private ZdxqActivity target;

  /**
   * Uses the window's decor view as the place to search, so it must run after the activity has set
   * its content view. Before that, the ids are not in the hierarchy and the first lookup fails.
   */
  public ZdxqActivity_ViewBinding(ZdxqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in the order the assignments are listed. If a lookup throws partway, the fields assigned
   * before it keep their views, no binding object is returned, and no unbind() is possible.
   */
  public ZdxqActivity_ViewBinding(ZdxqActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // If the id is absent or the view has another type, it throws an exception whose message
    // includes the quoted field description, such as "field 'zdxqTop'".
    target.zdxqTop = Utils.findRequiredViewAsType(source, R.id.zdxq_top, "field 'zdxqTop'", CustomTopView.class);
    target.ftdm = Utils.findRequiredViewAsType(source, R.id.ftdm, "field 'ftdm'", TextView.class);
    target.keh = Utils.findRequiredViewAsType(source, R.id.keh, "field 'keh'", TextView.class);
    target.fpje = Utils.findRequiredViewAsType(source, R.id.fpje, "field 'fpje'", TextView.class);
    target.xfhj = Utils.findRequiredViewAsType(source, R.id.xfhj, "field 'xfhj'", TextView.class);
    target.jfsj = Utils.findRequiredViewAsType(source, R.id.jfsj, "field 'jfsj'", TextView.class);
    target.zse = Utils.findRequiredViewAsType(source, R.id.zse, "field 'zse'", TextView.class);
    target.jbxf = Utils.findRequiredViewAsType(source, R.id.jbxf, "field 'jbxf'", TextView.class);
    target.jianm = Utils.findRequiredViewAsType(source, R.id.jianm, "field 'jianm'", TextView.class);
    target.dxn = Utils.findRequiredViewAsType(source, R.id.dxn, "field 'dxn'", TextView.class);
    target.fwfy = Utils.findRequiredViewAsType(source, R.id.fwfy, "field 'fwfy'", TextView.class);
    target.dxw = Utils.findRequiredViewAsType(source, R.id.dxw, "field 'dxw'", TextView.class);
    target.yxf = Utils.findRequiredViewAsType(source, R.id.yxf, "field 'yxf'", TextView.class);
    target.hjje = Utils.findRequiredViewAsType(source, R.id.hjje, "field 'hjje'", TextView.class);
    target.emptyViewXfmx = Utils.findRequiredViewAsType(source, R.id.empty_view_xfmx, "field 'emptyViewXfmx'", TextView.class);
    // The class passed must match the field's declared type and the view's real class in the
    // layout. Here that is the project's EmptyRecyclerView, while typeRecycle below asks only for
    // a plain RecyclerView.
    target.xfmxRecycle = Utils.findRequiredViewAsType(source, R.id.xfmx_recycle, "field 'xfmxRecycle'", EmptyRecyclerView.class);
    target.emptyViewQdmx = Utils.findRequiredViewAsType(source, R.id.empty_view_qdmx, "field 'emptyViewQdmx'", TextView.class);
    target.qdmxRc = Utils.findRequiredViewAsType(source, R.id.qdmx_rc, "field 'qdmxRc'", EmptyRecyclerView.class);
    target.caidFloat = Utils.findRequiredViewAsType(source, R.id.caid_float, "field 'caidFloat'", ImageView.class);
    target.typeRecycle = Utils.findRequiredViewAsType(source, R.id.type_recycle, "field 'typeRecycle'", RecyclerView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.zdxqSrl = Utils.findRequiredViewAsType(source, R.id.zdxq_srl, "field 'zdxqSrl'", SwipeRefreshLayout.class);
    target.fzf = Utils.findRequiredViewAsType(source, R.id.fzf, "field 'fzf'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.khsl = Utils.findRequiredViewAsType(source, R.id.khsl, "field 'khsl'", TextView.class);
    target.krxm = Utils.findRequiredViewAsType(source, R.id.krxm, "field 'krxm'", TextView.class);
    target.tvHjXiaof = Utils.findRequiredViewAsType(source, R.id.tv_hj_xiaof, "field 'tvHjXiaof'", TextView.class);
    target.llQdmxHj = Utils.findRequiredViewAsType(source, R.id.ll_qdmx_hj, "field 'llQdmxHj'", LinearLayout.class);
    target.dfr = Utils.findRequiredViewAsType(source, R.id.dfr, "field 'dfr'", TextView.class);
    target.ful = Utils.findRequiredViewAsType(source, R.id.ful, "field 'ful'", TextView.class);
    target.ywy = Utils.findRequiredViewAsType(source, R.id.ywy, "field 'ywy'", TextView.class);
    target.sdr = Utils.findRequiredViewAsType(source, R.id.sdr, "field 'sdr'", TextView.class);
    target.llJsftData = Utils.findRequiredViewAsType(source, R.id.ll_jsft_data, "field 'llJsftData'", LinearLayout.class);
    target.fwftKeh = Utils.findRequiredViewAsType(source, R.id.fwft_keh, "field 'fwftKeh'", TextView.class);
    target.fwftJfsj = Utils.findRequiredViewAsType(source, R.id.fwft_jfsj, "field 'fwftJfsj'", TextView.class);
    target.fwftJbxf = Utils.findRequiredViewAsType(source, R.id.fwft_jbxf, "field 'fwftJbxf'", TextView.class);
    target.fwftKhsl = Utils.findRequiredViewAsType(source, R.id.fwft_khsl, "field 'fwftKhsl'", TextView.class);
    target.fwftDfr = Utils.findRequiredViewAsType(source, R.id.fwft_dfr, "field 'fwftDfr'", TextView.class);
    target.fwftKrxm = Utils.findRequiredViewAsType(source, R.id.fwft_krxm, "field 'fwftKrxm'", TextView.class);
    target.fwftYwy = Utils.findRequiredViewAsType(source, R.id.fwft_ywy, "field 'fwftYwy'", TextView.class);
    target.fwftFul = Utils.findRequiredViewAsType(source, R.id.fwft_ful, "field 'fwftFul'", TextView.class);
    target.llFwftData = Utils.findRequiredViewAsType(source, R.id.ll_fwft_data, "field 'llFwftData'", LinearLayout.class);
    target.llXfmx = Utils.findRequiredViewAsType(source, R.id.ll_xfmx, "field 'llXfmx'", LinearLayout.class);
    target.emptyViewZbmx = Utils.findRequiredViewAsType(source, R.id.empty_view_zbmx, "field 'emptyViewZbmx'", TextView.class);
    target.zbmxRc = Utils.findRequiredViewAsType(source, R.id.zbmx_rc, "field 'zbmxRc'", EmptyRecyclerView.class);
    // rbMingx and rbHuiz are looked up separately from rgXfmx. Each is stored in its own field
    // even though the layout may nest the buttons inside the group.
    target.rbMingx = Utils.findRequiredViewAsType(source, R.id.rb_mingx, "field 'rbMingx'", RadioButton.class);
    target.rbHuiz = Utils.findRequiredViewAsType(source, R.id.rb_huiz, "field 'rbHuiz'", RadioButton.class);
    target.rgXfmx = Utils.findRequiredViewAsType(source, R.id.rg_xfmx, "field 'rgXfmx'", RadioGroup.class);
    target.tvHjDuty = Utils.findRequiredViewAsType(source, R.id.tv_hj_duty, "field 'tvHjDuty'", TextView.class);
    target.llDutyHj = Utils.findRequiredViewAsType(source, R.id.ll_duty_hj, "field 'llDutyHj'", LinearLayout.class);
  }

  /**
   * Releases the references taken by the constructor. It calls no view methods and removes no
   * listeners; it only writes null.
   */
  @Override
  public void unbind() {
    ZdxqActivity target = this.target;
    // A second call reaches this line with target already null and throws. Callers therefore must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the activity's fields, so even if a later step were interrupted,
    // a repeated call would still be refused.
    this.target = null;

    // Sets exactly the fields the constructor assigned, one for one. Any view added to the
    // constructor needs a matching line here, or the activity keeps that view after unbinding.
    target.zdxqTop = null;
    target.ftdm = null;
    target.keh = null;
    target.fpje = null;
    target.xfhj = null;
    target.jfsj = null;
    target.zse = null;
    target.jbxf = null;
    target.jianm = null;
    target.dxn = null;
    target.fwfy = null;
    target.dxw = null;
    target.yxf = null;
    target.hjje = null;
    target.emptyViewXfmx = null;
    target.xfmxRecycle = null;
    target.emptyViewQdmx = null;
    target.qdmxRc = null;
    target.caidFloat = null;
    target.typeRecycle = null;
    target.flContent = null;
    target.zdxqSrl = null;
    target.fzf = null;
    target.flWaterLayer = null;
    target.khsl = null;
    target.krxm = null;
    target.tvHjXiaof = null;
    target.llQdmxHj = null;
    target.dfr = null;
    target.ful = null;
    target.ywy = null;
    target.sdr = null;
    target.llJsftData = null;
    target.fwftKeh = null;
    target.fwftJfsj = null;
    target.fwftJbxf = null;
    target.fwftKhsl = null;
    target.fwftDfr = null;
    target.fwftKrxm = null;
    target.fwftYwy = null;
    target.fwftFul = null;
    target.llFwftData = null;
    target.llXfmx = null;
    target.emptyViewZbmx = null;
    target.zbmxRc = null;
    target.rbMingx = null;
    target.rbHuiz = null;
    target.rgXfmx = null;
    target.tvHjDuty = null;
    target.llDutyHj = null;
  }
}
