/*
 * Connects the recharge screen's view fields to the views in its inflated layout, and later
 * releases them. A constructor looks up each id under a source view, checks its class, and stores
 * it in the matching field of the activity. unbind forgets the activity and then sets each of
 * those same fields to null. Binding needs the layout to be inflated first, and unbind can succeed
 * only once per binding.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MonthFeeRechargeActivity_ViewBinding implements Unbinder {
  private MonthFeeRechargeActivity target;

  /**
   * The search root is the window's decor view, so ids are found anywhere in the activity window;
   * the content view must already be set or the required lookups fail.
   */
  public MonthFeeRechargeActivity_ViewBinding(MonthFeeRechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is stored before any lookup, so a failed lookup below still leaves this binding
   * holding the activity.
   */
  public MonthFeeRechargeActivity_ViewBinding(MonthFeeRechargeActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, with the quoted field name in the
    // message, when the id is absent under source or the view is not of the given class. The first
    // failure stops the constructor, and fields assigned above it stay set.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ciAvator = Utils.findRequiredViewAsType(source, R.id.ci_avator, "field 'ciAvator'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDqsj = Utils.findRequiredViewAsType(source, R.id.tv_dqsj, "field 'tvDqsj'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.rcMonthFee = Utils.findRequiredViewAsType(source, R.id.rc_month_fee, "field 'rcMonthFee'", RecyclerView.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rbFour = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rbFour'", RadioButton.class);
    target.rbTwelve = Utils.findRequiredViewAsType(source, R.id.rb_twelve, "field 'rbTwelve'", RadioButton.class);
    target.rgMonths = Utils.findRequiredViewAsType(source, R.id.rg_months, "field 'rgMonths'", RadioGroup.class);
    target.rbZfb = Utils.findRequiredViewAsType(source, R.id.rb_zfb, "field 'rbZfb'", RadioButton.class);
    target.rbWeix = Utils.findRequiredViewAsType(source, R.id.rb_weix, "field 'rbWeix'", RadioButton.class);
    target.btnCzxf = Utils.findRequiredViewAsType(source, R.id.btn_czxf, "field 'btnCzxf'", Button.class);
    // viewDark is fetched as a plain View, so no class check is made for it.
    target.viewDark = Utils.findRequiredView(source, R.id.view_dark, "field 'viewDark'");
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local because the field is cleared before the activity's fields are reset.
    MonthFeeRechargeActivity target = this.target;
    // A second call finds target already null and throws, so the release below runs once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be collected even if the activity object outlives
    // its window.
    target.rlBack = null;
    target.tvTitle = null;
    target.ciAvator = null;
    target.tvName = null;
    target.tvDqsj = null;
    target.llTop = null;
    target.rcMonthFee = null;
    target.rbOne = null;
    target.rbThree = null;
    target.rbFour = null;
    target.rbTwelve = null;
    target.rgMonths = null;
    target.rbZfb = null;
    target.rbWeix = null;
    target.btnCzxf = null;
    target.viewDark = null;
    target.btnClose = null;
    target.llClose = null;
  }
}
