/*
 * Shows the contacts tab. It has a department list built from the place's colleagues, a friend
 * list grouped under initial letters with a letter index beside it, a new-friend badge, and a
 * search list that replaces the main lists while the search box has text. onCreateView binds the
 * views and wires the adapters and listeners, then creates ContactsFragmentPresenter and asks it
 * for departments and friends. Friend data arrives in getMyChatFriendsSuccess, which keeps the
 * list for search and regroups it for both the grouped list and the index. Later reloads come from
 * pull-to-refresh, tab visibility, EventBus events and the scan result.
 */
package com.sydanex.jtyh.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusRefresh;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ViewHolder.FriendChildViewHolder;
import com.sydanex.jtyh.ViewHolder.GrxzYgParentViewHolder;
import com.sydanex.jtyh.adapter.ContactsDepartmentListAdapter;
import com.sydanex.jtyh.adapter.ContactsPersonListAdapter;
import com.sydanex.jtyh.adapter.ContactsPersonSearchListAdapter;
import com.sydanex.jtyh.adapter.FriendIndexListAdapter;
import com.sydanex.jtyh.adapter.GroupRecyclerAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendFzBean;
import com.sydanex.jtyh.net.Entity.NewFriendApplyBean;
import com.sydanex.jtyh.net.Entity.YgBmItemBean;
import com.sydanex.jtyh.presenter.contacts.ContactsFragmentPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.selfUi.EmptyRecyclerView;
import com.sydanex.jtyh.ui.NewFriendActivity;
import com.sydanex.jtyh.ui.workbench.CaptureActivity;
import com.sydanex.jtyh.ui.workbench.ContactsActivity;
import com.sydanex.jtyh.ui.workbench.ContactsPersonInfoActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.Pinyin;
import com.sydanex.jtyh.util.Utils;
import com.sydanex.jtyh.util.paixu.SortBySzmFriendList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 联系人
 */
