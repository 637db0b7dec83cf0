/*
 * Attaches the ten views YtjgnListActivity uses to its fields by id, and clears them on unbind.
 * Lookup runs entirely in the constructor, so the activity's layout must already be set. Unbind
 * succeeds once and throws on any later call, because the target reference is cleared first.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class YtjgnListActivity_ViewBinding implements Unbinder {
  private YtjgnListActivity target;

  public YtjgnListActivity_ViewBinding(YtjgnListActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public YtjgnListActivity_ViewBinding(YtjgnListActivity target, View source) {
    this.target = target;

    // Typed lookups throw IllegalStateException, naming the field, when the id is missing or the
    // view has another class.
    target.fqcxTop = Utils.findRequiredViewAsType(source, R.id.fqcx_top, "field 'fqcxTop'", CustomTopView.class);
    target.ytjRecycle = Utils.findRequiredViewAsType(source, R.id.ytj_recycle, "field 'ytjRecycle'", RecyclerView.class);
    target.wtjRecycle = Utils.findRequiredViewAsType(source, R.id.wtj_recycle, "field 'wtjRecycle'", RecyclerView.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.button_view, "field 'buttonView'", CustomButtomView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.benlText = Utils.findRequiredViewAsType(source, R.id.benl_text, "field 'benlText'", TextView.class);
    target.quanjText = Utils.findRequiredViewAsType(source, R.id.quanj_text, "field 'quanjText'", TextView.class);
    // The two line fields are declared as View, so they are fetched without a cast and any view
    // class at these ids is accepted.
    target.benlLine = Utils.findRequiredView(source, R.id.benl_line, "field 'benlLine'");
    target.quanjLine = Utils.findRequiredView(source, R.id.quanj_line, "field 'quanjLine'");
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    YtjgnListActivity target = this.target;
    // A null target means this binding was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each constructor assignment has a matching null here. Adding a field means updating both
    // places.
    target.fqcxTop = null;
    target.ytjRecycle = null;
    target.wtjRecycle = null;
    target.buttonView = null;
    target.flWaterLayer = null;
    target.benlText = null;
    target.quanjText = null;
    target.benlLine = null;
    target.quanjLine = null;
    target.rootLayout = null;
  }
}
