/*
 * Connects the date, hour and minute wheels, the chosen-date labels and the dismiss, cancel and
 * confirm views of a CustomDateTimePickerPopWindow layout to the popup's fields, and clears them
 * again. The constructor resolves each id in source and assigns the view to the target. unbind
 * nulls exactly those fields. The target reference is the only state kept between the two calls.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.contrarywind.view.WheelView;
import com.sydanex.jtyh.R;

public class CustomDateTimePickerPopWindow_ViewBinding implements Unbinder {
  private CustomDateTimePickerPopWindow target;

  public CustomDateTimePickerPopWindow_ViewBinding(CustomDateTimePickerPopWindow target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different type, raises an exception that names the quoted
    // field.
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.titleChooseDate = Utils.findRequiredViewAsType(source, R.id.title_choose_date, "field 'titleChooseDate'", TextView.class);
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    target.dateWheel = Utils.findRequiredViewAsType(source, R.id.date_wheel, "field 'dateWheel'", WheelView.class);
    target.hoursWheel = Utils.findRequiredViewAsType(source, R.id.hours_wheel, "field 'hoursWheel'", WheelView.class);
    target.minuteWheel = Utils.findRequiredViewAsType(source, R.id.minute_wheel, "field 'minuteWheel'", WheelView.class);
  }

  @Override
  public void unbind() {
    CustomDateTimePickerPopWindow target = this.target;
    // Guards against a second unbind. The target is dropped first, so this binding stops holding
    // the popup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDismiss = null;
    target.tvCancle = null;
    target.tvConfirm = null;
    target.titleChooseDate = null;
    target.tvChooseDate = null;
    target.dateWheel = null;
    target.hoursWheel = null;
    target.minuteWheel = null;
  }
}
