/*
 * Looks up each view that WorkReportsDetailActivity uses under a root view and stores it in the
 * activity's fields, then nulls those fields again on unbind. All lookups happen in the
 * constructor, so the views must already be inflated when it is created, and unbind may be called
 * only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class WorkReportsDetailActivity_ViewBinding implements Unbinder {
  private WorkReportsDetailActivity target;

  public WorkReportsDetailActivity_ViewBinding(WorkReportsDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must be set before
    // this constructor runs, or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public WorkReportsDetailActivity_ViewBinding(WorkReportsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the tree under source or the view has another
    // class; the quoted field name goes into that error message.
    target.ctGzhbDetail = Utils.findRequiredViewAsType(source, R.id.ct_gzhb_detail, "field 'ctGzhbDetail'", CustomTopView.class);
    target.tvHbbt = Utils.findRequiredViewAsType(source, R.id.tv_hbbt, "field 'tvHbbt'", TextView.class);
    target.tvHbsx = Utils.findRequiredViewAsType(source, R.id.tv_hbsx, "field 'tvHbsx'", TextView.class);
    target.tvHbdx = Utils.findRequiredViewAsType(source, R.id.tv_hbdx, "field 'tvHbdx'", TextView.class);
    target.llHbg = Utils.findRequiredViewAsType(source, R.id.ll_hbg, "field 'llHbg'", LinearLayout.class);
    target.btnHuif = Utils.findRequiredViewAsType(source, R.id.btn_huif, "field 'btnHuif'", Button.class);
    target.etReply = Utils.findRequiredViewAsType(source, R.id.et_reply, "field 'etReply'", EditText.class);
    target.llHuif = Utils.findRequiredViewAsType(source, R.id.ll_huif, "field 'llHuif'", LinearLayout.class);
    target.rcHuifList = Utils.findRequiredViewAsType(source, R.id.rc_huif_list, "field 'rcHuifList'", RecyclerView.class);
    target.llHuifList = Utils.findRequiredViewAsType(source, R.id.ll_huif_list, "field 'llHuifList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkReportsDetailActivity target = this.target;
    // Clearing the stored target before the fields means a second unbind call throws here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctGzhbDetail = null;
    target.tvHbbt = null;
    target.tvHbsx = null;
    target.tvHbdx = null;
    target.llHbg = null;
    target.btnHuif = null;
    target.etReply = null;
    target.llHuif = null;
    target.rcHuifList = null;
    target.llHuifList = null;
  }
}
