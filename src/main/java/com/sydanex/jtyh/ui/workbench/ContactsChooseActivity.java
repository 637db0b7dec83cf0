/*
 * Shows the current user's chat friends in a pull-to-refresh list under a title bar whose text
 * comes from a static field set by jumptoCurrentPage. onCreate binds the views, then builds the
 * title bar, the list and the presenter in that order. The presenter fetches the friends and calls
 * back getMyChatFriendsSuccess, which caches them in the application object and fills the adapter.
 * A pull refresh repeats the same fetch, and a click on the view with id mLeftRl closes the
 * screen.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.adapter.MyFriendChooseListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.net.Entity.MyChatFriendBean;
import com.sydanex.jtyh.presenter.contacts.ContactsChooseActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsChooseActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Static, so the title passes from jumptoCurrentPage into onCreate of the new instance; it is
     * shared by every instance and keeps the last value passed.
     */
    static String mTopName ;
    @BindView(R.id.ct_contacts)
    CustomTopView ctContacts;
    @BindView(R.id.rc_person)
    RecyclerView rcPerson;
    @BindView(R.id.rc_department)
    RecyclerView rcDepartment;
    @BindView(R.id.ns_contacts)
    NestedScrollView nsContacts;
    @BindView(R.id.srl_contacts)
    SwipeRefreshLayout srlContacts;

    ContactsChooseActivityPresenter presenter;

    List<ContactsPersonBean> contactsPersonBeans=new ArrayList<>();
    MyFriendChooseListAdapter friendChooseListAdapter;




    /**
     * startActivity only queues the launch, so the assignment after it still runs before onCreate
     * reads mTopName in initTopView.
     */
    public static void jumptoCurrentPage(Context context, String pTopName){
        Intent intent = new Intent(context,ContactsChooseActivity.class);
        context.startActivity(intent);
        mTopName =pTopName;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_choose_layout);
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
                // The spinner is hidden at once rather than when loading ends, so the reload shows
                // no progress while it runs.
                srlContacts.setRefreshing(false);
                presenter.getMyChatFriends();
            }
        });
        //下拉刷新到达范围
        srlContacts.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        //下拉刷新到达范围
        srlContacts.setProgressViewOffset(false, 0, (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));


        rcPerson.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter exists before initData starts the fetch, so getMyChatFriendsSuccess has an
        // adapter to fill.
        friendChooseListAdapter = new MyFriendChooseListAdapter(this);
        rcPerson.setAdapter(friendChooseListAdapter);



    }



    private void initData() {
        // The presenter gets this activity and reports its result through getMyChatFriendsSuccess.
        presenter = new ContactsChooseActivityPresenter(this);
        presenter.getMyChatFriends();

    }

    private void initTopView()
    {

        // The title bar receives this activity as its second argument; onClick below reacts to the
        // id mLeftRl.
        CustomTopBean topBean = new CustomTopBean(StringUtils.getText(mTopName),this);
        ctContacts.initData(topBean);
        ctContacts.notifyDataSetChanged();

    }

    /**
     * Caches the fetched list in the application object, then hands the same list to the adapter,
     * replacing any rows shown before.
     */
    public void getMyChatFriendsSuccess(List<MyChatFriendBean> pBeans) {

        //缓存联系人信息
        NimApplication.getInstance().setContactsPersonBeans(pBeans);
        friendChooseListAdapter.setNewData(pBeans);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.mLeftRl) {
            finish();

        }
    }
}
