/*
 * Connects the value-added services layout to ValueAddServiceActivity by filling its tab-indicator
 * and pager fields. unbind clears them and then unbinds the base binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ValueAddServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ValueAddServiceActivity target;

  @UiThread
  public ValueAddServiceActivity_ViewBinding(ValueAddServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Both views are required; if either id is missing from the layout, binding throws.
    target.magicValueAdd = Utils.findRequiredViewAsType(source, R.id.magic_value_add, "field 'magicValueAdd'", MagicIndicator.class);
    target.vpValueAdd = Utils.findRequiredViewAsType(source, R.id.vp_value_add, "field 'vpValueAdd'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ValueAddServiceActivity target = this.target;
    // The guard makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicValueAdd = null;
    target.vpValueAdd = null;

    super.unbind();
  }
}
