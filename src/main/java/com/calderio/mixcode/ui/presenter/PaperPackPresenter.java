/*
 * Drives the gas installation application screens. It loads the two business-type lists, checks
 * and submits a new application, loads the user's application records and the detail of one
 * record, submits supplementary data, and shows an HTML explanation in a dialog. Each request goes
 * through addSubscription with a BaseSubscriber. Both of its callbacks hide progress; a result
 * hands response.getObj() or a success signal to the view, and an error shows a toast. The dialog
 * and its web view are fields that are built on the first showExplain call and reused by every
 * later call.
 */
package com.calderio.mixcode.ui.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.calderio.mixcode.R;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.RetorfitUtils;
import com.calderio.mixcode.json.ReportId;
import com.calderio.mixcode.ui.iview.IPaperPackView;
import com.calderio.mixcode.ui.model.ReportBaseData;
import com.calderio.mixcode.ui.model.ReportBusyData;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

/**
 * Uses mView, mApiService and addSubscription, which come from the base presenter, since none of
 * them is declared here.
 */
public class PaperPackPresenter extends BasePhotoPresenter<IPaperPackView> {
    public PaperPackPresenter(IPaperPackView view) {
        super(view);
    }

    /**
     * 业务类型
     */
    public void reportBaseData() {
        // No progress is shown here, yet success calls hideProgress, so the caller is expected to
        // have shown it. Errors hide it and toast.
        addSubscription(mApiService.reportBaseData(), new BaseSubscriber<BaseModel<List<ReportBaseData>>>(

        ) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                ToastBuilder.showShortError(throwable.message);
            }

            @Override
            public void onResult(BaseModel<List<ReportBaseData>> response) {
                mView.hideProgress();
                mView.getReportBaseData(response.getObj());
            }
        });
    }

    /**
     * 业务类型
     */
    public void reportBusyData() {
        // Like reportBaseData, this shows no progress of its own but hides it on both outcomes.
        // The list is passed to getReportBusyData.
        addSubscription(mApiService.reportBusyData(), new BaseSubscriber<BaseModel<List<ReportBusyData>>>(

        ) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                ToastBuilder.showShortError(throwable.message);
            }

            @Override
            public void onResult(BaseModel<List<ReportBusyData>> response) {
                mView.hideProgress();
                mView.getReportBusyData(response.getObj());
            }
        });
    }


    /**
     * Checks the form in a fixed order and stops at the first failure with a warning toast, so no
     * request is sent. For example, a busy type id of 0 warns about the business type and skips
     * every later check. The credit fields are checked only when hasCreditCheck is true and the
     * business type name starts with "非居".
     */
    public void reportApply(PaperPackReqVo vo,boolean hasCreditCheck) {
        if (vo.getBusyTypeId() <= 0) {
            ToastBuilder.showShortWarning("请选择业务类型");
            return;
        }
        if (TextUtils.isEmpty(vo.getClientName())) {
            ToastBuilder.showShortWarning("请填写客户名称");
            return;
        }
        if (TextUtils.isEmpty(vo.getContactName())) {
            ToastBuilder.showShortWarning("请填写联系人");
            return;
        }
        // An empty phone number also fails this format check, so it gets the same warning as a
        // malformed one.
        if (!RegexUtils.isMobileSimple(vo.getContactPhone())) {
            ToastBuilder.showShortWarning("请填写正确的电话号码");
            return;
        }
        // The project name is optional only for business types whose name starts with "零星".
        // getBusyTypeName must not be null here, since startsWith is called on it.
        if (!vo.getBusyTypeName().startsWith("零星") && TextUtils.isEmpty(vo.getProjectName())) {
            ToastBuilder.showShortWarning("请填写工程名称");
            return;
        }
        // Both a positive area id and a non-empty address text are required, so picking only the
        // area still fails.
        if (vo.getProjectAreaId() <= 0 || TextUtils.isEmpty(vo.getProjectAddr())) {
            ToastBuilder.showShortWarning("请完善工程地址");
            return;
        }
        // The device list is required only when gasDeviceAble is 1. For any other value an empty
        // list is accepted.
        if (vo.getGasDeviceAble() == 1 && vo.getDeviceList().isEmpty()) {
            ToastBuilder.showShortWarning("请添加用气设备");
            return;
        }
        if (hasCreditCheck && vo.getBusyTypeName().startsWith("非居")){
            // The document type, document number and unit type are all required, and they are
            // checked in that order.
            if (TextUtils.isEmpty(vo.getCreditCodeType())){
                ToastBuilder.showShortWarning("请选择证件类型");
                return;
            }
            if (vo.getCreditCode().isEmpty()){
                ToastBuilder.showShortWarning("请输入证件号码");
                return;
            }
            if (TextUtils.isEmpty(vo.getUnitType())){
                ToastBuilder.showShortWarning("请选择企业性质");
                return;
            }
        }
        // Progress appears only after every check has passed, so an early return never leaves a
        // spinner on screen.
        mView.showProgress("正在提交");
        addSubscription(mApiService.reportApply(vo), new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Both outcomes call RetorfitUtils.getBusyToken before hiding progress, so it runs
                // whether or not the submission succeeded.
                RetorfitUtils.getBusyToken();
                mView.hideProgress();
                ToastBuilder.showShortError(throwable.message);
            }

            @Override
            public void onResult(BaseModel response) {
                RetorfitUtils.getBusyToken();
                mView.hideProgress();
                mView.onSuccess();
            }
        });
    }

    /**
     * 获取用气报装记录
     */
    public void myReportGas(boolean isShowProgress) {
        // The caller decides whether to show progress, for example false on a silent refresh.
        // hideProgress is called on both outcomes either way.
        if (isShowProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.myReportGas(), new BaseSubscriber<BaseModel<List<PaperPackReqVo>>>(

        ) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                ToastBuilder.showShortError(throwable.message);
            }

            @Override
            public void onResult(BaseModel<List<PaperPackReqVo>> response) {
                mView.hideProgress();
                mView.getMyReportGas(response.getObj());
            }
        });
    }


    /**
     * 获取用气报装记录详情
     */
    public void reportgasDetail(int id) {
        mView.showProgress();
        // The numeric id is wrapped in a ReportId object, which is what the detail request takes
        // as its body.
        ReportId reportId = new ReportId();
        reportId.setReportId(id);
        addSubscription(mApiService.reportgasDetail(reportId), new BaseSubscriber<BaseModel<PaperPackReqVo>>(

        ) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                ToastBuilder.showShortError(throwable.message);
            }

            @Override
            public void onResult(BaseModel<PaperPackReqVo> response) {
                mView.hideProgress();
                mView.getReportgasDetail(response.getObj());
            }
        });
    }


    /**
     * 提交补充资料
     */
    public void supplemendata(PaperPackReqVo paperPackReqVo) {
        // On success this reports through onSuccess, like reportApply, but it makes no
        // getBusyToken call.
        mView.showProgress();
        addSubscription(mApiService.supplemendata(paperPackReqVo), new BaseSubscriber<BaseModel>(

        ) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                mView.hideProgress();
                ToastBuilder.showShortError(throwable.message);
            }

            @Override
            public void onResult(BaseModel response) {
                mView.hideProgress();
                mView.onSuccess();
            }
        });
    }


    /**
     * This is the web view inside the explanation dialog. It is assigned only when the dialog is
     * first built.
     */
    private ProgressWebView tv_body;

    /**
     * Stays null until the first showExplain call. After that the same instance is reused for the
     * life of this presenter.
     */
    DialogPlus dialog;

    /**
     * 显示dialog
     */
    public void showExplain(Context activity,String url) {
        // The dialog is inflated with the Context of the first call. Later calls with a different
        // Context still show this same dialog.
        if (dialog == null) {
            View customView = LayoutInflater.from(activity).inflate(R.layout.dialog_simple, null);
            tv_body = (ProgressWebView) customView.findViewById(R.id.tv_dialog_body);
            dialog = DialogPlus.newDialog(activity)
                    .setGravity(Gravity.CENTER).setMargin(100, 0, 100, 0)
                    .setContentHolder(new ViewHolder(customView))
                    .setOnClickListener((dialog, view) -> dialog.dismiss())
                    .setContentBackgroundResource(R.drawable.sold_white_5r)
                    .create();
        }
        // By this point the dialog has already been built, but with an empty url it is not shown.
        if (TextUtils.isEmpty(url)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            // Wide viewport and overview mode are turned off before each load. The url argument is
            // loaded as inline HTML text with no base URL, not fetched as an address.
            tv_body.getSettings().setUseWideViewPort(false);
            tv_body.getSettings().setLoadWithOverviewMode(false);
            tv_body.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
        dialog.show();
    }

}
