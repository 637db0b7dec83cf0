/*
 * Shows one of three approval lists, chosen by the static mType, and splits the loaded items into
 * a pending tab and a finished tab. jumptoCurrentPage passes the type as an intent extra, and
 * onCreate reads it back. initView wires pull-to-refresh and tab switching, initData creates the
 * presenter and issues the first request, and initTopView titles the header with the name that
 * initData picked. Loaded items go through bindCgsqLis, which fills both tab lists and shows the
 * selected one. The same type-based request is issued again on pull-to-refresh, on a matching
 * EventBus event and on onRestart.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ApprovalListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CgsqListBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.workbench.ApprovalListPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values of mType: each one selects a different presenter request (created, handler or preview
     * list) and a different title.
     */
    public static final int TYPE_DSP = 0;
    public static final int TYPE_CLZ = 1;
    public static final int TYPE_CSGW = 2;
    /**
     * Tab values kept in spType. 0 shows the pending list (dsplistBeans) and 1 shows the finished
     * list (ysplistBeans); spType starts at TYPE_DSP, which also equals 0.
     */
    public static final int TYPE_FQZ  = 0;
    public static final int TYPE_YSP  = 1;
    public static int mType;  //列表类型 0-发起的 1-审批的 2-抄送的
    @BindView(R.id.cg_list_top)
    CustomTopView    cgListTop;
    @BindView(R.id.empty_view)
    TextView           emptyView;
    @BindView(R.id.cg_list_recycle)
    EmptyRecyclerView cgListRecycle;
    @BindView(R.id.cg_list_srl)
    SwipeRefreshLayout cgListSrl;
    @BindView(R.id.radio_dsp)
    RadioButton        radioDsp;
    @BindView(R.id.radio_ysp)
    RadioButton        radioYsp;
    @BindView(R.id.type_group)
    RadioGroup         typeGroup;
    @BindView(R.id.line_left)
    View               lineLeft;
    @BindView(R.id.line_right)
    View               lineRight;
    ApprovalListAdapter cgsqListAdapter;
    ApprovalListPresenter presenter;
    List<CgsqListBean>        dsplistBeans = new ArrayList<>();
    List<CgsqListBean>        ysplistBeans = new ArrayList<>();
    int spType = TYPE_DSP;

    public static void jumptoCurrentPage(Context context, int approveState) {
        Intent intent = new Intent(context, ApprovalListActivity.class);
        intent.putExtra("approveState", approveState);
        context.startActivity(intent);
        // mType is static, so it is set here as well as in the extra; onCreate falls back to this
        // value when the intent carries no "approveState".
        mType = approveState;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cgsq_list_activity_layout);
        mType = getIntent().getIntExtra("approveState", mType);
        ButterKnife.bind(this);
        // Registered for onMessageEvent, and unregistered in onDestroy; a missing unregister would
        // keep the activity reachable from the event bus.
        EventBus.getDefault().register(this);
        initView();
        initData();
        initTopView();
        NimApplication.getInstance().addActivity(this);
    }

    private void initView() {
        cgListSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        cgListSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if(mType == TYPE_DSP){
                    presenter.getCreatedList();
                }else if (mType == TYPE_CLZ){
                    presenter.getHandlerList();
                }else if(mType ==TYPE_CSGW){
                    presenter.getPreviewList();
                }
            }
        });
        // Converts 24dp to pixels for the current display so the refresh spinner ends at the same
        // visual offset on every screen density.
        cgListSrl.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        // Switching tabs only swaps the adapter between the two lists already filled by
        // bindCgsqLis; no new request is made. spType is updated so that a later reload keeps
        // showing the tab the user chose.
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radio_dsp:
                    cgsqListAdapter.setList(dsplistBeans);
                    cgsqListAdapter.notifyDataSetChanged();
                    spType = TYPE_DSP;
                    lineLeft.setVisibility(View.VISIBLE);
                    lineRight.setVisibility(View.INVISIBLE);
                    break;
                case R.id.radio_ysp:
                    cgsqListAdapter.setList(ysplistBeans);
                    cgsqListAdapter.notifyDataSetChanged();
                    lineLeft.setVisibility(View.INVISIBLE);
                    lineRight.setVisibility(View.VISIBLE);
                    spType = TYPE_YSP;
                    break;
            }
        });


    }

    /**
     * Static and set only in initData, so initData must run before initTopView. If mType is none
     * of 0 to 2, no branch assigns it and the title keeps whatever value it held before.
     */
    static String mTopName;

    private void initData() {
        presenter = new ApprovalListPresenter(this);
        if(mType == TYPE_DSP){
            mTopName = getStrings(R.string.wfqd);
            presenter.getCreatedList();
        }else if (mType == TYPE_CLZ){
            mTopName = getStrings(R.string.wspd);
            presenter.getHandlerList();
        } else if(mType ==TYPE_CSGW){
            mTopName = getStrings(R.string.cswd);
            presenter.getPreviewList();
        }
        // The adapter is created after the first request is issued, so bindCgsqLis depends on the
        // adapter existing by the time results are delivered.
        cgsqListAdapter = new ApprovalListAdapter(this);
        cgListRecycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        cgListRecycle.setAdapter(cgsqListAdapter);
        cgListRecycle.setEmptyView(emptyView);


    }

    private void initTopView() {
        CustomTopBean bean = new CustomTopBean(mTopName, this);
        cgListTop.initData(bean);
        cgListTop.notifyDataSetChanged();
    }

    /**
     * Clears both lists and re-splits the whole input on every call, so repeated loads replace the
     * data rather than append to it.
     */
    public void bindCgsqLis(List<CgsqListBean> list) {
        ysplistBeans.clear();
        dsplistBeans.clear();
        for (CgsqListBean bean : list) {
            // The handler list treats an item as finished if it has any approval state or a state
            // of at least 2. For example, approveState 1 with state 0 goes to the finished tab
            // here, while in the other list types only state matters: state 1 goes to pending and
            // state 2 to finished.
            if(mType == TYPE_CLZ){
                if ((bean.getApproveState() > 0 || bean.getState() >= 2)) {
                    ysplistBeans.add(bean);
                } else {
                    dsplistBeans.add(bean);
                }
            }else{
                if ((bean.getState() >= 2)) {
                    ysplistBeans.add(bean);
                } else {
                    dsplistBeans.add(bean);
                }
            }



        }
        // Created and copied lists label the tabs with finished/unfinished strings, while the
        // handler list uses approved/pending ones; each label is followed by its count, such as
        // "(3)".
        if(mType == TYPE_DSP ||mType ==TYPE_CSGW){
            radioYsp.setText(getStrings(R.string.ywc) + "(" + ysplistBeans.size() + ")");
            radioDsp.setText(getStrings(R.string.wwc) + "(" + dsplistBeans.size() + ")");
        }else{
            radioYsp.setText(getStrings(R.string.ysp) + "(" + ysplistBeans.size() + ")");
            radioDsp.setText(getStrings(R.string.dsp) + "(" + dsplistBeans.size() + ")");
        }

        // Re-applies whichever tab is currently selected, so a refresh does not jump the user back
        // to the pending tab.
        if (spType == TYPE_DSP) {
            cgsqListAdapter.setList(dsplistBeans);
        } else {
            cgsqListAdapter.setList(ysplistBeans);
        }
        cgsqListAdapter.notifyDataSetChanged();
    }

    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    public void setRefresh(boolean b) {
        cgListSrl.setRefreshing(b);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh event) {
        // Only events of type TYPE_SPLB trigger a reload, using the same type-based request as
        // initData.
        if (event.type == EventBusRefresh.TYPE_SPLB) {

            if(mType == TYPE_DSP){
                presenter.getCreatedList();
            }else if (mType == TYPE_CLZ){
                presenter.getHandlerList();
            } else if(mType ==TYPE_CSGW){
                presenter.getPreviewList();
            }
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if(mType == TYPE_DSP){
            presenter.getCreatedList();
        }else if (mType == TYPE_CLZ){
            presenter.getHandlerList();
        } else if(mType ==TYPE_CSGW){
            presenter.getPreviewList();
        }
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the view with id mLeftRl are handled, and they close the screen; any
        // other id is ignored.
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }

    }
}
