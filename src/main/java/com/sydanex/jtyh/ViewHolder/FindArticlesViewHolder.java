/*
 * Keeps references to the views of one article row, looked up by ID when the holder is built. The
 * fields fall into three groups by ID prefix: a first and second title, image and container; a
 * pair of single titles with an image and container; and a separate more container.
 */
package com.sydanex.jtyh.ViewHolder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydanex.jtyh.R;

public class FindArticlesViewHolder extends RecyclerView.ViewHolder {
    public TextView firstTitle;
    public TextView secondTitle;
    public FrameLayout firstView;
    public LinearLayout secondView;
    public ImageView firstImg;
    public ImageView secondImg;
    public TextView singleTitle;
    public TextView singleTitle2;
    public ImageView singleImg;
    public LinearLayout singleView;
    public LinearLayout moreView;

    /**
     * Every lookup searches only the passed row view. An ID absent from that layout leaves its
     * field null, and a recycled holder keeps these same references for every later bind.
     */
    public FindArticlesViewHolder(View view) {
        super(view);
        firstTitle = view.findViewById(R.id.first_title);
        secondTitle = view.findViewById(R.id.second_title);
        firstView = view.findViewById(R.id.first_view);
        secondView = view.findViewById(R.id.second_view);
        firstImg = view.findViewById(R.id.first_img);
        secondImg = view.findViewById(R.id.second_img);
        singleTitle = view.findViewById(R.id.single_title);
        singleTitle2 = view.findViewById(R.id.single_title2);
        singleImg = view.findViewById(R.id.single_img);
        singleView = view.findViewById(R.id.single_view);
        moreView = view.findViewById(R.id.more_view);
    }
}
