/*
 * Sets the account's last safety check on the server to the first day of the month nine months
 * back, then signs in and follows the home tile to the check page. That page must show the last
 * date, the next check as the year and month twelve months later, and the whole months until it.
 */
package com.calderio.mixcode.ui.home;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import gasserver.GasServer;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * J5: the home card's 安检提醒 tile: the current account's last safety check and the planned next one
 * (SecurityCheckOverdueActivity), with the appointment its page grants.
 */
public class SafetyCheckTest extends AppTest {

    @Test
    public void theTileShowsTheLastAndTheNextCheck() {
        LocalDate last = LocalDate.now().minusMonths(9).withDayOfMonth(1);
        // The value is written before sign-in so the app reads the changed date.
        GasServer.state().account("2001000001").addProperty("lastSafetyCheck", last.toString());
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        waitFor("the months to the next check", () -> texts(main.vpMain).contains("个月"));
        tap(main.vpMain, "安检提醒");
        SecurityCheckOverdueActivity check = follow(SecurityCheckOverdueActivity.class);
        waitFor("the last check", () -> last.toString().equals(check.stSecurityLastTime.getRightString()));
        // substring(0, 7) keeps only the year-month part of the yyyy-MM-dd string.
        assertEquals(last.plusMonths(12).toString().substring(0, 7), check.stSecurityTime.getRightString());
        // MONTHS.between counts whole months, so from the 15th of a month to the 1st three months
        // later gives 2, not 3.
        assertEquals(ChronoUnit.MONTHS.between(LocalDate.now(), last.plusMonths(12)) + "个月", check.stSecurityCheckOverdueTime.getRightString());
        waitFor("the appointment", () -> check.stSecuritySub.isShown());
        click(check.stSecuritySub);
        follow(TransBusinessActivity.class);
    }
}
