/*
 * Drives the real-name flow against the in-process GasServer for customer 13800000002: each test
 * resets the customer to unverified, signs in, opens 实名认证 from the Mine tab, fills in the name,
 * then presses 确定 with the ID number. The first test checks the local ID-number check and that the
 * face SDK's licence refusal leaves the form open, starts no com.webank screen and leaves the
 * server flag false. The second goes past the refusal: it hands the SDK a successful capture and
 * calls the app's private uploadFaceResult with the SDK's result. It then checks that the server
 * records the customer and that the completed screen shows the name and a masked ID.
 */
package com.calderio.mixcode.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.utils.PreferencesUtil;

import com.google.gson.JsonObject;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import gasserver.GasServer;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J3: real-name authentication by face verification, Mine tab > 实名认证 (menu code realName, FaceVerifyActivity):
 * the server signs, the face SDK stand-in refuses the licence; the steps behind it are tried from the verify screen.
 */
public class FaceVerifyTest extends AppTest {
    private static final String ID_NO = "100101199002022345";

    /**
     * Runs before every test, so each one starts from a customer the server holds as not verified,
     * whatever an earlier test recorded.
     */
    @Before
    public void notVerified() {
        GasServer.state().find("customers", "mobile", "13800000002").addProperty("authentication", false);
        WbCloudFaceVerifySdk.a0().takeCaptureResult();
    }

    private static View mineTab() {
        // With first_open set, the launcher goes straight to MainActivity rather than through the
        // guide, so follow can pick up the main frame.
        PreferencesUtil.putBoolean("first_open", true);
        Robolectric.buildActivity(StartAppActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        View content = main.findViewById(android.R.id.content);
        // The Mine menu is filled in from the server after the tab is checked, so its items are
        // only there once this wait passes.
        waitFor("the mine menu", () -> texts(content).contains("实名认证"));
        return content;
    }

    /** Signs in, opens 实名认证 from the Mine tab (not yet verified) and fills in the name. */
    private static FaceVerifyActivity form() {
        signIn("13800000002", "abc123456");
        View mine = mineTab();
        // Seeing 未认证 shows the reset made in notVerified reached the app before 实名认证 is tapped.
        waitFor("未认证 on the Mine tab", () -> texts(mine).contains("未认证"));
        tap(mine, "实名认证");
        FaceVerifyActivity form = follow(FaceVerifyActivity.class);
        form.etName.setText("李华");
        return form;
    }

    /** 确定 with the ID number: the server's sign and a faceId, then the face SDK's login, which refuses the licence. */
    private static void sure(FaceVerifyActivity form) {
        form.etIdNo.setText(ID_NO);
        click(form.findViewById(R.id.btn_sure));
        // The server's sign and faceId are fetched before the SDK is asked to log in, so the
        // refusal toast only shows up after these round trips.
        waitFor("the SDK's refusal", () -> "刷脸SDK授权校验未通过：licence 无效".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFaceSdkRefusesTheLicence() {
        FaceVerifyActivity form = form();
        // A 14-digit number instead of the 18 in ID_NO; the toast is read at once, without
        // waiting, so this check is made without going to the server.
        form.etIdNo.setText("10010119900202");
        click(form.findViewById(R.id.btn_sure));
        assertEquals("用户证件号错误", ShadowToast.getTextOfLatestToast());

        sure(form);
        assertFalse(form.isFinishing());
        // Drains every intent the app started; none may name a com.webank class, which shows the
        // refusal opened no SDK screen.
        for (Intent i; (i = nextStarted()) != null; ) {
            assertFalse(i.getComponent() != null && i.getComponent().getClassName().startsWith("com.webank"));
        }
        assertFalse(GasServer.state().find("customers", "mobile", "13800000002").get("authentication").getAsBoolean());
    }

    /** Behind the licence: the SDK's verify screen with a matched face, whose image the app uploads. */
    @Test
    public void aMatchedFaceRecordsTheRealName() throws Exception {
        FaceVerifyActivity form = form();
        sure(form);
        // A capture that marks the face upload as verified and not a retry, carrying the image
        // string the app passes on for upload.
        Bundle capture = new Bundle();
        capture.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
        capture.putString("isRetry", "0");
        capture.putString("userImageString", "face-image");
        WbCloudFaceVerifySdk.a0().handCaptureResult(capture);
        // uploadFaceResult is private, so it is reached by reflection; a failure to find or call
        // it fails the test as an AssertionError.
        Method upload = FaceVerifyActivity.class.getDeclaredMethod("uploadFaceResult", String.class);
        upload.setAccessible(true);
        WbCloudFaceVerifySdk.a0().a(form, result -> {
            try {
                upload.invoke(form, result.e());
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        });
        // Fully qualified because the SDK's screen shares its simple name with the app's
        // FaceVerifyActivity in this package.
        Activity sdk = follow(com.webank.facelight.ui.FaceVerifyActivity.class);
        waitFor("the result page", () -> sdk.findViewById(R.id.complete_button) != null);
        click(sdk.findViewById(R.id.complete_button));
        // The app's form only finishes after the upload has gone through, so the server flag can
        // be read right after.
        waitFor("the form to close", form::isFinishing);
        JsonObject customer = GasServer.state().find("customers", "mobile", "13800000002");
        assertTrue(customer.get("authentication").getAsBoolean());

        View mine = mineTab();
        waitFor("已认证 on the Mine tab", () -> texts(mine).contains("已认证"));
        tap(mine, "实名认证");
        FaceCompleteActivity done = follow(FaceCompleteActivity.class);
        assertEquals("李华", done.etName.getText().toString());
        // The ID_NO digits shown with every digit but the first and the last masked.
        assertEquals("1****************5", done.etIdNo.getText().toString());
    }
}
