/*
 * Drives the car-park screens end to end against the test server's park endpoint. Each test starts
 * from the service tab's parking entry, then works through plate management, the temporary fee or
 * the monthly rent, and reads back the server's parkCars and parkOrders tables. Payment is only
 * ordered: the flow stops at the web page the app opens, so orders stay unpaid and both log tabs
 * show them that way. Throttled buttons go through press, which spaces clicks by real time kept in
 * the static lastPress shared by every test of the class. Plate cells are filled through type,
 * which works the plate keyboard dialog key by key.
 */
package com.calderio.mixcode.ui.cm.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.parklog.MonthlyPayLogFragment;
import com.calderio.mixcode.parklog.TemporaryPayLogFragment;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.service.CarManageActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivity;
import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J17: parking from the car-park menu — plates, the parking fee, monthly rent (payment stays unpaid), payment logs. */
public class ParkingTest extends AppTest {

    /**
     * The car-park screen each test starts from, set by openParking before the test body runs.
     */
    private CarManageActivity parking;

    @Before
    public void openParking() {
        // Points the parking screens' base URL at the test server before any of them opens, so
        // every request below reaches the server's park endpoint.
        CmBaseActivityKt.CM_URL = GasServer.baseUrl("park");
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        ((RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        View menu = main.findViewById(R.id.vp_main);
        // The service page fills in after the tab switch, so the entry is waited for before it is
        // tapped.
        waitFor("the service menu", () -> texts(menu).contains("停车缴费"));
        tap(menu, "停车缴费");
        parking = follow(CarManageActivity.class);
    }

    @Test
    public void aPlateTypedOnThePlateKeyboardIsAddedAndRemoved() {
        // Visitor registration is not open; the test only checks that it answers with a dialog
        // before moving on to the plates.
        tap(content(parking), "访客登记");
        assertTrue(waitForDialog("该功能暂未开放") != null);
        CmNoActivity plates = openPlates();
        RecyclerView list = plates.findViewById(R.id.cmNoRv);
        assertTrue(texts(list).toString(), texts(list).contains("泉源广场停车场") && texts(list).contains("京A12345"));

        // The list's last item opens the add screen; it comes after the plate rows.
        click(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView);
        CmCarNoAddActivity add = follow(CmCarNoAddActivity.class);
        TextView park = add.findViewById(R.id.cmCnAddCarPark);
        // Waits for the add screen to fill in its default car park before any key is typed.
        waitFor("the default park", () -> "泉源广场停车场".contentEquals(park.getText()));
        type(add.findViewById(R.id.cmCnOne), "浙A8886");
        press(add.findViewById(R.id.cmCnAddBtn));
        // A plate of six characters is refused with a toast, and the screen stays open for another
        // try.
        assertEquals("请输入合规车牌", ShadowToast.getTextOfLatestToast());
        // Typing one more key on the same cell gives 浙A88866 at the check below, so the keyboard
        // continues after the characters already entered.
        type(add.findViewById(R.id.cmCnOne), "6");
        press(add.findViewById(R.id.cmCnAddBtn));
        waitFor("the plate added", () -> texts(list).contains("浙A88866"));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        click(list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView);
        CmCarNoAddActivity again = follow(CmCarNoAddActivity.class);
        waitFor("the default park", () -> ((TextView) again.findViewById(R.id.cmCnAddCarPark)).getText().length() > 0);
        // The listed plate again: the server refuses a duplicate plate in the same car park, and
        // the toast names that plate.
        type(again.findViewById(R.id.cmCnOne), "京A12345");
        press(again.findViewById(R.id.cmCnAddBtn));
        waitFor("the refusal", () -> "该车场已添加车牌京A12345".equals(ShadowToast.getTextOfLatestToast()));

        View added = rowWith(list, "浙A88866");
        click(added.findViewById(R.id.itemCmSpInfoDel));
        // Deleting asks first; only the dialog's positive button goes on to remove the plate.
        confirm(waitForDialog("删除车牌无法恢复，是否确认删除"));
        waitFor("the plate gone", () -> !texts(list).contains("浙A88866"));
        // Only the plate the account started with is left on the server.
        assertEquals(1, GasServer.state().table("parkCars").size());
    }

    @Test
    public void theParkingFeeOfAParkedCarIsOrderedAndLoggedUnpaid() {
        tap(content(parking), "停车缴费");
        CmStopPayActivity stop = follow(CmStopPayActivity.class);
        waitFor("the default park", () -> "泉源广场停车场".contentEquals(((TextView) stop.findViewById(R.id.cmSpCarPark)).getText()));
        type(stop.findViewById(R.id.cmSpOne), "沪B67890");
        press(stop.findViewById(R.id.cmSpPayBtn));
        // This plate is still inside the free period, so a failure dialog answers and no pay
        // screen opens.
        assertTrue(waitForDialog("操作失败：免费停车时段内，无需缴费") != null);

        press(stop.findViewById(R.id.cmSpSwitchCarNo));
        // Switching fills the cells with the account's own plate; its first cell showing the
        // province character shows the switch is done.
        waitFor("my plate", () -> "京".contentEquals(((TextView) stop.findViewById(R.id.cmSpOne)).getText()));
        press(stop.findViewById(R.id.cmSpPayBtn));
        CmPayActivity pay = follow(CmPayActivity.class);
        assertEquals("￥15.00元", ((TextView) pay.findViewById(R.id.cmPayCount)).getText().toString());
        press(pay.findViewById(R.id.cmPayGo));
        // The positive button of the amount dialog places the order and opens the payment web
        // page.
        confirm(waitForDialog("交费金额(单位/元)：15.00"));
        Intent web = follow(ShowWebActivity.class).getIntent();
        JsonObject order = lastOrder();
        // The order stays unpaid because the test never completes the web payment.
        assertFalse(order.get("paid").getAsBoolean());
        // The page's URL must hold both the server's pay address and the new order's id.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").contains(GasServer.baseUrl("park") + "pay")
                && web.getStringExtra("url").contains(order.get("orderId").getAsString()));

        View log = logs(TemporaryPayLogFragment.class, R.id.cmPtRv);
        List<String> shown = texts(log);
        // The log shows the fee as 15.0, its double form, next to the unpaid status and the stay's
        // time.
        assertTrue(shown.toString(), shown.contains("未支付") && shown.contains("15.0") && shown.contains("2026-11-20 18:28:00"));
    }

    @Test
    public void monthlyRentIsOrderedForMyPlateAndLoggedUnpaid() {
        tap(content(parking), "月租充值");
        CmVipRechargeActivity rent = follow(CmVipRechargeActivity.class);
        TextView count = rent.findViewById(R.id.cmVrPayCount);
        // The rent starts at 900 with the account's plate filled in; both must arrive before the
        // option is chosen.
        waitFor("the rent and my plate", () -> "900".contentEquals(count.getText())
                && "京".contentEquals(((TextView) rent.findViewById(R.id.cmVrOne)).getText()));
        press(rent.findViewById(R.id.cmVrDayThree));
        press(rent.findViewById(R.id.cmVrDayThree)); // a second tap on the month keeps it chosen
        // Choosing the month option sets the amount to 300.
        assertEquals("300", count.getText().toString());
        ((TextView) rent.findViewById(R.id.cmVrDayEt)).setText("20");
        press(rent.findViewById(R.id.cmVrPayBtn));
        assertEquals("请输入最少三十天", ShadowToast.getTextOfLatestToast());
        ((TextView) rent.findViewById(R.id.cmVrDayEt)).setText("");
        press(rent.findViewById(R.id.cmVrPayBtn));
        confirm(waitForDialog("交费金额(单位/元)：300.00"));
        follow(ShowWebActivity.class);
        assertEquals(30, lastOrder().get("dayLimit").getAsInt());

        View log = logs(MonthlyPayLogFragment.class, R.id.cmPmRv);
        // Expected remaining term: days from today to 90 days after the rent start the test
        // assumes, floored at zero. Ten days before the start this is 10 + 90 = 100; any run after
        // the end expects 0.
        long left = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.of(2026, 12, 1).plusDays(90));
        assertTrue(texts(log).toString(), texts(log).contains("剩余期限：" + Math.max(0, left) + "天") && texts(log).contains("300.0"));
    }

