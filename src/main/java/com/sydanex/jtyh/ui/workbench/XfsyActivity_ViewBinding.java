/*
 * Binds the ten view fields of XfsyActivity to views found by id, and clears them again in unbind.
 * The one-argument constructor uses the activity window's decor view as the search root. Each
 * lookup throws an exception that names the field if the id is missing or the view has the wrong
 * type. Only the first unbind succeeds, because it sets the stored target to null.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class XfsyActivity_ViewBinding implements Unbinder {
  private XfsyActivity target;

  @UiThread
  public XfsyActivity_ViewBinding(XfsyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XfsyActivity_ViewBinding(XfsyActivity target, View source) {
    // The target is stored before the lookups; unbind later reads it and then sets it to null.
    this.target = target;

    target.xfsyTop = Utils.findRequiredViewAsType(source, R.id.xfsy_top, "field 'xfsyTop'", CustomTopView.class);
    target.xfsySearch = Utils.findRequiredViewAsType(source, R.id.xfsy_search, "field 'xfsySearch'", EditText.class);
    target.xfBox = Utils.findRequiredViewAsType(source, R.id.xf_box, "field 'xfBox'", CheckBox.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.xfsyRecycle = Utils.findRequiredViewAsType(source, R.id.xfsy_recycle, "field 'xfsyRecycle'", EmptyRecyclerView.class);
    target.weix = Utils.findRequiredViewAsType(source, R.id.weix, "field 'weix'", TextView.class);
    target.zfb = Utils.findRequiredViewAsType(source, R.id.zfb, "field 'zfb'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.hej = Utils.findRequiredViewAsType(source, R.id.hej, "field 'hej'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XfsyActivity target = this.target;
    // A repeated unbind fails here, because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields sees null; for example, sxhj would
    // find hej null.
    target.xfsyTop = null;
    target.xfsySearch = null;
    target.xfBox = null;
    target.emptyView = null;
    target.xfsyRecycle = null;
    target.weix = null;
    target.zfb = null;
    target.llContent = null;
    target.hej = null;
    target.flWaterLayer = null;
  }
}
