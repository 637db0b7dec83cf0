/*
 * Connects AnnouncementsActivity's eight view fields to views found by id inside a source view,
 * and sets them back to null on unbind. The one-argument constructor searches the activity's decor
 * view, and unbind may be called only once.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class AnnouncementsActivity_ViewBinding implements Unbinder {
  private AnnouncementsActivity target;

  public AnnouncementsActivity_ViewBinding(AnnouncementsActivity target) {
    // The decor view is the window's top-level view, so every view from the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public AnnouncementsActivity_ViewBinding(AnnouncementsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.ggTop = Utils.findRequiredViewAsType(source, R.id.gg_top, "field 'ggTop'", CustomTopView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvStartime = Utils.findRequiredViewAsType(source, R.id.tv_startime, "field 'tvStartime'", TextView.class);
    target.etBfcs = Utils.findRequiredViewAsType(source, R.id.et_bfcs, "field 'etBfcs'", EditText.class);
    target.etJgsj = Utils.findRequiredViewAsType(source, R.id.et_jgsj, "field 'etJgsj'", EditText.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second call finds null and throws instead of
    // running twice.
    AnnouncementsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ggTop = null;
    target.etTitle = null;
    target.etContent = null;
    target.tvStartime = null;
    target.etBfcs = null;
    target.etJgsj = null;
    target.btSubmit = null;
    target.llRoot = null;
  }
}
