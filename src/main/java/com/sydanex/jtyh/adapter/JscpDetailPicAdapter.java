/*
 * Fills a grid of picture and video tiles using BaseQuickAdapter with jscx_detail_pic_item_layout.
 * Each tile shows view_frame when its bean is checked. Pictures load from their image URL, and
 * videos load a still frame from their video URL, both into the same rounded image view.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.JscxDetailPicBean;
import com.sydanex.jtyh.selfUi.CustomRoundAngleImageView;
import com.sydanex.jtyh.util.StringUtils;

import java.util.List;

public class JscpDetailPicAdapter extends BaseQuickAdapter<JscxDetailPicBean, BaseViewHolder> {
    Context mContext;

    public JscpDetailPicAdapter(List<JscxDetailPicBean> datas, Context context) {
        super(R.layout.jscx_detail_pic_item_layout, datas);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, JscxDetailPicBean item) {
        CustomRoundAngleImageView customRoundAngleImageView = helper.getView(R.id.c_pic);
        // setGone with true makes view_frame visible, so a checked tile shows the frame and an
        // unchecked one hides it.
        helper.setGone(R.id.view_frame, item.isChecked());
        if (item.isPic()) {
            // Pictures fit inside the view and fall back to zwt_xuanx on error. Caching is off, so
            // the image is fetched again on each bind.
            Glide.with(mContext)
                    .load(StringUtils.getText(item.getImageUrl()))
                    .error(R.drawable.zwt_xuanx)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true).into(customRoundAngleImageView);

        } else {
            // A video without a URL returns early; view_frame already reflects the checked state.
            if (TextUtils.isEmpty(item.getVideoUrl())) {
                return;
            }
            // frame(0L) asks Glide for the video frame at time zero, which then serves as the
            // tile's thumbnail, centred inside the view.
            Glide.with(mContext).setDefaultRequestOptions(
                    new RequestOptions().frame(0L)
            ).load(item.getVideoUrl()).centerInside().into(customRoundAngleImageView);

            // A missing first frame also returns early.
            if (item.getFirstFrame() == null) {
                return;
            }
        }
    }
}
