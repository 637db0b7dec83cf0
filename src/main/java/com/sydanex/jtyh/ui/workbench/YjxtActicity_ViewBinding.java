/*
 * Binds the views of YjxtActicity by id, ButterKnife style. The constructor finds each required
 * view in the source and assigns it to the activity field, checking its type where the field has
 * one. unbind nulls those fields and throws on a second call.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class YjxtActicity_ViewBinding implements Unbinder {
  private YjxtActicity target;

  @UiThread
  public YjxtActicity_ViewBinding(YjxtActicity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YjxtActicity_ViewBinding(YjxtActicity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another type, so layout
    // mismatches fail at bind time.
    target.yjxtTop = Utils.findRequiredViewAsType(source, R.id.yjxt_top, "field 'yjxtTop'", CustomTopView.class);
    target.tvWcy = Utils.findRequiredViewAsType(source, R.id.tv_wcy, "field 'tvWcy'", TextView.class);
    target.tvYcy = Utils.findRequiredViewAsType(source, R.id.tv_ycy, "field 'tvYcy'", TextView.class);
    // The underline fields are plain View, so findRequiredView is used without a type check.
    target.lineWcy = Utils.findRequiredView(source, R.id.line_wcy, "field 'lineWcy'");
    target.lineYcy = Utils.findRequiredView(source, R.id.line_ycy, "field 'lineYcy'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.yjxtRc = Utils.findRequiredViewAsType(source, R.id.yjxt_rc, "field 'yjxtRc'", EmptyRecyclerView.class);
    target.yjxtSrl = Utils.findRequiredViewAsType(source, R.id.yjxt_srl, "field 'yjxtSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    YjxtActicity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yjxtTop = null;
    target.tvWcy = null;
    target.tvYcy = null;
    target.lineWcy = null;
    target.lineYcy = null;
    target.emptyView = null;
    target.yjxtRc = null;
    target.yjxtSrl = null;
  }
}
