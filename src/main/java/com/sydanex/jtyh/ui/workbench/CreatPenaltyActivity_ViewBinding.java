/*
 * ButterKnife binding for CreatPenaltyActivity: the constructor looks up each bound view by ID
 * under a root view and assigns it to the matching activity field, and unbind clears those fields
 * again.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;

public class CreatPenaltyActivity_ViewBinding implements Unbinder {
    private CreatPenaltyActivity target;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run.
     */
    public CreatPenaltyActivity_ViewBinding(CreatPenaltyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CreatPenaltyActivity_ViewBinding(CreatPenaltyActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing or the view is of another type, so a
        // layout mismatch fails at bind time rather than later.
        target.ctCjfk = Utils.findRequiredViewAsType(source, R.id.ct_cjfk, "field 'ctCjfk'", CustomTopView.class);
        target.tvBfkr = Utils.findRequiredViewAsType(source, R.id.tv_bfkr, "field 'tvBfkr'", TextView.class);
        target.llBfkr = Utils.findRequiredViewAsType(source, R.id.ll_bfkr, "field 'llBfkr'", LinearLayout.class);
        target.tvFklx = Utils.findRequiredViewAsType(source, R.id.tv_fklx, "field 'tvFklx'", TextView.class);
        target.flFklx = Utils.findRequiredViewAsType(source, R.id.fl_fklx, "field 'flFklx'", FrameLayout.class);
        target.etFkje = Utils.findRequiredViewAsType(source, R.id.et_fkje, "field 'etFkje'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.btnQued = Utils.findRequiredViewAsType(source, R.id.btn_qued, "field 'btnQued'", Button.class);
    }

    @Override
    public void unbind() {
        CreatPenaltyActivity target = this.target;
        // A second unbind call throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ctCjfk = null;
        target.tvBfkr = null;
        target.llBfkr = null;
        target.tvFklx = null;
        target.flFklx = null;
        target.etFkje = null;
        target.etRemark = null;
        target.btnQued = null;
    }
}
