/*
 * Connects an FpcxListActivity to the views of its layout and later disconnects them, following
 * ButterKnife's Unbinder contract. Construction resolves 38 resource ids under a source view,
 * casting each and writing it into the activity's field of the same name. unbind() nulls those
 * same fields and forgets the activity. The binder is single-use: it binds once in the constructor
 * and can be cleared once.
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

public class FpcxListActivity_ViewBinding implements Unbinder {
    /**
     * Target activity. It is set by the constructor and reset to null by unbind(), which uses null
     * to detect a repeated call.
     */
    private FpcxListActivity target;

    /**
     * Uses the window's decor view as the search root, which only finds the ids once the
     * activity's content view has been set.
     */
    public FpcxListActivity_ViewBinding(FpcxListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id below is required and is resolved in order under source. If one is missing or has
     * the wrong type, the constructor throws, with the fields before it assigned and the rest
     * still unset.
     */
    public FpcxListActivity_ViewBinding(FpcxListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType performs the lookup and the class check together. On failure it
        // raises IllegalStateException, whose message includes the quoted field description.
        target.fpcxTop = Utils.findRequiredViewAsType(source, R.id.fpcx_top, "field 'fpcxTop'", CustomTopView.class);
        // The empty-state TextView and the EmptyRecyclerView are found separately, and no
        // connection between them is made in this binder.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.fpcxRecycle = Utils.findRequiredViewAsType(source, R.id.fpcx_recycle, "field 'fpcxRecycle'", EmptyRecyclerView.class);
        target.fpcxSrl = Utils.findRequiredViewAsType(source, R.id.fpcx_srl, "field 'fpcxSrl'", SwipeRefreshLayout.class);
        // hjShul, startData and endData are typed as plain TextView, so any TextView subclass in
        // the layout also passes the cast.
        target.hjShul = Utils.findRequiredViewAsType(source, R.id.hj_shul, "field 'hjShul'", TextView.class);
        target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
        target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
        target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        // The ids from tv_bb_choose to ll_date, and from rbb_radio to frame_dark, are the same
        // ones FkcxActivity_ViewBinding looks up, so this layout has to define that whole set too.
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
        // Each RadioButton is followed by its ImageView for rbb, zbb, ybb and zdy, and both are
        // stored as unrelated fields.
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        // Needs the project's CustomRadioGroup type under bb_radio_group, or the cast here throws.
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Takes the target into a local and clears the field first, so the guard below rejects any
        // later call.
        FpcxListActivity target = this.target;
        // Calling unbind() a second time, or after a failed clear, throws rather than silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Resets all 38 fields bound by the constructor so the activity no longer holds views.
        // Code that reads them afterwards gets null. A field added to the constructor needs a
        // matching line here, or its view stays referenced.
        target.fpcxTop = null;
        target.emptyView = null;
        target.fpcxRecycle = null;
        target.fpcxSrl = null;
        target.hjShul = null;
        target.startData = null;
        target.endData = null;
        target.llSae = null;
        target.rootLayout = null;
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
