/*
 * Holds ButterKnife's view lookups for CustomDatePickerNyrPreviousPopWindow: the constructor
 * assigns eight of its view fields from the inflated layout, and unbind clears them again.
 * ButterKnife.bind(this, view) in that popup's constructor creates this class by name, so every id
 * and field here must match its @BindView declarations.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class CustomDatePickerNyrPreviousPopWindow_ViewBinding implements Unbinder {
  private CustomDatePickerNyrPreviousPopWindow target;

  public CustomDatePickerNyrPreviousPopWindow_ViewBinding(
      CustomDatePickerNyrPreviousPopWindow target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type. The
    // quoted text names the field in that error.
    target.ivDismiss = Utils.findRequiredViewAsType(source, R.id.iv_dismiss, "field 'ivDismiss'", ImageView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.yearWheel = Utils.findRequiredViewAsType(source, R.id.year_wheel, "field 'yearWheel'", com.contrarywind.view.WheelView.class);
    target.monthWheel = Utils.findRequiredViewAsType(source, R.id.month_wheel, "field 'monthWheel'", com.contrarywind.view.WheelView.class);
    target.dayWheel = Utils.findRequiredViewAsType(source, R.id.day_wheel, "field 'dayWheel'", com.contrarywind.view.WheelView.class);
    target.titleChooseDate = Utils.findRequiredViewAsType(source, R.id.title_choose_date, "field 'titleChooseDate'", TextView.class);
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomDatePickerNyrPreviousPopWindow target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its reference first and then works through the local copy.
    this.target = null;

    // Nulling the fields leaves the popup holding no references to these views after unbinding.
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
