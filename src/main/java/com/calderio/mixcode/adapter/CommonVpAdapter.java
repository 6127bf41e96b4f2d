/*
 * Serves pager pages straight from a list the caller passes: page i is the list's element i, and
 * the page count is the list's size.
 */
package com.calderio.mixcode.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 通用适配器：每页一个 Fragment，顺序与列表一致
 */
public class CommonVpAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference, not copied, so later changes to the caller's list show up in getItem and
     * getCount.
     */
    private final List<? extends Fragment> fragments;

    public CommonVpAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
