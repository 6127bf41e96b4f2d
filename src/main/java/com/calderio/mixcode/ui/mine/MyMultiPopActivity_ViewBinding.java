/*
 * Binds MyMultiPopActivity's RecyclerView field to the rv_commont view after the base binding has
 * run. unbind clears that field before the base fields, and a second unbind throws because target
 * is already null.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MyMultiPopActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyMultiPopActivity target;

  @UiThread
  public MyMultiPopActivity_ViewBinding(MyMultiPopActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if rv_commont is not in the inflated layout.
    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyMultiPopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
