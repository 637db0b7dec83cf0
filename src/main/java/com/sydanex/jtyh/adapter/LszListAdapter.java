/*
 * Shows bill rows in a RecyclerView, one row for each bean in a list that is supplied later
 * through setList or extended through addList. Each bound row shows the room name, minimum charge,
 * spend and a labelled total. It also shows the date part of the timestamp. A tap on the row opens
 * ZdxqActivity for that row's room and bill numbers.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.LszdViewHolder;
import com.sydanex.jtyh.net.Entity.LszdHtmlItemBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class LszListAdapter extends RecyclerView.Adapter<LszdViewHolder> {

    /**
     * Null until setList is called, so getItemCount reports 0 rows until then.
     */
    List<LszdHtmlItemBean> list;
    Context context;

    public LszListAdapter(Context context){
        this.context=context;
    }

    @Override
    public LszdViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.lszd_recycle_item_layout, viewGroup, false);
        return new LszdViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LszdViewHolder holder, int i) {
        final LszdHtmlItemBean bean = list.get(i);
        if(bean==null)
            return;

        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        holder.dix.setText(String.valueOf(bean.get最低消费()));
        holder.xiaof.setText(String.valueOf(bean.get消费()));
        // The label comes from the string resource and is followed directly by the total, with no
        // separator added here.
        holder.shis.setText(context.getResources().getString(R.string.shis2)+bean.get总金额());
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the room and bill numbers come from the bean; the empty string, 8 and false
                // are passed unchanged for every row.
                ZdxqActivity.jumpToCurrentPage(context,bean.get房台号(),bean.get帐单号(),"",8,false);
            }
        });
        // Keeps the text before the first "T". For "abcTdef", split gives ["abc", "def"] and the
        // row shows "abc". A value with no "T" is shown whole.
        String[] ss = bean.get日期().split("T");
        // Guards the case where split returns no elements, as with "TT", where trailing empty
        // parts are dropped.
        if(ss.length>0){
            holder.riq.setText(StringUtils.getText(ss[0]));
        }
    }

    @Override
    public int getItemCount() {
        if(list==null)
            return 0;
        return list.size();
    }

    public void setList(List<LszdHtmlItemBean>  list) {
        this.list = list;
    }

    /**
     * Appends to the current list in place and sends no change notification, so the caller must
     * refresh the view itself.
     */
    public void addList(List<LszdHtmlItemBean>  list) {
        this.list.addAll(list);
    }

    public List<LszdHtmlItemBean> getList() {
        return list;
    }
}
