/*
 * Binds MyInsurancePA's list field to the NestRecyclerView with id rv_commont in the source view,
 * failing if it is absent or of another type. unbind nulls the field and the target before the
 * base binding releases the rest; calling unbind a second time throws.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class MyInsurancePA_ViewBinding extends BaseActivity_ViewBinding {
  private MyInsurancePA target;

  @UiThread
  public MyInsurancePA_ViewBinding(MyInsurancePA target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyInsurancePA target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
