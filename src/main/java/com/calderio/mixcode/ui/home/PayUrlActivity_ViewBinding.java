/*
 * Binds PayUrlActivity's web view field to the webview_payurl view when constructed, and clears it
 * on unbind. A second unbind throws because target has already been nulled.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class PayUrlActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayUrlActivity target;

  @UiThread
  public PayUrlActivity_ViewBinding(PayUrlActivity target, View source) {
    super(target, source);

    this.target = target;

    // The layout must contain a WebView with this id, or the binding throws.
    target.webviewPayurl = Utils.findRequiredViewAsType(source, R.id.webview_payurl, "field 'webviewPayurl'", WebView.class);
  }

  @Override
  public void unbind() {
    PayUrlActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webviewPayurl = null;

    super.unbind();
  }
}
