/*
 * Builds one full-width popup around a RecyclerView and a PenaltyTypeListAdapter that starts empty
 * until setData fills it. A tap reaches the adapter's child-click callback, which looks the bean
 * up by position, updates the checked flags when keepChecked is set, and then calls the listener.
 * The checked state lives on the bean objects themselves, so it carries over between openings only
 * while the same beans are passed to setData.
 */
package com.sydanex.jtyh.selfUi;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.PenaltyTypeListAdapter;
import com.sydanex.jtyh.net.Entity.PenaltyTypeBean;

import java.util.List;

/**
 * Drop-down list of fine types. A tap on a type hands it to the OnTypeClickListener. When built
 * with keepChecked true (the fine form), the tapped type is also marked checked, and the others
 * unchecked, so the list shows the current choice the next time it opens.
 */
public class PenaltyTypePopupWindow extends PopupWindow {
    private final PenaltyTypeListAdapter adapter;
    private final boolean keepChecked;
    /**
     * May stay null; a tap then still updates the checked flags but reports nothing.
     */
    private OnTypeClickListener onTypeClickListener;

    public PenaltyTypePopupWindow(Activity activity, boolean keepChecked) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.keepChecked = keepChecked;
        // Inflated with no parent, so the layout's root size attributes are dropped and the
        // popup's size comes from the super call above.
        View view = LayoutInflater.from(activity).inflate(R.layout.selfui_list_pop_layout, null);
        setContentView(view);
        RecyclerView recyclerView = view.findViewById(R.id.rc_pop_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new PenaltyTypeListAdapter(null);
        // Registered as a child-click listener, so it runs for the row child views the adapter
        // registers for clicks.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The position indexes the adapter's current list, the one last given to setData.
                PenaltyTypeBean bean = adapter.getData().get(position);
                if (PenaltyTypePopupWindow.this.keepChecked) {
                    for (PenaltyTypeBean item : adapter.getData()) {
                        // Compared by identity, so exactly the tapped bean ends up checked;
                        // tapping position 2 of 4 leaves only that bean true, even if another bean
                        // equals it.
                        item.setChecked(item == bean);
                    }
                    // Every row is refreshed because any of them may have lost its check.
                    adapter.notifyDataSetChanged();
                }
                if (onTypeClickListener != null) {
                    onTypeClickListener.onClick(bean);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setData(List<PenaltyTypeBean> list) {
        // Replaces the whole list; checked flags already set on the passed beans are shown as they
        // are.
        adapter.setNewData(list);
    }

    public void setOnTypeClickListener(OnTypeClickListener onTypeClickListener) {
        this.onTypeClickListener = onTypeClickListener;
    }

    public interface OnTypeClickListener {
        void onClick(PenaltyTypeBean bean);
    }
}
