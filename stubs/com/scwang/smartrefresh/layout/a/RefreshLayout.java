/* Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smartrefresh) as the app's code also names
 * it in the shortened package com.scwang.smartrefresh.layout.a, written for this app: the same refresh layout as
 * a.j, which SmartRefreshLayout implements. */
package com.scwang.smartrefresh.layout.a;

public interface RefreshLayout extends j {
}
