/*
 * Shows one evaluation card for a project and one for each of its staff, then submits scores,
 * remarks and photos for all of them in one request. Loading runs in two steps through
 * BrightPresenter: the item template arrives in showBrightEvaluate, which then requests the
 * project, and showBright builds a card per target from clones of that template. evaluateTargets,
 * evaluateAdapters and imagePairs are filled together in the same loop, so index i in each list
 * belongs to the same card, and submit walks them by that shared index. Photos upload through the
 * presenter and land in the grid that last opened the picker.
 */
package com.calderio.mixcode.ui.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.BrightEvaluateAdapter;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.StateView;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.presenter.BrightPresenter;
import com.calderio.mixcode.ui.model.BrightEvaluateModel;
import com.calderio.mixcode.ui.model.BrightModel;
import com.calderio.mixcode.ui.model.BrightRecord;
import com.calderio.mixcode.ui.model.BrightRecordBody;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.calderio.mixcode.view.BrightView;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class BrightCardEvaluateActivity extends BasePhotoActivity<BrightPresenter> implements BrightView, StateView.OnRetryClickListener {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    /**
     * Template of evaluation items. It is set in showBrightEvaluate, must be present before
     * showBright clones it for each card, and is read again by position on submit for item ids and
     * names.
     */
    List<BrightEvaluateModel.EvaluateItemDataBean> evaluateItems;
    /**
     * Holds the BrightModel first, then any present roles, then the workers; this order fixes the
     * order of cards and of submitted records.
     */
    List<Object> evaluateTargets = new ArrayList<>();
    /**
     * Each pair links a card's photo grid to its target, so submit can choose the data type and
     * ids for the uploaded URLs.
     */
    ArrayList<Pair<GridImageAdapter, Object>> imagePairs = new ArrayList<>();
    ArrayList<BrightEvaluateAdapter> evaluateAdapters = new ArrayList<>();
    /**
     * Taken from the "parameter" extra, or 0 when absent; it is sent to loadBrightData and used as
     * the project id for worker records and worker photos.
     */
    private int projectId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bright_card_evaluate;
    }

    @Override
    protected String getTitleText() {
        return "评价";
    }

    @Override
    public void initData() {
        super.initData();
        projectId = getIntent().getIntExtra("parameter", 0);
        // Only the template is requested here; the project data follows from showBrightEvaluate,
        // so a retry through onRetryClick repeats both steps.
        mPresenter.loadEvaluate();
    }

    @Override
    public void initListener() {
        super.initListener();
        mStateView.setOnRetryClickListener(this);
    }

    @Override
    public void initView() {
        super.initView();
        // initListener and the progress callbacks use mStateView, so it is created on llRoot here.
        mStateView = StateView.inject(llRoot);
    }

    @Override
    public void showBright(BrightModel brightModel) {
        // Neither dialog returns early: the cards are still built, and the activity closes only
        // when the user confirms. The contact check compares the client phone with the stored
        // user_name.
        if (!brightModel.getClientPhone().equals(PreferencesUtil.getString("user_name"))) {
            UIUtils.showSimpleNoCanleDialog(this, "提示", "您不是工程联系人，不能评价哦！", new ConfirmListener() {
                @Override
                public void onSimpleConfirm() {
                    finish();
                }
            });
        }
        if (brightModel.getEvalTag() == 1) {
            UIUtils.showSimpleNoCanleDialog(this, "提示", "该工程已经评价过了，不能再次评价！", new ConfirmListener() {
                @Override
                public void onSimpleConfirm() {
                    finish();
                }
            });
        }
        // The views are cleared here, together with evaluateTargets, evaluateAdapters and
        // imagePairs, so a reload starts from empty lists.
        llRoot.removeAllViews();
        evaluateTargets.clear();
        evaluateAdapters.clear();
        imagePairs.clear();
        evaluateTargets.add(brightModel);
        // Optional roles are added only when ObjectUtils.isNotEmpty returns true for them, in a fixed order: project
        // manager, surveyor, engineering manager, customer manager, designer. Workers come after
        // them.
        if (ObjectUtils.isNotEmpty(brightModel.getProjectManage())) {
            evaluateTargets.add(brightModel.getProjectManage());
        }
        if (ObjectUtils.isNotEmpty(brightModel.getSurveyor())) {
            evaluateTargets.add(brightModel.getSurveyor());
        }
        if (ObjectUtils.isNotEmpty(brightModel.getEngineeringManage())) {
            evaluateTargets.add(brightModel.getEngineeringManage());
        }
        if (ObjectUtils.isNotEmpty(brightModel.getCustomerManage())) {
            evaluateTargets.add(brightModel.getCustomerManage());
        }
        if (ObjectUtils.isNotEmpty(brightModel.getDesigner())) {
            evaluateTargets.add(brightModel.getDesigner());
        }
        // Workers are appended as a group after the roles, with no emptiness check.
        evaluateTargets.addAll(brightModel.getWorkerList());
        for (Object target : evaluateTargets) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_bright_card, null);
            LinearLayout llEvaluatePro = view.findViewById(R.id.ll_evaluate_pro);
            TextView tvProName = view.findViewById(R.id.tv_pro_name);
            TextView tvProAddress = view.findViewById(R.id.tv_pro_address);
            // Only the project card shows the name and address block; every other card shows the
            // personnel block instead, through the visibility toggles below.
            boolean isProject = target instanceof BrightModel;
            if (isProject) {
                BrightModel project = ((BrightModel) target);
                tvProName.setText(project.getName());
                tvProAddress.setText(project.getAddress());
            }
            RelativeLayout rlEvaluatePersonnel = view.findViewById(R.id.rl_evaluate_personnel);
            ImageView imgEvaluateAva = view.findViewById(R.id.img_evaluate_ava);
            TextView tvEvaluateName = view.findViewById(R.id.tv_evaluate_name);
            TextView tvEvaluatePosition = view.findViewById(R.id.tv_evaluate_position);
            TextView tvEvaluatePhone = view.findViewById(R.id.tv_evaluate_phone);
            // Only WorkerListBean targets fill the personnel block; a role of any other type
            // leaves it blank.
            if (target instanceof BrightModel.WorkerListBean) {
                BrightModel.WorkerListBean worker = ((BrightModel.WorkerListBean) target);
                tvEvaluateName.setText(worker.getName());
                tvEvaluatePosition.setText(worker.getStaffPostName());
                tvEvaluatePhone.setText(worker.getMobile());
                GlideLoader.loadImage(this, TransUtils.transUrlByShow(worker.getPhotoUrl()), imgEvaluateAva);
            }
            EditText etRemark = view.findViewById(R.id.et_evaluation_remark);
            // Each edit writes the remark straight into the target object, so submit reads remarks
            // from the models rather than from the EditTexts.
            etRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (target instanceof BrightModel) {
                        ((BrightModel) target).setRemark(editable.toString());
                    } else if (target instanceof BrightModel.WorkerListBean) {
                        ((BrightModel.WorkerListBean) target).setRemark(editable.toString());
                    }
                }
            });
            llEvaluatePro.setVisibility(isProject ? View.VISIBLE : View.GONE);
            rlEvaluatePersonnel.setVisibility(isProject ? View.GONE : View.VISIBLE);
            RecyclerView recyEvaluate = (NestRecyclerView) view.findViewById(R.id.rv_evaluate);
            RecyclerView recyGridImage = (NestRecyclerView) view.findViewById(R.id.rv_gird_image);
            List<BrightEvaluateModel.EvaluateItemDataBean> temp = new ArrayList<>();
            // Each card gets its own cloned items, so marks set on one card do not change another
            // card or the template.
            for (int i = 0; i < evaluateItems.size(); i++) {
                temp.add(((BrightEvaluateModel.EvaluateItemDataBean) evaluateItems.get(i).clone()));
            }
            BrightEvaluateAdapter evaluateAdapter = new BrightEvaluateAdapter(temp);
            recyEvaluate.setAdapter(evaluateAdapter);
            evaluateAdapters.add(evaluateAdapter);
            GridImageAdapter imageAdapter = new GridImageAdapter(this, recyGridImage, new ArrayList<>());
            // The tapped grid becomes currentImageAdapter before the dialog opens, and the free
            // slots are passed as the limit; for example, a maximum of 9 with 3 images allows 6
            // more.
            imageAdapter.setAddListener(() -> {
                currentImageAdapter = imageAdapter;
                showPhotoDialog(imageAdapter.getMaxCount() - imageAdapter.getData().size());
            });
            recyGridImage.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
            recyGridImage.setAdapter(imageAdapter);
            imagePairs.add(new Pair<>(imageAdapter, target));
            llRoot.addView(view);
        }
    }

    /**
     * Switches the state view to content and also closes any loading dialog opened by
     * showProgress(String).
     */
    @Override
    public void hideProgress() {
        mStateView.showContent();
        dismissLoading();
    }

    @Override
    public void onError(Exception e) {
        dismissLoading();
    }

    @Override
    public void onRetryClick() {
        initData();
    }

    @Override
    public void onSuccess() {
        ToastBuilder.showShort("提交成功");
        finish();
    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        BrightRecordBody recordBody = new BrightRecordBody();
        List<BrightRecord> recordList = new ArrayList<>();
        // Records follow the order of evaluateTargets; evaluateAdapters.get(i) and
        // imagePairs.get(i) belong to the same card.
        for (int i = 0; i < evaluateTargets.size(); i++) {
            Object target = evaluateTargets.get(i);
            BrightRecord brightRecord = new BrightRecord();
            List<BrightRecord.ItemListBean> itemList = new ArrayList<>();
            int allMark = 0;
            // Item ids and names come from the template at the same position p, while each mark
            // comes from this card's clone; the score is their sum, so marks 5, 4 and 3 give 12.
            for (int p = 0; p < evaluateAdapters.get(i).getData().size(); p++) {
                BrightEvaluateModel.EvaluateItemDataBean item = evaluateAdapters.get(i).getData().get(p);
                BrightRecord.ItemListBean brightItem = new BrightRecord.ItemListBean();
                brightItem.setItemId(evaluateItems.get(p).getId());
                brightItem.setItemName(evaluateItems.get(p).getName());
                brightItem.setItemValue(((int) item.getMark()));
                if (target instanceof BrightModel) {
                    BrightModel project = ((BrightModel) target);
                } else if (target instanceof BrightModel.WorkerListBean) {
                    BrightModel.WorkerListBean worker = ((BrightModel.WorkerListBean) target);
                }
                allMark += item.getMark();
                itemList.add(brightItem);
            }
            brightRecord.setItemList(itemList);
            brightRecord.setScore(allMark);
            // Project records use type 2 and the model's own id; worker records use type 1, the
            // staff id and the intent's projectId. Targets of any other type get none of these
            // set.
            if (target instanceof BrightModel) {
                BrightModel project = ((BrightModel) target);
                brightRecord.setRemark(project.getRemark());
                brightRecord.setType(2);
                brightRecord.setProjectId(project.getId());
            } else if (target instanceof BrightModel.WorkerListBean) {
                BrightModel.WorkerListBean worker = ((BrightModel.WorkerListBean) target);
                brightRecord.setRemark(worker.getRemark());
                brightRecord.setType(1);
                brightRecord.setStaffId(worker.getId());
                brightRecord.setProjectId(projectId);
            }
            // The first card without a remark stops the whole submit with a warning, so nothing is
            // sent until every card has one.
            if (TextUtils.isEmpty(brightRecord.getRemark())) {
                ToastBuilder.showShortWarning("请添加备注");
                return;
            }
            List<BrightRecord.DataListBean> dataList = new ArrayList<>();
            Pair<GridImageAdapter, Object> pair = imagePairs.get(i);
            // Grid entries are cast to String, since showFileUploaded adds only the returned URLs;
            // photo data uses type 3 for the project and type 4 for workers.
            for (Object object : pair.first.getData()) {
                BrightRecord.DataListBean data = new BrightRecord.DataListBean();
                if (pair.second instanceof BrightModel) {
                    BrightModel project = ((BrightModel) pair.second);
                    data.setType(3);
                    data.setProjectId(project.getId());
                } else if (pair.second instanceof BrightModel.WorkerListBean) {
                    BrightModel.WorkerListBean worker = ((BrightModel.WorkerListBean) pair.second);
                    data.setType(4);
                    data.setStaffId(worker.getId());
                    data.setProjectId(projectId);
                }
                data.setDataUrl(((String) object));
                dataList.add(data);
            }
            brightRecord.setDataList(dataList);
            recordList.add(brightRecord);
        }
        recordBody.setRecordList(recordList);
        // The whole body goes out in one call, with one record per card.
        mPresenter.submitRecord(recordBody);
    }

    @Override
    public void showProgress() {
        mStateView.showLoading();
    }

    GridImageAdapter currentImageAdapter;

    @Override
    public void takeSuccess(TResult result) {
        // Compressed paths are comma-joined and the trailing comma is removed, so "a.jpg,b.jpg,"
        // becomes "a.jpg,b.jpg".
        runOnUiThread(() -> {
            StringBuilder sb = new StringBuilder();
            for (TImage image : result.getImages()) {
                sb.append(image.getCompressPath());
                sb.append(",");
            }
            // An empty result skips the upload, which also keeps deleteCharAt from running on an
            // empty builder.
            if (!TextUtils.isEmpty(sb)) {
                mPresenter.uploadImage(sb.deleteCharAt(sb.length() - 1).toString(), 0);
            }
        });
    }

    @Override
    protected BrightPresenter createPresenter() {
        return new BrightPresenter(this);
    }

    @Override
    public void showProgress(String text) {
        showLoading(text);
    }

    @Override
    public void showBrightEvaluate(BrightEvaluateModel evaluateModel) {
        // Stored before loadBrightData is called, so the template is in place when showBright
        // builds the cards.
        evaluateItems = evaluateModel.getEvaluateItemData();
        mPresenter.loadBrightData(projectId);
    }

    @Override
    public void showFileUploaded(BaseFileModel model, int code) {
        // Appends to the grid the user last tapped, through currentImageAdapter, so the returned
        // URLs land on that card.
        ArrayList<Object> objects = currentImageAdapter.getData();
        for (String url : model.getData()) {
            objects.add(url);
        }
        currentImageAdapter.setData(objects);
    }
}
