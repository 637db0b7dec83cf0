/*
 * Shows KbfhItemBean rows, each as one line of text from get房台名称, and passes the tapped row's bean
 * to an OnClickListener set from outside. The list is kept by reference, so after setList or any
 * change to the list the host must call a notify method for the rows to refresh.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.ZfKbfhViewHolder;
import com.sydanex.jtyh.net.Entity.KbfhItemBean;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomChooseListAdapter extends RecyclerView.Adapter<ZfKbfhViewHolder> {

    List<KbfhItemBean> list;

    Context context;
    OnClickListener onClickListener;

    public RoomChooseListAdapter(ArrayList<KbfhItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ZfKbfhViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.zhuanf_kbfh_item, parent, false);
        return new ZfKbfhViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ZfKbfhViewHolder holder, int position) {
        final KbfhItemBean bean = list.get(position);
        if (bean == null)
            return;
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the row is tapped, not when it is bound, so a listener
                // set after the rows are drawn still gets clicks, and taps with none set do
                // nothing.
                if(onClickListener!=null){
                    onClickListener.OnClick(bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<KbfhItemBean> getList() {
        return list;
    }

    public void setList(List<KbfhItemBean> list) {
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is only reused for the same position;
        // onCreateViewHolder ignores this value and inflates the same layout every time.
        return position;
    }

    public interface OnClickListener{
        void OnClick(KbfhItemBean item);
    }

}
