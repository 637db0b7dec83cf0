/*
 * Binds the four view fields of DrzEmployeesActivity to its layout by id and type, using the
 * window's decor view when no root is given. unbind nulls the fields and the target, so a second
 * call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class DrzEmployeesActivity_ViewBinding implements Unbinder {
  private DrzEmployeesActivity target;

  public DrzEmployeesActivity_ViewBinding(DrzEmployeesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrzEmployeesActivity_ViewBinding(DrzEmployeesActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails at once, naming the field, if the id is missing or the
    // view has another type.
    target.ctDrz = Utils.findRequiredViewAsType(source, R.id.ct_drz, "field 'ctDrz'", CustomTopView.class);
    target.rcDrz = Utils.findRequiredViewAsType(source, R.id.rc_drz, "field 'rcDrz'", RecyclerView.class);
    target.srlDrz = Utils.findRequiredViewAsType(source, R.id.srl_drz, "field 'srlDrz'", SwipeRefreshLayout.class);
    target.cbAlbum = Utils.findRequiredViewAsType(source, R.id.cb_album, "field 'cbAlbum'", CustomButtomView.class);
  }

  @Override
  public void unbind() {
    DrzEmployeesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctDrz = null;
    target.rcDrz = null;
    target.srlDrz = null;
    target.cbAlbum = null;
  }
}
