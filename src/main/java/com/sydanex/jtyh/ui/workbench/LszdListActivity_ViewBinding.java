/*
 * Connects each view field of LszdListActivity to its widget in the layout and later releases
 * those links. One constructor searches the activity's window decor view and the other any given
 * root view; both run the same lookups, which resolve each id, check its class and store the view
 * on the target. unbind must follow a successful binding and may run only once: it drops the link
 * to the activity and nulls each bound field. The field list in both methods must stay in step
 * with the fields declared in LszdListActivity.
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

public class LszdListActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private LszdListActivity target;

    /**
     * Meant for use after the activity has set its content view, because the decor view is the
     * root searched for every id below; binding earlier would make the required lookups throw.
     */
    public LszdListActivity_ViewBinding(LszdListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds against any root view, so the same lookups can run on an inflated view hierarchy
     * instead of the whole window.
     */
    public LszdListActivity_ViewBinding(LszdListActivity target, View source) {
        this.target = target;

        // Each lookup is required: ButterKnife's findRequiredViewAsType throws an
        // IllegalStateException naming the field from the quoted description when the id is absent
        // from source or the view has a different class. A layout change that drops or retypes one
        // of these ids therefore fails at bind time, not later as a null field.
        target.lszdTop = Utils.findRequiredViewAsType(source, R.id.lszd_top, "field 'lszdTop'", CustomTopView.class);
        target.startData = Utils.findRequiredViewAsType(source, R.id.start_data, "field 'startData'", TextView.class);
        target.endData = Utils.findRequiredViewAsType(source, R.id.end_data, "field 'endData'", TextView.class);
        target.llSae = Utils.findRequiredViewAsType(source, R.id.ll_sae, "field 'llSae'", LinearLayout.class);
        // The id and field names differ here: R.id.fkfs_text is stored in fsfsText, so renaming
        // that id in the layout must be matched on this line, where searching for the field name
        // would not lead.
        target.fsfsText = Utils.findRequiredViewAsType(source, R.id.fkfs_text, "field 'fsfsText'", TextView.class);
        target.llFkfs = Utils.findRequiredViewAsType(source, R.id.ll_fkfs, "field 'llFkfs'", LinearLayout.class);
        target.pxText = Utils.findRequiredViewAsType(source, R.id.px_text, "field 'pxText'", TextView.class);
        target.llPx = Utils.findRequiredViewAsType(source, R.id.ll_px, "field 'llPx'", LinearLayout.class);
        target.lszdSrl = Utils.findRequiredViewAsType(source, R.id.lszd_srl, "field 'lszdSrl'", SwipeRefreshLayout.class);
        // The options from mor to sdr are each bound as a separate RadioButton field, next to the
        // group pxGroup and list pxList that follow, so the activity can address each option
        // directly.
        target.mor = Utils.findRequiredViewAsType(source, R.id.mor, "field 'mor'", RadioButton.class);
        target.fangh = Utils.findRequiredViewAsType(source, R.id.fangh, "field 'fangh'", RadioButton.class);
        target.riq = Utils.findRequiredViewAsType(source, R.id.riq, "field 'riq'", RadioButton.class);
        target.xiaof = Utils.findRequiredViewAsType(source, R.id.xiaof, "field 'xiaof'", RadioButton.class);
        target.shis = Utils.findRequiredViewAsType(source, R.id.shis, "field 'shis'", RadioButton.class);
        target.dfr = Utils.findRequiredViewAsType(source, R.id.dfr, "field 'dfr'", RadioButton.class);
        target.sdr = Utils.findRequiredViewAsType(source, R.id.sdr, "field 'sdr'", RadioButton.class);
        target.pxGroup = Utils.findRequiredViewAsType(source, R.id.px_group, "field 'pxGroup'", CustomRadioGroup.class);
        target.pxList = Utils.findRequiredViewAsType(source, R.id.px_list, "field 'pxList'", LinearLayout.class);
        target.morFk = Utils.findRequiredViewAsType(source, R.id.mor_fk, "field 'morFk'", RadioButton.class);
        target.xianj = Utils.findRequiredViewAsType(source, R.id.xianj, "field 'xianj'", RadioButton.class);
        target.xyk = Utils.findRequiredViewAsType(source, R.id.xyk, "field 'xyk'", RadioButton.class);
        target.hyk = Utils.findRequiredViewAsType(source, R.id.hyk, "field 'hyk'", RadioButton.class);
        target.guaz = Utils.findRequiredViewAsType(source, R.id.guaz, "field 'guaz'", RadioButton.class);
        target.miand = Utils.findRequiredViewAsType(source, R.id.miand, "field 'miand'", RadioButton.class);
        // R.id.qit is stored in the field qita, and the description string uses the field name, so
        // a lookup error names qita rather than the id.
        target.qita = Utils.findRequiredViewAsType(source, R.id.qit, "field 'qita'", RadioButton.class);
        target.fkfsGroup = Utils.findRequiredViewAsType(source, R.id.fkfs_group, "field 'fkfsGroup'", CustomRadioGroup.class);
        target.fkfsList = Utils.findRequiredViewAsType(source, R.id.fkfs_list, "field 'fkfsList'", LinearLayout.class);
        target.hjDans = Utils.findRequiredViewAsType(source, R.id.hj_dans, "field 'hjDans'", TextView.class);
        target.hjShis = Utils.findRequiredViewAsType(source, R.id.hj_shis, "field 'hjShis'", TextView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        // lszdRc must be an EmptyRecyclerView in the layout, and emptyView, bound just above, a
        // TextView; any other class fails the type check in the lookup.
        target.lszdRc = Utils.findRequiredViewAsType(source, R.id.lszd_rc, "field 'lszdRc'", EmptyRecyclerView.class);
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
        // Each of the rbb, zbb, ybb and zdy options is bound as a RadioButton paired with an
        // ImageView, and both are stored as separate fields.
        target.rbbRadio = Utils.findRequiredViewAsType(source, R.id.rbb_radio, "field 'rbbRadio'", RadioButton.class);
        target.rbbCheck = Utils.findRequiredViewAsType(source, R.id.rbb_check, "field 'rbbCheck'", ImageView.class);
        target.zbbRadio = Utils.findRequiredViewAsType(source, R.id.zbb_radio, "field 'zbbRadio'", RadioButton.class);
        target.zbbCheck = Utils.findRequiredViewAsType(source, R.id.zbb_check, "field 'zbbCheck'", ImageView.class);
        target.ybbRadio = Utils.findRequiredViewAsType(source, R.id.ybb_radio, "field 'ybbRadio'", RadioButton.class);
        target.ybbCheck = Utils.findRequiredViewAsType(source, R.id.ybb_check, "field 'ybbCheck'", ImageView.class);
        target.zdyRadio = Utils.findRequiredViewAsType(source, R.id.zdy_radio, "field 'zdyRadio'", RadioButton.class);
        target.zdyCheck = Utils.findRequiredViewAsType(source, R.id.zdy_check, "field 'zdyCheck'", ImageView.class);
        target.bbRadioGroup = Utils.findRequiredViewAsType(source, R.id.bb_radio_group, "field 'bbRadioGroup'", CustomRadioGroup.class);
        target.darkButton = Utils.findRequiredViewAsType(source, R.id.dark_button, "field 'darkButton'", Button.class);
        target.frameDark = Utils.findRequiredViewAsType(source, R.id.frame_dark, "field 'frameDark'", FrameLayout.class);
        // llRoot is the last lookup; a view field added to the activity needs an entry here and a
        // matching null assignment in unbind.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    /**
     * Releases the view references held by the activity; after this the binding object cannot be
     * used again.
     */
    @Override
    public void unbind() {
        LszdListActivity target = this.target;
        // A null target means unbind has already run, so a second call fails at once instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its own reference to the activity before touching the fields, so this
        // object no longer keeps the activity reachable and any later unbind hits the guard above.
        this.target = null;

        // Every field set in the constructor is nulled here in the same order, so the views can be
        // collected even while the activity object is still alive; a field left out would keep its
        // view reachable.
        target.lszdTop = null;
        target.startData = null;
        target.endData = null;
        target.llSae = null;
        target.fsfsText = null;
        target.llFkfs = null;
        target.pxText = null;
        target.llPx = null;
        target.lszdSrl = null;
        target.mor = null;
        target.fangh = null;
        target.riq = null;
        target.xiaof = null;
        target.shis = null;
        target.dfr = null;
        target.sdr = null;
        target.pxGroup = null;
        target.pxList = null;
        target.morFk = null;
        target.xianj = null;
        target.xyk = null;
        target.hyk = null;
        target.guaz = null;
        target.miand = null;
        target.qita = null;
        target.fkfsGroup = null;
        target.fkfsList = null;
        target.hjDans = null;
        target.hjShis = null;
        target.emptyView = null;
        target.lszdRc = null;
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
