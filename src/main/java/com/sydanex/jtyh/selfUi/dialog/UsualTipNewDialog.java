/*
 * Shows a confirmation dialog with two text lines that reports qued presses to an
 * OnTipClickLitener instead of EventBus, while qux dismisses. ButterKnife binds the views in
 * onCreate, initView fills them, and the window is then sized to three quarters of the screen
 * width. The dialog does not close itself on confirm.
 */
package com.sydanex.jtyh.selfUi.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.ui.BaseActivity;
import com.sydanex.jtyh.util.ClickUtil;
import com.sydanex.jtyh.util.StringUtils;
import com.sydanex.jtyh.util.Utils;

public class UsualTipNewDialog extends Dialog implements View.OnClickListener {
    public Context mcontext;

    @BindView(R.id.qux)
    Button qux;
    @BindView(R.id.qued)
    Button qued;
    @BindView(R.id.content)
    TextView content;
    @BindView(R.id.content2)
    TextView content2;
    /**
     * Null until setOnTipClickLitener is called; with none set, qued does nothing.
     */
    OnTipClickLitener onTipClickLitener;
    String mTopTv;
    String mBottomTv;

    public UsualTipNewDialog(Context context, String topTv) {
        super(context, R.style.tipTransparentDialog);
        this.mcontext = context;
        mTopTv = topTv;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.usual_tip_dialog_layout);
        ButterKnife.bind(this);
        initView();
        // Casts mcontext to BaseActivity, so the dialog must be built with a BaseActivity context.
        // The width uses integer math: 720 px gives 720 / 4 * 3 = 540.
        Utils.setDialogWidthAndHeight(this, Utils.getScreenWidth((BaseActivity) mcontext) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void initView() {
        qued.setOnClickListener(this);
        qux.setOnClickListener(this);
        // Both strings pass through StringUtils.getText before display. They are set only once, so
        // later changes to mTopTv are not shown.
        content.setText(StringUtils.getText(mTopTv));
        content2.setText(StringUtils.getText(mBottomTv));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qux:
                dismiss();
                break;
            case R.id.qued:
                // The listener is called only when ClickUtil.isFastClick() returns true; otherwise
                // the press is ignored. This branch does not dismiss.
                if (ClickUtil.isFastClick()) {
                    if (onTipClickLitener != null) {
                        onTipClickLitener.OnClick();
                    }
                }
                break;
        }
    }

    public OnTipClickLitener getOnTipClickLitener() {
        return onTipClickLitener;
    }

    public void setOnTipClickLitener(OnTipClickLitener onTipClickLitener) {
        this.onTipClickLitener = onTipClickLitener;
    }

    public interface OnTipClickLitener {
        void OnClick();
    }
}
