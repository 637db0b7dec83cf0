/*
 * Connects a DiandTcXpDialog to its layout: the constructor looks up each view by id, stores it in
 * the dialog's field of the same name, and gives twelve of them (clear, qrtj and the digit keys
 * one to zero) a click listener that forwards to the dialog's onViewClicked. title, kwRecycle,
 * shul and xpsl are bound as fields only. The clickable views are also kept here so unbind can
 * strip their listeners, after which unbind nulls all sixteen fields on the dialog; it may run
 * only once per binding.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;

public class DiandTcXpDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null here marks a binding already released.
   */
  private DiandTcXpDialog target;

  /**
   * Each ClickView field keeps the view that received a listener, so unbind can still reach it
   * after the dialog's own field is nulled.
   */
  private View clearClickView;

  private View qrtjClickView;

  private View oneClickView;

  private View twoClickView;

  private View threeClickView;

  private View fourClickView;

  private View fiveClickView;

  private View sixClickView;

  private View sevenClickView;

  private View eightClickView;

  private View nineClickView;

  private View zeroClickView;

  public DiandTcXpDialog_ViewBinding(DiandTcXpDialog target) {
    // Binds against the decor view of the dialog's window, so the dialog's content must already be
    // set; otherwise the first lookup, R.id.title, fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it.
   */
  public DiandTcXpDialog_ViewBinding(final DiandTcXpDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // missing from source or the view has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.kwRecycle = Utils.findRequiredViewAsType(source, R.id.kw_recycle, "field 'kwRecycle'", RecyclerView.class);
    target.shul = Utils.findRequiredViewAsType(source, R.id.shul, "field 'shul'", EditText.class);
    // Clickable views are fetched and then cast in two steps, so the same View both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    target.clear = Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    clearClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All twelve listeners call the same onViewClicked, and the dialog tells the buttons apart
        // by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qrtj, "field 'qrtj' and method 'onViewClicked'");
    target.qrtj = Utils.castView(view, R.id.qrtj, "field 'qrtj'", TextView.class);
    qrtjClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The digit keys one through zero repeat this pattern, each with its own id and ClickView
    // field.
    view = Utils.findRequiredView(source, R.id.one, "field 'one' and method 'onViewClicked'");
    target.one = Utils.castView(view, R.id.one, "field 'one'", TextView.class);
    oneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.two, "field 'two' and method 'onViewClicked'");
    target.two = Utils.castView(view, R.id.two, "field 'two'", TextView.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.three, "field 'three' and method 'onViewClicked'");
    target.three = Utils.castView(view, R.id.three, "field 'three'", TextView.class);
    threeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.four, "field 'four' and method 'onViewClicked'");
    target.four = Utils.castView(view, R.id.four, "field 'four'", TextView.class);
    fourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.five, "field 'five' and method 'onViewClicked'");
    target.five = Utils.castView(view, R.id.five, "field 'five'", TextView.class);
    fiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.six, "field 'six' and method 'onViewClicked'");
    target.six = Utils.castView(view, R.id.six, "field 'six'", TextView.class);
    sixClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seven, "field 'seven' and method 'onViewClicked'");
    target.seven = Utils.castView(view, R.id.seven, "field 'seven'", TextView.class);
    sevenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.eight, "field 'eight' and method 'onViewClicked'");
    target.eight = Utils.castView(view, R.id.eight, "field 'eight'", TextView.class);
    eightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nine, "field 'nine' and method 'onViewClicked'");
    target.nine = Utils.castView(view, R.id.nine, "field 'nine'", TextView.class);
    nineClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zero, "field 'zero' and method 'onViewClicked'");
    target.zero = Utils.castView(view, R.id.zero, "field 'zero'", TextView.class);
    zeroClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // xpsl is bound last and only as a field; taps on it reach no handler set here.
    target.xpsl = Utils.findRequiredViewAsType(source, R.id.xpsl, "field 'xpsl'", TextView.class);
  }

  @Override
  public void unbind() {
    DiandTcXpDialog target = this.target;
    // A second unbind throws, so each binding must be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the check above rejects any later call.
    this.target = null;

    // From here on, dialog code that touches these fields gets null, so unbind belongs where the
    // dialog is finished with its views.
    target.title = null;
    target.kwRecycle = null;
    target.shul = null;
    target.clear = null;
    target.qrtj = null;
    target.one = null;
    target.two = null;
    target.three = null;
    target.four = null;
    target.five = null;
    target.six = null;
    target.seven = null;
    target.eight = null;
    target.nine = null;
    target.zero = null;
    target.xpsl = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds target.
    clearClickView.setOnClickListener(null);
    clearClickView = null;
    qrtjClickView.setOnClickListener(null);
    qrtjClickView = null;
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    threeClickView.setOnClickListener(null);
    threeClickView = null;
    fourClickView.setOnClickListener(null);
    fourClickView = null;
    fiveClickView.setOnClickListener(null);
    fiveClickView = null;
    sixClickView.setOnClickListener(null);
    sixClickView = null;
    sevenClickView.setOnClickListener(null);
    sevenClickView = null;
    eightClickView.setOnClickListener(null);
    eightClickView = null;
    nineClickView.setOnClickListener(null);
    nineClickView = null;
    zeroClickView.setOnClickListener(null);
    zeroClickView = null;
  }
}
