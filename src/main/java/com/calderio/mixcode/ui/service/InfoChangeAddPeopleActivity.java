/*
 * Collects a new property owner's name, mobile number and ID card number, plus photos of the
 * required documents, and submits them with the info-change model passed in by the previous
 * screen. On create it loads the document photo types for a fixed type id, builds one photo grid
 * per type and pairs each grid with its type. Tapping a grid's add tile marks that grid as current
 * and opens the photo picker. Taken photos are uploaded through the presenter, and the returned
 * paths are added to the current grid. Submit validates the text fields and each grid, merges the
 * photo paths into the model and posts it.
 */
package com.calderio.mixcode.ui.service;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.presenter.ComplaintPresenter;
import com.calderio.mixcode.ui.model.InfoChangeModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.view.ShopApi;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class InfoChangeAddPeopleActivity extends BasePhotoActivity<ComplaintPresenter> implements ShopApi {
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.et_transfer_name)
    EditText etTransferName;
    @BindView(R.id.et_transfer_phone)
    EditText etTransferPhone;
    @BindView(R.id.et_transfer_card)
    EditText etTransferCard;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;
    /**
     * This is the grid whose add tile was tapped last; paths from the next upload are appended to
     * it.
     */
    GridImageAdapter currentAdapter;
    int photoType;

    /**
     * onCreate sets this to a fixed value right before loading the photo types, and that value is
     * the one the lookup receives.
     */
    private int typeId;
    /**
     * This is the model from the previous screen; submitModel refers to the same object, so
     * submitting edits it in place.
     */
    InfoChangeModel infoModel;
    InfoChangeModel submitModel;
    /**
     * Holds the size of the model's photo list before the first submit, and stays -1 until then.
     */
    private int originalPhotoCount = -1;
    /**
     * Holds one entry per photo type, pairing its grid with that type's rules so submit can check
     * them.
     */
    ArrayList<Pair<GridImageAdapter,UpdateImgEntity.ListBean>> imageAdapters=new ArrayList<>();
    /**
     * Rebuilds the photo section from scratch, so a repeat call replaces the grids rather than
     * adding to them.
     */
    private void showPaperImages(List<UpdateImgEntity.ListBean> imgTypes) {
        llPaperApplyPhoto.removeAllViews();
        imageAdapters.clear();
        for (UpdateImgEntity.ListBean imgType : imgTypes) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
            RecyclerView rvItemImage = (NestRecyclerView) view.findViewById(R.id.rv_item_image);
            TextView tvExplain = view.findViewById(R.id.tv_item_explain);
            tvExplain.setVisibility(ObjectUtils.isEmpty(imgType.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView tvTitle = view.findViewById(R.id.tv_item_title);
            // A type whose fillAble is 1 gets a required marker appended to its name.
            tvTitle.setText(imgType.getFillAble().intValue()==1?imgType.getDataName()+"(必填)":imgType.getDataName());
            ArrayList<Object> datas = new ArrayList<>();
            GridImageAdapter adapter = new GridImageAdapter(this, rvItemImage, datas);
            // A max of 0 means no configured limit, so the grid falls back to 9 photos.
            if (imgType.getConfigNumMax().intValue()==0) {
                adapter.setMaxCount(9);
            } else {
                adapter.setMaxCount(imgType.getConfigNumMax());
            }
            adapter.setTypeName(imgType.getDataName());
            // The picker is offered the remaining room, max minus photos held: a grid capped at 9
            // that holds 3 lets it pick 6.
            adapter.setAddListener(() -> {
                currentAdapter = adapter;
                showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
            });
            rvItemImage.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            rvItemImage.setAdapter(adapter);
            // Tapping the explanation shows this type's fill note; the view is hidden when the
            // note is empty.
            tvExplain.setOnClickListener(v -> {
                mPresenter.showExplanation(this, imgType.getFillNote());
            });
            imageAdapters.add(new Pair<>(adapter,imgType));
            llPaperApplyPhoto.addView(view);
        }
    }

    @Override
    public void showFileUploaded(BaseFileModel fileModel, int num) {
        // Paths returned by the upload are appended after the grid's existing photos.
        ArrayList<Object> datas = currentAdapter.getData();
        for (String s : fileModel.getData()) {
            datas.add(s);
        }
        currentAdapter.setData(datas);
    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void initView() {
        super.initView();
        // The card number comes from the app's current card, which must be set before this screen
        // opens.
        tvCommonCardNum.setText(AppState.currentCard.getConsNo());
        typeId = getIntent().getIntExtra("typeId", -1);
        infoModel= (InfoChangeModel) getIntent().getSerializableExtra("Info");
    }

    @Override
    protected String getTitleText() {
        return "添加产权人";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_info_change_addpeople;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeId = 2102;
        // The grids are built only when the type list arrives in this callback; until then the
        // photo section stays empty.
        CommonApi.loadUpdateImages(typeId, (imgTypes) -> {
            showPaperImages(imgTypes);
        });
    }
    @OnClick(R.id.btn_common_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                String userName=etTransferName.getText().toString().trim();
                String phone=etTransferPhone.getText().toString().trim();
                String  address=etTransferCard.getText().toString().trim();
                // Checks run in order and stop at the first failure: an empty name, then a phone
                // that fails a simple mobile pattern, then a value that is not an 18-digit ID card
                // number.
                if (TextUtils.isEmpty(userName)){
                    ToastBuilder.showShortWarning("请输入产权人姓名");
                    return;
                }
                if (!RegexUtils.isMobileSimple(phone)){
                    ToastBuilder.showShortError("请输入正确的手机号码");
                    return;
                }
                if (!RegexUtils.isIDCard18(address)){
                    ToastBuilder.showShortError("请输入正确的身份证号");
                    return;
                }
                submitModel=infoModel;
                submitModel.setOwnerName(userName);
                submitModel.setOwnerMobile(phone);
                submitModel.setOwnerId(address);
                List<UpdateImgEntity.ListBean> photos=new ArrayList<>();
                //检测图片是否已经上传
                for (Pair<GridImageAdapter,UpdateImgEntity.ListBean> pair : imageAdapters) {
                    // A required type with no photos is rejected; one with some photos but fewer
                    // than configNum is rejected with the minimum shown, e.g. configNum 2 with 1
                    // photo. Optional types are never counted.
                    if (pair.second.getFillAble().intValue()==1&&pair.first.getData().isEmpty()){
                        ToastBuilder.showShortWarning("请上传"+pair.second.getDataName());
                        return;
                    }
                    if (pair.second.getFillAble().intValue()==1&& !pair.first.getData().isEmpty()&&pair.first.getData().size()<pair.second.getConfigNum().intValue()){
                        ToastBuilder.showShortWarning(pair.second.getDataName()+"最少需上传"+pair.second.getConfigNum()+"张");
                        return;
                    }
                    // Each stored item is a path string put there by showFileUploaded; it is
                    // tagged with its type id and required flag.
                    for (Object o : pair.first.getData()) {
                        photos.add(new UpdateImgEntity.ListBean(pair.second.getId(), (String) o, pair.second.getFillAble()));
                    }
                }
                // Photos appended by an earlier submit are dropped first, so the intent's own
                // entries are kept and the form's photos appear only once.
                if (originalPhotoCount < 0) {
                    // Example: an intent list of 2 entries records 2 here, and the first submit
                    // appends 3 to make 5; a retry clears indices 2 to 4 before appending again.
                    originalPhotoCount = submitModel.getDataList().size();
                } else {
                    submitModel.getDataList().subList(originalPhotoCount, submitModel.getDataList().size()).clear();
                }
                submitModel.getDataList().addAll(photos);
                submitChange(submitModel);
                break;

        }
    }


    @Override
    public void showProgress() {
        showLoading();
    }


    @Override
    public void takeSuccess(TResult result) {
        // The work runs on the UI thread whatever thread the callback arrives on.
        runOnUiThread(() -> {
            StringBuilder builder = new StringBuilder();
            // Compressed paths are joined with commas and the trailing comma is dropped, so a.jpg
            // and b.jpg give a.jpg,b.jpg; an empty result uploads nothing.
            for (TImage image : result.getImages()) {
                builder.append(image.getCompressPath()).append(",");
            }
            if (!TextUtils.isEmpty(builder))
                mPresenter.uploadImage(builder.deleteCharAt(builder.length() - 1).toString(), photoType);
        });
    }

    @Override
    protected ComplaintPresenter createPresenter() {
        return new ComplaintPresenter(this);
    }

    @Override
    public void showProgress(String message) {
        showLoading(message);
    }

    private void submitChange(InfoChangeModel submitModel) {
        // Posts the model and handles the reply on the schedulers that defaultSchedulers applies.
        ApiClient.getInstance()
                .create(MixcodeApi.class)
                .submitInfoChange(submitModel)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // An error shows its message and leaves the form open for another try.
                        e.printStackTrace();
                        ToastBuilder.showShortError(e.message);
                    }

                    @Override
                    public void onResult(BaseModel baseModel) {
                        // Only a success response shows the message, opens InfoChangeActivity and
                        // closes this screen. A failed response leaves the form open and shows
                        // nothing; an error leaves it open and shows the error message.
                        if (baseModel.isSuccess()){
                            ToastBuilder.showShort(baseModel.getMsg());
                            // Finishes any open InfoChangeActivity before closing this screen, so
                            // neither one stays in the back stack.
                            ActivityUtils.finishActivity(InfoChangeActivity.class);
                            finish();
                        }
                    }
                });
    }
}
