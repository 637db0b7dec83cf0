/*
 * A dialog that lists KhsrBean rows in a vertical RecyclerView with pull-to-refresh. onCreate
 * binds the views, and initData then creates a KhsrActivityPresenter with this dialog and requests
 * the list. setRefresh and bindData are the public methods that drive the refresh spinner and
 * replace the rows.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ZjsrListAdapter;
import com.sydanex.jtyh.net.Entity.KhsrBean;
import com.sydanex.jtyh.presenter.workbench.KhsrActivityPresenter;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;

import java.util.List;

public class KhSrDialog extends Dialog {

    TextView title;
    EmptyRecyclerView recyclerView;
    TextView emptyView;
    ZjsrListAdapter zjsrListAdapter;
    int type;
    KhsrActivityPresenter presenter;
    SwipeRefreshLayout srl;

    public KhSrDialog(Context context, int type) {
        super(context, R.style.TransparentDialogStyle);
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_khsr);
        initView();
        initData();
    }

    private void initData() {
        presenter = new KhsrActivityPresenter(this);
        presenter.getKhsrList();
        // The adapter starts with no list, so rows appear only once bindData hands it one;
        // emptyView is attached to the list for the empty state.
        zjsrListAdapter = new ZjsrListAdapter(null, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(zjsrListAdapter);
        recyclerView.setEmptyView(emptyView);
    }

    private void initView() {
        title = findViewById(R.id.khsr_title);
        emptyView = findViewById(R.id.empty_view);
        srl = findViewById(R.id.khsr_srl);
        recyclerView = findViewById(R.id.khsr_recycle);
        srl.setColorSchemeColors(getContext().getResources().getColor(R.color.color_FF4B65));
        // A pull repeats the same getKhsrList request. The presenter field is set by initData,
        // which onCreate runs right after initView.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getKhsrList();
            }
        });
        // Moves the spinner's resting position to 24dp converted to pixels for the current
        // density, e.g. 72px at a density of 3.
        srl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getContext()
                        .getResources().getDisplayMetrics()));
    }

    public void setRefresh(boolean isRefresh) {
        srl.setRefreshing(isRefresh);
    }

    public void bindData(List<KhsrBean> khsrBeans) {
        zjsrListAdapter.setList(khsrBeans);
        zjsrListAdapter.notifyDataSetChanged();
    }
}
