/*
 * Shows the signed-in user's profile from PreferencesUtil and lets the user edit it. User name and
 * nickname are edited in an input dialog, sex in a single-choice list, birthday in a date-only
 * picker, and the head image through the photo chooser of the base class. Each edit calls
 * mPresenter.bindMeterCard with the new value and a type code: 0 head, 1 user name, 2 nickname, 3
 * sex, 4 birthday. showAttachmentError uses the same code to write the value into the matching row
 * and preference. A new head image first goes through takeSuccess, which uploads the compressed
 * file, and then through showAttachment, which sends the first returned path with type 0.
 */
package com.calderio.mixcode.ui.mine;

import android.view.Gravity;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.CircleImageView;
import com.allen.library.SuperTextView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BasePhotoActivity;
import com.calderio.mixcode.image.GlideLoader;
import com.calderio.mixcode.dialog.ConfirmListDialog;
import com.calderio.mixcode.dialog.SelectListener;
import com.calderio.mixcode.entity.GridSelectBean;
import com.calderio.mixcode.listener.StringCallback;
import com.calderio.mixcode.view.AttachmentView;
import com.calderio.mixcode.presenter.CardUserPresenter;
import com.calderio.mixcode.ui.model.LoginModel;
import com.calderio.mixcode.utils.Constant;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.TransUtils;
import com.calderio.mixcode.utils.UIUtils;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 个人资料:用户名、昵称、性别、生日、头像修改
 */

public class PersonalCenterActivity extends BasePhotoActivity<CardUserPresenter> implements AttachmentView {


    @BindView(R.id.stv_personal_account)
    SuperTextView stvPersonalAccount;
    @BindView(R.id.stv_personal_nickname)
    SuperTextView stvPersonalNickname;
    @BindView(R.id.stv_personal_sex)
    SuperTextView stvPersonalSex;
    @BindView(R.id.stv_personal_brith)
    SuperTextView stvPersonalBrith;
    @BindView(R.id.img_personal_head)
    CircleImageView imgPersonalHead;

