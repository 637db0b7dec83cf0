/*
 * Connects the views of a date-range popup layout to the fields of a CustomDatePickerZdyPopWindow,
 * and releases them later. The constructor looks up each id in the given source view and stores
 * that view on the target. unbind clears the same fields. So the constructor must run first, and
 * unbind may run only once for each binding object. The target reference is the only state kept
 * between the two calls.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.R;

public class CustomDatePickerZdyPopWindow_ViewBinding implements Unbinder {
  private CustomDatePickerZdyPopWindow target;

  public CustomDatePickerZdyPopWindow_ViewBinding(CustomDatePickerZdyPopWindow target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception when the id is missing from source or names a view of
    // another type. The quoted field description is what appears in that error.
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.yearWheel = Utils.findRequiredViewAsType(source, R.id.year_wheel, "field 'yearWheel'", WheelView.class);
    target.monthWheel = Utils.findRequiredViewAsType(source, R.id.month_wheel, "field 'monthWheel'", WheelView.class);
    target.dayWheel = Utils.findRequiredViewAsType(source, R.id.day_wheel, "field 'dayWheel'", WheelView.class);
    target.titleStartDate = Utils.findRequiredViewAsType(source, R.id.title_start_date, "field 'titleStartDate'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.llStartDate = Utils.findRequiredViewAsType(source, R.id.ll_start_date, "field 'llStartDate'", LinearLayout.class);
    target.titleEndDate = Utils.findRequiredViewAsType(source, R.id.title_end_date, "field 'titleEndDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llEndDate = Utils.findRequiredViewAsType(source, R.id.ll_end_date, "field 'llEndDate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomDatePickerZdyPopWindow target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once. The
    // target is dropped before its fields are cleared, so this object stops holding the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDismiss = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;
    target.titleStartDate = null;
    target.tvStartDate = null;
    target.llStartDate = null;
    target.titleEndDate = null;
    target.tvEndDate = null;
    target.llEndDate = null;
  }
}