    /**
     * Opens plate management and returns it once the account's plate is listed, so its rows can be
     * found by their text.
     */
    private CmNoActivity openPlates() {
        tap(content(parking), "车牌管理");
        CmNoActivity plates = follow(CmNoActivity.class);
        RecyclerView list = plates.findViewById(R.id.cmNoRv);
        waitFor("my plates", () -> texts(list).contains("京A12345"));
        return plates;
    }

    /** The plate's payment logs (from the plate list), and the view of one of their tabs once it shows rows. */
    private View logs(Class<? extends Fragment> tab, int listId) {
        // Logs are reached from the plate row's log button, so the plate list is opened again on
        // each call.
        RecyclerView list = openPlates().findViewById(R.id.cmNoRv);
        click(rowWith(list, "京A12345").findViewById(R.id.itemCmSpInfoPayLog));
        CmPayLogActivity logs = follow(CmPayLogActivity.class);
        // The temporary log is the pager's first page; the monthly one is switched to as page 1.
        if (tab == MonthlyPayLogFragment.class) {
            ((android.support.v4.view.ViewPager) logs.findViewById(R.id.cmPayLogVp)).setCurrentItem(1);
        }
        // One-slot array, so the lambda below can hand back the view it found.
        View[] page = new View[1];
        waitFor(tab.getSimpleName(), () -> {
            for (Fragment f : logs.getSupportFragmentManager().getFragments()) {
                // A fragment counts only when it is of the asked type, has its view, and its list
                // already holds rows; an empty list keeps the wait going.
                if (tab.isInstance(f) && f.getView() != null && ((RecyclerView) f.getView().findViewById(listId)).getChildCount() > 0) {
                    page[0] = f.getView();
                    return true;
                }
            }
            return false;
        });
        return page[0];
    }

