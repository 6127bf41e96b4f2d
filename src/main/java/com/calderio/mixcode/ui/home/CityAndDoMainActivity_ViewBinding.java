/*
 * Binds the required classify_rv RecyclerView to CityAndDoMainActivity, throwing at bind time if
 * it is missing or of another type. unbind nulls it and then releases the base binding.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;

public class CityAndDoMainActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CityAndDoMainActivity target;

    @UiThread
    public CityAndDoMainActivity_ViewBinding(CityAndDoMainActivity target, View source) {
        super(target, source);

        this.target = target;

        target.classifyRv = Utils.findRequiredViewAsType(source, R.id.classify_rv, "field 'classifyRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CityAndDoMainActivity target = this.target;
        // A second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.classifyRv = null;

        super.unbind();
    }
}
