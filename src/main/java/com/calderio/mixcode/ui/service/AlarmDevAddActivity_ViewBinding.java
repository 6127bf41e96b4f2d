/*
 * Connects AlarmDevAddActivity to its layout. The constructor fills the etDevCode field and routes
 * clicks on the query and scan views to the activity's onClick, and unbind undoes all of it.
 * Lookups use the required variants, so a layout missing one of these ids fails at bind time
 * rather than later.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class AlarmDevAddActivity_ViewBinding extends BaseActivity_ViewBinding {

  private AlarmDevAddActivity activity;

  private View sbtQueryView;
  private View imgScanView;

  @UiThread
  public AlarmDevAddActivity_ViewBinding(AlarmDevAddActivity activity, View view) {
    super(activity, view);
    this.activity = activity;
    activity.etDevCode = Utils.findRequiredViewAsType(view, R.id.etDevCode, "field 'etDevCode'",
        EditText.class);
    View view1;
    view1 = Utils.findRequiredView(view, R.id.sbtQuery, "method 'onClick'");
    sbtQueryView = view1;
    // The debouncing listener drops a second click that arrives in quick succession, so a double
    // tap does not start two lookups or two scans.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.imgScan, "method 'onClick'");
    imgScanView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AlarmDevAddActivity activity = this.activity;
    // A second unbind throws, so call it once per binding. Fields and listeners are cleared before
    // super.unbind so the activity is no longer reachable from its views.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.etDevCode = null;

    sbtQueryView.setOnClickListener(null);
    sbtQueryView = null;
    imgScanView.setOnClickListener(null);
    imgScanView = null;

    super.unbind();
  }
}
