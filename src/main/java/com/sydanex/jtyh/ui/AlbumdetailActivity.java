/*
 * Shows one album item full screen, either an image or a looping video, and lets the user delete
 * it. jumpToCurrentPage starts the activity and stores the path, id and type in static fields.
 * onCreate then runs initView, which reads those fields to choose the image or video branch. For
 * video, Glide draws the first frame into a cover image while the VideoView prepares, and the
 * cover is hidden on the first player info event. Playback pauses in onPause and resumes in
 * onRestart. The delete action in onClick passes the stored id to
 * MyalbumDetailPresenter.removeEmployeePhotos.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.mine.MyalbumDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class AlbumdetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read by initView: 1 shows the image view, and any other value takes the video branch. It is
     * static, so one value is shared by every instance and the last jumpToCurrentPage call wins.
     */
    static int mtype = 1;       //mtype = 1为图片 = 2 为视频;

    @BindView(R.id.album_dt_iv)
    ImageView albumDtIv;

    @BindView(R.id.albumLeftRl)
    RelativeLayout albumLeftRl;
    @BindView(R.id.mRightTv)
    TextView mRightTv;


    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.xcxq_top)
    CustomTopView xcxqTop;
    @BindView(R.id.album_video_view)
    VideoView albumVideoView;

    @BindView(R.id.cb_album)
    CustomButtomView cbAlbum;

    /**
     * Static path set by jumpToCurrentPage. If it is null or empty, initView returns before
     * setting up any view.
     */
    static String mpath;

    /**
     * Id passed to the presenter for deletion. If it is empty, onClick shows a toast and makes no
     * request.
     */
    static String mid;

    int mVideoWidth;

    int mVideoHeight;

    /**
     * Ratio used by refreshPortraitScreen to derive one side of the video area from the other.
     */
    float scale;

    MyalbumDetailPresenter presenter;

    @BindView(R.id.iv_place_holder)
    ImageView ivPlaceHolder;

    /**
     * The statics are assigned after startActivity returns. The new activity is created later, so
     * the values are in place when its onCreate reads them.
     */
    public static void jumpToCurrentPage(Context context, int type, String path, String id) {
        Intent intent = new Intent(context, AlbumdetailActivity.class);
        context.startActivity(intent);
        mpath = path;
        mid = id;
        mtype = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_detail);
        ButterKnife.bind(this);

        initView();

        initTopView();
        // The watermark overlay is added only when the application flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {

            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);

        // The presenter is created after initView, so only later code such as onClick can use it.
        presenter = new MyalbumDetailPresenter(this);
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.xcxq), getStrings(R.string.shanc), 0, this);

        xcxqTop.initData(topBean);
        xcxqTop.notifyDataSetChanged();
        xcxqTop.setRightTvWhite();
    }

    public void initView() {
        // An empty path leaves both the image and the video views in their layout defaults.
        if (TextUtils.isEmpty(mpath)) return;
        cbAlbum.mineInit();
        albumVideoView.setMediaController(new MediaController(this));
        // The info listener is attached only once the player is prepared. The first info event
        // after that hides the cover frame, and returning false leaves the event to the default
        // handling.
        albumVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

            @Override
            public void onPrepared(MediaPlayer mp) {
                albumVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {

                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        ivPlaceHolder.setVisibility(View.GONE);
                        return false;
                    }
                });
            }
        });
        // After the first completion the clip is restarted and looping is switched on, so it
        // repeats from then on.
        albumVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.start();
                mp.setLooping(true);
            }
        });

        if (mtype == 1) {
            albumDtIv.setVisibility(View.VISIBLE);
            // Both Glide caches are skipped, so each visit loads the image again from the path.
            Glide.with(this).load(mpath)
                    .centerInside()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .into(albumDtIv);
        } else {
            //添加封面
            ivPlaceHolder.setVisibility(View.VISIBLE);
            // frame(0) makes Glide decode the video frame at time 0 as the cover image.
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions().frame(0))
                    .load(mpath)
                    .centerInside()
                    .into(ivPlaceHolder);

            albumVideoView.setVisibility(View.VISIBLE);
            albumVideoView.setVideoPath(mpath);
            // Playback starts at once; the cover image hides the video view until the first info
            // event.
            albumVideoView.start();

        }


    }

    /*按视频宽高调整播放区域尺寸*/
    public void refreshPortraitScreen() {
        // Does nothing until both video dimensions are positive. For a portrait video the height
        // is the screen height minus 150dp; if that is 1470 px and scale is 0.5, the width becomes
        // 735. For other videos the width is the screen width and the height is width times scale.
        if (mVideoHeight > 0 && mVideoWidth > 0) {
            double newHeight, newWidth;
            if (mVideoHeight > mVideoWidth) {
                newHeight = Utils.getScreenHeight(this) - Utils.dip2px(this, 150);
                newWidth = newHeight * scale;
            } else {
                newWidth = Utils.getScreenWidth(this);
                newHeight = newWidth * scale;
            }
            mVideoWidth = (int) (newHeight * scale);
            // The new size is set on the surface holder, then the view is asked to lay itself out
            // again.
            albumVideoView.getHolder().setFixedSize(Utils.getInteger2(newWidth), Utils.getInteger2(newHeight));
            albumVideoView.requestLayout();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        albumVideoView.pause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only after the activity was stopped, so a pause without a stop does not
        // restart playback here.
        albumVideoView.start();
    }


    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
                // Deleting needs the id that jumpToCurrentPage stored.
                if (TextUtils.isEmpty(mid)) {
                    Toast.makeText(AlbumdetailActivity.this, getStrings(R.string.scsb), Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.removeEmployeePhotos(mid);
                break;
        }
    }
}
