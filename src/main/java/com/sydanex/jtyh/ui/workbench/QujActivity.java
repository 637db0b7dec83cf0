/*
 * Lists WineCardStorageInfoBean rows for a phone number and type in a refreshable list, with a
 * side drawer of rooms and an SMS-code check before a take-out dialog. One of the two static
 * jumpToCurrentPage overloads fills the static fields, and onCreate reads them. The picture that
 * opens the room drawer is shown only after the overload without a room. QujPresenter loads data
 * and calls back bindData, bindFangh and setRefresh. The SMS dialog's buttons go to the presenter,
 * and its results come back through getSmsCodeSuccess and checkSmsCodeSuccess. onDestroy stops the
 * countdown and clears the room statics.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.FanghListAdapter;
import com.sydanex.jtyh.adapter.WineCardStorageInfoAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CunjItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FanghItemBean;
import com.sydanex.jtyh.net.Entity.JkqjItemBean;
import com.sydanex.jtyh.net.Entity.PtqjItemBean;
import com.sydanex.jtyh.net.Entity.WineCardStorageInfoBean;
import com.sydanex.jtyh.presenter.workbench.QujPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.dialog.WineGetSmsCodeDialog;
import com.sydanex.jtyh.selfUi.dialog.ZxqjDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.CountDownTimerUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

public class QujActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.fh_recycle)
    RecyclerView fhRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.qj_top)
    CustomTopView qjTop;
    @BindView(R.id.qj_recycle)
    EmptyRecyclerView qjRecycle;
    @BindView(R.id.qj_srl)
    SwipeRefreshLayout qjSrl;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.fangh)
    TextView fangh;
    @BindView(R.id.fangh_search)
    public TextView fanghSearch;
    @BindView(R.id.right_layout)
    public LinearLayout rightLayout;
    @BindView(R.id.qj_dra)
    public DrawerLayout qjDra;
    @BindView(R.id.quj_pic)
    ImageView qujPic;

    public QujPresenter presenter;
    FanghListAdapter fanghListAdapter;
    /**
     * Static type from the last launch; sent with every qjList request and handed to the take-out
     * dialog.
     */
    public static int qjType;
    List<PtqjItemBean> ptqjItemBeans;
    List<CunjItemBean> cunjItemBeans;
    List<JkqjItemBean> jkqjItemBeans;
    List<FanghItemBean> rooms;
    static String mRoomId;
    static String mTopName;
    public static String mRoomName;
    /**
     * Starts as ""; both launch overloads overwrite it, and the SMS dialog and list requests read
     * it.
     */
    public static String phone = "";
    /**
     * True after the overload without a room and false after the one with a room; decides whether
     * qujPic is shown.
     */
    static boolean isNeedChooseRoom;
    List<CunjItemBean> sxBeans = new ArrayList<>();
    List<CunjItemBean> searchBeans = new ArrayList<>();
    List<WineCardStorageInfoBean> wineCardStorageInfoBeans;
    WineCardStorageInfoAdapter wineCardStorageInfoAdapter;
    /**
     * Holds the flag from the latest bindData call, which is stored even when that call's list is
     * null.
     */
    public boolean isCheckSmsCode;

    /**
     * Starts the screen and then sets the statics; the new activity's onCreate runs later on the
     * main thread, so it still sees these values. mRoomId and mRoomName are left as they were.
     */
    public static void jumpToCurrentPage(Context context, String topName, String phoneNum, int type) {
        context.startActivity(new Intent(context, QujActivity.class));
        mTopName = topName;
        phone = phoneNum;
        isNeedChooseRoom = true;
        qjType = type;

    }

    /**
     * Like the other overload, but also sets the room id and name, and the drawer picture is
     * hidden.
     */
    public static void jumpToCurrentPage(Context context, String roomId, String roomName, String topName, String phoneNum, int type) {
        mRoomId = roomId;
        context.startActivity(new Intent(context, QujActivity.class));
        mTopName = topName;
        mRoomName = roomName;
        phone = phoneNum;
        isNeedChooseRoom = false;
        qjType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quj_list);
        ButterKnife.bind(this);

        initView();
        initTopView();
        initData();
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        // The drawer is disabled and, below, locked closed, so the user cannot swipe it open;
        // openDrawer from the qujPic click still opens it.
        qjDra.setEnabled(false);
        if (isNeedChooseRoom) {
            qujPic.setVisibility(View.VISIBLE);
        } else {
            qujPic.setVisibility(View.GONE);
        }
        qjSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // The listener reads presenter only when a refresh fires, so it works even though
        // presenter is assigned later in initData.
        qjSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.qjList(phone, qjType);
            }
        });
        // The spinner ends 24dp below the top; at a density of 2.0 that is 48 pixels.
        qjSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        //房台initView
        fanghListAdapter = new FanghListAdapter(null, this);
        fhRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fhRecycle.setAdapter(fanghListAdapter);
        fhRecycle.setHasFixedSize(true);
        fhRecycle.setNestedScrollingEnabled(false);
        qjDra.setScrimColor(Color.TRANSPARENT);
        qjDra.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        fanghSearch.setOnClickListener(this);


        qjDra.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // The expression equals -width * slideOffset: with a 600-pixel drawer half open,
                // the picture moves 300 pixels left, keeping it beside the drawer edge.
                float translationX = drawerView.getMeasuredWidth() * (1 - slideOffset - 1);
                qujPic.setTranslationX(translationX);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        qujPic.setOnClickListener(this);
    }


    public void initData() {
        // The dialog is created before the presenter, but its callbacks read presenter only when
        // pressed, and by then it is set.
        wineGetSmsCodeDialog = new WineGetSmsCodeDialog(this);
        wineGetSmsCodeDialog.setPhone(phone);
        wineGetSmsCodeDialog.setOnConfirmClickListenr(new WineGetSmsCodeDialog.OnClickListenr() {
            @Override
            public void onConfirmClick(String yzm, String phone) {
                // Confirming passes the entered code, the phone and the bean the dialog holds;
                // checkSmsCodeSuccess then opens the take-out dialog.
                presenter.checkFetchWineSms(yzm, phone, wineGetSmsCodeDialog.getWineCardStorageInfoBean());
            }

            @Override
            public void onGetYzmClick() {
                // getSmsCodeSuccess starts the resend countdown on this same dialog's get-code
                // view.
                presenter.sendSms(phone);
            }
        });
        presenter = new QujPresenter(this);
        // Results are applied by bindData and bindFangh, which use the adapters created in this
        // method.
        presenter.qjList(phone, qjType);
        presenter.fanghList();

        wineCardStorageInfoAdapter = new WineCardStorageInfoAdapter(null, this);
        qjRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        qjRecycle.setAdapter(wineCardStorageInfoAdapter);
        qjRecycle.setEmptyView(emptyView);

        // mRoomName is set only by the overload with a room; otherwise it holds "" after an
        // earlier screen's onDestroy, or null if it was never set.
        fanghSearch.setText(StringUtils.getText(mRoomName));
    }


    /**
     * 领取酒水卡
     */
    public void bindData(List<WineCardStorageInfoBean> list, boolean isCheckSmsCode) {
        this.isCheckSmsCode = isCheckSmsCode;
        // A null list leaves the current rows on screen, while the flag above is still updated.
        if (list != null) {
            wineCardStorageInfoBeans = list;
            wineCardStorageInfoAdapter.setList(wineCardStorageInfoBeans);
            wineCardStorageInfoAdapter.notifyDataSetChanged();
        }


    }

    /**
     * 房台
     *
     * @param list 所有数据
     */
    public void bindFangh(List<FanghItemBean> list) {
        // Unlike bindData, a null list is passed straight to the adapter.
        rooms = list;
        fanghListAdapter.setList(rooms);
        fanghListAdapter.notifyDataSetChanged();
    }

    /**
     * 标题栏
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        qjTop.initData(customTopBean);
        qjTop.notifyDataSetChanged();
        // The title comes from the static mTopName, and the home picture is hidden on this screen.
        qjTop.hideHomePic();
    }

    public void setRefresh(boolean isRefresh) {
        qjSrl.setRefreshing(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it stops updating the dialog's view once the screen is gone.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
        // The room statics go back to "", so a later launch without a room does not show the old
        // room; phone, qjType and mTopName keep their values.
        mRoomName = "";
        mRoomId = "";
    }


    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        int id = view.getId();
        if (id == R.id.mLeftRl) {
            finish();
        } else if (id == R.id.fangh_search) {

        } else if (id == R.id.quj_pic) {
            if (!qjDra.isDrawerOpen(rightLayout)) {
                qjDra.openDrawer(rightLayout);
            }

        }
    }


    public WineGetSmsCodeDialog wineGetSmsCodeDialog;
    private CountDownTimerUtils countDownTimerUtils;

    public void checkSmsCodeSuccess(WineCardStorageInfoBean wineCardStorageInfoBean) {
        // ZxqjDialog gets the phone, the checked bean, the static qjType and a code read from the
        // bean before it is shown; the SMS dialog is dismissed afterwards.
        ZxqjDialog zxqjDialog = new ZxqjDialog(this, phone);
        zxqjDialog.setWineCardStorageInfoBean(wineCardStorageInfoBean);
        zxqjDialog.setQjType(QujActivity.qjType);
        zxqjDialog.setJsdm(wineCardStorageInfoBean.get酒水代码());
        zxqjDialog.show();
        wineGetSmsCodeDialog.dismiss();


    }

    public void getSmsCodeSuccess() {
        wineGetSmsCodeDialog.getTvHqyzm().setBackground(getResources().getDrawable(R.drawable.login_btn));
        // 60000 ms in 1000 ms steps gives 60 ticks on the dialog's get-code view; each call
        // replaces the field, and onDestroy cancels only the timer stored last.
        countDownTimerUtils = new CountDownTimerUtils(wineGetSmsCodeDialog.getTvHqyzm(), 60000, 1000, this);
        countDownTimerUtils.setBackground(null);
        countDownTimerUtils.setTextColor(getResources().getColor(R.color.color_FD3D31));
        countDownTimerUtils.start();
    }
}
