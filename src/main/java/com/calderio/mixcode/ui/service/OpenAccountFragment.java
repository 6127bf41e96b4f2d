/*
 * Collects an account-opening application: name, phone, an 18-character ID number, address and
 * three photos whose uploaded URLs and local paths are kept as fields on the hosting
 * OpenAccountActivity. initView caches that activity and asks the presenter for reminder content,
 * which is shown through showReminder. Tapping a photo area records a slot number in the
 * activity's pickIndex and opens its photo dialog, and a BaseFileModel event delivered on the main
 * thread makes setPic show the matching local image. Submit checks the fields in a fixed order,
 * builds an OpenAccount and hands it to the presenter, and showOpenAccountResult then branches on
 * the response code.
 */
package com.calderio.mixcode.ui.service;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseFileModel;
import com.calderio.mixcode.base.BaseFragment;
import com.calderio.mixcode.base.BaseModel;
import com.calderio.mixcode.view.ReminderView2;
import com.calderio.mixcode.presenter.OpenAccountPresenter;
import com.calderio.mixcode.json.OpenAccount;
import com.calderio.mixcode.ui.model.ReminderModel;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;

import java.util.Objects;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功    能:开户申请fragment
 */
public class OpenAccountFragment extends BaseFragment<OpenAccountPresenter> implements ReminderView2 {


    @BindView(R.id.open_account_name)
    EditText openAccountName;
    @BindView(R.id.open_account_tel)
    EditText openAccountTel;
    @BindView(R.id.open_account_code)
    EditText openAccountCode;
    @BindView(R.id.open_account_address)
    EditText openAccountAddress;
    @BindView(R.id.tv_heat_takephoto_l)
    TextView tvHeatTakephotoL;
    @BindView(R.id.img_heat_takephoto_l)
    ImageView imgHeatTakephotoL;
    @BindView(R.id.rl_heat_takephoto_l)
    RelativeLayout rlHeatTakephotoL;
    @BindView(R.id.tv_heat_takephoto_r)
    TextView tvHeatTakephotoR;
    @BindView(R.id.img_heat_takephoto_r)
    ImageView imgHeatTakephotoR;
    @BindView(R.id.img_heat_takephoto_t)
    ImageView imgHeatTakephotoT;
    @BindView(R.id.rl_heat_takephoto_r)
    RelativeLayout rlHeatTakephotoR;

    @BindView(R.id.btn_common_submit)
    Button btnCommonSubmit;
    @BindView(R.id.open_account_reminder)
    TextView openAccountReminder;
    @BindView(R.id.open_account_reminder_title)
    TextView title;
    /**
     * Set by initView from getActivity(); every click and photo event reads or writes this
     * activity's URL, path and pickIndex fields, so they depend on initView having run first.
     */
    public OpenAccountActivity openAccountActivity;

    @Override
    public void showOpenAccountResult(BaseModel model, OpenAccount openAccount) {
        // On failure only the message is shown. Otherwise code "1" closes the activity, "2" shows
        // the message, and "3" asks for confirmation first; any other code does nothing.
        if (!model.isSuccess()) {
            ToastBuilder.showShortWarning(model.getMsg());
            return;
        } else if ("1".equals(model.getCode()))
            Objects.requireNonNull(getActivity()).finish();
        else if ("2".equals(model.getCode()))
            ToastBuilder.showShortWarning(model.getMsg());
        else if ("3".equals(model.getCode()))
            UIUtils.showXPopupDef(getActivity(), "提示", model.getMsg(), () -> {
                // The confirmed retry sends the same OpenAccount through submitOpenAccount, not
                // the updateOpenAccount call used by the first submit.
                mPresenter.submitOpenAccount(openAccount);
            });
    }

