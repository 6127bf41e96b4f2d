/*
 * Finds the fragment's web view and placeholder text in its root view; each is required and
 * type-checked. On unbind both are cleared before the base fragment binding releases its own
 * references.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.ProgressWebView;

public class BusinessIntroductionFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BusinessIntroductionFragment target;

  @UiThread
  public BusinessIntroductionFragment_ViewBinding(BusinessIntroductionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.wvBusinessIntroduct = Utils.findRequiredViewAsType(source, R.id.wv_business_introduct, "field 'wvBusinessIntroduct'", ProgressWebView.class);
    target.zwTv = Utils.findRequiredViewAsType(source, R.id.zwTv, "field 'zwTv'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessIntroductionFragment target = this.target;
    // Only the first unbind succeeds; this.target is nulled so a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvBusinessIntroduct = null;
    target.zwTv = null;

    super.unbind();
  }
}
