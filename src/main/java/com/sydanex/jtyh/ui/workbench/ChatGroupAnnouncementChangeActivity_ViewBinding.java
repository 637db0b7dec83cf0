/*
 * Binds the announcement screen's two fields, the top bar and the text box, to views under a root
 * view through ButterKnife, and nulls them on unbind. Both lookups are required, so either id
 * missing throws during construction.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChatGroupAnnouncementChangeActivity_ViewBinding implements Unbinder {
  private ChatGroupAnnouncementChangeActivity target;

  public ChatGroupAnnouncementChangeActivity_ViewBinding(
      ChatGroupAnnouncementChangeActivity target) {
    // Searches the window's decor view, which only holds these ids once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public ChatGroupAnnouncementChangeActivity_ViewBinding(ChatGroupAnnouncementChangeActivity target,
      View source) {
    this.target = target;

    target.ctQgg = Utils.findRequiredViewAsType(source, R.id.ct_qgg, "field 'ctQgg'", CustomTopView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    ChatGroupAnnouncementChangeActivity target = this.target;
    // Guards against a second unbind, since target is cleared right after.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctQgg = null;
    target.etContent = null;
  }
}
