package com.sydanex.jtyh.selfUi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sydanex.jtyh.R;
import com.sydanex.jtyh.net.Entity.CustomTopBean;

/**
 * Title bar of the second-level screens: back area (mLeftRl), home button, title (ll_title) and a
 * right-hand text and/or image (ll_right). What it shows comes from a CustomTopBean: initData keeps
 * the bean and notifyDataSetChanged applies it. The bean's listener receives the clicks on mLeftRl,
 * ll_title and ll_right, and tells them apart by view id.
 */
public class CustomTopView extends LinearLayout {
    private static final String MAIN_ACTIVITY = "com.sydanex.jtyh.ui.AppMainActivity";

    private RelativeLayout rlTop;
    private RelativeLayout mLeftRl;
    private ImageView mLeftImg;
    private ImageView ivHome;
    private LinearLayout llTitle;
    private TextView mTitleView;
    private ImageView ivDsj;
    private LinearLayout llRight;
    private ImageView mRightImg;
    private TextView mRightTv;

    private CustomTopBean bean;

    public CustomTopView(Context context) {
        super(context);
        initViews(context);
    }

    public CustomTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public CustomTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_custom_top, this);
        rlTop = findViewById(R.id.rl_custom_top);
        mLeftRl = findViewById(R.id.mLeftRl);
        mLeftImg = findViewById(R.id.mLeftImg);
        ivHome = findViewById(R.id.iv_home);
        llTitle = findViewById(R.id.ll_title);
        mTitleView = findViewById(R.id.mTitleView);
        ivDsj = findViewById(R.id.iv_dsj);
        llRight = findViewById(R.id.ll_right);
        mRightImg = findViewById(R.id.mRightImg);
        mRightTv = findViewById(R.id.mRightTv);
        // The home button goes back to the main screen that is already open under this one.
        ivHome.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(getContext(), MAIN_ACTIVITY);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                if (!(getContext() instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                getContext().startActivity(intent);
            }
        });
    }

    public void initData(CustomTopBean bean) {
        this.bean = bean;
    }

    /**
     * Shows the bean given to initData. A text or image id of 0 (or an empty text) hides that part.
     */
    public void notifyDataSetChanged() {
        if (bean == null) {
            return;
        }
        mTitleView.setText(bean.title == null ? "" : bean.title);

        if (bean.leftImgSrc != 0) {
            mLeftImg.setVisibility(VISIBLE);
            mLeftImg.setImageResource(bean.leftImgSrc);
            tint(mLeftImg, bean.leftTintColorId);
        } else {
            mLeftImg.setVisibility(INVISIBLE);
        }

        if (!TextUtils.isEmpty(bean.rightTv)) {
            mRightTv.setVisibility(VISIBLE);
            mRightTv.setText(bean.rightTv);
            if (bean.rightTvColorId != 0) {
                mRightTv.setTextColor(getResources().getColor(bean.rightTvColorId));
            }
        } else {
            mRightTv.setVisibility(GONE);
        }

        if (bean.rightImgSrc != 0) {
            mRightImg.setVisibility(VISIBLE);
            mRightImg.setImageResource(bean.rightImgSrc);
            tint(mRightImg, bean.rightImgTintColorId);
        } else {
            mRightImg.setVisibility(GONE);
        }

        mLeftRl.setOnClickListener(bean.listener);
        llTitle.setOnClickListener(bean.listener);
        llRight.setOnClickListener(bean.listener);
    }

    private void tint(ImageView imageView, int colorId) {
        if (colorId != 0) {
            imageView.setColorFilter(getResources().getColor(colorId), PorterDuff.Mode.SRC_IN);
        } else {
            imageView.clearColorFilter();
        }
    }

    public void hideHomePic() {
        ivHome.setVisibility(GONE);
    }

    /**
     * Shows the small marker beside the title, for screens whose title opens a choice.
     */
    public void setIvDsjVisible() {
        ivDsj.setVisibility(VISIBLE);
    }

    /**
     * Size of the right-hand text, in sp.
     */
    public void setRightTvSize(int size) {
        mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setRightTvWhite() {
        mRightTv.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Background colour of the bar, as a colour value (not a resource id).
     */
    public void setBackground(int color) {
        rlTop.setBackgroundColor(color);
    }
}