    @OnClick({R.id.btn_common_submit, R.id.rl_heat_takephoto_l, R.id.rl_heat_takephoto_r, R.id.rl_heat_takephoto_t})
    public void addClick(View v) {
        switch (v.getId()) {
            case R.id.btn_common_submit:
                // Checks run in order and the first failure shows a warning and returns. Blank
                // checks come before format checks, so an empty phone gets the "please enter"
                // warning, not the "incorrect" one.
                if (StringUtils.isTrimEmpty(openAccountName.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入您的姓名");
                    return;
                }

                if (StringUtils.isTrimEmpty(openAccountTel.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入您的联系方式");
                    return;
                }

                // The format check runs on the untrimmed text, so surrounding spaces that pass the
                // blank check can still fail here.
                if (!RegexUtils.isMobileSimple(openAccountTel.getText())) {
                    ToastBuilder.showShortWarning("请输入正确联系方式");
                    return;
                }

                if (StringUtils.isTrimEmpty(openAccountCode.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入您的身份证号");
                    return;
                }
                // Only the 18-character ID form is accepted.
                if (!RegexUtils.isIDCard18Exact(openAccountCode.getText())) {
                    ToastBuilder.showShortWarning("请输入正确身份证号");
                    return;
                }

                if (StringUtils.isTrimEmpty(openAccountAddress.getText().toString())) {
                    ToastBuilder.showShortWarning("请输入您的地址");
                    return;
                }

                // The certificate photo (the top area, pickIndex 3) is checked before the two ID
                // photos. With all three missing, the certificate warning is the one shown.
                if (TextUtils.isEmpty(openAccountActivity.thirdUrl)) {
                    ToastBuilder.showShortWarning("请完善产权证照片信息!");
                    return;
                }
                if (TextUtils.isEmpty(openAccountActivity.firstUrl) || TextUtils.isEmpty(openAccountActivity.secondUrl)) {
                    ToastBuilder.showShortWarning("请完善身份照片信息!");
                    return;
                }
                // Field values are stored exactly as typed, without trimming.
                OpenAccount openAccount = new OpenAccount();
                openAccount.setName(openAccountName.getText().toString());
                openAccount.setTel(openAccountTel.getText().toString());
                openAccount.setIdCard(openAccountCode.getText().toString());
                openAccount.setAddress(openAccountAddress.getText().toString());
                openAccount.setIdCardFrontUrl(openAccountActivity.firstUrl);
                openAccount.setIdCardBackUrl(openAccountActivity.secondUrl);
                openAccount.setCertificateUrl(openAccountActivity.thirdUrl);
                mPresenter.updateOpenAccount(openAccount);

                break;

            // pickIndex records the tapped slot: top is 3, left is 1 and right is 2. All three
            // pass 1 to showPhotoDialog.
            case R.id.rl_heat_takephoto_t:
                openAccountActivity.pickIndex = 3;
                openAccountActivity.showPhotoDialog(1);
                break;
            case R.id.rl_heat_takephoto_l:
                openAccountActivity.pickIndex = 1;
                openAccountActivity.showPhotoDialog(1);
                break;
            case R.id.rl_heat_takephoto_r:
                openAccountActivity.pickIndex = 2;
                openAccountActivity.showPhotoDialog(1);
                break;

        }
    }


    @Override
    protected String getTitleText() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPic(BaseFileModel model) {
        // Flag 1 fills the left image from firstPath and flag 2 the right image from secondPath.
        // Any other flag, 3 included, fills the top image from thirdPath.
        if (model.getFlag() == 1)
            imgHeatTakephotoL.setImageURI(Uri.parse(openAccountActivity.firstPath));
        else if (model.getFlag() == 2)
            imgHeatTakephotoR.setImageURI(Uri.parse(openAccountActivity.secondPath));
        else
            imgHeatTakephotoT.setImageURI(Uri.parse(openAccountActivity.thirdPath));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_open_account;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The cast throws ClassCastException if this fragment is hosted by any other activity.
        openAccountActivity = (OpenAccountActivity) getActivity();
        mPresenter.loadReminder(2);
    }

    @Override
    protected OpenAccountPresenter createPresenter() {
        return new OpenAccountPresenter(this);
    }

    @Override
    protected void loadData() {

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
    public void hideProgress() {
        dismissLoading();
    }


    @Override
    public void onSuccess() {
        // requireNonNull throws a NullPointerException if the fragment is no longer attached when
        // this runs.
        Objects.requireNonNull(getActivity()).finish();
    }

    @Override
    public void onError(Exception e) {
        // Errors go to the activity's own handler.
        openAccountActivity.onError(e);
    }

    @Override
    public void showFileResult(BaseFileModel info, int status) {

    }

    @Override
    public void showReminder(ReminderModel info) {
        // Returns early, leaving the reminder views as they were, when ObjectUtils.isEmpty(info) or
        // StringUtils.isTrimEmpty(info.getInfo()) is true. Info is rendered as HTML; the title is set as plain text.
        if (ObjectUtils.isEmpty(info))
            return;
        if (StringUtils.isTrimEmpty(info.getInfo()))
            return;
        openAccountReminder.setText(Html.fromHtml(info.getInfo()));
        title.setText(info.getTitle());
    }
}
