/*
 * Binds MyReportActivity's tab indicator and view pager to the magic_report and vp_report views
 * after the base binding has run. unbind clears both before the base fields. Each lookup throws if
 * its view is missing from the layout, and because target is set to null first, a second unbind
 * throws instead of repeating.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyReportActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyReportActivity target;

  @UiThread
  public MyReportActivity_ViewBinding(MyReportActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magicReport = Utils.findRequiredViewAsType(source, R.id.magic_report, "field 'magicReport'", MagicIndicator.class);
    target.vpReport = Utils.findRequiredViewAsType(source, R.id.vp_report, "field 'vpReport'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicReport = null;
    target.vpReport = null;

    super.unbind();
  }
}
