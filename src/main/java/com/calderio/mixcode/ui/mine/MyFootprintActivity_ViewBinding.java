/*
 * Connects MyFootprintActivity's three TextView fields to the views with matching ids in the
 * source view, and clears them again. The constructor uses findRequiredViewAsType, which fails
 * when a view is absent or of another type. unbind nulls the fields and the target, then lets the
 * base binding release its own views.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MyFootprintActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyFootprintActivity target;

  @UiThread
  public MyFootprintActivity_ViewBinding(MyFootprintActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvFootprintLogin = Utils.findRequiredViewAsType(source, R.id.tv_footprint_login, "field 'tvFootprintLogin'", TextView.class);
    target.tvFootprintBusiness = Utils.findRequiredViewAsType(source, R.id.tv_footprint_business, "field 'tvFootprintBusiness'", TextView.class);
    target.tvFootprintConsultation = Utils.findRequiredViewAsType(source, R.id.tv_footprint_consultation, "field 'tvFootprintConsultation'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFootprintActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFootprintLogin = null;
    target.tvFootprintBusiness = null;
    target.tvFootprintConsultation = null;

    super.unbind();
  }
}
