/*
 * Fills the four view fields of ChatGroupManageActivity by id and clears them again. The
 * one-argument constructor searches the window's decor view, so setContentView must already have
 * run, and unbind nulls every field.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChatGroupManageActivity_ViewBinding implements Unbinder {
  private ChatGroupManageActivity target;

  @UiThread
  public ChatGroupManageActivity_ViewBinding(ChatGroupManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupManageActivity_ViewBinding(ChatGroupManageActivity target, View source) {
    this.target = target;

    // Each lookup requires a view with this id and type, and the quoted field name appears in the
    // error thrown when either is wrong.
    target.cgmTop = Utils.findRequiredViewAsType(source, R.id.cgm_top, "field 'cgmTop'", CustomTopView.class);
    target.llJsql = Utils.findRequiredViewAsType(source, R.id.ll_jsql, "field 'llJsql'", LinearLayout.class);
    target.butomView = Utils.findRequiredViewAsType(source, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
    target.llQzzy = Utils.findRequiredViewAsType(source, R.id.ll_qzzy, "field 'llQzzy'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupManageActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cgmTop = null;
    target.llJsql = null;
    target.butomView = null;
    target.llQzzy = null;
  }
}
