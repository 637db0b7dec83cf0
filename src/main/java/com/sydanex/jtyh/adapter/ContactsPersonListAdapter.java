/*
 * Lists contacts with an avatar, a name and a check icon for selection. The icon follows each
 * item's checked flag, and fixed items always show as checked. Row taps always reach the
 * child-click listener, but check icon taps only do so for items that are not fixed.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactsPersonListAdapter extends BaseQuickAdapter<ContactsPersonBean, BaseViewHolder> {
    public static final int TYPE_VIEW = 0;
    public static final int TYPE_CHOOSE = 1;
    Context mContext;

    /**
     * The type argument is accepted, but the same layout and behaviour are used for every value.
     */
    public ContactsPersonListAdapter(Context context, int type) {
        super(R.layout.contacts_person_item_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContactsPersonBean item) {
        helper.setText(R.id.tv_name, StringUtils.getText(item.getNickName()));
        CircleImageView ivAvator = helper.getView(R.id.iv_avator);
        // Avatars load with both Glide caches bypassed, and the placeholder is shown while loading
        // or on error.
        Glide.with(mContext)
                .load(item.getAvatarUrl())
                .centerCrop()
                .placeholder(R.drawable.contacts_avator)
                .error(R.drawable.contacts_avator)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ivAvator);
        helper.addOnClickListener(R.id.ll_item);
        if (item.isChecked()) {
            helper.setImageResource(R.id.check_iv, R.drawable.ysbb_checked);
        } else {
            helper.setImageResource(R.id.check_iv, R.drawable.ysbb_uncheck);
        }
        // This runs after the checked branch, so a fixed item shows the checked icon even when
        // isChecked is false, and no click listener is added to its icon, so it cannot be toggled
        // there.
        if (item.isFixed()) {
            helper.setImageResource(R.id.check_iv, R.drawable.ysbb_checked);
        } else {
            helper.addOnClickListener(R.id.check_iv);
        }
    }
}
