/*
 * Connects a face verification screen's layout to its activity. The constructor looks up two text
 * inputs and stores them on the activity. It then finds four tappable views and routes every tap
 * to the activity's single addClick handler, passing the tapped view so the handler can tell which
 * one it was. The tappable views are kept in fields only so that unbind can detach their
 * listeners. unbind reverses the binding and throws if it runs a second time.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class FaceVerifyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FaceVerifyActivity target;

  private View faceVerifyLight;

  private View faceVerifyMid;

  private View btnSure;

  private View etIdNoRead;

  @UiThread
  public FaceVerifyActivity_ViewBinding(FaceVerifyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws an exception that names the field if the id is missing from the
    // layout or the view has another type.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdNo = Utils.findRequiredViewAsType(source, R.id.et_idNo, "field 'etIdNo'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.faceVerifyLight, "method 'addClick'");
    faceVerifyLight = view;
    // Debounced listener, so a burst of taps is not delivered as several calls to addClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.faceVerifyMid, "method 'addClick'");
    faceVerifyMid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'addClick'");
    btnSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_idNo_read, "method 'addClick'");
    etIdNoRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FaceVerifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etIdNo = null;

    // Listeners are removed before the fields are dropped, so these views no longer reach the
    // activity after unbind.
    faceVerifyLight.setOnClickListener(null);
    faceVerifyLight = null;
    faceVerifyMid.setOnClickListener(null);
    faceVerifyMid = null;
    btnSure.setOnClickListener(null);
    btnSure = null;
    etIdNoRead.setOnClickListener(null);
    etIdNoRead = null;

    super.unbind();
  }
}
