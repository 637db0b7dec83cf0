/*
 * Connects BxbyActivity's annotated fields to views in its window and later disconnects them. The
 * constructor looks up each id under the source view and assigns the result straight to the
 * activity's field. findRequiredViewAsType throws when an id is absent or the view has the wrong
 * type, so each field is non-null after construction. unbind must run only once: it nulls target
 * first, so a second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.editspinner.EditSpinner;

public class BxbyActivity_ViewBinding implements Unbinder {
  private BxbyActivity target;

  public BxbyActivity_ViewBinding(BxbyActivity target) {
    // Uses the decor view, so lookups cover the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public BxbyActivity_ViewBinding(BxbyActivity target, View source) {
    this.target = target;

    target.bxbyTop = Utils.findRequiredViewAsType(source, R.id.bxby_top, "field 'bxbyTop'", CustomTopView.class);
    target.fanghChoose = Utils.findRequiredViewAsType(source, R.id.fangh_choose, "field 'fanghChoose'", TextView.class);
    target.fhRecycle = Utils.findRequiredViewAsType(source, R.id.fh_recycle, "field 'fhRecycle'", RecyclerView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.bxbyDra = Utils.findRequiredViewAsType(source, R.id.bxby_dra, "field 'bxbyDra'", DrawerLayout.class);
    // These ids also appear inside each inflated row, but binding runs in onCreate before any row
    // is added, so these fields hold the activity layout's own views.
    target.editSpiner = Utils.findRequiredViewAsType(source, R.id.edit_spiner, "field 'editSpiner'", EditSpinner.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", ImageView.class);
    target.shul = Utils.findRequiredViewAsType(source, R.id.shul, "field 'shul'", EditText.class);
    target.jia = Utils.findRequiredViewAsType(source, R.id.jia, "field 'jia'", ImageView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
    target.itemAdd = Utils.findRequiredViewAsType(source, R.id.item_add, "field 'itemAdd'", ImageView.class);
    target.bxbyItem = Utils.findRequiredViewAsType(source, R.id.bxby_item, "field 'bxbyItem'", LinearLayout.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next, "field 'next'", TextView.class);
    // itemView needs no cast because the field is typed as View.
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.kaif = Utils.findRequiredViewAsType(source, R.id.kaif, "field 'kaif'", RadioButton.class);
    target.zhengp = Utils.findRequiredViewAsType(source, R.id.zhengp, "field 'zhengp'", RadioButton.class);
    target.kgXbgoup = Utils.findRequiredViewAsType(source, R.id.kg_xbgoup, "field 'kgXbgoup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BxbyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.bxbyTop = null;
    target.fanghChoose = null;
    target.fhRecycle = null;
    target.rightLayout = null;
    target.bxbyDra = null;
    target.editSpiner = null;
    target.jian = null;
    target.shul = null;
    target.jia = null;
    target.index = null;
    target.itemAdd = null;
    target.bxbyItem = null;
    target.next = null;
    target.itemView = null;
    target.flWaterLayer = null;
    target.kaif = null;
    target.zhengp = null;
    target.kgXbgoup = null;
  }
}