    /** Types a plate on the plate keyboard the first cell opens. */
    private static void type(View cell, String plate) {
        // Pressing the cell opens the keyboard, which is then taken as the latest dialog.
        press(cell);
        Dialog keyboard = ShadowDialog.getLatestDialog();
        RecyclerView keys = keyboard.findViewById(R.id.dialogLicensePlateRv);
        for (char key : plate.toCharArray()) {
            String k = String.valueOf(key);
            // Each key is waited for before it is tapped, since it may not be on the keyboard yet
            // when the key before it is tapped.
            waitFor("the key " + k, () -> texts(keys).contains(k));
            tap(keys, k);
        }
    }

    /**
     * Real time of the last press; it is static, so the spacing carries over between tests in the
     * same run.
     */
    private static long lastPress;

    /** Clicks a view whose clicks the app lets through once in 500 ms (real time, throttleClick), spaced so. */
    private static void press(View view) {
        // Waits out the rest of 550 ms from the last press, a margin over the 500 ms throttle.
        // Pressed 200 ms after the last press, it sleeps 350 ms; with a wait of zero or less it
        // does not sleep.
        long wait = lastPress + 550 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // An interruption fails the test rather than letting a click through too early.
                throw new AssertionError(e);
            }
        }
        click(view);
        // Taken after the click, so the next wait counts from when this press finished.
        lastPress = System.currentTimeMillis();
    }

    private static View rowWith(RecyclerView list, String text) {
        // Only laid-out rows are searched, so a row scrolled out of view is not found and the
        // helper throws.
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    private static View content(android.app.Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /**
     * The newest parking order is the table's last row; an empty table throws.
     */
    private static JsonObject lastOrder() {
        List<JsonObject> all = GasServer.state().table("parkOrders");
        return all.get(all.size() - 1);
    }

    private static void confirm(Dialog dialog) {
        // Only the positive button is pressed, and the dialog must be an AlertDialog.
        click(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
    }
}
