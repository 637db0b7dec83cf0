/*
 * Butter Knife view binding for BankCardManageActivity. It finds the top bar, the card list, the
 * add row, the bottom bar and the watermark layer by id under the source root and assigns them to
 * the activity's fields. A missing id or wrong view class throws during binding. unbind nulls
 * these five fields and the target, so a second call throws IllegalStateException.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class BankCardManageActivity_ViewBinding implements Unbinder {
  private BankCardManageActivity target;

  public BankCardManageActivity_ViewBinding(BankCardManageActivity target) {
    // The root for every lookup is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardManageActivity_ViewBinding(BankCardManageActivity target, View source) {
    this.target = target;

    target.yhkglTop = Utils.findRequiredViewAsType(source, R.id.yhkgl_top, "field 'yhkglTop'", CustomTopView.class);
    target.yhkRecycle = Utils.findRequiredViewAsType(source, R.id.yhk_recycle, "field 'yhkRecycle'", RecyclerView.class);
    target.llYhkadd = Utils.findRequiredViewAsType(source, R.id.ll_yhkadd, "field 'llYhkadd'", LinearLayout.class);
    target.butomView = Utils.findRequiredViewAsType(source, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BankCardManageActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yhkglTop = null;
    target.yhkRecycle = null;
    target.llYhkadd = null;
    target.butomView = null;
    target.flWaterLayer = null;
  }
}
