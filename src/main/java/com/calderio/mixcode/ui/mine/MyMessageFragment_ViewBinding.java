/*
 * Binds MyMessageFragment's list and scroll fields to the views with ids rv_commont and sv_commont
 * in the source view; findRequiredViewAsType fails if either is absent or of another type. unbind
 * nulls both fields and the target before the base binding clears its own views, and throws on a
 * second call.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class MyMessageFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MyMessageFragment target;

  @UiThread
  public MyMessageFragment_ViewBinding(MyMessageFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", NestRecyclerView.class);
    target.svCommont = Utils.findRequiredViewAsType(source, R.id.sv_commont, "field 'svCommont'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    MyMessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;
    target.svCommont = null;

    super.unbind();
  }
}
