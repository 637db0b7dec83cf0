/*
 * Drives the ordering-list screen: it sends remote requests through DiandModel, parses each JSON
 * reply with Gson and hands the results to DiandNewListActivity through bindCail, bindCaip and
 * setRefresh. getLiquorList turns one reply into a category tree and into item groups.
 * getDishesImages compares the server's image list with the list kept in the app config and loads
 * only new or changed images. It saves them on a one-thread executor and reports each outcome to
 * mHandler, which moves a progress HUD. addFtcToCart and addTcToCart merge into or append to the
 * shared NimApplication.gwcList rows and the per-code counts in NimApplication.gwcmap, save both
 * and post EventBus events. The other methods scroll the RecyclerView to a header, show taste and
 * combo popups over a dimmed screen, and fly an icon from a tapped view to the cart.
 */
package com.sydanex.jtyh.presenter.workbench;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonParseException;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.DiancNewKouwItemListViewHolder;
import com.sydanex.jtyh.adapter.DiancNewKouwItemListAdapter;
import com.sydanex.jtyh.adapter.DiancNewKouwListAdapter;
import com.sydanex.jtyh.adapter.DiancTcFkxpListAdapter;
import com.sydanex.jtyh.adapter.DiancTcKpxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.model.DiandModel;
import com.sydanex.jtyh.net.Entity.CategoryBean;
import com.sydanex.jtyh.net.Entity.ConfigBean;
import com.sydanex.jtyh.net.Entity.DiancBigcategoryBean;
import com.sydanex.jtyh.net.Entity.DiancSmallcategoryBean;
import com.sydanex.jtyh.net.Entity.DishesImagesBean;
import com.sydanex.jtyh.net.Entity.JslbItemBean;
import com.sydanex.jtyh.net.Entity.JslbItemBean2;
import com.sydanex.jtyh.net.Entity.QrddBean;
import com.sydanex.jtyh.net.Entity.SubCategoryBean;
import com.sydanex.jtyh.net.Entity.TaocItemBean;
import com.sydanex.jtyh.net.Resp.CaiLeiResp;
import com.sydanex.jtyh.net.Resp.DishesImagesResp;
import com.sydanex.jtyh.net.Resp.GetDishesTasteResp;
import com.sydanex.jtyh.net.Resp.GetLiquorListResp;
import com.sydanex.jtyh.net.Resp.GetcombogoodsandtasteResp;
import com.sydanex.jtyh.net.Resp.JslbResp;
import com.sydanex.jtyh.net.Resp.KouwResp;
import com.sydanex.jtyh.net.Resp.TaocResp;
import com.sydanex.jtyh.presenter.BasePresenter;
import com.sydanex.jtyh.selfUi.DiancPopWindowAdderView;
import com.sydanex.jtyh.selfUi.DiandFTaocPopWindow;
import com.sydanex.jtyh.selfUi.DiandTaocPopWindow;
import com.sydanex.jtyh.ui.workbench.DiandNewListActivity;
import com.sydanex.jtyh.util.BezierTypeEvaluator;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.LocalCacheUtils;
import com.sydanex.jtyh.util.PreferenceUtil;
import com.sydanex.jtyh.util.Utils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class DiancNewPresenter extends BasePresenter {

    /**
     * The screen this presenter serves; its views (llRoot, rlRoot, cartNum, diancTop), its
     * pinnedList and its binding methods are used directly, so they must be ready before the
     * matching methods run.
     */
    DiandNewListActivity activity;

    /**
     * Issues every network call in this class; replies arrive in the StringCallback passed to each
     * call.
     */
    DiandModel model;
    /**
     * Holds the last SQL command built by clList, kouWList or getTaoc; each of them overwrites it
     * before sending.
     */
    String comstr;
    /**
     * Item groups rebuilt from scratch on each successful getLiquorList reply and passed to
     * activity.bindCaip; getJsList replaces it with an empty list.
     */
    List<JslbItemBean2> ddList;
    /**
     * Scratch group used while getLiquorList fills ddList; each loop pass assigns a fresh
     * instance, so groups already added are not changed.
     */
    JslbItemBean2 bean2;
    /**
     * Category tree shown by activity.bindCail. getLiquorList clears it and refills it with tag
     * categories first, then dish categories, each with its sub-categories.
     */
    List<DiancBigcategoryBean> categoryBeans = new ArrayList<>();
    /**
     * Target adapter position recorded when a smooth scroll heads below the last visible row;
     * paired with mShouldScroll.
     */
    public int mToPosition;
    /**
     * Set to true together with mToPosition when a smooth scroll was started towards a row below
     * the screen; read and changed through ismShouldScroll and setmShouldScroll.
     */
    public boolean mShouldScroll;
    /**
     * Built once in initPop and reused for every show; checkComboGoods fills it with combo data.
     */
    public DiandTaocPopWindow taocPopWindow;
    /**
     * Built once in initPop and reused; getDishesTaste fills it with a taste reply, showDanpPopup
     * with null.
     */
    public DiandFTaocPopWindow fTaocPopWindow;
    /**
     * One worker thread that writes downloaded bitmaps and config updates off the main thread;
     * because there is only one, saves run one at a time in the order Glide delivers them, which
     * keeps writes to configBean from overlapping.
     */
    private ExecutorService executorService;
    /**
     * Image records loaded from preferences on each getDishesImages reply; worker tasks add to or
     * update its list and save it back.
     */
    ConfigBean configBean;
    /**
     * Number of images the current sync will load; set before the first load starts so mHandler
     * can tell when every outcome has arrived.
     */
    int needDownNum;
    /**
     * Progress HUD shown while images sync; mHandler updates and dismisses it.
     */
    public SVProgressHUD svProgressHUD;
    /**
     * Count of finished image loads, raised once per message to mHandler whatever the outcome.
     */
    public int progress;
    /**
     * Becomes true on any save failure and picks the partial-success toast when the batch ends;
     * mHandler clears it then.
     */
    boolean isHasFail = false;
    /**
     * Once true, later download failures show no further toast.
     */
    boolean isDownWrrShowed;
    /**
     * Once true, later save failures show no further toast.
     */
    boolean isSaveErrShowed;
    /**
     * Folder for saved dish images, set in the constructor.
     */
    String caipPath = "";


    /**
     * The no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * messages sent from the Glide callbacks and from the executor thread are handled there, where
     * the HUD and toasts are touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The sender puts a boxed Integer in obj: 0 saved, 1 save failed, 2 download failed.
            // Any other type would throw ClassCastException here.
            int caozType = (int) msg.obj;
            if (caozType == 0) {
                //保存到本地成功了
                progress++;

            } else if (caozType == 1) {
                // A failed save still counts towards progress so the batch can reach its end and
                // dismiss the HUD.
                progress++;
                //保存失败
                isHasFail = true;

                if (!isSaveErrShowed) {
                    Toast.makeText(activity, getString(R.string.tpbccw), Toast.LENGTH_SHORT).show();
                    isSaveErrShowed = true;
                }
                // msg.obj is the code itself, so the log shows the number and no exception detail.
                Log.e("Exception", msg.obj.toString() + "#########");

            } else if (caozType == 2) {
                // Download failures count towards progress but leave isHasFail unchanged, so the
                // closing toast depends only on save failures.
                progress++;
                //弹个错误提示吧先
                Log.e("Exception", msg.obj.toString() + "#########");
                if (!isDownWrrShowed) {
                    Toast.makeText(activity, getString(R.string.tpxzcw), Toast.LENGTH_SHORT).show();
                    isDownWrrShowed = true;
                }

            }
            // Until every expected outcome has arrived, only the bar and the counter text change;
            // the message that makes progress reach needDownNum closes the batch.
            if (needDownNum > progress) {
                //算百分比
                DecimalFormat df = new DecimalFormat("0.00");
                // The ratio is rounded to two decimals through a string and back. Example:
                // progress 1 of needDownNum 4 gives "0.25", then 0.25, then a bar value of 25.
                double v = Double.valueOf(df.format((float) progress / needDownNum));
                svProgressHUD.getProgressBar().setProgress((int) (v * 100));
                svProgressHUD.setText("进度 " + progress + "/" + needDownNum);
            } else {
                // The toast chosen here depends on isHasFail, which only code 1 sets.
                if (isHasFail) {
                    Toast.makeText(activity, getString(R.string.bftptbcg), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, getString(R.string.tptbcg), Toast.LENGTH_SHORT).show();
                }
                // Cleared so the next sync does not start with an old failure.
                isHasFail = false;
                svProgressHUD.dismiss();
            }
        }
    };


    /**
     * Builds the popups first, which reads activity.llRoot, so the activity's views must be bound
     * before this constructor runs.
     */
    public DiancNewPresenter(DiandNewListActivity activity) {
        super(activity);
        this.activity = activity;
        initPop();
        //加载的时候创建文件夹
        caipPath = this.activity.getExternalFilesDir("Jtyh/foodPic").getPath();
        model = new DiandModel();
        svProgressHUD = new SVProgressHUD(activity);
        // Core and maximum size are both 1 and the deque holds up to 500 waiting tasks; with the
        // default abort policy a task beyond that is rejected with RejectedExecutionException.
        // allowCoreThreadTimeOut on the next line lets the one thread exit after 60 idle seconds,
        // and a new one starts with the next task.
        executorService = new ThreadPoolExecutor(1, 1, 60,
                TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(500));
        ((ThreadPoolExecutor) executorService).allowCoreThreadTimeOut(true);
    }

    /**
     * Both popups are anchored to activity.llRoot, pan the window when the soft keyboard opens,
     * and share one animation style.
     */
    private void initPop() {
        taocPopWindow = new DiandTaocPopWindow(activity, false, activity.llRoot);
        taocPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        taocPopWindow.update();
        taocPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        fTaocPopWindow = new DiandFTaocPopWindow(activity, false, activity.llRoot);
        fTaocPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        fTaocPopWindow.update();
        fTaocPopWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
    }

    /**
     * 转义SQL字符串中的单引号
     */
    private static String escapeSql(String value) {
        // Doubles each single quote so the value stays inside the '...' literal of the command,
        // e.g. O'Neil becomes O''Neil. null passes through, and string concatenation then writes
        // the text null between the quotes.
        return value == null ? null : value.replace("'", "''");
    }


    /**
     * Runs one stored procedure with the inherited gh value and fuh, both escaped. On success it
     * gives bindCaip a new empty group list plus the flat item list from the reply, so no grouping
     * is done here.
     */
    public void getJsList(String fuh) {
        model.doRemoteSqlCommand(dlurl, "exec [ETF_获取酒水列表] '" + escapeSql(gh) + "','" + escapeSql(fuh) + "'",
                token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                JslbResp obj = basegson.fromJson(response, JslbResp.class);
                // A reply counts as success only when both err_code and error_code are 0;
                // otherwise its msg is shown.
                if (obj.err_code == 0 && obj.error_code == 0) {
                    ddList = new ArrayList<>();
                    activity.bindCaip(ddList, obj.data.getData());

                } else {
                    Toast.makeText(activity, obj.msg, Toast.LENGTH_SHORT).show();
                }
                // The refresh indicator stops on success, on a server error and in onError.
                activity.setRefresh(false);
            }
        });

    }


    /**
     * Runs a stored procedure with no arguments. Its reply is only checked for success; on success
     * the chain goes on to getLiquorList for the activity's current bill number, which stops the
     * refresh indicator itself.
     */
    public void clList() {
        comstr = "exec [ETF_菜类]";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                CaiLeiResp obj = basegson.fromJson(response, CaiLeiResp.class);
                if (obj.err_code == 0 && obj.error_code == 0) {
                    //获取菜品信息
                    getLiquorList(activity.mBilleNo);

                } else {
                    Toast.makeText(activity, obj.msg, Toast.LENGTH_SHORT).show();
                    activity.setRefresh(false);
                }
            }
        });
    }


    /**
     * Asks the server for the tastes of one dish by its 菜品编号, escaped. The reply is only checked
     * for errors; success and failure both end by stopping the refresh indicator.
     */
    public void kouWList(JslbItemBean jslbItemBean) {
        comstr = "exec [ETF_获取口味]'" + escapeSql(jslbItemBean.get菜品编号()) + "'";
        model.doRemoteSqlCommand(dlurl, comstr, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int id) {
                KouwResp obj = basegson.fromJson(response, KouwResp.class);
                if (obj.err_code != 0 || obj.error_code != 0) {
                    Toast.makeText(activity, obj.msg, Toast.LENGTH_SHORT).show();
                }
                activity.setRefresh(false);

            }
        });

    }

    /**
     * 获取指定菜品的套餐
     *
     * @param jslbItemBean
     */
    public void getTaoc(JslbItemBean jslbItemBean) {
        // Unlike the other commands, this one goes to the user's aeguurl with the user's own token
        // from NimApplication, and passes :pss and :returnmsg as output parameters after gh and
        // the dish code. Only failures produce a toast.
        comstr = "exec [ETF_点单] '" + escapeSql(gh) + "','" + escapeSql(jslbItemBean.get菜品编号()) + "',:pss output,:returnmsg output";
        model.doRemoteSqlCommand(NimApplication.getUserInfo().getAeguurl(), comstr,
                NimApplication.getUserInfo().getToken(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        Toast.makeText(activity, getString(R.string.tchqsb), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TaocResp taocResp = NimApplication.gson.fromJson(response, TaocResp.class);

                        if (taocResp.err_code != 0 || taocResp.error_code != 0) {
                            Toast.makeText(activity, taocResp.msg, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
    }


    /**
     * 点菜 时候 滑动到 指定位置
     *
     * @param recyclerView
     * @param position
     */
    public void smoothWithout(RecyclerView recyclerView, int position) {
        // Sets the header decoration's click flag before any scroll; a position of -1 skips the
        // scroll.
        activity.pinnedHeaderItemDecoration.setClClick(true);
        if (position != -1) {
            // scrollToPosition only makes the row visible; scrollToPositionWithOffset with offset
            // 0 then puts it at the top edge. The cast needs a LinearLayoutManager or a subclass,
            // otherwise ClassCastException.
            recyclerView.scrollToPosition(position);
            LinearLayoutManager mLayoutManager =
                    (LinearLayoutManager) recyclerView.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * 平滑移动到某个位置
     *
     * @param mRecyclerView
     * @param n
     */
    public void smoothMoveToPosition(RecyclerView mRecyclerView, int n) {
        //设置为true  消除header的影响
        activity.pinnedHeaderItemDecoration.setClClick(true);
        // Layout positions of the first and last attached children, i.e. the range now on screen.
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Three cases. Above the range, smoothScrollToPosition brings the row in. Inside it, the
        // row's child is found by offset and the list scrolls by that child's top so the row lands
        // at the top, e.g. first 10, last 15, n 12 gives child 2. Below the range,
        // smoothScrollToPosition only brings the row to the bottom edge, so mToPosition and
        // mShouldScroll record the target.
        if (n < firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            int movePosition = n - firstItem;
            // Keeps the offset within the attached children, since getChildAt answers null outside
            // them.
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            mRecyclerView.smoothScrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }

    }

    /**
     * Same three cases as smoothMoveToPosition, also recording mToPosition and mShouldScroll when
     * the target lies below the visible range.
     */
    public void smoothMoveToSignPosition(RecyclerView mRecyclerView, int n) {
        //设置为true  消除header的影响
        activity.pinnedHeaderItemDecoration.setClClick(true);
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (n < firstItem) {
            mRecyclerView.smoothScrollToPosition(n);
            Message message = new Message();
            message.obj = mRecyclerView;
            message.arg1 = n;

        } else if (n <= lastItem) {
            int movePosition = n - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            Message message = new Message();
            message.obj = mRecyclerView;
            message.arg1 = n;
            mRecyclerView.smoothScrollToPosition(n);
            mToPosition = n;
            mShouldScroll = true;
        }
    }

    /**
     * 根据菜类名称返回对应表头的位置
     *
     * @param clCode 菜类名称
     * @return 位置
     */
    public int  getPositionFromClCode(String clCode) {
        if (TextUtils.isEmpty(clCode)){
            return 0;
        }
        int count = activity.pinnedList.size();


        for (int i = 0; i < count; i++) {
            if (TextUtils.isEmpty(activity.pinnedList.get(i).get菜类名称())){
                break;
            }
            if (!TextUtils.isEmpty(clCode)) {
                if (activity.pinnedList.get(i) != null && !TextUtils.isEmpty(activity.pinnedList.get(i).get菜类名称())
                        && (activity.pinnedList.get(i).get菜类名称()).equals(clCode) && activity.pinnedList.get(i).isHead()) {
                    Log.e("i",i+"!!!");
                    return i;
                }
            }
        }
       return 0;

    }

    /**
     * Differs from getPositionFromClCode: it does not require a header row, and it passes over
     * null rows and rows with empty names instead of stopping. A null list, an empty mSign or no
     * match gives 0.
     */
    public int getPositionFromSign(String mSign) {
        if (activity.pinnedList==null)return 0;
        int count = activity.pinnedList.size();
        for (int i = 0; i < count; i++) {
            if (!TextUtils.isEmpty(mSign)
                    && activity.pinnedList.get(i)!=null
                && !TextUtils.isEmpty(activity.pinnedList.get(i).get菜类名称())
                    && (activity.pinnedList.get(i).get菜类名称()).equals(mSign)) {
                Log.e("i",i+"!!!");
                return i;
            }
        }
        return 0;
    }



    /**
     * 获取菜品图片
     */
    public void getDishesImages() {

        if (userInfo.getPlaceInfoBean()==null){
            return;
        }

        model.getDishesImages(String.valueOf(userInfo.getPlaceInfoBean().getId()),token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.tptbsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    DishesImagesResp dishesImagesResp = basegson.fromJson(response, DishesImagesResp.class);
                    // Only error_code is checked on this reply.
                    if (dishesImagesResp.error_code == 0) {
                        // Config is read fresh on every reply, so decisions use what was last
                        // saved, and a missing config starts as an empty ConfigBean.
                        configBean = PreferenceUtil.getAppConfig(activity);
                        if (configBean == null) {
                            configBean = new ConfigBean();
                        }
                        //判断 是不是更新过的
                        //过滤一下本地已经有过的，还有md5值对比一下

                        if (configBean.getDishesImagesBeans() != null
                                && configBean.getDishesImagesBeans().size() != 0) {
                            // needDownNum must be known before the HUD shows and before loads
                            // start, because mHandler ends the batch when progress reaches it.
                            needDownNum = getNeedDownNum(dishesImagesResp.data,configBean);
                            //需要下载的数目从这里边算完以后 然后条件判断一下才展示
                             if (needDownNum>0){
                                 svProgressHUD.showWithProgress("进度 " + progress + "/" + needDownNum, SVProgressHUD.SVProgressHUDMaskType.Black);
                            // Repeats getNeedDownNum's rule so the images loaded here match the
                            // count. Example: local a.jpg with md5 X and b.jpg with md5 Y; server
                            // a.jpg with md5 Z matches by name with a new md5, so it loads; server
                            // c.jpg differs from both (diffCount 2 = size 2), so it loads; server
                            // b.jpg with md5 Y matches unchanged, so it is skipped.
                            for (DishesImagesBean web : dishesImagesResp.data) {
                                //本地同名图片md5不一致，或本地没有同名图片时需要下载
                                boolean needDown = false;
                                int diffCount = 0;
                                for (DishesImagesBean local : configBean.getDishesImagesBeans()) {
                                    // An empty name on either side stops comparing. With an empty
                                    // server name nothing is counted, so that image is skipped; an
                                    // empty local name leaves later local entries uncompared, so
                                    // diffCount falls short and the image is skipped.
                                    if (TextUtils.isEmpty(local.getFileName()) || TextUtils.isEmpty(web.getFileName())) {
                                        break;
                                    }
                                    if (local.getFileName().equals(web.getFileName())) {
                                        // A null server md5 throws NullPointerException here; the
                                        // catch at the end shows the parse-failure toast and
                                        // dismisses the HUD.
                                        if (!web.getFileMd5().equals(local.getFileMd5())) {
                                            needDown = true;
                                            break;
                                        }
                                    } else {
                                        diffCount++;
                                    }
                                }
                                if (diffCount == configBean.getDishesImagesBeans().size()) {
                                    needDown = true;
                                }
                                if (!needDown) {
                                    continue;
                                }

                                // Glide delivers both callbacks on the main thread; each outcome
                                // sends one message to mHandler.
                                Glide.with(activity).asBitmap().load(web.getFilePath()).centerCrop().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        // Code 2 counts the image as finished. Because this
                                        // callback already runs on the main thread, runOnUiThread
                                        // runs its block at once, before mHandler sees the
                                        // message, and the shared isDownWrrShowed flag keeps it to
                                        // one toast.
                                        Message message = new Message();
                                        message.obj = 2;
                                        mHandler.sendMessage(message);

                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isDownWrrShowed) {
                                                    Toast.makeText(activity, getString(R.string.tpxzcw), Toast.LENGTH_SHORT).show();
                                                    isDownWrrShowed = true;
                                                }

                                            }
                                        });


                                    }

                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                                        // Saving runs on the executor so file and preference
                                        // writes stay off the main thread; any exception from
                                        // either write sends code 1 instead of 0.
                                        executorService.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // Writes the bitmap under its server file name in
                                                    // caipPath, then savePicToLocal records its md5,
                                                    // path and size.
                                                    LocalCacheUtils.getInstance().setBitmapToLocal(web.getFileName(), resource, caipPath);
                                                    savePicToLocal(web,configBean);
                                                    Message message = new Message();
                                                    message.obj = 0;
                                                    mHandler.sendMessage(message);
                                                } catch (Exception e) {
                                                    Message message = new Message();
                                                    message.obj = 1;
                                                    mHandler.sendMessage(message);
                                                    // This block runs on the worker thread, so the toast
                                                    // is posted to the main thread, where the flag
                                                    // allows it once.
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (!isSaveErrShowed) {
                                                                Toast.makeText(activity, getString(R.string.tpbccw), Toast.LENGTH_SHORT).show();
                                                                isSaveErrShowed = true;
                                                            }
                                                        }
                                                    });
                                                }
                                            }
                                        });
                                    }
                                });
                            }

                        } else {

                            // Every server image is already present with the same md5, so no HUD
                            // is shown.
                            Toast.makeText(activity, getString(R.string.tpyszx), Toast.LENGTH_SHORT).show();
                        }

                        } else {
                            // No local records: every server image counts as new. A null data list
                            // throws here and lands in the catch below.
                            needDownNum = dishesImagesResp.data.size();
                            if (needDownNum == 0) {
                                Toast.makeText(activity, getString(R.string.tpyszx), Toast.LENGTH_SHORT).show();
                                // Returns before the HUD shows, because with nothing to load no
                                // message would ever reach mHandler to dismiss it.
                                return;
                            }
                            svProgressHUD.showWithProgress("进度 " + progress + "/" + needDownNum, SVProgressHUD.SVProgressHUDMaskType.Black);
                            //本地没有数据 直接进行下载即可
                            for (final DishesImagesBean dishesImagesBean : dishesImagesResp.data) {
                                // dishesImagesBean is final so the callbacks can use it.
                                Glide.with(activity).asBitmap().load(dishesImagesBean.getFilePath()).centerCrop().into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        Message message = new Message();
                                        message.obj = 2;
                                        mHandler.sendMessage(message);

                                        activity.runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (!isDownWrrShowed) {
                                                    Toast.makeText(activity, getString(R.string.tpxzcw), Toast.LENGTH_SHORT).show();
                                                    isDownWrrShowed = true;
                                                }
                                            }
                                        });


                                    }

                                    @Override
                                    public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {

                                        executorService.execute(new Runnable() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // Unlike the other branch, this saves with
                                                    // saveBitmap and then appends the record directly,
                                                    // since there is no local record to update.
                                                    LocalCacheUtils.getInstance().saveBitmap(resource, dishesImagesBean.getFileName(),caipPath);
                                                    // The config's list may still be null on the first
                                                    // image; a new list is made and stored back, so
                                                    // later tasks on the single worker append to that
                                                    // same list.
                                                    List<DishesImagesBean> beans = configBean.getDishesImagesBeans();
                                                    if (beans == null) {
                                                        beans = new ArrayList<>();
                                                    }
                                                    beans.add(dishesImagesBean);
                                                    // The list is set and saved after each image, so
                                                    // records of images saved before a later failure
                                                    // remain.
                                                    configBean.setDishesImagesBeans(beans);
                                                    //保存到本地完善一下
                                                    PreferenceUtil.saveAppConfig(activity, configBean, basegson);
                                                    Message message = new Message();
                                                    message.obj = 0;
                                                    mHandler.sendMessage(message);


                                                } catch (Exception e) {

                                                    Message message = new Message();
                                                    message.obj = 1;
                                                    mHandler.sendMessage(message);
                                                    activity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            if (!isSaveErrShowed) {
                                                                Toast.makeText(activity, getString(R.string.tpbccw), Toast.LENGTH_SHORT).show();
                                                                isSaveErrShowed = true;
                                                            }

                                                        }
                                                    });
                                                }

                                            }
                                        });

                                    }
                                });
                            }
                        }

                    } else {
                        // Shows the server message when error_code is not 0.
                        Toast.makeText(activity, dishesImagesResp.msg, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any exception in parsing or in starting the loads lands here; the HUD is
                    // dismissed in case it is already showing.
                    e.printStackTrace();
                    Toast.makeText(activity, getString(R.string.jxsb), Toast.LENGTH_SHORT).show();
                    svProgressHUD.dismiss();

                }
            }
        });

    }

    /**
     * Records one saved image in the config: every local entry with the same file name gets the
     * server md5, path and size; if none matched, the record is appended. The config is then
     * written to preferences. It runs on the executor thread.
     */
    private void savePicToLocal(DishesImagesBean dishesImagesBean,ConfigBean configBean) {

        // Replacing a null argument only changes the local parameter; the configBean field is not
        // touched.
        if (configBean == null) {
            configBean = new ConfigBean();
        }

        List<DishesImagesBean> imagesBeans = configBean.getDishesImagesBeans();
        boolean isIncludeBeforeImg = false;
        for (DishesImagesBean local : imagesBeans) {
            // An empty name on either side stops the scan; if no match was found before it, the
            // record is appended even when a later entry has the same name.
            if (TextUtils.isEmpty(local.getFileName()) || TextUtils.isEmpty(dishesImagesBean.getFileName())) {
                break;

            } else {
                if (local.getFileName().equals(dishesImagesBean.getFileName())) {

                    // Entries are updated in place, so the shared configBean holds the change
                    // before it is saved.
                    local.setFileMd5(dishesImagesBean.getFileMd5());
                    local.setFilePath(dishesImagesBean.getFilePath());
                    local.setFileSize(dishesImagesBean.getFileSize());
                    isIncludeBeforeImg = true;
                }
            }
        }
        if (!isIncludeBeforeImg) {
            imagesBeans.add(dishesImagesBean);
        }

        configBean.setDishesImagesBeans(imagesBeans);
        PreferenceUtil.saveAppConfig(activity, configBean, basegson);
    }

    /**
     * 判断需要下载的数量
     * @param list
     * @param configBean
     * @return
     */
    public int getNeedDownNum(List<DishesImagesBean> list,ConfigBean configBean) {
        //判断 是不是更新过的
        //过滤一下本地已经有过的，还有md5值对比一下
        int needDownNum=0;
        List<DishesImagesBean> loadedBeans=configBean.getDishesImagesBeans();
        if (loadedBeans != null && loadedBeans.size() != 0) {


            for (DishesImagesBean web : list) {
                //本地同名图片md5不一致，或本地没有同名图片时需要下载
                boolean needDown = false;
                int diffCount = 0;
                for (DishesImagesBean local : loadedBeans) {
                    // An empty name on either side stops the comparison; the image is then not
                    // counted.
                    if (TextUtils.isEmpty(local.getFileName()) || TextUtils.isEmpty(web.getFileName())) {
                        break;
                    }
                    if (local.getFileName().equals(web.getFileName())) {
                        if (!web.getFileMd5().equals(local.getFileMd5())) {
                            needDown = true;
                            break;
                        }
                    } else {
                        diffCount++;
                    }
                }
                // diffCount equals the list size only when every entry was compared and none had
                // this name, e.g. 3 local entries with other names give 3 of 3.
                if (diffCount == loadedBeans.size()) {
                    needDown = true;
                }
                if (needDown) {
                    needDownNum++;
                }
            }
        } else {
            return list.size();
        }

        return needDownNum;
    }
    /**
     * Loads items and categories for one bill, then builds two views of them. categoryBeans gets
     * the tag categories (flag 标签类) that some item's 标签 names, then the dish categories (flag 菜品类)
     * that some item's 大类名称 names, each with its matching sub-categories; ddList gets one group
     * per tag category and one per sub-category that has items.
     */
    public void getLiquorList(String mBilleNo) {
        model.getLiquorList(gh, mBilleNo, dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
                activity.setRefresh(false);
            }

            @Override
            public void onResponse(String response, int i) {
                try {
                    GetLiquorListResp getTitlesResp = basegson.fromJson(response, GetLiquorListResp.class);
                    // Only ErrCode decides success here; on failure the message comes from ErrMsg.
                    if (getTitlesResp.ErrCode == 0) {

                        List<JslbItemBean> jslbItemBeans = getTitlesResp.Data.getList();
                        List<CategoryBean> list2 = getTitlesResp.Data.getCategory();
                        boolean isContain;
                        categoryBeans.clear();
                        // Keeps the server's category order within each flag. A category with a
                        // null flag ends the pass, so categories after it are left out.
                        for (CategoryBean categoryBean2 : list2) {
                            if (categoryBean2.getFlag() == null) {
                                break;
                            }
                            if (categoryBean2.getFlag().equals("标签类")) {
                                isContain = false;
                                for (JslbItemBean jslbItemBean : jslbItemBeans) {
                                    // The inner loop goes on after a match; only whether any item
                                    // matched matters.
                                    if (jslbItemBean.get标签().equals(categoryBean2.getName())) {
                                        isContain = true;
                                    }
                                }
                                if (isContain) {

                                    DiancBigcategoryBean diancBigcategoryBean = new DiancBigcategoryBean();
                                    diancBigcategoryBean.setCategoryName(categoryBean2.getName());
                                    diancBigcategoryBean.setSign(true);
                                    categoryBeans.add(diancBigcategoryBean);
                                }

                            }
                        }

                        // Second pass, so dish categories always follow tag categories in
                        // categoryBeans.
                        for (CategoryBean categoryBean2 : list2) {
                            if (categoryBean2.getFlag() == null) {
                                break;
                            }
                            if (categoryBean2.getFlag().equals("菜品类")) {
                                isContain = false;

                                for (JslbItemBean jslbItemBean : jslbItemBeans
                                ) {
                                    if (jslbItemBean.get大类名称().equals(categoryBean2.getName())) {
                                        isContain = true;
                                    }

                                }
                                if (isContain) {

                                    DiancBigcategoryBean diancBigcategoryBean = new DiancBigcategoryBean();
                                    diancBigcategoryBean.setCategoryName(categoryBean2.getName());
                                    diancBigcategoryBean.setSign(false);
                                    categoryBeans.add(diancBigcategoryBean);

                                }
                            }
                        }

                        // For each big category, every sub-category of every server category is
                        // checked: it is kept when its parent_name equals the big category's name
                        // and some item's 菜类名称 equals its name. Example: a sub-category Soup with
                        // parent_name Hot goes under Hot if an item has 菜类名称 Soup.
                        List<DiancSmallcategoryBean> smallcategoryBeans;
                        for (DiancBigcategoryBean dbcb : categoryBeans) {
                            smallcategoryBeans = new ArrayList<>();
                            for (CategoryBean categoryBean : list2
                            ) {
                                for (SubCategoryBean subCategoryBean : categoryBean.getSub_category()
                                ) {
                                    isContain = false;
                                    for (JslbItemBean jslbItemBean : jslbItemBeans
                                    ) {
                                        // A null name on either side stops the item scan, so
                                        // isContain reflects only the items seen before it.
                                        if (subCategoryBean.getName() == null || jslbItemBean.get菜类名称() == null) {
                                            break;
                                        }
                                        if (jslbItemBean.get菜类名称().equals(subCategoryBean.getName())) {
                                            isContain = true;
                                        }

                                    }
                                    // A null parent_name or a null big-category name ends the scan
                                    // of this server category's sub-categories, so the ones after
                                    // it are not checked.
                                    if (subCategoryBean.getParent_name() == null || dbcb.getCategoryName() == null) {
                                        break;
                                    }
                                    if (subCategoryBean.getParent_name().equals(dbcb.getCategoryName()) && isContain) {
                                        DiancSmallcategoryBean diancSmallcategoryBean = new DiancSmallcategoryBean();
                                        diancSmallcategoryBean.setCategoryName(subCategoryBean.getName());
                                        smallcategoryBeans.add(diancSmallcategoryBean);

                                    }

                                }

                            }
                            // Each big category gets a fresh list, even an empty one.
                            dbcb.setSubItems(smallcategoryBeans);
                        }
                        // The category tree is bound before the item groups are built.
                        activity.bindCail(categoryBeans);
                        ddList = new ArrayList<>();
                        List<JslbItemBean> list;
                        //标签类数据
                        for (CategoryBean categoryBean2 : list2) {
                            //声明外层bean
                            bean2 = new JslbItemBean2();
                            // Tag groups: one group per server category, named after it and
                            // holding the items whose 标签 equals that name; groups with no items
                            // are dropped.
                            list = new ArrayList<>();
                            for (JslbItemBean jslbItemBean : jslbItemBeans
                            ) {

                                // A category with a null name yields an empty group, which is
                                // dropped.
                                if (categoryBean2.getName() == null) {
                                    break;
                                }
                                if (categoryBean2.getFlag().equals("标签类") && categoryBean2.getName().equals(jslbItemBean.get标签())) {
                                    //遍历bean集合 查看是否有相同分类的bean
                                    list.add(jslbItemBean);
                                }
                            }

                            bean2.setClmc(categoryBean2.getName());
                            bean2.setData(list);
                            if (list.size() > 0) {
                                ddList.add(bean2);
                            }
                        }
                        //菜品类数据
                        for (CategoryBean categoryBean2 : list2) {
                            // Dish groups: one per sub-category, holding the items whose 菜类名称
                            // equals its name, only when the parent category's flag is 菜品类; so
                            // ddList lists all tag groups before all dish groups.
                            for (SubCategoryBean subCategoryBean : categoryBean2.getSub_category()) {
                                bean2 = new JslbItemBean2();
                                list = new ArrayList<>();
                                for (JslbItemBean jslbItemBean : jslbItemBeans) {
                                    // An item with a null 菜类名称 stops the scan for this
                                    // sub-category, leaving out the items after it.
                                    if (jslbItemBean.get菜类名称() == null || subCategoryBean.getName() == null) {
                                        break;
                                    }
                                    if (categoryBean2.getFlag().equals("菜品类") && subCategoryBean.getName().equals(jslbItemBean.get菜类名称())) {
                                        list.add(jslbItemBean);
                                    }
                                }
                                bean2.setClmc(subCategoryBean.getName());
                                bean2.setData(list);
                                if (list.size() > 0) {
                                    ddList.add(bean2);
                                }
                            }
                        }
                        basegson.toJson(ddList);
                        // bindCaip receives the grouped list and the flat item list from the
                        // reply.
                        activity.bindCaip(ddList, getTitlesResp.Data.getList());

                    } else {
                        Toast.makeText(activity, getTitlesResp.ErrMsg, Toast.LENGTH_SHORT).show();
                    }
                    // Reached on success and on a server error, but not when parsing throws.
                    activity.setRefresh(false);
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取商品口味
     *
     * @param jslbItemBean
     */
    public void getDishesTaste(final JslbItemBean jslbItemBean, String mBilleNo) {
        model.getDishesTaste(jslbItemBean.get菜品编号(), dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                // Success is decided by getErrCode alone.
                GetDishesTasteResp getDishesTasteResp = basegson.fromJson(response, GetDishesTasteResp.class);
                if (getDishesTasteResp.getErrCode() == 0) {
                    fTaocPopWindow.setData(getDishesTasteResp, jslbItemBean);
                    fTaocPopWindow.showAtLocation(activity.rlRoot, Gravity.BOTTOM, 0, 0);
                    fTaocPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //设置popWindow消失时的背景色
                            Utils.turnDark(activity, 1.0f);

                        }
                    });
                    Utils.turnDark(activity, 0.5f);

                } else {
                    Toast.makeText(activity, getDishesTasteResp.getErrMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 展示选择单品的数量
     *
     * @param jslbItemBean
     */
    public void showDanpPopup(JslbItemBean jslbItemBean) {
        fTaocPopWindow.setData(null, jslbItemBean);
        fTaocPopWindow.showAtLocation(activity.rlRoot, Gravity.BOTTOM, 0, 0);
        fTaocPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置popWindow消失时的背景色
                Utils.turnDark(activity, 1.0f);

            }
        });
        Utils.turnDark(activity, 0.5f);
    }


    /**
     * 获取商品的套餐信息
     *
     * @param itemBean
     */
    public void checkComboGoods(final JslbItemBean itemBean, String mBilleNo) {
        model.getcombogoodsandtaste(mBilleNo, dlurl, token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                Toast.makeText(activity, getString(R.string.sjhqsb), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int i) {
                GetcombogoodsandtasteResp getcombogoodsandtasteResp = basegson.fromJson(response, GetcombogoodsandtasteResp.class);
                if (getcombogoodsandtasteResp.ErrCode == 0) {

                    taocPopWindow.setData(getcombogoodsandtasteResp, itemBean);
                    taocPopWindow.showAtLocation(activity.rlRoot, Gravity.BOTTOM, 0, 0);
                    taocPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            //设置popWindow消失时的背景色
                            Utils.turnDark(activity, 1.0f);

                        }
                    });
                    Utils.turnDark(activity, 0.5f);

                } else {
                    Toast.makeText(activity, getcombogoodsandtasteResp.ErrMsg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
    /*****************************************购物车操作*******************************************************/


    /**
     * 菜的选择规则
     * 当 添加的菜品在购物车中不存在规格商品，口味，与 配送完全相同的菜品时，创建新的 gwcItemBean
     * 否则去购物车找到与之对应的项，增加数量
     *
     * @param num
     * @param itemBean
     * @param diancNewKouwListAdapter
     */
    public void addFtcToCart(int num, JslbItemBean itemBean, DiancNewKouwListAdapter diancNewKouwListAdapter) {


        QrddBean qrddBean = new QrddBean();

        boolean isHasFTc = false;


        qrddBean.setData(itemBean);
        if (num == 0) {
            num = 1;
        }
        qrddBean.setShul(num);

        String tName="";
        // With a null adapter the taste string stays empty, so it merges only with rows whose
        // taste is also empty.
        if (diancNewKouwListAdapter != null){
            for (DiancNewKouwItemListAdapter listAdapter: diancNewKouwListAdapter.getKouwItemListAdapters()) {
                for (DiancNewKouwItemListViewHolder holder :listAdapter.getHolders()) {
                    if (holder.isChecked){
                        tName=tName+" "+holder.kouw.getText();
                    }
                }
            }
        }
        qrddBean.setKouw(tName);





        //如果购物车里有这样的菜，就在原基础上加规格数量
        for (QrddBean gwcItemBean : NimApplication.gwcList) {

            // An empty 菜品编号 on either side ends the scan, which leads to a new row being appended.
            if (TextUtils.isEmpty(gwcItemBean.getData().get菜品编号()) || TextUtils.isEmpty(itemBean.get菜品编号())) {
                break;
            }
            if (gwcItemBean.getData().get菜品编号().equals(itemBean.get菜品编号())) {
                if (tName.equals(gwcItemBean.getKouw())) {
                    gwcItemBean.setShul(gwcItemBean.getShul() + (num));
                    isHasFTc = true;
                    // gwcmap keeps the total quantity per 菜品编号 across all rows, so it grows by the
                    // same num as the row.
                    NimApplication.gwcmap.put(itemBean.get菜品编号(), NimApplication.getInstance().getGwcMapNum(itemBean.get菜品编号()) + (num));
                    NimApplication.getInstance().saveAppCartInfo(NimApplication.gwcList,NimApplication.gwcmap,NimApplication.currentBillNo);
                    //更新分类页面
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_REFRESH_CART, 0));
                    break;
                }
            }

        }

        List<QrddBean> gwcList = NimApplication.gwcList;
        if (!isHasFTc) {
            // The time stamp from DateUtils.getSfm is set only on new rows.
            qrddBean.setSfm(DateUtils.getSfm());
            gwcList.add(qrddBean);
            NimApplication.gwcmap.put(itemBean.get菜品编号(), num + NimApplication.getInstance().getGwcMapNum(itemBean.get菜品编号()));
            NimApplication.getInstance().saveAppCartInfo(NimApplication.gwcList,NimApplication.gwcmap,NimApplication.currentBillNo);
            //更新分类页面
            EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_REFRESH_CART, 0));

        }

    }

    /**
     * 添加套餐信息 注意：套餐由很多个菜组成
     * 定义新规则：所有的套餐里面的菜均与口味有关，与子菜无关
     *
     * @param num
     * @param setstr
     * @param parentItemBean
     */
    public boolean addTcToCart(int num, DiancPopWindowAdderView setstr, JslbItemBean parentItemBean, DiancTcFkxpListAdapter fkxpAdapter,
                               DiancTcKpxListAdapter kpxListAdapter, DiancNewKouwListAdapter kouwListAdapter) {
        // num must equal kpxListAdapter.maxValue exactly. Example: maxValue 3 and num 2 give the
        // first toast with 2 appended and return false; num 4 gives the second.
        if (kpxListAdapter.maxValue > num) {

            Toast.makeText(activity, Utils.getResourceString(activity, R.string.zdslbkdy) + num, Toast.LENGTH_SHORT).show();
            return false;
        } else if (kpxListAdapter.maxValue < num) {

            Toast.makeText(activity, Utils.getResourceString(activity, R.string.zslbkxy) + num, Toast.LENGTH_SHORT).show();
            return false;
        }
        QrddBean qrddBean = new QrddBean();
        List<QrddBean> sameTcRows = new ArrayList<>();
        //当前实体类的数量
        final int shul = setstr.getValue();
        qrddBean.setData(parentItemBean);
        qrddBean.setTc("配送");

        List<TaocItemBean> taocItemBeans = new ArrayList<>();

        // If either adapter list is not loaded, the adder's value is lowered by one, a toast is
        // shown and nothing is added.
        if (fkxpAdapter.getList()==null||kpxListAdapter.getList() == null) {

            Toast.makeText(activity, Utils.getResourceString(activity, R.string.sjswjzwc), Toast.LENGTH_SHORT).show();
            setstr.setValue(setstr.getValue()-1);
            return false;
        }
        // Combo items are every item of fkxpAdapter plus only the checked items of kpxListAdapter;
        // the copy means iterator.remove leaves the adapter's own list untouched.
        taocItemBeans.addAll(fkxpAdapter.getList());
        List<TaocItemBean> taocItemBeans1 = new ArrayList<>();
        taocItemBeans1.addAll(kpxListAdapter.getList());
        for (Iterator<TaocItemBean> iterator = taocItemBeans1.iterator();iterator.hasNext(); ) {
            if (!iterator.next().isChecked()){
                iterator.remove();
            }
        }

        taocItemBeans.addAll(taocItemBeans1);
        //筛除掉选中后或者未选中的 再塞进去

        qrddBean.setTaocItemBeans(taocItemBeans);


        //如果购物车里有这样的菜，就在原基础上加数量
        for (QrddBean gwcItemBean : NimApplication.gwcList) {
            //表示已经存过这样的套餐了

            String str = gwcItemBean.getData().get菜品编号();
            // Each row's key is its 菜品编号 followed by the 数量 of each combo item in order; only
            // quantities are compared, not item codes. Example: code A1 with items of 数量 1 and 2
            // gives "A112". A cart row with no combo list sets both keys to "", which compare
            // equal.
            String currentStr = qrddBean.getData().get菜品编号();

            //要保证绝对意义上的一致，才能相"加"  口味，套餐菜商品编码 数量一一对应
            if (gwcItemBean.getTaocItemBeans() != null) {
                for (TaocItemBean taocItemBean : gwcItemBean.getTaocItemBeans()) {
                    str += taocItemBean.get数量();
                }
                for (TaocItemBean taocItemBean : qrddBean.getTaocItemBeans()) {

                    currentStr += taocItemBean.get数量();
                }
            } else {
                str = "";
                currentStr = "";
            }


            // An empty 菜品编号 on either side ends the scan.
            if (TextUtils.isEmpty(gwcItemBean.getData().get菜品编号()) || TextUtils.isEmpty(parentItemBean.get菜品编号())) {
                break;
            }
            // Matching rows are collected so the taste check below can require both conditions.
            if (gwcItemBean.getData().get菜品编号().equals(parentItemBean.get菜品编号()) && str.equals(currentStr)) {
                sameTcRows.add(gwcItemBean);
            }
        }
        //点单
        String zKouw="";
        // Tastes are joined as in addFtcToCart; kouwListAdapter must not be null here.
        for (DiancNewKouwItemListAdapter listAdapter:kouwListAdapter.getKouwItemListAdapters()) {
            for (DiancNewKouwItemListViewHolder holder:listAdapter.getHolders()) {
                if (holder.isChecked){
                    zKouw=zKouw+" "+holder.kouw.getText();
                }

            }
        }
        qrddBean.setKouw(zKouw);
        //口味与其对应
        for (QrddBean qrddBean1 : NimApplication.gwcList) {
            // An empty 菜品编号 ends the loop, so a new row is appended.
            if (TextUtils.isEmpty(qrddBean1.getData().get菜品编号())|| TextUtils.isEmpty(parentItemBean.get菜品编号())){
                break;
            }
            // A merge needs a row with the same code, combo items and taste text. The first such
            // row gets shul added, and the method returns.
            if (qrddBean1.getData().get菜品编号().equals(parentItemBean.get菜品编号()) && zKouw.equals(qrddBean1.getKouw())&& sameTcRows.contains(qrddBean1)){
                qrddBean1.setShul(qrddBean1.getShul() + (shul));
                NimApplication.gwcmap.put(parentItemBean.get菜品编号(), NimApplication.getInstance().getGwcMapNum(parentItemBean.get菜品编号()) + (shul));
                NimApplication.getInstance().saveAppCartInfo(NimApplication.gwcList,NimApplication.gwcmap,NimApplication.currentBillNo);
                //更新分类页面
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_REFRESH_CART, 0));
                return true;

            }

        }



        // No row with the same combo and taste was merged above, so the combo goes in as a new row.
        //加到购物车中
        List<QrddBean> gwcList = NimApplication.gwcList;
        // The new row's quantity is shul; gwcmap grows by the same amount.
        qrddBean.setShul(shul);
        qrddBean.setSfm(DateUtils.getSfm());
        gwcList.add(qrddBean);
        NimApplication.gwcmap.put(parentItemBean.get菜品编号(), (shul) + NimApplication.getInstance().getGwcMapNum(parentItemBean.get菜品编号()));
        NimApplication.getInstance().saveAppCartInfo(NimApplication.gwcList,NimApplication.gwcmap,NimApplication.currentBillNo);
        //更新分类页面
        EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_REFRESH_CART, 0));
        return true;
    }

    /**
     * 删除点单
     *
     * @param itemBean
     */
    public void removeDpFormCart(JslbItemBean itemBean) {
        List<QrddBean> list = NimApplication.gwcList;
        for (int i = list.size() - 1; i >= 0; i--) {
            // An empty 菜品编号 on either side stops the walk, leaving earlier rows as they are.
            if (TextUtils.isEmpty(itemBean.get菜品编号())||TextUtils.isEmpty(list.get(i).getData().get菜品编号())){
                break;
            }
            if (itemBean.get菜品编号().equals(list.get(i).getData().get菜品编号())) {
                //说明是这种单品
                if (list.get(i).getShul() > 1) {
                    //数量减一即可
                    list.get(i).setShul(list.get(i).getShul() - 1);
                } else {
                    //数量为1 就移除
                    list.remove(i);
                }
            }
        }
        EventBus.getDefault().post(new EventBusRefresh(EventBusRefresh.TYPE_CART));
    }


    /**
     * 分类页面  每点击一次 就生成一个点了的样式
     */
    public void addBezierAnimation(final View view) {
        if (view ==null ){
            return;
        }

        // 1.获取点击控件的起始位置
        int[] startLoc = new int[2];
        // 2.获取目标对象的位置
        int[] endLoc = new int[2];
        int[] topLoc = new int[2];
        //获取动画执行的区域范围哦
        view.getLocationInWindow(startLoc);
        // Locations are window coordinates; subtracting diancTop's y makes the y values relative
        // to diancTop, while x stays as in the window.
        activity.cartNum.getLocationInWindow(endLoc);
        activity.diancTop.getLocationInWindow(topLoc);

        // 设置起始的坐标
        PointF startF = new PointF();
        PointF endF = new PointF();
        PointF controlF = new PointF();
        startF.x = startLoc[0];
        startF.y = (startLoc[1]-topLoc[1]);
        endF.x = endLoc[0];
        endF.y = endLoc[1]-topLoc[1];
        // The control point takes the end's x and the start's y. Example: start (100, 400) and end
        // (600, 900) give control (600, 400), passed to BezierTypeEvaluator.
        controlF.x = endF.x;
        controlF.y = startF.y;

        // 3.在起始位置添加图标
        final ImageView goodsIMg = new ImageView(activity);


        // The view must be added before its layout params are read: addView gives it default
        // params, which the next lines resize to 20 dp.
        activity.rlRoot.addView(goodsIMg);

        goodsIMg.setImageResource(R.drawable.dianc_new_add_icon);
        goodsIMg.getLayoutParams().width = Utils.dip2px(activity, 20);
        goodsIMg.getLayoutParams().height = Utils.dip2px(activity, 20);
        goodsIMg.setVisibility(View.VISIBLE);
        goodsIMg.setX(startF.x);
        goodsIMg.setY(startF.y);

        // 4.开始进行动画
        ValueAnimator valueAnimator = ValueAnimator.ofObject(
                new BezierTypeEvaluator(controlF), startF, endF);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                goodsIMg.setX(pointF.x);
                goodsIMg.setY(pointF.y);
                Log.i("BezierAnim","viewF:"+view.getX()+","+view.getY());
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.play(valueAnimator);
        // The duration set on the AnimatorSet applies to its one animator: 800 ms.
        set.setDuration(800);
        set.start();

        // 5.动画结束后的处理
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // At the end the icon is hidden, detached from rlRoot, and the cart view
                // refreshed.
                goodsIMg.setVisibility(View.GONE);
                activity.rlRoot.removeView(goodsIMg);
                activity.refreshCart();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }
        });

    }

    /**
     * 所有的计算价格的 地方都从这里获取 减少了 不同地方的 产生的不同结果的可能性
     *
     * @return 价格总和
     */
    public int getTotalPrice() {
        double totalPrice = 0;
        for (QrddBean qrddBean : NimApplication.gwcList) {
            // The sum is kept unrounded and truncated to int once at the end. Example: two rows of
            // 12.5 × 1 give 25.
            totalPrice = totalPrice + qrddBean.getData().get单价() * qrddBean.getShul();
            //套餐的价格未计入进来
        }
        // The cast drops the fraction, e.g. 25.9 gives 25; a sum above Integer.MAX_VALUE becomes
        // Integer.MAX_VALUE.
        return (int) totalPrice;
    }

    /**
     * 清空购物车信息
     */
    public void clearGwc() {
        NimApplication.getInstance().clearAppCartInfo(NimApplication.currentBillNo);
        activity.refreshCart();
        Toast.makeText(activity, Utils.getResourceString(activity,R.string.gwcyqk), Toast.LENGTH_SHORT).show();
        if (activity.getMode()==1){
            activity.pinnedHeaderPicAdapter.notifyDataSetChanged();
        }else {
            activity.pinnedHeaderAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Accessors for mShouldScroll, which the smooth-scroll methods set.
     */
    public boolean ismShouldScroll() {
        return mShouldScroll;
    }

    public void setmShouldScroll(boolean shouldScroll) {
        mShouldScroll = shouldScroll;
    }
}
