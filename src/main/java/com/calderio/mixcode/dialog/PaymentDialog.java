/*
 * Shows a bottom sheet where the user picks one of two payment options for a fixed total and
 * confirms. The constructor builds the whole DialogPlus at once, so totalAmount is fixed at
 * creation; setCallback can be called any time before confirm. The two option checkboxes are
 * linked so that checking one unchecks the other. Confirm reports a method code and the amount
 * through ValueListener.
 */
package com.calderio.mixcode.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.allen.library.SuperTextView;
import com.calderio.crcode.R;
import com.calderio.mixcode.listener.ValueListener;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

public class PaymentDialog {
    Context context;
    double totalAmount;
    private DialogPlus dialog;
    ValueListener callback;
    public PaymentDialog(Context context, double totalAmount) {
        this.context = context;
        this.totalAmount = totalAmount;
        initView();
    }

    private void initView() {
        View view= LayoutInflater.from(context).inflate(R.layout.layout_dlg_payment,null);
        SuperTextView dlgPayment_title=(SuperTextView)view.findViewById(R.id.dlg_payment_title);
        SuperTextView dlgPayment_wechat=(SuperTextView)view.findViewById(R.id.dlg_payment_wechat);
        SuperTextView dlgPayment_alipay=(SuperTextView)view.findViewById(R.id.dlg_payment_alipay);
        SuperTextView dlgPayment_totalAmount=(SuperTextView)view.findViewById(R.id.dlg_payment_total);
        Button dlgPayment_confirm=(Button)view.findViewById(R.id.dlg_payment_confirm);

        // Plain double concatenation, so 12.5 shows as 总额：12.5元 and 10 as 总额：10.0元.
        dlgPayment_totalAmount.setCenterString("总额：" + totalAmount + "元");
        dlgPayment_wechat.setCbChecked(true);//默认选择微信
        dlgPayment_title.setRightImageViewClickListener(imageView -> {
            dialog.dismiss();
        });
        // Each listener sets the other box to the opposite state, keeping the two options opposite
        // after a user change.
        dlgPayment_wechat.setCheckBoxCheckedChangeListener((checkBox, isChecked) ->{
            dlgPayment_alipay.setCbChecked(!isChecked);
        });
        dlgPayment_alipay.setCheckBoxCheckedChangeListener((checkBox, isChecked) -> {
            dlgPayment_wechat.setCbChecked(!isChecked);
        });

        DialogPlusBuilder builder= DialogPlus.newDialog(context);
        builder.setContentHolder(new ViewHolder(view));
        builder.setGravity(Gravity.BOTTOM);
        builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the confirm button is handled: it reports 1 when the first option is checked and 2
        // otherwise, and it does not dismiss the dialog.
        builder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(DialogPlus dialogPlus, View view) {
                switch (view.getId()) {
                    //1:微信 2：支付宝
                    case R.id.dlg_payment_confirm:
                        if (callback != null) {callback.onValueChanged(dlgPayment_wechat.getCbisChecked() ? 1 : 2, totalAmount);}
                        break;
                }
            }
        });
        dialog=builder.create();
    }

    public void showDialog() {
        dialog.show();
    }

    public PaymentDialog setCallback(ValueListener callback) {
        this.callback = callback;
        return this;
    }
 }
