/*
 * Links ShopChildFragment's view fields to the views in its inflated layout, and clears them again
 * on unbind. The constructor looks up each id in source. unbind nulls the same fields before
 * handing off to the base binding.
 */
package com.calderio.mixcode.ui.shop;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.ProgressWebView;

public class ShopChildFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ShopChildFragment target;

    @UiThread
    public ShopChildFragment_ViewBinding(ShopChildFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class, so layout and field types must stay in step.
        target.rvShopCommont = Utils.findRequiredViewAsType(source, R.id.rv_commont, "field 'rvShopCommont'", NestRecyclerView.class);
        target.svCommont = Utils.findRequiredViewAsType(source, R.id.sv_commont, "field 'svCommont'", NestedScrollView.class);
        target.wvBusinessIntroduct = Utils.findRequiredViewAsType(source, R.id.wv_business_introduct, "field 'wvBusinessIntroduct'", ProgressWebView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        ShopChildFragment target = this.target;
        // A second unbind is rejected, because target was already set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShopCommont = null;
        target.svCommont = null;
        target.wvBusinessIntroduct = null;
        target.nestedScrollView = null;

        // The base binding is released only after this class's own fields are cleared.
        super.unbind();
    }
}
