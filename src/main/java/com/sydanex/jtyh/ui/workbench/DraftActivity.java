/*
 * Shows a list of staff entries in two modes, a horizontal picture strip and a vertical video
 * pager, and lets the user book the entry currently in view. initUi wires the views and starts the
 * list request through DraftPresenter. getWaiterNowWorkStatusSuccess fills the strip, builds one
 * VideoFragment per entry that has a default video, and requests details for the first entry.
 * Selecting a card records its position in index and requests its details once, and
 * getWaiterDetailSuccess copies the returned photos onto the matching card. The book button asks
 * for details of the current card or video page, and getWaiterDetailForBOOKSuccess then opens
 * DraftCallActivity with them.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FragmentPageAdapter;
import com.sydanex.jtyh.adapter.JscxPicAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DraftDetailBean;
import com.sydanex.jtyh.net.Entity.DraftListBean;
import com.sydanex.jtyh.obsever.VideoStatusObservable;
import com.sydanex.jtyh.obsever.VideoStatusObsever;
import com.sydanex.jtyh.presenter.workbench.DraftPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.VerticalViewPager;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.fragment.VideoFragment;
import com.sydanex.jtyh.util.ScalableCardHelper;
import com.sydanex.jtyh.util.SpaceItemDecoration;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class DraftActivity extends BaseActivity implements View.OnClickListener, ScalableCardHelper.OnPageChangeListener, VideoStatusObsever {

    /**
     * Values held in type: TYPE_PIC shows llPic and hides vpVideo, and TYPE_VIDEO does the
     * reverse. The same integers are sent through VideoStatusObservable.addObj on each mode
     * switch.
     */
    public static int TYPE_VIDEO = 1;
    public static int TYPE_PIC = 0;
    /**
     * Title for the top bar, read in initTopView. Being static, it holds the value from the most
     * recent jumpToCurrentPage call.
     */
    static String menuName = "";

    /**
     * startActivity only queues the launch, so menuName, set after it, is already in place when
     * onCreate runs initTopView.
     */
    public static void jumpToCurrentPage(Context context, String menuNameselect) {
        context.startActivity(new Intent(context, DraftActivity.class));
        menuName = menuNameselect;
    }

    /**
     * Starts in picture mode; only the iv_pic and iv_video clicks change it.
     */
    int type = TYPE_PIC;
    @BindView(R.id.ct_jscx)
    CustomTopView ctJscx;
    @BindView(R.id.rc_pic)
    RecyclerView rcPic;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    JscxPicAdapter picAdapter;
    @BindView(R.id.vp_video)
    VerticalViewPager vpVideo;
    @BindView(R.id.iv_book)
    ImageView ivBook;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    SVProgressHUD progressHUD;
    /**
     * The list last passed to getWaiterNowWorkStatusSuccess; index and the card positions from
     * onPageSelected refer to it. It is null until that list arrives.
     */
    List<DraftListBean> draftBeans;
    /**
     * Detail beans received so far, with duplicates skipped as DraftDetailBean.equals judges them.
     * onClick only checks it for null.
     */
    List<DraftDetailBean> darftDetailBeans;
    /**
     * index is the position of the selected picture card and videIndex the page shown in vpVideo;
     * both start at 0.
     */
    int index = 0;
    int videIndex = 0;
    DraftPresenter draftPresenter;
    @BindView(R.id.view_forground)
    View viewForground;
    FragmentPageAdapter videoAdapter;
    /**
     * One VideoFragment per entry with a default video, in list order, so page n of vpVideo is
     * viewList.get(n).
     */
    List<Fragment> viewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_new);
        ButterKnife.bind(this);
        initTopView();
        initUi();
    }

    private void initTopView() {
        CustomTopBean topData = new CustomTopBean(menuName, this);
        ctJscx.initData(topData);
        ctJscx.notifyDataSetChanged();
        ctJscx.hideHomePic();
    }

    public void initUi() {
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // onDestroy removes this registration, so the shared observable stops holding and calling
        // this activity once it is gone.
        VideoStatusObservable.getInstance().addObserver(this);
        progressHUD = new SVProgressHUD(this);
        darftDetailBeans = new ArrayList<>();
        ivBook.setOnClickListener(this);
        ivPic.setOnClickListener(this);
        ivVideo.setOnClickListener(this);
        viewForground.setOnClickListener(this);
        draftPresenter = new DraftPresenter(this);
        // Starts with no data; getWaiterNowWorkStatusSuccess supplies the list.
        picAdapter = new JscxPicAdapter(null, this);
        rcPic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcPic.addItemDecoration(new SpaceItemDecoration(Utils.dip2px(this, 3)));
        ScalableCardHelper helper = new ScalableCardHelper(this);
        // viewForground is shown while the strip is dragged and hidden once it settles. Its clicks
        // fall to the default branch of onClick, so a tap on it does nothing.
        rcPic.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewForground.setVisibility(View.VISIBLE);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewForground.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        picAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data, so the tapped card's name and staff
                // code are what DraftDetailActivity receives.
                DraftListBean bean = ((DraftListBean)adapter.getData().get(position));
                DraftDetailActivity.jumpToCurrentPage(DraftActivity.this, bean.get姓名(),bean.get员工代码());
            }
        });
        rcPic.setAdapter(picAdapter);
        // The helper was built with this activity, which implements its OnPageChangeListener, so
        // the centred card is reported to onPageSelected below.
        helper.attachToRecyclerView(rcPic);
        // videoAdapter is still null at this point; initViewPager sets the real adapter once the
        // list arrives.
        vpVideo.setAdapter(videoAdapter);
        vpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept for booking and for updateStatus, which both look up viewList by this page
                // number.
                videIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts the list request, using the presenter's own gh field as the argument.
        draftPresenter.getFreeGirls(draftPresenter.gh);
    }

    /**
     * Replaces viewList and the pager adapter on every call. An empty beans list gives an adapter
     * with no pages, so later reads of viewList see size 0.
     */
    private void initViewPager(List<DraftListBean> beans) {
        viewList = new ArrayList<>();

        if (beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                DraftListBean bean = beans.get(i);
                VideoFragment videoFragment = new VideoFragment(bean);
                viewList.add(videoFragment);
            }
        }
        videoAdapter = new FragmentPageAdapter(getSupportFragmentManager(), viewList);
        vpVideo.setAdapter(videoAdapter);
    }

    public void getWaiterNowWorkStatusFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void getWaiterNowWorkStatusSuccess(List<DraftListBean> beans) {
        draftBeans = beans;
        picAdapter.setNewData(beans);
        // Only entries with a non-empty default video become pages, and the first of them is
        // flagged with setFirst. Example: entries A without video and B, C with video give pages
        // [B, C], with B flagged.
        List<DraftListBean> videoBeans = new ArrayList<>();
        int videoIndex = 0;
        for (DraftListBean bean : beans) {
            if (!TextUtils.isEmpty(bean.getApp默认视频())) {
                videoIndex++;
                if (videoIndex == 1) {
                    bean.setFirst(true);
                }
                videoBeans.add(bean);
            }
        }
        initViewPager(videoBeans);
        // The placeholder goes on the first page, after initViewPager has just built it.
        if (viewList != null && viewList.size() > 0)
            ((VideoFragment) viewList.get(0)).setPlaceHolder();
        // Details are requested for the first entry of the full list, which in the example above
        // is A, not the first video page.
        if (beans.size() > 0) {
            draftPresenter.getGirlDetail(beans.get(0).get员工代码());
        }
    }

    public void getWaiterDetailStar() {
    }

    public void getWaiterDetailFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void getWaiterDetailSuccess(DraftDetailBean detailBean) {
        if(!darftDetailBeans.contains(detailBean)){
            darftDetailBeans.add(detailBean);
        }
        // Photos go to the card of the staff member the detail is for, even when another card is
        // selected by the time the response arrives. Only that card is then redrawn.
        int dataIndex = 0;
        for(DraftListBean bean:draftBeans){
            if(TextUtils.equals(bean.get员工代码(), detailBean.get员工代码())){
                bean.setEmpPhotos(detailBean.getEmpPhotos());
                // dataIndex counts positions in draftBeans, the list given to
                // picAdapter.setNewData, so it names the same row as long as the adapter shows
                // that list. Every matching entry is updated, not only the first.
                picAdapter.notifyItemChanged(dataIndex);
            }
            dataIndex++;
        }
    }

    public void getWaiterDetailForBOOKSuccess(DraftDetailBean detailBean) {
        DraftCallActivity.jumpToCurrentPage(this,detailBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VideoStatusObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.iv_book:
                if (darftDetailBeans == null) {
                    return;
                }
                // In picture mode, booking requests details for the staff on the card at index. In
                // video mode it requests details for the staff on the current video page. The
                // answer arrives in getWaiterDetailForBOOKSuccess.
                if (type == TYPE_PIC) {
                    // Stops when no card is held for this position, for example before the list
                    // has loaded.
                    if (draftBeans == null || index >= draftBeans.size()) {
                        Toast.makeText(this,"数据异常请重新进入",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    draftPresenter.getGirlDetailForBook(draftBeans.get(index).get员工代码());
                } else {
                    try {
                        // viewList is null before the list arrives; size() then throws, and the
                        // empty catch turns the tap into a no-op.
                        if(videIndex>= viewList.size()){
                            Toast.makeText(this,"数据异常请重新进入",Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String gh =((VideoFragment) viewList.get(videIndex)).getDraftBean().get员工代码();
                        draftPresenter.getGirlDetailForBook(gh);
                    } catch (Exception e) {
                    }
                }
                break;
            case R.id.iv_pic:
                // Acts only when leaving video mode, so a repeat tap on the active icon neither
                // redraws nor broadcasts.
                if (type == TYPE_VIDEO) {
                    type = TYPE_PIC;
                    ivPic.setImageDrawable(Utils.getResourceDrawable(this, R.drawable.jscx_pic_checked));
                    ivVideo.setImageDrawable(Utils.getResourceDrawable(this, R.drawable.jscx_video_uncheck));
                    llPic.setVisibility(View.VISIBLE);
                    vpVideo.setVisibility(View.INVISIBLE);
                    // Publishes the new mode; initUi registered this activity with the same
                    // observable.
                    VideoStatusObservable.getInstance().addObj(type);
                }
                break;
            case R.id.iv_video:
                if (type == TYPE_PIC) {
                    type = TYPE_VIDEO;
                    ivPic.setImageDrawable(Utils.getResourceDrawable(this, R.drawable.jscx_pic_uncheck));
                    ivVideo.setImageDrawable(Utils.getResourceDrawable(this, R.drawable.jscx_video_checked));
                    llPic.setVisibility(View.INVISIBLE);
                    vpVideo.setVisibility(View.VISIBLE);
                    VideoStatusObservable.getInstance().addObj(type);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void updateStatus(Object obj) {
        // Passes obj as an Integer to the fragment on the current page; an obj of any other type
        // fails the cast.
        if(viewList!=null && viewList.size()>0 ){
            ((VideoFragment) viewList.get(videIndex)).statusChange((Integer) obj);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The requested flag limits the detail request to once per card.
        index = position;
        // position comes from ScalableCardHelper and is used directly as an index into draftBeans.
        if (!draftBeans.get(position).isRequested()) {
            draftPresenter.getGirlDetail(draftBeans.get(position).get员工代码());
            draftBeans.get(position).setRequested(true);
        }
    }
}
