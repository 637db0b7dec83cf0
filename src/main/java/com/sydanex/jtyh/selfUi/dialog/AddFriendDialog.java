package com.sydanex.jtyh.selfUi.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sydanex.jtyh.R;

/**
 * Asks for the text of a friend request (the other side reads it in 新的朋友), showing the person's
 * avatar and nickname. Confirm hands the text to the listener, which sends the request and closes the
 * dialog once it succeeds.
 */
public class AddFriendDialog extends InputDialogBase {
    private final String avatarUrl;
    private final String nickName;
    private OnConfirmClickListenr onConfirmClickListenr;

    public AddFriendDialog(Context context, String avatarUrl, String nickName) {
        super(context);
        this.avatarUrl = avatarUrl;
        this.nickName = nickName;
    }

    @Override
    void initView() {
        setTitleText(R.string.selfui_add_friend);
        findViewById(R.id.ll_dialog_person).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_dialog_name)).setText(nickName == null ? "" : nickName);
        Glide.with(getContext()).load(avatarUrl).into((ImageView) findViewById(R.id.iv_dialog_avatar));
        etInput.setHint(R.string.contacts_add_friend_hint);
    }

    @Override
    void onConfirm(String text) {
        if (onConfirmClickListenr != null) {
            onConfirmClickListenr.onClick(text);
        }
    }

    public void setOnConfirmClickListenr(OnConfirmClickListenr onConfirmClickListenr) {
        this.onConfirmClickListenr = onConfirmClickListenr;
    }

    public interface OnConfirmClickListenr {
        void onClick(String text);
    }
}
