/*
 * Binds the banner and content web views of EnterpriseIntroductionActivity by id, with a type
 * check. On unbind it clears both before delegating to the base activity binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.ProgressWebView;

public class EnterpriseIntroductionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EnterpriseIntroductionActivity target;

  @UiThread
  public EnterpriseIntroductionActivity_ViewBinding(EnterpriseIntroductionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.webview_enterprise_introduction_banner, "field 'banner'", ProgressWebView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.webview_enterprise_introduction_content, "field 'content'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    EnterpriseIntroductionActivity target = this.target;
    // The first unbind nulls this.target, so a second one throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.content = null;

    super.unbind();
  }
}
