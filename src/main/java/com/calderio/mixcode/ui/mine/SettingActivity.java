/*
 * Settings screen. onViewClicked routes each tapped entry to another screen, the store rating
 * page, a logout confirmation or the cancel-account dialog. Logout goes through LogoutPresenter,
 * and its callbacks on this BlankView dismiss the loading dialog; on success they also clear the
 * saved login state and close the screen. The cancel-account dialog is built once, when first
 * needed, and then reused. Its confirm button clears the login state and closes the screen
 * directly, without the presenter. Change-password and logout both first require a non-empty
 * stored mobile number.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.calderio.crcode.R;
import com.calderio.mixcode.base.BaseActivity;
import com.calderio.mixcode.listener.ConfirmListener;
import com.calderio.mixcode.view.BlankView;
import com.calderio.mixcode.presenter.LogoutPresenter;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.utils.ToastBuilder;
import com.calderio.mixcode.utils.UIUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.ViewHolder;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<LogoutPresenter> implements BlankView {


    /**
     * Created on first use by showLogoutDialog and kept for the activity's lifetime, so later
     * opens reuse the same dialog and the same click listener.
     */
    private DialogPlus logoutDialog;

    /**
     * 退出登录
     */
    private void showLogoutDialog() {

        // Built only once; the null check keeps repeated taps from inflating the layout and
        // creating another dialog.
        if (logoutDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.layout_dlg_loginout, null);
            DialogPlusBuilder builder = DialogPlus.newDialog(this);
            builder.setContentHolder(new ViewHolder(dialogView));
            builder.setGravity(Gravity.CENTER);
            builder.setContentWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            builder.setContentHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // Any click inside the content closes the dialog. Only the button with id
            // btn_common_submit also clears the stored login state and finishes this activity, so
            // any other clickable view just dismisses.
            builder.setOnClickListener((dialog, view) -> {
                if (view.getId() == R.id.btn_common_submit) {
                    PreferencesUtil.cleanLoginStatus(true);
                    finish();
                }
                dialog.dismiss();
            });
            builder.setContentBackgroundResource(0);
            logoutDialog = builder.create();

        }
        logoutDialog.show();
    }

    /**
     * Filled in by SettingActivity_ViewBinding, which also sends this button's clicks to
     * onViewClicked.
     */
    @BindView(R.id.btn_setting_logout)
    SuperButton btnSettingLogout;


    @Override
    protected int provideContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    protected String getTitleText() {
        // The title is read from the launching Intent through UIUtils.getTitle, with the given
        // text passed as the default.
        return UIUtils.getTitle(getIntent(), "设置");
    }

    @Override
    protected LogoutPresenter createPresenter() {
        return new LogoutPresenter(this);
    }

    @Override
    public void showProgress(String msg) {
        showLoading(msg);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Logout request succeeded. This does the same local cleanup as the cancel-account confirm: it
     * clears the login state with argument true and closes the screen.
     */
    @Override
    public void onSuccess() {
        dismissLoading();
        PreferencesUtil.cleanLoginStatus(true);
        finish();
    }

    @Override
    public void onError(Exception exception) {
        // On failure only the loading dialog goes away; the stored login state is untouched and
        // the screen stays open.
        dismissLoading();
    }

    @OnClick({R.id.tv_setting_personal, R.id.tv_setting_changepass, R.id.tv_setting_about, R.id.tv_setting_score, R.id.tv_setting_unsubscribe, R.id.btn_setting_logout})
    public void onViewClicked(View view) {
        // One handler serves all six bound views. Ids not listed in @OnClick never reach this
        // switch.
        switch (view.getId()) {
            case R.id.tv_setting_personal: // 个人中心
                startActivity(new Intent(this, PersonalCenterActivity.class));
                break;
            case R.id.tv_setting_changepass: // 修改密码
                // An empty or null mobile number counts as not logged in: the toast is shown and
                // nothing opens.
                if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                    ToastBuilder.showShortError("请先登录");
                    return;
                }
                startActivity(new Intent(this, ChangePassActivity.class));
                break;
            case R.id.tv_setting_about: // 关于我们
                startActivity(new Intent(this, AboutWeActivity.class));
                break;
            case R.id.tv_setting_score: // 去评分
                // The market scheme with this app's package name asks the system for the app's
                // store listing. NEW_TASK starts that screen in its own task.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_setting_logout: // 退出登录
                if (TextUtils.isEmpty(PreferencesUtil.getUserInfo().getMobile())) {
                    ToastBuilder.showShortError("请先登录");
                    return;
                }
                // Logout has two steps. The presenter is called only after the user confirms, and
                // the result comes back in onSuccess or onError.
                UIUtils.showSimpleDialog(this, "温馨提示", "您确定退出当前账号吗?", new ConfirmListener() {
                    @Override
                    public void onSimpleConfirm() {
                        mPresenter.logout();
                    }
                });
                break;
            case R.id.tv_setting_unsubscribe: // 注销账号
                // Opens the cached cancel-account dialog; showLogoutDialog decides what its
                // confirm button does.
                showLogoutDialog();
                break;
        }
    }
}
