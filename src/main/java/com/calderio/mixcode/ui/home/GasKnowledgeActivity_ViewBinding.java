/*
 * Finds the expandable list, banner and progress web view of GasKnowledgeActivity in the source
 * view and stores them in its fields, then nulls them on unbind. The base binding runs before the
 * lookups and again after the clearing.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.ProgressWebView;

public class GasKnowledgeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private GasKnowledgeActivity target;

    @UiThread
    public GasKnowledgeActivity_ViewBinding(GasKnowledgeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws at bind time if the layout lacks the id or the view has another
        // class, naming the quoted field in the message.
        target.expandKnowledge = Utils.findRequiredViewAsType(source, R.id.expand_knowledge, "field 'expandKnowledge'", ExpandableListView.class);
        target.bannerGasknow = Utils.findRequiredViewAsType(source, R.id.banner_gasknow, "field 'bannerGasknow'", BGABanner.class);
        target.webviewGasknow = Utils.findRequiredViewAsType(source, R.id.webview_gasknow, "field 'webviewGasknow'", ProgressWebView.class);
    }

    @Override
    public void unbind() {
        GasKnowledgeActivity target = this.target;
        // target doubles as the bound flag: it is nulled here, so calling unbind twice throws
        // instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.expandKnowledge = null;
        target.bannerGasknow = null;
        target.webviewGasknow = null;

        super.unbind();
    }
}
