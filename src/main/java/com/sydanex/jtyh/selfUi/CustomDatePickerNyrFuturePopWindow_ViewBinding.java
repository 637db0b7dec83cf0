/*
 * Finds the popup's close icon, cancel and confirm texts, three wheels and two date labels by id
 * in the inflated layout and stores them into the popup's fields, then clears them on unbind.
 * Click listeners are attached by the popup itself, not here.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.R;

public class CustomDatePickerNyrFuturePopWindow_ViewBinding implements Unbinder {
  private CustomDatePickerNyrFuturePopWindow target;

  public CustomDatePickerNyrFuturePopWindow_ViewBinding(CustomDatePickerNyrFuturePopWindow target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is absent or the view is not
    // of the given type.
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.yearWheel = Utils.findRequiredViewAsType(source, R.id.year_wheel, "field 'yearWheel'", WheelView.class);
    target.monthWheel = Utils.findRequiredViewAsType(source, R.id.month_wheel, "field 'monthWheel'", WheelView.class);
    target.dayWheel = Utils.findRequiredViewAsType(source, R.id.day_wheel, "field 'dayWheel'", WheelView.class);
    target.titleChooseDate = Utils.findRequiredViewAsType(source, R.id.title_choose_date, "field 'titleChooseDate'", TextView.class);
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a second unbind throw rather than null the fields
    // again.
    CustomDatePickerNyrFuturePopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDismiss = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.yearWheel = null;
    target.monthWheel = null;
    target.dayWheel = null;
    target.titleChooseDate = null;
    target.tvChooseDate = null;
  }
}
