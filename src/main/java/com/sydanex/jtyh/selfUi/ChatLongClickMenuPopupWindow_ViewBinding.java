/*
 * Assigns the three @BindView fields of a ChatLongClickMenuPopupWindow from a source view and
 * clears them on unbind. findRequiredView throws if an id is not found under the source. unbind
 * works once; a second call throws IllegalStateException because target has been nulled.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class ChatLongClickMenuPopupWindow_ViewBinding implements Unbinder {
  private ChatLongClickMenuPopupWindow target;

  public ChatLongClickMenuPopupWindow_ViewBinding(ChatLongClickMenuPopupWindow target,
      View source) {
    this.target = target;

    target.tvFuz = Utils.findRequiredViewAsType(source, R.id.tv_fuz, "field 'tvFuz'", TextView.class);
    target.tvShanc = Utils.findRequiredViewAsType(source, R.id.tv_shanc, "field 'tvShanc'", TextView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
  }

  @Override
  public void unbind() {
    ChatLongClickMenuPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFuz = null;
    target.tvShanc = null;
    target.view1 = null;
  }
}
