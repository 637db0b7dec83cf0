/*
 * Attaches the views of an FqcxListActivity layout to the activity's fields and releases them
 * later, implementing ButterKnife's Unbinder. The constructor resolves 39 ids under one root view,
 * checks each view's type and assigns it directly to the activity. unbind() nulls those 39 fields
 * and drops the activity reference. The binder holds only the target between the two calls, so it
 * supports one bind and one clear.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class FqcxListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is non-null while bindings are live and null once unbind() has run.
     */
    private FqcxListActivity target;

    /**
     * Searches the window's decor view, so call it only after the activity's content view exists.
     * Otherwise the first required lookup fails.
     */
    public FqcxListActivity_ViewBinding(FqcxListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All lookups are mandatory and run top to bottom under source. An exception partway leaves
     * the activity with the earlier fields filled and the later ones unset.
     */
    public FqcxListActivity_ViewBinding(FqcxListActivity target, View source) {
        this.target = target;

        // Finds fqcx_top and casts it to CustomTopView. A missing id or a different class raises
        // IllegalStateException that quotes the field description.
        target.fqcxTop = Utils.findRequiredViewAsType(source, R.id.fqcx_top, "field 'fqcxTop'", CustomTopView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        // fqcxRecycle and emptyView are bound as separate fields, and hooking the empty view to
        // the list is not done here.
        target.fqcxRecycle = Utils.findRequiredViewAsType(source, R.id.fqcx_recycle, "field 'fqcxRecycle'", EmptyRecyclerView.class);
        target.fqcxSrl = Utils.findRequiredViewAsType(source, R.id.fqcx_srl, "field 'fqcxSrl'", SwipeRefreshLayout.class);
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
        // fqcxSearch is cast to EditText, so the layout must declare an EditText or a subclass
        // under fqcx_search.
        target.fqcxSearch = Utils.findRequiredViewAsType(source, R.id.fqcx_search, "field 'fqcxSearch'", EditText.class);
        // flWaterLayer is only located as a FrameLayout. Its contents and visibility are left to
        // the activity.
        target.flWaterLayer = Utils.findRequiredViewAsType(source, R.id.fl_water_layer, "field 'flWaterLayer'", FrameLayout.class);
        target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
        target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
        target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
        // The rest of the ids, from tv_bb_choose through frame_dark, match those
        // FpcxListActivity_ViewBinding binds, so this layout must provide every one of them.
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
        // Four RadioButton and ImageView pairs follow (rbb, zbb, ybb, zdy), bound as independent
        // fields with no link made between them.
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        // bb_radio_group must be the project's CustomRadioGroup, because a plain RadioGroup fails
        // this cast.
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Moves the target into a local and nulls the field before the views are cleared, so a
        // repeated call trips the check below.
        FqcxListActivity target = this.target;
        // A second unbind() throws IllegalStateException instead of silently returning.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears all 39 fields set in the constructor so the activity drops its view references,
        // and any later read of them returns null. This list has to track the constructor's,
        // because a field bound there but omitted here keeps its view.
        target.fqcxTop = null;
        target.emptyView = null;
        target.fqcxRecycle = null;
        target.fqcxSrl = null;
        target.rootLayout = null;
        target.fqcxSearch = null;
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
