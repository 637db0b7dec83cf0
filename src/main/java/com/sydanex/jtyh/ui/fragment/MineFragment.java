/*
 * Shows the signed-in employee's profile page: name, position, avatar, three balances, service
 * expiry, renewal option and a badge counting warning messages, and sends taps on its entries to
 * other screens. onCreateView reuses one inflated root view, binds it and registers with the
 * warning observable. initView then fills profile fields from NimApplication's user info, and
 * initData creates the presenter and asks it for balances through getJial, which bindJia writes
 * into the view. Warning notifications reach update, which goes through refreshYjHandler to redraw
 * the badge from NimApplication.socketMessageWydWarningBeans. Avatar pictures come back through
 * onActivityResult, are decoded and compressed, and then go to presenter.uploadAvator.
 */
package com.sydanex.jtyh.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.JialItemBean;
import com.sydanex.jtyh.net.Entity.PlaceDetailBean;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.presenter.mine.MineFramentPresenter;
import com.sydanex.jtyh.selfUi.WaveView;
import com.sydanex.jtyh.tcpsocket.obsever.WarningPushMessageObservable;
import com.sydanex.jtyh.ui.BankCardManageActivity;
import com.sydanex.jtyh.ui.BaseSecondPageActivity;
import com.sydanex.jtyh.ui.GywmNewActivity;
import com.sydanex.jtyh.ui.MingpActivity;
import com.sydanex.jtyh.ui.MyAlbumActivity;
import com.sydanex.jtyh.ui.MyPenaltyActivity;
import com.sydanex.jtyh.ui.QxglActicity;
import com.sydanex.jtyh.ui.SettingActivity;
import com.sydanex.jtyh.ui.workbench.ApprovalEntranceActivity;
import com.sydanex.jtyh.ui.workbench.MonthFeeRechargeActivity;
import com.sydanex.jtyh.ui.workbench.YjxtActicity;
import com.sydanex.jtyh.util.BitmapUtils;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Observable;
import java.util.Observer;

