/*
 * Binds the nine views WyxfAcrtiviry declares by finding each one under a root view and casting it
 * to the field's type, and releases them again in unbind.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.NewAdderView;

public class WyxfAcrtiviry_ViewBinding implements Unbinder {
  private WyxfAcrtiviry target;

  public WyxfAcrtiviry_ViewBinding(WyxfAcrtiviry target) {
    // Searches from the activity window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WyxfAcrtiviry_ViewBinding(WyxfAcrtiviry target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong class throws at once, with the quoted
    // field name in the message, so the layout must contain all nine ids, including
    // fl_water_layer.
    target.wyxfTop = Utils.findRequiredViewAsType(source, R.id.wyxf_top, "field 'wyxfTop'", CustomTopView.class);
    target.yuef = Utils.findRequiredViewAsType(source, R.id.yuef, "field 'yuef'", TextView.class);
    target.adder = Utils.findRequiredViewAsType(source, R.id.adder, "field 'adder'", NewAdderView.class);
    target.hej = Utils.findRequiredViewAsType(source, R.id.hej, "field 'hej'", TextView.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", RadioButton.class);
    target.weix = Utils.findRequiredViewAsType(source, R.id.weix, "field 'weix'", RadioButton.class);
    target.zfGoup = Utils.findRequiredViewAsType(source, R.id.zf_goup, "field 'zfGoup'", RadioGroup.class);
    target.qzf = Utils.findRequiredViewAsType(source, R.id.qzf, "field 'qzf'", Button.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WyxfAcrtiviry target = this.target;
    // The null check and the reset of target make unbind a one-time call, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wyxfTop = null;
    target.yuef = null;
    target.adder = null;
    target.hej = null;
    target.zfb = null;
    target.weix = null;
    target.zfGoup = null;
    target.qzf = null;
    target.flWaterLayer = null;
  }
}
