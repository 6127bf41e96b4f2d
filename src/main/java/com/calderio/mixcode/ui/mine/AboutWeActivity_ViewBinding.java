/*
 * Binds the activity's five view fields from the inflated layout after the base binding has done
 * its part, and clears them again in unbind. Each lookup is required, so a missing id or a view of
 * the wrong type fails here with a message naming the field.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.ProgressWebView;

public class AboutWeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private AboutWeActivity target;
    
    @UiThread
    public AboutWeActivity_ViewBinding(AboutWeActivity target, View source) {
        super(target, source);
        
        this.target = target;
        
        target.wvAboutWe = Utils.findRequiredViewAsType(source, R.id.wv_about_we, "field 'wvAboutWe'", ProgressWebView.class);
        // The ImageView field img is looked up under the id wv_about_img.
        target.img = Utils.findRequiredViewAsType(source, R.id.wv_about_img, "field 'img'", ImageView.class);
        target.tvAboutAddress = Utils.findRequiredViewAsType(source, R.id.tv_about_address, "field 'tvAboutAddress'", TextView.class);
        target.tvAboutPhone = Utils.findRequiredViewAsType(source, R.id.tv_about_phone, "field 'tvAboutPhone'", TextView.class);
        target.svAboutRoot = Utils.findRequiredViewAsType(source, R.id.sv_about_root, "field 'svAboutRoot'", ScrollView.class);
    }
    
    @Override
    public void unbind() {
        AboutWeActivity target = this.target;
        // Nulling target first makes a second unbind throw instead of running twice; super.unbind
        // comes last, after this class's fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.wvAboutWe = null;
        target.img = null;
        target.tvAboutAddress = null;
        target.tvAboutPhone = null;
        target.svAboutRoot = null;
        
        super.unbind();
    }
}
