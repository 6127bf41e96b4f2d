/*
 * Butter Knife binding for GasQueryListActivity. The constructor finds lv_gasquery in the source
 * view as a ListView and stores it in lvGasquery. unbind clears that field and then the parent's
 * bindings.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class GasQueryListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GasQueryListActivity target;

  @UiThread
  public GasQueryListActivity_ViewBinding(GasQueryListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or the view is not a ListView.
    target.lvGasquery = Utils.findRequiredViewAsType(source, R.id.lv_gasquery, "field 'lvGasquery'", ListView.class);
  }

  @Override
  public void unbind() {
    GasQueryListActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvGasquery = null;

    super.unbind();
  }
}
