/*
 * Shows one employee's default video in a paging screen, with the employee's default photo laid
 * over it until playback starts. The host may call setPlaceHolder before the view exists; a flag
 * replays it in onCreateView. statusChange, called on each mode switch, hides the photo and plays
 * in video mode and pauses otherwise.
 */
package com.sydanex.jtyh.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.DraftListBean;
import com.sydanex.jtyh.selfUi.FullScreenVideoView;
import com.sydanex.jtyh.ui.workbench.DraftActivity;

/**
 * 选台页视频模式的一页：一位员工的默认视频，未播放时盖着她的默认照片；视频模式时播放，图片模式时暂停
 */
public class VideoFragment extends Fragment {
    private DraftListBean draftBean;
    private FullScreenVideoView videoView;
    private ImageView placeHolder;
    private boolean showPlaceHolder;

    public VideoFragment() {
    }

    public VideoFragment(DraftListBean draftBean) {
        this.draftBean = draftBean;
        Bundle arguments = new Bundle();
        // The field alone would be lost when the system recreates the fragment with the
        // no-argument constructor, so the bean is also stored as JSON in the arguments.
        arguments.putString("draftBean", NimApplication.gson.toJson(draftBean));
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 系统重建时只用无参构造，员工从参数里取回
        if (draftBean == null && getArguments() != null) {
            draftBean = NimApplication.gson.fromJson(getArguments().getString("draftBean"), DraftListBean.class);
        }
    }

    public DraftListBean getDraftBean() {
        return draftBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        videoView = new FullScreenVideoView(inflater.getContext());
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        placeHolder = new ImageView(inflater.getContext());
        placeHolder.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added after the video view, so the photo is drawn on top of it at full size.
        root.addView(placeHolder, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (draftBean != null && !TextUtils.isEmpty(draftBean.getApp默认视频())) {
            videoView.setVideoURI(Uri.parse(draftBean.getApp默认视频()));
        }
        // Replays a setPlaceHolder call made before this view was built.
        if (showPlaceHolder) {
            loadPlaceHolder();
        }
        return root;
    }

    /**
     * 显示默认照片，直到开始播放
     */
    public void setPlaceHolder() {
        showPlaceHolder = true;
        if (placeHolder != null) {
            loadPlaceHolder();
        }
    }

    private void loadPlaceHolder() {
        // Nothing loads when no bean was given or getContext is null, which is the case while the
        // fragment is detached.
        if (draftBean == null || getContext() == null) {
            return;
        }
        placeHolder.setVisibility(View.VISIBLE);
        Glide.with(this).load(draftBean.getApp默认照片()).centerCrop().into(placeHolder);
    }

    /**
     * 选台页切换模式：视频模式播放，图片模式暂停
     */
    public void statusChange(Integer type) {
        if (videoView == null) {
            return;
        }
        // The null check sends a null type to the pause branch, and pausing happens only while the
        // video is playing.
        if (type != null && type == DraftActivity.TYPE_VIDEO) {
            placeHolder.setVisibility(View.GONE);
            videoView.start();
        } else if (videoView.isPlaying()) {
            videoView.pause();
        }
    }
}
