/*
 * Runs heating certification from the service menu for two signed-in customers. The setup stores
 * realNameType as false and makes the ActivityManager shadow report the certification screen as
 * the task's top activity. One test submits the form, checks the application kept on the server,
 * then relaunches the screen to reach the records and a detail. The other opens as an existing
 * heating customer and expects a refusal dialog whose confirm closes the screen.
 */
package com.calderio.mixcode.ui.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.utils.PreferencesUtil;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: heating certification (采暖认定): the form with its photos, its status and its records. */
public class HeatingTest extends AppTest {

    @Before
    public void heatingScreenOnTop() {
        // Stored before any screen opens, so each test starts from the same real-name setting.
        PreferencesUtil.putBoolean(AppState.realNameType, false);
        // the screen shows its dialogs only while it is the top activity of the task, as the phone reports
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), HeatingCertificationActivity.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        // setTasks replaces the shadow's task list with this single task.
        shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    /**
     * Signs in with the given mobile, switches the main pager to the service menu at index 1, and
     * follows the certification entry.
     */
    private HeatingCertificationActivity open(String mobile) {
        signIn(mobile, "abc123456");
        MainActivity main = openMain();
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("采暖认证"));
        tap(main.vpMain, "采暖认证");
        return follow(HeatingCertificationActivity.class);
    }

    @Test
    public void theCertificationIsKeptAndReadBackInItsRecords() throws Exception {
        HeatingCertificationActivity screen = open("13800000002");
        View form = screen.findViewById(android.R.id.content);
        // A customer with no application sees the form with the status area gone.
        waitFor("the form without a status", () -> screen.llStatus.getVisibility() == View.GONE && texts(form).contains("采暖设施照片(必填)"));
        click(screen.findViewById(com.calderio.crcode.R.id.btn_common_submit));
        // Without the facility photo the submit is refused at once.
        assertEquals("请上传采暖设施照片", ShadowToast.getTextOfLatestToast());
        addPhoto(screen, photoSlot(form, "采暖设施照片(必填)"));
        click(screen.findViewById(com.calderio.crcode.R.id.btn_common_submit));
        // The success toast is read only after the screen finishes.
        waitFor("the form to close", screen::isFinishing);
        assertEquals("采暖认定申请已提交", ShadowToast.getTextOfLatestToast());
        // Takes the first heating-certification application; its account number, contact name and
        // contact address come from the signed-in customer's current account, typed by nothing in
        // the test.
        JsonObject saved = GasServer.state().where("applications", a -> "heating-certification".equals(a.get("typeCode").getAsString())).get(0);
        assertEquals("2001000003", saved.get("consNo").getAsString());
        assertEquals("李华", saved.getAsJsonObject("detail").get("linkName").getAsString());
        assertEquals("示例市南湖区湖滨路99号2-1102", saved.getAsJsonObject("detail").get("linkAddress").getAsString());

        // opened again, the application being handled leads to the records
        HeatingCertificationActivity again = launch(HeatingCertificationActivity.class, new Intent());
        // With an application being handled, the relaunched screen opens the history and finishes
        // itself.
        HeatingHistoryActivity history = follow(HeatingHistoryActivity.class);
        assertTrue(again.isFinishing());
        View records = history.findViewById(android.R.id.content);
        waitFor("the record", () -> texts(records).contains("2001000003"));
        tap(records, "2001000003");
        HeatingDetailActivity detail = follow(HeatingDetailActivity.class);
        // The record detail shows the contact name masked and the photo section.
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(java.util.Arrays.asList("李*", "采暖设施照片")));
    }

    @Test
    public void aHeatingCustomerIsToldNotToApplyAgain() {
        HeatingCertificationActivity screen = open("13800000001");
        waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "您已是采暖用户，请勿重复申请".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // The heating mark is shown behind the refusal.
        assertEquals(View.VISIBLE, screen.fireImg.getVisibility());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }
}
