/*
 * Shows a pull-to-refresh list of contacts whose title and department filter both come from a
 * static mTopName set by jumptoCurrentPage. onCreate builds the title bar and sets up the list and
 * the refresh gesture. It then creates the presenter and asks it for employees through
 * getPlaceChatEmployees. The result comes back through bindPerson, which keeps only people whose
 * department equals mTopName unless mTopName is empty. Tapping a child view of a row opens
 * ContactsPersonInfoActivity for that person, except for the person whose job number equals
 * presenter.gh, who gets a toast instead.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.sydanex.jtyh.adapter.ContactsPersonListAdapter;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.ContactsPersonBean;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.contacts.ContactsActivityPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ContactsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ct_contacts)
    CustomTopView ctContacts;
    @BindView(R.id.rc_contacts)
    RecyclerView rcContacts;
    @BindView(R.id.srl_contacts)
    SwipeRefreshLayout srlContacts;

    ContactsActivityPresenter presenter;
    ContactsPersonListAdapter personListAdapter;
    /**
     * Static, so it is shared by all instances rather than carried in the Intent; it serves as
     * both the title text and the department filter.
     */
    static String mTopName;

    public static void jumptoCurrentPage(Context mContext, String mTopName1) {
        Intent intent = new Intent(mContext, ContactsActivity.class);
        mContext.startActivity(intent);
        mTopName = mTopName1;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_layout);
        ButterKnife.bind(this);
        initTopView();
        initView();
        initData();
        NimApplication.getInstance().addActivity(this);
    }


    private void initView() {
        srlContacts.setColorSchemeColors(getResources().getColor(R.color.color_FF4B65));
        srlContacts.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once rather than when data arrives; the reload goes
                // through the presenter created in initData, which runs after initView.
                srlContacts.setRefreshing(false);
                presenter.getPlaceChatEmployees();
            }
        });
        // 24 dp is converted to pixels for the current screen, for example 48 px at density 2.0;
        // the spinner then travels from offset 0 to that distance.
        int defaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                getResources().getDisplayMetrics());
        // 设置下拉刷新箭头距离顶部的距离
        srlContacts.setProgressViewOffset(false, 0, defaultHeight);
        rcContacts.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,
                false));
        personListAdapter = new ContactsPersonListAdapter(this,ContactsPersonListAdapter.TYPE_VIEW);
        // bindToRecyclerView comes before setEmptyView because the empty layout is inflated
        // against the bound RecyclerView; setAdapter below sets the same adapter again.
        personListAdapter.bindToRecyclerView(rcContacts);
        personListAdapter.setEmptyView(R.layout.empty_view_brvah_layout);
        rcContacts.setAdapter(personListAdapter);
        personListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Handled only when ClickUtil.isFastClick() returns true; position indexes the
                // adapter's current data, which is the filtered list.
                if (ClickUtil.isFastClick()) {
                    ContactsPersonBean bean= (ContactsPersonBean) adapter.getData().get(position);
                    if (bean.getJobNumber().equals(presenter.gh)){
                        Toast.makeText(ContactsActivity.this, R.string.qxzqilxr, Toast.LENGTH_SHORT).show();
                    }else{
                        ContactsPersonInfoActivity.jumptoCurrentPage(ContactsActivity.this,bean,ContactsPersonInfoActivity.TYPE_CONTACTS);
                    }
                }
            }
        });
    }

    private void initData() {
        presenter = new ContactsActivityPresenter(this);
        presenter.getPlaceChatEmployees();
    }


    // 初始化top
    private void initTopView() {
        CustomTopBean customTopBean = new CustomTopBean(StringUtils.getText(mTopName), this);
        ctContacts.initData(customTopBean);
        ctContacts.notifyDataSetChanged();
    }

    // 绑定数据至适配器
    public void bindPerson(List<ContactsPersonBean> datas) {
        // Filtering example: with mTopName "A" and people in departments A, B and A, the adapter
        // gets the two A entries, each department passed through StringUtils.getText before the
        // equals check. An empty or null mTopName shows datas unchanged.
        if (!TextUtils.isEmpty(mTopName)) {
            List<ContactsPersonBean> personBeans = new ArrayList<>();
            for (ContactsPersonBean personBean : datas) {
                if (StringUtils.getText(personBean.getDepartment()).equals(mTopName)) {
                    personBeans.add(personBean);
                }
            }
            personListAdapter.setNewData(personBeans);
        }else{
            personListAdapter.setNewData(datas);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
