/*
 * Renders a group member in a management list, with nickname, role and avatar. It registers
 * ll_item for click and long-click, so the hosting screen handles both through BaseQuickAdapter's
 * child listeners.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.MembersListBean;
import com.sydanex.jtyh.util.StringUtils;

public class ChatGroupMemberManageListAdapter extends BaseQuickAdapter<MembersListBean, BaseViewHolder> {
    Context mContext;

    public ChatGroupMemberManageListAdapter(Context context) {
        super(R.layout.chat_group_member_manage_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MembersListBean membersListBean) {
        holder.setText(R.id.tv_name,StringUtils.getText(membersListBean.getNickname()));
        holder.setText(R.id.tv_role,StringUtils.getText(membersListBean.getRole()));
        ImageView imageView =holder.getView(R.id.iv_avator);
        // Caching is off, so each bind reloads the avatar, with contacts_avator as the placeholder
        // and error image.
        Glide.with(mContext).load(membersListBean.getAvatar())
                .centerCrop()
                .error(R.drawable.contacts_avator)
                .placeholder(R.drawable.contacts_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
        // These registrations send the events to the item-child click and long-click listeners
        // that the caller sets on the adapter; without those listeners, taps do nothing.
        holder.addOnClickListener(R.id.ll_item);
        holder.addOnLongClickListener(R.id.ll_item);
    }
}
