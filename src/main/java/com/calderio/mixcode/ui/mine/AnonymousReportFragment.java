/*
 * Anonymous report form with free text, an acknowledgement checkbox and configurable photo groups.
 * loadData fetches the image config, and renderImageGroups turns each group into a titled photo
 * grid, stored with its group in imageEntries. Tapping a grid's add button makes that grid the
 * upload target; picked photos are joined and uploaded by the presenter, and showFileUploaded
 * appends the returned URLs to the target grid. Submitting checks the form against the groups,
 * builds a Report with one entry per image and hands it to the presenter; success closes the
 * activity.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseFragmentHaveSerType;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.json.Report;
import com.calderio.mixcode.presenter.ReportPresenter2;
import com.calderio.mixcode.view.MallApiCompat;
import com.calderio.mixcode.ui.service.ShowWebTxtActivity;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnonymousReportFragment extends BaseFragmentHaveSerType<ReportPresenter2> implements MallApiCompat {
    
    @BindView(R.id.et_anonymous_content)
    EditText etAnonymousContent;
    
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;
    
    /**
     * The grid whose add button was tapped last; uploaded files are appended here, so it must be
     * set before an upload result arrives.
     */
    GridImageAdapter imageAdapter;
    /**
     * Set once the config request succeeds, even with no groups; submit refuses to run until then.
     */
    private boolean imageListLoaded = false;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;
    /**
     * Sent unchanged as the type of every upload; 0 unless assigned.
     */
    int uploadType;
    /**
     * Adapter and config group pairs in the order of the config list; submit checks them in that
     * order, so the first failing group is the one reported.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> imageEntries = new ArrayList<>();
    
    @Override
    protected String getTitleText() {
        return null;
    }
    
    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_anonymous;
    }
    
    @Override
    protected ReportPresenter2 createPresenter() {
        return new ReportPresenter2(this);
    }
    
    private void renderImageGroups(List<UpdateImgEntity.ListBean> groupList) {
        // Clearing views and pairs together lets a repeated load replace the groups instead of
        // adding a second set; images already picked are dropped.
        llPaperApplyPhoto.removeAllViews();
        imageEntries.clear();
        for (UpdateImgEntity.ListBean group : groupList) {
            View groupView = LayoutInflater.from(getActivity()).inflate(R.layout.item_paper_image, null);
            NestRecyclerView rvPhoto = groupView.findViewById(R.id.rv_item_image);
            TextView tvExplain = groupView.findViewById(R.id.tv_item_explain);
            tvExplain.setVisibility(ObjectUtils.isEmpty(group.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView tvTitle = groupView.findViewById(R.id.tv_item_title);
            // A fillAble value of 1 marks a required group and adds the (必填) suffix.
            tvTitle.setText(group.getFillAble() == 1 ? group.getDataName() + "(必填)" : group.getDataName());
            ArrayList<Object> imgData = new ArrayList<>();
            GridImageAdapter gridImageAdapter = new GridImageAdapter(getActivity(), rvPhoto, imgData);
            // A configured maximum of 0 means the default of 9; for example max 0 allows 9 images,
            // max 3 allows 3.
            if (group.getConfigNumMax() == 0) {
                gridImageAdapter.setMaxCount(9);
            } else gridImageAdapter.setMaxCount(group.getConfigNumMax());
            gridImageAdapter.setTypeName(group.getDataName());
            gridImageAdapter.setAddListener(() -> {
                imageAdapter = gridImageAdapter;
                // Only the free slots are offered: with a maximum of 9 and 4 images already in the
                // grid, the dialog is asked for 5.
                showPhotoDialog(gridImageAdapter.getMaxCount() - gridImageAdapter.getData().size());
            });
            rvPhoto.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
            rvPhoto.setAdapter(gridImageAdapter);
            // The lambda captures its own group, so each explain link shows that group's note.
            tvExplain.setOnClickListener(v -> mPresenter.showDescription(getActivity(), group.getFillNote()));
            imageEntries.add(new Pair<>(gridImageAdapter, group));
            llPaperApplyPhoto.addView(groupView);
        }
    }
    
    public void loadImageTypes(int type) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("typeId", type);
        ApiClient.getApiService().getUploadImgConfig(param)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<UpdateImgEntity>>() {
                    @Override
                    public void onResult(BaseModel<UpdateImgEntity> baseObjModel) {
                        // Success alone sets the flag, so a config with a null or empty list still
                        // lets the form submit without images.
                        if (baseObjModel.isSuccess()) {
                            imageListLoaded = true;
                        }
                        // An empty or missing list leaves any groups already on screen in place.
                        if (baseObjModel.isSuccess() && baseObjModel.getObj() != null && baseObjModel.getObj().getList() != null &&
                                baseObjModel.getObj().getList().size() > 0) {
                            renderImageGroups(baseObjModel.getObj().getList());
                        }
                    }
                    
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        // Failure only warns; the flag stays false, so the next submit requests
                        // the config again.
                        ToastBuilder.showShortWarning("图片配置加载失败，请重试");
                    }
                });
    }
    
    
    @Override
    protected void loadData() {
        // typeId 12 is also the id the submit retry requests.
        loadImageTypes(12);
        
    }
    
    @Override
    public void getSerType() {
        super.getSerType();
    }
    
    @OnClick({R.id.btn_common_submit, R.id.tvNoticeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNoticeName:
                startActivity(new Intent(getActivity(), ShowWebTxtActivity.class)
                        .putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo())
                        .putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
            case R.id.btn_common_submit:
                // The acknowledgement only matters while its row is visible.
                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(getActivity(), "请先阅读须知！");
                    return;
                }
                //校验
                if (TextUtils.isEmpty(etAnonymousContent.getText())) {
                    ToastBuilder.showShortWarning("请完善信息");
                    return;
                }
                // Content of spaces only passes TextUtils.isEmpty.
                // Without the image config the required-image checks cannot run, so it is
                // requested again instead of submitting.
                if (!imageListLoaded) {
                    ToastBuilder.showShortWarning("图片配置加载失败，请重试");
                    loadImageTypes(12);
                    return;
                }
                Report report = new Report();
                report.setContent(etAnonymousContent.getText().toString());
                List<UpdateImgEntity.ListBean> dataList = new ArrayList<>();
                // A required group with no images, or with fewer than its configNum, stops the
                // submit with a warning; for example configNum 2 with one image gives "最少需上传2张".
                // Optional groups skip both checks, but their images are still sent.
                for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> imageEntry : imageEntries) {
                    if (imageEntry.second.getFillAble() == 1 && imageEntry.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请上传" + imageEntry.second.getDataName());
                        return;
                    } else if (imageEntry.second.getFillAble() == 1 && !imageEntry.first.getData().isEmpty()) {
                        if (imageEntry.first.getData().size() < imageEntry.second.getConfigNum()) {
                            ToastBuilder.showShortWarning(imageEntry.second.getDataName() + "最少需上传" + imageEntry.second.getConfigNum() + "张");
                            return;
                        }
                    }
                    for (Object file : imageEntry.first.getData()) {
                        // Grid items are cast to String; they are the file URLs appended by
                        // showFileUploaded.
                        dataList.add(new UpdateImgEntity.ListBean(imageEntry.second.getId(), (String) file, imageEntry.second.getFillAble()));
                    }
                }
                report.setDataList(dataList);
                mPresenter.submitReport(report);
                break;
            
        }
    }
    
    @Override
    public void takeSuccess(TResult takePhotoResult) {
        a_2.b(() -> {
            StringBuilder sb = new StringBuilder();
            // Compressed paths are joined with commas and the trailing comma is removed, so
            // "a.jpg,b.jpg," becomes "a.jpg,b.jpg"; with no images nothing is uploaded.
            for (TImage tImage : takePhotoResult.getImages()) {
                sb.append(tImage.getCompressPath()).append(",");
            }
            if (!TextUtils.isEmpty(sb)) {
                mPresenter.uploadImage(sb.deleteCharAt(sb.length() - 1).toString(), uploadType);
            }
        });
    }
    
    @Override
    public void showFileUploaded(BaseFileModel fileBean, int type) {
        // The returned URLs go to the last tapped grid, not to a grid chosen by type, which is not
        // read here.
        ArrayList<Object> datas = imageAdapter.getData();
        for (String img : fileBean.getData()) {
            datas.add(img);
        }
        imageAdapter.setData(datas);
    }
    
    @Override
    public void onError(Exception e) {
        // Errors only close the loading dialog; no message is shown here.
        dismissLoading();
    }
    
    @Override
    public void onSuccess() {
        ToastBuilder.showShort("举报成功");
        // Success closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }
    
    @Override
    public void showProgress() {
    
    }
    
    @Override
    public void hideProgress() {
        // Only the message variant of showProgress opens the loading dialog; hideProgress closes
        // it.
        dismissLoading();
    }
    
    @Override
    public void showProgress(String message) {
        showLoading(message);
    }
    
    
    
    
}
