/*
 * Shows one work report with its replies and, when allowed, a reply box. jumpToCurrentPage stores
 * the report code and the list type in static fields, and initUi reads them to ask
 * WorkReportDetailPresenter for the detail and for the reply list. Each answer arrives through a
 * success or failure callback that fills separate views. The reply button sends the etReply text
 * through the presenter, and replyStar, replyFailed and replySuccess show, dismiss and report on
 * the progress HUD. Because mCode and mType are static, they hold the values from the most recent
 * jump and are shared by every instance.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.WorkReportsReplyListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WorkReportReplyItemBean;
import com.sydanex.jtyh.net.Entity.WorkReportsDetailItemBean;
import com.sydanex.jtyh.presenter.workbench.WorkReportDetailPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

public class WorkReportsDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Before any jump these are an empty code and type 0; initUi and getWorkReportReplySuccess
     * read them.
     */
    static String mCode = "";
    static int mType = 0;
    public static void jumpToCurrentPage(Context context, String code,int type){
        // startActivity only schedules the launch, so when it is called on the main thread the new
        // screen's onCreate runs after the two assignments below.
        context.startActivity(new Intent(context, WorkReportsDetailActivity.class));
        mCode = code;
        mType = type;
    }
    @BindView(R.id.ct_gzhb_detail)
    CustomTopView ctGzhbDetail;
    @BindView(R.id.tv_hbbt)
    TextView tvHbbt;
    @BindView(R.id.tv_hbsx)
    TextView tvHbsx;
    @BindView(R.id.tv_hbdx)
    TextView tvHbdx;
    @BindView(R.id.ll_hbg)
    LinearLayout llHbg;
    @BindView(R.id.rc_huif_list)
    RecyclerView rcHuifList;
    WorkReportsReplyListAdapter reportsReplyListAdapter;
    @BindView(R.id.ll_huif_list)
    LinearLayout llHuifList;
    @BindView(R.id.et_reply)
    EditText etReply;
    @BindView(R.id.btn_huif)
    Button btnHuif;
    @BindView(R.id.ll_huif)
    LinearLayout llHuif;
    SVProgressHUD progressHUD;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_report_detail_layout);
        ButterKnife.bind(this);
        if(NimApplication.isShowWatermark.equals("1")){
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initUi();
    }

    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(getStrings(R.string.hbxq),this);
        ctGzhbDetail.initData(bean);
        ctGzhbDetail.notifyDataSetChanged();
    }

    WorkReportDetailPresenter presenter;
    private void initUi() {
        btnHuif.setOnClickListener(this);
        // The HUD is created before the presenter so that replyStar and the other reply callbacks
        // can use it.
        progressHUD = new SVProgressHUD(this);

        rcHuifList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        reportsReplyListAdapter = new WorkReportsReplyListAdapter();
        rcHuifList.setAdapter(reportsReplyListAdapter);

        presenter = new WorkReportDetailPresenter(this);
        presenter.getWorkReportDetail(mCode);
        // Both requests use the same code; each callback updates its own views, so neither depends
        // on the other's result.
        presenter.getWorkReportReply(mCode);
    }


    public void replyStar(){
        progressHUD.showWithStatus(getString(R.string.zzcl));
    }

    public void replyFailed(String msg){
        progressHUD.dismiss();
        // The screen stays open and the typed text is kept, so the user can try again.
        Toast.makeText(this, msg,Toast.LENGTH_SHORT).show();
    }
    public void replySuccess(){
        progressHUD.dismiss();
        Toast.makeText(this, getStrings(R.string.tjcg),Toast.LENGTH_SHORT).show();
        // After a successful reply the screen closes; the list screen refetches in its onRestart.
        finish();
    }

    public void getWorkReportDetailFailed(String msg) {
        Toast.makeText(this, msg,Toast.LENGTH_SHORT).show();
    }

    public void getWorkReportDetailSuccess(WorkReportsDetailItemBean result) {
        tvHbbt.setText(StringUtils.getText(result.get主题()));
        tvHbsx.setText(result.get内容());
        tvHbdx.setText(StringUtils.getText(result.get接收人()));
    }

    public void getWorkReportReplySuccess(List<WorkReportReplyItemBean> data) {
        // The reply box is hidden if any reply's 回复人工号 equals presenter.gh; otherwise it shows
        // only when mType is not TYPE_SUBMIT. For example, opened from the receiver tab (4) with
        // no matching reply it is visible, and from the submit tab (3) it is always hidden.
        boolean ishuifu = false;
        for (WorkReportReplyItemBean item: data){
            if(item.get回复人工号().equals(presenter.gh)){
                ishuifu = true;
            }
        }
        if(ishuifu){
            llHuif.setVisibility(View.GONE);
        }else {
            if(mType == WorkReportsActivity.TYPE_SUBMIT){
                llHuif.setVisibility(View.GONE);
            }else {
                llHuif.setVisibility(View.VISIBLE);
            }
        }

        // The whole reply-list section is hidden when there are no replies.
        if(data.size() > 0){
            llHuifList.setVisibility(View.VISIBLE);
        }else{
            llHuifList.setVisibility(View.GONE);
        }
        reportsReplyListAdapter.setNewData(data);
    }

    public void getWorkReportReply(String msg) {
        Toast.makeText(this, msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.btn_huif:
                // TextUtils.isEmpty only checks for zero length, so text made only of spaces
                // passes and is sent.
                if(TextUtils.isEmpty(etReply.getText().toString())){
                    Toast.makeText(this,getStrings(R.string.qsrhf),Toast.LENGTH_SHORT).show();
                    return;
                }
                // The reply is sent for the static mCode, which is the report this screen loaded.
                presenter.workReportReply(mCode,etReply.getText().toString());
                break;
        }
    }
}
