/*
 * Binds SearchActivity's input field and wires the back and search-handle views to onViewClicked
 * through debouncing listeners. Both views are kept so that unbind can remove their listeners.
 * unbind nulls the field and the views, then calls the base unbind, and it throws if called a
 * second time.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View viewTvSearchBack;

  private View viewTvSearchHandle;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'etSearchInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search_back, "method 'onViewClicked'");
    viewTvSearchBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The handle view calls the same onViewClicked as back; that method tells the two apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_search_handle, "method 'onViewClicked'");
    viewTvSearchHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchInput = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity before the
    // view fields are nulled.
    viewTvSearchBack.setOnClickListener(null);
    viewTvSearchBack = null;
    viewTvSearchHandle.setOnClickListener(null);
    viewTvSearchHandle = null;

    super.unbind();
  }
}
