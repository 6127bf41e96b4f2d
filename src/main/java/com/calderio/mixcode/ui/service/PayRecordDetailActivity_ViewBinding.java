/*
 * Binds the views of a pay-record detail screen into fields of the activity and attaches one click
 * handler, then undoes all of it in unbind. The constructor lets the parent binding run first. It
 * then looks up each view by id inside the given root and writes it into a field of the target
 * activity. The last lookup gets a click listener that calls the activity's addClick. unbind nulls
 * every field set here, detaches that listener and then hands off to the parent. Calling it a
 * second time throws, because target is already null.
 */
package com.calderio.mixcode.ui.service;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity_ViewBinding;
import com.calderio.mixcode.custom.NestListView;
import com.github.mikephil.charting.charts.PieChart;

public class PayRecordDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity whose fields were filled in; it also marks whether the bindings are still live,
     * and unbind nulls it.
     */
    private PayRecordDetailActivity target;
    /**
     * Kept so unbind can remove the listener from the same view it was set on.
     */
    private View addClickView;

    @UiThread
    public PayRecordDetailActivity_ViewBinding(final PayRecordDetailActivity payRecordDetailActivity, View view) {
        // The parent binding runs first, so its views are in place before this class binds its
        // own.
        super(payRecordDetailActivity, view);
        this.target = payRecordDetailActivity;
        // Each lookup throws if the id is absent from the view tree or the view is not of the
        // given class; the quoted text names the field in that error.
        payRecordDetailActivity.tvCommonCardNum = Utils.findRequiredViewAsType(view, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        payRecordDetailActivity.pieChart = Utils.findRequiredViewAsType(view, R.id.piechart, "field 'pieChart'", PieChart.class);
        payRecordDetailActivity.tvCommonCardSwitch = Utils.findRequiredViewAsType(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
        payRecordDetailActivity.stCommonCardName = Utils.findRequiredViewAsType(view, R.id.st_common_card_name, "field 'stCommonCardName'", SuperTextView.class);
        payRecordDetailActivity.stCommonCardAddress = Utils.findRequiredViewAsType(view, R.id.st_common_card_address, "field 'stCommonCardAddress'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailGasFee = Utils.findRequiredViewAsType(view, R.id.st_feedetail_gasFee, "field 'stFeedetailGasFee'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailLatefee = Utils.findRequiredViewAsType(view, R.id.st_feedetail_latefee, "field 'stFeedetailLatefee'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailYm = Utils.findRequiredViewAsType(view, R.id.st_feedetail_ym, "field 'stFeedetailYm'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailGasamount = Utils.findRequiredViewAsType(view, R.id.st_feedetail_gasamount, "field 'stFeedetailGasamount'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailLastrdnum = Utils.findRequiredViewAsType(view, R.id.st_feedetail_lastrdnum, "field 'stFeedetailLastrdnum'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailThisrdnum = Utils.findRequiredViewAsType(view, R.id.st_feedetail_thisrdnum, "field 'stFeedetailThisrdnum'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailPayablegasfee = Utils.findRequiredViewAsType(view, R.id.st_feedetail_payablegasfee, "field 'stFeedetailPayablegasfee'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailPaidingasfee = Utils.findRequiredViewAsType(view, R.id.st_feedetail_paidingasfee, "field 'stFeedetailPaidingasfee'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailPayablelatefee = Utils.findRequiredViewAsType(view, R.id.st_feedetail_payablelatefee, "field 'stFeedetailPayablelatefee'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailPaidinlatefee = Utils.findRequiredViewAsType(view, R.id.st_feedetail_paidinlatefee, "field 'stFeedetailPaidinlatefee'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailLatefeedate = Utils.findRequiredViewAsType(view, R.id.st_feedetail_latefeedate, "field 'stFeedetailLatefeedate'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailSettleflag = Utils.findRequiredViewAsType(view, R.id.st_feedetail_settleflag, "field 'stFeedetailSettleflag'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailArreasgasfee = Utils.findRequiredViewAsType(view, R.id.st_feedetail_arreasgasfee, "field 'stFeedetailArreasgasfee'", SuperTextView.class);
        // Bound as a plain TextView, unlike the SuperTextView rows around it, so the activity
        // field must be declared with a compatible type.
        payRecordDetailActivity.stFeedetailArreasgasfeeTo = Utils.findRequiredViewAsType(view, R.id.st_feedetail_arreasgasfee_to, "field 'stFeedetailArreasgasfeeTo'", TextView.class);
        payRecordDetailActivity.lvFeedetailStep = Utils.findRequiredViewAsType(view, R.id.lv_feedetail_step, "field 'lvFeedetailStep'", NestListView.class);
        payRecordDetailActivity.stFeedetailRemovelatefee = Utils.findRequiredViewAsType(view, R.id.st_feedetail_removelatefee, "field 'stFeedetailRemovelatefee'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailLastNoPay = Utils.findRequiredViewAsType(view, R.id.st_feedetail_lastNoPay, "field 'stFeedetailLastNoPay'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailCurrentNoPay = Utils.findRequiredViewAsType(view, R.id.st_feedetail_currentNoPay, "field 'stFeedetailCurrentNoPay'", SuperTextView.class);
        payRecordDetailActivity.stFeedetailZhye = Utils.findRequiredViewAsType(view, R.id.st_feedetail_zhye, "field 'stFeedetailZhye'", SuperTextView.class);
        payRecordDetailActivity.payBtnLayout = Utils.findRequiredViewAsType(view, R.id.payBtnLayout, "field 'payBtnLayout'", LinearLayout.class);
        // The view is fetched without a type because only its click is bound; the description
        // names the method in the error if the id is missing.
        View findRequiredView = Utils.findRequiredView(view, R.id.st_feedetail_ljjf, "method 'addClick'");
        this.addClickView = findRequiredView;
        // ButterKnife's debouncing listener drops clicks that arrive before it re-enables itself
        // on the main thread, so a quick double tap calls addClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // Calls through the captured final parameter, so the listener keeps a reference to
                // the activity until unbind clears it.
                payRecordDetailActivity.addClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target once, so the null check and the clearing below act on the same reference.
        PayRecordDetailActivity payRecordDetailActivity = this.target;
        if (payRecordDetailActivity != null) {
            // Cleared before anything else, so any later call to unbind reaches the throw at the
            // end.
            this.target = null;
            // After this, activity code that touches any of these fields gets null, so it must not
            // use them once the view is unbound.
            payRecordDetailActivity.tvCommonCardNum = null;
            payRecordDetailActivity.pieChart = null;
            payRecordDetailActivity.tvCommonCardSwitch = null;
            payRecordDetailActivity.stCommonCardName = null;
            payRecordDetailActivity.stCommonCardAddress = null;
            payRecordDetailActivity.stFeedetailGasFee = null;
            payRecordDetailActivity.stFeedetailLatefee = null;
            payRecordDetailActivity.stFeedetailYm = null;
            payRecordDetailActivity.stFeedetailGasamount = null;
            payRecordDetailActivity.stFeedetailLastrdnum = null;
            payRecordDetailActivity.stFeedetailThisrdnum = null;
            payRecordDetailActivity.stFeedetailPayablegasfee = null;
            payRecordDetailActivity.stFeedetailPaidingasfee = null;
            payRecordDetailActivity.stFeedetailPayablelatefee = null;
            payRecordDetailActivity.stFeedetailPaidinlatefee = null;
            payRecordDetailActivity.stFeedetailLatefeedate = null;
            payRecordDetailActivity.stFeedetailSettleflag = null;
            payRecordDetailActivity.stFeedetailArreasgasfee = null;
            payRecordDetailActivity.stFeedetailArreasgasfeeTo = null;
            payRecordDetailActivity.lvFeedetailStep = null;
            payRecordDetailActivity.stFeedetailRemovelatefee = null;
            payRecordDetailActivity.stFeedetailLastNoPay = null;
            payRecordDetailActivity.stFeedetailCurrentNoPay = null;
            payRecordDetailActivity.stFeedetailZhye = null;
            payRecordDetailActivity.payBtnLayout = null;
            // Detaches the listener so the view stops holding the anonymous listener and, through
            // it, the activity.
            this.addClickView.setOnClickListener(null);
            this.addClickView = null;
            // The parent clears its own bindings last, the reverse of the order used in the
            // constructor.
            super.unbind();
            return;
        }
        // Reached only on a repeated unbind, when target is already null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
