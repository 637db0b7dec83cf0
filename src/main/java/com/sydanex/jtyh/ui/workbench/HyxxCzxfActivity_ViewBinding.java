/*
 * Connects HyxxCzxfActivity's view fields to views found by id under a root view, and routes
 * clicks on three views to the activity's onClick. The constructor looks up each view and checks
 * its type. It keeps the activity and the three clickable views so that unbind can null every
 * field and detach every listener. Call the constructor once after the layout is in place and
 * unbind at most once: a second unbind throws.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class HyxxCzxfActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to refuse a second call.
   */
  private HyxxCzxfActivity target;

  /**
   * Held only so unbind can detach this listener later, because unbind has already nulled the
   * activity's startData field by the time the listeners are cleared.
   */
  private View startDataClickView;

  private View endDataClickView;

  /**
   * The mLeftRl view has no field on the activity, so this reference is the binding's only handle
   * for removing its listener.
   */
  private View leftRlClickView;

  /**
   * Uses the window's decor view as the root, so every id in the activity's content layout can be
   * found; setContentView must already have run, or the required lookups below throw.
   */
  public HyxxCzxfActivity_ViewBinding(HyxxCzxfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id, or a view of another class, throws
   * IllegalStateException, and the quoted text names the field in the message.
   */
  public HyxxCzxfActivity_ViewBinding(final HyxxCzxfActivity target, View source) {
    this.target = target;

    target.czxfTop = Utils.findRequiredViewAsType(source, R.id.czxf_top, "field 'czxfTop'", CustomTopView.class);
    // Reused for each of the three views that need both a cast and a click listener, so every view
    // is looked up only once.
    View view;
    // startData is both a field and a click source, so it is found untyped first, then cast, and
    // the same instance gets the listener; the description names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.start_data, "field 'startData' and method 'onClick'");
    target.startData = Utils.castView(view, R.id.start_data, "field 'startData'", TextView.class);
    startDataClickView = view;
    // The debouncing listener drops a second click that arrives before it re-enables itself on the
    // main thread, so a fast double tap triggers onClick once; the clicked view is passed on so
    // onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_data, "field 'endData' and method 'onClick'");
    target.endData = Utils.castView(view, R.id.end_data, "field 'endData'", TextView.class);
    endDataClickView = view;
    // The same onClick handles end_data, so the activity tells the two date views apart only by
    // the id of the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The following views take no clicks, so each one is found and type-checked in a single call.
    target.czxfAmount = Utils.findRequiredViewAsType(source, R.id.czxf_amount, "field 'czxfAmount'", TextView.class);
    target.llCz = Utils.findRequiredViewAsType(source, R.id.ll_cz, "field 'llCz'", LinearLayout.class);
    target.llXf = Utils.findRequiredViewAsType(source, R.id.ll_xf, "field 'llXf'", LinearLayout.class);
    target.czRecycle = Utils.findRequiredViewAsType(source, R.id.cz_recycle, "field 'czRecycle'", EmptyRecyclerView.class);
    target.xfRecycle = Utils.findRequiredViewAsType(source, R.id.xf_recycle, "field 'xfRecycle'", EmptyRecyclerView.class);
    target.czxfSrl = Utils.findRequiredViewAsType(source, R.id.czxf_srl, "field 'czxfSrl'", SwipeRefreshLayout.class);
    target.chongz = Utils.findRequiredViewAsType(source, R.id.chongz, "field 'chongz'", RadioButton.class);
    target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.xiangq = Utils.findRequiredViewAsType(source, R.id.xiangq, "field 'xiangq'", RadioButton.class);
    target.dianm = Utils.findRequiredViewAsType(source, R.id.dianm, "field 'dianm'", TextView.class);
    target.leix = Utils.findRequiredViewAsType(source, R.id.leix, "field 'leix'", TextView.class);
    target.kah = Utils.findRequiredViewAsType(source, R.id.kah, "field 'kah'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.ye = Utils.findRequiredViewAsType(source, R.id.ye, "field 'ye'", TextView.class);
    target.jif = Utils.findRequiredViewAsType(source, R.id.jif, "field 'jif'", TextView.class);
    target.zhel = Utils.findRequiredViewAsType(source, R.id.zhel, "field 'zhel'", TextView.class);
    target.daoq = Utils.findRequiredViewAsType(source, R.id.daoq, "field 'daoq'", TextView.class);
    target.shouj = Utils.findRequiredViewAsType(source, R.id.shouj, "field 'shouj'", TextView.class);
    target.czHj = Utils.findRequiredViewAsType(source, R.id.cz_hj, "field 'czHj'", TextView.class);
    target.zsHj = Utils.findRequiredViewAsType(source, R.id.zs_hj, "field 'zsHj'", TextView.class);
    target.llCzHj = Utils.findRequiredViewAsType(source, R.id.ll_cz_hj, "field 'llCzHj'", LinearLayout.class);
    target.xfHj = Utils.findRequiredViewAsType(source, R.id.xf_hj, "field 'xfHj'", TextView.class);
    target.llXfHj = Utils.findRequiredViewAsType(source, R.id.ll_xf_hj, "field 'llXfHj'", LinearLayout.class);
    target.llXq = Utils.findRequiredViewAsType(source, R.id.ll_xq, "field 'llXq'", LinearLayout.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    target.llSyt = Utils.findRequiredViewAsType(source, R.id.ll_syt, "field 'llSyt'", LinearLayout.class);
    target.rbbDate = Utils.findRequiredViewAsType(source, R.id.rbb_date, "field 'rbbDate'", TextView.class);
    target.llXyt = Utils.findRequiredViewAsType(source, R.id.ll_xyt, "field 'llXyt'", LinearLayout.class);
    target.llRbb = Utils.findRequiredViewAsType(source, R.id.ll_rbb, "field 'llRbb'", LinearLayout.class);
    target.llSyz = Utils.findRequiredViewAsType(source, R.id.ll_syz, "field 'llSyz'", LinearLayout.class);
    target.zbbDate = Utils.findRequiredViewAsType(source, R.id.zbb_date, "field 'zbbDate'", TextView.class);
    target.llXyz = Utils.findRequiredViewAsType(source, R.id.ll_xyz, "field 'llXyz'", LinearLayout.class);
    target.llZbb = Utils.findRequiredViewAsType(source, R.id.ll_zbb, "field 'llZbb'", LinearLayout.class);
    target.llSyy = Utils.findRequiredViewAsType(source, R.id.ll_syy, "field 'llSyy'", LinearLayout.class);
    target.ybbDate = Utils.findRequiredViewAsType(source, R.id.ybb_date, "field 'ybbDate'", TextView.class);
    target.llXyy = Utils.findRequiredViewAsType(source, R.id.ll_xyy, "field 'llXyy'", LinearLayout.class);
    target.llYbb = Utils.findRequiredViewAsType(source, R.id.ll_ybb, "field 'llYbb'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    // The type check is against CustomRadioGroup, so a plain RadioGroup with this id in the layout
    // fails the binding.
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Bound for its click only: no activity field receives it, and the description mentions only
    // the method.
    view = Utils.findRequiredView(source, R.id.mLeftRl, "method 'onClick'");
    leftRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the activity's view fields so the activity no longer holds views after its layout goes
   * away, then detaches the listeners.
   */
  @Override
  public void unbind() {
    HyxxCzxfActivity target = this.target;
    // Reading the target into a local and clearing the field first makes a repeated unbind fail
    // fast instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.czxfTop = null;
    target.startData = null;
    target.endData = null;
    target.czxfAmount = null;
    target.llCz = null;
    target.llXf = null;
    target.czRecycle = null;
    target.xfRecycle = null;
    target.czxfSrl = null;
    target.chongz = null;
    target.xiaof = null;
    target.typeGroup = null;
    target.emptyView = null;
    target.xiangq = null;
    target.dianm = null;
    target.leix = null;
    target.kah = null;
    target.name = null;
    target.ye = null;
    target.jif = null;
    target.zhel = null;
    target.daoq = null;
    target.shouj = null;
    target.czHj = null;
    target.zsHj = null;
    target.llCzHj = null;
    target.xfHj = null;
    target.llXfHj = null;
    target.llXq = null;
    target.flWaterLayer = null;
    target.tvBbChoose = null;
    target.llBbChoose = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.llZdyDate = null;
    target.llSyt = null;
    target.rbbDate = null;
    target.llXyt = null;
    target.llRbb = null;
    target.llSyz = null;
    target.zbbDate = null;
    target.llXyz = null;
    target.llZbb = null;
    target.llSyy = null;
    target.ybbDate = null;
    target.llXyy = null;
    target.llYbb = null;
    target.llDate = null;
    target.rbbRadio = null;
    target.rbbCheck = null;
    target.zbbRadio = null;
    target.zbbCheck = null;
    target.ybbRadio = null;
    target.ybbCheck = null;
    target.zdyRadio = null;
    target.zdyCheck = null;
    target.bbRadioGroup = null;
    target.darkButton = null;
    target.frameDark = null;
    target.llRoot = null;

    // Each anonymous listener captures the activity; clearing it stops a view that outlives the
    // binding from keeping the activity reachable.
    startDataClickView.setOnClickListener(null);
    startDataClickView = null;
    endDataClickView.setOnClickListener(null);
    endDataClickView = null;
    leftRlClickView.setOnClickListener(null);
    leftRlClickView = null;
  }
}
