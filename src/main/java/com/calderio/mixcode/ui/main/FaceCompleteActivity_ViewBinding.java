/*
 * Binds the two TextViews of FaceCompleteActivity and clears them in unbind, which may run only
 * once.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class FaceCompleteActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private FaceCompleteActivity target;

  @UiThread
  public FaceCompleteActivity_ViewBinding(FaceCompleteActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView.
    target.etName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'etName'", TextView.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.tv_idNo, "field 'etIdNo'", TextView.class);
  }

  @Override
  public void unbind() {
    FaceCompleteActivity target = this.target;
    // A repeated unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdNo = null;

    super.unbind();
  }
}
