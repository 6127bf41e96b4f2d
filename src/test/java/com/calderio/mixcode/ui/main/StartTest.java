/*
 * Tests the start of the app: the first open through the guide, either by the banner's last page
 * or by dragging past the pager's last page, and a later open straight to the main frame whose
 * tabs switch pages or open the shop. A last test makes the key exchange at start fail, checks the
 * retry dialog, and checks that retrying goes on once the app is pointed at the server again.
 */
package com.calderio.mixcode.ui.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.security.DataEncryptInterceptor;
import com.calderio.mixcode.utils.PreferencesUtil;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1: the launcher, the first-open guide and the main frame with its tabs. */
public class StartTest extends AppTest {

    @Test
    public void firstOpenGoesThroughTheGuideToTheMainFrame() {
        // No first_open flag is set, so the launcher opens the guide.
        Robolectric.buildActivity(StartAppActivity.class).setup();
        GuidanceActivity guide = follow(GuidanceActivity.class);
        // the banner's last page moves on to the main frame
        guide.bgaBanner.setCurrentItem(2);
        MainActivity main = follow(MainActivity.class);
        waitFor("the home menu", () -> texts(main.findViewById(android.R.id.content)).contains("燃气缴费"));
    }

    @Test
    public void aDragPastTheGuidesLastFragmentOpensTheMainFrame() {
        Robolectric.buildActivity(StartAppActivity.class).setup();
        GuidanceActivity guide = follow(GuidanceActivity.class);
        ViewPager pager = guide.vpInterlude;
        // Jumps to the last page without animating, so the drag below starts from it at once.
        pager.setCurrentItem(2, false);
        long t = SystemClock.uptimeMillis();
        float x = pager.getWidth() * 0.8f;
        // A leftward drag: down at 80% of the pager's width, five moves of 40 pixels each, then up
        // 200 pixels left of the start, past the last page.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 5; i++) {
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, 10, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x - 200, 10, 0));
        // at once, and not by the banner, whose last page moves on after a delay
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Exactly one activity was started, so the banner did not also start MainActivity.
        assertEquals(null, nextStarted());
    }

    @Test
    public void laterOpensGoStraightToTheMainFrameWhoseTabsShowTheServersMenus() {
        // Marks the first open as done, so the guide is skipped.
        PreferencesUtil.putBoolean("first_open", true);
        Robolectric.buildActivity(StartAppActivity.class).setup();
        MainActivity main = follow(MainActivity.class);
        waitFor("the home menu", () -> texts(main.findViewById(android.R.id.content)).contains("燃气缴费"));

        main.rdbMainService.setChecked(true);
        // The service tab shows page 1 and the Mine tab page 3; page 2 has no tab of its own.
        assertEquals(1, main.vpMain.getCurrentItem());
        main.rdbMainMine.setChecked(true);
        assertEquals(3, main.vpMain.getCurrentItem());

        main.rdbMainShop.setChecked(true);
        Intent shop = Shadows.shadowOf(main).getNextStartedActivity();
        // The shop tab starts JDShopActivity instead of switching pages.
        assertEquals(JDShopActivity.class.getName(), shop.getComponent().getClassName());
    }

    @Test
    public void aRefusedKeyExchangeOffersRetryWhichGoesOn() throws Exception {
        // the server refuses a key it can't read; BaseSubscriber drops network errors (Constant.isNotTry)
        DataEncryptInterceptor.appPublicKeyStr = "not a key";
        Robolectric.buildActivity(StartAppActivity.class).setup();
        waitFor("the retry dialog", () -> latestDialog() instanceof AlertDialog && latestDialog().isShowing());
        List<String> shown = texts(latestDialog().getWindow().getDecorView());
        // The dialog's texts are printed in the failure message if the retry prompt is missing.
        assertTrue(shown.toString(), shown.contains("网络连接失败，是否重试"));

        // Points the app at the server again before retry is pressed, so the retried start can go
        // on to the guide.
        pointAppAtServer();
        ((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        follow(GuidanceActivity.class);
    }
}
