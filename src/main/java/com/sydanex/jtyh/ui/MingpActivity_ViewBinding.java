/*
 * Binds MingpActivity's annotated view fields. ButterKnife.bind(activity) finds this class by the
 * activity's class name plus _ViewBinding. The constructor looks up each view by ID with its
 * expected type, and unbind sets the same fields back to null.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class MingpActivity_ViewBinding implements Unbinder {
  private MingpActivity target;

  /**
   * With no root given, the lookups run against the window's decor view. So setContentView must
   * already have run, as it does in MingpActivity.onCreate before ButterKnife.bind.
   */
  public MingpActivity_ViewBinding(MingpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MingpActivity_ViewBinding(MingpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view has another type. The quoted
    // field text is what that error message names.
    target.dianm = Utils.findRequiredViewAsType(source, R.id.dianm, "field 'dianm'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.toux = Utils.findRequiredViewAsType(source, R.id.toux, "field 'toux'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.qrCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'qrCode'", ImageView.class);
    target.mLeftRl = Utils.findRequiredViewAsType(source, R.id.mLeftRl, "field 'mLeftRl'", RelativeLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TextView.class);
    target.qrLl = Utils.findRequiredViewAsType(source, R.id.qr_ll, "field 'qrLl'", LinearLayout.class);
    target.tvGongh = Utils.findRequiredViewAsType(source, R.id.tv_gongh, "field 'tvGongh'", TextView.class);
    target.tvBum = Utils.findRequiredViewAsType(source, R.id.tv_bum, "field 'tvBum'", TextView.class);
  }

  @Override
  public void unbind() {
    MingpActivity target = this.target;
    // A second unbind fails here. The target is cleared before the fields are, which keeps this
    // check meaningful.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dianm = null;
    target.userName = null;
    target.toux = null;
    target.phone = null;
    target.qrCode = null;
    target.mLeftRl = null;
    target.llRight = null;
    target.mTitleView = null;
    target.qrLl = null;
    target.tvGongh = null;
    target.tvBum = null;
  }
}
