/*
 * Exercises the login screen's flows against GasServer: password login, the login asked for by a
 * menu item, registering, resetting a password, WeChat and QQ login, and binding a phone for a
 * WeChat user. Before each test the stored login and the saved user name and password are cleared,
 * so every test starts logged out. Each attempt opens a fresh LoginActivity, or relaunches a
 * screen, because a button takes only one tap every two seconds. SMS codes are read back from the
 * server's smsCodes rows by phone and purpose type (1 for binding, 2 for registering, 3 for a
 * reset, as used here). Results are checked through toasts, preferences, AppState and server rows.
 */
package com.calderio.mixcode.ui.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.entity.WeChartLoginBean;
import com.calderio.mixcode.ui.mine.SettingActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.calderio.mixcode.utils.PreferencesUtil;

import gasserver.GasServer;
import gasserver.State;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J2: log in, register, reset the password, WeChat login and binding a phone, from LoginActivity. */
public class LoginTest extends AppTest {

    @Before
    public void loggedOut() {
        PreferencesUtil.cleanLoginStatus(false);
        // Empties the saved name as well, so a later check that user_name is "" shows a failed
        // login stored nothing.
        PreferencesUtil.putString("user_name", "");
        PreferencesUtil.putString("pass_word", "");
    }

    /** A fresh login screen (each button takes one tap per two seconds), its login form showing. */
    private static LoginActivity loginScreen() {
        // A new activity for each call keeps an earlier screen's two-second tap limit from
        // swallowing this attempt; fragments[0] is the login form.
        LoginActivity activity = launch(LoginActivity.class, new Intent());
        LoginFragment form = (LoginFragment) activity.fragments[0];
        // The form's fields are only bound once the fragment's view exists, so they are null until
        // this wait passes.
        waitFor("the login form", () -> form.btnLogin != null);
        // The agreement box is ticked for every attempt, so no test here is refused for leaving it
        // blank.
        form.cboxAgree.setChecked(true);
        return activity;
    }

    private static void tryLogin(String mobile, String password) {
        LoginFragment form = (LoginFragment) loginScreen().fragments[0];
        form.etLoginAccount.setText(mobile);
        form.etLoginPassword.setText(password);
        form.btnLogin.performClick();
    }

