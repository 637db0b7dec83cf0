package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CreatTopicGroupBean;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Adapter for the topic group list, built on BaseQuickAdapter. Clicks are reported through its
 * child-click listener.
 */
public class ChatGroupFragmentListAdapter extends BaseQuickAdapter<CreatTopicGroupBean, BaseViewHolder> {
    Context mContext;

    public ChatGroupFragmentListAdapter(Context context) {
        super(R.layout.topic_groupt_item_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CreatTopicGroupBean groupTopicBean) {
        // A non-empty topTime marks the group as pinned, so the button offers qxzd; otherwise it
        // offers zhid.
        if (!TextUtils.isEmpty(groupTopicBean.getTopTime())) {
            holder.setText(R.id.tv_zhid, Utils.getResourceString(mContext, R.string.qxzd));
        } else {
            holder.setText(R.id.tv_zhid, Utils.getResourceString(mContext, R.string.zhid));
        }
        holder.setText(R.id.tv_name, StringUtils.getText(groupTopicBean.getTopicGroupName()));
        // When the message is empty, tv_message and tv_call_me keep whatever the recycled view
        // last showed.
        if (!TextUtils.isEmpty(groupTopicBean.getMessage())) {
            String message;
            // A message containing .jpg, .amr or .mp4 is shown as an image, voice or video
            // placeholder label. The checks run in that order.
            if (groupTopicBean.getMessage().contains(".jpg")) {
                message = "[图片]";
            } else if (groupTopicBean.getMessage().contains(".amr")) {
                message = "[语音]";
            } else if (groupTopicBean.getMessage().contains(".mp4")) {
                message = "[视频]";
            } else {
                message = groupTopicBean.getMessage();
            }
            // The @me marker appears only if the suffix contains "@me" and at least one message is
            // unread.
            if (!TextUtils.isEmpty(groupTopicBean.getSuffix())
                    && groupTopicBean.getSuffix().contains("@me")
                     && groupTopicBean.getNotReadNum()>0) {
                holder.setGone(R.id.tv_call_me, true);
            }else {
                holder.setGone(R.id.tv_call_me, false);
            }

            holder.setText(R.id.tv_message, message);
        }
        CircleImageView imageView = holder.getView(R.id.iv_avator);
        Glide.with(mContext).load(groupTopicBean.getAvatarUrl())
                .placeholder(R.drawable.chat_group_avator)
                .error(R.drawable.chat_group_avator)
                .centerCrop()
                .into(imageView);
        // A message received today shows getMessageSf; an older one shows getMessageYR.
        if (!TextUtils.isEmpty(groupTopicBean.getReceivedTime())) {
            if (DateUtils.isToday(groupTopicBean.getReceivedTime(), DateUtils.CURRENTTIMEHM)) {
                holder.setText(R.id.tv_time, DateUtils.getMessageSf(groupTopicBean.getReceivedTime()));
            } else {
                holder.setText(R.id.tv_time, DateUtils.getMessageYR(groupTopicBean.getReceivedTime()));
            }
        }
        // The unread badge is shown only when the count is above 0.
        if (groupTopicBean.getNotReadNum() > 0) {
            holder.setVisible(R.id.tv_wdsl, true);
            holder.setText(R.id.tv_wdsl, String.valueOf(groupTopicBean.getNotReadNum()));
        } else {
            holder.setVisible(R.id.tv_wdsl, false);

        }
        // Both ids must be registered here, or the hosting screen's child-click listener never
        // receives them.
        holder.addOnClickListener(R.id.ll_item);
        holder.addOnClickListener(R.id.tv_zhid);
    }
}