public class ContactsFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ll_xdpy)
    LinearLayout llXdpy;
    @BindView(R.id.fl_add_friend)
    FrameLayout flAddFriend;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to null the bound
     * view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.empty_view)
    TextView emptyView;
    @BindView(R.id.erc_friend)
    EmptyRecyclerView ercFriend;
    @BindView(R.id.index_recycle)
    RecyclerView indexRecycle;
    /**
     * Inflated only once and kept, so later onCreateView calls return the same view; binding and
     * EventBus registration are still redone on each call.
     */
    View rootView;
    @BindView(R.id.tv_new_friend_num)
    TextView tvNewFriendNum;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    GroupRecyclerAdapter<MyChatFriendFzBean, GrxzYgParentViewHolder, FriendChildViewHolder> friendAdapter;
    ContactsPersonListAdapter personListAdapter;
    @BindView(R.id.rc_person)
    RecyclerView rcPerson;
    @BindView(R.id.rc_department)
    RecyclerView rcDepartment;
    ContactsDepartmentListAdapter departmentListAdapter;
    @BindView(R.id.srl_contacts)
    SwipeRefreshLayout srlContacts;
    /**
     * Created in initData and null before it, which setUserVisibleHint checks because visibility
     * can be reported before the view exists.
     */
    ContactsFragmentPresenter presenter;
    @BindView(R.id.ct_contacts_fragment)
    CustomTopView ctContactsFragment;

    @BindView(R.id.rc_search)
    RecyclerView rcSearch;

    ContactsPersonSearchListAdapter searchAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;

    /**
     * Letter index beside the friend list; it is fed the same group list object as friendAdapter.
     */
    FriendIndexListAdapter friendIndexListAdapter;

    LayoutInflater layoutInflater;

    public SVProgressHUD progressHUD;

    /**
     * Message code the search Handler acts on; mRunnable sends it and onDestroyView removes any
     * pending one.
     */
    int EDIT_OK = 1;

    /**
     * Last friend list received; search filters over it, so search finds nothing until a friend
     * load has succeeded.
     */
    List<MyChatFriendBean> myChatFriendBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_contacts_layout, null);
        }

        // Binding must come before initTopView and initView so the @BindView fields are set;
        // registering here pairs with the unregister in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);

        initTopView();
        initView();

        // initData builds the friend and index adapters before it starts the presenter requests
        // whose results fill them.
        initData();

        return rootView;
    }

    private void initView() {
        llXdpy.setOnClickListener(this);
        flAddFriend.setOnClickListener(this);


        srlContacts.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlContacts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads only the friends; departments are not fetched again
                // here.
                presenter.getMyChatFriends();
            }
        });
        //修改下拉箭头的位置
        int offset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        // Moves the spinner's resting position 24dp down, converted to pixels by screen density,
        // e.g. 48px at density 2.
        srlContacts.setProgressViewOffset(false, 0, offset);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels the pending search and restarts the one-second wait, so
                // filtering runs once typing has paused for a second.
                mHandler.removeCallbacks(mRunnable);
                //延时加载
                mHandler.postDelayed(mRunnable, 1000);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        rcPerson.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        personListAdapter = new ContactsPersonListAdapter(getActivity(), ContactsPersonListAdapter.TYPE_VIEW);
        personListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens a detail page only when ClickUtil.isFastClick() returns true.
                if (ClickUtil.isFastClick()) {
                    ContactsPersonBean contactsPersonBean = (ContactsPersonBean) adapter.getData().get(position);
                    // The entry whose job number equals presenter.gh shows a toast instead of
                    // opening a detail page.
                    if (contactsPersonBean.getJobNumber().equals(presenter.gh)) {
                        Toast.makeText(getContext(), R.string.qxzqilxr, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ContactsPersonInfoActivity.jumptoCurrentPage(getActivity(), contactsPersonBean, ContactsPersonInfoActivity.TYPE_CONTACTS);
                }
            }
        });
        rcPerson.setAdapter(personListAdapter);


        rcDepartment.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        departmentListAdapter = new ContactsDepartmentListAdapter(getActivity());
        departmentListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Unlike the person and search rows, this row has no fast-click check.
                YgBmItemBean ygBmItemBean = (YgBmItemBean) adapter.getData().get(position);
                ContactsActivity.jumptoCurrentPage(getActivity(), ygBmItemBean.get部门简称());
            }
        });
        rcDepartment.setAdapter(departmentListAdapter);


        rcSearch.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        searchAdapter = new ContactsPersonSearchListAdapter(getActivity(), ContactsPersonSearchListAdapter.TYPE_VIEW);
        searchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (ClickUtil.isFastClick()) {
                    MyChatFriendBean myChatFriendBean = (MyChatFriendBean) adapter.getData().get(position);
                    // The detail page gets only the avatar, nickname and phone copied from the
                    // friend record; other ContactsPersonBean fields stay unset.
                    ContactsPersonBean bean = new ContactsPersonBean();
                    bean.setAvatarUrl(myChatFriendBean.getAvatar());
                    bean.setNickName(myChatFriendBean.getNickname());
                    bean.setPhone(myChatFriendBean.getFriendPhone());
                    ContactsPersonInfoActivity.jumptoCurrentPage(getActivity(), bean, ContactsPersonInfoActivity.TYPE_CONTACTS);
                }
            }
        });
        rcSearch.setAdapter(searchAdapter);
    }

    private void initData() {
        progressHUD = new SVProgressHUD(getActivity());
        layoutInflater = LayoutInflater.from(getActivity());
        // getPositionFromParent counts this adapter's rows as one header per group followed by
        // that group's children.
        friendAdapter = new GroupRecyclerAdapter<MyChatFriendFzBean, GrxzYgParentViewHolder, FriendChildViewHolder>(null) {
            @Override
            protected GrxzYgParentViewHolder onCreateGroupViewHolder(ViewGroup parent) {
                return new GrxzYgParentViewHolder(layoutInflater.inflate(R.layout.activity_grxz_parent_item_layout, parent, false));
            }

            @Override
            protected FriendChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
                return new FriendChildViewHolder(layoutInflater.inflate(R.layout.activity_friend_child_item_layout, parent, false));
            }

            @Override
            protected void onBindGroupViewHolder(GrxzYgParentViewHolder holder, int groupPosition) {
                holder.updata(getGroup(groupPosition).getParent());
            }

            @Override
            protected void onBindChildViewHolder(FriendChildViewHolder holder, int groupPosition, int childPosition) {
                final MyChatFriendBean friendBean = getGroup(groupPosition).getChild().get(childPosition);
                // An alias, when set, is shown in place of the nickname.
                if (TextUtils.isEmpty(friendBean.getAliasName())) {
                    holder.tvName.setText(friendBean.getNickname());
                } else {
                    holder.tvName.setText(friendBean.getAliasName());
                }

                // Caching is off on disk and in memory, so each bind loads the avatar again; the
                // default avatar shows while loading and on failure.
                Glide.with(getActivity()).load(friendBean.getAvatar()).
                        placeholder(R.drawable.contacts_avator)
                        .error(R.drawable.contacts_avator)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .skipMemoryCache(true).centerInside().into(holder.ivAvator);

                // A new listener is set on each bind and captures this row's friend, so a recycled
                // holder opens the right person.
                holder.llItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtil.isFastClick()) {
                            ContactsPersonBean bean = new ContactsPersonBean();
                            bean.setAvatarUrl(friendBean.getAvatar());
                            bean.setNickName(friendBean.getNickname());
                            bean.setPhone(friendBean.getFriendPhone());
                            ContactsPersonInfoActivity.jumptoCurrentPage(getActivity(), bean, ContactsPersonInfoActivity.TYPE_CONTACTS);
                        }
                    }
                });
            }

            @Override
            protected int getChildCount(MyChatFriendFzBean item) {
                return item.getChild().size();
            }
        };

        ercFriend.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        ercFriend.setEmptyView(emptyView);
        ercFriend.setAdapter(friendAdapter);


        friendIndexListAdapter = new FriendIndexListAdapter(getActivity());
        indexRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        friendIndexListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Index rows hold the same group objects as the main list; a blank letter is
                // ignored, otherwise the main list jumps to that group's header.
                MyChatFriendFzBean friendFzBean = (MyChatFriendFzBean) adapter.getData().get(position);
                if (TextUtils.isEmpty(friendFzBean.getParent())) {
                    return;
                }
                smoothWithout(ercFriend, getPositionFromParent(friendFzBean.getParent()));
            }
        });
        indexRecycle.setAdapter(friendIndexListAdapter);


        presenter = new ContactsFragmentPresenter(this);

        presenter.getPlaceChatEmployees();//部门列表
        presenter.getMyChatFriends();//查询好友
    }

    /**
     * Puts the given adapter position at the top edge of the list; -1 does nothing.
     * scrollToPosition alone only scrolls until the row is visible, so scrollToPositionWithOffset
     * with offset 0 pins it to the top; the layout manager must be a LinearLayoutManager.
     */
    public void smoothWithout(RecyclerView mRV, int posiiton) {
        if (posiiton != -1) {
            mRV.scrollToPosition(posiiton);
            ((LinearLayoutManager) mRV.getLayoutManager()).scrollToPositionWithOffset(posiiton, 0);
        }
    }

    /**
     * Turns a group letter into its flat position by adding one header row plus the child count
     * for each group before it. With groups A (3 friends), B (2) and C, C maps to (3+1)+(2+1)=7.
     * If no group matches, the sum over every group is returned.
     */
    public int getPositionFromParent(String parent) {
        int startPosition = 0;
        for (MyChatFriendFzBean grxzYgBgFzBean :
                friendAdapter.getGroups()) {
            if (grxzYgBgFzBean.getParent().equals(parent)) {
                break;
            }
            startPosition += grxzYgBgFzBean.getChild().size() + 1;
        }
        return startPosition;
    }


    /**
     * Sets the title and the right-side add icon, with this fragment passed as the listener.
     */
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(Utils.getResourceString(getActivity(), R.string.txl), R.drawable.contacts_add_friend, this);
        ctContactsFragment.initData(customTopBean);
        ctContactsFragment.notifyDataSetChanged();
        ctContactsFragment.setRightTvWhite();
        ctContactsFragment.hideHomePic();
    }

    /* 该方法用于监听tab选中状态 打开时调用
     * @param isVisibleToUser  是否显示出来了
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On each reveal of the tab, login info and the friend-request badge are refreshed.
        // Friends reload only when the application flag says contacts changed, and the flag is
        // cleared afterwards so the next visit skips that reload.
        if (isVisibleToUser) {
            if (presenter != null) {
                presenter.updataLoginInfo();
                presenter.getApplyFriendList();
                if (NimApplication.getInstance().isNeedRefreshContacts()) {
                    //通讯录有更新时刷新一下
                    presenter.getMyChatFriends();
                    NimApplication.getInstance().setNeedRefreshContacts(false);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending search work is dropped before unbinding, since the Handler reads etSearch and
        // rcSearch, which unbind sets to null.
        mHandler.removeCallbacks(mRunnable);
        mHandler.removeMessages(EDIT_OK);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the number of pending friend applications on the badge; a null or empty list hides the
     * badge.
     */
    public void getApplyFriendListSuccess(List<NewFriendApplyBean> list) {
        if (list == null || list.size() == 0) {
            tvNewFriendNum.setVisibility(View.GONE);
            return;
        }
        tvNewFriendNum.setVisibility(View.VISIBLE);
        tvNewFriendNum.setText(String.valueOf(list.size()));
    }

    /**
     * The departments of the place's colleagues, one row each in the order they first come. A row
     * opens its members (ContactsActivity), which are picked by this same department name.
     */
    public void getPlaceChatEmployeesSuccess(List<ContactsPersonBean> beans) {
        List<YgBmItemBean> departments = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (ContactsPersonBean bean : beans) {
            // Blank department names are skipped, and the names list keeps a department from
            // getting a second row.
            if (!TextUtils.isEmpty(bean.getDepartment()) && !names.contains(bean.getDepartment())) {
                names.add(bean.getDepartment());
                YgBmItemBean department = new YgBmItemBean();
                department.set部门简称(bean.getDepartment());
                departments.add(department);
            }
        }
        departmentListAdapter.setNewData(departments);
    }

    public void getMyChatFriendsSuccess(List<MyChatFriendBean> beans) {
        //先保存在提供选人使用
        NimApplication.getInstance().setContactsPersonBeans(beans);
        myChatFriendBeans = beans;
        //组装
        friendAdapter.setGroups(getFriendFzBeans(beans));

        // getFriendFzBeans runs again and returns the same friendFzBeans list object, so the
        // grouped list and the index share one list and one set of group objects.
        friendIndexListAdapter.setNewData(getFriendFzBeans(beans));
    }

    /**
     * Reused across calls: getFriendFzBeans clears and refills it, so each list it returned
     * earlier changes along with it.
     */
    List<MyChatFriendFzBean> friendFzBeans = new ArrayList<>();

    /**
     * Builds the letter groups in two passes. First, each friend's group key is the first
     * character of the uppercased pinyin head chars of its nickname, and a group is added only for
     * a key not yet present; the groups are then sorted with SortBySzmFriendList. Second, each
     * group collects the friends whose uppercased full pinyin starts with its key, skipping blank
     * nicknames and empty pinyin. E.g. friends whose pinyin start with L, Z, L give groups L (two
     * friends) and Z (one).
     */
    public List<MyChatFriendFzBean> getFriendFzBeans(List<MyChatFriendBean> beans) {
        friendFzBeans.clear();
        for (MyChatFriendBean chatFriendBean : beans) {
            MyChatFriendFzBean myChatFriendFzBean = new MyChatFriendFzBean();
            String parentStr = Pinyin.getPinYinHeadChar(chatFriendBean.getNickname()).
                    toUpperCase().substring(0, 1);

            myChatFriendFzBean.setParent(parentStr.substring(0, 1));
            boolean alreadyHasFzBean = false;
            for (MyChatFriendFzBean bean : friendFzBeans
                    ) {
                if (parentStr.equals(bean.getParent())) {
                    alreadyHasFzBean = true;
                    break;
                }
            }
            // A group object is created for every friend, but it is kept only when its key is new.
            if (!alreadyHasFzBean) {
                friendFzBeans.add(myChatFriendFzBean);
            }
        }

        //进行首字母排序
        Collections.sort(friendFzBeans, new SortBySzmFriendList());//自定义的排序
        for (MyChatFriendFzBean grxzYgBgFzBean : friendFzBeans) {
            List<MyChatFriendBean> addBeans = new ArrayList<>();
            for (MyChatFriendBean bean : beans) {
                if (TextUtils.isEmpty(bean.getNickname())) {
                    continue;
                }

                if (TextUtils.isEmpty(Pinyin.getPingYin(bean.getNickname()))) {
                    continue;
                }
                // Each group scans the whole friend list, so the cost grows with groups times
                // friends.
                if (grxzYgBgFzBean.getParent().equals(Pinyin.getPingYin(bean.getNickname()).toUpperCase().substring(0, 1))) {
                    addBeans.add(bean);
                }
            }
            grxzYgBgFzBean.setChild(addBeans);
        }

        return friendFzBeans;
    }

    /**
     * Created along with the fragment and tied to the looper of the thread that constructs it; it
     * runs the search when mRunnable sends EDIT_OK.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (EDIT_OK == msg.what) {
                List<MyChatFriendBean> chatFriendBeans = new ArrayList<>();
                String searchStr = etSearch.getText().toString();
                // An empty box hides the results and shows the normal lists again.
                if (TextUtils.isEmpty(searchStr)) {
                    rcSearch.setVisibility(View.GONE);
                    llList.setVisibility(View.VISIBLE);
                } else {
                    rcSearch.setVisibility(View.VISIBLE);
                    llList.setVisibility(View.GONE);
                    for (MyChatFriendBean gllxrBean : myChatFriendBeans
                            ) {

                        // Null entries and blank nicknames are skipped.
                        if (gllxrBean == null || TextUtils.isEmpty(gllxrBean.getNickname())) {
                            continue;
                        }
                        // A friend matches when the phone, the nickname or the nickname's pinyin
                        // head characters contain the typed text; String.contains is
                        // case-sensitive.
                        if (gllxrBean.getFriendPhone().contains(searchStr) || gllxrBean.getNickname().contains(searchStr)
                                || Pinyin.getPinYinHeadChar(gllxrBean.getNickname()).contains(searchStr)) {
                            chatFriendBeans.add(gllxrBean);
                        }
                    }
                    searchAdapter.setNewData(chatFriendBeans);
                }
            }
        }
    };

    /**
     * Posted with a one-second delay by the text watcher; it turns the wait into an EDIT_OK
     * message for mHandler.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(EDIT_OK);
        }
    };

    /**
     * Delivered on the main thread, so the presenter calls start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBusRefresh event) {
        // A friend-application change reloads both the badge and the friends; a friend change
        // reloads the friends only; other event types are ignored.
        switch (event.type) {
            case EventBusRefresh.TYPE_CHAT_FRIENDAPPLY_NUM:
                presenter.getApplyFriendList();//好友申请列表
                presenter.getMyChatFriends();//查询好友
                break;
            case EventBusRefresh.TYPE_CHAT_FRIEND:
                presenter.getMyChatFriends();//查询好友
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the scanner started from onClick.
        if (resultCode == getActivity().RESULT_OK && requestCode == 1) {
            // The scanned text is split at underscores and only the first part goes to the
            // presenter; a code without underscores is passed whole.
            String[] yctList = data.getStringExtra("barCode").split("_");
            if (yctList != null && yctList.length > 0) {
                String code = yctList[0];
                presenter.decryptEmpInfo(code);
            }
        }
    }

    /**
     * Shows or hides the pull-to-refresh spinner.
     */
    public void setRefresh(boolean isRefresh) {
        srlContacts.setRefreshing(isRefresh);
    }

    @Override
    public void onClick(View v) {
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.fl_add_friend: {
                // Opens the scanner; its result comes back to onActivityResult with request code
                // 1.
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.ll_xdpy:
                NewFriendActivity.jumpToCurrentPage(getActivity());
                break;
        }
    }
}
