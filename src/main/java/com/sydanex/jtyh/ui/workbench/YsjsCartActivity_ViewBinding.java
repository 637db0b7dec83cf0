/*
 * Finds the six views YsjsCartActivity uses by id, assigns them to its fields, and clears them
 * again on unbind. Construction needs the content view already set. Unbind works once; a second
 * call throws because the target reference is gone.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class YsjsCartActivity_ViewBinding implements Unbinder {
  private YsjsCartActivity target;

  public YsjsCartActivity_ViewBinding(YsjsCartActivity target) {
    // The decor view covers the whole window, so all six ids are searched across the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public YsjsCartActivity_ViewBinding(YsjsCartActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException naming the field.
    target.ctYsjsCart = Utils.findRequiredViewAsType(source, R.id.ct_ysjs_cart, "field 'ctYsjsCart'", CustomTopView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.rcGoods = Utils.findRequiredViewAsType(source, R.id.rc_goods, "field 'rcGoods'", RecyclerView.class);
    target.tvDzf = Utils.findRequiredViewAsType(source, R.id.tv_dzf, "field 'tvDzf'", TextView.class);
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btnPay'", Button.class);
  }

  @Override
  public void unbind() {
    YsjsCartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These clears mirror the constructor's assignments one for one.
    target.ctYsjsCart = null;
    target.etName = null;
    target.etPhone = null;
    target.rcGoods = null;
    target.tvDzf = null;
    target.btnPay = null;
  }
}
