/*
 * Binds XieYiWebActivity's xieyiTop and xyWv fields for ButterKnife in the same way as the other
 * binding class: required lookups by id at construction, and nulling on unbind, which throws if
 * called twice.
 */
package com.sydanex.jtyh.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class XieYiWebActivity_ViewBinding implements Unbinder {
  private XieYiWebActivity target;

  public XieYiWebActivity_ViewBinding(XieYiWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public XieYiWebActivity_ViewBinding(XieYiWebActivity target, View source) {
    this.target = target;

    target.xieyiTop = Utils.findRequiredViewAsType(source, R.id.xieyi_top, "field 'xieyiTop'", CustomTopView.class);
    // xy_wv must be a com.tencent.smtt.sdk WebView, not the platform android.webkit one, or the
    // typed lookup fails.
    target.xyWv = Utils.findRequiredViewAsType(source, R.id.xy_wv, "field 'xyWv'", WebView.class);
  }

  @Override
  public void unbind() {
    XieYiWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xieyiTop = null;
    target.xyWv = null;
  }
}
