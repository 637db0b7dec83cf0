/*
 * Binds the ordering screen's views to DiandListActivity's fields. The constructor looks up each
 * layout id under the given root, casts the view to the field's type and assigns it, and unbind
 * sets every field back to null. Utils.findRequiredViewAsType fails at binding time when a view is
 * missing or of another type, naming the quoted field in its message. A missing or changed layout
 * id therefore shows up at once instead of later as a null field. A binding is one-shot: unbind
 * clears target first, so a second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class DiandListActivity_ViewBinding implements Unbinder {
  private DiandListActivity target;

  @UiThread
  public DiandListActivity_ViewBinding(DiandListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiandListActivity_ViewBinding(DiandListActivity target, View source) {
    // Keeps target so that unbind can clear its fields later.
    this.target = target;

    target.ddTop = Utils.findRequiredViewAsType(source, R.id.dd_top, "field 'ddTop'", CustomTopView.class);
    target.ddSearch = Utils.findRequiredViewAsType(source, R.id.dd_search, "field 'ddSearch'", EditText.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.ddRecycle = Utils.findRequiredViewAsType(source, R.id.dd_recycle, "field 'ddRecycle'", EmptyRecyclerView.class);
    target.ddSrl = Utils.findRequiredViewAsType(source, R.id.dd_srl, "field 'ddSrl'", SwipeRefreshLayout.class);
    target.clRecycle = Utils.findRequiredViewAsType(source, R.id.cl_recycle, "field 'clRecycle'", RecyclerView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.ddDra = Utils.findRequiredViewAsType(source, R.id.dd_dra, "field 'ddDra'", DrawerLayout.class);
    target.hej = Utils.findRequiredViewAsType(source, R.id.hej, "field 'hej'", TextView.class);
    target.gwcsl = Utils.findRequiredViewAsType(source, R.id.gwcsl, "field 'gwcsl'", TextView.class);
    target.gwc = Utils.findRequiredViewAsType(source, R.id.gwc, "field 'gwc'", FrameLayout.class);
    target.ftmc = Utils.findRequiredViewAsType(source, R.id.ftmc, "field 'ftmc'", TextView.class);
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'searchRecycle'", EmptyRecyclerView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", FrameLayout.class);
    target.caid = Utils.findRequiredViewAsType(source, R.id.caid, "field 'caid'", ImageView.class);
    target.kzse = Utils.findRequiredViewAsType(source, R.id.kzse, "field 'kzse'", TextView.class);
    target.listChange = Utils.findRequiredViewAsType(source, R.id.list_change, "field 'listChange'", ImageView.class);
    target.emptyView2 = Utils.findRequiredViewAsType(source, R.id.empty_view2, "field 'emptyView2'", TextView.class);
    target.searchLl = Utils.findRequiredViewAsType(source, R.id.search_ll, "field 'searchLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiandListActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references held by the activity. The fields stay null until the activity is
    // bound again.
    target.ddTop = null;
    target.ddSearch = null;
    target.emptyView = null;
    target.ddRecycle = null;
    target.ddSrl = null;
    target.clRecycle = null;
    target.rightLayout = null;
    target.ddDra = null;
    target.hej = null;
    target.gwcsl = null;
    target.gwc = null;
    target.ftmc = null;
    target.searchRecycle = null;
    target.llLeft = null;
    target.caid = null;
    target.kzse = null;
    target.listChange = null;
    target.emptyView2 = null;
    target.searchLl = null;
  }
}
