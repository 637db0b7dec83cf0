/*
 * ButterKnife binding for DazAdderView: it finds the reduce and add buttons in the source view and
 * routes their clicks through debounced listeners to onViewClicked. The one-argument constructor
 * uses the widget itself as the source. unbind removes the listeners, drops the references and may
 * run only once.
 */
package com.sydanex.jtyh.selfUi;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class DazAdderView_ViewBinding implements Unbinder {
  private DazAdderView target;

  private View reduceView;
  private View addView;

  public DazAdderView_ViewBinding(DazAdderView target) {
    this(target, target);
  }

  public DazAdderView_ViewBinding(final DazAdderView target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing; the string names the bound method in that
    // error.
    reduceView = Utils.findRequiredView(source, R.id.btn_reduce, "method 'onViewClicked'");
    reduceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    addView = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    addView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    reduceView.setOnClickListener(null);
    reduceView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
