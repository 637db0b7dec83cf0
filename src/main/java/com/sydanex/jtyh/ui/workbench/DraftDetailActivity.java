/*
 * Shows one loaded record: a ViewPager of photos and videos, a horizontal thumbnail strip, text
 * fields, and a popup panel that slides in and out when the media is tapped. The caller passes the
 * title and id through static fields set by jumpToCurrentPage. onCreate reads the title for the
 * top bar, and initUi hands the id to DraftDetailPresenter, which reports back through
 * getWaiterDetailSuccess or getWaiterDetailFailed. On success a worker thread builds
 * detailPicBeans, photos first and then videos, posts the thumbnail and pager setup to the UI
 * thread, and then sends each video's first frame to the handler. The page-change listener keeps
 * videIndex, playback and the checked thumbnail in step.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.JscpDetailPicAdapter;
import com.sydanex.jtyh.adapter.ViewpagerAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DraftDetailBean;
import com.sydanex.jtyh.net.Entity.JscxDetailPicBean;
import com.sydanex.jtyh.presenter.workbench.DraftDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.SpaceItemDecoration;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class DraftDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ct_jscx_detail)
    CustomTopView ctJscxDetail;
    @BindView(R.id.vp_jscx_detail)
    ViewPager vpJscxDetail;
    @BindView(R.id.rc_pic)
    RecyclerView rcPic;
    DraftDetailPresenter presenter;
    JscpDetailPicAdapter picAdapter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_huj)
    LinearLayout llHuj;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.tv_sanw)
    TextView tvSanw;
    @BindView(R.id.tv_fwf)
    TextView tvFwf;
    /**
     * True while llPopup is on screen; each tap on a page image or video flips it and plays the
     * matching slide animation.
     */
    boolean isPopupShow = true;
    @BindView(R.id.ll_popup)
    LinearLayout llPopup;
    @BindView(R.id.cb_view)
    CustomButtomView cbView;
    ViewpagerAdapter videoAdapter;
    List<View> viewList;
    /**
     * Index of the page that was current when the last drag began; onPageScrolled pauses that
     * page's video and onPageSelected redraws its thumbnail row.
     */
    int videIndex;
    List<JscxDetailPicBean> detailPicBeans;
    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    /**
     * Set once any video finishes preparing, and shared by all pages, so from then on
     * onPageSelected no longer shows a placeholder for any video page.
     */
    boolean isPlaceHolderShowed;

    /**
     * Last bean delivered to getWaiterDetailSuccess; it is passed to DraftCallActivity when the
     * call row is tapped.
     */
    DraftDetailBean darftDetailBean;
    /**
     * Starts this activity and then stores the title and id in statics, which initTopView and
     * initUi read when the new activity is created; each call replaces the values left by the one
     * before.
     */
    public static void jumpToCurrentPage(Context context,String title,String empId){
        Intent intent=new Intent(context, DraftDetailActivity.class);
        context.startActivity(intent);
        mMenuName =title;
        mEmpID =empId;
    }
    static String mMenuName;
    static String mEmpID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draft_detail);
        ButterKnife.bind(this);
        initTopView();
        initUi();
    }

    private void initUi() {

        // The watermark overlay is added only when the app-wide flag equals the string "1".
        if (NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        llHuj.setOnClickListener(this);

        rcPic.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        // Leaves a 2dp gap between thumbnails, converted to pixels for this screen.
        rcPic.addItemDecoration(new SpaceItemDecoration(Utils.dip2px(this,2f)));
        // Starts with no data; getWaiterDetailSuccess later gives it the same list the pager uses,
        // so thumbnail i matches page i.
        picAdapter=new JscpDetailPicAdapter(null,this);
        rcPic.setAdapter(picAdapter);
        // videoAdapter is only assigned in initViewPager, so this call runs before any pages
        // exist; initViewPager sets the real adapter once the detail arrives.
        vpJscxDetail.setAdapter(videoAdapter);
        vpJscxDetail.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs on each scroll step and pauses the video of the page that was current when
                // the drag began, if that page is a video that is still playing; it relies on
                // viewList and detailPicBeans already being built.
                View view= viewList.get(videIndex);
                JscxDetailPicBean picBean=detailPicBeans.get(videIndex);
                VideoView videoView=view.findViewById(R.id.video_view);
                if (!picBean.isPic()) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                JscxDetailPicBean picBean=detailPicBeans.get(position);
                View view= viewList.get(position);
                VideoView videoView=view.findViewById(R.id.video_view);
                ImageView imageView=view.findViewById(R.id.iv_pic);
                ImageView ivPlaceHolder=view.findViewById(R.id.iv_place_holder);
                // Glide's frame(0) option decodes the video at time 0 as a still, so the
                // placeholder shows the first frame until the VideoView is prepared.
                Glide.with(DraftDetailActivity.this)
                        .setDefaultRequestOptions(new RequestOptions()
                                .frame(0))
                        .load(picBean.getVideoUrl())
                        .centerInside()
                        .into(ivPlaceHolder);

                // On completion the player is restarted and set to loop, so after its first run
                // the video keeps repeating.
                videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.start();

                        mp.setLooping(true);
                    }
                });

                // Once the player is prepared the video can render, so the placeholder is hidden
                // and the shared flag is set.
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        isPlaceHolderShowed=true;

                        ivPlaceHolder.setVisibility(View.GONE);
                    }
                });

                // A video page shows the VideoView and starts it; a photo page shows the image and
                // hides the video.
                if (!picBean.isPic()){
                    if (!isPlaceHolderShowed){
                        ivPlaceHolder.setVisibility(View.VISIBLE);
                    }
                    videoView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    videoView.start();
                }else {
                    videoView.setVisibility(View.GONE);
                    imageView.setVisibility(View.VISIBLE);
                }

                // Only the selected bean stays checked, and just the rows for the old page
                // (videIndex) and the new page are redrawn; for example, dragging from page 0 to
                // page 2 leaves videIndex at 0, so rows 0 and 2 are notified.
                for (JscxDetailPicBean picBean1:detailPicBeans){
                    picBean1.setChecked(false);
                }
                picBean.setChecked(true);
                picAdapter.notifyItemChanged(videIndex);
                picAdapter.notifyItemChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // remember the page being left so its video can be paused while scrolling
                if (state== ViewPager.SCROLL_STATE_DRAGGING){
                    videIndex=vpJscxDetail.getCurrentItem();
                }
            }
        });
        presenter=new DraftDetailPresenter(this);
        // The presenter answers for mEmpID through getWaiterDetailSuccess or
        // getWaiterDetailFailed.
        presenter.getGirlDetail(mEmpID);
    }

    /**
     * Builds one page per bean in list order, so page i matches bean i. Photo pages load their
     * image through Glide with disk and memory caches off and an error drawable; video pages only
     * get their path here, and playback starts in onPageSelected. Both views on every page use
     * this activity as their click listener to toggle the popup, and an empty list gives an empty
     * adapter.
     */
    private void initViewPager(List<JscxDetailPicBean> picBeans) {
        viewList=new ArrayList<>();
        if (picBeans.size()>0) {
            for (int i = 0; i < picBeans.size(); i++) {
                JscxDetailPicBean picBean=picBeans.get(i);
                View pagerView = LayoutInflater.from(this).inflate(R.layout.jscx_detail_pager_item, null);
                ImageView imageView = pagerView.findViewById(R.id.iv_pic);
                VideoView videoView=pagerView.findViewById(R.id.video_view);
                imageView.setOnClickListener(this);
                videoView.setOnClickListener(this);
                if (picBean.isPic()){
                    Glide.with(this).load(StringUtils.getText(picBean.getImageUrl()))
                            .error(R.drawable.zwt_xuanx)
                            .fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.NONE )
                            .skipMemoryCache(true)
                            .into(imageView);
                }else {
                    videoView.setVideoPath(picBean.getVideoUrl());
                }
                viewList.add(pagerView);
            }
        }
        // This is the only place the pager adapter gets its pages; it replaces the earlier call in
        // initUi.
        videoAdapter = new ViewpagerAdapter(viewList);
        vpJscxDetail.setAdapter(videoAdapter);
    }

    private void initTopView() {
        CustomTopBean customTopBean=new CustomTopBean(mMenuName,this);
        ctJscxDetail.initData(customTopBean);
        ctJscxDetail.notifyDataSetChanged();
        ctJscxDetail.hideHomePic();
    }

    public void getWaiterDetailFailed(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }
    public void getWaiterDetailSuccess(DraftDetailBean draftDetailBean) {
        // A fresh list each time, so a repeated success does not add to the beans from an earlier
        // load.
        detailPicBeans=new ArrayList<>();
        tvHeight.setText(StringUtils.getText(draftDetailBean.get身高()));
        tvSanw.setText(StringUtils.getText(draftDetailBean.get三围()));
        tvFwf.setText(String.valueOf(draftDetailBean.get台费()));
        tvName.setText(StringUtils.getText(draftDetailBean.get姓名()));
        darftDetailBean =draftDetailBean;
        // Beans are built off the UI thread; views are touched only through runOnUiThread and the
        // handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Photos come first and videos after; for example, 2 photos and 1 video put the
                // video at index 2, and that index is later sent in arg1.
                for (String picUrl:draftDetailBean.getEmpPhotos()){
                    JscxDetailPicBean picBean=new JscxDetailPicBean(true);
                    picBean.setImageUrl(picUrl);
                    detailPicBeans.add(picBean);
                }
                for (String videoUrl:draftDetailBean.getEmpVideos()){
                    JscxDetailPicBean picBean=new JscxDetailPicBean(false);
                    picBean.setVideoUrl(videoUrl);
                    detailPicBeans.add(picBean);
                }
                // Posted before any frame message, and both go to the main looper in order, so
                // viewList is already built when handleMessage runs.
                DraftDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        picAdapter.setNewData(detailPicBeans);
                        // If initViewPager throws, the error is printed and the thumbnails set
                        // above stay in place.
                        try {
                            initViewPager(detailPicBeans);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // send each video's first frame to the handler to show as its placeholder
                int i=0;
                for (JscxDetailPicBean picBean:detailPicBeans){
                    if (!picBean.isPic()){
                        Message message=new Message();
                        message.obj=picBean.getFirstFrame();
                        // arg1 carries the bean's index in detailPicBeans, which is also its page
                        // index in viewList.
                        message.arg1=i;
                        handler.sendMessage(message);
                    }
                    i++;
                }

            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // mLeftRl closes the screen, ll_huj opens the call screen, and a tap on a page's image or
        // video toggles the popup.
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_huj:
                DraftCallActivity.jumpToCurrentPage(this,darftDetailBean);
                break;
            case R.id.iv_pic:
            case R.id.video_view:
                // Hiding slides llPopup 180dp down over 500 ms, and showing slides it up from
                // 180dp below; visibility changes at once and isPopupShow records the new state.
                if (isPopupShow){
                    isPopupShow=false;
                    TranslateAnimation animation=new TranslateAnimation(0F,0F,0F
                            , Utils.dip2px(this,180f));
                    animation.setDuration(500);
                    llPopup.startAnimation(animation);
                    llPopup.setVisibility(View.GONE);
                } else {
                    isPopupShow=true;
                    TranslateAnimation animation=new TranslateAnimation(0F,0F, Utils.dip2px(this,180f), 0F);
                    animation.setDuration(500);
                    llPopup.startAnimation(animation);
                    llPopup.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there. Each message
     * holds a Bitmap first frame in obj and a page index in arg1, and the frame is loaded into
     * that page's placeholder with caches off. Any exception, such as an index outside viewList,
     * is caught and printed.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {

                View  view= viewList.get(msg.arg1);
                ImageView  ivPlaceHolder=view.findViewById(R.id.iv_place_holder);
                Glide.with(DraftDetailActivity.this)
                        .load((Bitmap) msg.obj)
                        .centerCrop()
                        .diskCacheStrategy(DiskCacheStrategy.NONE )
                        .skipMemoryCache(true)
                        .centerInside()
                        .into(ivPlaceHolder);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    };
}
