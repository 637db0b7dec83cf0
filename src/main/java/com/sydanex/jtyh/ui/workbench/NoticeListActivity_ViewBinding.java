/*
 * Wires the views of a NoticeListActivity layout to that activity's fields and click handler. The
 * constructor looks up each view by id under the source view and assigns it straight to a field on
 * the target, so those fields cannot be private. Three views get click listeners that forward to
 * target.onClick. unbind reverses all of this and may be called only once, after which the binding
 * holds nothing.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

/**
 * Holds the target and the three clicked views only until unbind.
 */
public class NoticeListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and unbind uses that null to detect a second call.
   */
  private NoticeListActivity target;

  /**
   * The click views are kept in fields so unbind can remove their listeners later; nothing else
   * reads them.
   */
  private View startDataClickView;

  private View endDataClickView;

  private View mLeftRlClickView;

  /**
   * Binds against the activity's decor view, so setContentView must already have run or the
   * lookups fail.
   */
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id, or a view of the wrong class, makes the Utils call
   * throw an exception that names the field in the quoted text, so the layout and these ids must
   * change together.
   */
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    // Plain fields are looked up and cast in one step. Views that also take clicks are first
    // fetched untyped, then cast, so the same View object can receive a listener.
    target.noticeTop = Utils.findRequiredViewAsType(source, R.id.notice_top, "field 'noticeTop'", CustomTopView.class);
    target.noticeSrl = Utils.findRequiredViewAsType(source, R.id.notice_srl, "field 'noticeSrl'", SwipeRefreshLayout.class);
    target.noticeRecycle = Utils.findRequiredViewAsType(source, R.id.notice_recycle, "field 'noticeRecycle'", EmptyRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.rbbDate = Utils.findRequiredViewAsType(source, R.id.rbb_date, "field 'rbbDate'", TextView.class);
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbDate = Utils.findRequiredViewAsType(source, R.id.zbb_date, "field 'zbbDate'", TextView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbDate = Utils.findRequiredViewAsType(source, R.id.ybb_date, "field 'ybbDate'", TextView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    // start_data is both a field and a click source: the view is cast for the field and kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.start_data, "field 'startData' and method 'onClick'");
    target.startData = Utils.castView(view, R.id.start_data, "field 'startData'", TextView.class);
    startDataClickView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until the main
    // thread runs its posted re-enable. The check is shared by every such listener, so a fast
    // double tap on start_data and end_data calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // end_data follows the same pattern as start_data: a field, a saved click view and a forwarded
    // onClick.
    view = Utils.findRequiredView(source, R.id.end_data, "field 'endData' and method 'onClick'");
    target.endData = Utils.castView(view, R.id.end_data, "field 'endData'", TextView.class);
    endDataClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining containers, choosers and overlay views are bound as fields only, so they have
    // no click listener here.
    target.llSyz = Utils.findRequiredViewAsType(source, R.id.ll_syz, "field 'llSyz'", LinearLayout.class);
    target.llXyz = Utils.findRequiredViewAsType(source, R.id.ll_xyz, "field 'llXyz'", LinearLayout.class);
    target.llRbb = Utils.findRequiredViewAsType(source, R.id.ll_rbb, "field 'llRbb'", LinearLayout.class);
    target.llSyt = Utils.findRequiredViewAsType(source, R.id.ll_syt, "field 'llSyt'", LinearLayout.class);
    target.llXyt = Utils.findRequiredViewAsType(source, R.id.ll_xyt, "field 'llXyt'", LinearLayout.class);
    target.llZbb = Utils.findRequiredViewAsType(source, R.id.ll_zbb, "field 'llZbb'", LinearLayout.class);
    target.llSyy = Utils.findRequiredViewAsType(source, R.id.ll_syy, "field 'llSyy'", LinearLayout.class);
    target.llXyy = Utils.findRequiredViewAsType(source, R.id.ll_xyy, "field 'llXyy'", LinearLayout.class);
    target.llYbb = Utils.findRequiredViewAsType(source, R.id.ll_ybb, "field 'llYbb'", LinearLayout.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
    // mLeftRl is bound for its click only and gets no field. onClick in the activity must tell it
    // apart by id.
    view = Utils.findRequiredView(source, R.id.mLeftRl, "method 'onClick'");
    mLeftRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local first, so the field can be cleared before the activity's fields
    // are reset.
    NoticeListActivity target = this.target;
    // A second unbind fails loudly instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field stops the activity from holding view references after unbinding.
    target.noticeTop = null;
    target.noticeSrl = null;
    target.noticeRecycle = null;
    target.emptyView = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.llZdyDate = null;
    target.zdyRadio = null;
    target.zdyCheck = null;
    target.rbbDate = null;
    target.rbbRadio = null;
    target.rbbCheck = null;
    target.zbbDate = null;
    target.zbbRadio = null;
    target.zbbCheck = null;
    target.ybbDate = null;
    target.ybbRadio = null;
    target.ybbCheck = null;
    target.llRoot = null;
    target.llDate = null;
    target.startData = null;
    target.endData = null;
    target.llSyz = null;
    target.llXyz = null;
    target.llRbb = null;
    target.llSyt = null;
    target.llXyt = null;
    target.llZbb = null;
    target.llSyy = null;
    target.llXyy = null;
    target.llYbb = null;
    target.bbRadioGroup = null;
    target.tvBbChoose = null;
    target.llBbChoose = null;
    target.frameDark = null;
    target.darkButton = null;
    target.flWaterLayer = null;

    // Removing each listener drops the anonymous listener, which holds the target. Afterwards a
    // click on these views does nothing.
    startDataClickView.setOnClickListener(null);
    startDataClickView = null;
    endDataClickView.setOnClickListener(null);
    endDataClickView = null;
    mLeftRlClickView.setOnClickListener(null);
    mLeftRlClickView = null;
  }
}
