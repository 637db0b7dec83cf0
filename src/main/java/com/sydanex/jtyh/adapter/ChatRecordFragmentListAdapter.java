package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.ChatMessageFragmentBean;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one row of the conversation list: the pin button label, name, avatar, time, last-message
 * preview and unread badge.
 */
public class ChatRecordFragmentListAdapter extends BaseQuickAdapter<ChatMessageFragmentBean, BaseViewHolder> {

    Context mContext;

    public ChatRecordFragmentListAdapter(Context mContext) {
        super(R.layout.chat_record_fragment_item_layout);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatMessageFragmentBean item) {

        String zhid = "";
        // A non-empty top time selects R.string.qxzd for tv_zhid; an empty or null one selects
        // R.string.zhid.
        if (!TextUtils.isEmpty(item.getTopTime())) {
            zhid = Utils.getResourceString(mContext, R.string.qxzd);
        } else {
            zhid = Utils.getResourceString(mContext, R.string.zhid);
        }
        helper.setText(R.id.tv_zhid, zhid);

        CircleImageView ivAvator = helper.getView(R.id.iv_avator);

        // Rows without a topic group id use the alias, falling back to the nickname, and load an
        // avatar. Group rows only set the group name and leave iv_avator as it was.
        if (TextUtils.isEmpty(item.getTopicGroupId())) {
            if (TextUtils.isEmpty(item.getAliasName())) {
                helper.setText(R.id.tv_name, StringUtils.getText(item.getNickName()));
            } else {
                helper.setText(R.id.tv_name, StringUtils.getText(item.getAliasName()));
            }
            Glide.with(mContext).load(item.getAvator()).centerCrop()
                    .placeholder(R.drawable.contacts_avator)
                    .error(R.drawable.contacts_avator)
                    .into(ivAvator);
        } else {
            helper.setText(R.id.tv_name, StringUtils.getText(item.getTopicGroupName()));
        }

        // The raw time is always overwritten below: today's messages use getMessageSf, older ones
        // getMessageYR.
        helper.setText(R.id.tv_time, StringUtils.getText(item.getReceivedTime()));
        if (DateUtils.isToday(item.getReceivedTime(), DateUtils.CURRENTTIMEHM)) {
            helper.setText(R.id.tv_time, DateUtils.getMessageSf(item.getReceivedTime()));
        } else {
            helper.setText(R.id.tv_time, DateUtils.getMessageYR(item.getReceivedTime()));
        }

        // Matching is by substring, in the order .jpg, .amr, .mp4, so the first extension found
        // wins. An empty message leaves tv_message as it was last bound.
        if (!TextUtils.isEmpty(item.getLastMsg())) {
            if (item.getLastMsg().contains(".jpg")) {
                helper.setText(R.id.tv_message, "[图片]");
            } else if (item.getLastMsg().contains(".amr")) {
                helper.setText(R.id.tv_message, "[语音]");
            } else if (item.getLastMsg().contains(".mp4")) {
                helper.setText(R.id.tv_message, "[视频]");
            } else {
                helper.setText(R.id.tv_message, item.getLastMsg());
            }
        }

        // Zero or negative counts hide the badge.
        if (item.getNotReadNum() > 0) {
            helper.setVisible(R.id.tv_wdsl, true);
            helper.setText(R.id.tv_wdsl, String.valueOf(item.getNotReadNum()));
        } else {
            helper.setVisible(R.id.tv_wdsl, false);
        }

        // Both clicks reach the adapter's child-click listener, so the host tells them apart by
        // view id.
        helper.addOnClickListener(R.id.ll_item);
        helper.addOnClickListener(R.id.tv_zhid);
    }
}
