/*
 * Binds role options into buttons through BaseQuickAdapter, filling each button with the role text
 * and switching its colours and background on isCheck. Taps are registered as child clicks on
 * btn_zhiw. They therefore reach the adapter's item-child click listener rather than being handled
 * here.
 */
package com.sydanex.jtyh.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.XuanxRoleBean;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class XuanxZhiwListAdapter extends BaseQuickAdapter<XuanxRoleBean, BaseViewHolder> {

    Context mContext;
    public XuanxZhiwListAdapter(Context context) {
        super(R.layout.xuanx_zhiw_item_layout);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, XuanxRoleBean item) {
        helper.setText(R.id.btn_zhiw, StringUtils.getText(item.getRole()));
        if (item.isCheck()) {
            helper.setTextColor(R.id.btn_zhiw, Utils.getResourceColor(mContext, R.color.white));
            helper.setBackgroundRes(R.id.btn_zhiw,R.drawable.button_radio_000fb);
        } else {
            helper.setTextColor(R.id.btn_zhiw, Utils.getResourceColor(mContext, R.color.color_0000fb));
            helper.setBackgroundRes(R.id.btn_zhiw,R.drawable.sl_frame_bg);
        }

        // Five cells share the screen width minus 160 pixels, and each is half as tall as it is
        // wide. A 1080-pixel screen gives (1080 - 160) / 5 = 184 wide by 92 high. The context must
        // be a BaseActivity for this cast to succeed.
        int width = (Utils.getScreenWidth((BaseActivity) mContext) - 160) / 5;
        Utils.setViewWidthAndHeight((LinearLayout) helper.getView(R.id.ll_item),width,width/2);
        helper.addOnClickListener(R.id.btn_zhiw);
    }
}
