/*
 * Looks up the reset screen's three inputs, its code button and its submit button in the inflated
 * layout and assigns them to the activity's fields. No click listeners are set here, because the
 * activity wires its own clicks through RxView. unbind nulls the same five fields and throws if
 * the binding was already cleared.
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

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPasswordActivity target;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is not of the expected
    // class.
    target.etForgetAccount = Utils.findRequiredViewAsType(source, R.id.et_forget_account, "field 'etForgetAccount'", EditText.class);
    target.etForgetCode = Utils.findRequiredViewAsType(source, R.id.et_forget_code, "field 'etForgetCode'", EditText.class);
    target.tvForgetGetcode = Utils.findRequiredViewAsType(source, R.id.tv_forget_getcode, "field 'tvForgetGetcode'", TextView.class);
    target.etForgetNewpass = Utils.findRequiredViewAsType(source, R.id.et_forget_newpass, "field 'etForgetNewpass'", EditText.class);
    target.btnForget = Utils.findRequiredViewAsType(source, R.id.btn_forget, "field 'btnForget'", Button.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    this.target = null;

    target.etForgetAccount = null;
    target.etForgetCode = null;
    target.tvForgetGetcode = null;
    target.etForgetNewpass = null;
    target.btnForget = null;

    super.unbind();
  }
}
