/*
 * Connects each @BindView field of YgInfoActivity to its view. The constructors look up every id
 * in a view tree and store the typed result on the activity, and unbind sets all those fields back
 * to null. ButterKnife.bind(this) in the activity's onCreate reaches this class, so the layout
 * must already be set by then.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class YgInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private YgInfoActivity target;

  /**
   * Uses the window's decor view as the search root, which contains the content set by
   * setContentView.
   */
  public YgInfoActivity_ViewBinding(YgInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YgInfoActivity_ViewBinding(YgInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception quoting the given field text if the id is missing or the
    // view has another type, so a layout change that drops or retypes a view breaks here rather
    // than later.
    target.ygzlTop = Utils.findRequiredViewAsType(source, R.id.ygzl_top, "field 'ygzlTop'", CustomTopView.class);
    target.ygBm = Utils.findRequiredViewAsType(source, R.id.yg_bm, "field 'ygBm'", TextView.class);
    target.ygGh = Utils.findRequiredViewAsType(source, R.id.yg_gh, "field 'ygGh'", TextView.class);
    target.ygXm = Utils.findRequiredViewAsType(source, R.id.yg_xm, "field 'ygXm'", TextView.class);
    target.ygXb = Utils.findRequiredViewAsType(source, R.id.yg_xb, "field 'ygXb'", TextView.class);
    target.ygZw = Utils.findRequiredViewAsType(source, R.id.yg_zw, "field 'ygZw'", TextView.class);
    target.ygSr = Utils.findRequiredViewAsType(source, R.id.yg_sr, "field 'ygSr'", TextView.class);
    target.ygJg = Utils.findRequiredViewAsType(source, R.id.yg_jg, "field 'ygJg'", TextView.class);
    target.ygDbr = Utils.findRequiredViewAsType(source, R.id.yg_dbr, "field 'ygDbr'", TextView.class);
    target.ygZp = Utils.findRequiredViewAsType(source, R.id.yg_zp, "field 'ygZp'", ImageView.class);
    target.ygPhone = Utils.findRequiredViewAsType(source, R.id.yg_phone, "field 'ygPhone'", TextView.class);
    target.ygSfz = Utils.findRequiredViewAsType(source, R.id.yg_sfz, "field 'ygSfz'", TextView.class);
    target.ygYoux = Utils.findRequiredViewAsType(source, R.id.yg_youx, "field 'ygYoux'", TextView.class);
    target.ygZhuz = Utils.findRequiredViewAsType(source, R.id.yg_zhuz, "field 'ygZhuz'", TextView.class);
    target.ygJianl = Utils.findRequiredViewAsType(source, R.id.yg_jianl, "field 'ygJianl'", TextView.class);
    target.ygYm = Utils.findRequiredViewAsType(source, R.id.yg_ym, "field 'ygYm'", TextView.class);
    target.ygSheng = Utils.findRequiredViewAsType(source, R.id.yg_sheng, "field 'ygSheng'", TextView.class);
    target.ygTiz = Utils.findRequiredViewAsType(source, R.id.yg_tiz, "field 'ygTiz'", TextView.class);
    target.ygXiaof = Utils.findRequiredViewAsType(source, R.id.yg_xiaof, "field 'ygXiaof'", TextView.class);
    target.ygTaif = Utils.findRequiredViewAsType(source, R.id.yg_taif, "field 'ygTaif'", TextView.class);
    target.ygYaop = Utils.findRequiredViewAsType(source, R.id.yg_yaop, "field 'ygYaop'", TextView.class);
    target.ygAih = Utils.findRequiredViewAsType(source, R.id.yg_aih, "field 'ygAih'", TextView.class);
    // The lookups must stay in step with the @BindView fields and with the nulling in unbind;
    // adding a field means adding a line in both places.
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    YgInfoActivity target = this.target;
    // A second unbind throws, since the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer holds the activity.
    this.target = null;

    // Nulling every view field lets the views be collected once the binding is released; the
    // activity must not use these fields afterwards.
    target.ygzlTop = null;
    target.ygBm = null;
    target.ygGh = null;
    target.ygXm = null;
    target.ygXb = null;
    target.ygZw = null;
    target.ygSr = null;
    target.ygJg = null;
    target.ygDbr = null;
    target.ygZp = null;
    target.ygPhone = null;
    target.ygSfz = null;
    target.ygYoux = null;
    target.ygZhuz = null;
    target.ygJianl = null;
    target.ygYm = null;
    target.ygSheng = null;
    target.ygTiz = null;
    target.ygXiaof = null;
    target.ygTaif = null;
    target.ygYaop = null;
    target.ygAih = null;
    target.flWaterLayer = null;
  }
}
