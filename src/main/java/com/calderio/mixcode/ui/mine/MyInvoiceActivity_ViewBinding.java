/*
 * Binds MyInvoiceActivity's indicator and pager fields to the views with ids magic_common and
 * vp_common in the source view; findRequiredViewAsType fails if either is absent or of another
 * type. unbind nulls both fields and the target before the base binding clears its own views, and
 * throws on a second call.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyInvoiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInvoiceActivity target;

  @UiThread
  public MyInvoiceActivity_ViewBinding(MyInvoiceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.magicCommon = Utils.findRequiredViewAsType(source, R.id.magic_common, "field 'magicCommon'", MagicIndicator.class);
    target.vpCommon = Utils.findRequiredViewAsType(source, R.id.vp_common, "field 'vpCommon'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicCommon = null;
    target.vpCommon = null;

    super.unbind();
  }
}
