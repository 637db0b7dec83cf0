/*
 * Binds each view field of DraftCallActivity by id and nulls them again in unbind. The
 * one-argument constructor searches the activity's decor view, the two-argument one any given
 * root. Each lookup throws when the id is absent or of another type, naming the field in the
 * message, so a layout missing one of these ids fails at bind time rather than on first use.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class DraftCallActivity_ViewBinding implements Unbinder {
  private DraftCallActivity target;

  public DraftCallActivity_ViewBinding(DraftCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DraftCallActivity_ViewBinding(DraftCallActivity target, View source) {
    this.target = target;

    target.ctHuj = Utils.findRequiredViewAsType(source, R.id.ct_huj, "field 'ctHuj'", CustomTopView.class);
    target.ciAvator = Utils.findRequiredViewAsType(source, R.id.ci_avator, "field 'ciAvator'", CustomRoundAngleImageView.class);
    // viewOval is kept as a plain View; the activity only sets its background.
    target.viewOval = Utils.findRequiredView(source, R.id.view_oval, "field 'viewOval'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvSanw = Utils.findRequiredViewAsType(source, R.id.tv_sanw, "field 'tvSanw'", TextView.class);
    target.tvCff = Utils.findRequiredViewAsType(source, R.id.tv_cff, "field 'tvCff'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.llRoomChoose = Utils.findRequiredViewAsType(source, R.id.ll_room_choose, "field 'llRoomChoose'", LinearLayout.class);
    target.tvFeiy = Utils.findRequiredViewAsType(source, R.id.tv_feiy, "field 'tvFeiy'", TextView.class);
    target.btnHuj = Utils.findRequiredViewAsType(source, R.id.btn_huj, "field 'btnHuj'", Button.class);
  }

  @Override
  public void unbind() {
    DraftCallActivity target = this.target;
    // unbind works once: target is cleared before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctHuj = null;
    target.ciAvator = null;
    target.viewOval = null;
    target.tvName = null;
    target.tvHeight = null;
    target.tvSanw = null;
    target.tvCff = null;
    target.tvRoom = null;
    target.llRoomChoose = null;
    target.tvFeiy = null;
    target.btnHuj = null;
  }
}
