/*
 * Runs a purchase screen where the user either enters a count from 1 to 1000, which is multiplied
 * by a per-unit price, or types a custom amount, then asks GpczPresenter to create a pay order for
 * that amount. onCreate binds the views, registers with EventBus and requests the price, which
 * arrives through bindJia. The public setters and bindJia update the state that the click, restart
 * and close handlers read: the order number, the buy-clicked flag, the price-failed flag and the
 * close flag. After a buy click, coming back to this screen runs presenter.queryOrderResult, while
 * the close button on the dark overlay runs queryOrderResult2. An EventBus event of type TYPE_GPCZ
 * finishes the screen.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.JialItemBean;
import com.sydanex.jtyh.presenter.workbench.GpczPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GpczActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.ct_gpcz)
    CustomTopView ctGpcz;
    @BindView(R.id.tv_gpje)
    TextView tvGpje;

    @BindView(R.id.et_gpzs)
    EditText etGpzs;
    @BindView(R.id.tv_goum)
    TextView tvGoum;

    @BindView(R.id.view_dark)
    View viewDark;
    @BindView(R.id.btn_close)
    Button btnClose;
    @BindView(R.id.ll_close)
    LinearLayout llClose;

    @BindView(R.id.rb_goup)
    RadioButton rbGoup;
    @BindView(R.id.rb_zdy)
    RadioButton rbZdy;
    @BindView(R.id.rg_gpcz)
    RadioGroup rgGpcz;
    @BindView(R.id.et_zdyje)
    EditText etZdyje;
    @BindView(R.id.ll_goup)
    LinearLayout llGoup;

    /**
     * Empty until setOrderNo is called; onRestart and the close button only query an order when
     * this is non-empty.
     */
    public  String orderNo="";//交易流水号
    /**
     * Static and set by jumpToCurrentPage after startActivity; the new screen's onCreate runs
     * later on the main thread, so initTopView reads the value set there.
     */
    static String mMenuName;

    public static void jumpToCurrentPage(Context context, String menuName) {
        Intent intent = new Intent(context, GpczActivity.class);
        context.startActivity(intent);

        mMenuName = menuName;
    }

    GpczPresenter presenter;
    /**
     * While this HUD is showing, onKeyDown keeps the first back press from reaching the
     * superclass.
     */
    public SVProgressHUD progressHUD2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gpcz_list);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy, so onMessageEvent only receives events while
        // the screen exists.
        EventBus.getDefault().register(this);
        progressHUD2 = new SVProgressHUD(this);
        initTopView();
        presenter=new GpczPresenter(this);
        // Requests the price; bindJia stores it in taif for the count mode.
        presenter.getJial();
        NimApplication.getInstance().addActivity(this);
