/*
 * Looks up every view that JlxxActivity marks with @BindView and assigns it to the matching field,
 * then clears those fields again in unbind. The lookups throw when a required view is absent or
 * has the wrong type, so the layout must hold all 19 ids.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class JlxxActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private JlxxActivity target;

  /**
   * Uses the window's decor view as the search root, so it only works after the activity has set
   * its content view.
   */
  public JlxxActivity_ViewBinding(JlxxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup casts to the declared field type, and the quoted text names the field in the error
   * raised when the id is missing.
   */
  public JlxxActivity_ViewBinding(JlxxActivity target, View source) {
    this.target = target;

    target.jxllTop = Utils.findRequiredViewAsType(source, R.id.jxll_top, "field 'jxllTop'", CustomTopView.class);
    target.zub = Utils.findRequiredViewAsType(source, R.id.zub, "field 'zub'", TextView.class);
    target.yim = Utils.findRequiredViewAsType(source, R.id.yim, "field 'yim'", TextView.class);
    target.xingb = Utils.findRequiredViewAsType(source, R.id.xingb, "field 'xingb'", TextView.class);
    target.jig = Utils.findRequiredViewAsType(source, R.id.jig, "field 'jig'", TextView.class);
    target.sanw = Utils.findRequiredViewAsType(source, R.id.sanw, "field 'sanw'", TextView.class);
    target.sheng = Utils.findRequiredViewAsType(source, R.id.sheng, "field 'sheng'", TextView.class);
    target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", TextView.class);
    target.huj = Utils.findRequiredViewAsType(source, R.id.huj, "field 'huj'", TextView.class);
    target.fangh = Utils.findRequiredViewAsType(source, R.id.fangh, "field 'fangh'", TextView.class);
    target.fhRecycle = Utils.findRequiredViewAsType(source, R.id.fh_recycle, "field 'fhRecycle'", RecyclerView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.jlxxDra = Utils.findRequiredViewAsType(source, R.id.jlxx_dra, "field 'jlxxDra'", DrawerLayout.class);
    target.aih = Utils.findRequiredViewAsType(source, R.id.aih, "field 'aih'", TextView.class);
    target.beiz = Utils.findRequiredViewAsType(source, R.id.beiz, "field 'beiz'", TextView.class);
    target.rcXc = Utils.findRequiredViewAsType(source, R.id.rc_xc, "field 'rcXc'", RecyclerView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", LinearLayout.class);
    target.ciZwt = Utils.findRequiredViewAsType(source, R.id.ci_zwt, "field 'ciZwt'", CustomRoundAngleImageView.class);
    target.xingm = Utils.findRequiredViewAsType(source, R.id.xingm, "field 'xingm'", TextView.class);
  }

  @Override
  public void unbind() {
    JlxxActivity target = this.target;
    // A second unbind fails here rather than quietly clearing fields on a target that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding stops holding the activity even if a
    // later line fails.
    this.target = null;

    // Nulling each field lets the views be released with the layout; any activity code that runs
    // after unbind will find these fields null.
    target.jxllTop = null;
    target.zub = null;
    target.yim = null;
    target.xingb = null;
    target.jig = null;
    target.sanw = null;
    target.sheng = null;
    target.xiaof = null;
    target.huj = null;
    target.fangh = null;
    target.fhRecycle = null;
    target.rightLayout = null;
    target.jlxxDra = null;
    target.aih = null;
    target.beiz = null;
    target.rcXc = null;
    target.flWaterLayer = null;
    target.ciZwt = null;
    target.xingm = null;
  }
}
