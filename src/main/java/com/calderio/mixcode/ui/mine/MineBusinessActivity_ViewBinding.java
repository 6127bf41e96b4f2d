/*
 * Binds MineBusinessActivity's RecyclerView field to R.id.mine_business_rv after the base binding
 * is set up, and nulls it again in unbind, which may run only once.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MineBusinessActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MineBusinessActivity target;

  @UiThread
  public MineBusinessActivity_ViewBinding(MineBusinessActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing view or a view of the wrong type throws here, and the quoted field name appears in
    // that error.
    target.mineBusinessRv = Utils.findRequiredViewAsType(source, R.id.mine_business_rv, "field 'mineBusinessRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineBusinessActivity target = this.target;
    // target doubles as the "still bound" flag, so a repeat unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineBusinessRv = null;

    super.unbind();
  }
}