initView();
    }

    private void initView() {
        tvGoum.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        viewDark.setOnClickListener(this);
        // Keeps type in step with the checked radio button and swaps which input is visible;
        // INVISIBLE keeps each input's layout space, so the screen does not shift. type starts at
        // TYPE_GOUP.
        rgGpcz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_goup:
                        type=TYPE_GOUP;
                        llGoup.setVisibility(View.VISIBLE);
                        etZdyje.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_zdy:
                        type=TYPE_ZDY;
                        llGoup.setVisibility(View.INVISIBLE);
                        etZdyje.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    private void initTopView() {
        CustomTopBean customTopBean=new CustomTopBean(mMenuName,this);
        ctGpcz.initData(customTopBean);
        ctGpcz.notifyDataSetChanged();
        ctGpcz.hideHomePic();
    }


    /**
     * Per-unit price used by the count mode; it stays 0 until bindJia runs.
     */
    double taif;
    public void bindJia(JialItemBean bean) {
        taif=bean.get台费();
        tvGpje.setText(StringUtils.getText(String.valueOf(taif)));
    }

/**
 * Set on every buy click, even a rejected one; onRestart only queries the order result when it is
 * true.
 */
boolean isGmClick;
    @Override
    protected void onRestart() {
        super.onRestart();
        // Before querying again, resets presenter.queryNum to 0 and clears isClose, undoing what
        // the close button set.
        if(isGmClick){
            presenter.queryNum=0;
            isClose=false;
            if(!TextUtils.isEmpty(orderNo)){
                presenter.queryOrderResult(orderNo);
            }
        }

    }

    //关闭当前界面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue eb) {
        // Other event types are ignored, so only TYPE_GPCZ closes this screen.
        if (eb.type==EventBusValue.TYPE_GPCZ) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event (repeat count 0) is held back while the HUD shows; otherwise
        // the superclass handles the key as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(progressHUD2.isShowing()){
                return false;
            }else{
                return super.onKeyDown(keyCode, event);
            }
        }

        return super.onKeyDown(keyCode, event);
    }
    boolean isTaifFailed;
    private static final int TYPE_GOUP=0;
    private static final int TYPE_ZDY=1;
    /**
     * Holds TYPE_GOUP or TYPE_ZDY; the radio listener updates it and the buy click branches on it.
     */
    int type=0;

    @Override
    public void onClick(View v) {
       NimApplication.getMaxQueryDate();
        switch (v.getId()){
            case R.id.tv_goum:
                isGmClick=true;
                // The purchase only proceeds when ClickUtil.isFastClick returns true; otherwise
                // the click just sets isGmClick.
                if (ClickUtil.isFastClick()){
                    if(type==TYPE_GOUP){
                        // When the price request failed and the count is empty, the tfhqsb message
                        // is shown in place of qsrgpzs; both stop the purchase.
                        if(isTaifFailed){
                            if(TextUtils.isEmpty(etGpzs.getText().toString())){
                                Toast.makeText(GpczActivity.this,getString(R.string.tfhqsb),Toast.LENGTH_SHORT).show();
                                break;
                            }
                        }
                        if(TextUtils.isEmpty(etGpzs.getText().toString())){
                            Toast.makeText(GpczActivity.this,getString(R.string.qsrgpzs),Toast.LENGTH_SHORT).show();
                            break;
                        }
                        int num;
                        // Text that is not an integer, or is outside the int range, shows the same
                        // gpzsbndy message as a count above 1000.
                        try{
                            num=Integer.valueOf(etGpzs.getText().toString());
                        }catch (NumberFormatException e){
                            Toast.makeText(GpczActivity.this,getString(R.string.gpzsbndy),Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Only counts from 1 to 1000 get through these two checks.
                        if(num<=0){
                            Toast.makeText(GpczActivity.this,getString(R.string.gpzsbnw0),Toast.LENGTH_SHORT).show();
                            break;
                        } if(num>1000){
                            Toast.makeText(GpczActivity.this,getString(R.string.gpzsbndy),Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // Parses the text again, which gives the same value as num. Example: taif
                        // 12.5 and count 4 give 50.0, sent as "50.0".
                        double db=taif*Integer.valueOf(etGpzs.getText().toString());
                        presenter.createPayOrder(String.valueOf(db));
                    }else{
                        // The custom amount is only checked for being empty and is passed on as
                        // typed.
                        String zdyje=etZdyje.getText().toString();
                        if(TextUtils.isEmpty(zdyje)){
                            Toast.makeText(GpczActivity.this,getString(R.string.qsrzdyje),Toast.LENGTH_SHORT).show();
                            break;
                        }
                        presenter.createPayOrder(zdyje);
                    }

                }
                break;
            case R.id.btn_close:
                // Resets the query counter, hides the HUD and the overlay, and marks isClose true
                // before running the second query for the same order.
                presenter.queryNum=0;
                progressHUD2.dismiss();
                setViewDark(false);
                isClose= true;
                if(!TextUtils.isEmpty(orderNo)){
                    presenter.queryOrderResult2(orderNo);
                }
                break;

            case R.id.mLeftRl:
                finish();
                break;
        }
    }

    /**
     * Always shows or hides the dark overlay and the close panel together; hiding uses GONE, so
     * they take no space.
     */
    public void setViewDark(boolean isShow){
        if(isShow){
            viewDark.setVisibility(View.VISIBLE);
            llClose.setVisibility(View.VISIBLE);
        }else{
            viewDark.setVisibility(View.GONE);
            llClose.setVisibility(View.GONE);
        }
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setGmClick(boolean gmClick) {
        isGmClick = gmClick;
    }

    public void setTaifFailed(boolean taifFailed) {
        isTaifFailed = taifFailed;
    }
    /**
     * Set true by the close button and false on restart after a buy; isClose() and setClose expose
     * it.
     */
    boolean isClose;

    public boolean isClose() {
        return isClose;
    }

    public void setClose(boolean close) {
        isClose = close;
    }
}
