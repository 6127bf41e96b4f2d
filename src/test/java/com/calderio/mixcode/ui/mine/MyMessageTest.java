/*
 * Opens MyMessageActivity directly after sign-in and checks a message's reply state and, through
 * MyMsgDetailActivity, the staff reply. The second test builds the screen with an
 * ActivityController so it can recreate it and check that the messages load again.
 */
package com.calderio.mixcode.ui.mine;

import android.content.Intent;
import android.view.View;

import com.calderio.mixcode.AppTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertTrue;

/** J11: my messages (the host opens MyMessageActivity) and a message's detail with the staff's reply. */
public class MyMessageTest extends AppTest {

    @Test
    public void myMessagesShowTheirReplyState() {
        signIn("13800000001", "abc123456");
        MyMessageActivity mine = launch(MyMessageActivity.class, new Intent());
        View shown = mine.findViewById(android.R.id.content);
        waitFor("my messages", () -> texts(shown).contains("请问冬季采暖期阶梯气量是否调整？"));
        assertTrue(texts(shown).toString(), texts(shown).containsAll(Arrays.asList("留言内容", "已回复", "2026-11-20 10:00:00")));

        tap(shown, "请问冬季采暖期阶梯气量是否调整？");
        MyMsgDetailActivity detail = follow(MyMsgDetailActivity.class);
        assertTrue(texts(detail.findViewById(android.R.id.content)).containsAll(Arrays.asList(
                "工作人员", "采暖期阶梯气量按采暖认证结果调整，请在服务-采暖认证中申请。", "2026-11-21 09:00:00")));
    }

    @Test
    public void aRecreatedScreenShowsItsMessagesAgain() {
        signIn("13800000001", "abc123456");
        // The controller is kept because recreate needs it; setup takes the activity through
        // creation to a resumed state.
        ActivityController<MyMessageActivity> mine = Robolectric.buildActivity(MyMessageActivity.class, new Intent()).setup();
        waitFor("my messages", () -> texts(mine.get().findViewById(android.R.id.content)).contains("请问冬季采暖期阶梯气量是否调整？"));
        // a rotation: the system rebuilds the screen and its message fragment
        mine.recreate();
        // mine.get() is called inside the condition because after recreate it returns the new
        // activity, not the one shown before.
        waitFor("my messages again", () -> texts(mine.get().findViewById(android.R.id.content)).contains("请问冬季采暖期阶梯气量是否调整？"));
    }
}
