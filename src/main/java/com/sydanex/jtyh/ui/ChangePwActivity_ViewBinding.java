/*
 * Binds the eight views of the password-change screen into ChangePwActivity's fields by id and
 * sets them back to null on unbind. Each lookup throws an exception naming the field if its id is
 * absent or the view has another type. The one-argument constructor searches the window decor
 * view, so it needs setContentView to have run first, which ChangePwActivity.onCreate does before
 * calling ButterKnife.bind.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChangePwActivity_ViewBinding implements Unbinder {
  private ChangePwActivity target;

  public ChangePwActivity_ViewBinding(ChangePwActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwActivity_ViewBinding(ChangePwActivity target, View source) {
    this.target = target;

    target.cpwTop = Utils.findRequiredViewAsType(source, R.id.cpw_top, "field 'cpwTop'", CustomTopView.class);
    target.cpwYmm = Utils.findRequiredViewAsType(source, R.id.cpw_ymm, "field 'cpwYmm'", ImageView.class);
    target.cpwEtXmm = Utils.findRequiredViewAsType(source, R.id.cpw_et_xmm, "field 'cpwEtXmm'", EditText.class);
    target.cpwXmm = Utils.findRequiredViewAsType(source, R.id.cpw_xmm, "field 'cpwXmm'", ImageView.class);
    target.cpwEtYmm = Utils.findRequiredViewAsType(source, R.id.cpw_et_ymm, "field 'cpwEtYmm'", EditText.class);
    target.cpwEtQrmm = Utils.findRequiredViewAsType(source, R.id.cpw_et_qrmm, "field 'cpwEtQrmm'", EditText.class);
    target.cpwQrmm = Utils.findRequiredViewAsType(source, R.id.cpw_qrmm, "field 'cpwQrmm'", ImageView.class);
    target.cpwNext = Utils.findRequiredViewAsType(source, R.id.cpw_next, "field 'cpwNext'", Button.class);
  }

  @Override
  public void unbind() {
    ChangePwActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any later use of these fields in ChangePwActivity, such as reading cpwEtYmm in onClick,
    // would then throw a NullPointerException.
    target.cpwTop = null;
    target.cpwYmm = null;
    target.cpwEtXmm = null;
    target.cpwXmm = null;
    target.cpwEtYmm = null;
    target.cpwEtQrmm = null;
    target.cpwQrmm = null;
    target.cpwNext = null;
  }
}
