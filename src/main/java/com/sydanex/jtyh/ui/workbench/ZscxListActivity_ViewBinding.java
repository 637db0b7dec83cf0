/*
 * Connects ZscxListActivity's view fields to the views of its inflated layout, and later
 * disconnects them. A constructor looks up each view by resource id under a root view. It checks
 * the view against the field's declared class and assigns it straight into the activity's field.
 * unbind reverses this by nulling the same fields. The activity must have set its content view
 * before the binding is built, and unbind works once per binding; after that the instance is
 * spent.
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

/**
 * Implements ButterKnife's Unbinder, so the owner can keep the returned object and call unbind at
 * teardown to drop every view reference it set.
 */
public class ZscxListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; the null value also serves as the
     * "already cleared" marker that unbind checks.
     */
    private ZscxListActivity target;

    /**
     * Searches from the window's decor view, so a view anywhere in the activity window can be
     * found. If this runs before setContentView, the required ids are not found and the first
     * lookup throws.
     */
    public ZscxListActivity_ViewBinding(ZscxListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view; every lookup below searches only the subtree under source, so each id
     * must exist somewhere inside it.
     */
    public ZscxListActivity_ViewBinding(ZscxListActivity target, View source) {
        // Stored first so that unbind can later reach the same activity, because the fields
        // themselves live on the activity and not here.
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent under source
        // or the view is not of the given class. The quoted field name is what that message
        // reports, so it should match the field being filled. The fields are assigned directly, so
        // in the activity they cannot be private.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.zscxRecycle = Utils.findRequiredViewAsType(source, R.id.zscx_recycle, "field 'zscxRecycle'", EmptyRecyclerView.class);
        target.zscxSrl = Utils.findRequiredViewAsType(source, R.id.zscx_srl, "field 'zscxSrl'", SwipeRefreshLayout.class);
        target.yej = Utils.findRequiredViewAsType(source, R.id.yej, "field 'yej'", TextView.class);
        target.kez = Utils.findRequiredViewAsType(source, R.id.kez, "field 'kez'", TextView.class);
        target.yiz = Utils.findRequiredViewAsType(source, R.id.yiz, "field 'yiz'", TextView.class);
        target.chaoz = Utils.findRequiredViewAsType(source, R.id.chaoz, "field 'chaoz'", TextView.class);
        target.kouk = Utils.findRequiredViewAsType(source, R.id.kouk, "field 'kouk'", TextView.class);
        // No lookup depends on an earlier one, so the order of these assignments carries no
        // meaning; reordering them changes only which missing view is reported first.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        target.zscxTop = Utils.findRequiredViewAsType(source, R.id.zscx_top, "field 'zscxTop'", CustomTopView.class);
        target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
        target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
        target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
        target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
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
        // Each radio button is followed by an ImageView with a matching id. If either is missing,
        // the exception is thrown here, and the fields bound above already hold their views.
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        // The declared class is the custom CustomRadioGroup, so the layout must hold that class,
        // or a subclass of it, at this id; a plain RadioGroup fails the type check.
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    }

    /**
     * Call this during the owner's teardown; afterwards the activity's bound fields are null and
     * must not be used.
     */
    @Override
    public void unbind() {
        ZscxListActivity target = this.target;
        // A second call finds the target already cleared and fails at once, rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so this binding stops referencing the
        // activity even if something still holds on to it.
        this.target = null;

        // Nulls the fields set by the constructor, in the same order. Any field added to the
        // constructor needs a matching line here, or the activity keeps holding that view after
        // unbind.
        target.emptyView = null;
        target.zscxRecycle = null;
        target.zscxSrl = null;
        target.yej = null;
        target.kez = null;
        target.yiz = null;
        target.chaoz = null;
        target.kouk = null;
        target.rootLayout = null;
        target.zscxTop = null;
        target.flWaterLayer = null;
        target.startData = null;
        target.endData = null;
        target.llSae = null;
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
    }
}
