/*
 * Binds the top bar and the two row layouts of SbmglActicity by id under the source view, and
 * unbind clears those fields. ButterKnife.bind(this) in the activity creates this binding from the
 * window's decor view.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class SbmglActicity_ViewBinding implements Unbinder {
  private SbmglActicity target;

  public SbmglActicity_ViewBinding(SbmglActicity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SbmglActicity_ViewBinding(SbmglActicity target, View source) {
    this.target = target;

    // A missing view or one of another class throws, with the quoted field name in the error.
    target.sbmglTop = Utils.findRequiredViewAsType(source, R.id.sbmgl_top, "field 'sbmglTop'", CustomTopView.class);
    target.llSbmgl = Utils.findRequiredViewAsType(source, R.id.ll_sbmgl, "field 'llSbmgl'", LinearLayout.class);
    target.llGztgl = Utils.findRequiredViewAsType(source, R.id.ll_gztgl, "field 'llGztgl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SbmglActicity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbmglTop = null;
    target.llSbmgl = null;
    target.llGztgl = null;
  }
}
