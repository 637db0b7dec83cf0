/*
 * Binds the nine views of BmChooseActivity to its fields by id, and unbind clears them again. The
 * one-argument constructor searches the window's decor view; the two-argument constructor accepts
 * any root view.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class BmChooseActivity_ViewBinding implements Unbinder {
  private BmChooseActivity target;

  public BmChooseActivity_ViewBinding(BmChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BmChooseActivity_ViewBinding(BmChooseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when the id is missing from source
    // or the view has a different type.
    target.bmxzTop = Utils.findRequiredViewAsType(source, R.id.bmxz_top, "field 'bmxzTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.bmxzRecycle = Utils.findRequiredViewAsType(source, R.id.bmxz_recycle, "field 'bmxzRecycle'", EmptyRecyclerView.class);
    target.bmxzSrl = Utils.findRequiredViewAsType(source, R.id.bmxz_srl, "field 'bmxzSrl'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.chooseCount = Utils.findRequiredViewAsType(source, R.id.choose_count, "field 'chooseCount'", TextView.class);
    target.qued = Utils.findRequiredViewAsType(source, R.id.qued, "field 'qued'", TextView.class);
    target.allCheckIv = Utils.findRequiredViewAsType(source, R.id.all_check_iv, "field 'allCheckIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    BmChooseActivity target = this.target;
    // A second unbind throws, because the first call sets target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bmxzTop = null;
    target.emptyView = null;
    target.bmxzRecycle = null;
    target.bmxzSrl = null;
    target.etSearch = null;
    target.ivClear = null;
    target.chooseCount = null;
    target.qued = null;
    target.allCheckIv = null;
  }
}
