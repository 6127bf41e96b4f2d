/*
 * Binds the webview field of ShowWebActivityBaoxian to the R.id.webview view, typed as
 * ProgressWebView2, and nulls it again on unbind.
 */
package com.calderio.mixcode.ui.shop;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.ProgressWebView2;

public class ShowWebActivityBaoxian_ViewBinding extends BaseActivity_ViewBinding {
    private ShowWebActivityBaoxian target;

    @UiThread
    public ShowWebActivityBaoxian_ViewBinding(ShowWebActivityBaoxian target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no R.id.webview or that view is not a ProgressWebView2.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebView2.class);
    }

    @Override
    public void unbind() {
        ShowWebActivityBaoxian target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;

        super.unbind();
    }
}
