/*
 * Binds the single RecyclerView of PaperPackApplyRecordActivity after the base binding runs, and
 * clears it on unbind before the base cleanup. A second unbind throws IllegalStateException.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class PaperPackApplyRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PaperPackApplyRecordActivity target;

  @UiThread
  public PaperPackApplyRecordActivity_ViewBinding(PaperPackApplyRecordActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if the layout has no RecyclerView with this id.
    target.rvCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PaperPackApplyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCommont = null;

    super.unbind();
  }
}
