/* Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh), under the shortened name
 * com.scwang.smartrefresh.layout.a.j that the app's code uses, written for this app: the refresh layout as the
 * shortened listeners (b.d_2, b.b_2) receive it, with the shortened members that the code calls on it.
 * SmartRefreshLayout implements them; see there for what each does. */
package com.scwang.smartrefresh.layout.a;

public interface j {
    /** finishLoadMore() */
    j a();

    /** setNoMoreData(noMoreData) */
    j a(boolean noMoreData);

    /** finishLoadMoreWithNoMoreData() */
    j b();

    /** setEnableOverScrollDrag(enabled) */
    j b(boolean enabled);

    /** autoRefresh() */
    boolean c();

    /** setEnableRefresh(enabled) */
    j c(boolean enabled);

    /** finishRefresh() */
    j d();

    /** finishLoadMore(success) */
    j f(boolean success);

    /** finishRefresh(success) */
    j g(boolean success);

    /** setEnableLoadMore(enabled) */
    j i(boolean enabled);
}
