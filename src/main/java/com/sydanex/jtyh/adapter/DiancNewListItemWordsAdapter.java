/*
 * Shows search results as text-only rows with a name and a price. On tap it sends the bean to the
 * presenter of the hosting DiancNewSearchActivity in the same way the picture rows do: combo
 * entries to checkComboGoods, all others to getDishesTaste.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancNewItemWordsViewHolder;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.ui.DiancNewSearchActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class DiancNewListItemWordsAdapter extends RecyclerView.Adapter<DiancNewItemWordsViewHolder> {

    Context context;
    List<JslbItemBean> list;

    public DiancNewListItemWordsAdapter(List<JslbItemBean> list, Context ctx) {
        this.list = list;
        this.context = ctx;
    }


    @NonNull
    @Override
    public DiancNewItemWordsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.dianc_new_search_words_item_layout, parent, false);
        return new DiancNewItemWordsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiancNewItemWordsViewHolder holder, int position) {
        JslbItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.cpmc.setText(StringUtils.getText(bean.get菜品名称()));
        // Unlike the picture rows, there is no currency sign here. For example, get单价() 8.0 with
        // unit "cup" gives 8.0/cup.
        holder.price.setText(String.valueOf(bean.get单价()) + "/" + bean.get单位());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast assumes the adapter was built with the search activity as its context.
                // Any other context throws ClassCastException on tap.
                if(bean.is套餐()){
                    ((DiancNewSearchActivity) context).presenter.checkComboGoods(bean,bean.get菜品编号(),null);
                } else {
                    ((DiancNewSearchActivity) context).presenter.getDishesTaste(bean,null);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<JslbItemBean> list) {
        this.list = list;
    }

    public List<JslbItemBean> getList() {
        return list;
    }

    /**
     * One view type per position means no holder is shared between different positions.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
