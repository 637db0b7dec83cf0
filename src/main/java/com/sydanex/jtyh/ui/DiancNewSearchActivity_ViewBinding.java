/*
 * Binds the eight views of the search screen into DiancNewSearchActivity's fields and clears them
 * again. The one-argument constructor searches the activity's decor view, while the two-argument
 * form searches any root it is given. Each lookup goes by resource id and casts the view to the
 * field's declared type. unbind may run once per binding, and afterwards the activity's view
 * fields are null.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class DiancNewSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks a binding that has already been released.
   */
  private DiancNewSearchActivity target;

  @UiThread
  public DiancNewSearchActivity_ViewBinding(DiancNewSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiancNewSearchActivity_ViewBinding(DiancNewSearchActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes this lookup fail with the quoted field name
    // in the error, so the layout and the field types must stay in step.
    target.searchTop = Utils.findRequiredViewAsType(source, R.id.search_top, "field 'searchTop'", CustomTopView.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'searchRecycle'", EmptyRecyclerView.class);
    target.searchSrl = Utils.findRequiredViewAsType(source, R.id.search_srl, "field 'searchSrl'", SwipeRefreshLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiancNewSearchActivity target = this.target;
    // Because target is read and nulled before the fields are cleared, a second unbind throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTop = null;
    target.ivClear = null;
    target.ivSearch = null;
    target.emptyView = null;
    target.searchRecycle = null;
    target.searchSrl = null;
    target.editSearch = null;
    target.llRoot = null;
  }
}
