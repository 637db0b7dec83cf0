/*
 * Fills the view fields of a FwftActivity from a view tree, then empties them again. A constructor
 * looks up each view by its resource id, checks its type and stores it in the matching activity
 * field. unbind later sets those same fields back to null. The one-argument constructor searches
 * the activity's whole window, so the content view must already be set when it runs. Each binding
 * instance serves one bind and one unbind.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class FwftActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind; a null here marks the binding as cleared.
   */
  private FwftActivity target;

  public FwftActivity_ViewBinding(FwftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. If an id is missing under source, or its view is not the requested
   * class or a subclass of it, findRequiredViewAsType throws IllegalStateException with a message
   * built from the quoted field text. Every field after the failing one stays unset.
   */
  public FwftActivity_ViewBinding(FwftActivity target, View source) {
    this.target = target;

    target.ctFwft = Utils.findRequiredViewAsType(source, R.id.ct_fwft, "field 'ctFwft'", CustomTopView.class);
    target.ftztRc = Utils.findRequiredViewAsType(source, R.id.ftzt_rc, "field 'ftztRc'", RecyclerView.class);
    target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.quyText = Utils.findRequiredViewAsType(source, R.id.quy_text, "field 'quyText'", TextView.class);
    target.llQuy = Utils.findRequiredViewAsType(source, R.id.ll_quy, "field 'llQuy'", LinearLayout.class);
    target.fangxText = Utils.findRequiredViewAsType(source, R.id.fangx_text, "field 'fangxText'", TextView.class);
    target.llFangx = Utils.findRequiredViewAsType(source, R.id.ll_fangx, "field 'llFangx'", LinearLayout.class);
    // jsft_rc must be an EmptyRecyclerView, while ftzt_rc, qy_rc and fx_rc only need to be a
    // RecyclerView; a plain RecyclerView at jsft_rc fails the type check.
    target.jsftRc = Utils.findRequiredViewAsType(source, R.id.jsft_rc, "field 'jsftRc'", EmptyRecyclerView.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.shis = Utils.findRequiredViewAsType(source, R.id.shis, "field 'shis'", RadioButton.class);
    target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", RadioButton.class);
    target.dix = Utils.findRequiredViewAsType(source, R.id.dix, "field 'dix'", RadioButton.class);
    target.zengs = Utils.findRequiredViewAsType(source, R.id.zengs, "field 'zengs'", RadioButton.class);
    target.dfr = Utils.findRequiredViewAsType(source, R.id.dfr, "field 'dfr'", RadioButton.class);
    // px_group is requested as a CustomRadioGroup. The six RadioButton fields above are each
    // looked up by their own id, not through this group.
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.qyRc = Utils.findRequiredViewAsType(source, R.id.qy_rc, "field 'qyRc'", RecyclerView.class);
    target.fxRc = Utils.findRequiredViewAsType(source, R.id.fx_rc, "field 'fxRc'", RecyclerView.class);
    target.svJsft = Utils.findRequiredViewAsType(source, R.id.sv_jsft, "field 'svJsft'", ScrollView.class);
    target.jsftSrl = Utils.findRequiredViewAsType(source, R.id.jsft_srl, "field 'jsftSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FwftActivity target = this.target;
    // A second call finds target null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared first so that a repeat call fails at the check above. The local copy
    // is what the lines below write through.
    this.target = null;

    target.ctFwft = null;
    target.ftztRc = null;
    target.pxText = null;
    target.llPx = null;
    target.quyText = null;
    target.llQuy = null;
    target.fangxText = null;
    target.llFangx = null;
    target.jsftRc = null;
    target.mor = null;
    target.shis = null;
    target.xiaof = null;
    target.dix = null;
    target.zengs = null;
    target.dfr = null;
    target.pxGroup = null;
    target.pxList = null;
    target.qyRc = null;
    target.fxRc = null;
    target.svJsft = null;
    target.jsftSrl = null;
  }
}
