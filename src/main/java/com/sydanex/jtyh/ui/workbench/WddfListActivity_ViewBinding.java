/*
 * Connects the views of WddfListActivity's inflated layout to the activity's fields and later
 * disconnects them. The one-argument constructor passes the window's decor view as the search root
 * to the two-argument constructor. That constructor resolves every id under that root and stores
 * the result in the activity field of the same role. unbind reverses this by nulling the held
 * target and then every field it assigned. Binding must therefore come before unbinding, and
 * unbind can succeed only once per instance.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

/**
 * Implements ButterKnife's Unbinder so the activity can hold this object and release all of its
 * bound views through a single unbind call.
 */
public class WddfListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it stays non-null from construction until unbind, and
   * unbind uses its null value to detect a repeated call.
   */
  private WddfListActivity target;

  /**
   * Binds against the whole window, so setContentView must already have run; otherwise the lookups
   * below find nothing and throw.
   */
  @UiThread
  public WddfListActivity_ViewBinding(WddfListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Form with an explicit root; source may be any view that contains every id looked up below,
   * such as a decor view or the root of an inflated layout.
   */
  @UiThread
  public WddfListActivity_ViewBinding(WddfListActivity target, View source) {
    // Stored before the lookups so that unbind later has the activity whose fields it must clear.
    this.target = target;

    // Each call finds the view with the given id under source and casts it to the requested class.
    // A missing view, or a view of another class, raises IllegalStateException whose message
    // includes the quoted field description. A layout edit that drops or retypes an id therefore
    // fails here at bind time rather than as a later NullPointerException.
    target.ftztRc = Utils.findRequiredViewAsType(source, R.id.ftzt_rc, "field 'ftztRc'", RecyclerView.class);
    target.wddfTop = Utils.findRequiredViewAsType(source, R.id.wddf_top, "field 'wddfTop'", CustomTopView.class);
    target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.quyText = Utils.findRequiredViewAsType(source, R.id.quy_text, "field 'quyText'", TextView.class);
    target.llQuy = Utils.findRequiredViewAsType(source, R.id.ll_quy, "field 'llQuy'", LinearLayout.class);
    target.fangxText = Utils.findRequiredViewAsType(source, R.id.fangx_text, "field 'fangxText'", TextView.class);
    target.llFangx = Utils.findRequiredViewAsType(source, R.id.ll_fangx, "field 'llFangx'", LinearLayout.class);
    // Bound as EmptyRecyclerView rather than plain RecyclerView, so the layout element with this
    // id must be that subclass or the type check fails.
    target.wddfRc = Utils.findRequiredViewAsType(source, R.id.wddf_rc, "field 'wddfRc'", EmptyRecyclerView.class);
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.shis = Utils.findRequiredViewAsType(source, R.id.shis, "field 'shis'", RadioButton.class);
    target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", RadioButton.class);
    target.dix = Utils.findRequiredViewAsType(source, R.id.dix, "field 'dix'", RadioButton.class);
    target.zengs = Utils.findRequiredViewAsType(source, R.id.zengs, "field 'zengs'", RadioButton.class);
    target.dfr = Utils.findRequiredViewAsType(source, R.id.dfr, "field 'dfr'", RadioButton.class);
    // pxGroup must be a CustomRadioGroup in the layout; a plain RadioGroup there would fail the
    // type check, unlike radioGroupSjfx and hzGroup, which accept any RadioGroup.
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.qyRc = Utils.findRequiredViewAsType(source, R.id.qy_rc, "field 'qyRc'", RecyclerView.class);
    target.fxRc = Utils.findRequiredViewAsType(source, R.id.fx_rc, "field 'fxRc'", RecyclerView.class);
    // Checked against the androidx SwipeRefreshLayout class, so the layout element must be
    // androidx.swiperefreshlayout.widget.SwipeRefreshLayout for the cast to pass.
    target.wddfSrl = Utils.findRequiredViewAsType(source, R.id.wddf_srl, "field 'wddfSrl'", SwipeRefreshLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.radioShuj = Utils.findRequiredViewAsType(source, R.id.radio_shuj, "field 'radioShuj'", RadioButton.class);
    target.radioFenx = Utils.findRequiredViewAsType(source, R.id.radio_fenx, "field 'radioFenx'", RadioButton.class);
    target.radioGroupSjfx = Utils.findRequiredViewAsType(source, R.id.radio_group_sjfx, "field 'radioGroupSjfx'", RadioGroup.class);
    // chartWeb is typed as the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so
    // the layout element with this id must be that class.
    target.chartWeb = Utils.findRequiredViewAsType(source, R.id.chart_web, "field 'chartWeb'", WebView.class);
    target.llFenx = Utils.findRequiredViewAsType(source, R.id.ll_fenx, "field 'llFenx'", LinearLayout.class);
    target.zfbText = Utils.findRequiredViewAsType(source, R.id.zfb_text, "field 'zfbText'", TextView.class);
    target.xykText = Utils.findRequiredViewAsType(source, R.id.xyk_text, "field 'xykText'", TextView.class);
    target.guazText = Utils.findRequiredViewAsType(source, R.id.guaz_text, "field 'guazText'", TextView.class);
    target.wzfText = Utils.findRequiredViewAsType(source, R.id.wzf_text, "field 'wzfText'", TextView.class);
    target.tixText = Utils.findRequiredViewAsType(source, R.id.tix_text, "field 'tixText'", TextView.class);
    target.hjText = Utils.findRequiredViewAsType(source, R.id.hj_text, "field 'hjText'", TextView.class);
    target.xianjText = Utils.findRequiredViewAsType(source, R.id.xianj_text, "field 'xianjText'", TextView.class);
    target.huyText = Utils.findRequiredViewAsType(source, R.id.huy_text, "field 'huyText'", TextView.class);
    target.miandText = Utils.findRequiredViewAsType(source, R.id.miand_text, "field 'miandText'", TextView.class);
    target.kepText = Utils.findRequiredViewAsType(source, R.id.kep_text, "field 'kepText'", TextView.class);
    target.qitText = Utils.findRequiredViewAsType(source, R.id.qit_text, "field 'qitText'", TextView.class);
    target.huiz = Utils.findRequiredViewAsType(source, R.id.huiz, "field 'huiz'", RadioButton.class);
    target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
    target.bum = Utils.findRequiredViewAsType(source, R.id.bum, "field 'bum'", RadioButton.class);
    target.quy = Utils.findRequiredViewAsType(source, R.id.quy, "field 'quy'", RadioButton.class);
    target.fangx = Utils.findRequiredViewAsType(source, R.id.fangx, "field 'fangx'", RadioButton.class);
    target.hzGroup = Utils.findRequiredViewAsType(source, R.id.hz_group, "field 'hzGroup'", RadioGroup.class);
    // From here to llQy the ids come in triples of empty TextView, EmptyRecyclerView and
    // LinearLayout for the fx, bm, gr and qy suffixes; this method only binds them and does not
    // attach any empty view to its list.
    target.emptyViewFx = Utils.findRequiredViewAsType(source, R.id.empty_view_fx, "field 'emptyViewFx'", TextView.class);
    target.fxHzRc = Utils.findRequiredViewAsType(source, R.id.fx_hz_rc, "field 'fxHzRc'", EmptyRecyclerView.class);
    target.llFx = Utils.findRequiredViewAsType(source, R.id.ll_fx, "field 'llFx'", LinearLayout.class);
    target.emptyViewBm = Utils.findRequiredViewAsType(source, R.id.empty_view_bm, "field 'emptyViewBm'", TextView.class);
    target.bmHzRc = Utils.findRequiredViewAsType(source, R.id.bm_hz_rc, "field 'bmHzRc'", EmptyRecyclerView.class);
    target.llBm = Utils.findRequiredViewAsType(source, R.id.ll_bm, "field 'llBm'", LinearLayout.class);
    target.emptyViewGr = Utils.findRequiredViewAsType(source, R.id.empty_view_gr, "field 'emptyViewGr'", TextView.class);
    target.grHzRc = Utils.findRequiredViewAsType(source, R.id.gr_hz_rc, "field 'grHzRc'", EmptyRecyclerView.class);
    target.llGr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'llGr'", LinearLayout.class);
    target.emptyViewQy = Utils.findRequiredViewAsType(source, R.id.empty_view_qy, "field 'emptyViewQy'", TextView.class);
    target.qyHzRc = Utils.findRequiredViewAsType(source, R.id.qy_hz_rc, "field 'qyHzRc'", EmptyRecyclerView.class);
    target.llQy = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'llQy'", LinearLayout.class);
    target.kaifText = Utils.findRequiredViewAsType(source, R.id.kaif_text, "field 'kaifText'", TextView.class);
    target.yijText = Utils.findRequiredViewAsType(source, R.id.yij_text, "field 'yijText'", TextView.class);
    target.weijText = Utils.findRequiredViewAsType(source, R.id.weij_text, "field 'weijText'", TextView.class);
    target.yudText = Utils.findRequiredViewAsType(source, R.id.yud_text, "field 'yudText'", TextView.class);
    target.xiaofText = Utils.findRequiredViewAsType(source, R.id.xiaof_text, "field 'xiaofText'", TextView.class);
    target.junxText = Utils.findRequiredViewAsType(source, R.id.junx_text, "field 'junxText'", TextView.class);
    target.junsText = Utils.findRequiredViewAsType(source, R.id.juns_text, "field 'junsText'", TextView.class);
    target.yingsText = Utils.findRequiredViewAsType(source, R.id.yings_text, "field 'yingsText'", TextView.class);
    target.yisText = Utils.findRequiredViewAsType(source, R.id.yis_text, "field 'yisText'", TextView.class);
    target.weisText = Utils.findRequiredViewAsType(source, R.id.weis_text, "field 'weisText'", TextView.class);
    target.zengsText = Utils.findRequiredViewAsType(source, R.id.zengs_text, "field 'zengsText'", TextView.class);
    target.zhekText = Utils.findRequiredViewAsType(source, R.id.zhek_text, "field 'zhekText'", TextView.class);
    target.shangtText = Utils.findRequiredViewAsType(source, R.id.shangt_text, "field 'shangtText'", TextView.class);
    target.taifText = Utils.findRequiredViewAsType(source, R.id.taif_text, "field 'taifText'", TextView.class);
    target.llHz = Utils.findRequiredViewAsType(source, R.id.ll_hz, "field 'llHz'", LinearLayout.class);
    // Last lookup; adding a field means adding a lookup here and a matching null assignment in
    // unbind, or the view stays referenced after unbinding.
    target.llShuj = Utils.findRequiredViewAsType(source, R.id.ll_shuj, "field 'llShuj'", LinearLayout.class);
  }

  /**
   * Releases the activity's references to its views so they are not kept after teardown; CallSuper
   * requires any overriding subclass to invoke this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared first while the activity's fields stay
    // reachable through the local.
    WddfListActivity target = this.target;
    // Any call after the first finds null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding object itself no longer keeps the activity
    // reachable.
    this.target = null;

    // Nulls every field assigned in the constructor, in the same order; code in the activity must
    // tolerate these fields being null after unbind.
    target.ftztRc = null;
    target.wddfTop = null;
    target.pxText = null;
    target.llPx = null;
    target.quyText = null;
    target.llQuy = null;
    target.fangxText = null;
    target.llFangx = null;
    target.wddfRc = null;
    target.mor = null;
    target.shis = null;
    target.xiaof = null;
    target.dix = null;
    target.zengs = null;
    target.dfr = null;
    target.pxGroup = null;
    target.pxList = null;
    target.qyRc = null;
    target.fxRc = null;
    target.wddfSrl = null;
    target.flContent = null;
    target.emptyView = null;
    target.flWaterLayer = null;
    target.radioShuj = null;
    target.radioFenx = null;
    target.radioGroupSjfx = null;
    target.chartWeb = null;
    target.llFenx = null;
    target.zfbText = null;
    target.xykText = null;
    target.guazText = null;
    target.wzfText = null;
    target.tixText = null;
    target.hjText = null;
    target.xianjText = null;
    target.huyText = null;
    target.miandText = null;
    target.kepText = null;
    target.qitText = null;
    target.huiz = null;
    target.ger = null;
    target.bum = null;
    target.quy = null;
    target.fangx = null;
    target.hzGroup = null;
    target.emptyViewFx = null;
    target.fxHzRc = null;
    target.llFx = null;
    target.emptyViewBm = null;
    target.bmHzRc = null;
    target.llBm = null;
    target.emptyViewGr = null;
    target.grHzRc = null;
    target.llGr = null;
    target.emptyViewQy = null;
    target.qyHzRc = null;
    target.llQy = null;
    target.kaifText = null;
    target.yijText = null;
    target.weijText = null;
    target.yudText = null;
    target.xiaofText = null;
    target.junxText = null;
    target.junsText = null;
    target.yingsText = null;
    target.yisText = null;
    target.weisText = null;
    target.zengsText = null;
    target.zhekText = null;
    target.shangtText = null;
    target.taifText = null;
    target.llHz = null;
    target.llShuj = null;
  }
}
