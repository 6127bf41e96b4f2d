/*
 * Fills the activity's view fields by id right after the base class has bound its own views, and
 * attaches click handlers to two views. Those two views are kept in fields so unbind can detach
 * their listeners; unbind clears this class's bindings before the base class clears its own.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.mixcode.custom.ProgressWebView;

/**
 * Binds SelfCheckActivity's progress views and web view, and routes tvError and tvNorml clicks to
 * onViewClicked(View); unbind() undoes both.
 */
public class SelfCheckActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  private SelfCheckActivity target;

  private View tvErrorView;

  private View tvNormlView;

  @UiThread
  public SelfCheckActivity_ViewBinding(SelfCheckActivity target) {
    // Using the decor view as the root means ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfCheckActivity_ViewBinding(final SelfCheckActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A missing view, or one of another type, stops binding with an exception whose message names
    // the field.
    target.progressCurrent = Utils.findRequiredViewAsType(source, R.id.progressCurrent, "field 'progressCurrent'", TextView.class);
    target.progressTitle = Utils.findRequiredViewAsType(source, R.id.progressTitle, "field 'progressTitle'", TextView.class);
    target.progressSize = Utils.findRequiredViewAsType(source, R.id.progressSize, "field 'progressSize'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", ProgressWebView.class);
    view = Utils.findRequiredView(source, R.id.tvError, "method 'onViewClicked'");
    tvErrorView = view;
    // The debouncing listener drops a click that follows another too closely, so a rapid second
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Both views share this method, which has to tell them apart by the View it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNorml, "method 'onViewClicked'");
    tvNormlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfCheckActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above instead of touching
    // fields that are already cleared.
    this.target = null;

    target.progressCurrent = null;
    target.progressTitle = null;
    target.progressSize = null;
    target.webView = null;

    tvErrorView.setOnClickListener(null);
    tvErrorView = null;
    tvNormlView.setOnClickListener(null);
    tvNormlView = null;

    super.unbind();
  }
}
