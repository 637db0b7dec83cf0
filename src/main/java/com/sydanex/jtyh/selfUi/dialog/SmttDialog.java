/*
 * Shows a dialog that lists AllowReturnTicketBean rows in a vertical RecyclerView and lets the
 * user move a single check mark among them. When qued is pressed, it reports the checked row's
 * staff code and room name to the registered OnConfirmClickListenr. ButterKnife binds the views in
 * onCreate, and the adapter is built there too, so setNewData works only after the dialog has been
 * created. setNewData pre-checks the first row, item child clicks move the check, and qux only
 * dismisses.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.AllowReturnTicketListAdapter;
import com.sydanex.jtyh.net.Entity.AllowReturnTicketBean;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class SmttDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept from the constructor because the width calculation casts it to AppMainActivity, so any
     * other Context type fails with ClassCastException in onCreate.
     */
    public Context mcontext;

    @BindView(R.id.rc_ktft)
    RecyclerView rcKtft;
    @BindView(R.id.qux)
    Button qux;
    @BindView(R.id.qued)
    Button qued;


    /**
     * Set through setOnConfirmClickListenr; while it is null, pressing qued does nothing.
     */
    OnConfirmClickListenr onConfirmClickListenr;
    /**
     * Created in initView, not in the constructor, so it stays null until onCreate has run.
     */
    AllowReturnTicketListAdapter allowReturnTicketListAdapter;

    public SmttDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        this.mcontext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smtt_dialog_layout);
        // Binding must follow setContentView because the ids are looked up in the layout it
        // inflates; initView then relies on rcKtft, qux and qued being bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        qux.setOnClickListener(this);
        qued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onConfirmClickListenr != null) {
                    // These defaults stay empty when no row is checked, for example after
                    // setNewData with an empty list, so the listener then receives two empty
                    // strings.
                    String roomName = "";
                    String staffCode = "";
                    List<AllowReturnTicketBean> list = allowReturnTicketListAdapter.getData();
                    // The loop stops at the first checked row in list order, so if several beans
                    // arrived already checked, the earliest one wins.
                    for (AllowReturnTicketBean bean : list) {
                        if (bean.isChecked()) {
                            roomName = bean.get房台名称();
                            staffCode = bean.get员工代码();
                            break;
                        }
                    }
                    // Staff code is passed first and room name second, matching the interface.
                    // This handler does not dismiss the dialog.
                    onConfirmClickListenr.onClick(staffCode, roomName);

                }
            }
        });
        // Width is three quarters of the screen width in integer steps: 1080 px gives 1080 / 4 =
        // 270, times 3 = 810. Because it divides first, 1083 px also gives 810.
        Utils.setDialogWidthAndHeight(this, Utils.getScreenWidth((AppMainActivity) mcontext) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        allowReturnTicketListAdapter = new AllowReturnTicketListAdapter();
        rcKtft.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rcKtft.setAdapter(allowReturnTicketListAdapter);
        allowReturnTicketListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean comes from the adapter's own data list, the same list the qued
                // handler later scans.
                AllowReturnTicketBean bean = (AllowReturnTicketBean) adapter.getData().get(position);
                // Tapping an already checked row changes nothing. Otherwise every row is cleared
                // and only the tapped one is set, which keeps a single selection.
                if (!bean.isChecked()) {
                    List<AllowReturnTicketBean> list = adapter.getData();
                    for (AllowReturnTicketBean item : list) {
                        item.setChecked(false);
                    }
                    bean.setChecked(true);
                    // Refreshes all rows, since clearing the flags can change any of them.
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qux) {
            dismiss();
        }
    }

    /**
     * Marks only index 0 as checked and leaves later beans' flags as they arrive; for example,
     * three fresh beans show the first one selected. This needs onCreate to have run, because the
     * adapter is created there.
     */
    public void setNewData(List<AllowReturnTicketBean> list) {
        int i = 0;
        for (AllowReturnTicketBean entity : list) {
            if (i == 0) {
                entity.setChecked(true);
            }
            i++;
        }
        allowReturnTicketListAdapter.setNewData(list);
    }


    public void setOnConfirmClickListenr(OnConfirmClickListenr onConfirmClickListenr) {
        this.onConfirmClickListenr = onConfirmClickListenr;
    }

    /**
     * Callback for qued, invoked from the button's click handler with the checked row's values or
     * two empty strings.
     */
    public interface OnConfirmClickListenr {
        void onClick(String staffCode, String roomName);
    }
}
