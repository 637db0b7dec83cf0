/*
 * Fills a grid with emoji images, mapping each glyph's font class to a drawable through ChatUtils.
 * It also registers the image as a child-click target for the base adapter's listener.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.GlyphsBean;
import com.sydanex.jtyh.util.ChatUtils;

public class EmojiListAdapter extends BaseQuickAdapter<GlyphsBean, BaseViewHolder> {

    /**
     * Because it is declared here, this field hides the base adapter's own mContext inside this
     * class.
     */
    Context mContext;


    public EmojiListAdapter(Context context) {
        super(R.layout.emoji_item_layout);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GlyphsBean item) {
        ImageView img = helper.getView(R.id.iv_emoji);
        helper.addOnClickListener(R.id.iv_emoji);
        img.setImageResource(ChatUtils.getEmojiResource(item.getFont_class()));
    }
}
