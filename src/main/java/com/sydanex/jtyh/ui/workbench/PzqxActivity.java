/*
 * Lets the user edit the module and menu layout of one work group and save it. jumpToCurrentPage
 * stores the group id and name in static fields before onCreate reads them. initData creates
 * PzqxPresenter, which loads the group's menus and the system workbench menu; the results come
 * back through bindData and bindWflData. Edits come from YtjflDialog results (setGroup), row
 * deletes (deleteGroup) and EventBus messages (onMessageEvent), and all of them rewrite the
 * adapter's list in place. The save button serializes the adapter rows with Gson and sends them
 * through the presenter.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.WorkGroupMnueListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MenuIdsBean;
import com.sydanex.jtyh.net.Entity.ModuleListBean;
import com.sydanex.jtyh.net.Entity.SystemWorkbenchMenuItemBean;
import com.sydanex.jtyh.net.Entity.WorkGroupMenuItemBean;
import com.sydanex.jtyh.net.Entity.YgInfoItemBean;
import com.sydanex.jtyh.presenter.workbench.PzqxPresenter;
import com.sydanex.jtyh.selfUi.CustomButtomView;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.selfUi.dialog.GzzAddDialog;
import com.sydanex.jtyh.selfUi.dialog.YtjflDialog;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.WaterMarkUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PzqxActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.buton_view)
    CustomButtomView butonView;
    @BindView(R.id.pzqx_top)
    CustomTopView pzqxTop;
    @BindView(R.id.pzqx_recycle)
    EmptyRecyclerView pzqxRecycle;
    @BindView(R.id.pzqx_srl)
    SwipeRefreshLayout pzqxSrl;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.bjfl)
    Button bjfl;
    @BindView(R.id.fl_water_layer)
    FrameLayout flWaterLayer;
    public PzqxPresenter presenter;
    WorkGroupMnueListAdapter adapter;
    /**
     * Static, so every instance shares it and the most recent jumpToCurrentPage call wins; it is
     * read by the refresh listener, initData, the top bar and the save request.
     */
    public static String mGroupID;
    public static String mGroupName;
    public GzzAddDialog dialog;
    public static List<ModuleListBean> ytjList = new ArrayList<>();

    public static List<MenuIdsBean> ytjGnList = new ArrayList<>();

    /**
     * Stays null until bindWflData runs, and while it is null the bjfl button does nothing.
     */
    public SystemWorkbenchMenuItemBean systemWorkbenchMenuItemBean;

    /**
     * The static fields are assigned after startActivity, which only queues the launch, so on the
     * main thread they are set before the new instance's onCreate reads them.
     */
    public static void jumpToCurrentPage(Context context, String groupID, String groupName) {
        Intent intent = new Intent(context, PzqxActivity.class);
        context.startActivity(intent);
        PzqxActivity.mGroupID = groupID;
        PzqxActivity.mGroupName = groupName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With ADJUST_PAN, the window pans instead of resizing when the soft keyboard opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_pzqx_layout);
        // The registration is paired with the unregister in onDestroy; @Subscribe(MAIN) delivers
        // events on the UI thread, so they can touch the adapter directly.
        EventBus.getDefault().register(this);
        // Binding must come before initView, because initView dereferences the bound view fields.
        ButterKnife.bind(this);
        initView();
        initTopView();
        initData();

        // The watermark is drawn only when the application flag equals "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        // TYPE_BINDGROUP binds the phone number of the received YgInfoItemBean to the current
        // group and skips a null payload; TYPE_TJGN replaces the menu ids of the row at
        // value.posission. Any other type is ignored.
        switch (value.type) {
            case EventBusValue.TYPE_BINDGROUP:
                if (value.objValue != null) {
                    YgInfoItemBean ygInfoItemBean = (YgInfoItemBean) value.objValue;
                    presenter.bindGroup(ygInfoItemBean.get手机(), mGroupID);
                }
                break;
            case EventBusValue.TYPE_TJGN:
                setGn((List<MenuIdsBean>) value.objValue, value.posission);
                break;
        }
    }

    List<WorkGroupMenuItemBean> adapterMenus;

    /**
     * Merges the checked state from the dialog's module list into the rows already shown: checked
     * modules not yet present are appended, and unchecked ones are removed. For example, with rows
     * [A,B] and input [A checked, B unchecked, C checked], C is appended, ids becomes [B], and the
     * result is [A,C].
     */
    public void setGroup(List<ModuleListBean> list) {
        adapterMenus = adapter.getList();
        int oldSize = adapterMenus.size();

        List<String> ids = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isIschecked()) {
                boolean isCh = false;
                for (WorkGroupMenuItemBean bean : adapterMenus) {
                    if (bean.getModuleId().equals(list.get(i).getModuleId())) {
                        isCh = true;
                        break;
                    }
                }
                if (!isCh) {
                    WorkGroupMenuItemBean bean = new WorkGroupMenuItemBean();
                    bean.setModuleName(list.get(i).getModuleName());
                    bean.setModuleId(list.get(i).getModuleId());
                    adapterMenus.add(bean);
                }
            } else {
                ids.add(list.get(i).getModuleId());
            }
        }
        // Only the original oldSize rows are scanned, because the appended rows all came from
        // checked entries. Walking backwards keeps the indices not yet visited valid after each
        // remove.
        for (int i = oldSize - 1; i >= 0; i--) {
            if (ids.contains(adapterMenus.get(i).getModuleId())) {
                adapterMenus.remove(i);
            }
        }
        adapter.setList(adapterMenus);
        adapter.notifyDataSetChanged();
    }

    public List<WorkGroupMenuItemBean> workGroupMenuItemBeans;

    /**
     * Removes the row at index from the adapter list; index must lie within the list.
     */
    public void deleteGroup(int index) {
        workGroupMenuItemBeans = adapter.getList();
        workGroupMenuItemBeans.remove(index);
        adapter.setList(workGroupMenuItemBeans);
        adapter.notifyDataSetChanged();
    }

    /**
     * Overwrites the menu ids of the row at grouPosission, which must be an existing row index,
     * and then redraws.
     */
    public void setGn(List<MenuIdsBean> ids, int grouPosission) {
        List<WorkGroupMenuItemBean> mList = adapter.getList();
        mList.get(grouPosission).setMenuIds(ids);
        adapter.setList(mList);
        adapter.notifyDataSetChanged();
    }


    public void initView() {
        pzqxSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        pzqxSrl.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        pzqxSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reloads the group's menus from the server.
                presenter.getWorkgroupMenus(mGroupID);
            }
        });

        pzqxRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Refresh stays enabled only while the first child's top is at or below the list's
                // top edge, so a pull mid-list scrolls instead of refreshing. An empty list counts
                // as 0, which leaves refresh enabled.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                pzqxSrl.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        pzqxRecycle.setEmptyView(emptyView);

        butonView.mineInit();

        bjfl.setOnClickListener(this);

        // mGroupName comes from jumpToCurrentPage and passes through StringUtils.getText before
        // display.
        groupName.setText(StringUtils.getText(mGroupName));
    }

    public void initData() {
        // The presenter must exist before the refresh listener fires, and setRefresh(true) shows
        // the spinner while the two requests run.
        presenter = new PzqxPresenter(this);
        setRefresh(true);
        presenter.getWorkgroupMenus(mGroupID);
        presenter.getSystemWorkbenchMenu();
        // The adapter starts empty; bindData, setGroup, deleteGroup, setGn and onClick all use it,
        // so they depend on this assignment having run.
        adapter = new WorkGroupMnueListAdapter(new ArrayList<>(), this);
        pzqxRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        pzqxRecycle.setAdapter(adapter);
    }

    /**
     * Stores the full system module list that the bjfl dialog offers as choices.
     */
    public void bindWflData(SystemWorkbenchMenuItemBean bean) {
        this.systemWorkbenchMenuItemBean = bean;
    }

    /**
     * Replaces all rows with the server list, discarding any unsaved local edits.
     */
    public void bindData(List<WorkGroupMenuItemBean> list) {
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    private void initTopView() {
        // The title is the group name, the right-hand label is the save string, and this activity
        // is passed in as the click listener.
        CustomTopBean customTopBean = new CustomTopBean(mGroupName, getStrings(R.string.baoc), R.color.white, this);
        pzqxTop.initData(customTopBean);
        pzqxTop.notifyDataSetChanged();
    }

    public void setRefresh(boolean refresh) {
        pzqxSrl.setRefreshing(refresh);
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
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.bjfl:
                // This ignores the tap until bindWflData has supplied the system menu.
                if (systemWorkbenchMenuItemBean == null) {
                    return;
                }
                List<WorkGroupMenuItemBean> list = adapter.getList();
                // This builds a new local list of the rows currently shown, carrying only name and
                // id, so the dialog can mark them against the full module list.
                List<ModuleListBean> ytjList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ModuleListBean moduleListBean = new ModuleListBean();
                    moduleListBean.setModuleName(list.get(i).getModuleName());
                    moduleListBean.setModuleId(list.get(i).getModuleId());
                    ytjList.add(moduleListBean);
                }
                YtjflDialog ytjDialog = new YtjflDialog(PzqxActivity.this, systemWorkbenchMenuItemBean.getModuleList(), ytjList);
                ytjDialog.setCanceledOnTouchOutside(false);

                ytjDialog.show();
                break;
            case R.id.ll_right:
                // The adapter rows are copied into a new list before serialization, and the JSON
                // is sent with the current group id.
                List<WorkGroupMenuItemBean> workgroupMenus = new ArrayList<>();
                for (WorkGroupMenuItemBean bean : adapter.getList()) {
                    workgroupMenus.add(bean);
                }
                presenter.setWorkgroupMenus(NimApplication.gson.toJson(workgroupMenus), mGroupID);
                break;
        }
    }
}
