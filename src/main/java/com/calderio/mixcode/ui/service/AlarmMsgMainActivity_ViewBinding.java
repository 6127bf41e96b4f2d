/*
 * Binds the activity's RecyclerView from the source view when the binding is built, and clears it
 * on unbind. Views shared with the base activity are bound and released by the base binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmMsgMainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlarmMsgMainActivity target;

  @UiThread
  public AlarmMsgMainActivity_ViewBinding(AlarmMsgMainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AlarmMsgMainActivity target = this.target;
    // Only one unbind is allowed: the first call nulls this.target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
