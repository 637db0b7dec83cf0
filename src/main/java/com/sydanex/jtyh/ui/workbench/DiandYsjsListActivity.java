/*
 * Shows an ordering screen with a category list, a dish list with pinned category headers, and a
 * cart bar with the total price and item count of the static cart NimApplication.ysjsCartList.
 * initData builds a presenter around this activity and starts the first load. The public methods
 * bindCail, bindCaip and setRefresh take the category list, the grouped dishes and the spinner
 * state. Cart changes reach the screen through EventBus events, the cart popup's dismissal and
 * onRestart, and each of these ends in refreshYsjsCart. onCreate must keep its order: views are
 * bound before the init methods use them, and initData creates the popup and adapters that
 * refreshYsjsCart touches.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DiandYsjsPinnedHeaderAdapter;
import com.sydanex.jtyh.adapter.YsjsCailListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DiandYsjsBean;
import com.sydanex.jtyh.net.Entity.DiandYsjsCaipBean;
import com.sydanex.jtyh.net.Entity.YsjsCailBean;
import com.sydanex.jtyh.net.Entity.YsjsCartBean;
import com.sydanex.jtyh.presenter.workbench.DiandYsjsPresenter;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.DiandYsjsGwcPopWindow;
import com.sydanex.jtyh.selfUi.MeasuredLayout;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.selfUi.pinnedheader.PinnedHeaderRecyclerView;
import com.sydanex.jtyh.selfUi.pinnedheader.PinnedHeaderYsjsItemDecoration;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiandYsjsListActivity extends BaseActivity implements View.OnClickListener, MeasuredLayout.OnKeyboardHideListener {
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    @BindView(R.id.dianc_top)
    public CustomTopView diancTop;
    @BindView(R.id.cail_recycle)
    RecyclerView cailRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.caip_recycle)
    public PinnedHeaderRecyclerView caipRecycle;
    @BindView(R.id.dianc_srl)
    VerticalSwipeRefreshLayout diancSrl;
    @BindView(R.id.cart_amount)
    TextView cartAmount;
    @BindView(R.id.cart_num)
    public TextView cartNum;
    @BindView(R.id.ljxd)
    TextView ljxd;
    @BindView(R.id.iv_gwc)
    public ImageView ivGwc;
    @BindView(R.id.pic_clear)
    AutoScaleTextView picClear;
    @BindView(R.id.rl_root)
    public RelativeLayout rlRoot;
    public DiandYsjsPresenter presenter;
    YsjsCailListAdapter cailListAdapter;
    public DiandYsjsPinnedHeaderAdapter pinnedHeaderAdapter;
    public PinnedHeaderYsjsItemDecoration pinnedHeaderItemDecoration;
    DiandYsjsGwcPopWindow gwcPopWindow;
    /**
     * Flattened rows for the dish list, with each category header followed by its dishes. bindCaip
     * clears and refills this same list object.
     */
    public List<DiandYsjsBean> caipList = new ArrayList<>();
    /**
     * Static, so it is shared by all instances, and initTopView reads whatever the latest
     * jumpToCurrentPage call stored.
     */
    static String menuName;
    ImageView animotionView;

    public static void jumpToCurrentPage(Context context, String menuName){
        Intent intent = new Intent(context, DiandYsjsListActivity.class);
        context.startActivity(intent);
        // Stored after startActivity, yet it still reaches initTopView because the new activity's
        // onCreate runs later, not inside startActivity.
        DiandYsjsListActivity.menuName = menuName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before ButterKnife.bind, which looks up the @BindView ids inside
        // it.
        setContentView(getContentView());
        ButterKnife.bind(this);
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // initView's refresh listener reads presenter only when a pull happens, by which time
        // initData has created it.
        initTopView();
        initView();
        initData();
    }

    public View getContentView() {
        // MeasuredLayout inflates the given layout resource, and this activity becomes its
        // keyboard-hide listener.
        MeasuredLayout mainView = new MeasuredLayout(this, null, R.layout.activity_diand_ysjs_list_layout);
        mainView.setOnKeyboardHideListener(this);
        return mainView;
    }

    private void initView() {
        ivGwc.setOnClickListener(this);
        picClear.setOnClickListener(this);
        ljxd.setOnClickListener(this);
        diancSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Each pull reloads the goods list through the presenter. Stopping the spinner is left to
        // setRefresh.
        diancSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getPresalesGoodsList();
            }
        });
    }

    private void initData() {
        presenter = new DiandYsjsPresenter(this);
        presenter.getPresalesGoodsList();

        gwcPopWindow = new DiandYsjsGwcPopWindow(this);
        // A background drawable together with focusable and outside-touchable lets a touch outside
        // the popup, or the back key, dismiss it.
        gwcPopWindow.setBackgroundDrawable(new BitmapDrawable());
        gwcPopWindow.setFocusable(true);
        gwcPopWindow.setOutsideTouchable(true);
        gwcPopWindow.update();
        // Closing the popup undoes the dimming done in onClick and recomputes the cart bar,
        // because quantities may have changed inside the popup.
        gwcPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.turnDark(DiandYsjsListActivity.this, 1.0f);
                refreshYsjsCart();
            }
        });

        cailListAdapter = new YsjsCailListAdapter(this);
        cailRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cailRecycle.setAdapter(cailListAdapter);

        // Created with null data; bindCaip supplies the rows later.
        pinnedHeaderAdapter = new DiandYsjsPinnedHeaderAdapter(null, this);
        caipRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        pinnedHeaderItemDecoration = new PinnedHeaderYsjsItemDecoration(this);
        caipRecycle.addItemDecoration(pinnedHeaderItemDecoration);
        caipRecycle.setAdapter(pinnedHeaderAdapter);
        // Tapping a category makes it the only checked one and scrolls the dish list to the
        // position the presenter finds for that category name. Tapping an already checked category
        // keeps the selection and still scrolls.
        cailListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                YsjsCailBean bean = (YsjsCailBean) adapter.getData().get(position);
                if (!bean.isChecked()) {
                    List<YsjsCailBean> cailBeans = adapter.getData();
                    for (YsjsCailBean cailBean : cailBeans) {
                        cailBean.setChecked(false);
                    }
                    bean.setChecked(true);
                }
                adapter.notifyDataSetChanged();
                presenter.smoothWithout(caipRecycle, presenter.getPositionFromClCode(bean.getCatagoryName()));
            }
        });
        // Runs last because it needs gwcPopWindow and pinnedHeaderAdapter, both created above. It
        // also shows any entries already in the static cart.
        refreshYsjsCart();
    }

    private void initTopView() {
        // This activity is passed into the top bar's bean, and onClick finishes the screen for
        // R.id.mLeftRl.
        CustomTopBean topBean = new CustomTopBean(menuName, this);
        diancTop.initData(topBean);
        diancTop.notifyDataSetChanged();
        diancTop.setRightTvSize(10);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.iv_gwc:
                // The cart button toggles: a second tap closes the popup, and its dismiss listener
                // then restores full brightness.
                if (gwcPopWindow.isShowing()) {
                    gwcPopWindow.dismiss();
                } else {
                    // The popup reloads its contents before it is shown at the bottom of rlRoot.
                    // The window stays at half brightness until the popup is dismissed.
                    gwcPopWindow.initData();
                    if (!gwcPopWindow.isShowing()) {
                        gwcPopWindow.showAtLocation(rlRoot, Gravity.BOTTOM, 0, 0);
                    }
                    Utils.turnDark(this, 0.5f);
                }
                break;

            case R.id.pic_clear:
                // Clears the dish images stored in preferences for the current app config, then
                // confirms with a toast.
                PreferenceUtil.clearAppDishesImagesBean(this, PreferenceUtil.getAppConfig(this));
                Toast.makeText(this, getStrings(R.string.qccg), Toast.LENGTH_SHORT).show();
                break;
            case R.id.ljxd:
                // Checks the number of cart entries, not the summed quantity. An empty cart shows
                // a hint instead of opening the cart screen.
                if (NimApplication.ysjsCartList.size() > 0) {
                    YsjsCartActivity.jumpToCurrentPage(this);
                } else {
                    Toast.makeText(this, getStrings(R.string.qxxzsp), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    public void bindCail(List<YsjsCailBean> listBeans) {
        cailListAdapter.setNewData(listBeans);
    }

    /**
     * Flattens the categories into rows. For category A with dishes a1 and a2 and category B with
     * b1, caipList becomes A-header, a1, a2, B-header, b1, which is five rows. Header rows are new
     * beans that carry only the category name. Dish beans from the input are reused with their
     * head flag set to false. The list is cleared first, so an empty input leaves an empty dish
     * list.
     */
    public void bindCaip(@NonNull List<DiandYsjsCaipBean> caipListBean) {
        caipList.clear();
        for (DiandYsjsCaipBean clBean : caipListBean) {
            DiandYsjsBean headBean = new DiandYsjsBean();
            headBean.setHead(true);
            headBean.set类名(clBean.getCatory());
            caipList.add(headBean);
            for (DiandYsjsBean clCaipBean : clBean.getList()) {
                clCaipBean.setHead(false);
                caipList.add(clCaipBean);
            }
        }
        // The adapter is set again and given the rebuilt list, then told of a full change because
        // the number and kind of rows can differ.
        caipRecycle.setAdapter(pinnedHeaderAdapter);
        pinnedHeaderAdapter.setData(caipList);
        pinnedHeaderAdapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean isRefresh) {
        diancSrl.setRefreshing(isRefresh);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Ignore back while the progress dialog is showing
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            if (presenter.svProgressHUD.isShowing()) {
                return false;
            }
        }
        // Any other key, and any repeated back event, gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onKeyboardHide(boolean isHide) {

    }

    /**
     * Recomputes the cart bar from the static cart list. The amount is the sum of quantity times
     * unit price, and the count is the sum of quantities. For entries of 2 at 10.5 and 1 at 3.0,
     * the amount is 24.0 and the count is 3. A count of 120 shows as 99+. The badge is hidden only
     * when the list has no entries. The popup and the dish list are then refreshed as well.
     */
    public void refreshYsjsCart() {
        Double amount = 0.0;
        int totalCount = 0;
        for (YsjsCartBean bean : NimApplication.ysjsCartList) {
            amount += bean.getShul() * bean.getData().get单价();
            totalCount = totalCount + bean.getShul();
        }
        cartAmount.setText("￥" + Utils.getDoubleOne(amount));
        if (totalCount > 99) {
            cartNum.setText("99+");
        } else {
            cartNum.setText(String.valueOf(totalCount));
        }
        if (NimApplication.ysjsCartList.size() > 0) {
            cartNum.setVisibility(View.VISIBLE);
        } else {
            cartNum.setVisibility(View.GONE);
        }
        gwcPopWindow.refreshCart();
        pinnedHeaderAdapter.notifyDataSetChanged();
    }

    /**
     * Delivered on the main thread, so it can touch views directly. Only the cart-refresh type is
     * handled; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh eventBusRefresh) {
        if (eventBusRefresh.type == EventBusRefresh.TYPE_YSJS_CART) {
            refreshYsjsCart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit eventBusSubmit) {
        // The presenter's clearGwc runs before the bar is recomputed from the static list, so the
        // bar shows whatever state clearGwc leaves.
        if (eventBusSubmit.type == EventBusSubmit.TYPE_DIANC_CLEARGWC) {
            presenter.clearGwc();
            refreshYsjsCart();
        }
    }

    public void setSmoothClmc(String smoothClmc) {
        this.smoothClmc = smoothClmc;
    }

    public String getSmoothClmc() {
        return smoothClmc;
    }

    String smoothClmc;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus stops delivering events to a destroyed
        // screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        // Returning from another screen, such as the cart screen opened by the order button, can
        // change the static cart, so the bar is recomputed.
        super.onRestart();
        refreshYsjsCart();
    }

    private void starAnimation(float dis) {
        Animation animation = new TranslateAnimation(0, dis, 0, 0);
        animation.setDuration(1000);
    }

    public ImageView getAnimotionView() {
        return animotionView;
    }

    public void setAnimotionView(ImageView animotionView) {
        this.animotionView = animotionView;
    }

}
