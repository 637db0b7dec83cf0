/*
 * Binds a List<WdydItemBean> to rows showing 房台名称, 需求时间, 实订人, 订位部门 and 宾客名称, and wires three
 * actions per row. Tapping the row opens YdlrActivity in TYPE_BJ mode for the row's 房台代码; the tuid
 * button opens a YdExitDialog of TYPE_DQYD; the zhuanf button opens ZhuanfActivity with TYPE_ZYYD
 * and the R.string.zyyd title. Whether zhuanf shows depends on the logged-in user's role id from
 * NimApplication.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.WdydListViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.WdydItemBean;
import com.sydanex.jtyh.selfUi.dialog.YdExitDialog;
import com.sydanex.jtyh.ui.workbench.YdlrActivity;
import com.sydanex.jtyh.ui.workbench.ZhuanfActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class WdydlListAdapter extends RecyclerView.Adapter<WdydListViewHolder> {

    List<WdydItemBean> list ;
    Context context;

    public WdydlListAdapter(List<WdydItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public WdydListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_wdyd_item, parent, false);

        return new WdydListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WdydListViewHolder holder, int position) {
        WdydItemBean bean = list.get(position);
        if (bean == null){
            return;
        }
        // Text fields here go through StringUtils.getText rather than String.valueOf.
        holder.ftmc.setText(StringUtils.getText(bean.get房台名称()));

        holder.date.setText(StringUtils.getText(bean.get需求时间()));
        holder.sdr.setText(StringUtils.getText(bean.get实订人()));
        holder.bm.setText(StringUtils.getText(bean.get订位部门()));
        holder.bkmc.setText(StringUtils.getText(bean.get宾客名称()));

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each listener captures the bean for this position, so every row sends its own
                // 房台代码 and 房台名称.
                YdlrActivity.jumptoCurrentPage(context,bean.get房台代码(),bean.get房台名称(), YdlrActivity.TYPE_BJ);
            }
        });

        holder.tuid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YdExitDialog dialog = new YdExitDialog(context,bean.get房台名称(),YdExitDialog.TYPE_DQYD);
                // Touching outside the dialog does not dismiss it; it closes only through its own
                // controls.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
        });

        // Compares the role id string with "6"; any other id hides zhuanf. getUserInfo() and
        // getRoleId() must both be non-null or this throws. This method only ever sets GONE.
        if(!NimApplication.getUserInfo().getRoleId().equals("6")){
            holder.zhuanf.setVisibility(View.GONE);
        }

        // The listener is attached even when the button is hidden; a GONE view receives no taps.
        holder.zhuanf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZhuanfActivity.jumpToCurrentPage(context,bean.get房台代码(),bean.get房台名称(),ZhuanfActivity.TYPE_ZYYD,context.getResources().getString(R.string.zyyd));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return  position;
    }


    public List<WdydItemBean> getList() {
        return list;
    }

    public void setList(List<WdydItemBean> list) {
        this.list = list;
    }

}
