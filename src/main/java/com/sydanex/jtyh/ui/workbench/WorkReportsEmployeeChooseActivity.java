/*
 * Shows employees loaded through WorkReportEmployeeChoosePresenter, lets the user tick any number
 * of them, then posts the ticked entries over EventBus and closes. onCreate sets the layout, binds
 * views, and builds the list and adapter before it asks the presenter for data; the presenter
 * answers through getPushLeadersSuccess or getPushLeadersFailed. The checked state lives on the
 * item beans themselves, so both the row toggle and the final collection read the adapter's data
 * list.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.WorkReportEmployeeChooseAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.WorkReportEmployeeItemBean;
import com.sydanex.jtyh.presenter.workbench.WorkReportEmployeeChoosePresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkReportsEmployeeChooseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ct_ygxz)
    CustomTopView ctYgxz;
    @BindView(R.id.rc_ygxz)
    RecyclerView rcYgxz;
    @BindView(R.id.srl_ygxz)
    SwipeRefreshLayout srlYgxz;
    WorkReportEmployeeChooseAdapter chooseAdapter;
    WorkReportEmployeeChoosePresenter presenter;
    /**
     * Filled only on the ll_right click, and rebuilt from scratch on every such click.
     */
    List<WorkReportEmployeeItemBean> employeeBeans;

    public static void jumpToCurrentPage(Context mContext) {
        Intent intent = new Intent(mContext, WorkReportsEmployeeChooseActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_report_employee_layout);
        ButterKnife.bind(this);
        // This is an exact string compare, so only the value "1" turns the watermark on.
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
        initTopView();
        initUi();
    }

    private void initUi() {
        rcYgxz.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        chooseAdapter = new WorkReportEmployeeChooseAdapter();
        // Any clickable child of a row toggles that row's isChecked flag in place;
        // notifyItemChanged then redraws just that row so it shows the new state.
        chooseAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WorkReportEmployeeItemBean bean = (WorkReportEmployeeItemBean) adapter.getData().get(position);
                if(bean.isChecked()){
                    bean.setChecked(false);
                }else {
                    bean.setChecked(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
        rcYgxz.setAdapter(chooseAdapter);
        // The presenter must exist before getPushLeaders runs, because the success callback reads
        // presenter.gh.
        presenter = new WorkReportEmployeeChoosePresenter(this);

        presenter.getPushLeaders();
    }



    private void initTopView() {
        CustomTopBean ctb = new CustomTopBean(getStrings(R.string.xzyg), getStrings(R.string.wanc),
                R.color.white,
                WorkReportsEmployeeChooseActivity.this);
        ctYgxz.initData(ctb);
        ctYgxz.notifyDataSetChanged();
    }

    /**
     * Builds a fresh list that keeps each entry whose get工号() differs from presenter.gh, then
     * replaces the adapter's data with it; for example, three results where one matches gh show
     * two rows.
     */
    public void getPushLeadersSuccess(List<WorkReportEmployeeItemBean> beans){
        List<WorkReportEmployeeItemBean> drawBean= new ArrayList<>();

        // leave out the current user
        for(WorkReportEmployeeItemBean bean:beans){
            if(!bean.get工号().equals(presenter.gh)){
                drawBean.add(bean);
            }
        }
        chooseAdapter.setNewData(drawBean);

    }

    public void getPushLeadersFailed(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // Only ll_right and mLeftRl are handled here; any other id falls through the switch with
        // no effect.
        switch (view.getId()) {
            case R.id.ll_right:
                List<WorkReportEmployeeItemBean> beans=chooseAdapter.getData();
                employeeBeans=new ArrayList<>();
                for(WorkReportEmployeeItemBean bean:beans){
                    if(bean.isChecked() == true){
                        employeeBeans.add(bean);
                    }
                }
                // If nothing is ticked, the page stays open and shows a hint; otherwise the
                // checked beans are posted in list order as the event's objValue, and the page
                // closes after posting.
                if(employeeBeans.size()==0){
                    Toast.makeText(this, Utils.getResourceString(this,R.string.qxzyg), Toast.LENGTH_SHORT)
                            .show();
                }else {
                    EventBusValue eventBusValue = new EventBusValue(EventBusValue.TYPE_GZHB_YGXZ, employeeBeans);
                    EventBus.getDefault().post(eventBusValue);
                    finish();
                }

                break;
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
