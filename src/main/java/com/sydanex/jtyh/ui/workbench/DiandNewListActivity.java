/*
 * Shows an ordering screen with a category list, a pinned-header dish list in word or picture
 * mode, and a cart bar with a cart popup. jumpToCurrentPage puts the bill number, name, code and
 * an optional gift amount into static fields for the new instance to read. onCreate binds views,
 * registers for EventBus events and creates DiancNewPresenter to load the lists. bindCail and
 * bindCaip turn category and dish data into list contents. Cart totals come from the shared
 * NimApplication.gwcList, and refreshCart recomputes them when a popup closes, when events arrive
 * or when the screen restarts.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DiancCailExpandableItemAdapter;
import com.sydanex.jtyh.adapter.DiandPinnedHeaderAdapter;
import com.sydanex.jtyh.adapter.DiandPinnedHeaderPicAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ConfigBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DiancBigcategoryBean;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.JslbItemBean2;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.presenter.workbench.DiancNewPresenter;
import com.sydanex.jtyh.selfUi.AutoScaleTextView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.DiandGwcPopWindow;
import com.sydanex.jtyh.selfUi.MeasuredLayout;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.selfUi.pinnedheader.PinnedHeaderItemDecoration;
import com.sydanex.jtyh.selfUi.pinnedheader.PinnedHeaderRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.DiancNewSearchActivity;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiandNewListActivity extends BaseActivity implements View.OnClickListener,View.OnTouchListener,MeasuredLayout.OnKeyboardHideListener {

    /**
     * This is static so jumpToCurrentPage can set it before the instance exists; it is the bill
     * passed to getLiquorList and to the per-bill cart lookups.
     */
    public static String mBilleNo;
    public static String mFtmc;
    @BindView(R.id.ll_root)
    public LinearLayout llRoot;
    public DiancNewPresenter presenter;
    @BindView(R.id.dianc_top)
    public CustomTopView diancTop;
    @BindView(R.id.cail_recycle)
    RecyclerView cailRecycle;
    @BindView(R.id.caip_recycle)
    public PinnedHeaderRecyclerView caipRecycle;
    DiancCailExpandableItemAdapter cailExpandableItemAdapter;
    @BindView(R.id.cart_amount)
    TextView cartAmount;
    @BindView(R.id.iv_gwc)
    public ImageView ivGwc;
    @BindView(R.id.cart_num)
    public TextView cartNum;
    @BindView(R.id.dianc_srl)
    VerticalSwipeRefreshLayout diancSrl;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_shouq)
    ImageView ivShouq;
    @BindView(R.id.ll_qhxs)
    LinearLayout llQhxs;
    @BindView(R.id.pic_clear)
    AutoScaleTextView picClear;
    @BindView(R.id.ll_tpxz)
    LinearLayout llTpxz;
    @BindView(R.id.ljxd)
    TextView ljxd;
    public DiandPinnedHeaderAdapter pinnedHeaderAdapter;
    public DiandPinnedHeaderPicAdapter pinnedHeaderPicAdapter;
    DiandGwcPopWindow gwcPopWindow;
    List<JslbItemBean> jslbItemBeans = new ArrayList<>();
    public List<JslbItemBean> pinnedList = new ArrayList<>();
    static String mFtdm;
    /**
     * When this is non-null the screen is in gift mode: the title shows the allowance, and ljxd
     * opens confirmation with TYPE_GIFT. onDestroy resets it to null, but the other statics keep
     * their values.
     */
    static String mKze;
    /**
     * This is the marker that caipSmoothToPosition(true) turns into a scroll position through
     * presenter.getPositionFromSign.
     */
    String sign = "";
    /**
     * This records which source the last caipSmoothToPosition call scrolled by: true for sign,
     * false for smoothClmc.
     */
    private boolean isSign;
    String smoothClmc;
    @BindView(R.id.empty_view)
    TextView emptyView;
    /**
     * This is set only through setAnimotionView, and the TYPE_REFRESH_CART event passes it as it
     * stands to presenter.addBezierAnimation.
     */
    ImageView animotionView;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    public PinnedHeaderItemDecoration pinnedHeaderItemDecoration;
    @BindView(R.id.rl_root)
    public RelativeLayout rlRoot;
    private DisplayMetrics dm;

    public ImageView getAnimotionView() {
        return animotionView;
    }

    public void setAnimotionView(ImageView animotionView) {
        this.animotionView = animotionView;
    }

    /**
     * startActivity returns before the new activity's onCreate runs, so the statics assigned after
     * it are in place when onCreate reads them. This overload also sets mKze, which selects gift
     * mode.
     */
    public static void jumpToCurrentPage(Context context, String billeNo, String ftmc, String ftdm,String kzed) {
        context.startActivity(new Intent(context, DiandNewListActivity.class));
        DiandNewListActivity.mFtmc = ftmc;
        DiandNewListActivity.mBilleNo = billeNo;
        DiandNewListActivity.mFtdm = ftdm;
        DiandNewListActivity.mKze=kzed;
        NimApplication.currentBillNo=mBilleNo;
    }
    /**
     * This leaves mKze untouched, so ordering mode relies on it being null, as it is at first and
     * after onDestroy.
     */
    public static void jumpToCurrentPage(Context context, String billeNo, String ftmc, String ftdm) {
        context.startActivity(new Intent(context, DiandNewListActivity.class));
        DiandNewListActivity.mFtmc = ftmc;
        DiandNewListActivity.mBilleNo = billeNo;
        DiandNewListActivity.mFtdm = ftdm;
        NimApplication.currentBillNo=mBilleNo;
    }

    /**
     * The order matters: views must be bound before initTopView and initView use them, and
     * initData creates the presenter that the refresh listener calls later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentView());
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTopView();
        initView();
        initData();

    }

    /**
     * This wraps the layout in a MeasuredLayout and registers this activity for keyboard-hide
     * callbacks; onKeyboardHide does nothing.
     */
    public View getContentView() {
        MeasuredLayout view = new MeasuredLayout(this, null, R.layout.activity_diand_new_list_layout);
        view.setOnKeyboardHideListener(this);
        return view;
    }
    private void initView() {
        llSearch.setOnClickListener(this);
        ivGwc.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivShouq.setOnClickListener(this);
        llTpxz.setOnClickListener(this);
        llQhxs.setOnClickListener(this);
        llTpxz.setOnClickListener(this);
        picClear.setOnClickListener(this);
        ljxd.setOnClickListener(this);
        // onTouch always returns false, so touches on llMore are not consumed.
        llMore.setOnTouchListener(this);
        diancSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        diancSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads the lists for the current bill; setRefresh is the way the spinner
                // gets turned off.
                presenter.getLiquorList(mBilleNo);
            }
        });
    }

    private void initData() {
        presenter = new DiancNewPresenter(this);
        presenter.getLiquorList(mBilleNo);
        // Mode comes from the saved config, so the word or picture choice made with ll_qhxs
        // carries over to the next launch.
        if (NimApplication.getConfigBean().isPic()) {
            mode = MODE_PIC;
        } else {
            mode = MODE_WORDS;
        }
        dm = getResources().getDisplayMetrics();
        // The adapters start with null data; bindCail and bindCaip fill them later.
        cailExpandableItemAdapter = new DiancCailExpandableItemAdapter(null, this);
        cailRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        cailRecycle.setAdapter(cailExpandableItemAdapter);
        pinnedHeaderAdapter = new DiandPinnedHeaderAdapter(null, this);
        pinnedHeaderPicAdapter = new DiandPinnedHeaderPicAdapter(null, this);
        caipRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pinnedHeaderItemDecoration = new PinnedHeaderItemDecoration(this);
        caipRecycle.addItemDecoration(pinnedHeaderItemDecoration);
        // Only the adapter for the current mode is attached here; bindCaip attaches it again on
        // every load.
        if (mode == MODE_WORDS) {
            caipRecycle.setAdapter(pinnedHeaderAdapter);
        } else {
            caipRecycle.setAdapter(pinnedHeaderPicAdapter);
        }
        gwcPopWindow = new DiandGwcPopWindow(this,mKze);
        // The background drawable together with setOutsideTouchable lets a touch outside the popup
        // close it.
        gwcPopWindow.setBackgroundDrawable(new BitmapDrawable());
        gwcPopWindow.setFocusable(true);
        gwcPopWindow.setOutsideTouchable(true);
        gwcPopWindow.update();
        gwcPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Setting 1 undoes the 0.5 dimming applied when iv_gwc opened the popup, and the
                // cart bar is then recomputed.
                Utils.turnDark(DiandNewListActivity.this, 1);
                refreshCart();
            }
        });
        // The per-bill cart list and map go into the shared application fields before the first
        // refreshCart reads gwcList.
        NimApplication.gwcList=NimApplication.getInstance().getAppCartInfo(mBilleNo);
        NimApplication.gwcmap=NimApplication.getInstance().getAppCartMapInfo(mBilleNo);
        refreshCart();
    }

    private void initTopView() {
        CustomTopBean customTopBean;
        // In ordering mode the title is the name plus one string. In gift mode it uses another
        // string and shows a label plus the allowance as right-hand text at size 10.
        if(mKze==null) {
            customTopBean = new CustomTopBean(mFtmc + getStrings(R.string.diand), this);
        }else{
            customTopBean = new CustomTopBean(mFtmc + getStrings(R.string.zengs), getStrings(R.string.kzeng)+mKze,R.color.white,this);
        }
        diancTop.initData(customTopBean);
        diancTop.notifyDataSetChanged();
        diancTop.setRightTvSize(10);

    }

    /**
     * The categories are copied into a MultiItemEntity list to match the adapter's type, and then
     * group 0 is expanded so the first category opens.
     */
    public void bindCail(List<DiancBigcategoryBean> list) {
        List<MultiItemEntity> allList = new ArrayList<>();
        for (DiancBigcategoryBean bean:list){
            allList.add(bean);
        }
        cailExpandableItemAdapter.setNewData(allList);
        cailExpandableItemAdapter.expand(0);
    }

    /**
     * This scrolls the dish list either to the position found for sign or to the one found for
     * smoothClmc, and records the choice in isSign.
     */
    public void caipSmoothToPosition(boolean isMy){
        if (isMy){
            isSign=true;
            presenter.smoothWithout(caipRecycle, presenter.getPositionFromSign((sign)));
        }else {
            isSign=false;
            presenter.smoothWithout(caipRecycle, presenter.getPositionFromClCode((smoothClmc)));
        }
    }

    /**
     * The groups are flattened into one list: for each group, a new header bean with the group
     * name, followed by its items with the head flag cleared. For example, group A with 2 items
     * and group B with 1 item give [A-head, a1, a2, B-head, b1], five rows. The passed item
     * objects are changed in place.
     */
    public void bindCaip(List<JslbItemBean2> list, List<JslbItemBean> jslbItemBeans) {
        pinnedList.clear();
        for (JslbItemBean2 bean2:list){
            JslbItemBean bean=new JslbItemBean();
            bean.setHead(true);
            bean.set菜类名称(bean2.getClmc());
            pinnedList.add(bean);
            for (JslbItemBean jslbItemBean:bean2.getData()){
                jslbItemBean.setHead(false);
                pinnedList.add(jslbItemBean);
            }
        }
        Log.e("Data", NimApplication.gson.toJson(pinnedList).toString());
        // The adapter for the current mode is attached again, so a mode switch through ll_qhxs
        // shows after its reload. jslbItemBeans is kept for the search screen.
        if(mode==MODE_WORDS) {
            caipRecycle.setAdapter(pinnedHeaderAdapter);
            pinnedHeaderAdapter.setData(pinnedList);
            pinnedHeaderAdapter.notifyDataSetChanged();
        }else{
            caipRecycle.setAdapter(pinnedHeaderPicAdapter);
            pinnedHeaderPicAdapter.setData(pinnedList);
            pinnedHeaderPicAdapter.notifyDataSetChanged();
        }
        this.jslbItemBeans = jslbItemBeans;
    }

    public void setSmoothClmc(String smoothClmc) {
        this.smoothClmc = smoothClmc;
    }

    public String getSmoothClmc() {
        return smoothClmc;
    }

    public void setRefresh(boolean b) {
        diancSrl.setRefreshing(b);
    }

    private void starAnimation(float x){
        TranslateAnimation translateAnimation = new TranslateAnimation(0, x, 0, 0);
        translateAnimation.setDuration(1000);
        llMore.startAnimation(translateAnimation);
    }

    /**
     * This collapses the more panel, doing the same as the iv_shouq branch in onClick.
     */
    private void shouq(){
        llMore.setTranslationX(0);
        ivMore.setVisibility(View.VISIBLE);
        ivShouq.setVisibility(View.GONE);
    }

    /**
     * This shifts llMore by 116 dp converted to pixels and swaps the more and collapse icons;
     * shouq undoes it.
     */
    private void zhank() {
        llMore.setTranslationX(Utils.dip2px(this,116));
        ivMore.setVisibility(View.GONE);
        ivShouq.setVisibility(View.VISIBLE);
    }

    /**
     * It sums quantity times unit price, and quantity, over the shared cart list. The count badge
     * is capped, so 150 items show "99+". It then notifies the adapter for the current mode so the
     * rows are redrawn.
     */
    public void refreshCart(){
        double allPrice=0;
        int allSl=0;
        for (QrddBean bean:NimApplication.gwcList){
            // The running total keeps fractional parts as it goes.
            // For example, 2 at 9.5 gives 19, then adding 1 at 0.5 gives 19.5.
            allPrice= allPrice+bean.getShul()*bean.getData().get单价();
            allSl+=bean.getShul();
        }
        cartAmount.setText("￥"+Utils.getInteger(allPrice));
        if (allSl>99){
            cartNum.setText("99+");
        }else {
            cartNum.setText(String.valueOf(allSl));
        }
        // Visibility depends on the number of cart entries, not on the summed quantity.
        if (NimApplication.gwcList.size()>0){
            cartNum.setVisibility(View.VISIBLE);
        }else {
            cartNum.setVisibility(View.GONE);
        }
        if(mode==MODE_PIC){
            pinnedHeaderPicAdapter.notifyDataSetChanged();
        }else{
            pinnedHeaderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * This runs on the main thread. A cart refresh plays the add animation and closes whichever
     * set-menu popup is showing. The keyboard events write the typed value into the matching popup
     * and expect that popup to exist already.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eventBusValue) {
        switch (eventBusValue.type) {
            case EventBusValue.TYPE_REFRESH_CART:
                presenter.addBezierAnimation(animotionView);
                if (presenter.taocPopWindow!=null&&presenter.taocPopWindow.isShowing()){
                    presenter.taocPopWindow.dismiss();
                }
                if (presenter.fTaocPopWindow!=null&&presenter.fTaocPopWindow.isShowing()){
                    presenter.fTaocPopWindow.dismiss();
                }
                break;
            case EventBusValue.TYPE_NUMBER_KEYBORD_FTC:
                presenter.fTaocPopWindow.setNum(String.valueOf(eventBusValue.objValue));
                break;
            case EventBusValue.TYPE_NUMBER_KEYBORD_TC:
                presenter.taocPopWindow.setNum(String.valueOf(eventBusValue.objValue));
                break;
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * This stays MODE_WORDS until initData reads the saved config.
     */
    private int mode=MODE_WORDS;
    public static final int MODE_PIC=1;
    public static final int MODE_WORDS=0;

    /**
     * A cart change recomputes the bar and closes any open set-menu popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh eventBusRefresh) {
        if (eventBusRefresh.type == EventBusRefresh.TYPE_CART) {
            refreshCart();
            if (presenter.taocPopWindow!=null&&presenter.taocPopWindow.isShowing()){
                presenter.taocPopWindow.dismiss();
            }
            if (presenter.fTaocPopWindow!=null&&presenter.fTaocPopWindow.isShowing()){
                presenter.fTaocPopWindow.dismiss();
            }
        }
    }

    /**
     * A clear request empties the cart through the presenter, recomputes the now-empty bar and
     * closes the cart popup if it is open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit eventBusSubmit) {
        if (eventBusSubmit.type== EventBusSubmit.TYPE_DIANC_CLEARGWC){
            presenter.clearGwc();
            refreshCart();
            if (gwcPopWindow!=null&&gwcPopWindow.isShowing()){
                gwcPopWindow.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resetting mKze means a later launch through the four-argument overload starts in
        // ordering mode. The unregister matches the register in onCreate.
        mKze=null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen recalculates totals from gwcList, which other screens can
        // change.
        refreshCart();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the presenter's progress HUD is showing, the first back press returns false
        // without calling super, so it is not handled as back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && presenter.svProgressHUD.isShowing()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_search:
                if (mode!=MODE_PIC){
                    // The search screen gets the item list kept by bindCaip and a type that
                    // matches the current display mode.
                    DiancNewSearchActivity.jumpToCurrentPage(this, jslbItemBeans, DiancNewSearchActivity.TYPE_WORDS);
                }else{
                    DiancNewSearchActivity.jumpToCurrentPage(this, jslbItemBeans, DiancNewSearchActivity.TYPE_PIC);
                }
                shouq();
                break;
            case R.id.iv_gwc:
                if (gwcPopWindow.isShowing()){
                    gwcPopWindow.dismiss();
                }else {
                    // The popup's contents are rebuilt before it is shown, and the window is
                    // dimmed to 0.5 until dismissal restores it.
                    gwcPopWindow.initData();
                    if (!gwcPopWindow.isShowing()) {
                        gwcPopWindow.showAtLocation(rlRoot, Gravity.BOTTOM, 0, 0);
                    }
                    Utils.turnDark(this, 0.5f);
                }
                break;
            case R.id.iv_more:
                zhank();
                break;
            case R.id.iv_shouq:
                llMore.setTranslationX(0);
                ivMore.setVisibility(View.VISIBLE);
                ivShouq.setVisibility(View.GONE);
                break;
            case R.id.ll_qhxs:
                // This flips the mode, saves it to the app config and reloads the lists, so
                // bindCaip attaches the adapter for the new mode.
                if (mode==MODE_WORDS) {
                    mode = MODE_PIC;
                    ConfigBean configBean=NimApplication.getConfigBean();
                    configBean.setPic(true);
                    PreferenceUtil.saveAppConfig(this,configBean,NimApplication.gson);
                } else {
                    mode = MODE_WORDS;
                    ConfigBean configBean=NimApplication.getConfigBean();
                    configBean.setPic(false);
                    PreferenceUtil.saveAppConfig(this,configBean,NimApplication.gson);
                }
                presenter.getLiquorList(mBilleNo);
                shouq();
                break;
            case R.id.ll_tpxz:
                // The presenter's progress is reset to 0 before a new image fetch starts.
                presenter.progress=0;
                presenter.getDishesImages();
                shouq();
                break;
            case R.id.pic_clear:
                PreferenceUtil.clearAppDishesImagesBean(this,PreferenceUtil.getAppConfig(this));
                Toast.makeText(this,getStrings(R.string.qccg),Toast.LENGTH_SHORT).show();
                break;
            case R.id.ljxd:
                // Continuing needs at least one cart entry; mKze decides whether confirmation
                // opens as an order or as a gift.
                if (NimApplication.gwcList.size()>0) {
                    if(mKze==null) {
                        QrddNewActivity.jumpToCurrentPage(this, mBilleNo, mFtmc,QrddNewActivity.TYPE_ORDER);
                    }else{
                        QrddNewActivity.jumpToCurrentPage(this, mBilleNo, mFtmc,QrddNewActivity.TYPE_GIFT);
                    }
                }else{
                    Toast.makeText(this,getStrings(R.string.qxxzsp),Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    /**
     * There are two setSign overloads: the String one sets the marker, and the boolean one sets
     * isSign.
     */
    public boolean isSign() {
        return isSign;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    @Override
    public void onKeyboardHide(boolean isHide) {

    }
}
