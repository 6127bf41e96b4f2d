/*
 * Drives the transfer or rename flow and checks what GasServer keeps and what the screens show.
 * openTransfer signs in, waits for the given account to be current and taps 过户更名 on the service
 * page. waitForFiles counts GasServer's files table against a size read before the uploads, so
 * photos go up one at a time. The three tests cover a full transfer with one new owner, an account
 * that owes being offered to pay first, and papers asked for being supplied to a record.
 */
package com.calderio.mixcode.ui.service;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.home.GasPaymentActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mine.MyTransferRenameActivity;
import com.calderio.mixcode.ui.mine.TransferRenameBuChongActivity;
import com.calderio.mixcode.ui.mine.TransferRenameDetailActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J8: transfer of ownership or rename — the form, its owners with their ID photos, the records, and papers asked for. */
public class TransferRenameTest extends AppTest {

    private static TransferRenameActivity openTransfer(String mobile, String consNo) {
        signIn(mobile, "abc123456");
        MainActivity main = openMain();
        // Each mobile number is paired with the account the test expects to be current. Waiting
        // for it keeps the service menu from acting on an earlier account.
        waitFor("the current account", () -> consNo.equals(AppState.currentCard.getConsNo()));
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("过户更名"));
        tap(main.vpMain, "过户更名");
        return follow(TransferRenameActivity.class);
    }

    /** Waits until the file service holds {@code count} files and the screen has taken the last answer. */
    private static void waitForFiles(int count) {
        // The >= comparison lets the count run on from a baseline. The dialog half waits until no
        // dialog shows; while one is still up, the screen has not taken the upload's answer.
        waitFor(count + " files uploaded", () -> GasServer.state().table("files").size() >= count
                && (latestDialog() == null || !latestDialog().isShowing()));
    }

    private static List<String> shown(android.app.Activity screen) {
        return texts(screen.findViewById(android.R.id.content));
    }

    private static void confirm() {
        // confirm waits until the newest dialog is a showing AlertDialog, then clicks its positive
        // button.
        waitFor("a question", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aTransferWithItsNewOwnerIsAppliedForAndListedAmongTheRecords() throws Exception {
        TransferRenameActivity form = openTransfer("13800000002", "2001000003");
        waitFor("the company's notice", () -> "《过户(更名)须知》".contentEquals(((TextView) form.findViewById(R.id.tvNoticeName)).getText()));
        // The files count before the first upload is the baseline for every waitForFiles in this
        // test.
        int files = GasServer.state().table("files").size();
        click(form.btnCommonSubmit);
        assertEquals("请上传不动产权证书", ShadowToast.getTextOfLatestToast());
        click(form.imgTransferCertificate);
        pickPhoto(form);
        waitForFiles(files + 1);
        form.rdbTransfer.setChecked(true);
        click(form.btnCommonSubmit);
        assertEquals("请先阅读须知！", ShadowToast.getTextOfLatestToast());
        form.ckSelect.setChecked(true);
        click(form.btnCommonSubmit);

        TransNameAddPropertyActivity owner = follow(TransNameAddPropertyActivity.class);
        owner.etTransferName.setText("钱芳");
        owner.etTransferPhone.setText("13700000031");
        owner.etTransferCard.setText("110105198506122347");
        tap(owner.findViewById(android.R.id.content), "保存");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        click(owner.findViewById(R.id.rl_heat_takephoto_l));
        pickPhoto(owner);
        waitForFiles(files + 2); // one upload at a time: the first answer would close the second's progress
        click(owner.findViewById(R.id.rl_heat_takephoto_r));
        pickPhoto(owner);
        waitForFiles(files + 3);
        tap(owner.findViewById(android.R.id.content), "保存");

        TransNamePropertyListActivity owners = follow(TransNamePropertyListActivity.class);
        waitFor("the owner in the list", () -> shown(owners).contains("钱芳"));
        click(owners.btnCommonSubmit);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("提交后请保持电话畅通，工作人员将与新产权人核对资料。"));
        confirm();

        TransferRenameSuccessActivity done = follow(TransferRenameSuccessActivity.class);
        assertTrue(shown(done).contains("完成过户"));
        // The first application of account 2001000003 is taken as the new one, so no earlier
        // application of that account may come first.
        JsonObject saved = GasServer.state().where("applications", a -> "2001000003".equals(a.get("consNo").getAsString())).get(0);
        assertEquals("transfer-and-rename", saved.get("typeCode").getAsString());
        assertEquals("钱芳", saved.getAsJsonObject("detail").getAsJsonArray("userInfoOwners").get(0).getAsJsonObject().get("ownerName").getAsString());
        click(done.btnCommonSubmit);

        MyTransferRenameActivity records = follow(MyTransferRenameActivity.class);
        // The records list masks the new owner's name, so 钱芳 shows as 钱*.
        waitFor("the new record", () -> shown(records).contains("钱*"));
        assertTrue(shown(records).containsAll(List.of("过户", "2001000003", "李华")));
    }

    @Test
    public void anAccountThatOwesIsOfferedToPayFirst() {
        // The task list is set so that ActivityManager reports TransferRenameActivity as the top
        // activity before the form opens. The test then expects the arrears question.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(RuntimeEnvironment.getApplication(), TransferRenameActivity.class);
        Shadows.shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setTasks(Collections.singletonList(task));
        TransferRenameActivity form = openTransfer("13800000001", "2001000001");
        waitFor("the question", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您当前账户已欠费，是否立即交费?"));
        confirm();
        List<String> started = new ArrayList<>();
        // Every activity started for a result is drained. Each entry keeps the class name, or the
        // whole intent when it has no component, so the failure message shows what did start.
        for (ShadowActivity.IntentForResult r; (r = Shadows.shadowOf(form).getNextStartedActivityForResult()) != null; ) {
            started.add(r.intent.getComponent() == null ? r.intent.toString() : r.intent.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(GasPaymentActivity.class.getName()));
    }

    @Test
    public void papersAskedForAreSuppliedAndTheRecordShowsThem() throws Exception {
        // Account 2001000010 has a record with papers asked for, so the form gives way to the
        // records list at once.
        openTransfer("13800000010", "2001000010");
        MyTransferRenameActivity records = follow(MyTransferRenameActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_commont);
        waitFor("the record asking for papers", () -> shown(records).contains("未通过原因：请补充过户时的燃气表读数及表盘照片"));
        click(list.getChildAt(0).findViewById(R.id.buchongLayout));

        TransferRenameBuChongActivity supply = follow(TransferRenameBuChongActivity.class);
        waitFor("the record", () -> shown(supply).contains("2001000010"));
        int files = GasServer.state().table("files").size();
        ((TextView) supply.findViewById(R.id.et_dushu)).setText("251");
        click(supply.findViewById(R.id.btn_common_submit));
        assertEquals("请先上传抄表图片", ShadowToast.getTextOfLatestToast());
        click(supply.findViewById(R.id.rl_self_takephoto));
        pickPhoto(supply);
        waitForFiles(files + 1);
        click(supply.findViewById(R.id.btn_common_submit));
        waitFor("the screen to close", supply::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The supplemented record is application id 3. Its status goes back to submitted, and the
        // reading is kept as the string "251".
        JsonObject record = GasServer.state().find("applications", "id", "3");
        assertEquals("submitted", record.get("status").getAsString());
        assertEquals("251", record.getAsJsonObject("detail").get("meterReading").getAsString());

        // Tapping the same row again opens its detail, which shows the new reading and the owner
        // list.
        click(list.getChildAt(0));
        TransferRenameDetailActivity detail = follow(TransferRenameDetailActivity.class);
        waitFor("the reading in the record", () -> shown(detail).contains("251"));
        assertTrue(shown(detail).containsAll(List.of("过户", "赵强")));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lv_detail_proprety).getVisibility());
    }
}
