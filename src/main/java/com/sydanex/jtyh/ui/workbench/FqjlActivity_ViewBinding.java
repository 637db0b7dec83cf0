/*
 * Connects FqjlActivity's annotated fields to the views in its layout and later disconnects them.
 * The one-argument constructor takes the activity's window decor view as the root and delegates to
 * the two-argument one. That constructor looks up each view id under the root, checks its type and
 * assigns it to the matching field. unbind releases the activity and sets every bound field to
 * null, and it can succeed only once per binding object.
 */
package com.sydanex.jtyh.ui.workbench;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class FqjlActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound until unbind clears it; null marks a binding that has already
   * been released.
   */
  private FqjlActivity target;

  /**
   * The decor view covers the whole window, so any id added by setContentView can be found; this
   * constructor has to run after the layout is set.
   */
  @UiThread
  public FqjlActivity_ViewBinding(FqjlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FqjlActivity_ViewBinding(FqjlActivity target, View source) {
    this.target = target;

    target.jingl = Utils.findRequiredViewAsType(source, R.id.jingl, "field 'jingl'", EditText.class);
    target.fqjlTop = Utils.findRequiredViewAsType(source, R.id.fqjl_top, "field 'fqjlTop'", CustomTopView.class);
    target.fangh = Utils.findRequiredViewAsType(source, R.id.fangh, "field 'fangh'", EditText.class);
    target.ker = Utils.findRequiredViewAsType(source, R.id.ker, "field 'ker'", EditText.class);
    target.riq = Utils.findRequiredViewAsType(source, R.id.riq, "field 'riq'", EditText.class);
    target.dwr = Utils.findRequiredViewAsType(source, R.id.dwr, "field 'dwr'", EditText.class);
    target.daod = Utils.findRequiredViewAsType(source, R.id.daod, "field 'daod'", EditText.class);
    target.lic = Utils.findRequiredViewAsType(source, R.id.lic, "field 'lic'", EditText.class);
    target.zks = Utils.findRequiredViewAsType(source, R.id.zks, "field 'zks'", EditText.class);
    target.nank = Utils.findRequiredViewAsType(source, R.id.nank, "field 'nank'", EditText.class);
    target.nvk = Utils.findRequiredViewAsType(source, R.id.nvk, "field 'nvk'", EditText.class);
    target.mdfs = Utils.findRequiredViewAsType(source, R.id.mdfs, "field 'mdfs'", EditText.class);
    target.mdje = Utils.findRequiredViewAsType(source, R.id.mdje, "field 'mdje'", EditText.class);
    target.rhje = Utils.findRequiredViewAsType(source, R.id.rhje, "field 'rhje'", EditText.class);
    target.zspm = Utils.findRequiredViewAsType(source, R.id.zspm, "field 'zspm'", EditText.class);
    target.kjml = Utils.findRequiredViewAsType(source, R.id.kjml, "field 'kjml'", EditText.class);
    target.tjml = Utils.findRequiredViewAsType(source, R.id.tjml, "field 'tjml'", EditText.class);
    target.cjml = Utils.findRequiredViewAsType(source, R.id.cjml, "field 'cjml'", EditText.class);
    target.xjtj = Utils.findRequiredViewAsType(source, R.id.xjtj, "field 'xjtj'", EditText.class);
    // The table cells are looked up in mixed order, with tableB7 to tableB9 coming before tableB1;
    // the order has no effect because each lookup stands alone.
    target.table1 = Utils.findRequiredViewAsType(source, R.id.table_1, "field 'table1'", EditText.class);
    target.table2 = Utils.findRequiredViewAsType(source, R.id.table_2, "field 'table2'", EditText.class);
    target.table3 = Utils.findRequiredViewAsType(source, R.id.table_3, "field 'table3'", EditText.class);
    target.table4 = Utils.findRequiredViewAsType(source, R.id.table_4, "field 'table4'", EditText.class);
    target.table5 = Utils.findRequiredViewAsType(source, R.id.table_5, "field 'table5'", EditText.class);
    target.table6 = Utils.findRequiredViewAsType(source, R.id.table_6, "field 'table6'", EditText.class);
    target.tableB7 = Utils.findRequiredViewAsType(source, R.id.table_b7, "field 'tableB7'", EditText.class);
    target.tableB8 = Utils.findRequiredViewAsType(source, R.id.table_b8, "field 'tableB8'", EditText.class);
    target.tableB9 = Utils.findRequiredViewAsType(source, R.id.table_b9, "field 'tableB9'", EditText.class);
    target.tableB1 = Utils.findRequiredViewAsType(source, R.id.table_b1, "field 'tableB1'", EditText.class);
    target.tableB2 = Utils.findRequiredViewAsType(source, R.id.table_b2, "field 'tableB2'", EditText.class);
    target.tableB3 = Utils.findRequiredViewAsType(source, R.id.table_b3, "field 'tableB3'", EditText.class);
    target.tableB4 = Utils.findRequiredViewAsType(source, R.id.table_b4, "field 'tableB4'", EditText.class);
    target.tableB5 = Utils.findRequiredViewAsType(source, R.id.table_b5, "field 'tableB5'", EditText.class);
    target.tableB6 = Utils.findRequiredViewAsType(source, R.id.table_b6, "field 'tableB6'", EditText.class);
    target.table7 = Utils.findRequiredViewAsType(source, R.id.table_7, "field 'table7'", EditText.class);
    target.table8 = Utils.findRequiredViewAsType(source, R.id.table_8, "field 'table8'", EditText.class);
    target.table9 = Utils.findRequiredViewAsType(source, R.id.table_9, "field 'table9'", EditText.class);
    target.fjqk = Utils.findRequiredViewAsType(source, R.id.fjqk, "field 'fjqk'", EditText.class);
    target.xjy = Utils.findRequiredViewAsType(source, R.id.xjy, "field 'xjy'", EditText.class);
    target.ker2 = Utils.findRequiredViewAsType(source, R.id.ker2, "field 'ker2'", EditText.class);
    target.ywy = Utils.findRequiredViewAsType(source, R.id.ywy, "field 'ywy'", EditText.class);
    target.gongg = Utils.findRequiredViewAsType(source, R.id.gongg, "field 'gongg'", EditText.class);
    target.fwy = Utils.findRequiredViewAsType(source, R.id.fwy, "field 'fwy'", EditText.class);
    target.shaoy = Utils.findRequiredViewAsType(source, R.id.shaoy, "field 'shaoy'", EditText.class);
    target.cfcs = Utils.findRequiredViewAsType(source, R.id.cfcs, "field 'cfcs'", EditText.class);
    target.jdyw = Utils.findRequiredViewAsType(source, R.id.jdyw, "field 'jdyw'", EditText.class);
    target.sjy = Utils.findRequiredViewAsType(source, R.id.sjy, "field 'sjy'", EditText.class);
    target.mdy = Utils.findRequiredViewAsType(source, R.id.mdy, "field 'mdy'", EditText.class);
    // The save control is bound as a TextView; apart from the top bar, every other field is an
    // EditText.
    target.fqSave = Utils.findRequiredViewAsType(source, R.id.fq_save, "field 'fqSave'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the field into a local lets it be cleared before the views are released.
    FqjlActivity target = this.target;
    // A second unbind finds target already null and throws, so a repeated release is reported
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to views of the old layout; activity
    // code that touches these fields afterwards gets a NullPointerException.
    target.jingl = null;
    target.fqjlTop = null;
    target.fangh = null;
    target.ker = null;
    target.riq = null;
    target.dwr = null;
    target.daod = null;
    target.lic = null;
    target.zks = null;
    target.nank = null;
    target.nvk = null;
    target.mdfs = null;
    target.mdje = null;
    target.rhje = null;
    target.zspm = null;
    target.kjml = null;
    target.tjml = null;
    target.cjml = null;
    target.xjtj = null;
    target.table1 = null;
    target.table2 = null;
    target.table3 = null;
    target.table4 = null;
    target.table5 = null;
    target.table6 = null;
    target.tableB7 = null;
    target.tableB8 = null;
    target.tableB9 = null;
    target.tableB1 = null;
    target.tableB2 = null;
    target.tableB3 = null;
    target.tableB4 = null;
    target.tableB5 = null;
    target.tableB6 = null;
    target.table7 = null;
    target.table8 = null;
    target.table9 = null;
    target.fjqk = null;
    target.xjy = null;
    target.ker2 = null;
    target.ywy = null;
    target.gongg = null;
    target.fwy = null;
    target.shaoy = null;
    target.cfcs = null;
    target.jdyw = null;
    target.sjy = null;
    target.mdy = null;
    target.fqSave = null;
  }
}
