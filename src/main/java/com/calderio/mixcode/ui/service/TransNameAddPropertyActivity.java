/*
 * Edits one property owner (name, phone, ID number and, for info type "1", ID card photos) in the
 * transfer-and-rename flow. initData reads the transfer entity, step flag, owner and list position
 * from the intent and prefills the form when editing. Tapping a photo area sets photoSide and
 * opens the photo picker, takeSuccess uploads each chosen image tagged with that side, and
 * showApplyFile stores the returned path on the owner. The toolbar save action validates, then
 * either starts the owner list with this owner or returns the owner to the caller; the delete link
 * returns only the position.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.PropertyUser;
import com.calderio.mixcode.entity.TransferRenamEntity;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.presenter.TransferPresenter;
import com.calderio.mixcode.view.BusinessApplyView;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 新增/编辑产权人
 */
public class TransNameAddPropertyActivity extends BasePhotoActivity<TransferPresenter> implements BusinessApplyView {

    @BindView(R.id.et_transfer_name)
    EditText etTransferName;
    @BindView(R.id.et_transfer_phone)
    EditText etTransferPhone;
    @BindView(R.id.et_transfer_card)
    EditText etTransferCard;
    @BindView(R.id.ll_transfer_photo)
    LinearLayout llTransferPhoto;
    @BindView(R.id.tv_multi_add_del)
    TextView tvMultiAddDel;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.img_heat_takephoto_l)
    ImageView imgHeatTakephotoL;
    @BindView(R.id.img_heat_takephoto_r)
    ImageView imgHeatTakephotoR;

    /**
     * Must arrive as the entity extra; its info type decides whether photos are shown and
     * required.
     */
    TransferRenamEntity transferEntity;
    /**
     * True when this screen opens the flow: saving then starts the owner list instead of returning
     * a result.
     */
    private boolean isFirstStep;
    private PropertyUser owner;
    /**
     * Index of the edited owner in the caller's list, or -1 when adding; it is echoed back in
     * every result so the list knows which entry to replace or remove.
     */
    private int position;
    // 1: front of the ID card, 2: back of the ID card
    private int photoSide = 1;

    @Override
    protected String getTitleText() {
        return "过户更名";
    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }


    @Override
    public void takeSuccess(TResult result) {
        // Every image is uploaded with the side current at pick time; if several come back they
        // share that side, and each upload response overwrites the stored path.
        runOnUiThread(() -> {
            for (TImage image : result.getImages()) {
                mPresenter.uploadImage(image.getCompressPath(), photoSide);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        transferEntity = getIntent().getParcelableExtra("entity");
        isFirstStep = getIntent().getBooleanExtra("isFirst", false);
        owner = getIntent().getParcelableExtra("user");
        position = getIntent().getIntExtra("position", -1);

        // The photo section appears only for info type "1", matching the save check that requires
        // both sides for that type.
        llTransferPhoto.setVisibility(transferEntity.getInfoType().equals("1") ? View.VISIBLE : View.GONE);

        // Edit mode needs both a valid position and an owner; only then is the delete link shown
        // and the form filled.
        if (position >= 0 && ObjectUtils.isNotEmpty(owner)) {
            tvMultiAddDel.setVisibility(View.VISIBLE);

            etTransferName.setText(owner.getOwnerName());
            etTransferPhone.setText(owner.getOwnerPhone());
            etTransferCard.setText(owner.getOwnerId());

            // The back image is loaded whenever a front path exists, so the two are expected to be
            // set together.
            if (!TextUtils.isEmpty(owner.getIdPositive())) {
                GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(owner.getIdPositive()), imgHeatTakephotoL);
                GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(owner.getIdNegative()), imgHeatTakephotoR);
            }
        } else {
            // When adding, a fresh owner collects the form values and upload paths.
            owner = new PropertyUser();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // Form values are copied onto owner before validation, so after a failed check they are
        // already stored there for the next attempt.
        titleToolbar.setRightTitleClickListener(v -> {
            owner.setOwnerName(etTransferName.getText().toString());
            owner.setOwnerPhone(etTransferPhone.getText().toString());
            owner.setOwnerId(etTransferCard.getText().toString());
            if (TextUtils.isEmpty(owner.getOwnerName())) {
                ToastBuilder.showShortWarning("请输入产权人姓名");
                return;
            }
            // The checks stop at the first failure, in this order: name present, phone passes a
            // simple mobile format check, ID is a valid 18-digit ID number, then both photos.
            if (!RegexUtils.isMobileSimple(owner.getOwnerPhone())) {
                ToastBuilder.showShortError("请输入正确的手机号码");
                return;
            }
            if (!RegexUtils.isIDCard18(owner.getOwnerId())) {
                ToastBuilder.showShortError("请输入正确的身份证号");
                return;
            }
            if (transferEntity.getInfoType().equals("1") && (TextUtils.isEmpty(owner.getIdNegative()) || TextUtils.isEmpty(owner.getIdPositive()))) {
                ToastBuilder.showShortWarning("请上传图片");
                return;
            }
            // On the first step, owner becomes the only entry of the entity's owner list and the
            // list screen takes over. Otherwise owner and position go back to the caller, where
            // position -1 means append.
            if (isFirstStep && ObjectUtils.isNotEmpty(transferEntity)) {
                List<PropertyUser> users = new ArrayList<>();
                users.add(owner);
                transferEntity.setUserInfoOwners(users);
                startActivity(new Intent(this, TransNamePropertyListActivity.class)
                        .putExtra("entity", transferEntity));
            } else {
                Intent intent = new Intent();
                intent.putExtra("user", owner);
                intent.putExtra("position", position);
                setResult(RESULT_OK, intent);
            }
            finish();
        });
    }

    @Override
    public void initView() {
        super.initView();

        titleToolbar.setRightTitleText("保存");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));

        // The card number comes from the app-wide current card, which must be set before this
        // screen opens.
        tvCommonCardNum.setText(AppState.currentCard.getConsNo());
    }

    @OnClick({R.id.rl_heat_takephoto_l, R.id.rl_heat_takephoto_r, R.id.tv_multi_add_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_heat_takephoto_l:
                // photoSide is set before the dialog opens so that takeSuccess tags the upload
                // with the side the user tapped.
                photoSide = 1;
                showPhotoDialog(1);
                break;
            case R.id.rl_heat_takephoto_r:
                photoSide = 2;
                showPhotoDialog(1);
                break;
            case R.id.tv_multi_add_del:
                // A confirmed delete returns RESULT_OK with a position but no user extra; the list
                // screen treats a missing user as removal at that position.
                UIUtils.showSimpleDialog(this, "提示", "确定删除?", () -> {
                    Intent rs = new Intent();
                    rs.putExtra("position", position);
                    setResult(RESULT_OK, rs);
                    finish();
                });
                break;
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename_step1;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void showApplyStatus(BusinessApplyStatus business_entity) {
    }

    @Override
    public void showApplyRead(SelfReadModel resultModel) {
    }

    /**
     * Upload callback: an empty result changes nothing and only the first returned path is used;
     * side 1 fills the front photo, any other value fills the back.
     */
    @Override
    public void showApplyFile(BaseFileModel fileModel, int side) {
        if (!fileModel.getData().isEmpty()) {
            if (side == 1) {
                owner.setIdPositive(fileModel.getData().get(0));
                GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(owner.getIdPositive()), imgHeatTakephotoL);
            } else {
                owner.setIdNegative(fileModel.getData().get(0));
                GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(owner.getIdNegative()), imgHeatTakephotoR);
            }
        }
    }
}
