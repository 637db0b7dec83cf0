/*
 * Lets the user pick modules in a three-column grid and hands the picked set back to the host.
 * Before the grid is built, each module whose name matches an entry of the already-chosen list is
 * marked checked, so the adapter starts with those selected. The flags are set on the caller's own
 * bean objects. Confirm passes the adapter's list to the host, which must be a PzqxActivity
 * because the context is cast to it.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.PzqxGnglListAdapter;
import com.sydanex.jtyh.adapter.PzqxWtjListAdapter;
import com.sydanex.jtyh.adapter.PzqxYtjListAdapter;
import com.sydanex.jtyh.net.Entity.ModuleListBean;
import com.sydanex.jtyh.ui.workbench.PzqxActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;

import java.util.List;

public class YtjflDialog extends Dialog implements View.OnClickListener {
    Button qued, qux;
    public Context mContext;
    RecyclerView ytj, wtj;
    public PzqxYtjListAdapter ytjListAdapter;
    public PzqxWtjListAdapter wtjListAdapter;
    public PzqxGnglListAdapter pzqxGnglListAdapter;
    public List<ModuleListBean> ytjList;
    public List<ModuleListBean> moduleListBeans;

    public YtjflDialog(@NonNull Context context, List<ModuleListBean> moduleListBeans, List<ModuleListBean> ytjList) {
        super(context, R.style.TransparentDialogStyle);
        this.mContext = context;
        this.moduleListBeans = moduleListBeans;
        this.ytjList = ytjList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ytjfl_layout);
        initView();
        initData();
    }

    private void initView() {
        qued = findViewById(R.id.confirm);
        qux = findViewById(R.id.cancle);
        ytj = findViewById(R.id.ytj_recycle);
        wtj = findViewById(R.id.wtj_recycle);
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
    }

    /**
     * Nested match by module name: for every chosen entry, every module with an equal name is
     * flagged, so duplicates are each flagged and chosen names with no match are ignored. If
     * either list is null no flags are set, and the adapter still receives moduleListBeans as it
     * is.
     */
    public void initData() {
        if (moduleListBeans != null && ytjList != null) {
            for (ModuleListBean bean : ytjList
            ) {
                for (int i = 0; i < moduleListBeans.size(); i++) {
                    if (moduleListBeans.get(i).getModuleName().equals(bean.getModuleName())) {
                        moduleListBeans.get(i).setIschecked(true);
                    }
                }
            }
        }
        // The adapter is given this dialog as well as the list.
        pzqxGnglListAdapter = new PzqxGnglListAdapter(moduleListBeans, mContext, this);
        wtj.setLayoutManager(new GridLayoutManager(mContext, 3));
        wtj.addItemDecoration(new PandingItemDecoration(25));
        wtj.setAdapter(pzqxGnglListAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm hands over the adapter's list rather than moduleListBeans directly, then
            // closes.
            case R.id.confirm:
                ((PzqxActivity) mContext).setGroup(pzqxGnglListAdapter.getList());
                dismiss();
                break;
            case R.id.cancle:
                dismiss();
                break;
        }
    }
}
