/*
 * Looks up the popup's rc_tip RecyclerView in the source view, stores it in rcTip, and clears that
 * field again on unbind.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class JscxTipPopupWindow_ViewBinding implements Unbinder {
  private JscxTipPopupWindow target;

  public JscxTipPopupWindow_ViewBinding(JscxTipPopupWindow target, View source) {
    this.target = target;

    target.rcTip = Utils.findRequiredViewAsType(source, R.id.rc_tip, "field 'rcTip'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JscxTipPopupWindow target = this.target;
    // unbind works once; a second call throws because target has been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcTip = null;
  }
}
