/*
 * Assigns the guide screen's ViewPager and banner from the inflated layout to the activity's
 * fields, and clears both in unbind, which throws if called twice.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class GuidanceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuidanceActivity target;

  @UiThread
  public GuidanceActivity_ViewBinding(GuidanceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or of another class.
    target.vpInterlude = Utils.findRequiredViewAsType(source, R.id.vp_interlude, "field 'vpInterlude'", ViewPager.class);
    target.bgaBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'bgaBanner'", BGABanner.class);
  }

  @Override
  public void unbind() {
    GuidanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpInterlude = null;
    target.bgaBanner = null;

    super.unbind();
  }
}
