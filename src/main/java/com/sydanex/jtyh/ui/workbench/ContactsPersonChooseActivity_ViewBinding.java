/*
 * Connects ContactsPersonChooseActivity's view fields to the views in its layout and clears them
 * again. The constructor looks up each id under the given root view and fails when a view is
 * missing or has another type. unbind then sets every field back to null.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ContactsPersonChooseActivity_ViewBinding implements Unbinder {
  private ContactsPersonChooseActivity target;

  public ContactsPersonChooseActivity_ViewBinding(ContactsPersonChooseActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ContactsPersonChooseActivity_ViewBinding(ContactsPersonChooseActivity target, View source) {
    this.target = target;

    target.ctContacts = Utils.findRequiredViewAsType(source, R.id.ct_contacts, "field 'ctContacts'", CustomTopView.class);
    target.rcContacts = Utils.findRequiredViewAsType(source, R.id.rc_contacts, "field 'rcContacts'", RecyclerView.class);
    target.srlContacts = Utils.findRequiredViewAsType(source, R.id.srl_contacts, "field 'srlContacts'", SwipeRefreshLayout.class);
    target.chooseCount = Utils.findRequiredViewAsType(source, R.id.choose_count, "field 'chooseCount'", TextView.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read into a local before the field is cleared, so the view fields can still be
    // nulled.
    ContactsPersonChooseActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctContacts = null;
    target.rcContacts = null;
    target.srlContacts = null;
    target.chooseCount = null;
    target.qued = null;
  }
}
