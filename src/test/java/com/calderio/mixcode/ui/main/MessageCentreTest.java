/*
 * Covers the message screens: the toolbar's message icon for a signed-in customer and for a guest,
 * a message's detail with its links, and the gas-stop and notice lists launched directly. Texts
 * come from GasServer, so each check waits for them to appear before reading the screen. The list
 * tests compare shown texts to make sure only messages of the right kind, or of the customer's
 * company, are listed.
 */
package com.calderio.mixcode.ui.main;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.home.StopNoticeActivity;
import com.calderio.mixcode.ui.shop.ShowWebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J11: the message centre (home/mine message icon), its message detail, and the message lists the host opens. */
public class MessageCentreTest extends AppTest {

    @Test
    public void theMessageIconListsTheCustomersMessagesAndOpensOneWithItsLinks() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        click(main.findViewById(R.id.toolbar_main_message));
        SystemMessageActivity hub = follow(SystemMessageActivity.class);
        View shown = hub.findViewById(android.R.id.content);
        // The messages load from the server after the screen opens, so their titles are waited
        // for.
        waitFor("the messages", () -> texts(shown).contains("缴费成功通知"));
        assertTrue(texts(shown).contains("安检入户提醒"));
        // The server also holds a message for another company, which must not reach this
        // customer's list.
        assertFalse("another company's message", texts(shown).contains("北城燃气服务升级"));

        tap(shown, "缴费成功通知");
        SysMsgDetailActivity detail = follow(SysMsgDetailActivity.class);
        assertEquals("您的户号2001000001已成功缴费，详情见账单。", detail.tvMsgDetail.getText().toString().trim());
        Spanned text = (Spanned) detail.tvMsgDetail.getText();
        // Clicks the first clickable span in the detail text; the link has to open ShowWebActivity
        // with its URL passed as the url extra.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(detail.tvMsgDetail);
        Intent web = nextStarted();
        assertEquals(ShowWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.utility.example/bill", web.getStringExtra("url"));
    }

    @Test
    public void aGuestIsSentToLogInFirst() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.toolbar_main_message));
        LoginActivity login = follow(LoginActivity.class);
        // The guest's login screen carries the message screen's class name, the screen it goes on
        // to once logged in.
        assertEquals(SystemMessageActivity.class.getName(), login.getIntent().getStringExtra("className"));
    }

    @Test
    public void gasStopMessagesShowTheirReadCountAndOpenTheNotice() {
        // Launched directly, with no one signed in.
        SysMsgActivity list = launch(SysMsgActivity.class, new Intent());
        View shown = list.findViewById(android.R.id.content);
        waitFor("the gas-stop messages", () -> texts(shown).contains("冬季安全用气提示"));
        assertTrue(texts(shown).contains("东城区泉源路片区12月20日计划停气通知"));
        // Only gas-stop notices are listed; the server's other notice stays out.
        assertFalse("not a gas-stop notice", texts(shown).contains("线上缴费渠道调整说明"));
        // A message no one has opened shows a read count of 0.
        assertTrue(texts(shown).contains("0人阅读"));

        tap(shown, "冬季安全用气提示");
        StopNoticeActivity notice = follow(StopNoticeActivity.class);
        // The notice's detail arrives from the server, and shows once its date is on screen.
        waitFor("the notice", () -> texts(notice.findViewById(android.R.id.content)).contains("2026-12-01"));
    }

    @Test
    public void noticeMessagesOpenTheirDetail() {
        NoticeMessageActivity list = launch(NoticeMessageActivity.class, new Intent());
        // The list holds three rows as soon as it is launched, before any wait.
        assertEquals(3, list.rvNoticeMessage.getAdapter().getItemCount());
        assertTrue(texts(list.findViewById(android.R.id.content)).contains("标记已读"));
        // View holders only exist after the RecyclerView's layout pass, so the test waits for row
        // 1 before clicking it.
        waitFor("the rows", () -> list.rvNoticeMessage.findViewHolderForAdapterPosition(1) != null);
        list.rvNoticeMessage.findViewHolderForAdapterPosition(1).itemView.performClick();
        follow(NoticeDetailActivity.class);
    }
}
