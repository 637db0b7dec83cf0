/*
 * Assigns RemarkDialog's four annotated views by id and sets them to null on unbind. After unbind,
 * all of the dialog's view fields are null.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class RemarkDialog_ViewBinding implements Unbinder {
  private RemarkDialog target;

  public RemarkDialog_ViewBinding(RemarkDialog target) {
    // Uses the window's decor view as the search root, so the dialog's content view has to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public RemarkDialog_ViewBinding(RemarkDialog target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or has another type, so remark_dialog_layout must
    // define qux, qued, et_remark and tv_title.
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", Button.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", Button.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RemarkDialog target = this.target;
    // The target is set to null once, so repeating the call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qux = null;
    target.qued = null;
    target.etRemark = null;
    target.tvTitle = null;
  }
}
