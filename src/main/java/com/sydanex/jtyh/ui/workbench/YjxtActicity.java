/*
 * Shows two lists of warning messages that live in static lists on NimApplication, one per tab,
 * with each tab label showing its list's size. As an Observer, update prepends each incoming
 * SocketMessageBean to the Wyd list. It stamps the message time, stores the list through UserInfo,
 * plays a ring, and then refreshes on the UI thread; initPush registers that observer. The top
 * bar's right action depends on type. On TYPE_WCY it moves every Wyd item into the Yyd list. On
 * TYPE_YCY it clears the Yyd list. Both branches store the result back through
 * NimApplication.setUserInfo.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.YjxtMessageListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.SocketMessageBean;
import com.sydanex.jtyh.net.Entity.UserInfo;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.tcpsocket.ConnectionSocket;
import com.sydanex.jtyh.tcpsocket.obsever.WarningPushMessageObservable;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.RingUtil;

import java.util.Observable;
import java.util.Observer;

public class YjxtActicity extends BaseActivity implements View.OnClickListener, Observer {
    @BindView(R.id.yjxt_top)
    CustomTopView yjxtTop;
    @BindView(R.id.tv_wcy)
    TextView tvWcy;
    @BindView(R.id.tv_ycy)
    TextView tvYcy;
    @BindView(R.id.line_wcy)
    View lineWcy;
    @BindView(R.id.line_ycy)
    View lineYcy;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.yjxt_rc)
    EmptyRecyclerView yjxtRc;
    @BindView(R.id.yjxt_srl)
    SwipeRefreshLayout yjxtSrl;
    public static final int TYPE_WCY = 0;
    public static final int TYPE_YCY = 1;
    /**
     * Chooses which shared list the adapter shows, which right-hand text the top bar shows, and
     * what ll_right does.
     */
    public int type = TYPE_WCY;
    private static ConnectionSocket connectionSocket;
    CustomTopBean topBean;
    ServiceConnection connection;

    /**
     * mMenuName is static and set right after startActivity. This works because the new activity's
     * onCreate, which reads it in initTopView, runs later on the main thread.
     */
    public static void jumpToCurrentPage(Context context, String mMenuName) {
        context.startActivity(new Intent(context, YjxtActicity.class));
        YjxtActicity.mMenuName = mMenuName;
    }

    static String mMenuName;
    public YjxtMessageListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yjxt_layout);
        ButterKnife.bind(this);
        initTopView();
        initView();
        initData();
    }

    private void initPush() {
        //注册收到推送消息的观察者
        WarningPushMessageObservable.getInstance().addObserver(this);
    }


    private void initView() {
        tvWcy.setOnClickListener(this);
        tvYcy.setOnClickListener(this);

        yjxtSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        // Refresh fetches nothing; it redraws from the shared lists, updates the counts and stops
        // the spinner at once.
        yjxtSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.notifyDataSetChanged();
                refreshNum();
                setRefresh(false);
            }
        });
        // The spinner ends 24dp below the top, converted to pixels for this screen.
        yjxtSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources()
                        .getDisplayMetrics()));
    }

    private void initData() {
        refreshNum();
        // The adapter receives the shared Wyd list object itself, so later changes to that list
        // appear after notifyDataSetChanged.
        adapter = new YjxtMessageListAdapter(NimApplication.socketMessageWydWarningBeans, this);
        yjxtRc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        yjxtRc.setAdapter(adapter);
        yjxtRc.setEmptyView(emptyView);
    }

    public void refreshNum() {
        // Labels read the string resource followed by the size in brackets. For example, 3 pending
        // messages give the wcy text followed by "(3)".
        tvWcy.setText(getStrings(R.string.wcy) + "(" + NimApplication.socketMessageWydWarningBeans.size() + ")");
        tvYcy.setText(getStrings(R.string.ycy) + "(" + NimApplication.socketMessageYydWarningBeans.size() + ")");
    }

    /**
     * 初始化顶部view
     */
    private void initTopView() {
        // The right text qbyy matches the initial TYPE_WCY tab; the tab handlers swap it for qcls
        // and back.
        topBean = new CustomTopBean(mMenuName, getStrings(R.string.qbyy), R.color.white, this);
        yjxtTop.initData(topBean);
        yjxtTop.notifyDataSetChanged();
        yjxtTop.hideHomePic();
    }

    public void setRefresh(boolean isRefresh) {
        yjxtSrl.setRefreshing(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    Thread tcpThread;
    CountDownTimer timer;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
                if (type == TYPE_WCY) {
                    //将未处理预警转移到已处理预警列表中
                    NimApplication.socketMessageYydWarningBeans.addAll(0, NimApplication.socketMessageWydWarningBeans);
                    //清空未处理预警列表
                    for (int i = NimApplication.socketMessageWydWarningBeans.size() - 1; i >= 0; i--) {
                        NimApplication.socketMessageWydWarningBeans.remove(i);
                    }
                    UserInfo userInfo = NimApplication.getUserInfo();

                    // Both lists are written into UserInfo and stored back so the move is kept
                    // there too.
                    userInfo.setSocketMessageWydWarningBeans(NimApplication.socketMessageWydWarningBeans);
                    userInfo.setSocketMessageYydWarningBeans(NimApplication.socketMessageYydWarningBeans);
                    NimApplication.setUserInfo(userInfo);
                    adapter.notifyDataSetChanged();
                } else {
                    // Cleared in place, because on this tab the adapter holds this same list
                    // object.
                    NimApplication.socketMessageYydWarningBeans.clear();
                    UserInfo userInfo = NimApplication.getUserInfo();
                    userInfo.setSocketMessageYydWarningBeans(NimApplication.socketMessageYydWarningBeans);
                    NimApplication.setUserInfo(userInfo);
                    adapter.notifyDataSetChanged();
                }
                refreshNum();
                break;
            case R.id.tv_wcy:
                // Clicking the tab that is already selected does nothing; only a change of tab
                // swaps the colours, the underline, the list and the right text.
                if (type == TYPE_YCY) {
                    tvYcy.setTextColor(getResources().getColor(R.color.black));
                    lineYcy.setVisibility(View.INVISIBLE);
                    tvWcy.setTextColor(getResources().getColor(R.color.color_1d83f4));
                    lineWcy.setVisibility(View.VISIBLE);
                    type = TYPE_WCY;
                    adapter.setList(NimApplication.socketMessageWydWarningBeans);
                    adapter.notifyDataSetChanged();
                    refreshNum();
                    topBean.rightTv = getStrings(R.string.qbyy);
                    yjxtTop.initData(topBean);
                    yjxtTop.notifyDataSetChanged();
                }
                break;
            case R.id.tv_ycy:
                if (type == TYPE_WCY) {
                    tvYcy.setTextColor(getResources().getColor(R.color.color_1d83f4));
                    lineYcy.setVisibility(View.VISIBLE);
                    tvWcy.setTextColor(getResources().getColor(R.color.black));
                    lineWcy.setVisibility(View.INVISIBLE);
                    type = TYPE_YCY;
                    adapter.setList(NimApplication.socketMessageYydWarningBeans);
                    adapter.notifyDataSetChanged();
                    refreshNum();
                    topBean.rightTv = getStrings(R.string.qcls);
                    yjxtTop.initData(topBean);
                    yjxtTop.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        if (arg != null) {
            SocketMessageBean socketMessageBean = (SocketMessageBean) arg;
            // The arrival time comes from DateUtils.getSfm at the moment the push is handled.
            socketMessageBean.setTime(DateUtils.getSfm());
            NimApplication.socketMessageWydWarningBeans.add(0, socketMessageBean);
            UserInfo userInfo = NimApplication.getUserInfo();
            userInfo.setSocketMessageWydWarningBeans(NimApplication.socketMessageWydWarningBeans);
            NimApplication.setUserInfo(userInfo);
            //来推送播放铃声
            RingUtil.playYuj(this);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                refreshNum();
            }
        });
    }
}