    private static void waitForToast(String text) {
        // Looks only at the latest toast, so the message has to be the last one shown.
        waitFor("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The SMS code the server stand-in last sent to the phone for the purpose. */
    private static String smsCode(String mobile, int type) {
        // Waits for any row for the phone, then picks the row whose type matches; a phone with
        // rows of other types only fails at the throw below, without waiting further.
        waitFor("an SMS code for " + mobile, () -> GasServer.state().find("smsCodes", "mobile", mobile) != null);
        for (JsonObject row : GasServer.state().table("smsCodes")) {
            // Types are compared as text, so 2 matches a row whose type is "2"; the first matching
            // row is taken.
            if (State.str(row, "mobile").equals(mobile) && State.str(row, "type").equals(String.valueOf(type))) return State.str(row, "code");
        }
        throw new AssertionError("no code for " + mobile);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndAnUnknownPhoneWithTheServersMessage() {
        LoginFragment shown = (LoginFragment) loginScreen().fragments[0];
        waitFor("the agreement", () -> shown.agreementReminder != null);
        click(shown.tvAgreement);
        ShowWebActivity agreement = follow(ShowWebActivity.class);
        // The agreement page loads its text as data through the WebView rather than from a URL, so
        // the last data loaded is what is checked.
        assertTrue(Shadows.shadowOf((WebView) agreement.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("欢迎使用燃气服务客户端"));

        tryLogin("13800000001", "wrong-pass");
        waitForToast("手机号或密码错误");
        tryLogin("13700000000", "abc123456");
        waitForToast("该手机号未注册");
        // After the two refused logins the saved user name is still empty.
        assertEquals("", PreferencesUtil.getString("user_name"));

        tryLogin("13800000001", "abc123456");
        follow(MainActivity.class);
        assertEquals("张明", PreferencesUtil.getUserInfo().getUserName());
        // A successful login also loads the customer's current card into AppState.
        assertEquals("2001000001", AppState.currentCard.getConsNo());
    }

    private static View mineTab() {
        MainActivity main = openMain();
        main.rdbMainMine.setChecked(true);
        View content = main.findViewById(android.R.id.content);
        waitFor("the mine menu", () -> texts(content).contains("系统设置"));
        return content;
    }

    private static void confirm() {
        // The dialog may show after a server round trip, so the test waits until an AlertDialog is
        // on screen before pressing its positive button.
        waitFor("the confirmation", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aMenuItemThatNeedsALoginOpensAfterLoggingInAndAnExpiredLoginAsksAgain() {
        // 系统设置 needs a login, so a guest is sent to LoginActivity first and, once logged in, goes
        // on to SettingActivity.
        tap(mineTab(), "系统设置");
        LoginFragment form = (LoginFragment) follow(LoginActivity.class).fragments[0];
        form.cboxAgree.setChecked(true);
        form.etLoginAccount.setText("13800000001");
        form.etLoginPassword.setText("abc123456");
        form.btnLogin.performClick();
        SettingActivity settings = follow(SettingActivity.class);

        GasServer.state().tokens.remove(AppState.token);   // the server no longer knows the login (code 120)
        // Logging out against a token the server no longer knows still sends the user back to
        // login, with the token and stored mobile cleared.
        click(settings.findViewById(R.id.btn_setting_logout));
        confirm();
        follow(LoginActivity.class);
        assertEquals("", AppState.token);
        assertNull(PreferencesUtil.getUserInfo().getMobile());
    }

    @Test
    public void registeringWithTheSmsCodeCreatesTheCustomerAndLogsIn() {
        // tvRes opens LoginActivity on page 1, the register form in fragments[1].
        click(mineTab().findViewById(R.id.tvRes));
        LoginActivity activity = follow(LoginActivity.class);
        // Kept so the register page can be launched again after each attempt, sidestepping the tap
        // limit.
        Intent intent = activity.getIntent();
        RegisterFragment form = (RegisterFragment) activity.fragments[1];
        assertEquals(1, activity.vpLogin.getCurrentItem());
        form.etRegisterAccount.setText("13800000001");
        form.tvRegisterGetcode.performClick();
        // A phone that is already a customer gets no code.
        waitForToast("该手机号已注册");

        form = (RegisterFragment) launch(LoginActivity.class, intent).fragments[1];
        form.etRegisterAccount.setText("13700000009");
        form.tvRegisterGetcode.performClick();
        waitForToast("验证码已发送至137****0009");
        form.etRegisterPass.setText("secret99");
        form.etRegisterPassagin.setText("secret98");
        form.etRegisterCode.setText(smsCode("13700000009", 2));
        form.btnRegister.performClick();
        // Mismatched passwords are refused at once, before anything is sent, so no customer row
        // exists yet.
        assertEquals("请保持密码一致！", ShadowToast.getTextOfLatestToast());
        assertTrue(GasServer.state().find("customers", "mobile", "13700000009") == null);

        form = (RegisterFragment) launch(LoginActivity.class, intent).fragments[1];
        form.etRegisterAccount.setText("13700000009");
        form.etRegisterPass.setText("secret99");
        form.etRegisterPassagin.setText("secret99");
        // smsCode returns the first type-2 row for the phone, the code sent during the second
        // attempt, which the server still accepts.
        form.etRegisterCode.setText(smsCode("13700000009", 2));
        form.btnRegister.performClick();
        waitFor("the new customer to be logged in", () -> "13700000009".equals(PreferencesUtil.getUserInfo().getMobile()));
        // The new customer's password is stored exactly as typed in the register form.
        assertEquals("secret99", State.str(GasServer.state().find("customers", "mobile", "13700000009"), "password"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheSmsCode() {
        LoginActivity login = loginScreen();
        ((LoginFragment) login.fragments[0]).tvLoginForget.performClick();
        ForgetPasswordActivity forget = follow(ForgetPasswordActivity.class);
        forget.etForgetAccount.setText("13700000001");
        forget.tvForgetGetcode.performClick();
        // A phone with no customer is refused before any code is sent.
        waitForToast("该手机号未注册");

        forget = launch(ForgetPasswordActivity.class, new Intent());
        forget.etForgetAccount.setText("13800000002");
        forget.tvForgetGetcode.performClick();
        forget.etForgetNewpass.setText("newpass22");
        // Type 3 is the code sent for a password reset.
        forget.etForgetCode.setText(smsCode("13800000002", 3));
        forget.btnForget.performClick();
        ForgetPasswordActivity screen = forget;
        // The reset screen finishes on success and leaves the confirmation toast behind.
        waitFor("the screen to close", screen::isFinishing);
        assertEquals("密码重置成功，请使用新密码登录", ShadowToast.getTextOfLatestToast());

        // The old password is now refused and the new one logs in.
        tryLogin("13800000002", "abc123456");
        waitForToast("手机号或密码错误");
        tryLogin("13800000002", "newpass22");
        waitFor("the user to be logged in", () -> "13800000002".equals(PreferencesUtil.getUserInfo().getMobile()));
    }

    @Test
    public void weChatLoginIsRefusedByTheLoginServiceAndAWeChatUserBindsAPhone() {
        LoginActivity login = loginScreen();
        login.findViewById(R.id.login_wx).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();   // ButterKnife takes one click per frame
        // No toast after the WeChat tap, unlike QQ below, which reports its refusal.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.login_qq).performClick();
        waitForToast("授权失败：QQ 不可用");
        assertFalse(login.isFinishing());
        // Neither refusal closed the login screen or saved a user.
        assertEquals("", PreferencesUtil.getString("user_name"));

        // what LoginActivity opens when the server asks a WeChat user to bind a phone first (tag 2)
        WeChartLoginBean weChat = new WeChartLoginBean();
        weChat.setUnionId("wx-union-77");
        // type 2 marks the bind as following a WeChat login, with the WeChat union id carried in
        // the login bean.
        Intent intent = new Intent(login, PhoneBindActivity.class).putExtra("login", weChat).putExtra("type", 2);
        PhoneBindActivity bind = launch(PhoneBindActivity.class, intent);
        bind.phoneBindPhone.setText("13800000002");
        bind.phoneBindGetcode.performClick();
        // Type 1 is the code sent for binding a phone.
        bind.phoneBindCode.setText(smsCode("13800000002", 1));
        bind.btnSure.performClick();
        waitFor("the bound user to be logged in", () -> "13800000002".equals(PreferencesUtil.getUserInfo().getMobile()));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding writes the WeChat union id onto the existing customer with that phone.
        assertEquals("wx-union-77", State.str(GasServer.state().find("customers", "mobile", "13800000002"), "weixinUnionId"));
        // The login activity went on to start a further screen during the test.
        assertNotNull(Shadows.shadowOf(login).getNextStartedActivity());
    }
}
