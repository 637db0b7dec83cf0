/*
 * Holds two menu lists and, on creation, strips from the not-yet-added list every menu already
 * present in the added list, matching menu IDs as strings. The removal works in place on the list
 * the caller passed in. The position given to the constructor goes into a static field, so each
 * new dialog overwrites the value seen by all instances.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.PzqxGnWtjListAdapter;
import com.sydanex.jtyh.adapter.PzqxGnYtjListAdapter;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.MenuListBean;

import java.util.List;

public class YtjgnDialog extends Dialog implements View.OnClickListener {
    TextView wanc;
    RecyclerView ytj, wtj;
    public PzqxGnYtjListAdapter ytjListAdapter;
    public PzqxGnWtjListAdapter wtjListAdapter;
    public List<MenuListBean> wtjList;
    public List<MenuIdsBean> ytjList;
    public Context mContext;
    public static int mPosission;

    public YtjgnDialog(@NonNull Context context, List<MenuListBean> wtjList, List<MenuIdsBean> ytjList,int position) {
        super(context, R.style.TransparentDialogStyle);
        this.mContext = context;
        this.wtjList = wtjList;
        this.ytjList = ytjList;
        mPosission=position;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ytjgn_layout);
        initView();
        initData();
    }

    private void initView() {
        wanc = findViewById(R.id.wanc);
        ytj = findViewById(R.id.ytj_recycle);
        wtj = findViewById(R.id.wtj_recycle);
        wanc.setOnClickListener(this);
    }

    /**
     * Example: wtj IDs 5, 7, 7 and one added menuId "7". At i=1 the first 7 is removed and i steps
     * back to 0; the loop advances to 1, where the second 7 now sits, and removes it too, leaving
     * only 5. The i-- stops that shifted element from being skipped.
     */
    public void initData() {
        if (wtjList != null && ytjList != null && ytjList.size() > 0) {
            for (MenuIdsBean bean : ytjList
            ) {
                for (int i = 0; i < wtjList.size(); i++) {
                    // A failure on one element is printed and the scan moves on to the next index.
                    try {
                        if (String.valueOf(wtjList.get(i).getID()).equals(bean.getMenuId())) {
                            wtjList.remove(i--);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wanc:
                dismiss();
                break;
        }
    }
}
