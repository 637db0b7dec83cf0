/*
 * Holds the settings for a top bar in public fields: a title, an optional right-hand text and
 * image, colour ids, a left image and one click listener, set through one of five constructors.
 * Only the widest constructor sets leftImgSrc, leftTintColorId and rightImgTintColorId. With the
 * other four, leftImgSrc stays at R.drawable.white_back and the two tint ids stay 0. Any field a
 * constructor does not take keeps its Java default, which is null for strings and 0 for ints.
 */
package com.sydanex.jtyh.net.Entity;

import android.view.View;

import com.sydanex.jtyh.R;

public class CustomTopBean {
    /**
     * A single listener serves the whole bar, and it is stored as given, so null is kept.
     */
    public View.OnClickListener listener;
    public String title;
    public String rightTv;//右侧的文字
    public int rightImgSrc;

    public int leftImgSrc = R.drawable.white_back;
    public int leftTintColorId;
    public int rightTvColorId;
    public int rightImgTintColorId;

    public CustomTopBean(String title,View.OnClickListener listener) {
        this.title = title;
        this.listener = listener;
    }

    public CustomTopBean(String title,String rightTv,int rightTvColorId,View.OnClickListener listener) {
        this.title = title;
        this.rightTv = rightTv;
        this.rightTvColorId = rightTvColorId;
        this.listener = listener;
    }

    /**
     * The rightImgSrc argument is stored as the right-hand image id. Text and image are both set here.
     */
    public CustomTopBean(String title,String rightTv,int rightTvColorId,int rightImgSrc,View.OnClickListener listener) {
        this.title = title;
        this.rightTv = rightTv;
        this.rightTvColorId = rightTvColorId;
        this.listener = listener;
        this.rightImgSrc = rightImgSrc;
    }

    /**
     * This constructor leaves rightTv null, so only an image id is set on the right side.
     */
    public CustomTopBean(String title,int rightImgSrc,View.OnClickListener listener) {
        this.title = title;
        this.rightImgSrc = rightImgSrc;
        this.listener = listener;
    }

    public CustomTopBean(int leftImgSrc, int leftTintColorId, String title, String rightTv, int rightTvColorId, int rightImgSrc, int rightImgTintColorId, View.OnClickListener listener) {
        this.leftImgSrc = leftImgSrc;
        this.leftTintColorId = leftTintColorId;
        this.title = title;
        this.rightTv = rightTv;
        this.rightTvColorId = rightTvColorId;
        this.rightImgSrc = rightImgSrc;
        this.rightImgTintColorId = rightImgTintColorId;
        this.listener = listener;
    }
}
