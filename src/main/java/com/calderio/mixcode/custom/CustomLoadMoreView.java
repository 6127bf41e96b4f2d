package com.calderio.mixcode.custom;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Load-more footer of the home screen's recommendation list, with the footer look BRVAH gives.
 */
public class CustomLoadMoreView extends LoadMoreView {
}
