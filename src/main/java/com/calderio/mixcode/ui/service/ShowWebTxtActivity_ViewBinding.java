/*
 * Binds ShowWebTxtActivity's single text view into its tvWebContent field; unbind clears it and
 * the base binding, and a second unbind throws IllegalStateException.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class ShowWebTxtActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShowWebTxtActivity target;

  @UiThread
  public ShowWebTxtActivity_ViewBinding(ShowWebTxtActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at bind time if the layout lacks tv_web_content or that view is not a TextView.
    target.tvWebContent = Utils.findRequiredViewAsType(source, R.id.tv_web_content, "field 'tvWebContent'", TextView.class);
}
  @Override
  public void unbind() {
    ShowWebTxtActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

    target.tvWebContent = null;

    super.unbind();
  }
}
