/*
 * Connects the view fields of FqjlShowActivity to views in its layout and later disconnects them.
 * The constructor looks up each view by resource id under a root view, checks its type and assigns
 * it to the matching activity field. unbind sets those same fields back to null and drops the
 * stored activity. Binding must happen after the activity's content view exists, and unbind may
 * run only once per binding.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

/**
 * Implements Unbinder, so a caller can undo the binding through that interface without knowing
 * this concrete type.
 */
public class FqjlShowActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, and that null is how a second unbind
   * call is detected.
   */
  private FqjlShowActivity target;

  /**
   * Uses the window's decor view as the search root, so ids are looked up across the whole window.
   * The activity's content must already be set, otherwise every required lookup below fails.
   */
  public FqjlShowActivity_ViewBinding(FqjlShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field here is required: Utils.findRequiredViewAsType throws IllegalStateException if no
   * view with that id exists under source or the view is not of the given class. The quoted text
   * names the field in that error message. The activity is stored first so unbind can later clear
   * this same instance.
   */
  public FqjlShowActivity_ViewBinding(FqjlShowActivity target, View source) {
    this.target = target;

    // The top bar is a CustomTopView. The remaining lines mix TextViews that show single values
    // with list sections.
    target.fqjlShowTop = Utils.findRequiredViewAsType(source, R.id.fqjl_show_top, "field 'fqjlShowTop'", CustomTopView.class);
    target.jingl = Utils.findRequiredViewAsType(source, R.id.jingl, "field 'jingl'", TextView.class);
    target.ker = Utils.findRequiredViewAsType(source, R.id.ker, "field 'ker'", TextView.class);
    target.dfr = Utils.findRequiredViewAsType(source, R.id.dfr, "field 'dfr'", TextView.class);
    target.nank = Utils.findRequiredViewAsType(source, R.id.nank, "field 'nank'", TextView.class);
    target.fangh = Utils.findRequiredViewAsType(source, R.id.fangh, "field 'fangh'", TextView.class);
    target.riq = Utils.findRequiredViewAsType(source, R.id.riq, "field 'riq'", TextView.class);
    target.zfk = Utils.findRequiredViewAsType(source, R.id.zfk, "field 'zfk'", TextView.class);
    target.nvk = Utils.findRequiredViewAsType(source, R.id.nvk, "field 'nvk'", TextView.class);
    target.mdfs = Utils.findRequiredViewAsType(source, R.id.mdfs, "field 'mdfs'", TextView.class);
    target.mdje = Utils.findRequiredViewAsType(source, R.id.mdje, "field 'mdje'", TextView.class);
    target.rhje = Utils.findRequiredViewAsType(source, R.id.rhje, "field 'rhje'", TextView.class);
    // From here the lists come in pairs: a TextView under an empty_view_* id, then the
    // EmptyRecyclerView under the matching recycle_* id, for example empty_view_zsp with
    // recycle_zsp.
    target.emptyViewZsp = Utils.findRequiredViewAsType(source, R.id.empty_view_zsp, "field 'emptyViewZsp'", TextView.class);
    target.recycleZsp = Utils.findRequiredViewAsType(source, R.id.recycle_zsp, "field 'recycleZsp'", EmptyRecyclerView.class);
    target.emptyViewKjm = Utils.findRequiredViewAsType(source, R.id.empty_view_kjm, "field 'emptyViewKjm'", TextView.class);
    target.recycleKjm = Utils.findRequiredViewAsType(source, R.id.recycle_kjm, "field 'recycleKjm'", EmptyRecyclerView.class);
    target.emptyViewFwry = Utils.findRequiredViewAsType(source, R.id.empty_view_fwry, "field 'emptyViewFwry'", TextView.class);
    target.recycleFwry = Utils.findRequiredViewAsType(source, R.id.recycle_fwry, "field 'recycleFwry'", EmptyRecyclerView.class);
    target.emptyViewFwy = Utils.findRequiredViewAsType(source, R.id.empty_view_fwy, "field 'emptyViewFwy'", TextView.class);
    target.recycleFwy = Utils.findRequiredViewAsType(source, R.id.recycle_fwy, "field 'recycleFwy'", EmptyRecyclerView.class);
    target.emptyViewShaoy = Utils.findRequiredViewAsType(source, R.id.empty_view_shaoy, "field 'emptyViewShaoy'", TextView.class);
    target.recycleShaoy = Utils.findRequiredViewAsType(source, R.id.recycle_shaoy, "field 'recycleShaoy'", EmptyRecyclerView.class);
    target.emptyViewMdy = Utils.findRequiredViewAsType(source, R.id.empty_view_mdy, "field 'emptyViewMdy'", TextView.class);
    target.recycleMdy = Utils.findRequiredViewAsType(source, R.id.recycle_mdy, "field 'recycleMdy'", EmptyRecyclerView.class);
    target.emptyViewSjy = Utils.findRequiredViewAsType(source, R.id.empty_view_sjy, "field 'emptyViewSjy'", TextView.class);
    target.recycleSjy = Utils.findRequiredViewAsType(source, R.id.recycle_sjy, "field 'recycleSjy'", EmptyRecyclerView.class);
    // Single-value TextViews again, placed between the list pairs and bound under the same
    // required-lookup rule.
    target.xjry = Utils.findRequiredViewAsType(source, R.id.xjry, "field 'xjry'", TextView.class);
    target.ywsl = Utils.findRequiredViewAsType(source, R.id.ywsl, "field 'ywsl'", TextView.class);
    target.jccs = Utils.findRequiredViewAsType(source, R.id.jccs, "field 'jccs'", TextView.class);
    target.krsl = Utils.findRequiredViewAsType(source, R.id.krsl, "field 'krsl'", TextView.class);
    target.ggsl = Utils.findRequiredViewAsType(source, R.id.ggsl, "field 'ggsl'", TextView.class);
    target.jdyw = Utils.findRequiredViewAsType(source, R.id.jdyw, "field 'jdyw'", TextView.class);
    target.fjqk = Utils.findRequiredViewAsType(source, R.id.fjqk, "field 'fjqk'", TextView.class);
    target.emptyViewTjm = Utils.findRequiredViewAsType(source, R.id.empty_view_tjm, "field 'emptyViewTjm'", TextView.class);
    target.recycleTjm = Utils.findRequiredViewAsType(source, R.id.recycle_tjm, "field 'recycleTjm'", EmptyRecyclerView.class);
    target.emptyViewCjm = Utils.findRequiredViewAsType(source, R.id.empty_view_cjm, "field 'emptyViewCjm'", TextView.class);
    target.recycleCjm = Utils.findRequiredViewAsType(source, R.id.recycle_cjm, "field 'recycleCjm'", EmptyRecyclerView.class);
    target.rcsj = Utils.findRequiredViewAsType(source, R.id.rcsj, "field 'rcsj'", TextView.class);
    target.lcsj = Utils.findRequiredViewAsType(source, R.id.lcsj, "field 'lcsj'", TextView.class);
    target.emptyViewXjm = Utils.findRequiredViewAsType(source, R.id.empty_view_xjm, "field 'emptyViewXjm'", TextView.class);
    target.recycleXjm = Utils.findRequiredViewAsType(source, R.id.recycle_xjm, "field 'recycleXjm'", EmptyRecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views. A repeated call then
    // finds null and throws, instead of clearing a second time.
    FqjlShowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so the activity no longer holds its
    // views after unbinding. Any field added to the constructor needs a matching line in this
    // list.
    target.fqjlShowTop = null;
    target.jingl = null;
    target.ker = null;
    target.dfr = null;
    target.nank = null;
    target.fangh = null;
    target.riq = null;
    target.zfk = null;
    target.nvk = null;
    target.mdfs = null;
    target.mdje = null;
    target.rhje = null;
    target.emptyViewZsp = null;
    target.recycleZsp = null;
    target.emptyViewKjm = null;
    target.recycleKjm = null;
    target.emptyViewFwry = null;
    target.recycleFwry = null;
    target.emptyViewFwy = null;
    target.recycleFwy = null;
    target.emptyViewShaoy = null;
    target.recycleShaoy = null;
    target.emptyViewMdy = null;
    target.recycleMdy = null;
    target.emptyViewSjy = null;
    target.recycleSjy = null;
    target.xjry = null;
    target.ywsl = null;
    target.jccs = null;
    target.krsl = null;
    target.ggsl = null;
    target.jdyw = null;
    target.fjqk = null;
    target.emptyViewTjm = null;
    target.recycleTjm = null;
    target.emptyViewCjm = null;
    target.recycleCjm = null;
    target.rcsj = null;
    target.lcsj = null;
    target.emptyViewXjm = null;
    target.recycleXjm = null;
  }
}
