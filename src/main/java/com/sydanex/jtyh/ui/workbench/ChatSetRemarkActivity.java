/*
 * Screen for entering a remark for a chat friend. A static helper opens it and stores the friend's
 * phone in a static field. onCreate binds the views and builds the presenter and the title bar. A
 * click whose id is ll_right sends the typed text, together with that phone, to the presenter's
 * setFriendAliasName. Empty input is rejected with a toast, and a click on mLeftRl closes the
 * screen.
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
import com.sydanex.jtyh.presenter.workbench.ChatSetRemarkPresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.WaterMarkUtil;

/**
 * 聊天设置备注
 */
public class ChatSetRemarkActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.ct_set_remark)
    CustomTopView ctSetRemark;
    @BindView(R.id.et_rememark)
    EditText etRememark;
    ChatSetRemarkPresenter presenter;
    /**
     * Kept in a static field rather than in the Intent, so every instance shares it and it must be
     * set before the save click reads it; the latest jumptoCurrentPage call wins.
     */
    static String friendPhone;

    public static void jumptoCurrentPage(Context mContext, String friendPhone2) {
        Intent intent = new Intent();
        intent.setClass(mContext, ChatSetRemarkActivity.class);
        mContext.startActivity(intent);
        friendPhone = friendPhone2;
    }

    public SVProgressHUD progressHUD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_remark_activity_layout);
        ButterKnife.bind(this);
        presenter = new ChatSetRemarkPresenter(this);
        initTopView();
        initData();
        // The watermark overlay is drawn only when the application-wide flag equals the string
        // "1".
        if (NimApplication.isShowWatermark.equals("1")) {
            WaterMarkUtil.showWatermarkView(this);
        }
        NimApplication.getInstance().addActivity(this);
    }

    private void initData() {
        progressHUD = new SVProgressHUD(this);

    }

    private void initTopView() {
        // The title and the right-hand text come from the presenter's string lookups of szbz and
        // baoc; the activity itself is passed in along with the white color resource.
        CustomTopBean customTopBean = new CustomTopBean(presenter.getString(R.string.szbz),
                presenter.getString(R.string.baoc), R.color.white, this);
        ctSetRemark.initData(customTopBean);
        ctSetRemark.notifyDataSetChanged();
        ctSetRemark.hideHomePic();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Called on every click before dispatch by id; its return value is not used.
        NimApplication.getMaxQueryDate();
        switch (v.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
                // A blank remark stops here with a toast, and nothing reaches the presenter; the
                // text sent below is read again, so it is the field's content at click time.
                if (TextUtils.isEmpty(etRememark.getText().toString())) {
                    Toast.makeText(this, "请输入好友备注", Toast.LENGTH_SHORT).show();
                    return;
                }
                presenter.setFriendAliasName(friendPhone, etRememark.getText().toString());
                break;
        }
    }
}
