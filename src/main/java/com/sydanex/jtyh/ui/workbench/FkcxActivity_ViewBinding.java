/*
 * Binds the views of an FkcxActivity layout to the activity's view fields and clears them again,
 * using ButterKnife's Unbinder contract. The constructor looks up a fixed list of resource ids
 * under one source view and stores each cast result directly in the matching activity field.
 * unbind() later sets the same 42 fields back to null and drops the stored activity. The two
 * methods share only the target field, so the expected order is one construction followed by at
 * most one unbind call.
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

public class FkcxActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binder writes. It is non-null from construction until unbind(),
     * and null afterwards means the bindings are cleared.
     */
    private FkcxActivity target;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * Without it, the id lookups in the two-argument constructor find nothing and fail.
     */
    public FkcxActivity_ViewBinding(FkcxActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source can be any view whose subtree holds every id below. Assignments run in order, so
     * a failing lookup leaves the earlier fields set and the later ones untouched. In that case
     * the constructor throws and no binder reaches the caller.
     */
    public FkcxActivity_ViewBinding(FkcxActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by id and casts it to the given class. It throws
        // IllegalStateException when the id is absent or the view has another type, and the quoted
        // text names the field in that message.
        target.rbYjn = Utils.findRequiredViewAsType(source, R.id.rb_yjn, "field 'rbYjn'", RadioButton.class);
        target.rbWjn = Utils.findRequiredViewAsType(source, R.id.rb_wjn, "field 'rbWjn'", RadioButton.class);
        target.rgFkcx = Utils.findRequiredViewAsType(source, R.id.rg_fkcx, "field 'rgFkcx'", RadioGroup.class);
        target.tvShaix = Utils.findRequiredViewAsType(source, R.id.tv_shaix, "field 'tvShaix'", TextView.class);
        target.llShaix = Utils.findRequiredViewAsType(source, R.id.ll_shaix, "field 'llShaix'", LinearLayout.class);
        // Cast to the project's CustomTopView, so a layout that puts another view class under
        // fkcx_top fails here instead of at first use.
        target.fkcxTop = Utils.findRequiredViewAsType(source, R.id.fkcx_top, "field 'fkcxTop'", CustomTopView.class);
        target.tvBbChoose = Utils.findRequiredViewAsType(source, R.id.tv_bb_choose, "field 'tvBbChoose'", TextView.class);
        target.llBbChoose = Utils.findRequiredViewAsType(source, R.id.ll_bb_choose, "field 'llBbChoose'", LinearLayout.class);
        target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
        target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
        target.llZdyDate = Utils.findRequiredViewAsType(source, R.id.ll_zdy_date, "field 'llZdyDate'", LinearLayout.class);
        // From here the ids repeat a pattern for rbb, zbb and ybb: two LinearLayouts, a date
        // TextView, then a containing LinearLayout. Every lookup is required, so the layout must
        // supply all of them, including rows it keeps hidden.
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
        target.llYjn = Utils.findRequiredViewAsType(source, R.id.ll_yjn, "field 'llYjn'", LinearLayout.class);
        // emptyView and rcFkcx are bound as two independent fields. Nothing here attaches the
        // empty view to the list, so that link is left to the activity.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.rcFkcx = Utils.findRequiredViewAsType(source, R.id.rc_fkcx, "field 'rcFkcx'", EmptyRecyclerView.class);
        target.srlFkcx = Utils.findRequiredViewAsType(source, R.id.srl_fkcx, "field 'srlFkcx'", SwipeRefreshLayout.class);
        target.tvCis = Utils.findRequiredViewAsType(source, R.id.tv_cis, "field 'tvCis'", TextView.class);
        target.tvKke = Utils.findRequiredViewAsType(source, R.id.tv_kke, "field 'tvKke'", TextView.class);
        // Four RadioButton and ImageView pairs (rbb, zbb, ybb, zdy) are bound as separate fields,
        // and any coupling between a button and its image lives outside this binder.
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        // Typed as CustomRadioGroup rather than the RadioGroup used for rgFkcx, so bb_radio_group
        // must be that custom class or a subclass.
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field to a local and clears it before touching the views. A second unbind()
        // therefore sees null and throws instead of running twice.
        FkcxActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field stops the activity from referencing the view tree, and any
        // later read of these fields yields null. This list must mirror the constructor's, because
        // a field bound there but left out here keeps its view.
        target.rbYjn = null;
        target.rbWjn = null;
        target.rgFkcx = null;
        target.tvShaix = null;
        target.llShaix = null;
        target.fkcxTop = null;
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
        target.llYjn = null;
        target.emptyView = null;
        target.rcFkcx = null;
        target.srlFkcx = null;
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
