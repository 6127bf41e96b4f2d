/* Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh), under the shortened name
 * com.scwang.smartrefresh.layout.b.d_2 that the app's code uses, written for this app: called with the layout
 * when a refresh starts (pull down or autoRefresh). Set with SmartRefreshLayout.a(d_2). */
package com.scwang.smartrefresh.layout.b;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.j;

public interface d_2 {
    void a(@NonNull j refreshLayout);
}
