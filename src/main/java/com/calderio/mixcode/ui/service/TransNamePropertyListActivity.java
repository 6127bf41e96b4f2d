/*
 * Shows the owners attached to a transfer-and-rename entity, lets the user add, edit or remove
 * them through TransNameAddPropertyActivity, and submits the entity through TransferPresenter.
 * initView takes the owner list from the entity and gives that same list to the adapter, so
 * changes made to propertyUsers in onActivityResult appear after notifyDataSetChanged. Add and
 * edit both use request code 1, and the returned user and position decide whether the list
 * appends, replaces or removes. On submit, an optional tip from the cost resources is shown before
 * sending, and onSuccess moves on to the success screen.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.PropertyAdapter;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.PropertyUser;
import com.calderio.mixcode.entity.TransferRenamEntity;
import com.calderio.mixcode.presenter.TransferPresenter;
import com.calderio.mixcode.view.BusinessApplyView;
import com.calderio.mixcode.ui.model.BusinessApplyStatus;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.model.SelfReadModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * desc: 产权人列表
 */
public class TransNamePropertyListActivity extends BaseActivity<TransferPresenter> implements BusinessApplyView {

    @BindView(R.id.lv_multi_list)
    ListView lvMultiList;
    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;

    /**
     * Replaced in initView by the entity's own owner list when an entity is present; the adapter
     * is built on whichever list this holds at that moment.
     */
    List<PropertyUser> propertyUsers = new ArrayList<>();
    PropertyAdapter adapter;
    TransferRenamEntity transferEntity;
    private String domainId;
    /**
     * Set by loadSubmitTip when the resources contain the submit-tip entry; it decides whether
     * submitting shows the tip first.
     */
    private boolean hasSubmitTip = false;
    /**
     * 过户更名提交申请需要显示的提示
     */
    private String submitTip = "";

    @Override
    protected String getTitleText() {
        return "产权人列表";
    }

    @Override
    protected TransferPresenter createPresenter() {
        return new TransferPresenter(this);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Adding sends no user or position, so the editor starts empty and returns position -1.
        titleToolbar.setRightTitleClickListener(v -> startActivityForResult(new Intent(this, TransNameAddPropertyActivity.class)
                .putExtra("entity", transferEntity), 1));

        // Relies on adapter having been created in initView before the listeners are set.
        adapter.setClickEditListener(position -> startActivityForResult(new Intent(this, TransNameAddPropertyActivity.class)
                .putExtra("entity", transferEntity).putExtra("user", propertyUsers.get(position)).putExtra("position", position), 1));

        // Leaving drops unsaved changes, so both the toolbar back button and the system back
        // button ask first.
        titleToolbar.setLeftTitleClickListener((view -> UIUtils.showSimpleDialog(this, "提示", "返回会丢失当前数据，是否继续?", () -> finish())));
    }

    @Override
    public void initView() {
        super.initView();
        transferEntity = getIntent().getParcelableExtra("entity");
        if (ObjectUtils.isNotEmpty(transferEntity)) {
            propertyUsers = transferEntity.getUserInfoOwners();
        }

        domainId = PreferencesUtil.getString("domainId");
        btnCommonSubmit.setText("提交");

        titleToolbar.setRightTitleText("添加");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));

        adapter = new PropertyAdapter(this, R.layout.item_property_list, propertyUsers);
        lvMultiList.setAdapter(adapter);

        loadSubmitTip();
    }

    private void loadSubmitTip() {
        // Scans the children of the transfer feature in AppState.costResources; if several carry
        // the tip code, the last one's note is kept.
        List<ResourceModel> transferResList = TransUtils.getResAllChildrenNew("FUNC_transfer-and-rename", AppState.costResources);
        for (ResourceModel resourceModel: transferResList) {
            if ("FUNC_transfer-and-rename-submittip".equals(resourceModel.getResCode())) {
                submitTip = resourceModel.getNote();
                hasSubmitTip = true;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled edits leave the list as it is.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 1:
                if (ObjectUtils.isNotEmpty(data)) {
                    PropertyUser user = data.getParcelableExtra("user");
                    int position = data.getIntExtra("position", -1);
                    if (ObjectUtils.isNotEmpty(user)) {
                        // Worked case: adding returns position -1 and appends; editing row 2
                        // returns position 2 and replaces that row; deleting row 2 returns
                        // position 2 with no user and removes it.
                        if (position < 0) {
                            propertyUsers.add(user);
                        } else {
                            propertyUsers.set(position, user);
                        }
                    } else {
                        propertyUsers.remove(position);
                    }
                    adapter.notifyDataSetChanged();

                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        UIUtils.showSimpleDialog(this, "提示", "返回会丢失当前数据，是否继续?", () -> finish());
    }

    @OnClick(R.id.btn_common_submit)
    public void onViewClicked() {
        // An empty owner list blocks submission before the entity is touched.
        if (propertyUsers.isEmpty()) {
            ToastBuilder.showShortWarning("产权人不能为空");
            return;
        }

        // The current list is written back to the entity so the submitted request carries every
        // edit.
        transferEntity.setUserInfoOwners(propertyUsers);

        if (hasSubmitTip) {
            // The submit call runs in the popup's callback, so the request waits until the tip is
            // acknowledged.
            UIUtils.showXPopupNoCancel(this, "提示", submitTip,
                    () -> {
                        mPresenter.submitTransferRename(transferEntity);
                    });
        } else {
            mPresenter.submitTransferRename(transferEntity);
        }

    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_trans_name_property_list;
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void showProgress(String message) {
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
        // 过户更名申请提交成功
        ToastBuilder.showShort("申请成功");
        // The success screen opens on top; finish is not called, so this list stays in the back
        // stack.
        startActivity(new Intent(this,TransferRenameSuccessActivity.class)
        .putExtra("infoType",1));
    }

    @Override
    public void showApplyStatus(BusinessApplyStatus business_entity) {

    }

    @Override
    public void showApplyRead(SelfReadModel resultModel) {
    }

    @Override
    public void showApplyFile(BaseFileModel fileModel, int side) {

    }
}
