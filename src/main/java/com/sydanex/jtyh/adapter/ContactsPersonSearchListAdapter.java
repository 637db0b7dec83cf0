/*
 * Shows search results for chat friends with an avatar and a name. The mode set in the constructor
 * decides whether the check icon is shown and whether row taps go to the child-click listener.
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

public class ContactsPersonSearchListAdapter extends BaseQuickAdapter<MyChatFriendBean, BaseViewHolder> {
    public static final int TYPE_VIEW = 0;
    public static final int TYPE_CHOOSE = 1;
    Context mContext;
    /**
     * The constructor sets this. TYPE_VIEW is the default, and any other value takes the choose
     * path.
     */
    private int mType = TYPE_VIEW;

    public ContactsPersonSearchListAdapter(Context context, int type) {
        super(R.layout.contacts_person_item_layout);
        mContext = context;
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyChatFriendBean item) {
        helper.setText(R.id.tv_name, StringUtils.getText(item.getNickname()));

        ImageView ivAvator = helper.getView(R.id.iv_avator);
        Glide.with(mContext)
                .load(item.getAvatar())
                .centerCrop()
                .placeholder(R.drawable.contacts_avator)
                .error(R.drawable.contacts_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivAvator);

        //查看模式隐藏勾选框
        if (mType == TYPE_VIEW) {
            // In view mode the check icon is hidden and row taps are reported. In any other mode
            // the icon is shown and no click listener is registered in this method.
            helper.setGone(R.id.check_iv,false);
            helper.addOnClickListener(R.id.ll_item);
        } else {
            helper.setGone(R.id.check_iv,true);
        }
    }
}
