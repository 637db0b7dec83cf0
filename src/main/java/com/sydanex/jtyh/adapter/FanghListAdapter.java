/*
 * Lists rooms by name and applies a tap to the hosting screen, chosen by mtype. For TYPE_QUJIU it
 * stores the name in QujActivity, shows it in the search field and closes the drawer. For
 * TYPE_BXBY it stores the name in BxbyActivity and calls checked(). For TYPE_JLXX it passes the
 * room name, the room code and the employee code of JlxxActivity.mbean to the JlxxActivity
 * presenter. The context must be the activity matching mtype, since each branch casts it.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FanghViewHolder;
import com.sydanex.jtyh.net.Entity.FanghItemBean;
import com.sydanex.jtyh.ui.workbench.BxbyActivity;
import com.sydanex.jtyh.ui.workbench.JlxxActivity;
import com.sydanex.jtyh.ui.workbench.QujActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class FanghListAdapter extends RecyclerView.Adapter<FanghViewHolder> {
    List<FanghItemBean> list;  // 对应的数据
    Context context; // 上下文
    /**
     * The two-argument constructor leaves this at 0, which equals TYPE_QUJIU, so it selects the
     * QujActivity branch.
     */
    int mtype;
    public static int TYPE_BXBY=1;
    public static int TYPE_JLXX=2;
    public static int TYPE_QUJIU=0;

    public FanghListAdapter(ArrayList<FanghItemBean> list, Context context,int mtype){
        this.list=list;
        this.context=context;
        this.mtype=mtype;
    }

    public FanghListAdapter(ArrayList<FanghItemBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public FanghViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_fangh_item, parent, false); // 返回viewholder实例
        return new FanghViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FanghViewHolder holder, int position) {
        final FanghItemBean bean = list.get(position);
        if (bean == null) return;
        // String.valueOf shows a null name as the text null.
        holder.fangh.setText(String.valueOf(bean.get房台名称()));
        holder.fangh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mtype is read at tap time; a value matching none of the three constants makes
                // the tap do nothing.
                if(mtype==TYPE_QUJIU){
                     ((QujActivity)context).mRoomName= bean.get房台名称();
                     ((QujActivity)context).fanghSearch.setText(StringUtils.getText(bean.get房台名称()));
                    ((QujActivity)context).qjDra.closeDrawer(((QujActivity)context).rightLayout);
                }else if(mtype==TYPE_BXBY){
                     ((BxbyActivity)context).fangh=bean.get房台名称();
                     ((BxbyActivity)context).checked();
                }else if(mtype==TYPE_JLXX){
                    ((JlxxActivity)context).presenter.doCallGirl(bean.get房台名称(),bean.get房台代码()
                            , JlxxActivity.mbean.get员工代码());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public List<FanghItemBean> getList() {
        return list;
    }

    public void setList(List<FanghItemBean> list) {
        this.list = list;
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }
}
