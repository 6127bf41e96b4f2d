/*
 * Measures every row the adapter supplies and sets the list's layout height to the sum of the row
 * heights plus the dividers between them.
 */
package com.calderio.mixcode.ui.fastblue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a ListView that sits in a scrolling page to the full height of its rows.
 */
public class ListViewUtils {

    public static void fitListViewHeight(Context context, ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        // Without an adapter there are no rows to measure, so the list's height is left as it is.
        if (adapter == null) {
            return;
        }
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Each row is measured with the screen width as an upper bound and an unbounded height, so
        // it reports its natural height.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int total = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, heightSpec);
            total += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // n rows have n - 1 dividers, and Math.max keeps an empty list from getting a negative
        // divider count. For example, 3 rows of 100 px with 2 px dividers give 300 + 2 * 2 = 304.
        params.height = total + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }
}
