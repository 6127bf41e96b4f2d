/* Stand-in for SmartRefreshLayout's OnRefreshListener (com.scwang.smartrefresh.layout.listener), written for this
 * app: called with the layout when a refresh starts (pull down or autoRefresh). */
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
