/*
 * Binds GouPActivity's nine view fields, from the top bar through the radio buttons to the
 * watermark layer, to the views with matching ids, and clears them on unbind. Each lookup fails
 * with an exception when the id is absent or the view's type differs from the field's type.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class GouPActivity_ViewBinding implements Unbinder {
  private GouPActivity target;

  public GouPActivity_ViewBinding(GouPActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public GouPActivity_ViewBinding(GouPActivity target, View source) {
    this.target = target;

    target.goupTop = Utils.findRequiredViewAsType(source, R.id.goup_top, "field 'goupTop'", CustomTopView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.qrImg = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImg'", ImageView.class);
    target.gpje = Utils.findRequiredViewAsType(source, R.id.gpje, "field 'gpje'", TextView.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", RadioButton.class);
    target.weix = Utils.findRequiredViewAsType(source, R.id.weix, "field 'weix'", RadioButton.class);
    target.zfGoup = Utils.findRequiredViewAsType(source, R.id.zf_goup, "field 'zfGoup'", RadioGroup.class);
    target.qzf = Utils.findRequiredViewAsType(source, R.id.qzf, "field 'qzf'", Button.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    GouPActivity target = this.target;
    // Clearing the target first makes any second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this activity's references to its views once the binding is
    // released.
    target.goupTop = null;
    target.name = null;
    target.qrImg = null;
    target.gpje = null;
    target.zfb = null;
    target.weix = null;
    target.zfGoup = null;
    target.qzf = null;
    target.flWaterLayer = null;
  }
}
