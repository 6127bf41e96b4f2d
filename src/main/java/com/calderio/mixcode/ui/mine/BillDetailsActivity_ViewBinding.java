/*
 * Connects BillDetailsActivity's card number view, fee rows, pay button and bottom layout to the
 * layout by ID. Taps on both the pay button and the card switch link go to the activity's
 * onViewClicked through debouncing listeners, which tells them apart by view ID. unbind nulls the
 * fields and removes both listeners, and only then calls the base binding.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;

public class BillDetailsActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
    private BillDetailsActivity target;

    /**
     * Holds the pay button so its listener can be removed; the button's field in the activity is
     * btnCommonSubmit, while its ID is btn_common_submit_jf.
     */
    private View viewSubmit;

    /**
     * The card switch link has no field in the activity, so this is its only reference.
     */
    private View viewCardSwitch;

    @UiThread
    public BillDetailsActivity_ViewBinding(final BillDetailsActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        target.superBillGasfee = Utils.findRequiredViewAsType(source, R.id.super_bill_gasfee, "field 'superBillGasfee'", SuperTextView.class);
        target.superBillPenalty = Utils.findRequiredViewAsType(source, R.id.super_bill_penalty, "field 'superBillPenalty'", SuperTextView.class);
        // One lookup serves both the field and the click listener, and the message names both so
        // that a missing view is reported for either use.
        view = Utils.findRequiredView(source, R.id.btn_common_submit_jf, "field 'btnCommonSubmit' and method 'onViewClicked'");
        target.btnCommonSubmit = Utils.castView(view, R.id.btn_common_submit_jf, "field 'btnCommonSubmit'", Button.class);
        viewSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
        // The card switch ID must exist in this layout or construction fails, even though no field
        // uses it.
        view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "method 'onViewClicked'");
        viewCardSwitch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BillDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonCardNum = null;
        target.superBillGasfee = null;
        target.superBillPenalty = null;
        target.btnCommonSubmit = null;
        target.layoutBottom = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        // Both listeners are removed so that the views no longer call into the activity after
        // unbinding.
        viewCardSwitch.setOnClickListener(null);
        viewCardSwitch = null;

        super.unbind();
    }
}
