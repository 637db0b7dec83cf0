/*
 * Looks up each view of a QrddActivity by resource id and stores it in the matching activity
 * field, then clears those fields again when unbind is called. One constructor searches the
 * window's decor view. The other searches a root view the caller passes in. After a binding is
 * created, unbind may be called on it only once.
 */
package com.sydanex.jtyh.ui.workbench;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class QrddActivity_ViewBinding implements Unbinder {
  private QrddActivity target;

  @UiThread
  public QrddActivity_ViewBinding(QrddActivity target) {
    // The decor view only holds the layout once setContentView has run, so building the binding
    // earlier makes the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrddActivity_ViewBinding(QrddActivity target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.qrddTop = Utils.findRequiredViewAsType(source, R.id.qrdd_top, "field 'qrddTop'", CustomTopView.class);
    target.hej = Utils.findRequiredViewAsType(source, R.id.hej, "field 'hej'", TextView.class);
    target.gwcsl = Utils.findRequiredViewAsType(source, R.id.gwcsl, "field 'gwcsl'", TextView.class);
    target.qrxd = Utils.findRequiredViewAsType(source, R.id.qrxd, "field 'qrxd'", FrameLayout.class);
    target.qingk = Utils.findRequiredViewAsType(source, R.id.qingk, "field 'qingk'", LinearLayout.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.gwcRecycle = Utils.findRequiredViewAsType(source, R.id.gwc_recycle, "field 'gwcRecycle'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.roomName = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'roomName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrddActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once the screen is torn
    // down.
    target.qrddTop = null;
    target.hej = null;
    target.gwcsl = null;
    target.qrxd = null;
    target.qingk = null;
    target.describe = null;
    target.gwcRecycle = null;
    target.emptyView = null;
    target.roomName = null;
  }
}
