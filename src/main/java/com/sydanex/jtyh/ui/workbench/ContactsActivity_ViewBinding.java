/*
 * Binds ContactsActivity's title bar, RecyclerView and SwipeRefreshLayout from a view tree,
 * defaulting to the window's decor view, and nulls them on unbind.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  public ContactsActivity_ViewBinding(ContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if its id is missing or the view is of
    // another class; no click listeners are set here, so unbind has none to remove.
    target.ctContacts = Utils.findRequiredViewAsType(source, R.id.ct_contacts, "field 'ctContacts'", CustomTopView.class);
    target.rcContacts = Utils.findRequiredViewAsType(source, R.id.rc_contacts, "field 'rcContacts'", RecyclerView.class);
    target.srlContacts = Utils.findRequiredViewAsType(source, R.id.srl_contacts, "field 'srlContacts'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ContactsActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctContacts = null;
    target.rcContacts = null;
    target.srlContacts = null;
  }
}
