/*
 * Fills a row of text fields from each LfrmxItemBean and adds a 1-based row number; it sets no
 * click handlers. Amounts go through Utils.getInteger, and some fields are combined into one text.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.LfrmxViewHolder;
import com.sydanex.jtyh.net.Entity.LfrmxItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class LfrmxListAdapter extends RecyclerView.Adapter<LfrmxViewHolder> {
    List<LfrmxItemBean> list;
    Context context;
    public LfrmxListAdapter(List<LfrmxItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }
    @Override
    public LfrmxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_lfrmx_item_layout, parent, false);
        return new LfrmxViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LfrmxViewHolder holder, int position) {
        final LfrmxItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.fangh.setText(StringUtils.getText(bean.get房台名称()));
        // Joins the two fields with a dot, e.g. "X" and "Y" show "X.Y".
        holder.sdr.setText(StringUtils.getText(bean.get实订人()) + "." + StringUtils.getText(bean.get客源()));
        // Shows the amount followed by the rate in parentheses with a percent sign, in the form
        // amount(rate%).
        holder.zhek.setText(Utils.getInteger(bean.get折扣()) + "(" + Utils.getInteger(bean.get折扣率()) + "%)");
        holder.zengs.setText(Utils.getInteger(bean.get赠送()));
        // String.valueOf prints the raw value, without the StringUtils.getText call used for the
        // text fields.
        holder.zdh.setText(String.valueOf(bean.get帐单号()));
        holder.xiaof.setText(Utils.getInteger(bean.get菜类总计()));
        holder.index.setText(String.valueOf(position + 1));
        holder.riq.setText(StringUtils.getText(bean.get日期()));
        holder.timeArea.setText(StringUtils.getText(bean.get时间()));
        // This overwrites the text set from get菜类总計() above. The row ends up showing the
        // R.string.xiaof2 text followed by get总金额().
        holder.xiaof.setText(context.getResources().getString(R.string.xiaof2) + Utils.getInteger(bean.get总金额()));
    }
    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    public List<LfrmxItemBean> getList() {
        return list;
    }

    public void setList(List<LfrmxItemBean> list) {
        // Only swaps the reference; the caller must notify the adapter to redraw.
        this.list = list;
    }
}
