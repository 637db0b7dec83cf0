/*
 * Screen where the user picks a membership service fee option and pays for it through a payment
 * page opened outside the app. onCreate binds the views, then initView prepares the fee list
 * adapter and click listeners, and initData creates the presenter, asks it for the fee
 * configuration and fills in the expiry date, name and avatar. bindData loads the options with the
 * first one preselected, and the charge button turns the checked option into a months query and an
 * amount for the presenter. Public callbacks show or hide a progress HUD and a dark overlay, and
 * the stored payment order is queried in onRestart or from the close button until a success clears
 * it.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.MonthFeeListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.BusinessDateParameterBean;
import com.sydanex.jtyh.net.Entity.CreatePreparePaymentQrcodeBean;
import com.sydanex.jtyh.net.Entity.MonthFeeItemBean;
import com.sydanex.jtyh.presenter.workbench.MonthFeeRechargePresenter;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.DateUtils;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 会员服务费充值
 */
public class MonthFeeRechargeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rb_one)
    RadioButton rbOne;
    @BindView(R.id.rb_three)
    RadioButton rbThree;
    @BindView(R.id.rb_four)
    RadioButton rbFour;
    @BindView(R.id.rb_twelve)
    RadioButton rbTwelve;
    @BindView(R.id.rg_months)
    RadioGroup rgMonths;
    @BindView(R.id.rc_month_fee)
    RecyclerView rcMonthFee;
    @BindView(R.id.btn_czxf)
    Button btnCzxf;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_dqsj)
    TextView tvDqsj;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ci_avator)
    CircleImageView ciAvator;
    @BindView(R.id.rb_weix)
    RadioButton rbWeix;
    @BindView(R.id.rb_zfb)
    RadioButton rbZfb;
    @BindView(R.id.view_dark)
    View viewDark;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.btn_close)
    Button btnClose;

    MonthFeeRechargePresenter presenter;
    MonthFeeListAdapter adapter;

    /**
     * Set to true only by the close button; nothing in this class reads it or sets it back to
     * false.
     */
    public boolean isClose = false;

    /**
     * Entry point for other screens; no extras are passed, since the screen gets all its data
     * through the presenter.
     */
    public static void jumptoCurrentPage(Context context) {
        Intent intent = new Intent(context, MonthFeeRechargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        tm();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month_fee_recharge_layout);
        // Binding must come before initView and initData, because both use the bound views at
        // once.
        ButterKnife.bind(this);
        NimApplication.getInstance().addActivity(this);
        initView();
        initData();
    }


    SVProgressHUD progressHUD;

    private void initView() {
        progressHUD = new SVProgressHUD(this);
        rlBack.setOnClickListener(this);
        btnClose.setOnClickListener(this);
        viewDark.setOnClickListener(this);
        rcMonthFee.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MonthFeeListAdapter();

        adapter.bindToRecyclerView(rcMonthFee);
        // Single-choice behaviour: tapping the iv_check child of an unchecked row unchecks every
        // row and checks that one. Taps on other children, or on the row already checked, leave
        // the flags unchanged, but the list is still redrawn.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MonthFeeItemBean bean = (MonthFeeItemBean) adapter.getData().get(position);
                NimApplication.getMaxQueryDate();
                if (view.getId() == R.id.iv_check && bean.isChecked() == false) {
                    for (MonthFeeItemBean bean2 : (List<MonthFeeItemBean>) adapter.getData()) {
                        bean2.setChecked(false);
                    }
                    bean.setChecked(true);
                }
                adapter.notifyDataSetChanged();
            }
        });
        rcMonthFee.setAdapter(adapter);
    }

    private void initData() {
        // The presenter is created here, so nothing in this class that uses presenter may run
        // before initData.
        presenter = new MonthFeeRechargePresenter(this);
        presenter.getMyMonthFeeConfiguration();
        btnCzxf.setOnClickListener(this);
        tvTitle.setText(Utils.getResourceString(this, R.string.xuf));
        // The expiry date and name are set only when both the employee info and its service fee
        // record exist; otherwise these labels keep their layout text.
        if (presenter.userInfo.getEmployeeInfo() != null && presenter.userInfo.getEmployeeInfo().getSoftwareServiceFee() != null) {
            // getExpireTime is divided by 1000 and passed to timeStamp2Date as a string; for
            // example, 86400000 becomes "86400".
            tvDqsj.setText(Utils.getResourceString(this, R.string.dqsj) + DateUtils.timeStamp2Date(presenter.userInfo.getEmployeeInfo().getSoftwareServiceFee().getExpireTime() / 1000 + "", ""));
            tvName.setText(StringUtils.getText(presenter.userInfo.getEmployeeInfo().get姓名()));
        }
        // Without employee info a null model is loaded, so Glide shows the tx_zwt drawable. Both
        // caches are skipped, so a changed avatar is fetched again on every load.
        Glide.with(this).load(presenter.userInfo.getEmployeeInfo() != null ? presenter.userInfo.getEmployeeInfo().getAvatarUrl() : null)
                .centerCrop()
                .placeholder(R.drawable.tx_zwt)
                .error(R.drawable.tx_zwt)
                .diskCacheStrategy(DiskCacheStrategy.NONE)//不做磁盘缓存
                .skipMemoryCache(true)//不做内存缓存
                .into(ciAvator);
    }

    /**
     * Appends a blank entry (empty name, amount 0, value 0, self true) to the caller's list, so
     * data must be mutable and is changed in place. Only the first element is then checked: with
     * three fee options the list grows to four and index 0 is checked; with an empty list the
     * blank entry is first and becomes checked.
     */
    public void bindData(List<MonthFeeItemBean> data, String monthFee) {
        MonthFeeItemBean bean = new MonthFeeItemBean();
        bean.setName("");
        bean.setAmount(0d);
        bean.setValue(0);
        bean.setSelf(true);
        data.add(bean);
        int n = 0;
        for (MonthFeeItemBean bean1 : data) {
            n++;
            if (n == 1) {
                bean1.setChecked(true);
            }
        }
        adapter.setMonthFee(monthFee);
        adapter.setNewData(data);
    }

    /**
     * Shows an unmasked HUD plus the dark overlay with its close bar; they stay up until a
     * failure, a result callback or the close button hides them.
     */
    public void createPreparePaymentQrcodeStar() {
        progressHUD.showWithStatus(getString(R.string.zzzf), SVProgressHUD.SVProgressHUDMaskType.None);
        setViewDark(true);
    }

    CreatePreparePaymentQrcodeBean createPreparePaymentQrcodeBean;

    /**
     * A missing qr_code is reported as a failure with an empty message, and no page is opened.
     * Otherwise the code is opened with ACTION_VIEW in whatever app handles that URI. The order is
     * kept for later result queries only when its terminal trace and merchant number are both
     * present; if either is missing, the failure path hides the HUD even though the page is
     * already open.
     */
    public void createPreparePaymentQrcodeSuccess(CreatePreparePaymentQrcodeBean createPreparePaymentQrcodeBean, BusinessDateParameterBean businessDateParameterBean) {
        Intent intent = new Intent();

        //系统默认的action，用来打开默认的浏览器
        intent.setAction(Intent.ACTION_VIEW);
        if (TextUtils.isEmpty(createPreparePaymentQrcodeBean.getQr_code())) {
            createPreparePaymentQrcodeFailed("");
            return;
        }
        //将Url转换成URI
        Uri uri = Uri.parse(createPreparePaymentQrcodeBean.getQr_code());
        //把要打开的uri赋值给系统的浏览器
        intent.setData(uri);
        //激活系统的浏览器
        startActivity(intent);
        if (createPreparePaymentQrcodeBean != null && !TextUtils.isEmpty(createPreparePaymentQrcodeBean.getTerminal_trace()) && !TextUtils.isEmpty(createPreparePaymentQrcodeBean.getMerchant_no())) {
            this.createPreparePaymentQrcodeBean = createPreparePaymentQrcodeBean;

        } else {
            createPreparePaymentQrcodeFailed("");
        }

    }

    /**
     * Hides the HUD and the overlay, then toasts err, which is an empty string when this is called
     * from the success method.
     */
    public void createPreparePaymentQrcodeFailed(String err) {
        progressHUD.dismiss();

        setViewDark(false);
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only a stored order triggers a result query, so returning from other screens does
        // nothing here. The order is cleared only by queryPreparePaymentResultSuccess, so after a
        // failed result every later restart queries it again.
        if (createPreparePaymentQrcodeBean == null) {
            return;
        }
        presenter.queryPlatformOrderResult(createPreparePaymentQrcodeBean.getTerminal_trace(), createPreparePaymentQrcodeBean.getTerminal_time(), createPreparePaymentQrcodeBean.getMerchant_no());

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the HUD is visible, the first back press is swallowed by returning false, so the
        // screen is not closed mid-payment. Repeated events from a held key, and presses while no
        // HUD is showing, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0 && progressHUD.isShowing()) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void queryPreparePaymentResultSuccess() {
        progressHUD.dismiss();
        setViewDark(false);
        Toast.makeText(this, getStrings(R.string.zfcg), Toast.LENGTH_SHORT).show();
        // Clearing the stored order stops onRestart and the close button from querying it again.
        createPreparePaymentQrcodeBean = null;
    }


    public void queryPreparePaymentResultFailed(String data) {
        progressHUD.dismiss();
        setViewDark(false);
        Toast.makeText(this, data, Toast.LENGTH_SHORT).show();

    }

    /**
     * The overlay and the close bar are always shown or hidden together.
     */
    public void setViewDark(boolean flag) {
        if (flag) {
            viewDark.setVisibility(View.VISIBLE);
            llClose.setVisibility(View.VISIBLE);
        } else {
            viewDark.setVisibility(View.GONE);
            llClose.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_close:
                // Closing resets presenter.queryNum to 0 and hides the HUD and overlay. If an
                // order is stored, it then queries that order through queryPlatformOrderResult2
                // rather than the query used in onRestart.
                presenter.queryNum = 0;
                progressHUD.dismiss();
                setViewDark(false);
                isClose = true;
                if (createPreparePaymentQrcodeBean == null) {
                    return;
                }
                presenter.queryPlatformOrderResult2(createPreparePaymentQrcodeBean.getTerminal_trace(), createPreparePaymentQrcodeBean.getTerminal_time(), createPreparePaymentQrcodeBean.getMerchant_no());
                break;
            case R.id.btn_czxf:
                // Builds a query such as "phone=<number>&months=3" together with the amount as
                // String.valueOf of a double; for example, 30.0 gives "30.0". Each checked row
                // appends its value, and the list listener keeps the checked rows to one.
                String value = "phone="+presenter.userInfo.getEmployeeInfo().get手机()+"&months=";
                String selfMonth = "";
                for (MonthFeeItemBean bean3 : adapter.getData()) {
                    if (bean3.isChecked()) {
                        value = value+bean3.getValue();
                        selfMonth = String.valueOf(bean3.getAmount());
                    }
                }
                // An amount of 0.0, as on the blank entry added in bindData, shows the qsrys
                // prompt and sends no order.
                if (selfMonth.equals("0.0")) {
                    Toast.makeText(this, getStrings(R.string.qsrys), Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.createPlatformPaymentOrder( selfMonth,value);
                break;
            default:
        }
    }

}
