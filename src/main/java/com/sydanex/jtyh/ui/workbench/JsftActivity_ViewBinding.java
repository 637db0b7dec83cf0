/*
 * Looks up the views that a JsftActivity needs from a view hierarchy, assigns each one to a field
 * of the activity, and later clears those fields so the activity no longer holds the views. All
 * lookups happen during construction. The one-argument constructor uses the window's decor view as
 * the root and passes it to the two-argument constructor, which resolves each id and checks its
 * type. unbind() undoes that work and may run only once per binding object, because the saved
 * target reference also serves as the "still bound" flag. Every field assigned in the constructor
 * is set back to null in unbind().
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
 * Implements ButterKnife's Unbinder, so whoever creates this object keeps it and calls unbind()
 * when the activity's view references should be released.
 */
public class JsftActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are written. It is non-null from construction until the first
   * unbind(), and that null check is the only record of whether unbind() has already run.
   */
  private JsftActivity target;

  /**
   * Binds against the activity's whole window. Every id looked up below must already be present
   * under the decor view, so the activity's content view has to be set first; otherwise the first
   * missing id throws.
   */
  public JsftActivity_ViewBinding(JsftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any root view that contains all the listed ids, because each lookup searches
   * only beneath it.
   */
  public JsftActivity_ViewBinding(JsftActivity target, View source) {
    // Stored before the lookups. If a lookup throws, construction aborts: the fields assigned so
    // far stay set on the activity, and no Unbinder is returned that could clear them.
    this.target = target;

    // Each findRequiredViewAsType call searches source for the id. It throws if the id is absent
    // or if the view found cannot be cast to the given class, and the quoted field description
    // appears only in that error message.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // CustomTopView is a project class, so the cast succeeds only if the layout declares that
    // class or a subclass of it at this id.
    target.jsftTop = Utils.findRequiredViewAsType(source, R.id.jsft_top, "field 'jsftTop'", CustomTopView.class);
    target.placceName = Utils.findRequiredViewAsType(source, R.id.placceName, "field 'placceName'", TextView.class);
    target.dsj = Utils.findRequiredViewAsType(source, R.id.dsj, "field 'dsj'", ImageView.class);
    target.llPlace = Utils.findRequiredViewAsType(source, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
    target.qrIv = Utils.findRequiredViewAsType(source, R.id.qr_iv, "field 'qrIv'", ImageView.class);
    target.sysIv = Utils.findRequiredViewAsType(source, R.id.sys_iv, "field 'sysIv'", ImageView.class);
    target.jsftTop2 = Utils.findRequiredViewAsType(source, R.id.jsft_top2, "field 'jsftTop2'", RelativeLayout.class);
    target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
    target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
    target.quyText = Utils.findRequiredViewAsType(source, R.id.quy_text, "field 'quyText'", TextView.class);
    target.llQuy = Utils.findRequiredViewAsType(source, R.id.ll_quy, "field 'llQuy'", LinearLayout.class);
    target.fangxText = Utils.findRequiredViewAsType(source, R.id.fangx_text, "field 'fangxText'", TextView.class);
    target.llFangx = Utils.findRequiredViewAsType(source, R.id.ll_fangx, "field 'llFangx'", LinearLayout.class);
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
    // These RadioButton fields are bound one by one. This binding attaches no listeners or group
    // membership to them; it only stores references.
    target.huiz = Utils.findRequiredViewAsType(source, R.id.huiz, "field 'huiz'", RadioButton.class);
    target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
    target.quy = Utils.findRequiredViewAsType(source, R.id.quy, "field 'quy'", RadioButton.class);
    target.fangx = Utils.findRequiredViewAsType(source, R.id.fangx, "field 'fangx'", RadioButton.class);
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
    target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
    target.shis = Utils.findRequiredViewAsType(source, R.id.shis, "field 'shis'", RadioButton.class);
    target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", RadioButton.class);
    target.dix = Utils.findRequiredViewAsType(source, R.id.dix, "field 'dix'", RadioButton.class);
    target.zengs = Utils.findRequiredViewAsType(source, R.id.zengs, "field 'zengs'", RadioButton.class);
    target.dfr = Utils.findRequiredViewAsType(source, R.id.dfr, "field 'dfr'", RadioButton.class);
    // pxGroup is looked up as CustomRadioGroup, while hzGroup and radioGroupSjfx below use the
    // platform RadioGroup. Each field's declared type in JsftActivity must accept the class given
    // here, or the assignment does not compile.
    target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
    target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
    target.qyRc = Utils.findRequiredViewAsType(source, R.id.qy_rc, "field 'qyRc'", RecyclerView.class);
    target.fxRc = Utils.findRequiredViewAsType(source, R.id.fx_rc, "field 'fxRc'", RecyclerView.class);
    target.placeList = Utils.findRequiredViewAsType(source, R.id.place_list, "field 'placeList'", RecyclerView.class);
    target.backFloat = Utils.findRequiredViewAsType(source, R.id.back_float, "field 'backFloat'", ImageView.class);
    target.caidFloat = Utils.findRequiredViewAsType(source, R.id.caid_float, "field 'caidFloat'", ImageView.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.typeRecycle = Utils.findRequiredViewAsType(source, R.id.type_recycle, "field 'typeRecycle'", RecyclerView.class);
    target.flQp = Utils.findRequiredViewAsType(source, R.id.fl_qp, "field 'flQp'", FrameLayout.class);
    target.hzGroup = Utils.findRequiredViewAsType(source, R.id.hz_group, "field 'hzGroup'", RadioGroup.class);
    // This lookup only stores the TextView; nothing here connects it to fxHzRc or any other list.
    target.emptyViewFx = Utils.findRequiredViewAsType(source, R.id.empty_view_fx, "field 'emptyViewFx'", TextView.class);
    // EmptyRecyclerView is a project class. The layout must use it, or a subclass, at this id for
    // the type check to pass.
    target.fxHzRc = Utils.findRequiredViewAsType(source, R.id.fx_hz_rc, "field 'fxHzRc'", EmptyRecyclerView.class);
    target.llFx = Utils.findRequiredViewAsType(source, R.id.ll_fx, "field 'llFx'", LinearLayout.class);
    target.emptyViewQy = Utils.findRequiredViewAsType(source, R.id.empty_view_qy, "field 'emptyViewQy'", TextView.class);
    target.qyHzRc = Utils.findRequiredViewAsType(source, R.id.qy_hz_rc, "field 'qyHzRc'", EmptyRecyclerView.class);
    target.llQy = Utils.findRequiredViewAsType(source, R.id.ll_qy, "field 'llQy'", LinearLayout.class);
    target.jsftRc = Utils.findRequiredViewAsType(source, R.id.jsft_rc, "field 'jsftRc'", EmptyRecyclerView.class);
    target.emptyViewGr = Utils.findRequiredViewAsType(source, R.id.empty_view_gr, "field 'emptyViewGr'", TextView.class);
    target.grHzRc = Utils.findRequiredViewAsType(source, R.id.gr_hz_rc, "field 'grHzRc'", EmptyRecyclerView.class);
    target.llGr = Utils.findRequiredViewAsType(source, R.id.ll_gr, "field 'llGr'", LinearLayout.class);
    // The AndroidX SwipeRefreshLayout class must be what the layout declares at jsft_srl, or the
    // cast check throws.
    target.jsftSrl = Utils.findRequiredViewAsType(source, R.id.jsft_srl, "field 'jsftSrl'", SwipeRefreshLayout.class);
    target.ftztRc = Utils.findRequiredViewAsType(source, R.id.ftzt_rc, "field 'ftztRc'", RecyclerView.class);
    target.radioShuj = Utils.findRequiredViewAsType(source, R.id.radio_shuj, "field 'radioShuj'", RadioButton.class);
    target.radioFenx = Utils.findRequiredViewAsType(source, R.id.radio_fenx, "field 'radioFenx'", RadioButton.class);
    target.radioGroupSjfx = Utils.findRequiredViewAsType(source, R.id.radio_group_sjfx, "field 'radioGroupSjfx'", RadioGroup.class);
    target.llFenx = Utils.findRequiredViewAsType(source, R.id.ll_fenx, "field 'llFenx'", LinearLayout.class);
    target.llShuj = Utils.findRequiredViewAsType(source, R.id.ll_shuj, "field 'llShuj'", LinearLayout.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    // chartWeb is typed as com.tencent.smtt.sdk.WebView, not android.webkit.WebView. A layout that
    // declares the platform WebView at chart_web fails this type check.
    target.chartWeb = Utils.findRequiredViewAsType(source, R.id.chart_web, "field 'chartWeb'", WebView.class);
    target.bum = Utils.findRequiredViewAsType(source, R.id.bum, "field 'bum'", RadioButton.class);
    target.emptyViewBm = Utils.findRequiredViewAsType(source, R.id.empty_view_bm, "field 'emptyViewBm'", TextView.class);
    target.bmHzRc = Utils.findRequiredViewAsType(source, R.id.bm_hz_rc, "field 'bmHzRc'", EmptyRecyclerView.class);
    target.llBm = Utils.findRequiredViewAsType(source, R.id.ll_bm, "field 'llBm'", LinearLayout.class);
    // This is the last lookup. Once the constructor returns, every bound field is non-null,
    // because a required lookup throws rather than returning null.
    target.svJsft = Utils.findRequiredViewAsType(source, R.id.sv_jsft, "field 'svJsft'", ScrollView.class);
  }

  /**
   * Drops the activity's references to the bound views. The views themselves are not detached,
   * hidden or destroyed.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the resets below can still reach
    // the activity.
    JsftActivity target = this.target;
    // A second call throws IllegalStateException instead of passing silently, so each binding
    // object must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the resets marks this binding as spent and also removes this
    // object's own reference to the activity.
    this.target = null;

    // From here on, any code in JsftActivity that reads these fields gets null. Callbacks or
    // posted work that run after unbind() must therefore not assume the views are still present.
    target.tvRemark = null;
    target.jsftTop = null;
    target.placceName = null;
    target.dsj = null;
    target.llPlace = null;
    target.qrIv = null;
    target.sysIv = null;
    target.jsftTop2 = null;
    target.pxText = null;
    target.llPx = null;
    target.quyText = null;
    target.llQuy = null;
    target.fangxText = null;
    target.llFangx = null;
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
    target.quy = null;
    target.fangx = null;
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
    target.placeList = null;
    target.backFloat = null;
    target.caidFloat = null;
    target.flContent = null;
    target.typeRecycle = null;
    target.flQp = null;
    target.hzGroup = null;
    target.emptyViewFx = null;
    target.fxHzRc = null;
    target.llFx = null;
    target.emptyViewQy = null;
    target.qyHzRc = null;
    target.llQy = null;
    target.jsftRc = null;
    target.emptyViewGr = null;
    target.grHzRc = null;
    target.llGr = null;
    target.jsftSrl = null;
    target.ftztRc = null;
    target.radioShuj = null;
    target.radioFenx = null;
    target.radioGroupSjfx = null;
    target.llFenx = null;
    target.llShuj = null;
    target.flWaterLayer = null;
    target.chartWeb = null;
    target.bum = null;
    target.emptyViewBm = null;
    target.bmHzRc = null;
    target.llBm = null;
    // This is the last reset and matches the final lookup, svJsft, in the constructor. Any new
    // field bound there needs a matching reset here, or the activity keeps that view reachable
    // after unbind().
    target.svJsft = null;
  }
}
