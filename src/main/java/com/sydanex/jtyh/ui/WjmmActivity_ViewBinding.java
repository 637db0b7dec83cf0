/*
 * Connects WjmmActivity's @BindView fields to views in its layout for ButterKnife, and clears them
 * again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any given root. Each field is set with findRequiredViewAsType, which
 * throws if the id is missing or the view is not of the stated type. unbind nulls every field and
 * the target, so a second call throws.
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

public class WjmmActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target marks the bindings as cleared.
   */
  private WjmmActivity target;

  public WjmmActivity_ViewBinding(WjmmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Writes straight into the activity's fields, so those fields must stay non-private and in this
   * package.
   */
  public WjmmActivity_ViewBinding(WjmmActivity target, View source) {
    this.target = target;

    target.wjmmTop = Utils.findRequiredViewAsType(source, R.id.wjmm_top, "field 'wjmmTop'", CustomTopView.class);
    target.sjhm = Utils.findRequiredViewAsType(source, R.id.sjhm, "field 'sjhm'", EditText.class);
    target.sjhClear = Utils.findRequiredViewAsType(source, R.id.sjh_clear, "field 'sjhClear'", ImageView.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm, "field 'yzm'", EditText.class);
    target.getyzm = Utils.findRequiredViewAsType(source, R.id.getyzm, "field 'getyzm'", TextView.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'pwd'", EditText.class);
    target.pwEye = Utils.findRequiredViewAsType(source, R.id.pw_eye, "field 'pwEye'", ImageView.class);
    target.qrmm = Utils.findRequiredViewAsType(source, R.id.qrmm, "field 'qrmm'", EditText.class);
    target.qrmmEye = Utils.findRequiredViewAsType(source, R.id.qrmm_eye, "field 'qrmmEye'", ImageView.class);
    target.qrcz = Utils.findRequiredViewAsType(source, R.id.qrcz, "field 'qrcz'", Button.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WjmmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wjmmTop = null;
    target.sjhm = null;
    target.sjhClear = null;
    target.yzm = null;
    target.getyzm = null;
    target.pwd = null;
    target.pwEye = null;
    target.qrmm = null;
    target.qrmmEye = null;
    target.qrcz = null;
    target.llRoot = null;
  }
}
