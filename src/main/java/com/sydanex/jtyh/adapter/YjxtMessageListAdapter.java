package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.YjxtMessageViewHolder;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.SocketMessageBean;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.ui.workbench.YjxtActicity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

/**
 * Binds alert messages from the socket. The host YjxtActicity supplies the mode and the unread
 * count.
 */
public class YjxtMessageListAdapter extends RecyclerView.Adapter<YjxtMessageViewHolder> {
    List<SocketMessageBean> list;
    Context context;

    public YjxtMessageListAdapter(List<SocketMessageBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public YjxtMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.activity_yjxt_message_item_layout, parent, false);
        return new YjxtMessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final YjxtMessageViewHolder holder, final int position) {
        final SocketMessageBean bean = list.get(position);
        if (bean == null)
            return;
        holder.type.setText(StringUtils.getText(bean.getSub_type()));
        holder.message.setText(StringUtils.getText(bean.getContent()));

        // Rows without a creation time stop here, so their time, status button and click handler
        // are left as they were.
        if(TextUtils.isEmpty(bean.getCreate_time()))
            return;
        holder.time.setText(DateUtils.getYRSF(bean.getCreate_time()));

        // Mode 1 of the host hides the status button; any other mode shows it.
        int type = ((YjxtActicity)context).type;
        if(type == YjxtActicity.TYPE_YCY)
        {
            holder.statue.setVisibility(View.GONE);
        }else {
            holder.statue.setVisibility(View.VISIBLE);
        }
        holder.statue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the message to the front of the application's read list, drops it from the
                // unread list and stores both through the user info. The row is then reported
                // removed at its bound position, so the adapter's list must no longer hold it.
                NimApplication.socketMessageYydWarningBeans.add(0,bean);
                NimApplication.socketMessageWydWarningBeans.remove(bean);
                UserInfo userInfo = NimApplication.getUserInfo();
                userInfo.setSocketMessageWydWarningBeans(NimApplication.socketMessageWydWarningBeans);
                userInfo.setSocketMessageYydWarningBeans(NimApplication.socketMessageYydWarningBeans);
                NimApplication.setUserInfo(userInfo);
                YjxtMessageListAdapter.this.notifyItemRemoved(position);
                ((YjxtActicity)context).refreshNum();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public List<SocketMessageBean> getList() {
        return list;
    }

    public void setList(List<SocketMessageBean> list) {
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
