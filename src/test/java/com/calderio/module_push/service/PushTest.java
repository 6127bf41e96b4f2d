/*
 * Sends two broadcasts straight to QjPushReceiver: a notification with a title and alert, then a
 * custom message. It checks the receiver's log under tag jpush_log----> in that order. The first
 * entry must start with 收到通知- and contain the alert, and the second must start with 自定义消息- and
 * contain the message.
 */
package com.calderio.module_push.service;

import android.content.Intent;

import com.calderio.mixcode.AppTest;

import cn.jpush.android.service.JPushMessageReceiver;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertTrue;

/** J11: push messages handed to the app's receiver through the push stand-in; the receiver logs each one. */
public class PushTest extends AppTest {

    private static List<String> pushLog() {
        // Only messages logged under exactly this tag count, kept in the order they were logged.
        return ShadowLog.getLogsForTag("jpush_log---->").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void aNotificationAndACustomMessageAreLoggedAsTheyArrive() {
        // Clearing the log first keeps earlier tests' push entries from counting toward the two
        // expected here.
        ShadowLog.clear();
        // setClass makes each broadcast explicit, so it reaches QjPushReceiver without any intent
        // filter.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_RECEIVED)
                .setClass(RuntimeEnvironment.getApplication(), QjPushReceiver.class)
                .putExtra(JPushMessageReceiver.EXTRA_TITLE, "停气通知")
                .putExtra(JPushMessageReceiver.EXTRA_ALERT, "泉源路片区12月20日停气"));
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushMessageReceiver.ACTION_MESSAGE_RECEIVED)
                .setClass(RuntimeEnvironment.getApplication(), QjPushReceiver.class)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, "账单已出"));
        // Delivery may come after sendBroadcast returns, so both entries are awaited before their
        // contents are checked.
        waitFor("the receiver", () -> pushLog().size() == 2);
        // The whole log is the failure message, so a wrong order or text shows in the report.
        assertTrue(pushLog().toString(), pushLog().get(0).startsWith("收到通知-") && pushLog().get(0).contains("泉源路片区12月20日停气"));
        assertTrue(pushLog().toString(), pushLog().get(1).startsWith("自定义消息-") && pushLog().get(1).contains("账单已出"));
    }
}
