/*
 * Connects ChatGroupInfoActivity's annotated view fields to their layout views and clears them
 * again. A binding holds its target until unbind, which nulls every field. A second unbind call
 * throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChatGroupInfoActivity_ViewBinding implements Unbinder {
  private ChatGroupInfoActivity target;

  @UiThread
  public ChatGroupInfoActivity_ViewBinding(ChatGroupInfoActivity target) {
    // Uses the window's decor view as the root, so every ID must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupInfoActivity_ViewBinding(ChatGroupInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws when its ID is missing or has the wrong view type. The quoted field name
    // is used in that error message.
    target.tvSetBackground = Utils.findRequiredViewAsType(source, R.id.tv_set_background, "field 'tvSetBackground'", TextView.class);
    target.tvClearBackground = Utils.findRequiredViewAsType(source, R.id.tv_clear_background, "field 'tvClearBackground'", TextView.class);
    target.ctGroupInfo = Utils.findRequiredViewAsType(source, R.id.ct_group_info, "field 'ctGroupInfo'", CustomTopView.class);
    target.tvQlmc = Utils.findRequiredViewAsType(source, R.id.tv_qlmc, "field 'tvQlmc'", TextView.class);
    target.tvQcy = Utils.findRequiredViewAsType(source, R.id.tv_qcy, "field 'tvQcy'", TextView.class);
    target.rcQcy = Utils.findRequiredViewAsType(source, R.id.rc_qcy, "field 'rcQcy'", RecyclerView.class);
    target.tvTjcy = Utils.findRequiredViewAsType(source, R.id.tv_tjcy, "field 'tvTjcy'", TextView.class);
    target.tvTcql = Utils.findRequiredViewAsType(source, R.id.tv_tcql, "field 'tvTcql'", TextView.class);
    target.tvQgl = Utils.findRequiredViewAsType(source, R.id.tv_qgl, "field 'tvQgl'", TextView.class);
    target.tvRens = Utils.findRequiredViewAsType(source, R.id.tv_rens, "field 'tvRens'", TextView.class);
    target.llQcy = Utils.findRequiredViewAsType(source, R.id.ll_qcy, "field 'llQcy'", LinearLayout.class);
    target.llQlmc = Utils.findRequiredViewAsType(source, R.id.ll_qlmc, "field 'llQlmc'", LinearLayout.class);
    target.ivGroupAvator = Utils.findRequiredViewAsType(source, R.id.iv_group_avator, "field 'ivGroupAvator'", ImageView.class);
    target.llQtx = Utils.findRequiredViewAsType(source, R.id.ll_qtx, "field 'llQtx'", LinearLayout.class);
    target.llQgg = Utils.findRequiredViewAsType(source, R.id.ll_qgg, "field 'llQgg'", LinearLayout.class);
    target.tvQgg = Utils.findRequiredViewAsType(source, R.id.tv_qgg, "field 'tvQgg'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatGroupInfoActivity target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails here
    // instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetBackground = null;
    target.tvClearBackground = null;
    target.ctGroupInfo = null;
    target.tvQlmc = null;
    target.tvQcy = null;
    target.rcQcy = null;
    target.tvTjcy = null;
    target.tvTcql = null;
    target.tvQgl = null;
    target.tvRens = null;
    target.llQcy = null;
    target.llQlmc = null;
    target.ivGroupAvator = null;
    target.llQtx = null;
    target.llQgg = null;
    target.tvQgg = null;
  }
}
