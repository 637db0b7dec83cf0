/*
 * Shows a per-unit amount in yuef, lets the user pick a count with a NewAdderView and a payment
 * way with a radio group, and asks WyxfPresenter to create a payment order for the total shown in
 * hej. onCreate builds the top bar and listeners first, then initData creates the presenter and
 * requests data for NimApplication's getYyrq() value, and the result arrives in bindData. orderNo
 * is public and starts empty; once it holds a value, coming back to the page re-queries that
 * order, and scan results from onActivityResult are sent with it.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.JialItemBean;
import com.sydanex.jtyh.presenter.workbench.WyxfPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.NewAdderView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

public class WyxfAcrtiviry extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.wyxf_top)
    CustomTopView wyxfTop;
    @BindView(R.id.yuef)
    TextView yuef;
    @BindView(R.id.adder)
    NewAdderView adder;
    @BindView(R.id.hej)
    TextView hej;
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

    public static void jumpToCurrentPage(Context mContext) {
        Intent intent = new Intent(mContext, WyxfAcrtiviry.class);
        mContext.startActivity(intent);
    }

    WyxfPresenter presenter;
    // 0 when weix is checked, 1 when zfb is checked
    int payWay=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wyxf_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initView();
        initData();

    }


    public void initView(){
        // Any other checked id leaves payWay unchanged, so it keeps its last value; it starts at 1
        // before the user touches the group.
        zfGoup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.weix:
                        payWay=0;
                        break;
                    case R.id.zfb:
                        payWay=1;
                        break;
                }
            }
        });
        adder.setTvCountRed();
        adder.setOnValueChangeListene(new NewAdderView.OnValueChangeListener() {
            @Override
            public void onValueChange(int value) {
                // The total is recomputed from yuef's current text times the new count; for
                // example, yuef 30 and value 3 give hej 90. yuef must hold a plain integer for the
                // parse to work.
                hej.setText(String.valueOf(Integer.valueOf(yuef.getText().toString())*value));
            }
        });
        qzf.setOnClickListener(this);
    }

    public void initData(){
        // The presenter is created only after initView, so the listeners exist before any data can
        // reach bindData.
        presenter=new WyxfPresenter(this);
        presenter.getJlxx(NimApplication.getInstance().getYyrq());
    }

    public void bindData(JialItemBean bean){
        // hej starts equal to the fee and is replaced by fee times count on the next adder change.
        yuef.setText(String.valueOf(bean.get台费()));
        hej.setText(String.valueOf(bean.get台费()));

    }


    private void initTopView() {
        CustomTopBean ctb = new CustomTopBean(getStrings(R.string.goup),
                WyxfAcrtiviry.this);
        wyxfTop.initData(ctb);
        wyxfTop.notifyDataSetChanged();
    }




    public String orderNo="";


    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the page comes back from another activity, so the order is
        // re-queried only once an order number exists.
        if(!TextUtils.isEmpty(orderNo)){
            presenter.queryOrderResult2(orderNo);
        }
    }

    Bitmap qrbitmap;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Request codes 1 and 0 send the same orderNo
        // and the scanned bar code with different channel codes.
        if(resultCode== RESULT_OK){
            if (requestCode == 1) {
                presenter.offPayGateBySaoBei(orderNo,"020",data.getStringExtra("barCode"));
            }else if(requestCode==0){
                presenter.offPayGateBySaoBei(orderNo,"010",data.getStringExtra("barCode"));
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
                // Sends hej's current text as the amount, together with the fixed "3" and the
                // current payWay.
                presenter.createPayOrder(hej.getText().toString(),"3",payWay);
                break;
        }
    }
}
