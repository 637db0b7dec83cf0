/*
 * Lists FwpfItemBean entries in a vertical RecyclerView through FwpfListAdapter. On the qrtj click
 * it passes recid and the adapter's current list to gxpf on the host ZdxqActivity's presenter,
 * then closes. The list comes from the constructor and is first read in onCreate, so it must be
 * ready before the dialog is shown.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FwpfListAdapter;
import com.sydanex.jtyh.net.Entity.FwpfItemBean;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;

import java.util.List;

public class FwpfDialog extends Dialog implements View.OnClickListener {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fwpf_recycle)
    EmptyRecyclerView fwpfRecycle;
    @BindView(R.id.qrtj)
    TextView qrtj;

    List<FwpfItemBean> fwpfItemBeans;

    public Context mcontext;

    FwpfListAdapter fwpfListAdapter;
    /**
     * A null recid from the caller leaves this empty string in place, so gxpf never receives null
     * for it.
     */
    String recid = "";

    public FwpfDialog(@NonNull Context context, List<FwpfItemBean> fwpfItemBeans, String recid) {
        super(context, R.style.TransparentDialogStyle);
        mcontext = context;
        this.fwpfItemBeans = fwpfItemBeans;
        if (recid != null)
            this.recid = recid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fwpf);
        // bind must follow setContentView so the fields resolve, and the qrtj listener must follow
        // bind because qrtj is null until then.
        ButterKnife.bind(this);
        qrtj.setOnClickListener(this);
        initData();
    }

    private void initData() {
        fwpfRecycle.setLayoutManager(new LinearLayoutManager(mcontext, RecyclerView.VERTICAL, false));
        fwpfListAdapter = new FwpfListAdapter(fwpfItemBeans, mcontext);
        fwpfRecycle.setAdapter(fwpfListAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qrtj:
                ((ZdxqActivity) mcontext).presenter.gxpf(recid, fwpfListAdapter.getList());
                dismiss();
                break;
        }
    }
}
