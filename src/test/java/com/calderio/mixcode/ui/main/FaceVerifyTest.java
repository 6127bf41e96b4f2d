package com.calderio.mixcode.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.utils.PreferencesUtil;

import com.google.gson.JsonObject;
import com.webank.facelight.tools.WbCloudFaceVerifySdk;

import gasserver.GasServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J3: real-name authentication by face verification, Mine tab > 实名认证 (menu code realName, FaceVerifyActivity):
 * the server signs, the face SDK stand-in has no camera and fails unless the test hands it a capture result.
 */
public class FaceVerifyTest extends AppTest {
    private static final String ID_NO = "100101199002022345";

    @Before
    public void notVerified() {
        GasServer.state().find("customers", "mobile", "13800000002").addProperty("authentication", false);
        WbCloudFaceVerifySdk.a0().takeCaptureResult();
    }

    private static View mineTab() {
        PreferencesUtil.putBoolean("first_open", true);
        Robolectric.buildActivity(StartAppActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        View content = main.findViewById(android.R.id.content);
        waitFor("the mine menu", () -> texts(content).contains("实名认证"));
        return content;
    }

    /** Signs in, opens 实名认证 from the Mine tab (not yet verified) and fills in the name. */
    private static FaceVerifyActivity form() {
        signIn("13800000002", "abc123456");
        View mine = mineTab();
        waitFor("未认证 on the Mine tab", () -> texts(mine).contains("未认证"));
        tap(mine, "实名认证");
        FaceVerifyActivity form = follow(FaceVerifyActivity.class);
        form.etName.setText("李华");
        return form;
    }

    /** 确定 with the ID number: the server's sign, a faceId, then the face SDK's screen. */
    private static Activity faceSdk(FaceVerifyActivity form) {
        form.etIdNo.setText(ID_NO);
        click(form.findViewById(R.id.btn_sure));
        Activity sdk = follow(com.webank.facelight.ui.FaceVerifyActivity.class);
        waitFor("the result page", () -> sdk.findViewById(R.id.tip_type) != null);
        return sdk;
    }

    @Test
    public void withNoCameraTheVerificationFails() {
        FaceVerifyActivity form = form();
        form.etIdNo.setText("10010119900202");
        click(form.findViewById(R.id.btn_sure));
        assertEquals("用户证件号错误", ShadowToast.getTextOfLatestToast());

        Activity sdk = faceSdk(form);
        assertTrue(texts(sdk.getWindow().getDecorView()).contains("No camera on this device"));
        click(sdk.findViewById(R.id.exit_button));
        assertTrue(sdk.isFinishing());
        assertFalse(form.isFinishing());
        assertFalse(GasServer.state().find("customers", "mobile", "13800000002").get("authentication").getAsBoolean());
    }

    @Test
    public void aMatchedFaceRecordsTheRealName() {
        FaceVerifyActivity form = form();
        Bundle capture = new Bundle();
        capture.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
        capture.putString("isRetry", "0");
        capture.putString("userImageString", "face-image");
        WbCloudFaceVerifySdk.a0().handCaptureResult(capture);
        Activity sdk = faceSdk(form);
        click(sdk.findViewById(R.id.complete_button));
        waitFor("the form to close", form::isFinishing);
        JsonObject customer = GasServer.state().find("customers", "mobile", "13800000002");
        assertTrue(customer.get("authentication").getAsBoolean());

        View mine = mineTab();
        waitFor("已认证 on the Mine tab", () -> texts(mine).contains("已认证"));
        tap(mine, "实名认证");
        FaceCompleteActivity done = follow(FaceCompleteActivity.class);
        assertEquals("李华", done.etName.getText().toString());
        assertEquals("1****************5", done.etIdNo.getText().toString());
    }
}
