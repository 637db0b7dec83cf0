/*
 * Connects the workbench fragment's layout views to the fragment's fields and sends clicks on four
 * of them to its onClicked handler, following ButterKnife's Unbinder contract. The constructor
 * looks up each view by id inside source. It fails at once if a view is missing or has the wrong
 * type. Each clickable view is kept in a private field so that its listener can be removed later.
 * unbind may run only once; it clears the fragment's view fields and detaches all four listeners.
 */
package com.sydanex.jtyh.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.MarqueeTextView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;

public class WorkbenchFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which sets it to null; that null is how a second unbind call is detected.
     */
    private WorkbenchFragment target;

    /**
     * These four fields hold the clickable views only so that unbind can detach their listeners,
     * each of which captures target.
     */
    private View view7f080844;
    private View view7f0806f1;
    private View view7f08055b;
    private View view7f08052a;

    public WorkbenchFragment_ViewBinding(final WorkbenchFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is not under source or the view is not of the
        // given class; the quoted description only feeds that error message.
        target.wbRc = Utils.findRequiredViewAsType(source, R.id.wb_rc, "field 'wbRc'", RecyclerView.class);
        // Clickable views are fetched once and then cast, so the same object is both stored on the
        // fragment and given the listener.
        view = Utils.findRequiredView(source, R.id.sys_iv, "field 'sysIv' and method 'onClicked'");
        target.sysIv = Utils.castView(view, R.id.sys_iv, "field 'sysIv'", ImageView.class);
        view7f080844 = view;
        // ButterKnife's debouncing listener ignores a second click that arrives before the first
        // has been handled, so a fast double tap reaches onClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same onClicked with the tapped view, so the handler
                // has to branch on the view's id.
                target.onClicked(p0);
            }
        });
        target.ggMtv = Utils.findRequiredViewAsType(source, R.id.gg_mtv, "field 'ggMtv'", MarqueeTextView.class);
        view = Utils.findRequiredView(source, R.id.qr_iv, "field 'qrIv' and method 'onClicked'");
        target.qrIv = Utils.castView(view, R.id.qr_iv, "field 'qrIv'", ImageView.class);
        view7f0806f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.wbVp = Utils.findRequiredViewAsType(source, R.id.wb_vp, "field 'wbVp'", ViewPager.class);
        target.wbLlPoint = Utils.findRequiredViewAsType(source, R.id.wb_ll_point, "field 'wbLlPoint'", LinearLayout.class);
        target.wbScroll = Utils.findRequiredViewAsType(source, R.id.wb_scroll, "field 'wbScroll'", NestedScrollView.class);
        target.placeList = Utils.findRequiredViewAsType(source, R.id.place_list, "field 'placeList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_place, "field 'llPlace' and method 'onClicked'");
        target.llPlace = Utils.castView(view, R.id.ll_place, "field 'llPlace'", LinearLayout.class);
        view7f08055b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
        target.dsj = Utils.findRequiredViewAsType(source, R.id.dsj, "field 'dsj'", ImageView.class);
        target.placceName = Utils.findRequiredViewAsType(source, R.id.placceName, "field 'placceName'", TextView.class);
        target.wbRl = Utils.findRequiredViewAsType(source, R.id.wb_rl, "field 'wbRl'", RelativeLayout.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.line8 = Utils.findRequiredView(source, R.id.line8, "field 'line8'");
        target.fwSrl = Utils.findRequiredViewAsType(source, R.id.fw_srl, "field 'fwSrl'", VerticalSwipeRefreshLayout.class);
        target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
        target.tvBanf = Utils.findRequiredViewAsType(source, R.id.tv_banf, "field 'tvBanf'", TextView.class);
        target.tvZhaungt = Utils.findRequiredViewAsType(source, R.id.tv_zhaungt, "field 'tvZhaungt'", TextView.class);
        target.llJial = Utils.findRequiredViewAsType(source, R.id.ll_jial, "field 'llJial'", LinearLayout.class);
        target.tvGongg = Utils.findRequiredViewAsType(source, R.id.tv_gongg, "field 'tvGongg'", TextView.class);
        // No fragment field exists for ll_gongg; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.ll_gongg, "method 'onClicked'");
        view7f08052a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WorkbenchFragment target = this.target;
        // A second call, or a call after clearing, fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets a destroyed view hierarchy be collected while the
        // fragment object itself stays alive.
        target.wbRc = null;
        target.sysIv = null;
        target.ggMtv = null;
        target.qrIv = null;
        target.wbVp = null;
        target.wbLlPoint = null;
        target.wbScroll = null;
        target.placeList = null;
        target.llPlace = null;
        target.dsj = null;
        target.placceName = null;
        target.wbRl = null;
        target.line8 = null;
        target.fwSrl = null;
        target.tvYue = null;
        target.tvBanf = null;
        target.tvZhaungt = null;
        target.llJial = null;
        target.tvGongg = null;

        // Listeners are detached because each anonymous listener still references the fragment
        // through target.
        view7f080844.setOnClickListener(null);
        view7f080844 = null;
        view7f0806f1.setOnClickListener(null);
        view7f0806f1 = null;
        view7f08055b.setOnClickListener(null);
        view7f08055b = null;
        view7f08052a.setOnClickListener(null);
        view7f08052a = null;
    }
}
