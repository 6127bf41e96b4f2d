/*
 * Fills ServiceFragment's view fields from the layout root by id, wires four toolbar views to its
 * onViewClicked, and undoes both in unbind. Each clickable view is fetched once, kept in one of
 * the view2131363400, view2131363401, view2131363406 and view2131363412 fields, and cast into the
 * fragment field, so unbind can later detach its listener. The other views are only found and
 * typed. A missing id or a view of the wrong type throws at bind time, with the field or method
 * named in the message.
 */
package com.calderio.mixcode.ui.main;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFragment_ViewBinding;
import com.calderio.mixcode.custom.NestListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceFragment_ViewBinding extends BaseFragment_ViewBinding {
    private ServiceFragment target;

    /**
     * Held only so unbind can remove the click listeners from exactly these views.
     */
    private View view2131363400;
    private View view2131363401;
    private View view2131363406;
    private View view2131363412;

    @UiThread
    public ServiceFragment_ViewBinding(final ServiceFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // Lookup and cast are separate steps because the untyped View is also needed to attach the
        // listener.
        view = Utils.findRequiredView(source, R.id.toolbar_main_address, "field 'toolbarMainAddress' and method 'onViewClicked'");
        target.toolbarMainAddress = Utils.castView(view, R.id.toolbar_main_address, "field 'toolbarMainAddress'", TextView.class);
        view2131363400 = view;
        // DebouncingOnClickListener drops further taps until the main thread re-arms it, so a
        // burst of taps on the debounced views yields one onViewClicked. The anonymous listener
        // captures target, which is why it must be removed in unbind.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_main_message, "field 'msg' and method 'onViewClicked'");
        target.msg = Utils.castView(view, R.id.toolbar_main_message, "field 'msg'", ImageView.class);
        view2131363401 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_main_search, "field 'phone' and method 'onViewClicked'");
        target.phone = Utils.castView(view, R.id.toolbar_main_search, "field 'phone'", ImageView.class);
        view2131363406 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click bindings are looked up and cast in one call.
        target.toolbarMainQrcode = Utils.findRequiredViewAsType(source, R.id.toolbar_main_qrcode, "field 'toolbarMainQrcode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_main_company, "field 'toolbarMainCompany' and method 'onViewClicked'");
        target.toolbarMainCompany = Utils.castView(view, R.id.toolbar_main_company, "field 'toolbarMainCompany'", TextView.class);
        view2131363412 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarMainTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_main_title, "field 'toolbarMainTitle'", Toolbar.class);
        target.refreshService = Utils.findRequiredViewAsType(source, R.id.refresh_service, "field 'refreshService'", SmartRefreshLayout.class);
        target.lvServiceClassify = Utils.findRequiredViewAsType(source, R.id.lv_service_classify, "field 'lvServiceClassify'", NestListView.class);
        target.bannerService = Utils.findRequiredViewAsType(source, R.id.banner_service, "field 'bannerService'", BGABanner.class);
        // bannerVs is kept as a plain View, so no cast is done.
        target.bannerVs = Utils.findRequiredView(source, R.id.serBannerVs, "field 'bannerVs'");
    }

    @Override
    public void unbind() {
        ServiceFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarMainAddress = null;
        target.msg = null;
        target.phone = null;
        target.toolbarMainQrcode = null;
        target.toolbarMainCompany = null;
        target.toolbarMainTitle = null;
        target.refreshService = null;
        target.lvServiceClassify = null;
        target.bannerService = null;
        target.bannerVs = null;

        // Listeners are removed before the holders are nulled, so the views stop referring to the
        // fragment through the captured target.
        view2131363400.setOnClickListener(null);
        view2131363400 = null;
        view2131363401.setOnClickListener(null);
        view2131363401 = null;
        view2131363406.setOnClickListener(null);
        view2131363406 = null;
        view2131363412.setOnClickListener(null);
        view2131363412 = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
