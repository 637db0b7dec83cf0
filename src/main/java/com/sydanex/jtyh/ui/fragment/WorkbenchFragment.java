/*
 * Runs the workbench screen: an auto-advancing banner with indicator dots, a grouped menu list, a
 * place switcher, a scrolling notice strip and a one-notice-at-a-time daily notice line.
 * onCreateView reuses one cached root view, binds it, and then runs the setup steps in a fixed
 * order. The presenter is created in initData and answers through the public bind and setRefresh
 * methods. A once-a-minute time-tick broadcast drives isNoticeOnTime, which hands due notices to
 * noticeHandler for display and schedules clearGG to blank them. onDestroyView undoes the
 * EventBus, broadcast and view bindings made during view creation.
 */
package com.sydanex.jtyh.ui.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GuidePageAdapter;
import com.sydanex.jtyh.adapter.PlaceListAdapter;
import com.sydanex.jtyh.adapter.WorkBenchAdapter;
import com.sydanex.jtyh.adapter.WorkBenchItemAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.JialItemBean;
import com.sydanex.jtyh.net.Entity.NoticeListBean;
import com.sydanex.jtyh.net.Entity.NoticeOnDayBean;
import com.sydanex.jtyh.net.Entity.PlaceBean;
import com.sydanex.jtyh.net.Entity.WorkBenchAnotherDataBean;
import com.sydanex.jtyh.net.Resp.WorkBenchAnotherResp;
import com.sydanex.jtyh.presenter.WorkBenchPresenter;
import com.sydanex.jtyh.selfUi.MarqueeTextView;
import com.sydanex.jtyh.selfUi.VerticalSwipeRefreshLayout;
import com.sydanex.jtyh.ui.MingpActivity;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.NoticeListActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class WorkbenchFragment extends BaseFragment {
    @BindView(R.id.placceName)
    public TextView placceName;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_banf)
    TextView tvBanf;
    @BindView(R.id.tv_zhaungt)
    TextView tvZhaungt;
    @BindView(R.id.ll_jial)
    LinearLayout llJial;
    /**
     * Toggled by the ll_place click and always set together with placeList's visibility, so it
     * mirrors whether the list is open.
     */
    public boolean isPlaceListShow;
    private Handler handler = new Handler();
    /**
     * Banner pages built by initViewPager; its size sets how many dots initPoint creates and where
     * the auto-advance wraps.
     */
    private List<View> viewList;
    /**
     * Auto-advances the banner every 2000 ms, stepping through each page and wrapping to 0, and keeps
     * re-posting itself while wbVp is non-null.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (wbVp != null) {
                // With only the placeholder page, the test is 0 < 0, so the banner just keeps
                // re-selecting page 0.
                if (wbVp.getCurrentItem() < viewList.size() - 1) {
                    wbVp.setCurrentItem(wbVp.getCurrentItem() + 1);
                } else {
                    wbVp.setCurrentItem(0);
                }
                handler.postDelayed(runnable, 2000);
            }
        }
    };
    /**
     * Never assigned, so it holds the int default 0 and is the request code given to the camera
     * permission request.
     */
    public static int RC_CAMERA;
    /**
     * Request codes passed to startActivityForResult; the scan button uses REQUEST_SCAN (5).
     */
    public static int REQUEST_SHANGTAI = 4;
    public static int REQUEST_SCAN = 5;
    public static int REQUEST_SQKT = 6;
    public static int REQUEST_SMTT = 7;
    public static int REQUEST_SMKQ = 8;
    public static int REQUEST_SMLF = 9;
    public static int REQUEST_SMJF = 10;
    public static int REQUEST_SMZB = 3;
    /**
     * Created in initData; getData, the refresh listener and onMessageEvent all need it, and its
     * userInfo role id picks whether the role-"5" data is fetched.
     */
    public WorkBenchPresenter presenter;
    /**
     * Kept across view re-creation so onCreateView inflates the layout only once.
     */
    View rootView;

    @BindView(R.id.wb_rc)
    public RecyclerView wbRc;

    @BindView(R.id.wb_scroll)
    NestedScrollView wbScroll;

    @BindView(R.id.fw_srl)
    VerticalSwipeRefreshLayout fwSrl;
    @BindView(R.id.wb_vp)
    ViewPager wbVp;
    @BindView(R.id.wb_rl)
    public RelativeLayout wbRl;
    @BindView(R.id.wb_ll_point)
    LinearLayout wbLlPoint;
    @BindView(R.id.line8)
    View line8;
    private ImageView iv_point;
    /**
     * One dot per banner page, indexed by the page position that onPageSelected receives.
     */
    private ImageView[] ivPointArray;
    private String[] imageIdArray;
    public WorkBenchAdapter workBenchAdapter;
    @BindView(R.id.sys_iv)
    ImageView sysIv;
    @BindView(R.id.place_list)
    public RecyclerView placeList;

    public PlaceListAdapter placeListAdapter;
    @BindView(R.id.ll_place)
    LinearLayout llPlace;

    public SVProgressHUD progressHUD;
    @BindView(R.id.qr_iv)
    ImageView qrIv;
    @BindView(R.id.dsj)
    ImageView dsj;
    public String placeName;
    @BindView(R.id.tv_gongg)
    TextView tvGongg;
    @BindView(R.id.gg_mtv)
    MarqueeTextView ggMtv;
    /**
     * The notice currently on the notice line; it is passed to NoticeListActivity on click and
     * reset to null by clearGG.
     */
    NoticeOnDayBean noticeOnDayBean;
    /**
     * This field and yujPosition pick the child adapter and the item that refreshAdapter redraws;
     * the setters below fill them.
     */
    public int yujParaentPosition;
    public int yujPosition;
    /**
     * Holds the day's notices in the order received; only the head is checked on each minute tick.
     */
    LinkedBlockingDeque<NoticeOnDayBean> ggQueue;
    /**
     * The no-argument constructor ties this handler to the looper of the thread that creates the
     * fragment, so handleMessage updates views on that thread.
     */
    private Handler noticeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            NoticeOnDayBean bean = (NoticeOnDayBean) msg.obj;
            tvGongg.setText(bean.getNoticeTitle());
            noticeOnDayBean = bean;
            // 59,000 ms keeps the title up just under one minute, so it is blanked before the next
            // time tick can post the next notice.
            handler.postDelayed(clearGG, 1000 * 59);
        }
    };

    Runnable clearGG = new Runnable() {
        @Override
        public void run() {
            noticeOnDayBean = null;
            // The view may already be unbound when this delayed task runs, hence the null check.
            if (tvGongg != null)
                tvGongg.setText("");
        }
    };
    List<NoticeOnDayBean> noticeOnDayBeans = new ArrayList<>();
    /**
     * ACTION_TIME_TICK arrives once per minute; this receiver is registered in initData and
     * unregistered in onDestroyView.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                isNoticeOnTime();
            }
        }
    };
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // If a previous container still holds the cached view, it is detached first, because
        // adding a view that already has a parent throws IllegalStateException.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_workbench, null);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Removing before posting keeps repeated view creations from running two banner loops at
        // once, which would advance pages twice as fast.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 2000);
        // Paired with unregister in onDestroyView; EventBus rejects a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        initData();
        // initViewPager must come before initPoint, which sizes the dot array from viewList.
        initViewPager();
        initPoint();
        initPush();
        return rootView;
    }

    private void initView() {
        // The pull-to-refresh listener repeats the fetches from getData but leaves llJial's
        // visibility unchanged. The spinner offset is 24 dp converted to pixels, for example 72 px
        // at density 3.0.
        fwSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        fwSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getNoticeMessageForToday();
                presenter.getKhsrList();
                presenter.getPersonInfo();
                if (presenter.userInfo.getRoleId().equals("5")) {
                    presenter.getJial();
                }
                presenter.getPlaceWorkbenchConfig();
            }
        });
        fwSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        fwSrl.setScrollUpChild(wbScroll);
        tvGongg.setSelected(true);
    }

    private void initPush() {
    }

    /**
     * Creates the queue, presenter and adapters before getData, so presenter callbacks find them
     * in place. Both adapters start with a null list. The time-tick receiver is registered on the
     * activity, not on the fragment.
     */
    private void initData() {
        ggQueue = new LinkedBlockingDeque<>();
        progressHUD = new SVProgressHUD(getActivity());
        presenter = new WorkBenchPresenter(this);
        wbRc.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        workBenchAdapter = new WorkBenchAdapter(null, this);
        wbRc.setAdapter(workBenchAdapter);

        placeListAdapter = new PlaceListAdapter(null, getActivity(), this);
        placeList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        placeList.setAdapter(placeListAdapter);
        placceName.setText(NimApplication.getUserInfo().getPlaceName());
        getData();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        getActivity().registerReceiver(receiver, intentFilter);
    }


    /**
     * llJial is made visible only for role id "5", and getJial is requested only in that case.
     */
    public void getData() {
        presenter.getPlaceWorkbenchConfig();
        presenter.getNoticeMessageForToday();
        presenter.getKhsrList();
        presenter.getPersonInfo();
        if (presenter.userInfo.getRoleId().equals("5")) {
            llJial.setVisibility(View.VISIBLE);
            presenter.getJial();
        }
    }


    /**
     * Marks every group with setIssq(true) and scans menu ids for "14"; the break leaves only the
     * inner loop, so later groups are still marked. For groups {3,14} and {7}, the flag becomes
     * true and both groups are marked. Child adapters are cleared before the new list is set, so
     * refreshAdapter indexes only adapters built for this data.
     */
    public void bindData(WorkBenchAnotherResp workBenchAnotherResp) {
        boolean isshowquj = false;
        if (workBenchAdapter != null) {
            List<WorkBenchAnotherDataBean> anotherDataBeans = workBenchAnotherResp.getData();
            for (WorkBenchAnotherDataBean bean :
                    anotherDataBeans) {
                bean.setIssq(true);
                List<WorkBenchAnotherDataBean.MenuIdsBean> menuIdsBeans = bean.getMenuIds();

                for (WorkBenchAnotherDataBean.MenuIdsBean menuIdsBean : menuIdsBeans
                ) {
                    if (menuIdsBean.getMenuId().equals("14")) {
                        isshowquj = true;
                        break;
                    }
                }
            }
            if (isshowquj) {
                NimApplication.getInstance().setQujEnable(true);
            } else {
                NimApplication.getInstance().setQujEnable(false);
            }
            workBenchAdapter.getAdapters().clear();
            workBenchAdapter.setList(anotherDataBeans);
            workBenchAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the three jial text views from the presenter's result.
     */
    public void bindJialData(JialItemBean jialItemBean) {

        tvYue.setText(String.valueOf(jialItemBean.get余额()));
        tvBanf.setText(String.valueOf(jialItemBean.get台费()));
        tvZhaungt.setText(StringUtils.getText(jialItemBean.get当前状态()));
    }

    /**
     * Lets the presenter stop or start the pull-to-refresh spinner.
     */
    public void setRefresh(boolean isRefresh) {
        fwSrl.setRefreshing(isRefresh);
    }

    /**
     * With more than one place, the dsj arrow shows and ll_place becomes clickable; with one or
     * none, both are turned off. A null response or null list leaves the current list as it is.
     */
    public void bindPlace(PlaceBean p) {
        if (placeListAdapter != null && p != null && p.getPlaceList() != null) {
            if (p.getPlaceList().size() > 1) {
                if (dsj.getVisibility() == View.GONE) {
                    dsj.setVisibility(View.VISIBLE);
                }
                llPlace.setClickable(true);
            } else {
                llPlace.setClickable(false);
                dsj.setVisibility(View.GONE);
            }
            placeListAdapter.setList(p.getPlaceList());
            placeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the notice titles to the marquee in list order; an empty list gives it an empty
     * array.
     */
    public void bindNotice(List<NoticeListBean> noticeListBean) {
        ArrayList<String> list = new ArrayList<>();
        for (NoticeListBean bean :
                noticeListBean
        ) {
            list.add(bean.getNoticeTitle());
        }
        ggMtv.setTextArrays(list);

    }

    /**
     * Replaces the queue contents in list order. isNoticeOnTime reads only the head, so a due
     * notice waits behind any notice ahead of it that is not yet due.
     */
    public void bindOnDayNotice(List<NoticeOnDayBean> beans) {
        noticeOnDayBeans = beans;
        ggQueue.clear();
        for (NoticeOnDayBean bean :
                beans
        ) {
            ggQueue.addLast(bean);
        }
    }

    /**
     * Opens the scanner straight away if camera permission is already held; otherwise it only asks
     * for permission with request code RC_CAMERA.
     */
    public void rqqx(int requestCode) {
        String[] perms = {
                Manifest.permission.CAMERA,
        };
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            jumpScanPage(requestCode);
        } else {
            EasyPermissions.requestPermissions(this, getActivity().getResources().getString(R.string.sysxysxt), RC_CAMERA, perms);
        }

    }

    /**
     * Started from the host activity, so the scan result goes to the activity's onActivityResult,
     * not this fragment's.
     */
    public void jumpScanPage(int requestCode) {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        getActivity().startActivityForResult(intent, requestCode);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the activity as the object EasyPermissions reports the grant or denial to.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, getActivity());
    }

    /**
     * Builds one 20×20 px dot with a 20 px right margin per page; with two non-empty banner URLs,
     * two dots appear and the first is red. removeAllViews stops dots from piling up when the
     * cached view is bound again.
     */
    private void initPoint() {
        // 初始化引导图标数组
        ivPointArray = new ImageView[viewList.size()];
        int lenth = viewList.size();
        wbLlPoint.removeAllViews();
        for (int j = 0; j < lenth; j++) {
            // 循环建立小圆点 标签  并设置 小圆点边距
            iv_point = new ImageView(getActivity());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(20, 20);
            param.setMargins(0, 0, 20, 0);
            iv_point.setLayoutParams(param);
            ivPointArray[j] = iv_point;
            // 第一个页面需要设置为选中状态，这里采用两张不同的图片
            if (j == 0) {
                iv_point.setBackgroundResource(R.drawable.wb_red_point);
            } else {
                iv_point.setBackgroundResource(R.drawable.wb_white_point);
            }
            // 将数组中的小圆点加入布局
            wbLlPoint.addView(ivPointArray[j]);
        }
    }

    /**
     * If all three URLs are empty, a single placeholder page is shown; otherwise there is one page
     * per non-empty URL, in banner 1 to 3 order. If only banner 2 is empty, banners 1 and 3 take
     * positions 0 and 1. Glide skips both the disk and memory cache, so the images are fetched
     * again on each build.
     */
    private void initViewPager() {

        imageIdArray = new String[]{NimApplication.getUserInfo().getPlaceDetailBean().getBanner1Url(), NimApplication.getUserInfo().getPlaceDetailBean().getBanner2Url(), NimApplication.getUserInfo().getPlaceDetailBean().getBanner3Url()};

        viewList = new ArrayList<>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        if (TextUtils.isEmpty(NimApplication.getUserInfo().getPlaceDetailBean().getBanner1Url()) && TextUtils.isEmpty(NimApplication.getUserInfo().getPlaceDetailBean().getBanner2Url()) && TextUtils.isEmpty(NimApplication.getUserInfo().getPlaceDetailBean().getBanner3Url())) {
            ImageView iv = new ImageView(getActivity());
            iv.setLayoutParams(mParams);
            iv.setImageDrawable(getResources().getDrawable(R.drawable.cxwl));
            viewList.add(iv);
        } else {
            for (int i = 0; i < imageIdArray.length; i++) {
                ImageView imageView = new ImageView(getActivity());
                imageView.setLayoutParams(mParams);
                if (!TextUtils.isEmpty(imageIdArray[i])) {
                    Glide.with(getActivity()).load(imageIdArray[i]).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)
                            .into(imageView);
                    viewList.add(imageView);
                }


            }
        }

        wbVp.setAdapter(new GuidePageAdapter(viewList));
        wbVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // one point per page actually shown, empty banner urls have no page
                int length = ivPointArray.length;
                for (int a = 0; a < length; a++) {
                    if (i == a) {
                        ivPointArray[i]
                                .setBackgroundResource(R.drawable.wb_red_point);
                    } else {
                        ivPointArray[a]
                                .setBackgroundResource(R.drawable.wb_white_point);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * Redraws the place list on return. If there is no user info, it returns before setting the
     * place name.
     */
    @Override
    public void onResume() {
        super.onResume();
        placeListAdapter.notifyDataSetChanged();
        if (NimApplication.getUserInfo() == null) return;
        placceName.setText(NimApplication.getUserInfo().getPlaceName());

    }

    /**
     * This can be called before onCreateView, so wbRl and presenter are null-checked. It
     * re-requests today's notices each time the page becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (wbRl != null) {
                wbRl.setFocusable(true);
                wbRl.setFocusableInTouchMode(true);
            }
            if (presenter != null) {
                presenter.getNoticeMessageForToday();
            }
        }
    }

    /**
     * Delivered on the main thread; only TYPE_WB events are handled. A null value shows a toast
     * and stops; otherwise the value's string form is sent to changePlace.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh event) {
        if (event.type == EventBusRefresh.TYPE_WB) {
            if (event.value == null) {
                Toast.makeText(getActivity(), Utils.getResourceString(getActivity(), R.string.qhcswk), Toast.LENGTH_SHORT).show();
                return;
            }
            presenter.changePlace(String.valueOf(event.value));
        }
    }


    /**
     * Releases the view bindings, the EventBus subscription and the time-tick receiver, but keeps
     * rootView for reuse.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        getActivity().unregisterReceiver(receiver);
    }

    @OnClick({R.id.qr_iv, R.id.sys_iv, R.id.ll_place, R.id.ll_gongg})
    public void onClicked(View view) {
        // Runs on every handled click, before dispatching on the view id.
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.ll_gongg://点公告跳转
                NoticeListActivity.jumpToCurrentPage(getActivity(), noticeOnDayBean);
                break;
            case R.id.qr_iv:
                MingpActivity.jumpToCurrentPage(getActivity());
                break;
            case R.id.sys_iv:
                jumpScanPage(REQUEST_SCAN);
                break;
            case R.id.ll_place:
                if (isPlaceListShow) {
                    isPlaceListShow = false;
                    placeList.setVisibility(View.GONE);
                } else {
                    isPlaceListShow = true;
                    placeList.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Posts to the UI thread, so callers on other threads may use it. It is skipped when there are
     * no child adapters, and otherwise redraws only item yujPosition in adapter
     * yujParaentPosition.
     */
    public void refreshAdapter() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (workBenchAdapter.getAdapters().size() > 0) {
                    WorkBenchItemAdapter adapter = workBenchAdapter.getAdapters().get(yujParaentPosition);
                    adapter.notifyItemChanged(yujPosition);

                }

            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public int getYujParaentPosition() {
        return yujParaentPosition;
    }

    public void setYujParaentPosition(int yujParaentPosition) {
        this.yujParaentPosition = yujParaentPosition;
    }

    public int getYujPosition() {
        return yujPosition;
    }

    public void setYujPosition(int yujPosition) {
        this.yujPosition = yujPosition;
    }

    /**
     * Called on each minute tick and shows at most one notice per tick: it peeks at the head,
     * sends it if its display time is not after the current epoch millis, and then removes it. Two
     * notices due together show on consecutive ticks. An empty queue makes peek return null, and
     * the resulting exception ends the call through the catch.
     */
    public void isNoticeOnTime() {
        try {
            NoticeOnDayBean n = ggQueue.peek();
            if (n.getDisplayTime() <= System.currentTimeMillis()) {
                Message message = new Message();
                message.obj = n;
                noticeHandler.sendMessage(message);
                ggQueue.take();
            }
        } catch (Exception e) {
        }


    }

}
