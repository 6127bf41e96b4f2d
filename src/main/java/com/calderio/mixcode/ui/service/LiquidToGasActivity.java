/*
 * Shows one gas account's liquid-to-gas project balance and its bills, and offers a payment link
 * while any bill is still unsettled. The account can come from three places: the shared current
 * card at creation, the base class through changUi, or the card picker's result. Each path fills
 * the header through setCardNum and then calls loadBills with that card's consNo. On a result,
 * loadBills writes the date and the amounts into the summary rows and hands the bill list to the
 * adapter.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.OutBillAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.ui.home.GasPaymentActivity;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.LiquidToGasModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.HashMap;

public class LiquidToGasActivity extends BaseBusinessActivity {

    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.btn_common_submit)
    Button btn_common_submit;
    @BindView(R.id.rv_zd)
    NestRecyclerView rvBill;
    @BindView(R.id.stv_name)
    SuperTextView stv_name;
    @BindView(R.id.stv_address)
    SuperTextView stv_address;
    @BindView(R.id.stv_time)
    SuperTextView stv_time;
    @BindView(R.id.stv_money_all)
    SuperTextView stv_money_all;
    @BindView(R.id.stv_money_ok)
    SuperTextView stv_money_ok;
    @BindView(R.id.stv_money_un)
    SuperTextView stv_money_un;
    @BindView(R.id.tvPayFee)
    TextView tvPayFee;

    /**
     * Attached to rvBill in onCreate. loadBills replaces its whole data set on each successful
     * result that has bills.
     */
    private OutBillAdapter billAdapter = new OutBillAdapter();

    /**
     * The error path prints the stack trace and shows the error, and the screen keeps whatever
     * values it showed before.
     */
    private void loadBills(String consNo) {
        // The request body carries only the consNo key.
        HashMap<String ,Object> map = new HashMap<>();
        map.put("consNo",consNo);
        ApiClient.getInstance().create(MixcodeApi.class).getLiquidToGasInfo(map).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel<LiquidToGasModel>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                throwable.printStackTrace();
                ToastBuilder.showShortError(throwable.message);
            }

            @Override
            public void onResult(BaseModel<LiquidToGasModel> model) {
                // A result with a null payload leaves the screen unchanged.
                if(model.getObj()!=null) {
                     stv_time.setRightString(model.getObj().getBeginDate());
                     stv_money_all.setRightString(model.getObj().getTotalAmt() + "元");
                     stv_money_ok.setRightString(model.getObj().getUsedAmt() + "元");
                     stv_money_un.setRightString(model.getObj().getRemainAmt() + "元");
                     // An empty or missing bill list opens a dialog whose confirm callback
                     // finishes this activity; the list rows are not touched.
                     if(ObjectUtils.isEmpty(model.getObj().getBillList())){
                         UIUtils.showSimpleNoCanleDialog(LiquidToGasActivity.this, "提示", "当前用户编号无相关账单记录", new ConfirmListener() {
                             @Override
                             public void onSimpleConfirm() {
                                 finish();
                             }
                         });
                     }else{
                         billAdapter.setNewData(model.getObj().getBillList());
                         // Pay-fee starts hidden and is shown if any bill's settle-flag name
                         // differs from the fixed label. For example, with three bills where only
                         // the second differs, the loop ends with it visible, because a later
                         // matching bill never hides it again.
                         tvPayFee.setVisibility(View.GONE);
                         for(int i=0;i<model.getObj().getBillList().size();i++){
                             if(!model.getObj().getBillList().get(i).getSettleFlagName().equals("全部结清")){
                                 tvPayFee.setVisibility(View.VISIBLE);
                             }
                         }
                     }


                }
            }
        });
    }

    @OnClick({R.id.tv_common_card_switch,R.id.tvPayFee})
    public void OnViewClick(View v){
        switch (v.getId()) {
            case R.id.tv_common_card_switch:
                // onActivityResult checks for request code 1. The isSwitch extra is passed to the
                // card settings screen.
                startActivityForResult(new Intent(LiquidToGasActivity.this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
            case R.id.tvPayFee://去缴费
                // The payment screen is opened through the base class's login-gated start, with
                // parameters looked up by tag 4.
                startActivityAfterLogin(new Intent(LiquidToGasActivity.this, GasPaymentActivity.class), TransUtils.getResParamsByTag(4));

                break;
        }

    }

    @Override
    public void getSerType() {

    }

    /**
     * The base class calls this with a new card. It refreshes the header and reloads bills for
     * that card's consNo.
     */
    @Override
    public void changUi(CardModel model) {
        super.changUi(model);
        setCardNum(tvCommonCardNum, stv_name, stv_address, model);
        loadBills(model.getConsNo());
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_liquidtogas;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent body) {
        super.onActivityResult(requestCode, resultCode, body);
        // Cancelled results and results without data leave the current card and bills in place.
        if (resultCode != RESULT_OK) return;
        if (body != null) {
            switch (requestCode) {
                case 1:
                    // 改变当前卡号
                    CardModel currentCard = body.getParcelableExtra("card");
                    // The picker returns the chosen card under the card extra; if that extra is
                    // absent, nothing changes.
                    if (currentCard != null) {
                        setCardNum(tvCommonCardNum, stv_name, stv_address, currentCard);
                        loadBills(currentCard.getConsNo());
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen does not use the shared layout's submit button.
        btn_common_submit.setVisibility(View.GONE);
        rvBill.setAdapter(billAdapter);
        // AppState.currentCard is dereferenced here, so it must be non-null. Bills load only when
        // it has a non-empty consNo; otherwise the summary rows stay blank.
        setCardNum(tvCommonCardNum, stv_name, stv_address, AppState.currentCard);
        if(ObjectUtils.isNotEmpty(AppState.currentCard.getConsNo()))
            loadBills(AppState.currentCard.getConsNo());
    }

    @Override
    protected String getTitleText() {
        return "液改气工程款";
    }

    @Override
    protected void setCardNum(TextView tvCardNum, SuperTextView stvUserName, SuperTextView tvAddress, CardModel card) {
        // An empty card clears all three header views. Otherwise they show the consNo and the
        // card's secret-name and secret-address values.
        if (ObjectUtils.isEmpty(card)) {
            tvCardNum.setText("");
            stvUserName.setRightString("");
            tvAddress.setRightString("");
        } else {
            tvCardNum.setText(card.getConsNo());
            stvUserName.setRightString(card.getConsNameSecret());
            tvAddress.setRightString(card.getAddrSecret());
        }


    }
}
