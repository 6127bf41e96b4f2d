/*
 * Binds a BaseActivityNew's optional title toolbar and refresh layout from a root view, and a
 * field stays null when its id is absent. unbind nulls both fields and drops the target.
 */
package com.calderio.mixcode.ui.mall.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseActivityNew_ViewBinding implements Unbinder {

    private BaseActivityNew target;


    @UiThread
    public BaseActivityNew_ViewBinding(BaseActivityNew target, View source) {
        this.target = target;

        target.titleToolbar = Utils.findOptionalViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", SimpleToolbar.class);
        target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        BaseActivityNew target = this.target;
        // A second unbind throws, so each binding instance supports only one bind and unbind
        // cycle.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleToolbar = null;
        target.refreshLayout = null;
    }
}
