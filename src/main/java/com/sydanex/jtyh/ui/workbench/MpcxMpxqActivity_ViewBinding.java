/*
 * Connects the detail page's views to its fields and disconnects them again, following
 * ButterKnife's Unbinder contract. One constructor searches the activity's window decor view, the
 * other a given root view. Each lookup fails if a required id is missing or the view has the wrong
 * type. unbind clears every bound field and works only once per binding.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class MpcxMpxqActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null here marks the binding as already cleared.
   */
  private MpcxMpxqActivity target;

  public MpcxMpxqActivity_ViewBinding(MpcxMpxqActivity target) {
    // The lookup is rooted in the decor view, so setContentView must already have run, as onCreate
    // does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public MpcxMpxqActivity_ViewBinding(MpcxMpxqActivity target, View source) {
    this.target = target;

    // Each lookup passes a description naming its field, which is used in the error if the id is
    // missing or the view is of another class.
    target.gongh = Utils.findRequiredViewAsType(source, R.id.gongh, "field 'gongh'", TextView.class);
    target.pzr = Utils.findRequiredViewAsType(source, R.id.pzr, "field 'pzr'", TextView.class);
    target.xingm = Utils.findRequiredViewAsType(source, R.id.xingm, "field 'xingm'", TextView.class);
    target.pzsj = Utils.findRequiredViewAsType(source, R.id.pzsj, "field 'pzsj'", TextView.class);
    target.yim = Utils.findRequiredViewAsType(source, R.id.yim, "field 'yim'", TextView.class);
    target.sqsj = Utils.findRequiredViewAsType(source, R.id.sqsj, "field 'sqsj'", TextView.class);
    target.yph = Utils.findRequiredViewAsType(source, R.id.yph, "field 'yph'", TextView.class);
    target.mrtf = Utils.findRequiredViewAsType(source, R.id.mrtf, "field 'mrtf'", TextView.class);
    target.zub = Utils.findRequiredViewAsType(source, R.id.zub, "field 'zub'", TextView.class);
    target.dctf = Utils.findRequiredViewAsType(source, R.id.dctf, "field 'dctf'", TextView.class);
    target.beiz = Utils.findRequiredViewAsType(source, R.id.beiz, "field 'beiz'", TextView.class);
    target.mpcxGrmxTop = Utils.findRequiredViewAsType(source, R.id.mpcx_grmx_top, "field 'mpcxGrmxTop'", CustomTopView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MpcxMpxqActivity target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.gongh = null;
    target.pzr = null;
    target.xingm = null;
    target.pzsj = null;
    target.yim = null;
    target.sqsj = null;
    target.yph = null;
    target.mrtf = null;
    target.zub = null;
    target.dctf = null;
    target.beiz = null;
    target.mpcxGrmxTop = null;
    target.rootLayout = null;
  }
}
