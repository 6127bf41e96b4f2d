/*
 * Wires a SelfResultActivity to its layout: the constructor looks up the image, web content, title
 * and two buttons by id and stores them in the activity's fields, then routes taps on the done
 * button to onViewClicked. unbind reverses this and may be called only once per binding.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.ProgressWebView;

public class SelfResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelfResultActivity target;

  /**
   * Same view as target.sbtDone, kept here so unbind can still detach its click listener after the
   * activity field has been nulled.
   */
  private View sbtDoneView;

  @UiThread
  public SelfResultActivity_ViewBinding(final SelfResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the quoted text names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.webContent, "field 'webContent'", ProgressWebView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.sbtTag = Utils.findRequiredViewAsType(source, R.id.sbtTag, "field 'sbtTag'", SuperButton.class);
    view = Utils.findRequiredView(source, R.id.sbtDone, "field 'sbtDone' and method 'onViewClicked'");
    target.sbtDone = Utils.castView(view, R.id.sbtDone, "field 'sbtDone'", SuperButton.class);
    sbtDoneView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one's handling has
    // finished, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
}
  @Override
  public void unbind() {
    SelfResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

    target.imageView = null;
    target.webContent = null;
    target.title = null;
    target.sbtTag = null;
    target.sbtDone = null;

    sbtDoneView.setOnClickListener(null);
    sbtDoneView = null;

    super.unbind();
  }
}
