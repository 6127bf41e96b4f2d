/*
 * Drives a form for applying for heating status on the bound gas account. It fills the fields from
 * the current card, then asks the server whether the account already has heating or owes fees. It
 * also builds one photo-upload group per template item the server returns. On submit it validates
 * the form and every group and hands a HeatingCertify to the presenter. initView runs the setup
 * (permission flags, card binding with its arrearage check, template request) and initData asks
 * the presenter once for an existing application. Photos flow through currentAdapter: the add tile
 * sets it, takeSuccess uploads the picked files and showHeatingFile appends the returned URLs to
 * that same adapter.
 */
package com.calderio.mixcode.ui.service;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.base.BaseSubscriber;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.entity.HeatingApplyHistory;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.view.HeatingView;
import com.calderio.mixcode.presenter.HeatingPresenter;
import com.calderio.mixcode.http.ExceptionHandle;
import com.calderio.mixcode.http.MixcodeApi;
import com.calderio.mixcode.http.ApiClient;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.json.ConsNo;
import com.calderio.mixcode.json.HeatingCertify;
import com.calderio.mixcode.ui.home.GasPaymentActivity;
import com.calderio.mixcode.ui.mine.AccountAuthActivity;
import com.calderio.mixcode.ui.mine.CardSettingActivity;
import com.calderio.mixcode.ui.model.ArrearageModel;
import com.calderio.mixcode.ui.model.CardModel;
import com.calderio.mixcode.ui.model.HeatingStatusModel;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.TransformUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HeatingCertificationActivity extends BaseBusinessActivity<HeatingPresenter> implements HeatingView {
    @BindView(R.id.st_common_card_address)
    SuperTextView stCommonCardAddress;
    @BindView(R.id.st_common_card_name)
    SuperTextView stCommonCardName;
    @BindView(R.id.tv_common_card_num)
    TextView tvCommonCardNum;
    @BindView(R.id.tv_heat_status)
    TextView tvHeatStatus;
    @BindView(R.id.ll_heat_status)
    LinearLayout llStatus;
    @BindView(R.id.et_heat_name)
    EditText etHeatName;
    @BindView(R.id.et_heat_ad)
    EditText etHeatAd;
    @BindView(R.id.et_heat_phone)
    EditText etHeatPhone;
    @BindView(R.id.tv_heating_reminder)
    TextView tvHeatingReminder;
    @BindView(R.id.tv_heating_reminder_title)
    TextView title;
    @BindView(R.id.fireImg)
    ImageView fireImg;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;

    /**
     * Set to true by loadResourcePermissions when the tips resource is granted; it gates the
     * user-notice popup after the arrearage check and is cleared when the user switches card.
     */
    private boolean tipsEnabled = false;
    /**
     * When true, a positive outstanding fee blocks the application with a dialog that leads to
     * payment; it is only ever set to true in this class.
     */
    private boolean overdueEnabled = false;
    /**
     * Read from the "typeId" intent extra (-1 when absent) and sent as the template query
     * parameter.
     */
    private int typeId;

    /**
     * Adapter of the photo group whose add tile was tapped last; showHeatingFile appends uploaded
     * URLs to it, so it must be set before an upload result arrives.
     */
    GridImageAdapter currentAdapter;
    /**
     * Passed unchanged to the presenter's upload call together with the joined image paths.
     */
    int imageIndex;
    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;//存放动态图片项
    /**
     * One pair per rendered template item, in the order the server listed them; submit walks this
     * list to validate groups and collect URLs.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> imageGroups = new ArrayList<>();
    /**
     * Submit refuses while this is 1, 2 or 3; choosing a new card resets it to -1.
     */
    private int applyStatus = -1;

    /**
     * Clearing both the container views and imageGroups first keeps them in step, so submit never
     * validates adapters that are no longer on screen.
     */
    private void renderImageItems(List<UpdateImgEntity.ListBean> items) {
        llPaperApplyPhoto.removeAllViews();
        imageGroups.clear();//重新绘制清除图片集合
        for (UpdateImgEntity.ListBean bean : items) {
            View item = LayoutInflater.from(HeatingCertificationActivity.this).inflate(R.layout.item_paper_image, null);
            RecyclerView mRecyclerView = (NestRecyclerView) item.findViewById(R.id.rv_item_image);
            TextView mExplainText = item.findViewById(R.id.tv_item_explain);
            // The explain link appears only when the template has a fill note, and tapping it
            // shows that note through the presenter.
            mExplainText.setVisibility(ObjectUtils.isEmpty(bean.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView mTitleText = item.findViewById(R.id.tv_item_title);
            // fillAble == 1 marks a mandatory group, which submit enforces and the title flags
            // with a suffix.
            mTitleText.setText(bean.getFillAble() == 1 ? bean.getDataName() + "(必填)" : bean.getDataName());//标题


            ArrayList<Object> tempdata = new ArrayList<>();
            GridImageAdapter adapter = new GridImageAdapter(HeatingCertificationActivity.this, mRecyclerView, tempdata);
            // A max of 0 is treated as unset and becomes 9.
            if (bean.getConfigNumMax() == 0) {//如果没有设置最大数量则默认为9
                adapter.setMaxCount(9);
            } else {
                adapter.setMaxCount(bean.getConfigNumMax());
            }
            adapter.setTypeName(bean.getDataName());
            // Records this adapter as the target for the upload result, then opens the picker with
            // the remaining capacity, e.g. max 9 with 3 photos already added allows 6 more.
            adapter.setAddListener(() -> {
                currentAdapter = adapter;
                showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
            });
            mRecyclerView.setLayoutManager(new GridLayoutManager(HeatingCertificationActivity.this, 4, GridLayoutManager.VERTICAL, false));
            mRecyclerView.setAdapter(adapter);
            mExplainText.setOnClickListener(view -> mPresenter.showNotice(HeatingCertificationActivity.this, bean.getFillNote()));

            //添加到集合，申请时候遍历
            imageGroups.add(new Pair<>(adapter, bean));
            llPaperApplyPhoto.addView(item);
        }
    }

    /**
     * Queries arrearage for the account and takes one of three paths: a heating user gets the fire
     * icon and a dialog that closes the screen; otherwise a positive fee with overdueEnabled gets
     * a dialog leading to payment; otherwise the notice is shown if tipsEnabled and warmBean is
     * set. A null result changes nothing and errors are only printed.
     */
    private void checkHeatingStatus(String consNo) {
        ConsNo no = new ConsNo();
        no.setConsNo(consNo);
        ApiClient.getRetrofit().create(MixcodeApi.class).queryArrearage(no).compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<ArrearageModel>>() {
                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResult(BaseModel<ArrearageModel> model) {
                        if (model.getObj() != null) {
                            //判断是否是采暖用户
                            if (model.getObj().isHeating()) {
                                fireImg.setVisibility(View.VISIBLE);
                                //判断当前界面是否处于栈顶
                                if (isActivityOnTop(HeatingCertificationActivity.class, HeatingCertificationActivity.this)) {
                                    UIUtils.showSimpleNoCanleDialog(HeatingCertificationActivity.this, "提示", "您已是采暖用户，请勿重复申请", new ConfirmListener() {

                                        @Override
                                        public void onSimpleConfirm() {
                                            finish();
                                        }
                                    });
                                }
                            } else {//判断是否有待结清的欠费
                                // E.g. allFee 12.5 with overdueEnabled true shows the payment
                                // dialog; allFee 0 falls through to the notice.
                                if (model.getObj().getAllFee() > 0 && overdueEnabled) {
                                    //判断当前界面是否处于栈顶
                                    if (isActivityOnTop(HeatingCertificationActivity.class, HeatingCertificationActivity.this)) {
                                        UIUtils.showSimpleNoCanleDialog(HeatingCertificationActivity.this, "提示", "您当前有待结清的账单，请先结清欠费", new ConfirmListener() {

                                            @Override
                                            public void onSimpleConfirm() {
                                                // The payment screen is started with request code 1
                                                // and this screen is finished right after.
                                                startActivityForResult(new Intent(HeatingCertificationActivity.this, GasPaymentActivity.class), 1);
                                                finish();
                                            }
                                        });
                                    }
                                } else {//用户须知
                                    if (tipsEnabled && warmBean != null)
                                        mPresenter.showTitledNotice(HeatingCertificationActivity.this, warmBean.getTitle(), warmBean.getInfo());
                                }
                            }
                        }

                    }
                });
    }

    /**
     * Scans the child resources of the heating-certification code and only ever sets flags to
     * true, so tipsEnabled cleared by a card switch comes back only when the resource is present.
     */
    private void loadResourcePermissions() {
        List<ResourceModel> res_list = TransUtils.getResAllChildrenNew("FUNC_heating-certification", AppState.costResources);
        for (ResourceModel resource : res_list) {
            if ("FUNC_heating-certification-overdue".equals(resource.getResCode())) {
                overdueEnabled = true;
            }
            if ("FUNC_heating-certification-tips".equals(resource.getResCode())) {
                tipsEnabled = true;
            }
        }
    }

    @Override
    public void changUi(CardModel cardModel) {
        super.changUi(cardModel);
    }

    @Override
    public void getSerType() {
        super.getSerType();
    }

    @Override
    protected String getTitleText() {
        return UIUtils.getTitle(getIntent(), "采暖认定");
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_heating_certification;

    }

    /**
     * Renders only a successful response with a non-empty list, so an empty or failed response
     * leaves the existing photo groups in place; errors are ignored.
     */
    public void loadImageTemplates(int typeId) {
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        ApiClient.getApiService().getUploadImgConfig(params)
                .compose(TransformUtils.defaultSchedulers())
                .subscribe(new BaseSubscriber<BaseModel<UpdateImgEntity>>() {
                    @Override
                    public void onResult(BaseModel<UpdateImgEntity> objectBaseModel) {
                        if (objectBaseModel.isSuccess()) {
                            if (objectBaseModel.getObj() != null && objectBaseModel.getObj().getList() != null && objectBaseModel.getObj().getList().size() > 0) {
                                renderImageItems(objectBaseModel.getObj().getList());
                            }
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable ex) {

                    }

                });

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Makes initData query the application status once; a card switch clears it, and the status is
     * then re-queried from onActivityResult.
     */
    private boolean dataLoaded = false;

    @Override
    public void initData() {
        super.initData();
        if (!dataLoaded) {
            dataLoaded = true;
            // Uses the account number shown in tvCommonCardNum, which is empty when no card is
            // bound.
            mPresenter.queryHeatingStatus(tvCommonCardNum.getText().toString());
        }
    }

    @Override
    public void initView() {
        super.initView();
        // The phone field is prefilled from the saved "user_name" preference when that value is
        // not blank.
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_name")))
            etHeatPhone.setText(PreferencesUtil.getString("user_name"));
        else
            etHeatPhone.setText("");
        loadResourcePermissions();
        typeId = getIntent().getIntExtra("typeId", -1);
        // These rows are hidden but still filled by bindCardInfo, because submit reads the name
        // row's right string.
        stCommonCardName.setVisibility(View.GONE);
        stCommonCardAddress.setVisibility(View.GONE);
        bindCardInfo(tvCommonCardNum, stCommonCardName, stCommonCardAddress, AppState.currentCard);
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history link needs a bound account; without a consNo a popup offers account
                // authorisation, and its other choice closes this screen.
                if (TextUtils.isEmpty(AppState.currentCard.getConsNo())) {
                    UIUtils.showXPopupDef(HeatingCertificationActivity.this,
                            "温馨提示", getString(R.string.bind_card_txt),
                            () -> ActivityUtils.startActivity(new Intent(HeatingCertificationActivity.this, AccountAuthActivity.class))
                            , HeatingCertificationActivity.this::finish);
                    return;
                }
                startActivity(new Intent(HeatingCertificationActivity.this, HeatingHistoryActivity.class));
            }
        });

        loadImageTemplates(typeId);
    }

    /**
     * 把消费账户的信息绑定到界面
     *
     * @param etern
     */
    private void bindCardInfo(TextView tv_cardnum, SuperTextView st_cardname, SuperTextView st_cardaddress, CardModel etern) {
        // An empty card clears every field. Otherwise the editable fields get the masked name and
        // address while the hidden rows get the real values, and the arrearage check starts.
        // Submit compares against the masked values to tell whether the user edited them.
        if (ObjectUtils.isEmpty(etern)) {
            etHeatName.setText("");
            etHeatAd.setText("");
            tv_cardnum.setText("");
            st_cardname.setRightString("");
            st_cardaddress.setRightString("");
        } else {
            etHeatName.setText(etern.getConsNameSecret());
            etHeatAd.setText(etern.getAddrSecret());
            tv_cardnum.setText(etern.getConsNo());
            st_cardname.setRightString(etern.getConsName());
            st_cardaddress.setRightString(etern.getConsAddr());
            // The icon stays hidden until checkHeatingStatus confirms a heating user.
            fireImg.setVisibility(View.GONE);
            checkHeatingStatus(etern.getConsNo());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so any child that returns RESULT_OK with a
        // "card" extra rebinds the screen.
        switch (resultCode) {
            case Activity.RESULT_OK:
                if (data != null) {
                    // A new account starts with no known application status.
                    applyStatus = -1;
                    CardModel cardModels = data.getParcelableExtra("card");
                    if (cardModels != null) {
                        bindCardInfo(tvCommonCardNum, stCommonCardName, stCommonCardAddress, cardModels);
                        // Reloading permissions restores tipsEnabled, which the card-switch click
                        // cleared.
                        loadResourcePermissions();
                        mPresenter.queryHeatingStatus(tvCommonCardNum.getText().toString());
                    }
                }
                break;
            default:

                break;
        }
    }

    @Override
    public void showHeatingHistory(List<HeatingApplyHistory> response) {

    }

    @Override
    public void showHeatingStatus(BaseModel<HeatingStatusModel> response) {
        // A successful status with a non-null body means an application already exists, so the
        // user is sent to the history screen and this one closes.
        if (response.isSuccess()) {
            if (response.getObj() != null) {
                startActivity(new Intent(this, HeatingHistoryActivity.class));
                finish();
            }
        }
    }

    @Override
    public void showProgress() {
        showLoading();
    }


    @Override
    public void onError(Exception e) {
        // Error code 600 shows the status as none and hides the status row; every error also
        // refreshes the busy token.
        if (e instanceof ExceptionHandle.ResponeThrowable) {
            if (String.valueOf(((ExceptionHandle.ResponeThrowable) e).code).equals("600")) {
                tvHeatStatus.setText("无状态");
                llStatus.setVisibility(View.GONE);
            }
        }
        CommonApi.refreshBusyToken();
    }

    @OnClick({R.id.tv_common_card_switch, R.id.btn_common_submit, R.id.tvNoticeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvNoticeName:
                // Opens the notice text from warmBean, or default content and title when warmBean
                // is null.
                startActivity(new Intent(this, ShowWebTxtActivity.class).putExtra("content_data",
                        warmBean == null ? "暂无" : warmBean.getInfo())
                        .putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
            case R.id.tv_common_card_switch:
                // Clears the tips flag and the load guard before picking a card; the chosen card
                // comes back through onActivityResult.
                tipsEnabled = false;
                dataLoaded = false;
                startActivityForResult(new Intent(this, CardSettingActivity.class).putExtra("isSwitch", true), 1);
                break;
            case R.id.btn_common_submit:
                // The agreement box must be ticked only while the agreement layout is visible.
                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(this, "请先阅读须知！");
                    return;
                }
                if (applyStatus == 1 || applyStatus == 2 || applyStatus == 3) {
                    ToastBuilder.showShortWarning("已经申请，请勿重复提交");
                    return;
                }
                // Name, phone and address must be non-empty; they are not trimmed for this check.
                if (TextUtils.isEmpty(etHeatName.getText().toString())
                        || TextUtils.isEmpty(etHeatPhone.getText().toString())
                        || TextUtils.isEmpty(etHeatAd.getText().toString())
                ) {
                    ToastBuilder.showShortWarning("请完善信息!");
                    return;
                }
                HeatingCertify certify = new HeatingCertify();
                certify.setCardNum(tvCommonCardNum.getText().toString());
                certify.setCardName(stCommonCardName.getRightString());
                certify.setLinkMobile(etHeatPhone.getText().toString());

                //未修改脱敏显示的姓名、地址时提交原始数据
                if (etHeatName.getText().toString().equals(AppState.currentCard.getConsNameSecret())) {
                    certify.setLinkName(AppState.currentCard.getConsName());
                } else
                    certify.setLinkName(etHeatName.getText().toString());
                if (etHeatAd.getText().toString().trim().equals(AppState.currentCard.getAddrSecret())) {
                    certify.setLinkAddress(AppState.currentCard.getConsAddr());
                } else
                    certify.setLinkAddress(etHeatAd.getText().toString().trim());



                /*
                 * 调用包括了表单及图片验证
                 */
                List<UpdateImgEntity.ListBean> mList = new ArrayList<>();
                // The first failing group stops the whole submit: a mandatory group with no
                // photos, or one with fewer than configNum (e.g. 1 photo when 2 are required).
                // Optional groups are never count-checked. Every URL in every group becomes its
                // own entry carrying the group id and fillAble.
                for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> imageGroup : imageGroups) {
                    //判断必填图片是否有数据【必填】
                    if (imageGroup.second.getFillAble() == 1 && imageGroup.first.getData().isEmpty()) {
                        ToastBuilder.showShortWarning("请上传" + imageGroup.second.getDataName());
                        return;
                        //是否满足最少多少张【必填】
                    } else if (imageGroup.second.getFillAble() == 1 && !imageGroup.first.getData().isEmpty() && imageGroup.first.getData().size() < imageGroup.second.getConfigNum()) {
                        ToastBuilder.showShortWarning(imageGroup.second.getDataName() + "最少需上传" + imageGroup.second.getConfigNum() + "张");
                        return;
                    }
                    //获取图片id和url并封装
                    for (Object url : imageGroup.first.getData()) {
                        // The cast holds because adapter data is filled with URL strings by
                        // showHeatingFile.
                        UpdateImgEntity.ListBean temns = new UpdateImgEntity.ListBean(imageGroup.second.getId(), (String) url, imageGroup.second.getFillAble());
                        mList.add(temns);
                    }
                }
                certify.setDataList(mList);
                mPresenter.submitCertify(certify);
                break;
        }
    }

    /**
     * Appends the uploaded URLs to whichever group's adapter was tapped last; index is not used to
     * pick the group.
     */
    @Override
    public void showHeatingFile(BaseFileModel fileModel, int index) {
        ArrayList<Object> list = currentAdapter.getData();
        for (String s : fileModel.getData()) {
            list.add(s);
        }
        currentAdapter.setData(list);
    }

    @Override
    protected HeatingPresenter createPresenter() {
        return new HeatingPresenter(this);
    }


    @Override
    public void onSuccess() {
        finish();
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    /**
     * Joins the compressed paths with commas and drops the trailing comma, e.g. "a.jpg,b.jpg"; an
     * empty result skips the upload. It runs on the UI thread.
     */
    @Override
    public void takeSuccess(TResult result) {
        runOnUiThread(() -> {
            StringBuilder sb = new StringBuilder();
            for (TImage image : result.getImages()) {
                sb.append(image.getCompressPath()).append(",");
            }
            if (!TextUtils.isEmpty(sb)) {
                mPresenter.uploadImage(sb.deleteCharAt(sb.length() - 1).toString(), imageIndex);
            }
        });

    }

    /**
     * Compares the class name of the top activity in the first running task with the class's fully
     * qualified name.
     */
    private boolean isActivityOnTop(Class activity, Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Activity.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> task = activityManager
                .getRunningTasks(1);
        ComponentName cn = task.get(0).topActivity;
        //根据包名加类名(全路径名)来判断是否处于同一个activity
        return cn.getClassName().equals(activity.getName());

    }
}
