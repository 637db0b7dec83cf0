/*
 * Fills ChatSetRemarkActivity's title bar and remark input from a view tree and clears them again
 * on unbind; the one-argument constructor searches the activity window's decor view.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChatSetRemarkActivity_ViewBinding implements Unbinder {
  private ChatSetRemarkActivity target;

  public ChatSetRemarkActivity_ViewBinding(ChatSetRemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatSetRemarkActivity_ViewBinding(ChatSetRemarkActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another class.
    target.ctSetRemark = Utils.findRequiredViewAsType(source, R.id.ct_set_remark, "field 'ctSetRemark'", CustomTopView.class);
    target.etRememark = Utils.findRequiredViewAsType(source, R.id.et_rememark, "field 'etRememark'", EditText.class);
  }

  @Override
  public void unbind() {
    ChatSetRemarkActivity target = this.target;
    // A repeated unbind throws here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctSetRemark = null;
    target.etRememark = null;
  }
}
