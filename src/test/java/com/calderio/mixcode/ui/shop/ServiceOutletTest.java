/*
 * Checks the service outlets of domain 2 on the map and in the list, signed out, with a fixed
 * location handed to AMapLocationClient before each test. The map test expects three marker texts,
 * the first being the map centre, and one outlet's address and hours. It then navigates twice.
 * With no map app, 高德地图导航 leads to the store intent the test made resolvable. Once
 * com.autonavi.minimap is installed, it leads to an amapuri route. The list test checks both
 * outlets' names, addresses and phones, and that a tapped one opens the map with two outlets in
 * its spinner.
 */
package com.calderio.mixcode.ui.shop;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.home.CompanyListActivity;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J4: the company's service outlets, listed and on the map, with navigation to one. */
public class ServiceOutletTest extends AppTest {

    @Before
    public void inTheFirstCompanyNearItsOutlets() {
        PreferencesUtil.cleanLoginStatus(false);
        AppState.currentDomainId = "2";
        // The location is given before any screen opens, so the map screen finds it when it
        // starts.
        AMapLocation here = new AMapLocation("gps");
        here.setLatitude(36.6600);
        here.setLongitude(117.0300);
        AMapLocationClient.giveLocation(here);
    }

    /**
     * Returns the first text under root that starts with the prefix. When none does, it throws
     * AssertionError listing every text found.
     */
    private static String row(View root, String startingWith) {
        for (String text : texts(root)) {
            if (text.startsWith(startingWith)) {
                return text;
            }
        }
        throw new AssertionError("no row " + startingWith + " in " + texts(root));
    }

    @Test
    public void theMapMarksEachOutletAndATappedOneShowsItsDetailsAndNavigates() {
        MainActivity main = openMain();
        tap(main.vpMain, "服务网点");
        ServiceDotActivity map = follow(ServiceDotActivity.class);
        waitFor("the markers", () -> texts(map.mapviewDot).size() == 3);
        // Of the three texts, the first is the map centre, which leaves two outlet markers.
        assertTrue(texts(map.mapviewDot).get(0).startsWith("地图中心"));

        tap(map.mapviewDot, row(map.mapviewDot, "样例能源南湖营业厅"));
        View screen = map.getWindow().getDecorView();
        waitFor("the outlet's details", () -> texts(screen).contains("示例市南湖区湖滨路50号"));
        assertTrue(texts(screen).contains("08:30-17:30"));

        // no map app is installed here: navigating offers the map app in the app store
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.autonavi.minimap"));
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "app.store";
        storeApp.activityInfo.name = "app.store.Details";
        // Registering resolve info makes the market intent resolvable in Robolectric's package
        // manager, and the test expects that store intent to be started.
        Shadows.shadowOf(map.getPackageManager()).addResolveInfoForIntent(store, storeApp);
        tap(screen, "导航");
        waitFor("the choice of map apps", () -> texts(screen).contains("高德地图导航"));
        tap(screen, "高德地图导航");
        Intent started = nextStarted();
        assertEquals(store.getData(), started.getData());

        // with the map app installed, navigating opens it
        PackageInfo mapApp = new PackageInfo();
        mapApp.packageName = "com.autonavi.minimap";
        mapApp.applicationInfo = new ApplicationInfo();
        mapApp.applicationInfo.packageName = mapApp.packageName;
        // Installing the package changes the navigation outcome, so the marker is tapped again to
        // bring back the details and the 导航 button.
        Shadows.shadowOf(map.getPackageManager()).installPackage(mapApp);
        tap(map.mapviewDot, row(map.mapviewDot, "样例能源南湖营业厅"));
        waitFor("the outlet's details", () -> texts(screen).contains("导航"));
        tap(screen, "导航");
        waitFor("the choice of map apps", () -> texts(screen).contains("高德地图导航"));
        tap(screen, "高德地图导航");
        // With the map app present, the started intent is a route-plan URI and not the store page.
        assertTrue(nextStarted().getDataString().startsWith("amapuri://route/plan/"));
    }

    @Test
    public void theOutletListShowsEachOutletAndOpensItOnTheMap() {
        MainActivity main = openMain();
        tap(main.vpMain, "营业网点");
        CompanyListActivity list = follow(CompanyListActivity.class);
        View rows = list.findViewById(com.calderio.crcode.R.id.rv_company);
        waitFor("the outlets", () -> texts(rows).contains("样例能源南湖营业厅"));
        assertTrue(texts(rows).containsAll(Arrays.asList("样例能源东城营业厅", "示例市东城区泉源路10号", "0100-8000-0010", "示例市南湖区湖滨路50号", "0100-8000-0020")));

        tap(rows, "样例能源南湖营业厅");
        ServiceDotActivity map = follow(ServiceDotActivity.class);
        waitFor("the markers", () -> texts(map.mapviewDot).size() == 3);
        // The spinner holds two entries, one per outlet shown in the list.
        assertEquals(2, map.spDot.getCount());
    }
}
