/*
 * Binds the nineteen annotated views of RzspActivity. Each lookup finds its id under the source
 * view, checks the class and stores the view in the matching field. unbind nulls every field and
 * drops the activity reference. ButterKnife.bind(this) in the activity creates this binding with
 * the window's decor view as the root.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class RzspActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private RzspActivity target;

  public RzspActivity_ViewBinding(RzspActivity target) {
    // Searches the whole window content for the views.
    this(target, target.getWindow().getDecorView());
  }

  public RzspActivity_ViewBinding(RzspActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, and the quoted
    // field name appears in that error.
    target.ctRzsp = Utils.findRequiredViewAsType(source, R.id.ct_rzsp, "field 'ctRzsp'", CustomTopView.class);
    target.etShh = Utils.findRequiredViewAsType(source, R.id.et_shh, "field 'etShh'", EditText.class);
    target.tvShxx = Utils.findRequiredViewAsType(source, R.id.tv_shxx, "field 'tvShxx'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etYim = Utils.findRequiredViewAsType(source, R.id.et_yim, "field 'etYim'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.etSfz = Utils.findRequiredViewAsType(source, R.id.et_sfz, "field 'etSfz'", EditText.class);
    target.tvSsq = Utils.findRequiredViewAsType(source, R.id.tv_ssq, "field 'tvSsq'", TextView.class);
    target.tvShengr = Utils.findRequiredViewAsType(source, R.id.tv_shengr, "field 'tvShengr'", TextView.class);
    target.etSheng = Utils.findRequiredViewAsType(source, R.id.et_sheng, "field 'etSheng'", EditText.class);
    target.etSanw = Utils.findRequiredViewAsType(source, R.id.et_sanw, "field 'etSanw'", EditText.class);
    target.wtAih = Utils.findRequiredViewAsType(source, R.id.wt_aih, "field 'wtAih'", EditText.class);
    target.tvRzrq = Utils.findRequiredViewAsType(source, R.id.tv_rzrq, "field 'tvRzrq'", TextView.class);
    target.etYph = Utils.findRequiredViewAsType(source, R.id.et_yph, "field 'etYph'", EditText.class);
    target.etZhiw = Utils.findRequiredViewAsType(source, R.id.et_zhiw, "field 'etZhiw'", EditText.class);
    target.tvBum = Utils.findRequiredViewAsType(source, R.id.tv_bum, "field 'tvBum'", TextView.class);
    target.etFwf = Utils.findRequiredViewAsType(source, R.id.et_fwf, "field 'etFwf'", EditText.class);
    // btnTongg gets its click listener later, in initUi, and only when a record is present.
    target.btnTongg = Utils.findRequiredViewAsType(source, R.id.btn_tongg, "field 'btnTongg'", Button.class);
  }

  @Override
  public void unbind() {
    RzspActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later code that touches them would
    // throw a NullPointerException.
    target.ctRzsp = null;
    target.etShh = null;
    target.tvShxx = null;
    target.etName = null;
    target.etYim = null;
    target.etPhone = null;
    target.tvSex = null;
    target.etSfz = null;
    target.tvSsq = null;
    target.tvShengr = null;
    target.etSheng = null;
    target.etSanw = null;
    target.wtAih = null;
    target.tvRzrq = null;
    target.etYph = null;
    target.etZhiw = null;
    target.tvBum = null;
    target.etFwf = null;
    target.btnTongg = null;
  }
}
