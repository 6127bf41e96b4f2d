/*
 * Butter Knife binding for the insurance record screen: it finds the policy list view, and it
 * routes clicks on the shop entry to onViewClicked through a debouncing listener. unbind reverses
 * both, and only one call to it is allowed.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class InsuranceRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private InsuranceRecordActivity target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View shopView;

  @UiThread
  public InsuranceRecordActivity_ViewBinding(final InsuranceRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_shop, "method 'onViewClicked'");
    shopView = view;
    // Butter Knife's debouncing listener ignores rapid repeat clicks, so the shop page is not
    // opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceRecordActivity target = this.target;
    // A second unbind finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    shopView.setOnClickListener(null);
    shopView = null;

    super.unbind();
  }
}
