/*
 * Binds the MagicIndicator and ViewPager of OpenAccountActivity after the base photo activity
 * binding, and clears both in unbind before handing teardown to the base.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BasePhotoActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OpenAccountActivity_ViewBinding extends BasePhotoActivity_ViewBinding {
    /**
     * Null after unbind, which makes any later unbind throw.
     */
    private OpenAccountActivity target;

    @UiThread
    public OpenAccountActivity_ViewBinding(OpenAccountActivity target, View source) {
        super(target, source);

        this.target = target;

        // Both views must exist in the layout with these types, or the lookup throws an exception
        // naming the field.
        target.magicOpenAccount = Utils.findRequiredViewAsType(source, R.id.magic_open_account, "field 'magicOpenAccount'", MagicIndicator.class);
        target.vpOpenAccount = Utils.findRequiredViewAsType(source, R.id.vp_open_account, "field 'vpOpenAccount'", ViewPager.class);
    }

    @Override
    public void unbind() {
        OpenAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magicOpenAccount = null;
        target.vpOpenAccount = null;

        // The base binding is released last, after this class's fields.
        super.unbind();
    }
}
