/*
 * Binds the owner list view and the submit button of TransNamePropertyListActivity, sending submit
 * taps to onViewClicked through a debouncing listener so a quick double tap submits once. unbind
 * clears both fields, detaches the listener from the kept button view and then runs the base
 * cleanup; calling it twice throws IllegalStateException.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class TransNamePropertyListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TransNamePropertyListActivity target;

  /**
   * Separate reference to the submit button so its listener can still be removed after
   * target.btnCommonSubmit is nulled.
   */
  private View btnCommonSubmitView;

  @UiThread
  public TransNamePropertyListActivity_ViewBinding(final TransNamePropertyListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.lvMultiList = Utils.findRequiredViewAsType(source, R.id.lv_multi_list, "field 'lvMultiList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "field 'btnCommonSubmit' and method 'onViewClicked'");
    target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit, "field 'btnCommonSubmit'", Button.class);
    btnCommonSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
}
  @Override
  public void unbind() {
    TransNamePropertyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

    target.lvMultiList = null;
    target.btnCommonSubmit = null;

    btnCommonSubmitView.setOnClickListener(null);
    btnCommonSubmitView = null;

    super.unbind();
  }
}
