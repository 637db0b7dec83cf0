/*
 * Displays one bill's detail for a room and starts a payment for its total. A caller stores the
 * room and bill numbers in static fields through jumpToCurrentPage and then starts the activity.
 * onCreate binds the views and has ZdsyDetailPresenter request the detail for those numbers, and
 * bindData fills the summary texts and item list from a BillDetailBean. Tapping the zfb or weix
 * view creates a pay order from the displayed total. A bar code returned in onActivityResult is
 * then passed with orderNo to offPayGateBySaoBei.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.XfmxListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.BillDetailBean;
import com.sydanex.jtyh.net.Entity.BillDetailItemBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.RoomInfoBean;
import com.sydanex.jtyh.presenter.workbench.ZdsyDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.FullyLinearLayoutManager;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

/**
 * Registers itself as the click listener for the payment views and for the top view.
 */
public class ZdsyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.zdsy_top)
    CustomTopView zdsyTop;
    @BindView(R.id.keh)
    TextView keh;
    @BindView(R.id.jfsj)
    TextView jfsj;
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
    @BindView(R.id.zfje)
    TextView zfje;
    @BindView(R.id.ftdm)
    TextView ftdm;
    @BindView(R.id.weix)
    TextView weix;
    @BindView(R.id.zfb)
    TextView zfb;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.zdsy_recycle)
    EmptyRecyclerView zdsyRecycle;
    @BindView(R.id.fpje)
    TextView fpje;
    @BindView(R.id.xfhj)
    TextView xfhj;
    /**
     * Static, so they are shared by every instance and keep their last values between launches.
     * initData reads them, not the Intent.
     */
    static String billNo = "";
    static String roomNo = "";
    ZdsyDetailPresenter presenter;

    List<BillDetailItemBean> billDetailsBeans;
    XfmxListAdapter adapter;
    RoomInfoBean roomInfoBean;
    int je;
    /**
     * Matched against requestCode in onActivityResult to choose the payment channel code.
     */
    public static int REQUEST_ZFB = 6;
    public static int REQUEST_WEIX = 7;
    /**
     * Sent with each scanned code. It starts empty and no method here assigns it, so the empty
     * string is sent unless it is set from outside.
     */
    public String orderNo ="";

    /**
     * Null arguments keep the previous value. For example, after a call with bill "B9", calling
     * with ("A01", null) opens room A01 still using bill B9.
     */
    public static void jumpToCurrentPage(Context context, String fieldName, String fieldNo) {
        if (fieldName != null) {
            roomNo = fieldName;
        }
        if (fieldNo != null) {
            billNo = fieldNo;
        }
        Intent intent = new Intent(context, ZdsyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zdsy);
        // Must run before initView and initData, because both dereference the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
        initTopView();
        // The watermark is shown only when the flag is exactly "1".
        if (NimApplication.isShowWatermark.equals("1")){//是否显示水印
            WaterMarkUtil.showWatermarkView(this);
        }

        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        // Nested scrolling is off and size is fixed, so the list does not scroll on its own inside
        // the page.
        zdsyRecycle.setNestedScrollingEnabled(false);
        zdsyRecycle.setHasFixedSize(true);

        zfb.setOnClickListener(this);
        weix.setOnClickListener(this);
    }

    private void initData() {
        presenter = new ZdsyDetailPresenter(this);
        //请求账单详情
        presenter.getBillDetail(roomNo,billNo);
        // A vertical FullyLinearLayoutManager is used instead of the plain LinearLayoutManager.
        FullyLinearLayoutManager layoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        zdsyRecycle.setLayoutManager(layoutManager);
        // Starts with a null list. Rows appear only once bindData supplies the bill items, and
        // until then the empty view is shown.
        adapter = new XfmxListAdapter(null,this);
        zdsyRecycle.setAdapter(adapter);
        zdsyRecycle.setEmptyView(emptyView);
    }

    public void bindData(BillDetailBean billDetailBean){
        // A null result leaves the current display unchanged.
        if (billDetailBean == null){
            return;
        }
        billDetailsBeans =billDetailBean.getBillDetails();
        roomInfoBean = billDetailBean.getRoomInfo();
        keh.setText(StringUtils.getText(roomInfoBean.get实订人()));
        // Shows only the first 10 characters of the opening time. A 19-character value shows its
        // first 10, while a non-empty value shorter than 10 leaves jfsj as it was.
        if (!TextUtils.isEmpty(roomInfoBean.get开台时间())) {
            if (roomInfoBean.get开台时间().length()>=10){
                jfsj.setText(StringUtils.getText(roomInfoBean.get开台时间()).substring(0,10));
            }
        }
        zse.setText(String.valueOf(roomInfoBean.get赠送()));
        jbxf.setText(String.valueOf(roomInfoBean.get最低消费()));
        // Discount text is the amount followed by the rate in parentheses, for example 20 and 0.8
        // give "20(0.8)".
        jianm.setText(roomInfoBean.get折扣() + "(" + roomInfoBean.get折扣率() + ")");
        dxn.setText(String.valueOf(roomInfoBean.get低消内消费()));
        dxw.setText(String.valueOf(roomInfoBean.get低消外消费()));
        fwfy.setText(String.valueOf(roomInfoBean.get服务费()));
        yxf.setText(String.valueOf(roomInfoBean.get菜类总计()));
        hjje.setText(String.valueOf(roomInfoBean.get总金额()));
        ftdm.setText(StringUtils.getText(roomInfoBean.get房台名称()));
        // The list is replaced, then a full refresh is signalled so every row is redrawn.
        adapter.setList(billDetailsBeans);
        adapter.notifyDataSetChanged();
        for (BillDetailItemBean billDetailsBean:billDetailsBeans){
            je+=billDetailsBean.get实收金额();
        }
        // The payment total shown here is read back by onClick as the amount for createPayOrder.
        zfje.setText(String.valueOf(roomInfoBean.get总金额()));
        je=0;
    }

    private void initTopView() {
        // The title comes from the zdsy string resource. onClick finishes the activity for the
        // mLeftRl id.
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.zdsy), this);
        zdsyTop.initData(bean);
        zdsyTop.notifyDataSetChanged();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a cancelled scan does nothing.
        if (resultCode == RESULT_OK) {
            // Both branches read the "barCode" extra. REQUEST_ZFB sends channel "020" and
            // REQUEST_WEIX sends "010".
            if (requestCode == REQUEST_ZFB) {// 支付宝支付
                String resultBarCode = data.getStringExtra("barCode");
                presenter.offPayGateBySaoBei(orderNo,"020",resultBarCode);
            } else if(requestCode == REQUEST_WEIX){//微信支付
                String resultBarCode = data.getStringExtra("barCode");
                presenter.offPayGateBySaoBei(orderNo,"010",resultBarCode);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Holds "0" unless a payment branch replaces it with the displayed total.
        String total="0";
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.zfb:
                // roomInfoBean stays null until bindData runs, so taps before the detail arrives
                // are ignored.
                if (roomInfoBean == null) break;
                total = zfje.getText().toString();
                // The last argument is 0 for this branch and 1 for the weix branch, and "2" is
                // passed in both.
                presenter.createPayOrder(total,roomInfoBean.get房台名称(),"2",roomInfoBean.get房台号(),0);
                break;
            case R.id.weix:
                if (roomInfoBean == null) break;
                total = zfje.getText().toString();
                presenter.createPayOrder(total,roomInfoBean.get房台名称(),"2",roomInfoBean.get房台号(),1);
                break;
            default:
                break;
        }

    }
}
