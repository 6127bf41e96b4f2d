/*
 * Binds the phone field, the code field, the get-code label and the confirm button into
 * PhoneBindActivity. It attaches no listeners, because the activity wires its clicks with
 * RxBinding in initListener. unbind() nulls the four fields and then clears the base binding; a
 * second call throws IllegalStateException.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class PhoneBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PhoneBindActivity activity;

  @UiThread
  public PhoneBindActivity_ViewBinding(PhoneBindActivity activity, View view) {
    super(activity, view);
    this.activity = activity;

    // Each lookup throws if its id is missing or its view has the wrong type, so all four views
    // must exist in the activity's layout.
    activity.phoneBindPhone = Utils.findRequiredViewAsType(view, R.id.phone_bind_phone, "field 'phoneBindPhone'", EditText.class);
    activity.phoneBindCode = Utils.findRequiredViewAsType(view, R.id.phone_bind_code, "field 'phoneBindCode'", EditText.class);
    activity.phoneBindGetcode = Utils.findRequiredViewAsType(view, R.id.phone_bind_getcode, "field 'phoneBindGetcode'", TextView.class);
    activity.btnSure = Utils.findRequiredViewAsType(view, R.id.btn_sure, "field 'btnSure'", Button.class);
  }

  @Override
  public void unbind() {
    PhoneBindActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first is what makes a repeated unbind() hit the exception above.
    this.activity = null;

    activity.phoneBindPhone = null;
    activity.phoneBindCode = null;
    activity.phoneBindGetcode = null;
    activity.btnSure = null;

    super.unbind();
  }
}
