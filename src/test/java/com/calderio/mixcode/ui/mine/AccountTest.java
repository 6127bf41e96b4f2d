/*
 * Exercises the account side of the Mine tab: a password change, two ways of logging out, and
 * personal details. Each test first signs in against the test server. mineTab starts the app from
 * StartAppActivity and waits until the Mine tab's menu is drawn, and settings() opens 系统设置 from
 * there. AuthTest reaches the Mine tab through mineTab as well. Results are checked on screen, in
 * toasts, and in the server's customers and tokens.
 */
package com.calderio.mixcode.ui.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.main.StartAppActivity;
import com.calderio.mixcode.utils.PreferencesUtil;

import gasserver.GasServer;
import gasserver.State;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J2: change the password, log out, personal details: from the Mine tab and its settings. */
public class AccountTest extends AppTest {

    /** The app started as on a later open, on its Mine tab once that shows its menu. */
    static View mineTab() {
        // With first_open set, the start screen leads to MainActivity, which follow() then picks
        // up.
        PreferencesUtil.putBoolean("first_open", true);
        Robolectric.buildActivity(StartAppActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        View content = main.findViewById(android.R.id.content);
        // The menu is drawn after the tab switch, so the wait holds until 系统设置 shows.
        waitFor("the mine menu", () -> texts(content).contains("系统设置"));
        return content;
    }

    /** Mine tab > 系统设置 (menu code sys_setting). */
    private static SettingActivity settings() {
        tap(mineTab(), "系统设置");
        return follow(SettingActivity.class);
    }

    private static void confirm() {
        // Waits for a showing AlertDialog, then presses its positive button.
        waitFor("the confirmation", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Unlike a plain assertEquals on the latest toast, this waits until the message shows.
     */
    private static void waitForToast(String text) {
        waitFor("the message " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void changingThePasswordChecksTheOldOne() {
        signIn("13800000002", "abc123456");
        click(settings().findViewById(R.id.tv_setting_changepass));
        ChangePassActivity change = follow(ChangePassActivity.class);
        change.etChangeOldpass.setText("abc123456");
        change.etChangeNewpass.setText("newpass11");
        change.etChangeNewpassAgin.setText("newpass12");
        click(change.findViewById(R.id.btn_change));
        // Mismatched new passwords are refused at once, so the toast is read without waiting.
        assertEquals("新密码不一致！", ShadowToast.getTextOfLatestToast());

        // The new passwords now match (both newpass11), which leaves only the wrong old password
        // to refuse.
        change.etChangeOldpass.setText("not-mine");
        change.etChangeNewpassAgin.setText("newpass11");
        click(change.findViewById(R.id.btn_change));
        waitForToast("原密码错误");

        // With the right old password the change goes through, and newpass11 ends up on the
        // server.
        change.etChangeOldpass.setText("abc123456");
        click(change.findViewById(R.id.btn_change));
        waitFor("the screen to close", change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass11", State.str(GasServer.state().find("customers", "mobile", "13800000002"), "password"));
    }

    @Test
    public void loggingOutFromTheMineTabEndsTheTokenAndShowsTheLoggedOutPanel() {
        signIn("13800000001", "abc123456");
        // The token is kept so the test can check afterwards that the server dropped it.
        String token = AppState.token;
        View mine = mineTab();
        // While signed in, the Mine tab shows its logged-in card.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.cardLogin).getVisibility());
        click(mine.findViewById(R.id.tvLogout));
        confirm();
        waitFor("the logged-out panel", () -> mine.findViewById(R.id.cardUnLogin).getVisibility() == View.VISIBLE);
        assertNull(PreferencesUtil.getUserInfo().getMobile());
        assertNull(GasServer.state().tokens.get(token));
        // the app holds no token of the customer any more (a guest one, or none while the next is on its way)
        assertTrue(GasServer.state().tokens.get(AppState.token) == null || GasServer.state().tokens.get(AppState.token).userId == null);
    }

    @Test
    public void loggingOutFromSettingsClearsTheLogin() {
        signIn("13800000001", "abc123456");
        String token = AppState.token;
        SettingActivity settings = settings();
        click(settings.findViewById(R.id.btn_setting_logout));
        confirm();
        waitFor("the settings to close", settings::isFinishing);
        assertNull(PreferencesUtil.getUserInfo().getMobile());
        assertNull(GasServer.state().tokens.get(token));

        // A new settings screen opened after the logout refuses the password change with 请先登录.
        click(launch(SettingActivity.class, new Intent()).findViewById(R.id.tv_setting_changepass));
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalDetailsAreSavedAndReadBack() {
        signIn("13800000001", "abc123456");
        click(settings().findViewById(R.id.tv_setting_personal));
        PersonalCenterActivity personal = follow(PersonalCenterActivity.class);
        assertEquals("阿明", personal.stvPersonalNickname.getRightString());
        assertEquals("男", personal.stvPersonalSex.getRightString());

        // The nickname is edited in an AlertDialog, whose first EditText takes the new name.
        click(personal.stvPersonalNickname);
        waitFor("the input", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        ((EditText) find(latestDialog().getWindow().getDecorView(), EditText.class)).setText("明哥");
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the new nickname", () -> "明哥".equals(personal.stvPersonalNickname.getRightString()));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        click(personal.stvPersonalSex);
        // The sex choice is tapped by its text anywhere in the activity's window.
        tap(personal.getWindow().getDecorView(), "女");
        waitFor("the new sex", () -> "女".equals(personal.stvPersonalSex.getRightString()));

        // Both changes must be on the server, and a new screen must read them back.
        State server = GasServer.state();
        assertEquals("明哥", State.str(server.find("customers", "mobile", "13800000001"), "nickName"));
        assertEquals("女", State.str(server.find("customers", "mobile", "13800000001"), "sex"));
        PersonalCenterActivity again = launch(PersonalCenterActivity.class, new Intent());
        assertEquals("明哥", again.stvPersonalNickname.getRightString());
        assertEquals("女", again.stvPersonalSex.getRightString());
    }

    /**
     * Searches depth-first from root, the root itself included, and returns the first view of the
     * type, or null if there is none.
     */
    private static View find(View root, Class<?> type) {
        if (type.isInstance(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
