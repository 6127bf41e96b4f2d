/*
 * Binds SysMsgActivity's message list to the rv_commont view after the base binding, failing at
 * once if that view is absent. unbind clears the field once.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class SysMsgActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SysMsgActivity target;

  @UiThread
  public SysMsgActivity_ViewBinding(SysMsgActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommonList = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommonList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SysMsgActivity target = this.target;
    // Calling unbind twice throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommonList = null;

    super.unbind();
  }
}
