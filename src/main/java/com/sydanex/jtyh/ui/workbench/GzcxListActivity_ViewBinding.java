/*
 * Wires the views of the GzcxListActivity layout into that activity's fields and releases them
 * again. The constructor finds each view by resource id under a source view, checks its class and
 * stores it in the matching activity field. unbind later nulls every one of those fields and the
 * stored target. Construction must come before unbind, and unbind may run only once per binding,
 * because a second call throws. The activity's code can rely on the fields only between these two
 * calls.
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

/**
 * As an Unbinder, it lets the owner release every view reference held by the activity with a
 * single unbind call.
 */
public class GzcxListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null value is what marks the bindings as
     * already cleared.
     */
    private GzcxListActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set. Otherwise the required lookups find nothing and fail.
     */
    public GzcxListActivity_ViewBinding(GzcxListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes the search root explicitly, so binding works against any view tree that contains these
     * ids. Each lookup is required: if an id is missing or the view has another class, Butterknife
     * throws an exception naming the field from the quoted description. Fields assigned before the
     * failing lookup keep their values, and those after it stay unset.
     */
    public GzcxListActivity_ViewBinding(GzcxListActivity target, View source) {
        this.target = target;

        // The two radio buttons are fetched before their RadioGroup. The order is free, because
        // each lookup searches the source on its own.
        target.isRecycle = Utils.findRequiredViewAsType(source, R.id.isRecycle, "field 'isRecycle'", RadioButton.class);
        target.notRecycle = Utils.findRequiredViewAsType(source, R.id.notRecycle, "field 'notRecycle'", RadioButton.class);
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        // The cast check passes only if the layout declares EmptyRecyclerView or a subclass at
        // this id.
        target.gzRecycle = Utils.findRequiredViewAsType(source, R.id.gz_recycle, "field 'gzRecycle'", EmptyRecyclerView.class);
        target.gzcxSrl = Utils.findRequiredViewAsType(source, R.id.gzcx_srl, "field 'gzcxSrl'", SwipeRefreshLayout.class);
        target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
        target.hjGze = Utils.findRequiredViewAsType(source, R.id.hj_gze, "field 'hjGze'", TextView.class);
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
        // Radio buttons and ImageViews come in pairs with matching prefixes. The pairing exists
        // only in the ids and field names; this class links nothing between them.
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        // The layout entry must be the project's CustomRadioGroup, not a plain RadioGroup, or the
        // class check throws.
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        // A second set of choose text, radio buttons with check images, a group and a dark button
        // and frame follows the same pattern as the set above.
        target.tvBmgrChoose = Utils.findRequiredViewAsType(source, R.id.tv_bmgr_choose, "field 'tvBmgrChoose'", TextView.class);
        target.tvActualBmgr = Utils.findRequiredViewAsType(source, R.id.tv_actual_bmgr, "field 'tvActualBmgr'", TextView.class);
        target.llBmgrRoot = Utils.findRequiredViewAsType(source, R.id.ll_bmgr_root, "field 'llBmgrRoot'", LinearLayout.class);
        target.bm = Utils.findRequiredViewAsType(source, R.id.bm, "field 'bm'", RadioButton.class);
        target.bumCheck = Utils.findRequiredViewAsType(source, R.id.bum_check, "field 'bumCheck'", ImageView.class);
        target.ger = Utils.findRequiredViewAsType(source, R.id.ger, "field 'ger'", RadioButton.class);
        target.gerCheck = Utils.findRequiredViewAsType(source, R.id.ger_check, "field 'gerCheck'", ImageView.class);
        target.bmgrGroup = Utils.findRequiredViewAsType(source, R.id.bmgr_group, "field 'bmgrGroup'", CustomRadioGroup.class);
        target.darkButtonBmgr = Utils.findRequiredViewAsType(source, R.id.dark_button_bmgr, "field 'darkButtonBmgr'", Button.class);
        target.frameDarkBmgr = Utils.findRequiredViewAsType(source, R.id.frame_dark_bmgr, "field 'frameDarkBmgr'", FrameLayout.class);
    }

    /**
     * Drops the view references so the activity no longer holds its views after teardown.
     */
    @Override
    public void unbind() {
        GzcxListActivity target = this.target;
        // A second call finds the target already null and throws IllegalStateException instead of
        // quietly doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared first while a local copy is kept, so the guard trips on any later
        // call even though the clearing below goes on through the local reference.
        this.target = null;

        // Every field assigned in the constructor is reset here. A field added to the constructor
        // needs a matching line in this list, or it keeps its view reference after unbind.
        target.isRecycle = null;
        target.notRecycle = null;
        target.typeGroup = null;
        target.emptyView = null;
        target.gzRecycle = null;
        target.gzcxSrl = null;
        target.hjShul = null;
        target.hjGze = null;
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
        target.tvBmgrChoose = null;
        target.tvActualBmgr = null;
        target.llBmgrRoot = null;
        target.bm = null;
        target.bumCheck = null;
        target.ger = null;
        target.gerCheck = null;
        target.bmgrGroup = null;
        target.darkButtonBmgr = null;
        target.frameDarkBmgr = null;
    }
}
