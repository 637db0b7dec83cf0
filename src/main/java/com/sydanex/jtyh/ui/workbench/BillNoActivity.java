/*
 * Shows the bill for one room: a list of QrddBean items, their count and the total price.
 * jumpToCurrentPage stores the room and the list in static fields before starting the screen, and
 * onCreate builds the adapter and totals from them. The back control finishes the screen and posts
 * a cart refresh event.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.QrddNewListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillNoActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.bill_top)
    CustomTopView billTop;
    @BindView(R.id.bill_recycler)
    RecyclerView billRecycler;


    /**
     * The list reference handed to jumpToCurrentPage is stored directly here, and the adapter and
     * the totals read from this shared reference.
     */
    static List<QrddBean> mData = new ArrayList<>();
    QrddNewListAdapter qrddNewListAdapter;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.price)
    TextView price;
    SVProgressHUD progressHUD;
    public static String roomN;// 房号

    /**
     * The statics are set before startActivity, so they are already in place when onCreate runs.
     */
    public static void jumpToCurrentPage(Context context, String room, List<QrddBean> qrddBeans) {

        roomN = room;
        mData = qrddBeans;
        context.startActivity(new Intent(context, BillNoActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_no_layout);
        ButterKnife.bind(this);
        initData();
        initTopView();
        // The watermark is shown only when the application flag equals "1".
        if(NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        /**
         * 加入栈
         */
        NimApplication.getInstance().addActivity(this);
    }

    public void initData() {
        progressHUD = new SVProgressHUD(this);

        qrddNewListAdapter = new QrddNewListAdapter(mData, this);

        billRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        billRecycler.setAdapter(qrddNewListAdapter);
        // The item count is placed between two resource strings.
        num.setText(getStrings(R.string.gong) + mData.size() + getStrings(R.string.jsp));
        price.setText(String.valueOf(getPrice()));
    }

    private double getPrice() {
        double allprice = 0;
        for (QrddBean qrddBean : mData) {
            // Sums unit price times quantity over all items. For example, items of 12.5 × 2 and
            // 3.0 × 1 give 28.0.
            allprice += (qrddBean.getData().get单价() * qrddBean.getShul());
        }
        return allprice;
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(roomN + getStrings(R.string.zhangd), this);
        billTop.initData(customTopBean);
        billTop.notifyDataSetChanged();
    }


    @Override
    public void onClick(View v) {
        // Runs on every click before the id is checked.
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                // The event is posted after finish so that a subscriber handling the cart type can
                // refresh.
                EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CART));
                break;
        }
    }
}
