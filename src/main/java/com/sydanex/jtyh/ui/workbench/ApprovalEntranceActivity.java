/*
 * Acts as a menu of approval actions: each tile opens either a type-filtered ApprovalListActivity
 * or a page for a new request, and the top-left control closes this page. On creation the
 * presenter is asked for a pending summary, and bindDsp turns a count into the dspsl badge. The
 * same request repeats in onRestart, so the badge can follow changes made in pages opened from
 * here.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ApprovalListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalEntrancePresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.ui.DzsqActivity;

/**
 * 审批入口页面
 */
public class ApprovalEntranceActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cg_list_top)
    CustomTopView cgListTop;
    @BindView(R.id.ll_shenp)
    LinearLayout llShenp;
    @BindView(R.id.ll_mianp)
    LinearLayout llMianp;
    @BindView(R.id.ll_wfqd)
    LinearLayout llWfqd;
    @BindView(R.id.ll_wspd)
    LinearLayout llWspd;
    @BindView(R.id.ll_qingj)
    LinearLayout llQingj;
    @BindView(R.id.ll_caig)
    LinearLayout llCaig;
    @BindView(R.id.ll_baox)
    LinearLayout llBaox;
    @BindView(R.id.ll_yongk)
    LinearLayout llYongk;
    @BindView(R.id.ll_cswd)
    LinearLayout llCswd;
    @BindView(R.id.dspsl)
    TextView dspsl;
    @BindView(R.id.ll_tuip)
    LinearLayout llTuip;
    @BindView(R.id.ll_daz)
    LinearLayout llDaz;
    @BindView(R.id.ll_gzhb)
    LinearLayout llGzhb;
    ApprovalListAdapter cgsqListAdapter;
    ApprovalEntrancePresenter presenter;

    /**
     * Starts the entrance page with no extras attached.
     */
    public static void jumptoCurrentPage(Context context, String SUID) {
        Intent intent = new Intent(context, ApprovalEntranceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.approval_entrance_layout);
        ButterKnife.bind(this);
        // Views are bound before any init step uses them; initData then sends the first
        // pending-count request.
        initTopView();
        initView();
        initData();
        NimApplication.getInstance().addActivity(this);
    }

    /**
     * Each tile reports to onClick, which chooses the target by view id; llMianp is wired in
     * initData instead.
     */
    private void initView() {
        llWfqd.setOnClickListener(this);
        llWspd.setOnClickListener(this);
        llShenp.setOnClickListener(this);
        llCaig.setOnClickListener(this);
        llBaox.setOnClickListener(this);
        llYongk.setOnClickListener(this);
        llCswd.setOnClickListener(this);
        llWspd.setOnClickListener(this);
        llBaox.setOnClickListener(this);
        llTuip.setOnClickListener(this);
        llDaz.setOnClickListener(this);
        llQingj.setOnClickListener(this);
        llGzhb.setOnClickListener(this);
    }

    private void initData() {
        cgsqListAdapter = new ApprovalListAdapter(this);
        llMianp.setOnClickListener(this);
        presenter = new ApprovalEntrancePresenter(this);
        presenter.getSummaryForPending();
    }

    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.sprk), ApprovalEntranceActivity.this);
        cgListTop.initData(bean);
        cgListTop.notifyDataSetChanged();
    }

    /**
     * Shows the badge only for a positive count: 3 shows "3", while 0 or a negative value hides
     * it.
     */
    public void bindDsp(int nums) {
        if (nums > 0) {
            dspsl.setVisibility(View.VISIBLE);
            dspsl.setText(String.valueOf(nums));
        } else {
            dspsl.setVisibility(View.GONE);
        }
    }

    /**
     * onRestart runs when the page comes back after being stopped, not on its first start, so the
     * count is fetched once in initData and again on each return.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.getSummaryForPending();
    }

    /**
     * ll_wspd, ll_wfqd and ll_cswd open ApprovalListActivity with TYPE_CLZ, TYPE_DSP and TYPE_CSGW
     * respectively. The other tiles open their own request pages, and mLeftRl closes this one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_wspd:
                ApprovalListActivity.jumptoCurrentPage(this, ApprovalListActivity.TYPE_CLZ);
                break;
            case R.id.ll_mianp:
                MpsqActivity.jumptoCurrentPage(this);
                break;
            case R.id.ll_wfqd:
                ApprovalListActivity.jumptoCurrentPage(this, ApprovalListActivity.TYPE_DSP);
                break;
            case R.id.ll_yongk:
                YksqActivity.jumptoCurrentPage(this);
                break;
            case R.id.ll_cswd:
                ApprovalListActivity.jumptoCurrentPage(this, ApprovalListActivity.TYPE_CSGW);
                break;
            case R.id.ll_tuip:
                TpsqActivity.jumptoCurrentPage(this);
                break;
            case R.id.ll_daz:
                DzsqActivity.jumptoCurrentPage(this);
                break;
            case R.id.ll_qingj:
                LeaveRequestActivity.jumptoCurrentPage(this);
                break;
            case R.id.ll_caig:
                CgsqActicity.jumpToCurrentPage(this);
                break;
            case R.id.ll_baox:
                BxsqActicity.jumpToCurrentPage(this);
                break;
            case R.id.ll_gzhb:
                WorkReportsActivity.jumpToCurrentPage(this);
                break;
        }
    }

}
