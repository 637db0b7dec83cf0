/*
 * Shows work reports in two levels: level-0 rows are date headers from WorkReportPackageBean, and
 * level-1 rows are single reports from WorkReportItemBean with avatar, name, time and a one-line
 * content summary. The types registered in the constructor choose each row's layout and the branch
 * in convert. Each item's type must match its class, because convert casts by type.
 */
package com.sydanex.jtyh.adapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.WorkReportItemBean;
import com.sydanex.jtyh.net.Entity.WorkReportPackageBean;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WorkReportMutiItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Serve both as item type values and as the keys of the layouts registered below.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public WorkReportMutiItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.work_report_level0_layout);  //一级分组
        addItemType(TYPE_LEVEL_1, R.layout.work_report_level1_layout);  //二级分组

    }

    @Override
    protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
        // The cast in each case relies on the type-to-class pairing; a mismatched item throws
        // ClassCastException. Types other than these two bind nothing.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                WorkReportPackageBean workReportPackageBean = (WorkReportPackageBean) item;
                helper.setText(R.id.tv_date, StringUtils.getText(workReportPackageBean.getDate()));
                break;
            case TYPE_LEVEL_1:
                final WorkReportItemBean workReportItemBean = (WorkReportItemBean) item;

                CircleImageView avator = helper.getView(R.id.ci_avator);
                Glide.with(mContext)
                        .load(workReportItemBean.get头像())
                        .centerCrop()
                        .placeholder(R.drawable.tx_zwt)
                        .error(R.drawable.tx_zwt)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true)
                        .into(avator);

                helper.setText(R.id.tv_name, StringUtils.getText(workReportItemBean.get姓名()));
                helper.setText(R.id.tv_time, DateUtils.getSHIFEN(workReportItemBean.get创建时间()));
                String hbsx = workReportItemBean.get内容();
                //去掉空白、回车和换行
                Pattern p = Pattern.compile("\\s*|\t|\r|\n");
                // Null content skips the replacement and is passed to StringUtils.getText as it
                // is.
                if (hbsx != null) {
                    Matcher m = p.matcher(hbsx);
                    hbsx = m.replaceAll("");
                }

                // The summary is the hbsx string resource followed by the cleaned content.
                helper.setText(R.id.tv_hbsx, Utils.getResourceString(R.string.hbsx)+ StringUtils.getText(hbsx));
                // Only report rows register a child click; date headers are not clickable.
                helper.addOnClickListener(R.id.ll_item);
                break;
        }
    }
}
