/*
 * Assigns PendaltyDoDialog's two buttons and its recycler view by id under a root view, and nulls
 * them on unbind. findRequiredViewAsType throws at bind time if a view is missing or has another
 * type.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class PendaltyDoDialog_ViewBinding implements Unbinder {
  private PendaltyDoDialog target;

  public PendaltyDoDialog_ViewBinding(PendaltyDoDialog target) {
    // The decor view is the root searched when only the dialog is given.
    this(target, target.getWindow().getDecorView());
  }

  public PendaltyDoDialog_ViewBinding(PendaltyDoDialog target, View source) {
    this.target = target;

    target.cancle = Utils.findRequiredViewAsType(source, R.id.cancle, "field 'cancle'", Button.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
    target.fkfsRecycle = Utils.findRequiredViewAsType(source, R.id.fkfs_recycle, "field 'fkfsRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PendaltyDoDialog target = this.target;
    // A second unbind throws because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancle = null;
    target.confirm = null;
    target.fkfsRecycle = null;
  }
}
