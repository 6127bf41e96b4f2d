/*
 * Books repair and ignition services through TransBusinessActivity, each opened from the service
 * menu for a given mobile number. open sets the screen and form fields, so each test calls it
 * first. The booking tests check the form's refusals in order, then read the saved application
 * back by type code through saved. The ignition test with the first number expects the open-record
 * dialog, which leads to the business records instead of a new booking.
 */
package com.calderio.mixcode.ui.home;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.entity.ScanDevNo;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mine.MineBusinessActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: repair, renovation and ventilation-ignition bookings (TransBusinessActivity). */
public class TransBusinessTest extends AppTest {
    private TransBusinessActivity screen;
    private View form;

    private void open(String mobile, String menu) {
        signIn(mobile, "abc123456");
        MainActivity main = openMain();
        // The pager is moved to page 1 directly rather than through a radio button.
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains(menu));
        tap(main.vpMain, menu);
        screen = follow(TransBusinessActivity.class);
        form = screen.findViewById(android.R.id.content);
    }

    /**
     * Only account 2001000003 is searched, so this applies to the tests that sign in with the
     * second number; get(0) throws when no application matches.
     */
    private JsonObject saved(String typeCode) {
        return GasServer.state().where("applications", a -> typeCode.equals(a.get("typeCode").getAsString())
                && "2001000003".equals(a.get("consNo").getAsString())).get(0);
    }

    @Test
    public void aRepairIsBookedWithItsRemarkAndPhoto() throws Exception {
        open("13800000002", "燃气维修");
        waitFor("the photo slot", () -> texts(form).contains("故障部位照片"));
        // With nothing filled in, the remark is the first field refused.
        click(screen.findViewById(R.id.btn_common_submit));
        assertEquals("请输入备注", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.etBusinessRemark.getChildAt(0)).setText("灶具点不着火");
        addPhoto(screen, photoSlot(form, "故障部位照片"));
        click(screen.findViewById(R.id.btn_common_submit));
        waitFor("the form to close", () -> screen.isFinishing());
        assertEquals("维修申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject repair = saved("keep-in-repair");
        assertEquals("灶具点不着火", repair.getAsJsonObject("detail").get("remark").getAsString());
        // The linkman is not typed by the test, so it must come from the signed-in account.
        assertEquals("李华", repair.getAsJsonObject("detail").get("linkman").getAsString());
        assertEquals(1, repair.getAsJsonArray("photos").size());
    }

    @Test
    public void anIgnitionNeedsTheScannedMeterAndItsPhoto() throws Exception {
        open("13800000002", "通气点火");
        waitFor("the photo slot", () -> texts(form).contains("燃气表照片(必填)"));
        ((EditText) screen.etBusinessRemark.getChildAt(0)).setText("新房入住");
        click(screen.findViewById(R.id.btn_common_submit));
        assertEquals("请扫码录入表具信息", ShadowToast.getTextOfLatestToast());
        // Posting a ScanDevNo on the default EventBus is how the screen receives a scan. The
        // screen shows the meter number without the prefix, so QR-M20260001 becomes M20260001.
        ScanDevNo scanned = new ScanDevNo();     // what the QR screen (isTrans) posts for "...?id=QR-M20260001"
        scanned.setDevNo("QR-M20260001");
        EventBus.getDefault().post(scanned);
        waitFor("the meter", () -> "M20260001".equals(screen.stv_table_number.getRightString()));
        click(screen.findViewById(R.id.btn_common_submit));
        // Once the meter is set, the missing photo is the next thing refused.
        assertEquals("请上传燃气表照片", ShadowToast.getTextOfLatestToast());
        addPhoto(screen, photoSlot(form, "燃气表照片(必填)"));
        click(screen.findViewById(R.id.btn_common_submit));
        waitFor("the form to close", () -> screen.isFinishing());
        JsonObject ignition = saved("ventilation-ignition");
        assertEquals("M20260001", ignition.getAsJsonObject("detail").get("meterCode").getAsString());
        // gasCompany is also saved without being typed.
        assertEquals("样例能源燃气有限公司", ignition.getAsJsonObject("detail").get("gasCompany").getAsString());
    }

    /**
     * The first number already has an ignition record, so the screen asks about it. Confirming
     * opens MineBusinessActivity, and the booking screen finishes.
     */
    @Test
    public void anOpenIgnitionLeadsToTheRecordsInsteadOfASecondOne() {
        open("13800000001", "通气点火");
        waitFor("the question", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("检测到您有通气点火记录"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        follow(MineBusinessActivity.class);
        assertTrue(screen.isFinishing());
    }
}
