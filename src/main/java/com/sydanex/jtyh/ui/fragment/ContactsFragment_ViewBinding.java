/*
 * Connects ContactsFragment's @BindView fields to views in its layout and later releases them.
 * ButterKnife.bind(this, rootView) in the fragment runs the constructor, which finds each view by
 * id and casts it, throwing an exception that names the field when a view is missing or of another
 * type. The returned Unbinder's unbind, called from onDestroyView, sets every field back to null.
 */
package com.sydanex.jtyh.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class ContactsFragment_ViewBinding implements Unbinder {
  private ContactsFragment target;

  /**
   * Every lookup is required, so each id must be present in fragment_contacts_layout.
   */
  public ContactsFragment_ViewBinding(ContactsFragment target, View source) {
    this.target = target;

    target.flAddFriend = Utils.findRequiredViewAsType(source, R.id.fl_add_friend, "field 'flAddFriend'", FrameLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.ercFriend = Utils.findRequiredViewAsType(source, R.id.erc_friend, "field 'ercFriend'", EmptyRecyclerView.class);
    target.indexRecycle = Utils.findRequiredViewAsType(source, R.id.index_recycle, "field 'indexRecycle'", RecyclerView.class);
    target.llXdpy = Utils.findRequiredViewAsType(source, R.id.ll_xdpy, "field 'llXdpy'", LinearLayout.class);
    target.tvNewFriendNum = Utils.findRequiredViewAsType(source, R.id.tv_new_friend_num, "field 'tvNewFriendNum'", TextView.class);
    target.llList = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'llList'", LinearLayout.class);
    target.rcPerson = Utils.findRequiredViewAsType(source, R.id.rc_person, "field 'rcPerson'", RecyclerView.class);
    target.rcDepartment = Utils.findRequiredViewAsType(source, R.id.rc_department, "field 'rcDepartment'", RecyclerView.class);
    target.srlContacts = Utils.findRequiredViewAsType(source, R.id.srl_contacts, "field 'srlContacts'", SwipeRefreshLayout.class);
    target.ctContactsFragment = Utils.findRequiredViewAsType(source, R.id.ct_contacts_fragment, "field 'ctContactsFragment'", CustomTopView.class);
    target.rcSearch = Utils.findRequiredViewAsType(source, R.id.rc_search, "field 'rcSearch'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactsFragment target = this.target;
    // A second unbind throws, because the first one cleared target; ContactsFragment gets a new
    // binding on each onCreateView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flAddFriend = null;
    target.emptyView = null;
    target.ercFriend = null;
    target.indexRecycle = null;
    target.llXdpy = null;
    target.tvNewFriendNum = null;
    target.llList = null;
    target.rcPerson = null;
    target.rcDepartment = null;
    target.srlContacts = null;
    target.ctContactsFragment = null;
    target.rcSearch = null;
    target.etSearch = null;
  }
}
