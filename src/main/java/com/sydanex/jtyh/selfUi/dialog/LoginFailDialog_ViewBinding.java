/*
 * Assigns LoginFailDialog's three view fields by looking each id up under a root view, and clears
 * them again on unbind. The fields are assigned directly, so they cannot be private in the dialog.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class LoginFailDialog_ViewBinding implements Unbinder {
  private LoginFailDialog target;

  public LoginFailDialog_ViewBinding(LoginFailDialog target) {
    // The one-argument form searches the window's decor view, which contains the content set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public LoginFailDialog_ViewBinding(LoginFailDialog target, View source) {
    this.target = target;

    target.msg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'msg'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", ImageView.class);
  }

  @Override
  public void unbind() {
    LoginFailDialog target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msg = null;
    target.confirm = null;
    target.cancle = null;
  }
}
