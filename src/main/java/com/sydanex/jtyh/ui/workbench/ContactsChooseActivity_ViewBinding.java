/*
 * Connects ContactsChooseActivity's view fields to the views in its layout and clears them again.
 * The constructor looks up each id under the given root view and fails when a view is missing or
 * has another type. unbind then sets every field back to null.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ContactsChooseActivity_ViewBinding implements Unbinder {
  private ContactsChooseActivity target;

  public ContactsChooseActivity_ViewBinding(ContactsChooseActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ContactsChooseActivity_ViewBinding(ContactsChooseActivity target, View source) {
    this.target = target;

    target.ctContacts = Utils.findRequiredViewAsType(source, R.id.ct_contacts, "field 'ctContacts'", CustomTopView.class);
    target.rcPerson = Utils.findRequiredViewAsType(source, R.id.rc_person, "field 'rcPerson'", RecyclerView.class);
    target.rcDepartment = Utils.findRequiredViewAsType(source, R.id.rc_department, "field 'rcDepartment'", RecyclerView.class);
    target.nsContacts = Utils.findRequiredViewAsType(source, R.id.ns_contacts, "field 'nsContacts'", NestedScrollView.class);
    target.srlContacts = Utils.findRequiredViewAsType(source, R.id.srl_contacts, "field 'srlContacts'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before the field is cleared, so the view fields can still be
    // nulled.
    ContactsChooseActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctContacts = null;
    target.rcPerson = null;
    target.rcDepartment = null;
    target.nsContacts = null;
    target.srlContacts = null;
  }
}
