/*
 * Attaches ServiceEvaluationActivity's star bar and comment field from its layout and sends
 * debounced submit-button clicks to the no-argument onViewClicked. It builds on
 * BasePhotoActivity_ViewBinding, which is constructed first and cleaned up last. unbind may be
 * called once; it clears both fields and the button's listener.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;
import com.calderio.mixcode.custom.StarBar;

public class ServiceEvaluationActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
  /**
   * Null after unbind; a second unbind call throws.
   */
  private ServiceEvaluationActivity target;

  private View submitView;

  @UiThread
  public ServiceEvaluationActivity_ViewBinding(final ServiceEvaluationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws if the view with this id is not a StarBar.
    target.starbarEvaluation = Utils.findRequiredViewAsType(source, R.id.starbar_evaluation, "field 'starbarEvaluation'", StarBar.class);
    target.etEvaluation = Utils.findRequiredViewAsType(source, R.id.et_evaluation, "field 'etEvaluation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_common_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starbarEvaluation = null;
    target.etEvaluation = null;

    // The listener is detached before the reference is dropped.
    submitView.setOnClickListener(null);
    submitView = null;

    super.unbind();
  }
}
