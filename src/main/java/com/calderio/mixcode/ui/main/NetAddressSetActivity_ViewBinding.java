/*
 * Binds the two address inputs of NetAddressSetActivity and attaches click listeners to three
 * buttons, each of which forwards the clicked view to setClick. unbind() clears the inputs,
 * detaches the listeners and then defers to the base binding. It throws on a second call, because
 * the first call nulls the activity reference.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class NetAddressSetActivity_ViewBinding extends BaseActivity_ViewBinding {
  private NetAddressSetActivity activity;

  /**
   * The buttons have no field in the activity; these private references exist so unbind() can
   * detach their listeners.
   */
  private View settingButton;

  private View csButton;

  private View resButton;

  @UiThread
  public NetAddressSetActivity_ViewBinding(final NetAddressSetActivity activity, View view) {
    super(activity, view);
    this.activity = activity;

    activity.setHost = Utils.findRequiredViewAsType(view, R.id.set_host, "field 'setHost'", EditText.class);
    activity.setFileHost = Utils.findRequiredViewAsType(view, R.id.set_file_host, "field 'setFileHost'", EditText.class);
    // findRequiredView throws if an id is missing, so the layout must include all three buttons.
    View view1 = Utils.findRequiredView(view, R.id.btn_setting, "method 'setClick'");
    settingButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.btn_cs, "method 'setClick'");
    csButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setClick(p0);
      }
    });
    view1 = Utils.findRequiredView(view, R.id.btn_res, "method 'setClick'");
    resButton = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NetAddressSetActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later unbind() fail the null check above.
    this.activity = null;

    activity.setHost = null;
    activity.setFileHost = null;

    settingButton.setOnClickListener(null);
    settingButton = null;
    csButton.setOnClickListener(null);
    csButton = null;
    resButton.setOnClickListener(null);
    resButton = null;

    super.unbind();
  }
}
