/*
 * Starts GasServer and the app under Robolectric, goes from the launcher through the first-open
 * guide to the main frame, and prints each screen reached with its texts. Each tab that holds a
 * page is checked in turn and the texts of its fragment printed; the shop tab is only clicked, and
 * the activity it starts is printed. Nothing is asserted apart from what waitFor and follow
 * require to reach each screen.
 */
package com.calderio.mixcode.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.calderio.mixcode.AppTest;

import gasserver.GasServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/**
 * The README's start command (not part of the test suite): the server stand-in and the app under Robolectric,
 * from the launcher through the first-open guide to the main frame; prints each screen reached and what it shows.
 */
public class StartRun extends AppTest {

    @Test
    public void start() {
        System.out.println("server stand-in: " + GasServer.baseUrl("api"));
        StartAppActivity start = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        show(start);
        GuidanceActivity guide = follow(GuidanceActivity.class);
        show(guide);
        // Showing the banner's last page is what makes the guide move on to MainActivity.
        guide.bgaBanner.setCurrentItem(2);
        MainActivity main = follow(MainActivity.class);
        // The home tab's menus come from the server, so the pager's texts are empty until they
        // load.
        waitFor("the home menus", () -> !texts(main.vpMain).isEmpty());
        // Pages 0, 1 and 3 only: the shop tab starts an activity rather than showing page 2 of the
        // pager.
        RadioButtonTab[] tabs = {
                new RadioButtonTab(main.rdbMainHome, 0), new RadioButtonTab(main.rdbMainService, 1),
                new RadioButtonTab(main.rdbMainMine, 3)};
        for (RadioButtonTab tab : tabs) {
            tab.button.setChecked(true);
            waitFor("the tab", () -> main.vpMain.getCurrentItem() == tab.page);
            // Takes the fragment at the tab's page index in the manager's list, which assumes the
            // fragments are listed in page order.
            Fragment page = main.getSupportFragmentManager().getFragments().get(tab.page);
            System.out.println("  tab \"" + tab.button.getText() + "\": " + texts(page.getView()));
        }
        main.rdbMainShop.setChecked(true);
        Intent shop = Shadows.shadowOf(main).getNextStartedActivity();
        System.out.println("  tab \"" + main.rdbMainShop.getText() + "\" opens " + shop.getComponent().getShortClassName());
    }

    private static void show(Activity activity) {
        View content = activity.findViewById(android.R.id.content);
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + texts(content));
    }

    /**
     * Pairs a tab's radio button with the pager page it should bring up.
     */
    private static final class RadioButtonTab {
        final android.widget.RadioButton button;
        final int page;

        RadioButtonTab(android.widget.RadioButton button, int page) {
            this.button = button;
            this.page = page;
        }
    }
}
