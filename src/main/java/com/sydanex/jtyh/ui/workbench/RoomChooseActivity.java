/*
 * Room-picking screen with a vertical list of room types and a four-column grid of rooms, both
 * filled from presenter results through bindFangx and bindKbfh. initData creates the presenter and
 * asks it for both lists. The full room list is kept in kbfhlist, and kbShaix copies the rooms
 * whose type name equals lxmc into kbsxlist, which backs the grid. Pulling to refresh asks for the
 * room list again. Tapping a room posts an EventBus event when the screen was opened with
 * TYPE_JSCX_CALL, and then closes the screen.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.RoomChooseFxListAdapter;
import com.sydanex.jtyh.adapter.RoomChooseListAdapter;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.FangxItemBean;
import com.sydanex.jtyh.net.Entity.KbfhItemBean;
import com.sydanex.jtyh.presenter.workbench.RoomChoosePresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.PandingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RoomChooseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.zhuanf_top)
    CustomTopView zhuanfTop;
    @BindView(R.id.fx_recycle)
    RecyclerView fxRecycle;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.zhuanf_recycle)
    EmptyRecyclerView zhuanfRecycle;
    @BindView(R.id.zf_srl)
    SwipeRefreshLayout zfSrl;

    public RoomChoosePresenter presenter;

    RoomChooseFxListAdapter zfFxListAdapter;

    RoomChooseListAdapter roomChooseListAdapter;

    public static final int TYPE_JSCX_CALL = 0;

    /**
     * Static, so jumpToCurrentPage can set it without an Intent extra, and every instance shares
     * the latest caller's value. It is read only when a room is tapped, which happens after
     * onCreate.
     */
    public static int mType;

    public static void jumpToCurrentPage(Context context, int type){
        context.startActivity(new Intent(context, RoomChooseActivity.class));
        mType = type;
    }

    /**
     * Type name that kbShaix filters rooms by. "全部" is the same name bindFangx gives the entry it
     * inserts first, and it makes kbShaix keep every room.
     */
    public String lxmc = "全部";

    /**
     * Filtered rooms shown in the grid. kbShaix clears and refills this same list instance and
     * hands it to the adapter each time.
     */
    List<KbfhItemBean> kbsxlist = new ArrayList<>();

    /**
     * Unfiltered rooms last delivered through bindKbfh; null until then.
     */
    List<KbfhItemBean> kbfhlist;

    static String mTitle = "房间选择";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhuanf_layout);
        // The annotated view fields are null until this call, so it must run before initTopView,
        // initData and initView touch them.
        ButterKnife.bind(this);
        initTopView();
        initData();
        initView();
    }

    private void initView() {
        zfSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        zfSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing asks only for the room list; the type list is not fetched again.
                presenter.getKyfjList();
            }
        });
        // Spinner start offset is 0 and end offset is 24dp converted to pixels for the screen
        // density, for example 72 px at density 3.0.
        zfSrl.setProgressViewOffset(false,0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                        getResources().getDisplayMetrics()));
    }

    private void initData() {
        presenter = new RoomChoosePresenter(this);
        presenter.fangxList();
        presenter.getKyfjList();
        zfFxListAdapter = new RoomChooseFxListAdapter(null, this);
        fxRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        fxRecycle.setAdapter(zfFxListAdapter);
        roomChooseListAdapter = new RoomChooseListAdapter(null, this);
        roomChooseListAdapter.setOnClickListener(new RoomChooseListAdapter.OnClickListener() {
            @Override
            public void OnClick(KbfhItemBean kbfhItemBean) {
                // The event carries the tapped room. The screen finishes whatever the type is, so
                // any other value simply closes it without posting.
                if (mType == TYPE_JSCX_CALL) {
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_JSCX_CALL, kbfhItemBean));
                }
                finish();
            }
        });
        // Four rooms per row.
        zhuanfRecycle.setLayoutManager(new GridLayoutManager(this, 4));
        zhuanfRecycle.addItemDecoration(new PandingItemDecoration(12));
        zhuanfRecycle.setAdapter(roomChooseListAdapter);
        zhuanfRecycle.setEmptyView(emptyView);
    }

    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(mTitle, this);
        zhuanfTop.initData(customTopBean);
        zhuanfTop.notifyDataSetChanged();
    }

    /**
     * A null list is ignored, so the rooms already on screen stay. Otherwise the list is stored
     * and the current type filter is applied again.
     */
    public void bindKbfh(List<KbfhItemBean> list){
        if (list == null)
            return;
        kbfhlist = list;
        kbShaix();
    }

    /**
     * Prepends a synthetic entry named "全部" with type code -1, so the first row of the type list
     * selects all rooms. The insert changes the caller's list in place.
     */
    public void bindFangx(List<FangxItemBean> list){
        if(list == null)
            return;
        FangxItemBean fangxItemBean = new FangxItemBean();
        fangxItemBean.set类型名称("全部");
        fangxItemBean.set类型代码(-1);
        list.add(0,fangxItemBean);
        zfFxListAdapter.setList(list);
        zfFxListAdapter.notifyDataSetChanged();
    }

    public void setRefresh(boolean z){
        zfSrl.setRefreshing(z);
    }

    /**
     * Rebuilds the grid contents from kbfhlist by exact string equality on each room's 房台类型.
     * Example: rooms typed A, B, A with lxmc "A" leave two rooms in kbsxlist, while lxmc "全部"
     * keeps all three.
     */
    public void kbShaix(){
        kbsxlist.clear();
        if(lxmc.equals("全部")){
            kbsxlist.addAll(kbfhlist);
        } else {
            for (KbfhItemBean kbfhItemBean:kbfhlist) {
                if(kbfhItemBean.get房台类型().equals(lxmc)){
                    kbsxlist.add(kbfhItemBean);
                }
            }
        }
        roomChooseListAdapter.setList(kbsxlist);
        roomChooseListAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The activity passes itself to the top bar through CustomTopBean. Clicks on the view with id
     * mLeftRl end up here and close the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
