/*
 * Binds ChatActivity's view fields to views found in a root view through ButterKnife, and clears
 * them again on unbind. The constructor does all lookups up front, so one missing view or wrong
 * type fails the whole binding. unbind must be called at most once per binding, and the activity
 * fields are null after it.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.audiorecordbutton.AudioRecordButton;

public class ChatActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binding that is already cleared.
   */
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view id under source and assigns it straight into the activity's package-visible
   * fields.
   */
  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted field name is only used in that error message.
    target.ivLuy = Utils.findRequiredViewAsType(source, R.id.iv_luy, "field 'ivLuy'", ImageView.class);
    target.ivJianp = Utils.findRequiredViewAsType(source, R.id.iv_jianp, "field 'ivJianp'", ImageView.class);
    target.arbLuy = Utils.findRequiredViewAsType(source, R.id.arb_luy, "field 'arbLuy'", AudioRecordButton.class);
    target.ivChatBackground = Utils.findRequiredViewAsType(source, R.id.iv_chat_background, "field 'ivChatBackground'", ImageView.class);
    target.ivEmoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    target.rcEmoji = Utils.findRequiredViewAsType(source, R.id.rc_emoji, "field 'rcEmoji'", RecyclerView.class);
    target.llEmoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'llEmoji'", LinearLayout.class);
    target.ctContacts = Utils.findRequiredViewAsType(source, R.id.ct_contacts, "field 'ctContacts'", CustomTopView.class);
    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EditText.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'btnSend'", Button.class);
    target.rcChat = Utils.findRequiredViewAsType(source, R.id.rc_chat, "field 'rcChat'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.llXc = Utils.findRequiredViewAsType(source, R.id.ll_xc, "field 'llXc'", LinearLayout.class);
    target.llPais = Utils.findRequiredViewAsType(source, R.id.ll_pais, "field 'llPais'", LinearLayout.class);
    target.llWenj = Utils.findRequiredViewAsType(source, R.id.ll_wenj, "field 'llWenj'", LinearLayout.class);
    target.llFswj = Utils.findRequiredViewAsType(source, R.id.ll_fswj, "field 'llFswj'", LinearLayout.class);
    // chatView keeps the plain View type, so it needs no cast check, only that the id exists.
    target.chatView = Utils.findRequiredView(source, R.id.chat_view, "field 'chatView'");
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity.
    ChatActivity target = this.target;
    // A second unbind call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLuy = null;
    target.ivJianp = null;
    target.arbLuy = null;
    target.ivChatBackground = null;
    target.ivEmoji = null;
    target.rcEmoji = null;
    target.llEmoji = null;
    target.ctContacts = null;
    target.etChat = null;
    target.btnSend = null;
    target.rcChat = null;
    target.ivAdd = null;
    target.llXc = null;
    target.llPais = null;
    target.llWenj = null;
    target.llFswj = null;
    target.chatView = null;
  }
}
