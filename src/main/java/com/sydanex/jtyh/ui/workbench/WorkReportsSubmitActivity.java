/*
 * Collects a title, a body text and a set of recipients, then hands them to
 * WorkReportSubmitPresenter. Tapping ll_hbg opens WorkReportsEmployeeChooseActivity, whose
 * TYPE_GZHB_YGXZ EventBus event comes back to onMessageEvent and fills tvHbdx and handlerEmpIds.
 * The submit button checks the three inputs in order before it calls the presenter, and the
 * presenter's start, success and failure callbacks show or hide the HUD. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy, so it receives selections only while it
 * exists.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WorkReportEmployeeItemBean;
import com.sydanex.jtyh.presenter.workbench.WorkReportSubmitPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkReportsSubmitActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_hbbt)
    EditText etHbbt;
    @BindView(R.id.et_hbsx)
    EditText etHbsx;
    @BindView(R.id.ll_hbg)
    LinearLayout llHbg;
    @BindView(R.id.btn_tij)
    Button btnTij;
    @BindView(R.id.ct_submit)
    CustomTopView ctSubmit;
    @BindView(R.id.tv_hbdx)
    TextView tvHbdx;

    /**
     * Holds the comma-joined get工号() values of the chosen recipients; an empty value means none
     * are chosen, which blocks submit.
     */
    String handlerEmpIds="";

    WorkReportSubmitPresenter presenter;
    List<WorkReportEmployeeItemBean> employeeBeans;
    SVProgressHUD progressHUD;

    public static void jumpToCurrentPage(Context mContext) {
        Intent intent = new Intent(mContext, WorkReportsSubmitActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_report_submit_layout);
        ButterKnife.bind(this);
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        // Registration happens before the selection page can be opened, so the event posted when
        // that page closes is not missed.
        EventBus.getDefault().register(this);
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initUi();
    }

    private void initUi() {
        btnTij.setOnClickListener(this);
        llHbg.setOnClickListener(this);

        progressHUD = new SVProgressHUD(this);

        presenter = new WorkReportSubmitPresenter(this);
    }

    private void initTopView() {
        CustomTopBean ctb = new CustomTopBean(getStrings(R.string.tjhb),
                WorkReportsSubmitActivity.this);
        ctSubmit.initData(ctb);
        ctSubmit.notifyDataSetChanged();
    }


    /**
     * Called when the request starts; it shows the HUD that the success or failure callback later
     * dismisses.
     */
    public void creatWorkReportStar(){
        progressHUD.showWithStatus(Utils.getResourceString(R.string.zzcl));
    }

    /**
     * Success closes the page, while failure keeps it open with the entered text so the user can
     * retry.
     */
    public void creatWorkReportSuccess(){
        progressHUD.dismiss();
        Toast.makeText(this, getStrings(R.string.tjcg), Toast.LENGTH_SHORT).show();
        finish();
    }

    public void creatWorkReportFailed(String msg){
        progressHUD.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue event) {
        // Runs on the main thread because the handler writes to tvHbdx.
        if (event.type == EventBusValue.TYPE_GZHB_YGXZ) {
            employeeBeans = (List<WorkReportEmployeeItemBean>) event.objValue;
            String names="";
            // Resetting here makes every event replace the previous recipients instead of adding
            // to them.
            handlerEmpIds="";
            // With two or more entries, each value gets a trailing separator and the last
            // separator is cut off; for example, names A and B with ids 7 and 9 give "A、B" and
            // "7,9".
            if(employeeBeans.size()>1){
                for (WorkReportEmployeeItemBean bean:employeeBeans){
                    names+=bean.get姓名()+"、";
                    handlerEmpIds+=bean.get工号()+",";
                }
                names=names.substring(0,names.length()-1);
                handlerEmpIds=handlerEmpIds.substring(0,handlerEmpIds.length()-1);
            }else if(employeeBeans.size()==1){
                names=employeeBeans.get(0).get姓名();
                handlerEmpIds=employeeBeans.get(0).get工号();
            }
            tvHbdx.setText(names);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_hbg:
                WorkReportsEmployeeChooseActivity.jumpToCurrentPage(this);
                break;
            case R.id.btn_tij:
                // The checks run in the order title, body, recipients, and only the first one that
                // fails is reported.
                if(TextUtils.isEmpty(etHbbt.getText().toString())) {
                    Toast.makeText(this, getStrings(R.string.qsrbt), Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(etHbsx.getText().toString())) {
                    Toast.makeText(this, getStrings(R.string.qsrnr), Toast.LENGTH_SHORT).show();
                }else if(TextUtils.isEmpty(handlerEmpIds)) {
                    Toast.makeText(this, getStrings(R.string.qxzhbdx), Toast.LENGTH_SHORT).show();
                }else {
                    presenter.creatWorkReport(etHbbt.getText().toString(),etHbsx.getText().toString(),handlerEmpIds);
                }
                break;
        }
    }
}
