/*
 * ButterKnife binding for CzcxListActivity: the constructor assigns forty-two activity fields from
 * views found by ID under a root view, and unbind sets the same forty-two fields back to null.
 * Each field is set by one constructor line and cleared by one unbind line. Adding or removing a
 * bound view therefore means editing both lists together with the activity's own fields.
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

public class CzcxListActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. Its null value is what marks the bindings as cleared.
     */
    private CzcxListActivity target;

    /**
     * Binds against the decor view, so the activity's content view must already be set, or the
     * required lookups below fail.
     */
    public CzcxListActivity_ViewBinding(CzcxListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller pass any root view; every lookup below is scoped to that view.
     */
    public CzcxListActivity_ViewBinding(CzcxListActivity target, View source) {
        this.target = target;

        // Each call throws if the ID is absent under source or the view cannot be cast to the
        // requested class. The quoted string names the field in that error.
        target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
        target.czcxTop = Utils.findRequiredViewAsType(source, R.id.czcx_top, "field 'czcxTop'", CustomTopView.class);
        target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
        target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
        target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.type_text, "field 'typeText'", TextView.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        // The field is typed EmptyRecyclerView, so the layout's view with this ID must be that
        // custom class, not a plain RecyclerView.
        target.czcxRecycle = Utils.findRequiredViewAsType(source, R.id.czcx_recycle, "field 'czcxRecycle'", EmptyRecyclerView.class);
        target.czcxSrl = Utils.findRequiredViewAsType(source, R.id.czcx_srl, "field 'czcxSrl'", SwipeRefreshLayout.class);
        // Here a plain RecyclerView, or any subclass of it, satisfies the type check.
        target.typeRecycle = Utils.findRequiredViewAsType(source, R.id.type_Recycle, "field 'typeRecycle'", RecyclerView.class);
        target.typeList = Utils.findRequiredViewAsType(source, R.id.type_list, "field 'typeList'", LinearLayout.class);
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
        // RadioButton and ImageView fields alternate in this block. Each ID must map to the exact
        // type named on its own line, or binding fails.
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        // CustomRadioGroup is a custom class, so the layout must declare that class for this ID.
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local before clearing it, so the nulling below still reaches the
        // activity.
        CzcxListActivity target = this.target;
        // Guards against a second unbind: the first call nulls target, and any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every view field drops the activity's references to its view tree. Activity
        // code that touches these fields after unbind will find null.
        target.hjShul = null;
        target.czcxTop = null;
        target.startData = null;
        target.endData = null;
        target.llSae = null;
        target.typeText = null;
        target.llType = null;
        target.emptyView = null;
        target.czcxRecycle = null;
        target.czcxSrl = null;
        target.typeRecycle = null;
        target.typeList = null;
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
    }
}
