/*
 * Looks up each view of a BaseSecondWebActivity layout by resource id with ButterKnife and stores
 * it in the activity's matching field, then sets those fields back to null on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set when it runs. The two-argument constructor accepts any root view to search. The
 * binding keeps its own reference to the activity until unbind, which clears that reference first
 * so that a second call can be detected.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class BaseSecondWebActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private BaseSecondWebActivity target;

  /**
   * Searches the whole window tree, so every id bound below must already be inflated by
   * setContentView before this constructor is called.
   */
  public BaseSecondWebActivity_ViewBinding(BaseSecondWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseSecondWebActivity_ViewBinding(BaseSecondWebActivity target, View source) {
    // Storing the activity before any lookup lets unbind later tell whether it has already run.
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // has another class, so a layout that lacks any of these 29 ids cannot be bound. secnodWeb
    // must be the com.tencent.smtt.sdk WebView class, not android.webkit.WebView.
    target.secnodWeb = Utils.findRequiredViewAsType(source, R.id.secnod_web, "field 'secnodWeb'", WebView.class);
    target.webTop = Utils.findRequiredViewAsType(source, R.id.web_top, "field 'webTop'", CustomTopView.class);
    target.secondSrl = Utils.findRequiredViewAsType(source, R.id.second_srl, "field 'secondSrl'", SwipeRefreshLayout.class);
    target.secondDra = Utils.findRequiredViewAsType(source, R.id.second_dra, "field 'secondDra'", DrawerLayout.class);
    target.rightLayout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'rightLayout'", LinearLayout.class);
    target.ftRecycle = Utils.findRequiredViewAsType(source, R.id.ft_recycle, "field 'ftRecycle'", RecyclerView.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.yings = Utils.findRequiredViewAsType(source, R.id.yings, "field 'yings'", RadioButton.class);
    target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", RadioButton.class);
    target.dix = Utils.findRequiredViewAsType(source, R.id.dix, "field 'dix'", RadioButton.class);
    target.dfr = Utils.findRequiredViewAsType(source, R.id.dfr, "field 'dfr'", RadioButton.class);
    target.zengs = Utils.findRequiredViewAsType(source, R.id.zengs, "field 'zengs'", RadioButton.class);
    target.qyRecycle = Utils.findRequiredViewAsType(source, R.id.qy_recycle, "field 'qyRecycle'", RecyclerView.class);
    target.fangxRecycle = Utils.findRequiredViewAsType(source, R.id.fangx_recycle, "field 'fangxRecycle'", RecyclerView.class);
    target.llJsft = Utils.findRequiredViewAsType(source, R.id.ll_jsft, "field 'llJsft'", LinearLayout.class);
    target.webConfirm = Utils.findRequiredViewAsType(source, R.id.web_confirm, "field 'webConfirm'", TextView.class);
    target.placceName = Utils.findRequiredViewAsType(source, R.id.placceName, "field 'placceName'", TextView.class);
    target.dsj = Utils.findRequiredViewAsType(source, R.id.dsj, "field 'dsj'", ImageView.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
    target.qrIv = Utils.findRequiredViewAsType(source, R.id.qr_iv, "field 'qrIv'", ImageView.class);
    target.sysIv = Utils.findRequiredViewAsType(source, R.id.sys_iv, "field 'sysIv'", ImageView.class);
    target.wbTop = Utils.findRequiredViewAsType(source, R.id.wb_top, "field 'wbTop'", RelativeLayout.class);
    target.placeList = Utils.findRequiredViewAsType(source, R.id.place_list, "field 'placeList'", RecyclerView.class);
    target.flQp = Utils.findRequiredViewAsType(source, R.id.fl_qp, "field 'flQp'", FrameLayout.class);
    target.backFloat = Utils.findRequiredViewAsType(source, R.id.back_float, "field 'backFloat'", ImageView.class);
    target.typeRecycle = Utils.findRequiredViewAsType(source, R.id.type_recycle, "field 'typeRecycle'", RecyclerView.class);
    target.caidFloat = Utils.findRequiredViewAsType(source, R.id.caid_float, "field 'caidFloat'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local and nulling it before touching any view means a repeat call
    // finds null and throws instead of clearing twice.
    BaseSecondWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to its views. Any later read of
    // these fields in BaseSecondWebActivity returns null.
    target.secnodWeb = null;
    target.webTop = null;
    target.secondSrl = null;
    target.secondDra = null;
    target.rightLayout = null;
    target.ftRecycle = null;
    target.mor = null;
    target.yings = null;
    target.xiaof = null;
    target.dix = null;
    target.dfr = null;
    target.zengs = null;
    target.qyRecycle = null;
    target.fangxRecycle = null;
    target.llJsft = null;
    target.webConfirm = null;
    target.placceName = null;
    target.dsj = null;
    target.llPlace = null;
    target.qrIv = null;
    target.sysIv = null;
    target.wbTop = null;
    target.placeList = null;
    target.flQp = null;
    target.backFloat = null;
    target.typeRecycle = null;
    target.caidFloat = null;
    target.flContent = null;
    target.flWaterLayer = null;
  }
}
