/*
 * Shows each group member by inflating topic_group_member_item_layout and loading the member's
 * avatar URL into a rounded image view with Glide; no other field is bound.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.MembersListBean;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;

public class ChatGroupMemberListAdapter extends BaseQuickAdapter<MembersListBean, BaseViewHolder> {
    Context mContext;

    public ChatGroupMemberListAdapter(Context context) {
        super(R.layout.topic_group_member_item_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MembersListBean membersListBean) {
        CustomRoundAngleImageView imageView = holder.getView(R.id.iv_avator);
        // With no disk cache and memory cache skipped, every bind fetches the avatar again;
        // contacts_avator shows while it loads and when loading fails.
        Glide.with(mContext).load(membersListBean.getAvatar())
                .centerCrop()
                .error(R.drawable.contacts_avator)
                .placeholder(R.drawable.contacts_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(imageView);
    }
}
