/*
 * Connects ApprovalListActivity's fields to the views in its layout and releases them again. The
 * constructor looks up every id under the given root and assigns the result to its field, and
 * unbind() nulls all of those fields and may run only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class ApprovalListActivity_ViewBinding implements Unbinder {
  private ApprovalListActivity target;

  /**
   * The decor view is the lookup root, so the activity must have called setContentView before this
   * binding is created.
   */
  public ApprovalListActivity_ViewBinding(ApprovalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalListActivity_ViewBinding(ApprovalListActivity target, View source) {
    this.target = target;

    target.cgListTop = Utils.findRequiredViewAsType(source, R.id.cg_list_top, "field 'cgListTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.cgListRecycle = Utils.findRequiredViewAsType(source, R.id.cg_list_recycle, "field 'cgListRecycle'", EmptyRecyclerView.class);
    target.cgListSrl = Utils.findRequiredViewAsType(source, R.id.cg_list_srl, "field 'cgListSrl'", SwipeRefreshLayout.class);
    target.radioDsp = Utils.findRequiredViewAsType(source, R.id.radio_dsp, "field 'radioDsp'", RadioButton.class);
    target.radioYsp = Utils.findRequiredViewAsType(source, R.id.radio_ysp, "field 'radioYsp'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    // lineLeft and lineRight are bound as plain View with no type check, since the activity only
    // toggles their visibility.
    target.lineLeft = Utils.findRequiredView(source, R.id.line_left, "field 'lineLeft'");
    target.lineRight = Utils.findRequiredView(source, R.id.line_right, "field 'lineRight'");
  }

  @Override
  public void unbind() {
    ApprovalListActivity target = this.target;
    // A repeated unbind() call finds target already null and throws, so each binding must be
    // released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgListTop = null;
    target.emptyView = null;
    target.cgListRecycle = null;
    target.cgListSrl = null;
    target.radioDsp = null;
    target.radioYsp = null;
    target.typeGroup = null;
    target.lineLeft = null;
    target.lineRight = null;
  }
}
