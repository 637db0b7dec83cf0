/*
 * Connects CjcxActivity's fields to the views of its layout and wires three clickable views,
 * start_data, end_data and mLeftRl, to the activity's single onClick, then undoes all of it in
 * unbind. Construction finds each view by id, checks its class, and stores it in the activity's
 * field. Views that take clicks are also kept here so unbind can detach their listeners. After
 * unbind the activity's fields are null and a second unbind throws, so callers must bind once,
 * unbind once, and not touch the fields afterwards.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class CjcxActivity_ViewBinding implements Unbinder {
  private CjcxActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the activity's own field is
   * cleared separately.
   */
  private View startDataClickTarget;

  private View endDataClickTarget;

  /**
   * mLeftRl has no matching activity field, so this reference is the only handle to it here.
   */
  private View mLeftRlClickTarget;

  public CjcxActivity_ViewBinding(CjcxActivity target) {
    // Without an explicit root, the whole window's decor view is searched, so the layout must
    // already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners capture it; each listener holds the
   * activity until unbind removes it.
   */
  public CjcxActivity_ViewBinding(final CjcxActivity target, View source) {
    this.target = target;

    View view;
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.cjcxTop = Utils.findRequiredViewAsType(source, R.id.cjcx_top, "field 'cjcxTop'", CustomTopView.class);
    // findRequiredView and castView are split here so the same View can fill the startData field
    // and also receive the listener; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.start_data, "field 'startData' and method 'onClick'");
    target.startData = Utils.castView(view, R.id.start_data, "field 'startData'", TextView.class);
    startDataClickTarget = view;
    // The debouncing listener drops further clicks that arrive before the main thread re-enables
    // it, then forwards the clicked view, so CjcxActivity.onClick must tell start_data, end_data
    // and mLeftRl apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same pattern as start_data: one lookup serves both the endData field and its listener.
    view = Utils.findRequiredView(source, R.id.end_data, "field 'endData' and method 'onClick'");
    target.endData = Utils.castView(view, R.id.end_data, "field 'endData'", TextView.class);
    endDataClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // huiz and mingx are bound as RadioButtons and typeGroup as a RadioGroup; giving them another
    // class in the layout makes binding fail at this point.
    target.huiz = Utils.findRequiredViewAsType(source, R.id.huiz, "field 'huiz'", RadioButton.class);
    target.mingx = Utils.findRequiredViewAsType(source, R.id.mingx, "field 'mingx'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
    target.llHz = Utils.findRequiredViewAsType(source, R.id.ll_hz, "field 'llHz'", LinearLayout.class);
    target.llMx = Utils.findRequiredViewAsType(source, R.id.ll_mx, "field 'llMx'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // cjcxRecycle must be the selfUi EmptyRecyclerView, not a plain RecyclerView, and cjcxSrl must
    // be an androidx SwipeRefreshLayout.
    target.cjcxRecycle = Utils.findRequiredViewAsType(source, R.id.cjcx_recycle, "field 'cjcxRecycle'", EmptyRecyclerView.class);
    target.cjcxSrl = Utils.findRequiredViewAsType(source, R.id.cjcx_srl, "field 'cjcxSrl'", SwipeRefreshLayout.class);
    target.hj1 = Utils.findRequiredViewAsType(source, R.id.hj1, "field 'hj1'", TextView.class);
    target.hj2 = Utils.findRequiredViewAsType(source, R.id.hj2, "field 'hj2'", TextView.class);
    target.hj3 = Utils.findRequiredViewAsType(source, R.id.hj3, "field 'hj3'", TextView.class);
    target.llCjHj = Utils.findRequiredViewAsType(source, R.id.ll_cj_hj, "field 'llCjHj'", LinearLayout.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    target.llSyt = Utils.findRequiredViewAsType(source, R.id.ll_syt, "field 'llSyt'", LinearLayout.class);
    // rbbDate, zbbDate and ybbDate are TextViews bound among the LinearLayout rows llSyt to llYbb;
    // none of these rows gets a listener from this class.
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
    // Each of the four RadioButtons rbbRadio, zbbRadio, ybbRadio and zdyRadio is paired with an
    // ImageView check field; bbRadioGroup is the selfUi CustomRadioGroup rather than the platform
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
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    // Looked up with findRequiredView only, so the id must exist but its class is not checked.
    view = Utils.findRequiredView(source, R.id.mLeftRl, "method 'onClick'");
    mLeftRlClickTarget = view;
    // Also routed to target.onClick, the same handler the two date views use.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CjcxActivity target = this.target;
    // Clearing the stored target first is the guard: a repeated unbind finds null and throws
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is set back to null so the activity does not keep its views after unbind.
    target.llRoot = null;
    target.etSearch = null;
    target.cjcxTop = null;
    target.startData = null;
    target.endData = null;
    target.huiz = null;
    target.mingx = null;
    target.typeGroup = null;
    target.llHz = null;
    target.llMx = null;
    target.emptyView = null;
    target.cjcxRecycle = null;
    target.cjcxSrl = null;
    target.hj1 = null;
    target.hj2 = null;
    target.hj3 = null;
    target.llCjHj = null;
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

    // Removing the listeners drops the anonymous listeners' references to the activity; the
    // click-target fields are then nulled as well.
    startDataClickTarget.setOnClickListener(null);
    startDataClickTarget = null;
    endDataClickTarget.setOnClickListener(null);
    endDataClickTarget = null;
    mLeftRlClickTarget.setOnClickListener(null);
    mLeftRlClickTarget = null;
  }
}
