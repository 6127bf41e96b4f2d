/*
 * Lets the user enter one household member's document photos, as either a household-booklet set or
 * a residence-permit set, and returns the member to the caller. initView reads an optional
 * existing member and its list position from the intent. loadUploadConfig then fetches the photo
 * slot configuration. From it, addBookletItems and addPermitItems each build one titled photo grid
 * per slot, prefilled from that member. Tapping a grid's add cell stores that grid in
 * currentAdapter and opens the photo picker; takeSuccess uploads the picked files through the
 * presenter, and showFileUploaded appends the returned URLs to currentAdapter. Saving checks the
 * required slots of the checked section and hands the member back with setResult.
 */
package com.calderio.mixcode.ui.service;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.presenter.InstructionDialogPresenter;
import com.calderio.mixcode.view.FileUploadView;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.ui.model.LadderGasAddPeopleModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransformUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's upload view, so upload progress and results come back through the
 * FileUploadView methods below.
 */
public class LadderGasAddPeopleActivity extends BasePhotoActivity<InstructionDialogPresenter> implements RadioGroup.OnCheckedChangeListener, FileUploadView {

    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;

    @BindView(R.id.ll_paper_apply_photo_j)
    LinearLayout llPaperApplyPhotoJu;

    @BindView(R.id.rgp_multi_add)
    RadioGroup rgpMultiAdd;
    @BindView(R.id.rdb_multi_add_booklet)
    RadioButton rdbMultiAddBooklet;
    @BindView(R.id.rdb_multi_add_permit)
    RadioButton rdbMultiAddPermit;

    /**
     * One entry per photo slot of the booklet section, pairing the slot's grid adapter with its
     * config item; rebuilt by addBookletItems and read by the save handler to validate and collect
     * photos.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> booketAdapters = new ArrayList<>();
    /**
     * Same pairing for the residence-permit section, rebuilt by addPermitItems.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> permitAdapters = new ArrayList<>();
    /**
     * The grid that most recently opened the photo picker; showFileUploaded appends uploaded URLs
     * to it, so a grid must have opened the picker before an upload result arrives.
     */
    GridImageAdapter currentAdapter;
    /**
     * Passed along with each upload request in takeSuccess.
     */
    int uploadTypeId;

    /**
     * The member being edited, from the "pop" extra; null when adding a new member, in which case
     * the save handler creates it.
     */
    private LadderGasAddPeopleModel model;
    /**
     * Saved as the member's type. initView and both add*Items methods test its prefix ("户口" or
     * "居住"), so both values must keep those prefixes. A new member saved without touching the
     * radio group records the booklet value.
     */
    private String selectedType="户口薄";
    /**
     * Index of the edited member in the caller's list, from the "position" extra, or -1 for a new
     * member; it is returned unchanged so the caller knows whether to replace or append.
     */
    private int position;

    @Override
    protected String getTitleText() {
        return "添加成员";
    }

