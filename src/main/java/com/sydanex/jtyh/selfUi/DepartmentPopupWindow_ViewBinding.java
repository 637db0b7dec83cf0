/*
 * ButterKnife binding that fills rcDepartment from the popup's content view and clears it on
 * unbind; a second unbind throws because target is already null.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class DepartmentPopupWindow_ViewBinding implements Unbinder {
  private DepartmentPopupWindow target;

  public DepartmentPopupWindow_ViewBinding(DepartmentPopupWindow target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rcDepartment = Utils.findRequiredViewAsType(source, R.id.rc_department, "field 'rcDepartment'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DepartmentPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcDepartment = null;
  }
}
