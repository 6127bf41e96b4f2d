/*
 * Looks up CardModifyActivity's six annotated view fields by id in the given root and assigns
 * them, after the base binding has bound its own fields. unbind clears them again. It works only
 * once; a second call throws IllegalStateException because target has already been nulled.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class CardModifyActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CardModifyActivity target;

    @UiThread
    public CardModifyActivity_ViewBinding(CardModifyActivity target, View source) {
        super(target, source);

        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the layout or the view is of
        // another type. A layout change that drops any of these ids therefore fails at bind time
        // instead of later.
        target.etCardModifyAccount = Utils.findRequiredViewAsType(source, R.id.et_card_modify_account, "field 'etCardModifyAccount'", EditText.class);
        target.etCardModifyCode = Utils.findRequiredViewAsType(source, R.id.et_card_modify_code, "field 'etCardModifyCode'", EditText.class);
        target.tvCardModifyGetCode = Utils.findRequiredViewAsType(source, R.id.tv_card_modify_getcode, "field 'tvCardModifyGetCode'", TextView.class);
        target.btnModify = Utils.findRequiredViewAsType(source, R.id.btn_card_modify, "field 'btnModify'", SuperButton.class);
        target.idCardLayout = Utils.findRequiredViewAsType(source, R.id.idCardLayout, "field 'idCardLayout'", LinearLayout.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_card_modify_sfz, "field 'etIdCard'", EditText.class);
    }

    @Override
    public void unbind() {
        CardModifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any repeated unbind hit the check above. super.unbind runs
        // last, so the base fields are released after these ones.
        this.target = null;

        target.etCardModifyAccount = null;
        target.etCardModifyCode = null;
        target.tvCardModifyGetCode = null;
        target.btnModify = null;
        target.idCardLayout = null;
        target.etIdCard = null;

        super.unbind();
    }
}
