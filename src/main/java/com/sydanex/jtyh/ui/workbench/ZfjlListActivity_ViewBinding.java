/*
 * Looks up each widget of the ZfjlListActivity layout by resource id and stores it in the matching
 * field of the activity, then clears those fields again on unbind. A binding is made once per
 * activity instance through either constructor. unbind may run only once, because it drops its own
 * reference to the activity before nulling the fields. The layout must contain every id listed
 * here, since each lookup is required.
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
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class ZfjlListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It stays non-null from construction until unbind, and unbind
   * uses a null here to detect a repeated call.
   */
  private ZfjlListActivity target;

  /**
   * Binds against the window's decor view, so ids anywhere in the activity's window are searched.
   * The content view must already be set, or the required lookups below fail.
   */
  public ZfjlListActivity_ViewBinding(ZfjlListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root, so the same lookups can run against any view tree that holds this
   * layout.
   */
  public ZfjlListActivity_ViewBinding(ZfjlListActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if no view with the id exists under source or the
    // view is not of the given class. The quoted text names the field in that message. Fields are
    // assigned in order, so a failure leaves earlier fields set and later ones untouched.
    target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // Custom widgets such as CustomTopView here, and EmptyRecyclerView and CustomRadioGroup below,
    // are checked against the declared class. The layout must use that class or a subclass at the
    // id.
    target.ctZfjl = Utils.findRequiredViewAsType(source, R.id.ct_zfjl, "field 'ctZfjl'", CustomTopView.class);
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
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    target.rcZfjl = Utils.findRequiredViewAsType(source, R.id.rc_zfjl, "field 'rcZfjl'", EmptyRecyclerView.class);
    target.srlZfjl = Utils.findRequiredViewAsType(source, R.id.srl_zfjl, "field 'srlZfjl'", SwipeRefreshLayout.class);
    target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    target.radioJrzf = Utils.findRequiredViewAsType(source, R.id.radio_jrzf, "field 'radioJrzf'", RadioButton.class);
    target.radioLszf = Utils.findRequiredViewAsType(source, R.id.radio_lszf, "field 'radioLszf'", RadioButton.class);
    target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the view fields can still be cleared after this.target is
    // nulled.
    ZfjlListActivity target = this.target;
    // A second unbind finds null here and throws instead of silently doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the view fields, so the binding itself no longer refers to the activity.
    this.target = null;

    // Nulling every view field releases the activity's references to the view tree. Code in the
    // activity that reads these fields after unbind gets null.
    target.darkButton = null;
    target.frameDark = null;
    target.llRoot = null;
    target.ctZfjl = null;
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
    target.emptyView = null;
    target.rcZfjl = null;
    target.srlZfjl = null;
    target.rbbRadio = null;
    target.rbbCheck = null;
    target.zbbRadio = null;
    target.zbbCheck = null;
    target.ybbRadio = null;
    target.ybbCheck = null;
    target.zdyRadio = null;
    target.zdyCheck = null;
    target.bbRadioGroup = null;
    target.radioJrzf = null;
    target.radioLszf = null;
    target.typeGroup = null;
  }
}
