/*
 * Pages through a caller-owned list of prebuilt views. instantiateItem adds the view at a position
 * to the container and returns that same view as the page key, so isViewFromObject can match pages
 * by identity, and destroyItem removes it again.
 */
package com.calderio.mixcode.ui.mall.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GridViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public GridViewPagerAdapter(List<View> mViewList) {
        this.mViewList = mViewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages rather than failing.
        if (mViewList == null) {
            return 0;
        }
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