public class MineFragment extends BaseFragment implements Observer {
    @BindView(R.id.mine_avator)
    public CircleImageView mineAvator;
    @BindView(R.id.mine_name)
    TextView mineName;
    @BindView(R.id.mine_zw)
    TextView mineZw;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.mine_mr)
    TextView mineMr;
    @BindView(R.id.mine_jc)
    TextView mineJc;
    @BindView(R.id.mine_tf)
    TextView mineTf;
    @BindView(R.id.iv_bank)
    ImageView ivBank;
    @BindView(R.id.iv_ljxf)
    ImageView ivLjxf;
    @BindView(R.id.yj_num)
    TextView yjNum;
    @BindView(R.id.srl_mine)
    public SwipeRefreshLayout srlMine;
    @BindView(R.id.version_code)
    TextView versionCode;
    @BindView(R.id.ll_sprk)
    LinearLayout llSprk;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.ll_wddf)
    LinearLayout llWddf;
    @BindView(R.id.ll_wdqd)
    LinearLayout llWdqd;
    @BindView(R.id.ll_wdxc)
    LinearLayout llWdxc;
    @BindView(R.id.ll_wdzs)
    LinearLayout llWdze;
    @BindView(R.id.ll_yhkgl)
    LinearLayout llYhkgl;
    @BindView(R.id.ll_yjxx)
    LinearLayout llYjxx;
    @BindView(R.id.ll_gywm)
    LinearLayout llGywm;
    @BindView(R.id.ll_set)
    LinearLayout llSet;
    @BindView(R.id.scroll_mine)
    NestedScrollView scrollMine;
    @BindView(R.id.qr_skip)
    ImageView qrSkip;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.mr_ll)
    LinearLayout mrLl;
    @BindView(R.id.tf_ll)
    LinearLayout tfLl;
    @BindView(R.id.jc_ll)
    LinearLayout jcLl;
    @BindView(R.id.wave_view)
    WaveView waveView;
    @BindView(R.id.wave_frame)
    FrameLayout waveFrame;
    @BindView(R.id.gztgl_view)
    View gztglView;
    @BindView(R.id.ll_gztgl)
    LinearLayout llGztgl;
    @BindView(R.id.tv_dqsj)
    TextView tvDqsj;
    @BindView(R.id.iv_month_fee)
    ImageView ivMonthFee;
    /**
     * Kept after onDestroyView, so a recreated view returns the same tree with its earlier state.
     * It is inflated without a parent, so the container's layout parameters are not applied to it.
     */
    View rootView;
    /**
     * Created anew by initData on every onCreateView. It stays null until the first view exists.
     */
    MineFramentPresenter presenter;
    UserInfo userInfo;
    Unbinder unbinder;
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    public int headStatue = 0;
    /**
     * Most recently decoded avatar picture. onActivityResult sets it and upload compresses it.
     */
    public Bitmap head;
    public SVProgressHUD progressHUD;
    /**
     * File names inside presenter.avatorFile's directory. A camera result is read from avatorName,
     * and upload writes the compressed copy to compressName.
     */
    public static String compressName = "compress.jpg";
    public static String avatorName = "head.jpg";
    public static String authorities = "com.sydanex.jtyh.fileprovider";
    /**
     * A Handler built with no arguments uses the looper of the thread that constructs the
     * fragment. update can therefore be called from whichever thread notifies the observable,
     * while the badge is still redrawn on that looper's thread.
     */
    Handler refreshYjHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            refreshYujNum();

        }
    };
    /**
     * The message content is ignored. This handler exists only to delay getJial after
     * setUserVisibleHint refreshes the login info.
     */
    Handler jialHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            presenter.getJial();

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, null);
        }
        // Binding runs on every call, including when rootView is reused. The previous binding was
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        // The observable keeps one observer per class: the Mine page of an earlier main screen is
        // replaced by this one, as the main screen does for itself.
        WarningPushMessageObservable.getInstance().deleteObserver(this);
        WarningPushMessageObservable.getInstance().addObserver(this);
        // initView must run before initData. initData creates the presenter, and the refresh
        // listener set in initView calls the presenter only once a swipe happens, by which time
        // the presenter exists.
        initView();
        initData();
        return rootView;
    }

    public void initView() {
        srlMine.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlMine.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getJial();
            }
        });
        srlMine.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // Only role "4" shows tfLl; every other role keeps the layout's default visibility for it.
        if (NimApplication.getUserInfo().getRoleId().equals("4")) {
            tfLl.setVisibility(View.VISIBLE);
        }
            // llGztgl, gztglView and the wave animation are set up for every role.
            llGztgl.setVisibility(View.VISIBLE);
            gztglView.setVisibility(View.VISIBLE);
            waveView.begainAnimation();
        userInfo = NimApplication.getUserInfo();
        if (userInfo == null)
            return;
        mineName.setText(StringUtils.getText(userInfo.getEmployeeInfo().get姓名()));
        mineZw.setText(StringUtils.getText(userInfo.getEmployeeInfo().get扩展信息()));
        // The expiry text is set only when fee info exists. The expire time is divided by 1000
        // before DateUtils.timeStamp2Date formats it.
        if (userInfo.getEmployeeInfo().getSoftwareServiceFee() != null)
            tvDqsj.setText(DateUtils.timeStamp2Date(String.valueOf(userInfo.getEmployeeInfo().getSoftwareServiceFee().getExpireTime() / 1000), null));
        PlaceDetailBean placeDetailBean = userInfo.getPlaceDetailBean();

        // Three outcomes on the service type. Only "包月" makes the renewal image clickable and
        // loads its clickable drawable. "包年" shows the year image, and any other non-empty value
        // shows the forever image. A missing PlaceDetailBean or an empty type logs the user out,
        // and the method still goes on to the scroll listener setup.
        if (placeDetailBean != null && !TextUtils.isEmpty(placeDetailBean.getBuySoftwareServiceType())) {
            if (placeDetailBean.getBuySoftwareServiceType().equals("包月")) {
                ivLjxf.setClickable(true);
                // These Glide loads skip both the disk cache and the memory cache, so each call
                // decodes the drawable again. zwt appears while loading and on failure.
                Glide.with(this).load(R.drawable.mine_ljxf_clickable).placeholder(R.drawable.zwt).error(R.drawable.zwt).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(ivLjxf);
                Glide.with(this).load(R.drawable.month).placeholder(R.drawable.zwt).error(R.drawable.zwt).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(ivMonthFee);
            } else if (placeDetailBean.getBuySoftwareServiceType().equals("包年")) {
                // ButterKnife already gave ivLjxf a click listener, which had made it clickable.
                // Clearing clickable afterwards stops touches from reaching
                // MonthFeeRechargeActivity through onViewClicked.
                ivLjxf.setClickable(false);
                Glide.with(this).load(R.drawable.mine_ljxf).placeholder(R.drawable.zwt).error(R.drawable.zwt).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(ivLjxf);
                Glide.with(this).load(R.drawable.year).placeholder(R.drawable.zwt).error(R.drawable.zwt).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(ivMonthFee);
            } else {
                ivLjxf.setClickable(false);
                Glide.with(this).load(R.drawable.mine_ljxf).placeholder(R.drawable.zwt).error(R.drawable.zwt).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(ivLjxf);
                Glide.with(this).load(R.drawable.forever).placeholder(R.drawable.zwt).error(R.drawable.zwt).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).centerCrop().into(ivMonthFee);
            }
        } else {
            NimApplication.loginOut();
        }


        // The refresh gesture is re-enabled on every scroll change, but only while srlMine's own
        // scrollY is 0. It is added once: the window's observer keeps it while the reused root
        // view is detached.
        if (scrollMine != null && scrollChangedListener == null) {
            scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (null != MineFragment.this.srlMine) {
                        MineFragment.this.srlMine.setEnabled(MineFragment.this.srlMine.getScrollY() == 0);
                    }
                }
            };
            scrollMine.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        }
    }

    private void initData() {
        // Created before anything can call onActivityResult or upload, both of which show or
        // dismiss it.
        progressHUD = new SVProgressHUD(getActivity());
        presenter = new MineFramentPresenter(this);
        presenter.getJial();
        // The version text is replaced only when the version name is non-empty. Otherwise the
        // layout's own text stays.
        if (!TextUtils.isEmpty(com.sydanex.jtyh.util.Utils.getVerName(getActivity()))) {
            versionCode.setText(getActivity().getString(R.string.bbh) + com.sydanex.jtyh.util.Utils.getVerName(getActivity()));
        }

        // The avatar URL comes from the presenter's userInfo, not the userInfo field set in
        // initView. Neither cache is used, so a freshly uploaded avatar is fetched again on each
        // load.
        Glide.with(getActivity()).load(presenter.userInfo.getEmployeeInfo().getAvatarUrl()).centerCrop().placeholder(R.drawable.tx_zwt).error(R.drawable.tx_zwt).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(mineAvator);
        // Drawn once at start, so warnings stored before this fragment registered as an observer
        // are counted too.
        refreshYujNum();
        // The line is built as the rjjy string, then the countdown day count, then the tndq
        // string.
        day.setText(getString(R.string.rjjy) + NimApplication.getUserInfo().getCountDownDays() + getString(R.string.tndq));
    }

    public void bindJia(JialItemBean jialItemBean) {
        // On a null result the toast appears and the three balances keep whatever they showed
        // before.
        if (jialItemBean == null) {
            Toast.makeText(getActivity(), getString(R.string.yehqsb), Toast.LENGTH_SHORT).show();
            return;
        }
        // If one getter throws, the texts set before it keep their new values and the later ones
        // keep their old values.
        try {
            mineMr.setText(String.valueOf(jialItemBean.get美容余额()));
            mineJc.setText(String.valueOf(jialItemBean.get饭卡余额()));
            mineTf.setText(String.valueOf(jialItemBean.get余额()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields. refreshYujNum checks yjNum for null so that badge
        // messages handled after this point do nothing.
        unbinder.unbind();
        // Removed only while this very page is the one registered: deleteObserver matches by class,
        // and the Mine page of a newer main screen may have replaced this one.
        if (WarningPushMessageObservable.getInstance().getList().contains(this)) {
            WarningPushMessageObservable.getInstance().deleteObserver(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 decodes the Uri in the result Intent. Code 2 decodes avatorName under
        // presenter.avatorFile. Code 3 reads presenter.uritempFile through the content resolver.
        // Any other code is ignored.
        switch (requestCode) {
            case 1:
                if (getActivity().RESULT_OK == resultCode) {
                    progressHUD.showWithStatus(getString(R.string.scxcclz));
                    //这里获得了该图片的uri，
                    head = BitmapUtils.getBitmapFromUri(data.getData(), getActivity());
                    upload(head);
                }
                break;
            case 2:
                if (getActivity().RESULT_OK == resultCode) {
                    // No progress HUD is shown on this path. If decoding returns null, upload
                    // still shows its toast and calls dismiss.
                    head = BitmapFactory.decodeFile(presenter.avatorFile.getPath() + "/" + avatorName);
                    upload(head);
                }
                break;
            case 3:
                progressHUD.showWithStatus(getString(R.string.scxcclz));
                // try-with-resources closes the stream. A FileNotFoundException from
                // openInputStream is an IOException, so it lands in the null path. decodeStream
                // also returns null for data it cannot decode, and both cases end with the HUD
                // dismissed.
                try (InputStream inputStream = getActivity().getContentResolver().openInputStream(presenter.uritempFile)) {
                    head = BitmapFactory.decodeStream(inputStream);
                } catch (IOException e) {
                    e.printStackTrace();
                    head = null;
                }
                if (head != null) {
                    upload(head);
                } else {
                    progressHUD.dismiss();
                }
                break;
        }

    }

    /**
     * 上传头像bitmap
     */
    public void upload(Bitmap bitmap) {
        // A null bitmap ends the upload here with a toast and the HUD dismissed. Nothing is
        // written or sent.
        if (bitmap == null) {
            Toast.makeText(getActivity(), getString(R.string.whqdtuzy), Toast.LENGTH_SHORT).show();
            progressHUD.dismiss();
            return;
        }
        File compressFile = new File(presenter.avatorFile.getPath(), compressName);
        // Compresses the head field. Each caller in this class passes that same field as bitmap,
        // so both refer to one picture. 500 is handed through unchanged.
        BitmapUtils.compressBmpToFile(head, compressFile, 500);
        // The presenter receives both the compressed file and the bitmap.
        presenter.uploadAvator(compressFile, bitmap);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 判断是否正在对用户可见。The pager makes the page visible before its view is created when
        // the main screen opens on this tab; the presenter exists only once the view is.
        if (isVisibleToUser && presenter != null && ClickUtil.isFastClick()) {
            // Login info is refreshed first, and the balances are fetched 2000 ms later through
            // jialHandler.
            presenter.updataLoginInfo();
            jialHandler.sendEmptyMessageDelayed(0, 2000);

        }
    }

    @OnClick({R.id.jc_ll, R.id.ll_wddf, R.id.mr_ll, R.id.ll_wdqd, R.id.ll_wdzs, R.id.ll_yjxx,
            R.id.ll_yhkgl, R.id.ll_gywm, R.id.ll_set, R.id.ll_wdxc, R.id.mine_avator, R.id.ll_wdfk,R.id.qr_skip,R.id.tf_ll,R.id.ll_top,R.id.ll_sprk,
            R.id.iv_bank, R.id.iv_ljxf, R.id.ll_gztgl})
    public void onViewClicked(View view) {
        // Called before every tap is dispatched; its return value is not kept here.
        NimApplication.getMaxQueryDate();
        // Each id opens one screen. qr_skip and ll_top lead to the same MingpActivity.
        switch (view.getId()) {
            case R.id.ll_yjxx:
                //警告警情
                YjxtActicity.jumpToCurrentPage(getActivity(), getString(R.string.yjxx));
                break;
            case R.id.tf_ll:
                //余额
                BaseSecondPageActivity.jumpToCurrentPage(getActivity(), BaseSecondPageActivity.TYPE_TF, true, getString(R.string.taif));
                break;
            case R.id.mr_ll:
                //补助，美容券
                BaseSecondPageActivity.jumpToCurrentPage(getActivity(), BaseSecondPageActivity.TYPE_MR, true, getString(R.string.mr));
                break;
            case R.id.jc_ll:
                //餐饮
                BaseSecondPageActivity.jumpToCurrentPage(getActivity(), BaseSecondPageActivity.TYPE_JC, true, getString(R.string.jc));

                break;
            case R.id.iv_bank:
                //银行卡管理
                BankCardManageActivity.jumpToCurrentPage(getActivity());
                break;
            case R.id.iv_ljxf:
                //立即续费
                MonthFeeRechargeActivity.jumptoCurrentPage(getActivity());
                break;
            case R.id.ll_wddf:
                //我的丹方
                BaseSecondPageActivity.jumpToCurrentPage(getActivity(), BaseSecondPageActivity.TYPE_WDDF, true, getString(R.string.wddf));
                break;
            case R.id.ll_wdqd:
                //我的签到
                BaseSecondPageActivity.jumpToCurrentPage(getActivity(), BaseSecondPageActivity.TYPE_QD, true, getString(R.string.wdqd));
                break;
            case R.id.ll_wdxc:
                //我的相册
                MyAlbumActivity.jumpToCurrentPage(getActivity());
                break;
            case R.id.ll_wdzs:
                //我的证书
                BaseSecondPageActivity.jumpToCurrentPage(getActivity(), BaseSecondPageActivity.TYPE_ZS, true, getString(R.string.wdzs));
                break;
            case R.id.ll_gztgl:
                QxglActicity.jumpToCurrentPage(getActivity());
                break;
            case R.id.ll_gywm:
                //关于我们
                GywmNewActivity.jumpToCurrentPage(getActivity());
                break;
            case R.id.ll_set:
                //设置
                SettingActivity.jumptoCurrentPage(getActivity());
                break;
            case R.id.mine_avator:
                //设置头像
                presenter.showTypeDialog();
                break;
            case R.id.ll_sprk:
                //审批入口
                ApprovalEntranceActivity.jumptoCurrentPage(getActivity(), getString(R.string.sprk));
                break;
            case R.id.ll_wdfk:
                //我的罚款
                MyPenaltyActivity.jumpToCurrentPage(getActivity(), Utils.getResourceString(R.string.wdfk));
                break;
            case R.id.qr_skip:
            case R.id.ll_top:
                MingpActivity.jumpToCurrentPage(getActivity());
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        // The observable and its argument are ignored. Every notification triggers a full recount
        // from the shared list.
        refreshYjHandler.sendEmptyMessage(0);
    }

    /**
     * Counts NimApplication.socketMessageWydWarningBeans. A count of 0 hides the badge, 42 shows
     * "42", and 150 shows "99+". The early return covers notifications that arrive while the views
     * are unbound.
     */
    public void refreshYujNum() {
        if (yjNum == null) {
            return;
        }
        if (NimApplication.socketMessageWydWarningBeans.size() > 0) {
            yjNum.setVisibility(View.VISIBLE);
            if (NimApplication.socketMessageWydWarningBeans.size() > 99) {
                yjNum.setText("99+");
            } else {
                yjNum.setText(String.valueOf(NimApplication.socketMessageWydWarningBeans.size()));
            }
        } else {
            yjNum.setVisibility(View.GONE);
        }

    }
}
