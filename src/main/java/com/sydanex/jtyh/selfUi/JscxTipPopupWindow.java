/*
 * A single-choice popup list of XfItemBean entries. The list given to the constructor goes to a
 * JscxTipListAdapter, and a child click on an entry that is not yet checked does the selection
 * work. That click reports the entry to the registered listener, unchecks every entry, marks this
 * one checked, recolors its text, shows its check icon and closes the popup. A click on an entry
 * that is already checked does nothing and leaves the popup open. setOnCheckListenner must be
 * called before the user picks an entry, since the listener is called without a null check.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.JscxTipListAdapter;
import com.sydanex.jtyh.net.Entity.XfItemBean;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class JscxTipPopupWindow extends PopupWindow implements View.OnClickListener {
    @BindView(R.id.rc_tip)
    RecyclerView rcTip;
    Context mContext;
    JscxTipListAdapter tipListAdapter;
    View view;
    List<XfItemBean> roleBeans;
    OnCheckListenner onCheckListenner;
    public JscxTipPopupWindow(Context mContext, List<XfItemBean> stringArrayList) {
        // Full width and content height. No background or focus settings are applied here.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.mContext = mContext;
        // The list is kept by reference and later handed to the adapter with setNewData, so
        // cancelAll changes the caller's beans.
        roleBeans=stringArrayList;
        view = LayoutInflater.from(mContext).inflate(R.layout.jscx_tip_popup_layout, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
    }

    private void initView() {
        rcTip.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        tipListAdapter=new JscxTipListAdapter(mContext);
        tipListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // BaseQuickAdapter raises this only for child views that the adapter registers for
                // clicks, not for the whole row.
                XfItemBean bean = (XfItemBean) adapter.getData().get(position);

                TextView tvTip = (TextView) adapter.getViewByPosition(rcTip, position, R.id.tv_tip);
                ImageView ivChecked = (ImageView) adapter.getViewByPosition(rcTip, position, R.id.iv_check);
                // Already-checked entries are ignored, so picking the current choice again neither
                // notifies nor dismisses.
                if(!bean.isCheked()){
                    // The listener runs before any state changes, so it sees the bean still
                    // unchecked.
                    onCheckListenner.onCheck(bean);
                    // Every entry, including this one, is unchecked first, then only this bean is
                    // set back to checked.
                    cancelAll();
                    bean.setCheked(true);
                    tvTip.setTextColor(Utils.getResourceColor(mContext,R.color.color_3F80CB));
                    ivChecked.setVisibility(View.VISIBLE);
                    dismiss();
                }

            }
        });
        rcTip.setAdapter(tipListAdapter);
        tipListAdapter.setNewData(roleBeans);
    }

    /**
     * Clears the checked flag on every bean the adapter holds and asks the list to redraw all
     * rows.
     */
    private void cancelAll(){
        for (XfItemBean bean:tipListAdapter.getData()){
            bean.setCheked(false);
        }
        tipListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
    }
    public void setOnCheckListenner(OnCheckListenner onCheckListenner){
        this.onCheckListenner=onCheckListenner;
    }

    /**
     * The single callback through which the chosen entry leaves this popup.
     */
    public interface OnCheckListenner{
        void onCheck(XfItemBean bean);
    }
}
