/*
 * Walks a reserved-phone change across two forms. InfoChangeActivity takes the new phone, its SMS
 * code and the property photo; InfoChangeAddPeopleActivity then takes the owner's details and
 * papers and submits both. The test first sends a code that cannot match the one GasServer
 * recorded, checks the refusal, and checks that no accountChange application was kept. It then
 * resubmits with the real code, reopens the form, accepts the dialog that points to the records,
 * and checks the record's detail.
 */
package com.calderio.mixcode.ui.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J8: change the account's reserved phone — SMS code, papers, the owner — and the records of such changes. */
public class InfoChangeTest extends AppTest {

    /**
     * Waits for the expected account to be current before opening the menu; on the second call the
     * form finds the change being handled and asks about the records instead.
     */
    private static InfoChangeActivity openChange(MainActivity main) {
        waitFor("the current account", () -> "2001000001".equals(AppState.currentCard.getConsNo()));
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("信息变更"));
        tap(main.vpMain, "信息变更");
        return follow(InfoChangeActivity.class);
    }

    private static List<String> shown(Activity screen) {
        return texts(screen.findViewById(android.R.id.content));
    }

    /** The second form: the property owner and their papers; submitted with the code the first form took. */
    private static InfoChangeAddPeopleActivity owner() throws Exception {
        // Follows the owner form, fills it and adds the ID photo before submitting; the screen is
        // returned so callers can finish it or wait on it.
        InfoChangeAddPeopleActivity owner = follow(InfoChangeAddPeopleActivity.class);
        waitFor("the owner's photo slots", () -> shown(owner).contains("产权人身份证(必填)"));
        owner.etTransferName.setText("张明");
        owner.etTransferPhone.setText("13800000001");
        owner.etTransferCard.setText("110108199209153458");
        addPhoto(owner, photoSlot(owner.llPaperApplyPhoto, "产权人身份证(必填)"));
        click(owner.findViewById(R.id.btn_common_submit));
        return owner;
    }

    /** Taps "下一步"; the form drops a tap within half a second (real time) of the last one. */
    private static void next(InfoChangeActivity form) throws InterruptedException {
        // 600 ms clears the half-second window with 100 ms to spare.
        Thread.sleep(600);
        click(form.btnCommonSubmit);
    }

    @Test
    public void aNewPhoneWithItsCodeAndPapersIsAppliedForAndShownInTheRecords() throws Exception {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        InfoChangeActivity form = openChange(main);
        waitFor("the photo slots", () -> shown(form).contains("房产证明(必填)"));
        // For this account the layoutXY section is hidden.
        assertEquals(View.GONE, form.layoutXY.getVisibility());
        form.etPhone.setText("13700000041");
        click(form.tvCardModifyGetCode);
        // The toast shows the new phone masked in its middle four digits.
        waitFor("the code to be sent", () -> "验证码已发送至137****0041".equals(ShadowToast.getTextOfLatestToast()));
        // Only one code is sent in this test, so the first smsCodes row holds it.
        String code = GasServer.state().table("smsCodes").get(0).get("code").getAsString();
        // Any code other than the sent one will do: "000000" is typed unless that is the real
        // code, in which case "111111" is typed, so the two never match.
        form.etCode.setText(code.equals("000000") ? "111111" : "000000");
        next(form);
        // The first "next" stops on the missing property photo; the photo is added and "next" is
        // pressed again.
        assertEquals("请上传房产证明", ShadowToast.getTextOfLatestToast());
        addPhoto(form, photoSlot(form.llPaperApplyPhoto, "房产证明(必填)"));
        next(form);

        // a wrong code is refused by the server and nothing is kept
        InfoChangeAddPeopleActivity wrong = owner();
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(GasServer.state().where("applications", a -> "accountChange".equals(a.get("typeCode").getAsString())).isEmpty());
        // Finishing the refused owner screen returns to the first form, which still holds the
        // phone and photo.
        wrong.finish();

        form.etCode.setText(code);
        next(form);
        InfoChangeAddPeopleActivity right = owner();
        // On success both screens close and the toast confirms the application.
        waitFor("the screens to close", () -> right.isFinishing() && form.isFinishing());
        assertEquals("信息修改申请已提交", ShadowToast.getTextOfLatestToast());
        JsonObject saved = GasServer.state().where("applications", a -> "accountChange".equals(a.get("typeCode").getAsString())).get(0);
        assertEquals("13700000041", saved.getAsJsonObject("detail").get("modifiedMobile").getAsString());
        // Two photos are kept: the property proof from the first form and the owner's ID from the
        // second.
        assertEquals(2, saved.getAsJsonArray("photos").size());

        // opening the form again finds the change being handled and leads to its record
        openChange(main);
        waitFor("the question", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("检测到您有信息修改记录，是否前往查看？"));
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MyInfoChangeActivity records = follow(MyInfoChangeActivity.class);
        RecyclerView list = records.rvCommont;
        waitFor("the record", () -> list.getChildCount() == 1);
        click(list.getChildAt(0));
        InfoChangeDetailActivity detail = follow(InfoChangeDetailActivity.class);
        // The detail lists the account, the old and new phones, the owner's name and the submitted
        // status.
        assertTrue(shown(detail).toString(), shown(detail).containsAll(List.of("2001000001", "13800000001", "13700000041", "张明", "已提交")));
        // A record still in the submitted state has no description section.
        assertEquals(View.GONE, detail.layoutDesc.getVisibility());
    }
}
