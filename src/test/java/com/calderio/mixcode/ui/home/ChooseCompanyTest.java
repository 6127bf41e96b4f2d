/*
 * Tests the company choice, which is kept in three places: PreferencesUtil,
 * AppState.currentDomainId and the server's record of the token. Each test starts with no stored
 * company and no location. It then picks a company through CityAndDoMainActivity or CityActivity
 * and checks where the choice lands: the home screen and later server calls, a screen that needed
 * a company, a result handed back to the caller, or a confirmation dialog.
 */
package com.calderio.mixcode.ui.home;

import android.content.Intent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.utils.PreferencesUtil;
import com.calderio.mixcode.zxing.CaptureActivity;

import gasserver.GasServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J4: choosing the city and gas company the app works in. */
public class ChooseCompanyTest extends AppTest {

    @Before
    public void noCompanyChosenYet() {
        // Clears the stored login and company, sets domain 2 in memory and gives no location, so
        // no test starts from an earlier choice.
        PreferencesUtil.cleanLoginStatus(false);
        PreferencesUtil.putString("domainId", "");
        PreferencesUtil.putString("er_phone_str", "");
        AppState.currentDomainId = "2";
        AMapLocationClient.giveLocation(null);
    }

    @Test
    public void choosingACompanyMovesTheAppAndItsLaterCallsToIt() {
        MainActivity main = openMain();
        main.findViewById(R.id.tv_mine_switch).performClick();
        CityAndDoMainActivity choose = follow(CityAndDoMainActivity.class);
        View list = choose.findViewById(android.R.id.content);
        waitFor("cities and companies", () -> texts(list).contains("北城燃气"));
        // Cities and their companies appear in one list, each city before its company.
        assertEquals("[示例市, 样例能源, 北城市, 北城燃气]", texts(choose.classifyRv).toString());

        tap(list, "北城燃气");
        waitFor("the home screen of the chosen company", () -> texts(main.findViewById(android.R.id.content)).contains("北城燃气有限公司"));
        assertTrue(choose.isFinishing());
        assertEquals("3", PreferencesUtil.getString("domainId"));
        // The server's record of this token moves to domain 3 as well, so later requests are
        // answered for that company.
        assertEquals("3", GasServer.state().tokens.get(AppState.token).domainId);

        // the outlets the service tab lists now are the chosen company's
        main.findViewById(R.id.rdb_main_service).performClick();
        tap(main.vpMain, "营业网点");
        CompanyListActivity outlets = follow(CompanyListActivity.class);
        waitFor("the outlets", () -> texts(outlets.rvCompany).contains("北城燃气北湖营业厅"));
        // Outlets of the earlier company are no longer listed.
        assertFalse(texts(outlets.rvCompany).contains("样例能源东城营业厅"));
    }

    @Test
    public void withoutACompanyAScreenThatNeedsOneIsReachedThroughTheChoice() {
        MainActivity main = openMain();
        // Set after the main screen opened, so the QR button below first asks for a company.
        AppState.currentDomainId = "1";
        main.findViewById(R.id.toolbar_main_qrcode).performClick();
        CityAndDoMainActivity choose = follow(CityAndDoMainActivity.class);
        waitFor("cities and companies", () -> texts(choose.classifyRv).contains("样例能源"));
        tap(choose.classifyRv, "样例能源");
        // The scanner is recognised by the component of the next started intent rather than
        // followed as an activity.
        waitFor("the scanner", () -> {
            Intent next = nextStarted();
            return next != null && next.getComponent() != null && CaptureActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("2", AppState.currentDomainId);
    }

    @Test
    public void aChoiceAskedForIsHandedBackWithoutSwitching() {
        MainActivity main = openMain();
        String token = AppState.token;
        // With isAuth, the chooser only reports the pick back to its caller.
        CityAndDoMainActivity choose = launch(CityAndDoMainActivity.class, new Intent(main, CityAndDoMainActivity.class).putExtra("isAuth", true));
        waitFor("cities and companies", () -> texts(choose.classifyRv).contains("北城燃气"));
        tap(choose.classifyRv, "北城燃气");
        Intent result = Shadows.shadowOf(choose).getResultIntent();
        assertEquals("3", result.getStringExtra("id"));
        assertEquals("北城燃气", result.getStringExtra("name"));
        // The token and the domain stay as before, because no switch happened.
        assertEquals(token, AppState.token);
        assertEquals("2", AppState.currentDomainId);
    }

    @Test
    public void theCityScreenOffersTheLocatedAndHotCitiesAndSwitchesOnConfirmation() {
        // A location in the second city, so the city screen offers it as the located city.
        AMapLocation here = new AMapLocation("gps");
        here.setCity("北城市");
        here.setAdCode("100200");
        AMapLocationClient.giveLocation(here);
        MainActivity main = openMain();
        main.findViewById(R.id.rdb_main_service).performClick();
        tap(main.vpMain, "燃气服务");
        long tapped = System.currentTimeMillis();
        CityActivity city = follow(CityActivity.class);
        waitFor("the companies", () -> texts(city.pinnedlvCity).contains("样例能源"));

        tap(city.pinnedlvCity, "北城市");
        // Picking the located city replaces the listed companies with that city's.
        waitFor("the located city's companies", () -> !texts(city.pinnedlvCity).contains("样例能源"));
        tap(city.pinnedlvCity, "北城燃气");
        waitFor("the confirmation", () -> texts(latestDialog().getWindow().getDecorView()).contains("是否切换公司?"));
        tap(latestDialog().getWindow().getDecorView(), "确认");
        waitFor("the city screen to close", city::isFinishing);
        assertEquals("3", AppState.currentDomainId);
        assertEquals("3", PreferencesUtil.getString("domainId"));

        // with a company chosen, the same entry now offers to call the emergency number instead
        waitFor("the menu's 1 s tap throttle", () -> System.currentTimeMillis() - tapped > 1100);
        tap(main.vpMain, "燃气服务");
        waitFor("the call offer", () -> texts(latestDialog().getWindow().getDecorView()).contains("是否拨打电话"));
    }
}
