/*
 * Screen where the user enters new text for a group announcement and submits it through
 * ChatGroupAnnouncementChangePresenter. jumptoCurrentPage starts the screen and records the group
 * id in a static field. onCreate binds the views, sets up the top bar, takes the id from the
 * intent extra when present, and creates the presenter and the progress HUD. The top bar's left
 * and right actions arrive in onClick: the left one closes the screen, the right one validates and
 * submits the text.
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
import com.sydanex.jtyh.presenter.contacts.ChatGroupAnnouncementChangePresenter;
import com.sydanex.jtyh.selfUi.CustomTopView;
import com.sydanex.jtyh.ui.BaseActivity;

public class ChatGroupAnnouncementChangeActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ct_qgg)
    CustomTopView ctQgg;
    @BindView(R.id.et_content)
    EditText etContent;
    ChatGroupAnnouncementChangePresenter presenter;
    /**
     * Static, so every instance shares it, and it holds the last group id set by either
     * jumptoCurrentPage or onCreate.
     */
    static String mGroupId;

    public SVProgressHUD svProgressHUD;

    public static void jumptoCurrentPage(Context context, String groupId) {
        Intent intent = new Intent(context, ChatGroupAnnouncementChangeActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
        // Set after startActivity returns; onCreate also reads the "groupId" extra, so the id
        // reaches the new screen either way.
        mGroupId = groupId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_qgg_change_layout);
        // Must run before initTopView, because ctQgg is only assigned by this binding.
        ButterKnife.bind(this);
        initTopView();
        NimApplication.getInstance().addActivity(this);
        String groupId = getIntent().getStringExtra("groupId");
        // A missing extra keeps whatever static id was set earlier, rather than clearing it to
        // null.
        if (groupId != null) {
            mGroupId = groupId;
        }
        initData();
    }

    private void initData() {
        presenter = new ChatGroupAnnouncementChangePresenter(this);
        svProgressHUD = new SVProgressHUD(this);
    }

    private void initTopView() {
        // Passes this activity into the bar's data, and its onClick below handles the bar's left
        // and right ids.
        CustomTopBean customTopBean = new CustomTopBean(getStrings(R.string.qgg), getStrings(R.string.qued), R.color.white,this);
        ctQgg.initData(customTopBean);
        ctQgg.notifyDataSetChanged();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mLeftRl:
                finish();
                break;
            case R.id.ll_right:
                String content = etContent.getText().toString();
                // Blank text stops here with a short toast, and nothing is sent to the presenter.
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(this, getText(R.string.qsrggnr),Toast.LENGTH_SHORT).show();
                    return;
                }
                // Uses the shared static id, so the group is whichever id was stored last.
                presenter.updateTopicGroup(mGroupId, content);
                break;
        }
    }
}
