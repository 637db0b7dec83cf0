package com.sydanex.jtyh.ui;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.svprogresshud.SVProgressHUD;
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity;
import com.google.gson.JsonParseException;
import com.sydanex.jtyh.EventBus.EventBusClose;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FragmentPageAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ChatMessageBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.net.Entity.QrRoomBean;
import com.sydanex.jtyh.net.Entity.SocketMessageBean;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.presenter.AppMainPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.NoSlideViewPager;
import com.sydanex.jtyh.selfUi.dialog.RemarkDialog;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.tcpsocket.interfaces.MessagePushMessageObsever;
import com.sydanex.jtyh.tcpsocket.interfaces.PopupWindowPushMessageObsever;
import com.sydanex.jtyh.tcpsocket.obsever.MessagePushMessageObservable;
import com.sydanex.jtyh.tcpsocket.obsever.PopupWindowPushMessageObservable;
import com.sydanex.jtyh.tcpsocket.obsever.WarningPushMessageObservable;
import com.sydanex.jtyh.tcpsocket.pushdatapack.DataPackMode;
import com.sydanex.jtyh.ui.fragment.ContactsFragment;
import com.sydanex.jtyh.ui.fragment.FindFragment;
import com.sydanex.jtyh.ui.fragment.MessageFragment;
import com.sydanex.jtyh.ui.fragment.MineFragment;
import com.sydanex.jtyh.ui.fragment.WorkbenchFragment;
import com.sydanex.jtyh.ui.workbench.ChatActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.RingUtil;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.baidu_loc.BaiduLocUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.ScheduledExecutorService;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class AppMainActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, Observer, PopupWindowPushMessageObsever, MessagePushMessageObsever {
    /**
     * These indices must match the order in which initView adds the fragments to fragmentList.
     * FindFragment has no page of its own, and findChecked shows page 1.
     */
    public final static int MESSAGEPAGE = 0, WORKEPAGE = 1, CONTACTSPAGE = 2, MINEPAGE = 3;
    private static int PAGEINDEX = 1;
    MessageFragment messageFragment;
    FindFragment findFragment;
    ContactsFragment contactsFragment;
    WorkbenchFragment workbenchFragment;
    MineFragment mineFragment;
    NoSlideViewPager pager;
    FragmentPageAdapter pagerAdapter;
    public List<Fragment> fragmentList;
    LinearLayout message,find,work,contacts,mine;
    ImageView msgIv, findIv,workIv,contactsIv,mineIv;
    TextView mtv, ftv, wtv, ltv, wdtv;
    public AppMainPresenter presenter;
    //显示wdssl的textview
    TextView tvWdsl, yjNum;
    private static boolean isClicklogin;

    //用于接收其他页面跳转到当前页面时传递的参数
    public String fromId, toId;
    public int Id, opeType;

    public ConnectionSocket connectionSocket;
    public SVProgressHUD progressHUD;
    public RemarkDialog remarkDialog;
    public static boolean mIsSecondJump;
    public static int mSecondJumpType;

    static boolean isTcpRun = false;
    public static boolean isRlHomeJump;
    boolean isWzly;
    boolean isInstall;
    public static boolean isOutOfInstance;
    int updataType;
    ScheduledExecutorService scheduledExecutorService;
    static AppMainActivity instance;

    private long mExitTime;
    ServiceConnection heartConnection;
    public static Intent notification;
    public final String EXTRA_APP_QUIT = "APP_QUIT";
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = null;
    public AMapLocationClientOption mLocationOption = null;
    public String CHAT_PIC_PATH = "";

    /**
     * The target page and jump flags are written to statics after startActivity returns. This
     * works only because the new activity's onCreate runs later on the main thread, where initView
     * and onClick read these values. The statics outlive any one instance, so a later launch that
     * does not set them reuses the previous values.
     */
    public static void jumptoCurrentPage(Context context, int page, boolean isClicklogin, boolean mIsSecondJump, int mSecondJumpType) {
        Intent intent = new Intent();
        intent.setClass(context, AppMainActivity.class);
        context.startActivity(intent);
        PAGEINDEX = page;
        AppMainActivity.isClicklogin = isClicklogin;
        AppMainActivity.mIsSecondJump = mIsSecondJump;
        AppMainActivity.mSecondJumpType = mSecondJumpType;
    }

    public static void jumptoCurrentPage(Context context, int page, boolean isClicklogin) {
        Intent intent = new Intent();
        intent.setClass(context, AppMainActivity.class);
        context.startActivity(intent);
        PAGEINDEX = page;
        AppMainActivity.isClicklogin = isClicklogin;
    }

    /**
     * The caller's intent is reused, and it is also kept in the static notification field.
     */
    public static void jumptoCurrentPage(Context context, int page, Intent intent, boolean isClicklogin) {
        intent.setClass(context, AppMainActivity.class);
        context.startActivity(intent);
        PAGEINDEX = page;
        notification = intent;
        AppMainActivity.isClicklogin = isClicklogin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_app_main);
        ButterKnife.bind(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        // Must run after initView, because refreshYujNum inside initdata writes to yjNum, which
        // initView looks up.
        initdata();
        // Must run after initdata, because startSocket reads presenter.account and
        // presenter.placeId, and initdata is where the presenter is created.
        startSocket();
        if (isClicklogin) {
            showLockActivity();
            isShow = true;
        }
    }

    //处理从其他要给页面进入到MainActivity所携带的参数
    private void getIntentData() {
        fromId = getIntent().getStringExtra("fromId");
        toId = getIntent().getStringExtra("toId");
        Id = getIntent().getIntExtra("Id", 0);
        opeType = getIntent().getIntExtra("opeType", 0);
    }

    private void startSocket() {
        //开启心跳
        if (!TextUtils.isEmpty(presenter.account)){
            connectionSocket = ConnectionSocket.getInstance(presenter.account, this,
                    Integer.valueOf(presenter.placeId));
        }else {
            // Without an account no socket is opened, and the user is logged out.
            NimApplication.loginOut();
            mIsSecondJump = false;
        }
    }

    public void initdata() {
        getIntentData();
        ShortcutBadger.removeCount(this);
        instance = this;
        CHAT_PIC_PATH = getExternalFilesDir("/Jtyh/chat/pic/").getPath();

        progressHUD = new SVProgressHUD(this);
        // Each observable gets this instance removed and then added again, so a repeated initdata
        // leaves exactly one registration per observable.
        PopupWindowPushMessageObservable.getInstance().deleteObserver(this);
        WarningPushMessageObservable.getInstance().deleteObserver(this);
        MessagePushMessageObservable.getInstance().deleteObserver(this);
        PopupWindowPushMessageObservable.getInstance().addObserver(this);
        WarningPushMessageObservable.getInstance().addObserver(this);
        MessagePushMessageObservable.getInstance().addObserver(this);
        // onCreate has already added this activity; the contains check stops it from being listed
        // twice.
        if (!NimApplication.getInstance().activityList.contains(this))
            NimApplication.getInstance().addActivity(this);
        presenter = new AppMainPresenter(this);
        // Each request starts 100 ms after the previous one, and the sleeps run on the calling
        // thread, so onCreate is held for at least 300 ms. An exception from any step skips the
        // steps after it without any report.
        try {
            Thread.sleep(100);
            presenter.getYyrq();
            Thread.sleep(100);
            presenter.fangxList();
            Thread.sleep(100);
            presenter.qyList();
        } catch (Exception e) {
        }

        /**
         * 开启百度定位
         */
        BaiduLocUtils.getInstance(this).startLocation();
        // Warning lists are copied only when present, so lists already held by NimApplication stay
        // as they are otherwise.
        if (presenter.userInfo != null && presenter.userInfo.getSocketMessageYydWarningBeans() != null) {
            NimApplication.socketMessageYydWarningBeans = presenter.userInfo.getSocketMessageYydWarningBeans();
        }
        if (presenter.userInfo != null && presenter.userInfo.getSocketMessageWydWarningBeans() != null) {
            NimApplication.socketMessageWydWarningBeans = presenter.userInfo.getSocketMessageWydWarningBeans();
        }
        refreshYujNum();
        // isRlHomeJump skips a single update check and is then reset, so the next creation checks
        // again.
        if (presenter.userInfo.getPlaceDetailBean().isAppUpdateVersionRemind()) {
            if (!isRlHomeJump) {
                presenter.updata();
            } else {
                isRlHomeJump = false;
            }
        }
    }


    public void initView() {
        pager = findViewById(R.id.main_ViewPager);
        message = findViewById(R.id.m_messsage);
        find = findViewById(R.id.m_find);
        work = findViewById(R.id.m_work);
        contacts = findViewById(R.id.m_contacts);
        mine = findViewById(R.id.m_mine);

        msgIv = findViewById(R.id.msg_iv);
        findIv = findViewById(R.id.fd_iv);
        workIv = findViewById(R.id.work_iv);
        contactsIv = findViewById(R.id.lxr_iv);
        mineIv = findViewById(R.id.mine_iv);

        mtv = findViewById(R.id.message);
        ftv = findViewById(R.id.find);
        wtv = findViewById(R.id.work);
        ltv = findViewById(R.id.lxr);
        wdtv = findViewById(R.id.mine);
        tvWdsl = findViewById(R.id.tv_wdsl);
        yjNum = findViewById(R.id.yj_num);

        message.setOnClickListener(this);
        find.setOnClickListener(this);
        work.setOnClickListener(this);
        contacts.setOnClickListener(this);
        mine.setOnClickListener(this);
        fragmentList = new ArrayList<Fragment>();
        findFragment = new FindFragment();
        messageFragment = new MessageFragment();
        contactsFragment = new ContactsFragment();
        workbenchFragment = new WorkbenchFragment();
        mineFragment = new MineFragment();
        fragmentList.add(messageFragment);
        fragmentList.add(workbenchFragment);
        fragmentList.add(contactsFragment);
        fragmentList.add(mineFragment);
        pagerAdapter = new FragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        pager.setAdapter(pagerAdapter);
        // PAGEINDEX picks the starting tab. The static default of 1 opens on the workbench. A
        // value that matches none of the constants below selects the page but leaves the tab icons
        // in their layout state.
        pager.setCurrentItem(PAGEINDEX);
        // A limit of 4 keeps all four fragments alive while other tabs are shown. Socket callbacks
        // call into messageFragment and workbenchFragment no matter which tab is visible.
        pager.setOffscreenPageLimit(4);
        if (PAGEINDEX == AppMainActivity.WORKEPAGE) {
            workChecked();
        } else if (PAGEINDEX == AppMainActivity.MINEPAGE) {
            mineChecked();
        } else if (PAGEINDEX == AppMainActivity.MESSAGEPAGE) {
            messageChecked();
        } else if (PAGEINDEX == AppMainActivity.CONTACTSPAGE) {
            contactsChecked();
        }
    }

    public void setblack(){
        mtv.setTextColor(getResources().getColor(R.color.color_000000));
        ftv.setTextColor(getResources().getColor(R.color.color_000000));
        wtv.setTextColor(getResources().getColor(R.color.color_000000));
        ltv.setTextColor(getResources().getColor(R.color.color_000000));
        wdtv.setTextColor(getResources().getColor(R.color.color_000000));
    }

    public void messageChecked() {
        pager.setCurrentItem(0);
        msgIv.setImageDrawable(getResources().getDrawable(R.drawable.xiaoxi));
        findIv.setImageDrawable(getResources().getDrawable(R.drawable.faxian_hs));
        workIv.setImageDrawable(getResources().getDrawable(R.drawable.gongzuo_hs));
        setblack();
        mtv.setTextColor(getResources().getColor(R.color.color_49C1D1));
        contactsIv.setImageDrawable(getResources().getDrawable(R.drawable.lianxiren_hs));
        mineIv.setImageDrawable(getResources().getDrawable(R.drawable.wode_hs));
    }

    public void findChecked() {
        pager.setCurrentItem(1);
        msgIv.setImageDrawable(getResources().getDrawable(R.drawable.xiaoxi_hs));
        findIv.setImageDrawable(getResources().getDrawable(R.drawable.faxian));
        workIv.setImageDrawable(getResources().getDrawable(R.drawable.gongzuo_hs));
        setblack();
        ftv.setTextColor(getResources().getColor(R.color.color_2E96F7));
        contactsIv.setImageDrawable(getResources().getDrawable(R.drawable.lianxiren_hs));
        mineIv.setImageDrawable(getResources().getDrawable(R.drawable.wode_hs));
    }

    public void workChecked() {
        pager.setCurrentItem(1);
        msgIv.setImageDrawable(getResources().getDrawable(R.drawable.xiaoxi_hs));
        findIv.setImageDrawable(getResources().getDrawable(R.drawable.faxian_hs));
        workIv.setImageDrawable(getResources().getDrawable(R.drawable.gongzuo));
        setblack();
        wtv.setTextColor(getResources().getColor(R.color.color_2E96F7));
        contactsIv.setImageDrawable(getResources().getDrawable(R.drawable.lianxiren_hs));
        mineIv.setImageDrawable(getResources().getDrawable(R.drawable.wode_hs));
    }

    public void contactsChecked() {
        pager.setCurrentItem(2);
        msgIv.setImageDrawable(getResources().getDrawable(R.drawable.xiaoxi_hs));
        findIv.setImageDrawable(getResources().getDrawable(R.drawable.faxian_hs));
        workIv.setImageDrawable(getResources().getDrawable(R.drawable.gongzuo_hs));
        setblack();
        ltv.setTextColor(getResources().getColor(R.color.color_49C1D1));
        contactsIv.setImageDrawable(getResources().getDrawable(R.drawable.lianxiren));
        mineIv.setImageDrawable(getResources().getDrawable(R.drawable.wode_hs));
    }

    public void mineChecked() {
        pager.setCurrentItem(3);
        msgIv.setImageDrawable(getResources().getDrawable(R.drawable.xiaoxi_hs));
        findIv.setImageDrawable(getResources().getDrawable(R.drawable.faxian_hs));
        workIv.setImageDrawable(getResources().getDrawable(R.drawable.gongzuo_hs));
        setblack();
        wdtv.setTextColor(getResources().getColor(R.color.color_2E96F7));
        contactsIv.setImageDrawable(getResources().getDrawable(R.drawable.lianxiren_hs));
        mineIv.setImageDrawable(getResources().getDrawable(R.drawable.wode));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Auto-repeats from a held back key are ignored, so only a fresh press counts toward
        // exiting.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // Two back presses within 2000 ms close every activity. mExitTime starts at 0, so the
        // first press always shows the toast.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            NimApplication.getInstance().removeALLActivity();
            mIsSecondJump = false;
            //退出程序后设置为app初次登陆
            NimApplication.isFirstLogin = true;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled, and data is then read without a null check.
        if (resultCode == RESULT_OK) {
            if (requestCode == WorkbenchFragment.REQUEST_SQKT) {
                String result = data.getStringExtra("barCode");
                try {
                    // A scanned code may be a QrRoomBean in JSON form. When its place ID equals
                    // the logged-in user's place, only the room ID is sent. Otherwise the raw scan
                    // text is sent, and so is it when parsing fails, when a null bean is
                    // dereferenced, or when the place ID is not numeric.
                    QrRoomBean qrRoomBean = NimApplication.gson.fromJson(result, QrRoomBean.class);
                    if (qrRoomBean.getPlaceID() == Integer.valueOf(NimApplication.getUserInfo().getPlaceID())) {
                        presenter.sqkt(qrRoomBean.getRoomID());
                    } else {
                        presenter.sqkt(result);
                    }
                } catch (Exception e) {
                    presenter.sqkt(result);
                }
            } else if (requestCode == WorkbenchFragment.REQUEST_SHANGTAI) {
                String code = data.getStringExtra("barCode");
                try {
                    QrRoomBean qrRoomBean = NimApplication.gson.fromJson(code, QrRoomBean.class);
                    if (qrRoomBean.getPlaceID() == Integer.valueOf(NimApplication.getUserInfo().getPlaceID())) {
                        presenter.shangt(qrRoomBean.getRoomID());
                    } else {
                        presenter.shangt(code);
                    }
                } catch (Exception e) {
                    presenter.shangt(code);
                }
            } else if (requestCode == WorkbenchFragment.REQUEST_SMZB) {
                String result = data.getStringExtra("barCode");
                try {
                    QrRoomBean qrRoomBean = NimApplication.gson.fromJson(result, QrRoomBean.class);
                    if (qrRoomBean.getPlaceID() == Integer.valueOf(NimApplication.getUserInfo().getPlaceID())) {
                        presenter.smzb(qrRoomBean.getRoomID());
                    } else {
                        presenter.smzb(result);
                    }
                } catch (Exception e) {
                    presenter.smzb(result);
                }
            } else if (requestCode == WorkbenchFragment.REQUEST_SMTT) {
                String result = data.getStringExtra("barCode");
                // Only the part before the first underscore is sent; for example, "12345_abc"
                // sends "12345". Input with no underscore is sent whole.
                String[] split = result.split("_");
                if (split != null && split.length > 0) {
                    String number = split[0];
                    presenter.getAllowReturnTicketList(number);
                }
            } else if (requestCode == WorkbenchFragment.REQUEST_SMKQ) {
                String result = data.getStringExtra("barCode");
                String[] split = result.split("_");
                if (split != null && split.length > 0) {
                    String number = split[0];
                    presenter.smkq(number);
                }
            } else if (requestCode == WorkbenchFragment.REQUEST_SMLF) {
                String result = data.getStringExtra("barCode");
                try {
                    QrRoomBean qrRoomBean = NimApplication.gson.fromJson(result, QrRoomBean.class);
                    if (qrRoomBean.getPlaceID() == Integer.valueOf(NimApplication.getUserInfo().getPlaceID())) {
                        presenter.smlf(qrRoomBean.getRoomID());
                    } else {
                        presenter.smlf(result);
                    }
                } catch (Exception e) {
                    presenter.smlf(result);
                }
            } else if (requestCode == WorkbenchFragment.REQUEST_SMJF) {
                // The room name is used only as the dialog title. The choice between sending the
                // room ID and the raw code is made again when confirm is pressed, by parsing
                // barCode a second time.
                final String barCode = data.getStringExtra("barCode");
                remarkDialog = new RemarkDialog(this);
                try {
                    QrRoomBean qrRoomBean = NimApplication.gson.fromJson(barCode, QrRoomBean.class);
                    remarkDialog.setTitle(qrRoomBean.getRoomName());
                } catch (JsonParseException e) {
                    remarkDialog.setTitle("");
                }
                remarkDialog.setOnConfirmClickListenr(new RemarkDialog.OnConfirmClickListenr() {
                    @Override
                    public void onClick(String remark) {
                        try {
                            QrRoomBean qrRoomBean = NimApplication.gson.fromJson(barCode, QrRoomBean.class);
                            if (qrRoomBean.getPlaceID() == Integer.valueOf(NimApplication.getUserInfo().getPlaceID())) {
                                presenter.smjf(qrRoomBean.getRoomID(), remark);
                            } else {
                                presenter.smjf(barCode, remark);
                            }
                        } catch (Exception e) {
                            presenter.smjf(barCode, remark);
                        }
                    }
                });
                remarkDialog.show();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == WorkbenchFragment.RC_CAMERA) {
            // The scan result comes back under REQUEST_SCAN, not under the per-action codes
            // handled in onActivityResult.
            startActivityForResult(new Intent(this, CaptureActivity.class), WorkbenchFragment.REQUEST_SCAN);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        Toast.makeText(this, getResources().getString(R.string.qdkxgqx), Toast.LENGTH_SHORT).show();

    }

    public static void setPageIndex(int index) {
        PAGEINDEX = index;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // Going back to this screen ends any second-jump state. Tabs then switch normally.
        mIsSecondJump = false;
        WarningPushMessageObservable.getInstance().addObj(null);
        refreshYujNum();


        // On Android 8.0 and later, the update continues only after install-from-unknown-sources
        // has been allowed. Without that permission, the settings page opens and isWzly is set
        // again, so the check repeats on the next restart. The early return also skips the notice
        // refresh below. On older versions the flag is simply cleared.
        if (isWzly) {
            isWzly = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (!getPackageManager().canRequestPackageInstalls()) {
                    //跳转到允许安装未知来源应用的设置页
                    Uri packageURI = Uri.parse("package:" + getPackageName());
                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                    startActivityForResult(intent, 2);
                    isWzly = true;
                    Toast.makeText(AppMainActivity.this, getStrings(R.string.qdkxgqx), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    presenter.updata();
                }
            }
        }
        if (isInstall) {
            isInstall = false;
            // Returning from the installer starts the update again only when the update type is 2.
            if (updataType == 2) {
                presenter.updata();
            }
        }
        workbenchFragment.presenter.getNoticeMessageForToday();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        //销毁百度定位实例
        BaiduLocUtils.getInstance(this).stopLocation();
        EventBus.getDefault().unregister(this);
    }

    public boolean isLocationEnabled() {
        int locationMode = 0;
        String locationProviders;
        // From KitKat on, location is on unless the mode is OFF, and a missing setting counts as
        // off. Before KitKat, location counts as on when any provider is allowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;

            }
        } else {
            locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    /**
     * Marks the user as out of range when the fix is farther than NimApplication.dwjl from the
     * stored place coordinates, or when the fix reports an error. A null fix leaves
     * isOutOfInstance unchanged. Each call creates a new client, and this method always returns
     * true.
     */
    public boolean gddw() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    if (aMapLocation.getErrorCode() == 0) {
                        double latitudea = aMapLocation.getLatitude();
                        double longitudea = aMapLocation.getLongitude();
                        double distance = getDistance(longitudea, latitudea, Double.valueOf(NimApplication.lon), Double.valueOf(NimApplication.lat));
                        if (distance > NimApplication.dwjl) {
                            isOutOfInstance = true;
                        } else {
                            isOutOfInstance = false;
                        }
                    } else {
                        //显示错误信息
                        Toast.makeText(AppMainActivity.this, aMapLocation.getErrorInfo(), Toast.LENGTH_SHORT).show();
                        isOutOfInstance = true;
                    }

                }
            }
        };
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        // The interval is in milliseconds, so a fix is requested every 10 seconds.
        mLocationOption.setInterval(10000);
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
        return true;
    }

    private static double rad(double d) {
        return d * Math.PI / 180.0;
    }

    private static final double EARTH_RADIUS = 6378.137;

    /**
     * Haversine distance using the equatorial radius in kilometres. The result is rounded to 4
     * decimal places of a kilometre (0.1 m) and then returned in metres. For example, a latitude
     * difference of 0.01° gives about 1.113195 km, which becomes 1.1132 km and then about 1113.2
     * m.
     */
    public static double getDistance(double lon1, double lat1, double lon2,
                                     double lat2) {
        double radLat1 = rad(lat1);
        double radLat2 = rad(lat2);
        double a = radLat1 - radLat2;
        double b = rad(lon1) - rad(lon2);
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        s = s * 1000;
        return s;

    }

    @Override
    public void update(Observable observable, Object o) {
        // A null object is ignored. Each new warning is stamped with the local time and put at
        // index 0, so the list stays newest first. The list is stored back into the user info
        // before the ring plays.
        SocketMessageBean wydWarningBean = (SocketMessageBean) o;
        if (wydWarningBean == null) {
            return;
        }
        if (o != null) {
            wydWarningBean.setTime(DateUtils.getSfm());
            NimApplication.socketMessageWydWarningBeans.add(0, wydWarningBean);
            UserInfo userInfo = NimApplication.getUserInfo();
            userInfo.setSocketMessageWydWarningBeans(NimApplication.socketMessageWydWarningBeans);
            NimApplication.setUserInfo(userInfo);
            RingUtil.playYuj(this);
        }
        refreshYujNum();

    }

    public void showPopMessageWindow(String content, String time, String title) {
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        final WindowManager mWindowManager = (WindowManager) getApplication().getSystemService(getApplication().WINDOW_SERVICE);
        // 设置window type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //窗口显示在顶部
        params.gravity = Gravity.TOP;
        params.windowAnimations = R.style.yuj_popup_anim_style;
        //设置悬浮窗的长得宽
        params.width = Utils.dip2px(this, 335);
        params.height = Utils.dip2px(this, 95);
        params.format = 1;
        params.x = 0;
        params.y = 0;
        LinearLayout mFloatLayout = (LinearLayout) LayoutInflater.from(getApplication()).inflate(R.layout.quanj_new_pop_message_layout, null);
        TextView titleTv = mFloatLayout.findViewById(R.id.title),
                dateTv = mFloatLayout.findViewById(R.id.time),
                contentTv = mFloatLayout.findViewById(R.id.content);
        titleTv.setText(StringUtils.getText(title));
        // A time that cannot be parsed leaves the date field empty, and the popup is still shown.
        try {
            dateTv.setText(DateUtils.getNYRSF(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        contentTv.setText(StringUtils.getText(content));
        mWindowManager.addView(mFloatLayout, params);
        final Handler handler = new Handler();
        // The popup removes itself after 5 seconds; nothing else removes it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() { // 移除悬浮窗口
                mWindowManager.removeView(mFloatLayout);
            }
        }, 5000);
    }

    @Override
    public void updatePopup(Object o) {
        final SocketMessageBean wydWarningBean = (SocketMessageBean) o;
        if (wydWarningBean == null) {
            return;
        }
        // Messages with this sub type count as system messages: they add one to the unread count,
        // are saved both in memory and in preferences, and ring instead of showing the popup. UI
        // work is posted to the UI thread because this callback can come from another thread.
        if (wydWarningBean.getSub_type().equals("精特系统")) {
            UserInfo userInfo = presenter.userInfo;
            userInfo.setSystemMessageUnReadNum(userInfo.getSystemMessageUnReadNum() + 1);
            userInfo.setSocketMessageJtSystemBean(wydWarningBean);
            NimApplication.setUserInfo(userInfo);
            NimApplication.setUserInfoPreference(userInfo);
            presenter.updataLoginInfo();
            RingUtil.playRingTone(this, RingUtil.TYPE_NOTIFICATION);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshMessageNum();
                    messageFragment.initJtSystemMessage();
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showPopMessageWindow(wydWarningBean.getContent(),
                            wydWarningBean.getCreate_time(),
                            wydWarningBean.getSub_type());
                }
            });
        }
    }

    public void refreshYujNum() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // More than 99 warnings show as "99+". INVISIBLE keeps the badge's space in the
                // layout when the count is zero.
                if (NimApplication.socketMessageWydWarningBeans.size() > 0) {
                    if (NimApplication.socketMessageWydWarningBeans.size() > 99) {
                        yjNum.setText("99+");
                    } else {
                        yjNum.setText(NimApplication.socketMessageWydWarningBeans.size() + "");
                    }
                    yjNum.setVisibility(View.VISIBLE);
                } else {
                    yjNum.setVisibility(View.INVISIBLE);
                }
            }
        });

    }


    /**
     * packageType 1 is text. packageType 2 is media, where only the jpg, amr and mp4 suffixes are
     * handled and any other suffix is ignored. opeType 2 marks a group message: toId becomes the
     * group ID and the group unread count grows. Every other opeType counts as a private message.
     */
    @Override
    public void updateMessage(final int opeType, final String fromId, final String toId,
                              final String targetContent, final int packageType, final String suffix) {
        NimApplication.getUserInfo().getPlaceID();
        NimApplication.getInstance().getDatabase();
        //聊天消息
        if (packageType == DataPackMode.PACK_BODY_TYPE_OF_STRING) {
            try {
                final ChatMessageBean chatMessageBean = new ChatMessageBean();
                chatMessageBean.setFromUserId(fromId);
                chatMessageBean.setContent(targetContent);
                chatMessageBean.setToUserId(toId);
                chatMessageBean.setOpeType(opeType);
                chatMessageBean.setSuffix(suffix);
                if (opeType == ChatActivity.TYPE_PTG) {
                    chatMessageBean.setTopicGroupId(toId);
                    NimApplication.getInstance().setGroupWdsl(NimApplication.getInstance().getGroupWdsl() + 1);

                } else {
                    NimApplication.getInstance().setMessageWdsl(NimApplication.getInstance().getMessageWdsl() + 1);
                    // A sender not found among the cached contacts causes the friend list to be
                    // fetched again.
                    boolean isFriend = false;
                    for (MyChatFriendBean yzsocketFriendBean : NimApplication.getInstance().getContactsPersonBeans()) {
                        if (fromId.equals(yzsocketFriendBean.getFriendPhone())) {
                            isFriend = true;
                        }
                    }
                    if (!isFriend) {
                        presenter.getMyChatFriends();
                    }
                }
                chatMessageBean.setPackageType(DataPackMode.PACK_BODY_TYPE_OF_STRING);
                messageFragment.updateWdsl(chatMessageBean);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshMessageNum();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (packageType == DataPackMode.PACK_BODY_TYPE_OF_FILE) {
            if (suffix.equals("jpg")) {
                final ChatMessageBean chatMessageBean = new ChatMessageBean();
                chatMessageBean.setFromUserId(fromId);
                chatMessageBean.setToUserId(toId);
                chatMessageBean.setContent(targetContent);
                chatMessageBean.setPackageType(packageType);
                chatMessageBean.setOpeType(opeType);
                chatMessageBean.setSuffix(suffix);
                if (opeType == ChatActivity.TYPE_PTG) {
                    chatMessageBean.setTopicGroupId(toId);
                    NimApplication.getInstance().setGroupWdsl(NimApplication.getInstance().getGroupWdsl() + 1);
                } else {
                    NimApplication.getInstance().setMessageWdsl(NimApplication.getInstance().getMessageWdsl() + 1);
                }
                messageFragment.updateWdsl(chatMessageBean);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshMessageNum();
                    }
                });
            } else if (suffix.equals("amr") || suffix.equals("mp4")) {
                final ChatMessageBean chatMessageBean = new ChatMessageBean();
                chatMessageBean.setFromUserId(fromId);
                chatMessageBean.setToUserId(toId);
                chatMessageBean.setContent(targetContent);
                chatMessageBean.setPackageType(packageType);
                chatMessageBean.setOpeType(opeType);
                chatMessageBean.setSuffix(suffix);
                if (opeType == ChatActivity.TYPE_PTG) {
                    chatMessageBean.setTopicGroupId(toId);
                    NimApplication.getInstance().setGroupWdsl(NimApplication.getInstance().getGroupWdsl() + 1);
                } else {
                    NimApplication.getInstance().setMessageWdsl(NimApplication.getInstance().getMessageWdsl() + 1);
                }
                messageFragment.updateWdsl(chatMessageBean);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshMessageNum();
                    }
                });
            }
        }


    }

    public void refreshMessageNum() {
        Log.i("wdsl", "message:" + NimApplication.getInstance().getMessageWdsl() +
                "group" + NimApplication.getInstance().getGroupWdsl());
        // The tab badge shows the sum of private, group and system unread counts, and is hidden
        // when that sum is zero.
        if ((NimApplication.getInstance().getMessageWdsl() + NimApplication.getInstance().getGroupWdsl() + presenter.userInfo.getSystemMessageUnReadNum()) > 0) {
            tvWdsl.setVisibility(View.VISIBLE);
            tvWdsl.setText(String.valueOf(NimApplication.getInstance().getMessageWdsl() + NimApplication.getInstance().getGroupWdsl() + presenter.userInfo.getSystemMessageUnReadNum()));
        } else {
            tvWdsl.setVisibility(View.GONE);
        }
        // The dots on the message fragment are set 200 ms later and skipped if its views are not
        // yet bound. The Handler is tied to the calling thread's looper, so callers must be on the
        // UI thread.
        final android.os.Handler handler = new android.os.Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (messageFragment.groupIsread != null && messageFragment.chatIsread != null) {
                    if (NimApplication.getInstance().getGroupWdsl() > 0) {
                        messageFragment.groupIsread.setVisibility(View.VISIBLE);
                    } else {
                        messageFragment.groupIsread.setVisibility(View.GONE);
                    }
                    if (NimApplication.getInstance().getMessageWdsl() > 0) {
                        messageFragment.chatIsread.setVisibility(View.VISIBLE);
                    } else {
                        messageFragment.chatIsread.setVisibility(View.GONE);
                    }
                }
            }
        }, 200);

    }

    /**
     * Runs on the main thread; only type 0 closes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusClose event) {
        switch (event.type) {
            case EventBusClose.TYPE_MAIN:
                finish();
                break;
        }
    }

    /**
     * With no thread mode, this runs on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(EventBusRefresh event) {
        switch (event.type) {
            case EventBusRefresh.TYPE_MESSAGE:
                messageFragment.queryWdxx();
                break;
        }
    }


    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.m_messsage:
                // When this screen was opened as a second jump for the same tab type, tapping that
                // tab closes this screen and goes back, instead of switching tabs.
                if (mIsSecondJump && mSecondJumpType == CustomButtomView.TYPE_MESSAGE) {
                    finish();
                } else {
                    messageChecked();
                }
                break;
            case R.id.m_find:
                findChecked();
                break;

            case R.id.m_work:
                if (mIsSecondJump && mSecondJumpType == CustomButtomView.TYPE_WORK) {
                    finish();
                } else {
                    workChecked();
                }
                break;

            case R.id.m_contacts:
                if (mIsSecondJump && mSecondJumpType == CustomButtomView.TYPE_LXR) {
                    finish();
                } else {
                    contactsChecked();
                }
                break;
            case R.id.m_mine:
                if (mIsSecondJump && mSecondJumpType == CustomButtomView.TYPE_MINE) {
                    finish();
                } else {
                    mineChecked();
                }
                break;

        }
    }

    /**
     * Resets the launch extras; the IDs become empty strings, not null.
     */
    public void clearNotificationData(){
        opeType = 0;
        Id = 0;
        fromId = "";
        toId = "";
    }

    public static void setTcpRun(boolean isRun) {
        isTcpRun = isRun;
    }

    public void setUpdataType(int updataType) {
        this.updataType = updataType;
    }

    public void setWzly(boolean wzly) {
        isWzly = wzly;
    }

    public int getUpdataType() {
        return updataType;
    }

    public void setInstall(boolean install) {
        isInstall = install;
    }

    /**
     * Returns the instance set by the most recent initdata.
     */
    public static AppMainActivity getInstance() {
        return instance;
    }


}
