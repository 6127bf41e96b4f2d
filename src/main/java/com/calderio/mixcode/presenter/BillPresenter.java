/*
 * Loads a card's arrears, its bill records for roughly the past year, and paged bill history,
 * handing each result to a BillView. Every request goes through addSubscription with a
 * BaseSubscriber whose onError forwards to the view. Arrears pass the whole BaseModel on, while
 * the two bill calls check isSuccess and toast the server message on refusal.
 */
package com.calderio.mixcode.presenter;

import android.annotation.SuppressLint;

import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePageModel;
import com.calderio.mixcode.base.BasePresenter;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.BillPage;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.view.BillView;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.BillRecordModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

public class BillPresenter extends BasePresenter<BillView> {
    public BillPresenter(BillView view) {
        super(view);
    }

    /**
     * 查询欠费信息
     *
     * @param cardNo
     */
    public void loadArrears(String cardNo) {
        ConsNo consNo = new ConsNo();
        consNo.setConsNo(cardNo);
        // The whole BaseModel is passed to the view. On a failed request the error is passed to
        // the view's onError.
        addSubscription(mApiService.getArrearage(consNo), new BaseSubscriber<BaseModel<ArrearageModel>>() {

            @Override
            public void onResult(BaseModel<ArrearageModel> baseModel) {
                mView.showArrearageInfo(baseModel);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }
        });
    }

    /**
     * 获取账单列表
     *
     * @param consNo
     */
    @SuppressLint("SimpleDateFormat")
    public void loadBillRecords(String consNo) {
        // Query parameters for the bill list: at most 24 records, over a month range that ends at
        // the current month.
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("consNo",consNo);
        hashMap.put("pageSize",24);
        hashMap.put("endYm", TimeUtils.millis2String(System.currentTimeMillis(),new SimpleDateFormat("yyyy-MM")));
        // 31536000000 ms is 365 × 86,400,000 ms, or 365 days, so startYm is normally the same
        // month one year before endYm. Both values are formatted as yyyy-MM in the device's
        // default time zone.
        hashMap.put("startYm",TimeUtils.millis2String(System.currentTimeMillis()- 31536000000L,new SimpleDateFormat("yyyy-MM")));

        addSubscription(mApiService.getBillRecords(hashMap), new BaseSubscriber<BaseModel<List<BillRecordModel>>>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<List<BillRecordModel>> baseModel) {
                if (baseModel.isSuccess()) {
                    // getObj's value goes straight to showBills with no null or empty check.
                    mView.showBills(baseModel.getObj());
                } else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }

    /**
     * The fee type is forced to 0 on the caller's BillPage, which is changed in place.
     * isShowDialog only decides whether progress appears; hideProgress is called in both callbacks
     * regardless.
     */
    public void loadBillHistory(BillPage page, boolean isShowDialog) {
        if (isShowDialog)
            mView.showProgress("查询历史账单");
        page.setFeeType(0);
        addSubscription(mApiService.getBillPage(page), new BaseSubscriber<BaseModel<BasePageModel<List<BillRecordModel>>>>() {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable ex) {
                mView.hideProgress();
                mView.onError(ex);
            }

            @Override
            public void onResult(BaseModel<BasePageModel<List<BillRecordModel>>> baseModel) {
                mView.hideProgress();
                if (baseModel.isSuccess()) {
                    mView.showBillPage(baseModel.getObj());
                } else {
                    ToastBuilder.showShortWarning(baseModel.getMsg());
                }
            }
        });
    }

}
