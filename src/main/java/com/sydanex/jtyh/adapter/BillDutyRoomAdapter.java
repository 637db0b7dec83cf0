/*
 * Fills rows of a BaseQuickAdapter list from BillZfxxBean items. The superclass inflates
 * jsft_bill_duty_room_item for each row and calls convert with that row's item. convert loads the
 * avatar with Glide into a CircleImageView and sets tv_name, tv_bum, tv_fwf, tv_date and tv_ygdm
 * from the item's getters.
 */
package com.sydanex.jtyh.adapter;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.BillZfxxBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BillDutyRoomAdapter extends BaseQuickAdapter<BillZfxxBean,BaseViewHolder> {
    public BillDutyRoomAdapter(List<BillZfxxBean> data) {
        super(R.layout.jsft_bill_duty_room_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillZfxxBean item) {
        CircleImageView ciAvator = helper.getView(R.id.ci_avator);
        // With disk caching off and the memory cache skipped, the avatar is fetched again on every
        // bind. tx_zwt is shown while loading and also if the load fails.
        Glide.with(mContext)
                .load(item.get默认头像())
                .centerCrop()
                .placeholder(R.drawable.tx_zwt) //设置占位图
                .error(R.drawable.tx_zwt) //设置错误请求图
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(ciAvator);
        helper.setText(R.id.tv_name, StringUtils.getText(item.get姓名()));
        helper.setText(R.id.tv_bum, StringUtils.getText(item.get部门名称()));
        // The tip line is only written when there is tip text. Otherwise tv_fwf is cleared.
        if(!TextUtils.isEmpty(StringUtils.getText(item.get小费()))){
            // The tip text is shown after the fwf2 string.
            helper.setText(R.id.tv_fwf,Utils.getResourceString(mContext,R.string.fwf2)+StringUtils.getText(item.get小费()));
        }else{
            helper.setText(R.id.tv_fwf,"");
        }
        // TextUtils.isEmpty treats null and "" alike, so either becomes empty text. Otherwise each
        // "T" becomes a newline, so a date-time of the form dateTtime shows on two lines.
        helper.setText(R.id.tv_date, StringUtils.getText(!TextUtils.isEmpty(item.get操作时间())?item.get操作时间().replace("T","\n"):""));
        helper.setText(R.id.tv_ygdm, StringUtils.getText(item.get工号()));
    }
}
