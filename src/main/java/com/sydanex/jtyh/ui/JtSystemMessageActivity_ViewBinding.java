/*
 * Connects JtSystemMessageActivity's three view fields to views in a layout and clears them again.
 * The constructor finds each view by id under a root view and assigns it to the target's field.
 * unbind sets the same fields back to null and can run only once.
 */
package com.sydanex.jtyh.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class JtSystemMessageActivity_ViewBinding implements Unbinder {
  private JtSystemMessageActivity target;

  public JtSystemMessageActivity_ViewBinding(JtSystemMessageActivity target) {
    // The window's decor view is the root, so the search covers the whole content the activity
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public JtSystemMessageActivity_ViewBinding(JtSystemMessageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.ctJtMessage = Utils.findRequiredViewAsType(source, R.id.ct_jt_message, "field 'ctJtMessage'", CustomTopView.class);
    target.rcJtMessage = Utils.findRequiredViewAsType(source, R.id.rc_jt_message, "field 'rcJtMessage'", RecyclerView.class);
    target.srlJtMessage = Utils.findRequiredViewAsType(source, R.id.srl_jt_message, "field 'srlJtMessage'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JtSystemMessageActivity target = this.target;
    // target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctJtMessage = null;
    target.rcJtMessage = null;
    target.srlJtMessage = null;
  }
}
