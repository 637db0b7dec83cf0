/*
 * Loads a goods list for DiandYsjsListActivity, groups it by each bean's 类名 into category entries
 * and per-category item lists, and keeps the cart in NimApplication.ysjsCartList in step with add
 * and remove actions. Adding an item also moves a small icon from the tapped view to the cart
 * count along a path built by BezierTypeEvaluator, and the activity redraws its cart only when
 * that animation ends. Removing an item reports the change through an EventBus event rather than
 * calling the activity. The scroll helpers move a RecyclerView toward a target position and, when
 * the target lies past the last visible item, store it in the public mToPosition and mShouldScroll
 * fields. getPositionFromClCode maps a category name to the index of its head entry in the
 * activity's caipList.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.google.gson.JsonParseException;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.DiandYsjsModel;
import com.sydanex.jtyh.net.Entity.DiandYsjsBean;
import com.sydanex.jtyh.net.Entity.DiandYsjsCaipBean;
import com.sydanex.jtyh.net.Entity.YsjsCailBean;
import com.sydanex.jtyh.net.Entity.YsjsCartBean;
import com.sydanex.jtyh.net.Resp.BaseResp;
import com.sydanex.jtyh.net.Resp.DiandYsjsResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.ui.workbench.DiandYsjsListActivity;
import com.sydanex.jtyh.util.BezierTypeEvaluator;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class DiandYsjsPresenter extends BasePresenter{
    DiandYsjsListActivity activity;
    DiandYsjsModel model;
    /**
     * Progress overlay created against the activity when the presenter is built; it is public, so
     * code outside this class reaches it directly.
     */
    public SVProgressHUD svProgressHUD;
    public DiandYsjsPresenter(DiandYsjsListActivity activity) {
        super(activity);
        this.activity = activity;
        model=new DiandYsjsModel();
        svProgressHUD = new SVProgressHUD(this.activity);
    }

    /**
     * Clears the cart list held in NimApplication, so any code reading ysjsCartList sees it empty,
     * then has the activity redraw the cart before the toast is shown.
     */
    public void clearGwc(){
        NimApplication.ysjsCartList.clear();
        activity.refreshYsjsCart();
        Toast.makeText(activity, Utils.getResourceString(activity,R.string.gwcyqk),Toast.LENGTH_SHORT).show();
    }


    String comstr;

    /**
     * Builds two lists for the activity from one response: cails, one entry per distinct 类名 in
     * first-seen order, and caips, one entry per category holding that category's beans in
     * response order.
     */
    public void getPresalesGoodsList(){
        model.getPresalesGoodsList(dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(activity,getString(R.string.sjhqsb),Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }
            @Override
            public void onResponse(String response, int id) {
                // BaseResp is parsed first only to read ErrCode and ErrMsg; the full DiandYsjsResp
                // is parsed only when ErrCode is 0.
                BaseResp baseResp=basegson.fromJson(response,BaseResp.class);
                if(baseResp.ErrCode==0){
                    try {
                        DiandYsjsResp jsResp=basegson.fromJson(response, DiandYsjsResp.class);
                        List<DiandYsjsBean> ysjsBeans=new ArrayList<>();
                        ysjsBeans=jsResp.Data;
                        List<YsjsCailBean> cails=new ArrayList<>();
                        List<DiandYsjsCaipBean> caips=new ArrayList<>();
                        // Deduplication pass: beans whose 类名 values are A, B, A give cails [A, B],
                        // because a category is appended only when no existing entry has the same
                        // name.
                        for(DiandYsjsBean diandYsjsBean:ysjsBeans){
                            boolean iscz=false;
                            for(YsjsCailBean ysjsCailBean:cails){
                                if(ysjsCailBean.getCatagoryName().equals(diandYsjsBean.get类名())){
                                    iscz=true;
                                }
                            }
                            if(!iscz){
                                YsjsCailBean cail=new YsjsCailBean();
                                cail.setCatagoryName(diandYsjsBean.get类名());
                                cails.add(cail);}
                        }
                        for(YsjsCailBean ysjsCailBean:cails){
                            DiandYsjsCaipBean caip=new DiandYsjsCaipBean();
                            caip.setCatory(ysjsCailBean.getCatagoryName());
                            caips.add(caip);
                        }
                        // Each category then rescans the whole bean list, so for A, B, A the A
                        // entry holds beans 0 and 2 and the B entry holds bean 1.
                        for(DiandYsjsCaipBean diandYsjsCaipBean:caips){
                            List<DiandYsjsBean> diandYsjsBeans=new ArrayList<>();
                            for(DiandYsjsBean diandYsjsBean:ysjsBeans){
                                if(diandYsjsCaipBean.getCatory().equals(diandYsjsBean.get类名())){
                                    diandYsjsBeans.add(diandYsjsBean);
                                }
                            }
                            diandYsjsCaipBean.setList(diandYsjsBeans);
                        }
                        // Both lists are rebuilt on every call, and cails is bound before caips.
                        activity.bindCail(cails);
                        activity.bindCaip(caips);
                    }catch (JsonParseException s) {
                        Toast.makeText(activity,getString(R.string.jxsb),Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(activity,baseResp.ErrMsg,Toast.LENGTH_SHORT).show();
                }
                // Reached after success, after a nonzero ErrCode and after a caught
                // JsonParseException, so the refresh indicator is cleared in each of those cases.
                activity.setRefresh(false);
            }
        });
    }



    /**
     * Cart entries are matched by 代码: a matching entry has its shul raised by one, otherwise a new
     * entry with shul 1 is appended, so adding the same bean twice leaves one entry with shul 2.
     * If getAnimotionView returns null, addBezierAnimation returns at once and the cart redraw
     * that normally follows the animation does not run.
     */
    public void addToCart(DiandYsjsBean diandaneBean){
        boolean isin=false;
        for(YsjsCartBean cartBean:NimApplication.ysjsCartList){
            if(diandaneBean.get代码().equals(cartBean.getData().get代码())){
                isin=true;
            }
        }
        if(isin){
            for(YsjsCartBean cartBean:NimApplication.ysjsCartList){
                if(diandaneBean.get代码().equals(cartBean.getData().get代码())){
                    int num=cartBean.getShul()+1;
                    cartBean.setShul(num);
                }
            }
        }else{
            YsjsCartBean cartBean=new YsjsCartBean();
            cartBean.setData(diandaneBean);
            cartBean.setShul(1);
            NimApplication.ysjsCartList.add(cartBean);
        }
        addBezierAnimation(activity.getAnimotionView());
    }
    /**
     * The walk runs from the end so that remove(i) shifts only entries already visited; every
     * matching entry with shul above 1 loses one, and a matching entry with shul 1 is removed.
     */
    public void removeFormCart(DiandYsjsBean diandaneBean){
        List<YsjsCartBean> cartBeans= NimApplication.ysjsCartList;
        // 遇到代码为空的条目时停止遍历
        for(int i=cartBeans.size()-1;i>=0&&!TextUtils.isEmpty(diandaneBean.get代码())&&!TextUtils.isEmpty(cartBeans.get(i).getData().get代码());i--){
            if(diandaneBean.get代码().equals(cartBeans.get(i).getData().get代码())){
                if(cartBeans.get(i).getShul()>1){
                    cartBeans.get(i).setShul(cartBeans.get(i).getShul()-1);
                }else{
                    cartBeans.remove(i);
                }
            }
        }
        // The redraw is requested through a TYPE_YSJS_CART event instead of a direct activity
        // call.
        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_YSJS_CART));
    }


    /**
     * All three views are read in window coordinates; the y values are made relative to diancTop
     * by subtracting its window y, while the x values are used unchanged.
     */
    public void addBezierAnimation(View parentView) {
        if(parentView==null){
            return;
        }
        int[] parentLoc = new int[2];
        int[] startLoc = new int[2];
        int[] rootLoc = new int[2];
        // 获取起点View所在窗口中的位置
        parentView.getLocationInWindow(parentLoc);
        // 获取购物车数量View（终点）所在窗口中的位置
        activity.cartNum.getLocationInWindow(startLoc);
        // 获取顶部容器所在窗口中的位置
        activity.diancTop.getLocationInWindow(rootLoc);

        // 起点
        PointF startPointF = new PointF();
        // 终点
        PointF endPointF = new PointF();
        // 拐点
        PointF controlPointF = new PointF();

        startPointF.x = parentLoc[0];
        startPointF.y = parentLoc[1] - rootLoc[1];
        endPointF.x = startLoc[0];
        endPointF.y = startLoc[1] - rootLoc[1];
        // The control point takes the end x and the start y; for example start (100, 400) and end
        // (300, 50) give a control point of (300, 400).
        controlPointF.x = endPointF.x;
        controlPointF.y = startPointF.y;
        // 将动画图标放在最外层主容器上
        final ImageView imageView = new ImageView(activity);
        // The icon is added to rlRoot before its size is set, because a new view has no layout
        // params until addView assigns them.
        activity.rlRoot.addView(imageView);
        imageView.setImageResource(R.drawable.dianc_new_add_icon);
        imageView.getLayoutParams().width = Utils.dip2px(activity, 20);
        imageView.getLayoutParams().height = Utils.dip2px(activity, 20);
        imageView.setVisibility(View.VISIBLE);
        imageView.setX(startPointF.x);
        imageView.setY(startPointF.y);

        // 生成动画
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierTypeEvaluator(controlPointF), startPointF, endPointF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame moves the icon to the point the evaluator returns for the current
                // fraction of the 800 ms run.
                PointF mPointF = (PointF) animation.getAnimatedValue();
                imageView.setX(mPointF.x);
                imageView.setY(mPointF.y);
                Log.i("wangjtiao", "viewF:" + parentView.getX()+","+parentView.getY());
            }
        });

        // The set wraps a single animator, so the 800 ms duration set on the set applies to that
        // animator.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(valueAnimator);
        animatorSet.setDuration(800);
        animatorSet.start();
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            // Once the run finishes, the icon is hidden and detached from rlRoot, and only then is
            // the cart redrawn, so the new count appears after the icon arrives.
            @Override
            public void onAnimationEnd(Animator animator) {
                // 把移动的图片imageView从父布局里移除
                imageView.setVisibility(View.GONE);
                activity.rlRoot.removeView(imageView);
                activity.refreshYsjsCart();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

    }
    /**
     * Written only by the past-last-visible branches of the two smoothMove methods; in this class
     * they change afterwards only through setmShouldScroll.
     */
    public boolean mShouldScroll;
    public int mToPosition;

    /**
     * Jumps without animation, and a position of -1 is ignored. scrollToPositionWithOffset with
     * offset 0 puts the item at the top edge, and the cast throws ClassCastException if the layout
     * manager is not a LinearLayoutManager.
     */
    public void smoothWithout(RecyclerView rlv, int position){

        if (position != -1) {
            //滚到顶部
            rlv.scrollToPosition(position);
            //对于LinearLayoutManager，还可以实现跳转指定position并且顶部偏移offset，该方法只对LinearLayoutManager有效，所以才会有上面的强转
            LinearLayoutManager layoutManager = (LinearLayoutManager) rlv.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, 0);
        }

    }

    /**
     * 滑动的 RecyclerView、目标位置
     *
     * @param recyclerView
     * @param n
     */
    public void smoothMoveToPosition(RecyclerView recyclerView, final int n) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        // The visible range comes from the first and last attached children, so n is compared
        // against what is on screen right now.
        if (n < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后，最后一个可见项之前
            int movePosition = n - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                // smoothScrollBy 按传入的距离滑动
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置，
            // 并记录目标位置
            recyclerView.smoothScrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    /**
     * 滑动的 RecyclerView、目标位置
     */
    public void smoothMoveToSignPosition(RecyclerView recyclerView, final int n) {
        // 第一个可见位置
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));

        // Takes the same three-way choice as smoothMoveToPosition for items before, within and
        // after the visible range.
        if (n < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            recyclerView.smoothScrollToPosition(n);
            Message message = new Message();
            message.obj = recyclerView;
            message.arg1 = n;
        } else if (n <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后，最后一个可见项之前
            int movePosition = n - firstItem;
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                // smoothScrollBy 按传入的距离滑动
                recyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置，
            // 并记录目标位置
            Message message = new Message();
            message.obj = recyclerView;
            message.arg1 = n;
            recyclerView.smoothScrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }
    }
    public int progress;

    /**
     * Returns the index of the first caipList entry whose 类名 equals caipcode and whose isHead() is
     * true. It returns 0 when caipcode is empty, when no head entry matches, or when an entry with
     * an empty 类名 comes first, since that entry ends the scan. Example: for [head A, item A, head
     * B] and caipcode B the result is 2.
     */
    public int getPositionFromClCode(String caipcode) {
        if(TextUtils.isEmpty(caipcode)){
            return 0;
        }
        int position=0;
        int size=activity.caipList.size();
        for(int i=0;i<size;i++){
            if(TextUtils.isEmpty(activity.caipList.get(i).get类名())){
                break;
            }
            if(!TextUtils.isEmpty(caipcode))
            if(activity.caipList.get(i)!=null)
            if(!TextUtils.isEmpty(activity.caipList.get(i).get类名()))
            if(activity.caipList.get(i).get类名().equals(caipcode))
                if(activity.caipList.get(i).isHead()){
                Log.e("i",i+"!!!");
                return i;
                }
        }
        return position;
    }
    public boolean ismShouldScroll() {
        return mShouldScroll;
    }

    public void setmShouldScroll(boolean mShouldScroll) {
        this.mShouldScroll = mShouldScroll;
    }

}
