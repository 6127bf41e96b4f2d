/*
 * Fills BaseFragmentNew's three optional view fields from the given root view by id, leaving a
 * field null when the layout has no view with that id, and clears them again in unbind. The fields
 * are set in the constructor, so they are ready as soon as binding returns.
 */
package com.calderio.mixcode.ui.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseFragmentNew_ViewBinding implements Unbinder {
  private BaseFragmentNew target;

  @UiThread
  public BaseFragmentNew_ViewBinding(BaseFragmentNew target, View source) {
    this.target = target;

    // The optional lookup returns null for a missing id instead of throwing, which matches the
    // @Nullable fields; the string names the field in error messages.
    target.titleToolbar = Utils.findOptionalViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", SimpleToolbar.class);
    target.toolbarMainTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_main_title, "field 'toolbarMainTitle'", Toolbar.class);
    target.refreshCommont = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshCommont'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragmentNew target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleToolbar = null;
    target.toolbarMainTitle = null;
    target.refreshCommont = null;
  }
}
