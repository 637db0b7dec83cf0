package com.sydanex.jtyh.ui.workbench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

/**
 * Ties ctYgxz, rcYgxz and srlYgxz to their views. A missing id or a wrong view type throws at
 * construction.
 */
public class WorkReportsEmployeeChooseActivity_ViewBinding implements Unbinder {
  private WorkReportsEmployeeChooseActivity target;

  public WorkReportsEmployeeChooseActivity_ViewBinding(WorkReportsEmployeeChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkReportsEmployeeChooseActivity_ViewBinding(WorkReportsEmployeeChooseActivity target,
      View source) {
    this.target = target;

    target.ctYgxz = Utils.findRequiredViewAsType(source, R.id.ct_ygxz, "field 'ctYgxz'", CustomTopView.class);
    target.rcYgxz = Utils.findRequiredViewAsType(source, R.id.rc_ygxz, "field 'rcYgxz'", RecyclerView.class);
    target.srlYgxz = Utils.findRequiredViewAsType(source, R.id.srl_ygxz, "field 'srlYgxz'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkReportsEmployeeChooseActivity target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctYgxz = null;
    target.rcYgxz = null;
    target.srlYgxz = null;
  }
}
