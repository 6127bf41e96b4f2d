/*
 * Shows a bill detail screen with no presenter: it displays the card number, gas fee and penalty
 * rows and hides the bottom layout. It offers two actions, both handled in onViewClicked. The card
 * switch link opens CardSettingActivity with the isSwitch flag set. The pay button opens a
 * PaymentDialog, whose callback reports the chosen type and amount in a toast.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.dialog.PaymentDialog;
import com.calderio.mixcode.listener.ValueListener;
import com.calderio.mixcode.utils.ToastBuilder;

public class BillDetailsActivity extends BaseBusinessActivity {
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.super_bill_gasfee)
    SuperTextView superBillGasfee;
    @BindView(R.id.super_bill_penalty)
    SuperTextView superBillPenalty;
    @BindView(R.id.btn_common_submit_jf)
    Button btnCommonSubmit;
    @BindView(R.id.layoutBottom)
    LinearLayout layoutBottom;

    /**
     * The screen runs without a presenter, and both of its actions are handled locally in
     * onViewClicked.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected String getTitleText() {
        return "账单详情";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bill_details;
    }

    @Override
    public void getSerType() {
        // This override of the BaseBusinessActivity hook only hides layoutBottom.
        layoutBottom.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        // The pay button's label is set in code rather than taken from the layout.
        btnCommonSubmit.setText("快速交费");
        superBillGasfee.b(true);
        superBillPenalty.b(true);
    }

    @OnClick({R.id.tv_common_card_switch, R.id.btn_common_submit_jf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_common_card_switch:
                // Only the isSwitch flag is passed, and no card data goes with it.
                startActivity(new Intent(this, CardSettingActivity.class).putExtra("isSwitch",true));
                break;
            case R.id.btn_common_submit_jf:
                // The amount is the fixed 250.0 literal and is not taken from the bill rows.
                PaymentDialog dialog = new PaymentDialog(this, 250.0);
                dialog.setCallback(new ValueListener() {
                    @Override
                    public void onValueChanged(int type, double value) {
                        // The toast joins the payment type, the message and the amount; for
                        // example, type 1 and 250.0 give "1", then the message, then "250.0".
                        ToastBuilder.showShort(type + "支付成功" + value);
                    }
                });
                dialog.showDialog();
                break;
        }
    }
}
