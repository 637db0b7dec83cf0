/*
 * Shows staff records in a list screen. How it behaves depends on the static mtype read from
 * YgInfoListActivity; the constructor's type only decides whether the work-group view appears. In
 * list mode a tap opens the record's detail page. In the three selection modes a tap flips the
 * record's checked flag and rebinds the row, which recolors it and toggles its check mark. In the
 * other picker modes a tap posts the record, or its phone number, on EventBus and closes the host,
 * which must therefore be a YgInfoListActivity.
 */
package com.sydanex.jtyh.adapter;

import static com.sydanex.jtyh.ui.workbench.YgInfoListActivity.mtype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YgInfoViewHolder;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.ui.workbench.YgInfoActivity;
import com.sydanex.jtyh.ui.workbench.YgInfoListActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class YgInfoListAdapter extends RecyclerView.Adapter<YgInfoViewHolder> {
    /**
     * Rows are read straight from this reference. setList swaps it and addList appends to it in
     * place; neither notifies the adapter, so the caller must refresh the view.
     */
    List<YgInfoItemBean> list;
    Context context;
    /**
     * Only compared against TYPE_BINDGROUP, to show or hide the work-group view. Tap handling and
     * coloring go by mtype instead.
     */
    int type;

    public YgInfoListAdapter(List<YgInfoItemBean> list, int type, Context context) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public YgInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_yg_info_item, parent, false);
        return new YgInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull YgInfoViewHolder holder, int position) {
        // A null entry returns at once and leaves whatever the holder showed before.
        YgInfoItemBean bean = list.get(position);
        if (bean == null) {
            return;
        }
        if (type == YgInfoListActivity.TYPE_BINDGROUP)//type为3时显示工作组，其他情况隐藏。
        {
            holder.gzz.setVisibility(View.VISIBLE);
        } else {
            holder.gzz.setVisibility(View.GONE);
        }


        // Only the three selection modes paint rows by checked state. Checked rows turn
        // color_2E96F7 with the mark visible; unchecked rows turn black.
        if (mtype == YgInfoListActivity.TYPE_BINDGROUP || mtype == YgInfoListActivity.TYPE_CYGLZ || mtype ==YgInfoListActivity.TYPE_PENALTY_BFKR) {
            if (bean.isChecked()) {
                holder.name.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
                holder.nickname.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
                holder.ygdm.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
                holder.yph.setTextColor(context.getResources().getColor(R.color.color_2E96F7));
                holder.bdygChecked.setVisibility(View.VISIBLE);
            } else {
                holder.name.setTextColor(context.getResources().getColor(R.color.black));
                holder.nickname.setTextColor(context.getResources().getColor(R.color.black));
                holder.ygdm.setTextColor(context.getResources().getColor(R.color.black));
                holder.yph.setTextColor(context.getResources().getColor(R.color.black));
                // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not
                // shift when it is toggled.
                holder.bdygChecked.setVisibility(View.INVISIBLE);
            }
        }
        // mtype is read when the tap happens, not at bind time. The listener keeps this bind's
        // bean and position.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mtype == YgInfoListActivity.TYPE_LIST)//基础操作
                {
                    YgInfoActivity.jumpToCurrentPage(context, bean);
                } else if (mtype == YgInfoListActivity.TYPE_ZUZ) {//上钟操作
                    // Each picker branch posts the record under its own event type and then
                    // finishes the host screen. Only the event type differs between these
                    // branches.
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_ZUZ, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_MOT) {//推钟操作
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_MOT, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_BINDGROUP || mtype == YgInfoListActivity.TYPE_CYGLZ || mtype ==YgInfoListActivity.TYPE_PENALTY_BFKR) {//收藏操作
                    // Flips the flag stored on the bean itself, so the choice survives rebinding.
                    // The row is then refreshed at the same position through the activity's
                    // loadMoreWrapper, which reruns the coloring above.
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                    } else {
                        bean.setChecked(true);
                    }
                    ((YgInfoListActivity) context).loadMoreWrapper.notifyItemChanged(position);
                } else if (mtype == YgInfoListActivity.TYPE_DFRCHOOSE)//开方
                {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_DFRCHOOSE, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_FQJLFWRYCHOOSE)//绑钟
                {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLFWRY, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_FQJLMDYCHOOSE)//转移员工
                {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLMDY, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_FQJLFWYCHOOSE)//开房类操作
                {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLFWY, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_FQJLSHAOYCHOOSE)//开房员工操作
                {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLSHAOY, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_FQJLSJYCHOOSE)//钟回
                {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_FQJLSJY, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_SDR)//改钟
                {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_YDLR_SDR, bean));
                    ((YgInfoListActivity) context).finish();
                } else if (mtype == YgInfoListActivity.TYPE_SBM)//拨打电话
                {
                    // This mode posts only the bean's get手机 value, not the whole record.
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_SBM, bean.get手机()));
                    ((YgInfoListActivity) context).finish();
                }
            }
        });

        // The department is set only when non-empty; otherwise the view is cleared.
        if (!TextUtils.isEmpty(bean.get部门名称())) {
            holder.bm.setText(bean.get部门名称());
        } else {
            holder.bm.setText("");
        }
        holder.nickname.setText(StringUtils.getText(bean.get艺名()));
        holder.name.setText(StringUtils.getText(bean.get姓名()));
        holder.gzz.setText(StringUtils.getText(bean.getAppWorkgroupName()));
        holder.ygdm.setText(StringUtils.getText(bean.get员工代码()));
        holder.yph.setText(StringUtils.getText(bean.get腰牌号()));
        // Runs after the selection logic, so list mode always hides the check mark completely.
        if (mtype == YgInfoListActivity.TYPE_LIST) {
            holder.bdygChecked.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public List<YgInfoItemBean> getList() {
        return list;
    }

    public void setList(List<YgInfoItemBean> list) {
        this.list = list;
    }

    public void addList(List<YgInfoItemBean> list) {
        this.list.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }
}
