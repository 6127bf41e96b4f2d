/*
 * Form screen for adding or editing one household member: a name, an 18-digit ID number, a
 * householder yes/no choice, and either household-register photos or two certificate photos.
 * Intent extras choose edit mode (position >= 0, fields prefilled from popUser) or add mode.
 * Tapping a photo slot stores its number in pendingPhotoType and opens the photo dialog.
 * takeSuccess uploads the image under that number, and showUploadResult writes the returned URL
 * into the matching field. Save checks the fields in order, then either opens MultiPopListActivity
 * or returns the member as the activity result. Delete returns only the position.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.view.ImageUploadView;
import com.calderio.mixcode.presenter.UploadPresenter;
import com.calderio.mixcode.ui.model.MorePopulationData;
import com.calderio.mixcode.ui.model.MorePopulationUser;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.List;

public class MultiPopAddActivity extends BasePhotoActivity<UploadPresenter> implements RadioGroup.OnCheckedChangeListener, ImageUploadView {


    @BindView(R.id.tv_multi_add_title)
    TextView tvMultiAddTitle;
    @BindView(R.id.tv_multi_add_del)
    TextView tvMultiAddDel;
    @BindView(R.id.rdb_multi_add_booklet)
    RadioButton rdbMultiAddBooklet;
    @BindView(R.id.rdb_multi_add_permit)
    RadioButton rdbMultiAddPermit;
    @BindView(R.id.rgp_multi_add)
    RadioGroup rgpMultiAdd;
    @BindView(R.id.ll_multi_add_booklet)
    LinearLayout llMultiAddBooklet;
    @BindView(R.id.ll_multi_add_permit)
    LinearLayout llMultiAddPermit;
    @BindView(R.id.et_multi_add_name)
    EditText etMultiAddName;
    @BindView(R.id.et_multi_add_card)
    EditText etMultiAddCard;
    @BindView(R.id.img_multi_add_booklet)
    ImageView imgMultiAddBooklet;
    @BindView(R.id.img_multi_add_permitp)
    ImageView imgMultiAddPermitp;
    @BindView(R.id.img_multi_add_permitr)
    ImageView imgMultiAddPermitr;
    @BindView(R.id.img_multi_add_booklet_del)
    ImageView imgMultiAddBookletDel;
    @BindView(R.id.img_multi_add_permitp_del)
    ImageView imgMultiAddPermitpDel;
    @BindView(R.id.img_multi_add_permitr_del)
    ImageView imgMultiAddPermitrDel;
    @BindView(R.id.rdb_multi_ishouse_y)
    RadioButton rdbMultiIshouseY;
    @BindView(R.id.rdb_multi_ishouse_n)
    RadioButton rdbMultiIshouseN;
    @BindView(R.id.rgp_multi_ishouse)
    RadioGroup rgpMultiIshouse;
    @BindView(R.id.img_multi_page_booklet)
    ImageView imgMultiPageBooklet;
    @BindView(R.id.img_multi_page_booklet_del)
    ImageView imgMultiPageBookletDel;
    @BindView(R.id.ll_page_photo)
    LinearLayout llPagePhoto;
    @BindView(R.id.ll_page_title)
    LinearLayout llPageTitle; // 页面标题


    /**
     * 根据是否户主控制户主页照片区域及其标题的显示隐藏
     */
    private void showPhotoPage(boolean show){
        llPagePhoto.setVisibility(show ? View.VISIBLE : View.GONE);
        llPageTitle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * When true and popData is present, save opens the list screen instead of returning a result
     * to the caller.
     */
    private boolean isFirst;
    private MorePopulationData popData;
    private MorePopulationUser popUser;
    /**
     * Stays -1 when the intent has no position, which is add mode. When editing, the title shows
     * it one-based, so position 0 gives 成员1资料.
     */
    private int position;
    /**
     * These fields, not the ImageViews, are what save copies into popUser. Edit mode seeds them
     * from popUser, uploads overwrite them and delete buttons blank them.
     */
    String residenceUrl, residenceUrl2, identifyUrl1, identifyUrl2;
    private int pendingPhotoType = -1; // 当前正在拍照/等待上传结果的图片类型：1 户口本首页，2 证件页1，3 证件页2，4 户口本户主页

    @Override
    public void hideProgress() {
        // Pairs with showProgress(String). The no-argument showProgress at the end of the class
        // does nothing.
        this.dismissLoading();
    }

    @Override
    public void initData() {
        super.initData();
        // popUser is read in every mode but only dereferenced when position >= 0, so an edit
        // launch must pass the pop extra.
        popData = getIntent().getParcelableExtra("data");
        isFirst = getIntent().getBooleanExtra("isFirst",false);
        popUser = getIntent().getParcelableExtra("pop");
        position = getIntent().getIntExtra("position", -1);
        if (position >= 0) {
            tvMultiAddTitle.setText("成员" + (position + 1) + "资料");
            etMultiAddName.setText(popUser.getMemberName());
            etMultiAddCard.setText(popUser.getCardNo());
            tvMultiAddDel.setVisibility(View.VISIBLE);
            residenceUrl = popUser.getResidenceUrl();
            residenceUrl2 = popUser.getResidenceUrl2();
            identifyUrl1 = popUser.getIdentifyUrl1();
            identifyUrl2 = popUser.getIdentifyUrl2();
            // A non-empty first residence URL selects booklet mode. Otherwise permit mode is
            // assumed and both permit images are loaded, even if their URLs are empty.
            if (!TextUtils.isEmpty(popUser.getResidenceUrl())) {
                rdbMultiAddBooklet.setChecked(true);

                // 若已选择户口本，需要额外判断是否户主，以便决定隐藏和展示户主页照片区域
                if(popUser.getIsHouseHolder().equals("1")){
                    showPhotoPage(true);
                        rdbMultiIshouseY.setChecked(true);
                    GlideLoader.loadImage(this, TransUtils.transUrlByShow(popUser.getResidenceUrl2()), imgMultiPageBooklet);
                    imgMultiPageBookletDel.setVisibility(View.VISIBLE);
                }else{
                    rdbMultiIshouseN.setChecked(true);
                    showPhotoPage(false);
                }

                GlideLoader.loadImage(this, TransUtils.transUrlByShow(popUser.getResidenceUrl()), imgMultiAddBooklet);
                imgMultiAddBookletDel.setVisibility(View.VISIBLE);
            } else {
                rdbMultiAddPermit.setChecked(true);
                llMultiAddBooklet.setVisibility(View.GONE);
                llMultiAddPermit.setVisibility(View.VISIBLE);
                GlideLoader.loadImage(this, TransUtils.transUrlByShow(popUser.getIdentifyUrl1()), imgMultiAddPermitp);
                GlideLoader.loadImage(this, TransUtils.transUrlByShow(popUser.getIdentifyUrl2()), imgMultiAddPermitr);
                imgMultiAddPermitpDel.setVisibility(View.VISIBLE);
                imgMultiAddPermitrDel.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_multi_pop_add;
    }

    @Override
    protected String getTitleText() {
        return "添加成员";
    }

    @Override
    public void initListener() {
        super.initListener();
        // One handler serves both radio groups and tells them apart by the checked button id.
        rgpMultiAdd.setOnCheckedChangeListener(this);
        rgpMultiIshouse.setOnCheckedChangeListener(this);
        // Save runs its checks in order: name, then ID number, then photos. The first failure
        // shows a warning and keeps the screen open.
        titleToolbar.setRightTitleClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(etMultiAddName.getText())) {
                    ToastBuilder.showShortWarning("请输入姓名");
                } else if (!RegexUtils.isIDCard18(etMultiAddCard.getText())) { // 校验身份证
                    ToastBuilder.showShortWarning("请输入正确的身份证号");
                } else {
                    // 如果户口本，和身份证信息2选1，若都不存在，则退出，不允许保存
                    // 如果户主，两个图片必须都有，否则不允许保存
                    if (ObjectUtils.isEmpty(popUser))
                        popUser = new MorePopulationUser();
                    Intent intent = new Intent();
                    popUser.setMemberName(etMultiAddName.getText().toString());
                    popUser.setCardNo(etMultiAddCard.getText().toString());
                    // The flag is "1" only when yes is checked. It is "2" otherwise, including
                    // when neither button is checked.
                    popUser.setIsHouseHolder(rdbMultiIshouseY.isChecked() ? "1" : "2");
                    if (rdbMultiAddBooklet.isChecked()) { // 判断是否选择户口本
                        if (TextUtils.isEmpty(residenceUrl)) {
                            ToastBuilder.showShortWarning("请拍照");
                            return;
                        }
                        // 判断是否户主，选择户主时，第二页图片必须存在，否则不允许保存
                        if(rdbMultiIshouseY.isChecked()&& TextUtils.isEmpty(residenceUrl2)){
                            ToastBuilder.showShortWarning("请拍照");
                            return;
                        }

                        // 不是户主时清空residenceUrl2
                        if(rdbMultiIshouseN.isChecked()){
                            // Blanking the field itself means that choosing yes again later
                            // requires a new householder page upload before save passes.
                            residenceUrl2="";
                        }

                        popUser.setResidenceUrl(residenceUrl);
                        popUser.setResidenceUrl2(residenceUrl2);
                        // Only one proof type is kept. The other pair of URLs is blanked, so
                        // switching modes does not carry stale photos into the saved member.
                        popUser.setIdentifyUrl1("");
                        popUser.setIdentifyUrl2("");
                    } else { // 选择证件
                        if (TextUtils.isEmpty(identifyUrl1) || TextUtils.isEmpty(identifyUrl2)) {
                            ToastBuilder.showShortWarning("请拍照");
                            return;
                        }
                        popUser.setIdentifyUrl1(identifyUrl1);
                        popUser.setIdentifyUrl2(identifyUrl2);
                        popUser.setResidenceUrl("");
                        popUser.setResidenceUrl2("");
                    }
                    // In the first-time flow, popData's member list is set to a new list holding
                    // only this member. The list screen is then started instead of returning a
                    // result.
                    if (isFirst && ObjectUtils.isNotEmpty(popData)) {
                        List<MorePopulationUser> list = new ArrayList<>();
                        list.add(popUser);
                        popData.setMembersData(list);
                        startActivity(new Intent(MultiPopAddActivity.this, MultiPopListActivity.class).putExtra("data", popData));
                        MultiPopAddActivity.this.finish();
                    } else {
                        // Position goes back unchanged, so a caller sees -1 for a member created
                        // in add mode.
                        intent.putExtra("pop", popUser);
                        intent.putExtra("position", position);
                        setResult(RESULT_OK, intent);
                        MultiPopAddActivity.this.finish();
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Save is the toolbar's right title. Its click listener is installed in initListener.
        titleToolbar.setRightTitleText("保存");
        titleToolbar.setRightTitleColor(ContextCompat.getColor(this, R.color.text_theme_orange));
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The booklet and permit buttons swap the two photo sections. The householder buttons only
        // show or hide the householder page section. They leave residenceUrl2 alone, and save
        // clears it when no is checked.
        switch (checkedId) {
            case R.id.rdb_multi_add_booklet:
                llMultiAddBooklet.setVisibility(View.VISIBLE);
                llMultiAddPermit.setVisibility(View.GONE);
                break;
            case R.id.rdb_multi_add_permit:
                llMultiAddBooklet.setVisibility(View.GONE);
                llMultiAddPermit.setVisibility(View.VISIBLE);
                break;
            case R.id.rdb_multi_ishouse_y:
                showPhotoPage(true);

                break;
            case R.id.rdb_multi_ishouse_n:
                showPhotoPage(false);

                break;
        }
    }

    @OnClick({R.id.img_multi_add_booklet, R.id.img_multi_add_permitp, R.id.img_multi_add_permitr,
            R.id.img_multi_add_booklet_del, R.id.img_multi_add_permitp_del, R.id.img_multi_add_permitr_del, R.id.tv_multi_add_del,R.id.img_multi_page_booklet,R.id.img_multi_page_booklet_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_multi_add_booklet: // 户口本首页
                // pendingPhotoType marks the slot that the later upload result belongs to. All
                // four photo slots pass 1 to showPhotoDialog.
                pendingPhotoType = 1;
                showPhotoDialog(1);
                break;
            case R.id.img_multi_add_permitp: // 证件页1
                pendingPhotoType = 2;
                showPhotoDialog(1);
                break;
            case R.id.img_multi_add_permitr: // 证件页2
                pendingPhotoType = 3;
                showPhotoDialog(1);
                break;
            case R.id.img_multi_page_booklet: // 户口本户主那一页
                pendingPhotoType = 4;
                showPhotoDialog(1);
                break;
            case R.id.img_multi_add_booklet_del:
                // Delete handlers write to popUser. They are reachable because initData shows
                // delete buttons only for an existing member, and showUploadResult shows them only
                // when popUser is non-null.
                popUser.setResidenceUrl("");
                residenceUrl = "";
                imgMultiAddBooklet.setImageResource(R.mipmap.service_uploadphotos);
                imgMultiAddBookletDel.setVisibility(View.GONE);
                break;
            case R.id.img_multi_add_permitp_del:
                popUser.setIdentifyUrl1("");
                identifyUrl1 = "";
                imgMultiAddPermitp.setImageResource(R.mipmap.service_uploadphotos);
                imgMultiAddPermitpDel.setVisibility(View.GONE);
                break;
            case R.id.img_multi_add_permitr_del:
                popUser.setIdentifyUrl2("");
                identifyUrl2 = "";
                imgMultiAddPermitr.setImageResource(R.mipmap.service_uploadphotos);
                imgMultiAddPermitrDel.setVisibility(View.GONE);
                break;
            case R.id.img_multi_page_booklet_del:
                popUser.setResidenceUrl2("");
                residenceUrl2 = "";
                imgMultiPageBooklet.setImageResource(R.mipmap.service_uploadphotos);
                imgMultiPageBookletDel.setVisibility(View.GONE);
                break;
            case R.id.tv_multi_add_del:
                // On confirm, the result is RESULT_OK with only the position and no pop extra,
                // which sets it apart from a save result.
                UIUtils.showSimpleDialog(this, "提示", "确定删除?", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        setResult(RESULT_OK, intent);
                        MultiPopAddActivity.this.finish();
                    }
                });
                break;
        }
    }

    @Override
    public void showProgress(String message) {
        this.showLoading(message);
    }

    @Override
    public void takeSuccess(TResult takePhotoResult) {
        // Each returned image is uploaded with the current pendingPhotoType. Several images
        // therefore target the same slot, and whichever result is handled last sets the URL.
        runOnUiThread(()->{
            for (TImage tImage : takePhotoResult.getImages()) {
                mPresenter.uploadImage(tImage.getCompressPath(), pendingPhotoType);
            }
        });

    }

    @Override
    protected UploadPresenter createPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    public void showUploadResult(BaseFileModel result,int type) {
        // A missing or empty data list counts as failure and leaves the slot's previous URL and
        // image as they were. On success, only the first entry is used.
        if (result.getData() == null || result.getData().isEmpty()) {
            ToastBuilder.showErrorTip(this, "上传失败");
            return;
        }
        // Type values other than 1 to 4 are ignored.
        if (type == 1) {
            residenceUrl = result.getData().get(0);
            GlideLoader.loadImage(this, TransUtils.transUrlByShow(residenceUrl), imgMultiAddBooklet);
            // The delete button is shown only when popUser exists, because its click handler
            // writes to popUser. In add mode the uploaded photo gets no delete button.
            if (popUser != null) imgMultiAddBookletDel.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            identifyUrl1 = result.getData().get(0);
            GlideLoader.loadImage(this, TransUtils.transUrlByShow(identifyUrl1), imgMultiAddPermitp);
            if (popUser != null) imgMultiAddPermitpDel.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            identifyUrl2 = result.getData().get(0);
            GlideLoader.loadImage(this, TransUtils.transUrlByShow(identifyUrl2), imgMultiAddPermitr);
            if (popUser != null) imgMultiAddPermitrDel.setVisibility(View.VISIBLE);
        }
        // 第四张户主的照片
        else if (type == 4){
            residenceUrl2 = result.getData().get(0);
            GlideLoader.loadImage(this, TransUtils.transUrlByShow(residenceUrl2), imgMultiPageBooklet);
            if (popUser != null) imgMultiPageBookletDel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The remaining ImageUploadView callbacks are implemented as no-ops on this screen.
     */
    @Override
    public void showSaveResult(Boolean result) {

    }

    @Override
    public void onError(Exception e) {

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showProgress() {

    }
}
