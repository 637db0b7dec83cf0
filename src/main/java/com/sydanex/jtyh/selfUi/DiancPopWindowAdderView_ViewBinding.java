/*
 * ButterKnife view binding for the stepper. It finds the minus and plus buttons in the source view
 * and routes their clicks to onViewClicked through DebouncingOnClickListener, which ignores
 * further clicks until the main thread has handled the first. The one-argument constructor uses
 * the stepper itself as the source view.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class DiancPopWindowAdderView_ViewBinding implements Unbinder {
  private DiancPopWindowAdderView target;

  private View btnReduceView;
  private View btnAddView;

  public DiancPopWindowAdderView_ViewBinding(DiancPopWindowAdderView target) {
    this(target, target);
  }

  public DiancPopWindowAdderView_ViewBinding(final DiancPopWindowAdderView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_reduce, "method 'onViewClicked'");
    btnReduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Detaching the listeners drops the buttons' references back to the stepper.
    btnReduceView.setOnClickListener(null);
    btnReduceView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
