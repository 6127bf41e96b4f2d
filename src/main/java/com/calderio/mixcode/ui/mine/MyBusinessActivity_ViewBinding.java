/*
 * Binds MyBusinessActivity's MagicIndicator and ViewPager fields to their layout ids after the
 * base binding is set up. Each lookup throws if a view is missing or has the wrong type. unbind
 * nulls both fields and then unbinds the base, throwing if it is called again.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyBusinessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyBusinessActivity target;

  @UiThread
  public MyBusinessActivity_ViewBinding(MyBusinessActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magicMyBusiness = Utils.findRequiredViewAsType(source, R.id.magic_my_business, "field 'magicMyBusiness'", MagicIndicator.class);
    // The pager bound here receives the fragment adapter and is linked to the indicator in
    // initView.
    target.vpMyBusiness = Utils.findRequiredViewAsType(source, R.id.vp_my_business, "field 'vpMyBusiness'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyBusinessActivity target = this.target;
    // target is the only "still bound" marker, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicMyBusiness = null;
    target.vpMyBusiness = null;

    super.unbind();
  }
}
