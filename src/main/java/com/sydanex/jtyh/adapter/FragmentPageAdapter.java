/*
 * Supplies a fixed list of fragments to a ViewPager by position; FragmentPagerAdapter keeps each
 * fragment it creates in the FragmentManager, so getItem is only asked for a page that is not
 * already there, and a null list gives zero pages.
 */
package com.sydanex.jtyh.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager的页面为一组Fragment，页面切换时通过setUserVisibleHint告诉各Fragment是否可见
 */
public class FragmentPageAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;

    public FragmentPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
