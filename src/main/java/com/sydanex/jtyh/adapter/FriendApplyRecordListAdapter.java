/*
 * Binds each FriendApplyRecordBean to a row that shows the nickname, the avatar and the approval
 * status. The refuse and agree buttons are registered as child clicks. BaseQuickAdapter supplies
 * the data list and holders, and taps on either button reach the adapter's item-child click
 * listener, which decides what happens.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.FriendApplyRecordBean;
import com.sydanex.jtyh.util.StringUtils;

public class FriendApplyRecordListAdapter extends BaseQuickAdapter<FriendApplyRecordBean,BaseViewHolder> {
    /**
     * This field hides the base adapter's own mContext, and Glide below uses this
     * constructor-supplied one.
     */
    Context mContext;
    public FriendApplyRecordListAdapter(Context context) {
        super(R.layout.friend_apply_record_item_layout);
        mContext= context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FriendApplyRecordBean item) {

        helper.setText(R.id.tv_name, StringUtils.getText( item.getNickName()));
        ImageView iv_avator = helper.getView(R.id.iv_avator);
        // Disk and memory caching are both off, so each bind reloads the avatar; the same drawable
        // shows while loading and on failure.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.contacts_avator)
                .error(R.drawable.contacts_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop();
        Glide.with(mContext).
                load(item.getAvatarUrl()).
                apply(requestOptions)
                .into(iv_avator);

        // The two buttons are told apart by view id in the child-click callback.
        helper.addOnClickListener(R.id.fl_refuse);
        helper.addOnClickListener(R.id.fl_agree);
        helper.setText(R.id.tv_statue, StringUtils.getText(item.getApproveStatus()));

    }
}
