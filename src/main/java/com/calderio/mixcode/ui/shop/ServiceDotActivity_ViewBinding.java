/*
 * Binds the map view and spinner of ServiceDotActivity by id in the constructor and nulls them in
 * unbind, which throws if called a second time.
 */
package com.calderio.mixcode.ui.shop;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class ServiceDotActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ServiceDotActivity target;

  @UiThread
  public ServiceDotActivity_ViewBinding(ServiceDotActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mapviewDot = Utils.findRequiredViewAsType(source, R.id.mapview_dot, "field 'mapviewDot'", MapView.class);
    target.spDot = Utils.findRequiredViewAsType(source, R.id.sp_dot, "field 'spDot'", Spinner.class);
  }

  @Override
  public void unbind() {
    ServiceDotActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails on the check above.
    this.target = null;

    target.mapviewDot = null;
    target.spDot = null;

    super.unbind();
  }
}
