/*
 * Binds the indicator and the pager of the account-verification screen on top of the base binding,
 * and clears them in unbind. Both lookups are required and fail at construction if the id is
 * missing or the view type differs.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AccountAuthActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AccountAuthActivity target;
    
    @UiThread
    public AccountAuthActivity_ViewBinding(AccountAuthActivity target, View source) {
        super(target, source);
        
        this.target = target;
        
        target.magicAccountAuth = Utils.findRequiredViewAsType(source, R.id.magic_account_auth, "field 'magicAccountAuth'", MagicIndicator.class);
        target.vpAccountAuth = Utils.findRequiredViewAsType(source, R.id.vp_account_auth, "field 'vpAccountAuth'", ViewPager.class);
    }
    
    @Override
    public void unbind() {
        AccountAuthActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.magicAccountAuth = null;
        target.vpAccountAuth = null;
        
        super.unbind();
    }
}
