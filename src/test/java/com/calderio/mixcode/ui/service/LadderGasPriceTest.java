/*
 * Drives two forms of LadderGasPriceActivity as the signed-in first customer, each opened from its
 * own service-menu entry: the ladder-price registration and the safety-check booking. Fields are
 * set directly on the activity's views, and submits go through slowClick. Results are checked
 * against toasts and against the server's applications rows, filtered by typeCode. The member
 * screens are launched from the for-result intent the member list records. Each member's result is
 * handed back with receiveResult, so the list gathers every saved member.
 */
package com.calderio.mixcode.ui.service;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mine.MineBusinessActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the ladder gas price registration with its household members, and the other forms of its screen. */
public class LadderGasPriceTest extends AppTest {
    /**
     * Set by open and used by submit and by the tests.
     */
    private LadderGasPriceActivity screen;

    @Before
    public void signInAsZhang() {
        signIn("13800000001", "abc123456");
    }

    private void open(String menu) {
        MainActivity main = openMain();
        // Page 1 of the main pager holds the service menu; its entries load asynchronously, so the
        // wait comes before the tap.
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains(menu));
        tap(main.vpMain, menu);
        screen = follow(LadderGasPriceActivity.class);
    }

    /** A tap on the form, which drops a second tap within a second. */
    private static void slowClick(View view) throws InterruptedException {
        // Sleeps 1.1 seconds so the one-second guard against repeated taps has passed, then idles
        // the main looper so posted work runs before the click. Two submits in a row therefore
        // both count.
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
    }

    private void submit() throws InterruptedException {
        slowClick(screen.btnCommonSubmit);
    }

    private static List<JsonObject> applications(String typeCode) {
        return GasServer.state().where("applications", a -> typeCode.equals(a.get("typeCode").getAsString()));
    }

    @Test
    public void aHouseholdOfThreeIsRegisteredWithEachMembersPapers() throws Exception {
        open("阶梯气价登记");
        View form = screen.findViewById(android.R.id.content);
        waitFor("the photo slots", () -> texts(form).contains("房产证明(必填)"));
        // The checks run in order: at least three residents first, then the property-proof photo.
        screen.et_people_num.setText("2");
        submit();
        assertEquals("人数必须大于等于3人", ShadowToast.getTextOfLatestToast());
        screen.et_people_num.setText("3");
        submit();
        assertEquals("请上传房产证明", ShadowToast.getTextOfLatestToast());
        addPhoto(screen, photoSlot(form, "房产证明(必填)"));
        // With three residents and the photo in place, the submit moves on to the member list.
        submit();

        LadderGasAddPeopleListActivity members = follow(LadderGasAddPeopleListActivity.class);
        View list = members.findViewById(android.R.id.content);
        for (int i = 0; i < 3; i++) {
            tap(list, "添加");
            // The list starts the member screen for a result; the test launches it from that same
            // intent so the result can be routed back.
            ShadowActivity.IntentForResult request = shadowOf(members).getNextStartedActivityForResult();
            LadderGasAddPeopleActivity member = launch(LadderGasAddPeopleActivity.class, request.intent);
            View page = member.findViewById(android.R.id.content);
            waitFor("the member's photo slots", () -> texts(page).contains("户口簿本人页(必填)"));
            addPhoto(member, photoSlot(page, "户口簿本人页(必填)"));
            tap(page, "保存");
            // Hands the member screen's result back to the list, as the system would when the
            // member screen closes.
            shadowOf(members).receiveResult(request.intent, shadowOf(member).getResultCode(), shadowOf(member).getResultIntent());
            // After the second member, submitting is refused because the list holds fewer than
            // three people.
            if (i == 1) {
                members.onViewClicked();
                assertEquals("人数必须大于等于3人", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals(3, members.members.size());
        members.onViewClicked();
        follow(MineBusinessActivity.class);
        assertEquals("阶梯气价办理申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject saved = applications("ladder-gas-price").get(0);
        assertEquals("2001000001", saved.get("consNo").getAsString());
        assertEquals(3, saved.getAsJsonObject("detail").get("inhabitant").getAsInt());
        // Four photos: one property proof plus one booklet page for each of the three members.
        assertEquals(4, saved.getAsJsonArray("photos").size());
    }

    /** Sets the wheels of the open picker (year, month, day or the option index) and confirms it. */
    private static void pick(int... values) {
        // Wheels are collected depth-first in view order and set by position, so a date picker
        // takes year, month and day, and a one-wheel picker takes an option index. More values
        // than wheels makes get throw.
        View picker = latestDialog().getWindow().getDecorView();
        ArrayList<View> wheels = new ArrayList<>();
        collectWheels(picker, wheels);
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) wheels.get(i)).setValue(values[i]);
        }
        tap(picker, "确定");
    }

    private static void collectWheels(View v, List<View> out) {
        // A NumberPicker is itself a ViewGroup, so this branch comes first and stops the walk from
        // descending into the picker's own children.
        if (v instanceof NumberPicker) {
            out.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void aSafetyCheckIsBookedForDaysAndAPeriodAndAFullPeriodOnlyAfterConfirming() throws Exception {
        // Dates are relative to today, from tomorrow to three days on, so they stay selectable
        // whenever the test runs.
        LocalDate from = LocalDate.now().plusDays(1), to = LocalDate.now().plusDays(3);
        for (String other : new String[]{"1002", "1010"}) {   // the period is booked out by two other customers
            // The rows added here carry no consNo, which is how the row this test submits is told
            // apart from them later.
            JsonObject booked = new JsonObject();
            booked.addProperty("typeCode", "security-check-appointment");
            booked.addProperty("customerId", other);
            booked.addProperty("status", "submitted");
            JsonObject detail = new JsonObject();
            detail.addProperty("appoStartTime", from.toString());
            // reseTime 3 is the value saved for the 14:00-18:00 period chosen below, so both
            // bookings fall on the same period.
            detail.addProperty("reseTime", 3);
            booked.add("detail", detail);
            GasServer.state().insert("applications", booked);
        }
        open("安检预约");
        ((EditText) screen.et_message_content.getChildAt(0)).setText("厨房燃气管道改过位置");
        submit();
        assertEquals("请选择预约开始时间", ShadowToast.getTextOfLatestToast());
        // Each picker is opened with slowClick so the repeated-tap guard does not drop the click.
        slowClick(screen.startTimeTv);
        pick(from.getYear(), from.getMonthValue(), from.getDayOfMonth());
        slowClick(screen.endTimeTv);
        pick(to.getYear(), to.getMonthValue(), to.getDayOfMonth());
        submit();
        assertEquals("请选择预约时间段", ShadowToast.getTextOfLatestToast());
        slowClick(screen.timeDuan);
        // Option index 2 is the 14:00-18:00 period.
        pick(2);
        assertEquals("14:00-18:00", screen.timeDuan.getText().toString());
        submit();

        waitFor("the question", () -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("该时段预约已满"));
        // While the question is open, nothing from this customer has been saved, since only the
        // rows added above lack consNo.
        assertTrue(applications("security-check-appointment").stream().noneMatch(a -> a.has("consNo")));
        // Confirming saves the booking despite the full period.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        follow(MineBusinessActivity.class);
        assertEquals("安检预约申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject detail = applications("security-check-appointment").stream().filter(a -> a.has("consNo")).findFirst().get().getAsJsonObject("detail");
        assertEquals(from.toString(), detail.get("appoStartTime").getAsString());
        assertEquals(to.toString(), detail.get("appoEndTime").getAsString());
        assertEquals(3, detail.get("reseTime").getAsInt());
        assertEquals("厨房燃气管道改过位置", detail.get("remark").getAsString());
    }
}
