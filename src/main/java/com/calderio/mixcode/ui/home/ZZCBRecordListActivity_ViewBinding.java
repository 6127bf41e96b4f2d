/*
 * Binds ZZCBRecordListActivity's single RecyclerView field to the rv_commont view after the base
 * binding runs. On unbind it clears that field before the base class clears its own.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class ZZCBRecordListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZZCBRecordListActivity target;

  @UiThread
  public ZZCBRecordListActivity_ViewBinding(ZZCBRecordListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ZZCBRecordListActivity target = this.target;
    // target is nulled on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
