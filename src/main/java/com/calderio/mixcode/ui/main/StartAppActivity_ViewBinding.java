/*
 * Binds StartAppActivity's launch image view after the base binding runs, throwing if
 * start_app_img is absent. unbind clears that field a single time.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class StartAppActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartAppActivity target;

  @UiThread
  public StartAppActivity_ViewBinding(StartAppActivity target, View source) {
    super(target, source);

    this.target = target;

    target.startAppImg = Utils.findRequiredViewAsType(source, R.id.start_app_img, "field 'startAppImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartAppActivity target = this.target;
    // A repeated unbind throws here, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAppImg = null;

    super.unbind();
  }
}
