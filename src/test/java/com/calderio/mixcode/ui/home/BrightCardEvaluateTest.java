/*
 * Rates a works project and its staff through the service menu against the test server, then opens
 * the screen again and finds it refused. Submitting needs a remark on every card, and the saved
 * rows are checked in card order.
 */
package com.calderio.mixcode.ui.home;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import com.google.gson.JsonObject;

import gasserver.GasServer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J10: rate a works project and its staff ("亮证服务评价"), once. */
public class BrightCardEvaluateTest extends AppTest {

    /**
     * Real time of the last menu tap; it is static, so the 1 s throttle holds across both opens.
     */
    private static long lastTap;

    private static BrightCardEvaluateActivity open(MainActivity main) {
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("亮证服务评价"));
        // Waits until 1100 ms have passed since the last tap, clearing the menu's 1 s throttle;
        // the first open passes at once, since lastTap starts at 0.
        waitFor("the menu's 1 s tap throttle", () -> System.currentTimeMillis() - lastTap > 1100);
        tap(main.vpMain, "亮证服务评价");
        lastTap = System.currentTimeMillis();
        return follow(BrightCardEvaluateActivity.class);
    }

    @Test
    public void theProjectAndItsStaffAreRatedOnceAndThenShownRated() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        BrightCardEvaluateActivity rate = open(main);
        LinearLayout cards = rate.llRoot;
        // Three cards: the project and two staff members.
        waitFor("the project and its staff", () -> cards.getChildCount() == 3);
        assertTrue(texts(cards).toString(), texts(cards).containsAll(List.of("泉源路18号燃气表改装工程", "刘洋", "项目经理", "孙磊", "安装工", "服务态度")));
        click(rate.btnCommonSubmit);
        // Without remarks the submit is refused with a toast.
        assertEquals("请添加备注", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < cards.getChildCount(); i++) {
            ((EditText) cards.getChildAt(i).findViewById(R.id.et_evaluation_remark)).setText("第" + (i + 1) + "项很满意");
        }
        click(rate.btnCommonSubmit);
        waitFor("the rating to be sent", rate::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> saved = GasServer.state().table("brightEvaluations");
        assertEquals(3, saved.size());
        assertEquals(15, saved.get(0).get("score").getAsInt());
        assertEquals("第3项很满意", saved.get(2).get("remark").getAsString());

        open(main);
        // A second open shows an alert instead of the cards.
        waitFor("the project shown as rated", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("该工程已经评价过了，不能再次评价！"));
    }
}
