/*
 * Assigns ChatGroupNameChangeActivity's top bar and name field from the view tree and nulls both
 * on unbind. The one-argument form searches the window's decor view.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChatGroupNameChangeActivity_ViewBinding implements Unbinder {
  private ChatGroupNameChangeActivity target;

  @UiThread
  public ChatGroupNameChangeActivity_ViewBinding(ChatGroupNameChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupNameChangeActivity_ViewBinding(ChatGroupNameChangeActivity target, View source) {
    this.target = target;

    // Throws an error naming the field if the id is absent or the view has another type.
    target.ctGroupName = Utils.findRequiredViewAsType(source, R.id.ct_group_name, "field 'ctGroupName'", CustomTopView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupNameChangeActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctGroupName = null;
    target.etName = null;
  }
}
