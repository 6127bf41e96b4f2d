/*
 * Connects ShowActivity's view fields to the layout and later releases them. The constructor lets
 * the base class bind its own views first, then looks up each required view by id in the source
 * view, casts it to the field's type and assigns it. Butterknife's findRequiredViewAsType throws
 * if a view is missing or has another type, so a layout without one of these ids fails at binding
 * time. unbind clears every field so the views are no longer held, and it may run only once.
 */
package com.calderio.mixcode.zxing;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;

public class ShowActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private ShowActivity target;

  @UiThread
  public ShowActivity_ViewBinding(ShowActivity target, View source) {
    super(target, source);

    this.target = target;

    target.stShowMeterNo = Utils.findRequiredViewAsType(source, R.id.st_show_meterNo, "field 'stShowMeterNo'", SuperTextView.class);
    target.stShowMeterType = Utils.findRequiredViewAsType(source, R.id.st_show_meterType, "field 'stShowMeterType'", SuperTextView.class);
    target.stShowMeterTypeNo = Utils.findRequiredViewAsType(source, R.id.st_show_meterTypeNo, "field 'stShowMeterTypeNo'", SuperTextView.class);
    target.stShowClientNo = Utils.findRequiredViewAsType(source, R.id.st_show_clientNo, "field 'stShowClientNo'", SuperTextView.class);
    target.stShowClientName = Utils.findRequiredViewAsType(source, R.id.st_show_clientName, "field 'stShowClientName'", SuperTextView.class);
    target.stShowClientAddress = Utils.findRequiredViewAsType(source, R.id.st_show_clientAddress, "field 'stShowClientAddress'", SuperTextView.class);
    target.stShowBalance = Utils.findRequiredViewAsType(source, R.id.st_show_balance, "field 'stShowBalance'", SuperTextView.class);
    target.stShowCurrentNumber = Utils.findRequiredViewAsType(source, R.id.st_show_currentNumber, "field 'stShowCurrentNumber'", SuperTextView.class);
    target.rvShow = Utils.findRequiredViewAsType(source, R.id.rv_show, "field 'rvShow'", NestRecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stShowMeterNo = null;
    target.stShowMeterType = null;
    target.stShowMeterTypeNo = null;
    target.stShowClientNo = null;
    target.stShowClientName = null;
    target.stShowClientAddress = null;
    target.stShowBalance = null;
    target.stShowCurrentNumber = null;
    target.rvShow = null;

    // The base class is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
