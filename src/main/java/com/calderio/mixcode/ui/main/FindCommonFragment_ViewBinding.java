/*
 * Binds the fragment's list view from its inflated layout into rvFindCommont, and in unbind clears
 * that reference. A second unbind throws.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;

public class FindCommonFragment_ViewBinding extends BaseFragment_ViewBinding {
  private FindCommonFragment target;

  @UiThread
  public FindCommonFragment_ViewBinding(FindCommonFragment target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a RecyclerView.
    target.rvFindCommont = Utils.findRequiredViewAsType(source, R.id.rv_find_commont, "field 'rvFindCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FindCommonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFindCommont = null;

    super.unbind();
  }
}
