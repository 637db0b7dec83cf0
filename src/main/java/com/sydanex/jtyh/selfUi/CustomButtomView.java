/*
 * A five-tab bottom bar that also shows a badge with the size of
 * NimApplication.socketMessageWydWarningBeans. A tab tap goes through ClickUtil.isFastClick and
 * then, unless that tab is already current, calls AppMainActivity.jumptoCurrentPage with the
 * current type. While attached to a window the view observes WarningPushMessageObservable. Each
 * non-null notification goes to a Handler that plays a sound through RingUtil and refreshes the
 * badge.
 */
package com.sydanex.jtyh.selfUi;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.ui.AppMainActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.tcpsocket.obsever.WarningPushMessageObservable;
import com.sydanex.jtyh.util.RingUtil;

import java.util.Observable;
import java.util.Observer;

public class CustomButtomView extends LinearLayout implements Observer {
    /**
     * Tab ids compared against type and passed as the last argument of jumptoCurrentPage.
     */
    public static int TYPE_MESSAGE = 0;
    public static int TYPE_FIND = 1;
    public static int TYPE_WORK = 2;
    public static int TYPE_LXR = 3;
    public static int TYPE_MINE = 4;

    /**
     * type is private and only mineInit reassigns it. Until then it stays TYPE_WORK, so a tap on
     * the work tab does nothing.
     */
    private int type = TYPE_WORK;

    @BindView(R.id.yj_num)
    TextView yjNum;

    @BindView(R.id.msg_iv)
    ImageView msgIv;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.m_messsage)
    LinearLayout mMesssage;
    @BindView(R.id.fd_iv)
    ImageView fdIv;
    @BindView(R.id.find)
    TextView find;
    @BindView(R.id.m_find)
    LinearLayout mFind;
    @BindView(R.id.work_iv)
    ImageView workIv;
    @BindView(R.id.work)
    TextView work;
    @BindView(R.id.m_work)
    LinearLayout mWork;
    @BindView(R.id.lxr_iv)
    ImageView lxrIv;
    @BindView(R.id.lxr)
    TextView lxr;
    @BindView(R.id.m_contacts)
    LinearLayout mContacts;
    @BindView(R.id.mine_iv)
    ImageView mineIv;
    @BindView(R.id.mine)
    TextView mine;
    @BindView(R.id.m_mine)
    LinearLayout mMine;
    @BindView(R.id.buttom_view)
    LinearLayout buttomView;

    @BindView(R.id.tv_wdsl)
    TextView tvWdsl;


    Context mContext;

    /**
     * Observable calls update on the notifying thread. This Handler moves the ring and the badge
     * refresh onto the looper of the thread that created the view.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            RingUtil.playYuj(mContext);
            refreshYujNum();
        }
    };

    public CustomButtomView(Context context) {
        super(context);
        initViews(context);
    }

    public CustomButtomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CustomButtomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        this.mContext = context;
        LayoutInflater.from(context).inflate(R.layout.base_buttom_bar_layout, this);
        // Binds to this view itself, which already holds the layout because inflate attached it to
        // this.
        ButterKnife.bind(this);


        // Sets the badge from the current list before any notification arrives.
        refreshYujNum();
    }

    /**
     * Resets every tab label to black so the caller can tint only the selected one, as mineInit
     * does.
     */
    public void setblack() {
        message.setTextColor(getResources().getColor(R.color.black));
        find.setTextColor(getResources().getColor(R.color.black));
        work.setTextColor(getResources().getColor(R.color.black));
        lxr.setTextColor(getResources().getColor(R.color.black));
        mine.setTextColor(getResources().getColor(R.color.black));
    }

    public void messageChecked() {
        // Returns early for the current tab, so tapping it never reopens it.
        if (type == TYPE_MESSAGE) return;
        AppMainActivity.jumptoCurrentPage(mContext, AppMainActivity.MESSAGEPAGE, true, true, type);
    }

    public void findChecked() {
        if (type == TYPE_FIND) return;
    }

    public void workChecked() {
        if (type == TYPE_WORK) return;
        AppMainActivity.jumptoCurrentPage(mContext, AppMainActivity.WORKEPAGE, true, true, type);
    }

    public void contactsChecked() {
        if (type == TYPE_LXR) return;
        AppMainActivity.jumptoCurrentPage(mContext, AppMainActivity.CONTACTSPAGE, true, true, type);
    }

    public void mineChecked() {
        if (type == TYPE_MINE) return;
        AppMainActivity.jumptoCurrentPage(mContext, AppMainActivity.MINEPAGE, true, true, type);
    }

    public void mineInit() {
        // Marks the mine tab as selected. The other icons get their _hs drawables, the labels are
        // reset and mine is tinted color_49C1D1. type becomes TYPE_MINE, so later mine taps are
        // ignored.
        msgIv.setImageDrawable(getResources().getDrawable(R.drawable.xiaoxi_hs));
        fdIv.setImageDrawable(getResources().getDrawable(R.drawable.faxian_hs));
        workIv.setImageDrawable(getResources().getDrawable(R.drawable.gongzuo_hs));
        setblack();
        mine.setTextColor(getResources().getColor(R.color.color_49C1D1));
        lxrIv.setImageDrawable(getResources().getDrawable(R.drawable.lianxiren_hs));
        mineIv.setImageDrawable(getResources().getDrawable(R.drawable.wode));
        type = TYPE_MINE;
    }


    @OnClick({R.id.m_messsage, R.id.m_find, R.id.m_work, R.id.m_contacts, R.id.m_mine})
    public void onViewClicked(View view) {
        // Runs on every tab tap, before the fast-click check.
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.m_messsage:
                // The tab handler runs only when isFastClick returns true.
                if (ClickUtil.isFastClick())
                    messageChecked();
                break;
            case R.id.m_find:
                if (ClickUtil.isFastClick())
                    findChecked();
                break;
            case R.id.m_work:
                if (ClickUtil.isFastClick())
                    workChecked();
                break;
            case R.id.m_contacts:
                if (ClickUtil.isFastClick())
                    contactsChecked();
                break;
            case R.id.m_mine:
                if (ClickUtil.isFastClick())
                    mineChecked();
                break;
        }
    }

    public void refreshYujNum() {
        // The badge shows the list size, capped at 99+: 150 entries show 99+, 99 show 99. With
        // none the badge is INVISIBLE, so it keeps its layout space.
        if (NimApplication.socketMessageWydWarningBeans.size() > 0) {
            yjNum.setVisibility(VISIBLE);
            if (NimApplication.socketMessageWydWarningBeans.size() > 99) {
                yjNum.setText("99+");
            } else {
                yjNum.setText(String.valueOf(NimApplication.socketMessageWydWarningBeans.size()));
            }
        } else {

            yjNum.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void update(Observable observable, Object o) {
        // A null payload is ignored; any non-null one rings and refreshes, whatever its contents.
        if (o != null) {
            handler.sendEmptyMessage(0);
        }

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Paired with onAttachedToWindow, so the observable holds this view only while it is
        // attached, and attaching again registers it again.
        WarningPushMessageObservable.getInstance().deleteObserver(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        WarningPushMessageObservable.getInstance().addObserver(this);
    }
}
