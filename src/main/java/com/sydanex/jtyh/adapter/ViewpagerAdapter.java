/*
 * Adds nothing to GuidePageAdapter; it only passes the view list to the parent constructor.
 */
package com.sydanex.jtyh.adapter;

import android.view.View;

import java.util.List;

/**
 * ViewPager的页面为一组View，同GuidePageAdapter
 */
public class ViewpagerAdapter extends GuidePageAdapter {

    public ViewpagerAdapter(List<View> viewList) {
        super(viewList);
    }
}
