/*
 * Runs the first step of a transfer or rename application for the current card. It shows the card
 * details and asks the presenter for the apply status, and showApplyStatus then either opens the
 * record list or prompts for payment or a self meter reading. The property certificate photo goes
 * from takeSuccess to the presenter's uploadImage, and the returned URL comes back through
 * showApplyFile, which stores it on entity. The submit click validates entity and the image
 * groups, fills in the card fields and info type, and hands the entity to
 * TransNameAddPropertyActivity.
 */
package com.calderio.mixcode.ui.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ActivityUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.TransferRenamEntity;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.presenter.TransferPresenter;
import com.calderio.mixcode.view.BusinessApplyView;
import com.calderio.mixcode.ui.home.GasPaymentActivity;
import com.calderio.mixcode.ui.home.SelfReadCrActivity;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.mine.MyTransferRenameActivity;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own BusinessApplyView and as listener for the radio group and compound buttons; both
 * onCheckedChanged handlers are empty, so the chosen radio button is read only at submit time.
 */
public class TransferRenameActivity extends BaseBusinessActivity<TransferPresenter> implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener, BusinessApplyView {
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.rdb_transfer)
    RadioButton rdbTransfer;
    @BindView(R.id.rdb_rename)
    RadioButton rdbRename;
    @BindView(R.id.rgp_transfer_name)
    RadioGroup rgpTransferName;
    @BindView(R.id.stv_transfer_name)
    SuperTextView stvTransferName;
    @BindView(R.id.stv_transfer_address)
    SuperTextView stvTransferAddress;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.img_transfer_certificate)
    ImageView imgTransferCertificate;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;
    @BindView(R.id.imgLayout)
    LinearLayout imgLayout;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;

    /**
     * The application built up on this screen: showApplyFile sets the certificate URL, and submit
     * adds the card fields, image list and info type before the whole object goes into the next
     * screen's Intent.
     */
    TransferRenamEntity entity = new TransferRenamEntity();
    /**
     * Each pair joins an image adapter holding chosen URLs with its group config (id, name,
     * fillAble flag, minimum count configNum); submit walks these pairs in order to validate and
     * to build the data list.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> imageGroups = new ArrayList<>();

    /**
     * Set from the apply status response; when true, submit shows a warning instead of moving on.
     */
    private boolean applied;
    private String domainId = "";

    @Override
    public void showApplyFile(BaseFileModel baseFileModel, int uploadType) {
        // Only the first returned URL is kept, and an empty result leaves the earlier certificate
        // in place.
        if (!baseFileModel.getData().isEmpty()) {
            entity.setHousePropertyUrl(baseFileModel.getData().get(0));
            GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(entity.getHousePropertyUrl()), imgTransferCertificate);
        }
    }

    @Override
    public void changUi(CardModel aCard) {
        // Runs when the base class reports a new card; the number, name and address views are
        // refreshed from it before data is reloaded.
        super.changUi(aCard);
        setCardNum(tvCommonCardNum, stvTransferName, stvTransferAddress, aCard);
        initData();
    }

    @Override
    public void getSerType() {
        super.getSerType();


    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(),"过户(更名)");
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();
        rgpTransferName.setOnCheckedChangeListener(this);
        // Applying needs a bound account: with no consumer number the user is offered account
        // authentication, and cancelling that dialog closes this screen; otherwise the record list
        // opens.
        titleToolbar.setRightTitleClickListener(view -> {
            if (TextUtils.isEmpty(AppState.currentCard.getConsNo())) {
                UIUtils.showXPopupDef(TransferRenameActivity.this, "温馨提示", getString(R.string.bind_card_txt), () -> {
                    ActivityUtils.startActivity(new Intent(TransferRenameActivity.this, AccountAuthActivity.class));
                },()->finish());
                return;
            }
            startActivity(new Intent(TransferRenameActivity.this, MyTransferRenameActivity.class));
        });
    }

    @Override
    public void initView() {
        super.initView();
        btnCommonSubmit.setText("下一步");
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        setCardNum(tvCommonCardNum, stvTransferName, stvTransferAddress, AppState.currentCard);

        typeId = getIntent().getIntExtra("typeId", -1);

        domainId = PreferencesUtil.getString("domainId");

        // The status request is sent last, after the card views are filled; its answer arrives in
        // showApplyStatus.
        mPresenter.loadBusinessApplyStatus(AppState.currentCard.getConsNo());
    }

    private int typeId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Card switch, payment and self-reading screens all use request code 1; only a result
            // carrying a "card" extra updates the views and reloads the status for
            // AppState.currentCard, so other code-1 results change nothing here.
            switch (requestCode) {
                case 1:
                    if (data != null) {
                        CardModel aCard = data.getParcelableExtra("card");
                        if (aCard != null) {
                            setCardNum(tvCommonCardNum, stvTransferName, stvTransferAddress, aCard);
                            mPresenter.loadBusinessApplyStatus(AppState.currentCard.getConsNo());
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onError(Exception e) {
        // Any presenter error leads to a business token refresh, and no message is shown to the
        // user.
        CommonApi.refreshBusyToken();
    }

    @OnClick({R.id.tv_common_card_switch, R.id.btn_common_submit, R.id.img_transfer_certificate, R.id.tvNoticeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:

                domainId.equals("2");
                // Checks run in this order and each failure stops with a toast: certificate photo,
                // then notice agreement (only while the agreement row is visible), then each image
                // group.
                if (TextUtils.isEmpty(entity.getHousePropertyUrl())) {
                    ToastBuilder.showShortWarning("请上传不动产权证书");
                    return;
                }
                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(TransferRenameActivity.this, "请先阅读须知！");
                    return;
                }
                // Card details are copied at submit time, so they match whichever card is current
                // at that moment.
                entity.setConsNo(AppState.currentCard.getConsNo());
                entity.setConsAddr(AppState.currentCard.getConsAddr());
                entity.setHouseholderName(AppState.currentCard.getConsName());

                List<UpdateImgEntity.ListBean> tmp = new ArrayList<>();
                for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> pair : imageGroups) {
                    // A required group (fillAble 1) must be non-empty and reach configNum images;
                    // for example, configNum 2 with one image fails with the minimum-count toast.
                    // Optional groups pass without checks.
                    if (pair.second.getFillAble() == 1 && pair.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请上传" + pair.second.getDataName());
                        return;
                    } else {
                        if (pair.second.getFillAble() == 1 && !pair.first.getData().isEmpty() && pair.first.getData().size() < pair.second.getConfigNum()) {
                            ToastBuilder.showShortWarning(pair.second.getDataName() + "最少需上传" + pair.second.getConfigNum() + "张");
                            return;
                        }

                        if (true) {
                            // Every URL of the group, optional or not, is added with the group id
                            // and fillAble flag; the cast expects the adapter to hold strings.
                            for (Object url : pair.first.getData()) {
                                tmp.add(new UpdateImgEntity.ListBean(pair.second.getId(), (String) url, pair.second.getFillAble()));
                            }
                        }
                    }
                }

                entity.setDataList(tmp);

                // Transfer sets info type "1" and rename sets "0"; both open the same next screen
                // with isFirst set. If neither button is checked, nothing further happens after
                // validation.
                if (rdbTransfer.isChecked()) {
                    if (!applied) {
                        entity.setInfoType("1");
                        startActivity(new Intent(this, TransNameAddPropertyActivity.class).putExtra("entity", entity).putExtra("isFirst", true));//是否首次过户
                    } else {
                        ToastBuilder.showWarnTip(this, "已经申请过了");
                    }
                } else if (rdbRename.isChecked()) {
                    if (!applied) {
                        entity.setInfoType("0");
                        startActivity(new Intent(this, TransNameAddPropertyActivity.class).putExtra("entity", entity).putExtra("isFirst", true));//是否首次过户
                    } else {
                        ToastBuilder.showWarnTip(this, "已经申请过了");
                    }
                }


                break;
            case R.id.img_transfer_certificate:
                showPhotoDialog(1);
                break;
            //提示说明
            case R.id.tvNoticeName:
                // When no notice data is loaded, the notice screen gets placeholder content and a
                // default title.
                startActivity(new Intent(this, ShowWebTxtActivity.class)
                        .putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo()).
                                putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
            case R.id.tv_common_card_switch:
                // Request code 1 brings the chosen card back through onActivityResult.
                startActivityForResult(new Intent(this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;

        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    int uploadType;

    @Override
    public void takeSuccess(TResult photoResult) {
        runOnUiThread(() -> {
            // Compressed paths of all picked images are joined with commas and the trailing comma
            // is removed, so paths a and b become "a,b"; with no images nothing is uploaded.
            StringBuilder sb = new StringBuilder();
            Iterator<TImage> iterImage = photoResult.getImages().iterator();
            while (iterImage.hasNext()) {
                sb.append(iterImage.next().getCompressPath());
                sb.append(",");
            }
            if (!TextUtils.isEmpty(sb)) {
                mPresenter.uploadImage(sb.deleteCharAt(sb.length() - 1).toString(), uploadType);
            }
        });
    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public void showProgress(String s) {
        showLoading(s);
    }

    @Override
    public void showApplyStatus(BusinessApplyStatus baseApplyStatus) {
        // When the flag is set, the user is sent to the record list and this screen finishes. The
        // dialogs below are then skipped.
        applied = baseApplyStatus.isFlag();

        if (baseApplyStatus.isFlag()) {
            startActivity(new Intent(this, MyTransferRenameActivity.class));
            finish();
            return;
        }

        // Arrears take priority, and the meter-reading prompt is considered only when there are
        // none. Neither dialog closes on an outside touch or back, so the user must choose: cancel
        // closes this screen, and confirm opens payment or self reading with request code 1.
        if (baseApplyStatus.isArrears()) {
            // A dialog is shown only while this activity is at the top of the task, so a status
            // answer that arrives after the user has left does not pop up over another screen.
            if (isTopActivity(TransferRenameActivity.class, this)) {
                new XPopup.Builder(this)
                        .dismissOnTouchOutside(Boolean.valueOf(false))
                        .dismissOnBackPressed(Boolean.valueOf(false))
                        .asConfirm("温馨提示", "您当前账户已欠费，是否立即交费?", "取消", "确定", () -> {
                            startActivityForResult(new Intent(this, GasPaymentActivity.class), 1);
                        }, () -> {
                            finish();
                        }, false).show();
            }
        } else {
            if (!baseApplyStatus.isHaveAccountMeter()) {
                if (isTopActivity(TransferRenameActivity.class, this)) {
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(Boolean.valueOf(false))
                            .dismissOnBackPressed(Boolean.valueOf(false))
                            .asConfirm("温馨提示", "过户（更名）申请需要进行一次自助抄表，是否立即抄表?", "取消", "确定", () -> {
                                startActivityForResult(new Intent(this, SelfReadCrActivity.class).putExtra("isTrans", true), 1);
                            }, () -> {
                                finish();
                            }, false).show();
                }
            }
        }
    }

    /**
     * 判断指定Activity是否在栈顶
     */
    private boolean isTopActivity(Class cls, Context context) {
        // Reads only the first task returned by getRunningTasks(1) and compares its top activity's
        // class name with cls.
        boolean isTop = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String currentActivityName = cn.getClassName();
        if (currentActivityName.equals(cls.getName())) {
            isTop = true;
        }
        return isTop;
    }

    @Override
    public void showApplyRead(SelfReadModel selfReadModel) {

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_transfer_rename;
    }
}
