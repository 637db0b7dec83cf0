/*
 * Looks up the views of FqjlEditActivity's layout by resource id, stores them in the activity's
 * fields, and clears those fields again on unbind. The one-argument constructor searches under the
 * activity window's decor view, while the two-argument constructor accepts any root view and does
 * the actual binding. The target kept by the constructor is what unbind uses to null the same
 * fields, and clearing it makes a second unbind call fail.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.LastInputEditText;

public class FqjlEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. It is set to null in unbind, which is how a
   * repeated unbind is detected.
   */
  private FqjlEditActivity target;

  public FqjlEditActivity_ViewBinding(FqjlEditActivity target) {
    // The decor view is the search root, so the activity's content view must already be set when
    // this runs, or no ids will be found.
    this(target, target.getWindow().getDecorView());
  }

  public FqjlEditActivity_ViewBinding(FqjlEditActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing under source or the view
    // is not of the given class. The class passed must therefore match both the layout and the
    // field's declared type, for example LastInputEditText for jlmc but TextView for riq.
    target.fqjlEditTop = Utils.findRequiredViewAsType(source, R.id.fqjl_edit_top, "field 'fqjlEditTop'", CustomTopView.class);
    target.riq = Utils.findRequiredViewAsType(source, R.id.riq, "field 'riq'", TextView.class);
    target.ddsj = Utils.findRequiredViewAsType(source, R.id.ddsj, "field 'ddsj'", TextView.class);
    target.lcsj = Utils.findRequiredViewAsType(source, R.id.lcsj, "field 'lcsj'", TextView.class);
    target.jlmc = Utils.findRequiredViewAsType(source, R.id.jlmc, "field 'jlmc'", LastInputEditText.class);
    target.fjhm = Utils.findRequiredViewAsType(source, R.id.fjhm, "field 'fjhm'", TextView.class);
    target.khmc = Utils.findRequiredViewAsType(source, R.id.khmc, "field 'khmc'", LastInputEditText.class);
    target.dfrmc = Utils.findRequiredViewAsType(source, R.id.dfrmc, "field 'dfrmc'", LastInputEditText.class);
    target.zfkmc = Utils.findRequiredViewAsType(source, R.id.zfkmc, "field 'zfkmc'", TextView.class);
    target.mdfs = Utils.findRequiredViewAsType(source, R.id.mdfs, "field 'mdfs'", TextView.class);
    target.mdje = Utils.findRequiredViewAsType(source, R.id.mdje, "field 'mdje'", LastInputEditText.class);
    target.rhje = Utils.findRequiredViewAsType(source, R.id.rhje, "field 'rhje'", LastInputEditText.class);
    target.cis = Utils.findRequiredViewAsType(source, R.id.cis, "field 'cis'", LastInputEditText.class);
    target.jdyw = Utils.findRequiredViewAsType(source, R.id.jdyw, "field 'jdyw'", LastInputEditText.class);
    target.ywsl = Utils.findRequiredViewAsType(source, R.id.ywsl, "field 'ywsl'", LastInputEditText.class);
    target.ggsl = Utils.findRequiredViewAsType(source, R.id.ggsl, "field 'ggsl'", LastInputEditText.class);
    target.xjyrs = Utils.findRequiredViewAsType(source, R.id.xjyrs, "field 'xjyrs'", LastInputEditText.class);
    target.fjqk = Utils.findRequiredViewAsType(source, R.id.fjqk, "field 'fjqk'", LastInputEditText.class);
    // The ll_ ids map to container rows typed as LinearLayout. Changing a row to another layout
    // type in the XML breaks the cast here.
    target.llKjm = Utils.findRequiredViewAsType(source, R.id.ll_kjm, "field 'llKjm'", LinearLayout.class);
    target.llTjm = Utils.findRequiredViewAsType(source, R.id.ll_tjm, "field 'llTjm'", LinearLayout.class);
    target.llCjm = Utils.findRequiredViewAsType(source, R.id.ll_cjm, "field 'llCjm'", LinearLayout.class);
    target.llXjm = Utils.findRequiredViewAsType(source, R.id.ll_xjm, "field 'llXjm'", LinearLayout.class);
    target.llFwry = Utils.findRequiredViewAsType(source, R.id.ll_fwry, "field 'llFwry'", LinearLayout.class);
    target.llShaoy = Utils.findRequiredViewAsType(source, R.id.ll_shaoy, "field 'llShaoy'", LinearLayout.class);
    target.llFwy = Utils.findRequiredViewAsType(source, R.id.ll_fwy, "field 'llFwy'", LinearLayout.class);
    target.llMdy = Utils.findRequiredViewAsType(source, R.id.ll_mdy, "field 'llMdy'", LinearLayout.class);
    target.llSjy = Utils.findRequiredViewAsType(source, R.id.ll_sjy, "field 'llSjy'", LinearLayout.class);
    target.llZpm = Utils.findRequiredViewAsType(source, R.id.ll_zpm, "field 'llZpm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and cleared before the fields are nulled. A second call then
    // sees null and throws IllegalStateException instead of silently repeating the work.
    FqjlEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound field is null, so any activity code that touches these views
    // after unbind must check for null or it will fail.
    target.fqjlEditTop = null;
    target.riq = null;
    target.ddsj = null;
    target.lcsj = null;
    target.jlmc = null;
    target.fjhm = null;
    target.khmc = null;
    target.dfrmc = null;
    target.zfkmc = null;
    target.mdfs = null;
    target.mdje = null;
    target.rhje = null;
    target.cis = null;
    target.jdyw = null;
    target.ywsl = null;
    target.ggsl = null;
    target.xjyrs = null;
    target.fjqk = null;
    target.llKjm = null;
    target.llTjm = null;
    target.llCjm = null;
    target.llXjm = null;
    target.llFwry = null;
    target.llShaoy = null;
    target.llFwy = null;
    target.llMdy = null;
    target.llSjy = null;
    target.llZpm = null;
  }
}
