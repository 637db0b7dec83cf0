/*
 * Binds RegistActivity's thirteen annotated view fields by id from a source view, and unbind
 * clears them again. The one-argument constructor takes the window's decor view, so it works only
 * once the content view is set. Each lookup throws an exception naming the field if the id is
 * missing or the view has another type.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null afterwards marks the bindings as
   * cleared.
   */
  private RegistActivity target;

  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(RegistActivity target, View source) {
    this.target = target;

    // The quoted description only feeds the error text when the lookup fails.
    target.rgTop = Utils.findRequiredViewAsType(source, R.id.rg_top, "field 'rgTop'", CustomTopView.class);
    target.shh = Utils.findRequiredViewAsType(source, R.id.shh, "field 'shh'", EditText.class);
    target.shxx = Utils.findRequiredViewAsType(source, R.id.shxx, "field 'shxx'", TextView.class);
    target.sjhm = Utils.findRequiredViewAsType(source, R.id.sjhm, "field 'sjhm'", EditText.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    target.getyzm = Utils.findRequiredViewAsType(source, R.id.getyzm, "field 'getyzm'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.rgEye = Utils.findRequiredViewAsType(source, R.id.rg_eye, "field 'rgEye'", ImageView.class);
    target.rgRegist = Utils.findRequiredViewAsType(source, R.id.rg_regist, "field 'rgRegist'", Button.class);
    target.xiey = Utils.findRequiredViewAsType(source, R.id.xiey, "field 'xiey'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.shhClear = Utils.findRequiredViewAsType(source, R.id.shh_clear, "field 'shhClear'", ImageView.class);
    target.sjhClear = Utils.findRequiredViewAsType(source, R.id.sjh_clear, "field 'sjhClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; code in RegistActivity
    // that touches them after this gets null.
    target.rgTop = null;
    target.shh = null;
    target.shxx = null;
    target.sjhm = null;
    target.yzm = null;
    target.getyzm = null;
    target.pwd = null;
    target.rgEye = null;
    target.rgRegist = null;
    target.xiey = null;
    target.llRoot = null;
    target.shhClear = null;
    target.sjhClear = null;
  }
}
