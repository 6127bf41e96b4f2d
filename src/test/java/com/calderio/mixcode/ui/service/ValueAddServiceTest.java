/*
 * Opens 厨电设备 from the service page while signed out, since the login status is cleared before
 * MainActivity starts. It checks that the value-added screen shows a tab per service, including
 * 燃气报警器, that it opens on the tapped service's tab at index 1, and that the first tab's fragment
 * loads its introduction into its WebView.
 */
package com.calderio.mixcode.ui.service;

import android.view.View;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.adapter.CommonVpAdapter;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.utils.PreferencesUtil;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9: the value-added services (menu codes gasAlarm, kitchenElectricEquipment, watchAndPipeline): a tab per service. */
public class ValueAddServiceTest extends AppTest {

    @Test
    public void aValueAddedServiceShowsATabPerServiceWithItsIntroduction() {
        PreferencesUtil.cleanLoginStatus(false);
        MainActivity main = openMain();
        View page = SelfCheckTest.servicePage(main);
        waitFor("the service menu", () -> texts(page).contains("厨电设备"));
        tap(page, "厨电设备");
        ValueAddServiceActivity screen = follow(ValueAddServiceActivity.class);
        View tabs = screen.findViewById(R.id.magic_value_add);
        waitFor("the service tabs", () -> texts(tabs).contains("燃气报警器"));
        assertEquals("the tapped service's tab", 1, screen.vpValueAdd.getCurrentItem());
        // The fragment at index 0 belongs to the first service. Its WebView is read through
        // Robolectric's ShadowWebView, whose last loadDataWithBaseURL call stays null until the
        // page is loaded, hence the null check in the wait.
        BusinessIntroductionFragment first = (BusinessIntroductionFragment) ((CommonVpAdapter) screen.vpValueAdd.getAdapter()).getItem(0);
        waitFor("the first service's introduction", () -> {
            ShadowWebView.LoadDataWithBaseURL page0 = Shadows.shadowOf(first.wvBusinessIntroduct).getLastLoadDataWithBaseURL();
            return page0 != null && page0.data.contains("家用可燃气体探测报警器安装。");
        });
    }
}
