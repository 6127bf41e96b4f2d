/*
 * Looks up the four views of BaseWebActivity by id, stores them in its public fields, and clears
 * those fields again on unbind.
 */
package com.calderio.mixcode.base.webview;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.SimpleToolbar;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class BaseWebActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseWebActivity target;

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseWebActivity_ViewBinding(BaseWebActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // missing any of these ids fails at bind time.
    target.mBridgeWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mBridgeWebView'", BridgeWebView.class);
    target.webProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'webProgress'", ProgressBar.class);
    target.simpleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar, "field 'simpleToolbar'", SimpleToolbar.class);
    target.spaceView = Utils.findRequiredView(source, R.id.spaceView, "field 'spaceView'");
  }

  @Override
  public void unbind() {
    BaseWebActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBridgeWebView = null;
    target.webProgress = null;
    target.simpleToolbar = null;
    target.spaceView = null;

    // Own fields are nulled before the base class clears its bindings.
    super.unbind();
  }
}