    /**
     * Built on the first birthday tap and reused on later taps, so one picker and one listener
     * serve every edit.
     */
    private TimePickerView datePicker;

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Fills each row from the user returned by PreferencesUtil.getUserInfo before any edit is
     * made.
     */
    @Override
    public void initData() {
        super.initData();
        LoginModel.UserBean user = PreferencesUtil.getUserInfo();
        stvPersonalAccount.setRightString(user.getUserName());
        stvPersonalNickname.setRightString(user.getNickName());
        stvPersonalSex.setRightString(user.getSex());

        // The stored head path passes through TransUtils.transUrlByShow before loading, the same
        // conversion applied when a new head arrives in showAttachmentError.
        GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(user.getHeadPortrait()), imgPersonalHead);
        // A birthday of 0 or -1 counts as unset, and the row keeps its layout text.
        if (user.getDateOfBirth() != 0 && user.getDateOfBirth() != -1) {

            stvPersonalBrith.setRightString(TimeUtils.millis2String(user.getDateOfBirth(), Constant.YMD));
        }
    }

    /**
     * Left empty; results of edits are handled in showAttachmentError and showAttachment.
     */
    @Override
    public void onSuccess() {

    }

    /**
     * Only hides the loading indicator; no row or preference is changed here.
     */
    @Override
    public void onError(Exception e) {
        dismissLoading();
    }


    /**
     * Dispatches by view id. Each field case collects a new value and passes it to bindMeterCard
     * with its own type code, while the head case only opens the photo chooser.
     */
    @OnClick({R.id.stv_personal_account, R.id.stv_personal_nickname, R.id.stv_personal_sex, R.id.stv_personal_brith, R.id.ll_personal_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.stv_personal_account:
                // The dialog starts with the current row text; the row itself changes only later,
                // in showAttachmentError, not here.
                UIUtils.showInputDialog(this, "提示", "用户名修改", stvPersonalAccount.getRightString(), new StringCallback() {
                    @Override
                    public void onResult(String s) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("userName", s);
                        // Type 1 makes showAttachmentError update the account row and the userName
                        // preference.
                        mPresenter.bindMeterCard(params, 1, s);
                    }
                });
                break;
            case R.id.stv_personal_nickname:
                UIUtils.showInputDialog(this, "提示", "昵称修改", stvPersonalNickname.getRightString(), new StringCallback() {
                    @Override
                    public void onResult(String s) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("nickName", s);
                        // Type 2 maps to the nickname row and the nickName preference.
                        mPresenter.bindMeterCard(params, 2, s);
                    }
                });
                break;
            case R.id.stv_personal_sex:
                // The option list is rebuilt on every tap, and the listener reads the title at pos
                // from this same list, so pos 1 sends the second option's title.
                List<GridSelectBean> sexOptions = new ArrayList<>();
                sexOptions.add(new GridSelectBean("男"));
                sexOptions.add(new GridSelectBean("女"));
                ConfirmListDialog sexDialog = new ConfirmListDialog(this);
                sexDialog.setData(sexOptions);
                sexDialog.setGravity(Gravity.CENTER);
                sexDialog.setType(2);
                sexDialog.setTitle("请选择");
                sexDialog.setSingleSelect(true);
                sexDialog.setListener(new SelectListener() {
                    @Override

                    public void onItemClickListener(GridSelectBean info, int pos) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("sex", sexOptions.get(pos).getTitle());
                        // The chosen title is sent as "sex" and also passed on as the value that
                        // type 3 later shows and stores.
                        mPresenter.bindMeterCard(params, 3, sexOptions.get(pos).getTitle());

                    }

                    @Override
                    public void onCheckSelect(List<GridSelectBean> list) {
                    }
                });
                sexDialog.show();
                break;
            case R.id.stv_personal_brith:


                if (datePicker == null) {

                    // The boolean flags enable year, month and day only, so no time of day is
                    // picked.
                    datePicker = new TimePickerBuilder(this,
                            new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    HashMap<String, String> params = new HashMap<>();
                                    // The date is formatted with Constant.YMD, and type 4 parses
                                    // it back with the same pattern through string2Millis, so the
                                    // two must stay the same.
                                    params.put("dateBirth", TimeUtils.date2String(date, Constant.YMD));
                                    mPresenter.bindMeterCard(params, 4, TimeUtils.date2String(date, Constant.YMD));
                                }
                            }).setType(new boolean[]{true, true, true
                            , false, false, false}).build();

                }
                datePicker.show();

                break;
            case R.id.ll_personal_head:

                // Opens the photo chooser of BasePhotoActivity; a taken image is handled in
                // takeSuccess.
                showPhotoDialog(1);

                break;
        }
    }


    @Override
    public void showProgress() {
        showLoading();
    }


    @Override
    public void takeSuccess(final TResult result) {
        // Runs on the UI thread so each presenter upload starts there; every image in the result
        // is uploaded by its compressed path.
        runOnUiThread(() -> {

            for (TImage image : result.getImages()) {
                mPresenter.uploadImage(image.getCompressPath());
            }

        });

    }


    /**
     * Receives a type code and a value; the codes match those this activity passes to
     * bindMeterCard. It shows a success toast first, then updates the matching row and saves the
     * value under its preference key. Unknown codes change nothing beyond the toast.
     */
    @Override
    public void showAttachmentError(int type, String data) {
        ToastBuilder.showSuccessTip(this, "修改成功");
        switch (type) {
            case 1:
                stvPersonalAccount.setRightString(data);
                PreferencesUtil.putString("userName", data);
                break;
            case 2:
                stvPersonalNickname.setRightString(data);
                PreferencesUtil.putString("nickName", data);
                break;
            case 3:
                stvPersonalSex.setRightString(data);
                PreferencesUtil.putString("sex", data);
                break;
            case 4:
                stvPersonalBrith.setRightString(data);
                // The birthday row keeps the formatted text, but the preference stores the millis
                // parsed from it, the same form initData reads through getDateOfBirth.
                PreferencesUtil.putLong("dateOfBirth", TimeUtils.string2Millis(data, Constant.YMD));
                break;
            // Type 0 is the head image: the path is shown after transUrlByShow and stored
            // unconverted.
            case 0:
                GlideLoader.loadImageWithoutCache(this, TransUtils.transUrlByShow(data), imgPersonalHead);
                PreferencesUtil.putString("headPortrait", data);
                break;
            default:
                break;
        }


    }

    @Override
    protected CardUserPresenter createPresenter() {
        return new CardUserPresenter(this);
    }

    @Override
    public void showProgress(String tip) {
        showLoading(tip);
    }

    /**
     * Only the first path of the upload result is used, and it is saved through bindMeterCard with
     * type 0.
     */
    @Override
    public void showAttachment(BaseFileModel info) {
        HashMap<String, String> params = new HashMap<>();
        params.put("headPortrait", info.getData().get(0));
        mPresenter.bindMeterCard(params, 0, info.getData().get(0));
    }

    @Override
    protected String getTitleText() {
        return "个人资料";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personal_center;
    }

}
