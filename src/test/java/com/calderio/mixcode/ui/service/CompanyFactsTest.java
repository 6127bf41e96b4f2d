/*
 * Checks the company's own introduction screens after the setup clears the stored login status and
 * sets AppState's current domain to 2. Three entries are covered: the enterprise entry of the main
 * menu, the business introduction with its tab strip, and the enterprise introduction screen
 * launched on its own. HTML content is read back from the WebView shadow's last
 * loadDataWithBaseURL call; text views, tabs and the pager are read from the activities' fields.
 */
package com.calderio.mixcode.ui.service;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.calderio.crcode.R;
import com.calderio.mixcode.AppTest;
import com.calderio.mixcode.config.AppState;
import com.calderio.mixcode.ui.main.MainActivity;
import com.calderio.mixcode.ui.mine.AboutWeActivity;
import com.calderio.mixcode.utils.PreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J4: what the company says of itself and of its businesses. */
public class CompanyFactsTest extends AppTest {

    @Before
    public void inTheFirstCompany() {
        PreferencesUtil.cleanLoginStatus(false);
        // Every test then reads the introductions of domain 2.
        AppState.currentDomainId = "2";
    }

    private static String page(WebView view) {
        // Returns the HTML of the last loadDataWithBaseURL call, or an empty string before any
        // such call, so contains() inside a wait never meets null.
        return Shadows.shadowOf(view).getLastLoadDataWithBaseURL() == null ? "" : Shadows.shadowOf(view).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void theEnterpriseEntryShowsTheCompanysIntroductionAndContacts() {
        MainActivity main = openMain();
        // No tab switch is made: the entry is tapped on the main pager's current page.
        tap(main.vpMain, "企业介绍");
        AboutWeActivity about = follow(AboutWeActivity.class);
        waitFor("the introduction", () -> page(about.findViewById(R.id.wv_about_we)).contains("样例能源燃气有限公司负责示例市"));
        assertEquals("示例市东城区泉源路18号", ((TextView) about.findViewById(R.id.tv_about_address)).getText().toString());
        assertEquals("0100-8000-0001", ((TextView) about.findViewById(R.id.tv_about_phone)).getText().toString());
    }

    @Test
    public void theBusinessEntryShowsATabPerBusinessWithItsIntroduction() {
        MainActivity main = openMain();
        tap(main.vpMain, "业务介绍");
        BusinessIntroductionActivity intro = follow(BusinessIntroductionActivity.class);
        waitFor("the business tabs", () -> texts(intro.magicBusinessIntro).contains("燃气报装"));
        // The first fragment is taken from the pager adapter; its WebView must show the first
        // business's text, which is repair work.
        BusinessIntroductionFragment first = (BusinessIntroductionFragment) ((com.calderio.mixcode.adapter.CommonVpAdapter) intro.vpBusinessIntro.getAdapter()).getItem(0);
        waitFor("the first business's introduction", () -> page(first.wvBusinessIntroduct).contains("燃气设施、燃气表及表前管道的故障维修。"));

        tap(intro.magicBusinessIntro, "燃气报装");
        // Tapping the installation tab selects pager index 4, so that business is the fifth tab.
        assertEquals(4, intro.vpBusinessIntro.getCurrentItem());
    }

    @Test
    public void theEnterpriseScreenShowsTheIntroductionOfTheCompanyTheAppWorksIn() {
        EnterpriseIntroductionActivity enterprise = launch(EnterpriseIntroductionActivity.class, new Intent());
        // The wait passes on any loaded data; the company name is checked afterwards.
        waitFor("the introduction", () -> Shadows.shadowOf(enterprise.content).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(enterprise.content).getLastLoadDataWithBaseURL().data.contains("样例能源燃气有限公司"));
    }
}
