/*
 * Shows one card per DraftListBean with avatar, name, height and a horizontal strip of that
 * person's photos. Each bind builds a JscxPicListAdapter for the photos, writes a photo counter,
 * and switches between the photo area and the no-photo text. Taps on ll_item are sent to the item
 * child click listener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.DraftListBean;
import com.sydanex.jtyh.util.Utils;

import java.util.List;

public class JscxPicAdapter extends BaseQuickAdapter<DraftListBean, BaseViewHolder> {
    Context mContext;
    /**
     * Holds only the photo adapter of the row bound last, since each bind replaces it.
     */
    JscxPicListAdapter adapter;

    public JscxPicAdapter(List<DraftListBean> datas, Context context) {
        super(R.layout.jscx_pic_item, datas);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, DraftListBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        Glide.with(mContext)
                .load(item.get头像())
                .error(R.drawable.zwt_xuanx)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true).into(iv_pic);

        helper.setText(R.id.tv_name, item.get姓名());
        // Height is shown with "cm" appended, so "170" becomes "170cm". An empty height shows the
        // zwsg string instead.
        if (!TextUtils.isEmpty(item.get身高())) {
            helper.setText(R.id.tv_height, item.get身高() + "cm");
        } else {
            helper.setText(R.id.tv_height, Utils.getResourceString(mContext, R.string.zwsg));
        }
        // A new photo adapter and layout manager are set on each bind, so the strip always shows
        // this item's photos.
        adapter = new JscxPicListAdapter(item.getEmpPhotos(), mContext);
        RecyclerView recyclerView = helper.getView(R.id.rc_pic);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        if (item.getEmpPhotos() != null) {
            // The counter caps the first number at 3: 5 photos show "3/5" and 2 photos show "2/2".
            // With a null list the counter keeps its earlier text.
            if (item.getEmpPhotos().size() >= 3) {
                helper.setText(R.id.tv_num, "3/" + item.getEmpPhotos().size());
            } else {
                helper.setText(R.id.tv_num, item.getEmpPhotos().size() + "/" + item.getEmpPhotos().size());
            }
        }
        // The photo area shows when there is at least one photo. Otherwise the tv_zwzp text takes
        // its place.
        if (item.getEmpPhotos() != null && item.getEmpPhotos().size() > 0) {
            helper.setGone(R.id.ll_zhaop, true);
            helper.setGone(R.id.tv_zwzp, false);
        } else {
            helper.setGone(R.id.ll_zhaop, false);
            helper.setGone(R.id.tv_zwzp, true);
        }

        helper.addOnClickListener(R.id.ll_item);
    }
}
