/*
 * Connects ApplyLeaveActivity's twelve view fields, including the five leave-kind radio buttons
 * and the watermark frame, to views found by id in a source view, and sets them back to null on
 * unbind. The one-argument constructor searches the activity's decor view. Fields without a view
 * binding, such as timePickerDialog, presenter, type, sd and ed, are not touched here.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ApplyLeaveActivity_ViewBinding implements Unbinder {
  private ApplyLeaveActivity target;

  public ApplyLeaveActivity_ViewBinding(ApplyLeaveActivity target) {
    // Uses the window's top-level view, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ApplyLeaveActivity_ViewBinding(ApplyLeaveActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the error names the
    // field through the quoted text. A layout that loses any of these ids therefore fails as soon
    // as ButterKnife.bind runs in onCreate.
    target.leaveTop = Utils.findRequiredViewAsType(source, R.id.leave_top, "field 'leaveTop'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.leaveContent = Utils.findRequiredViewAsType(source, R.id.leave_content, "field 'leaveContent'", EditText.class);
    target.leaveTj = Utils.findRequiredViewAsType(source, R.id.leave_tj, "field 'leaveTj'", Button.class);
    target.leaveCancel = Utils.findRequiredViewAsType(source, R.id.leave_cancel, "field 'leaveCancel'", Button.class);
    target.shij = Utils.findRequiredViewAsType(source, R.id.shij, "field 'shij'", RadioButton.class);
    target.bingj = Utils.findRequiredViewAsType(source, R.id.bingj, "field 'bingj'", RadioButton.class);
    target.hunj = Utils.findRequiredViewAsType(source, R.id.hunj, "field 'hunj'", RadioButton.class);
    target.fuj = Utils.findRequiredViewAsType(source, R.id.fuj, "field 'fuj'", RadioButton.class);
    target.sangj = Utils.findRequiredViewAsType(source, R.id.sangj, "field 'sangj'", RadioButton.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of repeating the work.
    ApplyLeaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view field is set to null, including the radio buttons and the watermark frame, so the
    // activity no longer holds references to its views.
    target.leaveTop = null;
    target.startData = null;
    target.endData = null;
    target.leaveContent = null;
    target.leaveTj = null;
    target.leaveCancel = null;
    target.shij = null;
    target.bingj = null;
    target.hunj = null;
    target.fuj = null;
    target.sangj = null;
    target.flWaterLayer = null;
  }
}
