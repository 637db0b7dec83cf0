/*
 * Lets the user tick chat friends, either to create a group chat or to add them to an existing
 * one. jumptoCurrentPage stores a title and the current member list in static fields, and onCreate
 * builds the title bar, the refresh layout and the friend list before asking the presenter for
 * friends, which arrive in getMyChatFriendsSuccess. Ticks live in the application-wide list
 * NimApplication.contactsChoosedBeans, which the count label reflects and which is cleared on
 * refresh and in onDestroy. The confirm button joins the ticked friends into a group name and a
 * comma-separated phone list, then creates a group when no members were passed, or posts the
 * phones on EventBus and closes.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydanex.jtyh.EventBus.EventBusValue;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.ContactsPersonListAdapter;
import com.sydanex.jtyh.adapter.MyFriendChooseListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MembersListBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.presenter.contacts.ContactsPersonChooseActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactsPersonChooseActivity extends BaseActivity implements View.OnClickListener{

    static String mTopName ;
    /**
     * Members already in the group; when it is empty, onClick creates a new group instead of
     * adding members.
     */
    static List<MembersListBean> mCheckedBeans = new ArrayList<>();
    @BindView(R.id.ct_contacts)
    CustomTopView ctContacts;
    @BindView(R.id.rc_contacts)
    RecyclerView rcContacts;
    @BindView(R.id.srl_contacts)
    SwipeRefreshLayout srlContacts;

    ContactsPersonChooseActivityPresenter presenter;

    ContactsPersonListAdapter personListAdapter;
    MyFriendChooseListAdapter friendChooseListAdapter;
    @BindView(R.id.choose_count)
    TextView chooseCount;
    @BindView(R.id.qued)
    TextView qued;

    List<MyChatFriendBean> myChatFriendBeans;




    /**
     * startActivity only queues the launch, so both statics are set before onCreate runs; the
     * caller's list reference is stored, and it must not be null because onClick calls size on it.
     */
    public static void jumptoCurrentPage(Context context, String pTopName,List<MembersListBean> membersListBeans){
        Intent intent = new Intent(context, ContactsPersonChooseActivity.class);
        context.startActivity(intent);
        mTopName =pTopName;
        mCheckedBeans = membersListBeans;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_person_choose_layout);
        ButterKnife.bind(this);
        initTopView();
        initView();
        initData();
        NimApplication.getInstance().addActivity(this);

    }

    private void initView() {
        //下拉刷新颜色设置
        srlContacts.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        //下拉刷新监听事件
        srlContacts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Hides the spinner at once, reloads, and drops every tick along with the reload,
                // so the count label goes back to zero.
                srlContacts.setRefreshing(false);
                presenter.getMyChatFriends();
                //清除之间选择的内容
                NimApplication.contactsChoosedBeans.clear();
                refreshChoosed();

            }
        });
        //下拉刷新到达范围
        srlContacts.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));


        qued.setOnClickListener(this);


    }

    /**
     * 刷新当前选择的成员的内容
     */
    private void refreshChoosed() {

        // With two friends ticked, for example, the label shows the yxz2 string followed by "(2)".
        chooseCount.setText(getStrings(R.string.yxz2)+"(" + NimApplication.contactsChoosedBeans.size()+")");

    }


    private void initData() {
        //个人的好友的列表适配器
        friendChooseListAdapter = new MyFriendChooseListAdapter(this);

        rcContacts.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // Only taps on the child view check_iv toggle a row; the bean's checked flag and its
        // presence in the shared list change together so they stay in step.
        friendChooseListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyChatFriendBean bean = (MyChatFriendBean) adapter.getData().get(position);
                NimApplication.getMaxQueryDate();

                int i1 = view.getId();
                if (i1 == R.id.check_iv) {
                    //判断当前是选中还是取消选中
                    if (bean.isChecked()) {
                        NimApplication.contactsChoosedBeans.remove(bean);
                        bean.setChecked(false);

                    } else {


                        NimApplication.contactsChoosedBeans.add(bean);
                        bean.setChecked(true);
                    }

                    refreshChoosed();
                    // Only the tapped row is redrawn to show its new checked state.
                    adapter.notifyItemChanged(position);


                }
            }
        });
        rcContacts.setAdapter(friendChooseListAdapter);

        // The presenter is created after the adapter is attached, so the friends it returns always
        // have an adapter to land in.
        presenter = new ContactsPersonChooseActivityPresenter(this);
        presenter.getMyChatFriends();

        // Sets the label before any tap, using whatever the shared list holds at this point.
        refreshChoosed();

    }

    private void initTopView()
    {

        CustomTopBean topBean = new CustomTopBean(StringUtils.getText(mTopName),this);
        ctContacts.initData(topBean);
        ctContacts.notifyDataSetChanged();

    }

    /**
     * Marks each contact whose phone matches a current member's phone as fixed, then hands the
     * whole list to personListAdapter. The inner loop stops at the first match, so the cost is at
     * most contacts times members comparisons.
     */
    public void bindPerson(List<ContactsPersonBean> data) {


        for (ContactsPersonBean contactsPersonBean : data) {
            boolean isHas=false;
            for (MembersListBean membersListBean : mCheckedBeans) {
                if (membersListBean.getMemberPhone().equals(contactsPersonBean.getPhone())) {
                    isHas=true;
                    break ;
                }

            }
            if (isHas) {
                contactsPersonBean.setFixed(true);
            }

        }

        personListAdapter.setNewData(data);


    }

    public void getMyChatFriendsSuccess(List<MyChatFriendBean> pBeans) {

        //缓存联系人信息
        NimApplication.getInstance().setContactsPersonBeans(pBeans);
        // Kept on the activity as well as cached in the application object and shown by the
        // adapter.
        myChatFriendBeans = pBeans;
        friendChooseListAdapter.setNewData(pBeans);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tick list lives in the application object, not in this activity, so clearing it here
        // keeps ticks from showing up the next time the screen opens.
        NimApplication.contactsChoosedBeans.clear();
    }

    /**
     * Shows or hides the pull-refresh spinner.
     */
    public void setRefresh(boolean isRefresh) {

        srlContacts.setRefreshing(isRefresh);


    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mLeftRl) {
            finish();
        } else if (i == R.id.qued) {
            //判断是否选择了内容
            if (NimApplication.contactsChoosedBeans.size() == 0) {
                // With nothing ticked, only a toast is shown and nothing is sent.
                Toast.makeText(this, getStrings(R.string.qxxzhy),Toast.LENGTH_SHORT).show();
            } else {

                String name = "";
                String phone = "";
                int i1 = 0;
                // Only the first three nicknames go into the name, but every phone is joined. With
                // four friends A, B, C, D the loop yields "A、B、C、" and "p1,p2,p3,p4,".
                for (MyChatFriendBean bean : NimApplication.contactsChoosedBeans) {
                    i1++;
                    if (i1 <= 3) {
                        name += bean.getNickname() + "、";
                    }
                    phone += bean.getFriendPhone() + ",";
                }
                //处理 创建群聊的名称
                if (name.length() > 1) {
                    // The trailing separator is replaced by a fixed suffix, giving "A、B、C"
                    // followed by that suffix.
                    name = name.substring(0, name.length() - 1) + "等人的群聊";
                }

                if (name.length() > 16) {
                    // Long names are cut to their first 16 characters, which can drop part of the
                    // suffix.
                    name = name.substring(0, 16);

                }

                if (phone.length() > 1) {
                    // Drops the trailing comma, giving "p1,p2,p3,p4".
                    phone = phone.substring(0, phone.length() - 1);
                }

                // The empty member list set by jumptoCurrentPage selects creating a new group;
                // otherwise the phones are posted as an add-member event and the screen closes.
                if (mCheckedBeans.size() == 0) {
                    //创建群聊
                    presenter.createTopicGroup(name, "", phone);

                } else {

                    //更改群成员
                    EventBus.getDefault().post(new EventBusValue(EventBusValue.TYPE_CHAT_ADDMEMBER, phone));

                    finish();

                }


            }



        }
    }



}
