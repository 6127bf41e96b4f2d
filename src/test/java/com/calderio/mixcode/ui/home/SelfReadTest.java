/*
 * Each test starts on the self-reading screen of the default account, reached by retried taps in
 * setup. A reading with its photo must create a self-reading row and one new unpaid bill, and then
 * show in both record lists. A wrong reading must be refused, first by the form's rules and then
 * by the server. A scanned meter code must lead to that meter's page and then to its account's pay
 * screen. enter and last are shared by the reading tests.
 */
package com.calderio.mixcode.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.service.MeterRecordActivity;
import com.calderio.mixcode.zxing.CaptureActivity;
import com.calderio.mixcode.zxing.ShowActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J7: read the meter yourself from the home menu (account 2001000001, last read 1251.3), the reading records, and a
 * scanned meter code whose 用户交费 opens the pay screen of its account.
 */
public class SelfReadTest extends AppTest {

    private MainActivity main;
    private SelfReadCrActivity read;

    @Before
    public void openSelfRead() {
        signIn("13800000001", "abc123456");
        main = openMain();
        // The wait ensures the self-reading screen opens for the expected account, because it
        // works on the current card.
        waitFor("the default account", () -> "2001000001".equals(AppState.currentCard.getConsNo()));
        // on a loaded machine the first tap on the fresh main frame is at times lost; a user taps again
        Intent started = null;
        // Up to three taps are made, each followed by up to 4 seconds of idling the main looper in
        // 50 ms steps while the started intents are drained. The loop stops at the first intent
        // aimed at SelfReadCrActivity, and started stays null if none comes.
        for (int tries = 0; started == null && tries < 3; tries++) {
            tap(main.vpMain, "自助抄表");
            long end = System.currentTimeMillis() + 4000;
            while (started == null && System.currentTimeMillis() < end) {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                for (Intent i; started == null && (i = nextStarted()) != null; ) {
                    // The ternary sets started back to null for any other intent, including one
                    // with no component, so only a matching intent ends the loops.
                    started = i.getComponent() != null && SelfReadCrActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
                }
            }
        }
        // The screen is launched with the captured intent, so it gets the same extras the tap
        // sent.
        read = launch(SelfReadCrActivity.class, started);
        // The wait needs both the last reading with its unit and the visible notice layout before
        // a test touches the form.
        waitFor("the last reading and the notice", () -> texts(content(read)).contains("1251.3m³") && read.layoutXY.isShown());
    }

