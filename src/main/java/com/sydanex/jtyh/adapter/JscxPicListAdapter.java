/*
 * Shows a list of photo URLs in rounded image views, used for the horizontal strip that
 * JscxPicAdapter builds for each card. Each URL goes through StringUtils.getText before Glide
 * loads it, fitted to centre with zwt_xuanx on error.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class JscxPicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Context mContext;

    public JscxPicListAdapter(List<String> datas, Context context) {
        super(R.layout.jscx_pic_list_item, datas);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        CustomRoundAngleImageView imageView = helper.getView(R.id.ci_pic);
        // Disk and memory caches are both skipped, so scrolling back to a photo loads it from its
        // source again.
        Glide.with(mContext)
                .load(StringUtils.getText(item))
                .error(R.drawable.zwt_xuanx)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(imageView);
    }
}
