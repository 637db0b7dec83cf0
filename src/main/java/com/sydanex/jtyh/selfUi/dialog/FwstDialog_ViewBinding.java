/*
 * Connects FwstDialog's annotated fields to the views with matching ids, and later clears them.
 * The one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set. Each lookup throws if its id is absent or if the view has another type. unbind
 * nulls every field and can succeed only once.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FwstDialog_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind, which is how a repeated call is detected.
   */
  private FwstDialog target;

  public FwstDialog_ViewBinding(FwstDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public FwstDialog_ViewBinding(FwstDialog target, View source) {
    this.target = target;

    target.tvGongh = Utils.findRequiredViewAsType(source, R.id.tv_gongh, "field 'tvGongh'", TextView.class);
    target.tvXingm = Utils.findRequiredViewAsType(source, R.id.tv_xingm, "field 'tvXingm'", TextView.class);
    target.tvYim = Utils.findRequiredViewAsType(source, R.id.tv_yim, "field 'tvYim'", TextView.class);
    target.tvBanf = Utils.findRequiredViewAsType(source, R.id.tv_banf, "field 'tvBanf'", TextView.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", CircleImageView.class);
    target.qux = Utils.findRequiredViewAsType(source, R.id.qux, "field 'qux'", Button.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", Button.class);
    target.rcFwst = Utils.findRequiredViewAsType(source, R.id.rc_fwst, "field 'rcFwst'", RecyclerView.class);
    target.etFwf = Utils.findRequiredViewAsType(source, R.id.et_fwf, "field 'etFwf'", EditText.class);
  }

  @Override
  public void unbind() {
    FwstDialog target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGongh = null;
    target.tvXingm = null;
    target.tvYim = null;
    target.tvBanf = null;
    target.ivAvator = null;
    target.qux = null;
    target.qued = null;
    target.rcFwst = null;
    target.etFwf = null;
  }
}
