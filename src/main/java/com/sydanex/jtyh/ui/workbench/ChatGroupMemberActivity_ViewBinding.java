/*
 * Assigns ChatGroupMemberActivity's five bound views from the view tree by id and nulls them on
 * unbind. The single-argument constructor uses the window's decor view as the search root, so the
 * layout must already be set.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChatGroupMemberActivity_ViewBinding implements Unbinder {
  private ChatGroupMemberActivity target;

  @UiThread
  public ChatGroupMemberActivity_ViewBinding(ChatGroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatGroupMemberActivity_ViewBinding(ChatGroupMemberActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view has another
    // type.
    target.ctMember = Utils.findRequiredViewAsType(source, R.id.ct_member, "field 'ctMember'", CustomTopView.class);
    target.rcMember = Utils.findRequiredViewAsType(source, R.id.rc_member, "field 'rcMember'", RecyclerView.class);
    target.srlMember = Utils.findRequiredViewAsType(source, R.id.srl_member, "field 'srlMember'", SwipeRefreshLayout.class);
    target.tvAllMember = Utils.findRequiredViewAsType(source, R.id.tv_all_member, "field 'tvAllMember'", TextView.class);
    target.llAllMember = Utils.findRequiredViewAsType(source, R.id.ll_all_member, "field 'llAllMember'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatGroupMemberActivity target = this.target;
    // Blocks a second unbind; target is cleared before the fields, so this binding cannot be used
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctMember = null;
    target.rcMember = null;
    target.srlMember = null;
    target.tvAllMember = null;
    target.llAllMember = null;
  }
}
