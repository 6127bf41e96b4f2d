/*
 * A form for changing the phone number on the current account, with image attachments. onCreate
 * fetches the image config for type 2101, and renderImageFields builds one grid per config entry,
 * recorded in imageGroups. Tapping a grid's add button stores that grid in photoAdapter.
 * takeSuccess then uploads the picked images, and showFileUploaded appends the returned paths to
 * that grid. The code button sends an SMS code and starts a 60-second countdown. Submit checks the
 * inputs and required images, then passes an InfoChangeModel to InfoChangeAddPeopleActivity. Every
 * card shown also triggers a check for existing change records.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.view.ShopApi;
import com.calderio.mixcode.presenter.ComplaintPresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.json.Login;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.InfoChangeModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class InfoChangeActivity extends BaseBusinessActivity<ComplaintPresenter> implements ShopApi {

    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.etCode)
    EditText etCode;

    @BindView(R.id.tv_card_modify_getcode)
    TextView tvCardModifyGetCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;

    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;

    @BindView(R.id.stv_transfer_name)
    SuperTextView stv_name;
    @BindView(R.id.stv_transfer_address)
    SuperTextView stv_address;

    /**
     * initView reads this from the intent with a default of -1, but the config request in onCreate
     * always uses 2101.
     */
    private int typeId;
    // 当前正在添加图片的适配器
    GridImageAdapter photoAdapter;
    /**
     * Pairs each grid with its config entry in display order. Submit validates and collects images
     * by walking this list.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> imageGroups = new ArrayList<>();
    int uploadIndex = 0;
    /**
     * Time of the last accepted click, used for the 500 ms debounce in OnViewClick.
     */
    private long lastClickTime = 0;

    @Override
    public void initView() {
        super.initView();
        typeId = getIntent().getIntExtra("typeId", -1);

        btnCommonSubmit.setText("下一步");
        setCardNum(tvCommonCardNum, stv_name, stv_address, AppState.currentCard);
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this,R.color.text_theme_orange));
        // The toolbar's right title opens the list of the user's earlier change records.
        titleToolbar.setRightTitleClickListener(view -> {
            startActivity(new Intent(this,MyInfoChangeActivity.class));
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeId = 2101;
        // renderImageFields receives the fetched config list as a callback.
        CommonApi.loadUpdateImages(typeId, this::renderImageFields);
    }

    /**
     * 展示图片上传类业务受理控件
     */
    private void renderImageFields(List<UpdateImgEntity.ListBean> imageConfig) {
        // Both the container and imageGroups are cleared, so a repeated call replaces the grids
        // instead of stacking duplicates.
        llPaperApplyPhoto.removeAllViews();
        imageGroups.clear();
        for (UpdateImgEntity.ListBean config : imageConfig) {
            // 加载子View
            View imageView = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
            RecyclerView imageList = (NestRecyclerView) imageView.findViewById(R.id.rv_item_image);
            TextView rv_item_explain = imageView.findViewById(R.id.tv_item_explain);
            // The explanation link is hidden when the entry has no fill note, so its click handler
            // can't fire with an empty note.
            rv_item_explain.setVisibility(ObjectUtils.isEmpty(config.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView textView = imageView.findViewById(R.id.tv_item_title);
            // A FillAble of 1 marks a required group. Submit applies the same test when it checks
            // for missing images.
            textView.setText(config.getFillAble() == 1 ? config.getDataName() + "(必填)" : config.getDataName());

            ArrayList<Object> imageList1 = new ArrayList<>();
            GridImageAdapter imgAdapter = new GridImageAdapter(this, imageList, imageList1);
            // A configured maximum of 0 means the grid allows up to 9 images.
            if (config.getConfigNumMax() == 0) {
                imgAdapter.setMaxCount(9);
            } else {
                imgAdapter.setMaxCount(config.getConfigNumMax());
            }
            imgAdapter.setTypeName(config.getDataName());
            // Asks only for the free slots. For example, with a maximum of 9 and 3 images already
            // added, the dialog gets 6.
            imgAdapter.setAddListener(() -> {
                photoAdapter = imgAdapter;
                showPhotoDialog(imgAdapter.getMaxCount() - imgAdapter.getData().size());
            });
            imageList.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            imageList.setAdapter(imgAdapter);
            rv_item_explain.setOnClickListener(v -> mPresenter.showExplanation(this, config.getFillNote()));
            imageGroups.add(new Pair<GridImageAdapter, UpdateImgEntity.ListBean>(imgAdapter, config));
            llPaperApplyPhoto.addView(imageView);
        }
    }

    @OnClick({R.id.tv_common_card_switch, R.id.btn_common_submit, R.id.tvNoticeName, R.id.tv_card_modify_getcode})
    public void OnViewClick(View view) {
        // A click within 500 ms of the last accepted one is ignored, across all four buttons. For
        // example, clicks at 1000 and 1300 ms give one action. Only accepted clicks update
        // lastClickTime.
        if (System.currentTimeMillis() - lastClickTime < 500) return;
        lastClickTime = System.currentTimeMillis();
        switch (view.getId()) {
            case R.id.btn_common_submit:
                String phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // The agreement check applies only while the notice row is visible.
                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(this, "请先阅读须知！");
                    return;
                }
                if (ObjectUtils.isEmpty(phone)) {
                    ToastBuilder.showShortWarning("请输入手机号！");
                    return;
                }
                if (ObjectUtils.isEmpty(code)) {
                    ToastBuilder.showShortWarning("请输入验证码！");
                    return;
                }
                if (ObjectUtils.isEmpty(AppState.currentCard)) {
                    ToastBuilder.showShortWarning("请先选择户号！");
                    return;
                }
                // The model combines the current card's details with the new phone number and
                // code.
                changeModel = new InfoChangeModel();
                changeModel.setUserName(AppState.currentCard.getConsName());
                changeModel.setAddress(AppState.currentCard.getConsAddr());
                changeModel.setConsNo(AppState.currentCard.getConsNo());
                changeModel.setOriginalMobile(AppState.currentCard.getMobile());
                changeModel.setModifiedMobile(phone);
                changeModel.setValiCode(code);
                List<UpdateImgEntity.ListBean> dataList = new ArrayList<>();
                for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> adapterListBeanPair : imageGroups) {
                    // A required group with no images stops the submit.
                    if (adapterListBeanPair.second.getFillAble() == 1 && adapterListBeanPair.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请上传" + adapterListBeanPair.second.getDataName());
                        return;
                    }
                    // A required group with some images but fewer than configNum also stops it.
                    // For example, configNum 2 with 1 image shows the minimum-count warning.
                    // Optional groups skip both checks.
                    if (adapterListBeanPair.second.getFillAble() == 1 && !adapterListBeanPair.first.getData().isEmpty() && adapterListBeanPair.first.getData().size() < adapterListBeanPair.second.getConfigNum()) {
                        ToastBuilder.showShortWarning(adapterListBeanPair.second.getDataName() + "最少需上传" + adapterListBeanPair.second.getConfigNum() + "张");
                        return;
                    }
                    // Each image becomes its own entry, carrying its group's id and FillAble. The
                    // cast assumes the grid holds only path strings, as showFileUploaded adds
                    // them.
                    for (Object o : adapterListBeanPair.first.getData()) {
                        dataList.add(new UpdateImgEntity.ListBean(adapterListBeanPair.second.getId(), (String) o, adapterListBeanPair.second.getFillAble()));
                    }
                }
                changeModel.setDataList(dataList);
                Intent intent = new Intent(this, InfoChangeAddPeopleActivity.class);
                intent.putExtra("Info", changeModel);
                startActivity(intent);

                break;
            case R.id.tvNoticeName://须知内容
                // When warmBean is null, placeholder text and a default title are sent.
                startActivity(new Intent(this, ShowWebTxtActivity.class).putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo()).putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
            case R.id.tv_card_modify_getcode:
                // Only emptiness is checked here. The phone format is checked in sendVerifyCode.
                if (ObjectUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastBuilder.showShortWarning("请输入手机号！");
                    return;
                }
                sendVerifyCode(etPhone.getText().toString().trim());
                break;
            case R.id.tv_common_card_switch:
                // Request code 1 is the one onActivityResult handles for a chosen card.
                startActivityForResult(new Intent(this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
        }
    }

    InfoChangeModel changeModel;

    @Override
    public void showFileUploaded(BaseFileModel file, int type) {
        // Appends the uploaded file paths to the grid recorded by the last add tap, then resets
        // that grid's data.
        GridImageAdapter imageAdapter = photoAdapter;
        ArrayList<Object> tImages = imageAdapter.getData();
        for (String model : file.getData()) {
            tImages.add(model);
        }
        imageAdapter.setData(tImages);
    }

    private void sendVerifyCode(String phoneNum) {
        // Loading is shown before the format check, so the invalid-number path calls
        // onSendCodeError to dismiss it.
        showLoading(false);
        if (!RegexUtils.isMobileSimple(phoneNum)) {
            ToastBuilder.showShortWarning("请输入正确的手机号码");
            onSendCodeError(null);
            return;
        }
        Login login = new Login();
        login.setMobile(phoneNum);
        login.setType(9);
        ApiClient.getRetrofit().create(MixcodeApi.class).requestMobileCode(login).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                onSendCodeError(e.message);
            }

            @Override
            public void onResult(BaseModel bean) {
                dismissLoading();
                if (bean.isSuccess()) {
                    // The countdown starts only when the server reports success. Otherwise its
                    // message is shown and the button stays usable.
                    startCountdown(bean.getMsg());
                } else {
                    ToastBuilder.showShortWarning(bean.getMsg());
                }
            }
        });
    }


    public void startCountdown(String msg) {
        ToastBuilder.showSuccessTip(this, msg);
        // intervalRange(1, 60, 0, 1 s) emits 1 through 60 once a second, starting at once. So the
        // label reads 59 at the first tick and 0 at the last, then completion re-enables the
        // button. The subscription is passed to addDisposable.
        addDisposable(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(count -> {
            com.jakewharton.rxbinding2.view.RxView.enabled(tvCardModifyGetCode).accept(false);
            com.jakewharton.rxbinding2.widget.RxTextView.text(tvCardModifyGetCode).accept("重新获取(" + (60 - count) + ")");
        }).doOnComplete(() -> {
            com.jakewharton.rxbinding2.view.RxView.enabled(tvCardModifyGetCode).accept(true);
            com.jakewharton.rxbinding2.widget.RxTextView.text(tvCardModifyGetCode).accept("获取验证码");
        }).subscribe());
    }


    public void onSendCodeError(String msg) {
        dismissLoading();
        if (!TextUtils.isEmpty(msg)) {
            ToastBuilder.showErrorTip(this, msg);
        }
        // RxJava's Consumer.accept declares Exception, so the call must be wrapped.
        try {
            com.jakewharton.rxbinding2.view.RxView.enabled(tvCardModifyGetCode).accept(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changUi(CardModel card) {
        super.changUi(card);
        // After the base class updates, the three rows are refilled for the new card.
        setCardNum(tvCommonCardNum, stv_name, stv_address, card);
    }

    @Override
    protected void setCardNum(TextView cardNumView, SuperTextView nameView, SuperTextView addressView, CardModel card) {
        // An empty card blanks the rows and skips the record query.
        if (ObjectUtils.isEmpty(card)) {
            cardNumView.setText("");
            nameView.setRightString("");
            addressView.setRightString("");
        } else {
            cardNumView.setText(card.getConsNo());
            nameView.setRightString(card.getConsNameSecret());
            addressView.setRightString(card.getAddrSecret());
            // Each non-empty card shown here triggers a server query.
            checkChangeRecord(card.getConsNo());
        }
    }

    /**
     * 查询是否已有信息修改记录，有则提示前往查看
     */
    private void checkChangeRecord(String consNo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("consNo", consNo);
        ApiClient.getApi().queryInfoChangeRecord(params).compose(TransformUtils.defaultSchedulers()).subscribe(new BaseSubscriber<BaseModel>() {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                // A failed query only refreshes the token. No popup is shown.
                CommonApi.refreshBusyToken();
            }

            @Override
            public void onResult(BaseModel bean) {
                // The popup appears only when obj is exactly Boolean TRUE. It can't be dismissed
                // by touch or back, and both buttons close this screen.
                if (Boolean.TRUE.equals(bean.getObj())) {
                    XPopup.Builder builder = new XPopup.Builder(InfoChangeActivity.this);
                    builder.dismissOnTouchOutside(false);
                    builder.dismissOnBackPressed(false);
                    builder.asConfirm("温馨提示", "检测到您有信息修改记录，是否前往查看？", "取消", "确定", () -> {
                        startActivity(new Intent(InfoChangeActivity.this, MyInfoChangeActivity.class));
                        finish();
                    }, () -> finish(), false).show();
                }
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_info_change;
    }


    @Override
    protected ComplaintPresenter createPresenter() {
        return new ComplaintPresenter(this);
    }

    @Override
    protected String getTitleText() {
        return "信息修改";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Only request 1 with a non-null "card" extra updates the
        // displayed card.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null) {
            if (requestCode == 1) {
                CardModel card = data.getParcelableExtra("card");
                if (card != null) setCardNum(tvCommonCardNum, stv_name, stv_address, card);
            }
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // Joins the compressed paths with commas and removes the trailing comma, so 2 images give
        // "a,b". An empty result uploads nothing.
        runOnUiThread(() -> {
            StringBuilder images = new StringBuilder();
            for (TImage image : result.getImages()) {
                images.append(image.getCompressPath()).append(",");
            }
            if (!TextUtils.isEmpty(images)) {
                // uploadIndex is passed as the upload's type argument.
                mPresenter.uploadImage(images.deleteCharAt(images.length() - 1).toString(), uploadIndex);
            }
        });
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }
}
