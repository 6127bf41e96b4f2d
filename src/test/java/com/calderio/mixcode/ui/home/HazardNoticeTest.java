/*
 * Checks the home card's hazard tile for two accounts: one with hazards, where the tile opens the
 * list, and one without, where it opens nothing.
 */
package com.calderio.mixcode.ui.home;

import android.view.View;

import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.ui.main.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J11: the home card's hidden-danger tile and the hazards found at the account's safety checks. */
public class HazardNoticeTest extends AppTest {

    @Test
    public void theHazardTileListsTheAccountsHazardsWithTheirLevel() {
        signIn("13800000001", "abc123456");
        MainActivity main = openMain();
        tap(main.vpMain, "隐患通知");
        HdNoticeListActivity list = follow(HdNoticeListActivity.class);
        View shown = list.findViewById(android.R.id.content);
        waitFor("the hazards", () -> texts(shown).contains("热水器排烟管未伸出室外"));
        assertTrue(texts(shown).toString(), texts(shown).containsAll(java.util.Arrays.asList("Ⅲ级隐患", "灶具连接软管老化", "轻微隐患", "2026-08-15")));
    }

    @Test
    public void anAccountWithoutHazardsIgnoresTheTile() {
        signIn("13800000002", "abc123456");
        MainActivity main = openMain();
        // The counts show zero hazards for this account; the tile is tapped only after they have
        // loaded.
        waitFor("the account's counts", () -> texts(main.vpMain).contains("/0项"));
        // Drains the intents started so far, so the check below sees only what the tap started.
        while (nextStarted() != null) {
            // the screens started so far
        }
        tap(main.vpMain, "隐患通知");
        waitFor("a moment", () -> true);
        // The tap started no screen.
        assertNull(nextStarted());
    }
}
