/*
 * Runs the second step of the transfer or rename application. It takes the TransferRenamEntity
 * from the Intent, collects an ID number and two ID photos, and passes the updated entity to
 * TransferRenameStep3Activity. Clicking a photo area sets photoIndex and opens the picker;
 * takeSuccess uploads each image with that index, and showApplyFile uses the index passed back to
 * store the URL and show the picture on the left or right. Submit requires all three values and an
 * 18-digit ID number before moving on.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.TransferRenamEntity;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.presenter.TransferPresenter;
import com.calderio.mixcode.view.BusinessApplyView;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.Iterator;

public class TransferRenameStep2Activity extends BasePhotoActivity<TransferPresenter> implements BusinessApplyView {

    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;

    @BindView(R.id.tv_transfer_takephoto_l)
    TextView tvTransferTakephotoL;
    @BindView(R.id.img_transfer_takephoto_l)
    ImageView imgTransferTakephotoL;
    @BindView(R.id.tv_transfer_takephoto_r)
    TextView tvTransferTakephotoR;
    @BindView(R.id.img_transfer_takephoto_r)
    ImageView imgTransferTakephotoR;
    @BindView(R.id.et_transfer_card)
    EditText etTransferCard;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    /**
     * Read from the Intent in initView; when none was passed it is null, and upload results are
     * then ignored.
     */
    private TransferRenamEntity entity;

    @Override
    protected String getTitleText() {
        return "过户更名";
    }

    @Override
    public void takeSuccess(TResult photoResult) {
        runOnUiThread(() -> {
            Iterator<TImage> iterImage = photoResult.getImages().iterator();
            while (iterImage.hasNext()) {
                // Each picked image is uploaded separately with the current photoIndex, so every
                // response targets the same slot and overwrites the previous URL.
                mPresenter.uploadImage(iterImage.next().getCompressPath(), photoIndex);
            }
        });
    }

    /**
     * 1 selects the left photo and identifyUrl1, and 2 selects the right photo and identifyUrl2;
     * it starts at 1.
     */
    private int photoIndex = 1;

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }


    @OnClick({R.id.rl_transfer_takephoto_l, R.id.rl_transfer_takephoto_r, R.id.btn_common_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_transfer_takephoto_l:
                // photoIndex must be set before the picker opens, because takeSuccess reads it
                // when the photos come back.
                photoIndex = 1;
                showPhotoDialog(1);
                break;
            case R.id.rl_transfer_takephoto_r:
                photoIndex = 2;
                showPhotoDialog(1);
                break;
            case R.id.btn_common_submit:

                // The typed number is stored before validation, so the entity keeps it even when a
                // check fails.
                entity.setIdentifyNum(etTransferCard.getText().toString());
                if (TextUtils.isEmpty(entity.getIdentifyNum())
                        || TextUtils.isEmpty(entity.getIdentifyUrl1())
                        || TextUtils.isEmpty(entity.getIdentifyUrl2())) {
                    ToastBuilder.showShortWarning("请完善信息");
                    return;
                }

                // Only 18-digit ID numbers pass, as checked by RegexUtils.isIDCard18.
                if (!RegexUtils.isIDCard18(entity.getIdentifyNum())) {
                    ToastBuilder.showShortWarning("请输入正确的身份证号");
                    return;
                }


                startActivity(new Intent(this, TransferRenameStep3Activity.class).putExtra("entity", entity));

                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_step2;
    }

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("下一步");
        tvCommonCardNum.setText(AppState.currentCard.getConsNo());
        // Taken from the starting Intent; this screen only adds the ID number and photo URLs to
        // it.
        entity = getIntent().getParcelableExtra("entity");
    }

    @Override
    public void showApplyRead(SelfReadModel selfReadModel) {

    }

    @Override
    public void showApplyStatus(BusinessApplyStatus baseApplyStatus) {

    }

    @Override
    public void showApplyFile(BaseFileModel baseFileModel, int uploadType) {
        // Results are ignored when the URL list is empty, when there is no entity, or when
        // uploadType is not 1 or 2; only the first URL is used.
        if (!baseFileModel.getData().isEmpty() && ObjectUtils.isNotEmpty(entity)) {
            if (uploadType == 1) {
                entity.setIdentifyUrl1(baseFileModel.getData().get(0));
                GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(entity.getIdentifyUrl1()), imgTransferTakephotoL);
            } else if (uploadType == 2) {
                entity.setIdentifyUrl2(baseFileModel.getData().get(0));
                GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(entity.getIdentifyUrl2()), imgTransferTakephotoR);
            }
        }
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String s) {
        showLoading(s);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }
}
