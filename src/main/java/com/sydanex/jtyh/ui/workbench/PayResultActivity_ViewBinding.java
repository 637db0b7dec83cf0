/*
 * Wires the five view fields of PayResultActivity to the views with matching ids under the root
 * passed to the constructor, and nulls them again in unbind. The single-argument constructor uses
 * the activity window's decor view as that root. Each instance can be unbound only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class PayResultActivity_ViewBinding implements Unbinder {
  private PayResultActivity target;

  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view for any of these ids throws at once, naming the quoted
    // field. As a result, onCreate never reaches its visibility toggling with a null tvPayFail or
    // llPaySuccess.
    target.ctPayResult = Utils.findRequiredViewAsType(source, R.id.ct_pay_result, "field 'ctPayResult'", CustomTopView.class);
    target.tvPayFail = Utils.findRequiredViewAsType(source, R.id.tv_pay_fail, "field 'tvPayFail'", TextView.class);
    target.llPaySuccess = Utils.findRequiredViewAsType(source, R.id.ll_pay_success, "field 'llPaySuccess'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.btnFanh = Utils.findRequiredViewAsType(source, R.id.btn_fanh, "field 'btnFanh'", Button.class);
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    // Guards against a second unbind, because the first call nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctPayResult = null;
    target.tvPayFail = null;
    target.llPaySuccess = null;
    target.tvContent = null;
    target.btnFanh = null;
  }
}
