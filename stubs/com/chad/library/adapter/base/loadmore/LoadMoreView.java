/* Stand-in for BRVAH's LoadMoreView (com.chad.library.adapter.base.loadmore), written for this app: the look of
 * the load-more footer that BaseQuickAdapter.setLoadMoreView takes. Rows here show no footer, so a subclass
 * (the app's CustomLoadMoreView) needs to add nothing. */
package com.chad.library.adapter.base.loadmore;

public abstract class LoadMoreView {
}
