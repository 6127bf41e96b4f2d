/*
 * Connects a PaperPackDetailImageAdapter.ViewHolder to its row view by looking up the title text
 * and the nested image grid. unbind clears both fields again and drops the holder reference.
 */
package com.calderio.mixcode.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.custom.NestRecyclerView;

public class PaperPackDetailImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaperPackDetailImageAdapter.ViewHolder target;

  @UiThread
  public PaperPackDetailImageAdapter$ViewHolder_ViewBinding(
      PaperPackDetailImageAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given type. The quoted field name appears in that error.
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.rvItemImage = Utils.findRequiredViewAsType(source, R.id.rv_item_image, "field 'rvItemImage'", NestRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaperPackDetailImageAdapter.ViewHolder target = this.target;
    // A second unbind call throws because target was nulled by the first, so each binding can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.rvItemImage = null;
  }
}
