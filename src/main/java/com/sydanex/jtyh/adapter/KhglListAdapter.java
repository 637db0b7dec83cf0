/*
 * Fills customer rows in a RecyclerView from KhGlItemBean entries and wires three tap targets on
 * each row. What a tap does depends on the static KhGlListActivity.mtype. In TYPE_KHCHOOSE mode
 * the row and detail taps post the bean through EventBus and close the list activity. Otherwise
 * only the detail tap acts, opening KhXqActivity for editing. The phone tap always opens the
 * dialer.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.KhglListViewHolder;
import com.sydanex.jtyh.net.Entity.KhGlItemBean;
import com.sydanex.jtyh.ui.workbench.KhGlListActivity;
import com.sydanex.jtyh.ui.workbench.KhXqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KhglListAdapter extends RecyclerView.Adapter<KhglListViewHolder> {
    List<KhGlItemBean> list;
    Context context;

    public KhglListAdapter(List<KhGlItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public KhglListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_khgl_item, parent, false);
        return new KhglListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KhglListViewHolder holder, int position) {
        KhGlItemBean bean = list.get(position);
        // On a null entry no view or listener is reset, so a recycled holder keeps the previous
        // row's content and taps.
        if (bean == null) {
            return;
        }
        //mtype为3时，点击条目回传客户并关闭页面
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting comes before finish(), so subscribers get the bean while the activity is
                // still closing. The cast requires the context to be a KhGlListActivity in this
                // mode.
                if(KhGlListActivity.mtype==KhGlListActivity.TYPE_KHCHOOSE){
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_KEH,bean));
                    ((KhGlListActivity)context).finish();
                }
            }
        });
        holder.phone.setText(StringUtils.getText(bean.get手机()));
        holder.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the dialer with the number and does not place the
                // call, so no call permission is used.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + bean.get手机());
                intent.setData(data);
                context.startActivity(intent);
            }
        });
        // Title and name are set only for a non-empty name. Otherwise these two views are
        // cleared.
        if(!TextUtils.isEmpty(bean.get姓名())){
            if(bean.get姓名().length()>=1){
                holder.xing.setText(bean.get称呼());
                holder.name.setText(StringUtils.getText(bean.get姓名()));
            }
        }else {
            holder.xing.setText("");
            holder.name.setText("");
        }
        holder.gongs.setText(StringUtils.getText(bean.get公司()));
        // cjr shows the same get姓名() value as the name view above.
        holder.cjr.setText(StringUtils.getText(bean.get姓名()));
        holder.bum.setText(StringUtils.getText(bean.get部门()));
        holder.xq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This repeats the row tap in choose mode; in any other mode the detail view opens
                // KhXqActivity with TYPE_EDIT and this bean.
                if(KhGlListActivity.mtype==KhGlListActivity.TYPE_KHCHOOSE){
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_KEH,bean));
                    ((KhGlListActivity)context).finish();
                }else {
                    KhXqActivity.jumpToCurrentPage(context, KhXqActivity.TYPE_EDIT, bean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<KhGlItemBean> getList() {
        return list;
    }

    public void setList(List<KhGlItemBean> list) {
        // Only the reference changes; the caller has to notify the adapter for the view to update.
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is reused only for the position it was
        // made for.
        return position;
    }
}
