/*
 * Binds the activity's flRoot FrameLayout from the inflated view after the base binding has run,
 * and clears it in unbind.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class JDShopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JDShopActivity target;

  @UiThread
  public JDShopActivity_ViewBinding(JDShopActivity target, View source) {
    super(target, source);

    this.target = target;

    target.flRoot = Utils.findRequiredViewAsType(source, R.id.flRoot, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    JDShopActivity target = this.target;
    // A second unbind finds target null and throws. Otherwise flRoot is cleared before the base
    // class releases its own bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flRoot = null;

    super.unbind();
  }
}
