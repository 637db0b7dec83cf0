/*
 * A ButterKnife binder that fills the thirteen @BindView fields of GrChooseActivity: it looks up
 * each id under a root view and casts the view to the field's declared type. unbind sets those
 * same fields back to null, and a second call throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class GrChooseActivity_ViewBinding implements Unbinder {
  private GrChooseActivity target;

  /**
   * The window's decor view serves as the lookup root, so this only works after setContentView has
   * run.
   */
  public GrChooseActivity_ViewBinding(GrChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GrChooseActivity_ViewBinding(GrChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error message.
    target.grxzTop = Utils.findRequiredViewAsType(source, R.id.grxz_top, "field 'grxzTop'", CustomTopView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.grxzRecycleYg = Utils.findRequiredViewAsType(source, R.id.grxz_recycle_yg, "field 'grxzRecycleYg'", EmptyRecyclerView.class);
    target.grxzSrl = Utils.findRequiredViewAsType(source, R.id.grxz_srl, "field 'grxzSrl'", SwipeRefreshLayout.class);
    target.searchRecycle = Utils.findRequiredViewAsType(source, R.id.search_recycle, "field 'searchRecycle'", RecyclerView.class);
    target.llYgRoot = Utils.findRequiredViewAsType(source, R.id.ll_yg_root, "field 'llYgRoot'", LinearLayout.class);
    target.chooseCount = Utils.findRequiredViewAsType(source, R.id.choose_count, "field 'chooseCount'", TextView.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", TextView.class);
    target.allCheckIv = Utils.findRequiredViewAsType(source, R.id.all_check_iv, "field 'allCheckIv'", ImageView.class);
    target.indexRecycle = Utils.findRequiredViewAsType(source, R.id.index_recycle, "field 'indexRecycle'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    GrChooseActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call hits the check
    // above.
    this.target = null;

    target.grxzTop = null;
    target.etSearch = null;
    target.ivClear = null;
    target.emptyView = null;
    target.grxzRecycleYg = null;
    target.grxzSrl = null;
    target.searchRecycle = null;
    target.llYgRoot = null;
    target.chooseCount = null;
    target.qued = null;
    target.allCheckIv = null;
    target.indexRecycle = null;
    target.scrollView = null;
  }
}
