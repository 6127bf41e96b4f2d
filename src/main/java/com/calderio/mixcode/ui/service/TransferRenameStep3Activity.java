/*
 * Meter-reading step of the transfer and rename flow: the user types the gas-meter reading,
 * photographs the meter, and submits the entity passed in from the previous step. initData asks
 * the presenter for the last recorded reading, which comes back through showApplyRead. Photos go
 * from takeSuccess to the presenter's upload, and the stored URL comes back through showApplyFile.
 * On submit the input is checked against the photo and the last reading, then passed to the
 * presenter, and onSuccess opens the success screen. The presenter calls back into this activity
 * through the BusinessApplyView methods.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.entity.TransferRenamEntity;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.presenter.TransferPresenter;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.view.BusinessApplyView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class TransferRenameStep3Activity extends BasePhotoActivity<TransferPresenter> implements BusinessApplyView {
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.et_transfer_read)
    EditText etTransferRead;
    @BindView(R.id.img_transfer_meter)
    ImageView imgTransferMeter;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.tv_transfer_reminder)
    TextView tvTransferReminder;

    /**
     * Taken from the "entity" intent extra in initData; showApplyFile and the submit path write
     * the meter photo URL and the reading into it before it is submitted.
     */
    private TransferRenamEntity entity;
    /**
     * Shown in tvTransferReminder through Html.fromHtml in initData.
     */
    private String reminderHtml = "<p><span style=\"font-family: monospace; font-size: medium; white-space: pre-wrap;\">1、读取表框内阿拉伯数字，只需读取黑色数字，红色数字忽略。填入“燃气表读数”框内。</span></p>\n          <p><span style=\"font-family: monospace; font-size: medium; white-space: pre-wrap;\"><span style=\"font-family: monospace; font-size: medium; white-space: pre-wrap;\">2、对准气表正面拍照，确保图片数字清晰，上传图片。</span></span></p>";

    /**
     * Becomes true only when loadSubmitTip finds the tip resource; the submit path uses it to pick
     * between a confirmation popup and a direct submit.
     */
    private boolean hasSubmitTip = false;
    private String submitTip = "";

    /**
     * 提交提示文字
     */
    private void loadSubmitTip() {
        // Goes through the children of the transfer-and-rename resource group in
        // AppState.costResources. The loop does not stop at a match, so when several children
        // carry the tip code, the note of the last one wins.
        for (ResourceModel resourceModel : TransUtils.getResAllChildrenNew("FUNC_transfer-and-rename", AppState.costResources)) {
            if ("FUNC_transfer-and-rename-submittip".equals(resourceModel.getResCode())) {
                this.submitTip = resourceModel.getNote();
                hasSubmitTip = true;
            }
        }
    }


    @Override
    protected String getTitleText() {
        return "过户更名";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_step3;
    }

    @Override
    public void showApplyFile(BaseFileModel obj, int type) {
        // Only the first returned path is used, and the type argument is ignored. An empty list
        // leaves any earlier URL and the preview as they were.
        if (!obj.getData().isEmpty()) {
            entity.setMeterReadingUrl(obj.getData().get(0));
            GlideLoader.loadImageWithoutCache(this,
                    TransUtils.transUrlByShow(entity.getMeterReadingUrl()),
                    imgTransferMeter
            );
        }
    }


    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void initData() {
        super.initData();
        // Needs to run before any photo upload or submit, since both write into entity.
        entity = getIntent().getParcelableExtra("entity");
        tvCommonCardNum.setText(AppState.currentCard.getConsNo());
        tvTransferReminder.setText(Html.fromHtml(reminderHtml));

        // The result arrives later in showApplyRead; until then lastReadModel is null and submit
        // stops with the "no last reading" warning.
        mPresenter.loadSelfRead(AppState.currentCard.getConsNo());
        this.loadSubmitTip();
    }


    @Override
    public void onError(Exception e) {
        // Nothing is shown to the user here; the only reaction to an error is refreshing the busy
        // token through CommonApi.
        CommonApi.refreshBusyToken();
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showShort("申请成功");
        // infoType 1 makes the success screen show its transfer wording and the type row.
        startActivity(new Intent(this, TransferRenameSuccessActivity.class).putExtra("infoType", 1));
    }

    @OnClick({R.id.btn_common_submit, R.id.rl_self_takephoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_self_takephoto:
                // The argument 1 matches the upload type that takeSuccess uses for this screen's
                // only photo.
                showPhotoDialog(1);
                break;
            case R.id.btn_common_submit:
                // The checks run in a fixed order, and the first failure shows a warning and
                // returns: empty reading or no photo, missing last reading, more than five
                // characters, not a number, and finally below the last reading.
                if (TextUtils.isEmpty(etTransferRead.getText()) ||
                        TextUtils.isEmpty(entity.getMeterReadingUrl())) {
                    ToastBuilder.showShortWarning("请完善信息");
                    return;
                }
                if (ObjectUtils.isEmpty(lastReadModel) || ObjectUtils.isEmpty(lastReadModel.getThisNum())) {
                    ToastBuilder.showShortWarning("未获取到上次抄表读数");
                    return;
                }
                // The limit counts characters, not digits: "123.4" has five and passes, while
                // "1234.5" has six and is rejected.
                if (etTransferRead.getText().length() > 5) {
                    ToastBuilder.showShortWarning("读数不能超过五位");
                    return;
                }
                double currentRead;
                try {
                    // Input such as "12a" throws NumberFormatException and gets the "enter a
                    // correct reading" warning.
                    currentRead = Double.parseDouble(etTransferRead.getText().toString());
                } catch (NumberFormatException e) {
                    ToastBuilder.showShortWarning("请输入正确的读数");
                    return;
                }
                /*
                    燃气表读数必须大于等于上次抄表读数
                */
                if (lastReadModel != null && Double.parseDouble(lastReadModel.getThisNum()) > currentRead) {
                    new XPopup.Builder(this)
                            .asConfirm("提示", "燃气表读数必须大于等于上次抄表读数(上次抄表读数为：" + lastReadModel.getThisNum() + "m³" + "如实际表具读数确实小于上次抄表读数，请前往各服务中心办理过户业务。)"
                                    , "取消", "确定", new OnConfirmListener() {
                                        // The confirm action is empty, so both buttons just close
                                        // the popup; the return below is what blocks the submit.
                                        @Override
                                        public void onConfirm() {

                                        }
                                    }, null, true)
                            .show();

                    return;
                }


                // The raw text is stored as typed, for example "123.4"; the parsed double is used
                // only for the comparison.
                entity.setMeterReading(etTransferRead.getText().toString());

                /**
                 * 提交
                 */
                if (hasSubmitTip) {
                    UIUtils.showXPopupNoCancel(this, "提示", submitTip, () -> {
                        mPresenter.submitTransferRename(entity);
                    });
                } else {
                    mPresenter.submitTransferRename(entity);
                }

                break;
        }
    }

    @Override
    public void showProgress() {
        showLoading(false);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Each image's compressed path is uploaded with type 1 on the UI thread. Each upload
        // answers through showApplyFile, so with several images the last answer to arrive sets the
        // URL.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                mPresenter.uploadImage(image.getCompressPath(), 1);
            }
        });
    }


    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public void showProgress(String message) {
        showLoading(message, false);
    }


    /**
     * Package-private and null until showApplyRead runs; the submit checks read it.
     */
    SelfReadModel lastReadModel;
    @Override
    public void showApplyRead(SelfReadModel obj) {
        Log.e("PBPB", "过户更名获取上次抄表读数成功!!!");
        lastReadModel = obj;
    }

    /**
     * Left empty; this screen does not use application status.
     */
    @Override
    public void showApplyStatus(BusinessApplyStatus status) {

    }
}
