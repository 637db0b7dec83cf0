/*
 * An Android screen for choosing OrganzationTreeGrBean entries from an organisation tree. A list
 * of bm groups sits as a header above a grouped list of gr entries, and both are filtered by the
 * search box. Callers pass the input through static fields set in jumpToCurrentPage, and every
 * instance shares the selection in NimApplication.ysbbGrCheckeList. Each instance pushes its gr
 * groups onto NimApplication.ysbbGrFzList in initData and pops the last entry in onDestroy, so
 * stacked pages use that list as a stack. The confirm button posts a TYPE_GRXZ event, and every
 * registered instance then reposts it as TYPE_GRXZ2 and finishes.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.GrxzChildViewHolder;
import com.sydanex.jtyh.ViewHolder.GrxzParentViewHolder;
import com.sydanex.jtyh.ViewHolder.GrxzYgChildViewHolder;
import com.sydanex.jtyh.ViewHolder.GrxzYgParentViewHolder;
import com.sydanex.jtyh.adapter.GroupRecyclerAdapter;
import com.sydanex.jtyh.adapter.YsbbGrxzIndexListAdapter;
import com.sydanex.jtyh.adapter.YsbbGrxzSearchListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.GrxzBmFzBean;
import com.sydanex.jtyh.net.Entity.GrxzGrFzBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;
import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;
import com.sydanex.jtyh.presenter.workbench.GrxzPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.Pinyin;
import com.sydanex.jtyh.util.Utils;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrChooseActivity extends BaseActivity implements View.OnClickListener{

    public GrxzPresenter presenter;
    @BindView(R.id.grxz_top)
    CustomTopView grxzTop;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.grxz_recycle_yg)
    public EmptyRecyclerView grxzRecycleYg;
    @BindView(R.id.grxz_srl)
    SwipeRefreshLayout grxzSrl;
    @BindView(R.id.search_recycle)
    RecyclerView searchRecycle;
    @BindView(R.id.ll_yg_root)
    LinearLayout llYgRoot;
    public String searchText = "";
    @BindView(R.id.choose_count)
    TextView chooseCount;
    @BindView(R.id.qued)
    TextView qued;
    @BindView(R.id.all_check_iv)
    ImageView allCheckIv;
    @BindView(R.id.index_recycle)
    RecyclerView indexRecycle;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    /**
     * These are the lists handed to the adapters when they are built; clearing the search later
     * replaces them with fresh copies of the unfiltered groups.
     */
    List<GrxzBmFzBean> bmAdapterList = new ArrayList<>();
    List<GrxzGrFzBean> grAdapterList = new ArrayList<>();
    /**
     * Filtered results are reused on every keystroke and cleared before each search.
     */
    List<GrxzBmFzBean> bmSxList = new ArrayList<>();
    List<GrxzGrFzBean> grSxList = new ArrayList<>();
    List<OrganzationTreeBmBean> bmChildList;
    List<OrganzationTreeGrBean> grChildList;
    /**
     * Holds this page's bm groups so onRestart can put them back into the static field after a
     * deeper page has overwritten it.
     */
    List<GrxzBmFzBean> pageBmFzBeans;
    /**
     * These statics are shared by every open instance, so opening another page replaces them;
     * grxzBmFzBeans and grxzGrFzBeans hold the unfiltered groups that the search reads from and
     * restores.
     */
    public static List<OrganzationTreeBmBean> mBmBeans;
    public static List<OrganzationTreeGrBean> mGrBeans;
    public static OrganzationTreeBmBean mOrganzationTreeBmBean;
    public static List<GrxzBmFzBean> grxzBmFzBeans;
    public static List<GrxzGrFzBean> grxzGrFzBeans;
    LayoutInflater layoutInflater;
    GroupRecyclerAdapter<GrxzBmFzBean, GrxzParentViewHolder, GrxzChildViewHolder> bmAdapter;
    GroupRecyclerAdapter<GrxzGrFzBean, GrxzYgParentViewHolder, GrxzYgChildViewHolder> ygAdapter;
    YsbbGrxzSearchListAdapter ysbbGrxzSearchListAdapter;
    YsbbGrxzIndexListAdapter indexListAdapter;
    HeaderAndFooterWrapper wrapper;
    /**
     * Mirrors whether the select-all icon currently shows the checked drawable.
     */
    boolean isAllChecked;


    /**
     * Inputs go through static fields rather than Intent extras and must be set before the
     * activity starts; a null bmBean makes initData and initTopView treat the page as the root
     * page.
     */
    public static void jumpToCurrentPage(Context context, List<OrganzationTreeBmBean> bmBeans, List<OrganzationTreeGrBean> grBeans, OrganzationTreeBmBean bmBean) {
        mBmBeans = bmBeans;
        mGrBeans = grBeans;
        mOrganzationTreeBmBean = bmBean;
        Intent intent = new Intent(context, GrChooseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_gr_choose_layout);
        ButterKnife.bind(this);
        // Registers before initData; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // The views are bound first, so the init steps below can use them; initData has to run
        // last because it builds the adapters.
        initView();
        initTopView();
        initData();
    }

    private void initView() {
        ivClear.setOnClickListener(this);
        allCheckIv.setOnClickListener(this);
        qued.setOnClickListener(this);
        //设置SwipeRefreshLayout 圆圈颜色
        grxzSrl.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        grxzSrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only stops the spinner; nothing is reloaded.
                setRefresh(false);
            }
        });
        // The 24 dp end offset is converted to pixels, e.g. 72 px at a display density of 3.
        grxzSrl.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapters are still null if initData returned early, so text changes do
                // nothing then.
                if (bmAdapter == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    ivClear.setVisibility(View.GONE);
                    //重新添加源数据
                    bmAdapterList = new ArrayList<>();
                    for (GrxzBmFzBean grxzBmFzBean : grxzBmFzBeans) {
                        bmAdapterList.add(grxzBmFzBean);
                    }
                    bmAdapter.update(bmAdapterList);
                    grAdapterList = new ArrayList<>();
                    for (GrxzGrFzBean grxzGrFzBean : grxzGrFzBeans) {
                        grAdapterList.add(grxzGrFzBean);
                    }
                    ygAdapter.clearGroups();
                    ygAdapter.add(grAdapterList);
                    // Only the wrapper is attached to grxzRecycleYg, so it is the one notified.
                    wrapper.notifyDataSetChanged();
                } else {
                    //搜索部门
                    bmSxList.clear();
                    // Every bm group is kept even when none of its children match. A child matches
                    // if its name contains the typed text, or if Pinyin.getPinYinHeadChar of the
                    // name contains the lowercased text. For example, typing "AB" checks the name
                    // for "AB" and the head chars for "ab".
                    for (GrxzBmFzBean bean : grxzBmFzBeans) {
                        // New group objects are created so that the children lists of the
                        // unfiltered groups are left untouched.
                        GrxzBmFzBean grxzBmFzBean = new GrxzBmFzBean();
                        bmChildList = new ArrayList<>();
                        for (OrganzationTreeBmBean bmBean : bean.getChild()) {
                            if (bmBean.get名称().indexOf(s.toString()) != -1 || Pinyin.getPinYinHeadChar(bmBean.get名称()).indexOf(s.toString().toLowerCase()) != -1) {
                                bmChildList.add(bmBean);
                            }
                        }
                        grxzBmFzBean.setChild(bmChildList);
                        grxzBmFzBean.setParent(bean.getParent());
                        bmSxList.add(grxzBmFzBean);
                    }
                    bmAdapter.update(bmSxList);

                    //搜索个人
                    grSxList.clear();
                    for (GrxzGrFzBean bean : grxzGrFzBeans) {
                        GrxzGrFzBean grFzBean = new GrxzGrFzBean();
                        grChildList = new ArrayList<>();
                        for (OrganzationTreeGrBean grBean : bean.getChild()) {
                            // A gr entry matches on name containing the text, get拼音 containing the
                            // uppercased text, or get手机 containing the text; for example, "138"
                            // matches any phone value containing 138.
                            if (grBean.get名称().indexOf(s.toString()) != -1
                                    || grBean.get拼音().indexOf(s.toString().toUpperCase()) != -1
                                    || grBean.get手机().indexOf(s.toString()) != -1) {
                                grChildList.add(grBean);
                            }
                        }
                        grFzBean.setChild(grChildList);
                        grFzBean.setParent(bean.getParent());
                        // Unlike the bm groups, gr groups with no matching entries are dropped.
                        if (grChildList.size() > 0) {
                            grSxList.add(grFzBean);
                        }
                    }
                    ygAdapter.clearGroups();
                    ygAdapter.add(grSxList);
                    wrapper.notifyDataSetChanged();
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void updataCheckNum() {
        // The count is the size of the shared selection, so it includes entries picked on other
        // stacked pages.
        chooseCount.setText(getStrings(R.string.yxz) + NimApplication.ysbbGrCheckeList.size());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Another page opened above this one may have changed the shared selection.
        updataCheckNum();
        if (pageBmFzBeans != null) {
            // A deeper instance reassigned the static bm groups, so this page's own list is put
            // back.
            grxzBmFzBeans = pageBmFzBeans;
        }
        // Takes the top of the ysbbGrFzList stack after 1000 ms, which leaves room for the closing
        // page's onDestroy to pop its own entry first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(NimApplication.ysbbGrFzList.size()>0){
                    grxzGrFzBeans = NimApplication.ysbbGrFzList.get(NimApplication.ysbbGrFzList.size()-1);
                }
            }
        },1000);
        Log.e("err", String.valueOf(grxzGrFzBeans));

    }

    public void setRefresh(boolean isLoad) {
        grxzSrl.setRefreshing(isLoad);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusValue type) {
        // Every registered instance, including the one that posted, handles this: it reposts the
        // same payload as TYPE_GRXZ2 and finishes. A stack of open pages therefore closes
        // together, and TYPE_GRXZ2 is posted once per instance.
        if(type.type==EventBusValue.TYPE_GRXZ){
            EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_GRXZ2,type.objValue));
            finish();
        }
    }
    private void initData() {
        // The presenter has to exist before its userInfo and bmFzBeans are read below.
        presenter = new GrxzPresenter(this);

        layoutInflater = LayoutInflater.from(this);
        // Returning here leaves both adapters null, which the text watcher and the select-all
        // click check for.
        if ((mBmBeans == null || mGrBeans == null)){
            Toast.makeText(this, getStrings(R.string.zzjghqsb), Toast.LENGTH_SHORT).show();
            return;
        }
        if(mOrganzationTreeBmBean==null){
            // On the root page, a bean matches if its 上级代码 is empty or its 代码 equals the user's
            // 部门代码. Each match overwrites grxzBmFzBeans, so the last matching bean in mBmBeans
            // wins.
            for (OrganzationTreeBmBean bean : mBmBeans) {
                if (TextUtils.isEmpty(bean.get上级代码()) || (!TextUtils.isEmpty(bean.get代码())&& bean.get代码().equals(presenter.userInfo.getEmployeeInfo().get部门代码()))) {
                    grxzBmFzBeans = presenter.getBmBeans(mBmBeans, bean);
                }
            }
            // Gr groups are built for the parent of the first group in presenter.bmFzBeans, which
            // is read after the getBmBeans calls above.
            grxzGrFzBeans = presenter.getGrFzBeans(mGrBeans, presenter.bmFzBeans.get(0).getParent());
        }else {
            grxzBmFzBeans = presenter.getBmBeans(mBmBeans, mOrganzationTreeBmBean);
            grxzGrFzBeans = presenter.getGrFzBeans(mGrBeans, mOrganzationTreeBmBean);
        }
        //个人展示
        grxzRecycleYg.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        grAdapterList.addAll(grxzGrFzBeans);
        // Pushes this page's gr groups onto the shared stack; onDestroy pops it.
        NimApplication.ysbbGrFzList.add(grxzGrFzBeans);
        ygAdapter = new GroupRecyclerAdapter<GrxzGrFzBean, GrxzYgParentViewHolder, GrxzYgChildViewHolder>(grAdapterList) {

            @Override
            protected GrxzYgParentViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                return new GrxzYgParentViewHolder(layoutInflater.inflate(R.layout.activity_grxz_parent_item_layout, parent, false));
            }

            @Override
            protected GrxzYgChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
                return new GrxzYgChildViewHolder(layoutInflater.inflate(R.layout.activity_grxz_yg_child_item_layout, parent, false));
            }

            @Override
            protected void onBindGroupViewHolder(GrxzYgParentViewHolder holder, int position) {
                holder.updata(getGroup(position).getParent());
            }

            @Override
            protected void onBindChildViewHolder(GrxzYgChildViewHolder holder, int groupPosition, int childPosition) {
                holder.updata(getGroup(groupPosition).getChild().get(childPosition), GrChooseActivity.this);
            }

            @Override
            protected int getChildCount(GrxzGrFzBean group) {
                return group.getChild().size();
            }
        };
        // The wrapper lets the bm list sit as a header view above the gr groups inside one
        // RecyclerView.
        wrapper = new HeaderAndFooterWrapper(ygAdapter);
        View topView = LayoutInflater.from(this).inflate(R.layout.activity_grxz_top_layout, null);
        EmptyRecyclerView bmRecycle = topView.findViewById(R.id.grxz_recycle_bm);
        bmRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // On a sub-page whose first bm group has no children, the bm list is emptied. clear()
        // works on the list object itself, so the static grxzBmFzBeans is emptied too.
        if (mOrganzationTreeBmBean != null &&grxzBmFzBeans!=null&&grxzBmFzBeans.size()>0&& grxzBmFzBeans.get(0).getChild().size()==0){
            grxzBmFzBeans.clear();
            bmAdapterList.clear();
        }
        bmAdapterList.addAll(grxzBmFzBeans);
        // The same list object is kept for onRestart.
        pageBmFzBeans = grxzBmFzBeans;
        bmAdapter = new GroupRecyclerAdapter<GrxzBmFzBean, GrxzParentViewHolder, GrxzChildViewHolder>(bmAdapterList) {
            @Override
            protected GrxzParentViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                return new GrxzParentViewHolder(layoutInflater.inflate(R.layout.activity_grxz_parent_item_layout, parent, false));
            }

            @Override
            protected GrxzChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
                return new GrxzChildViewHolder(layoutInflater.inflate(R.layout.activity_grxz_child_item_layout, parent, false));
            }

            @Override
            protected void onBindGroupViewHolder(GrxzParentViewHolder holder, int position) {
                holder.updata(getGroup(position).getParent());
            }

            @Override
            protected void onBindChildViewHolder(GrxzChildViewHolder holder, int groupPosition, int childPosition) {
                holder.updata(getGroup(groupPosition).getChild().get(childPosition),GrChooseActivity.this);
            }

            @Override
            protected int getChildCount(GrxzBmFzBean group) {
                return group.getChild().size();
            }
        };
        bmRecycle.setAdapter(bmAdapter);
        wrapper.addHeaderView(topView);
        grxzRecycleYg.setAdapter(wrapper);
        grxzRecycleYg.setEmptyView(emptyView);

        //搜索
        ysbbGrxzSearchListAdapter = new YsbbGrxzSearchListAdapter(null, this);
        searchRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        searchRecycle.setAdapter(ysbbGrxzSearchListAdapter);

        //索引
        indexListAdapter = new YsbbGrxzIndexListAdapter(grxzGrFzBeans, this);
        indexRecycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        indexRecycle.setAdapter(indexListAdapter);
        updataCheckNum();
        // Sets the select-all icon to match the shared selection at startup.
        isAllHas();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Pops the entry this page pushed in initData.
        if(NimApplication.ysbbGrFzList.size()>0){
            NimApplication.ysbbGrFzList.remove(NimApplication.ysbbGrFzList.size()-1);
        }
    }
    private void initTopView() {
        String title;
        if (mOrganzationTreeBmBean == null) {
            title = getStrings(R.string.grxz);
        } else {
            title = mOrganzationTreeBmBean.get名称();
        }
        CustomTopBean customTopBean = new CustomTopBean(title, this);
        grxzTop.initData(customTopBean);
        grxzTop.notifyDataSetChanged();
    }

    /**
     * The result is true only when every gr entry now shown (after filtering) is in the shared
     * selection; for example, 3 shown with 2 selected gives false. An empty list leaves it true,
     * so the icon shows checked.
     */
    public void isAllHas() {
        boolean isHas = true;
        List<OrganzationTreeGrBean> currentGrList = getcurrentGrList();
        for (OrganzationTreeGrBean organzationTreeGrBean : currentGrList) {
            if (!NimApplication.ysbbGrCheckeList.contains(organzationTreeGrBean)) {
                isHas = false;
                break;
            }
        }
        if (!isHas)
            setAllChecked(false);
        else
            setAllChecked(true);
    }

    /**
     * Adding skips entries already present (checked with List.contains, i.e. equals), so there are
     * no duplicates. Removing takes out only the entries now shown; selections hidden by the
     * search or made on other pages are kept.
     */
    public void allChecked(boolean checked) {
        if (checked) {
            List<OrganzationTreeGrBean> currentGrList = getcurrentGrList();
            for (OrganzationTreeGrBean grBean : currentGrList) {
                if (!NimApplication.ysbbGrCheckeList.contains(grBean)) {
                    NimApplication.ysbbGrCheckeList.add(grBean);
                }
            }
        } else {
            List<OrganzationTreeGrBean> currentGrList = getcurrentGrList();
            for (OrganzationTreeGrBean grBean : currentGrList) {
                NimApplication.ysbbGrCheckeList.remove(grBean);
            }
        }
        updataCheckNum();
        wrapper.notifyDataSetChanged();
    }

    public void setAllChecked(boolean isChecked) {
        if (isChecked) {
            allCheckIv.setBackground(Utils.getResourceDrawable(this, R.drawable.ysbb_checked));
            isAllChecked = true;
        } else {
            allCheckIv.setBackground(Utils.getResourceDrawable(this, R.drawable.ysbb_uncheck));
            isAllChecked = false;
        }
    }

    /**
     * Reads the groups the adapter holds now, so the result follows the current search filter.
     */
    public List<OrganzationTreeGrBean> getcurrentGrList() {
        List<OrganzationTreeGrBean> list = new ArrayList<>();
        List<GrxzGrFzBean> groups = ygAdapter.getGroups();
        for (GrxzGrFzBean group : groups) {
            for (OrganzationTreeGrBean grBean : group.getChild()) {
                list.add(grBean);
            }
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_clear:
                //清除搜索内容
                etSearch.setText("");
                break;
            case R.id.all_check_iv:
                // The adapter is null when initData returned early.
                if (ygAdapter == null) {
                    break;
                }
                // The flag and icon are flipped here directly; allChecked then changes the shared
                // selection and refreshes the list.
                if (isAllChecked) {
                    //取消选择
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
            case R.id.qued:
                // Posts the shared selection list itself; this instance also receives the event
                // through onMessageEvent.
                EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_GRXZ, NimApplication.ysbbGrCheckeList));
                finish();
                break;
        }
    }
}
