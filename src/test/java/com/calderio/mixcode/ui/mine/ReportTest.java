/*
 * Drives the report screen reached from the service menu, using Robolectric. The setup signs in,
 * switches the main pager to the service tab and follows the report entry into MyReportActivity.
 * That activity's pager holds the named form at index 0 and the anonymous form at index 1. Each
 * test fills one form, attaches a photo through the AppTest helpers and submits. It then checks
 * either the report list and detail screens of the mine menu, or the rows kept in
 * GasServer.state().
 */
package com.calderio.mixcode.ui.mine;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J12: named and anonymous reports with their evidence photos, kept and listed in My reports. */
public class ReportTest extends AppTest {
    /**
     * Kept as a field so the named-report test can switch the bottom tab to the mine menu after
     * submitting.
     */
    private MainActivity main;
    private MyReportActivity report;

    @Before
    public void openTheReportForm() {
        signIn("13800000001", "abc123456");
        main = openMain();
        ((RadioButton) main.findViewById(R.id.rdb_main_service)).setChecked(true);
        // The tap needs the entry's text on screen, so the setup waits until the pager's views
        // contain it.
        waitFor("the service menu", () -> texts(main.vpMain).contains("信息举报"));
        tap(main.vpMain, "信息举报");
        report = follow(MyReportActivity.class);
    }

    /**
     * Selects the pager item, then waits until a fragment of the requested type has a view showing
     * the required-photo label, so the form is laid out before any field is touched.
     */
    private <F extends Fragment> F page(int index, Class<F> type) {
        report.vpReport.setCurrentItem(index);
        waitFor("the form's photo slot", () -> {
            for (Fragment f : report.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null && texts(f.getView()).contains("举报证据照片(必填)")) return true;
            }
            return false;
        });
        // Returns the first fragment of the type in the manager; a bare AssertionError is thrown
        // only if none is found after the wait passed.
        for (Fragment f : report.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError();
    }

    @Test
    public void aNamedReportWithItsPhotoIsKeptAndListedInMyReports() throws Exception {
        NameReportFragment named = page(0, NameReportFragment.class);
        // The name field comes already filled from the signed-in customer; the test types nothing
        // into it.
        assertEquals("张明", named.stNamereportName.getText());
        named.etNamereportContent.setText("3号楼有人私接燃气管道");
        addPhoto(report, photoSlot(named.getView(), "举报证据照片(必填)"));
        named.ckSelect.setChecked(true);
        click(named.getView().findViewById(R.id.btn_common_submit));
        // Sending completes asynchronously, so the test waits for the success toast instead of
        // asserting right after the click.
        waitFor("the report to be sent", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));

        ((RadioButton) main.findViewById(R.id.rdb_main_mine)).setChecked(true);
        waitFor("the mine menu", () -> texts(main.vpMain).contains("我的举报"));
        tap(main.vpMain, "我的举报");
        MySuggestActivity list = follow(MySuggestActivity.class);
        View rows = list.findViewById(android.R.id.content);
        waitFor("my reports", () -> texts(rows).contains("3号楼有人私接燃气管道"));
        // A freshly sent report is listed with the not-yet-replied status.
        assertTrue(texts(rows).contains("未回复"));
        tap(rows, "3号楼有人私接燃气管道");
        MyMsgDetailActivity detail = follow(MyMsgDetailActivity.class);
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(Arrays.asList("举报内容", "举报证据照片")));
    }

    @Test
    public void anAnonymousReportNeedsItsEvidencePhoto() throws Exception {
        AnonymousReportFragment anonymous = page(1, AnonymousReportFragment.class);
        anonymous.etAnonymousContent.setText("夜间有人撬燃气表箱");
        ((CheckBox) anonymous.getView().findViewById(R.id.ckSelect)).setChecked(true);
        click(anonymous.getView().findViewById(R.id.btn_common_submit));
        // Without a photo the submit is refused at once, so the toast is asserted without waiting.
        assertEquals("请上传举报证据照片", ShadowToast.getTextOfLatestToast());

        addPhoto(report, photoSlot(anonymous.getView(), "举报证据照片(必填)"));
        click(anonymous.getView().findViewById(R.id.btn_common_submit));
        waitFor("the report to be sent", () -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // Rows are matched by content; the first match is taken as the report just sent, flagged
        // anonymous and holding exactly one photo.
        List<JsonObject> kept = GasServer.state().where("leaveMessages", m -> m.get("content").getAsString().equals("夜间有人撬燃气表箱"));
        assertTrue(kept.get(0).get("anonymous").getAsBoolean());
        assertEquals(1, kept.get(0).getAsJsonArray("photos").size());
    }
}
