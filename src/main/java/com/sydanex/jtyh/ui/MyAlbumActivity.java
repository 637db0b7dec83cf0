/*
 * Manages the employee's photo grid. initData wires up MyalbumPresenter, a header cell that opens
 * PictureSelector and a four-column grid, then starts the first load. Loaded photos arrive through
 * bandData, which also stops the pull-to-refresh spinner; a swipe-down or an EventBusRefresh
 * TYPE_ALBUM event reloads the same way. mRightTv toggles edit mode. In edit mode, the select-all
 * and delete controls work on the ids list, whose size the deleteCount label shows. Media picked
 * in the gallery come back through onActivityResult and go to uploadAlbum.
 */
package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.MyAlbumViewHolder;
import com.sydanex.jtyh.adapter.MyAlbumListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MyAlbumBean;
import com.sydanex.jtyh.presenter.mine.MyalbumPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.util.GlideEngine;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAlbumActivity extends BaseActivity implements View.OnClickListener {
    /**
     * True while edit mode is on. bjchecked flips it, and turning it off also resets isall.
     */
    public boolean isedit = false;
    /**
     * Records whether the last allChecked call selected everything; allChecked chooses its branch
     * on this flag.
     */
    public boolean isall = false;
    public static final int REQUEST_CODE_SELECT = 100;
    public static String authorities = "com.sydanex.jtyh.fileprovider";
    @BindView(R.id.albumLeftRl)
    RelativeLayout albumLeftRl;
    @BindView(R.id.album_ll)
    LinearLayout albumLl;
    @BindView(R.id.mRightTv)
    TextView mRightTv;
    @BindView(R.id.butom_view)
    CustomButtomView butomView;
    @BindView(R.id.album_recycle)
    public RecyclerView albumRecycle;
    @BindView(R.id.album_srl)
    SwipeRefreshLayout albumSrl;
    @BindView(R.id.album_all)
    TextView albumAll;
    @BindView(R.id.album_delete)
    LinearLayout albumDelete;
    @BindView(R.id.delete_count)
    public TextView deleteCount;
    @BindView(R.id.myalbum_top)
    CustomTopView myalbumTop;

    RecyclerView.LayoutManager gridLayoutManager;

    MyalbumPresenter presenter;
    MyAlbumListAdapter albumListAdapter;
    public SVProgressHUD progressHUD;

    /**
     * Ids of the photos chosen for deletion, as strings. They are cleared when the selection is
     * undone and passed to removePhoto unchanged.
     */
    public ArrayList<String> ids;

    public static void jumpToCurrentPage(Context activity) {
        Intent intent = new Intent(activity, MyAlbumActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onDestroy unregisters this subscriber. onMessageEvent is delivered on the main thread,
        // so it can call the presenter and touch views directly.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_myalbum);
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        if (NimApplication.isShowWatermark.equals("1")) {
                   //显示水印的方法
                   WaterMarkUtil.showWatermarkView(this);
               }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        albumSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        albumSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh calls the same load used at startup; bandData stops the
                // spinner through refreshStop.
                presenter.getEmployeePhotos();
            }
        });
        // The spinner slides from 0 down to 24 dp, converted to device pixels and truncated to
        // int; for example, that is 72 px at density 3.0.
        albumSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        butomView.mineInit();
    }

    private void initTopView() {
        // bjchecked later replaces the right-hand text set here with the bj or wc strings.
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.wdxc), "编辑", R.color.white, this);
        myalbumTop.initData(customTopBean);
        myalbumTop.notifyDataSetChanged();
        myalbumTop.hideHomePic();
    }


    public void initData() {
        progressHUD = new SVProgressHUD(this);

        ids = new ArrayList<>();
        presenter = new MyalbumPresenter(this);
        // The load starts before the adapter below is built, so the null check in bandData covers
        // a result that arrives before then.
        presenter.getEmployeePhotos();
        // The adapter starts with a null list; bandData supplies the real list later.
        albumListAdapter = new MyAlbumListAdapter(this, null);
        View headview = LayoutInflater.from(this).inflate(R.layout.item_album_head, null);
        ImageView iv = headview.findViewById(R.id.album_item_iv);
        // Tapping the header image opens the gallery picker instead of showing a photo.
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               starxc();
            }
        });
        // The header takes adapter position 0, which is why the selection loops skip that position.
        albumListAdapter.setHeaderView(headview);
        // Four cells per row. The header added above occupies adapter position 0.
        gridLayoutManager = new GridLayoutManager(this, 4);
        albumRecycle.setLayoutManager(gridLayoutManager);
        albumRecycle.setHasFixedSize(true);
        albumRecycle.setItemAnimator(new DefaultItemAnimator());

        albumRecycle.setAdapter(albumListAdapter);

    }

    public  void starxc(){
        // Opens the gallery for every media type with camera capture off. The chosen items come
        // back in onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .isCamera(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Replaces the whole list and redraws every cell. Passing through refreshStop first ends the
     * spinner whether the load came from startup, a swipe or an event.
     */
    public void bandData(ArrayList<MyAlbumBean> list) {
        if (albumListAdapter == null) {
            return;
        }
        refreshStop();
        albumListAdapter.setList(list);
        albumListAdapter.notifyDataSetChanged();

    }

    /**
     * Shows the pull-to-refresh spinner; refreshStop hides it again.
     */
    public void getDataStar() {
        albumSrl.setRefreshing(true);
    }

    @OnClick({R.id.delete_count, R.id.album_all, R.id.album_delete, R.id.mRightTv, R.id.butom_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.butom_view:
                break;
            case R.id.mRightTv:
                bjchecked();
                break;
            case R.id.album_all:
                allChecked();
                break;
            // The current ids list is handed to the presenter as is; nothing here clears it or
            // leaves edit mode.
            case R.id.album_delete:
                presenter.removePhoto(ids);
                break;
        }
    }

    /**
     * The loops reach only the rows currently attached to the layout, because getChildCount and
     * getChildAt cover attached children. Selecting all still fills ids from the adapter's whole
     * list. For example, with 20 photos and 8 on screen, 8 check marks change while ids gains 20
     * entries.
     */
    public void allChecked() {
        RecyclerView.LayoutManager layoutManager = albumRecycle.getLayoutManager();
        if (isall) {
            isall = false;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                if (albumRecycle.getChildAdapterPosition(layoutManager.getChildAt(i)) == 0) {
                    continue;
                } else {
                    View childAt = layoutManager.getChildAt(i);
                    MyAlbumViewHolder viewHolder =
                            (MyAlbumViewHolder) albumRecycle.getChildViewHolder(childAt);
                    viewHolder.albumChecked.setVisibility(View.GONE);
                    viewHolder.ischecked = false;
                }
            }
            // Clearing ids and then refreshing the label brings the shown count to 0.
            ids.clear();
            setdeleteCount();
        } else {
            isall = true;
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                if (albumRecycle.getChildAdapterPosition(layoutManager.getChildAt(i)) == 0) {
                    continue;
                } else {
                    View childAt = layoutManager.getChildAt(i);
                    MyAlbumViewHolder viewHolder =
                            (MyAlbumViewHolder) albumRecycle.getChildViewHolder(childAt);
                    viewHolder.albumChecked.setVisibility(View.VISIBLE);
                    viewHolder.ischecked = true;
                }
            }
            for (int j = 0; j < albumListAdapter.getList().size(); j++) {
                ids.add(String.valueOf(albumListAdapter.getList().get(j).getId()));
            }
            setdeleteCount();
        }
    }

    /**
     * The label shows ids.size(), so it must be called after every change to ids to stay in step.
     */
    public  void setdeleteCount(){
        deleteCount.setText(String.valueOf(ids.size()));
    }

    /**
     * Leaving edit mode restores the bj text, hides albumLl, resets both flags and clears the
     * visible check marks and ids. Entering edit mode only switches the text to wc and shows
     * albumLl, with nothing selected.
     */
    public void bjchecked() {
        if (isedit) {
            mRightTv.setText(getStrings(R.string.bj));
            albumLl.setVisibility(View.GONE);
            isedit = false;
            isall = false;
            RecyclerView.LayoutManager layoutManager = albumRecycle.getLayoutManager();
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                if (albumRecycle.getChildAdapterPosition(layoutManager.getChildAt(i)) == 0) {
                    continue;
                } else {
                    View childAt = layoutManager.getChildAt(i);
                    MyAlbumViewHolder viewHolder =
                            (MyAlbumViewHolder) albumRecycle.getChildViewHolder(childAt);
                    viewHolder.albumChecked.setVisibility(View.GONE);
                    viewHolder.ischecked = false;
                }
            }
            ids.clear();
            setdeleteCount();
        } else {
            mRightTv.setText(getStrings(R.string.wc));
            albumLl.setVisibility(View.VISIBLE);
            isedit = true;
        }
    }

    public void refreshStop() {
        if (albumSrl != null) {
            albumSrl.setRefreshing(false);
        }
    }

    /**
     * Only TYPE_ALBUM triggers a reload; any other type falls to default and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(EventBusRefresh event) {
            switch (event.type) {
                case EventBusRefresh.TYPE_ALBUM:
                    presenter.getEmployeePhotos();
                    break;
                default:
                    break;
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, pairing with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A first back press while progressHUD is showing returns false without calling super. So
        // Activity's default back handling never starts, and the screen stays open while the HUD
        // is up. Held repeats and all other keys go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (progressHUD.isShowing()) {

                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored. On success, the full list of chosen
        // LocalMedia goes to uploadAlbum in a single call.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            presenter.uploadAlbum(list);


        }
    }






}