    @SuppressLint("SetTextI18n")
    private void addBookletItems(List<UpdateImgEntity.ListBean> configBeans) {
        // Clearing first keeps a repeated config load from doubling the grids and their adapter
        // pairs.
        llPaperApplyPhoto.removeAllViews();
        booketAdapters.clear();
        for (int i = 0; i < configBeans.size(); i++) {
            UpdateImgEntity.ListBean itemBean = configBeans.get(i);
            // Skips slots whose name starts with "居住"; a slot with neither prefix shows up in both
            // sections.
            if (!itemBean.getDataName().startsWith("居住")) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
                NestRecyclerView rv = view.findViewById(R.id.rv_item_image);
                TextView tvExplain = view.findViewById(R.id.tv_item_explain);
                // The explain link appears only when fillNote is non-empty, and tapping it shows
                // that note in the presenter's description dialog.
                tvExplain.setVisibility(ObjectUtils.isEmpty(itemBean.getFillNote()) ? View.GONE : View.VISIBLE);
                TextView tv = view.findViewById(R.id.tv_item_title);
                // Slots with fillAble 1 are required and get a "(必填)" suffix; the save handler
                // enforces them.
                tv.setText(itemBean.getFillAble() == 1 ? itemBean.getDataName() + "(必填)" : itemBean.getDataName());
                ArrayList<Object> photoPaths = new ArrayList<>();

                // Prefills only when the edited member was saved as a booklet member; each stored
                // entry goes to the slot whose id equals its configId.
                if (model != null && model.getType().startsWith("户口")) {
                    for (UpdateImgEntity.ListBean listBean : model.getDataList()) {
                        if (itemBean.getId().equals(listBean.getConfigId())) {
                            photoPaths.add(listBean.getDataUrl());
                        }
                    }
                }

                GridImageAdapter adapter = new GridImageAdapter(this, rv, photoPaths);
                // A configNumMax of 0 means no configured limit and falls back to 9 photos.
                if (itemBean.getConfigNumMax() == 0) {
                    adapter.setMaxCount(9);
                } else {
                    adapter.setMaxCount(itemBean.getConfigNumMax());
                }
                adapter.setTypeName(itemBean.getDataName());
                adapter.setAddListener(() -> {
                    currentAdapter = adapter;
                    // Asks the picker only for the room left: with a max of 3 and 1 photo held, 2
                    // more can be picked.
                    showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
                });

                // Four photos per row.
                rv.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
                rv.setAdapter(adapter);
                tvExplain.setOnClickListener(view1 -> mPresenter.showDescription(LadderGasAddPeopleActivity.this, itemBean.getFillNote()));
                booketAdapters.add(new Pair<>(adapter, itemBean));
                llPaperApplyPhoto.addView(view);
            }
        }
    }

    /**
     * Mirrors addBookletItems for the permit section: it skips slots starting with "户口" and
     * prefills only from a member whose type starts with "居住".
     */
    @SuppressLint("SetTextI18n")
    private void addPermitItems(List<UpdateImgEntity.ListBean> configRespBeans) {
        llPaperApplyPhotoJu.removeAllViews();
        permitAdapters.clear();
        for (int i = 0; i < configRespBeans.size(); i++) {
            UpdateImgEntity.ListBean itemBean = configRespBeans.get(i);
            if (!itemBean.getDataName().startsWith("户口")) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
                NestRecyclerView rv = view.findViewById(R.id.rv_item_image);
                TextView tvExplain = view.findViewById(R.id.tv_item_explain);
                tvExplain.setVisibility(ObjectUtils.isEmpty(itemBean.getFillNote()) ? View.GONE : View.VISIBLE);
                TextView tv = view.findViewById(R.id.tv_item_title);
                tv.setText(itemBean.getFillAble() == 1 ? itemBean.getDataName() + "(必填)" : itemBean.getDataName());
                ArrayList<Object> photoPaths = new ArrayList<>();
                if (model != null && model.getType().startsWith("居住")) {
                    for (UpdateImgEntity.ListBean listBean : model.getDataList()) {
                        if (itemBean.getId().equals(listBean.getConfigId())) {
                            photoPaths.add(listBean.getDataUrl());
                        }
                    }
                }
                GridImageAdapter adapter = new GridImageAdapter(this, rv, photoPaths);
                if (itemBean.getConfigNumMax() == 0) {
                    adapter.setMaxCount(9);
                } else {
                    adapter.setMaxCount(itemBean.getConfigNumMax());
                }
                adapter.setTypeName(itemBean.getDataName());
                adapter.setAddListener(() -> {
                    currentAdapter = adapter;
                    showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
                });

                rv.setLayoutManager(new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false));
                rv.setAdapter(adapter);
                tvExplain.setOnClickListener(view1 -> mPresenter.showDescription(LadderGasAddPeopleActivity.this, itemBean.getFillNote()));
                permitAdapters.add(new Pair<>(adapter, itemBean));
                llPaperApplyPhotoJu.addView(view);
            }
        }
    }
    /**
     * Fetches the photo slots for type 2012 and builds both sections from the same list. A failed
     * call only shows a warning; an unsuccessful or empty response changes nothing, so any grids
     * already built stay.
     */
    public void loadUploadConfig(int typeId) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("typeId", typeId);
        ApiClient.getService().getUploadImgConfig(paramsMap).compose(TransformUtils.<BaseModel<UpdateImgEntity>>defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<UpdateImgEntity>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        ToastBuilder.showShortWarning("获取上传配置失败");
                    }

                    @Override
                    public void onResult(BaseModel<UpdateImgEntity> listBaseModel) {
                        if (listBaseModel.isSuccess() && listBaseModel.getObj() != null
                                && listBaseModel.getObj().getList() != null && listBaseModel.getObj().getList().size() > 0) {
                            addBookletItems(listBaseModel.getObj().getList());
                            addPermitItems(listBaseModel.getObj().getList());
                        }
                    }
                });
    }




    @Override
    protected InstructionDialogPresenter createPresenter() {
        return new InstructionDialogPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        titleToolbar.setRightTitleText("保存");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(LadderGasAddPeopleActivity.this, R.color.text_theme_orange));
        model= (LadderGasAddPeopleModel) getIntent().getSerializableExtra("pop");
        position=getIntent().getIntExtra("position",-1);
        // A member saved as a residence permit reopens on that tab; any other member keeps the
        // booklet tab with selectedType unchanged.
        if(model!=null && model.getType().startsWith("居住")){
            rdbMultiAddPermit.setChecked(true);
            selectedType = "居住证";
            llPaperApplyPhoto.setVisibility(View.GONE);
            llPaperApplyPhotoJu.setVisibility(View.VISIBLE);

        }
        // Loaded after model is read, because the add*Items methods use model to prefill the
        // grids.
        loadUploadConfig(2012);
    }

    @Override
    public void initListener() {
        super.initListener();
        rgpMultiAdd.setOnCheckedChangeListener(this);
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<UpdateImgEntity.ListBean> list=new ArrayList<>();
                Integer typeId=2012;
                // Only the section of the checked radio button is validated and saved, and photos
                // in the other section are dropped; when the booklet button is not checked, the
                // permit list is used.
                if (rdbMultiAddBooklet.isChecked()) {
                    for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> itemBooketAdapter : booketAdapters) {
                        // A required slot with no photo stops the save with a warning that names
                        // the slot.
                        if (itemBooketAdapter.second.getFillAble() == 1 && itemBooketAdapter.first.getData().isEmpty()) {
                            ToastBuilder.showShortWarning("请上传" + itemBooketAdapter.second.getDataName());
                            return;
                        }else if(itemBooketAdapter.second.getFillAble() == 1 && !itemBooketAdapter.first.getData().isEmpty() && itemBooketAdapter.first.getData().size()<itemBooketAdapter.second.getConfigNum()){
                            ToastBuilder.showShortWarning(itemBooketAdapter.second.getDataName()+"最少需上传"+itemBooketAdapter.second.getConfigNum()+"张");
                            return;
                        } else {
                            for (Object item : itemBooketAdapter.first.getData()){
                                // Each photo becomes one entry carrying the slot id, its URL, the
                                // required flag and type 2012; the cast relies on every adapter
                                // item being a String URL.
                                list.add(new UpdateImgEntity.ListBean(itemBooketAdapter.second.getId(),(String) item,itemBooketAdapter.second.getFillAble(),typeId));
                            }
                        }
                    }
                } else {
                    for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> itemPermitAdpaper : permitAdapters) {
                        if (itemPermitAdpaper.second.getFillAble() == 1 && itemPermitAdpaper.first.getData().isEmpty()) {
                            ToastBuilder.showShortWarning("请上传" + itemPermitAdpaper.second.getDataName());
                            return;
                        }else if(itemPermitAdpaper.second.getFillAble() == 1 && !itemPermitAdpaper.first.getData().isEmpty() && itemPermitAdpaper.first.getData().size()<itemPermitAdpaper.second.getConfigNum()){
                            ToastBuilder.showShortWarning(itemPermitAdpaper.second.getDataName()+"最少需上传"+itemPermitAdpaper.second.getConfigNum()+"张");
                            return;
                        } else {
                            for (Object item : itemPermitAdpaper.first.getData()){
                                list.add(new UpdateImgEntity.ListBean(itemPermitAdpaper.second.getId(),(String) item,itemPermitAdpaper.second.getFillAble(),typeId));
                            }
                        }
                    }
                }
                // Editing keeps the same model object; a new member gets a fresh one.
                if(model==null){
                    model=new LadderGasAddPeopleModel();
                }
                model.setType(selectedType);
                model.setDataList(list);
                // A member with no photos at all is refused, even when no slot is required.
                if(list.size()>0) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("pop", model);
                    // The caller replaces the member at this index, or appends it when the index
                    // is -1.
                    intent1.putExtra("position",position);
                    setResult(RESULT_OK, intent1);
                    finish();
                }else{
                    ToastBuilder.showShortWarning("不能添加空数据");
                }
            }
        });

    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Keeps selectedType and the visible section in step with the checked button; initView
        // does the same by hand for a permit member.
        switch (checkedId) {
            case R.id.rdb_multi_add_booklet:
                selectedType = "户口薄";
                llPaperApplyPhoto.setVisibility(View.VISIBLE);
                llPaperApplyPhotoJu.setVisibility(View.GONE);
                break;
            case R.id.rdb_multi_add_permit:
                selectedType = "居住证";
                llPaperApplyPhoto.setVisibility(View.GONE);
                llPaperApplyPhotoJu.setVisibility(View.VISIBLE);
                break;
        }
    }


    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception reason) {

    }

    @Override
    public void takeSuccess(TResult result) {
        // Joins the compressed paths with commas and drops the trailing comma: paths a and b give
        // "a,b," and then "a,b". With no images the string stays empty and nothing is uploaded.
        runOnUiThread(() -> {
            StringBuilder build = new StringBuilder();
            for (TImage tImage : result.getImages()) {
                build.append(tImage.getCompressPath());
                build.append(",");
            }
            if (!TextUtils.isEmpty(build))
                mPresenter.uploadImage(build.deleteCharAt(build.length() - 1).toString(), uploadTypeId);
        });
    }

    @Override
    public void showFileUploaded(BaseFileModel fileModel, int position) {
        // Appends to the grid's existing data rather than replacing it, so photos already shown
        // are kept.
        ArrayList<Object> o = currentAdapter.getData();

        for (String objs : fileModel.getData()) {
            o.add(objs);
        }
        currentAdapter.setData(o);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_laddergas_addpeople;
    }
}
