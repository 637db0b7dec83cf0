/*
 * Lists GlYgItemBean entries from activity_glyg_item, showing each nick name and phone. Tapping a
 * row's delete view opens a UsualTipDialog of type TYPE_PZQX_YGGL. Its title and message are built
 * from string resources around GlygActivity.mGroupName and the row's nick name. The row's phone is
 * then stored in the host GlygActivity's phone field, so the host must be a GlygActivity.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GlygViewHolder;
import com.sydanex.jtyh.net.Entity.GlYgItemBean;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.workbench.GlygActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class GlygListAdapter extends RecyclerView.Adapter<GlygViewHolder> {

    List<GlYgItemBean> list;

    Context context;

    public GlygListAdapter(List<GlYgItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public GlygViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_glyg_item, parent, false);
        return new GlygViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final GlygViewHolder holder, final int position) {
        // A null entry returns early, leaving the row without text or a delete listener.
        final GlYgItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        holder.name.setText(StringUtils.getText(bean.getNickName()));
        holder.phone.setText(StringUtils.getText(bean.getPhone()));
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is schjc + mGroupName + yggljsyc and the message is sfj + nick name +
                // shanc. mGroupName is a static field read at tap time.
                UsualTipDialog dialog = new UsualTipDialog(context, context.getResources().getString(R.string.schjc) + GlygActivity.mGroupName + context.getResources().getString(R.string.yggljsyc)
                        , context.getResources().getString(R.string.sfj) + bean.getNickName() + context.getResources().getString(R.string.shanc), UsualTipDialog.TYPE_PZQX_YGGL);
                // The dialog cannot be dismissed by tapping outside it, only through its own
                // controls.
                dialog.setCanceledOnTouchOutside(false);
                // show() does not block, so the phone assignment that follows runs before the user
                // can act in the dialog. The host's phone field therefore holds the most recently
                // tapped row's phone.
                dialog.show();
                ((GlygActivity) context).phone = bean.getPhone();
            }
        });
    }

    /**
     * A per-position view type means each holder is only rebound to its own row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<GlYgItemBean> getList() {
        return list;
    }

    /**
     * Swaps the reference only; the caller must call a notify method for the view to update.
     */
    public void setList(List<GlYgItemBean> list) {
        this.list = list;
    }
}
