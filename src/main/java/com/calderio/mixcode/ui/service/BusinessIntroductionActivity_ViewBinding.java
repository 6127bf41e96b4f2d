/*
 * Binds the indicator and the pager of BusinessIntroductionActivity from the source view. It fails
 * fast if either id is missing or has the wrong view class. On unbind it nulls both fields before
 * delegating to the base binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BusinessIntroductionActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BusinessIntroductionActivity target;

  @UiThread
  public BusinessIntroductionActivity_ViewBinding(BusinessIntroductionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.magicBusinessIntro = Utils.findRequiredViewAsType(source, R.id.magic_business_intro, "field 'magicBusinessIntro'", MagicIndicator.class);
    target.vpBusinessIntro = Utils.findRequiredViewAsType(source, R.id.vp_business_intro, "field 'vpBusinessIntro'", ViewPager.class);
  }

  @Override
  public void unbind() {
    BusinessIntroductionActivity target = this.target;
    // Guards against a second unbind: this.target is cleared before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicBusinessIntro = null;
    target.vpBusinessIntro = null;

    super.unbind();
  }
}
