/*
 * Shows a list of tip amounts and lets the user pick one, pushing the choice straight into the
 * hosting XuanxListActivity. On a pick, the activity's xiaof is set, shaix is called, the tip list
 * is hidden and xfxzText is updated. The adapter remembers the chosen bean in checked and every
 * holder it has bound in views and holders, so check can recolour the others. The context must be
 * a XuanxListActivity, since check casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.XiaofViewHolder;
import com.sydanex.jtyh.net.Entity.XfItemBean;
import com.sydanex.jtyh.ui.workbench.XuanxListActivity;

import java.util.ArrayList;
import java.util.List;

public class XiaofListAdapter extends RecyclerView.Adapter<XiaofViewHolder> {
    List<XfItemBean> mlist;
    Context mcontext;

    public XiaofListAdapter(Context context, List<XfItemBean> list) {
        this.mcontext = context;
        this.mlist = list;
    }

    @NonNull
    @Override
    public XiaofViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.activity_xiaof_item, parent, false);
        return new XiaofViewHolder(view) ;
    }

    /**
     * views and holders are filled together on each bind, so index i of views is always the xiaof
     * text of the holder at index i in holders. Entries are appended on every bind and never
     * removed, so the same holder can appear more than once.
     */
    List<TextView> views = new ArrayList<>();
    List<XiaofViewHolder> holders = new ArrayList<>();
    XfItemBean checked;
    @Override
    public void onBindViewHolder(@NonNull final XiaofViewHolder holder, final int position) {
        final XfItemBean bean = mlist.get(position);
        if (bean == null)
            return;

        views.add(holder.xiaof);
        holders.add(holder);
        // Comparing by identity keeps the highlight on the chosen bean when rows are rebound, as
        // long as the list still holds that same object.
        holder.ischecked = bean == checked;
        holder.xiaof.setTextColor(mcontext.getResources().getColor(holder.ischecked ? R.color.color_40C08F : R.color.color_000059));

        // A negative 小费 shows the value from getDefaut instead of the number itself.
        if (bean.get小费() >= 0){
            holder.xiaof.setText(String.valueOf(bean.get小费()));
        }else{
            holder.xiaof.setText(String.valueOf(bean.getDefaut()));
        }

        holder.xiaof.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 if (!holder.ischecked){
                     check(holder, bean, position);
                 }
            }
        });
    }

    /**
     * Highlights the tapped row and records its bean as checked, so later binds keep that row
     * highlighted. It then updates the activity and clears the colour and flag of every other
     * recorded holder.
     */
    public void check(XiaofViewHolder holder, XfItemBean bean, int position){
        holder.xiaof.setTextColor(mcontext.getResources().getColor(R.color.color_40C08F));
        holder.ischecked = true;
        checked = bean;
        ((XuanxListActivity)(mcontext)).xiaof = bean.get小费();
        ((XuanxListActivity)(mcontext)).shaix();
        ((XuanxListActivity)(mcontext)).isxfxzShow = false;
        ((XuanxListActivity)(mcontext)).xfList.setVisibility(View.GONE);
        if (bean.get小费() == -1) {
              ((XuanxListActivity)(mcontext)).xfxzText.setText("默认");
        }else {
            ((XuanxListActivity)(mcontext)).xfxzText.setText(String.valueOf(bean.get小费()));
        }
        // Resets the colour and checked flag of every recorded view that does not belong to
        // the tapped holder.
        for (int i = 0; i < views.size(); i++){
            if (holders.get(i) != holder){
                views.get(i).setTextColor(mcontext.getResources().getColor(R.color.color_000059));
                holders.get(i).ischecked = false;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    public void setList(List<XfItemBean> list){
        this.mlist = list;
    }

    public List<XfItemBean> getList(){
        return mlist;
    }

}
