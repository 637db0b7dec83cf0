/*
 * Binds the views of YjcxListActivity's layout into that activity's fields and releases them on
 * unbind. The constructor looks up each view by resource id under a root view, checks its class
 * and assigns it directly to the activity. It stops at the first lookup that throws. unbind()
 * nulls the same fields and may be called only once. The one-argument constructor must run after
 * the activity's layout is set.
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
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class YjcxListActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the views; nulled by unbind(), so a second unbind() can be detected.
     */
    private YjcxListActivity target;

    public YjcxListActivity_ViewBinding(YjcxListActivity target) {
        // The decor view root covers the whole window, so the layout must be set before this runs
        // or the first lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source must contain every id below somewhere in its subtree; the first missing or mistyped
     * view aborts construction.
     */
    public YjcxListActivity_ViewBinding(YjcxListActivity target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the quoted field when R.id.yjcx_top is absent under
        // source or is not a CustomTopView.
        target.yjcxTop = Utils.findRequiredViewAsType(source, R.id.yjcx_top, "field 'yjcxTop'", CustomTopView.class);
        // Here start_data and end_data only need to pass a TextView class check, so any TextView
        // or subclass at those ids is accepted.
        target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
        target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
        target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
        // emptyView and yjcxRecycle are two unrelated fields as far as this class goes; it does
        // not join them.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.yjcxRecycle = Utils.findRequiredViewAsType(source, R.id.yjcx_recycle, "field 'yjcxRecycle'", EmptyRecyclerView.class);
        target.yjcxSrl = Utils.findRequiredViewAsType(source, R.id.yjcx_srl, "field 'yjcxSrl'", SwipeRefreshLayout.class);
        // These three TextViews are plain lookups. Their text is not touched here, only the
        // references are stored.
        target.hjYj = Utils.findRequiredViewAsType(source, R.id.hj_yj, "field 'hjYj'", TextView.class);
        target.hjHycz = Utils.findRequiredViewAsType(source, R.id.hj_hycz, "field 'hjHycz'", TextView.class);
        target.hjHj = Utils.findRequiredViewAsType(source, R.id.hj_hj, "field 'hjHj'", TextView.class);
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
        // Each RadioButton and its ImageView are found independently by id anywhere under source,
        // whatever their parent in the layout.
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        // Must be a CustomRadioGroup or subclass; the buttons above are stored without reference
        // to it.
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
        // If this final lookup throws, the 39 fields above stay assigned on the activity, and no
        // binding object exists to unbind them.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        YjcxListActivity target = this.target;
        // A second unbind() throws instead of quietly clearing already-null fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped first, so the binding no longer points at the activity once unbinding starts.
        this.target = null;

        // Nulls every one of the 40 fields set in the constructor. Keeping this list in step with
        // the lookups is what lets the activity drop all its view references.
        target.yjcxTop = null;
        target.startData = null;
        target.endData = null;
        target.llSae = null;
        target.emptyView = null;
        target.yjcxRecycle = null;
        target.yjcxSrl = null;
        target.hjYj = null;
        target.hjHycz = null;
        target.hjHj = null;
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
        target.rootLayout = null;
    }
}
