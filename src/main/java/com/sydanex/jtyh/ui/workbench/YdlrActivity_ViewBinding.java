/*
 * Looks up each view YdlrActivity binds by id under a root view and stores it in the matching
 * field; unbind clears those fields again. The one-argument constructor uses the activity window's
 * decor view as root, so the layout must already be set. Utils.findRequiredViewAsType throws,
 * naming the field, when an id is missing or its view has another type. unbind clears target
 * first, so a second call throws IllegalStateException instead of running again.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.LastInputEditText;

/**
 * As a ButterKnife Unbinder, the instance lets its holder drop the activity's view references
 * once.
 */
public class YdlrActivity_ViewBinding implements Unbinder {
  private YdlrActivity target;

  public YdlrActivity_ViewBinding(YdlrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view that contains every listed id, not only the decor view.
   */
  public YdlrActivity_ViewBinding(YdlrActivity target, View source) {
    this.target = target;

    // Each line pairs an id with a field and its expected type. A new bound field needs a line
    // here and a matching null in unbind.
    target.ydlrTop = Utils.findRequiredViewAsType(source, R.id.ydlr_top, "field 'ydlrTop'", CustomTopView.class);
    target.khxm = Utils.findRequiredViewAsType(source, R.id.khxm, "field 'khxm'", LastInputEditText.class);
    target.khxmChoose = Utils.findRequiredViewAsType(source, R.id.khxm_choose, "field 'khxmChoose'", RelativeLayout.class);
    target.khdh = Utils.findRequiredViewAsType(source, R.id.khdh, "field 'khdh'", LastInputEditText.class);
    target.zuz = Utils.findRequiredViewAsType(source, R.id.zuz, "field 'zuz'", LastInputEditText.class);
    target.fulChoose = Utils.findRequiredViewAsType(source, R.id.ful_choose, "field 'fulChoose'", RelativeLayout.class);
    target.mot = Utils.findRequiredViewAsType(source, R.id.mot, "field 'mot'", LastInputEditText.class);
    target.motChoose = Utils.findRequiredViewAsType(source, R.id.mot_choose, "field 'motChoose'", RelativeLayout.class);
    target.sdr = Utils.findRequiredViewAsType(source, R.id.sdr, "field 'sdr'", LastInputEditText.class);
    target.sdrChoose = Utils.findRequiredViewAsType(source, R.id.sdr_choose, "field 'sdrChoose'", RelativeLayout.class);
    target.mdfs = Utils.findRequiredViewAsType(source, R.id.mdfs, "field 'mdfs'", LastInputEditText.class);
    target.bez = Utils.findRequiredViewAsType(source, R.id.bez, "field 'bez'", EditText.class);
    target.taih = Utils.findRequiredViewAsType(source, R.id.taih, "field 'taih'", TextView.class);
    target.dtr = Utils.findRequiredViewAsType(source, R.id.dtr, "field 'dtr'", LastInputEditText.class);
    target.bmmc = Utils.findRequiredViewAsType(source, R.id.bmmc, "field 'bmmc'", LastInputEditText.class);
    target.ydsj = Utils.findRequiredViewAsType(source, R.id.ydsj, "field 'ydsj'", TextView.class);
    target.dwsj = Utils.findRequiredViewAsType(source, R.id.dwsj, "field 'dwsj'", TextView.class);
    target.dingwsj = Utils.findRequiredViewAsType(source, R.id.dingwsj, "field 'dingwsj'", TextView.class);
    target.czy = Utils.findRequiredViewAsType(source, R.id.czy, "field 'czy'", TextView.class);
    target.hbsj = Utils.findRequiredViewAsType(source, R.id.hbsj, "field 'hbsj'", TextView.class);
    target.rens = Utils.findRequiredViewAsType(source, R.id.rens, "field 'rens'", LastInputEditText.class);
    target.lxr = Utils.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", LastInputEditText.class);
    target.lxrdh = Utils.findRequiredViewAsType(source, R.id.lxrdh, "field 'lxrdh'", LastInputEditText.class);
    target.hylx = Utils.findRequiredViewAsType(source, R.id.hylx, "field 'hylx'", LastInputEditText.class);
    target.dtrChoose = Utils.findRequiredViewAsType(source, R.id.dtr_choose, "field 'dtrChoose'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YdlrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views; the views themselves are
    // untouched.
    target.ydlrTop = null;
    target.khxm = null;
    target.khxmChoose = null;
    target.khdh = null;
    target.zuz = null;
    target.fulChoose = null;
    target.mot = null;
    target.motChoose = null;
    target.sdr = null;
    target.sdrChoose = null;
    target.mdfs = null;
    target.bez = null;
    target.taih = null;
    target.dtr = null;
    target.bmmc = null;
    target.ydsj = null;
    target.dwsj = null;
    target.dingwsj = null;
    target.czy = null;
    target.hbsj = null;
    target.rens = null;
    target.lxr = null;
    target.lxrdh = null;
    target.hylx = null;
    target.dtrChoose = null;
  }
}
