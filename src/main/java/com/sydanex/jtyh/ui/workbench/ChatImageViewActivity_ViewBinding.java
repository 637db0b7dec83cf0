/*
 * Binds ChatImageViewActivity's image view and top bar by id and clears both on unbind. The
 * one-argument constructor looks them up under the window's decor view.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ChatImageViewActivity_ViewBinding implements Unbinder {
  private ChatImageViewActivity target;

  @UiThread
  public ChatImageViewActivity_ViewBinding(ChatImageViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatImageViewActivity_ViewBinding(ChatImageViewActivity target, View source) {
    this.target = target;

    // A missing or mistyped view fails here, with an error that names the field.
    target.imageview = Utils.findRequiredViewAsType(source, R.id.imageview, "field 'imageview'", ImageView.class);
    target.ctChatImageview = Utils.findRequiredViewAsType(source, R.id.ct_chat_imageview, "field 'ctChatImageview'", CustomTopView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatImageViewActivity target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageview = null;
    target.ctChatImageview = null;
  }
}
