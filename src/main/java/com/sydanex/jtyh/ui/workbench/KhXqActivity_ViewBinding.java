/*
 * Connects the views of an inflated layout to the fields of KhXqActivity with Butter Knife. The
 * constructor looks up each view id under a source view, checks that it is the expected widget
 * type, and writes it into the matching activity field. unbind later clears every one of those
 * fields and marks the binding as used up. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set when it runs.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

/**
 * Implementing Unbinder lets the caller keep this object and release the view references when the
 * activity is torn down.
 */
public class KhXqActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, and that null is also how
   * a second unbind call is detected.
   */
  private KhXqActivity target;

  /**
   * Uses the decor view as the search root, so it sees every id in the layout given to
   * setContentView. Called before that, the required lookups below fail.
   */
  public KhXqActivity_ViewBinding(KhXqActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains all the ids below, for example an inflated root view
   * instead of the window.
   */
  public KhXqActivity_ViewBinding(KhXqActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in Butter Knife's error message. A missing id or a
    // wrong widget type makes this lookup throw instead of leaving the field null.
    target.khName = Utils.findRequiredViewAsType(source, R.id.kh_name, "field 'khName'", EditText.class);
    target.khYm = Utils.findRequiredViewAsType(source, R.id.kh_ym, "field 'khYm'", EditText.class);
    target.khPhone = Utils.findRequiredViewAsType(source, R.id.kh_phone, "field 'khPhone'", EditText.class);
    target.khNv = Utils.findRequiredViewAsType(source, R.id.kh_nv, "field 'khNv'", RadioButton.class);
    target.khNan = Utils.findRequiredViewAsType(source, R.id.kh_nan, "field 'khNan'", RadioButton.class);
    // The field names here must match the activity's declarations exactly, including spellings
    // such as kgXbgoup and the capital K in KhSn. Renaming either side breaks the build.
    target.kgXbgoup = Utils.findRequiredViewAsType(source, R.id.kg_xbgoup, "field 'kgXbgoup'", RadioGroup.class);
    target.khSr = Utils.findRequiredViewAsType(source, R.id.kh_sr, "field 'khSr'", TextView.class);
    target.khBd = Utils.findRequiredViewAsType(source, R.id.kh_bd, "field 'khBd'", RadioButton.class);
    // Each lookup is independent, so the order of these assignments does not matter. Grouping
    // radio buttons under their RadioGroup comes from the layout, not from this code.
    target.KhSn = Utils.findRequiredViewAsType(source, R.id.kh_sn, "field 'KhSn'", RadioButton.class);
    target.khWs = Utils.findRequiredViewAsType(source, R.id.kh_ws, "field 'khWs'", RadioButton.class);
    target.khGs = Utils.findRequiredViewAsType(source, R.id.kh_gs, "field 'khGs'", EditText.class);
    target.xfxgYb = Utils.findRequiredViewAsType(source, R.id.xfxg_yb, "field 'xfxgYb'", RadioButton.class);
    target.xfxgQiang = Utils.findRequiredViewAsType(source, R.id.xfxg_qiang, "field 'xfxgQiang'", RadioButton.class);
    target.xfxgFcq = Utils.findRequiredViewAsType(source, R.id.xfxg_fcq, "field 'xfxgFcq'", RadioButton.class);
    target.xfxgGroup = Utils.findRequiredViewAsType(source, R.id.xfxg_group, "field 'xfxgGroup'", RadioGroup.class);
    target.ylshYb = Utils.findRequiredViewAsType(source, R.id.ylsh_yb, "field 'ylshYb'", RadioButton.class);
    target.ylshQiang = Utils.findRequiredViewAsType(source, R.id.ylsh_qiang, "field 'ylshQiang'", RadioButton.class);
    target.ylshFcq = Utils.findRequiredViewAsType(source, R.id.ylsh_fcq, "field 'ylshFcq'", RadioButton.class);
    target.ylshGroup = Utils.findRequiredViewAsType(source, R.id.ylsh_group, "field 'ylshGroup'", RadioGroup.class);
    target.ylxzZl = Utils.findRequiredViewAsType(source, R.id.ylxz_zl, "field 'ylxzZl'", RadioButton.class);
    target.ylxzYc = Utils.findRequiredViewAsType(source, R.id.ylxz_yc, "field 'ylxzYc'", RadioButton.class);
    target.ylxzAa = Utils.findRequiredViewAsType(source, R.id.ylxz_aa, "field 'ylxzAa'", RadioButton.class);
    target.ylxzGroup = Utils.findRequiredViewAsType(source, R.id.ylxz_group, "field 'ylxzGroup'", RadioGroup.class);
    target.hjyqDg = Utils.findRequiredViewAsType(source, R.id.hjyq_dg, "field 'hjyqDg'", RadioButton.class);
    target.hjyqWd = Utils.findRequiredViewAsType(source, R.id.hjyq_wd, "field 'hjyqWd'", RadioButton.class);
    target.hjyqGroup = Utils.findRequiredViewAsType(source, R.id.hjyq_group, "field 'hjyqGroup'", RadioGroup.class);
    target.jsYj = Utils.findRequiredViewAsType(source, R.id.js_yj, "field 'jsYj'", RadioButton.class);
    target.jsHj = Utils.findRequiredViewAsType(source, R.id.js_hj, "field 'jsHj'", RadioButton.class);
    target.jsPj = Utils.findRequiredViewAsType(source, R.id.js_pj, "field 'jsPj'", RadioButton.class);
    target.jsGroup = Utils.findRequiredViewAsType(source, R.id.js_group, "field 'jsGroup'", RadioGroup.class);
    target.zyQc = Utils.findRequiredViewAsType(source, R.id.zy_qc, "field 'zyQc'", RadioButton.class);
    target.zyFy = Utils.findRequiredViewAsType(source, R.id.zy_fy, "field 'zyFy'", RadioButton.class);
    target.zyRl = Utils.findRequiredViewAsType(source, R.id.zy_rl, "field 'zyRl'", RadioButton.class);
    target.zyGroup = Utils.findRequiredViewAsType(source, R.id.zy_group, "field 'zyGroup'", RadioGroup.class);
    target.khSp = Utils.findRequiredViewAsType(source, R.id.kh_sp, "field 'khSp'", EditText.class);
    target.khBz = Utils.findRequiredViewAsType(source, R.id.kh_bz, "field 'khBz'", EditText.class);
    target.khJh = Utils.findRequiredViewAsType(source, R.id.kh_jh, "field 'khJh'", EditText.class);
    target.khAh = Utils.findRequiredViewAsType(source, R.id.kh_ah, "field 'khAh'", EditText.class);
    // The two Buttons and the CustomTopView are bound like the inputs. Click handling is not wired
    // here.
    target.khBc = Utils.findRequiredViewAsType(source, R.id.kh_bc, "field 'khBc'", Button.class);
    target.khSc = Utils.findRequiredViewAsType(source, R.id.kh_sc, "field 'khSc'", Button.class);
    target.khAddTop = Utils.findRequiredViewAsType(source, R.id.kh_add_top, "field 'khAddTop'", CustomTopView.class);
    target.jsBing = Utils.findRequiredViewAsType(source, R.id.js_bing, "field 'jsBing'", RadioButton.class);
    target.jsBb = Utils.findRequiredViewAsType(source, R.id.js_bb, "field 'jsBb'", RadioButton.class);
    target.zyDb = Utils.findRequiredViewAsType(source, R.id.zy_db, "field 'zyDb'", RadioButton.class);
    target.zwBoss = Utils.findRequiredViewAsType(source, R.id.zw_boss, "field 'zwBoss'", RadioButton.class);
    target.zwBl = Utils.findRequiredViewAsType(source, R.id.zw_bl, "field 'zwBl'", RadioButton.class);
    target.zwGth = Utils.findRequiredViewAsType(source, R.id.zw_gth, "field 'zwGth'", RadioButton.class);
    target.dz = Utils.findRequiredViewAsType(source, R.id.dz, "field 'dz'", TextView.class);
    target.khTel = Utils.findRequiredViewAsType(source, R.id.kh_tel, "field 'khTel'", EditText.class);
    target.zwQit = Utils.findRequiredViewAsType(source, R.id.zw_qit, "field 'zwQit'", RadioButton.class);
    // flWaterLayer is bound like the other fields, so the layout must contain this id or
    // construction throws.
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before the views are released. This
    // makes any second call throw IllegalStateException rather than touch the activity again.
    KhXqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity stops referencing
    // its views. Any field added to the constructor needs a matching line in this list.
    target.khName = null;
    target.khYm = null;
    target.khPhone = null;
    target.khNv = null;
    target.khNan = null;
    target.kgXbgoup = null;
    target.khSr = null;
    target.khBd = null;
    target.KhSn = null;
    target.khWs = null;
    target.khGs = null;
    target.xfxgYb = null;
    target.xfxgQiang = null;
    target.xfxgFcq = null;
    target.xfxgGroup = null;
    target.ylshYb = null;
    target.ylshQiang = null;
    target.ylshFcq = null;
    target.ylshGroup = null;
    target.ylxzZl = null;
    target.ylxzYc = null;
    target.ylxzAa = null;
    target.ylxzGroup = null;
    target.hjyqDg = null;
    target.hjyqWd = null;
    target.hjyqGroup = null;
    target.jsYj = null;
    target.jsHj = null;
    target.jsPj = null;
    target.jsGroup = null;
    target.zyQc = null;
    target.zyFy = null;
    target.zyRl = null;
    target.zyGroup = null;
    target.khSp = null;
    target.khBz = null;
    target.khJh = null;
    target.khAh = null;
    target.khBc = null;
    target.khSc = null;
    target.khAddTop = null;
    target.jsBing = null;
    target.jsBb = null;
    target.zyDb = null;
    target.zwBoss = null;
    target.zwBl = null;
    target.zwGth = null;
    target.dz = null;
    target.khTel = null;
    target.zwQit = null;
    target.flWaterLayer = null;
  }
}
