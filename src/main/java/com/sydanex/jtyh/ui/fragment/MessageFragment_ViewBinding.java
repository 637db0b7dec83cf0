/*
 * Binds the views of MessageFragment's layout into that fragment's fields and clears them again.
 * The constructor searches the given root view for each resource id, checks the view's type and
 * stores it in the matching field of the target. unbind is the counterpart and may run only once
 * per binding object.
 */
package com.sydanex.jtyh.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. Null afterwards, which is how unbind
   * recognises that it has already run.
   */
  private MessageFragment target;

  /**
   * Each lookup here is a required one. If the layout under source lacks one of these ids, or
   * holds a view of another type there, binding fails at this point instead of leaving a null
   * field behind.
   */
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.ivChatSingle = Utils.findRequiredViewAsType(source, R.id.iv_chat_single, "field 'ivChatSingle'", ImageView.class);
    target.ivChatGroup = Utils.findRequiredViewAsType(source, R.id.iv_chat_group, "field 'ivChatGroup'", ImageView.class);
    target.tvWdsl = Utils.findRequiredViewAsType(source, R.id.tv_wdsl, "field 'tvWdsl'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Fetched without a cast, so any View subclass fits viewUnread.
    target.viewUnread = Utils.findRequiredView(source, R.id.view_unread, "field 'viewUnread'");
    target.llSystemItem = Utils.findRequiredViewAsType(source, R.id.ll_system_item, "field 'llSystemItem'", LinearLayout.class);
    target.chatIsread = Utils.findRequiredViewAsType(source, R.id.chat_isread, "field 'chatIsread'", TextView.class);
    target.groupIsread = Utils.findRequiredViewAsType(source, R.id.group_isread, "field 'groupIsread'", TextView.class);
    target.messagesFragment = Utils.findRequiredViewAsType(source, R.id.messages_fragment, "field 'messagesFragment'", LinearLayout.class);
    target.rcSingle = Utils.findRequiredViewAsType(source, R.id.rc_single, "field 'rcSingle'", RecyclerView.class);
    target.rcGroup = Utils.findRequiredViewAsType(source, R.id.rc_group, "field 'rcGroup'", RecyclerView.class);
    target.srlMessageFragment = Utils.findRequiredViewAsType(source, R.id.srl_message_fragment, "field 'srlMessageFragment'", SwipeRefreshLayout.class);
    target.flMenu = Utils.findRequiredViewAsType(source, R.id.fl_menu, "field 'flMenu'", FrameLayout.class);
    target.llLiaot = Utils.findRequiredViewAsType(source, R.id.ll_liaot, "field 'llLiaot'", LinearLayout.class);
    target.llTlz = Utils.findRequiredViewAsType(source, R.id.ll_tlz, "field 'llTlz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The field is read into a local and nulled before the views are cleared. A second unbind call
    // then meets the null check and throws.
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree. Code that runs after
    // unbinding sees null in these fields.
    target.ivChatSingle = null;
    target.ivChatGroup = null;
    target.tvWdsl = null;
    target.tvTitle = null;
    target.tvMessage = null;
    target.tvTime = null;
    target.viewUnread = null;
    target.llSystemItem = null;
    target.chatIsread = null;
    target.groupIsread = null;
    target.messagesFragment = null;
    target.rcSingle = null;
    target.rcGroup = null;
    target.srlMessageFragment = null;
    target.flMenu = null;
    target.llLiaot = null;
    target.llTlz = null;
  }
}
