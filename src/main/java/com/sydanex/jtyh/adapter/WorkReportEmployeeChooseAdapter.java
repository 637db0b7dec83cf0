/*
 * Binds selectable employee rows showing name, employee number, group, a checked or unchecked icon
 * and a circular avatar. Selection is read from each item's isChecked flag, so toggling means
 * changing the bean and refreshing its row. Taps on ll_item are registered as child clicks for the
 * host to handle.
 */
package com.sydanex.jtyh.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.WorkReportEmployeeItemBean;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkReportEmployeeChooseAdapter extends BaseQuickAdapter<WorkReportEmployeeItemBean, BaseViewHolder> {
   public WorkReportEmployeeChooseAdapter() {
        super(R.layout.activity_employee_item_layout);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WorkReportEmployeeItemBean item) {
        helper.setText(R.id.tv_name, StringUtils.getText(item.get姓名()));
        helper.setText(R.id.tv_ygdm, StringUtils.getText(item.get工号()));
        helper.setText(R.id.tv_bum, StringUtils.getText(item.get组别()));
        ImageView imageView = helper.getView(R.id.iv_check);
        // The icon is reloaded on every bind from the flag, so a row always reflects its bean
        // rather than an earlier state of a reused view.
        if (item.isChecked()) {
            Glide.with(mContext).load(R.drawable.ysbb_checked).into(imageView);
        } else {
            Glide.with(mContext).load(R.drawable.ysbb_uncheck).into(imageView);
        }



        CircleImageView avator = helper.getView(R.id.ci_avator);
        // An empty or failing avatar falls back to the tx_zwt drawable. Caching is off, so the
        // image is fetched again on each bind.
        Glide.with(mContext).load(StringUtils.getText(item.get头像地址())).placeholder(Utils.getResourceDrawable(mContext, R.drawable.tx_zwt))
                .error(Utils.getResourceDrawable(mContext, R.drawable.tx_zwt))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .centerCrop()
                .into(avator);

        // Registers ll_item so the library's child-click listener receives taps on the whole row.
        helper.addOnClickListener(R.id.ll_item);
    }

}
