/*
 * Looks up the six views CityActivity needs by id and expected type and assigns them to its
 * fields. unbind clears those fields before handing off to the base binding.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.PinnedHeaderListView;
import com.calderio.mixcode.custom.SideBar;

public class CityActivity_ViewBinding extends BaseActivity_ViewBinding {
    private CityActivity target;

    @UiThread
    public CityActivity_ViewBinding(CityActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // the layout must contain every one of these views.
        target.simpleTitleBack = Utils.findRequiredViewAsType(source, R.id.simple_title_back, "field 'simpleTitleBack'", TextView.class);
        target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
        target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.title_toolbar_city, "field 'titleToolbar'", Toolbar.class);
        target.pinnedlvCity = Utils.findRequiredViewAsType(source, R.id.pinnedlv_city, "field 'pinnedlvCity'", PinnedHeaderListView.class);
        target.sidebarCity = Utils.findRequiredViewAsType(source, R.id.sidebar_city, "field 'sidebarCity'", SideBar.class);
        target.tvCityCenterview = Utils.findRequiredViewAsType(source, R.id.tv_city_centerview, "field 'tvCityCenterview'", TextView.class);
    }

    @Override
    public void unbind() {
        CityActivity target = this.target;
        // unbind may run only once; the target reference is cleared first, so a second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.simpleTitleBack = null;
        target.etCity = null;
        target.titleToolbar = null;
        target.pinnedlvCity = null;
        target.sidebarCity = null;
        target.tvCityCenterview = null;

        // The base binding is released only after this class has nulled its own fields.
        super.unbind();
    }
}
