/*
 * Looks up the bottom bar's icons, labels and five clickable containers inside a source view and
 * stores them into the fields of a CustomButtomView, then undoes that on unbind. The constructor
 * fills each field by resource id and wires each of the five containers to the target's single
 * onViewClicked handler through a debouncing listener. It keeps its own reference to each
 * container so unbind can detach the listener later. unbind nulls every field it set, removes
 * those listeners, and may run only once per binding.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

/**
 * Holds the bound target and the five clickable containers; the container references exist so
 * unbind can clear their listeners after the target's fields are gone.
 */
public class CustomButtomView_ViewBinding implements Unbinder {
  private CustomButtomView target;

  private View mMesssageClickView;

  private View mFindClickView;

  private View mWorkClickView;

  private View mContactsClickView;

  private View mMineClickView;

  /**
   * Passing the target as its own source means every id is searched inside the CustomButtomView's
   * own view tree.
   */
  public CustomButtomView_ViewBinding(CustomButtomView target) {
    this(target, target);
  }

  public CustomButtomView_ViewBinding(final CustomButtomView target, View source) {
    this.target = target;

    // Reused for each container: the raw view is kept for the listener, then cast to LinearLayout
    // for the field. The quoted descriptions go into the library's error if an id is missing or
    // the view has the wrong type, so construction fails at once rather than leaving a null field.
    View view;
    target.msgIv = Utils.findRequiredViewAsType(source, R.id.msg_iv, "field 'msgIv'", ImageView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_messsage, "field 'mMesssage' and method 'onViewClicked'");
    target.mMesssage = Utils.castView(view, R.id.m_messsage, "field 'mMesssage'", LinearLayout.class);
    mMesssageClickView = view;
    // The debouncing listener drops rapid repeat taps; the clicked container is passed through so
    // one handler serves all five tabs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.fdIv = Utils.findRequiredViewAsType(source, R.id.fd_iv, "field 'fdIv'", ImageView.class);
    target.find = Utils.findRequiredViewAsType(source, R.id.find, "field 'find'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_find, "field 'mFind' and method 'onViewClicked'");
    target.mFind = Utils.castView(view, R.id.m_find, "field 'mFind'", LinearLayout.class);
    mFindClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.workIv = Utils.findRequiredViewAsType(source, R.id.work_iv, "field 'workIv'", ImageView.class);
    target.work = Utils.findRequiredViewAsType(source, R.id.work, "field 'work'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_work, "field 'mWork' and method 'onViewClicked'");
    target.mWork = Utils.castView(view, R.id.m_work, "field 'mWork'", LinearLayout.class);
    mWorkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lxrIv = Utils.findRequiredViewAsType(source, R.id.lxr_iv, "field 'lxrIv'", ImageView.class);
    target.lxr = Utils.findRequiredViewAsType(source, R.id.lxr, "field 'lxr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_contacts, "field 'mContacts' and method 'onViewClicked'");
    target.mContacts = Utils.castView(view, R.id.m_contacts, "field 'mContacts'", LinearLayout.class);
    mContactsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mineIv = Utils.findRequiredViewAsType(source, R.id.mine_iv, "field 'mineIv'", ImageView.class);
    target.mine = Utils.findRequiredViewAsType(source, R.id.mine, "field 'mine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_mine, "field 'mMine' and method 'onViewClicked'");
    target.mMine = Utils.castView(view, R.id.m_mine, "field 'mMine'", LinearLayout.class);
    mMineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These last three views are bound but get no click handling.
    target.buttomView = Utils.findRequiredViewAsType(source, R.id.buttom_view, "field 'buttomView'", LinearLayout.class);
    target.tvWdsl = Utils.findRequiredViewAsType(source, R.id.tv_wdsl, "field 'tvWdsl'", TextView.class);
    target.yjNum = Utils.findRequiredViewAsType(source, R.id.yj_num, "field 'yjNum'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a second unbind call hits
    // the null check and throws instead of clearing twice.
    CustomButtomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgIv = null;
    target.message = null;
    target.mMesssage = null;
    target.fdIv = null;
    target.find = null;
    target.mFind = null;
    target.workIv = null;
    target.work = null;
    target.mWork = null;
    target.lxrIv = null;
    target.lxr = null;
    target.mContacts = null;
    target.mineIv = null;
    target.mine = null;
    target.mMine = null;
    target.buttomView = null;
    target.tvWdsl = null;
    target.yjNum = null;

    // Detaching the listeners releases the anonymous handlers, which capture the target; after
    // this the binding holds no views.
    mMesssageClickView.setOnClickListener(null);
    mMesssageClickView = null;
    mFindClickView.setOnClickListener(null);
    mFindClickView = null;
    mWorkClickView.setOnClickListener(null);
    mWorkClickView = null;
    mContactsClickView.setOnClickListener(null);
    mContactsClickView = null;
    mMineClickView.setOnClickListener(null);
    mMineClickView = null;
  }
}
