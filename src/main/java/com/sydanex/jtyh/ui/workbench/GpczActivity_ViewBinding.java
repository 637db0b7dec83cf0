/*
 * Fills the @BindView fields of GpczActivity: the constructor finds each view by id under a root
 * view and assigns it, and unbind clears those fields again. Each instance can be unbound once; a
 * second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class GpczActivity_ViewBinding implements Unbinder {
  private GpczActivity target;

  /**
   * Uses the window's decor view as the root, so views anywhere in the activity's layout can be
   * found.
   */
  public GpczActivity_ViewBinding(GpczActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing under source or its view is not of the given
   * class; the field-name string appears in that error.
   */
  public GpczActivity_ViewBinding(GpczActivity target, View source) {
    this.target = target;

    target.ctGpcz = Utils.findRequiredViewAsType(source, R.id.ct_gpcz, "field 'ctGpcz'", CustomTopView.class);
    target.tvGpje = Utils.findRequiredViewAsType(source, R.id.tv_gpje, "field 'tvGpje'", TextView.class);
    target.etGpzs = Utils.findRequiredViewAsType(source, R.id.et_gpzs, "field 'etGpzs'", EditText.class);
    target.tvGoum = Utils.findRequiredViewAsType(source, R.id.tv_goum, "field 'tvGoum'", TextView.class);
    // viewDark is declared as a plain View, so no class check is needed.
    target.viewDark = Utils.findRequiredView(source, R.id.view_dark, "field 'viewDark'");
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.rbGoup = Utils.findRequiredViewAsType(source, R.id.rb_goup, "field 'rbGoup'", RadioButton.class);
    target.rbZdy = Utils.findRequiredViewAsType(source, R.id.rb_zdy, "field 'rbZdy'", RadioButton.class);
    target.rgGpcz = Utils.findRequiredViewAsType(source, R.id.rg_gpcz, "field 'rgGpcz'", RadioGroup.class);
    target.etZdyje = Utils.findRequiredViewAsType(source, R.id.et_zdyje, "field 'etZdyje'", EditText.class);
    target.llGoup = Utils.findRequiredViewAsType(source, R.id.ll_goup, "field 'llGoup'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GpczActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ctGpcz = null;
    target.tvGpje = null;
    target.etGpzs = null;
    target.tvGoum = null;
    target.viewDark = null;
    target.btnClose = null;
    target.llClose = null;
    target.rbGoup = null;
    target.rbZdy = null;
    target.rgGpcz = null;
    target.etZdyje = null;
    target.llGoup = null;
  }
}
