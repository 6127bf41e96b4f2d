/*
 * Collects a report form (name, phone, address, email, postcode and content) plus document photos
 * sorted by category, validates it and hands a Report to the presenter. loadData prefills fields
 * from the current card and from stored preferences, then requests the upload configuration. That
 * response builds one image grid per category, and each grid is kept in imageSlots with its config
 * item. Photo selection runs through the grid that asked for it: its add callback records that
 * adapter in imageAdapter, takeSuccess uploads the files, and showFileUploaded appends the
 * returned paths to it. On submit, imageSlots is read to check the required categories and to
 * flatten all paths into the report.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.j.b.a.a_2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseFragmentHaveSerType;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.SuperEditText;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.view.MallApiCompat;
import com.calderio.mixcode.presenter.ReportPresenter2;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Report;
import com.calderio.mixcode.ui.service.ShowWebTxtActivity;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NameReportFragment extends BaseFragmentHaveSerType<ReportPresenter2> implements MallApiCompat{

    @BindView(R.id.st_namereport_name)
    SuperEditText stNamereportName;
    @BindView(R.id.st_namereport_phone)
    SuperEditText stNamereportPhone;
    @BindView(R.id.st_namereport_address)
    SuperEditText stNamereportAddress;
    @BindView(R.id.st_namereport_email)
    SuperEditText stNamereportEmail;
    @BindView(R.id.st_namereport_postcode)
    SuperEditText stNamereportPostcode;
    @BindView(R.id.et_namereport_content)
    EditText etNamereportContent;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;
    /**
     * Each pair holds a grid adapter and its config item, in display order; the list is rebuilt
     * every time the configuration loads.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> imageSlots = new ArrayList<>();
    /**
     * Holds the grid whose add button was tapped last; uploaded paths are appended to this
     * adapter.
     */
    GridImageAdapter imageAdapter;
    int photoTypeId;
    /**
     * Set once the config request succeeds, even if the list is empty; submit refuses to proceed
     * until then.
     */
    private boolean imagesLoaded;

    @Override
    protected ReportPresenter2 createPresenter() {
        return new ReportPresenter2(this);
    }

    private void addPaperImages(List<UpdateImgEntity.ListBean> selectData) {
        // Clearing both the views and the slots keeps them in step when the configuration is
        // loaded again from submit.
        llPaperApplyPhoto.removeAllViews();
        imageSlots.clear();
        for (UpdateImgEntity.ListBean item : selectData) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_paper_image, null);
            NestRecyclerView recycler_image = view.findViewById(R.id.rv_item_image);
            TextView explain = view.findViewById(R.id.tv_item_explain);
            explain.setVisibility(ObjectUtils.isEmpty(item.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView title = view.findViewById(R.id.tv_item_title);
            // A fillAble value of 1 marks a required category, and its title gets the "(必填)"
            // suffix.
            title.setText(item.getFillAble() == 1 ? item.getDataName() + "(必填)" : item.getDataName());
            ArrayList<Object> path=new ArrayList<>();
            GridImageAdapter adapter = new GridImageAdapter(getActivity(), recycler_image, path);
            // A configNumMax of 0 is treated as no configured limit, and the grid is capped at 9.
            if (item.getConfigNumMax() == 0) {
                adapter.setMaxCount(9);
            } else {
                adapter.setMaxCount(item.getConfigNumMax());
            }
            adapter.setTypeName(item.getDataName());
            adapter.setAddListener(() -> {
                imageAdapter = adapter;
                // Asks only for the remaining capacity: with a maximum of 9 and 3 images already
                // present, it requests 6.
                showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
            });
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
            recycler_image.setLayoutManager(layoutManager);
            recycler_image.setAdapter(adapter);
            explain.setOnClickListener(v -> {
                mPresenter.showDescription(getActivity(), item.getFillNote());
            });
            imageSlots.add(new Pair<>(adapter, item));
            llPaperApplyPhoto.addView(view);
        }
    }

    public void loadPaperTypes(int typeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("typeId", typeId);
        ApiClient.getApi().getUploadImgConfig(map)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<UpdateImgEntity>>() {
                    @Override
                    public void onResult(BaseModel<UpdateImgEntity> model) {
                        if (model.isSuccess()) {
                            imagesLoaded = true;
                            // A success with a null or empty list builds no grids, so submit then
                            // has no image checks to run.
                            if (model.getObj() != null && model.getObj().getList() != null && model.getObj().getList().size() > 0) {
                                addPaperImages(model.getObj().getList());
                            }
                        }
                    }

                    // Failures are silent; imagesLoaded stays false, so the next submit requests
                    // the configuration again.
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                    }
                });
    }

    @Override
    public void getSerType() {
        super.getSerType();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_namereport;
    }

    @Override
    protected String getTitleText() {
        return null;
    }

    @Override
    protected void loadData() {
        // The postcode field accepts digits only, up to 6.
        stNamereportPostcode.setInputType(InputType.TYPE_CLASS_NUMBER);
        stNamereportPostcode.setMax(6);
        if (AppState.currentCard != null) {
            stNamereportName.setText(AppState.currentCard.getConsName());
            // The address field shows addrSecret; submit compares the field against this same
            // value.
            stNamereportAddress.setText(AppState.currentCard.getAddrSecret());
        }
        // The phone field is prefilled with the stored "user_name_secret" value only when that
        // value is not blank.
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_name_secret"))) {
            stNamereportPhone.setText(PreferencesUtil.getString("user_name_secret"));
        }
        loadPaperTypes(12);
    }

    @OnClick({R.id.btn_common_submit, R.id.tvNoticeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // The checkbox is enforced only while the agreement layout is visible.
                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(getActivity(), "请先阅读须知！");
                    return;
                }
                // Email and postcode may stay empty; these four fields may not.
                if (TextUtils.isEmpty(stNamereportName.getText())
                        || TextUtils.isEmpty(stNamereportPhone.getText())
                        || TextUtils.isEmpty(stNamereportAddress.getText())
                        || TextUtils.isEmpty(etNamereportContent.getText())) {
                    ToastBuilder.showShortWarning("请完善信息");
                    return;
                }
                // Without the upload config the required-document checks cannot run, so it is
                // requested again instead of submitting.
                if (!imagesLoaded) {
                    ToastBuilder.showShortWarning("资料配置加载失败，请稍后重试");
                    loadPaperTypes(12);
                    return;
                }
                Report report = new Report();
                report.setName(stNamereportName.getText());
                // If the phone field still holds the prefilled value, the stored "user_name" is
                // sent as both link and account phone; any edit sends the typed text instead.
                if (stNamereportPhone.getText().equals(PreferencesUtil.getString("user_name_secret"))) {
                    report.setLinkPhone(PreferencesUtil.getString("user_name"));
                    report.setAccountPhone(PreferencesUtil.getString("user_name"));
                } else {
                    report.setLinkPhone(stNamereportPhone.getText());
                    report.setAccountPhone(stNamereportPhone.getText());
                }
                report.setEmail(stNamereportEmail.getText());
                report.setPostcode(stNamereportPostcode.getText());
                //如果用户没修改地址，用用户的地址
                if (AppState.currentCard != null && stNamereportAddress.getText().equals(AppState.currentCard.getAddrSecret())) {
                    // An unchanged field equals the prefilled addrSecret, so consAddr is sent;
                    // with no current card, the typed text is always used.
                    report.setAddress(AppState.currentCard.getConsAddr());
                } else {
                    report.setAddress(stNamereportAddress.getText());
                }
                report.setContent(etNamereportContent.getText().toString());
                List<UpdateImgEntity.ListBean> beanList=new ArrayList<>();
                // Slots are checked in display order. The first failing category shows its warning
                // and aborts, and nothing is submitted.
                for (int i = 0; i < imageSlots.size(); i++) {
                    //文件提交模式  1： 必填
                    if (imageSlots.get(i).second.getFillAble() == 1 && imageSlots.get(i).first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请上传" + imageSlots.get(i).second.getDataName());
                        return;
                    }
                    // Applies to required categories that have some images but fewer than
                    // configNum: with configNum 2 and 1 image, this warns "最少需上传2张". Optional
                    // categories get no minimum check.
                    if (imageSlots.get(i).second.getFillAble() == 1 && !imageSlots.get(i).first.getData().isEmpty() && imageSlots.get(i).first.getData().size() < imageSlots.get(i).second.getConfigNum()) {
                        ToastBuilder.showShortWarning( imageSlots.get(i).second.getDataName() +"最少需上传" + imageSlots.get(i).second.getConfigNum() + "张");
                        return;
                    }
                    // Each path becomes its own ListBean carrying the slot's id and fillAble, so a
                    // category with 3 images adds 3 entries.
                    for (Object path : imageSlots.get(i).first.getData()) {
                        beanList.add(new UpdateImgEntity.ListBean(imageSlots.get(i).second.getId(), (String) path, imageSlots.get(i).second.getFillAble()));
                    }
                }
                report.setDataList(beanList);
                mPresenter.submitReport(report);
                break;
            case R.id.tvNoticeName:
                startActivity(new Intent(getActivity(), ShowWebTxtActivity.class)
                        .putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo())
                        .putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
        }
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void onError(Exception ex) {
        // Every error refreshes the busy token before the loading dialog is dismissed.
        CommonApi.refreshBusyToken();
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showShort("举报成功");
        // A successful submit closes the host activity.
        getActivity().finish();
    }

    @Override
    public void takeSuccess(TResult takePhotoResult) {
        a_2.b(() -> {
            // Joins the compressed paths with commas and drops the trailing comma, so
            // "a.jpg,b.jpg," becomes "a.jpg,b.jpg". An empty result uploads nothing.
            StringBuilder paths = new StringBuilder();
            for (TImage tImage : takePhotoResult.getImages()) {
                paths.append(tImage.getCompressPath());
                paths.append(",");
            }
            if (!TextUtils.isEmpty(paths)) {
                mPresenter.uploadImage(paths.deleteCharAt(paths.length() - 1).toString(), photoTypeId);
            }
        });
    }

    @Override
    public void showFileUploaded(BaseFileModel baseFileModel,int id) {
        // Appends the returned paths after the images the recorded grid already shows.
        ArrayList<Object> data = imageAdapter.getData();
        for (String path : baseFileModel.getData()) {
            data.add( path);
        }
        imageAdapter.setData(data);
    }

    @Override
    public void showProgress() {

    }

}
