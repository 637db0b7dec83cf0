/*
 * Finds the four views NewFriendActivity marks with @BindView under a root view, stores them in
 * its fields, and nulls them in unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. A missing id or a view of the wrong class throws
 * an IllegalStateException naming the field.
 */
package com.sydanex.jtyh.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class NewFriendActivity_ViewBinding implements Unbinder {
  private NewFriendActivity target;

  public NewFriendActivity_ViewBinding(NewFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewFriendActivity_ViewBinding(NewFriendActivity target, View source) {
    this.target = target;

    target.ctAddFriend = Utils.findRequiredViewAsType(source, R.id.ct_add_friend, "field 'ctAddFriend'", CustomTopView.class);
    target.rcAddFriend = Utils.findRequiredViewAsType(source, R.id.rc_add_friend, "field 'rcAddFriend'", RecyclerView.class);
    target.srlAddFriend = Utils.findRequiredViewAsType(source, R.id.srl_add_friend, "field 'srlAddFriend'", SwipeRefreshLayout.class);
    target.rcFriendRecord = Utils.findRequiredViewAsType(source, R.id.rc_friend_record, "field 'rcFriendRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewFriendActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctAddFriend = null;
    target.rcAddFriend = null;
    target.srlAddFriend = null;
    target.rcFriendRecord = null;
  }
}
