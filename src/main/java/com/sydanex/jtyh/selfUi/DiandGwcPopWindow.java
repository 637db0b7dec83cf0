/*
 * Shows the shared cart list NimApplication.gwcList in a popup covering three quarters of the
 * screen, with a total price and a unit count badge. The constructor inflates the layout, binds
 * the views, then calls initView to size the window and wire clicks, and initData to attach the
 * list and compute the totals. refreshCart always reads the global list afresh, so it must run
 * after every change to that list. The order button opens the order screen only when the cart has
 * entries. The clear button opens a confirmation dialog, and clearGwc does the clearing and
 * refresh.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GwcPopNewListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.ui.workbench.QrddNewActivity;
import com.sydanex.jtyh.util.Utils;

/**
 * The Context must be a BaseActivity, because initView casts it. The order button also needs it to
 * be a DiandNewListActivity.
 */
public class DiandGwcPopWindow extends PopupWindow implements View.OnClickListener {

    Context mContext;
    @BindView(R.id.gwc_recycle)
    RecyclerView gwcRecycle;
    @BindView(R.id.cart_amount)
    TextView cartAmount;
    @BindView(R.id.pic_clear)
    AutoScaleTextView picClear;
    @BindView(R.id.ljxd)
    TextView ljxd;
    @BindView(R.id.iv_gwc)
    ImageView ivGwc;
    @BindView(R.id.cart_num)
    TextView cartNum;
    @BindView(R.id.clear_gwc)
    TextView clearGwc;
    @BindView(R.id.kze)
    TextView kze;

    /**
     * Only compared with null: null opens the order screen as TYPE_ORDER, and any other value
     * opens it as TYPE_GIFT.
     */
    String zse;

    /**
     * Built over the same NimApplication.gwcList object, so notifyDataSetChanged shows whatever
     * that list now holds.
     */
    GwcPopNewListAdapter gwcPopNewListAdapter;

    public DiandGwcPopWindow(Context mContext, String zse) {
        super(mContext);
        this.zse = zse;
        // The layout is inflated without a parent and kept in the view field declared further
        // down.
        view = LayoutInflater.from(mContext).inflate(
                R.layout.diand_gwc_pop_layout, null);
        this.mContext = mContext;
        //设置弹出窗体的View
        this.setContentView(view);
        // Must come before initView and initData, which use the bound view fields.
        ButterKnife.bind(this, view);
        initView();
        initData();
    }

    private void initView() {
        WindowManager m = ((BaseActivity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);
        int height = dm.heightPixels;   //获取屏幕分辨率高度

        ljxd.setOnClickListener(this);
        ivGwc.setOnClickListener(this);
        clearGwc.setOnClickListener(this);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer division runs before the multiply, so a 1920-pixel screen gives 480*3 = 1440,
        // and a 1001-pixel screen gives 250*3 = 750.
        this.setHeight(height / 4 * 3);
    }

    public void initData() {
        gwcRecycle.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Gets this window as well as the list and context.
        gwcPopNewListAdapter = new GwcPopNewListAdapter(NimApplication.gwcList, mContext, this);

        gwcRecycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        gwcRecycle.setAdapter(gwcPopNewListAdapter);

        refreshCart();
    }


    /**
     * Recomputes both totals from scratch by summing quantity × unit price and quantity over every
     * cart entry. For example, entries 2×15 and 1×8 show ￥38 and a badge of 3.
     */
    public void refreshCart() {
        int allAmount = 0;
        int cartnum = 0;
        for (QrddBean qrddBean : NimApplication.gwcList) {
            allAmount += qrddBean.getShul() * qrddBean.getData().get单价();
            cartnum += qrddBean.getShul();
        }

        cartAmount.setText("￥" + allAmount);
        // Caps the badge text, so 120 units show "99+".
        if (cartnum > 99) {
            cartNum.setText("99+");
        } else {
            cartNum.setText(String.valueOf(cartnum));
        }
        // Visibility follows the number of entries, not the unit count, so an empty list hides the
        // badge.
        if (NimApplication.gwcList.size() > 0) {
            cartNum.setVisibility(View.VISIBLE);
        } else {
            cartNum.setVisibility(View.GONE);
        }
    }

    View view;

    public void clearGwc() {
        // Clears the cart for the current bill number. The adapter is then told to redraw because
        // it reads the same global list.
        NimApplication.getInstance().clearAppCartInfo(NimApplication.currentBillNo);
        gwcPopNewListAdapter.notifyDataSetChanged();
        refreshCart();
        Toast.makeText(mContext, Utils.getResourceString(mContext, R.string.gwcyqk), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gwc:
                dismiss();
                break;
            case R.id.ljxd:
                // With an empty cart a toast is shown and nothing is opened.
                if (NimApplication.gwcList.size() > 0) {
                    if (zse == null) {
                        // The context must be a DiandNewListActivity to read mBilleNo and mFtmc.
                        // The last argument is 0 when no giftable amount was given and 1 otherwise.
                        QrddNewActivity.jumpToCurrentPage(mContext, ((DiandNewListActivity) mContext).mBilleNo, ((DiandNewListActivity) mContext).mFtmc, QrddNewActivity.TYPE_ORDER);
                    } else {
                        // The value of zse is not passed on, only the choice of TYPE_GIFT.
                        QrddNewActivity.jumpToCurrentPage(mContext, ((DiandNewListActivity) mContext).mBilleNo, ((DiandNewListActivity) mContext).mFtmc, QrddNewActivity.TYPE_GIFT);
                    }
                } else {
                    Toast.makeText(mContext, Utils.getResourceString(mContext, R.string.qxxzsp), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.clear_gwc:
                // Only asks for confirmation. The dialog type TYPE_DIANC_CLEARGWC is passed, and
                // nothing is cleared here.
                UsualTipDialog usualTipDialog = new UsualTipDialog(mContext, Utils.getResourceString(mContext, R.string.sfqkgwc), UsualTipDialog.TYPE_DIANC_CLEARGWC);
                usualTipDialog.setCanceledOnTouchOutside(false);
                usualTipDialog.show();
        }
    }

}
