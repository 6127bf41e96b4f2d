/*
 * Connects InsuranceQjDetailActivity to its layout. The constructor finds eight views by id, casts
 * each to its field's type and stores it on the activity, then sends clicks on the buy button to
 * onViewClicked. unbind reverses this: it nulls each field and removes the listener so the views
 * no longer reach the activity. Both steps run on the UI thread, and the constructor needs a root
 * that has already been inflated.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.ObservableScrollView;
import com.calderio.mixcode.custom.ProgressWebView;

public class InsuranceQjDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private InsuranceQjDetailActivity target;
    /**
     * Held only so unbind can remove the click listener from the buy button.
     */
    private View viewBuy;

    @UiThread
    public InsuranceQjDetailActivity_ViewBinding(final InsuranceQjDetailActivity target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tv_buy_title, "field 'tvBuyTitle'", TextView.class);
        target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
        target.stvInsurance = Utils.findRequiredViewAsType(source, R.id.stv_insurance, "field 'stvInsurance'", SuperTextView.class);
        target.stvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.stv_insurance_time, "field 'stvInsuranceTime'", SuperTextView.class);
        target.svRoot = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'svRoot'", ObservableScrollView.class);
        target.anchor_2 = Utils.findRequiredViewAsType(source, R.id.anchor_2, "field 'anchor_2'", TextView.class);
        target.webview2 = Utils.findRequiredViewAsType(source, R.id.webview_2, "field 'webview2'", ProgressWebView.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.sbt_buy, "method 'onViewClicked'");
        viewBuy = view;
        // The debouncing listener drops a second click that comes before it re-enables itself, so
        // one tap starts one handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
    }

    @Override
    public void unbind() {
        InsuranceQjDetailActivity target = this.target;
        // Nulling target first makes any second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBuyTitle = null;
        target.tvBuyName = null;
        target.stvInsurance = null;
        target.stvInsuranceTime = null;
        target.svRoot = null;
        target.anchor_2 = null;
        target.webview2 = null;
        target.rlHead = null;

        viewBuy.setOnClickListener(null);
        viewBuy = null;

        super.unbind();
    }
}
