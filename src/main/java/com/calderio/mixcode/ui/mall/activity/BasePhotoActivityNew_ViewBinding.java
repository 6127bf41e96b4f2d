/*
 * Extends the base binding to also find BasePhotoActivityNew's optional image grid. The base
 * constructor binds the toolbar and refresh layout first. unbind nulls the grid and then delegates
 * to the base unbind for the other fields.
 */
package com.calderio.mixcode.ui.mall.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.NestRecyclerView;

public class BasePhotoActivityNew_ViewBinding extends BaseActivityNew_ViewBinding {
  private BasePhotoActivityNew target;

  @UiThread
  public BasePhotoActivityNew_ViewBinding(BasePhotoActivityNew target, View source) {
    super(target, source);
    this.target = target;

    target.rvGirdImage = Utils.findOptionalViewAsType(source, R.id.rv_gird_image, "field 'rvGirdImage'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    BasePhotoActivityNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGirdImage = null;

    super.unbind();
  }
}
