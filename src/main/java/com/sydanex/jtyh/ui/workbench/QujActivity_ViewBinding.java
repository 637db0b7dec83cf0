/*
 * Binds the eleven view fields of QujActivity by id, matching its @BindView fields one for one,
 * and nulls them again in unbind. Each field is found through Utils.findRequiredViewAsType, which
 * throws with the field's description if the id is missing or the view has another type. The
 * layout must therefore contain every one of these ids.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class QujActivity_ViewBinding implements Unbinder {
  private QujActivity target;

  public QujActivity_ViewBinding(QujActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a lookup throws partway through, the fields assigned before it stay set and the later ones
   * stay unassigned.
   */
  public QujActivity_ViewBinding(QujActivity target, View source) {
    this.target = target;

    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.qjTop = Utils.findRequiredViewAsType(source, R.id.qj_top, "field 'qjTop'", CustomTopView.class);
    target.qjRecycle = Utils.findRequiredViewAsType(source, R.id.qj_recycle, "field 'qjRecycle'", EmptyRecyclerView.class);
    target.qjSrl = Utils.findRequiredViewAsType(source, R.id.qj_srl, "field 'qjSrl'", SwipeRefreshLayout.class);
    target.fhRecycle = Utils.findRequiredViewAsType(source, R.id.fh_recycle, "field 'fhRecycle'", RecyclerView.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.qjDra = Utils.findRequiredViewAsType(source, R.id.qj_dra, "field 'qjDra'", DrawerLayout.class);
    target.fanghSearch = Utils.findRequiredViewAsType(source, R.id.fangh_search, "field 'fanghSearch'", TextView.class);
    target.qujPic = Utils.findRequiredViewAsType(source, R.id.quj_pic, "field 'qujPic'", ImageView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.fangh = Utils.findRequiredViewAsType(source, R.id.fangh, "field 'fangh'", TextView.class);
  }

  @Override
  public void unbind() {
    QujActivity target = this.target;
    // Throws on a second call, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.qjTop = null;
    target.qjRecycle = null;
    target.qjSrl = null;
    target.fhRecycle = null;
    target.rightLayout = null;
    target.qjDra = null;
    target.fanghSearch = null;
    target.qujPic = null;
    target.flWaterLayer = null;
    // After this all eleven view fields of the activity are null, so any later callback there must
    // not touch them.
    target.fangh = null;
  }
}
