/*
 * Connects ContactsPersonInfoActivity's annotated view fields to the views in its layout. The
 * constructor looks up each required id under the given root view, checks its type and assigns it
 * to the matching field. The one-argument form uses the activity window's decor view as the root.
 * unbind clears every field and the stored target so the views can be released, and a second call
 * throws IllegalStateException.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class ContactsPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private ContactsPersonInfoActivity target;

  /**
   * Uses the decor view so lookups cover the whole content, which means setContentView must
   * already have run.
   */
  public ContactsPersonInfoActivity_ViewBinding(ContactsPersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactsPersonInfoActivity_ViewBinding(ContactsPersonInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing or the view has another
    // type, so layout mismatches show up at bind time.
    target.ctContactsInfo = Utils.findRequiredViewAsType(source, R.id.ct_contacts_info, "field 'ctContactsInfo'", CustomTopView.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvBum = Utils.findRequiredViewAsType(source, R.id.tv_bum, "field 'tvBum'", TextView.class);
    target.tvFxx = Utils.findRequiredViewAsType(source, R.id.tv_fxx, "field 'tvFxx'", TextView.class);
    target.tvYyth = Utils.findRequiredViewAsType(source, R.id.tv_yyth, "field 'tvYyth'", TextView.class);
    target.llIsFriend = Utils.findRequiredViewAsType(source, R.id.ll_is_friend, "field 'llIsFriend'", LinearLayout.class);
    target.tvJhy = Utils.findRequiredViewAsType(source, R.id.tv_jhy, "field 'tvJhy'", TextView.class);
    target.llBum = Utils.findRequiredViewAsType(source, R.id.ll_bum, "field 'llBum'", LinearLayout.class);
    target.tvSchy = Utils.findRequiredViewAsType(source, R.id.tv_schy, "field 'tvSchy'", TextView.class);
    target.llSzbz = Utils.findRequiredViewAsType(source, R.id.ll_szbz, "field 'llSzbz'", LinearLayout.class);
    target.tvSzbz = Utils.findRequiredViewAsType(source, R.id.tv_szbz, "field 'tvSzbz'", TextView.class);
    target.tvSetBackground = Utils.findRequiredViewAsType(source, R.id.tv_set_background, "field 'tvSetBackground'", TextView.class);
    target.tvClearBackground = Utils.findRequiredViewAsType(source, R.id.tv_clear_background, "field 'tvClearBackground'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before nulling the field so the view fields can still be cleared
    // afterwards.
    ContactsPersonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctContactsInfo = null;
    target.ivAvator = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvBum = null;
    target.tvFxx = null;
    target.tvYyth = null;
    target.llIsFriend = null;
    target.tvJhy = null;
    target.llBum = null;
    target.tvSchy = null;
    target.llSzbz = null;
    target.tvSzbz = null;
    target.tvSetBackground = null;
    target.tvClearBackground = null;
  }
}
