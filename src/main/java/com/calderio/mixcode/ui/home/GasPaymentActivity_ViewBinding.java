/*
 * Binds the gas-payment screen's views into fields of GasPaymentActivity and wires three of them
 * to its onViewClicked: the card switch, the pay-now button and the coupon row. Those three views
 * are also kept in fields of this binding so unbind can remove their listeners; the other views
 * are only stored in the target. The base business binding binds first and clears last. A second
 * unbind throws because target is nulled on the first.
 */
package com.calderio.mixcode.ui.home;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;
import com.calderio.mixcode.custom.NestGridView;
import com.calderio.mixcode.custom.NestListView;
import com.calderio.mixcode.ui.mall.view.MoneyEdit;

public class GasPaymentActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
    private GasPaymentActivity target;

    /**
     * Held here, not just in the target, because unbind nulls the target's fields before it
     * detaches the click listeners.
     */
    private View viewCardSwitch;
    private View viewPaymentImmediate;
    private View viewTakeCoupon;

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    @UiThread
    public GasPaymentActivity_ViewBinding(final GasPaymentActivity target, View source) {
        super(target, source);

        this.target = target;

        // Every findRequiredViewAsType fails at bind time if the layout lacks the id or the view
        // is of another class; the quoted field name appears in that error.
        target.gvHomePayment = Utils.findRequiredViewAsType(source, R.id.gv_home_payment, "field 'gvHomePayment'", NestGridView.class);
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        // Clickable views are found as plain View first, then cast for the field. The error text
        // names both the field and the method, so a failure points at either.
        viewCardSwitch = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
        target.tvCommonCardSwitch = Utils.castView(viewCardSwitch, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked once.
        viewCardSwitch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same onViewClicked with the clicked view, so the
                // activity must tell them apart by that view, for example by its id.
                target.onViewClicked(v);
            }
        });
        target.stCommonCardName = Utils.findRequiredViewAsType(source, R.id.st_common_card_name, "field 'stCommonCardName'", SuperTextView.class);
        target.stCommonCardAddress = Utils.findRequiredViewAsType(source, R.id.st_common_card_address, "field 'stCommonCardAddress'", SuperTextView.class);
        target.stPaymentBalance = Utils.findRequiredViewAsType(source, R.id.st_payment_balance, "field 'stPaymentBalance'", SuperTextView.class);
        target.lvPaymentFee = Utils.findRequiredViewAsType(source, R.id.lv_payment_fee, "field 'lvPaymentFee'", NestListView.class);
        target.stPaymentLatefee = Utils.findRequiredViewAsType(source, R.id.st_payment_latefee, "field 'stPaymentLatefee'", SuperTextView.class);
        target.etPaymentQuick = Utils.findRequiredViewAsType(source, R.id.et_payment_quick, "field 'etPaymentQuick'", MoneyEdit.class);
        target.tvPaymentFee = Utils.findRequiredViewAsType(source, R.id.tv_payment_fee, "field 'tvPaymentFee'", TextView.class);
        target.tvPaymentLastbalance = Utils.findRequiredViewAsType(source, R.id.tv_payment_lastbalance, "field 'tvPaymentLastbalance'", TextView.class);
        target.cboxPaymentLastbalance = Utils.findRequiredViewAsType(source, R.id.cbox_payment_lastbalance, "field 'cboxPaymentLastbalance'", CheckBox.class);
        target.quick = Utils.findRequiredViewAsType(source, R.id.ll_payment_quick, "field 'quick'", LinearLayout.class);
        target.paymentScws = Utils.findRequiredViewAsType(source, R.id.payment_scws, "field 'paymentScws'", TextView.class);
        target.paymentScwsLl = Utils.findRequiredViewAsType(source, R.id.payment_scws_ll, "field 'paymentScwsLl'", ConstraintLayout.class);
        target.paymentWyje = Utils.findRequiredViewAsType(source, R.id.payment_wyje, "field 'paymentWyje'", TextView.class);
        target.paymentWyjeLl = Utils.findRequiredViewAsType(source, R.id.payment_wyje_ll, "field 'paymentWyjeLl'", ConstraintLayout.class);
        target.paymentYjze = Utils.findRequiredViewAsType(source, R.id.payment_yjze, "field 'paymentYjze'", TextView.class);
        target.paymentYjzeLl = Utils.findRequiredViewAsType(source, R.id.payment_yjze_ll, "field 'paymentYjzeLl'", ConstraintLayout.class);
        // Same pattern as the card switch: the raw view is kept for the listener and the cast view
        // goes into the target.
        viewPaymentImmediate = Utils.findRequiredView(source, R.id.tv_payment_immediate, "field 'tvPaymentImmediate' and method 'onViewClicked'");
        target.tvPaymentImmediate = Utils.castView(viewPaymentImmediate, R.id.tv_payment_immediate, "field 'tvPaymentImmediate'", TextView.class);
        viewPaymentImmediate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.paymentScwsTitle = Utils.findRequiredViewAsType(source, R.id.payment_scws_title, "field 'paymentScwsTitle'", TextView.class);
        target.paymentWyjeTitle = Utils.findRequiredViewAsType(source, R.id.payment_wyje_title, "field 'paymentWyjeTitle'", TextView.class);
        target.paymentYjzeTitle = Utils.findRequiredViewAsType(source, R.id.payment_yjze_title, "field 'paymentYjzeTitle'", TextView.class);
        // The error text uses the target's field name with underscores exactly as the field is
        // declared.
        viewTakeCoupon = Utils.findRequiredView(source, R.id.st_payment_takecoupon, "field 'st_payment_takecoupon' and method 'onViewClicked'");
        target.st_payment_takecoupon = Utils.castView(viewTakeCoupon, R.id.st_payment_takecoupon, "field 'st_payment_takecoupon'", SuperTextView.class);
        viewTakeCoupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GasPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvHomePayment = null;
        target.tvCommonCardNum = null;
        target.tvCommonCardSwitch = null;
        target.stCommonCardName = null;
        target.stCommonCardAddress = null;
        target.stPaymentBalance = null;
        target.lvPaymentFee = null;
        target.stPaymentLatefee = null;
        target.etPaymentQuick = null;
        target.tvPaymentFee = null;
        target.tvPaymentLastbalance = null;
        target.cboxPaymentLastbalance = null;
        target.quick = null;
        target.paymentScws = null;
        target.paymentScwsLl = null;
        target.paymentWyje = null;
        target.paymentWyjeLl = null;
        target.paymentYjze = null;
        target.paymentYjzeLl = null;
        target.tvPaymentImmediate = null;
        target.paymentScwsTitle = null;
        target.paymentWyjeTitle = null;
        target.paymentYjzeTitle = null;
        target.st_payment_takecoupon = null;
        target.layoutBottom = null;

        // The target's fields are already null at this point, so the listeners are removed through
        // this binding's own references.
        viewCardSwitch.setOnClickListener(null);
        viewCardSwitch = null;
        viewPaymentImmediate.setOnClickListener(null);
        viewPaymentImmediate = null;
        viewTakeCoupon.setOnClickListener(null);
        viewTakeCoupon = null;

        // Runs last so the base binding clears the inherited fields only after this class has
        // cleared its own.
        super.unbind();
    }
}
