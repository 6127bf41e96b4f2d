/*
 * Supplies tabs for a MagicIndicator common navigator from a list of titles tied to a ViewPager.
 * Each tab is a bold flip-colour title, gray normally and orange when selected, and tapping it
 * moves the pager to that page. A single indicator, an orange rounded line, marks the selected
 * tab.
 */
package com.calderio.mixcode.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.ColorFlipPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class MagicCommonAdapter extends CommonNavigatorAdapter {
    private ViewPager mViewPager;
    private List<String> titleList;

    public MagicCommonAdapter(ViewPager viewPager, List<String> list) {
        this.mViewPager = viewPager;
        this.titleList = list;
    }

    public int getCount() {
        // A null title list counts as zero tabs.
        if (this.titleList == null) {
            return 0;
        }
        return this.titleList.size();
    }

    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2.0d));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 15.0d));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 1.0d));
        // Separate interpolators drive the line's start and end edges while it moves between tabs,
        // the end one decelerating with factor 2.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.text_theme_orange));
        return linePagerIndicator;
    }

    public IPagerTitleView getTitleView(Context context, final int i) {
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        colorFlipPagerTitleView.setText(this.titleList.get(i));
        colorFlipPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        colorFlipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.text_theme_gray));
        colorFlipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.text_theme_orange));
        // The lambda captures the index i, so each title switches the pager to its own page.
        colorFlipPagerTitleView.setOnClickListener(view -> this.mViewPager.setCurrentItem(i));
        return colorFlipPagerTitleView;
    }

    /**
     * Every title gets the same weight of 1, so weighted tabs share the width equally.
     */
    public float getTitleWeight(Context context, int i) {
        return 1.0f;
    }
}
