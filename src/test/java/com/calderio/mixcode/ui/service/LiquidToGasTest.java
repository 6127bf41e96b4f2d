/*
 * Opens the liquid-to-gas bill screen from the service menu for two accounts. It checks the loaded
 * figures, the bill rows and the way on to payment, and for an account with no project it checks
 * the notice that closes the screen.
 */
package com.calderio.mixcode.ui.service;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.home.GasPaymentActivity;
import com.calderio.mixcode.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9: the liquid-to-gas project bill (液改气工程款) of the current account. */
public class LiquidToGasTest extends AppTest {

    /**
     * Signs in, switches the main pager to the service page, waits for the menu entry to load and
     * follows it to the bill screen.
     */
    private LiquidToGasActivity open(String mobile) {
        signIn(mobile, "abc123456");
        MainActivity main = openMain();
        main.vpMain.setCurrentItem(1);
        waitFor("the service menu", () -> texts(main.vpMain).contains("液改气账单"));
        tap(main.vpMain, "液改气账单");
        return follow(LiquidToGasActivity.class);
    }

    @Test
    public void theProjectShowsWhatIsPaidAndOffersToPayTheRest() {
        LiquidToGasActivity screen = open("13800000001");
        View page = screen.findViewById(android.R.id.content);
        // Waits on the total because the project loads asynchronously; the paid and unpaid amounts
        // add up to it: 2900.0 + 700.0 = 3600.0.
        waitFor("the project", () -> "3600.0元".equals(screen.stv_money_all.getRightString()));
        assertEquals("2900.0元", screen.stv_money_ok.getRightString());
        assertEquals("700.0元", screen.stv_money_un.getRightString());
        assertEquals("2025-10-01", screen.stv_time.getRightString());
        waitFor("the bills", () -> texts(page).containsAll(java.util.Arrays.asList("2026-10", "部分结清", "全部结清")));
        assertEquals(View.VISIBLE, screen.tvPayFee.getVisibility());
        tap(page, "去缴费");
        // Only the started intent is checked; the payment screen is not followed.
        Intent pay = nextStarted();
        assertEquals(GasPaymentActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void anAccountWithoutAProjectIsToldSoAndTheScreenCloses() {
        LiquidToGasActivity screen = open("13800000002");
        waitFor("the notice", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "当前用户编号无相关账单记录".equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        // Confirming the notice finishes the bill screen.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(screen.isFinishing());
    }
}
