/*
 * Connects each @BindView field of XuanxListActivity to its view by id when ButterKnife.bind runs
 * in onCreate. unbind later sets those same fields back to null. The 17 fields assigned in the
 * constructor are the 17 fields cleared in unbind.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.ToggleRadioButton;

public class XuanxListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null after unbind; unbind checks it to detect a second call.
     */
    private XuanxListActivity target;

    public XuanxListActivity_ViewBinding(XuanxListActivity target) {
        // Searches from the window's decor view, so setContentView must run before binding, as
        // onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public XuanxListActivity_ViewBinding(XuanxListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has the wrong type. The quoted text
        // names the field in that error.
        target.rcRole = Utils.findRequiredViewAsType(source, R.id.rc_role, "field 'rcRole'", RecyclerView.class);
        target.xuanxTop = Utils.findRequiredViewAsType(source, R.id.xuanx_top, "field 'xuanxTop'", CustomTopView.class);
        target.allRadio = Utils.findRequiredViewAsType(source, R.id.all_radio, "field 'allRadio'", RadioButton.class);
        target.shangbRadio = Utils.findRequiredViewAsType(source, R.id.shangb_radio, "field 'shangbRadio'", RadioButton.class);
        target.kongxRadio = Utils.findRequiredViewAsType(source, R.id.kongx_radio, "field 'kongxRadio'", RadioButton.class);
        target.zhuatGroup = Utils.findRequiredViewAsType(source, R.id.zhuat_group, "field 'zhuatGroup'", RadioGroup.class);
        target.xfxzText = Utils.findRequiredViewAsType(source, R.id.xfxz_text, "field 'xfxzText'", TextView.class);
        target.llXfxz = Utils.findRequiredViewAsType(source, R.id.ll_xfxz, "field 'llXfxz'", LinearLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.xuanxRecycle = Utils.findRequiredViewAsType(source, R.id.xuanx_recycle, "field 'xuanxRecycle'", EmptyRecyclerView.class);
        target.xuanxSrl = Utils.findRequiredViewAsType(source, R.id.xuanx_srl, "field 'xuanxSrl'", SwipeRefreshLayout.class);
        target.xfRc = Utils.findRequiredViewAsType(source, R.id.xf_rc, "field 'xfRc'", RecyclerView.class);
        target.xfList = Utils.findRequiredViewAsType(source, R.id.xf_list, "field 'xfList'", LinearLayout.class);
        target.motRadio = Utils.findRequiredViewAsType(source, R.id.mot_radio, "field 'motRadio'", ToggleRadioButton.class);
        target.jialRadio = Utils.findRequiredViewAsType(source, R.id.jial_radio, "field 'jialRadio'", ToggleRadioButton.class);
        target.typeGroup = Utils.findRequiredViewAsType(source, R.id.type_group, "field 'typeGroup'", RadioGroup.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    }

    @Override
    public void unbind() {
        XuanxListActivity target = this.target;
        // Calling unbind a second time fails fast instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.rcRole = null;
        target.xuanxTop = null;
        target.allRadio = null;
        target.shangbRadio = null;
        target.kongxRadio = null;
        target.zhuatGroup = null;
        target.xfxzText = null;
        target.llXfxz = null;
        target.emptyView = null;
        target.xuanxRecycle = null;
        target.xuanxSrl = null;
        target.xfRc = null;
        target.xfList = null;
        target.motRadio = null;
        target.jialRadio = null;
        target.typeGroup = null;
        target.etSearch = null;
    }
}
