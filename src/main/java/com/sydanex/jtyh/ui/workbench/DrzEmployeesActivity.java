/*
 * Lists items fetched by DrzEmployeePresenter in a vertical RecyclerView under a swipe-to-refresh
 * layout. initUi loads once at start and again on each pull. The presenter answers through
 * drzEmployeeListSuccess or drzEmployeeListFailde, and both stop the refresh spinner. Tapping a
 * child view in a row opens RzspActivity with that row's bean.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.DrzEmployeeistAdapter;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.DrzEmployeeItemBean;
import com.sydanex.jtyh.presenter.DrzEmployeePresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;

import java.util.List;

public class DrzEmployeesActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ct_drz)
    CustomTopView ctDrz;
    @BindView(R.id.srl_drz)
    SwipeRefreshLayout srlDrz;
    @BindView(R.id.rc_drz)
    RecyclerView rcDrz;
    @BindView(R.id.cb_album)
    CustomButtomView cbAlbum;
    /**
     * Title set by jumpToCurrentPage just after the activity is started and read by initTopView;
     * each call replaces the value left by the one before.
     */
    static String mMenuName;
    DrzEmployeePresenter presenter;
    DrzEmployeeistAdapter drzEmployeeistAdapter;
    public static void jumpToCurrentPage(Context context,String mMenuName){
        Intent intent=new Intent(context, DrzEmployeesActivity.class);
        context.startActivity(intent);
        DrzEmployeesActivity.mMenuName =mMenuName;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drz_employee_layout);
        ButterKnife.bind(this);
        initTopView();
        initUi();
    }

    private void initUi() {
        presenter=new DrzEmployeePresenter(this);
        // The pull spinner is drawn in the app's accent colour.
        srlDrz.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlDrz.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.drzEmployeeList();
            }
        });
        // The spinner starts at 0 and comes to rest 24dp below the top, converted with the display
        // density.
        srlDrz.setProgressViewOffset(false, 0,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,getResources().getDisplayMetrics()));
        rcDrz.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        drzEmployeeistAdapter=new DrzEmployeeistAdapter();
        // Child clicks carry the row position, which picks the bean from the adapter's current
        // data.
        drzEmployeeistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DrzEmployeeItemBean itemBean= (DrzEmployeeItemBean) adapter.getData().get(position);
                RzspActivity.jumpToCurrentPage(DrzEmployeesActivity.this,itemBean);
            }
        });
        // setEmptyView with a layout id inflates against the bound RecyclerView, so binding must
        // come first; the empty layout shows while the list has no rows.
        drzEmployeeistAdapter.bindToRecyclerView(rcDrz);
        drzEmployeeistAdapter.setEmptyView(R.layout.empty_view_brvah_layout);
        rcDrz.setAdapter(drzEmployeeistAdapter);
        presenter.drzEmployeeList();
    }

    private void initTopView() {
        CustomTopBean customTopBean=new CustomTopBean(mMenuName,this);
        ctDrz.initData(customTopBean);
        ctDrz.notifyDataSetChanged();
        ctDrz.hideHomePic();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
        }
    }

    public void drzEmployeeListSuccess(List<DrzEmployeeItemBean> itemBeans) {
        // Replaces the whole data set instead of adding to it, so a refresh shows only the latest
        // list.
        drzEmployeeistAdapter.setNewData(itemBeans);
        srlDrz.setRefreshing(false);
    }

    /**
     * On failure the old rows stay, and a toast shows the message.
     */
    public void drzEmployeeListFailde(String msg) {
        Toast.makeText(this, msg,Toast.LENGTH_SHORT).show();
        srlDrz.setRefreshing(false);
    }
}
