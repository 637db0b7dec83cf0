/*
 * Shows the user's bank cards in a vertical RecyclerView and opens the add-card screen. onCreate
 * creates BankCardManagePresenter and requests the list, then creates an adapter with a null list.
 * bindData later puts the presenter's result into that adapter. onRestart requests the list again,
 * so a card added in BankCardAddActivity shows up when the user comes back.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.BankCardListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.BankCardBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.BankCardManagePresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.SwipeItemLayout;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class BankCardManageActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.yhkgl_top)
    CustomTopView yhkglTop;
    @BindView(R.id.yhk_recycle)
    RecyclerView yhkRecycle;
    @BindView(R.id.ll_yhkadd)
    LinearLayout llYhkadd;
    @BindView(R.id.butom_view)
    CustomButtomView butomView;

    /**
     * Public so the presenter's caller side can reach it; it is created in onCreate before the
     * first list request.
     */
    public BankCardManagePresenter presenter;

    /**
     * Assigned in onCreate after the first bankCardList call, and bindData relies on it being set.
     */
    BankCardListAdapter adapter;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    public static void jumpToCurrentPage(Context context) {
        Intent intent = new Intent(context, BankCardManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card_manage);
        ButterKnife.bind(this);

        initView();

        initTopView();
        presenter = new BankCardManagePresenter(this);
        presenter.bankCardList();
        // The adapter starts with a null list; rows appear once bindData supplies data.
        adapter = new BankCardListAdapter(null, this);
        yhkRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The swipe touch listener is added before the adapter is set, so touches on rows pass
        // through it.
        yhkRecycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        yhkRecycle.setAdapter(adapter);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        // Clicks on the add row go to onClick, which opens BankCardAddActivity.
        llYhkadd.setOnClickListener(this);
        butomView.mineInit();

    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getResources().getString(R.string.tjyhk), this);
        yhkglTop.initData(topBean);
        yhkglTop.notifyDataSetChanged();
        yhkglTop.hideHomePic();
    }

    public void bindData(List<BankCardBean> list) {
        // Replaces the whole list and refreshes every row, not just the changed ones.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The add screen stops this activity, so returning from it runs onRestart and reloads the
        // card list.
        presenter.bankCardList();
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_yhkadd:
                BankCardAddActivity.jumpToCurrentPage(this);
                break;
        }
    }
}
