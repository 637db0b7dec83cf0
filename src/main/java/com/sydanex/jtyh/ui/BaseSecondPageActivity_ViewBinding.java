/*
 * Connects every view field of BaseSecondPageActivity to a view in its window, routes taps on
 * mLeftRl to the activity's onClick, and undoes both in unbind. The two-argument constructor does
 * the work, assigning each field by id. The activity's layout must therefore hold every listed id
 * with a matching view type, or the first missing or mismatched one throws. unbind may run once
 * per binding: it nulls each field and detaches the click listener, so neither this object nor the
 * view keeps hold of the activity.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class BaseSecondPageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private BaseSecondPageActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View mLeftRlView;

  /**
   * Searches from the window's decor view, so it only finds the views once the activity's content
   * view has been set.
   */
  @UiThread
  public BaseSecondPageActivity_ViewBinding(BaseSecondPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listener below captures this parameter rather than the
   * field, so the listener keeps reaching the activity after the field is nulled, until unbind
   * detaches it.
   */
  @UiThread
  public BaseSecondPageActivity_ViewBinding(final BaseSecondPageActivity target, View source) {
    this.target = target;

    // The string argument appears in the exception message when the id is absent or the view has
    // another class; a missing mr_top, for example, reports field 'mrTop'.
    target.mrTop = Utils.findRequiredViewAsType(source, R.id.mr_top, "field 'mrTop'", CustomTopView.class);
    target.currentData = Utils.findRequiredViewAsType(source, R.id.current_data, "field 'currentData'", TextView.class);
    target.llCurrent = Utils.findRequiredViewAsType(source, R.id.ll_current, "field 'llCurrent'", LinearLayout.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.llTj = Utils.findRequiredViewAsType(source, R.id.ll_tj, "field 'llTj'", LinearLayout.class);
    target.tabRc = Utils.findRequiredViewAsType(source, R.id.tab_rc, "field 'tabRc'", RecyclerView.class);
    // Rows from here on are only assigned; this binding attaches no listeners to them, only to
    // mLeftRl.
    target.llWdqd = Utils.findRequiredViewAsType(source, R.id.ll_wdqd, "field 'llWdqd'", LinearLayout.class);
    target.llWdzs = Utils.findRequiredViewAsType(source, R.id.ll_wdzs, "field 'llWdzs'", LinearLayout.class);
    target.llCzjl = Utils.findRequiredViewAsType(source, R.id.ll_czjl, "field 'llCzjl'", LinearLayout.class);
    target.llXfjl = Utils.findRequiredViewAsType(source, R.id.ll_xfjl, "field 'llXfjl'", LinearLayout.class);
    target.llMr = Utils.findRequiredViewAsType(source, R.id.ll_mr, "field 'llMr'", LinearLayout.class);
    target.llKq = Utils.findRequiredViewAsType(source, R.id.ll_kq, "field 'llKq'", LinearLayout.class);
    // mrRecycle must be an EmptyRecyclerView, while tabRc above accepts a plain RecyclerView; a
    // layout change must keep these exact classes or the type check throws.
    target.mrRecycle = Utils.findRequiredViewAsType(source, R.id.mr_recycle, "field 'mrRecycle'", EmptyRecyclerView.class);
    target.mrsrl = Utils.findRequiredViewAsType(source, R.id.mrsrl, "field 'mrsrl'", SwipeRefreshLayout.class);
    target.llBycx = Utils.findRequiredViewAsType(source, R.id.ll_bycx, "field 'llBycx'", LinearLayout.class);
    target.llRkcx = Utils.findRequiredViewAsType(source, R.id.ll_rkcx, "field 'llRkcx'", LinearLayout.class);
    target.llQdcx = Utils.findRequiredViewAsType(source, R.id.ll_qdcx, "field 'llQdcx'", LinearLayout.class);
    target.llCdfk = Utils.findRequiredViewAsType(source, R.id.ll_cdfk, "field 'llCdfk'", LinearLayout.class);
    target.llPfmx = Utils.findRequiredViewAsType(source, R.id.ll_pfmx, "field 'llPfmx'", LinearLayout.class);
    target.llTdcx = Utils.findRequiredViewAsType(source, R.id.ll_tdcx, "field 'llTdcx'", LinearLayout.class);
    target.llQjcx = Utils.findRequiredViewAsType(source, R.id.ll_qjcx, "field 'llQjcx'", LinearLayout.class);
    // Bound as a plain TextView; the binding does not connect it to mrRecycle in any way.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // Each lookup is independent, so reordering these lines only changes which missing id gets
    // reported first.
    target.hj1 = Utils.findRequiredViewAsType(source, R.id.hj1, "field 'hj1'", TextView.class);
    target.hj2 = Utils.findRequiredViewAsType(source, R.id.hj2, "field 'hj2'", TextView.class);
    target.hj3 = Utils.findRequiredViewAsType(source, R.id.hj3, "field 'hj3'", TextView.class);
    target.llRkHj = Utils.findRequiredViewAsType(source, R.id.ll_rk_hj, "field 'llRkHj'", LinearLayout.class);
    target.jlHj3 = Utils.findRequiredViewAsType(source, R.id.jl_hj3, "field 'jlHj3'", TextView.class);
    target.jlHj4 = Utils.findRequiredViewAsType(source, R.id.jl_hj4, "field 'jlHj4'", TextView.class);
    target.llXfjlHj = Utils.findRequiredViewAsType(source, R.id.ll_xfjl_hj, "field 'llXfjlHj'", LinearLayout.class);
    target.zsJeHj = Utils.findRequiredViewAsType(source, R.id.zs_je_hj, "field 'zsJeHj'", TextView.class);
    target.llZsHj = Utils.findRequiredViewAsType(source, R.id.ll_zs_hj, "field 'llZsHj'", LinearLayout.class);
    target.zsShulHj = Utils.findRequiredViewAsType(source, R.id.zs_shul_hj, "field 'zsShulHj'", TextView.class);
    target.jlHj1 = Utils.findRequiredViewAsType(source, R.id.jl_hj1, "field 'jlHj1'", TextView.class);
    target.jlHj2 = Utils.findRequiredViewAsType(source, R.id.jl_hj2, "field 'jlHj2'", TextView.class);
    target.llMrHj = Utils.findRequiredViewAsType(source, R.id.ll_mr_hj, "field 'llMrHj'", LinearLayout.class);
    target.mrXfHj = Utils.findRequiredViewAsType(source, R.id.mr_xf_hj, "field 'mrXfHj'", TextView.class);
    target.llStjl = Utils.findRequiredViewAsType(source, R.id.ll_stjl, "field 'llStjl'", LinearLayout.class);
    target.mrShulHj = Utils.findRequiredViewAsType(source, R.id.mr_shul_hj, "field 'mrShulHj'", TextView.class);
    target.llWddf = Utils.findRequiredViewAsType(source, R.id.ll_wddf, "field 'llWddf'", LinearLayout.class);
    // These two must be AutoScaleTextView in the layout; a plain TextView there fails the type
    // check even though the neighbouring fields accept TextView.
    target.wddfSlHj = Utils.findRequiredViewAsType(source, R.id.wddf_sl_hj, "field 'wddfSlHj'", AutoScaleTextView.class);
    target.wddfYjHj = Utils.findRequiredViewAsType(source, R.id.wddf_yj_hj, "field 'wddfYjHj'", AutoScaleTextView.class);
    target.llWddfHj = Utils.findRequiredViewAsType(source, R.id.ll_wddf_hj, "field 'llWddfHj'", LinearLayout.class);
    target.qjHj4 = Utils.findRequiredViewAsType(source, R.id.qj_hj4, "field 'qjHj4'", TextView.class);
    target.llQjcxHj = Utils.findRequiredViewAsType(source, R.id.ll_qjcx_hj, "field 'llQjcxHj'", LinearLayout.class);
    target.tdHj1 = Utils.findRequiredViewAsType(source, R.id.td_hj1, "field 'tdHj1'", TextView.class);
    target.tdHj2 = Utils.findRequiredViewAsType(source, R.id.td_hj2, "field 'tdHj2'", TextView.class);
    target.llTdcxHj = Utils.findRequiredViewAsType(source, R.id.ll_tdcx_hj, "field 'llTdcxHj'", LinearLayout.class);
    target.butomView = Utils.findRequiredViewAsType(source, R.id.butom_view, "field 'butomView'", CustomButtomView.class);
    target.bycxHj = Utils.findRequiredViewAsType(source, R.id.bycx_hj, "field 'bycxHj'", TextView.class);
    target.llBycxHj = Utils.findRequiredViewAsType(source, R.id.ll_bycx_hj, "field 'llBycxHj'", LinearLayout.class);
    // The chooser text, the start and end date TextViews and the llZdyDate layout are bound here
    // with no listeners or initial text.
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    // Three similar blocks follow for the rbb, zbb and ybb prefixes, each with two LinearLayouts,
    // a date TextView and its own container field; llDate is bound after them.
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
    // Each of the four options binds a RadioButton together with an ImageView. No checked state or
    // listener is set on either, and bbRadioGroup must be a CustomRadioGroup, not a plain
    // RadioGroup.
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // darkButton is bound without a click listener even though it is a Button.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // findRequiredView does no type check; the description names the onClick method in the error
    // message if mLeftRl is absent.
    View view = Utils.findRequiredView(source, R.id.mLeftRl, "method 'onClick'");
    // Stored before the listener is attached, so that unbind clears it from this exact view.
    mLeftRlView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the main thread
    // re-enables it after the previous one, so a quick double tap yields a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so the activity's onClick can switch on its id; from this
        // binding that is always mLeftRl.
        target.onClick(clickedView);
      }
    });
  }

  /**
   * After this runs, every bound field on the activity is null, so later activity code that
   * dereferences them throws a NullPointerException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the view references are.
    BaseSecondPageActivity target = this.target;
    // Guards against a double unbind; the second call throws because the first one left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views of its window, the reverse
    // of the assignments in the constructor.
    target.mrTop = null;
    target.currentData = null;
    target.llCurrent = null;
    target.orderCount = null;
    target.amount = null;
    target.llTj = null;
    target.tabRc = null;
    target.llWdqd = null;
    target.llWdzs = null;
    target.llCzjl = null;
    target.llXfjl = null;
    target.llMr = null;
    target.llKq = null;
    target.mrRecycle = null;
    target.mrsrl = null;
    target.llBycx = null;
    target.llRkcx = null;
    target.llQdcx = null;
    target.llCdfk = null;
    target.llPfmx = null;
    target.llTdcx = null;
    target.llQjcx = null;
    target.emptyView = null;
    target.hj1 = null;
    target.hj2 = null;
    target.hj3 = null;
    target.llRkHj = null;
    target.jlHj3 = null;
    target.jlHj4 = null;
    target.llXfjlHj = null;
    target.zsJeHj = null;
    target.llZsHj = null;
    target.zsShulHj = null;
    target.jlHj1 = null;
    target.jlHj2 = null;
    target.llMrHj = null;
    target.mrXfHj = null;
    target.llStjl = null;
    target.mrShulHj = null;
    target.llWddf = null;
    target.wddfSlHj = null;
    target.wddfYjHj = null;
    target.llWddfHj = null;
    target.qjHj4 = null;
    target.llQjcxHj = null;
    target.tdHj1 = null;
    target.tdHj2 = null;
    target.llTdcxHj = null;
    target.butomView = null;
    target.bycxHj = null;
    target.llBycxHj = null;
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

    // Detaching the listener removes the view's link to the activity through the captured target
    // parameter, so it must happen before mLeftRlView is nulled.
    mLeftRlView.setOnClickListener(null);
    mLeftRlView = null;
  }
}
