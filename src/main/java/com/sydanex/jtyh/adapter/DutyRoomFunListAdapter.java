/*
 * Binds each function entry to a row: the label shows its name, the icon is picked by comparing
 * the name with six fixed labels, and a tap on the row container is forwarded to an optional
 * listener. Icons are bundled drawables loaded through Glide with disk and memory caching off and
 * scaled centerInside.
 */
package com.sydanex.jtyh.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.DutyRoomFunctionBean;
import com.sydanex.jtyh.util.StringUtils;

public class DutyRoomFunListAdapter extends BaseQuickAdapter<DutyRoomFunctionBean, BaseViewHolder> {
    /**
     * Stored and returned for callers only; convert does not read it.
     */
    int type;
    /**
     * Null until setOnItemOnClickListener is called, and taps are ignored while it is null.
     */
    OnItemOnClickListener onItemOnClickListener;

    public DutyRoomFunListAdapter() {
        super(R.layout.duty_room_fun_item_layout);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DutyRoomFunctionBean item) {
        helper.setText(R.id.tv_name, StringUtils.getText(item.getFunName()));
        ImageView img = helper.getView(R.id.iv_fun);
        // A name matching none of the six labels loads nothing, so the ImageView keeps whatever
        // drawable it already holds.
        if (item.getFunName().equals("服务上台")) {
            // Both caches are skipped, so every bind loads the drawable afresh instead of reusing
            // an earlier result.
            Glide.with(mContext).load(R.drawable.fqjl_fwst)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(img);
        } else if (item.getFunName().equals("消费明细")) {
            Glide.with(mContext).load(R.drawable.fqjl_xfmx)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(img);
        } else if (item.getFunName().equals("报盈")) {
            Glide.with(mContext).load(R.drawable.fqjl_baoy)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(img);
        } else if (item.getFunName().equals("房情记录")) {
            Glide.with(mContext).load(R.drawable.fqjl_fqjl).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(img);
        } else if (item.getFunName().equals("点单")) {
            Glide.with(mContext).load(R.drawable.fqjl_diand).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(img);
        } else if (item.getFunName().equals("设空房")) {
            Glide.with(mContext).load(R.drawable.fqjl_skf).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .centerInside()
                    .into(img);
        }
        ((LinearLayout) helper.getView(R.id.ll_item)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still receives
                // taps.
                if(onItemOnClickListener!=null) onItemOnClickListener.onItemClick(item);
            }
        });
    }

    public OnItemOnClickListener getOnItemOnClickListener() {
        return onItemOnClickListener;
    }

    public void setOnItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.onItemOnClickListener = onItemOnClickListener;
    }

    /**
     * Implemented by the host to react to a tap; it receives the bean bound to the tapped row.
     */
    public interface OnItemOnClickListener {

        void onItemClick(DutyRoomFunctionBean item);
    }
}
