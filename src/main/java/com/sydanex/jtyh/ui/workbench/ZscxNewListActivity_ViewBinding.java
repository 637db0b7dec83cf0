/*
 * Wires ZscxNewListActivity's view fields to the views in its layout and clears them again on
 * request. Construction resolves each id under a root view and writes the typed view directly into
 * the activity's field. unbind nulls the same set of fields and marks the binding as used. The
 * layout must already be inflated when the binding is created, and unbind succeeds only on its
 * first call.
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
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomRadioGroup;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

/**
 * A ButterKnife Unbinder: the object returned at bind time is what the owner keeps in order to
 * release these view references later.
 */
public class ZscxNewListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null afterwards, which is how a repeated
     * unbind is detected.
     */
    private ZscxNewListActivity target;

    /**
     * Uses the window's decor view as the search root, so the whole activity window is searched.
     * The content view has to be set first, or the first required lookup throws.
     */
    public ZscxNewListActivity_ViewBinding(ZscxNewListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups are confined to the subtree under source, so a caller can bind against any root
     * view that contains every id listed here.
     */
    public ZscxNewListActivity_ViewBinding(ZscxNewListActivity target, View source) {
        // Kept so unbind can reach the activity whose fields were filled, since this class stores
        // no view references of its own.
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing under source or the view's
        // class does not match. The quoted field name is what appears in that message. Because the
        // fields are written directly, they cannot be private in the activity.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        target.zscxTop = Utils.findRequiredViewAsType(source, R.id.zscx_top, "field 'zscxTop'", CustomTopView.class);
        target.tvBmGrChoose = Utils.findRequiredViewAsType(source, R.id.tv_bm_gr_choose, "field 'tvBmGrChoose'", TextView.class);
        target.tvActualBmgr = Utils.findRequiredViewAsType(source, R.id.tv_actual_bmgr, "field 'tvActualBmgr'", TextView.class);
        // This lookup and the next require AutoScaleTextView at these ids, unlike
        // ZscxListActivity's binding, which takes plain TextView for the same ids; the layouts for
        // the two screens are not interchangeable here.
        target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", AutoScaleTextView.class);
        target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", AutoScaleTextView.class);
        target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.zscxRecycle = Utils.findRequiredViewAsType(source, R.id.zscx_recycle, "field 'zscxRecycle'", EmptyRecyclerView.class);
        target.zscxSrl = Utils.findRequiredViewAsType(source, R.id.zscx_srl, "field 'zscxSrl'", SwipeRefreshLayout.class);
        // The lines from here to the two CustomRadioGroup lookups bind radio buttons, each
        // followed by an ImageView with a matching id. Every one is required, so removing a button
        // or its image from the layout makes binding fail.
        target.bm = Utils.findRequiredViewAsType(source, R.id.bm, "field 'bm'", RadioButton.class);
        target.bumCheck = Utils.findRequiredViewAsType(source, R.id.bum_check, "field 'bumCheck'", ImageView.class);
        target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
        target.gerCheck = Utils.findRequiredViewAsType(source, R.id.ger_check, "field 'gerCheck'", ImageView.class);
        // Must be a CustomRadioGroup, or a subclass of it, in the layout; a plain RadioGroup at
        // this id fails the class check.
        target.bmgrGroup = Utils.findRequiredViewAsType(source, R.id.bmgr_group, "field 'bmgrGroup'", CustomRadioGroup.class);
        target.jinr = Utils.findRequiredViewAsType(source, R.id.jinr, "field 'jinr'", RadioButton.class);
        target.jinrCheck = Utils.findRequiredViewAsType(source, R.id.jinr_check, "field 'jinrCheck'", ImageView.class);
        target.lis = Utils.findRequiredViewAsType(source, R.id.lis, "field 'lis'", RadioButton.class);
        target.lisCheck = Utils.findRequiredViewAsType(source, R.id.lis_check, "field 'lisCheck'", ImageView.class);
        // A second CustomRadioGroup under its own id; the two groups are bound separately, and
        // neither lookup depends on the other.
        target.jrlsGroup = Utils.findRequiredViewAsType(source, R.id.jrls_group, "field 'jrlsGroup'", CustomRadioGroup.class);
        target.rybm = Utils.findRequiredViewAsType(source, R.id.rybm, "field 'rybm'", TextView.class);
        // The lines from here down repeat the lookups of ZscxListActivity's binding. They bind the
        // same ids, and the same classes except for startData and endData, so both screens'
        // layouts must keep these ids.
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
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        // The order of lookups has no effect on the result; it matters only for which missing view
        // is reported first, since the first failure stops the constructor.
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    }

    /**
     * Call this only once, at the owner's teardown; the activity's bound fields are null
     * afterwards.
     */
    @Override
    public void unbind() {
        ZscxNewListActivity target = this.target;
        // Fails fast on a second call instead of quietly doing nothing, which exposes double
        // teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropped before the fields are cleared, so this binding no longer holds the activity even
        // if the binding object itself is kept.
        this.target = null;

        // Mirrors the constructor field for field. A field bound above but missing here would keep
        // its view alive after unbind, so additions belong in both places.
        target.llRoot = null;
        target.zscxTop = null;
        target.tvBmGrChoose = null;
        target.tvActualBmgr = null;
        target.startData = null;
        target.endData = null;
        target.llSae = null;
        target.emptyView = null;
        target.zscxRecycle = null;
        target.zscxSrl = null;
        target.bm = null;
        target.bumCheck = null;
        target.ger = null;
        target.gerCheck = null;
        target.bmgrGroup = null;
        target.jinr = null;
        target.jinrCheck = null;
        target.lis = null;
        target.lisCheck = null;
        target.jrlsGroup = null;
        target.rybm = null;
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
