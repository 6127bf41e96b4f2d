/*
 * Binds the pager and tab bar of AlarmMainActivity from the layout, and clears both on unbind.
 * There are no click bindings, so unbind only nulls the two fields before calling the base unbind.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.IndexViewPager;
import com.jpeng.jptabbar.JPTabBar;

public class AlarmMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlarmMainActivity target;

  @UiThread
  public AlarmMainActivity_ViewBinding(AlarmMainActivity target, View source) {
    super(target, source);

    this.target = target;

    // The pager is looked up as an IndexViewPager, so the vpAlarm element in the layout must be
    // that type or a subclass of it.
    target.vpAlarm = Utils.findRequiredViewAsType(source, R.id.vpAlarm, "field 'vpAlarm'", IndexViewPager.class);
    target.tabBar = Utils.findRequiredViewAsType(source, R.id.tabBar, "field 'tabBar'", JPTabBar.class);
  }

  @Override
  public void unbind() {
    AlarmMainActivity target = this.target;
    // A repeated unbind throws, because the first call already nulled the target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.vpAlarm = null;
    target.tabBar = null;

    super.unbind();
  }
}
