/*
 * Shows the user's name, an amount and a QR code built from the user's getGh value, and starts a
 * payment for that amount. GoupPresenter is created in initData and asked for data with getJlxx;
 * bindData then fills the screen and keeps the amount in taif. The radio group sets payWay, and
 * the qzf button calls createPayOrder with taif, "3" and payWay. A barcode returned under request
 * code 1 or 0 goes to offPayGateBySaoBei together with orderNo and a code string picked by the
 * request code.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.JialItemBean;
import com.sydanex.jtyh.presenter.workbench.GoupPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.QrCodeUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class GouPActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.goup_top)
    CustomTopView goupTop;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.qr_img)
    ImageView qrImg;
    @BindView(R.id.gpje)
    TextView gpje;
    @BindView(R.id.zfb)
    RadioButton zfb;
    @BindView(R.id.weix)
    RadioButton weix;
    @BindView(R.id.zf_goup)
    RadioGroup zfGoup;
    @BindView(R.id.qzf)
    Button qzf;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;

    /**
     * Set after startActivity by jumpToCurrentPage and read by initTopView as the only title text.
     */
    static String mTopName;
    Bitmap qrbitmap;
    GoupPresenter presenter;
    /**
     * 0 for the weix button and 1 for zfb. As an int field it starts at 0, so with nothing checked
     * the order uses the weix value.
     */
    int payWay;
    int taif;
    /**
     * Sent with each barcode result; it starts empty and is public, and whatever it holds when the
     * result arrives is used.
     */
    public String orderNo = "";

    public static void jumpToCurrentPage(Context context, String topName) {
        Intent intent = new Intent(context, GouPActivity.class);
        context.startActivity(intent);
        mTopName = topName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goup_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initView();
        initData();
    }

    public void initView() {
        zfGoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves payWay unchanged.
                switch (checkedId) {
                    case R.id.weix:
                        payWay = 0;
                        break;
                    case R.id.zfb:
                        payWay = 1;
                        break;
                }
            }
        });
        qzf.setOnClickListener(this);
    }

    public void initData() {
        presenter = new GoupPresenter(this);
        presenter.getJlxx(NimApplication.getInstance().getYyrq());
    }

    public void bindData(JialItemBean jialItemBean) {
        name.setText(StringUtils.getText(NimApplication.getUserInfo().getEmployeeInfo().get艺名()));
        // gpje shows the label resource followed by the fee; onClick pays the fee itself.
        taif = jialItemBean.get台费();
        gpje.setText(getStrings(R.string.gpje) + String.valueOf(jialItemBean.get台费()));
        try {
            // An exception while building the QR code is only printed, which leaves the image
            // unset while the name and amount are already shown.
            qrbitmap = QrCodeUtils.createQRCode(NimApplication.getUserInfo().getGh(), 130);
            qrImg.setImageBitmap(qrbitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTopName, this);
        goupTop.initData(customTopBean);
        goupTop.notifyDataSetChanged();
        goupTop.hideHomePic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: request code 1 sends "020" and 0 sends "010" with
        // the barCode extra, and any other code is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                //网关支付
                String barCode = data.getStringExtra("barCode");
                presenter.offPayGateBySaoBei(orderNo, "020", barCode);
            } else if (requestCode == 0) {
                //网关支付
                String barCode = data.getStringExtra("barCode");
                presenter.offPayGateBySaoBei(orderNo, "010", barCode);
            }
        }
    }

    @Override
    public void onClick(View view) {
        NimApplication.getMaxQueryDate();
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.qzf:
                //预下单
                presenter.createPayOrder(String.valueOf(taif), "3", payWay);
                break;
        }
    }
}
