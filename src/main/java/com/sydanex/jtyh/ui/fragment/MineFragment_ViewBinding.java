/*
 * Binds MineFragment's view fields from a source view and sends clicks on nineteen of those views
 * to the fragment's single onViewClicked method. The constructor looks up each id, checks its
 * type, stores it in the target, and for clickable views also keeps the view so its listener can
 * be removed later. unbind runs the reverse: it clears the target reference, nulls every field it
 * set, then removes each stored click listener. It may run only once per binding.
 */
package com.sydanex.jtyh.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.WaveView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the bindings as cleared. A second unbind
   * therefore throws.
   */
  private MineFragment target;

  /**
   * These click-view fields are held separately from the target's fields so unbind can still
   * detach listeners after the target's fields are nulled. llWdfkClickView is the only reference
   * kept for its view.
   */
  private View mrLlClickView;
  private View tfLlClickView;
  private View jcLlClickView;
  private View qrSkipClickView;
  private View llTopClickView;
  private View dayClickView;
  private View llGztglClickView;
  private View llYjxxClickView;
  private View llSprkClickView;
  private View mineAvatorClickView;
  private View llWddfClickView;
  private View llWdzeClickView;
  private View llWdxcClickView;
  private View llGywmClickView;
  private View llSetClickView;
  private View llWdqdClickView;
  private View ivBankClickView;
  private View ivLjxfClickView;
  private View llWdfkClickView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if R.id.mr_ll is absent from source, rather than returning null.
    view = Utils.findRequiredView(source, R.id.mr_ll, "field 'mrLl' and method 'onViewClicked'");
    // castView fails if the view found is not a LinearLayout. The same view object is then stored
    // both in the target and in mrLlClickView.
    target.mrLl = Utils.castView(view, R.id.mr_ll, "field 'mrLl'", LinearLayout.class);
    mrLlClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After a click it
    // ignores further clicks on any of these views until a posted reset runs, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same target method, so the fragment has to tell them
        // apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tf_ll, "field 'tfLl' and method 'onViewClicked'");
    target.tfLl = Utils.castView(view, R.id.tf_ll, "field 'tfLl'", LinearLayout.class);
    tfLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jc_ll, "field 'jcLl' and method 'onViewClicked'");
    target.jcLl = Utils.castView(view, R.id.jc_ll, "field 'jcLl'", LinearLayout.class);
    jcLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.qr_skip, "field 'qrSkip' and method 'onViewClicked'");
    target.qrSkip = Utils.castView(view, R.id.qr_skip, "field 'qrSkip'", ImageView.class);
    qrSkipClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step, and no extra reference is kept
    // for them.
    target.llTop2 = Utils.findRequiredViewAsType(source, R.id.ll_top2, "field 'llTop2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_top, "field 'llTop' and method 'onViewClicked'");
    target.llTop = Utils.castView(view, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    llTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llYhkgl = Utils.findRequiredViewAsType(source, R.id.ll_yhkgl, "field 'llYhkgl'", LinearLayout.class);
    target.waveView = Utils.findRequiredViewAsType(source, R.id.wave_view, "field 'waveView'", WaveView.class);
    view = Utils.findRequiredView(source, R.id.day, "field 'day' and method 'onViewClicked'");
    target.day = Utils.castView(view, R.id.day, "field 'day'", TextView.class);
    dayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.waveFrame = Utils.findRequiredViewAsType(source, R.id.wave_frame, "field 'waveFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_gztgl, "field 'llGztgl' and method 'onViewClicked'");
    target.llGztgl = Utils.castView(view, R.id.ll_gztgl, "field 'llGztgl'", LinearLayout.class);
    llGztglClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // gztglView is stored as a plain View with no cast, so any layout view type is accepted for
    // this id.
    target.gztglView = Utils.findRequiredView(source, R.id.gztgl_view, "field 'gztglView'");
    target.versionCode = Utils.findRequiredViewAsType(source, R.id.version_code, "field 'versionCode'", TextView.class);
    target.yjNum = Utils.findRequiredViewAsType(source, R.id.yj_num, "field 'yjNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_yjxx, "field 'llYjxx' and method 'onViewClicked'");
    target.llYjxx = Utils.castView(view, R.id.ll_yjxx, "field 'llYjxx'", LinearLayout.class);
    llYjxxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sprk, "field 'llSprk' and method 'onViewClicked'");
    target.llSprk = Utils.castView(view, R.id.ll_sprk, "field 'llSprk'", LinearLayout.class);
    llSprkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineName = Utils.findRequiredViewAsType(source, R.id.mine_name, "field 'mineName'", TextView.class);
    target.mineZw = Utils.findRequiredViewAsType(source, R.id.mine_zw, "field 'mineZw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_avator, "field 'mineAvator' and method 'onViewClicked'");
    target.mineAvator = Utils.castView(view, R.id.mine_avator, "field 'mineAvator'", CircleImageView.class);
    mineAvatorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineMr = Utils.findRequiredViewAsType(source, R.id.mine_mr, "field 'mineMr'", TextView.class);
    target.mineJc = Utils.findRequiredViewAsType(source, R.id.mine_jc, "field 'mineJc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wddf, "field 'llWddf' and method 'onViewClicked'");
    target.llWddf = Utils.castView(view, R.id.ll_wddf, "field 'llWddf'", LinearLayout.class);
    llWddfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id ll_wdzs is bound to the field llWdze and to llWdzeClickView, so a change to either
    // name has to keep the id and the field matched here and in unbind.
    view = Utils.findRequiredView(source, R.id.ll_wdzs, "field 'llWdze' and method 'onViewClicked'");
    target.llWdze = Utils.castView(view, R.id.ll_wdzs, "field 'llWdze'", LinearLayout.class);
    llWdzeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdxc, "field 'llWdxc' and method 'onViewClicked'");
    target.llWdxc = Utils.castView(view, R.id.ll_wdxc, "field 'llWdxc'", LinearLayout.class);
    llWdxcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_gywm, "field 'llGywm' and method 'onViewClicked'");
    target.llGywm = Utils.castView(view, R.id.ll_gywm, "field 'llGywm'", LinearLayout.class);
    llGywmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set, "field 'llSet' and method 'onViewClicked'");
    target.llSet = Utils.castView(view, R.id.ll_set, "field 'llSet'", LinearLayout.class);
    llSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wdqd, "field 'llWdqd' and method 'onViewClicked'");
    target.llWdqd = Utils.castView(view, R.id.ll_wdqd, "field 'llWdqd'", LinearLayout.class);
    llWdqdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mineTf = Utils.findRequiredViewAsType(source, R.id.mine_tf, "field 'mineTf'", TextView.class);
    target.srlMine = Utils.findRequiredViewAsType(source, R.id.srl_mine, "field 'srlMine'", SwipeRefreshLayout.class);
    target.scrollMine = Utils.findRequiredViewAsType(source, R.id.scroll_mine, "field 'scrollMine'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_bank, "field 'ivBank' and method 'onViewClicked'");
    target.ivBank = Utils.castView(view, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    ivBankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivMonthFee = Utils.findRequiredViewAsType(source, R.id.iv_month_fee, "field 'ivMonthFee'", ImageView.class);
    target.tvDqsj = Utils.findRequiredViewAsType(source, R.id.tv_dqsj, "field 'tvDqsj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_ljxf, "field 'ivLjxf' and method 'onViewClicked'");
    target.ivLjxf = Utils.castView(view, R.id.iv_ljxf, "field 'ivLjxf'", ImageView.class);
    ivLjxfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_wdfk is bound only for its click handler and has no field in the target, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.ll_wdfk, "method 'onViewClicked'");
    llWdfkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated call hits the
    // null check and throws instead of running twice.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor set, so the fragment holds no views from a destroyed
    // layout.
    target.mrLl = null;
    target.tfLl = null;
    target.jcLl = null;
    target.qrSkip = null;
    target.llTop2 = null;
    target.llTop = null;
    target.llYhkgl = null;
    target.waveView = null;
    target.day = null;
    target.waveFrame = null;
    target.llGztgl = null;
    target.gztglView = null;
    target.versionCode = null;
    target.yjNum = null;
    target.llYjxx = null;
    target.llSprk = null;
    target.mineName = null;
    target.mineZw = null;
    target.mineAvator = null;
    target.mineMr = null;
    target.mineJc = null;
    target.llWddf = null;
    target.llWdze = null;
    target.llWdxc = null;
    target.llGywm = null;
    target.llSet = null;
    target.llWdqd = null;
    target.mineTf = null;
    target.srlMine = null;
    target.scrollMine = null;
    target.ivBank = null;
    target.ivMonthFee = null;
    target.tvDqsj = null;
    target.ivLjxf = null;

    // Each listener captures the target, so removing them stops the views from keeping the
    // fragment reachable. The stored references are then dropped as well.
    mrLlClickView.setOnClickListener(null);
    mrLlClickView = null;
    tfLlClickView.setOnClickListener(null);
    tfLlClickView = null;
    jcLlClickView.setOnClickListener(null);
    jcLlClickView = null;
    qrSkipClickView.setOnClickListener(null);
    qrSkipClickView = null;
    llTopClickView.setOnClickListener(null);
    llTopClickView = null;
    dayClickView.setOnClickListener(null);
    dayClickView = null;
    llGztglClickView.setOnClickListener(null);
    llGztglClickView = null;
    llYjxxClickView.setOnClickListener(null);
    llYjxxClickView = null;
    llSprkClickView.setOnClickListener(null);
    llSprkClickView = null;
    mineAvatorClickView.setOnClickListener(null);
    mineAvatorClickView = null;
    llWddfClickView.setOnClickListener(null);
    llWddfClickView = null;
    llWdzeClickView.setOnClickListener(null);
    llWdzeClickView = null;
    llWdxcClickView.setOnClickListener(null);
    llWdxcClickView = null;
    llGywmClickView.setOnClickListener(null);
    llGywmClickView = null;
    llSetClickView.setOnClickListener(null);
    llSetClickView = null;
    llWdqdClickView.setOnClickListener(null);
    llWdqdClickView = null;
    ivBankClickView.setOnClickListener(null);
    ivBankClickView = null;
    ivLjxfClickView.setOnClickListener(null);
    ivLjxfClickView = null;
    llWdfkClickView.setOnClickListener(null);
    llWdfkClickView = null;
  }
}
