/*
 * Lists the dishes of a bill as numbered rows, each with a sign-off button. A row shows name,
 * ordering info, unit price, quantity, payment method, status, total and order time. Tapping the
 * button passes the item's 编号 to the presenter of the hosting ZdxqActivity, so the adapter must be
 * built with that activity as its context or the cast fails. Items whose 签收 is "1" show the qscg
 * marker and a grey, non-clickable button instead.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.XfmxViewHolder;
import com.sydanex.jtyh.net.Entity.BillDetailItemBean;
import com.sydanex.jtyh.ui.workbench.ZdxqActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class XfmxListAdapter extends RecyclerView.Adapter<XfmxViewHolder> {
    List<BillDetailItemBean> list;
    Context context;

    public XfmxListAdapter(List<BillDetailItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public XfmxViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_xfmx_item, parent, false);

        return new XfmxViewHolder(view) ;
    }

    @Override
    public void onBindViewHolder(@NonNull XfmxViewHolder holder, int position) {
        final BillDetailItemBean bean = list.get(position);
        if(bean == null)
            return;

        holder.cpmc.setText(StringUtils.getText(bean.get菜品名称()));
        holder.dcr.setText(StringUtils.getText(bean.get点单信息()));
        // Price and quantity both use the item's 单位 when it has one and fall back to 份 otherwise.
        // For price 12, quantity 2 and unit 瓶 this gives "12元/瓶" and "2瓶". An empty unit gives
        // "12元/份" and "2份".
        if(!TextUtils.isEmpty(bean.get单位())){
            holder.pirce.setText(String.valueOf(bean.get价格()) + "元/" + bean.get单位());
            holder.shul.setText(String.valueOf(bean.get数量()) + bean.get单位());
        }else{
            holder.pirce.setText(String.valueOf(bean.get价格()) + "元/份");
            holder.shul.setText(String.valueOf(bean.get数量()) + "份");
        }

        holder.zffs.setText(StringUtils.getText(bean.get付款方式()));
        holder.zhuangt.setText(StringUtils.getText(bean.get状态()));
        holder.zjg.setText(String.valueOf(bean.get金额()) + "元");
        holder.time.setText(StringUtils.getText(bean.get落单时间()));
        holder.index.setText(String.valueOf(position + 1));

        // The listener is attached on every bind, before the 签收 check below. setOnClickListener
        // makes the view clickable again, so the setClickable(false) that follows only takes
        // effect because it comes after this call.
        holder.qians.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZdxqActivity)context).presenter.qians(bean.get编号());
            }
        });

        // Both branches set visibility, colour and clickability. This way a rebound holder never
        // keeps the sign-off state of the item it showed before.
        if(!TextUtils.isEmpty(bean.get签收()) && bean.get签收().equals("1")){
            holder.qscg.setVisibility(View.VISIBLE);
            holder.qians.setBackgroundColor(context.getResources().getColor(R.color.color_999999));
            holder.qians.setClickable(false);
        }else{
            holder.qscg.setVisibility(View.GONE);
            holder.qians.setBackgroundColor(context.getResources().getColor(R.color.color_2E96F7));
            holder.qians.setClickable(true);
        }

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }



    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<BillDetailItemBean> getList(){
        return list;
    }

    public void setList(List<BillDetailItemBean> list){
        this.list = list;
    }

}
