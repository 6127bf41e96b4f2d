/*
 * Butter Knife binding for the kitchen equipment fragment. It looks up its only list view as a
 * NestRecyclerView, and unbind clears it before handing off to the base binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class KitchenEquipmentFragment_ViewBinding extends BaseFragment_ViewBinding {
  private KitchenEquipmentFragment target;

  @UiThread
  public KitchenEquipmentFragment_ViewBinding(KitchenEquipmentFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the view is missing or of another type, with the field name
    // in the message.
    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    KitchenEquipmentFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
