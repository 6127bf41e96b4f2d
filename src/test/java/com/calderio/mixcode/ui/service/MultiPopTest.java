/*
 * Walks the multi-person household flow from the service menu for account 13800000002. The flow
 * covers two intro steps, one form per family member, the list that gathers them and a final
 * confirmation. The test then opens the records screen, which reads the saved application back.
 * The first member is entered on the form that step two opens. The other four are launched from
 * the list's for-result intents and handed back with receiveResult, so the list holds all five.
 * The test finally relaunches step one to check that an applied household is sent straight to its
 * records.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mine.MultiPopDetailActivity;
import com.calderio.mixcode.ui.mine.MyMultiPopActivity;
import com.calderio.mixcode.ui.model.MorePopulationUser;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: a multi-person household (多人口认定): five members with their papers, kept and read back in the records. */
public class MultiPopTest extends AppTest {
    /**
     * Five name and ID pairs in order; row 0 is filled in as the householder, and the last row is
     * expected as item 4 in the detail list.
     */
    private static final String[][] FAMILY = {
            {"李华", "100101199002022345"}, {"周强", "100101198811120016"}, {"李小华", "100101201505200027"},
            {"周敏", "100101196503030049"}, {"李强", "100101196108080038"}};

    /** Fills one member's form as a user does: name, ID number, the booklet page (and the householder's page). */
    private static void fillMember(MultiPopAddActivity member, String[] who, boolean householder) throws Exception {
        member.etMultiAddName.setText(who[0]);
        member.etMultiAddCard.setText(who[1]);
        // Tapping the booklet image and picking a photo starts an upload; residenceUrl is set only
        // when it finishes, hence the wait.
        member.imgMultiAddBooklet.performClick();
        pickPhoto(member);
        waitFor("the booklet photo", () -> member.residenceUrl != null && !member.residenceUrl.isEmpty());
        if (householder) {
            // Only the householder also needs the second booklet page, uploaded into
            // residenceUrl2.
            member.rdbMultiIshouseY.setChecked(true);
            member.imgMultiPageBooklet.performClick();
            pickPhoto(member);
            waitFor("the householder's page", () -> member.residenceUrl2 != null && !member.residenceUrl2.isEmpty());
        }
        tap(member.findViewById(android.R.id.content), "保存");
    }

    @Test
    public void fiveMembersAreCertifiedAndTheirRecordShowsThem() throws Exception {
        signIn("13800000002", "abc123456");
        MainActivity main = openMain();
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("多人口认证"));
        tap(main.vpMain, "多人口认证");
        MultiPopStep1Activity step1 = follow(MultiPopStep1Activity.class);
        click(step1.btnCommonSubmit);
        MultiPopStep2Activity step2 = follow(MultiPopStep2Activity.class);
        step2.etMultiName.setText("李华");
        step2.etMultiPhone.setText("13800000002");
        step2.etMultiPopulation.setText("4");
        click(step2.btnCommonSubmit);
        // Four residents are refused; the application needs at least five.
        assertEquals("常住人口4人（含4人）以下无需申请", ShadowToast.getTextOfLatestToast());
        step2.etMultiPopulation.setText("5");
        click(step2.btnCommonSubmit);

        // The householder is entered on the form that step two opens, and saving it leads on to
        // the member list.
        fillMember(follow(MultiPopAddActivity.class), FAMILY[0], true);
        MultiPopListActivity list = follow(MultiPopListActivity.class);
        for (int i = 1; i < FAMILY.length; i++) {
            // Before the fifth member is added, submitting is refused because only four members
            // are in the list.
            if (i == 4) {
                click(list.btnCommonSubmit);
                assertEquals("需上传5个家庭成员资料", ShadowToast.getTextOfLatestToast());
            }
            tap(list.findViewById(android.R.id.content), "添加");
            ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
            MultiPopAddActivity member = launch(MultiPopAddActivity.class, request.intent);
            fillMember(member, FAMILY[i], false);
            shadowOf(list).receiveResult(request.intent, shadowOf(member).getResultCode(), shadowOf(member).getResultIntent());
        }
        // Submitting first shows a confirmation dialog; the application is saved only after its
        // positive button is pressed.
        click(list.btnCommonSubmit);
        // the company's submit tip (FUNC_many-man-submittip) is confirmed first
        assertEquals("提交后资料不可修改，请确认家庭成员资料真实无误", String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        MultiPopSuccessActivity done = follow(MultiPopSuccessActivity.class);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        JsonObject saved = GasServer.state().where("applications", a -> "many-man".equals(a.get("typeCode").getAsString())).get(0);
        assertEquals("2001000003", saved.get("consNo").getAsString());
        assertEquals(5, saved.getAsJsonObject("detail").getAsJsonArray("members").size());

        click(done.btnCommonSubmit);
        MyMultiPopActivity records = follow(MyMultiPopActivity.class);
        View recordList = records.findViewById(android.R.id.content);
        waitFor("the record", () -> texts(recordList).contains("2001000003"));
        tap(recordList, "2001000003");
        MultiPopDetailActivity detail = follow(MultiPopDetailActivity.class);
        View members = detail.findViewById(android.R.id.content);
        ListView memberList = detail.findViewById(R.id.lv_multi_list);
        // Waits until the adapter holds all five members and the householder is shown marked as
        // such.
        waitFor("the members", () -> memberList.getAdapter().getCount() == 5 && texts(members).contains("李华(户主)"));
        assertEquals("李强", ((MorePopulationUser) memberList.getAdapter().getItem(4)).getMemberName());
        assertTrue(texts(members).toString(), texts(members).contains("5人"));

        // the household now counts as applied: the first step goes straight to the records
        MultiPopStep1Activity again = launch(MultiPopStep1Activity.class, new Intent());
        // Relaunching step one now forwards to the records screen and finishes itself, because the
        // household already has an application.
        follow(MyMultiPopActivity.class);
        assertTrue(again.isFinishing());
    }
}
