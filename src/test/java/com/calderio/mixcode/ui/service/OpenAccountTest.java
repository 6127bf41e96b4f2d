/*
 * Fills the account-opening form held in the first fragment of OpenAccountActivity and checks the
 * application the server saves. One test uses a new address. The other uses an address that
 * already has an account, where a confirmation dialog comes before anything is stored. fill enters
 * the text fields and shows that a submit without photos is refused. It then uploads three photos,
 * waits for their URLs on the activity and submits again.
 */
package com.calderio.mixcode.ui.service;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J8: open a gas account — the form with its three photos, from the service menu's "开户申请". */
public class OpenAccountTest extends AppTest {
    private OpenAccountActivity screen;
    private OpenAccountFragment form;

    private void openForm(String mobile) {
        signIn(mobile, "abc123456");
        MainActivity main = openMain();
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("开户申请"));
        tap(main.vpMain, "开户申请");
        screen = follow(OpenAccountActivity.class);
        // The form is taken to be the first fragment; its title is set from the server's notice,
        // so the test waits for it before filling.
        form = (OpenAccountFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitFor("the company's notice", () -> "开户须知".contentEquals(form.title.getText()));
    }

    private void fill(String address) throws Exception {
        form.openAccountName.setText("周立");
        form.openAccountTel.setText("13700000021");
        form.openAccountCode.setText("110101199003071233");
        form.openAccountAddress.setText(address);
        click(form.btnCommonSubmit);
        // Text fields alone are not enough: the form asks for the property-certificate photos
        // first.
        assertEquals("请完善产权证照片信息!", ShadowToast.getTextOfLatestToast());
        for (int slot : new int[]{R.id.rl_heat_takephoto_l, R.id.rl_heat_takephoto_r, R.id.rl_heat_takephoto_t}) {
            click(form.getView().findViewById(slot));
            pickPhoto(screen);
        }
        // The upload results are kept on the activity, not the fragment, and each stays empty
        // until its upload finishes.
        waitFor("the three photos to be uploaded", () -> !screen.firstUrl.isEmpty() && !screen.secondUrl.isEmpty() && !screen.thirdUrl.isEmpty());
        click(form.btnCommonSubmit);
    }

    private static List<JsonObject> openAccountApplications(String customerId) {
        return GasServer.state().where("applications", a -> "open-account".equals(a.get("typeCode").getAsString())
                && customerId.equals(a.get("customerId").getAsString()));
    }

    @Test
    public void theFormWithItsPhotosIsKeptAndTheScreenCloses() throws Exception {
        openForm("13800000002");
        fill("示例市南湖区湖滨路101号3-201");
        waitFor("the screen to close", () -> screen.isFinishing());
        // Customer 1002 is the account signed in with 13800000002.
        JsonObject saved = openAccountApplications("1002").get(0);
        JsonObject detail = saved.getAsJsonObject("detail");
        assertEquals("周立", detail.get("name").getAsString());
        assertEquals("示例市南湖区湖滨路101号3-201", detail.get("address").getAsString());
        // The third photo's URL is the one saved as certificateUrl.
        assertEquals(screen.thirdUrl, detail.get("certificateUrl").getAsString());
        assertEquals(3, saved.getAsJsonArray("photos").size());
        assertEquals("submitted", saved.get("status").getAsString());
    }

    @Test
    public void anAddressThatHasAnAccountIsAppliedForOnlyAfterConfirming() throws Exception {
        openForm("13800000001");
        fill("示例市东城区泉源路18号3单元501");
        // The server finds an account at this address and the app asks for confirmation before
        // applying.
        waitFor("the question", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).toString(), texts(latestDialog().getWindow().getDecorView()).contains("该地址已开立燃气户号2001000001，确定仍要申请开户吗？"));
        // Nothing is saved while the question is open.
        assertTrue(openAccountApplications("1001").isEmpty());
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the screen to close", () -> screen.isFinishing());
        assertEquals("开户申请已提交，请等待工作人员联系", ShadowToast.getTextOfLatestToast());
        assertEquals(1, openAccountApplications("1001").size());
    }
}