    @Test
    public void aReadingWithItsPhotoIsBilledAndShowsInTheRecords() throws Exception {
        int bills = GasServer.state().table("bills").size();
        enter("1263");
        confirm(waitForDialog("将立即生成气费帐单，是否继续?"));
        Dialog bill = waitForDialog("本次气费帐单已生成，是否立即交费?");
        JsonObject kept = last("selfReadings");
        assertEquals("2001000001", kept.get("consNo").getAsString());
        // The usage is the new reading minus the last one: 1263 - 1251.3 = 11.7.
        assertEquals(11.7, kept.get("usage").getAsDouble(), 0.001);
        JsonObject newBill = last("bills");
        assertEquals(bills + 1, GasServer.state().table("bills").size());
        assertFalse(newBill.get("paid").getAsBoolean());
        // The amount comes from the new bill and is printed with two decimals, so an amount of
        // 50.5 would show as 50.50.
        assertEquals(String.format("抄表成功，本次用气11.7m³，气费%.2f元", newBill.get("amount").getAsDouble()), ShadowToast.getTextOfLatestToast());
        // Declining to pay now still finishes the reading screen.
        click(((android.app.AlertDialog) bill).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(read.isFinishing());

        ((RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        waitFor("the service menu", () -> texts(main.vpMain).contains("抄表记录"));
        tap(main.vpMain, "自助抄表记录");
        ZZCBRecordListActivity records = follow(ZZCBRecordListActivity.class);
        waitFor("the self-reading in the records", () -> texts(records.rvCommont).contains("1263"));
        Thread.sleep(1000); // the service menu takes one tap a second
        tap(main.vpMain, "抄表记录");
        MeterRecordActivity readings = follow(MeterRecordActivity.class);
        // The meter records show both readings with one decimal place, the usage and today's
        // reading date.
        waitFor("the reading in the meter readings", () -> texts(content(readings)).containsAll(List.of("1251.3m³", "1263.0m³", "11.7m³", "抄表时间：" + LocalDate.now())));
    }

    /**
     * The form's checks are hit in order: the notice box, the length rule, then a non-number. The
     * reading below the last one passes a confirm dialog and is refused by the server, so no row
     * is added and the screen stays open.
     */
    @Test
    public void aReadingBelowTheLastIsRefusedByTheServerAndTheFormsRulesHold() throws Exception {
        int kept = GasServer.state().table("selfReadings").size();
        read.etSelfReadvalue.setText("1263.5");
        click(read.btnCommonSubmit);
        assertEquals("请先阅读须知！", ShadowToast.getTextOfLatestToast());
        read.ckSelect.setChecked(true);
        click(read.btnCommonSubmit);
        assertEquals("读数不能超过五位", ShadowToast.getTextOfLatestToast());
        read.etSelfReadvalue.setText(".");
        click(read.btnCommonSubmit);
        assertEquals("请输入正确的读数", ShadowToast.getTextOfLatestToast());
        enter("1250");
        confirm(waitForDialog("您填写的读数(1250)小于上次读数(1251.3),请确认读数是否正确?"));
        waitFor("the refusal", () -> "本次读数1250小于上次读数1251.3，请核对后重新提交".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(kept, GasServer.state().table("selfReadings").size());
        assertFalse(read.isFinishing());
    }

    @Test
    public void aScannedMeterCodeShowsItsMeter() {
        click(read.findViewById(R.id.img_self_qrscan));
        CaptureActivity scan = follow(CaptureActivity.class);
        // no camera here: the code comes as the decoder hands it on
        scan.onBarcodeResult(new Result("http://www.codes.example/qr?id=QJ20010001", null, null, BarcodeFormat.QR_CODE), null, 1f);
        ShowActivity meter = follow(ShowActivity.class);
        waitFor("the meter and its account", () -> texts(content(meter)).containsAll(List.of("M20010001", "普通表", "2001000001", "张*", "1251.3")));
        // The pay tap waits until the server has been quiet for 300 ms, so it does not run while
        // the meter page's requests are still in flight.
        waitFor("the app's requests to end", () -> GasServer.quietFor(300));
        tap(content(meter), "用户交费");
        GasPaymentActivity pay = follow(GasPaymentActivity.class);
        waitFor("the pay screen of the meter's account", () -> "2001000001".equals(pay.tvCommonCardNum.getText().toString()));
    }

    /** Types the reading, adds the meter photo, agrees to the notice and submits. */
    private void enter(String reading) throws Exception {
        read.etSelfReadvalue.setText(reading);
        click(read.rlSelfTakephoto);
        pickPhoto(read);
        // The take-photo label switching to GONE is what signals that the upload has finished.
        waitFor("the photo to be uploaded", () -> read.tvSelfTakephoto.getVisibility() == View.GONE);
        waitFor("the app's requests to end", () -> GasServer.quietFor(300)); // the photo's reading is tried too
        read.ckSelect.setChecked(true);
        click(read.btnCommonSubmit);
    }

    /**
     * The table must already have rows, because an empty list makes get(-1) throw
     * IndexOutOfBoundsException.
     */
    private static JsonObject last(String table) {
        List<JsonObject> rows = GasServer.state().table(table);
        return rows.get(rows.size() - 1);
    }

    private static View content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The cast needs an AlertDialog; any other Dialog throws ClassCastException.
     */
    private static void confirm(Dialog dialog) {
        click(((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
