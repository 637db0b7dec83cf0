/*
 * Binds chat-friend beans into contact rows for a friend picker built on BaseQuickAdapter. Each
 * row gets a name, an avatar loaded by Glide that falls back to a default contact image while
 * loading and on error, and a check icon. Fixed friends always show as checked and get no click
 * registration on the check icon. As a result, only non-fixed rows pass check_iv taps to the
 * adapter's child-click listener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.util.StringUtils;

public class MyFriendChooseListAdapter extends BaseQuickAdapter<MyChatFriendBean, BaseViewHolder> {
    Context mContext;

    public MyFriendChooseListAdapter(Context context) {
        super(R.layout.contacts_person_item_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyChatFriendBean item) {
        helper.setText(R.id.tv_name, StringUtils.getText(item.getNickname()));
        ImageView avator = helper.getView(R.id.iv_avator);
        Glide.with(mContext)
                .load(item.getAvatar())
                .centerCrop()
                .placeholder(R.drawable.contacts_avator)
                .error(R.drawable.contacts_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(avator);

        // The icon is first chosen from the item's checked flag.
        if (item.isChecked()) {
            helper.setImageResource(R.id.check_iv, R.drawable.ysbb_checked);
        } else {
            helper.setImageResource(R.id.check_iv, R.drawable.ysbb_uncheck);
        }

        // A fixed item overrides that choice and is drawn as checked whatever isChecked returns.
        if (item.isFixed()) {
            helper.setImageResource(R.id.check_iv, R.drawable.ysbb_checked);
        } else {
            helper.addOnClickListener(R.id.check_iv);
        }
    }
}
