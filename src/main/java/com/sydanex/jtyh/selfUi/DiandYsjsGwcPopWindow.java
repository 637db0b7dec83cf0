/*
 * A popup that shows the contents of the shared static cart list NimApplication.ysjsCartList, with
 * a total price and an item count badge. The constructor inflates the layout, binds the views,
 * then sizes the window and wires clicks in initView, and fills the list in initData. That order
 * matters because both steps use bound fields. refreshCart recomputes the totals from the shared
 * list and tells the adapter to redraw. It receives this popup as well as the list. The order
 * button opens the cart page only when the list has entries, the clear button asks for
 * confirmation through a dialog, and the cart icon closes the popup.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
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
import com.sydanex.jtyh.adapter.GwcYsjsPopNewListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.YsjsCartBean;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.workbench.YsjsCartActivity;
import com.sydanex.jtyh.util.Utils;

public class DiandYsjsGwcPopWindow extends PopupWindow implements View.OnClickListener {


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

    Context mContext;
    GwcYsjsPopNewListAdapter gwcPopNewListAdapter;
    View view;

    /**
     * The Context must be a BaseActivity, because initView casts it to reach the window manager.
     * ButterKnife.bind has to run before initView and initData, since both dereference bound
     * views.
     */
    public DiandYsjsGwcPopWindow(Context mContext) {
        super(mContext);
        view = LayoutInflater.from(mContext).inflate(R.layout.diand_gwc_pop_layout, null);
        this.mContext = mContext;
        setContentView(view);
        ButterKnife.bind(this, view);
        initView();
        initData();
    }

    private void initView() {
        // This cast throws ClassCastException for any other Context, such as an application
        // context.
        WindowManager wm = ((BaseActivity) (mContext)).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int height = outMetrics.heightPixels;

        ljxd.setOnClickListener(this);
        ivGwc.setOnClickListener(this);
        clearGwc.setOnClickListener(this);

        // A drawable background is set explicitly, here a transparent one, so the popup's content
        // layout supplies the visible appearance.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);  //设置弹出窗口的宽
        // The integer division truncates before the multiply. A 1920-pixel screen gives
        // 1920/4=480, then 480*3=1440. A 1922-pixel screen also gives 1440.
        setHeight(height / 4 * 3);

    }

    public void initData() {
        gwcRecycle.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter is built over the shared static list itself and is given this popup.
        // Whatever changes that list elsewhere shows up on the next refreshCart.
        gwcPopNewListAdapter = new GwcYsjsPopNewListAdapter(NimApplication.ysjsCartList, mContext, this);
        // Adds the swipe-to-reveal touch handling used by the list rows.
        gwcRecycle.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        gwcRecycle.setAdapter(gwcPopNewListAdapter);
        // This must come after the adapter is created, because refreshCart ends by notifying
        // gwcPopNewListAdapter.
        refreshCart();
    }


    /**
     * Adds quantity times unit price over every cart entry. For example, entries of 2 at 3.5 and 1
     * at 10 give a total of 17.0 and a count of 3. The total is shown with a ￥ prefix after
     * formatting by Utils.getDoubleOne.
     */
    public void refreshCart() {
        double allPrice = 0;
        int num=0;
        for (YsjsCartBean diancItemProduct : NimApplication.ysjsCartList) {
            allPrice += diancItemProduct.getShul() * diancItemProduct.getData().get单价();
            num += diancItemProduct.getShul();
        }
        cartAmount.setText("￥" + Utils.getDoubleOne(allPrice));
        // The badge text is capped, so a count of 120 shows "99+" and a count of 99 shows "99".
        if (num > 99) {
            cartNum.setText("99+");
        } else {
            cartNum.setText(String.valueOf(num));
        }

        // Visibility depends on how many entries the list holds, not on the summed quantity. An
        // empty list hides the badge.
        if (NimApplication.ysjsCartList.size() > 0) {
            cartNum.setVisibility(View.VISIBLE);
        } else {
            cartNum.setVisibility(View.GONE);
        }
        gwcPopNewListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ljxd:
                // The cart page opens only when the shared list has at least one entry. Otherwise
                // a short toast shows the qxxzsp string.
                if (NimApplication.ysjsCartList.size() > 0) {
                    YsjsCartActivity.jumpToCurrentPage(mContext);
                }else {
                    Toast.makeText(mContext, Utils.getResourceString(mContext,R.string.qxxzsp), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.clear_gwc:
                // This only opens a confirmation dialog tagged TYPE_DIANC_CLEARGWC. The clearing
                // is not done here.
                UsualTipDialog usualTipDialog=new UsualTipDialog(mContext, Utils.getResourceString(mContext,R.string.sfqkgwc), UsualTipDialog.TYPE_DIANC_CLEARGWC);
                // Tapping outside the dialog does not close it, so the user must answer it.
                usualTipDialog.setCanceledOnTouchOutside(false);
                usualTipDialog.show();
                break;
            case R.id.iv_gwc:
                dismiss();
                break;
        }
    }
}
