/*
 * Shows a department picker. The presenter groups the departments handed in through static fields
 * into parent and child rows in a recycler list. A search box filters the children by name or by
 * pinyin initials, and a toggle selects every shown row. Chosen departments live in the
 * application-wide NimApplication.ysbbBmCheckeList rather than in this activity, so the count
 * label is recomputed on restart and after bulk changes. Open it only through jumpToCurrentPage,
 * because onCreate reads the mBmBeans and mBmBean set there. Confirming posts a TYPE_BMXZ event,
 * and each registered instance relays it as TYPE_BMXZ2 and then closes.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GrxzBmChildViewHolder;
import com.sydanex.jtyh.ViewHolder.GrxzParentViewHolder;
import com.sydanex.jtyh.adapter.GroupRecyclerAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GrxzBmFzBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.presenter.workbench.BmxzPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Pinyin;
import com.sydanex.jtyh.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BmChooseActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.bmxz_top)
    CustomTopView bmxzTop;
    @BindView(R.id.empty_view)
    TextView       emptyView;
    @BindView(R.id.bmxz_recycle)
    EmptyRecyclerView bmxzRecycle;
    @BindView(R.id.bmxz_srl)
    SwipeRefreshLayout bmxzSrl;
    @BindView(R.id.et_search)
    EditText           etSearch;
    @BindView(R.id.iv_clear)
    ImageView          ivClear;
    @BindView(R.id.choose_count)
    TextView           chooseCount;
    @BindView(R.id.qued)
    TextView           qued;
    @BindView(R.id.all_check_iv)
    ImageView          allCheckIv;

    /**
     * Passed in through static fields instead of Intent extras. They stay set after this page
     * closes until the next jumpToCurrentPage call replaces them.
     */
    public  static List<OrganzationTreeBmBean> mBmBeans;
    static OrganzationTreeBmBean mBmBean;
    BmxzPresenter presenter;
    LayoutInflater layoutInflater;
    /**
     * Stores both arguments before starting the activity. A null list makes initData show an error
     * toast and build no list. A null mBmBean means start from the root department or the user's
     * own department.
     */
    public static void jumpToCurrentPage (Context context, List<OrganzationTreeBmBean> mBmBeans, OrganzationTreeBmBean mBmBean) {
        BmChooseActivity.mBmBeans = mBmBeans;
        BmChooseActivity.mBmBean = mBmBean;
        context.startActivity(new Intent(context, BmChooseActivity.class));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Panning instead of resizing keeps the layout size fixed while the keyboard covers part
        // of it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_bm_choose_layout);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; without this registration onMessageEvent never
        // runs.
        EventBus.getDefault().register(this);

        // ButterKnife.bind must come first because these methods use the bound views. initTopView
        // reads mBmBean to build the title.
        initView();
        initTopView();
        initData();
    }
    private void initView() {
        allCheckIv.setOnClickListener(this);
        qued.setOnClickListener(this);
        //设置进度条颜色
        bmxzSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        //刷新监听
        bmxzSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads nothing; it only hides the spinner so the gesture does
                // not leave it showing.
                bmxzSrl.setRefreshing(false);
            }
        });
        //scale:是否缩放 start:圈起始位置 end:圈结束位置
        bmxzSrl.setProgressViewOffset(false, 0, (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchText = editable.toString();
                // If initData returned early on a null department list, no adapter exists and
                // there is nothing to filter.
                if (adapter == null) {
                    return;
                }
                // Empty text restores a fresh copy of all the groups, so filtering never alters
                // grxzBmFzBeans itself.
                if (TextUtils.isEmpty(editable)) {
                    adapterList = new ArrayList<>();
                    ivClear.setVisibility(View.GONE);
                    for (GrxzBmFzBean bmFzBean : grxzBmFzBeans) {
                        adapterList.add(bmFzBean);
                    }
                    adapter.update(adapterList);
                } else {
                    // Each original group is copied into a new bean that keeps its parent and only
                    // the matching children. A group with no match stays as a header with zero
                    // children.
                    sxList = new ArrayList<>();
                    for (GrxzBmFzBean grxzBmFzBean : grxzBmFzBeans) {
                        GrxzBmFzBean bmFzBean = new GrxzBmFzBean();
                        childList = new ArrayList<>();
                        for (OrganzationTreeBmBean child : grxzBmFzBean.getChild()) {
                            // A child matches when its name contains the text as typed, or when
                            // its pinyin initials contain the lowercased text. For example, typing
                            // "CW" is tested as "cw" against the initials.
                            if (child.get名称().indexOf(editable.toString()) !=-1||
                                    Pinyin.getPinYinHeadChar(child.get名称()).indexOf(editable.toString().toLowerCase())!=-1){
                                childList.add(child);

                            }
                        }
                        bmFzBean.setChild(childList);
                        bmFzBean.setParent(grxzBmFzBean.getParent());
                        sxList.add(bmFzBean);
                    }
                    adapter.update(sxList);
                    ivClear.setVisibility(View.VISIBLE);


                }
            }
        });

        ivClear.setOnClickListener(this);
    }

    public String searchText = "";
    GroupRecyclerAdapter  adapter;
    List<GrxzBmFzBean> adapterList = new ArrayList<>();
    List<GrxzBmFzBean> grxzBmFzBeans;
    List<GrxzBmFzBean> sxList;
    List<OrganzationTreeBmBean>childList;
    private void initData() {
        //获取组织机构树部门
        presenter = new BmxzPresenter(this);
        presenter.getOrganizationTree(NimApplication.getUserInfo().getEmployeeInfo().get部门代码(), "0");

        layoutInflater = LayoutInflater.from(this);
        if (mBmBeans == null){
            Toast.makeText(this, getStrings(R.string.zzjghqsb), Toast.LENGTH_SHORT).show();
            return;
        }
        // With no starting department, each entry is checked. An entry with no parent code, or the
        // one whose code equals the user's department code, produces the groups. If several
        // entries match, the last one in list order wins, because each match overwrites
        // grxzBmFzBeans.
        if (mBmBean == null){
            for (OrganzationTreeBmBean mBmBean : mBmBeans) {
                if (TextUtils.isEmpty(mBmBean.get上级代码())) {
                    grxzBmFzBeans = presenter.getBmBeans(mBmBeans, mBmBean);
                } else if (!TextUtils.isEmpty(mBmBean.get代码())) {
                    if (mBmBean.get代码().equals(presenter.userInfo.getEmployeeInfo().get部门代码())) {
                        grxzBmFzBeans = presenter.getBmBeans(mBmBeans, mBmBean);
                    }
                }
            }
        }  else  {
            // A given department is expanded directly into its groups.
            grxzBmFzBeans = presenter.getBmBeans(mBmBeans, mBmBean);
        }


        // When opening a given department whose first group has no children, both lists are
        // emptied so the empty view shows instead of a bare header.
        if (mBmBean != null && grxzBmFzBeans != null && grxzBmFzBeans.size() > 0 && grxzBmFzBeans.get(0).getChild().size() == 0){
            grxzBmFzBeans.clear();
            adapterList.clear();
        }
        // If nothing matched, the field is still null; an empty list keeps the search loop and
        // adapter from failing.
        if (grxzBmFzBeans == null) {
            grxzBmFzBeans = new ArrayList<>();
        }
        // adapterList is a separate list from grxzBmFzBeans, so search can swap the adapter's data
        // without touching the originals.
        adapterList.addAll(grxzBmFzBeans);
        adapter = new GroupRecyclerAdapter<GrxzBmFzBean, GrxzParentViewHolder, GrxzBmChildViewHolder>(adapterList) {
            @Override
            protected GrxzParentViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                return new GrxzParentViewHolder(layoutInflater.inflate(R.layout.activity_grxz_parent_item_layout, parent, false));
            }

            @Override
            protected GrxzBmChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
                return new GrxzBmChildViewHolder(layoutInflater.inflate(R.layout.activity_grxz_bm_child_item_layout, parent, false));
            }

            @Override
            protected void onBindGroupViewHolder(GrxzParentViewHolder holder, int groupPosition) {
                GrxzBmFzBean group = getGroup(groupPosition);
                holder.updata(group.getParent());
            }

            @Override
            protected void onBindChildViewHolder(GrxzBmChildViewHolder holder, int groupPosition, int childPosition) {

                GrxzBmFzBean parent = getGroup(groupPosition);
                OrganzationTreeBmBean child = parent.getChild().get(childPosition);
                holder.updata(child,BmChooseActivity.this,holder);
            }

            @Override
            protected int getChildCount(GrxzBmFzBean group) {
                // The child count comes from the current child list, so a filtered group with no
                // matches renders as a lone header.
                return group.getChild().size();
            }
        };
        bmxzRecycle.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        bmxzRecycle.setAdapter(adapter);
        bmxzRecycle.setEmptyView(emptyView);
        // The count may already be non-zero on entry, because the chosen list is shared across the
        // application.
        updataCheckNum();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue value) {
        // Fires both for this page's own confirm and for another instance's. Each open picker
        // re-posts the selection as TYPE_BMXZ2 and then finishes.
        if (value.type == EventBusValue.TYPE_BMXZ){
            EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_BMXZ2, value.objValue));
            finish();
        }
    }

    public void updataCheckNum () {
        // The label text is followed by the list size; for example, three chosen departments
        // append 3.
        chooseCount.setText(getStrings(R.string.yxz) + NimApplication.ysbbBmCheckeList.size());
    }

    boolean isAllChecked;
    /**
     * Only syncs the icon and the flag. Unlike the select-all click, it leaves the chosen list
     * unchanged.
     */
    public void setAllChecked (boolean isAllChecked) {
        if (isAllChecked) {
            allCheckIv.setBackground(Utils.getResourceDrawable(this, R.drawable.ysbb_checked));
            this.isAllChecked = true;
        } else {
            allCheckIv.setBackground(Utils.getResourceDrawable(this, R.drawable.ysbb_uncheck));
            this.isAllChecked = false;
        }
    }
    private void initTopView() {
        String bmName = "";
        if (mBmBean == null) {
            bmName = getStrings(R.string.bmxz);
        } else {
            bmName = mBmBean.get名称();
        }
        CustomTopBean topBean = new CustomTopBean(bmName, BmChooseActivity.this);
        bmxzTop.initData(topBean);
        bmxzTop.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }




    @Override
    protected void onRestart() {
        super.onRestart();
        // Another page may have changed the shared chosen list while this one was stopped, so the
        // label is recomputed.
        updataCheckNum();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qued:
                // Posts the shared list itself. This instance also receives the event in
                // onMessageEvent, because it is registered.
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_BMXZ, NimApplication.ysbbBmCheckeList));
                finish();

                break;

            case R.id.iv_clear:
                // Clearing the text triggers afterTextChanged, which restores the full list and
                // hides this icon.
                etSearch.setText("");
                break;
            case R.id.all_check_iv:
                // Each click flips the flag, swaps the icon, and adds or removes the rows
                // currently shown.
                if (isAllChecked) {
                    isAllChecked = false;
                    allCheckIv.setBackground(Utils.getResourceDrawable(this, R.drawable.ysbb_uncheck));
                    allChecked(false);
                } else {
                    isAllChecked = true;
                    allCheckIv.setBackground(Utils.getResourceDrawable(this, R.drawable.ysbb_checked));
                    allChecked(true);
                }
                break;
                case R.id.mLeftRl:
                    finish();
                break;
        }
    }

    public void allChecked (boolean isCheck) {
       if (adapter == null) {
           return;
       }
       if (isCheck){
           // Works on the rows currently in the adapter, so while a search is active only matching
           // departments are added. The contains check keeps each department in the list once.
           for (OrganzationTreeBmBean child : getcurrentBmList()) {
               if (!NimApplication.ysbbBmCheckeList.contains(child)){
                   NimApplication.ysbbBmCheckeList.add(child);
               }
           }
       } else {
           // Removes only the shown rows; choices hidden by the filter or made on other pages stay
           // selected.
           for (OrganzationTreeBmBean child : getcurrentBmList()) {
               NimApplication.ysbbBmCheckeList.remove(child);
           }
       }
        updataCheckNum();
       // Rebinds the rows so their check marks match the changed list.
       adapter.notifyDataSetChanged();


    }

    /**
     * Flattens the adapter's current groups, filtered or not, into one list of child departments
     * in display order. The groups come back untyped, so each one is cast.
     */
    public List<OrganzationTreeBmBean> getcurrentBmList(){
        List<OrganzationTreeBmBean> list = new ArrayList<>();
        for (Object grxzBmFzBean : adapter.getGroups()) {
            GrxzBmFzBean fz = ((GrxzBmFzBean) grxzBmFzBean);
            for (OrganzationTreeBmBean child : fz.getChild()) {
                list.add(child);
            }
        }
       return list;
    }
}
