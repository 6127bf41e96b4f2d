/*
 * Binds TakeCouponActivity's list view into rvCommont, throwing if the id is missing from the
 * layout, and clears that field in unbind. No click listeners are added here, and a second unbind
 * throws.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class TakeCouponActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TakeCouponActivity target;

  @UiThread
  public TakeCouponActivity_ViewBinding(TakeCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    TakeCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field set by this class is cleared here; the base binding clears its own in
    // super.unbind.
    target.rvCommont = null;

    super.unbind();
  }
}
