/*
 * Binds the list, the time label and the content container of AlarmDevDetailActivity through
 * required lookups, which fail at bind time if an id is absent from the layout. unbind clears the
 * three fields again.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmDevDetailActivity_ViewBinding extends BaseActivity_ViewBinding {

  private AlarmDevDetailActivity activity;

  @UiThread
  public AlarmDevDetailActivity_ViewBinding(AlarmDevDetailActivity activity, View view) {
    super(activity, view);
    this.activity = activity;
    activity.rvCommont = Utils.findRequiredViewAsType(view, R.id.rv_commont, "field 'rvCommont'", RecyclerView.class);
    activity.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    activity.llContent = Utils.findRequiredViewAsType(view, R.id.llContent, "field 'llContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlarmDevDetailActivity activity = this.activity;
    // Unbinding twice throws. The activity reference is cleared first, so any later call hits this
    // check.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.rvCommont = null;
    activity.tvTime = null;
    activity.llContent = null;

    super.unbind();
  }
}
