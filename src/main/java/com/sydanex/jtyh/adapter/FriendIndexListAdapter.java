/*
 * Lists MyChatFriendFzBean group labels, putting get Parent text into the index view. The view is
 * registered as a child-click target, so a listener on the adapter receives each tapped index.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.MyChatFriendFzBean;
import com.sydanex.jtyh.util.StringUtils;

public class FriendIndexListAdapter extends BaseQuickAdapter<MyChatFriendFzBean,BaseViewHolder> {

    Context mContext;
    public FriendIndexListAdapter(Context context) {
        super(R.layout.friend_index_item_layout);
        mContext=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyChatFriendFzBean item) {


        helper.setText(R.id.index, StringUtils.getText(item.getParent()));
        helper.addOnClickListener(R.id.index);
    }
}
