/* Stand-in for JPTabBar (com.jpeng.jptabbar), written for this app: a bottom bar of tabs, each an icon over a title. Built with setTitles(titles), setNormalIcons(icons), setSelectedIcons(icons...), generate(); setContainer(pager) makes a tap switch the pager's page and the pager's page select the tab. */
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Lays out one equal-width tab per title, each an icon over 12sp text, and recolours the tabs in
 * select, keeping them in step with a ViewPager both ways; the colours are fixed constants rather
 * than settings.
 */
public class JPTabBar extends LinearLayout {
    private static final int NORMAL_COLOR = 0xFFA6A6A6;
    private static final int SELECTED_COLOR = 0xFFF5A623;

    private String[] mTitles = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectedIcons = new int[0];
    private ViewPager mPager;
    private int mSelected;

    public JPTabBar(Context context) {
        this(context, null);
    }

    /**
     * JPTabBar's own XML attributes for tab colours and sizes are not read here, so a layout
     * cannot style the bar as it can with the library; only LinearLayout's attributes take effect.
     */
    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
    }

    /** Tab titles. */
    public JPTabBar setTitles(String[] titles) {
        mTitles = titles != null ? titles : new String[0];
        return this;
    }

    /** Icons of the tabs when not selected. */
    public JPTabBar setNormalIcons(int[] normalIcons) {
        mNormalIcons = normalIcons != null ? normalIcons : new int[0];
        return this;
    }

    /** Icons of the tabs when selected. */
    public JPTabBar setSelectedIcons(int... selectedIcons) {
        mSelectedIcons = selectedIcons != null ? selectedIcons : new int[0];
        return this;
    }

    /** Builds one tab per title. */
    public void generate() {
        removeAllViews();
        Context context = getContext();
        int pad = DensityUtils.dp2px(context, 4);
        for (int i = 0; i < mTitles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(context);
            tab.addView(icon, new LayoutParams(DensityUtils.dp2px(context, 24), DensityUtils.dp2px(context, 24)));
            TextView title = new TextView(context);
            title.setText(mTitles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(index);
                    if (mPager != null) {
                        mPager.setCurrentItem(index, false);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        select(Math.min(mSelected, Math.max(0, mTitles.length - 1)));
    }

    public void setContainer(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean selected = i == index;
            int[] icons = selected && i < mSelectedIcons.length ? mSelectedIcons : mNormalIcons;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setSelected(selected);
        }
    }
}
