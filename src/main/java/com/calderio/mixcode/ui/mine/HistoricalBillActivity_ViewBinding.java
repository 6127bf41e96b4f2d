/*
 * ButterKnife-style view binding for HistoricalBillActivity. The constructor looks up each
 * required view in `source` and stores it in the matching field of `target`. Five views route
 * clicks to `target.onViewClicked` through debouncing listeners, and those views are also kept
 * here. `unbind` must be called at most once after construction: it nulls the target's fields,
 * detaches the five listeners and then lets the base binding clear its own views. A second
 * `unbind` throws.
 */
package com.calderio.mixcode.ui.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity_ViewBinding;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.github.mikephil.charting.charts.LineChart;

public class HistoricalBillActivity_ViewBinding extends BaseBusinessActivity_ViewBinding {
    /**
     * Non-null from construction until `unbind`, so `unbind` uses it to detect a repeated call.
     */
    private HistoricalBillActivity target;

    /**
     * These click views are kept only so `unbind` can remove their listeners. Two of them are
     * never assigned to a field on the target.
     */
    private View tvCommonCardSwitchView;
    private View tvScreenEtimeView;
    private View tvScreenStimeView;
    private View stFeedetailLjjfView;
    private View tvBillScreenView;

    @UiThread
    public HistoricalBillActivity_ViewBinding(final HistoricalBillActivity target, View source) {
        // The base binding handles the views declared by BaseBusinessActivity before this class
        // binds its own.
        super(target, source);

        this.target = target;

        View view;
        target.tvCommonCardNum = Utils.findRequiredViewAsType(source, R.id.tv_common_card_num, "field 'tvCommonCardNum'", TextView.class);
        // The description string goes into the exception thrown when the id is missing from
        // `source`, so it names both the field and the click method.
        view = Utils.findRequiredView(source, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch' and method 'onViewClicked'");
        target.tvCommonCardSwitch = Utils.castView(view, R.id.tv_common_card_switch, "field 'tvCommonCardSwitch'", TextView.class);
        tvCommonCardSwitchView = view;
        // The debouncing listener suppresses rapid repeated clicks, so `onViewClicked` is not run
        // twice for one quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rvHistoryBill = Utils.findRequiredViewAsType(source, R.id.rv_history_bill, "field 'rvHistoryBill'", NestRecyclerView.class);
        target.stvHistoryBillFill = Utils.findRequiredViewAsType(source, R.id.stv_history_bill_fill, "field 'stvHistoryBillFill'", SuperTextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.stCommonCardName = Utils.findRequiredViewAsType(source, R.id.st_common_card_name, "field 'stCommonCardName'", SuperTextView.class);
        target.stCommonCardAddress = Utils.findRequiredViewAsType(source, R.id.st_common_card_address, "field 'stCommonCardAddress'", SuperTextView.class);
        target.stBistoryBillGasfee = Utils.findRequiredViewAsType(source, R.id.st_bistory_bill_gasfee, "field 'stBistoryBillGasfee'", SuperTextView.class);
        // The field name and the layout id differ here: `stBistoryBillGasfeeTo` comes from
        // `st_feedetail_arreasgasfee_to`, so renaming either side means updating this line.
        target.stBistoryBillGasfeeTo = Utils.findRequiredViewAsType(source, R.id.st_feedetail_arreasgasfee_to, "field 'stBistoryBillGasfeeTo'", TextView.class);
        target.chart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'chart'", LinearLayout.class);
        target.llNoticeScreenTime = Utils.findRequiredViewAsType(source, R.id.ll_notice_screen_time, "field 'llNoticeScreenTime'", LinearLayout.class);
        // `llNoticeScreenTitle` is bound to a TextView with id `rv_history_bill_title`, despite
        // its prefix.
        target.llNoticeScreenTitle = Utils.findRequiredViewAsType(source, R.id.rv_history_bill_title, "field 'llNoticeScreenTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_screen_stime, "field 'tvScreenStime' and method 'onViewClicked'");
        target.tvScreenStime = Utils.castView(view, R.id.tv_screen_stime, "field 'tvScreenStime'", TextView.class);
        tvScreenStimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_screen_etime, "field 'tvScreenEtime' and method 'onViewClicked'");
        target.tvScreenEtime = Utils.castView(view, R.id.tv_screen_etime, "field 'tvScreenEtime'", TextView.class);
        tvScreenEtimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layoutBottom, "field 'layoutBottom'", LinearLayout.class);
        // `tv_bill_screen` only gets a click listener; the activity holds no field for it.
        view = Utils.findRequiredView(source, R.id.tv_bill_screen, "method 'onViewClicked'");
        tvBillScreenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.st_feedetail_ljjf, "method 'onViewClicked'");
        stFeedetailLjjfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HistoricalBillActivity target = this.target;
        // Clearing `this.target` before touching anything else means a second call fails fast
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCommonCardNum = null;
        target.tvCommonCardSwitch = null;
        target.rvHistoryBill = null;
        target.stvHistoryBillFill = null;
        target.lineChart = null;
        target.stCommonCardName = null;
        target.stCommonCardAddress = null;
        target.stBistoryBillGasfee = null;
        target.stBistoryBillGasfeeTo = null;
        target.chart = null;
        target.llNoticeScreenTime = null;
        target.llNoticeScreenTitle = null;
        target.tvScreenStime = null;
        target.tvScreenEtime = null;
        target.layoutBottom = null;

        // Each listener's anonymous class holds the activity, so it is detached before the view
        // reference is dropped.
        tvCommonCardSwitchView.setOnClickListener(null);
        tvCommonCardSwitchView = null;
        tvScreenStimeView.setOnClickListener(null);
        tvScreenStimeView = null;
        tvScreenEtimeView.setOnClickListener(null);
        tvScreenEtimeView = null;
        tvBillScreenView.setOnClickListener(null);
        tvBillScreenView = null;
        stFeedetailLjjfView.setOnClickListener(null);
        stFeedetailLjjfView = null;

        // The base bindings are cleared last, after this subclass has released its own views.
        super.unbind();
    }
}
