/*
 * Binds the notice views, plus the optional title and refresh views, of a BaseFragmentHaveSerType
 * from its inflated root, and clears them again in unbind. The three toolbar and refresh fields
 * stay null when the layout lacks them, while the six notice views must exist.
 */
package com.calderio.mixcode.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BaseFragmentHaveSerType_ViewBinding implements Unbinder {
  private BaseFragmentHaveSerType target;

  @UiThread
  public BaseFragmentHaveSerType_ViewBinding(BaseFragmentHaveSerType target, View source) {
    // Kept so unbind can reach the fragment; clearing it marks the binding as used up.
    this.target = target;

    // Optional lookups leave the field null when the id is absent, which setTitleText and
    // setTitleBarBalck check for.
    target.titleToolbar = Utils.findOptionalViewAsType(source, R.id.title_toolbar, "field 'titleToolbar'", SimpleToolbar.class);
    target.toolbarMainTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_main_title, "field 'toolbarMainTitle'", Toolbar.class);
    target.refreshCommont = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshCommont'", SmartRefreshLayout.class);
    // Required lookups throw if the layout lacks the id, so every layout of such a fragment must
    // include the whole notice area.
    target.tvNoticeName = Utils.findRequiredViewAsType(source, R.id.tvNoticeName, "field 'tvNoticeName'", TextView.class);
    target.tvTsTitle = Utils.findRequiredViewAsType(source, R.id.tvTsTitle, "field 'tvTsTitle'", TextView.class);
    target.tvTsContent = Utils.findRequiredViewAsType(source, R.id.tvTsContent, "field 'tvTsContent'", TextView.class);
    target.layoutXY = Utils.findRequiredViewAsType(source, R.id.layoutXY, "field 'layoutXY'", LinearLayout.class);
    target.layoutTs = Utils.findRequiredViewAsType(source, R.id.layoutTs, "field 'layoutTs'", LinearLayout.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragmentHaveSerType target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleToolbar = null;
    target.toolbarMainTitle = null;
    target.refreshCommont = null;
    target.tvNoticeName = null;
    target.tvTsTitle = null;
    target.tvTsContent = null;
    target.layoutXY = null;
    target.layoutTs = null;
    target.layoutBottom = null;
  }
}
