/*
 * Looks up each of SettingActivity's ten view fields by resource id and assigns it, then clears
 * them all again on unbind. The one-argument constructor searches the activity window's decor
 * view, so it must run after the activity's content view is set. Unbinding works once only: the
 * target reference is dropped first, and a second call throws.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.GestureLockViewGroup;
import com.sydanex.jtyh.selfUi.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing from source or the view
    // is not of the given class. A layout change that drops or retypes one of these views
    // therefore fails here rather than leaving a null field.
    target.setTop = Utils.findRequiredViewAsType(source, R.id.set_top, "field 'setTop'", CustomTopView.class);
    target.setSsmm = Utils.findRequiredViewAsType(source, R.id.set_ssmm, "field 'setSsmm'", LinearLayout.class);
    target.changePw = Utils.findRequiredViewAsType(source, R.id.change_pw, "field 'changePw'", LinearLayout.class);
    target.jcgxTv = Utils.findRequiredViewAsType(source, R.id.jcgx_tv, "field 'jcgxTv'", TextView.class);
    target.llJcgx = Utils.findRequiredViewAsType(source, R.id.ll_jcgx, "field 'llJcgx'", LinearLayout.class);
    target.gestureLockViewGroup = Utils.findRequiredViewAsType(source, R.id.gestureLockViewGroup, "field 'gestureLockViewGroup'", GestureLockViewGroup.class);
    target.loginout = Utils.findRequiredViewAsType(source, R.id.loginout, "field 'loginout'", LinearLayout.class);
    target.dqjwd = Utils.findRequiredViewAsType(source, R.id.dqjwd, "field 'dqjwd'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switchButton, "field 'switchButton'", SwitchButton.class);
    target.butomView = Utils.findRequiredViewAsType(source, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call stops at the check above.
    this.target = null;

    target.setTop = null;
    target.setSsmm = null;
    target.changePw = null;
    target.jcgxTv = null;
    target.llJcgx = null;
    target.gestureLockViewGroup = null;
    target.loginout = null;
    target.dqjwd = null;
    target.switchButton = null;
    target.butomView = null;
  }
}
