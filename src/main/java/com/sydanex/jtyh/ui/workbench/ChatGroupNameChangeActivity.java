/*
 * Lets the user type a new name for one group chat and sends it through the presenter when the top
 * bar's right button is tapped. The group ID is kept in the static mGroupId, set by
 * jumptoCurrentPage and refreshed in onCreate from the intent extra when present. An empty entry
 * shows a toast and sends nothing, and the back id closes the screen.
 */
package com.sydanex.jtyh.ui.workbench;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.sydanex.jtyh.R;
import com.sydanex.jtyh.app.NimApplication;
import com.sydanex.jtyh.net.Entity.CustomTopBean;
import com.sydanex.jtyh.presenter.contacts.ChatGroupNameChangePresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;

/**
 * 功能  修改群聊名称
 */
public class ChatGroupNameChangeActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.ct_group_name)
    CustomTopView ctGroupName;
    @BindView(R.id.et_name)
    EditText etName;
    /**
     * Shared across instances and null until first set.
     */
    static String mGroupId;
    /**
     * Created in initData; it is public, so code outside this class can reach it.
     */
    public SVProgressHUD svProgressHUD;
    ChatGroupNameChangePresenter presenter;

    /**
     * The ID goes into a static field read when the name is confirmed; onCreate runs after this
     * returns, so setting it after startActivity still takes effect. A later call replaces it.
     * The intent carries it too, for a screen restored after the process was ended.
     */
    public static void jumptoCurrentPage(Context mContext, String groupID) {
        mContext.startActivity(new Intent(mContext, ChatGroupNameChangeActivity.class).putExtra("groupId", groupID));
        mGroupId = groupID;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_group_name_change_layout);
        ButterKnife.bind(this);
        initTopView();
        NimApplication.getInstance().addActivity(this);
        String groupId = getIntent().getStringExtra("groupId");
        // A null extra keeps the value already stored in mGroupId.
        if (groupId != null) {
            mGroupId = groupId;
        }
        initData();
    }

    private void initData() {
        presenter = new ChatGroupNameChangePresenter(this);
        svProgressHUD = new SVProgressHUD(this);
    }

    private void initTopView() {
        // This constructor also sets a right-hand label and colour; onClick handles R.id.ll_right
        // alongside the back id.
        CustomTopBean topBean = new CustomTopBean(getStrings(R.string.qmc), getStrings(R.string.qued), R.color.white, this);
        ctGroupName.initData(topBean);
        ctGroupName.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_right:
                String gName = etName.getText().toString();
                // TextUtils.isEmpty is true only for null or length zero, so a name of spaces
                // still gets sent.
                if (TextUtils.isEmpty(gName)) {
                    Toast.makeText(this, getText(R.string.qsrqmc), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The typed name is sent unchanged, and the third argument is always empty from
                // this screen.
                presenter.updateTopicGroup(mGroupId, gName, "");
                break;
            case R.id.mLeftRl:
                finish();
                break;
        }
    }
}
