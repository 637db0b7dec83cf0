/*
 * Binds one reply per row with the author's name, the reply text and a circular avatar. No click
 * handlers are registered.
 */
package com.sydanex.jtyh.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.WorkReportReplyItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkReportsReplyListAdapter extends BaseQuickAdapter<WorkReportReplyItemBean, BaseViewHolder> {
    public WorkReportsReplyListAdapter() {
        super(R.layout.work_reports_reply_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WorkReportReplyItemBean item) {
        helper.setText(R.id.tv_name, StringUtils.getText(item.get姓名()));
        helper.setText(R.id.tv_reply, StringUtils.getText(item.get回复内容()));

        CircleImageView avator = helper.getView(R.id.ci_avator);
        // An empty or failing avatar falls back to the tx_zwt drawable, and caching is off so each
        // bind fetches it again.
        Glide.with(mContext).load(StringUtils.getText(item.get头像())).placeholder(Utils.getResourceDrawable(mContext, R.drawable.tx_zwt))
                .error(Utils.getResourceDrawable(mContext, R.drawable.tx_zwt))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .into(avator);
    }

}
