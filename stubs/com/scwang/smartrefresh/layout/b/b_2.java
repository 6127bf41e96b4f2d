/* Stand-in for SmartRefreshLayout's OnLoadMoreListener (com.scwang.smartrefresh), under the shortened name
 * com.scwang.smartrefresh.layout.b.b_2 that the app's code uses, written for this app: called with the layout
 * when loading more starts (pull up or scrolling to the end). Set with SmartRefreshLayout.a(b_2). */
package com.scwang.smartrefresh.layout.b;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface b_2 {
    void b(@NonNull j refreshLayout);
}
