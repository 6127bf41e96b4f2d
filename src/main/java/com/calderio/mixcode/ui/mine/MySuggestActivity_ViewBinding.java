/*
 * Binds MySuggestActivity's rv_commont RecyclerView after the base binding has run, and on unbind
 * clears it before the base fields. The lookup throws if the view is missing, and a second unbind
 * throws because target is already null.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class MySuggestActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MySuggestActivity target;

  @UiThread
  public MySuggestActivity_ViewBinding(MySuggestActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySuggestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
