/*
 * Fills the view fields of a RegisterFragment from the given root view by id, and clears them
 * again in unbind before releasing the base binding.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;

public class RegisterFragment_ViewBinding extends BaseFragment_ViewBinding {
    private RegisterFragment target;

    @UiThread
    public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
        // absent or the view has another type, so a layout mismatch fails at bind time.
        target.tvRegisterGetcode = Utils.findRequiredViewAsType(source, R.id.tv_register_getcode, "field 'tvRegisterGetcode'", TextView.class);
        target.etRegisterAccount = Utils.findRequiredViewAsType(source, R.id.et_register_account, "field 'etRegisterAccount'", EditText.class);
        target.etRegisterPass = Utils.findRequiredViewAsType(source, R.id.et_register_pass, "field 'etRegisterPass'", EditText.class);
        target.etRegisterPassagin = Utils.findRequiredViewAsType(source, R.id.et_register_passagin, "field 'etRegisterPassagin'", EditText.class);
        target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
        target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    }

    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        // Nulling target first makes a second unbind throw instead of clearing twice; the base
        // class is unbound only after this class's own fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvRegisterGetcode = null;
        target.etRegisterAccount = null;
        target.etRegisterPass = null;
        target.etRegisterPassagin = null;
        target.etRegisterCode = null;
        target.btnRegister = null;

        super.unbind();
    }
}
