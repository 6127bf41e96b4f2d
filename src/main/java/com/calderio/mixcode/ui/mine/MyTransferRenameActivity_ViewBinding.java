/*
 * Binds the activity's recycler view field from the inflated layout on top of the base activity's
 * bindings, and clears it again on unbind.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MyTransferRenameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyTransferRenameActivity target;

  @UiThread
  public MyTransferRenameActivity_ViewBinding(MyTransferRenameActivity target, View source) {
    super(target, source);

    this.target = target;

    // This required lookup throws if the layout has no rv_commont view, or if that view is not a
    // RecyclerView.
    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyTransferRenameActivity target = this.target;
    // Calling unbind a second time throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
