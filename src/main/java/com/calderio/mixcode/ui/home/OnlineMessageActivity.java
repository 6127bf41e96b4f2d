/*
 * Collects a complaint, advice or message form with per-category photo attachments and submits it
 * through ComplaintPresenter. initView fills in the name, the address and a masked phone from
 * AppState and preferences, reads typeId from the intent, and asks CommonApi.loadUpdateImages for
 * the attachment categories. addPaperItems turns those categories into one photo grid each and
 * records every grid in adapterPairs. Tapping a grid's add button stores that grid in
 * currentAdapter and opens the photo dialog; takeSuccess sends the compressed paths to the
 * presenter, and showFileUploaded appends the returned paths to currentAdapter, so results land in
 * the grid tapped last. On submit, onViewClicked checks the fields and the required categories,
 * puts the full phone and address back in place of the masked ones, and calls submitComplaint;
 * onSuccess then closes the screen.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.adapter.GridImageAdapter;
import com.calderio.mixcode.base.BaseBusinessActivity;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.custom.MaxLengEdiText;
import com.calderio.mixcode.custom.NestRecyclerView;
import com.calderio.mixcode.custom.SuperEditText;
import com.calderio.mixcode.entity.UpdateImgEntity;
import com.calderio.mixcode.http.CommonApi;
import com.calderio.mixcode.json.Complaint;
import com.calderio.mixcode.presenter.ComplaintPresenter;
import com.calderio.mixcode.view.ShopApi;
import com.calderio.mixcode.ui.mine.MySuggestActivity;
import com.calderio.mixcode.ui.model.ResourceModel;
import com.calderio.mixcode.ui.service.ShowWebTxtActivity;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnlineMessageActivity extends BaseBusinessActivity<ComplaintPresenter> implements ShopApi {


    @BindView(R.id.st_message_name)
    SuperEditText stMessageName;
    @BindView(R.id.st_message_phone)
    SuperEditText stMessagePhone;
    @BindView(R.id.st_message_address)
    SuperEditText stMessageAddress;
    @BindView(R.id.st_message_email)
    SuperEditText stMessageEmail;
    @BindView(R.id.tv_message_type)
    TextView tvMessageType;
    /**
     * Passed unchanged to uploadImage as the upload target in takeSuccess.
     */
    int uploadTarget;
    @BindView(R.id.et_message_content)
    MaxLengEdiText etMessageContent;

    @BindView(R.id.tv_online_reminder)
    TextView tvOnlineReminder;
    @BindView(R.id.tv_online_reminder_title)
    TextView title;
    /**
     * Known typeId values. They choose the prompt text in initView and the record list opened from
     * the toolbar; any other value gets the generic message prompt.
     */
    public static int typeComplaint = 13;
    public static int typeAdvice = 14;
    public static int typeAdvisory = 1;
    @BindView(R.id.ckSelect)
    CheckBox ckSelect;
    @BindView(R.id.layoutXY)
    LinearLayout layoutXY;

    @BindView(R.id.ll_paper_apply_photo)
    LinearLayout llPaperApplyPhoto;

    /**
     * One entry per attachment category, pairing its photo grid adapter with the server's category
     * description. addPaperItems rebuilds it, and submit walks it in display order to check and
     * collect files.
     */
    ArrayList<Pair<GridImageAdapter, UpdateImgEntity.ListBean>> adapterPairs = new ArrayList<>();

    /**
     * Read from the intent in initView, -1 when the extra is absent; sent as both typeId and
     * typeCode of the Complaint.
     */
    private int typeId;

    /**
     * Rebuilds the attachment area from scratch, removing old views and pairs first, so a repeated
     * load neither duplicates categories nor leaves old adapters in adapterPairs.
     */
    private void addPaperItems(List<UpdateImgEntity.ListBean> data) {
        llPaperApplyPhoto.removeAllViews();
        adapterPairs.clear();
        for (UpdateImgEntity.ListBean item : data) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_paper_image, null);
            NestRecyclerView rv_item_image = view.findViewById(R.id.rv_item_image);
            TextView tv_item_explain = view.findViewById(R.id.tv_item_explain);
            // The explanation link shows only when the category has a fill note; tapping it passes
            // that note to the presenter to display.
            tv_item_explain.setVisibility(ObjectUtils.isEmpty(item.getFillNote()) ? View.GONE : View.VISIBLE);
            TextView tv_item_title = view.findViewById(R.id.tv_item_title);
            // A fillAble of 1 marks a required category: its title gets the required suffix, and
            // submit rejects it while its grid is empty.
            if (item.getFillAble() == 1) {
                tv_item_title.setText(item.getDataName() + "(必填)");
            } else {
                tv_item_title.setText(item.getDataName());
            }

            //附件item对应照片集合
            ArrayList<Object> files = new ArrayList<>();

            GridImageAdapter adapter = new GridImageAdapter(this, rv_item_image, files);
            // A configNumMax of 0 falls back to 9 photos; any other value is the limit as given.
            if (item.getConfigNumMax() == 0) {
                adapter.setMaxCount(9);
            } else {
                adapter.setMaxCount(item.getConfigNumMax());
            }
            adapter.setTypeName(item.getDataName());
            // Records which grid asked for photos, because upload results go to currentAdapter.
            // The picker is also limited to the free slots: a maximum of 9 with 2 photos already
            // added allows 7 more.
            adapter.setAddListener(() -> {
                currentAdapter = adapter;
                showPhotoDialog(adapter.getMaxCount() - adapter.getData().size());
            });
            // Four columns, laid out vertically.
            rv_item_image.setLayoutManager(new GridLayoutManager(this, 4, OrientationHelper.VERTICAL, false));
            rv_item_image.setAdapter(adapter);

            tv_item_explain.setOnClickListener(v -> {
                mPresenter.showExplanation(this, item.getFillNote());
            });

            adapterPairs.add(new Pair<GridImageAdapter, UpdateImgEntity.ListBean>(adapter, item));
            llPaperApplyPhoto.addView(view);
        }
    }

    @Override
    protected String getTitleText() {
        // The title comes from the intent, with the complaint-and-advice title as default.
        return UIUtils.getTitle(getIntent(), "投诉建议");
    }

    @Override
    public void showProgress(String progressMsg) {
        showLoading(progressMsg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_online_message;

    }

    @Override
    protected ComplaintPresenter createPresenter() {
        return new ComplaintPresenter(this);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initView() {
        super.initView();
        // Name and address are filled in masked form from the current card; submit compares the
        // address to the masked value again to send the full one.
        if (AppState.currentCard != null) {
            stMessageName.setText(AppState.currentCard.getConsName());
            stMessageAddress.setText(AppState.currentCard.getAddrSecret());
        }
        // The phone field shows the masked number saved under user_name_secret, and only when that
        // value is not blank.
        if (!StringUtils.isTrimEmpty(PreferencesUtil.getString("user_name_secret")))//手机号默认显示安全手机号
            stMessagePhone.setText(PreferencesUtil.getString("user_name_secret"));

        // Numeric keyboard for the phone field.
        stMessagePhone.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);

        typeId = getIntent().getIntExtra("typeId", -1);
        // Prompt chosen by type: complaint, advice, or the generic message prompt for every other
        // typeId.
        tvMessageType.setText(typeId == typeComplaint ? "请填写投诉内容" : typeId == typeAdvice ? "请填写建议内容" : "请填写留言内容");
        titleToolbar.setRightTitleText("申请记录");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the record list for this type after login. For a typeId that matches none
                // of the three constants, the ResourceModel stays without a url or name.
                ResourceModel resourceModel = new ResourceModel();
                Bundle bundle = new Bundle();
                if (typeId == typeAdvisory) {
                    resourceModel.setUrl("advisory-list");
                    resourceModel.setName("我的留言");
                } else if (typeId == typeComplaint) {
                    resourceModel.setUrl("complaint-list");
                    resourceModel.setName("我的投诉");
                } else if (typeId == typeAdvice) {
                    resourceModel.setUrl("advice-list");
                    resourceModel.setName("我的建议");
                }
                bundle.putParcelable("resourceModel", resourceModel);
                bundle.putString("title", resourceModel.getName());
                startActivityAfterLogin(new Intent(OnlineMessageActivity.this, MySuggestActivity.class).putExtras(bundle));
            }
        });

        // Categories load asynchronously. Until the callback runs, adapterPairs is empty, so a
        // submit made before then checks no attachments.
        CommonApi.loadUpdateImages(typeId, result -> addPaperItems(result));


    }

    @Override
    public void onError(Exception ex) {
        // Refreshes the busy token and hides the loading dialog without finishing, so the form
        // stays open for another try.
        CommonApi.refreshBusyToken();
        dismissLoading();
    }

    @Override
    public void onSuccess() {
        // A successful submit shows a toast and closes the screen.
        ToastBuilder.showShort("提交成功");
        finish();
    }

    @OnClick({R.id.btn_common_submit, R.id.tvNoticeName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_common_submit:
                // The notice checkbox blocks submit only while layoutXY is visible.
                if (!ckSelect.isChecked() && layoutXY.getVisibility() == View.VISIBLE) {
                    ToastBuilder.showWarnTip(this, "请先阅读须知！");
                } else if (TextUtils.isEmpty(stMessageName.getText()) ||
                        TextUtils.isEmpty(stMessagePhone.getText()) || TextUtils.isEmpty(stMessageAddress.getText())
                        || TextUtils.isEmpty(etMessageContent.getText())) {
                    // Name, phone, address and content must all be non-empty before anything is
                    // built.
                    ToastBuilder.showShortWarning("请完善信息");
                } else {
                    if (TextUtils.isEmpty(stMessagePhone.getText())) {
                        ToastBuilder.showShortWarning("请输入正确联系方式");
                        return;
                    }
                    HashMap<String, String> params = new HashMap<>();
                    Complaint complaint = new Complaint();
                    complaint.setTypeId(typeId);
                    params.put("typeId", typeId + "");
                    complaint.setTypeCode(String.valueOf(typeId));
                    complaint.setName(stMessageName.getText());

                    // If the phone still equals the masked preference value, the user did not edit
                    // it, so the full stored number under user_name is sent; an edited number is
                    // sent as typed.
                    if (stMessagePhone.getText().equals(PreferencesUtil.getString("user_name_secret"))) {
                        complaint.setPhone(PreferencesUtil.getString("user_name"));
                    } else {
                        complaint.setPhone(stMessagePhone.getText());
                    }

                    // Same swap for the address: the card's full address is sent only when a card
                    // exists and the field still shows its masked address.
                    if (AppState.currentCard != null
                            && stMessageAddress.getText().equals(AppState.currentCard.getAddrSecret())) {
                        complaint.setAddress(AppState.currentCard.getConsAddr());
                    } else {
                        complaint.setAddress(stMessageAddress.getText());
                    }
                    complaint.setContent(etMessageContent.getText());
                    List<UpdateImgEntity.ListBean> fileList = new ArrayList<>();
                    // Categories are checked in order and submit stops at the first failure. A
                    // required category fails when it is empty, or when it has fewer photos than
                    // configNum (for example configNum 2 with 1 photo). Every other category adds
                    // one ListBean per photo, carrying the category id and fillAble.
                    for (Pair<GridImageAdapter, UpdateImgEntity.ListBean> listPair : adapterPairs) {
                        if (listPair.second.getFillAble() == 1 && listPair.first.getData().isEmpty()) {
                            ToastBuilder.showShortWarning("请上传" + listPair.second.getDataName());
                            return;
                        } else if (listPair.second.getFillAble() == 1 &&
                                !listPair.first.getData().isEmpty() && listPair.first.getData().size() < listPair.second.getConfigNum()) {
                            ToastBuilder.showShortWarning(listPair.second.getDataName() + "最少需上传" + listPair.second.getConfigNum() + "张");
                            return;
                        } else {
                            for (Object item : listPair.first.getData()) {
                                // Grid data holds path strings, the values showFileUploaded
                                // appends, which is why the cast is to String.
                                fileList.add(new UpdateImgEntity.ListBean(listPair.second.getId(), (String) item, listPair.second.getFillAble()));
                            }
                        }
                    }

                    complaint.setDataList(fileList);

                    mPresenter.submitComplaint(complaint);
                }
                break;
            case R.id.tvNoticeName://用户须知
                // When warmBean is null, the notice page opens with placeholder content and the
                // default notice title.
                startActivity(new Intent(this, ShowWebTxtActivity.class)
                        .putExtra("content_data", warmBean == null ? "暂无" : warmBean.getInfo())
                        .putExtra("title", warmBean == null ? "用户须知" : warmBean.getTitle()));
                break;
        }

    }

    /**
     * The grid whose add button was tapped last. showFileUploaded writes into it, so it has to be
     * set before an upload result arrives.
     */
    GridImageAdapter currentAdapter;

    @Override
    public void takeSuccess(TResult takePhotoResult) {
        // Runs on the UI thread and joins the compressed paths with commas. For example, a.jpg and
        // b.jpg become "a.jpg,b.jpg" once the trailing comma is removed. With no images the
        // builder stays empty and nothing is uploaded.
        runOnUiThread(() -> {
            StringBuilder builder = new StringBuilder();
            ArrayList<TImage> list = takePhotoResult.getImages();
            for (TImage img : list) {
                builder.append(img.getCompressPath());
                builder.append(",");
            }

            if (!TextUtils.isEmpty(builder)) {
                builder.deleteCharAt(builder.length() - 1);
                mPresenter.uploadImage(builder.toString(), uploadTarget);
            }
        });

    }

    @Override
    public void showFileUploaded(BaseFileModel data, int target) {
        // Appends every path returned by the server to the current grid's list and passes the list
        // back through setData to refresh the grid; the target argument is not read.
        ArrayList<Object> files = this.currentAdapter.getData();
        for (String filePath : data.getData()) {
            files.add(filePath);
        }

        currentAdapter.setData(files);
    }

}
