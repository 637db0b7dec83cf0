/*
 * Connects each view field of RzzlActivity to its view in the layout and later clears those
 * references. The constructors look up every id in a source view, by default the activity's window
 * decor view, and cast the found view to the field's type. unbind then nulls the target and every
 * field so the views are no longer held through the activity.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.editspinner.EditSpinner2;

public class RzzlActivity_ViewBinding implements Unbinder {
  private RzzlActivity target;

  public RzzlActivity_ViewBinding(RzzlActivity target) {
    // Uses the whole window as the source, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RzzlActivity_ViewBinding(RzzlActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field from the description string when
    // the id is missing or the view has another type, so each of these views must exist in the
    // layout.
    target.ctRzzl = Utils.findRequiredViewAsType(source, R.id.ct_rzzl, "field 'ctRzzl'", CustomTopView.class);
    target.etShh = Utils.findRequiredViewAsType(source, R.id.et_shh, "field 'etShh'", EditText.class);
    target.tvShxx = Utils.findRequiredViewAsType(source, R.id.tv_shxx, "field 'tvShxx'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etYim = Utils.findRequiredViewAsType(source, R.id.et_yim, "field 'etYim'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.esSex = Utils.findRequiredViewAsType(source, R.id.es_sex, "field 'esSex'", EditSpinner2.class);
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
    target.btnWanc = Utils.findRequiredViewAsType(source, R.id.btn_wanc, "field 'btnWanc'", Button.class);
  }

  @Override
  public void unbind() {
    RzzlActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here match the ones assigned in the constructor; a field added to one list
    // needs adding to the other.
    target.ctRzzl = null;
    target.etShh = null;
    target.tvShxx = null;
    target.etName = null;
    target.etYim = null;
    target.etPhone = null;
    target.esSex = null;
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
    target.btnWanc = null;
  }
}
