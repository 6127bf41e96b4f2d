package com.calderio.mixcode.custom;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.View;

import java.util.ArrayList;

/**
 * Ties two tab bars to the sections of a scroll view. The holder bar sits in the scrolled content,
 * the real bar stays on top and shows once the holder has scrolled out of sight. Picking a tab
 * scrolls to its section (anchor view i for tab i); scrolling selects the tab of the section at the
 * top. The offset (in dp) keeps a section's top below the bar.
 */
public class ScrollViewTheAnchor {

    private final TabLayout holderTabLayout;
    private final TabLayout realTabLayout;
    private final ObservableScrollView scrollView;
    private final ArrayList<View> anchorViews;
    private final int offset;
    /** Set while a tab is selected by scrolling, so the selection does not scroll again. */
    private boolean selectingFromScroll;

    public ScrollViewTheAnchor(TabLayout holderTabLayout, TabLayout realTabLayout, ObservableScrollView scrollView,
                               ArrayList<View> anchorViews, Context context, float offsetDp) {
        this.holderTabLayout = holderTabLayout;
        this.realTabLayout = realTabLayout;
        this.scrollView = scrollView;
        this.anchorViews = anchorViews;
        this.offset = (int) (offsetDp * context.getResources().getDisplayMetrics().density + 0.5f);

        realTabLayout.setVisibility(View.INVISIBLE);
        TabLayout.OnTabSelectedListener listener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                selectBoth(position);
                if (!selectingFromScroll && position < anchorViews.size()) {
                    scrollView.smoothScrollTo(0, Math.max(0, topInScroll(anchorViews.get(position)) - offset));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                onTabSelected(tab);
            }
        };
        holderTabLayout.addOnTabSelectedListener(listener);
        realTabLayout.addOnTabSelectedListener(listener);
        scrollView.setScrollViewListener((view, x, y, oldx, oldy) -> onScrolled(y));
    }

    private void onScrolled(int scrollY) {
        realTabLayout.setVisibility(scrollY >= topInScroll(holderTabLayout) ? View.VISIBLE : View.INVISIBLE);
        int current = 0;
        for (int i = 0; i < anchorViews.size(); i++) {
            if (topInScroll(anchorViews.get(i)) - offset <= scrollY) {
                current = i;
            }
        }
        if (current < holderTabLayout.getTabCount() && holderTabLayout.getSelectedTabPosition() != current) {
            selectingFromScroll = true;
            selectBoth(current);
            selectingFromScroll = false;
        }
    }

    private void selectBoth(int position) {
        selectTab(holderTabLayout, position);
        selectTab(realTabLayout, position);
    }

    private static void selectTab(TabLayout tabLayout, int position) {
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
    }

    /** The view's top within the scrolled content. */
    private int topInScroll(View view) {
        int top = 0;
        View current = view;
        while (current != null && current != scrollView) {
            top += current.getTop();
            if (!(current.getParent() instanceof View)) {
                break;
            }
            current = (View) current.getParent();
        }
        return top;
    }
}
