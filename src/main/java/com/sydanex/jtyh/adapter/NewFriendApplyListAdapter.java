/*
 * Binds incoming friend requests into rows showing the requester's nickname, avatar and remark,
 * each with refuse and agree buttons. The buttons are registered as child clicks, so the screen
 * that owns this adapter handles the decision by view id. The avatar is loaded by Glide with
 * caching disabled and the zwt drawable as placeholder and error image.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.NewFriendApplyBean;
import com.sydanex.jtyh.util.StringUtils;

public class NewFriendApplyListAdapter extends BaseQuickAdapter<NewFriendApplyBean, BaseViewHolder> {
    Context mContext;

    public NewFriendApplyListAdapter(Context context) {
        super(R.layout.new_friend_apply_item_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewFriendApplyBean item) {
        helper.setText(R.id.tv_name, StringUtils.getText(item.getNickname()));
        ImageView avator = helper.getView(R.id.iv_avator);
        // With both disk and memory cache skipped, the avatar is fetched again on every bind.
        Glide.with(mContext)
                .load(item.getAvatar())
                .placeholder(R.drawable.zwt)
                .error(R.drawable.zwt)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .centerCrop()
                .into(avator);
        // Both buttons go through the single child-click listener, so the handler must tell
        // fl_refuse and fl_agree apart by view id.
        helper.addOnClickListener(R.id.fl_refuse);
        helper.addOnClickListener(R.id.fl_agree);

        helper.setText(R.id.tv_remark, StringUtils.getText(item.getRemark()));
    }
}
