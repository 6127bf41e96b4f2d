/*
 * Manages paper-pack reports for a PaperPackView: it loads reference lists, validates and submits
 * a report, lists and opens saved reports, and shows a description in a dialog. It extends
 * BaseUploadPresenter. Every request goes through addSubscription, and errors are shown as toasts
 * rather than through the view's onError. After each submission, whether it failed or succeeded,
 * CommonApi.refreshBusyToken is called. showDescription keeps one DialogPlus and its
 * ProgressWebView in fields, builds them with the Context of the first call, and reuses them after
 * that.
 */
package com.calderio.mixcode.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.ProgressWebView;
import com.calderio.mixcode.entity.PaperPackReqVo;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.ReportId;
import com.calderio.mixcode.view.PaperPackView;
import com.calderio.mixcode.ui.model.ReportBaseData;
import com.calderio.mixcode.ui.model.ReportBusyData;
import com.calderio.mixcode.utils.ToastBuilder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.List;

public class ReportPresenter extends BaseUploadPresenter<PaperPackView> {

    public ReportPresenter(PaperPackView view) {
        super(view);
    }

    /**
     * showBaseReport is called only for a non-null, non-empty list; an empty result just hides
     * progress.
     */
    public void loadBaseData(){
        addSubscription(mApiService.getReportBaseData(),
                new BaseSubscriber<BaseModel<List<ReportBaseData>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // Failure shows the message as an error toast and does not call
                        // hideProgress.
                        ToastBuilder.showShortError(throwable.message);
                    }

                    @Override
                    public void onResult(BaseModel<List<ReportBaseData>> model) {
                        mView.hideProgress();
                        if (com.blankj.utilcode.util.ObjectUtils.isNotEmpty(model.getObj())) {
                            mView.showBaseReport(model.getObj());
                        }
                    }
                });
    }

    /**
     * Unlike loadBaseData, the result goes to the view unchecked, so the view must accept
     * whatever getObj returns.
     */
    public void loadBusyData(){
        // A fresh empty Object is sent as the request body, so the call carries no filter values.
        addSubscription(mApiService.getReportBusyData(new Object()),
                new BaseSubscriber<BaseModel<List<ReportBusyData>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        ToastBuilder.showShortError(throwable.message);
                    }

                    @Override
                    public void onResult(BaseModel<List<ReportBusyData>> model) {
                        mView.hideProgress();
                        mView.saveComment(model.getObj());
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a warning toast, so the user
     * sees one problem at a time and no request is sent. The submit flag only enables the three
     * checks for business types whose name starts with 非居. With submit false, such a report passes
     * without a credential type, number or unit type.
     */
    public void submitPaperPack(PaperPackReqVo paperPackReqVo, final boolean submit) {

        // A business type id of 0 or below counts as not chosen.
        if(paperPackReqVo.getBusyTypeId()<=0){
            ToastBuilder.showShortWarning("请选择业务类型");
            return ;
        }
        if (TextUtils.isEmpty(paperPackReqVo.getClientName())) {
            ToastBuilder.showShortWarning("请填写客户名称");
            return;
        }
        if (TextUtils.isEmpty(paperPackReqVo.getContactName())) {
            ToastBuilder.showShortWarning("请填写联系人");
            return;
        }
        // The contact phone must match RegexUtils.isMobileSimple; anything that does not match
        // stops the submission here.
        if (!com.blankj.utilcode.util.RegexUtils.isMobileSimple(paperPackReqVo.getContactPhone())) {
            ToastBuilder.showShortWarning("请填写正确的电话号码");
            return;
        }
        // Business types whose name starts with 零星 may leave out the project name; every other
        // type needs one. getBusyTypeName is called without a null check, so a type name must be
        // set by this point.
        if (!paperPackReqVo.getBusyTypeName().startsWith("零星") && TextUtils.isEmpty(paperPackReqVo.getProjectName())) {
            ToastBuilder.showShortWarning("请填写工程名称");
            return;
        }
        // Both an area id above 0 and a non-empty address are required. For example, area 5 with
        // an empty address fails, and so does area 0 with any address.
        if(paperPackReqVo.getProjectAreaId()<=0 || TextUtils.isEmpty(paperPackReqVo.getProjectAddr())){
            ToastBuilder.showShortWarning("请完善工程地址");
            return;
        }
        // The device list is required only when gasDeviceAble equals 1; any other value skips this
        // check.
        if (paperPackReqVo.getGasDeviceAble()==1 && paperPackReqVo.getDeviceList().isEmpty()) {
            ToastBuilder.showShortWarning("请添加用气设备");
            return;
        }
        if(submit && paperPackReqVo.getBusyTypeName().startsWith("非居") && TextUtils.isEmpty(paperPackReqVo.getCreditCodeType())){
            ToastBuilder.showShortWarning("请选择证件类型");
            return;
        }
        // Here isEmpty is called directly on getCreditCode, so the credit code must be non-null
        // whenever submit is true and the type name starts with 非居.
        if(submit && paperPackReqVo.getBusyTypeName().startsWith("非居")  && paperPackReqVo.getCreditCode().isEmpty()){
            ToastBuilder.showShortWarning("请输入证件号码");
            return;
        }
        if(submit && paperPackReqVo.getBusyTypeName().startsWith("非居") && TextUtils.isEmpty(paperPackReqVo.getUnitType())){
            ToastBuilder.showShortWarning("请选择企业性质");
            return;
        }

        mView.showProgress("正在提交");
        addSubscription(mApiService.submitPaperPack(paperPackReqVo),
                new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        // refreshBusyToken runs on both paths before the view is touched, so the
                        // refresh happens whether this submission failed or succeeded.
                        CommonApi.refreshBusyToken();
                        mView.hideProgress();
                        ToastBuilder.showShortError(throwable.message);
                    }

                    @Override
                    public void onResult(BaseModel model) {
                        CommonApi.refreshBusyToken();
                        mView.hideProgress();
                        // Any result that reaches onResult is treated as success here, because the
                        // response's success flag is not read.
                        mView.onSuccess();
                    }
                });
    }

    /**
     * hideProgress runs on both paths, even when showProgress was skipped.
     */
    public void loadPaperPacks(boolean showProgress){
        if(showProgress) {
            mView.showProgress();
        }
        addSubscription(mApiService.getPaperPackList(),
                new BaseSubscriber<BaseModel<List<PaperPackReqVo>>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.hideProgress();
                        ToastBuilder.showShortError(throwable.message);
                    }

                    @Override
                    public void onResult(BaseModel<List<PaperPackReqVo>> model) {
                        mView.hideProgress();
                        mView.showPaperPackList(model.getObj());
                    }
                });
    }

    /**
     * The id is wrapped in a ReportId body, and the detail comes back as the same PaperPackReqVo
     * type that submitPaperPack sends.
     */
    public void loadPaperPack(int reportId){
        mView.showProgress();
        ReportId param = new ReportId();
        param.setReportId(reportId);
        addSubscription(mApiService.getPaperPackDetail(param),
                new BaseSubscriber<BaseModel<PaperPackReqVo>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable throwable) {
                        mView.hideProgress();
                        ToastBuilder.showShortError(throwable.message);
                    }

                    @Override
                    public void onResult(BaseModel<PaperPackReqVo> model) {
                        mView.hideProgress();
                        mView.showPaperPack(model.getObj());
                    }
                });
    }

    /**
     * Created together with the dialog on the first showDescription call and reused for every
     * later description.
     */
    private ProgressWebView descriptionView;
    /**
     * Null until the first showDescription call and never rebuilt after that, so it stays tied to
     * the Context passed on that first call.
     */
    DialogPlus dialog;
    public void showDescription(Context mContext, String description) {
        // The dialog is built before the description is checked, so even a call with an empty
        // description creates it.
        if(dialog==null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_simple, null);
            descriptionView = view.findViewById(R.id.tv_dialog_body);

            DialogPlusBuilder builder = DialogPlus.newDialog(mContext);
            builder.setGravity(Gravity.CENTER);
            builder.setMargin(100, 0, 100, 0);
            builder.setContentHolder(new ViewHolder(view));
            // A click passed to the dialog's listener dismisses the dialog.
            builder.setOnClickListener((dialog1, view1) -> {
                dialog1.dismiss();
            });
            builder.setContentBackgroundResource(R.drawable.sold_white_5r);
            dialog = builder.create();
        }

        // A null or empty description shows an error toast and returns without opening the dialog.
        if (TextUtils.isEmpty(description)) {
            ToastBuilder.showShortError("未获取到说明信息");
            return;
        }

        if (!TextUtils.isEmpty(description)) {
            // With wide view port and overview mode off, the HTML is laid out at the view's own
            // width instead of zooming out to fit a wider page.
            descriptionView.getSettings().setUseWideViewPort(false);
            descriptionView.getSettings().setLoadWithOverviewMode(false);
            // loadDataWithBaseURL reads the HTML as-is, with no URL or base64 decoding.
            descriptionView.loadDataWithBaseURL(null, description, "text/html", "UTF-8", null);
        }

        // The same dialog is shown each time; its content has just been replaced by the
        // loadDataWithBaseURL call above.
        dialog.show();
    }
}
