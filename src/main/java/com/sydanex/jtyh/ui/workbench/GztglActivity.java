/*
 * Shows a refreshable list of groups, opens a dialog to create one, and reacts to delete and
 * member-selection events sent over EventBus. onCreate sets the layout, binds the views and
 * registers on the default EventBus, then sets up listeners, the top bar and the data objects in
 * that order; onDestroy unregisters. GztglPresenter is created in initData and asked for the group
 * list at once. bindData and setRefresh are the public entry points for showing results and the
 * spinner state. The shared GzzAddDialog is filled either by onClick with empty values or by the
 * member-selection event with the chosen employees.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusSubmit;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.GzglListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GzglGroupItemBean;
import com.sydanex.jtyh.net.Entity.SetWorkGroupMemberBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.presenter.workbench.GztglPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.SwipeItemLayout;
import com.sydanex.jtyh.selfUi.dialog.GzzAddDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GztglActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.gxtgl_top)
    CustomTopView gxtglTop;
    @BindView(R.id.gztgl_recycle)
    EmptyRecyclerView gztglRecycle;
    @BindView(R.id.gztgl_srl)
    SwipeRefreshLayout gztglSrl;
    @BindView(R.id.cjxz)
    Button cjxz;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    @BindView(R.id.butom_view)
    CustomButtomView butomView;
    /**
     * Name handed to deleteGroup when a delete event arrives. Nothing in this class assigns it, so
     * it stays empty unless other code sets it.
     */
    public String groupName = "";
    public GztglPresenter presenter;
    GzglListAdapter adapter;
    /**
     * One dialog instance, reused for each create action and for the member-selection results.
     */
    public GzzAddDialog dialog;

    public static void jumpToCurrentPage(Context context) {
        context.startActivity(new Intent(context, GztglActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gztgl_layout);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; both subscriber methods below are delivered on
        // the main thread.
        EventBus.getDefault().register(this);
        initView();
        initTopView();
        initData();
        // The watermark overlay is drawn only when the application flag equals the string "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    public void initView() {
        gztglSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        //下拉刷新
        gztglSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A pull reloads the whole group list. The presenter already exists by then,
                // because initData runs inside onCreate before any user gesture.
                presenter.getGroupList();

            }
        });

        cjxz.setOnClickListener(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusSubmit commonEvent) {


        // Any other submit type is ignored; the delete uses whatever groupName holds at that
        // moment.
        if (commonEvent.type == EventBusSubmit.TYPE_GZTGL_DELETE) {
            presenter.deleteGroup(groupName);
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue commonEvent) {

        // Only bind-group events carrying a value are handled. That value is cast to a list of
        // YgInfoItemBean with no type check.
        if (commonEvent.type == EventBusValue.TYPE_BINDGROUP) {
            if (commonEvent.objValue != null) {
                List<SetWorkGroupMemberBean> list1 = new ArrayList<>();
                String stringBuffer = "";
                // Each selected employee becomes a member bean with code and name, and the name is
                // appended with a trailing comma.
                for (YgInfoItemBean bean : (List<YgInfoItemBean>) commonEvent.objValue) {
                    SetWorkGroupMemberBean bean1 = new SetWorkGroupMemberBean();
                    bean1.setEmpCode(bean.get员工代码());
                    bean1.setEmpName(bean.get姓名());
                    list1.add(bean1);
                    stringBuffer += bean.get姓名() + ",";


                }
                // Members reach the dialog as JSON built with the presenter's Gson instance, even
                // when no employee was selected.
                dialog.setMemberManager(presenter.basegson.toJson(list1));
                // Drops the final comma: names A and B build "A,B," of length 4, and substring(0,
                // 3) gives "A,B". With no employees the string stays empty, and the dialog's name
                // text is left as it was.
                if (stringBuffer.length() > 0) {
                    dialog.setMemberManagerName(stringBuffer.substring(0, stringBuffer.length() - 1));
                }


            }

        }


    }

    public void initData() {
        butomView.mineInit();
        presenter = new GztglPresenter(this);
        presenter.getGroupList();

        // The adapter starts with a null list and gets rows only through bindData.
        adapter = new GzglListAdapter(null, this);
        gztglRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        gztglRecycle.setAdapter(adapter);
        gztglRecycle.setEmptyView(emptyView);
        SwipeItemLayout.OnSwipeItemTouchListener mOnSwipeListener = new SwipeItemLayout.OnSwipeItemTouchListener(this);
        gztglRecycle.addOnItemTouchListener(mOnSwipeListener);

        dialog = new GzzAddDialog(this);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void bindData(List<GzglGroupItemBean> list) {
        // A null list leaves the previous rows on screen.
        if (list != null) {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }
    }

    private void initTopView() {
        CustomTopBean customTopBean;
        // The super-admin flag counts when it is "1" or "true". Only then does the top bar get a
        // second label in white; a null flag or any other value gives a title-only bar.
        if (NimApplication.getUserInfo().getIsSuperAdmin() != null) {
            if (!NimApplication.getUserInfo().getIsSuperAdmin().equals("1") && !NimApplication.getUserInfo().getIsSuperAdmin().equals("true")) {
                customTopBean = new CustomTopBean(getStrings(R.string.mine_gztgl), this);
            } else {
                customTopBean = new CustomTopBean(getStrings(R.string.mine_gztgl), getStrings(R.string.cjjs), R.color.white, this);
            }
        } else {
            customTopBean = new CustomTopBean(getStrings(R.string.mine_gztgl), this);
        }

        gxtglTop.initData(customTopBean);
        gxtglTop.notifyDataSetChanged();
    }

    public void setRefresh(boolean isRefresh) {
        gztglSrl.setRefreshing(isRefresh);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            // ll_right and the cjxz button share one branch, and both reset the dialog with empty
            // strings, zeros and false before showing it.
            case R.id.ll_right:
            case R.id.cjxz:
                dialog.setData("", "", 0, 0, false, "", "");
                dialog.show();
                break;

            case R.id.mLeftRl:
                finish();
                break;
        }

    }
}
