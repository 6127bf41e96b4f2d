/*
 * Drives the gas installation report screens through the UI and checks what GasServer keeps.
 * openReport signs in with a mobile number, switches the main pager to its second page and taps
 * 燃气报装 once that text appears. Each test then follows the screens the app starts in turn: the
 * apply form, the records list, and the detail or supplement screen. pick and wheel work the
 * picker dialogs through their first NumberPicker. report looks up the saved application by type
 * code and customer id. The first test expects mobile 13800000001 to file under customer 1001, and
 * the second expects 13800000002's report under 1002.
 */
package com.calderio.mixcode.ui.service;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: a gas installation report (燃气报装) with its papers, its records and a supplement of papers asked for. */
public class PaperPackTest extends AppTest {

    private static void openReport(String mobile) {
        signIn(mobile, "abc123456");
        MainActivity main = openMain();
        main.vpMain.setCurrentItem(1);
        // tap can only hit 燃气报装 once the text is on the page, so the wait comes first.
        waitFor("the service menu", () -> texts(main.vpMain).contains("燃气报装"));
        tap(main.vpMain, "燃气报装");
    }

    /** Turns the open picker's first wheel to the option and confirms it. */
    private static void pick(int option) {
        // latestDialog must be the picker here; if a newer dialog were open, the wheel would be
        // looked for in the wrong window.
        View picker = latestDialog().getWindow().getDecorView();
        ((NumberPicker) wheel(picker)).setValue(option);
        tap(picker, "确定");
    }

    /**
     * Depth-first search that returns the first NumberPicker in child order, or null when there is
     * none. A null makes pick fail with a NullPointerException at setValue. The loop condition
     * stops at once for a leaf view, since it is not a ViewGroup.
     */
    private static View wheel(View v) {
        if (v instanceof NumberPicker) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View w = wheel(((ViewGroup) v).getChildAt(i));
            if (w != null) {
                return w;
            }
        }
        return null;
    }

    private static JsonObject report(String customerId) {
        // get(0) takes the first match and throws IndexOutOfBoundsException when the customer has
        // no report-gas application.
        return GasServer.state().where("applications", a -> "report-gas".equals(a.get("typeCode").getAsString())
                && customerId.equals(a.get("customerId").getAsString())).get(0);
    }

    @Test
    public void aCollectiveReportIsKeptWithItsPapersAndShownInTheRecords() throws Exception {
        openReport("13800000001");
        PaperPackApplyActivity form = follow(PaperPackApplyActivity.class);
        View page = form.findViewById(android.R.id.content);
        // the business types arrive and their picker opens by itself
        waitFor("the type picker", () -> !form.busyDataList.isEmpty() && latestDialog() != null && latestDialog().isShowing());
        // Option 2 is expected to be 集体居民报装, which also shows llPaperTypeHouse, the part holding
        // the high-rise count entered below.
        pick(2);
        assertEquals("集体居民报装", form.tvPaperApplyType.getText().toString());
        assertEquals(View.VISIBLE, form.llPaperTypeHouse.getVisibility());
        form.cboxTransferAgree.setChecked(true);
        form.etPaperApplyUsername.setText("泉源小区业主委员会");
        form.etPaperApplyLinkname.setText("张明");
        form.etPaperApplyLinkphone.setText("13800000001");
        form.etPaperApplyProname.setText("泉源小区三期");
        click(form.tvPaperApplyProaddress);
        // The first address option is expected to give the district that the record later shows
        // before the detail address, as 东城区泉源路20号.
        pick(0);
        form.etPaperApplyDetailaddress.setText("泉源路20号");
        form.etPaperApplyHighnum.setText("96");
        click(form.btnCommonSubmit);
        assertEquals("请上传项目立项批复", ShadowToast.getTextOfLatestToast());
        addPhoto(form, photoSlot(page, "项目立项批复(必填)"));
        click(form.btnCommonSubmit);

        PaperPackApplyRecordActivity records = follow(PaperPackApplyRecordActivity.class);
        assertTrue(form.isFinishing());
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = report("1001");
        // The 96 typed as text is expected back as the number detail.highlayerHouses, along with
        // exactly the one photo added.
        assertEquals(96, saved.getAsJsonObject("detail").get("highlayerHouses").getAsInt());
        assertEquals(1, saved.getAsJsonArray("photos").size());
        View list = records.findViewById(android.R.id.content);
        waitFor("the record", () -> texts(list).containsAll(Arrays.asList("集体居民报装", "泉源小区业主委员会", "东城区泉源路20号", "已提交")));
        tap(list, "查看详情");
        PaperPackApplyDetailActivity detail = follow(PaperPackApplyDetailActivity.class);
        View shown = detail.findViewById(android.R.id.content);
        // The detail masks the contact: 张明 shows as 张* and 13800000001 as 138****0001.
        waitFor("the report", () -> texts(shown).containsAll(Arrays.asList("泉源小区三期", "张*", "138****0001", "项目立项批复")));
    }

    @Test
    public void papersAskedForAreSuppliedAndTheReportGoesBackToReview() throws Exception {
        openReport("13800000002");
        // a report is being handled: the form gives way to the records
        follow(PaperPackApplyActivity.class);
        PaperPackApplyRecordActivity records = follow(PaperPackApplyRecordActivity.class);
        View list = records.findViewById(android.R.id.content);
        waitFor("the report asking for papers", () -> texts(list).containsAll(Arrays.asList("未通过原因：请补充项目立项批复", "补充资料")));
        tap(list, "补充资料");
        // The records screen starts the supply screen for a result. Robolectric only records that
        // start, so the test launches the screen itself from the captured intent.
        ShadowActivity.IntentForResult request = shadowOf(records).getNextStartedActivityForResult();
        PaperPackSupplyActivity supply = launch(PaperPackSupplyActivity.class, request.intent);
        View page = supply.findViewById(android.R.id.content);
        waitFor("the report", () -> "湖滨花园业主委员会".equals(supply.etPaperApplyUsername.getText().toString())
                && texts(page).contains("项目立项批复"));
        click(supply.btnCommonSubmit);
        assertEquals("请完善必填项", ShadowToast.getTextOfLatestToast());
        addPhoto(supply, photoSlot(page, "项目立项批复"));
        click(supply.btnCommonSubmit);
        waitFor("the supplement to be kept", supply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("submitted", report("1002").get("status").getAsString());
        // The records screen learns of the supplement only when this result is handed back. The
        // last wait then expects the record to read 已提交 with no 补充资料 button left.
        shadowOf(records).receiveResult(request.intent, shadowOf(supply).getResultCode(), shadowOf(supply).getResultIntent());
        waitFor("the record back in review", () -> texts(list).contains("已提交") && !texts(list).contains("补充资料"));
    }
}
