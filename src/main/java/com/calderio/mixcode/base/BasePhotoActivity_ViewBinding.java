/*
 * Binds the optional image grid of a BasePhotoActivity after the base activity binding, and clears
 * it before the parent's unbind.
 */
package com.calderio.mixcode.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.NestRecyclerView;

public class BasePhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BasePhotoActivity target;

  @UiThread
  public BasePhotoActivity_ViewBinding(BasePhotoActivity target) {
    // Without a root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePhotoActivity_ViewBinding(BasePhotoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Optional, so activities without a grid keep rvGirdImage null.
    target.rvGirdImage = Utils.findOptionalViewAsType(source, R.id.rv_gird_image, "field 'rvGirdImage'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGirdImage = null;

    super.unbind();
  }
}
