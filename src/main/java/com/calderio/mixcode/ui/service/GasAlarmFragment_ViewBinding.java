/*
 * Butter Knife binding for GasAlarmFragment. The constructor looks up rv_commont in the source
 * view and stores it in the fragment's rvCommont field. unbind clears that field and then the
 * parent's bindings.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class GasAlarmFragment_ViewBinding extends BaseFragment_ViewBinding {
  private GasAlarmFragment target;

  @UiThread
  public GasAlarmFragment_ViewBinding(GasAlarmFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // NestRecyclerView.
    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    GasAlarmFragment target = this.target;
    // target is nulled on the first call, so a second unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
