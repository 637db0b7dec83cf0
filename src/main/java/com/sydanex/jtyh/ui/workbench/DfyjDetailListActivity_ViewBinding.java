/*
 * Binds the five views of the detail-list screen onto fields of its activity, and later clears
 * them. The one-argument constructor looks the views up under the activity window's decor view.
 * The two-argument constructor does the lookups against any given root. unbind nulls the saved
 * target before it nulls the fields.
 */
package com.sydanex.jtyh.ui.workbench;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

public class DfyjDetailListActivity_ViewBinding implements Unbinder {
    private DfyjDetailListActivity target;

    public DfyjDetailListActivity_ViewBinding(DfyjDetailListActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    /**
     * Each lookup is by resource id and expected class, so a layout without one of these ids, or
     * with a view of a different type, stops binding here.
     */
    public DfyjDetailListActivity_ViewBinding(DfyjDetailListActivity target, View source) {
      
this.target=target;
        target.ctDfyjDetail=Utils.findRequiredViewAsType(source, R.id.ct_dfyj_detail, "field 'ctDfyjDetail'", CustomTopView.class);
        target.emptyView=Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", TextView.class);
        target.rcDfyjDetail=Utils.findRequiredViewAsType(source, R.id.rc_dfyj_detail, "field 'rcDfyjDetail'", EmptyRecyclerView.class);
        target.srlDfyjDetail=Utils.findRequiredViewAsType(source, R.id.srl_dfyj_detail, "field 'srlDfyjDetail'", SwipeRefreshLayout.class);
        target.rootLayout=Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);

    }


    @Override
    public void unbind() {
    DfyjDetailListActivity target=this.target;
        // Because this.target is cleared first, a second unbind finds null and throws instead of
        // touching the activity again.
        if(target==null) throw new IllegalStateException("Bindings already cleared.");
        else{
            this.target=null;
            target.ctDfyjDetail=null;
            target.emptyView=null;
            target.rcDfyjDetail=null;
            target.srlDfyjDetail=null;
            target.rootLayout=null;
        }


    }
}
