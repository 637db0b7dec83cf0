/*
 * Looks up every view MyPenaltyActivity needs under a root view, stores each one in the matching
 * field of the activity, and nulls those fields again in unbind. The one-argument constructor
 * searches the activity window's decor view, so it only works once setContentView has installed
 * the layout; the two-argument one accepts any root. Each lookup throws an IllegalStateException
 * naming the field when the id is absent or the view has the wrong class, so a layout change shows
 * up at bind time rather than at first use. unbind works once; a second call throws.
 */
package com.sydanex.jtyh.ui;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class MyPenaltyActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept only until unbind; unbind also treats null here as the sign that
   * bindings were already cleared.
   */
  private MyPenaltyActivity target;

  public MyPenaltyActivity_ViewBinding(MyPenaltyActivity target) {
    // Delegates to the two-argument form with the whole window as the search root; if called
    // before setContentView, the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled top to bottom; if one lookup throws, the fields before it keep their views,
   * the rest stay null, and the caller gets no Unbinder to reset them.
   */
  public MyPenaltyActivity_ViewBinding(MyPenaltyActivity target, View source) {
    this.target = target;

    // viewDark is stored as a plain View, so only its presence is checked; the other lookups also
    // check the class given as last argument, and the quoted text only labels the field in the
    // error message.
    target.viewDark = Utils.findRequiredView(source, R.id.view_dark, "field 'viewDark'");
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", Button.class);
    target.llClose = Utils.findRequiredViewAsType(source, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.gzcxTop = Utils.findRequiredViewAsType(source, R.id.gzcx_top, "field 'gzcxTop'", CustomTopView.class);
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
    // The two radio buttons and their group are fetched independently by id; nothing here checks
    // that the buttons sit inside that group, which the layout alone decides.
    target.rbYjn = Utils.findRequiredViewAsType(source, R.id.rb_yjn, "field 'rbYjn'", RadioButton.class);
    target.rbWjn = Utils.findRequiredViewAsType(source, R.id.rb_wjn, "field 'rbWjn'", RadioButton.class);
    target.rgMyPenalty = Utils.findRequiredViewAsType(source, R.id.rg_my_penalty, "field 'rgMyPenalty'", RadioGroup.class);
    target.llYjn = Utils.findRequiredViewAsType(source, R.id.ll_yjn, "field 'llYjn'", LinearLayout.class);
    target.llWjn = Utils.findRequiredViewAsType(source, R.id.ll_wjn, "field 'llWjn'", LinearLayout.class);
    target.rcMyPenalty = Utils.findRequiredViewAsType(source, R.id.rc_my_penalty, "field 'rcMyPenalty'", RecyclerView.class);
    target.srlMyPenalty = Utils.findRequiredViewAsType(source, R.id.srl_my_penalty, "field 'srlMyPenalty'", SwipeRefreshLayout.class);
    target.tvCis = Utils.findRequiredViewAsType(source, R.id.tv_cis, "field 'tvCis'", TextView.class);
    target.tvKke = Utils.findRequiredViewAsType(source, R.id.tv_kke, "field 'tvKke'", TextView.class);
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    // The view under this id must be a CustomRadioGroup or a subclass of it; a plain RadioGroup in
    // the layout would make this lookup throw.
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPenaltyActivity target = this.target;
    // The first call nulls target below, so any later call ends here with an exception instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets exactly the fields the constructor set; a field added there must also be added here,
    // or the activity keeps that view after unbind.
    target.viewDark = null;
    target.btnClose = null;
    target.llClose = null;
    target.emptyView = null;
    target.gzcxTop = null;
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
    target.rbYjn = null;
    target.rbWjn = null;
    target.rgMyPenalty = null;
    target.llYjn = null;
    target.llWjn = null;
    target.rcMyPenalty = null;
    target.srlMyPenalty = null;
    target.tvCis = null;
    target.tvKke = null;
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
  }
}
