/*
 * Shows one bill's detail screen: static launcher methods store the room, bill, status and entry
 * mode in static fields, and onCreate reads them back to build the page. ZdxqPresenter fetches the
 * bill and its type list and calls back into bindData, bindHjType and setRefresh. bindData fills
 * the header fields for both layouts and the three lists, then rebuilds the floating action menu,
 * whose buttons are hidden by role. Swipe-to-refresh and xgxfSuccess reload the same bill. The
 * buy-order request is confirmed through a dialog whose answer arrives as an EventBus event.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.BillDutyRoomAdapter;
import com.sydanex.jtyh.adapter.GoodsDetailSummaryAdapter;
import com.sydanex.jtyh.adapter.HujTypeListAdapter;
import com.sydanex.jtyh.adapter.QdmxListAdapter;
import com.sydanex.jtyh.adapter.XfmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.BillDetailBean;
import com.sydanex.jtyh.net.Entity.BillDetailItemBean;
import com.sydanex.jtyh.net.Entity.BillZfxxBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.HujTypeItemBean;
import com.sydanex.jtyh.net.Entity.RoomInfoBean;
import com.sydanex.jtyh.net.Entity.ShangTaiBean;
import com.sydanex.jtyh.presenter.workbench.ZdxqPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.SwipeItemLayout;
import com.sydanex.jtyh.selfUi.dialog.BillQujDialog;
import com.sydanex.jtyh.selfUi.dialog.DazDialog;
import com.sydanex.jtyh.selfUi.dialog.UsualTipDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.FullyLinearLayoutManager;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账单详情页面
 */
