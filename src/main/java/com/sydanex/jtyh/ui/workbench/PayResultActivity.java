/*
 * Displays the outcome of a payment on one screen. jumpToCurrentPage starts the activity with an
 * int extra. onCreate inflates the layout, binds the views with ButterKnife and sets the title
 * bar. It then toggles between the failure text and the success block and fills the content text
 * to match. The return button only finishes the activity.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;

/**
 * Shows either the success or the failure layout, chosen by the type that
 * jumpToCurrentPage passes in the Intent.
 */
public class PayResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ct_pay_result)
    CustomTopView ctPayResult;
    @BindView(R.id.tv_pay_fail)
    TextView tvPayFail;
    @BindView(R.id.ll_pay_success)
    LinearLayout llPaySuccess;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.btn_fanh)
    Button btnFanh;
    /**
     * Only 0 selects the success layout; 1 or any other value shows failure.
     */
    public static final int TYPE_PAY_SUCCESS = 0;
    public static final int TYPE_PAY_FAILED = 1;
    private static final String EXTRA_TYPE = "type";

    /**
     * The type travels in the Intent, so a screen restored after the process was killed shows it
     * still.
     */
    public static void jumpToCurrentPage(Context ctx, int type) {
        Intent intent = new Intent(ctx, PayResultActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        ctx.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result_layout);
        // Must follow setContentView, because the binding searches the inflated content for each
        // @BindView id.
        ButterKnife.bind(this);
        initTopView();
        // A missing extra defaults to TYPE_PAY_FAILED, so a launch that bypasses jumpToCurrentPage
        // shows failure. For example, type 0 hides tvPayFail, while type 1 or 7 hides
        // llPaySuccess.
        if (getIntent().getIntExtra(EXTRA_TYPE, TYPE_PAY_FAILED) == TYPE_PAY_SUCCESS) {
            tvPayFail.setVisibility(View.GONE);
            llPaySuccess.setVisibility(View.VISIBLE);
            tvContent.setText(Utils.getResourceString(R.string.dqddyzfcg));
        } else {
            tvPayFail.setVisibility(View.VISIBLE);
            llPaySuccess.setVisibility(View.GONE);
            tvContent.setText(Utils.getResourceString(R.string.cxcs));
        }
        // The activity itself is the listener, so onClick filters by view id.
        btnFanh.setOnClickListener(this);
    }

    private void initTopView() {
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.zfjg), this);
        ctPayResult.initData(topBean);
        ctPayResult.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_fanh) {
            // Finishing returns to whatever lies below in the back stack; no result is set for the
            // caller.
            finish();
        }
    }
}
