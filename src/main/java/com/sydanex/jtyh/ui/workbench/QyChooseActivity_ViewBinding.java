/*
 * Binds the four view fields of QyChooseActivity by id and nulls them in unbind. A missing id or a
 * wrong view type makes Utils.findRequiredViewAsType throw with the field's description.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class QyChooseActivity_ViewBinding implements Unbinder {
  private QyChooseActivity target;

  public QyChooseActivity_ViewBinding(QyChooseActivity target) {
    // The search root is the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QyChooseActivity_ViewBinding(QyChooseActivity target, View source) {
    this.target = target;

    target.qyxzTop = Utils.findRequiredViewAsType(source, R.id.qyxz_top, "field 'qyxzTop'", CustomTopView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.qyxzRecycle = Utils.findRequiredViewAsType(source, R.id.qyxz_recycle, "field 'qyxzRecycle'", EmptyRecyclerView.class);
    target.qyxzSrl = Utils.findRequiredViewAsType(source, R.id.qyxz_srl, "field 'qyxzSrl'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    QyChooseActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qyxzTop = null;
    target.emptyView = null;
    target.qyxzRecycle = null;
    target.qyxzSrl = null;
  }
}