public class ZdxqActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.zdxq_top)
    CustomTopView zdxqTop;
    @BindView(R.id.zdxq_srl)
    SwipeRefreshLayout zdxqSrl;
    @BindView(R.id.caid_float)
    ImageView caidFloat;
    @BindView(R.id.keh)
    TextView keh;
    @BindView(R.id.jfsj)
    TextView jfsj;
    @BindView(R.id.xfhj)
    TextView xfhj;
    @BindView(R.id.zse)
    TextView zse;
    @BindView(R.id.jbxf)
    TextView jbxf;
    @BindView(R.id.jianm)
    TextView jianm;
    @BindView(R.id.dxn)
    TextView dxn;
    @BindView(R.id.dxw)
    TextView dxw;
    @BindView(R.id.fwfy)
    TextView fwfy;
    @BindView(R.id.yxf)
    TextView yxf;
    @BindView(R.id.hjje)
    TextView hjje;
    @BindView(R.id.ftdm)
    TextView ftdm;
    @BindView(R.id.fzf)
    TextView fzf;
    @BindView(R.id.khsl)
    TextView khsl;
    @BindView(R.id.krxm)
    TextView krxm;
    @BindView(R.id.dfr)
    TextView dfr;
    @BindView(R.id.ful)
    TextView ful;
    @BindView(R.id.ywy)
    TextView ywy;
    @BindView(R.id.fpje)
    TextView fpje;
    @BindView(R.id.sdr)
    TextView sdr;
    @BindView(R.id.ll_jsft_data)
    LinearLayout llJsftData;
    @BindView(R.id.fwft_keh)
    TextView fwftKeh;
    @BindView(R.id.fwft_jfsj)
    TextView fwftJfsj;
    @BindView(R.id.fwft_jbxf)
    TextView fwftJbxf;
    @BindView(R.id.fwft_khsl)
    TextView fwftKhsl;
    @BindView(R.id.fwft_krxm)
    TextView fwftKrxm;
    @BindView(R.id.fwft_dfr)
    TextView fwftDfr;
    @BindView(R.id.fwft_ful)
    TextView fwftFul;
    @BindView(R.id.fwft_ywy)
    TextView fwftYwy;
    @BindView(R.id.ll_fwft_data)
    LinearLayout llFwftData;
    @BindView(R.id.rb_huiz)
    RadioButton rbHuiz;
    @BindView(R.id.rb_mingx)
    RadioButton rbMingx;
    @BindView(R.id.rg_xfmx)
    RadioGroup rgXfmx;
    @BindView(R.id.ll_xfmx)
    LinearLayout llXfmx;
    @BindView(R.id.xfmx_recycle)
    EmptyRecyclerView xfmxRecycle;
    @BindView(R.id.empty_view_xfmx)
    TextView emptyViewXfmx;
    @BindView(R.id.qdmx_rc)
    EmptyRecyclerView qdmxRc;
    @BindView(R.id.empty_view_qdmx)
    TextView emptyViewQdmx;
    @BindView(R.id.zbmx_rc)
    EmptyRecyclerView zbmxRc;
    @BindView(R.id.empty_view_zbmx)
    TextView emptyViewZbmx;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.type_recycle)
    public RecyclerView typeRecycle;
    @BindView(R.id.ll_qdmx_hj)
    LinearLayout llQdmxHj;
    @BindView(R.id.tv_hj_xiaof)
    TextView tvHjXiaof;
    @BindView(R.id.ll_duty_hj)
    LinearLayout llDutyHj;
    @BindView(R.id.tv_hj_duty)
    TextView tvHjDuty;
    /**
     * Tracks whether the type list under the top bar is shown; the top-bar click handlers flip it
     * and the list's visibility together.
     */
    public boolean isQipShow;
    CustomTopBean topBean;
    public SVProgressHUD progressHUD;
    public ZdxqPresenter presenter;
    XfmxListAdapter xfmxListAdapter;
    /**
     * Static so the launchers can set it before the activity exists; it chooses between the
     * TYPE_JSFT and TYPE_FWFT layouts and top bars.
     */
    private static int entryType = ZdxqActivity.TYPE_JSFT;
    QdmxListAdapter qdmxListAdapter;
    BillDutyRoomAdapter dutyRoomAdapter;
    List<BillDetailItemBean> billDetailBeans;
    GoodsDetailSummaryAdapter goodsDetailSummaryAdapter;
    RoomInfoBean roomInfoBean;
    List<HujTypeItemBean> hujTypeItemBeans;
    HujTypeListAdapter hujTypeListAdapter;
    /**
     * Request codes passed to presenter.shenq: TYPE_SQMD from the confirmed dialog event,
     * TYPE_SQZF straight from the menu button.
     */
    public static final String TYPE_SQMD = "0", TYPE_SQZF = "1";
    /**
     * Status code from the launcher; 8 or 9 gives the title-only top bar and hides the floating
     * menu.
     */
    public static int mFtzt;
    public static boolean mIsQiansShow;
    /**
     * Static launch arguments that outlive the activity; a launcher given null for one of them
     * keeps the value from the previous launch.
     */
    public static String billNo = "";
    public static String roomNo = "";
    public static String roomName = "";
    public static int TYPE_FWFT = 1, TYPE_JSFT = 0;

    PopupWindow popupWindow;
    View contentView;

    /**
     * Opens the page in TYPE_JSFT mode, resetting any entry mode left by an earlier launch.
     */
    public static void jumpToCurrentPage(Context context, String mRom_no, String mBillno,
                                         String roomName, int mFtzt, boolean isShowQians) {
        if (mRom_no != null) roomNo = mRom_no;
        if (mBillno != null) billNo = mBillno;
        if (roomName != null) ZdxqActivity.roomName = roomName;
        ZdxqActivity.mFtzt = mFtzt;
        mIsQiansShow = isShowQians;
        entryType = TYPE_JSFT;
        Intent intent = new Intent(context, ZdxqActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the page in the given entry mode. entryType is set after startActivity, but
     * startActivity returns before the new activity's onCreate runs, so initTopView and initView
     * still see the new value.
     */
    public static void jumpToCurrentPage(Context context, String mRom_no, String mBillno,
                                         String roomName, int mFtzt, boolean isShowQian, int entryType) {
        if (mRom_no != null) roomNo = mRom_no;
        if (mBillno != null) billNo = mBillno;
        if (roomName != null) ZdxqActivity.roomName = roomName;
        ZdxqActivity.mFtzt = mFtzt;
        mIsQiansShow = isShowQian;
        Intent intent = new Intent(context, ZdxqActivity.class);
        context.startActivity(intent);
        ZdxqActivity.entryType = entryType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registers with EventBus before anything else; onDestroy unregisters, so the two must
        // stay paired.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_zdxq_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1"))
            WaterMarkUtil.showWatermarkView(this);
        NimApplication.getInstance().addActivity(this);
        // Order matters: initData creates the presenter that initView's refresh listener and role
        // log read.
        initTopView();
        initData();
        initView();
    }

    private void initView() {
        // TYPE_FWFT hides the consumption lists and the JSFT header block and shows the FWFT
        // block; any other value gives the reverse.
        if (entryType == TYPE_FWFT) {
            llXfmx.setVisibility(View.GONE);
            llJsftData.setVisibility(View.GONE);
            llFwftData.setVisibility(View.VISIBLE);
        } else {
            llXfmx.setVisibility(View.VISIBLE);
            llJsftData.setVisibility(View.VISIBLE);
            llFwftData.setVisibility(View.GONE);
        }

        // Clears the content foreground so no overlay covers the page until something sets its
        // alpha again.
        if (flContent.getForeground() != null) flContent.getForeground().setAlpha(0);
        caidFloat.setOnClickListener(this);
        zdxqSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zdxqSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh refetches the bill that the static fields name.
                presenter.getBillDetail(billNo, roomNo);
            }
        });

        // Places the spinner's end position 24 dp from the top, converted to pixels for the
        // current screen density.
        zdxqSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        Log.e("RoleId", presenter.userInfo.getRoleId());

        // The swipe-item listener is built always but attached only when mIsQiansShow is set, so
        // swiping list rows is possible only then.
        itemTouchListener = new SwipeItemLayout.OnSwipeItemTouchListener(this);
        if (mIsQiansShow)
            xfmxRecycle.addOnItemTouchListener(itemTouchListener);

        rgXfmx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both radio buttons share one RecyclerView and swap its adapter: the summary
                // adapter for one, the itemised adapter for the other.
                switch (checkedId) {
                    case R.id.rb_huiz:
                        xfmxRecycle.setAdapter(goodsDetailSummaryAdapter);
                        break;
                    case R.id.rb_mingx:
                        xfmxRecycle.setAdapter(xfmxListAdapter);
                        break;
                }
            }
        });
    }

    private void initData() {
        progressHUD = new SVProgressHUD(this);
        // Posting the spinner start defers it until after the view's first layout pass, so it
        // shows during the first load; setRefresh stops it.
        zdxqSrl.post(new Runnable() {
            @Override
            public void run() {
                zdxqSrl.setRefreshing(true);
            }
        });
        // The presenter must exist before initView and before any bindData call, since both read
        // presenter.userInfo.
        presenter = new ZdxqPresenter(this);
        presenter.getBillDetail(billNo, roomNo);
        presenter.hujType();
        // Each list starts with a null-backed adapter; bindData and bindHjType later hand in the
        // fetched lists and notify.
        xfmxRecycle.setLayoutManager(new FullyLinearLayoutManager(this, FullyLinearLayoutManager.VERTICAL, false));
        xfmxListAdapter = new XfmxListAdapter(null, this);
        goodsDetailSummaryAdapter = new GoodsDetailSummaryAdapter();
        xfmxRecycle.setAdapter(xfmxListAdapter);
        xfmxRecycle.setEmptyView(emptyViewXfmx);
        xfmxRecycle.setHasFixedSize(false);
        qdmxRc.setLayoutManager(new FullyLinearLayoutManager(this, FullyLinearLayoutManager.VERTICAL, false));
        qdmxListAdapter = new QdmxListAdapter(null, this);
        qdmxRc.setAdapter(qdmxListAdapter);
        qdmxRc.setEmptyView(emptyViewQdmx);
        qdmxRc.setHasFixedSize(false);
        zbmxRc.setLayoutManager(new FullyLinearLayoutManager(this, FullyLinearLayoutManager.VERTICAL, false));
        dutyRoomAdapter = new BillDutyRoomAdapter(null);
        zbmxRc.setEmptyView(emptyViewZbmx);
        zbmxRc.setAdapter(dutyRoomAdapter);
        hujTypeListAdapter = new HujTypeListAdapter(null, this, true);
        typeRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        typeRecycle.setAdapter(hujTypeListAdapter);
    }

    private void initTopView() {

        // Status 8 or 9, or the FWFT entry, gets a title-only top bar; other cases add the
        // right-side text and icon that toggle typeRecycle in onClick.
        if (mFtzt == 8 || mFtzt == 9 || entryType == TYPE_FWFT)
            topBean = new CustomTopBean(getStrings(R.string.zdxq), this);
        else
            topBean = new CustomTopBean(getStrings(R.string.zdxq),
                    getStrings(R.string.huj), R.color.white, R.drawable.huj_white, this);

        zdxqTop.initData(topBean);
        zdxqTop.notifyDataSetChanged();
    }

    public void setRefresh(boolean isRefresh) {
        zdxqSrl.setRefreshing(isRefresh);
    }

    public RecyclerView.OnItemTouchListener itemTouchListener;

    /**
     * Receives the presenter's bill result; a null result leaves the page as it was.
     */
    public void bindData(BillDetailBean data) {

        if (data == null)
            return;

        this.billDetailBeans = data.getBillDetails();
        roomInfoBean = data.getRoomInfo();
        // The popup is rebuilt on every bind because its button visibility depends on the room
        // info just received.
        initPopwindow();
        keh.setText(StringUtils.getText(roomInfoBean.get实订人()));
        // Shows the start-time text minus its first eleven and last four characters; a
        // 23-character value gives characters 11 through 18.
        if (!TextUtils.isEmpty(roomInfoBean.get开台时间()) && roomInfoBean.get开台时间().length() >= 11)
            jfsj.setText(roomInfoBean.get开台时间().substring(11, roomInfoBean.get开台时间().length() - 4));
        double xiaof = 0;

        // Sums the parsed per-row amounts; a null list counts as zero rows and zero total.
        if (data.getShangTai() != null)
            for (ShangTaiBean item : data.getShangTai())
                xiaof += Double.valueOf(item.get小费());

        // Combines row count, the R.string.ren suffix and the whole-number total, e.g. three rows
        // totalling 150 give "3", the suffix, a space and "150".
        xfhj.setText((data.getShangTai() != null ? data.getShangTai().size() : 0) + getStrings(R.string.ren) + " " + Utils.getInteger(xiaof));
        zse.setText(Utils.getInteger(roomInfoBean.get赠送()));
        jbxf.setText(Utils.getInteger(roomInfoBean.get最低消费()) + " 差" + Utils.getInteger(roomInfoBean.get低差()));
        jianm.setText(roomInfoBean.get折扣() + "(" + Utils.getInteger(roomInfoBean.get折扣率()) + "%)");
        dxn.setText(Utils.getInteger(roomInfoBean.get低消内消费()));
        dxw.setText(Utils.getInteger(roomInfoBean.get低消外消费()));
        fwfy.setText(Utils.getInteger(roomInfoBean.get服务费()));
        yxf.setText(Utils.getInteger(roomInfoBean.get菜类总计()));
        hjje.setText(Utils.getInteger(roomInfoBean.get总金额()));
        ftdm.setText(StringUtils.getText(roomInfoBean.get房台名称()));
        fzf.setText(Utils.getInteger(roomInfoBean.get房租费()));
        khsl.setText(Utils.getInteger(roomInfoBean.get消费人数()));
        krxm.setText(StringUtils.getText(roomInfoBean.getCust_name()));
        dfr.setText(StringUtils.getText(roomInfoBean.get客源()));
        ful.setText(StringUtils.getText(roomInfoBean.get副理()));
        ywy.setText(StringUtils.getText(roomInfoBean.get业务员()));
        sdr.setText(StringUtils.getText(roomInfoBean.get实订人()));
        // The FWFT block repeats the JSFT header values so either layout is complete whichever one
        // initView shows.
        fwftKeh.setText(StringUtils.getText(roomInfoBean.get实订人()));

        if (!TextUtils.isEmpty(roomInfoBean.get开台时间()) && roomInfoBean.get开台时间().length() >= 11)
            fwftJfsj.setText(roomInfoBean.get开台时间().substring(11, roomInfoBean.get开台时间().length() - 4));
        fwftJbxf.setText(Utils.getInteger(roomInfoBean.get最低消费()) + " 差" + Utils.getInteger(roomInfoBean.get低差()));
        fwftKhsl.setText(Utils.getInteger(roomInfoBean.get消费人数()));
        fwftKrxm.setText(StringUtils.getText(roomInfoBean.getCust_name()));
        fwftDfr.setText(StringUtils.getText(roomInfoBean.get客源()));
        fwftFul.setText(StringUtils.getText(roomInfoBean.get副理()));
        fwftYwy.setText(StringUtils.getText(roomInfoBean.get业务员()));
        xfmxListAdapter.setList(this.billDetailBeans);
        goodsDetailSummaryAdapter.setNewData(data.getGoodsDetailSummary());
        xfmxListAdapter.notifyDataSetChanged();
        dutyRoomAdapter.setNewData(data.getZhifang());
        // Parse failures in either total are swallowed here, leaving that total row as it was.
        try {
            double hj;
            // Without rows the total row is hidden; String.valueOf keeps the decimal, so rows of
            // 100 and 50 show "150.0".
            if (data.getShangTai() != null && data.getShangTai().size() > 0) {
                hj = 0;
                for (ShangTaiBean ls : data.getShangTai())
                    hj += Double.valueOf(ls.get小费());
                tvHjXiaof.setText(String.valueOf(hj));
            } else
                llQdmxHj.setVisibility(View.GONE);

            if (data.getZhifang() != null && data.getZhifang().size() > 0) {
                hj = 0;
                for (BillZfxxBean ls : data.getZhifang())
                    hj += Double.valueOf(ls.get小费());
                tvHjDuty.setText(String.valueOf(hj));
            } else
                llDutyHj.setVisibility(View.GONE);
        } catch (Exception e) {
        }

        qdmxListAdapter.setList(data.getShangTai());
        qdmxListAdapter.notifyDataSetChanged();

        // In TYPE_JSFT mode only roles "1" to "4" see the floating menu button, and not when the
        // status is 8 or 9; in TYPE_FWFT mode its visibility is left unchanged.
        if (entryType == TYPE_JSFT) {
            if (presenter.userInfo.getRoleId().equals("1") || presenter.userInfo.getRoleId().equals("2")
                    || presenter.userInfo.getRoleId().equals("3") || presenter.userInfo.getRoleId().equals("4")) {
                if (mFtzt == 8 || mFtzt == 9)
                    caidFloat.setVisibility(View.GONE);
                else
                    caidFloat.setVisibility(View.VISIBLE);
            } else
                caidFloat.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the type list as well as handing it to the adapter, because onClick checks the stored
     * list to decide on the no-data toast.
     */
    public void bindHjType(List<HujTypeItemBean> data) {
        hujTypeItemBeans = data;
        hujTypeListAdapter.setList(this.hujTypeItemBeans);
        hujTypeListAdapter.notifyDataSetChanged();
    }

    /**
     * Builds a fresh popup menu from zhangd_menu and wires its five buttons; showing it is left to
     * onClick on caid_float.
     */
    private void initPopwindow() {
        contentView = LayoutInflater.from(this).inflate(R.layout.zhangd_menu, null);
        RelativeLayout root = contentView.findViewById(R.id.parent);
        ImageView zengs = contentView.findViewById(R.id.zengs);
        ImageView daz = contentView.findViewById(R.id.daz);
        ImageView quj = contentView.findViewById(R.id.quj);
        ImageView sqmd = contentView.findViewById(R.id.sqmd);
        ImageView sqzf = contentView.findViewById(R.id.sqzf);

        sqmd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only asks for confirmation; the request itself is sent from onMessageEvent once
                // the dialog posts TYPE_ZDXQ_SQMD.
                new UsualTipDialog(ZdxqActivity.this, "是否申请买单", UsualTipDialog.TYPE_SQMD).show();
            }
        });

        sqzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.shenq(roomNo, TYPE_SQZF);
                popupWindow.dismiss();
            }
        });

        quj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Touches outside this dialog do not close it; confirming opens QujActivity with
                // the chosen value and index, then closes both the popup and the dialog.
                final BillQujDialog qujDialog = new BillQujDialog(ZdxqActivity.this);
                qujDialog.setCanceledOnTouchOutside(false);
                qujDialog.setOnConfirmClickListener(new BillQujDialog.OnConfirmClickListener() {
                    @Override
                    public void click(String value, int index) {
                        QujActivity.jumpToCurrentPage(ZdxqActivity.this,
                                roomNo, roomName, getStrings(R.string.qj), value, index);

                        popupWindow.dismiss();
                        qujDialog.dismiss();
                    }
                });
                qujDialog.show();
            }
        });

        daz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DazDialog(ZdxqActivity.this, billNo, true).show();
                popupWindow.dismiss();
            }
        });

        zengs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.zsqq();
                popupWindow.dismiss();
            }
        });

        // Tapping the menu's root area, outside any button, closes the popup.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        popupWindow.setFocusable(true);
        // The background drawable together with setOutsideTouchable lets a tap outside the popup
        // close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);

        // For role "4" the first button stays only when the user's getGh() equals the room's
        // booking code; the daz and sqzf buttons are always hidden for this role.
        if (presenter.userInfo.getRoleId().equals("4")) {
            if (roomInfoBean == null ||
                    TextUtils.isEmpty(roomInfoBean.get订位人代码()) ||
                    !presenter.userInfo.getGh().equals(roomInfoBean.get订位人代码()))
                zengs.setVisibility(View.GONE);
            daz.setVisibility(View.GONE);
            sqzf.setVisibility(View.GONE);
        }

        // The quj button shows only while the application reports it enabled.
        if (!NimApplication.getInstance().isQujEnable())
            quj.setVisibility(View.GONE);
    }

    /**
     * Runs on the main thread, as required for the view work in dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue busValue) {
        // Only the buy-order confirmation event is handled; the popup already exists because its
        // button was the only way to raise that dialog.
        if (busValue.type == EventBusValue.TYPE_ZDXQ_SQMD) {
            presenter.shenq(roomNo, TYPE_SQMD);
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called after a successful change to reload the same bill.
     */
    public void xgxfSuccess() {
        presenter.getBillDetail(billNo, roomNo);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            // The icon toggles the type list without the empty check made by the text click below.
            case R.id.mRightImg:
                if (isQipShow) {
                    isQipShow = false;
                    typeRecycle.setVisibility(View.GONE);
                } else {
                    isQipShow = true;
                    typeRecycle.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_right:
            case R.id.mRightTv:
                if (isQipShow) {
                    isQipShow = false;
                    typeRecycle.setVisibility(View.GONE);
                } else {
                    isQipShow = true;
                    typeRecycle.setVisibility(View.VISIBLE);

                    // Shows a no-data toast when opening a type list that has no items yet.
                    if (hujTypeItemBeans == null || hujTypeItemBeans.size() == 0)
                        Toast.makeText(this, getStrings(R.string.zwsj), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.caid_float:
                // Opens the menu built in bindData against the screen's right edge, lifted 100
                // pixels from the vertical centre.
                popupWindow.showAtLocation(v, Gravity.RIGHT, 0, -100);
                break;
            default:
                break;
        }
    }

}
