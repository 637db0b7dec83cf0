/*
 * Binds the views of the QdcxListActivity layout into forty-two fields of the activity, and unbind
 * clears them again. The constructor fills each field by id from the given root view with
 * Utils.findRequiredViewAsType, which throws on the first id that is missing or has another type.
 * The views cover a top bar, start and end date text, a type chooser with its own list, the main
 * list with an empty view and pull-to-refresh, a row of date ranges with previous and next
 * containers, four radio choices each paired with an image, and a dark overlay. unbind must list
 * exactly the fields the constructor sets.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class QdcxListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, and null afterwards.
   */
  private QdcxListActivity target;

  public QdcxListActivity_ViewBinding(QdcxListActivity acticity) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(acticity, acticity.getWindow().getDecorView());
  }

  public QdcxListActivity_ViewBinding(QdcxListActivity target, View source) {
    this.target = target;

    // The lookups run in order and stop at the first failure, so a layout without any one of these
    // ids makes binding throw before the later fields are set.
    target.qdcxTop = Utils.findRequiredViewAsType(source, R.id.qdcx_top, "field 'qdcxTop'", CustomTopView.class);
    target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
    target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
    target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
    // The main list is the project's EmptyRecyclerView. The separate emptyView TextView bound just
    // above is a sibling view in the same layout.
    target.qdcxRecycle = Utils.findRequiredViewAsType(source, R.id.qdcx_recycle, "field 'qdcxRecycle'", EmptyRecyclerView.class);
    target.qdcxSrl = Utils.findRequiredViewAsType(source, R.id.qdcx_srl, "field 'qdcxSrl'", SwipeRefreshLayout.class);
    // The second list is a plain RecyclerView, apart from the main list. It sits in the typeList
    // container bound on the next line.
    target.typeRecycle = Utils.findRequiredViewAsType(source, R.id.type_Recycle, "field 'typeRecycle'", RecyclerView.class);
    target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", LinearLayout.class);
    target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
    target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
    target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
    // The start and end TextViews here are separate from startData and endData above, so code that
    // changes one pair does not update the other.
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
    // Each date group below has the same three parts: a container before a date TextView, the
    // TextView itself, and a container after it, followed by an outer container for the group.
    // There are three such groups, all under llDate.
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
    // Four RadioButton and ImageView pairs follow, one pair per choice. The group that holds them
    // is bound as the project's CustomRadioGroup, not a standard RadioGroup, so the layout must
    // declare it with that class or the type check fails.
    target.rbbRadio=Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
    target.rbbCheck=Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
    target.zbbRadio=Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
    target.zbbCheck=Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
    target.ybbRadio=Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
    target.ybbCheck=Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
    target.zdyRadio=Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
    target.zdyCheck=Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
    target.bbRadioGroup=Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
    // The button and the FrameLayout form the dark overlay. llRoot is the outermost container the
    // activity keeps a reference to.
    target.darkButton=Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
    target.frameDark=Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    target.llRoot=Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QdcxListActivity target = this.target;
    // Guards against a double unbind. The field is cleared before the views, so a failure part-way
    // through still leaves the binding marked as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. Any field added to the constructor
    // must also be nulled here, or the activity keeps a reference to a detached view.
    target.qdcxTop = null;
    target.startData = null;
    target.endData = null;
    target.llSae = null;
    target.typeText = null;
    target.llType = null;
    target.emptyView = null;
    target.qdcxRecycle = null;
    target.qdcxSrl = null;
    target.typeRecycle = null;
    target.typeList = null;
    target.hjShul = null;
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
    target.rbbRadio=null;
    target.rbbCheck=null;
    target.zbbRadio=null;
    target.zbbCheck=null;
    target.ybbRadio=null;
    target.ybbCheck=null;
    target.zdyRadio=null;
    target.zdyCheck=null;
    target.bbRadioGroup=null;
    target.darkButton=null;
    target.frameDark=null;
    target.llRoot=null;
  }
}
